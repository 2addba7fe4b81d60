/*
 * Submits an ID and password, together with a stored code and a device label, to a server page
 * shown in a WebView. onCreate reads the stored code (Mcode) and a base address (CodeM3), and
 * builds the label from maker, model and both SIM IMEI values. mobileTrsns then URL-encodes these,
 * appends them as query parameters and loads the result. A spinner dialog is shown before loading
 * and hidden when the page finishes, and a load error replaces the page with Common.internetGone.
 */
package quarivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import perfect.pertabplus.R;

public class KeyTarasfer extends Activity {
	WebView mWebView;
	String usercode, PortalPass, LoginId, Ncode, Pime, s1, s2, s3, s4;
	EditText txtID, txtPass;
	ProgressDialog myPd_ring;
	AlertDialog alertDialog;
	AlertDialog.Builder builder;
	ProgressBar loadingProgressBar, loadingTitle;
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.keytarasfer);
		final SharedPreferences settings = getSharedPreferences(PREFS_PAGETYPE,
				MODE_PRIVATE);

		// When no code is stored, Mcode falls back to a fixed string of nines; whichever value
		// results is sent as ucode.
		Ncode = settings.getString("Mcode", "9999999999999999999999999");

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

		txtID = (EditText) findViewById(R.id.editText1);
		txtPass = (EditText) findViewById(R.id.editText2);
		// The IMEIs come from two sources: TelephonyInfo for the second SIM and
		// TelephonyManager.getDeviceId for the first, which needs the phone-state permission. Pime
		// joins them as "<device name> IMEI :<sim1>/<sim2>".
		TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
		String imeiSIM2 = telephonyInfo.getImeiSIM2();
		String Companyname = getDeviceName();
		TelephonyManager tManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imeiSIM1 = tManager.getDeviceId();

		Pime = Companyname + " IMEI :" + imeiSIM1 + "/" + imeiSIM2;
		final SharedPreferences prefs = this.getSharedPreferences(
				PREFS_PAGETYPE, MODE_PRIVATE);

		// Of these, only s3 is used below, as the start of the request URL; the query text is
		// appended directly to it.
		s1 = prefs.getString("CodeM1", "Alex Carter");
		s2 = prefs.getString("CodeM2", "Jordan Blake");
		s3 = prefs.getString("CodeM3", "Morgan Lee");
		myPd_ring = new ProgressDialog(this);
		myPd_ring.setMessage("Loading....");
		myPd_ring.setTitle("Please Wait..");
		myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myPd_ring.setIcon(R.drawable.wait1);
		// This replaces the builder-made dialog in alertDialog, so from here on the field holds a
		// dialog with no buttons.
		alertDialog = new AlertDialog.Builder(KeyTarasfer.this).create();
		alertDialog.setTitle("   Back");
		alertDialog.setMessage("Your Request Could Not Be Processed!");
		alertDialog.setIcon(R.drawable.notwork);

		mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.setWebViewClient(new WebViewClient() {
			// Hiding the spinner here covers both a loaded result and the error page substituted
			// below.
			public void onPageFinished(WebView view, String url) {
				myPd_ring.hide();
			}

			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {

				mWebView.loadDataWithBaseURL(null, Common.internetGone,
						"text/html", "utf-8", null);
			}
		});

		Button btnTrans = (Button) findViewById(R.id.btnTrans);
		btnTrans.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mobileTrsns();
			}
		});
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intBack = new Intent(KeyTarasfer.this, Settings.class);
				intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intBack.putExtra("Exit me", true);
				startActivity(intBack);
				KeyTarasfer.this.finish();

			}
		});
	}

	public void mobileTrsns() {
		String id = txtID.getText().toString();
		String pass = txtPass.getText().toString();

		// The ID needs at least one character and the password at least ten; otherwise a message
		// is shown and nothing loads.
		if (id.length() >= 1 && pass.length() >= 10) {
			myPd_ring.show();
			// Each value is URL-encoded so that spaces, & or = in it cannot break the query, since
			// Pime contains spaces and a slash; soft_type is fixed at 3.
			mWebView.loadUrl(s3 + "mobiletransfer&id=" + encodeParam(id)
					+ "&pass=" + encodeParam(pass) + "&ucode="
					+ encodeParam(Ncode) + "&mobile=" + encodeParam(Pime)
					+ "&soft_type=3");
			mWebView.setPadding(0, 0, 0, 0);
		} else {
			Common.massege("Please Enter ID or Password..", KeyTarasfer.this);
		}
	}

	/**
	 * String.valueOf turns null into the text "null" before encoding; Java always supports UTF-8,
	 * so the catch that returns the raw text is only a fallback.
	 */
	private static String encodeParam(String value) {
		String text = String.valueOf(value);
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	public String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// When the model already begins with the maker name, only the model is used so the name is
		// not repeated: maker "abc" with model "abc X1" gives "Abc X1", and with model "X1" also
		// gives "Abc X1".
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Null or empty input gives ""; otherwise only the first character is upper-cased, and a
	 * string already starting in upper case is returned unchanged.
	 */
	private String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

		// The back key is consumed and returns to Settings the same way as the Back button.
		case KeyEvent.KEYCODE_BACK:

			Intent intback = new Intent(KeyTarasfer.this, Settings.class);
			intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intback.putExtra("Exit me", true);
			startActivity(intback);
			KeyTarasfer.this.finish();

			return true;

		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Leaving while the page still loads must not leak the spinner's window.
	 */
	@Override
	protected void onDestroy() {
		myPd_ring.dismiss();
		super.onDestroy();
	}
}
