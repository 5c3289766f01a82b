/*
 * Stand-in for the analytics service's com.google.analytics.tracking.android.Tracker, whose server
 * can't be had here: each event is written to the log instead of sent.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {

	/**
	 * Logged, not sent, here.
	 */
	public void sendEvent(String category, String action, String label, Long value) {
		Log.i(EasyTracker.TAG, "event " + category + " / " + action + " / " + label + " / " + value);
	}
}
