package quarivex;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import perfect.pertabplus.R;

/**
 * Designer plans menu: opens the five combo screens (each goes Back here); Back goes to Menubar.
 */
public class Perfectplans extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perfectplans);
		open(R.id.btnHappyRet814, HappyRet814.class);
		open(R.id.btnHappyRet815, HappyRet815.class);
		open(R.id.btnLonglife814, Longlife814.class);
		open(R.id.btnLonglife815, Longlife815.class);
		open(R.id.btnJeevankiran814, Jeevankiran814.class);
		open(R.id.btnBack, Menubar.class);
	}

	private void open(int id, final Class<?> screen) {
		Button btn = (Button) findViewById(id);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Common.GoTo(Perfectplans.this, screen);
			}
		});
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Common.GoTo(Perfectplans.this, Menubar.class);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
