/*
 * Lets the user set sound options and follow outside links from a landscape-locked screen.
 * onCreate loads the private "settings" preferences and fills the checkbox and seek bar from the
 * stored "auto" and "vol" values. It then wires listeners that write changes back and also copy
 * the auto flag into the static ImageActivity.auto field, so it applies without a reload. Three
 * link buttons open URLs from string resources with a view intent, falling back to a toast.
 * Another button moves to OtherApps and closes this screen. onStart and onStop report the activity
 * lifecycle to EasyTracker.
 */
package pl.weldevo.bestfunnyanimalssounds;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

public class SettingsActivity extends Activity {
	/**
	 * Public and static, so reachable from other classes; both are reassigned each time onCreate
	 * runs.
	 */
	public static SharedPreferences appPrefs;
	public static SharedPreferences.Editor editor;
	CheckBox auto_sound;
    SeekBar vol;
    public Button about;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		appPrefs =  getSharedPreferences("settings", MODE_PRIVATE);
		editor = appPrefs.edit();
		auto_sound = (CheckBox) findViewById(R.id.auto_sound);
		vol = (SeekBar) findViewById(R.id.vol);
		about = (Button) findViewById(R.id.about);
		
		
		// Missing keys default to full volume 100 and auto sound on. The checkbox is only set when
		// the value is true, so otherwise it keeps the layout's initial state.
		vol.setProgress(appPrefs.getInt("vol", 100));

		if(appPrefs.getBoolean("auto", true))
			auto_sound.setChecked(true);

		// The listener is attached after the initial setChecked, so restoring the saved value does
		// not trigger a write back to preferences.
		auto_sound.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
	
				if (isChecked){
					editor.putBoolean("auto", true);
					editor.commit();
					
					ImageActivity.auto=true;
				}
				
				else
				{
					editor.putBoolean("auto", false);
					editor.commit();
					ImageActivity.auto=false;
				}
			}
		});
		
		// Volume is saved only when the finger lifts, so dragging does not commit on every
		// progress step; the stored value is the bar's progress read at release.
		vol.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				editor.putInt("vol", vol.getProgress());
				editor.commit();
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				
			}
		});
		
		about.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				setContentView(R.layout.about);
				
			}
		});
		 
		
	       // All three link listeners follow one pattern: resolve a URL string resource, open it
	       // with ACTION_VIEW, and show msg_browsernotfound if no app can handle it.
	       OnClickListener linkMarket = new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String url = getString(R.string.banner_url);
					Intent intent = new Intent(
							android.content.Intent.ACTION_VIEW);
					Uri u1 = Uri.parse(url);
					intent.setData(u1);
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException anfe) {
						Toast t = Toast.makeText(getBaseContext(),
								getString(R.string.msg_browsernotfound),
								Toast.LENGTH_SHORT);
						t.show();
						
					}
					
				}
			};
			findViewById(R.id.link_market).setOnClickListener(linkMarket);
			
	       OnClickListener linkWebpage = new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						String url = getString(R.string.website_url);
						Intent intent = new Intent(
								android.content.Intent.ACTION_VIEW);
						Uri u1 = Uri.parse(url);
						intent.setData(u1);
						try {
							
						
							startActivity(intent);
						} catch (ActivityNotFoundException anfe) {
							Toast t = Toast.makeText(getBaseContext(),
									getString(R.string.msg_browsernotfound),
									Toast.LENGTH_SHORT);
							t.show();
							
						}
						
					}	
		           
	       };
	       
	       findViewById(R.id.link_webpage).setOnClickListener(linkWebpage);
	       
	       OnClickListener linkFacebook = new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					String url = getString(R.string.facebook_url);
					Intent intent = new Intent(
							android.content.Intent.ACTION_VIEW);
					Uri u1 = Uri.parse(url);
					intent.setData(u1);
					try {
						
					
						startActivity(intent);
					} catch (ActivityNotFoundException anfe) {
						Toast t = Toast.makeText(getBaseContext(),
								getString(R.string.msg_browsernotfound),
								Toast.LENGTH_SHORT);
						t.show();
						
					}
				}	
	           
       };
       
       findViewById(R.id.link_facebook).setOnClickListener(linkFacebook);
       
       findViewById(R.id.other_animals_link).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// finish removes this screen from the back stack, so pressing back from OtherApps
				// does not return here.
				startActivity(new Intent(SettingsActivity.this, OtherApps.class));
				finish();
			} 	
			       
	       });
	       
	   } 
	@Override
    protected void onStop() {
		super.onStop();

		// Pairs with activityStart in onStart, so the tracker sees matching start and stop calls
		// for this activity.
		EasyTracker.getInstance().activityStop(this);
	}
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this); 
	}															

}
