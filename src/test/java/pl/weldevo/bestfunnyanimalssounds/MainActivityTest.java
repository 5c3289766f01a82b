/*
 * Robolectric tests of the grid screen. They check the twelve framed thumbnails and the banner,
 * the exit dialog's three buttons, the menu key opening settings from both the grid and the
 * picture screen, and when interstitial ads are shown. launch starts the app through the package's
 * launch intent, the way a launcher does, so a launcher entry that is not MainActivity fails at
 * its cast. The other test classes reuse launch.
 */
package pl.weldevo.bestfunnyanimalssounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the launcher activity that the manifest names, as a phone's launcher does. */
	@SuppressWarnings("unchecked")
	static MainActivity launch() throws Exception {
		// The launch intent is taken from the manifest instead of naming MainActivity.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("pl.weldevo.bestfunnyanimalssounds");
		// The cast is unchecked because the activity class is known only at run time, from the
		// intent's component name.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void startsWithTwelveFramedThumbnailsAndABanner() throws Exception {
		MainActivity activity = launch();

		LinearLayout strip = (LinearLayout) activity.findViewById(R.id.UpperLinearLayout);
		assertEquals(12, strip.getChildCount());
		// k runs from 0 to 11 and maps to img_small1 through img_small12.
		for (int k = 0; k < 12; k++) {
			RelativeLayout frame = (RelativeLayout) strip.getChildAt(k);
			ImageView thumbnail = (ImageView) frame.getChildAt(0);
			ImageView film = (ImageView) frame.getChildAt(1);
			assertEquals(activity.getResources().getIdentifier("img_small" + (k + 1), "drawable", activity.getPackageName()),
					shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
			// Child 0 of each frame is the thumbnail, and child 1 is the same film frame, klisza4,
			// laid over every thumbnail.
			assertEquals(R.drawable.klisza4, shadowOf(film.getDrawable()).getCreatedFromResId());
		}
		RelativeLayout root = (RelativeLayout) activity.findViewById(R.id.rootRealtiveLayout);
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
	}

	/** Presses back on the grid and then the exit dialog's button. */
	static void exitDialog(MainActivity activity, int button) {
		activity.onBackPressed();
		// Idling after back lets the dialog show. Idling after the click lets any posted work,
		// such as a started activity or finish, run.
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void exitDialogClosesStaysOrOpensTheStorePage() throws Exception {
		MainActivity activity = launch();
		// The negative button keeps the app open; the title and message are then read from that
		// same latest dialog.
		exitDialog(activity, DialogInterface.BUTTON_NEGATIVE);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(activity.getString(R.string.menu_exit_title), dialog.getTitle().toString());
		assertEquals(activity.getString(R.string.menu_exit), dialog.getMessage().toString());
		assertFalse(activity.isFinishing());

		// The neutral button opens this package's page in the store.
		exitDialog(activity, DialogInterface.BUTTON_NEUTRAL);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=pl.weldevo.bestfunnyanimalssounds", store.getDataString());

		// checkActivities(true) makes startActivity fail when nothing can resolve the intent. The
		// same neutral button must then fall back to a toast and keep the app open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		exitDialog(activity, DialogInterface.BUTTON_NEUTRAL);
		assertEquals(activity.getString(R.string.msg_browsernotfound), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// Only the positive button finishes the grid.
		exitDialog(activity, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	static void pressMenu(Activity activity) {
		// Both the down and the up event go to the decor view, as a real key press does.
		activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
	}

	@Test
	public void menuKeyOnTheGridAndThePictureScreenOpensSettings() throws Exception {
		MainActivity grid = launch();
		// Nothing has been started before the key press, so the settings intent read next can only
		// come from it.
		assertNull(shadowOf(grid).getNextStartedActivity());
		pressMenu(grid);
		assertEquals(SettingsActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());

		ImageActivity picture = ImageActivityTest.open(1, false);
		assertNull(shadowOf(picture).getNextStartedActivity());
		pressMenu(picture);
		assertEquals(SettingsActivity.class.getName(), shadowOf(picture).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void interstitialShowsOnceLoadedAtStartAndWithTheExitDialog() throws Exception {
		MainActivity activity = launch();
		// The banner has loaded too, and shows nothing.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

		activity.onBackPressed();
		ShadowLooper.idleMainLooper();
		// Back adds the exit alert and a second interstitial, three dialogs in all, and the
		// interstitial is the latest.
		assertEquals(3, ShadowDialog.getShownDialogs().size());
		assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
	}
}
