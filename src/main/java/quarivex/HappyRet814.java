/*
 * Collects a client's name, age, payout age range, yearly annuity, tax rate and inflation rate for
 * plan 814, then either builds an HTML cash-flow presentation or shows an agent commission chart.
 * Both paths reset and refill the static CFmanage tables. They insert one row per payout year,
 * price each row through MyNewClass.CalVal, and raise each row's required amount by the premiums
 * still to be paid. When that option is ticked, they also spread accidental cover over the rows
 * under a fixed cap. The presentation path stores the finished page in the preferences file under
 * urlCode and hands over to the Html activity, while the commission path renders Bonusrate2013's
 * chart in a dialog. The From and To spinners are filled only by the age spinner's selection
 * listener, and both buttons parse their selections.
 */
package quarivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;

import java.util.ArrayList;
import java.util.Date;

import perfect.pertabplus.R;

public class HappyRet814 extends Activity {

	Paint paint = new Paint();
	Spinner AgeBox, FromBox, ToBox, TaxBox, InflationBox, txtDOBD, txtDOBM, txtDOBY;
	CheckBox AccChack, AcopyChack;
	EditText NameTxt, AnnuityTxt, UsName, UsMob, UsAdd, UsEmail;
	/**
	 * Every PREFS_ constant names the same file, MyPreferencesFile, so the profile read in
	 * onCreate, the PC_D flag read in Agelist and the urlCode page written in ShowPresentation all
	 * live in one preferences store.
	 */
	public static final String PREFS_PROFILE = "MyPreferencesFile"; 
	public final static String PREFS_PAGETYPE = "MyPreferencesFile";
	public final static String PREFS_D = "MyPreferencesFile";
	String LoginId,usercode,PortalPass;
	public final static String PREFS_NEWURL = "MyPreferencesFile";
	public final static String PREFS_PORTAL = "MyPreferencesFile";
	public final static String PREFS_DOPORTAL = "MyPreferencesFile";
	public final static String PREFS_MAINREGCODE = "MyPreferencesFile";
	public final static String PREFS_MCSKMT = "MyPreferencesFile";
	
	/**
	 * Shared by both button handlers: the builder holds the default failure message until a
	 * handler overwrites it, and ShowCommission later reassigns alertDialog to its chart dialog.
	 */
	AlertDialog alertDialog;
	AlertDialog.Builder builder;
	public Drawable mCustomImage;
	private ImageView mDialog;
	
