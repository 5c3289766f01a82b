/*
 * Robolectric tests of the settings screen. They cover loading and saving the file named settings,
 * which ImageActivityTest also writes, the about view, the three link buttons, and the move to the
 * other-apps screen. prefs opens that same file, so a test can check what the screen saved and
 * preset what it will show.
 */
package pl.weldevo.bestfunnyanimalssounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	static SettingsActivity open() {
		return Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	@Test
	public void opensWithTheStoredValuesAndSavesChanges() {
		SettingsActivity activity = open();
		CheckBox auto = (CheckBox) activity.findViewById(R.id.auto_sound);
		SeekBar vol = (SeekBar) activity.findViewById(R.id.vol);
		// With nothing stored yet, the screen shows auto sound on and volume 100.
		assertTrue(auto.isChecked());
		assertEquals(100, vol.getProgress());

		auto.performClick();
		// Each click saves at once and also updates ImageActivity's static auto flag.
		assertFalse(prefs().getBoolean("auto", true));
		assertFalse(ImageActivity.auto);
		auto.performClick();
		assertTrue(prefs().getBoolean("auto", false));
		assertTrue(ImageActivity.auto);

		vol.setProgress(40);
		// setProgress alone saves nothing. The volume is written only when tracking stops, which
		// the test simulates by calling onStopTrackingTouch directly.
		assertFalse(prefs().contains("vol"));
		shadowOf(vol).getOnSeekBarChangeListener().onStopTrackingTouch(vol);
		assertEquals(40, prefs().getInt("vol", 0));
		// The picture screen plays at once, because first_time and auto are both true. The saved
		// 40 becomes 0.4 on its player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		ImageActivity picture = ImageActivityTest.open(1, true);
		assertEquals(0.4f, shadowOf(ImageActivityTest.player(picture)).getLeftVolume(), 0.001f);

		// Values written outside the screen must show up in a newly built instance.
		prefs().edit().putBoolean("auto", false).putInt("vol", 30).commit();
		activity = open();
		assertFalse(((CheckBox) activity.findViewById(R.id.auto_sound)).isChecked());
		assertEquals(30, ((SeekBar) activity.findViewById(R.id.vol)).getProgress());
	}

	@Test
	public void aboutShowsTheAboutText() {
		SettingsActivity activity = open();
		activity.findViewById(R.id.about).performClick();
		// About replaces the whole content view, so the settings checkbox is gone. The about text
		// is the first child of the content's first child.
		assertNull(activity.findViewById(R.id.auto_sound));
		ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(activity.getString(R.string.aboutText), ((TextView) scroll.getChildAt(0)).getText().toString());
	}

	@Test
	public void linksOpenTheirPagesOrToastWithNothingToOpenThem() {
		SettingsActivity activity = open();
		// links[i] pairs with urls[i].
		int[] links = {R.id.link_market, R.id.link_webpage, R.id.link_facebook};
		int[] urls = {R.string.banner_url, R.string.website_url, R.string.facebook_url};
		for (int i = 0; i < links.length; i++) {
			activity.findViewById(links[i]).performClick();
			assertEquals(activity.getString(urls[i]), shadowOf(activity).getNextStartedActivity().getDataString());
		}

		// With nothing able to open a link, each click must add exactly one toast, so the count
		// goes 1, 2, 3.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int i = 0; i < links.length; i++) {
			activity.findViewById(links[i]).performClick();
			assertEquals(i + 1, ShadowToast.shownToastCount());
			assertEquals(activity.getString(R.string.msg_browsernotfound), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void otherAppsLinkOpensOtherAppsAndClosesSettings() {
		SettingsActivity activity = open();
		activity.findViewById(R.id.other_animals_link).performClick();
		assertEquals(OtherApps.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Settings finishes as it opens the other-apps screen.
		assertTrue(activity.isFinishing());
	}
}
