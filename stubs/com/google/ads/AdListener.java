/*
 * Stand-in for the ad service's com.google.ads.AdListener, which is not rebuilt here: the five
 * callbacks that an ad makes to its listener.
 */
package com.google.ads;

public interface AdListener {

	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
