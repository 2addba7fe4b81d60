/*
 * Drives a quote screen for one plan at a time, with the plan number held in Common.pNo. In
 * onCreate that number picks the age range, the bonus or loyalty field and the rider checkboxes to
 * offer. A chain of spinner listeners then refills each list from the one before it: age refills
 * term, term refills PPT and the bonus or loyalty value, and PPT refills mode. Each action button
 * stores a code in Common.btnVal and calls calVal, which checks the inputs and per-plan sum limits
 * before CalCulatePremium2 dispatches on that code. Every output path calls
 * MyNewClass.CalVal.PerCal with the same arguments and reads its int array by fixed index. Static
 * fields of Common carry state across calls: the basis option, DAB sum, PWB age, 834 option and
 * the saved form values.
 */
package quarivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import perfect.pertabplus.R;

/**
 * Widgets are looked up once in onCreate and then read directly by every listener and output path,
 * so a new widget must be found there before any listener that touches it can fire.
 */
public class Newplans extends Activity {
	/**
	 * All three preference names hold the same file name, so the PC_D demo flag, the profile read
	 * by Common.SelectCusMaster and the generated page under "urlCode" live in one
	 * SharedPreferences file.
	 */
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_PROFILE = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";

	/**
	 * Holds the text last given to the shared builder; every path that shows a message overwrites
	 * it first.
	 */
	String message;
	/**
	 * builder is configured once in onCreate with title, icon and OK button, and is reused for
	 * every error and result by swapping the message and calling create again; builderAge is
	 * rebuilt by calPWBage and calSB for their own picker dialogs.
	 */
	AlertDialog.Builder builder,builderAge;
	/**
	 * alertDialog is replaced by each create call, including the one in showComm, so it refers
	 * only to the most recent main dialog; alertDialogAge likewise holds the latest PWB or SB
	 * picker.
	 */
	AlertDialog alertDialog,alertDialogAge;
	TextView lblPlan,lblbonus,lbllty, lblSA;
	EditText txtName, txtSA, txtBonus,txtLoyty;
	/**
	 * The term, PPT and mode spinners get new adapters from the listeners set in onCreate, and the
	 * output paths read their current selections as text that must parse as int.
	 */
	Spinner TermBox, PPTBox, ModeBox;
	/**
	 * AgeBox and the three date spinners are handed together to Common.DOB_Functions; SelectBox
	 * holds the calculation basis, while set_options and tax_rate are read only by Presentation.
	 */
	Spinner AgeBox, SelectBox, txtDOBD, txtDOBM, txtDOBY,set_options,tax_rate;
	/**
	 * chakDAB, chakTR, chakPWB and checkAE are turned into "YES" or "NO" strings for PerCal;
	 * chackSB does not reach PerCal directly and only sets Common.Opt834 through calSB.
	 */
	CheckBox chakPWB, checkAE, chakTR, chakDAB,chackSB;
	TableRow TRbonus, TRfab;
	TableLayout dablyt,tlyt;
	public String[] AgentDetails = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newplans);
		TRbonus = (TableRow) findViewById(R.id.bonus_tr9);
		TRfab = (TableRow) findViewById(R.id.bonus_tr2);
		
		lblbonus = (TextView) findViewById(R.id.bonus_txtV9);
		lbllty = (TextView) findViewById(R.id.lty_txtV9);
		tlyt=(TableLayout) findViewById(R.id.bonusfab);
		dablyt=(TableLayout) findViewById(R.id.dabextra);
		
		lblPlan = (TextView) findViewById(R.id.lbl_plan);
		txtName = (EditText) findViewById(R.id.txt_name);
		AgeBox = (Spinner) findViewById(R.id.age_spinner);
		ModeBox = (Spinner) findViewById(R.id.mode_spinner);
		TermBox = (Spinner) findViewById(R.id.term_spinner);
		PPTBox = (Spinner) findViewById(R.id.ppt_spinner);
		SelectBox = (Spinner) findViewById(R.id.opt_spinner);
		lblSA = (TextView) findViewById(R.id.sum_txtv);
		txtSA = (EditText) findViewById(R.id.sum_etxt);
		chakPWB = (CheckBox) findViewById(R.id.pwb_check);
		chakDAB = (CheckBox) findViewById(R.id.dab_check);
		chackSB = (CheckBox) findViewById(R.id.sb834_check);
		chakTR = (CheckBox) findViewById(R.id.Tr_check);
		checkAE = (CheckBox) findViewById(R.id.Ae_check);
		set_options = (Spinner) findViewById(R.id.set_opt_spinner);
		tax_rate = (Spinner) findViewById(R.id.tax_reb_spinner);
		txtBonus = (EditText) findViewById(R.id.bonus_etxt9);
		txtLoyty=(EditText) findViewById(R.id.lty_etxt9);
		
		txtDOBY = (Spinner) findViewById(R.id.year_spinner);
		txtDOBM = (Spinner) findViewById(R.id.month_spinner);
		txtDOBD = (Spinner) findViewById(R.id.day_spinner);
		
		// Passes the age spinner with the year, month and day spinners to Common.DOB_Functions;
		// this runs before Agelist installs the plan's age list further down.
		Common.DOB_Functions(AgeBox, txtDOBY, txtDOBM, txtDOBD,Newplans.this);
		
		// Every plan-specific control starts disabled, and the plan checks below turn on only what
		// the current plan supports, so a plan absent from every list keeps all riders off.
		txtBonus.setEnabled(false);
		txtLoyty.setEnabled(false);
		chakDAB.setEnabled(false);
		chakPWB.setEnabled(false);
		chakTR.setEnabled(false);
		checkAE.setEnabled(false);
		chackSB.setEnabled(false);
		set_options.setEnabled(false);
		
		// The label text set here is later quoted as the plan name in the SMS and share messages.
		lblPlan.setText(Common.pName);
		
		AgeBox = (Spinner) findViewById(R.id.age_spinner);
		// Each plan number picks the bonus label mode and the inclusive age range; plan 830, for
		// example, gets BonusFAB and ages 18 to 62, which is 45 entries. A plan matching none of
		// these blocks gets no adapter from Agelist, and AgeBox stays empty.
		if (Common.pNo == 830) {
			BonusFAB();			
			Agelist(AgeBox, 18, 62); 
		}
		if (Common.pNo == 831) {
			Loyalty();
			Agelist(AgeBox, 6, 50);
		}
		if (Common.pNo == 832) {
			BonusFAB();	
			Agelist(AgeBox, 0, 12);
		}
		if (Common.pNo == 834) {
			BonusFAB();	
			Agelist(AgeBox, 0, 12);
		}
		if (Common.pNo == 833) {
			BonusFAB();	
			Agelist(AgeBox, 18, 50);
		}
		if (Common.pNo == 826) {
			Loyalty();	
			Agelist(AgeBox, 8, 45);
		}
		if (Common.pNo == 827) {
			Loyalty();	
			Agelist(AgeBox, 8, 55); 
		}
		if (Common.pNo == 814) {
			BonusFAB();	
			Agelist(AgeBox, 8, 55);
		}
		if (Common.pNo == 815) {
			BonusFAB();	
			Agelist(AgeBox, 18, 50);
		}
		if (Common.pNo == 816) {
			Loyalty();	
			Agelist(AgeBox, 15, 66);
		}
		if (Common.pNo == 817) {
			BonusFAB();	
			Agelist(AgeBox, 0, 65);
		}
		if (Common.pNo == 818) {
			BonusFAB();
			Agelist(AgeBox, 20, 60);
		}
		if (Common.pNo == 820) {
			BonusFAB();		
			Agelist(AgeBox, 13, 50);
		}
		if (Common.pNo == 821) {
			BonusFAB();	
			Agelist(AgeBox, 13, 45);
		}
		if (Common.pNo == 822) {
			NoBonusFABLoylty();
			Agelist(AgeBox, 18, 55);
		}
		if (Common.pNo == 823) {
			NoBonusFABLoylty();	
			Agelist(AgeBox, 18, 60);
		}
		if (Common.pNo == 189) {
			NoBonusFABLoylty();	
			Agelist(AgeBox, 30, 85);
			
		}
		// Term rider and age extension open for these five plans; the next block opens DAB and
		// again age extension for a wider set, so checkAE ends enabled for the union of both
		// lists.
		if (Common.pNo == 814 || Common.pNo == 815 || Common.pNo == 818 || Common.pNo == 830 || Common.pNo == 833) {
			chakTR.setEnabled(true);
			checkAE.setEnabled(true);
		}
		if (Common.pNo == 814 || Common.pNo == 815|| Common.pNo == 820|| Common.pNo == 821|| Common.pNo == 818|| Common.pNo == 827||  Common.pNo == 830 || Common.pNo == 833) {
			chakDAB.setEnabled(true);
			checkAE.setEnabled(true);
		}
		// PWB is offered only for 832 and 834; ticking it asks for the proposer age through
		// calPWBage.
		if (Common.pNo == 832|| Common.pNo == 834) {
			chakPWB.setEnabled(true);
		}
		// For 816, 817, 826 and 831 the loyalty field becomes editable and bonus stays locked;
		// every other plan gets the reverse, which overrides the earlier blanket disable of
		// txtBonus.
		if (Common.pNo == 816 || Common.pNo == 817 || Common.pNo == 826 ||Common.pNo == 831) {
			txtBonus.setEnabled(false);
			txtLoyty.setEnabled(true);
		} else {
			txtBonus.setEnabled(true);
			txtLoyty.setEnabled(false);
		}
		// set_options is parsed in Presentation for every plan; enabling it here only lets these
		// four plans change its selection.
		if (Common.pNo == 814 || Common.pNo == 815|| Common.pNo == 817 ||Common.pNo == 830) {
			set_options.setEnabled(true);
		}
		// Only plan 834 offers the survival-benefit picker handled by calSB.
		if (Common.pNo == 834) {
			chackSB.setEnabled(true);
		}
		// Fills SelectBox before its listener is attached below; that listener then sets
		// Common.selOpt from whichever label is selected.
		Opption();
		
		// One builder serves every message dialog on this screen; later code only replaces the
		// message and calls create again, so the title, icon and the OK button that just cancels
		// are set once here.
		this.builder = new AlertDialog.Builder(Newplans.this);
		this.builder.setTitle("Example Apps");
		this.builder.setMessage("Your Request Could Not Be Processed!");
		this.builder.setIcon(R.drawable.alertlogo);
		this.builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}});
		alertDialog = this.builder.create();
		
		// Back returns to Planlist with CLEAR_TOP and finishes this activity; onKeyDown does the
		// same for the hardware back key, so the two exits should be changed together.
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent intBack = new Intent(Newplans.this, Planlist.class);
				intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intBack.putExtra("Exit me", true);
				startActivity(intBack);
				finish();
			}
		});
		// Each action button records a code in Common.btnVal and calls calVal; CalCulatePremium2
		// dispatches on these exact strings, so a code changed in a button must be changed there
		// too.
		Button btnPres = (Button) findViewById(R.id.btnPres);
		btnPres.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.btnVal = "RRES";
				calVal();
			}
		});

		Button btnCal = (Button) findViewById(R.id.btnCal);
		btnCal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Common.btnVal = "CAL";
				calVal();
			}
		});
		
		Button btnSMS = (Button) findViewById(R.id.btnSMS);
		btnSMS.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Common.btnVal = "SMS";
				calVal();
			}
		});

		Button btnBonus = (Button) findViewById(R.id.btnBonus);
		btnBonus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				// This code leads to the password dialog and then the commission chart rather than
				// to a premium display.
				Common.btnVal = "Comm";
				calVal();
			}
		});

		Button btnShare = (Button) findViewById(R.id.btnShare);
		btnShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Common.btnVal = "Share";
				calVal();
			}
		});

		// Maps the selected label to Common.selOpt: 1 for sum-assured basis, 2 for premium, 3 for
		// maturity. For 2 and 3 the bonus field is zeroed, because the term listener only fills a
		// bonus rate under option 1. A label matching none leaves selOpt unchanged.
		SelectBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// Labels are compared as exact strings, so the entries in opt_arrays and
				// optTerm_arrays must match these literals.
				String OptionText = (String) SelectBox.getSelectedItem();
				
				 if (OptionText.equals("Sum Ass. Wise")) {
					lblSA.setText("Sum Assured");				
					Common.selOpt = 1;
				}
				if (OptionText.equals("Premium Wise")) {					
					lblSA.setText("Premium");
					Common.selOpt = 2;
					txtBonus.setText("0");
				}
				if (OptionText.equals("Maturity Wise")) {					
					lblSA.setText("Maturity"); 
					Common.selOpt = 3;
					txtBonus.setText("0");
				} 
			}

			public void onNothingSelected(AdapterView<?> parentView) {
			
			}
		});
		// Ticking DAB derives Common.DAB_SA from the entered sum through calDAB; unticking sets it
		// back to 0.
		chakDAB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				if (chakDAB.isChecked()) {
					calDAB();
				}
				else 
				{
					Common.DAB_SA = 0;
				}
			}
		});
		// Ticking opens the SB options dialog; unticking restores the no-benefit label, which the
		// output paths turn into an age offset of 20 for plan 834.
		chackSB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (chackSB.isChecked()) {
					calSB();
				}
				else 
				{
					Common.Opt834 ="No Survival Benefit";
				}
			}
		});
		// Ticking asks for the proposer age, stored in Common.PWB_Age and passed to PerCal as its
		// sixth argument; unticking clears it to 0.
		chakPWB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (chakPWB.isChecked()) {
					calPWBage();
				}
				else 
				{
					Common.PWB_Age = 0;
				}
			}
		});
		
		// Rebuilds the term list whenever the age changes. AgeText must parse as an int; Agelist
		// only ever supplies digit strings.
		AgeBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				String AgeText = (String) AgeBox.getSelectedItem();

				if (Common.pNo == 830) {
					Termlist830(TermBox, Integer.parseInt(AgeText));
				}
				if (Common.pNo == 831) {
					Termlist(TermBox, 12, 12, 62,Integer.parseInt(AgeText));
				}
				if (Common.pNo == 832) {
					Termlist832(TermBox, Integer.parseInt(AgeText));
				}
				if (Common.pNo == 834) {
					Termlist832(TermBox, Integer.parseInt(AgeText));
				}
				// For 833 at age 45 Termlist offers 13 to 20, because 20 plus 45 is 65, which is
				// allowed, while 21 plus 45 would be 66.
				if (Common.pNo == 833) {
					Termlist(TermBox, 13, 25,65,Integer.parseInt(AgeText));
				}
				if (Common.pNo == 826) {
					Termlist(TermBox, 12, 12,57,Integer.parseInt(AgeText));
				}
				if (Common.pNo == 827) {
					Termlist(TermBox, 10, 20,70,Integer.parseInt(AgeText));
				}
				if (Common.pNo == 814) {
					Termlist(TermBox, 12,35,75,Integer.parseInt(AgeText));
					
				}
				if (Common.pNo == 815) {
					Termlist(TermBox, 15,35,75,Integer.parseInt(AgeText));
				}
				if (Common.pNo == 816) {
					Termlist816(TermBox,Integer.parseInt(AgeText));			
					
				}
				// StartTerm is the minimum term used only by plan 817: 18 minus the age for ages 0
				// to 7, and 10 from age 8 upward.
				int StartTerm = 0;
				if (Integer.parseInt(AgeText) == 0) {
					StartTerm = 18;
				}
				if (Integer.parseInt(AgeText) == 1) {
					StartTerm = 17;
				}
				if (Integer.parseInt(AgeText) == 2) {
					StartTerm = 16;
				}
				if (Integer.parseInt(AgeText) == 3) {
					StartTerm = 15;
				}
				if (Integer.parseInt(AgeText) == 4) {
					StartTerm = 14;
				}
				if (Integer.parseInt(AgeText) == 5) {
					StartTerm = 13;
				}
				if (Integer.parseInt(AgeText) == 6) {
					StartTerm = 12;
				}
				if (Integer.parseInt(AgeText) == 7) {
					StartTerm = 11;
				}
				if (Integer.parseInt(AgeText) > 7) {
					StartTerm = 10;
				}
				// At age 3 StartTerm is 15, so plan 817 offers 15 to 25; each passes since 25 plus
				// 3 is well under 75.
				if (Common.pNo == 817) {
					Termlist(TermBox,StartTerm, 25,75,Integer.parseInt(AgeText));
				}
				
				if (Common.pNo == 820) {
					Termlist(TermBox, 20, 20,70,Integer.parseInt(AgeText));
				}
				if (Common.pNo == 821) {
					Termlist(TermBox, 25, 25,70,Integer.parseInt(AgeText));
				}
				// Plan 818 reads the age from AgeBox inside Termlist818 rather than taking it as
				// an argument.
				if (Common.pNo == 818) {
					Termlist818(TermBox);
				}
				
				if (Common.pNo == 822) {
					// For 822 at its top age of 55 the terms left are 5 to 10, since 10 plus 55
					// reaches the limit of 65.
					Termlist(TermBox, 5, 25,65,Integer.parseInt(AgeText));
				}
				if (Common.pNo == 823) {
					Termlist(TermBox, 5, 35,70,Integer.parseInt(AgeText));
				}
				if (Common.pNo == 189) {
					Termlist(TermBox, 25, 25,70,Integer.parseInt(AgeText));
				}
			}

			public void onNothingSelected(AdapterView<?> parentView) {
				
			}
		});

		// Runs on each term choice: refreshes the bonus rate for bonus plans, refills the PPT list
		// for the new term and refreshes the loyalty value, in that order, so PPTlist sees the
		// term just chosen.
		TermBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				String TermText = (String) TermBox.getSelectedItem();
				// Acts only on the sum-assured basis with at least three characters entered; the
				// focus listener on txtSA uses the same test.
				if (txtSA.getText().toString().length() >= 3) {
					if (Common.selOpt == 1) {
						FABandLOYALTYandDAB();
					}
				}
				if (Common.pNo == 814 || Common.pNo == 815 || Common.pNo == 817 || Common.pNo == 820 || Common.pNo == 821 || Common.pNo == 818
						|| Common.pNo == 830 || Common.pNo == 832|| Common.pNo == 833|| Common.pNo == 834) {
					// The rate is looked up by term and plan number in MyNewClass.FindBonusFAB and
					// shown only under option 1; other bases show 0, which is what the output
					// paths then parse and pass to PerCal.
					int BonusRate =MyNewClass.FindBonusFAB.Bonus(Integer.parseInt(TermText),Common.pNo);
					if (Common.selOpt == 1) {
						txtBonus.setText(String.valueOf(BonusRate));
						LOYALTYs();
					}else
					{
						txtBonus.setText("0");
					}
				}
				else 
				{
					txtBonus.setText("0");
				}

				// PPTlist gets the term as text; for 833 and 834 it subtracts 3 or 5 from it.
				PPTlist(PPTBox, TermText);
				// Called again here so plans outside the bonus group, which skip the call inside
				// the branch above, still get their loyalty value.
				LOYALTYs();
			}

			public void onNothingSelected(AdapterView<?> parentView) {
				
			}
		});

		// A new PPT choice rebuilds the mode list, the last link of the chain age to term to PPT
		// to mode.
		PPTBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				Modelist(ModeBox);
			}

			public void onNothingSelected(AdapterView<?> parentView) {
				
			}
		});
		// Reacting on loss of focus rather than per keystroke means a partly typed sum is not
		// acted on.
		txtSA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				
				if (!hasFocus )
				{
				if (txtSA.getText().toString().length() >= 3) {
					if (Common.selOpt == 1) {
						FABandLOYALTYandDAB();
					}
				}
				}
			}
		});
		// Called after every adapter and listener in this method has been set up.
		ShowDetails();
	}
	/**
	 * Sets the loyalty field by plan: fixed values for 816, 826 and 831, and for 827 a value
	 * rising by 25 per year of term, from 250 at term 10 to 500 at term 20. A 14-year term gives
	 * 250 plus 4 times 25, which is 350. For 827 a term outside 10 to 20 writes 0; other plans
	 * leave the field unchanged.
	 */
	private void LOYALTYs() {
		if (Common.pNo == 816) {
			txtLoyty.setText("130");	
			
		}
		if (Common.pNo == 826) {
			txtLoyty.setText("70");	
			
		}
		if (Common.pNo == 831) {
			txtLoyty.setText("150");		
			
		}
		if (Common.pNo == 827) {
			// Needs a term to be selected; the age listener fills 827's term list from 10 to 20,
			// which matches this table.
			int T = Integer.parseInt(TermBox.getSelectedItem().toString());
			int LTY = 0;
			if (T == 10) {
				LTY = 250;		
				
			}
			if (T == 11) {
				LTY = 275;		
			
			}
			if (T == 12) {
				LTY = 300;		
				
			}
			if (T == 13) {
				LTY = 325;		
				
			}
			if (T == 14) {
				LTY = 350;		
				
			}
			if (T == 15) {
				LTY = 375;	
				
			}
			if (T == 16) {
				LTY = 400;	
				
			}
			if (T == 17) {
				LTY = 425;		
				
			}
			if (T == 18) {
				LTY = 450;		
			}
			if (T == 19) {
				LTY = 475;		
			}
			if (T == 20) {
				LTY = 500;		
			}
			txtLoyty.setText(String.valueOf(LTY));	
			
		}
	}
	public void calAE()
	{
		if (txtSA.getText().toString().length() >= 4) {
			if (Common.pNo != 826) {
				int pNo=Common.pNo;
				
			}
		}
	}
	private void FABandLOYALTYandDAB() 
	{
		if (txtSA.getText().toString().equals(""))
		{
			
		}else
		{
			
		}
	}
	/**
	 * Fills an age spinner. When the PC_D preference is "Y", a single fixed age is offered and the
	 * date spinners go to Common.All_Demo; otherwise every age from stAge to endAge inclusive is
	 * listed, so 0 to 12 gives 13 entries. A missing preference reads as "N".
	 */
	private void Agelist(Spinner Ages, int stAge, int endAge) {
		String Dtype = this.getSharedPreferences(PREFS_D, 0).getString("PC_D","N");
		ArrayList<String> Age_array_list = new ArrayList<String>();
		if (Dtype.equals("Y"))
		{
			if (Common.pNo==831 || Common.pNo==832 || Common.pNo==834)
			{
				Age_array_list.add("12");
			}else 
			{
				Age_array_list.add("30");
			}			
			Common.All_Demo(txtDOBY, txtDOBM, txtDOBD);
		}else
		{
			for (int i = stAge; i < (endAge + 1); i++) {
				Age_array_list.add(String.valueOf(i));
			}
		}
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, Age_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Ages.setAdapter(adapter);
	}

	/**
	 * Chooses the mode list from PPT and plan. A PPT of 1 always gets single_mode; any other PPT
	 * gets the array for the plan's group. A plan in no group with a PPT other than 1 keeps
	 * whatever adapter the mode spinner already had.
	 */
	private void Modelist(Spinner modes) {
	
		// Needs a PPT selection that parses as an int; it is called from the PPT listener, after a
		// selection exists.
		int PlanPPT = Integer.parseInt(PPTBox.getSelectedItem().toString());
			
		if ((PlanPPT < 1 || PlanPPT > 1)) {
			
			if (Common.pNo == 814 || Common.pNo == 815|| Common.pNo == 820|| Common.pNo == 821|| Common.pNo == 818|| Common.pNo == 827||  Common.pNo == 830 || Common.pNo == 832|| Common.pNo == 833|| Common.pNo == 834) {
				ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.common_mode,android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				modes.setAdapter(adapter1);
			}
			if (Common.pNo == 816 || Common.pNo == 817 || Common.pNo == 826 ||Common.pNo == 831) {
				ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.single_mode,android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				modes.setAdapter(adapter1);
			}
			if (Common.pNo == 822 ||Common.pNo == 823)
			{
				ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.term_mode,android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				modes.setAdapter(adapter1);
			}	
			
		}
		if (PlanPPT == 1) {
			ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.single_mode,android.R.layout.simple_spinner_item);
			adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			modes.setAdapter(adapter1);
		}
	}

	/**
	 * Lists each term from minTerm to MaxTrm inclusive whose sum with the current age is at most
	 * LastTerm. minTerm itself serves as the loop counter. If no term qualifies, the spinner gets
	 * an empty list.
	 */
	private void Termlist(Spinner Term, int minTerm, int MaxTrm,int LastTerm,int CurrAge) {
		ArrayList<String> Term_array_list = new ArrayList<String>();
		while (minTerm < (MaxTrm + 1)) {
			if ((minTerm + CurrAge) <= LastTerm)
			{
				Term_array_list.add(String.valueOf(minTerm));
			}
			minTerm++;
		}
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, Term_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Term.setAdapter(adapter);
	}
	
	/**
	 * The counter starts at 4 and is raised before each test, so the candidates are 5 to 35. A
	 * term is kept when term plus age lies strictly between 54 and 66: age 50 gives 5 to 15, age
	 * 20 only 35, and age 60 only 5.
	 */
	private void Termlist818(Spinner Term) {
		ArrayList<String> Term_array_list = new ArrayList<String>();
		int CurrAge = Integer.parseInt(AgeBox.getSelectedItem().toString());
		int term = 4;
		while (term < 35) {
			
			term++;
			if (((term+CurrAge)<66) && ((term+CurrAge)>54)) 
			{
				Term_array_list.add(String.valueOf(term));
			}
		}
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, Term_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Term.setAdapter(adapter);
	}
	
	/**
	 * Offers fixed terms that narrow with age: 12, 16 and 21 up to age 54, 12 and 16 from 55 to
	 * 59, and only 12 from 60.
	 */
	private void Termlist830(Spinner Term,int CurrAge) {
		
		ArrayList<String> Term_array_list = new ArrayList<String>();
		
		if (CurrAge <=54)
		{
			Term_array_list.add("12");
			Term_array_list.add("16");
			Term_array_list.add("21");			
		}
		if (CurrAge >=55 && CurrAge <=59)
		{
			Term_array_list.add("12");
			Term_array_list.add("16");
			
		}
		if (CurrAge >=60)
		{
			Term_array_list.add("12");
		}
			
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, Term_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Term.setAdapter(adapter);
	}	
	
	/**
	 * Offers 9, 12 and 15 up to age 60, then 9 and 12 at ages 61 to 63, and only 9 from 64.
	 */
	private void Termlist816(Spinner Term,int CurrAge) {
		
		ArrayList<String> Term_array_list = new ArrayList<String>();
		
		if (CurrAge <=60)
		{
			Term_array_list.add("9");
			Term_array_list.add("12");
			Term_array_list.add("15");			
		}
		if (CurrAge ==61)
		{
			Term_array_list.add("9");
			Term_array_list.add("12");
			
		}
		if (CurrAge ==62)
		{
			Term_array_list.add("9");
			Term_array_list.add("12");
		}
		if (CurrAge ==63)
		{
			Term_array_list.add("9");
			Term_array_list.add("12");
		}
		if (CurrAge >=64)
		{
			Term_array_list.add("9");
		}
			
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, Term_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Term.setAdapter(adapter);
	}	
	
	/**
	 * Offers one term that ends at age 25, so age 8 gives 17. Both 832 and 834 use it, and their
	 * age range of 0 to 12 keeps the term between 13 and 25.
	 */
	private void Termlist832(Spinner Term,int CurrAge) {
		ArrayList<String> Term_array_list = new ArrayList<String>();
		Term_array_list.add(String.valueOf(25 - CurrAge));
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, Term_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Term.setAdapter(adapter);
	}	
	
	/**
	 * Fills the given spinner from set_array for plans 814, 815, 817, 818, 827 and 830, and from
	 * setN_array for any other plan.
	 */
	private void Settlist(Spinner sette) {

		if (Common.pNo == 814||Common.pNo == 815 ||Common.pNo == 817 || Common.pNo == 818 || Common.pNo == 827 || Common.pNo == 830) {
			ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.set_array,android.R.layout.simple_spinner_item);
			adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			sette.setAdapter(adapter1);
		}else
		{
			ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.setN_array,android.R.layout.simple_spinner_item);
			adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			sette.setAdapter(adapter1);
		}
	}
	
	/**
	 * Plans 822 and 823 get optTerm_arrays and all others opt_arrays; the labels in both must
	 * match those the SelectBox listener compares.
	 */
	private void Opption() {
		if (Common.pNo == 822 || Common.pNo == 823) {
			ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(	this, R.array.optTerm_arrays,
					android.R.layout.simple_spinner_item);
			adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			SelectBox.setAdapter(adapter1);
		} else 
		{
			ArrayAdapter<CharSequence> adapter1 = ArrayAdapter
					.createFromResource(this, R.array.opt_arrays,android.R.layout.simple_spinner_item);
			adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			SelectBox.setAdapter(adapter1);
		}
	}

	/**
	 * Builds the PPT choices from plan, term and age: "1" for 816, 817, 826 and 831; 15 and 20 for
	 * 820 and 821; the term minus 3 for 833 and minus 5 for 834, so a 20-year 833 gives 17; and
	 * the term itself for 814, 815, 822, 823, 827 and 832. A plan in none of these, such as 189,
	 * gets an empty list.
	 */
	private void PPTlist(Spinner PPT, String Term) {

		ArrayList<String> PPT_array_list = new ArrayList<String>();
		
		if (Common.pNo == 816 || Common.pNo == 817 || Common.pNo == 826 ||Common.pNo == 831) {
			PPT_array_list.add("1");
		}
		if (Common.pNo == 820 ) {
			PPT_array_list.add("15");
		}
		if (Common.pNo == 821 ) {
			PPT_array_list.add("20");
		}
		if (Common.pNo == 833) {
			PPT_array_list.add(String.valueOf(Integer.parseInt(Term) - 3));
		}
		if (Common.pNo == 834) {
			PPT_array_list.add(String.valueOf(Integer.parseInt(Term) - 5));
		}	
		
		// For 818 at age 48 or under both the term and 1 are offered. Older ages keep the term
		// only when it is at least 7, and terms 5 and 6 allow only 1. This branch reads TermBox,
		// which at this point holds the same term passed in.
		if (Common.pNo == 818) {
			if (Integer.parseInt(AgeBox.getSelectedItem().toString())<=48)
			{
				PPT_array_list.add(Term);
				PPT_array_list.add("1");
			}else
			{
				int PlanTerms = Integer.parseInt(TermBox.getSelectedItem().toString());
				if (PlanTerms>=7)
				{
					PPT_array_list.add(Term);
					PPT_array_list.add("1");
				}
				if (PlanTerms==5 ||PlanTerms==6)
				{
					PPT_array_list.add("1");
				}
			}
		}
		
		// For 830: ages up to 57 get 8 or 9; ages 58 and 59 get only 9 with a 12-year term and 8
		// or 9 otherwise; ages 60 and over get only 9.
		if (Common.pNo == 830) {
			int PlanAge=Integer.parseInt(AgeBox.getSelectedItem().toString());
			if (PlanAge==58|| PlanAge==59)
				{
				    if (Term.equals("12"))
				    {
				    	PPT_array_list.add("9");
					}else
					{
						PPT_array_list.add("8");
						PPT_array_list.add("9");
					}					
				}
			if (PlanAge<= 57) 
			{
				PPT_array_list.add("8");
				PPT_array_list.add("9");
			}
			if (PlanAge>=60) 
			{
				PPT_array_list.add("9");
			}			
		}
		if (Common.pNo == 814 || Common.pNo == 815||Common.pNo == 822||Common.pNo == 823||Common.pNo == 827||Common.pNo == 832) {
			PPT_array_list.add(Term);
		}
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, PPT_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		PPT.setAdapter(adapter);
	}

	/**
	 * Sets Common.DAB_SA. Only on the sum-assured basis, at age 18 or more and for a plan in the
	 * listed group is it the entered sum capped at 5,000,000; every other combination gives 0. So
	 * 6,000,000 becomes 5,000,000 and 400,000 stays. Blank input leaves DAB_SA unchanged.
	 */
	private void calDAB() {
		FABandLOYALTYandDAB();
		String saText = txtSA.getText().toString();
		if (saText.trim().equals("")) {


		} else {
			if (Common.selOpt == 1) {
				int PlanAge = Integer.parseInt(AgeBox.getSelectedItem()
						.toString());
				// The sum text must be digits within int range, otherwise Integer.parseInt throws.
				int PlanSa = Integer.parseInt(txtSA.getText().toString());
				if (PlanAge > 17) {
					if (Common.pNo == 814||Common.pNo == 815||Common.pNo == 820||Common.pNo == 821 ||
								Common.pNo == 818 ||
									Common.pNo == 827|| Common.pNo == 830|| Common.pNo == 833) {

						if (PlanSa > 5000000) {
							Common.DAB_SA = 5000000;
						} else {
							Common.DAB_SA = Integer.parseInt(txtSA.getText()
									.toString());
						}
					} else {
						Common.DAB_SA = 0;
					}
				} else
				{
					Common.DAB_SA = 0;
				}
			} else 
			{
				Common.DAB_SA = 0;
			}
		}
	}

	/**
	 * Shared entry point for all five buttons. The name needs at least two characters and the sum
	 * at least three. The sum-assured basis then goes through CalCulatePremium's per-plan limits,
	 * while the premium and maturity bases go straight to CalCulatePremium2 without them.
	 */
	public void calVal() {
		
		if (txtName.getText().toString().length() >= 2 &&
				txtSA.getText().toString().length() >= 3) {
			if (Common.selOpt == 1) {
				CalCulatePremium();
			} else {
				CalCulatePremium2();
			}
			
		} else {
			// Reuses the shared builder, so this dialog keeps the title and OK button set in
			// onCreate.
			message = "Please Fill All Details !!";
			this.builder.setMessage(message);
			alertDialog = this.builder.create();
			alertDialog.show();
		}
	}

	/**
	 * Checks the entered sum assured against the plan's limits, then either shows an error naming
	 * the plan number or continues to CalCulatePremium2. The blocks are separate ifs keyed by
	 * plan, and no plan appears in two of them, so at most one runs; a plan without a block, such
	 * as 189, does nothing.
	 */
	private void CalCulatePremium() {
		int PlanSa = Integer.parseInt(txtSA.getText().toString());
		String TermCode = TermBox.getSelectedItem().toString();
		// 822 and 827 accept a closed range, 600,000 to 2,400,000 and 75,000 to 200,000; every
		// other plan checks only a minimum.
		if (Common.pNo==822) {
			if (PlanSa >=600000 && PlanSa <= 2400000)
			{
				CalCulatePremium2();
			}else
			{
				message = "Invalid Sum Assured. (Rs. 600000 to 2400000) on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
			}
		}
		if (Common.pNo==826) 
		{
			if (PlanSa < 60000)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 60000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
			}else	{			
				CalCulatePremium2();
			}
		}			
		if (Common.pNo==827) 
		{
			if (PlanSa >=75000 && PlanSa <= 200000)
			{
				CalCulatePremium2();
			}else
			{
				message = "Invalid Sum Assured. (Rs. 75000 to 200000) on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
			}
		}
		if (Common.pNo==823) 
		{
			if (PlanSa < 2500000)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 2500000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
			}else	{			
				CalCulatePremium2();
			}
		}
		// 818's minimum depends on PPT: 100,000 for a PPT above 1 and 150,000 for a PPT of 1. So
		// 120,000 passes with PPT 10 but is refused with PPT 1.
		if (Common.pNo==818) {
			int PlanPPT = Integer.parseInt(PPTBox.getSelectedItem().toString());
			if (PlanSa < 100000 && PlanPPT > 1)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 100000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
			}else if (PlanSa < 150000 && PlanPPT == 1)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 150000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
			}else {
				CalCulatePremium2();
			}
			
		}
		if (Common.pNo == 814 || Common.pNo == 815|| Common.pNo == 820|| Common.pNo == 821|| Common.pNo == 832 || Common.pNo == 833) {
			
			if (PlanSa < 100000)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 100000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
			}else {
				CalCulatePremium2();
			}
			
		}
		if (Common.pNo == 830) {
			if (PlanSa < 300000)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 300000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
				
			}else {
				
				CalCulatePremium2();
			}
			
		}
		if (Common.pNo == 817) {
			

			if (PlanSa <50000)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 50000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
				
			}else {
				
				CalCulatePremium2();
			}
			
		}
		if (Common.pNo == 831||Common.pNo == 834){
			if (PlanSa <75000)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 75000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
				
			}else {
				CalCulatePremium2();
			}
		}
		// For 816 the minimum follows the term: 35,000 for 9 years, 50,000 for 12 and 70,000 for
		// 15, the only terms Termlist816 offers.
		if (Common.pNo==816 && TermCode.equals("9")) 
		{
			if (PlanSa < 35000)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 35000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
			}else	{			
				CalCulatePremium2();
			}
		}			
		if (Common.pNo==816 && TermCode.equals("12")) 
		{
			if (PlanSa < 50000)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 50000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
			}else	{			
				CalCulatePremium2();
			}
		}
		if (Common.pNo==816 && TermCode.equals("15")) 
		{

			if (PlanSa < 70000)
			{
				message = "Invalid Sum Assured.Minimum Sum Assured is Rs. 70000 on This Plan (" + Common.pNo + ") !!";
				this.builder.setMessage(message);
				alertDialog = this.builder.create();
				alertDialog.show();
			}else	{			
				CalCulatePremium2();
			}
		}
	}

	/**
	 * Dispatches on the code the pressed button left in Common.btnVal; a code matching no branch
	 * does nothing.
	 */
	private void CalCulatePremium2() {
		
		if (Common.btnVal.equals("RRES")) {
			FABandLOYALTYandDAB();
			Presentation();
		}
		if (Common.btnVal.equals("CAL")) {
			FABandLOYALTYandDAB();
			CalCulate();
		}
		if (Common.btnVal.equals("SMS")) {
			FABandLOYALTYandDAB();			
			SMScode();
		}
		if (Common.btnVal.equals("Comm")) {
			FABandLOYALTYandDAB();			
			Commssion();			
		}
		if (Common.btnVal.equals("Share")) {
			FABandLOYALTYandDAB();			
			ShareCode();			 
		}
	}

	/**
	 * Selects the first item whose text equals myString, ignoring case; with no match, or with an
	 * empty spinner, it selects position 0.
	 */
	public static void getIndex(Spinner spinnerName, String myString) {
	    int index = 0;
	    for (int i=0;i<spinnerName.getCount();i++){
	        if (spinnerName.getItemAtPosition(i).toString().equalsIgnoreCase(myString)){
	            index = i;
	            break;
	        }
	    }
	    spinnerName.setSelection(index);
	}
	
	/**
	 * When Common.Save_Back is "YES", puts back the name and the spinner selections stored by
	 * SaveDetails. The sum assured is not restored, and each spinner can only select an item its
	 * current list already holds.
	 */
	private void ShowDetails() {
		if (Common.Save_Back.equals("YES"))
		{
			txtName.setText(Common.Save_Name);
			getIndex(txtDOBY, Common.Save_DOBY);
			getIndex(txtDOBM, Common.Save_DOBM);
			getIndex(txtDOBD, Common.Save_DOBD);
			
			getIndex(AgeBox, Common.Save_Age);
			getIndex(ModeBox, Common.Save_Mode);
			getIndex(TermBox, Common.Save_Term);
			getIndex(PPTBox, Common.Save_PPT);
			
		}
		
	}
	/**
	 * Copies the current inputs into Common's static fields for ShowDetails; every output path
	 * calls it. Each spinner needs a selection, since getSelectedItem returns null otherwise and
	 * toString would throw.
	 */
	private void SaveDetails() {
		Common.Save_Name=txtName.getText().toString();
		Common.Save_DOBY=txtDOBY.getSelectedItem().toString();
		Common.Save_DOBM=txtDOBM.getSelectedItem().toString();
		Common.Save_DOBD=txtDOBD.getSelectedItem().toString();
		
		Common.Save_Age=AgeBox.getSelectedItem().toString();
		Common.Save_Mode=ModeBox.getSelectedItem().toString();
		Common.Save_Term=TermBox.getSelectedItem().toString();
		Common.Save_PPT=PPTBox.getSelectedItem().toString();
	}

	/**
	 * Builds the full HTML quote and hands it to the Html activity. It gathers the inputs, calls
	 * PerCal for premiums, refills CFmanage's cash flow through the plan's own GSF_ method, turns
	 * the results into tables, stores the page in preferences, then starts Html and finishes this
	 * screen.
	 */
	private void Presentation() {
		
		LOYALTYs();
		FABandLOYALTYandDAB();
		// SO must parse as an int for the plans that pass it, and the tax rate label as a double.
		String SO=set_options.getSelectedItem().toString();
		double Tax=Double.valueOf(tax_rate.getSelectedItem().toString());
		String pageHtml="";
		String name = txtName.getText().toString();
		String plan = String.valueOf(Common.pNo);	
		String AgeA = AgeBox.getSelectedItem().toString();
		String polt = TermBox.getSelectedItem().toString();
		String PPTA = PPTBox.getSelectedItem().toString();
		// Only the first letter of the mode label is kept; the branches further down compare it
		// with Y, H, Q, M, E and S.
		String Mode = ModeBox.getSelectedItem().toString().substring(0, 1);
		String  imageMain="";
		// Plan 834 passes the chosen survival benefit option as an age offset
		if (plan.equals("834"))
		{
			// For example, age 5 with the 10% option becomes 65 before it reaches PerCal and the
			// cash-flow call; an option label matching none of the four leaves the age as chosen.
			if (Common.Opt834.equals("No Survival Benefit"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+20);
			}if (Common.Opt834.equals("5% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+40);
			}if (Common.Opt834.equals("10% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+60);
			}if (Common.Opt834.equals("15% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+80);
			}
		}
	
		// Loads the profile from preferences into Common before any calculation; SaveDetails then
		// stores the form so ShowDetails can restore it later.
		SharedPreferences settings = getSharedPreferences(PREFS_PROFILE, MODE_PRIVATE);
		Common.SelectCusMaster(settings);
		SaveDetails();
		// A mode starting with A is sent to PerCal as "YES"; it then matches none of the letters
		// in the base-premium selection below, so BasePremium and PWBPremium stay at 0.
		if (Mode.equals("A")) {
			Mode = "YES";
		}
		// The same entered number is passed as sum assured, premium and maturity, whichever of
		// these selOpt names.
		String ProjectSa = txtSA.getText().toString();
		String ProjectPremium = txtSA.getText().toString();
		String ProjectMaturity = txtSA.getText().toString();
		String Fab = "0";
		String Bonus =txtBonus.getText().toString();
		String Loyalty =txtLoyty.getText().toString();
		double[] N_PS = { 0.0, 0, 0, 0, 0, 0, 0 };
		double[] N_GS = { 0, 0, 0, 0, 0, 0, 0, 0 };
		double[] N_SAS = { 0, 0, 0, 0, 0, 0 };
		double[] N_BAS = { 0, 0, 0, 0, 0, 0 };
		String getDAB="";
		String getBonus = "";
		String getLoyal = "";

		// All three bases request DAB, and only the sum-assured basis requests bonus and loyalty;
		// a selOpt outside 1 to 3 leaves these flags empty.
		if (Common.selOpt == 1) {
			getDAB="Y";
			getBonus = "YES";
			getLoyal = "YES";
		}
		if (Common.selOpt == 2) {
			getDAB="Y";
			getBonus = "NO";
			getLoyal = "NO";
		}
		if (Common.selOpt == 3) {
			getDAB="Y";
			getBonus = "NO";
			getLoyal = "NO";
		}
		String getFAB = "NO";
		// In the dd/MM/yyyy layout, characters 6 to 9 hold the four-digit year.
		final CharSequence dateText = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Cdate = dateText.toString();
		String CYear = Cdate.substring(6, 10);
		
		String chakDAB_St="NO";
		String chakTR_St="NO";
		String ChakCir_St="NO";
		String chakPWB_St="NO";
		String AgeExt_St="NO";
		if (chakDAB.isChecked()) {
			chakDAB_St = "YES";
		}
		if (chakTR.isChecked()) {
			chakTR_St = "YES";
		}
		
		if (chakPWB.isChecked()) {
			chakPWB_St = "YES";
		}
		if (checkAE.isChecked()) {
			AgeExt_St = "YES";
		} 
		// PerCal's array must have at least 74 entries, because positions up to 73 are read below.
		// The layout matches the table built later: 0 to 4 base premium per mode and 5 the sum; 6
		// to 10 DAB, 11 to 15 term rider, 16 to 20 Cir rider and 21 to 25 PWB; 30 and 35 start the
		// two tax groups; 40 to 44 hold totals, and 69 to 73 grand totals.
		int RetVal[];
		RetVal = MyNewClass.CalVal.PerCal(Common.selOpt,
				Integer.parseInt(plan), Integer.parseInt(polt),
				Integer.parseInt(PPTA), Integer.parseInt(AgeA), Common.PWB_Age,
				Integer.parseInt(ProjectSa),
				Integer.parseInt(ProjectPremium),
				Integer.parseInt(ProjectMaturity), Mode,
				chakDAB_St, chakTR_St, ChakCir_St, chakPWB_St,AgeExt_St,
				Integer.parseInt(Bonus), getBonus, Integer.parseInt(Fab), getFAB,
				Integer.parseInt(Loyalty), getLoyal, Cdate);
	
		
	    int N_Yp= RetVal[0];
		int N_Hp= RetVal[1];
		int N_Qp= RetVal[2];
		int N_Ep= RetVal[3];
		int N_Sp= RetVal[4];
		int N_SA= RetVal[5];
		
		
		int N_Yp_Dab= RetVal[6];
		int N_Hp_Dab= RetVal[7];
		int N_Qp_Dab= RetVal[8];
		int N_Ep_Dab= RetVal[9];
		int N_SA_Dab= RetVal[10];
		
		int N_Yp_TR= RetVal[11];
		int N_Hp_TR= RetVal[12];
		int N_Qp_TR= RetVal[13];
		int N_Ep_TR= RetVal[14];
		int N_Sa_TR= RetVal[15];
		
		int N_Yp_CR= RetVal[16];
		int N_Hp_CR= RetVal[17];
		int N_Qp_CR= RetVal[18];
		int N_Ep_CR= RetVal[19];
		int N_Sa_CR= RetVal[20];
		
		int N_Yp_PWB= RetVal[21];
		int N_Hp_PWB= RetVal[22];
		int N_Qp_PWB= RetVal[23];
		int N_Ep_PWB= RetVal[24];
		int N_Sp_PWB= RetVal[25];
		
		int N_Yp_STaxFY= RetVal[30];
		int N_Hp_STaxFY= RetVal[31];
		int N_Qp_STaxFY= RetVal[32];
		int N_Ep_STaxFY= RetVal[33];
		int N_Sp_STaxFY= RetVal[34];
		
		int N_Yp_STaxSY= RetVal[35];
		int N_Hp_STaxSY= RetVal[36];
		int N_Qp_STaxSY= RetVal[37];
		int N_Ep_STaxSY= RetVal[38];
		int N_Sp_STaxSY= RetVal[39];
		
		int N_Total_Yp= RetVal[40];
		int N_Total_Hp= RetVal[41];
		int N_Total_Qp= RetVal[42];
		int N_Total_Ep= RetVal[43];
		int N_Total_Sp= RetVal[44];
		
		int N_MB_1= RetVal[45];
		int N_MB_2= RetVal[46];
		int N_MB_3= RetVal[47];
		int N_MB_4= RetVal[48];
		int N_MB_5= RetVal[49];
		
		// Indices 57 to 61 hold the benefit amounts and 64 to 66 the rates that go into
		// Insert_ACopy below.
		int N_Bonus_Amount= RetVal[57];
		int N_FAB_Amount= RetVal[58];
		int N_Loylty_Amount= RetVal[59];
		int N_Mat_SA= RetVal[60];
		int N_Total_Mat_Amount= RetVal[61];
		
		int N_Bonus_Rate= RetVal[64];
		int N_FAB_Rate= RetVal[65];
		int N_LtyRate_Rate= RetVal[66];
		int N_MedicalRate= RetVal[67];
		
		// Index 68 is a code converted to text by MedicalString; here it is only stored in
		// Common.MedReq.
		String  MedicalReq= MyNewClass.CalVal.MedicalString(RetVal[68]);
		Common.MedReq=MedicalReq;
		int Gr_Total_Yp= RetVal[69];
		int Gr_Total_Hp= RetVal[70];
		int Gr_Total_Qp= RetVal[71];
		int Gr_Total_Ep= RetVal[72];
		int Gr_Total_Sp= RetVal[73];
		
		String DAB =String.valueOf(N_SA_Dab);
		// Quote details copied to Common; the term is stored as term and PPT joined by a slash,
		// for example "20/17".
		Common.CName=name;
		Common.pNames="Newplans";
		Common.CAge=AgeA;
		Common.PTerm=polt+"/"+PPTA;
		Common.PSA=String.valueOf(N_SA);
		Common.PMode=ModeBox.getSelectedItem().toString();
		double BasePremium = 0.0;
		double PWBPremium = 0.0;
		
		// Picks the premium for the chosen mode: M and E both use index 3, S uses the single
		// premium with no PWB part, and the "YES" annual code matches none of these.
		if (Mode.equals("Y")) {
			BasePremium = N_Yp;
			PWBPremium = N_Yp_PWB;
		}
		if (Mode.equals("H")) {
			BasePremium = N_Hp;
			PWBPremium = N_Hp_PWB;
		}
		if (Mode.equals("Q")) {
			BasePremium = N_Qp;
			PWBPremium = N_Qp_PWB;
		}
		if (Mode.equals("M")) {
			BasePremium = N_Ep;
			PWBPremium = N_Ep_PWB;
		}
		if (Mode.equals("E")) {
			BasePremium = N_Ep;
			PWBPremium = N_Ep_PWB;
		}
		if (Mode.equals("S")) {
			BasePremium = N_Sp;
			PWBPremium = 0;
		}
	
		// CFmanage keeps its lists statically; clearing both first keeps rows from an earlier
		// quote out of this one.
		CFmanage.Clear_CashFlow();
		CFmanage.Clear_CashFlowSummay();
		// One GSF_ call per plan fills the cash flow. Plans 822 and 823 share GSF_ENDOW2223, and
		// several plans pass a fixed 1 where others pass SO. A plan with no branch, such as 189,
		// leaves the lists empty and imageMain blank.
		if (plan.equals("814")) {
			CFmanage.GSF_ENDOW814(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, Integer.parseInt(SO), N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal, chakTR_St, ChakCir_St);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p814.jpg'/>";
		}		  
		if (plan.equals("815")) {
			CFmanage.GSF_ENDOW815(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, Integer.parseInt(SO), N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal, chakTR_St, ChakCir_St);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p815.jpg'/>";
		}	         
		if (plan.equals("816")) {
			// 816 passes a fixed "NO" for bonus, whatever the basis chose.
			CFmanage.GSF_SGL816(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate,1, N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), "NO", Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p816.jpg'/>";
		}	         
		if (plan.equals("817")) {
			CFmanage.GSF_SGL817(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, Integer.parseInt(SO), N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p817.jpg'/>";
		}	        		  
		if (plan.equals("818")) {
			CFmanage.GSF_SGL818(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, Integer.parseInt(SO), N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal, chakTR_St, ChakCir_St);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p818.jpg'/>";
		}	         
		if (plan.equals("820")) {
			CFmanage.GSF_MB820(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, 1, N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p820.jpg'/>";
		}	         
		if (plan.equals("821")) {
			CFmanage.GSF_MB821(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, 1, N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p221.jpg'/>";
		}	        		  
		if (plan.equals("822")) {
			CFmanage.GSF_ENDOW2223(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, 1, N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode);
			
			imageMain="<img width = '100%' src='file:///android_res/drawable/p822.jpg'/>";
		}	         
		if (plan.equals("823")) {
			CFmanage.GSF_ENDOW2223(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, 1, N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p823.jpg'/>";
		}	         
		if (plan.equals("827")) {
			CFmanage.GSF_ENDOW827(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, 1, N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p827.jpg'/>";
		}	         
		if (plan.equals("826")) {
			CFmanage.GSF_MB826(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, 1, N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p826.jpg'/>";
		}	  
		if (plan.equals("830")) {
			CFmanage.GSF_ENDOW830(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, Integer.parseInt(SO), N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal, chakTR_St, ChakCir_St);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p830.jpg'/>";
		}	        		  
		if (plan.equals("832")) {
			// 832 and 834 also receive the PWB premium of the chosen mode, cast to int.
			CFmanage.GSF_ENDOW832(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, Integer.parseInt(SO), N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal, chakTR_St, ChakCir_St,(int)PWBPremium);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p832.jpg'/>";
		}	         
		if (plan.equals("834")) {
			CFmanage.GSF_ENDOW834(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, Integer.parseInt(SO), N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal, chakTR_St, ChakCir_St,(int)PWBPremium);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p834.jpg'/>";
		}	        
		if (plan.equals("833")) {
			CFmanage.GSF_ENDOW833(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, Integer.parseInt(SO), N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal, chakTR_St, ChakCir_St);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p833.jpg'/>";
		}	        
		
		if (plan.equals("831")) {
			CFmanage.GSF_MB831(Integer.parseInt(plan),Integer.parseInt(AgeA), Integer.parseInt(polt),Integer.parseInt(PPTA), Cdate, 1, N_SA,BasePremium,Integer.parseInt(DAB), getDAB,Tax,Integer.parseInt(Bonus), getBonus, Mode,Integer.parseInt(Fab), getFAB, Integer.parseInt(Loyalty), getLoyal);
			imageMain="<img width = '100%' src='file:///android_res/drawable/p831.jpg'/>";
		}
		
		// Builds the summary lists sYr, sAg and the rest from the cash flow just filled; the loop
		// below reads them as parallel lists that must have equal length.
		CFmanage.DoSummary_CashFlow();
		pageHtml = "<h3 align='center'>Cash Flow Summary</h3><div class='CSSTableGeneratorTwo' >"+
			"<table >"+"<tr>"+
			"<td>Year</td>"+"<td>Age</td>"+
			"<td>Natural Risk</td>"+"<td>Accidental Risk</td>"+
			"<td>Premium</td>"+"<td>Tax</td>"+"<td>Net Premium</td>"+
			"<td>Surrender</td>"+"<td>Loan</td>"+
			"<td>Maturity</td>"+             
			
			"</tr>";
		String rowsHtml = "";
		// One table row per entry of sYr, taking the same index from each of the ten lists.
		for (int row =0;  row <=CFmanage.sYr.size()-1; row++) {
			rowsHtml =rowsHtml +"<tr>" + "<td>"+	
			CFmanage.sYr.get(row)+"</td>"+"<td>"+	
			CFmanage.sAg.get(row)+"</td>"+"<td>"+	
			CFmanage.sNt.get(row)+"</td>"+"<td>"+	
			CFmanage.sAc.get(row)+"</td>"+"<td>"+	
			CFmanage.sPr.get(row)+"</td>"+"<td>"+	
			CFmanage.sTx.get(row)+"</td>"+"<td>"+	
			CFmanage.sNP.get(row)+"</td>"+"<td>"+	
			CFmanage.sSu.get(row)+"</td>"+"<td>"+	
			CFmanage.sLn.get(row)+"</td>"+"<td>"+
			CFmanage.sMt.get(row)+"</td>"+"</tr>";
		}		
		pageHtml = pageHtml + rowsHtml + "</table></div>";

		
		// Adds the all-mode table with rows for base, DAB, term rider, Cir rider, PWB, first-year
		// tax and grand total, each value passed through Bonusrate2013.IC; the rider rows show 0
		// in the single column.
		pageHtml = pageHtml + "<br/><h3 align='center'>ALL MODE PREMIUM</h3><div class='CSSTableGeneratorTwo' >"+
				"<table>"+"<tr>"+
				"<td></td>"+"<td>Sum Assured</td>"+"<td>Yearly</td>"+
				"<td>Half-Yearly</td>"+"<td>Quarterly</td>"+
				"<td>ECS/SSS</td>"+"<td>Single</td>"+             
				
				"</tr>"+"<tr>"+
				"<td>Base S.A.</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_SA))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Yp))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Hp))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Qp))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Ep))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Sp))+ "</td>"+             
				
				"</tr>"+"<tr>"+
				"<td>DAB S.A.</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_SA_Dab))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Yp_Dab))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Hp_Dab))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Qp_Dab))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Ep_Dab))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(0))+ "</td>"+             
				
				"</tr>"+"<tr>"+
				"<td>Term Rider S.A.</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Sa_TR))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Yp_TR))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Hp_TR))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Qp_TR))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Ep_TR))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(0))+ "</td>"+             
				
				"</tr>"+"<tr>"+
				"<td>Cir. Rider S.A.</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Sa_CR))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Yp_CR))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Hp_CR))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Qp_CR))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Ep_CR))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(0))+ "</td>"+             
				
				"</tr>"+"<tr>"+
				"<td>PWB Rider </td>"+
				"<td></td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Yp_PWB))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Hp_PWB))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Qp_PWB))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Ep_PWB))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(0))+ "</td>"+             
				
				"</tr>"+"<tr>"+
				"<td>Service Tax</td>"+
				"<td></td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Yp_STaxFY))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Hp_STaxFY))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Qp_STaxFY))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Ep_STaxFY))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(N_Sp_STaxFY))+ "</td>"+             
				
				"</tr>"+"<tr>"+
				"<td>Total</td>"+
				"<td></td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(Gr_Total_Yp))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(Gr_Total_Hp))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(Gr_Total_Qp))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(Gr_Total_Ep))+ "</td>"+
				"<td>"+ Bonusrate2013.IC(String.valueOf(Gr_Total_Sp))+ "</td>"+             
				"</tr>";
		// ACopy is cleared, refilled with this quote's plan, term, age, sums, grand totals and
		// rates, and then DoSummary_ACopy is run on it.
		CFmanage.ClearACopy();
		CFmanage.Insert_ACopy(plan,polt,PPTA,AgeA,"0","0",String.valueOf(N_SA),String.valueOf(N_SA_Dab),
				String.valueOf(Gr_Total_Yp),String.valueOf(Gr_Total_Hp),String.valueOf(Gr_Total_Qp),"0",	
				String.valueOf(Gr_Total_Ep),String.valueOf(Gr_Total_Sp),String.valueOf(N_FAB_Rate),
				String.valueOf(N_Bonus_Rate),String.valueOf(N_LtyRate_Rate),"0","0","0","0");
		CFmanage.DoSummary_ACopy();
		
		// Closes the all-mode table opened above.
		pageHtml = pageHtml + "</table></div><br>";
		
		BitmapFactory.decodeResource(getResources(),
				R.drawable.p818); 
		String pensionHtml="";
		
		// Only 818 appends two pension tables built from the maturity amount at index 61, which is
		// also stored in Common.Mat818.
		if (plan.equals("818")) {
			Common.Mat818=N_Total_Mat_Amount;
			pensionHtml=JeevanAksaya.PensionFlowHTML(Integer.parseInt(AgeA), Integer.parseInt(polt), Integer.parseInt(plan),N_Total_Mat_Amount);
			pensionHtml=pensionHtml+"<br/>"+JeevanAksaya.PensionSingeFlowHTML3(Integer.parseInt(AgeA), Integer.parseInt(polt), Integer.parseInt(plan),N_Total_Mat_Amount);
		}
		// The page is assembled as PlanShows' opening part, the plan image, the cash-flow and
		// premium tables, the optional pension tables, then the closing part.
		pageHtml=PlanShows.HTML_Start+imageMain+pageHtml+pensionHtml+PlanShows.HTML_End;	
		final SharedPreferences settings1 = this.getSharedPreferences(PREFS_NEWURL, MODE_PRIVATE);
		final SharedPreferences.Editor editor = settings1.edit();
		// The page reaches Html through the "urlCode" preference rather than the intent; commit
		// writes it synchronously before the activity is started.
		editor.putString("urlCode", pageHtml);
		editor.commit();
		final Intent htmlIntent = new Intent(Newplans.this,Html.class);
		htmlIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		htmlIntent.putExtra("Exit me", true);
		startActivity(htmlIntent);
		finish();
		
	}

	/**
	 * Gathers the same inputs and makes the same PerCal call as Presentation, but turns the result
	 * into a plain-text summary shown in the shared dialog. The summary lists first-year and
	 * rest-of-year premiums per mode, a daily figure, any money-back instalments and the maturity
	 * amount.
	 */
	private void CalCulate() {
		
		LOYALTYs();
		FABandLOYALTYandDAB();
		String name = txtName.getText().toString();
		String plan = String.valueOf(Common.pNo);	
		String AgeA = AgeBox.getSelectedItem().toString();
		String polt = TermBox.getSelectedItem().toString();
		String PPTA = PPTBox.getSelectedItem().toString();
		String Mode = ModeBox.getSelectedItem().toString().substring(0, 1);
		if (plan.equals("834"))
		{
			if (Common.Opt834.equals("No Survival Benefit"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+20);
			}if (Common.Opt834.equals("5% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+40);
			}if (Common.Opt834.equals("10% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+60);
			}if (Common.Opt834.equals("15% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+80);
			}
		}
	
		SharedPreferences settings = getSharedPreferences(PREFS_PROFILE, MODE_PRIVATE);
		Common.SelectCusMaster(settings);
		SaveDetails();
		if (Mode.equals("A")) {
			Mode = "YES";
		}
		String ProjectSa = txtSA.getText().toString();
		String ProjectPremium = txtSA.getText().toString();
		String ProjectMaturity = txtSA.getText().toString();
		String Fab = "0";
		Double FAB_1 = Double.valueOf("0");
		String Bonus =txtBonus.getText().toString();
		String Loyalty =txtLoyty.getText().toString();
		double[] N_PS = { 0.0, 0, 0, 0, 0, 0, 0 };
		double[] N_GS = { 0, 0, 0, 0, 0, 0, 0, 0 };
		double[] N_SAS = { 0, 0, 0, 0, 0, 0 };
		double[] N_BAS = { 0, 0, 0, 0, 0, 0 };
		
		String getBonus = "";
		String getLoyal = "";
	
		
		if (Common.selOpt == 1) {
			getBonus = "YES";
			getLoyal = "YES";
		}
		if (Common.selOpt == 2) {
			getBonus = "NO";
			getLoyal = "NO";
		}
		if (Common.selOpt == 3) {
			getBonus = "NO";
			getLoyal = "NO";
		}
		String getFAB = "NO";
		final CharSequence dateText1 = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Cdate = dateText1.toString();
		String CYear = Cdate.substring(6, 10);
		String chakDAB_St="NO";
		String chakTR_St="NO";
		String ChakCir_St="NO";
		String chakPWB_St="NO";
		String AgeExt_St="NO";
		if (chakDAB.isChecked()) {
			chakDAB_St = "YES";
		}
		if (chakTR.isChecked()) {
			chakTR_St = "YES";
		}
		
		if (chakPWB.isChecked()) {
			chakPWB_St = "YES";
		}
		if (checkAE.isChecked()) {
			AgeExt_St = "YES";
		} 
		// The summary uses only indices 5, 30 to 49, 51 to 55, 61 and 68 of the result.
		int RetVal[];
		RetVal = MyNewClass.CalVal.PerCal(Common.selOpt,
				Integer.parseInt(plan), Integer.parseInt(polt),
				Integer.parseInt(PPTA), Integer.parseInt(AgeA), Common.PWB_Age,
				Integer.parseInt(ProjectSa),
				Integer.parseInt(ProjectPremium),
				Integer.parseInt(ProjectMaturity), Mode,
				chakDAB_St, chakTR_St, ChakCir_St, chakPWB_St,AgeExt_St,
				Integer.parseInt(Bonus), getBonus, Integer.parseInt(Fab), getFAB,
				Integer.parseInt(Loyalty), getLoyal, Cdate);
	
		
	    int retVal0= RetVal[0];
		int retVal1= RetVal[1];
		int retVal2= RetVal[2];
		int retVal3= RetVal[3];
		int retVal4= RetVal[4];
		int N_SA= RetVal[5];
		
		
		int retVal6= RetVal[6];
		int retVal7= RetVal[7];
		int retVal8= RetVal[8];
		int retVal9= RetVal[9];
		int N_SA_Dab= RetVal[10];
		
		int retVal11= RetVal[11];
		int retVal12= RetVal[12];
		int retVal13= RetVal[13];
		int retVal14= RetVal[14];
		int retVal15= RetVal[15];
		
		int retVal16= RetVal[16];
		int retVal17= RetVal[17];
		int retVal18= RetVal[18];
		int retVal19= RetVal[19];
		int retVal20= RetVal[20];
		
		int retVal21= RetVal[21];
		int retVal22= RetVal[22];
		int retVal23= RetVal[23];
		int retVal24= RetVal[24];
		int retVal25= RetVal[25];
		
		int retVal26= RetVal[26];
		int retVal27= RetVal[27];
		int retVal28= RetVal[28];
		int retVal29= RetVal[29];
		
		
		int N_Yp_STaxFY= RetVal[30];
		int N_Hp_STaxFY= RetVal[31];
		int N_Qp_STaxFY= RetVal[32];
		int N_Ep_STaxFY= RetVal[33];
		int N_Sp_STaxFY= RetVal[34];
		
		int N_Yp_STaxSY= RetVal[35];
		int N_Hp_STaxSY= RetVal[36];
		int N_Qp_STaxSY= RetVal[37];
		int N_Ep_STaxSY= RetVal[38];
		int N_Sp_STaxSY= RetVal[39];
		
		int N_Total_Yp= RetVal[40];
		int N_Total_Hp= RetVal[41];
		int N_Total_Qp= RetVal[42];
		int N_Total_Ep= RetVal[43];
		int N_Total_Sp= RetVal[44];
		
		int N_MB_1= RetVal[45];
		int N_MB_2= RetVal[46];
		int N_MB_3= RetVal[47];
		int N_MB_4= RetVal[48];
		int N_MB_5= RetVal[49];
		
		int N_MB_Tot= RetVal[50];
		int N_MB_Year_1= RetVal[51];
		int N_MB_Year_2= RetVal[52];
		int N_MB_Year_3= RetVal[53];
		int N_MB_Year_4= RetVal[54];
		int N_MB_Year_5= RetVal[55];
		
		int retVal56= RetVal[56];
		int retVal57= RetVal[57];
		int retVal58= RetVal[58];
		int retVal59= RetVal[59];
		int retVal60= RetVal[60];
		int N_Total_Mat_Amount= RetVal[61];
		
		int retVal62= RetVal[62];
		int retVal63= RetVal[63];
		int retVal64= RetVal[64];
		int retVal65= RetVal[65];
		int retVal66= RetVal[66];
		int retVal67= RetVal[67];
		
		String  MedicalReq= MyNewClass.CalVal.MedicalString(RetVal[68]);
		Common.MedReq=MedicalReq;
		int retVal69= RetVal[69];
		int retVal70= RetVal[70];
		int retVal71= RetVal[71];
		int retVal72= RetVal[72];
		int retVal73= RetVal[73];
		
		String DAB =String.valueOf(N_SA_Dab);
		
		String summary="";
		// First-year lines add the tax from indices 30 to 34 to each total, and rest-of-year lines
		// the tax from 35 to 39. Daily is the yearly figure over 365, rounded, so 36,500 gives
		// 100.
		summary =summary+ "Sum Assured : " + Bonusrate2013.IC(String.valueOf(N_SA))+ "\n"
				+"First Year Premium :-"+"\n"
				+"Yearly :             " +Bonusrate2013.IC(String.valueOf(N_Total_Yp+N_Yp_STaxFY))+"\n"
				+"Half Yearly :    " +Bonusrate2013.IC(String.valueOf(N_Total_Hp+N_Hp_STaxFY))+ "\n"
				+"Quarterly :       " +Bonusrate2013.IC(String.valueOf(N_Total_Qp+N_Qp_STaxFY))+"\n"
				+"ECS/SSS  :      " +Bonusrate2013.IC(String.valueOf(N_Total_Ep+N_Ep_STaxFY))+"\n"
				+ "Daily    :          "+ Bonusrate2013.IC(String.valueOf(Math.round((N_Total_Yp+N_Yp_STaxFY)/365.0)))+" * "+"\n"
				+ "Single  :            " + Bonusrate2013.IC(String.valueOf(N_Total_Sp + N_Sp_STaxFY))+ "\n\n"+"" 
				+"Rest of Year Premium :-"+"\n"
				+ "Yearly   :           " + Bonusrate2013.IC(String.valueOf(N_Total_Yp + N_Yp_STaxSY))+ "\n"
				+"Half Yearly :    " +Bonusrate2013.IC(String.valueOf(N_Total_Hp+N_Hp_STaxSY))+ "\n"
				+ "Quarterly :       " + Bonusrate2013.IC(String.valueOf(N_Total_Qp+N_Qp_STaxSY))+ "\n"
				+"ECS/SSS  :      " +Bonusrate2013.IC(String.valueOf(N_Total_Ep+N_Ep_STaxSY))+"\n"
				+ "Daily    :          "+ Bonusrate2013.IC(String.valueOf(Math.round((N_Total_Yp+N_Yp_STaxSY)/365.0)))+" * "+"\n"
				+ "Single    :          " + Bonusrate2013.IC(String.valueOf(N_Total_Sp + N_Sp_STaxSY))+ "\n"+"\n";
		// Money-back lines appear only for non-zero instalments, each followed by its year from
		// indices 51 to 55 in brackets.
		if (N_MB_1!=0)
		{
			summary =summary+ "Money Back 1st("+String.valueOf(N_MB_Year_1)+") :"+String.valueOf(N_MB_1)+"\n";
		}
		if (N_MB_2!=0)
		{
			summary =summary+ "Money Back 2nd("+String.valueOf(N_MB_Year_2)+") :"+String.valueOf(N_MB_2)+"\n";
		}
		if (N_MB_3!=0)
		{
			summary =summary+ "Money Back 3rd("+String.valueOf(N_MB_Year_3)+") :"+String.valueOf(N_MB_3)+"\n";
		}
		if (N_MB_4!=0)
		{
			summary =summary+ "Money Back 4th("+String.valueOf(N_MB_Year_4)+") :"+String.valueOf(N_MB_4)+"\n";
		}
		if (N_MB_5!=0)
		{
			summary =summary+ "Money Back 5th("+String.valueOf(N_MB_Year_5)+") :"+String.valueOf(N_MB_5)+"\n";
		}
		summary =summary+ "Maturiy Amount :   "+ Bonusrate2013.IC(String.valueOf(N_Total_Mat_Amount)) +"\n";
		summary =summary+ "* Daily premium is for indicative purpose only.";
		message =summary;
		
		// The long summary replaces the builder's message, so the next plain error also goes
		// through setMessage first.
		this.builder.setMessage(message);
		alertDialog = this.builder.create();
		alertDialog.show();
		
	}
	/**
	 * Builds a text message that lists only the modes whose total is non-zero, the medical text
	 * and any non-zero benefit amounts. It appends Common.UName, UDeg and UMob and opens the
	 * messaging app with the text prefilled.
	 */
	public void SMScode() {
		
		LOYALTYs();
		FABandLOYALTYandDAB();
		String name = txtName.getText().toString();
		String plan = String.valueOf(Common.pNo);	
		String AgeA = AgeBox.getSelectedItem().toString();
		String polt = TermBox.getSelectedItem().toString();
		String PPTA = PPTBox.getSelectedItem().toString();
		String Mode = ModeBox.getSelectedItem().toString().substring(0, 1);
		if (plan.equals("834"))
		{
			if (Common.Opt834.equals("No Survival Benefit"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+20);
			}if (Common.Opt834.equals("5% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+40);
			}if (Common.Opt834.equals("10% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+60);
			}if (Common.Opt834.equals("15% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+80);
			}
		}
	
		SharedPreferences settings = getSharedPreferences(PREFS_PROFILE, MODE_PRIVATE);
		Common.SelectCusMaster(settings);
		SaveDetails();
		if (Mode.equals("A")) {
			Mode = "YES";
		}
		String ProjectSa = txtSA.getText().toString();
		String ProjectPremium = txtSA.getText().toString();
		String ProjectMaturity = txtSA.getText().toString();
		String Fab = "0";
		Double FAB_1 = Double.valueOf("0");
		String Bonus =txtBonus.getText().toString();
		String Loyalty =txtLoyty.getText().toString();
		double[] N_PS = { 0.0, 0, 0, 0, 0, 0, 0 };
		double[] N_GS = { 0, 0, 0, 0, 0, 0, 0, 0 };
		double[] N_SAS = { 0, 0, 0, 0, 0, 0 };
		double[] N_BAS = { 0, 0, 0, 0, 0, 0 };
		
		String getBonus = "";
		String getLoyal = "";
	
		
		if (Common.selOpt == 1) {
			getBonus = "YES";
			getLoyal = "YES";
		}
		if (Common.selOpt == 2) {
			getBonus = "NO";
			getLoyal = "NO";
		}
		if (Common.selOpt == 3) {
			getBonus = "NO";
			getLoyal = "NO";
		}
		String getFAB = "NO";
		final CharSequence dateText = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Cdate = dateText.toString();
		String CYear = Cdate.substring(6, 10);
		String chakDAB_St="NO";
		String chakTR_St="NO";
		String ChakCir_St="NO";
		String chakPWB_St="NO";
		String AgeExt_St="NO";
		if (chakDAB.isChecked()) {
			chakDAB_St = "YES";
		}
		if (chakTR.isChecked()) {
			chakTR_St = "YES";
		}
		
		if (chakPWB.isChecked()) {
			chakPWB_St = "YES";
		}
		if (checkAE.isChecked()) {
			AgeExt_St = "YES";
		} 
		int RetVal[];
		RetVal = MyNewClass.CalVal.PerCal(Common.selOpt,
				Integer.parseInt(plan), Integer.parseInt(polt),
				Integer.parseInt(PPTA), Integer.parseInt(AgeA), Common.PWB_Age,
				Integer.parseInt(ProjectSa),
				Integer.parseInt(ProjectPremium),
				Integer.parseInt(ProjectMaturity), Mode,
				chakDAB_St, chakTR_St, ChakCir_St, chakPWB_St,AgeExt_St,
				Integer.parseInt(Bonus), getBonus, Integer.parseInt(Fab), getFAB,
				Integer.parseInt(Loyalty), getLoyal, Cdate);
	
		
	    int retVal0= RetVal[0];
		int retVal1= RetVal[1];
		int retVal2= RetVal[2];
		int retVal3= RetVal[3];
		int retVal4= RetVal[4];
		int N_SA= RetVal[5];
		
		
		int retVal6= RetVal[6];
		int retVal7= RetVal[7];
		int retVal8= RetVal[8];
		int retVal9= RetVal[9];
		int N_SA_Dab= RetVal[10];
		
		int retVal11= RetVal[11];
		int retVal12= RetVal[12];
		int retVal13= RetVal[13];
		int retVal14= RetVal[14];
		int retVal15= RetVal[15];
		
		int retVal16= RetVal[16];
		int retVal17= RetVal[17];
		int retVal18= RetVal[18];
		int retVal19= RetVal[19];
		int retVal20= RetVal[20];
		
		int retVal21= RetVal[21];
		int retVal22= RetVal[22];
		int retVal23= RetVal[23];
		int retVal24= RetVal[24];
		int retVal25= RetVal[25];
		
		int retVal26= RetVal[26];
		int retVal27= RetVal[27];
		int retVal28= RetVal[28];
		int retVal29= RetVal[29];
		
		
		int N_Yp_STaxFY= RetVal[30];
		int N_Hp_STaxFY= RetVal[31];
		int N_Qp_STaxFY= RetVal[32];
		int N_Ep_STaxFY= RetVal[33];
		int N_Sp_STaxFY= RetVal[34];
		
		int N_Yp_STaxSY= RetVal[35];
		int N_Hp_STaxSY= RetVal[36];
		int N_Qp_STaxSY= RetVal[37];
		int N_Ep_STaxSY= RetVal[38];
		int N_Sp_STaxSY= RetVal[39];
		
		int N_Total_Yp= RetVal[40];
		int N_Total_Hp= RetVal[41];
		int N_Total_Qp= RetVal[42];
		int N_Total_Ep= RetVal[43];
		int N_Total_Sp= RetVal[44];
		
		int N_MB_1= RetVal[45];
		int N_MB_2= RetVal[46];
		int N_MB_3= RetVal[47];
		int N_MB_4= RetVal[48];
		int N_MB_5= RetVal[49];
		
		int N_MB_Tot= RetVal[50];
		int N_MB_Year_1= RetVal[51];
		int N_MB_Year_2= RetVal[52];
		int N_MB_Year_3= RetVal[53];
		int N_MB_Year_4= RetVal[54];
		int N_MB_Year_5= RetVal[55];
		
		int retVal56= RetVal[56];
		
		int N_Bonus_Amount= RetVal[57];
		int N_FAB_Amount= RetVal[58];
		int N_Loylty_Amount= RetVal[59];
		int N_Mat_SA= RetVal[60];
		int N_Total_Mat_Amount= RetVal[61];
		
		int retVal62= RetVal[62];
		int retVal63= RetVal[63];
		int retVal64= RetVal[64];
		int retVal65= RetVal[65];
		int retVal66= RetVal[66];
		int retVal67= RetVal[67];
		
		String  MedicalReq= MyNewClass.CalVal.MedicalString(RetVal[68]);
		Common.MedReq=MedicalReq;
		int retVal69= RetVal[69];
		int retVal70= RetVal[70];
		int retVal71= RetVal[71];
		int retVal72= RetVal[72];
		int retVal73= RetVal[73];
		
		String DAB =String.valueOf(N_SA_Dab);
		
		
		String NewMSG = "";
		// The header names the plan by lblPlan's text, set from Common.pName in onCreate.
		NewMSG = NewMSG+ "Dear " + name + ", \n"
				+" Your premium under " + lblPlan.getText().toString()
				+" for SA:"+String.valueOf(N_SA)+" Term:"+polt+"PPT:"+PPTA +"\n First Year:- \n";
			
		
		if (N_Total_Yp != 0) {
			NewMSG = NewMSG + "Yly:" +Bonusrate2013.IC(String.valueOf(N_Total_Yp + N_Yp_STaxFY))+ "\n";
		}
		if (N_Total_Hp != 0) {
			NewMSG = NewMSG + "Hly:" +Bonusrate2013.IC(String.valueOf(N_Total_Hp + N_Hp_STaxFY))+ "\n";
		}
		if (N_Total_Qp != 0) {
			NewMSG = NewMSG + "Qly:" +Bonusrate2013.IC(String.valueOf(N_Total_Qp + N_Qp_STaxFY))+ "\n";
		}
		if (N_Total_Ep != 0) {
			NewMSG = NewMSG + "ECS:" +Bonusrate2013.IC(String.valueOf(N_Total_Ep + N_Ep_STaxFY))+ "\n";
		}
		if (N_Total_Sp != 0) {
			NewMSG = NewMSG + "Sgl:" +Bonusrate2013.IC(String.valueOf(N_Total_Sp + N_Sp_STaxFY))+ "\n";
		}
		if (N_Total_Yp != 0) {
			NewMSG = NewMSG + "Dly:" +Bonusrate2013.IC(String.valueOf(Math.round((N_Total_Yp + N_Yp_STaxFY) / 365.0))) +"* " + "\n";
		}
		NewMSG=NewMSG + "";
		
		NewMSG = NewMSG+"Rest Of Year:- " + "\n";
		
		if (N_Total_Yp != 0) {
			NewMSG = NewMSG + "Yly:" + Bonusrate2013.IC(String.valueOf(N_Total_Yp + N_Yp_STaxSY))+ "\n";
		}
		if (N_Total_Hp != 0) {
			NewMSG = NewMSG + "Hly:" +Bonusrate2013.IC(String.valueOf(N_Total_Hp + N_Hp_STaxSY))+ "\n";
		}
		if (N_Total_Qp != 0) {
			NewMSG = NewMSG+ "Qly:" + Bonusrate2013.IC(String.valueOf(N_Total_Qp + N_Qp_STaxSY))+ "\n";
		}
		if (N_Total_Ep != 0) {
			NewMSG = NewMSG+ "ECS:" +Bonusrate2013.IC(String.valueOf(N_Total_Ep + N_Ep_STaxSY))+ "\n";
		}
		// When a single total exists, the rest-of-year single line always prints the formatted
		// value of 0.
		if (N_Total_Sp != 0) {
			NewMSG = NewMSG+ "Sgl:" + Bonusrate2013.IC(String.valueOf(0))+ "\n";
		}
		if (N_Total_Yp != 0) {
			NewMSG = NewMSG+ "Dly:" +Bonusrate2013.IC(String.valueOf(Math.round((N_Total_Yp + N_Yp_STaxSY)/365.0)))+ "*\n * Daily premium is for indicative purpose only. \n";
		}
		NewMSG=NewMSG + "";
		
		// The medical text from index 68 is included in every message, unlike the amounts below,
		// which are skipped when zero.
		NewMSG = NewMSG + "Medical Req. :" + MedicalReq+ "\n";
		if (N_MB_1 != 0) {
			NewMSG = NewMSG +"Money Back 1st("+String.valueOf(N_MB_Year_1)+") :"+String.valueOf(N_MB_1)+"\n";
		}
		if (N_MB_2 != 0) {
			NewMSG = NewMSG +"Money Back 2nd("+String.valueOf(N_MB_Year_2)+") :"+String.valueOf(N_MB_2)+"\n";
		}
		if (N_MB_3 != 0) {
			NewMSG = NewMSG +"Money Back 3rd("+String.valueOf(N_MB_Year_3)+") :"+String.valueOf(N_MB_3)+"\n";
		}
		if (N_MB_4 != 0) {
			NewMSG = NewMSG +"Money Back 4th("+String.valueOf(N_MB_Year_4)+") :"+String.valueOf(N_MB_4)+"\n";
		}
		if (N_MB_5 != 0) {
			NewMSG = NewMSG +"Money Back 5th("+String.valueOf(N_MB_Year_5)+") :"+String.valueOf(N_MB_5)+"\n";
		}
		if (N_Bonus_Amount != 0) {
			NewMSG = NewMSG +"Bonus Amount:"+String.valueOf(N_Bonus_Amount)+"\n";
		}
		if (N_FAB_Amount != 0) {
			NewMSG = NewMSG +"FAB Amount:"+String.valueOf(N_FAB_Amount)+"\n";
		}
		if (N_Loylty_Amount != 0) {
			NewMSG = NewMSG +"Loyalty Amount:"+String.valueOf(N_Loylty_Amount)+"\n";
		}
		if (N_Mat_SA != 0) {
			NewMSG = NewMSG +"SA Amount:"+String.valueOf(N_Mat_SA)+"\n";
		}
		if (N_Total_Mat_Amount != 0) {
			NewMSG = NewMSG +"Total Maturity:"+String.valueOf(N_Total_Mat_Amount)+"\n";
		}
		
		
		String Userinfo = "\n From : " + Common.UName 
		+"\n" + Common.UDeg 
		+ "\n" + Common.UMob
		+ "\n";		
		// ACTION_VIEW with the sms_body extra and the messaging MIME type opens a compose screen;
		// if starting it throws, a failure dialog is shown instead.
		try 
		{
			final Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			smsIntent.putExtra("sms_body", NewMSG+Userinfo);
			smsIntent.setType("vnd.android-dir/mms-sms");
			startActivity(smsIntent);
		} 
		catch (Exception e) 
		{
			this.builder.setMessage("SMS faild, please try again later!");
			alertDialog = this.builder.create();
			alertDialog.show();
			e.printStackTrace();
		}
	
	}
	/**
	 * Builds the same text as SMScode, including the Common.UName, UDeg and UMob lines, but hands
	 * it to shareText instead of the messaging app.
	 */
	public void ShareCode() {
		
		LOYALTYs();
		FABandLOYALTYandDAB();
		String name = txtName.getText().toString();
		String plan = String.valueOf(Common.pNo);	
		String AgeA = AgeBox.getSelectedItem().toString();
		String polt = TermBox.getSelectedItem().toString();
		String PPTA = PPTBox.getSelectedItem().toString();
		String Mode = ModeBox.getSelectedItem().toString().substring(0, 1);
		if (plan.equals("834"))
		{
			if (Common.Opt834.equals("No Survival Benefit"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+20);
			}if (Common.Opt834.equals("5% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+40);
			}if (Common.Opt834.equals("10% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+60);
			}if (Common.Opt834.equals("15% SA Every 5 Year"))
			{
				AgeA= String.valueOf(Integer.parseInt(AgeA)+80);
			}
		}
	
		SharedPreferences settings = getSharedPreferences(PREFS_PROFILE, MODE_PRIVATE);
		Common.SelectCusMaster(settings);
		SaveDetails();
		if (Mode.equals("A")) {
			Mode = "YES";
		}
		String ProjectSa = txtSA.getText().toString();
		String ProjectPremium = txtSA.getText().toString();
		String ProjectMaturity = txtSA.getText().toString();
		String Fab = "0";
		Double FAB_1 = Double.valueOf("0");
		String Bonus =txtBonus.getText().toString();
		String Loyalty =txtLoyty.getText().toString();
		double[] N_PS = { 0.0, 0, 0, 0, 0, 0, 0 };
		double[] N_GS = { 0, 0, 0, 0, 0, 0, 0, 0 };
		double[] N_SAS = { 0, 0, 0, 0, 0, 0 };
		double[] N_BAS = { 0, 0, 0, 0, 0, 0 };
		
		String getBonus = "";
		String getLoyal = "";
	
		
		if (Common.selOpt == 1) {
			getBonus = "YES";
			getLoyal = "YES";
		}
		if (Common.selOpt == 2) {
			getBonus = "NO";
			getLoyal = "NO";
		}
		if (Common.selOpt == 3) {
			getBonus = "NO";
			getLoyal = "NO";
		}
		String getFAB = "NO";
		final CharSequence dateText = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Cdate = dateText.toString();
		String CYear = Cdate.substring(6, 10);
		String chakDAB_St="NO";
		String chakTR_St="NO";
		String ChakCir_St="NO";
		String chakPWB_St="NO";
		String AgeExt_St="NO";
		if (chakDAB.isChecked()) {
			chakDAB_St = "YES";
		}
		if (chakTR.isChecked()) {
			chakTR_St = "YES";
		}
		
		if (chakPWB.isChecked()) {
			chakPWB_St = "YES";
		}
		if (checkAE.isChecked()) {
			AgeExt_St = "YES";
		} 
		int RetVal[];
		RetVal = MyNewClass.CalVal.PerCal(Common.selOpt,
				Integer.parseInt(plan), Integer.parseInt(polt),
				Integer.parseInt(PPTA), Integer.parseInt(AgeA), Common.PWB_Age,
				Integer.parseInt(ProjectSa),
				Integer.parseInt(ProjectPremium),
				Integer.parseInt(ProjectMaturity), Mode,
				chakDAB_St, chakTR_St, ChakCir_St, chakPWB_St,AgeExt_St,
				Integer.parseInt(Bonus), getBonus, Integer.parseInt(Fab), getFAB,
				Integer.parseInt(Loyalty), getLoyal, Cdate);
	
		
	    int retVal0= RetVal[0];
		int retVal1= RetVal[1];
		int retVal2= RetVal[2];
		int retVal3= RetVal[3];
		int retVal4= RetVal[4];
		int N_SA= RetVal[5];
		
		
		int retVal6= RetVal[6];
		int retVal7= RetVal[7];
		int retVal8= RetVal[8];
		int retVal9= RetVal[9];
		int N_SA_Dab= RetVal[10];
		
		int retVal11= RetVal[11];
		int retVal12= RetVal[12];
		int retVal13= RetVal[13];
		int retVal14= RetVal[14];
		int retVal15= RetVal[15];
		
		int retVal16= RetVal[16];
		int retVal17= RetVal[17];
		int retVal18= RetVal[18];
		int retVal19= RetVal[19];
		int retVal20= RetVal[20];
		
		int retVal21= RetVal[21];
		int retVal22= RetVal[22];
		int retVal23= RetVal[23];
		int retVal24= RetVal[24];
		int retVal25= RetVal[25];
		
		int retVal26= RetVal[26];
		int retVal27= RetVal[27];
		int retVal28= RetVal[28];
		int retVal29= RetVal[29];
		
		
		int N_Yp_STaxFY= RetVal[30];
		int N_Hp_STaxFY= RetVal[31];
		int N_Qp_STaxFY= RetVal[32];
		int N_Ep_STaxFY= RetVal[33];
		int N_Sp_STaxFY= RetVal[34];
		
		int N_Yp_STaxSY= RetVal[35];
		int N_Hp_STaxSY= RetVal[36];
		int N_Qp_STaxSY= RetVal[37];
		int N_Ep_STaxSY= RetVal[38];
		int N_Sp_STaxSY= RetVal[39];
		
		int N_Total_Yp= RetVal[40];
		int N_Total_Hp= RetVal[41];
		int N_Total_Qp= RetVal[42];
		int N_Total_Ep= RetVal[43];
		int N_Total_Sp= RetVal[44];
		
		int N_MB_1= RetVal[45];
		int N_MB_2= RetVal[46];
		int N_MB_3= RetVal[47];
		int N_MB_4= RetVal[48];
		int N_MB_5= RetVal[49];
		
		int N_MB_Tot= RetVal[50];
		int N_MB_Year_1= RetVal[51];
		int N_MB_Year_2= RetVal[52];
		int N_MB_Year_3= RetVal[53];
		int N_MB_Year_4= RetVal[54];
		int N_MB_Year_5= RetVal[55];
		
		int retVal56= RetVal[56];
		
		int N_Bonus_Amount= RetVal[57];
		int N_FAB_Amount= RetVal[58];
		int N_Loylty_Amount= RetVal[59];
		int N_Mat_SA= RetVal[60];
		int N_Total_Mat_Amount= RetVal[61];
		
		int retVal62= RetVal[62];
		int retVal63= RetVal[63];
		int retVal64= RetVal[64];
		int retVal65= RetVal[65];
		int retVal66= RetVal[66];
		int retVal67= RetVal[67];
		
		String  MedicalReq= MyNewClass.CalVal.MedicalString(RetVal[68]);
		Common.MedReq=MedicalReq;
		int retVal69= RetVal[69];
		int retVal70= RetVal[70];
		int retVal71= RetVal[71];
		int retVal72= RetVal[72];
		int retVal73= RetVal[73];
		
		String DAB =String.valueOf(N_SA_Dab);
		
		
		String NewMSG = "";
		NewMSG = NewMSG+ "Dear " + name + ", \n"
				+" Your premium under " + lblPlan.getText().toString()
				+" for SA:"+String.valueOf(N_SA)+" Term:"+polt+"PPT:"+PPTA +"\n First Year:- \n";
			
		
		if (N_Total_Yp != 0) {
			NewMSG = NewMSG + "Yly:" +Bonusrate2013.IC(String.valueOf(N_Total_Yp + N_Yp_STaxFY))+ "\n";
		}
		if (N_Total_Hp != 0) {
			NewMSG = NewMSG + "Hly:" +Bonusrate2013.IC(String.valueOf(N_Total_Hp + N_Hp_STaxFY))+ "\n";
		}
		if (N_Total_Qp != 0) {
			NewMSG = NewMSG + "Qly:" +Bonusrate2013.IC(String.valueOf(N_Total_Qp + N_Qp_STaxFY))+ "\n";
		}
		if (N_Total_Ep != 0) {
			NewMSG = NewMSG + "ECS:" +Bonusrate2013.IC(String.valueOf(N_Total_Ep + N_Ep_STaxFY))+ "\n";
		}
		if (N_Total_Sp != 0) {
			NewMSG = NewMSG + "Sgl:" +Bonusrate2013.IC(String.valueOf(N_Total_Sp + N_Sp_STaxFY))+ "\n";
		}
		if (N_Total_Yp != 0) {
			NewMSG = NewMSG + "Dly:" +Bonusrate2013.IC(String.valueOf(Math.round((N_Total_Yp + N_Yp_STaxFY) / 365.0))) +"* " + "\n";
		}
		NewMSG=NewMSG + "";
		
		NewMSG = NewMSG+"Rest Of Year:- " + "\n";
		
		if (N_Total_Yp != 0) {
			NewMSG = NewMSG + "Yly:" + Bonusrate2013.IC(String.valueOf(N_Total_Yp + N_Yp_STaxSY))+ "\n";
		}
		if (N_Total_Hp != 0) {
			NewMSG = NewMSG + "Hly:" + Bonusrate2013.IC(String.valueOf(N_Total_Hp + N_Hp_STaxSY))+ "\n";
		}
		if (N_Total_Qp != 0) {
			NewMSG = NewMSG+ "Qly:" + Bonusrate2013.IC(String.valueOf(N_Total_Qp + N_Qp_STaxSY))+ "\n";
		}
		if (N_Total_Ep != 0) {
			NewMSG = NewMSG+ "ECS:" + Bonusrate2013.IC(String.valueOf(N_Total_Ep + N_Ep_STaxSY))+ "\n";
		}
		if (N_Total_Sp != 0) {
			NewMSG = NewMSG+ "Sgl:" +Bonusrate2013.IC(String.valueOf(0))+ "\n";
		}
		if (N_Total_Yp != 0) {
			NewMSG = NewMSG+ "Dly:" +Bonusrate2013.IC(String.valueOf(Math.round((N_Total_Yp + N_Yp_STaxSY)/365.0))) + "*\n * Daily premium is for indicative purpose only. \n";
		}
		NewMSG=NewMSG + "";
		
		NewMSG = NewMSG + "Medical Req. :" + MedicalReq+ "\n";
		if (N_MB_1 != 0) {
			NewMSG = NewMSG + "Money Back 1st(" + String.valueOf(N_MB_Year_1) + ") :" +String.valueOf(N_MB_1) + "\n";
		}
		if (N_MB_2 != 0) {
			NewMSG = NewMSG + "Money Back 2nd(" + String.valueOf(N_MB_Year_2) + ") :" + String.valueOf(N_MB_2) + "\n";
		}
		if (N_MB_3 != 0) {
			NewMSG = NewMSG + "Money Back 3rd(" + String.valueOf(N_MB_Year_3) + ") :" + String.valueOf(N_MB_3) + "\n";
		}
		if (N_MB_4 != 0) {
			NewMSG = NewMSG + "Money Back 4th(" + String.valueOf(N_MB_Year_4) + ") :" + String.valueOf(N_MB_4) + "\n";
		}
		if (N_MB_5 != 0) {
			NewMSG = NewMSG + "Money Back 5th(" + String.valueOf(N_MB_Year_5) + ") :" + String.valueOf(N_MB_5) + "\n";
		}
		if (N_Bonus_Amount != 0) {
			NewMSG = NewMSG +"Bonus Amount:"+String.valueOf(N_Bonus_Amount)+"\n";
		}
		if (N_FAB_Amount != 0) {
			NewMSG = NewMSG +"FAB Amount:"+String.valueOf(N_FAB_Amount)+"\n";
		}
		if (N_Loylty_Amount != 0) {
			NewMSG = NewMSG +"Loyalty Amount:"+String.valueOf(N_Loylty_Amount)+"\n";
		}
		if (N_Mat_SA != 0) {
			NewMSG = NewMSG +"SA Amount:"+String.valueOf(N_Mat_SA)+"\n";
		}
		if (N_Total_Mat_Amount != 0) {
			NewMSG = NewMSG +"Total Maturity:"+String.valueOf(N_Total_Mat_Amount)+"\n";
		}
		
		String Userinfo = "\n From : " + Common.UName 
		+"\n" + Common.UDeg 
		+ "\n" + Common.UMob
		+ "\n";
		
		shareText(NewMSG+Userinfo);
	}
	/**
	 * Opens the system chooser for a plain-text ACTION_SEND with an empty subject;
	 * FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen app open as its own document in recents.
	 */
	private void shareText(String text) {
	    Intent share = new Intent(android.content.Intent.ACTION_SEND);
	    share.setType("text/plain");
	    share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

	    // Add data to the intent, the receiving app will decide
	    // what to do with it.
	    share.putExtra(Intent.EXTRA_SUBJECT, "");
	    share.putExtra(Intent.EXTRA_TEXT,text );

	    startActivity(Intent.createChooser(share, "Share link!"));
	}

	/**
	 * The commission chart is reached only through the password dialog built by TextBoxMassege.
	 */
	private void Commssion() {
		
		TextBoxMassege("",this);
	}
	
	/**
	 * Asks for a password in a small custom layout. OK compares the entry with a fixed string, and
	 * only an exact match runs CommAll; any other entry simply closes the dialog. The local
	 * builder and alertDialog shadow the fields, so the shared message builder keeps its settings.
	 */
	private void TextBoxMassege(String msg,Context context) {

	      AlertDialog.Builder builder = new AlertDialog.Builder(context);
	  	 TextView myTview = new TextView(context);
		 myTview.setText("Enter Password :");
		 myTview.setTextColor(Color.parseColor("#FFFAF0"));

		 TextView myTview2 = new TextView(context);
		 myTview2.setText(" ");
		 myTview2.setBackgroundColor(Color.parseColor("#008080"));

		 final EditText mytext = new EditText(context);
		 mytext.setBackgroundColor(Color.parseColor("#8FBC8F"));               
	 
		 LinearLayout layout = new LinearLayout(context);
		 layout.setOrientation(LinearLayout.VERTICAL);
		 layout.addView(myTview);
		 layout.addView(mytext);
		 layout.addView(myTview2);
		 layout.setBackgroundColor(Color.parseColor("#008080"));
		                    
	                builder.setView(layout);
	                 builder.setTitle("Example Apps");
	                 builder.setIcon(R.drawable.alertlogo);
	                
	 			builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
	 				public void onClick(DialogInterface dialog,int id) {
 					if (mytext.getText().toString().equals("perfect"))
					{
 						CommAll();
					}
	 				}
	 		});
	 			
	 		builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
	 				public void onClick(DialogInterface dialog,int id) {
	 					dialog.cancel();
	 				}
	 		});

	 		AlertDialog alertDialog = builder.create();
	 		alertDialog.show();
	}
	/**
	 * Reruns PerCal with the same inputs as the other paths, except that FAB is also requested on
	 * the sum-assured basis. It then converts the chosen mode's total premium to a yearly amount
	 * and passes it with plan, term, PPT and the current year to showComm.
	 */
	public void CommAll()
	{
		 String name = txtName.getText().toString();
			String plan = String.valueOf(Common.pNo);	
			String AgeA = AgeBox.getSelectedItem().toString();
			String polt = TermBox.getSelectedItem().toString();
			String PPTA = PPTBox.getSelectedItem().toString();
			String Mode = ModeBox.getSelectedItem().toString().substring(0, 1);
			if (plan.equals("834"))
			{
				if (Common.Opt834.equals("No Survival Benefit"))
				{
					AgeA= String.valueOf(Integer.parseInt(AgeA)+20);
				}if (Common.Opt834.equals("5% SA Every 5 Year"))
				{
					AgeA= String.valueOf(Integer.parseInt(AgeA)+40);
				}if (Common.Opt834.equals("10% SA Every 5 Year"))
				{
					AgeA= String.valueOf(Integer.parseInt(AgeA)+60);
				}if (Common.Opt834.equals("15% SA Every 5 Year"))
				{
					AgeA= String.valueOf(Integer.parseInt(AgeA)+80);
				}
			}
			SharedPreferences settings = getSharedPreferences(PREFS_PROFILE, MODE_PRIVATE);
			Common.SelectCusMaster(settings);
			SaveDetails();
			if (Mode.equals("A")) {
				Mode = "YES";
			}
			String ProjectSa = txtSA.getText().toString();
			String ProjectPremium = txtSA.getText().toString();
			String ProjectMaturity = txtSA.getText().toString();
			String Fab = "0";
			Double FAB_1 = Double.valueOf("0");
			String Bonus =txtBonus.getText().toString();
			String Loyalty =txtLoyty.getText().toString();
			double[] N_PS = { 0.0, 0, 0, 0, 0, 0, 0 };
			double[] N_GS = { 0, 0, 0, 0, 0, 0, 0, 0 };
			double[] N_SAS = { 0, 0, 0, 0, 0, 0 };
			double[] N_BAS = { 0, 0, 0, 0, 0, 0 };
			String getBonus = "";
			String getFAB = "";
			String getLoyal = "";
			if (Common.selOpt == 1) {
				getBonus = "YES";
				getFAB = "YES";
				getLoyal = "YES";
			}
			if (Common.selOpt == 2) {
				getBonus = "NO";
				getFAB = "NO";
				getLoyal = "NO";
			}
			if (Common.selOpt == 3) {
				getBonus = "NO";
				getFAB = "NO";
				getLoyal = "NO";
			}
			final CharSequence dateText = DateFormat.format("dd/MM/yyyy", new Date().getTime());
			String Cdate = dateText.toString();
			String CYear = Cdate.substring(6, 10);
			String chakDAB_St="NO";
			String chakTR_St="NO";
			String ChakCir_St="NO";
			String chakPWB_St="NO";
			String AgeExt_St="NO";
			if (chakDAB.isChecked()) {
				chakDAB_St = "YES";
			}
			if (chakTR.isChecked()) {
				chakTR_St = "YES";
			}
			
			if (chakPWB.isChecked()) {
				chakPWB_St = "YES";
			}
			if (checkAE.isChecked()) {
				AgeExt_St = "YES";
			} 
			int RetVal[];
			RetVal = MyNewClass.CalVal.PerCal(Common.selOpt,
					Integer.parseInt(plan), Integer.parseInt(polt),
					Integer.parseInt(PPTA), Integer.parseInt(AgeA), Common.PWB_Age,
					Integer.parseInt(ProjectSa),
					Integer.parseInt(ProjectPremium),
					Integer.parseInt(ProjectMaturity), Mode,
					chakDAB_St, chakTR_St, ChakCir_St, chakPWB_St,AgeExt_St,
					Integer.parseInt(Bonus), getBonus, Integer.parseInt(Fab), getFAB,
					Integer.parseInt(Loyalty), getLoyal, Cdate);
		
			
		    int retVal0= RetVal[0];
			int retVal1= RetVal[1];
			int retVal2= RetVal[2];
			int retVal3= RetVal[3];
			int retVal4= RetVal[4];
			int retVal5= RetVal[5];
			
			
			int retVal6= RetVal[6];
			int retVal7= RetVal[7];
			int retVal8= RetVal[8];
			int retVal9= RetVal[9];
			int N_SA_Dab= RetVal[10];
			
			int retVal11= RetVal[11];
			int retVal12= RetVal[12];
			int retVal13= RetVal[13];
			int retVal14= RetVal[14];
			int retVal15= RetVal[15];
			
			int retVal16= RetVal[16];
			int retVal17= RetVal[17];
			int retVal18= RetVal[18];
			int retVal19= RetVal[19];
			int retVal20= RetVal[20];
			
			int retVal21= RetVal[21];
			int retVal22= RetVal[22];
			int retVal23= RetVal[23];
			int retVal24= RetVal[24];
			int retVal25= RetVal[25];
			
			int retVal26= RetVal[26];
			int retVal27= RetVal[27];
			int retVal28= RetVal[28];
			int retVal29= RetVal[29];
			
			
			int retVal30= RetVal[30];
			int retVal31= RetVal[31];
			int retVal32= RetVal[32];
			int retVal33= RetVal[33];
			int retVal34= RetVal[34];
			
			int retVal35= RetVal[35];
			int retVal36= RetVal[36];
			int retVal37= RetVal[37];
			int retVal38= RetVal[38];
			int retVal39= RetVal[39];
			
			int N_Total_Yp= RetVal[40];
			int N_Total_Hp= RetVal[41];
			int N_Total_Qp= RetVal[42];
			int N_Total_Ep= RetVal[43];
			int N_Total_Sp= RetVal[44];
			
			int retVal45= RetVal[45];
			int retVal46= RetVal[46];
			int retVal47= RetVal[47];
			int retVal48= RetVal[48];
			int retVal49= RetVal[49];
			
			int retVal50= RetVal[50];
			int retVal51= RetVal[51];
			int retVal52= RetVal[52];
			int retVal53= RetVal[53];
			int retVal54= RetVal[54];
			int retVal55= RetVal[55];
			
			int retVal56= RetVal[56];
			int retVal57= RetVal[57];
			int retVal58= RetVal[58];
			int retVal59= RetVal[59];
			int retVal60= RetVal[60];
			int retVal61= RetVal[61];
			
			int retVal62= RetVal[62];
			int retVal63= RetVal[63];
			int retVal64= RetVal[64];
			int retVal65= RetVal[65];
			int retVal66= RetVal[66];
			int retVal67= RetVal[67];
			
			String  MedicalReq= MyNewClass.CalVal.MedicalString(RetVal[68]);
			Common.MedReq=MedicalReq;
			int retVal69= RetVal[69];
			int retVal70= RetVal[70];
			int retVal71= RetVal[71];
			int retVal72= RetVal[72];
			int retVal73= RetVal[73];
			
			String DAB =String.valueOf(N_SA_Dab);
			
			double BasePremium = 0;

			// Annualises by the number of instalments: half-yearly times 2, quarterly times 4, ECS
			// times 12, while yearly and single stay as they are. A quarterly total of 5,000 gives
			// 20,000. Mode M or the "YES" annual code leaves it at 0.
			if (Mode.equals("Y")) {
				BasePremium = N_Total_Yp * 1;
				
			}
			if (Mode.equals("H")) {
				BasePremium = N_Total_Hp * 2;
				
			}
			if (Mode.equals("Q")) {
				BasePremium = N_Total_Qp * 4;
				
			}
			if (Mode.equals("E")) {
				BasePremium = N_Total_Ep * 12;
				
			}
			if (Mode.equals("S")) {
				BasePremium = N_Total_Sp * 1;
				
			}
			// The year is taken again from a fresh date in the same dd/MM/yyyy layout and passed
			// as an int.
			final CharSequence dateText2 = DateFormat.format("dd/MM/yyyy", new Date().getTime());
			String Cdate1 = dateText2.toString();
			String CYear1 = Cdate1.substring(6, 10);
			showComm(Integer.parseInt(plan), Integer.parseInt(polt),Integer.parseInt(PPTA), Integer.parseInt(CYear1), (int) BasePremium);
	}
	
	/**
	 * Shows, in a dialog of its own, a WebView showing the commission chart
	 * HTML. With a null base URL, relative links in the chart have nothing to resolve against.
	 */
	public void showComm(int plan,int term,int ppt,int year,int premium) {
		// Uses a local builder, but the created dialog is stored in the alertDialog field,
		// replacing the dialog held there.
		AlertDialog.Builder builder = new AlertDialog.Builder(Newplans.this);
        builder.setTitle("Example Apps");
               // The chart HTML comes from Bonusrate2013.AgentCommissionChart for the plan, term,
               // PPT, year and annual premium.
               String chartHtml=Bonusrate2013.AgentCommissionChart(plan,term,ppt,year,premium);
               		       
        WebView webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        // JavaScript, pop-up windows, DOM storage and built-in zoom are switched on for the chart
        // page.
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLightTouchEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode (true);
        webView.getSettings().setBuiltInZoomControls(true);

        webView.loadDataWithBaseURL(null,chartHtml, "text/html", "UTF-8", null);
        webView.clearFocus();
        builder.setView(webView);
        builder.setIcon(R.drawable.alertlogo);
        builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
   						dialog.cancel();
				}});
        alertDialog = builder.create();
        alertDialog.show();
	}
	
	/**
	 * Fills a plain inclusive age list without the PC_D preference check that Agelist makes; 18 to
	 * 55 gives 38 entries.
	 */
	private void AgelistProp(Spinner Ages, int stAge, int endAge) {
		ArrayList<String> Age_array_list = new ArrayList<String>();
		for (int i = stAge; i < (endAge + 1); i++) {
			Age_array_list.add(String.valueOf(i));
		}
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, Age_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Ages.setAdapter(adapter);
	}
	
	/**
	 * Asks for the proposer age from 18 to 55 in a dialog that back or an outside touch cannot
	 * dismiss. The user must pick OK, which stores the age in Common.PWB_Age, or Cancel, which
	 * zeroes it and unticks the box, so the checkbox and the value stay consistent.
	 */
	public void calPWBage()
	{
				
		// Overwrites the builderAge and alertDialogAge fields, which calSB also writes.
		ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.dialogStyle);
		builderAge = new AlertDialog.Builder(ctw);

		TextView myTview = new TextView(this);
		myTview.setText("Select proposer Age :");
		myTview.setTextColor(Color.parseColor("#ffffff"));

		TextView myTview2 = new TextView(this);
		myTview2.setText(" ");
		myTview2.setBackgroundColor(Color.parseColor("#147A8C"));
		final Spinner AgeList = new Spinner(this);
		AgelistProp(AgeList, 18, 55);
		

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		// The same margin parameters are applied to both the label and the spinner.
		android.widget.TableLayout.LayoutParams params = new TableLayout.LayoutParams();
		params.setMargins(20, 1, 20, 1);
		AgeList.setLayoutParams(params);

		myTview.setLayoutParams(params);

		layout.addView(myTview);
		layout.addView(AgeList);
		layout.addView(myTview2);
		layout.setBackgroundColor(Color.parseColor("#147A8C"));
		builderAge.setView(layout);
		builderAge.setCancelable(false);
		builderAge.setTitle("PWB proposer's Age");

		builderAge.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Common.PWB_Age=Integer.parseInt(AgeList.getSelectedItem().toString());
			}
			});

		builderAge.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Common.PWB_Age=0;
				chakPWB.setChecked(false);
				dialog.cancel();
			}
		});

		alertDialogAge = builderAge.create();
		alertDialogAge.show();
	}
	/**
	 * Shows the bonus label and field and resets the value to 0; the term listener fills in the
	 * real rate later.
	 */
	public void BonusFAB()
	{		
		lblbonus.setText("Bonus");
		txtBonus.setText("0");
		lblbonus.setVisibility(View.VISIBLE);
		txtBonus.setVisibility(View.VISIBLE);
	}
	/**
	 * Reuses the bonus label and field for loyalty plans by relabelling them and resetting to 0;
	 * LOYALTYs writes into the separate txtLoyty field.
	 */
	public void Loyalty()
	{
		lblbonus.setText("Loyalty");
		txtBonus.setText("0");
		lblbonus.setVisibility(View.VISIBLE);
		txtBonus.setVisibility(View.VISIBLE);
	
	}
	/**
	 * Hides the label and field but still sets the value to "0", because every output path parses
	 * txtBonus as an int.
	 */
	public void NoBonusFABLoylty()
	{
		lblbonus.setText("");
		txtBonus.setText("0");
		lblbonus.setVisibility(View.INVISIBLE);
		txtBonus.setVisibility(View.INVISIBLE);
	
	}
	/**
	 * Uses the same non-cancelable picker pattern as calPWBage, offering the opt834_arrays labels.
	 * OK stores the chosen label in Common.Opt834, which the output paths compare with four fixed
	 * strings to offset the age; Cancel restores the no-benefit label and unticks the box.
	 */
	private void calSB() {
				
		ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.dialogStyle);
		builderAge = new AlertDialog.Builder(ctw);

		TextView myTview = new TextView(this);
		myTview.setText("Select SB Options :");
		myTview.setTextColor(Color.parseColor("#ffffff"));

		TextView myTview2 = new TextView(this);
		myTview2.setText(" ");
		myTview2.setBackgroundColor(Color.parseColor("#147A8C"));
		final Spinner SBList = new Spinner(this);
		
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.opt834_arrays,android.R.layout.simple_spinner_item);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SBList.setAdapter(adapter1);
	
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		android.widget.TableLayout.LayoutParams params = new TableLayout.LayoutParams();
		params.setMargins(20, 1, 20, 1);
		SBList.setLayoutParams(params);

		myTview.setLayoutParams(params);

		layout.addView(myTview);
		layout.addView(SBList);
		layout.addView(myTview2);
		layout.setBackgroundColor(Color.parseColor("#147A8C"));
		builderAge.setView(layout);
		builderAge.setCancelable(false);
		builderAge.setTitle("SB Options");

		builderAge.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Common.Opt834=SBList.getSelectedItem().toString();
			}
			});

		builderAge.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Common.Opt834="No Survival Benefit";
				chackSB.setChecked(false);
				dialog.cancel();
			}
		});

		alertDialogAge = builderAge.create();
		alertDialogAge.show();
	
	}
	
	
	/**
	 * Sends the hardware back key to Planlist exactly like the Back button and returns true, so
	 * the default back handling does not also run; every other key goes to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		{
			Intent intBack = new Intent(Newplans.this, Planlist.class);
			intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intBack.putExtra("Exit me", true);
			startActivity(intBack);		
			finish();
			break;
		}
		default:
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	
}
