/*
 * Collects a customer name, age, pension option and single premium, checks the entries, then
 * quotes the plan in one of three ways chosen by the button pressed. Each button stores a code in
 * the static Common.btnVal before calling FCal, which validates the input and hands off to
 * CalPremium; CalPremium reads the same field to pick CalCulate (an alert), SMScode (a prefilled
 * SMS) or Presentation (an HTML page). All three show the premium scaled by 1.0309 and rounded,
 * and the last two also call JeevanAksaya.PensionFlow for the yearly amount. Presentation fills
 * many Common fields, saves the page HTML in shared preferences and moves to the Html activity.
 */
package quarivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

import perfect.pertabplus.R;

public class JeevanAkshayaPlan extends Activity {
	EditText txtName, txtPre, ddd, textPhoneNo, textSMS;
	Spinner AgeBox, PensionBox;
	String usercode, PortalPass, LoginId, message;
	String s1, s2, s3, s4;
	/**
	 * All these names resolve to the same preferences file, so reads and writes through any of
	 * them share one store.
	 */
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_PROFILE = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	AlertDialog alertDialog;
	AlertDialog.Builder builder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeevanakshayaplan);
		final SharedPreferences settings = getSharedPreferences(PREFS_PAGETYPE,
				MODE_PRIVATE);
		Common.SelectCusMaster(settings);
		txtName = (EditText) findViewById(R.id.txt_name);
		AgeBox = (Spinner) findViewById(R.id.age_spinner);
		PensionBox = (Spinner) findViewById(R.id.pens_spinner);
		txtPre = (EditText) findViewById(R.id.sum_etxt);

		// Fills the age spinner with ages 30 to 85 inclusive unless the preferences narrow it; see
		// Agelist.
		Agelist(AgeBox, 30, 85);

		// One builder is reused for every alert here; later code changes its message and creates a
		// fresh dialog each time, so the icon and OK button set here carry over to all of them.
		builder = new AlertDialog.Builder(this);
		builder.setTitle("Acme Advisors");
		builder.setMessage("Your Request Could Not Be Processed!");
		builder.setIcon(R.drawable.alertlogo);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		alertDialog = builder.create();

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intBack = new Intent(JeevanAkshayaPlan.this,
						Planlist.class);
				// CLEAR_TOP brings back an existing Planlist instance and drops activities above
				// it instead of stacking another copy; finish then removes this screen.
				intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intBack.putExtra("Exit me", true);
				startActivity(intBack);
				JeevanAkshayaPlan.this.finish();
			}
		});

		Button btnPres = (Button) findViewById(R.id.btnPres);
		btnPres.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Common.btnVal is static shared state that CalPremium reads later, so it must be
				// set before FCal runs.
				Common.btnVal = "RRES";
				FCal();
			}
		});

		Button btnCal = (Button) findViewById(R.id.btnCal);
		btnCal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.btnVal = "CAL";
				FCal();
			}
		});

		Button btnSMS = (Button) findViewById(R.id.btnSMS);
		btnSMS.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.btnVal = "SMS";
				FCal();
			}
		});
	}

	/**
	 * When preference PC_D is exactly "Y" the list holds only "30"; any other value, including the
	 * "N" default, gives one entry per age from stAge to endAge inclusive, so 30 and 85 yield 56
	 * entries.
	 */
	private void Agelist(Spinner Ages, int stAge, int endAge) {
		final SharedPreferences settings = getSharedPreferences(PREFS_PAGETYPE,
				MODE_PRIVATE);
		String Dtype = settings.getString(
				"PC_D","N");
		ArrayList<String> Age_array_list = new ArrayList<String>();
		
		if (Dtype.equals("Y"))
		{
			Age_array_list.add("30");
		}
		else
		{
			for (int i = stAge; i < endAge + 1; i++) {
				Age_array_list.add(String.valueOf(i));
			}
		}
		
		ArrayAdapter adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Age_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Ages.setAdapter(adapter);
	}

	private void FCal() {
		// Both fields need at least three characters, and the premium is then parsed as an int:
		// "50000" passes the length check but is below 100000 and gets the minimum-premium alert,
		// while "100000" goes on to CalPremium.
		if (txtName.getText().toString().length() >= 3
				&& txtPre.getText().toString().length() >= 3) {
			if (Integer.parseInt(txtPre.getText().toString()) < 100000) {
				message = "Invalid Single Premium. Minimum Single Premium is Rs. 100000 on This Plan";
				builder.setMessage(message);
				alertDialog = builder.create();
				alertDialog.show();
			} else {
				CalPremium();
			}
		} else {
			message = "Please Fill All Details!!";
			builder.setMessage(message);
			alertDialog = builder.create();
			alertDialog.show();
		}
	}

	private void CalPremium() {
		// The three checks are independent, but btnVal holds one value at a time, so at most one
		// branch runs; any other value does nothing.
		if (Common.btnVal.equals("RRES")) {
			Presentation();
		}
		if (Common.btnVal.equals("CAL")) {
			CalCulate();
		}
		if (Common.btnVal.equals("SMS")) {
			SMScode();
		}
	}

	private void CalCulate() {

		String name = txtName.getText().toString();
		String PensionFull = PensionBox.getSelectedItem().toString();
		String AgeA = AgeBox.getSelectedItem().toString();
		// PenNo is the first two characters of the selected pension text and is later parsed as an
		// int, so each spinner entry must start with two digits.
		String PenNo = PensionBox.getSelectedItem().toString().substring(0, 2);
		String SinglePremium = txtPre.getText().toString();
		// The quoted premium is the entry times 1.0309, rounded to a whole number: 100000 gives
		// 103090, which is cast to int before formatting.
		double Sp = Math
				.round((Double.valueOf(txtPre.getText().toString())) * 1.0309);

		String message = "Premium :-\n" + "Single              "
				+ Bonusrate2013.IC(String.valueOf((int) Sp)) + "\n\n";
		builder.setMessage(message);
		alertDialog = builder.create();
		alertDialog.show();
	}

	private void SMScode() {
		String name = txtName.getText().toString();
		String PensionFull = PensionBox.getSelectedItem().toString();
		String AgeA = AgeBox.getSelectedItem().toString();
		String PenNo = PensionBox.getSelectedItem().toString().substring(0, 2);
		String SinglePremium = txtPre.getText().toString();
		double Sp = Math
				.round((Double.valueOf(txtPre.getText().toString())) * 1.0309);

		// PensionFlow gets the age, the pension option and the raw premium rather than the scaled
		// Sp; only element 0 is used, and the message shows it as a yearly amount.
		double[] pens_amt = JeevanAksaya.PensionFlow(Integer.parseInt(AgeA),
				Integer.parseInt(PenNo), Integer.parseInt(SinglePremium));
		double PenAmount = pens_amt[0];

		String message = "Dear " + name
				+ ", \n Your premium under 189-Jeevan Akshay for Single Premium :"
				+ SinglePremium + "\n" + "Premium :-\n"
				+ "Single(with Tax)     "
				+ Bonusrate2013.IC(String.valueOf((int) Sp)) + "\n"
				+ "Pension Type :     " + PensionFull + "\n"
				+ "Pension Amount :     "
				+ Bonusrate2013.IC(String.valueOf((int) PenAmount))
				+ " Per Year Upto Age Of 100 \n";

		try {
			// ACTION_VIEW with the SMS MIME type and an sms_body extra asks a messaging app to
			// open with the text prefilled; nothing is sent from here. If no app accepts the
			// intent, startActivity throws and the catch shows an alert instead.
			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			smsIntent.putExtra("sms_body", message);
			smsIntent.setType("vnd.android-dir/mms-sms");
			startActivity(smsIntent);
		} catch (Exception e) {
			builder.setMessage("SMS faild, please try again later!");
			alertDialog = builder.create();
			alertDialog.show();
			e.printStackTrace();
		}
	}

	private void Presentation() {
		Common.pNames = "JeevanAkshya189";
		String name = txtName.getText().toString();
		String PensionFull = PensionBox.getSelectedItem().toString();
		String AgeA = AgeBox.getSelectedItem().toString();
		String PenNo = PensionBox.getSelectedItem().toString().substring(0, 2);
		String SinglePremium = txtPre.getText().toString();
		double Sp = Math
				.round((Double.valueOf(txtPre.getText().toString())) * 1.0309);
		double[] pens_amt = JeevanAksaya.PensionFlow(Integer.parseInt(AgeA),
				Integer.parseInt(PenNo), Integer.parseInt(SinglePremium));
		double PenAmount = pens_amt[0];

		String message = "Dear "
				+ name
				+ ", \n Your premium under 189-Jeevan Akshay for Single Premium :"
				+ SinglePremium + "\n" + "Premium :-\n"
				+ "Single(with Tax)     "
				+ Bonusrate2013.IC(String.valueOf((int) Sp))
				+ "\n"
				+ "Pension Type :     "
				+ PensionFull
				+ "\n"
				+ "Pension Amount :     "
				+ Bonusrate2013.IC(String.valueOf((int) PenAmount))
				+ " Per Year Upto Age Of 100 \n";

		// Presentation publishes this quote through static Common fields, so the values stay
		// available after this activity finishes.
		Common.pNo = 189;
		Common.pName = "189-Jeevan Akshay";
		Common.CName = name;
		Common.pensionNo = Integer.parseInt(PenNo);
		Common.PSA = String.valueOf(Sp);
		Common.CAge = AgeA;
		Common.Mat818 = (int) Sp;
		Common.Pr189 = Integer.parseInt(SinglePremium);

		final SharedPreferences settings = getSharedPreferences(PREFS_PAGETYPE,
				MODE_PRIVATE);

		// The advisor details come from the same preferences file, with fixed defaults when the
		// profile keys are absent.
		Common.UName = settings.getString("Uname", "Acme Advisors");
		Common.UDeg = settings.getString("Upost", "Sales");
		Common.UAdd = settings.getString("Uadd", "Springfield-000000");
		Common.UMob = settings.getString("Umob", "+91 9000000000");
		Common.UEmail = settings.getString("Uemail", "sales@acme.example");

		String Intro = "<table >"
				+ "<tr><td><font size='2' color='black'>Exclusively Prepared For : "
				+ Common.CName
				+ "</font></td></tr>"
				+ "<tr><td></td></tr>"
				+ "<tr><td><font size='2' color='black'>Prepared By : </font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UName
				+ "</font></td></tr>" + "<tr><td><font size='1' color='black'>"
				+ Common.UAdd + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UMob
				+ "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UEmail
				+ "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UDeg
				+ "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'></font></td></tr>"

				+ "<tr><td><font size='1' color='black'>Premium Single(with Tax) : "
				+ Bonusrate2013.IC(String.valueOf((int) Sp))
				+ "</font></td></tr>" + "</table >";

		String imageMain = "<img width = '100%' src='file:///android_res/drawable/p189.jpg'/><br/>";
		imageMain = imageMain + Intro;

		// The pension tables come from two JeevanAksaya HTML builders and are appended after the
		// header image and the intro table.
		String pensionHtml = JeevanAksaya.PensionFlowHTML(Integer.parseInt(AgeA), 0,
				189, Integer.parseInt(SinglePremium));
		pensionHtml = pensionHtml
				+ JeevanAksaya.PensionSingeFlowHTML3(Integer.parseInt(AgeA), 0,
						189, Integer.parseInt(SinglePremium));

		// PlanShows supplies the document start and end that wrap the assembled body.
		String pageHtml = PlanShows.HTML_Start + imageMain + pensionHtml
				+ PlanShows.HTML_End;
		final SharedPreferences prefs = this.getSharedPreferences(PREFS_PAGETYPE, MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		// commit writes synchronously, so the page is saved under urlCode before the Html activity
		// is started below.
		editor.putString("urlCode", pageHtml);
		editor.commit();

		Intent htmlIntent = new Intent(JeevanAkshayaPlan.this, Html.class);
		htmlIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		htmlIntent.putExtra("Exit me", true);
		startActivity(htmlIntent);
		JeevanAkshayaPlan.this.finish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// The hardware back key is consumed by returning true and routed to Planlist the same way
		// as the Back button; other keys keep the default handling.
		case KeyEvent.KEYCODE_BACK:
			Intent intBack = new Intent(JeevanAkshayaPlan.this, Planlist.class);
			intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intBack.putExtra("Exit me", true);
			startActivity(intBack);
			JeevanAkshayaPlan.this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
