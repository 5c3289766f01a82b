/*
 * Robolectric tests that open the grid screen and the picture screen at three landscape widths.
 * They check the height of the ad banner each screen adds, and the top margin of the caption on
 * the picture screen. assertBannersAndCaption drives both screens with one expected pair of
 * values, so each test covers exactly one device configuration.
 */
package pl.weldevo.bestfunnyanimalssounds;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Banner size by screen width, and the caption moved under a loaded banner; mdpi, so 1 dp is 1 px. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * Expects the banner to be the root layout's last child, and to be exactly an AdView. The
	 * height is read after setup's layout pass, so it is in px, which equals dp here.
	 */
	static int bannerHeight(android.app.Activity activity) {
		RelativeLayout root = (RelativeLayout) activity.findViewById(R.id.rootRealtiveLayout);
		View banner = root.getChildAt(root.getChildCount() - 1);
		assertEquals(AdView.class, banner.getClass());
		return banner.getHeight();
	}

	static void assertBannersAndCaption(int bannerHeight, int captionTop) throws Exception {
		assertEquals(bannerHeight, bannerHeight(MainActivityTest.launch()));
		ImageActivity picture = ImageActivityTest.open(1, false);
		assertEquals(bannerHeight, bannerHeight(picture));
		// The margin does not follow the banner height one to one: for the 50 and 60 px banners it
		// stays 65, and only the 90 px leaderboard moves it to 95.
		assertEquals(captionTop, ((RelativeLayout.LayoutParams) picture.findViewById(R.id.animalLayout).getLayoutParams()).topMargin);
	}

	@Test
	@Config(qualifiers = "w899dp-h480dp-land-mdpi")
	public void under900pxABanner() throws Exception {
		// 899 dp is one below 900, so the smallest banner, 50 px high, is expected.
		assertBannersAndCaption(50, 65);
	}

	@Test
	@Config(qualifiers = "w1279dp-h720dp-land-mdpi")
	public void under1280pxAnIabBanner() throws Exception {
		// 1279 dp is one below the leaderboard width, so the 60 px IAB banner is expected.
		assertBannersAndCaption(60, 65);
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
	public void from1280pxALeaderboard() throws Exception {
		// 1280 dp is the first width that gets the 90 px leaderboard, which pushes the caption 30
		// px further down.
		assertBannersAndCaption(90, 95);
	}
}
