/*
 * Collects a client name, an entry age, a pension mode and a purchase price. The Calculate and
 * Presentation buttons both go through FCal, which checks the inputs and dispatches on
 * Common.btnVal. Calculate shows one pension in a dialog. Presentation fills the Common client
 * fields, the CFmanage policy copy and the cash flow lists, builds an HTML page from them and
 * commits it under "urlCode" before opening Html. It also sets Common.pNames to "Plan828", so
 * Html's PDF and Back actions lead back to this plan. Every pension figure comes from one
 * JeevanAksaya.PensionFlow call with option 6.
 */
package quarivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Calendar;

import perfect.pertabplus.R;

/**
 * Quote screen of plan 828, a pension bought with one purchase price from age 60. It checks the
 * name and price, then shows the pension of the chosen mode or builds an HTML presentation.
 * Pensions come from the annuity basis of JeevanAksaya: the plan refunds the price on death, so
 * they are priced as its option 06, life annuity with return of purchase price.
 */
public class Plan828 extends Activity {
	EditText txtName, txtPre;
	Spinner AgeBox, ModeBox;
	String message;
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	/**
	 * FCal enforces the price limits. The age limits only bound the age spinner, and MIN_AGE is
	 * its single entry when PC_D is "Y".
	 */
	static final int MIN_PRICE = 63960, MAX_PRICE = 666665, MIN_AGE = 60, MAX_AGE = 85;
	static final int OPTION = 6;
	// Spinner order; PensionFlow returns {yearly, half-yearly, quarterly, monthly}, so mode i is
	// element 3 - i, paid TIMES[i] times a year.
	static final String Modes[] = { "Monthly", "Quarterly", "Half-Yearly", "Yearly" };
	/**
	 * Yearly total of an instalment. For example, Quarterly (index 1) takes element 2 and
	 * multiplies it by 4.
	 */
	static final int TIMES[] = { 12, 4, 2, 1 };
	AlertDialog alertDialog;
	AlertDialog.Builder builder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan828);
		final SharedPreferences settings = getSharedPreferences(PREFS_PAGETYPE,
				MODE_PRIVATE);
		Common.SelectCusMaster(settings);
		txtName = (EditText) findViewById(R.id.txt_name);
		AgeBox = (Spinner) findViewById(R.id.age_spinner);
		ModeBox = (Spinner) findViewById(R.id.mode_spinner);
		txtPre = (EditText) findViewById(R.id.sum_etxt);

		Agelist(AgeBox, MIN_AGE, MAX_AGE);
		ArrayAdapter modes = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Modes);
		modes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ModeBox.setAdapter(modes);

		// The dialog is built once here, but Message sets a new text and recreates the dialog each
		// time it is used.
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
				Common.GoTo(Plan828.this, Planlist.class);
			}
		});

		Button btnPres = (Button) findViewById(R.id.btnPres);
		btnPres.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// "RRES" sends FCal to Presentation and "CAL" sends it to CalCulate. Any other
				// value passes the checks and does nothing.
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
	}

	/** Ages stAge..endAge, or only the plan's minimum entry age when PC_D is "Y". */
	private void Agelist(Spinner Ages, int stAge, int endAge) {
		final SharedPreferences settings = getSharedPreferences(PREFS_PAGETYPE,
				MODE_PRIVATE);
		// The preferences default to "N", which gives the full age range.
		String Dtype = settings.getString("PC_D", "N");
		ArrayList<String> Age_array_list = new ArrayList<String>();

		if (Dtype.equals("Y")) {
			Age_array_list.add(String.valueOf(MIN_AGE));
		} else {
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
		// Both fields need at least three characters. A three-character price is still below
		// MIN_PRICE, so FCal rejects it next.
		if (txtName.getText().toString().length() >= 3
				&& txtPre.getText().toString().length() >= 3) {
			int price = Integer.parseInt(txtPre.getText().toString());
			if (price < MIN_PRICE) {
				Message("Invalid Purchase Price. Minimum Purchase Price is Rs. " + MIN_PRICE + " on This Plan");
			} else if (price > MAX_PRICE) {
				Message("Invalid Purchase Price. Maximum Purchase Price is Rs. " + MAX_PRICE + " on This Plan");
			} else if (Common.btnVal.equals("RRES")) {
				Presentation();
			} else if (Common.btnVal.equals("CAL")) {
				CalCulate();
			}
		} else {
			Message("Please Fill All Details!!");
		}
	}

	private void Message(String msg) {
		message = msg;
		builder.setMessage(message);
		// A new dialog is created after setMessage so the updated text is the one shown.
		alertDialog = builder.create();
		alertDialog.show();
	}

	/** {yearly, half-yearly, quarterly, monthly} pension for the age and price on screen. */
	private double[] Pensions() {
		return JeevanAksaya.PensionFlow(Integer.parseInt(AgeBox.getSelectedItem().toString()),
				OPTION, Integer.parseInt(txtPre.getText().toString()));
	}

	private void CalCulate() {
		int m = ModeBox.getSelectedItemPosition();
		// 3 - m maps a spinner position to a PensionFlow index: Monthly (0) gives index 3 and
		// Yearly (3) gives index 0.
		Message("Pension :-\n" + "Purchase Price      "
				+ Bonusrate2013.IC(txtPre.getText().toString()) + "\n" + Modes[m]
				+ "      " + Bonusrate2013.IC(String.valueOf((int) Pensions()[3 - m])) + "\n\n");
	}

	private void Presentation() {
		// Html reads this name both to choose createPdf828 and to return here on Back.
		Common.pNames = "Plan828";
		String name = txtName.getText().toString();
		String AgeA = AgeBox.getSelectedItem().toString();
		String Price = txtPre.getText().toString();
		int age = Integer.parseInt(AgeA), m = ModeBox.getSelectedItemPosition();
		double[] pens = Pensions();
		String Pen = String.valueOf((int) pens[3 - m]);

		Common.pNo = 828;
		Common.pName = "828-Varishtha Pension Bima Yojana";
		Common.CName = name;
		Common.CAge = AgeA;
		Common.PSA = Price;
		Common.PMode = Modes[m];
		Common.MedReq = "";

		final SharedPreferences settings = getSharedPreferences(PREFS_PAGETYPE,
				MODE_PRIVATE);
		Common.SelectCusMaster(settings);

		// One policy row (price as sum assured and single premium, the four pensions) and its total.
		CFmanage.ClearACopy();
		CFmanage.Insert_ACopy("828", "0", "0", AgeA, "0", "0", Price, "0",
				String.valueOf((int) pens[0]), String.valueOf((int) pens[1]),
				String.valueOf((int) pens[2]), String.valueOf((int) pens[3]),
				String.valueOf((int) pens[3]), Price, "0", "0", "0", "0", "0", "0", "0");
		// The summary is built right after the single Insert_ACopy row, so it totals only this
		// policy.
		CFmanage.DoSummary_ACopy();

		// No GSF_* prices a life pension, so the year rows go straight into the s-lists, in the
		// layout of DoSummary_CashFlow: each year to OMEGA the price is the death cover and the
		// year's pensions are the payout; the price is paid in year 1; a totals row ends them.
		CFmanage.Clear_CashFlow();
		CFmanage.Clear_CashFlowSummay();
		// One row per year of age from entry up to OMEGA - 1. For example, age 60 gives 40 rows
		// (ages 60 to 99), labelled from the current calendar year.
		int year = Calendar.getInstance().get(Calendar.YEAR), rows = JeevanAksaya.OMEGA - age;
		// The cast to long happens before the multiplication, so paid and paid * rows use long
		// arithmetic. For example, a monthly pension of 1000 gives 12000 a year.
		long paid = (long) pens[3 - m] * TIMES[m];
		for (int k = 1; k <= rows; k++) {
			// The price counts as premium only in the first year; later years show "0".
			String pr = k == 1 ? Price : "0";
			CFmanage.sYr.add(String.valueOf(year + k - 1));
			CFmanage.sAg.add(String.valueOf(age + k - 1));
			// The death cover stays at the purchase price in every year because the price is
			// refunded on death.
			CFmanage.sNt.add(Price);
			CFmanage.sAc.add(Price);
			CFmanage.sPr.add(pr);
			CFmanage.sTx.add("0");
			CFmanage.sNP.add(pr);
			CFmanage.sSu.add("0");
			CFmanage.sLn.add("0");
			CFmanage.sMt.add(String.valueOf(paid));
		}
		// Each list receives exactly one value for every year row and one for the totals row, so
		// all the lists stay the same length. The loop below reads them by a shared index and
		// relies on this. Columns without a total get an empty string.
		CFmanage.sYr.add("Total"); CFmanage.sAg.add(""); CFmanage.sNt.add(""); CFmanage.sAc.add("");
		CFmanage.sPr.add(Price); CFmanage.sTx.add("0"); CFmanage.sNP.add(Price);
		CFmanage.sSu.add(""); CFmanage.sLn.add(""); CFmanage.sMt.add(String.valueOf(paid * rows));

		String Intro = "<table >"
				+ "<tr><td><font size='2' color='black'>Exclusively Prepared For : "
				+ Common.CName + "</font></td></tr>"
				+ "<tr><td></td></tr>"
				+ "<tr><td><font size='2' color='black'>Prepared By : </font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UName + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UAdd + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UMob + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UEmail + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>" + Common.UDeg + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>Purchase Price : "
				+ Bonusrate2013.IC(Price) + ", Pension " + Modes[m] + " : "
				+ Bonusrate2013.IC(Pen) + "</font></td></tr>" + "</table >";

		String imageMain = "<img width = '100%' src='file:///android_res/drawable/p828.jpg'/><br/>" + Intro;

		String pensionHtml = "<br/><h3 align='center'>828-Varishtha Pension Bima Yojana (Age : " + AgeA
				+ ")</h3><div class='CSSTableGeneratorTwo' ><table><tr><td>Purchase Price</td>"
				+ "<td>Yearly</td><td>Half-Yly</td><td>Quarterly</td><td>Monthly</td></tr><tr><td>"
				+ Bonusrate2013.IC(Price) + "</td>";
		// pens holds values from yearly to monthly, in the same order as the table header columns.
		for (int i = 0; i < 4; i++) {
			pensionHtml = pensionHtml + "<td>" + Bonusrate2013.IC(String.valueOf((int) pens[i])) + "</td>";
		}
		pensionHtml = pensionHtml + "</tr></table></div><br/><h3 align='center'>Pension Flow (" + Modes[m]
				+ ")</h3><div class='CSSTableGeneratorTwo' ><table><tr><td>Year</td><td>Age</td>"
				+ "<td>Death Benefit</td><td>Purchase Price</td><td>Pension</td></tr>";
		// This loop also prints the totals row, where Bonusrate2013.IC receives the empty strings
		// of the columns without a total.
		for (int row = 0; row < CFmanage.sYr.size(); row++) {
			pensionHtml = pensionHtml + "<tr><td>" + CFmanage.sYr.get(row) + "</td><td>" + CFmanage.sAg.get(row)
					+ "</td><td>" + Bonusrate2013.IC(CFmanage.sNt.get(row)) + "</td><td>"
					+ Bonusrate2013.IC(CFmanage.sPr.get(row)) + "</td><td>"
					+ Bonusrate2013.IC(CFmanage.sMt.get(row)) + "</td></tr>";
		}
		pensionHtml = pensionHtml + "</table></div>";

		String pageHtml = PlanShows.HTML_Start + imageMain + pensionHtml + PlanShows.HTML_End;
		final SharedPreferences prefs = this.getSharedPreferences(PREFS_PAGETYPE, MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putString("urlCode", pageHtml);
		// commit writes the page synchronously, so it is stored before Html reads it in its
		// onCreate.
		editor.commit();

		Common.GoTo(Plan828.this, Html.class);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The hardware Back key is consumed and leads to Planlist, the same target as the Back
			// button.
			Common.GoTo(Plan828.this, Planlist.class);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
