/*
 * Drives MainActivity under Robolectric and checks its fields after each user action, with every
 * MediaPlayer reporting a five-second track. Each action goes through select or click, which idle
 * the main looper so the handlers the activity posts run before the asserts. pass advances the
 * looper's clock to fire timed work such as progress updates and the end of a track. spinBai is
 * treated as the 50-entry lesson list and spinCau as that lesson's sentences, and the audio and
 * image resources follow the pattern bN_M.
 */
package miberen.apps.minnanonihongorenshuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Kept so destroyReleasesThePlayer can walk the activity through pause, stop and destroy.
	 */
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		// Every track is five seconds long
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Lets the selections posted during setup run, so every test starts from the settled
		// state.
		idle();
	}

	@Test
	public void startShowsLessonOneOfFifty() {
		assertEquals("1", activity.spinBai.getSelectedItem());
		assertEquals(50, activity.spinBai.getCount());
		assertEquals(3, activity.spinCau.getCount());
		assertEquals("3", activity.spinCau.getItemAtPosition(2));
		// Before any Play, Previous and Next are hidden and the seekbar is disabled.
		assertEquals(View.GONE, activity.btPrevious.getVisibility());
		assertEquals(View.GONE, activity.btNext.getVisibility());
		assertFalse(activity.seekbar.isEnabled());
		ViewGroup banner = activity.findViewById(R.id.adsBanner);
		assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
	}

	@Test
	public void choosingALessonLoadsItsTablesAndSentences() {
		// Sentence 3 is picked first so the check below shows that a lesson change resets spinCau
		// to its first entry; position 9 is lesson "10", hence b10_1.
		select(activity.spinCau, 2);
		select(activity.spinBai, 9);
		assertEquals("1", activity.spinCau.getSelectedItem());
		click(activity.btPlay);
		assertPlaying(R.raw.b10_1, R.drawable.b10_1);
	}

	@Test
	public void playPausesAndResumes() {
		click(activity.btPlay);
		assertPlaying(R.raw.b1_1, R.drawable.b1_1);
		// A 5000 ms track shows as "00:05" and sets the seekbar max to 5, so the bar counts whole
		// seconds.
		assertEquals("00:05", activity.tvFullTime.getText().toString());
		assertEquals(5, activity.seekbar.getMax());
		assertEquals(R.drawable.btpause, background(activity.btPlay));
		assertEquals(View.VISIBLE, activity.btNext.getVisibility());
		assertEquals(View.VISIBLE, activity.btPrevious.getVisibility());
		// The second press pauses and the third resumes; the player is not released in between.
		click(activity.btPlay);
		assertFalse(activity.mediaPlayer.isPlaying());
		assertEquals(R.drawable.btplay, background(activity.btPlay));
		click(activity.btPlay);
		assertTrue(activity.mediaPlayer.isPlaying());
	}

	@Test
	public void progressShowsElapsedSeconds() {
		click(activity.btPlay);
		// Robolectric's frames take a few milliseconds of the clock
		pass(2100);
		// 2100 ms yields progress 2, not 3: elapsed time is cut down to whole seconds.
		assertEquals(2, activity.seekbar.getProgress());
		assertEquals("00:02", activity.tvPlayTime.getText().toString());
	}

	@Test
	public void dragSeeksToWholeSeconds() {
		click(activity.btPlay);
		// Calls the listener directly with fromUser true, as a drag would; progress 3 maps to 3000
		// ms.
		shadowOf(activity.seekbar).getOnSeekBarChangeListener().onProgressChanged(activity.seekbar, 3, true);
		idle();
		assertEquals(3000, activity.mediaPlayer.getCurrentPosition());
		assertEquals("00:03", activity.tvPlayTime.getText().toString());
	}

	@Test
	public void nextAndPreviousWithinALessonAndAtTheEnds() {
		click(activity.btPlay);
		// Previous on lesson 1's first sentence stays on b1_1, since nothing comes before it.
		click(activity.btPrevious);
		assertPlaying(R.raw.b1_1, R.drawable.b1_1);
		click(activity.btNext);
		assertPlaying(R.raw.b1_2, R.drawable.b1_2);
		click(activity.btPrevious);
		assertPlaying(R.raw.b1_1, R.drawable.b1_1);
		// Index 49 is lesson "50" and index 2 its third sentence; Next from there keeps b50_3 and
		// lesson "50".
		select(activity.spinBai, 49);
		select(activity.spinCau, 2);
		// A selection made while playing: the first press stops, the second plays it
		click(activity.btPlay);
		click(activity.btPlay);
		click(activity.btNext);
		assertPlaying(R.raw.b50_3, R.drawable.b50_3);
		assertEquals("50", activity.spinBai.getSelectedItem());
	}

	@Test
	public void nextAndPreviousCrossLessons() {
		// Lesson 25, sentence 3: Next crosses into lesson 26 sentence 1, and Previous returns to
		// lesson 25's last sentence.
		select(activity.spinBai, 24);
		select(activity.spinCau, 2);
		click(activity.btPlay);
		click(activity.btNext);
		assertPlaying(R.raw.b26_1, R.drawable.b26_1);
		assertEquals("26", activity.spinBai.getSelectedItem());
		click(activity.btPrevious);
		assertPlaying(R.raw.b25_3, R.drawable.b25_3);
		assertEquals("25", activity.spinBai.getSelectedItem());
		assertEquals("3", activity.spinCau.getSelectedItem());
	}

	@Test
	public void autoPlayStartsTheNextSentenceOrEnds() {
		click(activity.btPlay);
		// 6000 ms runs past the 5000 ms track, and the next sentence starts by itself, so auto
		// play starts out on.
		pass(6000);
		assertPlaying(R.raw.b1_2, R.drawable.b1_2);
		// Turning auto play off makes the next track's end release the player, restore the Play
		// icon and disable the seekbar.
		click(activity.btAutoPlay);
		assertEquals(R.drawable.checkbox, background(activity.btAutoPlay));
		pass(5000);
		assertNull(activity.mediaPlayer);
		assertEquals(R.drawable.btplay, background(activity.btPlay));
		assertFalse(activity.seekbar.isEnabled());
	}

	@Test
	public void newSelectionWhilePlayingStopsAndWhilePausedPlaysIt() {
		click(activity.btPlay);
		MediaPlayer old = activity.mediaPlayer;
		select(activity.spinCau, 1);
		click(activity.btPlay);
		// Play after a new selection while playing releases the old player to END and leaves the
		// field null; the next two presses play and pause.
		assertNull(activity.mediaPlayer);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
		click(activity.btPlay);
		click(activity.btPlay);
		MediaPlayer paused = activity.mediaPlayer;
		select(activity.spinCau, 2);
		// While paused, Play after a new selection releases the paused player and plays the chosen
		// sentence.
		click(activity.btPlay);
		assertPlaying(R.raw.b1_3, R.drawable.b1_3);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
	}

	@Test
	public void tapOnTextReplaysTheSentence() {
		// A tap before the first Play: that Play replaces the tapped player
		click(activity.ivShowText);
		MediaPlayer tapped = activity.mediaPlayer;
		click(activity.btPlay);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(tapped).getState());
		pass(2000);
		click(activity.ivShowText);
		assertPlaying(R.raw.b1_1, R.drawable.b1_1);
		// The tap after two seconds restarts the sentence from its start rather than resuming.
		assertTrue(activity.mediaPlayer.getCurrentPosition() < 1000);
	}

	@Test
	public void rateAndCdOpenTheirPages() {
		click(activity.btRateApp);
		assertEquals("https://play.google.com/store/apps/details?id=miberen.apps.minnanonihongorenshuu",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// Without the other package installed, btNextCd opens its store page; once the package
		// manager has a launcher activity for it, the same button starts that activity.
		click(activity.btNextCd);
		assertEquals("https://play.google.com/store/apps/details?id=miberen.apps.minnanonihongocd",
				shadowOf(activity).getNextStartedActivity().getDataString());
		ComponentName cd = new ComponentName("miberen.apps.minnanonihongocd", "miberen.apps.minnanonihongocd.MainActivity");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(cd);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(cd, launcher);
		click(activity.btNextCd);
		assertEquals(cd, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void everySeventhSelectionShowsTheFullAd() {
		// The start's lesson and sentence selections count as two
		for (int i = 1; i <= 4; i++)
			select(activity.spinCau, i % 3);
		// Positions 1, 2, 0, 1 each differ from the previous selection, so each one counts; with
		// the two from the start that makes six and no dialog yet.
		assertNull(ShadowDialog.getLatestDialog());
		select(activity.spinCau, 2);
		// The seventh selection shows the full-screen ad dialog.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void backFinishesAndReleasesThePlayer() {
		click(activity.btPlay);
		MediaPlayer player = activity.mediaPlayer;
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Back finishes the activity, releases the player to END and clears the field.
		assertNull(activity.mediaPlayer);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void destroyReleasesThePlayer() {
		click(activity.btPlay);
		MediaPlayer player = activity.mediaPlayer;
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	/**
	 * Checks that the player runs, that its source is the expected audio resource, and that
	 * ivShowText shows the matching image.
	 */
	private void assertPlaying(int audio, int image) {
		assertTrue(activity.mediaPlayer.isPlaying());
		assertEquals(audio, shadowOf(activity.mediaPlayer).getSourceResId());
		assertEquals(image, background(activity.ivShowText));
	}

	private static int background(View view) {
		// Compares the resource a drawable was built from instead of drawable objects.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		idle();
	}

	private void click(View view) {
		view.performClick();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void pass(int millis) {
		// Runs delayed tasks that fall due within the given span, not just those already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
