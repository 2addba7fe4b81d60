/*
 * Collects a client's name, age, tax rate, starting age and annuity amount, then builds a two-row
 * plan illustration from them. Both buttons run the same sizing steps: a gross amount is derived
 * for a shorter-term row and a projected amount for a row ten years longer, each priced through
 * MyNewClass.CalVal.PCfromMT and stored as rows in the static lists of CFmanage. The presentation
 * path then builds cash-flow and premium HTML, saves it to shared preferences and opens the Html
 * activity. The commission path instead feeds the rows to Bonusrate2013 and shows the returned
 * chart in a WebView dialog. Values also pass through static fields of Common and PdfPages.
 */
package quarivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;

import java.util.ArrayList;

import perfect.pertabplus.R;

public class Jeevankiran814 extends Activity {

	/**
	 * One shared dialog and builder serve every validation failure; each failure sets a new
	 * message on the builder and rebuilds the dialog, so the text shown is always the latest one
	 * set.
	 */
	AlertDialog alertDialog;
	Builder builder;
	String message;
	EditText NameTxt;
	Spinner AgeBox;
	Spinner TaxBox;
	Spinner FromBox;
	CheckBox AccChack, AcopyChack;
	EditText AnnuityTxt, UsName, UsAdd, UsMob, UsEmail;
	Spinner txtDOBY, txtDOBM, txtDOBD;
	Spinner ToBox;
	Spinner InflationBox;

	Paint paint = new Paint();
	ProgressDialog myPd_ring;

	String s1, s2, s3, s4, usercode, LoginId, PortalPass;
	ProgressDialog progressDialog;
	public Drawable mCustomImage;
	public static int sne = 0;
	private ImageView mDialog;

