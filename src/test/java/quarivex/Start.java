package quarivex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the app from its launcher PCmain in Robolectric, printing the screen reached. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		Activity screen = AppHost.start();
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
	}

	private static void print(View v) {
		if (v instanceof Button) System.out.println("  [" + ((Button) v).getText() + "]");
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
	}
}
