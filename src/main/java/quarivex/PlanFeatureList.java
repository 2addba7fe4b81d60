/*
 * Shows one plan's features or parameters page at a time. On create, Common.ParameterAndFeatures
 * decides which static page set fills Pages. The plan names are then bound to a spinner, and each
 * selection loads the page at the same index into the WebView as an HTML string. The selected page
 * is also kept in Common.PlanFeatueStg. The Back button and the device Back key both go to Menubar
 * through Common.GoTo.
 */
package quarivex;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import perfect.pertabplus.R;

/**
 * Plan Features or Plan Parameters, as Menubar set Common.ParameterAndFeatures ("Feature" or
 * "Parameter"): the plan chosen in the list shows its page from PlanFeaturs or PlanParameter.
 * PlanNames and both page lists run in the same plan order. Back goes to Menubar.
 */
public class PlanFeatureList extends Activity {
	/**
	 * The spinner position indexes both this array and Pages. A plan added here needs its page at
	 * the same position in both page lists, or the wrong page shows or Pages[position] runs out of
	 * range.
	 */
	String[] PlanNames = { "814-New Endowment", "815-New Jeevan Anand", "816-New Bima Bachat",
			"817-New Single Endowment", "818-New Jeevan Nidhi", "820-New Money Back 20", "821-New Money Back 25",
			"822-Anmol Jeevan - II", "823-Amulya Jeevan - II", "826-Jeevan Shagun", "827-Jeevan Rakshak",
			"828-Varishtha Pension Bima Yojana", "830-Ltd Payment Endowment", "831-Jeevan Sangam",
			"832-New Children\u2019s Money Back", "833-Jeevan Lakshya", "189-Jeevan Akshay", "904-Jeevan Arogya" };
	String[] Pages;
	WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.planfeaturelist);
		// Any value other than "Parameter", "Feature" included, picks the features pages. The
		// field must be non-null here, because equals is called on it.
		if (Common.ParameterAndFeatures.equals("Parameter")) {
			Pages = new String[] { PlanParameter.PF814, PlanParameter.PF815, PlanParameter.PF816, PlanParameter.PF817,
					PlanParameter.PF818, PlanParameter.PF820, PlanParameter.PF821, PlanParameter.PF822, PlanParameter.PF823,
					PlanParameter.PF826, PlanParameter.PF827, PlanParameter.PF828, PlanParameter.PF830, PlanParameter.PF831,
					PlanParameter.PF832, PlanParameter.PF833, PlanParameter.PF189, PlanParameter.PF904 };
		} else {
			Pages = new String[] { PlanFeaturs.PF814, PlanFeaturs.PF815, PlanFeaturs.PF816, PlanFeaturs.PF817,
					PlanFeaturs.PF818, PlanFeaturs.PF820, PlanFeaturs.PF821, PlanFeaturs.PF822, PlanFeaturs.PF823,
					PlanFeaturs.PF826, PlanFeaturs.PF827, PlanFeaturs.PF828, PlanFeaturs.PF830, PlanFeaturs.PF831,
					PlanFeaturs.PF832, PlanFeaturs.PF833, PlanFeaturs.PF189, PlanFeaturs.PF904 };
		}
		mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.getSettings().setBuiltInZoomControls(true);

		Spinner PlanBox = (Spinner) findViewById(R.id.plan_spinner);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, PlanNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		PlanBox.setAdapter(adapter);
		// Android fires onItemSelected for the spinner's initial selection once it is laid out, so
		// the first plan's page appears without a touch.
		PlanBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				Common.PlanFeatueStg = Pages[position];
				// The page is passed as data, not as a URL. With a null base URL, relative links
				// inside it have nothing to resolve against.
				mWebView.loadDataWithBaseURL(null, Common.PlanFeatueStg, "text/html", "utf-8", null);
			}

			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Common.GoTo(PlanFeatureList.this, Menubar.class);
			}
		});
	}

	/**
	 * Returning true consumes Back, so the default finish does not run. Every other key gets the
	 * normal handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Common.GoTo(PlanFeatureList.this, Menubar.class);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
