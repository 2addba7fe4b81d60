/*
 * Binds each menu button to its target screen class through Common.GoToOnClick when the activity
 * is created, so this class needs no listeners of its own. The hardware Back key is consumed and
 * routed to Menubar, the same target as the on-screen Back button.
 */
package quarivex;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import perfect.pertabplus.R;

/**
 * Designer plans menu: opens the five combo screens (each goes Back here); Back goes to Menubar.
 */
public class Perfectplans extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perfectplans);
		Common.GoToOnClick(this, R.id.btnHappyRet814, HappyRet814.class);
		Common.GoToOnClick(this, R.id.btnHappyRet815, HappyRet815.class);
		Common.GoToOnClick(this, R.id.btnLonglife814, Longlife814.class);
		Common.GoToOnClick(this, R.id.btnLonglife815, Longlife815.class);
		Common.GoToOnClick(this, R.id.btnJeevankiran814, Jeevankiran814.class);
		Common.GoToOnClick(this, R.id.btnBack, Menubar.class);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the key, so the activity navigates instead of running the
			// default Back action.
			Common.GoTo(Perfectplans.this, Menubar.class);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
