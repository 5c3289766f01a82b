/*
 * Robolectric tests of the picture screen. They cover which picture, caption and sound it shows
 * for a number, the play button, next and previous wrapping across pictures 1 to 12, the caption
 * timer, and going back to the grid. Before each test, every sound is fixed at three seconds long
 * and the stored settings are auto sound on at volume 100. screen sets ImageActivity's static
 * first_time flag and img_nr before building the activity. player reaches the activity's
 * MediaPlayer by reflection. assertShows compares the screen with the resources whose names are
 * built from the picture number.
 */
package pl.weldevo.bestfunnyanimalssounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

	@Before
	public void describeMediaAndSettings() {
		// The device plays any sound for three seconds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		// These are defaults only; a test that needs other values calls settings again before it
		// opens a screen.
		settings(true, 100);
	}

	static void settings(boolean auto, int vol) {
		// commit writes synchronously, so an activity built right afterwards reads the new values.
		RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
				.putBoolean("auto", auto).putInt("vol", vol).commit();
	}

	static ActivityController<ImageActivity> screen(int nr, boolean firstTime) {
		// Both statics have to be set before buildActivity. With first_time true and auto on, the
		// picture starts playing; with first_time false, it opens silent.
		ReflectionHelpers.setStaticField(ImageActivity.class, "first_time", firstTime);
		ImageActivity.img_nr = nr;
		// setup takes the activity through create, start and resume, and makes it visible.
		return Robolectric.buildActivity(ImageActivity.class).setup();
	}

	static ImageActivity open(int nr, boolean firstTime) {
		return screen(nr, firstTime).get();
	}

	static MediaPlayer player(ImageActivity activity) {
		return ReflectionHelpers.getField(activity, "player");
	}

	/** Checks picture, caption and, when one plays, the sound of picture nr. */
	static void assertShows(ImageActivity activity, int nr, boolean playing) {
		// Resources are found by name from the number: picture 5 uses drawable img5, string img5
		// and raw sound5.
		int img = activity.getResources().getIdentifier("img" + nr, "drawable", activity.getPackageName());
		ImageView animal = (ImageView) activity.findViewById(R.id.animal);
		// Bitmaps are compared pixel by pixel, because the view's drawable and a fresh decode are
		// different objects.
		assertTrue(((BitmapDrawable) animal.getDrawable()).getBitmap()
				.sameAs(BitmapFactory.decodeResource(activity.getResources(), img)));
		assertEquals(activity.getString(activity.getResources().getIdentifier("img" + nr, "string",
				activity.getPackageName())), ((TextView) activity.findViewById(R.id.animal_txt)).getText().toString());
		assertEquals(playing, player(activity).isPlaying());
		if (playing)
			assertEquals(activity.getResources().getIdentifier("sound" + nr, "raw", activity.getPackageName()),
					shadowOf(player(activity)).getSourceResId());
		// The play button's background serves as the playing indicator: menu_play_pressed while a
		// sound plays, menu_play otherwise.
		assertEquals(playing ? R.drawable.menu_play_pressed : R.drawable.menu_play,
				shadowOf(activity.findViewById(R.id.play).getBackground()).getCreatedFromResId());
	}

	@Test
	public void tapOnAFrameOpensItsPictureAndClosesTheGrid() throws Exception {
		// Set before the grid launches, so that the picture opened from it comes up silent.
		ReflectionHelpers.setStaticField(ImageActivity.class, "first_time", false);
		MainActivity grid = MainActivityTest.launch();
		// Frame 4 is the fifth one. Its child 1 is the film overlay that takes the click, so
		// picture 5 is expected.
		LinearLayout strip = (LinearLayout) grid.findViewById(R.id.UpperLinearLayout);
		((RelativeLayout) strip.getChildAt(4)).getChildAt(1).performClick();

		Intent next = shadowOf(grid).getNextStartedActivity();
		assertEquals(ImageActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(grid.isFinishing());
		// The picture screen is built by hand from the captured intent.
		assertShows(Robolectric.buildActivity(ImageActivity.class, next).setup().get(), 5, false);
	}

	@Test
	public void firstOpenPlaysAtTheStoredVolumeAndThePlayButtonStopsAndStarts() {
		settings(true, 40);
		ImageActivity activity = open(3, true);
		assertShows(activity, 3, true);
		// The stored volume of 40 out of 100 becomes 0.4 on the player.
		assertEquals(0.4f, shadowOf(player(activity)).getLeftVolume(), 0.001f);

		View play = activity.findViewById(R.id.play);
		// The first player is kept so the test can see it reach END once the second click starts a
		// new player.
		MediaPlayer first = player(activity);
		play.performClick();
		assertShows(activity, 3, false);
		play.performClick();
		assertShows(activity, 3, true);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

		// Advancing three seconds lets the three-second sound finish, after which the screen must
		// show stopped.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertShows(activity, 3, false);
	}

	@Test
	public void withAutoSoundOffNothingPlaysUntilThePlayButton() {
		settings(false, 100);
		ImageActivity activity = open(7, true);
		assertShows(activity, 7, false);
		// With auto sound off, moving to the next picture does not start its sound either.
		activity.findViewById(R.id.next).performClick();
		assertShows(activity, 8, false);
		activity.findViewById(R.id.play).performClick();
		assertShows(activity, 8, true);
	}

	@Test
	public void nextAndPreviousWrapAndPlayTheNewSound() {
		// Picture 12 opens silent because first_time is false, but every later move plays the new
		// sound because auto is on.
		ImageActivity activity = open(12, false);
		assertShows(activity, 12, false);
		activity.findViewById(R.id.next).performClick();
		assertShows(activity, 1, true);
		activity.findViewById(R.id.prev).performClick();
		assertShows(activity, 12, true);
		activity.findViewById(R.id.next).performClick();
		activity.findViewById(R.id.prev).performClick();
		// The path is 12 → 1 → 12 → 11.
		activity.findViewById(R.id.prev).performClick();
		assertShows(activity, 11, true);
	}

	/** The caption slides out 5 s after it was shown, over 1 s. */
	static void assertCaptionShownAndGone(View caption, long shownAt) {
		assertEquals(View.VISIBLE, caption.getVisibility());
		// The first idle stops 100 ms before the 5 s mark, when the caption must still be up. The
		// second stops 100 ms after the 1 s slide-out ends, when it must be gone. Subtracting the
		// current time turns each mark into a delay from now.
		ShadowLooper.idleMainLooper(shownAt + 4900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, caption.getVisibility());
		ShadowLooper.idleMainLooper(shownAt + 6100 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
		assertEquals(View.GONE, caption.getVisibility());
	}

	@Test
	public void captionShowsOnANewPictureOrATouchAndGoesFiveSecondsLater() {
		long now = SystemClock.uptimeMillis();
		ImageActivity activity = open(2, false);
		View caption = activity.findViewById(R.id.animalLayout);
		assertCaptionShownAndGone(caption, now);

		now = SystemClock.uptimeMillis();
		// A touch dispatched at the activity level, not on the caption itself, restarts the
		// caption timer.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertCaptionShownAndGone(caption, now);

		now = SystemClock.uptimeMillis();
		activity.findViewById(R.id.next).performClick();
		assertCaptionShownAndGone(caption, now);
	}

	@Test
	public void backReturnsToTheGridAndReleasesTheSound() {
		ActivityController<ImageActivity> screen = screen(1, true);
		ImageActivity activity = screen.get();
		activity.onBackPressed();
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		// Back stops the sound at once, while the player reaching END is checked only after
		// destroy.
		assertFalse(player(activity).isPlaying());
		screen.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(activity)).getState());
	}
}
