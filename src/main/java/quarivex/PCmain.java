package quarivex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import perfect.pertabplus.R;

/**
 * Splash screen that opens Menubar after the delay and finishes, so Back never returns here.
 */
public class PCmain extends Activity {

	/**
	 * The delay is in milliseconds.
	 */
	private static int SPLASH_TIME_OUT = 3000;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pcmain);

		handler.postDelayed(new Runnable() {

			/*
			 * Showing splash screen with a timer.
			 */

			@Override
			public void run() {
				// This method will be executed once the timer is over
				Intent i = new Intent(PCmain.this, Menubar.class);
				startActivity(i);

				// close this activity
				finish();
			}
		}, SPLASH_TIME_OUT);
	}

	/**
	 * Back or a rotation during the delay must not open Menubar; a new onCreate posts it again.
	 */
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
