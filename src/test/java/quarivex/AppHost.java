package quarivex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The host's part of a run: a phone's device id, then the app from its launcher as a user goes. */
public class AppHost {

	public static Activity start() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
		Activity splash = Robolectric.buildActivity(PCmain.class).setup().get();
		ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
		return next(splash);
	}

	/** Starts the screen that the activity asked for, as Android would. */
	public static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	public static Activity click(Activity on, int id) {
		on.findViewById(id).performClick();
		return next(on);
	}

	/** Menubar, then the Pre-calculated plan list, then the plan's button. */
	public static Activity plan(int button) {
		return click(click(start(), perfect.pertabplus.R.id.btnPreCal), button);
	}

	/** The plan's screen with the client's name and the amount (sum assured, premium or price) typed in. */
	public static Activity plan(int button, String name, String amount) {
		Activity a = plan(button);
		setText(a, perfect.pertabplus.R.id.txt_name, name);
		setText(a, perfect.pertabplus.R.id.sum_etxt, amount);
		return a;
	}

	public static String dialogText() {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		return String.valueOf(shadowOf(d).getMessage());
	}

	public static String page(Activity html) {
		return shadowOf((WebView) html.findViewById(perfect.pertabplus.R.id.webView1)).getLastLoadDataWithBaseURL().data;
	}

	public static void setText(Activity a, int id, String text) {
		((android.widget.TextView) a.findViewById(id)).setText(text);
	}

	public static View view(Activity a, int id) {
		return a.findViewById(id);
	}
}
