/*
 * Robolectric tests of what the app reports to analytics, which arrives as log messages under the
 * tag Analytics, and of the other-apps screen's eight store tiles. analytics collects those
 * messages in the order they were logged, so a test reads the newest report as the list's last
 * entry.
 */
package pl.weldevo.bestfunnyanimalssounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {

	static List<String> analytics() {
		List<String> hits = new ArrayList<String>();
		// ShadowLog keeps every message logged during the test, so entries from earlier steps stay
		// in the list.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics"))
			hits.add(item.msg);
		return hits;
	}

	@Test
	public void eachTileOpensItsStorePageAndSendsAnEvent() {
		// packages[i] pairs with tiles[i]; for example, app1 opens the first package's store page.
		String[] packages = {"pl.weldevo.bestanimalsounds", "pl.weldevo.domesticanimals",
				"pl.weldevo.bestafricananimalsounds", "pl.weldevo.arcticanimals", "pl.weldevo.bestasiananimalsounds",
				"pl.weldevo.europeananimals", "pl.weldevo.southamericaanimals", "pl.weldevo.bestaustraliananimalsounds"};
		int[] tiles = {R.id.app1, R.id.app2, R.id.app3, R.id.app4, R.id.app5, R.id.app6, R.id.app7, R.id.app8};
		OtherApps activity = Robolectric.buildActivity(OtherApps.class).setup().get();
		for (int i = 0; i < tiles.length; i++) {
			activity.findViewById(tiles[i]).performClick();
			String url = "market://details?id=" + packages[i];
			assertEquals(url, shadowOf(activity).getNextStartedActivity().getDataString());
			// The message follows Tracker.sendEvent's format, category / action / label / value,
			// with the full store URL as the label and 1 as the value.
			assertEquals("event Link / Kliknieto \"nasze aplikacje\" / " + url + " / 1", analytics().get(analytics().size() - 1));
		}

		int hits = analytics().size();
		// Once nothing can resolve the store intent, a tap must show the toast and send no event,
		// so the count of log entries stays at hits.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.app3).performClick();
		assertEquals(activity.getString(R.string.msg_browsernotfound), ShadowToast.getTextOfLatestToast());
		assertEquals(hits, analytics().size());
	}

	/** Other apps reports its tile events, not its start and stop. */
	@Test
	public void eachScreenReportsItsStartAndStop() {
		// Keeps the picture screen silent, since its sound plays no part in this test.
		ReflectionHelpers.setStaticField(ImageActivity.class, "first_time", false);
		List<Class<? extends Activity>> screens = new ArrayList<Class<? extends Activity>>();
		screens.add(MainActivity.class);
		screens.add(ImageActivity.class);
		screens.add(SettingsActivity.class);
		for (Class<? extends Activity> screen : screens) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			assertEquals("activityStart " + screen.getSimpleName(), analytics().get(analytics().size() - 1));
			// The stop report is expected once the activity has been paused and stopped.
			controller.pause().stop();
			assertEquals("activityStop " + screen.getSimpleName(), analytics().get(analytics().size() - 1));
		}
	}
}