	/**
	 * All eight constants name the same preferences file, so every read and write here goes to one
	 * store.
	 */
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_PROFILE = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	private ProgressBar waitbar;
	private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
			Font.NORMAL, BaseColor.BLACK);
	private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
			Font.NORMAL, BaseColor.RED);
	private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16,
			Font.BOLD);
	private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,
			Font.BOLD);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		/** Called when the activity is first created. */
		super.onCreate(savedInstanceState);
		// The layout has to be inflated before any findViewById call below, or those calls would
		// find nothing.
		setContentView(R.layout.jeevankiran814);
		SharedPreferences MySharedPreferencesFile = this.getSharedPreferences(
				PREFS_D, MODE_PRIVATE);
		Common.SelectCusMaster(MySharedPreferencesFile);

		// The default message is only a starting value; both button handlers overwrite it with
		// their own text before showing the dialog.
		builder = new AlertDialog.Builder(Jeevankiran814.this);
		builder.setTitle("Sample Planners");
		builder.setMessage("Your Request Could Not Be Processed!");
		builder.setIcon(R.drawable.alertlogo);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();

			}
		});
		alertDialog = builder.create();

		myPd_ring = new ProgressDialog(this);
		myPd_ring.setMessage("Loading....");
		myPd_ring.setTitle("Please Wait..");
		myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myPd_ring.setIcon(R.drawable.wait1);

		waitbar = new ProgressBar(Jeevankiran814.this);
		waitbar.setMax(100);
		// The worker is created here but not started in onCreate; its run method is described at
		// the class further down.
		pro = new thread();

		NameTxt = (EditText) findViewById(R.id.txt_name);
		AgeBox = (Spinner) findViewById(R.id.age_spinner);
		TaxBox = (Spinner) findViewById(R.id.tax_reb_spinner);
		FromBox = (Spinner) findViewById(R.id.StartAge_spinner);
		AnnuityTxt = (EditText) findViewById(R.id.Aamount_etxt);
		AccChack = (CheckBox) findViewById(R.id.dab_check);
		AcopyChack = (CheckBox) findViewById(R.id.acopy_check);

		txtDOBY = (Spinner) findViewById(R.id.year_spinner);
		txtDOBM = (Spinner) findViewById(R.id.month_spinner);
		txtDOBD = (Spinner) findViewById(R.id.day_spinner);
		// Common.DOB_Functions receives the age spinner together with the year, month and day
		// spinners, so it is called only after all four have been looked up.
		Common.DOB_Functions(AgeBox, txtDOBY, txtDOBM, txtDOBD, this);
		// Ages run from 8 to 53 inclusive, giving 46 entries, unless the demo flag in preferences
		// switches the list to a single age.
		Agelist(AgeBox, 8, 53);

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intBack = new Intent(Jeevankiran814.this,
						Perfectplans.class);
				intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intBack.putExtra("Exit me", true);
				startActivity(intBack);
				finish();
			}
		});

		Button btnPres = (Button) findViewById(R.id.btnPres);
		btnPres.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Input passes only when the name has at least two characters and the annuity text
				// has at least four, for example 1000 or more when it holds digits only; otherwise
				// the shared dialog shows the fill-in message.
				if (NameTxt.getText().toString().length() < 2
						|| (AnnuityTxt.getText().toString().length() < 4)) {
					message = "Please Fill All Details !!";
					builder.setMessage(message);
					alertDialog = builder.create();
					alertDialog.show();
				} else {

					ShowPresentation();
				}
			}
		});

		Button btnBonus = (Button) findViewById(R.id.btnBonus);
		btnBonus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (NameTxt.getText().toString().length() < 2
						|| (AnnuityTxt.getText().toString().length() < 4)) {
					message = "Please Fill All Details !!";
					builder.setMessage(message);
					alertDialog = builder.create();
					alertDialog.show();
				} else {
					ShowCommission();
				}

			}
		});

		AgeBox.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// Each age selection rebuilds the starting-age spinner through Termlist, so
				// FromBox always offers ages that fit the selected age.
				String AgeText = (String) AgeBox.getSelectedItem();
				Termlist(Integer.parseInt(AgeText));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}

		});

	}

	/**
	 * Fills the given spinner with ages stAge to endAge inclusive, or with the single age 30 when
	 * preference PC_D is "Y", in which case Common.All_Demo is also given the three date spinners.
	 */
	private void Agelist(Spinner Ages, int stAge, int endAge) {

		SharedPreferences pref = getSharedPreferences("MyPreferencesFile",
				Context.MODE_PRIVATE);
		String Dtype = pref.getString("PC_D", "N");
		ArrayList<String> Age_array_list = new ArrayList<String>();
		if (Dtype.equals("Y")) {
			Age_array_list.add("30");
			Common.All_Demo(txtDOBY, txtDOBM, txtDOBD);
		} else {

			// The bound endAge + 1 keeps endAge itself in the list; for 8 and 53 the entries are
			// "8" through "53".
			for (int i = stAge; i < endAge + 1; i++) {
				Age_array_list.add(String.valueOf(i));
			}
		}
		ArrayAdapter adapter_state = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, Age_array_list);
		adapter_state
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Ages.setAdapter(adapter_state);
	}

	/**
	 * Works out which starting ages FromBox may offer for the current age, using a spinner that is
	 * never shown and only holds the term list as an adapter.
	 */
	private void Termlist(int CurrAge) {

		Spinner PolTerm = new Spinner(Jeevankiran814.this);
		ArrayList<String> Term_array_list = new ArrayList<String>();
		int maxAge = 75;
		// Terms 12 to 35 are kept only while term + CurrAge stays within 75. At age 30 all 24
		// terms qualify; at age 53 only 12 to 22 do, which is 11 terms.
		for (int term = 12; term < 36; term++) {

			if (term + CurrAge <= maxAge) {
				Term_array_list.add(String.valueOf(term));
			}
		}

		ArrayAdapter adapter_state = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, Term_array_list);
		adapter_state
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		PolTerm.setAdapter(adapter_state);

		ArrayList<String> From_array_list = new ArrayList<String>();

		// Only the first count − 10 terms become starting ages, each as term + CurrAge. At age 30
		// there are 24 terms, so i runs 0 to 13 and FromBox gets ages 42 to 55; at age 53 there
		// are 11 terms, so FromBox gets the single age 65.
		for (int i = 0; i <= (PolTerm.getAdapter().getCount() - 11); i++) {
			From_array_list.add(String.valueOf(Integer.parseInt(PolTerm
					.getAdapter().getItem(i).toString())
					+ CurrAge));
		}
		ArrayAdapter adapter_state1 = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, From_array_list);
		adapter_state1
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		FromBox.setAdapter(adapter_state1);
	}

	/**
	 * Sizes the two rows, builds the cash flow and the premium table, assembles the full HTML page
	 * and hands it to the Html activity. The steps must run in this order because each one reads
	 * lists that the step before it filled.
	 */
	private void ShowPresentation() {
		Common.pNo = 1000814;
		Common.pNames = "JeevanKiran814";
		// The row lists are cleared first so the two rows inserted below land at indices 0 and 1,
		// which the loops further down address directly.
		CFmanage.ClearACopy();
		String cPlanName = "Jeevan Kiran";
		SharedPreferences MySharedPreferencesFile = this.getSharedPreferences(
				PREFS_D, MODE_PRIVATE);
		// Preparer details are read again on each press, with a fixed default for every key that
		// is missing.
		Common.UName = MySharedPreferencesFile.getString("Uname",
				"Sample Planners");
		Common.UDeg = MySharedPreferencesFile.getString("Upost", "Sales");
		Common.UAdd = MySharedPreferencesFile.getString("Uadd", "Sampletown-100001");
		Common.UMob = MySharedPreferencesFile
				.getString("Umob", "+91 9000000000");
		Common.UEmail = MySharedPreferencesFile.getString("Uemail",
				"sales@vendor.example");

		String name = NameTxt.getText().toString();
		Common.CName = name;
		int Age = Integer.parseInt(AgeBox.getSelectedItem().toString());
		double TaxRate = Double.parseDouble(TaxBox.getSelectedItem().toString());
		int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());

		int Annurty = Integer.parseInt(AnnuityTxt.getText().toString());

		int DABinc = 0;
		int Acopy = 0;
		if (AccChack.isChecked()) {
			DABinc = 1;
		}
		if (AcopyChack.isChecked()) {
			Acopy = 1;
			Common.Acopy = 1;
		}
		Common.AnnutyA = Annurty;
		Common.CAge = AgeBox.getSelectedItem().toString();

		// Example: an annuity of 12000 gives 12000*1000/128.18 ≈ 93618.35, which rounds to 93618.
		int ProjectedAmount = (int) Math.round(((Annurty * 1000.0) / 128.18));
		int planNo = 814;
		// Term and premium term are both the gap between starting age and current age; age 30 with
		// starting age 45 gives 15 for each, and the second row uses 25.
		int Term = FromAge - Age;
		int PPT = FromAge - Age;

		// The longer row is priced first, only to take its premium PC[0] for the gross-amount step
		// below.
		double[] PC = MyNewClass.CalVal.PCfromMT(planNo, Age, Term + 10,
				PPT + 10, ProjectedAmount, 40, "NO", 0, "No", 0, "No");
		// Example: PC[0] 10000 at tax rate 30 gives round(10000 × 0.70) = 7000, and the next line
		// raises it to round(7000 × 1.05) = 7350.
		int SencontYP = (int) Math.round(PC[0] * ((100 - TaxRate) / 100));
		SencontYP = (int) Math.round(SencontYP * 1.05);
		// With an annuity of 12000 and 7350 from above, (19350 × 1000) / 128.18 ≈ 150959.6, which
		// rounds to a gross amount of 150960.
		int grossAmount = (int) Math
				.round(((Annurty + SencontYP) * 1000.0) / 128.18);
		int TotalPre = 0;

		// PC is reused: this call prices the shorter row on the gross amount, and its values fill
		// row 0.
		PC = MyNewClass.CalVal.PCfromMT(planNo, Age, Term, PPT, grossAmount,
				40, "NO", 0, "No", 0, "No");

		// Every numeric value is cast to int and stored as a String, and the later steps parse it
		// back with Integer.parseInt.
		CFmanage.Insert_ACopy(String.valueOf(planNo), String.valueOf(Term),
				String.valueOf(PPT), String.valueOf(Age),
				String.valueOf(grossAmount), String.valueOf((int) PC[7]),
				String.valueOf((int) PC[6]), String.valueOf(0),
				String.valueOf((int) PC[0]), String.valueOf((int) PC[1]),
				String.valueOf((int) PC[2]), String.valueOf((int) PC[3]),
				String.valueOf((int) PC[4]), String.valueOf((int) PC[5]),
				String.valueOf((int) PC[8]), String.valueOf((int) PC[9]), "0",
				"0", "0", "0", "0");
		TotalPre += (int) PC[0];

		// The longer row is priced again with the same arguments as before, because PC was
		// overwritten by the shorter row's result in between.
		PC = MyNewClass.CalVal.PCfromMT(planNo, Age, Term + 10, PPT + 10,
				ProjectedAmount, 40, "NO", 0, "No", 0, "No");

		TotalPre += (int) PC[0];

		CFmanage.Insert_ACopy(String.valueOf(planNo),
				String.valueOf(Term + 10), String.valueOf(PPT + 10),
				String.valueOf(Age), String.valueOf(ProjectedAmount),
				String.valueOf((int) PC[7]), String.valueOf((int) PC[6]),
				String.valueOf(0), String.valueOf((int) PC[0]),
				String.valueOf((int) PC[1]), String.valueOf((int) PC[2]),
				String.valueOf((int) PC[3]), String.valueOf((int) PC[4]),
				String.valueOf((int) PC[5]), String.valueOf((int) PC[8]),
				String.valueOf((int) PC[9]), "0", "0", "0", "0", "0");

		if (DABinc == 1) {

			// The two rows share a cap of 5000000 for accidental cover, filled in row order.
			// Example: sums of 3000000 and 2500000 give 3000000 to row 0, while row 1 leaves the
			// cap at −500000, so row 1 gets the remaining 2000000.
			int DAB = 5000000;
			for (int i = 0; i <= 1; i++) {
				int FillDAB = Integer.parseInt(CFmanage.SA.get(i));
				DAB = DAB - FillDAB;
				if (DAB < 0) {
					if (DAB + FillDAB >= 0) {
						CFmanage.AccSA.set(i, String.valueOf(DAB + FillDAB));
					}
				} else {
					CFmanage.AccSA.set(i, String.valueOf(FillDAB));
				}
			}
		}

		CharSequence dateText = DateFormat.format("dd/MM/yyyy",
				new java.util.Date().getTime());
		String Cdate = dateText.toString();
		// Characters 6 to 9 of the dd/MM/yyyy text are the four-digit year.
		String CYear = Cdate.substring(6, 10);

		// Both cash-flow stores are cleared before the per-row generation, so each press starts
		// its summary from empty stores.
		CFmanage.Clear_CashFlow();
		CFmanage.Clear_CashFlowSummay();
		int xTerms = 0;
		int xPPT = 0;
		int xSA = 0;
		int xAccSA = 0;
		int xPrem = 0;

		// This loop runs before the Total row is appended, so Plan holds only the two plan rows at
		// this point.
		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {
			xTerms = Integer.parseInt(CFmanage.Term.get(i));
			xPPT = Integer.parseInt(CFmanage.PPT.get(i));
			xSA = Integer.parseInt(CFmanage.SA.get(i));
			xAccSA = Integer.parseInt(CFmanage.AccSA.get(i));
			xPrem = Integer.parseInt(CFmanage.Yly.get(i));

			// Each row's cash flow is generated from its yearly premium as it stands now, before
			// the uplift applied below.
			CFmanage.GSF_ENDOW814(814, Age, xTerms, xPPT, Cdate,
					10, xSA, xPrem, xAccSA, "Y", TaxRate, 40, "No",
					"Yerly", 0, "No", 0, "No", "No", "No");
		}
		String Presentation = "";

		CFmanage.DoSummary_CashFlowSummay_ByAge();

		// For each row, the matching DAB premium is added to each mode's premium, and the sum is
		// raised by 3.5%; for example, a yearly 10000 plus 50 gives round(10050 × 1.035) = 10402.
		// The single-premium column takes only the 3.5% raise, with no DAB term added.
		for (int i = 0; i <= 1; i++) {
			double[] dabPrem = MyNewClass.CalVal.calDAB(814, Age, 20,
					Integer.parseInt(CFmanage.PPT.get(i)),
					Integer.parseInt(CFmanage.AccSA.get(i)));
			CFmanage.Yly.set(
					i,
					String.valueOf((int) Math.round(((Integer.parseInt(CFmanage.Yly
							.get(i)) + dabPrem[0]) * 1.035))));
			CFmanage.Hly.set(
					i,
					String.valueOf((int) Math.round(((Integer.parseInt(CFmanage.Hly
							.get(i)) + dabPrem[1]) * 1.035))));
			CFmanage.Qly.set(
					i,
					String.valueOf((int) Math.round(((Integer.parseInt(CFmanage.Qly
							.get(i)) + dabPrem[2]) * 1.035))));
			CFmanage.Mly.set(
					i,
					String.valueOf((int) Math.round(((Integer.parseInt(CFmanage.Mly
							.get(i)) + dabPrem[3]) * 1.035))));
			CFmanage.Ecs.set(
					i,
					String.valueOf((int) Math.round(((Integer.parseInt(CFmanage.Ecs
							.get(i)) + dabPrem[4]) * 1.035))));
			CFmanage.Sgl.set(
					i,
					String.valueOf((int) Math.round(((Integer.parseInt(CFmanage.Sgl
							.get(i)) * 1.035)))));
		}
		int TCashFlow = 0;
		int TSA = 0;
		int TAccSA = 0;
		int Tyealy = 0;
		int Thly = 0;
		int Tqly = 0;
		int Tmly = 0;
		int Tecs = 0;
		int Tsgl = 0;
		// Sums the two plan rows column by column for the Total row.
		for (int i = 0; i <= 1; i++) {
			TCashFlow += Integer.parseInt(CFmanage.CashFlow.get(i));
			TSA += Integer.parseInt(CFmanage.SA.get(i));
			TAccSA += Integer.parseInt(CFmanage.AccSA.get(i));
			Tyealy += Integer.parseInt(CFmanage.Yly.get(i));
			Thly += Integer.parseInt(CFmanage.Hly.get(i));
			Tqly += Integer.parseInt(CFmanage.Qly.get(i));
			Tmly += Integer.parseInt(CFmanage.Mly.get(i));
			Tecs += Integer.parseInt(CFmanage.Ecs.get(i));
			Tsgl += Integer.parseInt(CFmanage.Sgl.get(i));
		}
		// The Total row is appended after the two plan rows, so it becomes the last entry of every
		// list; the premium table and PdfPages rely on that position.
		CFmanage.Insert_ACopy("Total", "0", "0", "0", "0",
				String.valueOf(TCashFlow), String.valueOf(TSA),
				String.valueOf(TAccSA), String.valueOf(Tyealy),
				String.valueOf(Thly), String.valueOf(Tqly),
				String.valueOf(Tmly), String.valueOf(Tecs),
				String.valueOf(Tsgl), "0", "0", "0", "0", "0", "0", "0");

		// Preparer and client details go into a small header table placed ahead of the cash-flow
		// section.
		String Intro = "<table "
				+ "><tr><td><font size='2' color='black'>Exclusively Prepared For : "
				+ Common.CName + "</font></td></tr><tr><td></td></tr>"
				+ "<tr><td><font size='2' color='black'>Prepared By : </font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UName
				+ "</font></td></tr>" + "<tr><td><font size='1' color='black'>"
				+ Common.UAdd + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UMob
				+ "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UEmail
				+ "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UDeg
				+ "</font></td></tr>" + "</table "
				+ ">";

		Presentation = Intro
				+ "<br>"
				+ "<h3 align='center'>Cash Flow Summary</h3><div class='CSSTableGeneratorTwo' >"
				+ "<table ><tr>" + "<td>Year</td>" + "<td>Age</td>"
				+ "<td>Natural Risk</td>" + "<td>Accidental Risk</td>"
				+ "<td>Premium</td>" + "<td>Tax</td>" + "<td>Net Premium</td>"
				+ "<td>Loan Value</td>" + "<td>Maturity</td>"
				+ "<td>Net Maturity</td>" + "</tr>";
		// Writes one table row per summarised year, each amount passed through Bonusrate2013.IC as
		// a String.
		for (int ii = 0; ii <= CFmanage.tYr.size() - 1; ii++) {
			Presentation = Presentation
					+ "<tr><td>"
					+ CFmanage.tYr.get(ii)
					+ "</td>"
					+ "<td>"
					+ CFmanage.tAg.get(ii)
					+ "</td>"
					+ "<td>"
					+ Bonusrate2013.IC(String.valueOf(CFmanage.tNt.get(ii)))
					+ "</td>"
					+ "<td>"
					+ Bonusrate2013.IC(String.valueOf(CFmanage.tAc.get(ii)))
					+ "</td>"
					+ "<td>"
					+ Bonusrate2013.IC(String.valueOf(CFmanage.tPr.get(ii)))
					+ "</td>"
					+ "<td>"
					+ Bonusrate2013.IC(String.valueOf(CFmanage.tTx.get(ii)))
					+ "</td>"
					+ "<td>"
					+ Bonusrate2013.IC(String.valueOf(CFmanage.tNP.get(ii)))
					+ "</td>"
					+ "<td>"
					+ Bonusrate2013.IC(String.valueOf(CFmanage.tLn.get(ii)))
					+ "</td>"
					+ "<td>"
					+ Bonusrate2013.IC(String.valueOf(CFmanage.tMt.get(ii)))
					+ "</td>"
					+ "<td>"
					+ Bonusrate2013.IC(String.valueOf(CFmanage.tNM.get(ii)))
					+ "</td>" + "</tr>";
		}
		Presentation = Presentation + "</table></div>";

		String premiumHtml = "<br/><h3 align='center'>ALL MODE PREMIUM</h3>"
				+ "<div class='CSSTableGeneratorTwo' >"
				+

				"<table>"
				+ "<tr><td>Plan/Term/PPT</td><td>Sum Assured</td><td>Accidental SA</td><td>Yearly Premium</td><td>Half-Yearly Premium</td><td>Quarterly Premium</td><td>ECS/SSS</td><td>Single</td></tr>";
		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

			// The last list entry is the Total row, so it is labelled "Total:" instead of showing
			// plan, term and premium term.
			if (i == CFmanage.Plan.size() - 1) {
				premiumHtml = premiumHtml
						+ "<tr>"
						+ "<td>Total:</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.SA.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.AccSA
								.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.Yly.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.Hly.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.Qly.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.Ecs.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.Sgl.get(i)))
						+ "</td>" + "</tr>";
			} else {
				premiumHtml = premiumHtml
						+ "<tr><td>"
						+ String.valueOf(CFmanage.Plan.get(i))
						+ "/"
						+ String.valueOf(CFmanage.Term.get(i))
						+ "/"
						+ String.valueOf(CFmanage.PPT.get(i))
						+ " </td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.SA.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.AccSA
								.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.Yly.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.Hly.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.Qly.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.Ecs.get(i)))
						+ "</td>"
						+ "<td>"
						+ Bonusrate2013.IC(String.valueOf(CFmanage.Sgl.get(i)))
						+ "</td>" + "</tr>";
			}
		}

		premiumHtml = premiumHtml
				+ "</table></div>"
				+ "<p>* With 10 Yealy Installment in Advance Settlement Option.</p>";

		String imageMain = "<img width = \'100%\' src='file:///android_res/drawable/jeevankiran.jpg'/>";
		// The premium table is kept only when the A-copy box is ticked; otherwise it is emptied,
		// so the page has no premium section.
		if (Acopy == 1) {
			PdfPages.iAcopy = "Yes";
		} else {
			premiumHtml = "";
			PdfPages.iAcopy = "No";
		}
		PdfPages.iPlanName = cPlanName;
		PdfPages.iPlanNo = "";
		PdfPages.iCName = name;
		PdfPages.iAge = String.valueOf(Age);
		// Sum assured and premium for the PDF come from the last entries, which are the totals.
		PdfPages.iSumA = CFmanage.SA.get(CFmanage.SA.size() - 1);
		PdfPages.iTerm = "**";
		PdfPages.iPremium = CFmanage.Yly.get(CFmanage.Yly.size() - 1);
		PdfPages.iMode = "Yearly";
		PdfPages.iProAmount = String.valueOf(Annurty);
		// The final page is the HTML start, the image, the header and cash flow, then the premium
		// table and the HTML end.
		Presentation = PlanShows.HTML_Start + imageMain + Presentation;
		Presentation = Presentation + premiumHtml + PlanShows.HTML_End;

		SharedPreferences savedPreferencesUsercode = getSharedPreferences(
				"MyPreferencesFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = savedPreferencesUsercode.edit();
		// The page is passed to the next activity through the preferences key urlCode; commit
		// writes it before startActivity is called.
		editor.putString("urlCode", Presentation);
		editor.commit();

		Intent shows = new Intent(Jeevankiran814.this, Html.class);
		shows.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		shows.putExtra("Exit me", true);
		startActivity(shows);
		finish();
	}

	/**
	 * Repeats the presentation's sizing and DAB steps, then builds an agent commission chart from
	 * the two rows and shows it in a dialog without leaving this screen.
	 */
	private void ShowCommission() {
		Common.pNo = 1000814;
		SharedPreferences MySharedPreferencesFile = this.getSharedPreferences(
				PREFS_D, MODE_PRIVATE);

		Common.UName = MySharedPreferencesFile.getString("Uname",
				"Sample Planners");
		Common.UDeg = MySharedPreferencesFile.getString("Upost", "Sales");
		Common.UAdd = MySharedPreferencesFile.getString("Uadd", "Sampletown-100001");
		Common.UMob = MySharedPreferencesFile
				.getString("Umob", "+91 9000000000");
		Common.UEmail = MySharedPreferencesFile.getString("Uemail",
				"sales@vendor.example");

		String name = NameTxt.getText().toString();
		Common.CName = name;
		int Age = Integer.parseInt(AgeBox.getSelectedItem().toString());
		double TaxRate = Double.parseDouble(TaxBox.getSelectedItem().toString());
		int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());

		int Annurty = Integer.parseInt(AnnuityTxt.getText().toString());

		int DABinc = 0;
		if (AccChack.isChecked()) {
			DABinc = 1;
		}
		if (AcopyChack.isChecked()) {
			Common.Acopy = 1;
		}
		Common.AnnutyA = Annurty;
		Common.CAge = AgeBox.getSelectedItem().toString();

		// Rows are cleared here, after the inputs are read and before the two inserts, so indices
		// 0 and 1 again hold the two plan rows.
		CFmanage.ClearACopy();
		int ProjectedAmount = (int) Math.round(((Annurty * 1000.0) / 128.18));
		int planNo = 814;
		int Term = FromAge - Age;
		int PPT = FromAge - Age;

		double[] PC = MyNewClass.CalVal.PCfromMT(planNo, Age, Term + 10,
				PPT + 10, ProjectedAmount, 40, "NO", 0, "No", 0, "No");
		int SencontYP = (int) Math.round(PC[0] * ((100 - TaxRate) / 100));
		SencontYP = (int) Math.round(SencontYP * 1.05);
		int grossAmount = (int) Math
				.round(((Annurty + SencontYP) * 1000.0) / 128.18);
		int TotalPre = 0;

		PC = MyNewClass.CalVal.PCfromMT(planNo, Age, Term, PPT, grossAmount,
				40, "NO", 0, "No", 0, "No");

		CFmanage.Insert_ACopy(String.valueOf(planNo), String.valueOf(Term),
				String.valueOf(PPT), String.valueOf(Age),
				String.valueOf(grossAmount), String.valueOf((int) PC[7]),
				String.valueOf((int) PC[6]), String.valueOf(0),
				String.valueOf((int) PC[0]), String.valueOf((int) PC[1]),
				String.valueOf((int) PC[2]), String.valueOf((int) PC[3]),
				String.valueOf((int) PC[4]), String.valueOf((int) PC[5]),
				String.valueOf((int) PC[8]), String.valueOf((int) PC[9]), "0",
				"0", "0", "0", "0");
		TotalPre += (int) PC[0];

		PC = MyNewClass.CalVal.PCfromMT(planNo, Age, Term + 10, PPT + 10,
				ProjectedAmount, 40, "NO", 0, "No", 0, "No");

		TotalPre += (int) PC[0];

		CFmanage.Insert_ACopy(String.valueOf(planNo),
				String.valueOf(Term + 10), String.valueOf(PPT + 10),
				String.valueOf(Age), String.valueOf(ProjectedAmount),
				String.valueOf((int) PC[7]), String.valueOf((int) PC[6]),
				String.valueOf(0), String.valueOf((int) PC[0]),
				String.valueOf((int) PC[1]), String.valueOf((int) PC[2]),
				String.valueOf((int) PC[3]), String.valueOf((int) PC[4]),
				String.valueOf((int) PC[5]), String.valueOf((int) PC[8]),
				String.valueOf((int) PC[9]), "0", "0", "0", "0", "0");

		if (DABinc == 1) {

			int DAB = 5000000;
			for (int i = 0; i <= 1; i++) {
				int FillDAB = Integer.parseInt(CFmanage.SA.get(i));
				DAB = DAB - FillDAB;
				if (DAB < 0) {
					if (DAB + FillDAB >= 0) {
						CFmanage.AccSA.set(i, String.valueOf(DAB + FillDAB));
					}
				} else {
					CFmanage.AccSA.set(i, String.valueOf(FillDAB));
				}
			}
		}

		CharSequence dateText = DateFormat.format("dd/MM/yyyy",
				new java.util.Date().getTime());
		String Cdate = dateText.toString();
		String CYear = Cdate.substring(6, 10);

		// Unlike the presentation, the DAB premium is added without the 3.5% raise, so commission
		// is worked out on the unraised premiums.
		for (int i = 0; i <= 1; i++) {
			double[] dabPrem = MyNewClass.CalVal.calDAB(814, Age, 20,
					Integer.parseInt(CFmanage.PPT.get(i)),
					Integer.parseInt(CFmanage.AccSA.get(i)));
			CFmanage.Yly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Yly.get(i)) + dabPrem[0]))));
			CFmanage.Hly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Hly.get(i)) + dabPrem[1]))));
			CFmanage.Qly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Qly.get(i)) + dabPrem[2]))));
			CFmanage.Mly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Mly.get(i)) + dabPrem[3]))));
			CFmanage.Ecs.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Ecs.get(i)) + dabPrem[4]))));
			// The single premium is rewritten unchanged here.
			CFmanage.Sgl.set(
					i,
					String.valueOf(Math.round((Integer
							.parseInt(CFmanage.Sgl.get(i))))));
		}

		// Both commission stores are cleared before the per-row calls, and the summary runs after
		// them and before the HTML is fetched.
		Bonusrate2013.ClearCommi();
		Bonusrate2013.ClearCommS();

		for (int i = 0; i <= 1; i++) {
			// Each plan row adds its term, premium term, the current year and its yearly premium
			// to the combined chart.
			Bonusrate2013.AgentCommissionChartCombo(
					planNo,
					Integer.parseInt(CFmanage.Term.get(i)),
					Integer.parseInt(CFmanage.PPT.get(i)),
					Integer.parseInt(CYear),
					Integer.parseInt(CFmanage.Yly.get(i)));
		}
		Bonusrate2013.DoComboCommSummary();
		String chartHtml = Bonusrate2013.AgentCommissionCombo();

		// This local builder hides the field, so the validation builder keeps its own title and
		// message; only the dialog field is replaced.
		AlertDialog.Builder builder = new AlertDialog.Builder(Jeevankiran814.this);
		builder.setTitle("Sample Planners");

		final WebView wv = new WebView(this);
		WebSettings webSettings = wv.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportMultipleWindows(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setLightTouchEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		wv.getSettings().setBuiltInZoomControls(true);
		// The chart HTML is loaded with no base URL, as text/html in UTF-8.
		wv.loadDataWithBaseURL(null, chartHtml, "text/html", "UTF-8", null);
		wv.clearFocus();
		builder.setView(wv);
		builder.setIcon(R.drawable.alertlogo);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();

			}
		});
		alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Handling the back key here consumes it, returning true, so the default back behaviour does
	 * not also run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		switch (keyCode) {
		// The back key returns to Perfectplans just as btnBack does, and other
		// keys fall through to the default handling.
		case KeyEvent.KEYCODE_BACK:
			Intent intBack = new Intent(Jeevankiran814.this, Perfectplans.class);
			intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intBack.putExtra("Exit me", true);
			startActivity(intBack);
			finish();
			break;

		default:
			// Any other key gets the platform's default result.
			flag = super.onKeyDown(keyCode, event);
			break;
		}

		return flag;
	}

	thread pro;

	/**
	 * Runs 101 steps: each step sleeps 100 ms and then sets the bar to the step number, about 10
	 * seconds in all.
	 */
	private class thread extends Thread {
		public void run() {
			for (int s = 0; s <= 100; s++) {
				try {
					sleep(100);
					waitbar.setProgress(s);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
