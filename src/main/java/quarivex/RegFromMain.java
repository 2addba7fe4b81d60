/*
 * Collects registration details in a form and submits them by loading a server URL in an embedded
 * WebView, which then shows the server's reply. onCreate reads a stored code and three stored
 * strings from the preferences file, and builds a device description from the manufacturer, the
 * model and two IMEI values. When the submit button's length checks pass, the spinner is shown and
 * myconditions builds the request. The request combines the form fields, the device description
 * and the stored code, behind the third stored string as prefix. The WebViewClient hides the
 * spinner when a page finishes and swaps in Common.internetGone on a load error. The settings
 * button and the back key both go to Settings.
 */
package quarivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import perfect.pertabplus.R;

public class RegFromMain extends Activity implements View.OnClickListener{
	ImageView internetnotwork;
	String FinalCode;
	ImageView pleasewait;
	String Fcode;
	Button save;
	AlertDialog alertDialog;
	String FILENAME;
	EditText UnameBox;
	EditText MobileBox;
	EditText BranchBox;
	EditText EmailBox;
	EditText CityBox;
	EditText DealerBox;
	EditText PassBox;
	String Oldcode;
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	String Ncode;
	String Pime;
	String Readcode;
	String Code1;
	String JOUR;
	ProgressBar loadingProgressBar;
	ProgressBar loadingTitle;
	String s1;
	String s2;
	String s3;
	ProgressDialog myPd_ring;
	WebView mWebView;
	String NewDealerCode;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regformmain);

		loadingProgressBar = (ProgressBar) findViewById(R.id.progressBar1);
		loadingProgressBar.setVisibility(View.INVISIBLE);

		SharedPreferences settings5 = getSharedPreferences(
				PREFS_MAINREGCODE, 0);
		// If no "Mcode" value has been saved, Ncode falls back to this default, which is then sent
		// as the ucode parameter.
		String DialogCode = "9999999999999999999999999";
		Ncode = settings5.getString("Mcode", DialogCode);
		// The second IMEI comes from the TelephonyInfo helper, and the first from the platform
		// TelephonyManager; both end up in Pime.
		TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
		String imeiSIM2 = telephonyInfo.getImeiSIM2();
		String Companyname = getDeviceName();
		TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String imeiSIM1 = tManager.getDeviceId();

		// For example, a device named "Maker X1" with ids A and B gives "Maker X1 IMEI :A/B". This
		// string is sent as the phone parameter.
		Pime = Companyname + " IMEI :" + imeiSIM1 + "/" + imeiSIM2;

		// Read message codes
		SharedPreferences settings9 = getSharedPreferences(
				PREFS_MCSKMT, 0);
		String CodeMessage1 = "Ravi Kumar";
		// s1, s2 and s3 each fall back to a fixed default when unset; of the three, only s3 is
		// used in this class, as the URL prefix.
		s1 = settings9.getString("CodeM1", CodeMessage1);

		String CodeMessage2 = "Neha Gupta";
		s2 = settings9.getString("CodeM2", CodeMessage2);

		String CodeMessageB = "Sunil Mehta";
		s3 = settings9.getString("CodeM3", CodeMessageB);

		
		// The spinner is shown by the submit handler before the request loads and is hidden in
		// onPageFinished.
		myPd_ring = new ProgressDialog(this);
		myPd_ring.setMessage("Loading....");
		myPd_ring.setTitle("Please Wait..");
		myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myPd_ring.setIcon(R.drawable.wait1);
		alertDialog = new AlertDialog.Builder(RegFromMain.this).create();
		alertDialog.setTitle("   Back");
		alertDialog.setMessage("Your Request Could Not Be Processed!");
		alertDialog.setIcon(R.drawable.notwork);
		
		mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.getSettings().setBuiltInZoomControls(true);

		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		        switch (which){
		        case DialogInterface.BUTTON_POSITIVE:
		            //Yes button clicked
		            break;

		        case DialogInterface.BUTTON_NEGATIVE:
		            //No button clicked
		            break;
		        }
		    }
		};
		 mWebView.setWebViewClient(new WebViewClient() {
			    public void onPageFinished(WebView view, String url) {
			    	myPd_ring.hide();
			    }
			    
			    
			    @Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					
					// On any load error, the page is replaced with the HTML held in
					// Common.internetGone, loaded with a null base URL.
					mWebView.loadDataWithBaseURL(null, Common.internetGone,
							"text/html", "utf-8", null);
				}
			    
			});
			
				
		Button button1 = (Button) findViewById(R.id.button1);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent2 = new Intent(RegFromMain.this,Settings.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent2.putExtra("Exit me", true);
				startActivity(intent2);
				finish();
			}
		});

		Button button2 = (Button) findViewById(R.id.button2);

		button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				UnameBox = (EditText) findViewById(R.id.editText1);
				MobileBox = (EditText) findViewById(R.id.editText2);
				BranchBox = (EditText) findViewById(R.id.editText3);
				EmailBox = (EditText) findViewById(R.id.editText4);
				CityBox = (EditText) findViewById(R.id.editText5);
				DealerBox = (EditText) findViewById(R.id.editText6);
				PassBox = (EditText) findViewById(R.id.editText7);
				
				// Name, branch and city need at least one character; mobile and dealer need at
				// least ten; email and password are not checked. For example, a nine-digit mobile
				// number skips the request and shows the toast.
				if (UnameBox.getText().toString().length() >= 1
						&& MobileBox.getText().toString().length() >= 10
						&& BranchBox.getText().toString().length() >= 1
						&& CityBox.getText().toString().length() >= 1
						&& DealerBox.getText().toString().length() >= 10) {
					myPd_ring.show();
					myconditions();

				} else

				{
					Toast.makeText(
							RegFromMain.this,
							"Details are Not Valid. Please Enter Right Details",
							Toast.LENGTH_LONG).show();

				}

			}

		});

	}// oncreate
	
	
	
	@Override
	public void onClick(View arg0) {

	}

	public void myconditions() {

		EditText ddd1 = (EditText) findViewById(R.id.editText1);
		String Fname = ddd1.getText().toString();

		EditText ddd2 = (EditText) findViewById(R.id.editText2);
		String MobileN = ddd2.getText().toString();

		EditText ddd3 = (EditText) findViewById(R.id.editText3);
		String Bcode = ddd3.getText().toString();

		EditText ddd4 = (EditText) findViewById(R.id.editText4);
		String Email = ddd4.getText().toString();

		EditText ddd5 = (EditText) findViewById(R.id.editText5);
		String Address = ddd5.getText().toString();

		EditText ddd6 = (EditText) findViewById(R.id.editText6);
		String Dealer = ddd6.getText().toString();

		EditText ddd7 = (EditText) findViewById(R.id.editText7);
		String Pssword = ddd7.getText().toString();
		FinalCode = Ncode;
		// s3 is used as-is, so it must already end where the "addmyuserAll" text belongs. Each
		// value goes through Uri.encode so spaces or "&" cannot break the query. The branch gets "
		// Android" appended before encoding, and softtype=3 and validity=0 are fixed.
		mWebView.loadUrl(s3+"addmyuserAll&name="+ Uri.encode(Fname) + "&address=" + Uri.encode(Address)
				+ "&emale="+ Uri.encode(Email) + "&mobile=" + Uri.encode(MobileN) + "&phone=" + Uri.encode(Pime) + "&branch_code="+ Uri.encode(Bcode + "  Android") + "&dealer=" + Uri.encode(Dealer)  
				+ "&ucode=" + Uri.encode(Ncode)  + "&softtype=3"+"&pass="+Uri.encode(Pssword)+"&validity=0");
		mWebView.setPadding(0, 0, 0, 0);

	}

	/**
	 * The manufacturer is dropped when the model already starts with it. For example, manufacturer
	 * "maker" and model "maker X1" give "Maker X1", while model "X1" gives "Maker X1".
	 */
	public String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Null or empty input gives ""; otherwise only the first character is upper-cased and the rest
	 * is left unchanged.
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

	/**
	 * As with the settings button, the back key opens Settings and finishes this screen, returning
	 * true. Other keys go to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean didIt = true;
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			Intent intBack = new Intent(RegFromMain.this, Settings.class);
			intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intBack.putExtra("Exit me", true);
			startActivity(intBack);
			finish();
			break;

		default:
			didIt = super.onKeyDown(keyCode, event);

		}
		return didIt;
	}

}
