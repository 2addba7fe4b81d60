package quarivex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Date;

import perfect.pertabplus.R;

/**
 * Self mix (several plans on one life) and family mix (a plan per member, each with a name and
 * age). Menubar opens it with the A-copy cleared, "Please Select Plan First" under "urlCode",
 * Common.CnameForMix "POKARNAM" and CAgeForMix 100 (no client yet), and CnameFamilyMix "No"/"Yes".
 * Add prices a policy with PerCal into an A-copy row and its cash flow; Presentation sums the mix
 * (DoSummary_ACopy) for Html, whose PDF is PdfPages.createPdfSelfMix.
 */
public class Selfmix extends Activity {
	public static final String PREFS_D = "MyPreferencesFile";
	// Income-tax rate (%) of the tax saved column: there is no tax box here, so the rate
	// Common.GSA gives its cash flow.
	public static final double TaxRate = 30.9;
	EditText NameTxt;
	Spinner AgeBox, PlanBox, TermBox, PPTBox, SABox;
	WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selfmix);
		NameTxt = (EditText) findViewById(R.id.txt_name);
		AgeBox = (Spinner) findViewById(R.id.age_spinner);
		PlanBox = (Spinner) findViewById(R.id.plan_spinner);
		TermBox = (Spinner) findViewById(R.id.term_spinner);
		PPTBox = (Spinner) findViewById(R.id.ppt_spinner);
		SABox = (Spinner) findViewById(R.id.sa_spinner);
		mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.getSettings().setBuiltInZoomControls(true);

		// Ages at which Common.AddPlans offers a plan.
		Agelist(AgeBox, 18, 53);
		Common.AddSA(SABox, this);
		if (CFmanage.Plan.size() == 0) {
			// A new mix: no rows yet, the page Menubar stored is shown.
			Common.MixHTML = "";
			CFmanage.Clear_CashFlow();
			mWebView.loadDataWithBaseURL("file:///android_res/", getSharedPreferences(PREFS_D, MODE_PRIVATE).getString("urlCode", ""), "text/html", "utf-8", null);
		} else {
			ShowMix();
		}
		LockClient();

		AgeBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				Common.AddPlans(PlanBox, Integer.parseInt(AgeBox.getSelectedItem().toString()), Selfmix.this);
			}
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
		PlanBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				Common.AddTermPPT(TermBox, PPTBox, Integer.parseInt(PlanBox.getSelectedItem().toString()),
						Integer.parseInt(AgeBox.getSelectedItem().toString()), Selfmix.this);
			}
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
		TermBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				Common.AddPPT(PPTBox, Integer.parseInt(PlanBox.getSelectedItem().toString()), Integer.parseInt(TermBox.getSelectedItem().toString()),
						Integer.parseInt(AgeBox.getSelectedItem().toString()), Selfmix.this);
			}
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});

		((Button) findViewById(R.id.btnAdd)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (NameTxt.getText().toString().length() >= 2) {
					Add();
				} else {
					Common.massege("Please Fill All Details !!", Selfmix.this);
				}
			}
		});
		((Button) findViewById(R.id.btnPres)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (CFmanage.Plan.size() == 0) {
					Common.massege("Please Select Plan First", Selfmix.this);
				} else {
					Presentation();
				}
			}
		});
		((Button) findViewById(R.id.btnBack)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.GoTo(Selfmix.this, Menubar.class);
			}
		});
	}

	/** Same as Newplans.Agelist: in demo mode ("PC_D" is "Y") only age 30. */
	private void Agelist(Spinner Ages, int stAge, int endAge) {
		String Dtype = getSharedPreferences(PREFS_D, 0).getString("PC_D", "N");
		ArrayList<String> Age_array_list = new ArrayList<String>();
		if (Dtype.equals("Y")) {
			Age_array_list.add("30");
		} else {
			for (int i = stAge; i < endAge + 1; i++) {
				Age_array_list.add(String.valueOf(i));
			}
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Age_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Ages.setAdapter(adapter);
	}

	/** A self mix asks name and age once: after its first plan they stay those of CnameForMix/CAgeForMix. */
	private void LockClient() {
		if (Common.CnameFamilyMix.equals("No") && Common.CAgeForMix != 100) {
			NameTxt.setText(Common.CnameForMix);
			NameTxt.setEnabled(false);
			AgeBox.setSelection(Common.getIndex(AgeBox, String.valueOf(Common.CAgeForMix)));
			AgeBox.setEnabled(false);
		}
	}

	/**
	 * Prices the chosen policy sum-assured-wise, yearly mode, with the plan's bonus rate, and adds
	 * its A-copy row (all-mode premiums with service tax, D.O.C. today), its cash flow and its row
	 * of the mix table. The first plan's life becomes the mix's client.
	 */
	private void Add() {
		String name = NameTxt.getText().toString();
		int age = Integer.parseInt(AgeBox.getSelectedItem().toString());
		int plan = Integer.parseInt(PlanBox.getSelectedItem().toString());
		int term = Integer.parseInt(TermBox.getSelectedItem().toString());
		int ppt = Integer.parseInt(PPTBox.getSelectedItem().toString());
		int sa = Integer.parseInt(SABox.getSelectedItem().toString());
		if (Common.CAgeForMix == 100) {
			Common.CnameForMix = name;
			Common.CAgeForMix = age;
		}
		if (Common.CnameFamilyMix.equals("No")) {
			name = Common.CnameForMix;
			age = Common.CAgeForMix;
		}
		String Cdate = DateFormat.format("dd/MM/yyyy", new Date().getTime()).toString();
		int bonus = MyNewClass.FindBonusFAB.Bonus(term, plan);
		int[] R = MyNewClass.CalVal.PerCal(1, plan, term, ppt, age, 0, sa, sa, sa, "Y", "NO", "NO", "NO", "NO", "NO",
				bonus, "YES", 0, "NO", 0, "NO", Cdate);
		CFmanage.Insert_ACopy(String.valueOf(plan), String.valueOf(term), String.valueOf(ppt), String.valueOf(age), "0", "0",
				String.valueOf(R[5]), String.valueOf(R[10]), String.valueOf(R[69]), String.valueOf(R[70]), String.valueOf(R[71]), "0",
				String.valueOf(R[72]), String.valueOf(R[73]), String.valueOf(bonus), "0", "0", "0", "0", Cdate, "1");
		// The cash flow runs on the base yearly premium, as in Newplans.
		if (plan == 814) {
			CFmanage.GSF_ENDOW814(plan, age, term, ppt, Cdate, 1, R[5], R[0], R[10], "Y", TaxRate, bonus, "YES", "Y", 0, "NO", 0, "NO", "NO", "NO");
		}
		if (plan == 815) {
			CFmanage.GSF_ENDOW815(plan, age, term, ppt, Cdate, 1, R[5], R[0], R[10], "Y", TaxRate, bonus, "YES", "Y", 0, "NO", 0, "NO", "NO", "NO");
		}
		if (plan == 820) {
			CFmanage.GSF_MB820(plan, age, term, ppt, Cdate, 1, R[5], R[0], R[10], "Y", TaxRate, bonus, "YES", "Y", 0, "NO", 0, "NO");
		}
		if (plan == 821) {
			CFmanage.GSF_MB821(plan, age, term, ppt, Cdate, 1, R[5], R[0], R[10], "Y", TaxRate, bonus, "YES", "Y", 0, "NO", 0, "NO");
		}
		Common.MixHTML = Common.MixHTML + "<tr><td>" + name + "</td><td>" + age + "</td><td>" + plan + "/" + term + "/" + ppt + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf(R[5])) + "</td><td>" + Bonusrate2013.IC(String.valueOf(R[69])) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf(R[70])) + "</td><td>" + Bonusrate2013.IC(String.valueOf(R[71])) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf(R[72])) + "</td></tr>";
		ShowMix();
		LockClient();
	}

	/** The mix so far: a row per plan and the total of the A-copy rows. */
	private String MixTable() {
		return "<h3 align='center'>" + (Common.CnameFamilyMix.equals("Yes") ? "Family Mix" : "Self Mix") + "</h3>"
				+ "<div class='CSSTableGeneratorTwo' ><table><tr><td>Name</td><td>Age</td><td>Plan/Term/PPT</td><td>Sum Assured</td>"
				+ "<td>Yearly</td><td>Half-Yearly</td><td>Quarterly</td><td>ECS/SSS</td></tr>" + Common.MixHTML
				+ "<tr><td>Total:</td><td></td><td></td><td>" + Bonusrate2013.IC(String.valueOf(Common.ArrayTotalVal(CFmanage.SA))) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf(Common.ArrayTotalVal(CFmanage.Yly))) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf(Common.ArrayTotalVal(CFmanage.Hly))) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf(Common.ArrayTotalVal(CFmanage.Qly))) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf(Common.ArrayTotalVal(CFmanage.Ecs))) + "</td></tr></table></div>";
	}

	private void ShowMix() {
		mWebView.loadDataWithBaseURL("file:///android_res/", PlanShows.HTML_Start + MixTable() + PlanShows.HTML_End, "text/html", "utf-8", null);
	}

	/**
	 * Sums the mix into the SM_ lists (totals row last) and the t-lists, fills what
	 * createPdfSelfMix reads, stores the page and opens Html.
	 */
	@SuppressWarnings("unchecked")
	private void Presentation() {
		String mixName = Common.CnameFamilyMix.equals("Yes") ? "Family Mix" : "Self Mix";
		SharedPreferences settings = getSharedPreferences(PREFS_D, MODE_PRIVATE);
		Common.SelectCusMaster(settings);
		String table = MixTable();
		CFmanage.DoSummary_ACopy();
		int last = CFmanage.Plan.size() - 1;
		CFmanage.Clear_CashFlowSummay();
		CFmanage.DoSummary_CashFlowSummay_ByAge();

		Common.pNames = "Selfmix";
		Common.CName = Common.CnameForMix;
		Common.CAge = String.valueOf(Common.CAgeForMix);
		PdfPages.iPlanName = mixName;
		PdfPages.iPlanNo = "";
		PdfPages.iCName = Common.CnameForMix;
		PdfPages.iAge = String.valueOf(Common.CAgeForMix);
		PdfPages.iSumA = CFmanage.SA.get(last);
		PdfPages.iTerm = "**";
		PdfPages.iPremium = CFmanage.Yly.get(last);
		PdfPages.iMode = "Yearly";
		PdfPages.iAcopy = "Yes";
		// The totals row stays in the SM_ copy the PDF reads; the A-copy keeps only the plan rows,
		// so the mix can grow after Back from Html.
		for (ArrayList<String> l : new ArrayList[] { CFmanage.Plan, CFmanage.Term, CFmanage.PPT, CFmanage.Requred, CFmanage.CashFlow,
				CFmanage.SA, CFmanage.AccSA, CFmanage.Yly, CFmanage.Hly, CFmanage.Qly, CFmanage.Mly, CFmanage.Ecs, CFmanage.Sgl,
				CFmanage.Bonus, CFmanage.FAB, CFmanage.SO, CFmanage.DOC }) {
			l.remove(last);
		}

		String Intro = "<table ><tr><td><font size='2' color='black'>Exclusively Prepared For : " + Common.CName + "</font></td></tr>"
				+ "<tr><td></td></tr><tr><td><font size='2' color='black'>Prepared By : </font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UName + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UAdd + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UMob + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UEmail + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UDeg + "</font></td></tr></table >";
		String Presentation = PlanShows.HTML_Start + "<img width = '100%' src='file:///android_res/drawable/mixplan.png'/>" + Intro
				+ Common.buildCashFlowHtml() + "<br/>" + table + PlanShows.HTML_End;

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("urlCode", Presentation);
		editor.commit();
		Common.GoTo(Selfmix.this, Html.class);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Common.GoTo(Selfmix.this, Menubar.class);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
