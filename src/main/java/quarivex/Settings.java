package quarivex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import perfect.pertabplus.R;

/**
 * Tools: the agent's profile (name, post, address, mobile, e-mail) kept under the preference keys
 * Uname, Upost, Uadd, Umob and Uemail, which Common.SelectCusMaster and the plan screens read for
 * the Prepared By block of pages and PDFs. Register opens RegFromMain, Key Transfer opens
 * KeyTarasfer (both come Back here); Back goes to Menubar.
 */
public class Settings extends Activity {
	public static final String PREFS_PROFILE = "MyPreferencesFile";
	EditText NameBox, PostBox, AddBox, MobBox, EmailBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		final SharedPreferences settings = getSharedPreferences(PREFS_PROFILE, MODE_PRIVATE);
		Common.SelectCusMaster(settings);
		NameBox = (EditText) findViewById(R.id.txtUname);
		PostBox = (EditText) findViewById(R.id.txtUpost);
		AddBox = (EditText) findViewById(R.id.txtUadd);
		MobBox = (EditText) findViewById(R.id.txtUmob);
		EmailBox = (EditText) findViewById(R.id.txtUemail);
		NameBox.setText(Common.UName);
		PostBox.setText(Common.UDeg);
		AddBox.setText(Common.UAdd);
		MobBox.setText(Common.UMob);
		EmailBox.setText(Common.UEmail);

		Button btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharedPreferences.Editor editor = settings.edit();
				editor.putString("Uname", NameBox.getText().toString());
				editor.putString("Upost", PostBox.getText().toString());
				editor.putString("Uadd", AddBox.getText().toString());
				editor.putString("Umob", MobBox.getText().toString());
				editor.putString("Uemail", EmailBox.getText().toString());
				editor.commit();
				Common.SelectCusMaster(settings);
				Common.massege("Profile Saved..", Settings.this);
			}
		});
		Common.GoToOnClick(this, R.id.btnReg, RegFromMain.class);
		Common.GoToOnClick(this, R.id.btnKey, KeyTarasfer.class);
		Common.GoToOnClick(this, R.id.btnBack, Menubar.class);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Common.GoTo(Settings.this, Menubar.class);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
