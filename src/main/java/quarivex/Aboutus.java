/*
 * Shows a fixed HTML About page in a WebView and sends both the on-screen Back button and the
 * hardware back key to Menubar through Common.GoTo.
 */
package quarivex;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import perfect.pertabplus.R;

/**
 * The About page: what the app offers, in the WebView. Back goes to Menubar.
 */
public class Aboutus extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no webView1 or
		// btnBack.
		setContentView(R.layout.aboutus);
		String About = "<html><head><title>About</title></head><body>"
				+ "<table><tr><td><img src='file:///android_res/drawable/alertlogo.png' width='30' height='30'/></td>"
				+ "<td><font size='5' style='color: #33A6DD;font-weight:bold;'>Northwind Tools</font></td></tr></table>"
				+ "<p>Presentation software on the tablet for insurance agents.</p><ul>"
				+ "<li>PreCalculated: premium, benefit and maturity presentation of each plan, with SMS of the premium and a PDF of the presentation (folder PerfectPresntation).</li>"
				+ "<li>Self Mix and Family Mix: several plans for one life or for a family in one presentation.</li>"
				+ "<li>Features and Parameters: plan features and plan parameters of each plan.</li>"
				+ "<li>Designer: Perfect Happy Retirement, Long Life and Jeevan Kiran presentations.</li>"
				+ "<li>Tools: your profile for the Prepared By block of every presentation, registration and key transfer.</li></ul>"
				+ "<p>The demo version presents one age. Register under Tools for the full presentation.</p>"
				+ "</body></html>";
		WebView mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.loadDataWithBaseURL("file:///android_res/", About, "text/html", "utf-8", null);

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Common.GoTo(Aboutus.this, Menubar.class);
			}
		});
	}

	/**
	 * Returning true for the back key consumes it, so Activity's default back handling does not
	 * run; every other key falls through to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Common.GoTo(Aboutus.this, Menubar.class);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
