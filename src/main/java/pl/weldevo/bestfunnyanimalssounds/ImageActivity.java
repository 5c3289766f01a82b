/*
 * Shows one of twelve numbered animal pictures full screen with its caption, plays the matching
 * sound, and pages forward and back with wrap-around. The static img_nr carries the picture number
 * in from MainActivity and across recreations. showImg loads the picture and caption, then slides
 * the caption panel in through onTouchEvent, and runnable_animation slides it out five seconds
 * later. playSound and the play, next and prev handlers share the MediaPlayer and the jest_grane
 * flag, which the completion listener and onPause reset. A banner ad sits at the top, and
 * onReceiveAd moves the caption panel down below it.
 */
package pl.weldevo.bestfunnyanimalssounds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

public class ImageActivity extends Activity implements AdListener {

	/**
	 * Read from the "auto" preference in onCreate, default true; when set, a newly shown picture
	 * starts its sound without a tap.
	 */
	public static boolean auto;
	/**
	 * Number of pictures; img_nr stays within 1..ilosc_zdjec, and resources are looked up by that
	 * number, e.g. img12 and sound12.
	 */
	private static int ilosc_zdjec=12;
	/**
	 * 1-based picture number, set by MainActivity before it launches this activity and kept static
	 * so it survives recreation of the activity.
	 */
	public static int img_nr= 1; 
	/**
	 * Static, so auto-play on open happens only for the first onCreate in the process; later
	 * openings wait for a tap.
	 */
	private static boolean first_time = true;
	
	private ImageView animal;
	private TextView animal_txt;
	private Button next;
	private Button prev;
	/**
	 * Starts as an unprepared player so that stop and release in the handlers have an object
	 * before any sound has played; playSound replaces it.
	 */
	private MediaPlayer player = new MediaPlayer();
	private int sound_id;
	/**
	 * The bitmap currently shown; showImg recycles it before decoding the next one, and onDestroy
	 * frees it.
	 */
	private Bitmap bm;
	private SharedPreferences appPrefs;
	private int[] times = new int[ilosc_zdjec];
	private int screenWidth,screenHeight;
	private InterstitialAd interstitial;
	
