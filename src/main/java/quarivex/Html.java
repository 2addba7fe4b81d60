/*
 * Displays in a zoomable WebView the HTML page that a quote screen committed under "urlCode" in
 * the shared preferences, and offers two actions that both branch on Common.pNames. The PDF button
 * passes Common.CName, this activity and the preferences to a PdfPages builder. The Back button
 * and the hardware Back key both reach goBack, which sets Common.Save_Back and opens the screen
 * chosen by the same name. The calling screen must therefore set Common.pNames and commit
 * "urlCode" before it starts this activity.
 */
package quarivex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import perfect.pertabplus.R;

/**
 * Shows the presentation page that the last screen stored under "urlCode". PDF writes that
 * screen's PDF through its PdfPages method, named after the client; Back returns to the screen.
 * Newplans restores the entries it saved there (ShowDetails, Common.Save_Back).
 * Common.pNames tells which screen built the page.
 */
public class Html extends Activity {
	/**
	 * Shared preferences file that holds the page. It must match the name the writing screen uses;
	 * Plan828 writes to the same "MyPreferencesFile".
	 */
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html);
		final SharedPreferences settings = getSharedPreferences(PREFS_NEWURL, MODE_PRIVATE);
		mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.loadDataWithBaseURL("file:///android_res/", settings.getString("urlCode", ""), "text/html", "utf-8", null);

		Button btnPdf = (Button) findViewById(R.id.btnPdf);
		btnPdf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String name = Common.CName;
				// Any name not listed here, including pages built by Newplans, falls through to
				// createPdfForAll. Plan828 sets "Plan828", so its pages go to createPdf828.
				if (Common.pNames.equals("HappyRet814")) PdfPages.createPdfPen814(name, Html.this, settings);
				else if (Common.pNames.equals("HappyRet815")) PdfPages.createPdfPen815(name, Html.this, settings);
				else if (Common.pNames.equals("Longlife814")) PdfPages.createPdfLong814(name, Html.this, settings);
				else if (Common.pNames.equals("Longlife815")) PdfPages.createPdfLong815(name, Html.this, settings);
				else if (Common.pNames.equals("JeevanKiran814")) PdfPages.createPdfJeevanKiran814(name, Html.this, settings);
				else if (Common.pNames.equals("JeevanAkshya189")) PdfPages.createPdfJeevanAkshya(name, Html.this, settings);
				else if (Common.pNames.equals("JeevanArogya")) PdfPages.createPdfJeevanArogya(name, Html.this, settings);
				else if (Common.pNames.equals("Selfmix")) PdfPages.createPdfSelfMix(name, Html.this, settings);
				else if (Common.pNames.equals("Plan828")) PdfPages.createPdf828(name, Html.this, settings);
				else PdfPages.createPdfForAll(name, Html.this, settings);
			}
		});

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				goBack();
			}
		});
	}

	private void goBack() {
		// Newplans is the target for every pNames value not matched below.
		Class<?> screen = Newplans.class;
		if (Common.pNames.equals("HappyRet814")) screen = HappyRet814.class;
		else if (Common.pNames.equals("HappyRet815")) screen = HappyRet815.class;
		else if (Common.pNames.equals("Longlife814")) screen = Longlife814.class;
		else if (Common.pNames.equals("Longlife815")) screen = Longlife815.class;
		else if (Common.pNames.equals("JeevanKiran814")) screen = Jeevankiran814.class;
		else if (Common.pNames.equals("JeevanAkshya189")) screen = JeevanAkshayaPlan.class;
		else if (Common.pNames.equals("JeevanArogya")) screen = JeevanArogya.class;
		else if (Common.pNames.equals("Selfmix")) screen = Selfmix.class;
		else if (Common.pNames.equals("Plan828")) screen = Plan828.class;
		// Save_Back is set before GoTo so the flag is already in place when the target screen
		// opens.
		Common.Save_Back = "YES";
		Common.GoTo(Html.this, screen);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so the default Back action never runs. The hardware key
		// therefore always takes the same route as the on-screen Back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