	private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
	private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.RED);
	private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
	private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);

	public static int sne = 0;
	
	String firstSavedText,secondSavedText,thirdSavedText,fourthSavedText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.happyret814);  
        
        
        // The profile preferences go to Common before any view is bound; the presentation header
        // later reads Common.UName, UAdd, UMob, UEmail and UDeg, which this activity never sets
        // itself.
        SharedPreferences settings= getSharedPreferences(PREFS_PROFILE, MODE_PRIVATE);
        Common.SelectCusMaster(settings);        
       
        NameTxt = (EditText) findViewById(R.id.txt_name);
        AgeBox = (Spinner) findViewById(R.id.age_spinner);
        TaxBox = (Spinner) findViewById(R.id.tax_reb_spinner);
        FromBox = (Spinner) findViewById(R.id.from_spinner);
        ToBox = (Spinner) findViewById(R.id.to_spinner);
        AnnuityTxt = (EditText) findViewById(R.id.Aamount_etxt);
        InflationBox = (Spinner) findViewById(R.id.Inflation_spinner);
        AccChack = (CheckBox) findViewById(R.id.dab_check);
        AcopyChack = (CheckBox) findViewById(R.id.acopy_check);
        txtDOBY = (Spinner) findViewById(R.id.year_spinner);
        txtDOBM = (Spinner) findViewById(R.id.month_spinner);
        txtDOBD = (Spinner) findViewById(R.id.day_spinner);
        
        // The three date spinners must be bound before this call and before Agelist, which in demo
        // mode passes the same spinners to Common.All_Demo.
        Common.DOB_Functions(AgeBox, txtDOBY, txtDOBM, txtDOBD, this);
        
        // Ages 8 to 55 inclusive, or only 30 in demo mode; the From and To spinners get their
        // entries only through the AgeBox listener registered below.
        Agelist(AgeBox,8,55);
        
        builder = new AlertDialog.Builder(this); 
        builder.setTitle("Perfect Solutions");
        builder.setMessage("Your Request Could Not Be Processed!");
		builder.setIcon(R.drawable.alertlogo);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) { 
				dialog.cancel();
				} });
		alertDialog = builder.create(); 
		
		Button btnBack = (Button)findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {		
		public void onClick(View v) {
			// Returns to Perfectplans with FLAG_ACTIVITY_CLEAR_TOP and an "Exit me" extra, then
			// finishes this form so it is not kept on the back stack.
			Intent intBack = new Intent(HappyRet814.this, quarivex.Perfectplans.class);			        		
	  		intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intBack.putExtra("Exit me", true);
			startActivity(intBack);
			finish();  
		} 
		}); 	
		
		Button btnPres = (Button)findViewById(R.id.btnPres);
		btnPres.setOnClickListener(new View.OnClickListener() {		
		public void onClick(View v) {	
			// Both ages are parsed before validation runs, so this relies on the age listener
			// having filled FromBox and ToBox.
			int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
			int ToAge = Integer.parseInt(ToBox.getSelectedItem().toString());
			// Valid input needs a name of at least two characters, From not later than To, and an
			// annuity text of at least four characters, e.g. 1000 passes while 999 is rejected.
			if ((NameTxt.getText().toString().length() >= 2) && (FromAge <= ToAge) && (AnnuityTxt.getText().toString().length() >= 4)) {
				ShowPresentation();
			}else{
				String message = "Please Fill All Details !!";
				// An age-range error replaces the generic message; because the builder is shared,
				// that message stays set until the next failing check sets it again.
				if (FromAge > ToAge){
					message = "To Age' Not Valid!!";
				}
			   builder.setMessage(message);
			   alertDialog = builder.create();
			   alertDialog.show();
			   			   
			}
		} 
		});
		
		Button btnBonus = (Button)findViewById(R.id.btnBonus);
		// Same checks as the presentation button, but a valid form opens the commission chart and
		// this screen stays open.
		btnBonus.setOnClickListener(new View.OnClickListener() {		
		public void onClick(View v) {		
			int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
			int ToAge = Integer.parseInt(ToBox.getSelectedItem().toString());
			if ((NameTxt.getText().toString().length() >= 2) && (FromAge <= ToAge) && (AnnuityTxt.getText().toString().length() >= 4)) {
				ShowCommission();
			}else{
				String message = "Please Fill All Details !!";
				if (FromAge > ToAge){
					message = "To Age' Not Valid!!";
				}
			   builder.setMessage(message);
			   alertDialog = builder.create();
			   alertDialog.show();
			   			   
			}
		} 
		});
		
		AgeBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {   
            	// Both term lists are rebuilt on every age change so From and To stay inside the
            	// range allowed for the new age; To is moved to its last, highest entry, e.g. 75
            	// for age 40 or 43 for age 8.
            	String AgeText = (String)AgeBox.getSelectedItem();
            	Termlist(FromBox,12,35,75,Integer.parseInt(AgeText));
            	Termlist(ToBox,12,35,75,Integer.parseInt(AgeText)); 
            	int countval = ToBox.getAdapter().getCount();
            	ToBox.setSelection(countval-1);
            }
            @Override 
            public void onNothingSelected(AdapterView<?> parentView) {
            }
         });
        
    }

	/**
	 * Fills the age spinner with stAge through endAge inclusive as strings, unless the PC_D
	 * preference is "Y", in which case only "30" is offered and the date spinners are set through
	 * Common.All_Demo.
	 */
	private void Agelist(Spinner Ages, int stAge, int endAge) {
		SharedPreferences Csettings= getSharedPreferences(PREFS_D, 0);
		String Dtype = Csettings.getString("PC_D", "N");
		ArrayList<String> Age_array_list = new ArrayList<String>();
		if (Dtype.equals("Y")) {
			Age_array_list.add("30");
			Common.All_Demo(txtDOBY, txtDOBM, txtDOBD);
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
	
	/**
	 * Lists payout ages CurrAge+minTerm through CurrAge+MaxTrm, dropping any above LastTerm. With
	 * the arguments 12, 35 and 75 used here and age 50, cTerm runs 12 to 35 but only 12 to 25
	 * pass, giving 62 to 75; for age 40 the list is 52 to 75. Ages stop at 55 and 55+12 is 67, so
	 * the list is never empty.
	 */
	private void Termlist(Spinner Term, int minTerm, int MaxTrm, int LastTerm, int CurrAge) {    
	      
        ArrayList<String> Term_array_list = new ArrayList<String>();    
        int cTerm = minTerm;
        while(cTerm < (MaxTrm+1)){
        	if ((cTerm + CurrAge)<= LastTerm) {
        		Term_array_list.add(String.valueOf(cTerm + CurrAge));
        		cTerm++;
        	} else cTerm++;
        }
        ArrayAdapter adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, Term_array_list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Term.setAdapter(adapter);        
    }
	
	/**
	 * Runs the whole pricing pipeline on the static CFmanage tables, then builds the HTML page,
	 * fills the PdfPages fields and leaves for the Html activity; CFmanage.ClearACopy runs before
	 * this run's rows are inserted.
	 */
	private void ShowPresentation() {
		Common.pNo = 2000814;
		Common.pNames = "HappyRet814";
		
		CFmanage.ClearACopy();
		
		String name=NameTxt.getText().toString();
		Common.CName = name;
		int Age=Integer.parseInt(AgeBox.getSelectedItem().toString());		
		int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
		int ToAge = Integer.parseInt(ToBox.getSelectedItem().toString());
		// Parsed as an int; Common.AnnutyA and PdfPages.iProAmount carry this value before any
		// inflation growth.
		int Annurty=Integer.parseInt(AnnuityTxt.getText().toString());
		Common.AnnutyA = Annurty; 
		double TaxRate = Double.parseDouble(TaxBox.getSelectedItem().toString());
		double Inflation =  Double.parseDouble(InflationBox.getSelectedItem().toString());
		
		int DABinc = 0;
		int Acopy = 0;
		
		// Accidental cover is opt-in: DABinc stays 0 unless the box is ticked, and only then does
		// the cap loop below assign AccSA.
		if (AccChack.isChecked()) {
			DABinc = 1;
		}
		
		if (AcopyChack.isChecked()) { Acopy = 1; }
		
		int age = Age;
		int amt = Annurty;
		int Sno = 1;
		int plno = 814;
		int outAmount;
		
		// One row per payout age from FromAge to ToAge inclusive, with yrno as the offset from the
		// current age. The amount grows by Inflation before the first row is stored, so 100000 at
		// 6 gives rows of 106000, 112360, 119102 and so on.
		for (int yr = FromAge; yr <= ToAge; yr++) {
			int yrno = yr - age;
			
			outAmount = (int) Math.round(amt + (amt * Inflation / 100));
			amt = outAmount;
			
			CFmanage.Insert_ACopy(String.valueOf(plno), String.valueOf(yrno), String.valueOf(yrno), String.valueOf(age),String.valueOf(outAmount),
					"0","0","0","0",
					"0","0","0","0",
					"0","0","0","0",
					"0","0","0",
					String.valueOf(Sno));
			
		}
		
		double[] ReturnSt;
		int TotalPre = 0;
		
		// First pass: each row is priced from its Requred amount to get its yearly premium (index
		// 0) and cash flow (index 7), and TotalPre sums the yearly premiums of all rows.
		for (int iln = 0; iln <= CFmanage.Plan.size() - 1; iln++) {			
			ReturnSt = MyNewClass.CalVal.PCfromMT(plno, age, Integer.parseInt(CFmanage.Term.get(iln)), Integer.parseInt(CFmanage.PPT.get(iln)),
					Integer.parseInt(CFmanage.Requred.get(iln)), 40, "NO", 0, "No", 0, "No");				
			CFmanage.CashFlow.set(iln, String.valueOf((int) ReturnSt[7]));
			CFmanage.Yly.set(iln, String.valueOf((int) ReturnSt[0]));
			
			TotalPre =  (int) Math.round(TotalPre + ReturnSt[0]);
		}	
		
		// Each row's required amount is raised by the premiums of itself and every later row,
		// because TotalPre drops a row's premium only after that row is updated. With yearly
		// premiums 100, 200 and 300, TotalPre starts at 600 and the rows gain 600, 500 and 300.
		for (int iln = 0; iln <= CFmanage.Plan.size() - 1 ;iln++){			
			CFmanage.Requred.set(iln, String.valueOf(Integer.parseInt(CFmanage.Requred.get(iln)) + TotalPre));
			TotalPre = TotalPre - Integer.parseInt(CFmanage.Yly.get(iln));	
			
		}
		
		// Second pass re-prices every row on the raised amounts and replaces sum assured (index
		// 6), cash flow (7), the six mode premiums (0 to 5), bonus (8) and FAB (9).
		for (int iln = 0; iln <= CFmanage.Plan.size() - 1; iln++) {					
			ReturnSt = MyNewClass.CalVal.PCfromMT(plno, age, Integer.parseInt(CFmanage.Term.get(iln)), Integer.parseInt(CFmanage.PPT.get(iln)),
					Integer.parseInt(CFmanage.Requred.get(iln)), 40, "NO", 0, "No", 0, "No");
			
			CFmanage.SA.set(iln, String.valueOf((int) ReturnSt[6]));			
			CFmanage.CashFlow.set(iln, String.valueOf((int) ReturnSt[7]));				
			
			CFmanage.Yly.set(iln, String.valueOf((int) ReturnSt[0]));
			CFmanage.Hly.set(iln, String.valueOf((int) ReturnSt[1]));
			CFmanage.Qly.set(iln, String.valueOf((int) ReturnSt[2]));
			CFmanage.Mly.set(iln, String.valueOf((int) ReturnSt[3]));
			CFmanage.Ecs.set(iln, String.valueOf((int) ReturnSt[4]));
			CFmanage.Sgl.set(iln, String.valueOf((int) ReturnSt[5]));
			CFmanage.Bonus.set(iln, String.valueOf((int) ReturnSt[8]));
			CFmanage.FAB.set(iln, String.valueOf((int) ReturnSt[9]));
			
			TotalPre =  (int) Math.round(TotalPre + ReturnSt[0]);
		}	
		 
		// Spreads a fixed cap of 5000000 over the rows in order. A row gets its full SA while the
		// remaining cap covers it, the row that crosses the cap gets only what was left, and later
		// rows keep their AccSA. With SAs of 3000000, 3000000 and 1000000, the rows get 3000000,
		// 2000000 and no change.
		if (DABinc == 1){
			int DAB=5000000;										
			for (int iln = 0; iln <= CFmanage.Plan.size() - 1 ;iln++){	
					
				int FillDAB = Integer.parseInt(CFmanage.SA.get(iln));
				DAB = DAB - (FillDAB);
				if (DAB < 0){ 
					if ((DAB + FillDAB) >= 0) { 
						CFmanage.AccSA.set(iln, String.valueOf(DAB + FillDAB));     
					}
				} else {
					CFmanage.AccSA.set(iln, String.valueOf(FillDAB));
				}
				
			}						
		}
		
		CharSequence dateText = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Cdate = dateText.toString();
		// Characters 6 to 9 of a dd/MM/yyyy string are the four-digit year.
		String CYear = Cdate.substring(6,10);
		
		// The cash-flow tables are cleared before GSF_ENDOW814 runs once per row, and the by-age
		// summary runs only after every row is added; the summary table below reads CFmanage's tYr
		// to tNM lists after these calls.
		CFmanage.Clear_CashFlow();
		CFmanage.Clear_CashFlowSummay();		
		for (int iln = 0; iln <= CFmanage.Plan.size() - 1 ;iln++){
			int xTerms = Integer.parseInt(CFmanage.Term.get(iln));
			int xPPT = Integer.parseInt(CFmanage.PPT.get(iln));
			int xSA = Integer.parseInt(CFmanage.SA.get(iln));
			int xAccSA = Integer.parseInt(CFmanage.AccSA.get(iln));
			int xPrem = Integer.parseInt(CFmanage.Yly.get(iln));
			int xSO = Integer.parseInt(CFmanage.SO.get(iln));
			
			CFmanage.GSF_ENDOW814(814, Age, xTerms, xPPT, Cdate, xSO, xSA, xPrem, xAccSA, "Y", TaxRate, 40.0, "No", "Yerly", 0.0, "No", 0.0, "No", "No", "No");
		}
		
		CFmanage.DoSummary_CashFlowSummay_ByAge();
		
		// Adds each row's accidental-cover premium from calDAB to every mode premium, then scales
		// by 1.035 and rounds, while the single premium is only scaled; e.g. a yearly 10000 plus
		// 200 becomes round(10200 × 1.035) = 10557.
		for (int iln = 0; iln <= CFmanage.Plan.size() - 1 ; iln++){
			
			ReturnSt = MyNewClass.CalVal.calDAB(814, Age, 20, Integer.parseInt(CFmanage.PPT.get(iln)), Integer.parseInt(CFmanage.AccSA.get(iln)));
						
			CFmanage.Yly.set(iln, String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Yly.get(iln)) + ReturnSt[0])*1.035)));
			CFmanage.Hly.set(iln, String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Hly.get(iln)) + ReturnSt[1])*1.035)));
			CFmanage.Qly.set(iln, String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Qly.get(iln)) + ReturnSt[2])*1.035)));
			CFmanage.Mly.set(iln, String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Mly.get(iln)) + ReturnSt[3])*1.035)));
			CFmanage.Ecs.set(iln, String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Ecs.get(iln)) + ReturnSt[4])*1.035)));
			CFmanage.Sgl.set(iln, String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Sgl.get(iln)))*1.035)));			
		}
		
		// Column totals over every row are appended as one more row labelled Total; the premium
		// table and PdfPages below read the last row as these totals.
		int TCashFlow = 0, TSA = 0, TAccSA = 0, Tyealy = 0, Thly = 0, Tqly = 0, Tmly = 0, Tecs = 0, Tsgl = 0;
		for (int iln = 0; iln <= CFmanage.Plan.size() - 1 ; iln++){
			
			TCashFlow = TCashFlow + Integer.parseInt(CFmanage.CashFlow.get(iln));
			TSA = TSA + Integer.parseInt(CFmanage.SA.get(iln)); 
			TAccSA = TAccSA + Integer.parseInt(CFmanage.AccSA.get(iln));
			Tyealy = Tyealy + Integer.parseInt(CFmanage.Yly.get(iln));
			Thly = Thly + Integer.parseInt(CFmanage.Hly.get(iln));
			Tqly = Tqly + Integer.parseInt(CFmanage.Qly.get(iln));
			Tmly = Tmly + Integer.parseInt(CFmanage.Mly.get(iln));
			Tecs = Tecs + Integer.parseInt(CFmanage.Ecs.get(iln));
			Tsgl = Tsgl + Integer.parseInt(CFmanage.Sgl.get(iln));
			
		}
		
		CFmanage.Insert_ACopy("Total","0","0","0","0",
				String.valueOf(TCashFlow),String.valueOf(TSA),String.valueOf(TAccSA),String.valueOf(Tyealy),
				String.valueOf(Thly),String.valueOf(Tqly),String.valueOf(Tmly),String.valueOf(Tecs),
				String.valueOf(Tsgl),"0","0","0","0",
				"0","0","0");
		//HTML Presentation preparing part
		
		//Introduction Part			
		String Intro="<table ><tr><td><font size='2' color='black'>Exclusively Prepared For : " + Common.CName + "</font></td></tr>"
		+"<tr><td></td></tr>" +
		"<tr><td><font size='2' color='black'>Prepared By : </font></td></tr>"
		+"<tr><td><font size='1' color='black'>" + Common.UName + "</font></td></tr>"
		+"<tr><td><font size='1' color='black'>" + Common.UAdd + "</font></td></tr>"
		+"<tr><td><font size='1' color='black'>" + Common.UMob + "</font></td></tr>"
		+"<tr><td><font size='1' color='black'>" + Common.UEmail + "</font></td></tr>"
		+"<tr><td><font size='1' color='black'>" + Common.UDeg + "</font></td></tr></table >";		
					
		// Cash Flow Summary 
		
		String Presentation = Intro
		+ "<br>"
		+"<h3 align='center'>Cash Flow Summary</h3><div class='CSSTableGeneratorTwo' >"
		+"<table ><tr>"
			+"<td>Year</td>"
			+"<td>Age</td>"											
			+"<td>Natural Risk</td>"
			+"<td>Accidental Risk</td>"
			+"<td>Premium</td>"
			+"<td>Tax</td>"				
			+"<td>Net Premium</td>"
			+"<td>Loan Value</td>"
			+"<td>Maturity</td>"
			+"<td>Net Maturity</td>"
		+"</tr>" ;
		
		// One table row per entry of CFmanage.tYr; the other summary lists are read at the same
		// index, so each must be at least as long as tYr, and every money cell is formatted
		// through Bonusrate2013.IC.
		for (int iloop=0;iloop<=CFmanage.tYr.size()-1;iloop++){	
			Presentation = Presentation
			+"<tr>" 
				+"<td>" + CFmanage.tYr.get(iloop) + "</td>"
				+"<td>" + CFmanage.tAg.get(iloop) + "</td>"
				+"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tNt.get(iloop))) + "</td>"
				+"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tAc.get(iloop))) + "</td>"
				+"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tPr.get(iloop))) + "</td>"
				+"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tTx.get(iloop))) + "</td>"							
				+"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tNP.get(iloop))) + "</td>"
				+"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tLn.get(iloop))) + "</td>"							
				+"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tMt.get(iloop))) + "</td>"
				+"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tNM.get(iloop))) + "</td>"		

			+"</tr>";
		}
		
		Presentation = Presentation + "</table></div>";
		
		// All mode premium part
		
		String premiumHtml = "<br/><h3 align='center'>ALL MODE PREMIUM</h3><div class='CSSTableGeneratorTwo' ><table><tr><td>Plan/Term/PPT</td><td>Sum Assured</td><td>Accidental SA</td><td>Yearly Premium</td><td>Half-Yearly Premium</td><td>Quarterly Premium</td><td>ECS/SSS</td><td>Single</td></tr>";
		// The last CFmanage row is the Total row added above, so it gets a "Total:" label and an
		// empty Single cell. Other rows show Plan/Term/PPT and a 0 in the Single column, and
		// monthly premiums are not listed.
		for (int iLoop = 0; iLoop <= CFmanage.Plan.size() - 1; iLoop++) {
			if (iLoop == CFmanage.Plan.size() - 1) {
				premiumHtml = premiumHtml
						+ "<tr>"
						+ "<td>Total:</td>"
						+ "<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.SA.get(iLoop))) + "</td>"
						+ "<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.AccSA.get(iLoop))) + "</td>"
						+ "<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.Yly.get(iLoop))) + "</td>"
						+ "<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.Hly.get(iLoop))) + "</td>"
						+ "<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.Qly.get(iLoop))) + "</td>"
						+ "<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.Ecs.get(iLoop))) + "</td>"
						+ "<td></td>" + "</tr>";
			} else {
				premiumHtml = premiumHtml
						+ "<tr>" 
						+ "<td>" + String.valueOf(CFmanage.Plan.get(iLoop)) + "/"	// Plan
						+ String.valueOf(CFmanage.Term.get(iLoop)) + "/"	// Term
						+ String.valueOf(CFmanage.PPT.get(iLoop)) + " </td>"// PPT
						+ "<td>" + Bonusrate2013.IC(CFmanage.SA.get(iLoop)) + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.AccSA.get(iLoop)) + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.Yly.get(iLoop)) + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.Hly.get(iLoop)) + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.Qly.get(iLoop)) + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.Ecs.get(iLoop)) + "</td>"
						+ "<td>0</td>" + "</tr>";
			}
		}
			
		premiumHtml = premiumHtml + "</table></div><p></p>"; 
		
		// The banner is read from the app's drawable resources through the android_res file URL,
		// which a WebView can load.
		String imageMain = "<img width = '100%' src='file:///android_res/drawable/hr814.jpg'/>";
		// Without the copy option the premium table is dropped, from the page and from the PDF.
		if (Acopy != 1) {
			premiumHtml = "";
			PdfPages.iAcopy = "No";
		} else { PdfPages.iAcopy = "Yes"; }
		
		PdfPages.iPlanName = "Perfect Happy Retirement-I";
		PdfPages.iPlanNo = "";
		PdfPages.iCName = name;		
		PdfPages.iAge = String.valueOf(Age);		
		// Sum assured and yearly premium for the PDF come from the last row, that is, the totals
		// row.
		PdfPages.iSumA = CFmanage.SA.get(CFmanage.SA.size() - 1);		
		PdfPages.iTerm = "**";	
		PdfPages.iPremium= CFmanage.Yly.get(CFmanage.Yly.size() - 1);		
		PdfPages.iMode = "Yearly";
		PdfPages.iProAmount= String.valueOf(Annurty);
			
		// Page order: HTML_Start, banner image, intro and cash-flow summary, the premium table
		// when kept, then HTML_End.
		Presentation = PlanShows.HTML_Start
		+ imageMain
		+ Presentation;
		
		Presentation = Presentation + premiumHtml + PlanShows.HTML_End; 	
		
		SharedPreferences settings=getSharedPreferences(PREFS_D, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		// The whole page reaches the Html activity through the urlCode preference rather than the
		// intent; commit writes it synchronously before startActivity runs.
		editor.putString("urlCode", Presentation);
		editor.commit();
		 
		Intent intent = new Intent(HappyRet814.this, quarivex.Html.class);		
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("Exit me", true);
		startActivity(intent);
		finish();		
						
	}
	
	/**
	 * Repeats the presentation's pricing steps on the CFmanage tables, then feeds each row's term,
	 * PPT and yearly premium, with the current year, to Bonusrate2013 and shows the resulting
	 * commission chart in a dialog without leaving this screen.
	 */
	private void ShowCommission() {
		Common.pNo = 2000814;
		
		CFmanage.ClearACopy();
		
		String name=NameTxt.getText().toString();
		int Age=Integer.parseInt(AgeBox.getSelectedItem().toString());		
		int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
		int ToAge = Integer.parseInt(ToBox.getSelectedItem().toString());
		int Annurty=Integer.parseInt(AnnuityTxt.getText().toString());
		double TaxRate = Double.parseDouble(TaxBox.getSelectedItem().toString());
		double Inflation =  Double.parseDouble(InflationBox.getSelectedItem().toString());
		Common.AnnutyA = Annurty; 
		
		int DABinc = 0;
		int Acopy = 0;
		
		if (AccChack.isChecked()) {
			DABinc = 1;
		}
		
		if (AcopyChack.isChecked()) { Acopy = 1; }
		
		int age = Age;
		int amt = Annurty;
		int plno = 814;
		int outAmount;
		
		for (int yr = FromAge; yr <= ToAge; yr++) {
			int yrno = yr - age;
			
			outAmount = (int) Math.round(amt + (amt * Inflation / 100));
			amt = outAmount;
			
			CFmanage.Insert_ACopy(String.valueOf(plno), String.valueOf(yrno), String.valueOf(yrno), String.valueOf(age),String.valueOf(outAmount),
					"0","0","0","0",
					"0","0","0","0",
					"0","0","0","0",
					"0","0","0","0");
			
		}
		
		double[] ReturnSt;
		int TotalPre = 0;
		
		for (int iln = 0; iln <= CFmanage.Plan.size() - 1; iln++) {
			
			ReturnSt = MyNewClass.CalVal.PCfromMT(plno, age, Integer.parseInt(CFmanage.Term.get(iln)), Integer.parseInt(CFmanage.PPT.get(iln)),
					Integer.parseInt(CFmanage.Requred.get(iln)), 40, "NO", 0, "No", 0, "No");
				
			CFmanage.CashFlow.set(iln, String.valueOf((int) ReturnSt[7]));
			CFmanage.Yly.set(iln, String.valueOf((int) ReturnSt[0]));
			
			TotalPre =  (int) Math.round(TotalPre + ReturnSt[0]);
		}	
		
		for (int iln = 0; iln <= CFmanage.Plan.size() - 1 ;iln++){			
			CFmanage.Requred.set(iln, String.valueOf(Integer.parseInt(CFmanage.Requred.get(iln)) + TotalPre));
			TotalPre = TotalPre - Integer.parseInt(CFmanage.Yly.get(iln));				
		}
		
		for (int iln = 0; iln <= CFmanage.Plan.size() - 1; iln++) {	
								
			ReturnSt = MyNewClass.CalVal.PCfromMT(plno, age, Integer.parseInt(CFmanage.Term.get(iln)), Integer.parseInt(CFmanage.PPT.get(iln)),
					Integer.parseInt(CFmanage.Requred.get(iln)), 40, "NO", 0, "No", 0, "No");
			
			CFmanage.SA.set(iln, String.valueOf((int) ReturnSt[6]));			
			CFmanage.CashFlow.set(iln, String.valueOf((int) ReturnSt[7]));				
			
			CFmanage.Yly.set(iln, String.valueOf((int) ReturnSt[0]));
			CFmanage.Hly.set(iln, String.valueOf((int) ReturnSt[1]));
			CFmanage.Qly.set(iln, String.valueOf((int) ReturnSt[2]));
			CFmanage.Mly.set(iln, String.valueOf((int) ReturnSt[3]));
			CFmanage.Ecs.set(iln, String.valueOf((int) ReturnSt[4]));
			CFmanage.Sgl.set(iln, String.valueOf((int) ReturnSt[5]));
			CFmanage.Bonus.set(iln, String.valueOf((int) ReturnSt[8]));
			CFmanage.FAB.set(iln, String.valueOf((int) ReturnSt[9]));	
			
			TotalPre =  (int) Math.round(TotalPre + ReturnSt[0]);
		}	
		 
		if (DABinc == 1){
			int DAB=5000000;										
			for (int iln = 0; iln <= CFmanage.Plan.size() - 1 ;iln++){
					
				int FillDAB = Integer.parseInt(CFmanage.SA.get(iln));
				DAB = DAB - (FillDAB);
				if (DAB < 0){ 
					if ((DAB + FillDAB) >= 0) { 
						CFmanage.AccSA.set(iln, String.valueOf(DAB + FillDAB));     
					}
				} else {
					CFmanage.AccSA.set(iln, String.valueOf(FillDAB));
				}				
			}						
		}		
			
		CharSequence dateText = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Cdate = dateText.toString();
		String CYear = Cdate.substring(6,10);
			
		// Unlike the presentation, accidental-cover premiums are added without the 1.035 factor,
		// so the commission calls receive the plain sum; a yearly 10000 plus 200 stays 10200.
		for (int iln = 0; iln <= CFmanage.Plan.size() - 1 ; iln++){
			
			ReturnSt = MyNewClass.CalVal.calDAB(814, Age, 20, Integer.parseInt(CFmanage.PPT.get(iln)), Integer.parseInt(CFmanage.AccSA.get(iln)));
						
			CFmanage.Yly.set(iln, String.valueOf((int)Math.round(Integer.parseInt(CFmanage.Yly.get(iln)) + ReturnSt[0])));
			CFmanage.Hly.set(iln, String.valueOf((int)Math.round(Integer.parseInt(CFmanage.Hly.get(iln)) + ReturnSt[1])));
			CFmanage.Qly.set(iln, String.valueOf((int)Math.round(Integer.parseInt(CFmanage.Qly.get(iln)) + ReturnSt[2])));
			CFmanage.Mly.set(iln, String.valueOf((int)Math.round(Integer.parseInt(CFmanage.Mly.get(iln)) + ReturnSt[3])));
			CFmanage.Ecs.set(iln, String.valueOf((int)Math.round(Integer.parseInt(CFmanage.Ecs.get(iln)) + ReturnSt[4])));
			CFmanage.Sgl.set(iln, String.valueOf(Math.round(Integer.parseInt(CFmanage.Sgl.get(iln)))));			
		}
		
		// Both commission tables are cleared before the per-row calls, and DoComboCommSummary runs
		// after all rows and before AgentCommissionCombo produces the chart HTML.
		Bonusrate2013.ClearCommi();
		Bonusrate2013.ClearCommS();
		for (int iLoop = 0; iLoop <= CFmanage.Plan.size() - 1; iLoop++) {			
			// CYear is parsed from the date string taken above, so the commission chart is tied to
			// the device's current year.
			Bonusrate2013.AgentCommissionChartCombo(plno, Integer.parseInt(CFmanage.Term.get(iLoop)),Integer.parseInt(CFmanage.PPT.get(iLoop)),Integer.parseInt(CYear),Integer.parseInt(CFmanage.Yly.get(iLoop)));						
		}
		
		Bonusrate2013.DoComboCommSummary();		
		String chartHtml = Bonusrate2013.AgentCommissionCombo();
		/*Creating dialog box */
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		builder.setTitle("Perfect Solutions");
		
		// The chart page is loaded straight from the string with no base URL, with JavaScript, DOM
		// storage, window opening and built-in zoom enabled.
		WebView webView = new WebView(this);
		WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);            
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);                    
        webSettings.setLightTouchEnabled(true);
        
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        
        webView.getSettings().setBuiltInZoomControls(true); 
        webView.loadDataWithBaseURL(null, chartHtml,"text/html", "UTF-8", null);
        webView.clearFocus();
		builder.setView(webView);
		
		builder.setIcon(R.drawable.alertlogo);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) { 
		dialog.cancel();
		} });
		alertDialog = builder.create(); 
		alertDialog.show();
		
	}
	
	
	/**
	 * The hardware Back key behaves like btnBack and consumes the event by returning true; every
	 * other key goes to the default handling.
	 */
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		 boolean bRet = true;
		 switch (keyCode) { 
		 case KeyEvent.KEYCODE_BACK:
		 
			 Intent intBack = new Intent(HappyRet814.this, quarivex.Perfectplans.class);			        		
		  		intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intBack.putExtra("Exit me", true);
				startActivity(intBack);
				finish();  
		 		return bRet;
		  
		 default:
		 bRet = super.onKeyDown(keyCode, event); 
		 break;
		  
		 }
		  
		 return bRet;
		 
	} 

}
