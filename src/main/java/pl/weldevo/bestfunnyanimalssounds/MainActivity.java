/*
 * Builds the start screen: a strip of twelve framed thumbnails, sized from the screen height, each
 * opening ImageActivity at its picture. onCreate adds the ads before laying out the strip. A
 * banner sized by screen width goes at the top, and an interstitial is requested and then shown
 * from onReceiveAd once it arrives. Back opens an exit dialog, which first requests a separate
 * exit interstitial into the same field, then offers to quit, stay or open the app's store page.
 */
package pl.weldevo.bestfunnyanimalssounds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

public class MainActivity extends Activity implements AdListener {

	/**
	 * Frame side as a fraction of screen height; each thumbnail cell is a square of this size.
	 */
	public static final float WYSOKOSC_KLATKI = 0.43f;
	public InterstitialAd interstitial;
	/**
	 * Thumbnail order matches picture numbers: index i opens picture i+1 in ImageActivity.
	 */
	int[] upperImages = {
			R.drawable.img_small1,
			R.drawable.img_small2,
			R.drawable.img_small3,
			R.drawable.img_small4,
			R.drawable.img_small5,
			R.drawable.img_small6,
			R.drawable.img_small7,
			R.drawable.img_small8,
			R.drawable.img_small9,
			R.drawable.img_small10,
			R.drawable.img_small11,
			R.drawable.img_small12
	};

	LinearLayout upperLinearLayout;
	LinearLayout lowerLinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		addView();

