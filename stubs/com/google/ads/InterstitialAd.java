/*
 * Stand-in for the ad service's com.google.ads.InterstitialAd, which is not rebuilt here: it
 * reports itself as received once loadAd is called, and show puts a plain grey placeholder over
 * the screen.
 */
package com.google.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class InterstitialAd implements Ad {

	private final Activity activity;
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.activity = activity;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** The listener is read when the ad arrives, so one set just after this call is told. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onReceiveAd(InterstitialAd.this);
			}
		});
	}

	public void show() {
		TextView placeholder = new TextView(activity);
		placeholder.setText("Ad");
		placeholder.setBackgroundColor(Color.LTGRAY);
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(placeholder);
		dialog.show();
	}
}
