package miberen.apps.minnanonihongorenshuu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as the phone would and prints what its screen holds. Run with
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void start() {
		// The phone's part: each track is three seconds long
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		Spinner bai = activity.findViewById(R.id.spinBai);
		Spinner cau = activity.findViewById(R.id.spinCau);
		StringBuilder sentences = new StringBuilder();
		for (int i = 0; i < cau.getCount(); i++)
			sentences.append(i == 0 ? "" : " ").append(cau.getItemAtPosition(i));
		ViewGroup banner = activity.findViewById(R.id.adsBanner);
		System.out.println("Lesson: " + bai.getSelectedItem() + " of " + bai.getCount());
		System.out.println("Sentences: " + sentences + " (selected " + cau.getSelectedItem() + ")");
		System.out.println("Time: " + text(activity, R.id.tvTimeRunPlay) + " / " + text(activity, R.id.tvFullTime));
		System.out.println("Previous/Next shown: " + shown(activity, R.id.btPrevious) + "/" + shown(activity, R.id.btNext));
		System.out.println("Banner: " + (banner.getChildCount() == 0 ? "empty" : text(banner.getChildAt(0))));
	}

	private static String text(MainActivity activity, int id) {
		return text(activity.findViewById(id));
	}

	private static String text(View view) {
		return String.valueOf(((TextView) view).getText());
	}

	private static boolean shown(MainActivity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}
}