		setUpScreen();

	}

	/*
	 * Ustawia odpowiednio wszystkie rozmiary i umieszcza zdjecia
	 */
	private void setUpScreen() {
		upperLinearLayout = (LinearLayout) findViewById(R.id.UpperLinearLayout);
		
		
		
		// Sizes come from the height in pixels. At 720 px high, each frame is 309x309 (720 × 0.43
		// = 309.6, truncated by the int cast). The photo inside is 295x230 (0.41 and 0.32 of the
		// height), centred.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int height = metrics.heightPixels;
		
		//******************
		//ustalanie wymiarow przyciskow
		// ramka
		LinearLayout.LayoutParams layoutParamsRamka = new LinearLayout.LayoutParams(
				(int) (height * WYSOKOSC_KLATKI), (int) (height * WYSOKOSC_KLATKI));
		
		
				// zdjecie, mniejsze od ramki i wysrodkowane w niej
				RelativeLayout.LayoutParams layoutParamsZdjecie = new RelativeLayout.LayoutParams(
						(int) (height * 0.41f),
						(int) (height * 0.32f));
				layoutParamsZdjecie.addRule(RelativeLayout.CENTER_IN_PARENT);
		//******************
		
		for (int i = 0; i < upperImages.length; ++i) {
			

			
			// tworzenie ramki
			
			RelativeLayout relativeLayout = new RelativeLayout(this);
			relativeLayout.setLayoutParams(layoutParamsRamka);
			
			
			// The photo is added first and the frame image second, so the frame draws over the
			// photo and is the view that receives taps.
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(layoutParamsZdjecie);
			imageView.setImageResource(upperImages[i]);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

			
			relativeLayout.addView(imageView);
			
			
			//dodaje ramke
			ImageView imageView1 = new ImageView(this);
			imageView1.setLayoutParams(layoutParamsRamka);
			imageView1.setImageResource(R.drawable.klisza4);
			imageView1.setScaleType(ImageView.ScaleType.FIT_XY);

			
			
			relativeLayout.addView(imageView1);

			imageView1.setClickable(true);
			// The loop index is copied to a final local so the listener can capture it.
			final int finalI = i;
			imageView1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sets the static picture number before starting ImageActivity, which reads it
					// in onCreate.
					ImageActivity.img_nr = finalI + 1;
					openImageActivity();
				}
			});
			upperLinearLayout.addView(relativeLayout);

		}

	}

	private void openImageActivity() {
		Intent openStartingPoint = new Intent(this, ImageActivity.class);
		startActivity(openStartingPoint);
		// Finishing drops this screen; ImageActivity's back handler starts a new MainActivity to
		// come back.
		finish();
	}

	private void addView() {
		// tworzenie reklamy
		AdView adView;
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int width = displaymetrics.widthPixels;

		// Same width thresholds as ImageActivity: below 900 px a standard banner, below 1280 the
		// IAB banner, otherwise the leaderboard.
		if (width < 900) {
			adView = new AdView(this, AdSize.BANNER,
					"YOUR_BANNER_AD_UNIT_ID");
		} else if (width < 1280) {
			adView = new AdView(this, AdSize.IAB_BANNER,
					"YOUR_BANNER_AD_UNIT_ID");
		} else {

			adView = new AdView(this, AdSize.IAB_LEADERBOARD,
					"YOUR_BANNER_AD_UNIT_ID");
		}

		adView.setAdListener(this);
		// dodwnie widoku
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.rootRealtiveLayout);
		layout.addView(adView);
		// wyrownywanie widoku
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP, adView.getId());
		adView.setLayoutParams(params);
		AdRequest ad = new AdRequest();
		ad.addTestDevice("C68125F0A13B9557C6B8D7D5C2C6AC83");
		ad.addTestDevice("9490EF26467460DB746E9FFE1C8975E2");
		ad.addTestDevice("D099A5D5FEB32794B0A2D096C965D6A6");
		ad.addTestDevice("4DC9F90E4B02A1605F98E99DCA827541");
		ad.addTestDevice("384C2505A3D358928986BC44B0B89C6F");
		ad.addTestDevice("D7165ED6B7DC7573D0445A09AE889613");
		ad.addTestDevice("E62409CE05D3E82499A273EA760CF4B0");
		adView.loadAd(ad);

		// Requested at start-up; onReceiveAd shows it as soon as it arrives.
		interstitial = new InterstitialAd(this,
				"YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest ad2 = new AdRequest();
		ad2.addTestDevice("C68125F0A13B9557C6B8D7D5C2C6AC83");
		ad2.addTestDevice("9490EF26467460DB746E9FFE1C8975E2");
		ad2.addTestDevice("D099A5D5FEB32794B0A2D096C965D6A6");
		ad2.addTestDevice("4DC9F90E4B02A1605F98E99DCA827541");
		ad2.addTestDevice("384C2505A3D358928986BC44B0B89C6F");
		ad2.addTestDevice("D7165ED6B7DC7573D0445A09AE889613");
		ad2.addTestDevice("E62409CE05D3E82499A273EA760CF4B0");
		interstitial.loadAd(ad2);
		interstitial.setAdListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		Intent openStartingPoint = new Intent(this, SettingsActivity.class);
		this.startActivity(openStartingPoint);

		return false;
	}

	private void MenuExit() {
		// Replaces the start-up interstitial in the field, so onReceiveAd shows this exit ad when
		// it loads, possibly while the dialog is open.
		interstitial = new InterstitialAd(this,
				"YOUR_EXIT_INTERSTITIAL_AD_UNIT_ID");
		AdRequest ad2 = new AdRequest();
		ad2.addTestDevice("C68125F0A13B9557C6B8D7D5C2C6AC83");
		ad2.addTestDevice("9490EF26467460DB746E9FFE1C8975E2");
		ad2.addTestDevice("D099A5D5FEB32794B0A2D096C965D6A6");
		ad2.addTestDevice("4DC9F90E4B02A1605F98E99DCA827541");
		ad2.addTestDevice("384C2505A3D358928986BC44B0B89C6F");
		ad2.addTestDevice("D7165ED6B7DC7573D0445A09AE889613");
		ad2.addTestDevice("E62409CE05D3E82499A273EA760CF4B0");
		interstitial.loadAd(ad2);
		interstitial.setAdListener(this);

		AlertDialog.Builder dlg = new AlertDialog.Builder(this);

		dlg.setTitle(getString(R.string.menu_exit_title));
		dlg.setMessage(getString(R.string.menu_exit));
		dlg.setPositiveButton(getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					// OK finishes the activity; Cancel only closes the dialog.
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		dlg.setNegativeButton(getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		dlg.setNeutralButton(getString(R.string.rate_me),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// Builds a market link from the rate_package string and opens it. If
						// startActivity throws, for example when no app handles the link, a short
						// toast is shown instead.
						String google = "market://details?id=";
						String url = google
								+ getString(R.string.rate_package);
				
						Intent intent = new Intent(Intent.ACTION_VIEW);
						Uri u = Uri.parse(url);
						intent.setData(u);
						try {

							startActivity(intent);
						} catch (Exception e) {
							Toast.makeText(getBaseContext(),
									getString(R.string.msg_browsernotfound),
									Toast.LENGTH_SHORT).show();
						}
					}
				});

		dlg.show();
	}

	@Override
	public void onBackPressed() {
		MenuExit();

	}

	@Override
	protected void onStop() {

		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onStart() {

		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad ad) {
		if (ad == interstitial)
			interstitial.show();
	}

}
