package pl.weldevo.bestfunnyanimalssounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the launcher activity that the manifest names, as a phone's launcher does. */
	@SuppressWarnings("unchecked")
	static MainActivity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("pl.weldevo.bestfunnyanimalssounds");
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void startsWithTwelveFramedThumbnailsAndABanner() throws Exception {
		MainActivity activity = launch();

		LinearLayout strip = (LinearLayout) activity.findViewById(R.id.UpperLinearLayout);
		assertEquals(12, strip.getChildCount());
		for (int k = 0; k < 12; k++) {
			RelativeLayout frame = (RelativeLayout) strip.getChildAt(k);
			ImageView thumbnail = (ImageView) frame.getChildAt(0);
			ImageView film = (ImageView) frame.getChildAt(1);
			assertEquals(activity.getResources().getIdentifier("img_small" + (k + 1), "drawable", activity.getPackageName()),
					shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
			assertEquals(R.drawable.klisza4, shadowOf(film.getDrawable()).getCreatedFromResId());
		}
		RelativeLayout root = (RelativeLayout) activity.findViewById(R.id.rootRealtiveLayout);
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
	}
}
