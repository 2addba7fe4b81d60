/*
 * Activity screen that takes a client's name, age, annuity amount, tax and inflation rates and a
 * From/To age range, and builds one plan 814 row per year of that range in CFmanage's shared
 * static lists, inflating the target amount each year. Both action buttons run the same input
 * checks. Presentation prices the rows in three passes through MyNewClass.CalVal.PCfromMT, splits
 * optional accident cover, projects cash flow and adds totals, then stores the rendered HTML in
 * preferences under "urlCode" and opens Html. Bonus runs the same pricing steps and shows an agent
 * commission chart in a dialog. State passes through static fields of Common, CFmanage,
 * Bonusrate2013 and PdfPages, so each run first clears CFmanage's rows and later loops read them
 * back by index.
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

public class Longlife814 extends Activity {
	
	EditText NameTxt,UsName,UsAdd,UsMob,UsEmail,AnnuityTxt;
	/**
	 * The three date spinners go with AgeBox to Common.DOB_Functions and, in demo mode, to
	 * Common.All_Demo.
	 */
	Spinner AgeBox,TaxBox,FromBox,ToBox,InflationBox,txtDOBY,txtDOBM,txtDOBD;
	CheckBox AccChack,AcopyChack;
	
	/**
	 * Every PREFS_ constant holds the same file name, so each getSharedPreferences call here opens
	 * one file: the demo flag is read from it and the rendered presentation is written into it.
	 */
	public static final String PREFS_D="MyPreferencesFile";
	public static final String PREFS_PROFILE="MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";

	public static final String PREFS_PORTAL="MyPreferencesFile";
	public static final String PREFS_DOPORTAL="MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_MCSKMT="MyPreferencesFile";
	public static final String PREFS_MAINREGCODE="MyPreferencesFile";
	
	 public Drawable mCustomImage;
	 private ImageView mDialog;
	 
	 private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL, BaseColor.BLACK);
		private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL, BaseColor.RED);
		private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16,Font.BOLD);
		private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.BOLD);
		String usercode ;
		/**
		 * Both button handlers share these for their validation messages: each failure sets a new
		 * message on builder and replaces alertDialog with a fresh dialog before showing it.
		 */
		AlertDialog alertDialog;
		AlertDialog.Builder builder ;
		String PortalPass,LoginId,s1,s2,s3,s4;
		
		Paint paint = new Paint();
		
		public static int sne=0;
		
	/**
	 * Binds the input views, fills the age spinner, prepares the default error dialog and wires
	 * the Back, Presentation and Bonus buttons plus the age listener. DOB_Functions gets the age
	 * and date spinners before Agelist fills the ages, and the From and To spinners are filled
	 * only by the age listener once an age is selected.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.longlife814);
       SharedPreferences settings = getSharedPreferences(PREFS_D, MODE_PRIVATE);
       Common.SelectCusMaster(settings);
        
        
        NameTxt		=   (EditText)findViewById(R.id.txt_name);
        AgeBox		= 	(Spinner)findViewById(R.id.age_spinner);
		TaxBox 		= 	(Spinner)findViewById(R.id.tax_reb_spinner);
		FromBox		= 	(Spinner)findViewById(R.id.from_spinner);
		ToBox	    = 	(Spinner)findViewById(R.id.to_spinner);
		AnnuityTxt	=	(EditText)findViewById(R.id.Aamount_etxt);
		InflationBox= 	(Spinner)findViewById(R.id.Inflation_spinner);
		AccChack	=	(CheckBox)findViewById(R.id.dab_check);
		AcopyChack	=	(CheckBox)findViewById(R.id.acopy_check);
		
		
		txtDOBY= (Spinner)findViewById(R.id.year_spinner);
	    txtDOBM= (Spinner)findViewById(R.id.month_spinner);
	    txtDOBD= (Spinner)findViewById(R.id.day_spinner);
		
	    Common.DOB_Functions(AgeBox, txtDOBY, txtDOBM, txtDOBD, this);
		// Offers ages 8 to 55 inclusive, unless demo mode cuts the list to a single entry (see
		// Agelist).
		Agelist(AgeBox,8,55);
		
		 // The handlers replace this default message by calling setMessage and creating a new
		 // dialog each time.
		 builder = new AlertDialog.Builder(this);
		 builder.setTitle("Perfect Solutions");
		 builder.setMessage("Your Request Could Not Be Processed!");
		 builder.setIcon(R.drawable.alertlogo);
		 
		 builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();

				}
			});
		alertDialog = builder.create();
		
		//============Button Back===================
	    Button   btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	// Returns to Perfectplans: FLAG_ACTIVITY_CLEAR_TOP clears the activities above an
            	// existing Perfectplans instance, and finish removes this screen so Back cannot
            	// reach it again. The hardware back key in onKeyDown takes the same path.
            	Intent intBack = new Intent(Longlife814.this, Perfectplans.class);
                intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intBack.putExtra("Exit me", true);
                startActivity(intBack);
    			finish();
            	
            }
        });
       
      //============Button Presentation===================
        Button   btnPres = (Button) findViewById(R.id.btnPres);
        btnPres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Both ages are parsed before the checks, so the From and To spinners must already
            	// hold numeric entries; the age listener fills them.
            	int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
            	int ToAge	= Integer.parseInt(ToBox.getSelectedItem().toString());
            	
            	  // A run is rejected when the name is shorter than two characters, From is above
            	  // To, or the annuity text is shorter than four characters; for example "999"
            	  // fails and "1000" passes. When From is above To, the age message replaces the
            	  // general one.
            	  if(NameTxt.getText().toString().length()<2 || 
            			  FromAge > ToAge
            			  || !(AnnuityTxt.getText().toString().length()>=4)
            			  ){
            		  
            		    String message="Please Fill All Details !!";
            			
            			if(FromAge > ToAge){
	        				message="To Age' Not Valid!!";
	        			}
	        			
            			builder.setMessage(message);
		        		// A new dialog is created because builder's message has changed; the
		        		// earlier alertDialog instance keeps its old text.
		        		alertDialog = builder.create();
		    			alertDialog.show();
   
            	  }
            	  else
            	  {
            		  ShowPresentation(); 		  
            		  
            	  }
            }
        });
        
      //============Button Bonus===================
        Button   btnBonus = (Button) findViewById(R.id.btnBonus);
        btnBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Same checks and messages as the Presentation button; only the action on success
            	// differs.
            	int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
            	int ToAge	= Integer.parseInt(ToBox.getSelectedItem().toString());
            	
            	  if(NameTxt.getText().toString().length()<2 || 
            			  FromAge > ToAge
            			  || !(AnnuityTxt.getText().toString().length()>=4)
            			  ){
            		    String message="Please Fill All Details !!";
            			if(FromAge > ToAge){
	        				message="To Age' Not Valid!!";
	        			}
		        		
            			builder.setMessage(message);
		        		alertDialog = builder.create();
		    			alertDialog.show();
		        		
            	  }
            	  else
            	  {		
            		  ShowCommission(); 		  
            		  
            	  }
            }
        });
        
        // Each age pick rebuilds both range spinners from that age. From holds age+12 to age+35,
        // capped at 75, and To holds age+12 to age+44, capped at 84. To is then set to its last
        // entry. Example: age 40 gives From 52 to 75 and To 52 to 84, with 84 selected.
        AgeBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView,
                    View selectedItemView, int position, long id) {
            	
            	String AgeText = (String) AgeBox.getSelectedItem();
            	    Termlist(FromBox,12,35,75, Integer.parseInt(AgeText));
            	    Termlist(ToBox,12,44,84, Integer.parseInt(AgeText));
            		// The last entry is the highest age, because Termlist adds values in ascending
            		// order.
            		int countval =ToBox.getAdapter().getCount()  ;
	            	ToBox.setSelection(countval-1);
            	
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            	
            }

        });
        
	}//===============================On Create====================================
	

	/**
	 * Fills the spinner with the ages stAge through endAge inclusive, as strings. When the
	 * preference PC_D is "Y", the list holds only "30" and Common.All_Demo is applied to the three
	 * date spinners instead. Any other value gives the full range, including the "N" default when
	 * the key is absent.
	 */
	private void Agelist(Spinner Ages,int stAge,int endAge){
		
		SharedPreferences settings = getSharedPreferences(PREFS_D, 0);
    	String Dtype = settings.getString("PC_D", "N");
		
		 final ArrayList<String> Age_array_list = new ArrayList<String>();
		
		if(Dtype.equals("Y"))
		{
 		 	Age_array_list.add("30");		 		
 		 	Common.All_Demo(txtDOBY, txtDOBM, txtDOBD);
 		}
		else
		{
			for(int i=stAge;i<endAge+1;i++){
				Age_array_list.add(String.valueOf(i));
			}
		}
		
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, Age_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Ages.setAdapter(adapter);
		
	}

	
	/**
	 * Adds CurrAge+minTerm up to CurrAge+MaxTrm, one per step, keeping only values no greater than
	 * LastTerm; minTerm is a local copy, so the caller's value is unchanged. Example: minTerm 12,
	 * MaxTrm 35, LastTerm 75 and CurrAge 50 give 62 through 75, fourteen entries, with 76 to 85
	 * dropped. If CurrAge+minTerm already exceeds LastTerm, the spinner gets an empty list.
	 */
	private void Termlist(Spinner Term,int minTerm, int MaxTrm , int LastTerm, int CurrAge) {

		final ArrayList<String> Term_array_list = new ArrayList<String>();
		
		while(minTerm < MaxTrm + 1)
		{
			if ( minTerm + CurrAge <= LastTerm){
				
				 Term_array_list.add(String.valueOf(minTerm + CurrAge));
				 minTerm++;
			}
			else{
				minTerm++;
				
			}
		}
		
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, Term_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Term.setAdapter(adapter);
		
		
	}
	
	/**
	 * Builds the full presentation: one plan 814 row per age from FromAge to the adjusted end age,
	 * premiums solved in three passes, optional accident cover, a cash-flow projection from
	 * today's date, loaded mode premiums and a total row. The resulting HTML reaches the Html
	 * activity through the preferences file. Every later loop walks CFmanage's lists by index, so
	 * they must hold only the rows inserted here after ClearACopy.
	 */
	private void ShowPresentation() {
		
		
		// pNo and pNames stay in Common's static fields after this activity finishes;
		// ShowCommission sets a different pNo.
		Common.pNo = 9000814;
		
		Common.pNames  = "Longlife814";
		
		
		// Drops rows from any previous run; without this, rows from an earlier presentation would
		// be priced and summed into this one.
		CFmanage.ClearACopy();
		
		String name 	  =	NameTxt.getText().toString();
		Common.CName = name;
	
		int Age			  =	Integer.parseInt(AgeBox.getSelectedItem().toString());
		int FromAge		  =	Integer.parseInt(FromBox.getSelectedItem().toString());
		int ToAge		  = Integer.parseInt(ToBox.getSelectedItem().toString());
		
		int Annurty		  =	Integer.parseInt(AnnuityTxt.getText().toString());
		// Common.AnnutyA keeps the amount as entered, before any inflation is applied.
		Common.AnnutyA=Annurty;
		double TaxRate		  = Double.parseDouble(TaxBox.getSelectedItem().toString());
		double Inflation  = Double.parseDouble(InflationBox.getSelectedItem().toString());
		
		// Checkbox flags kept as 0 or 1: DABinc switches on the accident-cover split, and Acopy
		// decides whether the premium table goes into the HTML.
		int DABinc		  = 0;
		int Acopy		  = 0;
		
		
		
		if(AccChack.isChecked())
		{
			DABinc = 1;
			
		}
		
		if(AcopyChack.isChecked())
		{
			Acopy = 1;
			
		}
		
		
		int currentAge = Age;
		int startAge = FromAge;
		// The last insured age is pulled back by SOcalMa's first value, so fewer rows are inserted
		// than the From/To span. For example, ToAge 70 and a first value of 5 give endAge = 66.
		int endAge = ToAge - Common.SOcalMa(FromBox,ToBox,Annurty)[0] + 1;
		
		int amount = Annurty;
		
		int planNo = 814;
		
		int Sot = 1;
		
		// One row per age i. The amount is compounded before each insert, so even the first row
		// carries one year of inflation. Example: an annuity of 10000 at 5% gives 10500 for the
		// first row and 11025 for the second.
		for (int i = startAge; i <= endAge; i++) {

			// Distance from the current age to the row's age, passed as both the second and third
			// arguments of Insert_ACopy. Example: current age 40 and row age 60 give 20.
			int yearOffset = i - currentAge;

			amount = (int) Math.round(amount + amount * Inflation / 100);
			
			// The last row gets a second year of inflation. Its amount and Sot are then replaced
			// by the first two values SOcalMa returns for that amount, while every earlier row
			// keeps Sot 1.
			if(i == endAge)
			{ amount = (int) Math.round(amount + amount * Inflation / 100); 
				int[] soValues = Common.SOcalMa(FromBox,ToBox,amount);
			
				 Sot = soValues[0]; amount = soValues[1];
			
			}
			
			
			
			CFmanage.Insert_ACopy(String.valueOf(planNo), String.valueOf(yearOffset), String
					.valueOf(yearOffset), String.valueOf(currentAge), String.valueOf(amount), "0",
					"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
					"0", "0", "0", String.valueOf(Sot));

		}
		
	
	
	
		 // First pass: each row's amount is priced with PCfromMT and the yearly premiums (index 0)
		 // are summed into TotalPre for the adjustment below.
		 int TotalPre = 0;
		 double []  ReturnSt ;
		
		 // ================Fill Yealy Premium======================
		 for(int i=0; i <= CFmanage.Plan.size()-1; i++)
		{
			ReturnSt = MyNewClass.CalVal.PCfromMT(planNo, currentAge, (Integer.parseInt(CFmanage.Term.get(i))),
					(Integer.parseInt(CFmanage.PPT.get(i))), 
					(Integer.parseInt(CFmanage.Requred.get(i))),
					40,"NO", 0,"No",0,"No");
			
			CFmanage.CashFlow.set(i, String.valueOf((int)ReturnSt[7]));
			CFmanage.Yly.set(i, String.valueOf((int)ReturnSt[0]));
			
			
			TotalPre =(int) Math.round(TotalPre + ReturnSt[0]);
			
		}
		
	
		
		 //================Fill Adjusted Due Premium By Yealy Diff Sort By Term======================	
		
		for(int i=0; i <= CFmanage.Plan.size()-1;) 
		{
			                                               
			// Each row's required amount is raised by the yearly premiums of itself and every
			// later row, because TotalPre loses this row's premium only after it has been added.
			// Example: premiums 100, 200 and 300 make TotalPre 600, so the rows grow by 600, 500
			// and 300, and TotalPre ends at 0.
			CFmanage.Requred.set(i, String.valueOf(
					Integer.parseInt(CFmanage.Requred.get(i)) + TotalPre));
			
			TotalPre = TotalPre - Integer.parseInt(CFmanage.Yly.get(i));
			i++;
		}
	
				
		 //================Again Fill Yealy Premium after Adjusted======================
		 for(int i=0; i <= CFmanage.Plan.size()-1; i++)
		{
			// Second pricing pass on the raised amounts. This is where each row's SA, mode
			// premiums (indices 0 to 5), cash flow, Bonus and FAB are finally stored.
			ReturnSt = MyNewClass.CalVal.PCfromMT(planNo, currentAge, (Integer.parseInt(CFmanage.Term.get(i))),
						 (Integer.parseInt(CFmanage.PPT.get(i))), 
						 (Integer.parseInt(CFmanage.Requred.get(i))),
						40,"NO", 0,"No",0,"No");
			
			
			CFmanage.SA.set(i, String.valueOf((int)ReturnSt[6]));
			
			CFmanage.CashFlow.set(i, String.valueOf((int)ReturnSt[7]));
			CFmanage.Yly.set(i, String.valueOf((int)ReturnSt[0]));
			CFmanage.Hly.set(i, String.valueOf((int)ReturnSt[1]));
			CFmanage.Qly.set(i, String.valueOf((int)ReturnSt[2]));
			CFmanage.Mly.set(i, String.valueOf((int)ReturnSt[3]));
			
			CFmanage.Ecs.set(i, String.valueOf((int)ReturnSt[4]));
			CFmanage.Sgl.set(i, String.valueOf((int)ReturnSt[5]));
			
			CFmanage.Bonus.set(i, String.valueOf((int)ReturnSt[8]));
			CFmanage.FAB.set(i, String.valueOf((int)ReturnSt[9]));
			
			
			TotalPre =(int) Math.round(TotalPre + ReturnSt[0]);
		}
		 
		//================DAB Change===============
		 
		if(DABinc == 1)
		{
			// An accident-cover budget of 5,000,000 is shared across the rows in order. Each row
			// takes its full SA while budget remains, the row that exhausts it takes the
			// remainder, and later rows keep whatever AccSA they already held. Example: SAs of
			// 3,000,000 each give AccSA 3,000,000 to the first row, 2,000,000 to the second and
			// leave the third untouched.
			int DAB = 50 * 1000 * 100;
			 
			 for(int i = 0;i<=CFmanage.Plan.size()-1;i++)
			 {
				 int FillDAB = Integer.parseInt(CFmanage.SA.get(i));
				 
				 DAB = DAB - FillDAB;
				 
				 if(DAB < 0)
				 {  
					 if( (DAB + FillDAB) >= 0)
					 {
					  CFmanage.AccSA.set(i, String.valueOf(DAB + FillDAB));
					 }
				 }
				 else
					CFmanage.AccSA.set(i, String.valueOf(FillDAB));
				 
			 } 
		
		}
		
		
		// Today's date in dd/MM/yyyy form is the start date passed to GSF_ENDOW814; characters 6
		// to 9 of it are the four-digit year.
		CharSequence dateText = android.text.format.DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Cdate	=	dateText.toString();
		
		String CYear	=	Cdate.substring(6, 10);
		 
		//================ Reset Value===============
		CFmanage.Clear_CashFlow();
		CFmanage.Clear_CashFlowSummay();
		
		 //================Filling CashFlow===============
		 for(int i = 0;i<=CFmanage.Plan.size()-1;i++)
		 {
				 int xTerms   	= Integer.parseInt(CFmanage.Term.get(i));
				 int xPPT   	= Integer.parseInt(CFmanage.PPT.get(i));
				 int xSA   		= Integer.parseInt(CFmanage.SA.get(i));
				 int xAccSA		= Integer.parseInt(CFmanage.AccSA.get(i));
				 
				 int xPrem   	= Integer.parseInt(CFmanage.Yly.get(i));
				 int xSO		= Integer.parseInt(CFmanage.SO.get(i));
				 
				 
				 
				// Projects each row from plan 814, the client's age, term, PPT, start date, SO,
				// SA, yearly premium, accident SA and the chosen tax rate. The HTML table below is
				// built from CFmanage's t-lists once DoSummary_CashFlowSummay_ByAge has run. The
				// projection runs before the 1.035 loading below, so it uses the unloaded
				// premiums.
				CFmanage.GSF_ENDOW814(814, Age,
					xTerms, 
					xPPT,
					Cdate,
					xSO,
					xSA, xPrem, xAccSA, "Y",TaxRate,40, "No", "Yerly",0.0, "No" , 0.0, "No", "No","No");
		
				
		 }
		
		 //================Sort Year Wise & Summary===============
		 CFmanage.DoSummary_CashFlowSummay_ByAge();
		 
		 //================Again Divide By DAB & OFAB===============
		 for(int i = 0;i<=CFmanage.Plan.size()-1;i++)
		 {
			 // Adds the accident-cover premium from calDAB (term fixed at 20, the row's PPT and
			 // AccSA) to each mode premium, scales the sum by 1.035 and rounds. Example: a yearly
			 // premium of 10000 plus 500 becomes 10868, since 10500 × 1.035 = 10867.5. The single
			 // premium gets only the 1.035 factor, with no calDAB part.
			 double []  ReturnSt1 = MyNewClass.CalVal.calDAB(814, Age, 20, (Integer.parseInt(CFmanage.PPT.get(i))) ,
					 (Integer.parseInt(CFmanage.AccSA.get(i)) ));
				
			 CFmanage.Yly.set(i, String.valueOf(( (int)Math.round((Integer.parseInt(CFmanage.Yly.get(i)) + ReturnSt1[0]) * 1.035))  ));
			 CFmanage.Hly.set(i, String.valueOf(( (int)Math.round((Integer.parseInt(CFmanage.Hly.get(i)) + ReturnSt1[1]) * 1.035))  ));
			 CFmanage.Qly.set(i, String.valueOf(( (int)Math.round((Integer.parseInt(CFmanage.Qly.get(i)) + ReturnSt1[2]) * 1.035))  ));
		     CFmanage.Mly.set(i, String.valueOf(( (int)Math.round((Integer.parseInt(CFmanage.Mly.get(i)) + ReturnSt1[3]) * 1.035))  ));
		     CFmanage.Ecs.set(i, String.valueOf(( (int)Math.round((Integer.parseInt(CFmanage.Ecs.get(i)) + ReturnSt1[4]) * 1.035))));
		     CFmanage.Sgl.set(i, String.valueOf( (int)Math.round((Integer.parseInt(CFmanage.Sgl.get(i)) * 1.035)) ));
			 
			 
		 }
		 
		 
		//================Here are Final Summary Code ===============
		 
		 
		 int TCashFlow  = 0;
		 int TSA 		= 0;
		 int TAccSA 	= 0;
		 
		 int Tyealy 	= 0;
		 int Thly  	    = 0;
		 int Tqly  	    = 0;
		 int Tmly 		= 0;
		 int Tecs 		= 0;
		 int Tsgl  		= 0;
		 
		 
		 
		// Sums every row's figures, including the loaded mode premiums. The premium table below
		// labels the last index as Total, and PdfPages takes its SA and yearly premium, so both
		// rely on this total row landing last.
		for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {
			   				   				
		  TCashFlow  = TCashFlow + Integer.parseInt(CFmanage.CashFlow.get(i));
		  TSA		 = TSA 	  	 + Integer.parseInt(CFmanage.SA.get(i));
		  TAccSA	 = TAccSA 	 + Integer.parseInt(CFmanage.AccSA.get(i));
		  
		  Tyealy	 = Tyealy 	 + Integer.parseInt(CFmanage.Yly.get(i));
		  Thly	 	 = Thly 	 + Integer.parseInt(CFmanage.Hly.get(i));
		  Tqly	 	 = Tqly 	 + Integer.parseInt(CFmanage.Qly.get(i));
		  Tmly	 	 = Tmly 	 + Integer.parseInt(CFmanage.Mly.get(i));
		  
		  Tecs	 	 = Tecs 	 + Integer.parseInt(CFmanage.Ecs.get(i));
		  Tsgl	 	 = Tsgl 	 + Integer.parseInt(CFmanage.Sgl.get(i));
		  
		  
		  
	      }
		
		CFmanage.Insert_ACopy("Total", "0", "0", "0", "0", String
				.valueOf(TCashFlow), String.valueOf(TSA),
				String.valueOf(TAccSA), String.valueOf(Tyealy), String
						.valueOf(Thly), String.valueOf(Tqly), String
						.valueOf(Tmly), String.valueOf(Tecs), String
						.valueOf(Tsgl), "0", "0", "0", "0", "0", "0", "0");

		
		// ================Starting Generate Presentaion Code Here===============
		 
		String Intro = "<table ><tr><td><font size='2' color='black'>Exclusively Prepared For : " 
				+ Common.CName + "</font></td></tr>"
				+ "<tr><td></td></tr>"
				+ "<tr><td><font size='2' color='black'>Prepared By : </font></td></tr>"
				+ "<tr><td><font size='1' color='black'>"+ Common.UName + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>"+ Common.UAdd + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>"+ Common.UMob + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>"+ Common.UEmail + "</font></td></tr>"
				+ "<tr><td><font size='1' color='black'>"+ Common.UDeg + "</font></td></tr>"
				+ "</table >";
		
		
		// Cash-flow table: a header, then one row per entry of CFmanage.tYr, with each figure
		// passed through Bonusrate2013.IC. The intro block with Common's user details sits above
		// it.
		String Presentation  = Intro + "<br>"  
		+ "<h3 align='center'>Cash Flow Summary</h3><div class='CSSTableGeneratorTwo' >"
			   
		+ "<table ><tr>"
		
		+ "<td>Year</td>" +  "<td>Age</td>"+"<td>Natural Risk</td>"
		
		+ "<td>Accidental Risk</td>" 
		
		+  "<td>Premium</td>" +  "<td>Tax</td>"  + "<td>Net Premium</td>" +  "<td>Loan Value</td>" 
		 
		 +  "<td>Maturity</td>" +  "<td>Net Maturity</td>"
		
		+ "</tr>";
		   
				
		// tYr sets the loop bound, so every other t-list must have at least as many entries.
		for(int l=0; l <= CFmanage.tYr.size()-1; l++) {
			
			 Presentation = Presentation
			 
					 + "<tr><td>" 
					 + CFmanage.tYr.get(l) 
					 + "</td>"
					 
					 + "<td>"
					 + CFmanage.tAg.get(l)
					 + "</td>"
					 
					 + "<td>"
					 + Bonusrate2013.IC(String.valueOf(CFmanage.tNt.get(l)))
					 + "</td>"
					 
					 + "<td>"
					 + Bonusrate2013.IC(String.valueOf(CFmanage.tAc.get(l)))
					 + "</td>"
					 
					 + "<td>"
					 + Bonusrate2013.IC(String.valueOf(CFmanage.tPr.get(l)))
					 + "</td>"
					 
					 + "<td>"
					 + Bonusrate2013.IC(String.valueOf(CFmanage.tTx.get(l)))
					 + "</td>"
					 
					 + "<td>"
					 + Bonusrate2013.IC(String.valueOf(CFmanage.tNP.get(l)))
					 + "</td>"
					 
					 + "<td>"
					 + Bonusrate2013.IC(String.valueOf(CFmanage.tLn.get(l)))
					 + "</td>"
					 
					 + "<td>"
					 + Bonusrate2013.IC(String.valueOf(CFmanage.tMt.get(l)))
					 + "</td>"
					 
					 + "<td>"
					 + Bonusrate2013.IC(String.valueOf(CFmanage.tNM.get(l)))
					 + "</td>"
					 
					 
					 + "</tr>";

					  

		}
		
		Presentation = Presentation + "</table></div>";
		
		

		//====================INDIVIDUAL PROPOSOR PLAN WISE PREMIUM====================
		
		String premiumHtml  = "<br/><h3 align='center'>ALL MODE PREMIUM</h3><div class='CSSTableGeneratorTwo' >"
		+ "<table>"
		
		+ "<tr>"
		
		+ "<td>Plan/Term/PPT</td>"+ "<td>Sum Assured</td>" +"<td>Accidental SA</td>" +"<td>Yearly Premium</td>" 
		+ "<td>Half-Yearly Premium</td>" + "<td>Quarterly Premium</td>" + "<td>ECS/SSS</td>" + "<td>Settlement</td>" 
		
		+ "</tr>";
		
		// The last index is written as the Total row with an empty settlement cell. Every other
		// row shows Plan/Term/PPT and Common.SORet of its SO value, so one plan row plus the total
		// gives exactly one detailed row.
		for (int l = 0; l <= CFmanage.Plan.size() - 1; l++) {
			if (l == CFmanage.Plan.size() - 1) {

				premiumHtml = premiumHtml + "<tr>" 
				
				+ "<td>" + "Total:" + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf( CFmanage.SA.get(l))) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf( CFmanage.AccSA.get(l))) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf( CFmanage.Yly.get(l))) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf( CFmanage.Hly.get(l))) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf( CFmanage.Qly.get(l))) + "</td>"
				+ "<td>" + Bonusrate2013.IC(String.valueOf( CFmanage.Ecs.get(l))) + "</td>"
				
				+ "<td></td>"
				
				+ "</tr>";// Total row
				
			} else {

				premiumHtml = premiumHtml + "<tr>" 
				
				+ "<td>" + String.valueOf( CFmanage.Plan.get(l)) 
				        + "/" + String.valueOf( CFmanage.Term.get(l)) 
				        + "/" + String.valueOf( CFmanage.PPT.get(l)) + " "  + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.SA.get(l)) + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.AccSA.get(l)) + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.Yly.get(l)) + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.Hly.get(l)) + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.Qly.get(l)) + "</td>"
						+ "<td>" + Bonusrate2013.IC(CFmanage.Ecs.get(l)) + "</td>"
						+"<td>" +  Common.SORet(CFmanage.SO.get(l)) + "</td>"
				        +"</tr>";// Plan With Mode Premium
				
			}

		}

		premiumHtml = premiumHtml + "</table></div>"+"<p></p>";

		
				
		String imageMain = "<img width = '100%' src='file:///android_res/drawable/llimg814.jpg'/>";
		
		  // When Acopy is unchecked, the premium table is dropped from the HTML and PdfPages
		  // records "No". The PdfPages values set below stay in static fields after this activity
		  // finishes.
		  if(Acopy  !=  1)
		     {  
			    	 premiumHtml = "";
			    	 PdfPages.iAcopy  = "No";
			    } else { PdfPages.iAcopy = "Yes"; }
		    
			PdfPages.iPlanName = "Perfect Happy Retirement-I";
			PdfPages.iPlanNo = "";
			PdfPages.iCName = name;
			PdfPages.iAge = String.valueOf(Age);
			// The last element of SA and Yly belongs to the total row appended above, so the sum
			// assured and premium recorded here are totals.
			PdfPages.iSumA = CFmanage.SA.get(CFmanage.SA.size()-1);
			PdfPages.iTerm = "**";
			PdfPages.iPremium = CFmanage.Yly.get(CFmanage.Yly.size()-1);
			PdfPages.iMode = "Yearly";
			PdfPages.iProAmount = String.valueOf(Annurty);
			
			
			// PlanShows.HTML_Start and HTML_End wrap the banner, the cash-flow table and the
			// premium table into one document.
			Presentation = PlanShows.HTML_Start +imageMain + Presentation;
			Presentation = Presentation + premiumHtml + PlanShows.HTML_End;
		
			 // The whole HTML travels through the preferences file under urlCode rather than as an
			 // intent extra. commit writes synchronously, so the value is stored before Html
			 // starts.
			 SharedPreferences prefs = getSharedPreferences(PREFS_D, MODE_PRIVATE);
			    SharedPreferences.Editor editor = prefs.edit();
			    editor.putString("urlCode", Presentation);
	        	editor.commit();
			
			    Intent htmlIntent = new Intent(Longlife814.this, Html.class);
			    htmlIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        htmlIntent.putExtra("Exit me", true);
		        startActivity(htmlIntent);
		        finish();
		
	}

	
	/**
	 * Same row building and pricing passes as ShowPresentation, with four differences. Rows run to
	 * ToAge without the SOcalMa adjustment, the last Insert_ACopy argument is "0", and mode
	 * premiums get the calDAB part without the 1.035 factor. The result is an agent commission
	 * chart shown in a dialog instead of a new screen.
	 */
	private void ShowCommission() {
		
		Common.pNo = 2000814;
		
		CFmanage.ClearACopy();
		
		String name 	  =	NameTxt.getText().toString();
	
		int Age			  =	Integer.parseInt(AgeBox.getSelectedItem().toString());
		int FromAge		  =	Integer.parseInt(FromBox.getSelectedItem().toString());
		int ToAge		  = Integer.parseInt(ToBox.getSelectedItem().toString());
		
		int Annurty		  =	Integer.parseInt(AnnuityTxt.getText().toString());
		double TaxRate		  = Double.parseDouble(TaxBox.getSelectedItem().toString());
		double Inflation  = Double.parseDouble(InflationBox.getSelectedItem().toString());
		
		int DABinc		  = 0;
		Common.AnnutyA = Annurty;
		
		
		if(AccChack.isChecked())
		{
			DABinc = 1;
			
		}
		
		if(AcopyChack.isChecked())
		{
		}
		
		
		int currentAge = Age;
		int startAge = FromAge;
		// endAge is ToAge itself, so there is one row per age of the From/To span; for example, 60
		// to 70 gives eleven rows.
		int endAge = ToAge;
		
		int amount = Annurty;
		
		int planNo = 814;
		
		for (int i = startAge; i <= endAge; i++) {

			int yearOffset = i - currentAge;

							
			// Compounded once per row, with no extra final-year step or SOcalMa replacement as in
			// ShowPresentation.
			amount = (int) Math.round(amount + amount * Inflation / 100);
						
			
			CFmanage.Insert_ACopy(String.valueOf(planNo), String.valueOf(yearOffset), String
					.valueOf(yearOffset), String.valueOf(currentAge), String.valueOf(amount), "0",
					"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
					"0", "0", "0", "0");

		}
		
	
	
		 int TotalPre = 0;
		 double []  ReturnSt ;
		
		 // ================Fill Yealy Premium======================
		 for(int i=0; i <= CFmanage.Plan.size()-1; i++)
		{
			ReturnSt = MyNewClass.CalVal.PCfromMT(planNo, currentAge, (Integer.parseInt(CFmanage.Term.get(i))),
					(Integer.parseInt(CFmanage.PPT.get(i))), 
					(Integer.parseInt(CFmanage.Requred.get(i))),
					40,"NO", 0,"No",0,"No");
			
			CFmanage.CashFlow.set(i, String.valueOf((int)ReturnSt[7]));
			CFmanage.Yly.set(i, String.valueOf((int)ReturnSt[0]));
			
			
			TotalPre =(int) Math.round(TotalPre + ReturnSt[0]);
			
		}
		
	
		
		 //================Fill Adjusted Due Premium By Yealy Diff Sort By Term======================	
		
		for(int i=0; i <= CFmanage.Plan.size()-1;)
		{
			                                              
			CFmanage.Requred.set(i, String.valueOf(
					Integer.parseInt(CFmanage.Requred.get(i)) + TotalPre));
			
			TotalPre = TotalPre - Integer.parseInt(CFmanage.Yly.get(i));
			i++;
		}
	
				
		 //================Again Fill Yealy Premium after Adjusted======================
		 for(int i=0; i <= CFmanage.Plan.size()-1; i++)
		{
			ReturnSt = MyNewClass.CalVal.PCfromMT(planNo, currentAge, (Integer.parseInt(CFmanage.Term.get(i))),
						 (Integer.parseInt(CFmanage.PPT.get(i))), 
						 (Integer.parseInt(CFmanage.Requred.get(i))),
						40,"NO", 0,"No",0,"No");
			
			
			CFmanage.SA.set(i, String.valueOf((int)ReturnSt[6]));
			CFmanage.CashFlow.set(i, String.valueOf((int)ReturnSt[7]));
			CFmanage.Yly.set(i, String.valueOf((int)ReturnSt[0]));
			CFmanage.Hly.set(i, String.valueOf((int)ReturnSt[1]));
			CFmanage.Qly.set(i, String.valueOf((int)ReturnSt[2]));
			CFmanage.Mly.set(i, String.valueOf((int)ReturnSt[3]));
			CFmanage.Ecs.set(i, String.valueOf((int)ReturnSt[4]));
			CFmanage.Sgl.set(i, String.valueOf((int)ReturnSt[5]));
			
			CFmanage.Bonus.set(i, String.valueOf((int)ReturnSt[8]));
			CFmanage.FAB.set(i, String.valueOf((int)ReturnSt[9]));
			
			TotalPre =(int) Math.round(TotalPre + ReturnSt[0]);
		}
		 
		//================DAB Change===============
		 
		if(DABinc == 1)
		{
			// Same budget split as in ShowPresentation: full SA while budget remains, the
			// remainder to the row that exhausts it.
			int DAB = 50 * 1000 * 100;
			 
			 for(int i = 0;i<=CFmanage.Plan.size()-1;i++)
			 {
				 int FillDAB = Integer.parseInt(CFmanage.SA.get(i));
				 
				 DAB = DAB - FillDAB;
				 
				 if(DAB < 0)
				 {  
					 if( (DAB + FillDAB) >= 0)
					 {
					  CFmanage.AccSA.set(i, String.valueOf(DAB + FillDAB));
					 }
				 }
				 else
					CFmanage.AccSA.set(i, String.valueOf(FillDAB));
				 
			 }  
		
		}
		
		
		CharSequence dateText = android.text.format.DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Cdate	=	dateText.toString();
		
		// The four-digit year (characters 6 to 9 of the dd/MM/yyyy string) is the starting year
		// given to each commission chart call.
		String CYear	=	Cdate.substring(6, 10);
		 
		//================Again Divide By DAB & OFAB===============
		 for(int i = 0;i<=CFmanage.Plan.size()-1;i++)
		 {
			 double []  ReturnSt1 = MyNewClass.CalVal.calDAB(814, Age, 20, (Integer.parseInt(CFmanage.PPT.get(i))) ,
					 (Integer.parseInt(CFmanage.AccSA.get(i)) ));
				
			 // No 1.035 factor here, so commission is charted on the base plus accident premium;
			 // Sgl is only reparsed and rounded.
			 CFmanage.Yly.set(i, String.valueOf( (int)Math.round(Integer.parseInt(CFmanage.Yly.get(i)) + ReturnSt1[0])  ));
			 CFmanage.Hly.set(i, String.valueOf( (int)Math.round(Integer.parseInt(CFmanage.Hly.get(i)) + ReturnSt1[1])  ));
			 CFmanage.Qly.set(i, String.valueOf( (int)Math.round(Integer.parseInt(CFmanage.Qly.get(i)) + ReturnSt1[2])  ));
		     CFmanage.Mly.set(i, String.valueOf( (int)Math.round(Integer.parseInt(CFmanage.Mly.get(i)) + ReturnSt1[3])  ));
		     CFmanage.Ecs.set(i, String.valueOf( (int)Math.round(Integer.parseInt(CFmanage.Ecs.get(i)) + ReturnSt1[4])  ));
		     CFmanage.Sgl.set(i, String.valueOf( Math.round(Integer.parseInt(CFmanage.Sgl.get(i))  )  ));		     
		 }
		 
		 
		 //================Commission====================
			
			Bonusrate2013.ClearCommi();
			// Both commission stores are cleared first, and each row then adds one chart entry
			// from plan, term, PPT, start year and yearly premium. DoComboCommSummary runs after
			// all rows are added and before AgentCommissionCombo returns the HTML.
			Bonusrate2013.ClearCommS();
			for (int l = 0; l <= CFmanage.Plan.size() - 1; l++) {
			
			Bonusrate2013.AgentCommissionChartCombo(planNo,
							 Integer.parseInt(CFmanage.Term.get(l)),
							 Integer.parseInt(CFmanage.PPT.get(l)),
							 Integer.parseInt(CYear),
							 Integer.parseInt(CFmanage.Yly.get(l)));				
		
							
			}
			
			Bonusrate2013.DoComboCommSummary();
			
			String chartHtml = Bonusrate2013.AgentCommissionCombo();
			
			
			 // This local builder shadows the field, so the validation dialog's settings stay as
			 // they were; the chart HTML is shown in a WebView set as the dialog's view.
			 AlertDialog.Builder builder = new AlertDialog.Builder(this);
			 builder.setTitle("Perfect Solutions");
			 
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
			 
			 
			 // With a null base URL, WebView loads the chart as UTF-8 text/html with no page
			 // origin.
			 webView.loadDataWithBaseURL(null, chartHtml, "text/html", "UTF-8", null);
			 
				webView.clearFocus();

			 builder.setView(webView);	 
						
			 
			 builder.setIcon(R.drawable.alertlogo);
			 
			 builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

					}
				});
			 
			// The alertDialog field now points to this chart dialog until the next validation
			// failure replaces it.
			alertDialog = builder.create();
			alertDialog.show();
		 
		 
		
	}


	


	//================Button Back Option Call======================
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {

	 // The back key mirrors the Back button: it goes to Perfectplans with CLEAR_TOP, finishes and
	 // returns true, so default back handling does not also run. All other keys go to the
	 // superclass.
	 switch(keyCode)
	 {
	 case KeyEvent.KEYCODE_BACK:
	   {
		   Intent intBack = new Intent(Longlife814.this, Perfectplans.class);
 	        	  intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 	        	  intBack.putExtra("Exit me", true);
 	        	  startActivity(intBack);
 	        	  finish();
	   }
	   return true;
	 
	 }
	 return super.onKeyDown(keyCode, event);
	 }
		
	
}