	protected Button play;
	/**
	 * True while a sound is playing; it decides whether the play button starts or stops playback.
	 */
	boolean jest_grane=false;
	private Context context;
	private RelativeLayout animal_layout;
	private Handler handler;
	Handler myHandler = new Handler();
	Runnable runnable_button = new Runnable() {
		
		@Override
		public void run() {
			play.setBackgroundResource(R.drawable.menu_play);
			jest_grane=false;
			
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		appPrefs = getSharedPreferences("settings", MODE_PRIVATE);
		auto = appPrefs.getBoolean("auto", true);
		
		init_sounds_times();
		
		handler = new Handler();
		
		context = getApplicationContext();
		
		animal = (ImageView) findViewById(R.id.animal);
		animal_txt = (TextView) findViewById(R.id.animal_txt);
		play = (Button) findViewById(R.id.play);
		next = (Button) findViewById(R.id.next);
		prev = (Button) findViewById(R.id.prev);
		animal_layout = (RelativeLayout) findViewById(R.id.animalLayout);
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		this.screenWidth = metrics.widthPixels;
		this.screenHeight = metrics.heightPixels;
		
		// showImg compares against screenWidth and screenHeight, so it must run after they are
		// read.
		showImg(img_nr);
		
		addView();
		
		// Toggles playback: the first tap starts the current picture's sound with the pressed
		// icon, and the second tap stops it and restores the icon.
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!jest_grane)
				{
					play.setBackgroundResource(R.drawable.menu_play_pressed);
					playSound(img_nr);
				}
				else
				{
					play.setBackgroundResource(R.drawable.menu_play);
					player.stop();
					jest_grane=false;
				}
			}
		});
		
		// performClick goes through the play listener, so the icon and flag change exactly as they
		// would for a real tap.
		if(auto && first_time)
			play.performClick();
		
		first_time=false;
		
		// Shows the pressed icon on any touch and returns false so the click listener still fires;
		// the click handler restores the normal icon.
		next.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				next.setBackgroundResource(R.drawable.next_page_pressed);
				return false;
			}
		});
		
		prev.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				prev.setBackgroundResource(R.drawable.prev_page_pressed);
				return false;
			}
		});
		

		
		// Stops the current sound, advances with wrap-around (12 goes to 1) and shows the new
		// picture. Because jest_grane was just cleared, auto alone decides whether the new sound
		// starts.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			player.stop();
			play.setBackgroundResource(R.drawable.menu_play);
			jest_grane=false;
			handler.removeCallbacks(runnable_button);
			
			img_nr++;
			if(img_nr>ilosc_zdjec) img_nr=1;
			showImg(img_nr);
			
			if(auto && jest_grane==false)
				play.performClick();
			
			next.setBackgroundResource(R.drawable.next_page);
				
			}
		});
		
		prev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				player.stop();
				play.setBackgroundResource(R.drawable.menu_play);
				jest_grane=false;
				handler.removeCallbacks(runnable_button);
				// Wraps the other way: from 1, img_nr drops to 0 and is reset to ilosc_zdjec.
				img_nr--;
				if(img_nr<=0) img_nr=ilosc_zdjec;
				showImg(img_nr);
				
				if(auto && jest_grane==false)
					play.performClick();
				
				prev.setBackgroundResource(R.drawable.prev_page);
			}
		});


}
	@Override
	public void onBackPressed(){
		player.stop();
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
	
	private void addView(){
		//tworzenie reklamy
				AdView adView;
				DisplayMetrics displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				int width = displaymetrics.widthPixels;
				
				// Banner size follows screen width in pixels: below 900 a standard banner, 900 to
				// 1279 the IAB banner, 1280 and up the leaderboard.
				if(width<900)
				{
					adView = new AdView(this, AdSize.BANNER, "YOUR_BANNER_AD_UNIT_ID");
				}
				else if(width<1280)
				{
					adView = new AdView(this, AdSize.IAB_BANNER, "YOUR_BANNER_AD_UNIT_ID");
				}
				else
				{
					adView = new AdView(this, AdSize.IAB_LEADERBOARD, "YOUR_BANNER_AD_UNIT_ID");
				}
				adView.setAdListener(this);
		//dodwnie widoku
				RelativeLayout layout = (RelativeLayout)findViewById(R.id.rootRealtiveLayout);
				layout.addView(adView);
		//wyrównywanie widoku
				RelativeLayout.LayoutParams params = 
				    new RelativeLayout.LayoutParams(
				        RelativeLayout.LayoutParams.MATCH_PARENT,
				        RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP, adView.getId());
				adView.setLayoutParams(params);
		//pytanie o reklamę
				AdRequest ad = new AdRequest();
				ad.addTestDevice("C68125F0A13B9557C6B8D7D5C2C6AC83");
				ad.addTestDevice("9490EF26467460DB746E9FFE1C8975E2");
				ad.addTestDevice("D099A5D5FEB32794B0A2D096C965D6A6");
				ad.addTestDevice("4DC9F90E4B02A1605F98E99DCA827541");
				ad.addTestDevice("384C2505A3D358928986BC44B0B89C6F");
				ad.addTestDevice("D7165ED6B7DC7573D0445A09AE889613");			    
				ad.addTestDevice("E62409CE05D3E82499A273EA760CF4B0");
				adView.loadAd(ad);
	}
	

	
	private void init_sounds_times() {
		times[0] = 11000;
		times[1] = 9000;
		times[2] = 6000;
		times[3] = 8000;
		times[4] = 7000;
		times[5] = 6000;
		times[6] = 10000;
		times[7] = 7000;
		times[8] = 9000;
		times[9] = 11000;
		times[10] = 9000;
	}
	
	/**
	 * Does nothing while a sound is playing. It looks up the raw resource "sound"+nr and releases
	 * the previous player before creating the new one. The stored 0..100 volume is scaled to the
	 * player's 0..1 range, so 100 gives 1.0 and 40 gives 0.4 on both channels.
	 */
	private void playSound(int nr) {
		if(!jest_grane)
		{
			jest_grane=true;
			int vol = appPrefs.getInt("vol", 100);
			int id = getResources().getIdentifier("sound" + nr, "raw",
					getPackageName());
			player.release();
			player = MediaPlayer.create(context, id);
			player.setVolume((float) vol / 100, (float) vol / 100);
			player.start();
			// When the clip ends on its own, the flag and icon return to idle, so the next tap
			// plays again.
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					jest_grane=false;	
					play.setBackgroundResource(R.drawable.menu_play);
				}
				
			});
		}
	}

	/**
	 * The picture and caption come from the drawable and the string that share the name "img"+nr.
	 */
	private void showImg(int nr) {
		int id = getResources().getIdentifier("img" + nr, "drawable",
				getPackageName());

		// The view is detached from the old bitmap before recycling, so it does not draw a
		// recycled bitmap.
		if(bm !=null)
		{
			animal.setImageBitmap(null);
			bm.recycle();
		}
		bm = BitmapFactory.decodeResource(getResources(),id);
		

		
		float bm_ratio = (float)bm.getWidth()/(float)bm.getHeight();
		float scr_ratio =(float)screenWidth/(float)screenHeight;
		// Chooses the scale type by comparing aspect ratios. On a 1280x720 screen (1.78), an
		// 800x600 picture (1.33) is narrower and is centred with FIT_CENTER. A 1000x400 picture
		// (2.5) is wider and is pinned to the end with FIT_END.
		if(scr_ratio>=bm_ratio)
		{
			animal.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		else
		{
			animal.setScaleType(ImageView.ScaleType.FIT_END);
		}

		animal.setImageBitmap(bm);

		id = getResources().getIdentifier("img" + nr, "string",
				getPackageName());
		animal_txt.setText(getResources().getString(id));
		
		// Clearing touched and calling onTouchEvent with no event makes each new picture slide its
		// caption in and restarts the hide timer.
		touched=false;
		onTouchEvent(null);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The menu key opens SettingsActivity; returning false means no options menu is shown.
		Intent openStartingPoint = new Intent(this, SettingsActivity.class);
		this.startActivity(openStartingPoint);
	 	
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		player.stop();
		jest_grane=false;
		next.setBackgroundResource(R.drawable.next_page);
		play.setBackgroundResource(R.drawable.menu_play);
		prev.setBackgroundResource(R.drawable.prev_page);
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
	private Handler h;
	/**
	 * True while the caption panel is shown or sliding in; runnable_animation clears it after
	 * starting the hide.
	 */
	private  boolean touched = false;
	/**
	 * While the panel is hidden, a touch cancels any pending hide and slides the panel in from one
	 * panel-width off the left edge over one second. It then schedules the hide 5000 ms later.
	 * While the panel is shown, touches return false and do nothing.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(!touched)
		{
			if(h!=null)
				h.removeCallbacks(runnable_animation);
			touched=true;
			animal_layout.setVisibility(View.VISIBLE);
			TranslateAnimation anim = new TranslateAnimation(
			    -animal_layout.getWidth(),0,0, 0);
			anim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
			anim.setDuration(1000);
			anim.setInterpolator(new AccelerateInterpolator(1.0f));

			animal_layout.startAnimation(anim);
			h = new Handler();
			h.postDelayed(runnable_animation , 5000);

			// showImg passes no event: only a real touch goes on to the superclass.
			return event != null && super.onTouchEvent(event);
		}
		return false;
    }
	
	/**
	 * Slides the panel out to the right over one second and sets it GONE when the slide ends. It
	 * clears touched so the next touch or picture brings the panel back.
	 */
	Runnable runnable_animation = new Runnable() {
		public void run() {
			animal_layout.setVisibility(View.VISIBLE);
			TranslateAnimation anim = new TranslateAnimation(
				 0, animal_layout.getWidth(), 0, 0
				);
			anim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				@Override
				public void onAnimationEnd(Animation animation) {
				 animal_layout.setVisibility(View.GONE);
				}
			});
			anim.setDuration(1000);
			anim.setInterpolator(new AccelerateInterpolator(1.0f));

			animal_layout.startAnimation(anim);
			touched = false;
		}
	};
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
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int width = displaymetrics.widthPixels;
		
		int marginDp;
		
		if(width<1280)
		{
			marginDp=60;
		}
		else
		{
			
			marginDp=90;
		}
		
		RelativeLayout.LayoutParams params = 
		    (RelativeLayout.LayoutParams)animal_layout.getLayoutParams();
		params.topMargin = dpToPx(marginDp)+5;
		animal_layout.setLayoutParams(params);
	}
	/**
	 * Converts using the screen's horizontal dpi over the 160 dpi baseline: at xdpi 320, 60 dp
	 * gives 120 px, so the margin set in onReceiveAd becomes 125 px.
	 */
	public int dpToPx(int dp) {
	    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
	    return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
	}
	
	@Override
	protected void onDestroy() {
		player.release();
		if(h!=null)
			h.removeCallbacks(runnable_animation);
		if(bm !=null)
		{
			bm.recycle();
			bm = null;
		}
		super.onDestroy();
	}
}
