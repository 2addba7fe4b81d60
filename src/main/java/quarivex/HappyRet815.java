/*
 * Turns a client's name, age, yearly amount, inflation, tax choice and two option checkboxes into
 * a plan-815 illustration. Changing the age rebuilds the from-age and to-age lists. The
 * presentation and bonus buttons check the inputs and then run nearly the same calculation on
 * CFmanage's static row lists: one row per age with an inflation-grown amount, two premium passes
 * through MyNewClass.CalVal.PCfromMT, an optional accident-cover split, and rider premiums from
 * calDAB. The presentation path builds HTML cash-flow and premium tables, stores them in shared
 * preferences under urlCode and opens Html. The bonus path shows the Bonusrate2013 commission
 * chart in a dialog, and back, by button or key, returns to Perfectplans.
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

public class HappyRet815 extends Activity {
	
	/**
	 * All eight keys hold the same file name, so each of them opens the same preferences file;
	 * PREFS_D is the only one read in this class.
	 */
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_PROFILE = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	
	String LoginId;
	EditText NameTxt, AnnuityTxt;
	Spinner AgeBox, TaxBox, FromBox, ToBox, InflationBox,txtDOBY,txtDOBM,txtDOBD;
	CheckBox AccChack,AcopyChack;
	/**
	 * Shared alert builder: the button handlers set a new message on it and create a fresh dialog
	 * each time, so the message set last stays on the builder.
	 */
	AlertDialog.Builder  builder ;
	AlertDialog alertDialog; 
	Paint paint = new Paint();
	public Drawable mCustomImage;
	private ImageView mDialog;
	
    String usercode;
    
    /** profile */
    EditText UsName, UsEmail, UsMob, UsAdd;
  
    
    /** Presentation */
	String s1, s2, s3, s4, PortalPass;
	
	private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
	private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL, BaseColor.RED);
	private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
	private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD);
	
	public static int  sne =0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.happyret815);
		
		  // GetD from Preferences 
 		  SharedPreferences settings = getSharedPreferences(PREFS_D, MODE_PRIVATE);
 		  
 		  Common.SelectCusMaster(settings); // send the preferences to Common class

 		 /** find the view objects from the layout */
 		 NameTxt = (EditText) findViewById(R.id.txt_name);
 		 AgeBox = (Spinner) findViewById(R.id.age_spinner);
 		 TaxBox = (Spinner) findViewById(R.id.tax_reb_spinner);
 		 FromBox = (Spinner) findViewById(R.id.from_spinner);
 		 ToBox = (Spinner) findViewById(R.id.to_spinner);
 		 AnnuityTxt =(EditText) findViewById(R.id.Aamount_etxt);
 		 InflationBox = (Spinner) findViewById(R.id.Inflation_spinner);
 		 AccChack = (CheckBox ) findViewById(R.id.dab_check);
 		 AcopyChack = (CheckBox ) findViewById(R.id.acopy_check);
 		 txtDOBY = (Spinner) findViewById(R.id.year_spinner);
 		 txtDOBM = (Spinner) findViewById(R.id.month_spinner);
 		 txtDOBD = (Spinner) findViewById(R.id.day_spinner);
 		  /** Auto generate Bday-year month date */
 		 Common.DOB_Functions(this.AgeBox , txtDOBY, txtDOBM, txtDOBD,this);
 		 
 		 /** fill agent age code */
 		 Agelist(AgeBox , 18, 50);
 		 
 		// Builds the alert once with a generic failure message; both validation paths replace the
 		// message before any dialog is shown.
 		builder  = new AlertDialog.Builder(HappyRet815.this);
		builder.setTitle("Perfect Solutions");
		builder.setMessage("Your Request Could Not Be Processed!");
		builder.setIcon( R.drawable.alertlogo);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		          public void onClick(DialogInterface dialog, int id) {
		                dialog.cancel();
		      }});
		alertDialog = builder.create();
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
			 
		// attach a on click for the button to view what we will see
			 btnBack.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// CLEAR_TOP removes the activities above an existing Perfectplans instance in
					// the task, and finish closes this screen as well.
					Intent intBack = new Intent(HappyRet815.this, Perfectplans.class); 				// move to previous activity		
					intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intBack.putExtra("Exit me", true);
					startActivity(intBack);		
					finish();	
				}
			});
			
			Button btnPres = (Button) findViewById(R.id.btnPres);
			btnPres.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 // Both age spinners must hold a selection, since their lists come only from
					 // the AgeBox listener; parseInt reads the selected text as a whole age.
					 int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
					 int ToAge = Integer.parseInt(ToBox.getSelectedItem().toString());
					// Input is valid with a name of two or more characters, a from age not above
					// the to age, and amount text of at least four characters, so 1000 passes and
					// 999 does not. Whenever the ages are out of order, the age message replaces
					// the generic one, even if other fields are also short.
					if (NameTxt.getText().toString().length() >= 2
							&& FromAge <= ToAge
							&& AnnuityTxt.getText().toString().length() >= 4) {

						ShowPresentation();
					}else{
						
						String message ="Please Fill All Details !!";
						if(FromAge > ToAge)
						{
							message ="To Age' Not Valid!!";
						}
						// The dialog is rebuilt after setMessage because a dialog already created
						// keeps the text it was built with.
						builder.setMessage(message);
						alertDialog = builder.create();
						alertDialog.show();
					  }
				}
			});
			
			Button btnBonus = (Button) findViewById(R.id.btnBonus);
			btnBonus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 // Same checks and messages as the presentation button, but valid input opens
					 // the commission chart instead.
					 int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
					 int ToAge = Integer.parseInt(ToBox.getSelectedItem().toString());
					if (NameTxt.getText().toString().length() >= 2
							&& FromAge <= ToAge
							&& AnnuityTxt.getText().toString().length() >= 4) {

						ShowCommission();
					}else{
						
						String message ="Please Fill All Details !!";
						if(FromAge > ToAge)
						{
							message ="To Age' Not Valid!!";
						}
						builder.setMessage(message);
						alertDialog = builder.create();
						alertDialog.show();
				    }
				}			
			});
		
		AgeBox.setOnItemSelectedListener(
		        new AdapterView.OnItemSelectedListener() {
		            public void onItemSelected(AdapterView<?> parentView,
		                    View selectedItemView, int position, long id) {
		            	
		            	String AgeText = (String) AgeBox.getSelectedItem();    ///  Age Box
	        			// Both lists are rebuilt from the chosen age. For example, age 40 gives
	        			// ages 55 through 75, which are terms 15 to 35 added to 40, all within the
	        			// cap of 75.
	        			Termlist(FromBox , 15, 35, 75  , Integer.parseInt(AgeText));
	        			Termlist(ToBox , 15, 35, 75  , Integer.parseInt(AgeText));
	        			int countval = ToBox.getAdapter().getCount(); //get item count
	    				// Moves the to spinner to its last and highest age. This needs a non-empty
	    				// list, which holds for every age the age list offers (18 to 50, or 30).
	    				ToBox.setSelection(countval-1);
		                
		            }
		 
		            public void onNothingSelected(AdapterView<?> parentView) {
		            }
		 
		        });	
	}
	
    /**
     * Fills the age spinner. If the PC_D preference is Y, the list holds only 30 and
     * Common.All_Demo receives the birth-date spinners. Any other value, including the default N
     * when the key is missing, lists stAge to endAge inclusive, so 18 and 50 give 33 entries.
     */
    private void Agelist(Spinner Ages , int stAge , int endAge ){
		
		//** find type of Login */
		SharedPreferences settings = getSharedPreferences(PREFS_D, 0);		
		String Dtype = settings.getString("PC_D", "N");
	
		/** fill age agent entry menu */	
		ArrayList<String> Age_array_list = new ArrayList<String>();
		
		if(Dtype.equals("Y")){
			
			Age_array_list.add("30");
			Common.All_Demo(txtDOBY,txtDOBM,txtDOBD) ;
			
		}else{
			
			for(int i = stAge; i < endAge+1; i++){
			
				Age_array_list.add(String.valueOf(i));
		 }
	    }
		
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,Age_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Ages.setAdapter(adapter);
		
	} 
	
	/**
	 * Lists the age reached after each whole term from minTerm to MaxTrm, keeping only ages at or
	 * below LastTerm. For example, CurrAge 50 gives 65 through 75, eleven entries, because any
	 * term above 25 would pass 75; any age above 60 leaves the list empty.
	 */
	private void Termlist(Spinner Term , int minTerm, int MaxTrm, int LastTerm , int CurrAge){
		
		   ArrayList<String> Term_array_list = new ArrayList<String>();
		   
		   for(int i = minTerm; i < MaxTrm+1; i++ ){
			   
			   if(i+CurrAge <= LastTerm){
				   
				   Term_array_list.add(String.valueOf(i+CurrAge));
				   
			   }
		   }
		
		   ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,Term_array_list);
		   adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		   
		   Term.setAdapter(adapter);
		
	 }
	
    /**
     * Runs the full plan-815 calculation on the shared CFmanage lists, builds the presentation
     * HTML, hands it to Html and closes this screen. The steps must stay in this order, because
     * each pass reads values that the pass before it wrote into the same row lists.
     */
    private void ShowPresentation(){
		
		  
		  // Set in Common before anything else; ShowCommission sets the same pNo but leaves pNames
		  // and CName unchanged.
		  Common.pNo = 2000815;
		  Common.pNames="HappyRet815";
			
		  // Cleared before this run's rows are inserted.
		  CFmanage.ClearACopy();
		
		  String name =  NameTxt.getText().toString();
		  Common.CName = name;
		  
		  int Age   =    Integer.parseInt(AgeBox.getSelectedItem().toString());
		  int FromAge =  Integer.parseInt(FromBox.getSelectedItem().toString());
		  int ToAge  =   Integer.parseInt(ToBox.getSelectedItem().toString());
		  int Annurty =  Integer.parseInt(AnnuityTxt.getText().toString());
		  double TaxRate =  Double.parseDouble(TaxBox.getSelectedItem().toString());
		  // Inflation is a percent, so 5 makes each year's amount 5 percent above the previous
		  // year's.
		  double Inflation = Double.parseDouble(InflationBox.getSelectedItem().toString());
		  Common.AnnutyA = Annurty;
		
		  /** Decide Add DAB or not */
		  int DABinc =0;
		  int Acopy =0;
		  if (AccChack.isChecked()) {
				DABinc =1;
			} 
		  if (AcopyChack.isChecked()) {
				Acopy =1;
			} 
		  
		  /** Fill A copy */		
		   int entryAge = Age ;
		   // Overwritten on every pass of the year loop before it is used.
		   int AgeCount = -99; 
		   int amount = Annurty;
		   int planNo=815;
		   
		   
		   // Adds one row per age from FromAge to ToAge inclusive. AgeCount is the number of years
		   // from the entry age, so entry age 40 and from age 55 start at 15. The amount grows
		   // before each insert, so even the first row is inflated: 10000 at 5 percent gives
		   // 10500, then 11025, then 11576 (11576.25 rounded). Rounding each year carries into the
		   // next year.
		   for(int i=FromAge; i<=ToAge; i++){
			   
			   
			   AgeCount = i-entryAge;
			  
				    // grow the amount by the inflation rate each year
				    amount =  (int) Math.round(amount+((amount * Inflation)/100));
			   
			   // Passes plan number, the age count twice (as age count and year), entry age and
			   // that year's amount; every remaining column is zero here.
			   CFmanage.Insert_ACopy( String.valueOf(planNo) ,     			// Plan No 
					   String.valueOf(AgeCount), 							// Age Count
					   String.valueOf(AgeCount), 	 						// Year
					   String.valueOf(entryAge), 							// Entry Age
					   String.valueOf(amount),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0)
					   );
			  
		   }
		   
	   // Sums the rounded yearly premiums of the first pass; the uplift loop below then draws this
	   // total down row by row.
	   int TotalPre = 0;		
	   double[] ReturnSt;
			
		/**  get used all SA to calculate all premium */
		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

			// First pass: each row's term, premium term and required amount go to PCfromMT. Index
			// 0 of the result is kept as the yearly premium and index 7 as the cash flow, both cut
			// to int. The fixed 40 and the No flags are the same in both passes.
			ReturnSt = MyNewClass.CalVal.PCfromMT(planNo, entryAge,
					Integer.parseInt(CFmanage.Term.get(i)),
					Integer.parseInt(CFmanage.PPT.get(i)),
					Integer.parseInt((CFmanage.Requred.get(i))), 40, "NO", 0,
					"No", 0, "No");

			CFmanage.CashFlow.set(i, String.valueOf((int) ReturnSt[7])); // CashFlow
			CFmanage.Yly.set(i, String.valueOf((int) ReturnSt[0])); // Yearly

			TotalPre = (int) Math.round(TotalPre + ReturnSt[0]);

		}
		
		//** set SA address increace 
				// Each row's required amount is raised by the yearly premiums of that row and
				// every row after it. For example, premiums 100, 200 and 300 give a total of 600,
				// so the rows get +600, +500 and +300. The running total drops by each row's
				// premium after use, so this loop must follow the first premium pass.
				for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

			        CFmanage.Requred.set(i, String.valueOf(Integer.parseInt((CFmanage.Requred.get(i)))+TotalPre));	
					TotalPre = TotalPre - Integer.parseInt(CFmanage.Yly.get(i));
				}
				
		/**  get used all SA to calculate all premium */
		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

			// Second pass, using the raised required amounts. This time SA (index 6), all six
			// premium modes (0 to 5), bonus (8) and FAB (9) are stored too, replacing the yearly
			// premium and cash flow written by the first pass.
			ReturnSt = MyNewClass.CalVal.PCfromMT(planNo, entryAge,
					Integer.parseInt(CFmanage.Term.get(i)),
					Integer.parseInt(CFmanage.PPT.get(i)),
					Integer.parseInt((CFmanage.Requred.get(i))), 40, "NO",0,"No", 0, "No");

			CFmanage.SA.set(i, String.valueOf((int) ReturnSt[6])); // SA
			CFmanage.CashFlow.set(i, String.valueOf((int) ReturnSt[7])); // CashFlow

			CFmanage.Yly.set(i, String.valueOf((int) ReturnSt[0])); // Yearly
			CFmanage.Hly.set(i, String.valueOf((int) ReturnSt[1])); // Halfly
			CFmanage.Qly.set(i, String.valueOf((int) ReturnSt[2])); // Qly
			CFmanage.Mly.set(i, String.valueOf((int) ReturnSt[3])); // Mly
			CFmanage.Ecs.set(i, String.valueOf((int) ReturnSt[4])); // SSS/ECS
			CFmanage.Sgl.set(i, String.valueOf((int) ReturnSt[5])); // Single

			CFmanage.Bonus.set(i, String.valueOf((int) ReturnSt[8])); // Bonus
			CFmanage.FAB.set(i, String.valueOf((int) ReturnSt[9])); // FAB

			TotalPre = (int) Math.round(TotalPre + ReturnSt[0]);

		}
		
		/** -- DAB Region*/
		if ( DABinc == 1){
			
			// Shares accident cover out of a 5,000,000 cap in row order. Each row gets its full SA
			// while the cap covers it; the row that crosses the cap gets the remainder, and later
			// rows are not set. For example, SAs of 3,000,000, 2,500,000 and 1,000,000 give
			// 3,000,000 and 2,000,000, and nothing for the third row. When the box is unchecked,
			// AccSA keeps whatever CFmanage already holds.
			int DAB = 5000000;
		   
		    
		    for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

				int FillDAB = Integer.parseInt(CFmanage.SA.get(i));
				DAB = DAB - FillDAB;
				if (DAB < 0) {
					// DAB + FillDAB is the cap left before this row, and it turns negative once
					// earlier rows have used it all.
					if ((DAB + FillDAB) >= 0) {
						CFmanage.AccSA.set(i, String.valueOf((DAB + FillDAB)));
					}
				} else {

					CFmanage.AccSA.set(i, String.valueOf(FillDAB));

				}
			 }
		    
		}
		
		 
		// current date
		 CharSequence stDate="";
		 String Cdate ="";
		 String CYear ="";
		 // Formats today's date as dd/MM/yyyy, so characters 6 to 9 are the four-digit yyyy part.
		 stDate = DateFormat.format("dd/MM/yyyy", new java.util.Date().getTime());
         Cdate = stDate.toString();
         CYear = Cdate.substring(6,10);   
		
		// Both stores are cleared before GSF_ENDOW815 runs for each row, and the by-age summary is
		// taken only after every row has been added.
		CFmanage.Clear_CashFlow();
	    CFmanage.Clear_CashFlowSummay();
	    
	    
		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {
			
			int xTerms =  Integer.parseInt(CFmanage.Term.get(i));
			int xPPT = Integer.parseInt(CFmanage.PPT.get(i));
			int xSA = Integer.parseInt((CFmanage.SA.get(i)));
			int xAccSA = Integer.parseInt((CFmanage.AccSA.get(i)));
			int xPrem = Integer.parseInt(CFmanage.Yly.get(i));

			
			
			// Each row goes in with the client's age, its term, premium term, today's date, SA,
			// yearly premium, accident SA and the tax rate. The yearly premium here does not yet
			// include the rider or the 1.035 factor added below.
			CFmanage.GSF_ENDOW815(815,Age,xTerms,xPPT,Cdate,1,xSA,xPrem,xAccSA,"Y",TaxRate,40,
					        "No","Yerly",0.0,"No",0.0,"No","No","No");
			
		}
		 
		// The cash-flow table below reads CFmanage's tYr, tAg and other t lists after this summary
		// call.
		CFmanage.DoSummary_CashFlowSummay_ByAge();
		 
		 /** Add DAB */
			
		 double[] ReturnSt1; 

				// Adds rider premiums from calDAB (plan 815, a fixed 20, the row's premium term
				// and accident SA) to each mode and raises each sum by 3.5 percent. For example,
				// yearly 10000 plus 500 gives 10500 × 1.035 = 10867.5, which rounds to 10868.
				// Single premium gets only the 3.5 percent, with no rider. This comes after the
				// cash flows above, so they use premiums without it.
				for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

					ReturnSt1 = MyNewClass.CalVal.calDAB(815, Age, 20,
							Integer.parseInt(CFmanage.PPT.get(i)),
							Integer.parseInt((CFmanage.AccSA.get(i))));

					CFmanage.Yly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Yly.get(i)) + ReturnSt1[0]) * 1.035)));
					CFmanage.Hly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Hly.get(i)) + ReturnSt1[1]) * 1.035)));
					CFmanage.Qly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Qly.get(i)) + ReturnSt1[2]) * 1.035)));
					CFmanage.Mly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Mly.get(i)) + ReturnSt1[3]) * 1.035)));
					CFmanage.Ecs.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Ecs.get(i)) + ReturnSt1[4]) * 1.035)));
					CFmanage.Sgl.set(
					i,
					String.valueOf((int) Math.round(Integer
							.parseInt(CFmanage.Sgl.get(i)) * 1.035)));

				}
		 // Totals every column over all rows and writes them as one extra row labelled Total. The
		 // premium table and PdfPages read the last row of each list and print it as the total.
		 int TCashFlow = 0;
		 int TSA = 0;
		 int TAccSA = 0;                                     					
		 int Tyealy = 0;					
		 int Thly	= 0;					
		 int Tqly	= 0;					
		 int Tmly	= 0;					
		 int Tecs	= 0;					
		 int Tsgl	= 0;
		 
		 for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {
			 
			
			 TCashFlow = TCashFlow + Integer.parseInt(CFmanage.CashFlow.get(i));
			 TSA = TSA + Integer.parseInt(CFmanage.SA.get(i));
			 TAccSA = TAccSA + Integer.parseInt(CFmanage.AccSA.get(i));
			 Tyealy = Tyealy + Integer.parseInt(CFmanage.Yly.get(i));
			 Thly = Thly + Integer.parseInt(CFmanage.Hly.get(i));
			 Tqly = Tqly + Integer.parseInt(CFmanage.Qly.get(i));
			 Tmly = Tmly + Integer.parseInt(CFmanage.Mly.get(i));
			 Tecs = Tecs + Integer.parseInt(CFmanage.Ecs.get(i));
			 Tsgl = Tsgl + Integer.parseInt(CFmanage.Sgl.get(i));
		 }
		 // Argument order follows the per-year rows, with the totals placed in the cash flow, SA,
		 // accident SA and mode premium positions.
		 CFmanage.Insert_ACopy("Total", "0", "0", "0", "0",String.valueOf(TCashFlow),
		 String.valueOf(TSA),String.valueOf(TAccSA),String.valueOf(Tyealy),
		 String.valueOf(Thly),String.valueOf(Tqly),String.valueOf(Tmly),String.valueOf(Tecs),
		 String.valueOf(Tsgl),"0","0","0","0","0","0","0");
		 
		 
		// Header block with the client name, then the Common.U fields for the preparer, each
		// joined straight into the HTML.
		String Intro = "<table >" +

		"<tr>" +

		"<td><font size='2' color='black'>Exclusively Prepared For : "
				+ Common.CName + "</font></td>" +

				"</tr>" +

				"<tr>" +

				"<td></td>" +

				"</tr>" +

				"<tr>" +

				"<td><font size='2' color='black'>Prepared By : "

				+ "</font></td>" +

				"</tr>" +

				"<tr>" +

				"<td><font size='1' color='black'>" + Common.UName
				+ "</font></td>" +

				"</tr>" +

				"<tr>" +

				"<td><font size='1' color='black'>" + Common.UAdd
				+ "</font></td>" +

				"</tr>" +

				"<tr>" +

				"<td><font size='1' color='black'>" + Common.UMob
				+ "</font></td>" +

				"</tr>" + "<tr>" +

				"<td><font size='1' color='black'>" + Common.UEmail
				+ "</font></td>" +

				"</tr>" +

				"<tr>" + "<td><font size='1' color='black'>" + Common.UDeg
				+ "</font></td>" +

				"</tr>" +

				"</table >";

		String Presentation = Intro + "<br>"
				+ "<h3 align='center'>Cash Flow Summary</h3><div class='CSSTableGeneratorTwo' >"

				+ "<table ><tr>"

				+ "<td>Year</td>" + "<td>Age</td>" + "<td>Natural Risk</td>" + "<td>Accidental Risk</td>"
				+ "<td>Premium</td>"+ "<td>Tax</td>" + "<td>Net Premium</td>" +"<td>Loan Value</td>" 
				+ "<td>Maturity</td>" + "<td>Net Maturity</td>" +

				"</tr>";

		// Adds one table row per entry of the by-age summary lists, passing every money value
		// through Bonusrate2013.IC before printing.
		for (int i = 0; i <= CFmanage.tYr.size() - 1; i++) {

			Presentation = Presentation

					+ "<tr><td>" +

					CFmanage.tYr.get(i) +

					"</td>" +

					"<td>" +

					CFmanage.tAg.get(i) +

					"</td>" +

					"<td>" +

					Bonusrate2013.IC(String.valueOf(CFmanage.tNt.get(i))) +

					"</td>" +

					"<td>" +

					Bonusrate2013.IC(String.valueOf(CFmanage.tAc.get(i))) +

					"</td>" +

					"<td>" +

					Bonusrate2013.IC(String.valueOf(CFmanage.tPr.get(i))) +

					"</td>" +

					"<td>" +

					Bonusrate2013.IC(String.valueOf(CFmanage.tTx.get(i))) +

					"</td>" +

					"<td>" +

					Bonusrate2013.IC(String.valueOf(CFmanage.tNP.get(i))) +

					"</td>" +
					
					"<td>" +

					Bonusrate2013.IC(String.valueOf(CFmanage.tLn.get(i))) +

					"</td>" +
					
					"<td>" +

					Bonusrate2013.IC(String.valueOf(CFmanage.tMt.get(i))) +

					"</td>" +
					
					"<td>" +

					Bonusrate2013.IC(String.valueOf(CFmanage.tNM.get(i))) +

					"</td>" +

					"</tr>";

		}

		Presentation = Presentation + "</table></div>";

		String premiumHtml = "<br/><h3 align='center'>ALL MODE PREMIUM</h3><div class='CSSTableGeneratorTwo' >"

				+ "<table><tr>"

				+ "<td>Plan/Term/PPT</td>"

				+ "<td>Sum Assured</td>"

				+ "<td>Accidental SA</td>"

				+ "<td>Yearly Premium</td>"

				+ "<td>Half-Yearly Premium</td>"

				+ "<td>Quarterly Premium</td>"

				+ "<td>ECS/SSS</td>"

				+ "<td>Single</td>" +

				"</tr>";

		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

			// The last row of the lists is printed as the total, with Total: in place of plan,
			// term and premium term.
			if (i == CFmanage.Plan.size() - 1) {

				premiumHtml = premiumHtml + "<tr>" +

				"<td>Total:</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.SA.get(i))) + "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.AccSA.get(i)))
						+ "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.Yly.get(i))) + "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.Hly.get(i))) + "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.Qly.get(i))) + "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.Ecs.get(i))) + "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.Sgl.get(i))) + "</td>" +

						"</tr>";

			} else {

				premiumHtml = premiumHtml

						+ "<tr><td>"

						+ String.valueOf(CFmanage.Plan.get(i)) + "/"

						+ String.valueOf(CFmanage.Term.get(i)) + "/"

						+ String.valueOf(CFmanage.PPT.get(i)) + " </td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.SA.get(i))) + "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.AccSA.get(i)))
						+ "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.Yly.get(i))) + "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.Hly.get(i))) + "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.Qly.get(i))) + "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.Ecs.get(i))) + "</td>"

						+ "<td>"

						+ Bonusrate2013.IC(String.valueOf(CFmanage.Sgl.get(i))) + "</td>" +

						"</tr>";

			}

			

		}

		premiumHtml = premiumHtml + "</table></div><p></p>";

		// Loads the image from the app's drawable resources through the android_res file URL and
		// places it above the tables.
		String imageMain = "<img width = '100%' src='file:///android_res/drawable/hr815.jpg'/>";
		
		// Without the A copy option, the all-mode premium table is left out of the page and the PDF.
		if(Acopy!=1){
			premiumHtml = "";
		    PdfPages.iAcopy ="No";
		} else { PdfPages.iAcopy = "Yes"; }
				
		// insert data to Pdf MainTable
        PdfPages.iPlanName = "Perfect Happy Retirement-II";
		// The plan number is left empty and the term is shown as **. Sum assured and premium come
		// from the last row of each list, the totals row.
		PdfPages.iPlanNo =  "";
		PdfPages.iCName =  name;
	    PdfPages.iAge = String.valueOf(Age);
		PdfPages.iSumA =  CFmanage.SA.get(CFmanage.SA.size()-1);
		PdfPages.iTerm = "**";
		PdfPages.iPremium = CFmanage.Yly.get(CFmanage.Yly.size()-1);
		PdfPages.iMode = "Yearly";
		PdfPages.iProAmount = String.valueOf(Annurty);
		
		// Page order is start markup, image, intro and cash-flow table, then the premium table or
		// nothing, then end markup.
		Presentation = PlanShows.HTML_Start + imageMain + Presentation;
		Presentation = Presentation + premiumHtml + PlanShows.HTML_End;
		
		SharedPreferences prefs = getSharedPreferences(
				PREFS_D, MODE_PRIVATE);						
		SharedPreferences.Editor editor = prefs.edit();			
		// Passes the page to Html through the shared preferences file under urlCode, not in the
		// intent. commit writes synchronously, so the value is stored before Html starts.
		editor.putString("urlCode", Presentation); // value to store								  			
		// Commit the edits!
		editor.commit();
				
		// Same flags and extra as the back path, and finish closes this screen after the page is
		// stored.
		Intent htmlIntent = new Intent(HappyRet815.this,Html.class);
		htmlIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		htmlIntent.putExtra("Exit me", true);
		startActivity(htmlIntent);
		finish();	           
	 }

    /**
     * Runs the same row, premium and accident-cover steps as ShowPresentation, then shows the
     * commission chart in a dialog and stays on this screen. Unlike ShowPresentation, it skips the
     * cash-flow calls, stores no name or pNames in Common, and adds rider premiums without the
     * 1.035 factor.
     */
    private void ShowCommission(){
		
		Common.pNo = 2000815;
		
		CFmanage.ClearACopy();
		
		String name =  NameTxt.getText().toString();
		  
		int Age   =    Integer.parseInt(AgeBox.getSelectedItem().toString());
		int FromAge =  Integer.parseInt(FromBox.getSelectedItem().toString());
		int ToAge  =   Integer.parseInt(ToBox.getSelectedItem().toString());
		int Annurty =  Integer.parseInt(AnnuityTxt.getText().toString());
		double TaxRate =  Double.parseDouble(TaxBox.getSelectedItem().toString());
		double Inflation = Double.parseDouble(InflationBox.getSelectedItem().toString());
		Common.AnnutyA = Annurty;
		
		/** Decide Add DAB or not */
		int DABinc =0;
		int Acopy =0;
		if (AccChack.isChecked()) {
				DABinc =1;
			} 
		if (AcopyChack.isChecked()) {
				Acopy =1;
			}
		
		/** Fill A copy */	
		
		int entryAge = Age;
		int AgeCount = -99;
		int amount = Annurty;
		int planNo =815;
		   
		  
		   
		   // Adds the same yearly rows as ShowPresentation, each with an inflation-grown amount.
		   for(int i=FromAge; i<=ToAge; i++){
			   
			   
			   AgeCount = i-entryAge;
			  
				    // grow the amount by the inflation rate each year
				    amount =  (int) Math.round(amount+((amount * Inflation)/100));
			   
			   CFmanage.Insert_ACopy( String.valueOf(planNo) ,     			// Plan No 
					   String.valueOf(AgeCount), 							// Age Count
					   String.valueOf(AgeCount), 	 						// Year
					   String.valueOf(entryAge), 							// Entry Age
					   String.valueOf(amount),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0),
					   String.valueOf(0)
					   );
			  
		   }
		   
	   int TotalPre = 0;		
	   double[] ReturnSt;
			
		/**  get used all SA to calculate all premium */
		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

			ReturnSt = MyNewClass.CalVal.PCfromMT(planNo, entryAge,
					Integer.parseInt(CFmanage.Term.get(i)),
					Integer.parseInt(CFmanage.PPT.get(i)),
					Integer.parseInt((CFmanage.Requred.get(i))), 40, "NO", 0,
					"No", 0, "No");

			CFmanage.CashFlow.set(i, String.valueOf((int) ReturnSt[7])); // CashFlow
			CFmanage.Yly.set(i, String.valueOf((int) ReturnSt[0])); // Yearly

			TotalPre = (int) Math.round(TotalPre + ReturnSt[0]);

		}
		
		//** set SA address increace 
				for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

			        // Same uplift as in ShowPresentation: each row's required amount rises by its
			        // own yearly premium plus those of every later row.
			        CFmanage.Requred.set(i, String.valueOf(Integer.parseInt((CFmanage.Requred.get(i)))+TotalPre));	
					TotalPre = TotalPre - Integer.parseInt(CFmanage.Yly.get(i));
				}
				
		/**  get used all SA to calculate all premium */
		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

			ReturnSt = MyNewClass.CalVal.PCfromMT(planNo, entryAge,
					Integer.parseInt(CFmanage.Term.get(i)),
					Integer.parseInt(CFmanage.PPT.get(i)),
					Integer.parseInt((CFmanage.Requred.get(i))), 40, "NO",0,"No", 0, "No");

			CFmanage.SA.set(i, String.valueOf((int) ReturnSt[6])); // SA
			CFmanage.CashFlow.set(i, String.valueOf((int) ReturnSt[7])); // CashFlow

			CFmanage.Yly.set(i, String.valueOf((int) ReturnSt[0])); // Yearly
			CFmanage.Hly.set(i, String.valueOf((int) ReturnSt[1])); // Halfly
			CFmanage.Qly.set(i, String.valueOf((int) ReturnSt[2])); // Qly
			CFmanage.Mly.set(i, String.valueOf((int) ReturnSt[3])); // Mly
			CFmanage.Ecs.set(i, String.valueOf((int) ReturnSt[4])); // SSS/ECS
			CFmanage.Sgl.set(i, String.valueOf((int) ReturnSt[5])); // Single

			CFmanage.Bonus.set(i, String.valueOf((int) ReturnSt[8])); // Bonus
			CFmanage.FAB.set(i, String.valueOf((int) ReturnSt[9])); // FAB

			TotalPre = (int) Math.round(TotalPre + ReturnSt[0]);

		}
		
		/** -- DAB Region*/
		if ( DABinc == 1){
			
			int DAB = 5000000;
		   
		    
		    for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

				int FillDAB = Integer.parseInt(CFmanage.SA.get(i));
				DAB = DAB - FillDAB;
				if (DAB < 0) {
					if ((DAB + FillDAB) >= 0) {
						CFmanage.AccSA.set(i, String.valueOf((DAB + FillDAB)));
					}
				} else {

					CFmanage.AccSA.set(i, String.valueOf(FillDAB));

				}
			 }
		    
		}
		
		// current date
		CharSequence stDate = "";
		String Cdate = "";
		String CYear = "";
		stDate = DateFormat.format("dd/MM/yyyy", new java.util.Date().getTime());
		Cdate = stDate.toString();
		// CYear is needed here, because each commission chart call takes the current year as an
		// int.
		CYear = Cdate.substring(6, 10);

		// Adds rider premiums to each mode without the 3.5 percent uplift, so presentation
		// premiums come out about 1.035 times these. Single premium is unchanged, since Math.round
		// of an int returns the same value.
		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

			double[] ReturnSt1;
			ReturnSt1 = MyNewClass.CalVal.calDAB(815, Age, 20,
					Integer.parseInt(CFmanage.PPT.get(i)),
					Integer.parseInt((CFmanage.AccSA.get(i))));

			CFmanage.Yly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Yly.get(i)) + ReturnSt1[0]))));
			CFmanage.Hly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Hly.get(i)) + ReturnSt1[1]))));
			CFmanage.Qly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Qly.get(i)) + ReturnSt1[2]))));
			CFmanage.Mly.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Mly.get(i)) + ReturnSt1[3]))));
			CFmanage.Ecs.set(
					i,
					String.valueOf((int) Math.round((Integer
							.parseInt(CFmanage.Ecs.get(i)) + ReturnSt1[4]))));
			CFmanage.Sgl.set(
					i,
					String.valueOf(Math.round(Integer.parseInt
							(CFmanage.Sgl.get(i)))));

		}

		// Both commission stores are cleared first. Then each row gets one chart call with its
		// term, premium term, current year and rider-inclusive yearly premium, and the summary
		// runs after that. AgentCommissionCombo is read only after the summary.
		Bonusrate2013.ClearCommi();
		Bonusrate2013.ClearCommS();

		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {

			Bonusrate2013.AgentCommissionChartCombo(planNo,
					Integer.parseInt(CFmanage.Term.get(i)),
					Integer.parseInt(CFmanage.PPT.get(i)),
					Integer.parseInt(CYear), 
					Integer.parseInt(CFmanage.Yly.get(i)));

		}

		// Commission Summary
		Bonusrate2013.DoComboCommSummary();

		String chartHtml = Bonusrate2013.AgentCommissionCombo();
		
		
		
		// Local builder, separate from the field of the same name, so the validation alert's
		// message is left as it was; the alertDialog field is replaced by this dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(HappyRet815.this);
	    builder.setTitle("Perfect Solutions");
        
        // Loads the chart HTML into a new WebView with a null base URL and uses it as the dialog's
        // content view.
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
		webView.loadDataWithBaseURL(null, chartHtml, "text/html", "UTF-8", null);
		webView.clearFocus();
		builder.setView(webView);
		
		builder.setIcon( R.drawable.alertlogo);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
        	   dialog.cancel();
              }
            });
        
        alertDialog = builder.create();
        
        alertDialog.show();           
	 }
	
	/** Android button events */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key does what the back button does and returns true to mark the event handled;
		// every other key goes to the default handling.
		switch (keyCode){
		case KeyEvent.KEYCODE_BACK:
			Intent intBack = new Intent(HappyRet815.this, Perfectplans.class);
			intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intBack.putExtra("Exit me", true);
			startActivity(intBack);
			finish();
			break;

		default:
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	
 
}
