// Stand-in for the ad service: a plain banner placeholder and a full-screen placeholder ad.
// Google's ad SDK is not served here, and ads are not rebuilt.
package miberen.apps.minnanonihongorenshuu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class GoogleAds {

	/**
	 * Puts a banner placeholder into the view with the given id.
	 */
	public GoogleAds(Activity activity, Context context, int bannerId) {
		ViewGroup banner = activity.findViewById(bannerId);
		banner.addView(placeholder(context));
	}

	/**
	 * Shows a full-screen placeholder ad; Back closes it.
	 */
	public void fullBanner(Context context) {
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(placeholder(context));
		dialog.show();
	}

	private TextView placeholder(Context context) {
		TextView ad = new TextView(context);
		ad.setText("Ad");
		ad.setGravity(Gravity.CENTER);
		ad.setTextColor(Color.BLACK);
		ad.setBackgroundColor(Color.LTGRAY);
		return ad;
	}
}
