/*
 * Stand-in for the ad service's com.google.ads.AdRequest, which is not rebuilt here: no request
 * leaves the device, so the test devices it names are not used.
 */
package com.google.ads;

public class AdRequest {

	/** Why an ad was not received; the stand-in always delivers its placeholder. */
	public enum ErrorCode {
		/**
		 * This stub has fewer codes than the library.
		 */
		NO_FILL
	}

	public AdRequest addTestDevice(String deviceId) {
		return this;
	}
}
