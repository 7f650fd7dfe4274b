/*
 * Boots MainActivity under Robolectric with every track reported as three seconds, lets the main
 * looper settle, then prints the lesson spinner, every sentence entry, the time labels, whether
 * Previous and Next show, and the banner's text. It asserts nothing, so the output is read by eye.
 */
package miberen.apps.minnanonihongorenshuu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as the phone would and prints what its screen holds. Run with
 * mvn -q -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void start() {
		// The phone's part: each track is three seconds long
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the work the activity posted to the main looper while starting, so the spinners and
		// labels hold their settled values before they are read.
		shadowOf(Looper.getMainLooper()).idle();

		StringBuilder sentences = new StringBuilder();
		// Joins every entry of spinCau with single spaces, with none before the first.
		for (int i = 0; i < activity.spinCau.getCount(); i++)
			sentences.append(i == 0 ? "" : " ").append(activity.spinCau.getItemAtPosition(i));
		ViewGroup banner = activity.findViewById(R.id.adsBanner);
		System.out.println("Lesson: " + activity.spinBai.getSelectedItem() + " of " + activity.spinBai.getCount());
		System.out.println("Sentences: " + sentences + " (selected " + activity.spinCau.getSelectedItem() + ")");
		System.out.println("Time: " + activity.tvPlayTime.getText() + " / " + activity.tvFullTime.getText());
		System.out.println("Previous/Next shown: " + (activity.btPrevious.getVisibility() == View.VISIBLE)
				+ "/" + (activity.btNext.getVisibility() == View.VISIBLE));
		System.out.println("Banner: " + (banner.getChildCount() == 0 ? "empty" : ((TextView) banner.getChildAt(0)).getText()));
	}
}
