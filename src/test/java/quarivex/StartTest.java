/*
 * Follows the app from its launcher. The PCmain splash opens Menubar in demo mode, storing PC_D
 * "Y" and a 25-character Mcode. Back on the menu asks before closing, and back during the splash
 * keeps the menu from opening.
 */
package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensMenubarInDemo() {
		Activity menu = AppHost.start();
		assertTrue(menu instanceof Menubar);
		SharedPreferences prefs = menu.getSharedPreferences("MyPreferencesFile", 0);
		assertEquals("Y", prefs.getString("PC_D", ""));
		assertEquals(25, prefs.getString("Mcode", "").length());
	}

	@Test
	public void backAsksBeforeClosing() {
		Activity menu = AppHost.start();
		// The negative answer leaves the menu open; the positive one, after the looper is idled,
		// finishes it.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertFalse(menu.isFinishing());
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ask = (AlertDialog) ShadowDialog.getLatestDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backDuringTheSplashOpensNoMenu() {
		ActivityController<PCmain> splash = Robolectric.buildActivity(PCmain.class).setup();
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		// Advancing the main looper 3 seconds lets any delayed start queued by the splash fire,
		// yet none may be recorded.
		ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
