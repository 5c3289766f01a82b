package pl.weldevo.bestfunnyanimalssounds;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

public class OtherApps extends Activity{

	LinearLayout app1,app2,app3,app4,app5,app6,app7,app8;
    @Override
    public void onCreate(Bundle poprzednia) {
    	super.onCreate(poprzednia);
		

    	setContentView(R.layout.otherapps_layout);
    	
    	// Must run after setContentView, because the findViewById calls inside only resolve
    	// against the inflated otherapps_layout.
    	initListeners();
	}
    private void initListeners() {
    	
    	app1 = (LinearLayout) findViewById(R.id.app1);
    	app2 = (LinearLayout) findViewById(R.id.app2);
    	app3 = (LinearLayout) findViewById(R.id.app3);
    	app4 = (LinearLayout) findViewById(R.id.app4);
    	app5 = (LinearLayout) findViewById(R.id.app5);
    	app6 = (LinearLayout) findViewById(R.id.app6);
    	app7 = (LinearLayout) findViewById(R.id.app7);
    	app8 = (LinearLayout) findViewById(R.id.app8);
    	
		// Each row maps to one literal package name, so changing a row's target means editing its
		// string here.
		app1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				linkToApp("pl.weldevo.bestanimalsounds");

			}
		});	
		app2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				linkToApp("pl.weldevo.domesticanimals");

			}
		});	
		app3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				linkToApp("pl.weldevo.bestafricananimalsounds");

			}
		});	
		app4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				linkToApp("pl.weldevo.arcticanimals");

			}	
		});	
		app5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				linkToApp("pl.weldevo.bestasiananimalsounds");

			}
		});	
		app6.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				linkToApp("pl.weldevo.europeananimals");

			}
		});	
		app7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				linkToApp("pl.weldevo.southamericaanimals");

			}
		});	
		app8.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				linkToApp("pl.weldevo.bestaustraliananimalsounds");

			}
		});	
	}
    private void linkToApp(String packageStr){
	
	String google = "market://details?id=";
	String url = google+packageStr;
	
	

	
	Intent intent = new Intent(
			 android.content.Intent.ACTION_VIEW);
	 Uri u = Uri.parse(url);
	 intent.setData(u);
	 // startActivity throws ActivityNotFoundException when nothing handles the market scheme. The
	 // tracker call sits inside the try, so the event is sent only after a successful launch.
	 try
		{
	 startActivity(intent);	 
	 
	 // Get tracker.
		Tracker myTracker = EasyTracker.getTracker();

		// Build and send an Event.
		myTracker.sendEvent("Link", "Kliknieto \"nasze aplikacje\""
				, url, 1L);
		} catch (ActivityNotFoundException anfe) {
			Toast t = Toast.makeText(getBaseContext(), getString(R.string.msg_browsernotfound),
				Toast.LENGTH_SHORT);
			t.show();
		}
	
	}
    
}
