/*
 * An Android screen that takes a client's name, age, annuity amount, a from/to age range, tax and
 * inflation rates and two checkboxes, then either builds an HTML presentation or shows a
 * commission chart. Both action buttons run the same check before calling one of two private
 * builders. Each builder appends one CFmanage entry per year in the range, with the annuity grown
 * by inflation. It then fills premiums and sums from MyNewClass.CalVal, optionally splits
 * accidental cover, and adds rider premiums, all in CFmanage's shared static lists. The
 * presentation path saves the finished page under "urlCode" in shared preferences and starts Html.
 * The commission path passes yearly premiums to Bonusrate2013 and shows the returned HTML in a
 * WebView dialog.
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

public class Longlife815 extends Activity  {

	/**
	 * iText Times Roman fonts: 12 pt black, 12 pt red, 16 pt bold and 12 pt bold.
	 */
	private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
			Font.NORMAL, BaseColor.BLACK);
	private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
			Font.NORMAL, BaseColor.RED);
	private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16,
			Font.BOLD);
	private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,
			Font.BOLD);

	AlertDialog.Builder builder;
	
	/**
	 * All eight preference names hold the same file name, so reads and writes through any of them
	 * share one store.
	 */
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_PROFILE = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
    
	public static int sne=0;
	
	AlertDialog alertDialog;
	Paint paint = new Paint();
	String LoginId;
	String PortalPass;
	String usercode;
	String s1;
	String s2;
	String s3;
	String s4;
	EditText UsAdd;
	EditText UsEmail;
	EditText UsMob;
	EditText UsName;
	public Drawable mCustomImage;
	
	EditText NameTxt;
	Spinner AgeBox;
	Spinner TaxBox;
	Spinner FromBox;
	Spinner ToBox;
	EditText AnnuityTxt;
	Spinner InflationBox;
	CheckBox AccChack;
	CheckBox AcopyChack;
	Spinner txtDOBY;
	Spinner txtDOBM;
	Spinner txtDOBD;
	
    private ImageView mDialog;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.longlife815); //** Initializes Layout
                
        // The profile settings are handed to Common.SelectCusMaster before any control is looked
        // up.
        SharedPreferences settings = getSharedPreferences(PREFS_PROFILE, MODE_PRIVATE); //**Private Shared Preferences
       	Common.SelectCusMaster(settings);
        
       	NameTxt = (EditText)findViewById(R.id.txt_name); //** Initializes Controller 
        AgeBox = (Spinner)findViewById(R.id.age_spinner);
        TaxBox = (Spinner)findViewById(R.id.tax_reb_spinner);
        FromBox = (Spinner)findViewById(R.id.from_spinner);
        ToBox = (Spinner)findViewById(R.id.to_spinner);
        AnnuityTxt = (EditText)findViewById(R.id.Aamount_etxt);
        InflationBox = (Spinner)findViewById(R.id.Inflation_spinner);
        AccChack = (CheckBox)findViewById(R.id.dab_check);
        AcopyChack = (CheckBox)findViewById(R.id.acopy_check);
        txtDOBY = (Spinner)findViewById(R.id.year_spinner);
        txtDOBM = (Spinner)findViewById(R.id.month_spinner);
        // The date-of-birth spinners must be found before Agelist runs, because Agelist may pass
        // them to Common.All_Demo.
        txtDOBD = (Spinner)findViewById(R.id.day_spinner);
        
        Common.DOB_Functions(AgeBox, txtDOBY, txtDOBM, txtDOBD,this); //** Bind DOB Controller
        // Agelist fills the age spinner, and its selection listener (set below) then builds the
        // from/to lists.
        Agelist(AgeBox,18,50);
  
        //****************** Alert Dialog Option 
        builder = new AlertDialog.Builder(this);
    	builder.setTitle("Perfect Solutions");
    	builder.setMessage("Your Request Could Not Be Processed!");
    	builder.setIcon(R.drawable.alertlogo);
    	builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int id) {
    		dialog.cancel();
    		}
    	});
    	alertDialog=builder.create();
        //****************** Alert Dialog Option
        
    	 Button btnBack = (Button)findViewById(R.id.btnBack);
    	  btnBack.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View v) {
    	    // CLEAR_TOP together with finish() returns to Perfectplans without leaving this screen
    	    // on the back stack; the "Exit me" extra is passed as true.
    	    Intent intBack = new Intent(Longlife815.this, Perfectplans.class);
    	    intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	    intBack.putExtra("Exit me", true);
    	    startActivity(intBack);
    	    finish();
    	   }
    	  });
    	    				    	  
    	          
    	  Button btnPres = (Button)findViewById(R.id.btnPres);
    	  btnPres.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View v) {
    		   
    		   // Both ages are read from the spinners because the from/to lists hold numeric
    		   // strings.
    		   int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
        	   int ToAge = Integer.parseInt(ToBox.getSelectedItem().toString());
        	   
        	   // Name needs at least 2 characters, the range must not be reversed, and the annuity
        	   // text needs at least 4 characters, so "5000" passes and "999" does not.
        	   if (NameTxt.getText().toString().length()>=2 && FromAge <= ToAge && AnnuityTxt.getText().toString().length()>=4) 
        	   {
        		   ShowPresentation();	
        	   }
        	   else
        	   {
        		   String message = "Please Fill All Details !!";
        		   // When the range is reversed this message replaces the generic one, even if
        		   // other fields are also short.
        		   if (FromAge > ToAge ) { message = "To Age' Not Valid!!";}
        		   
        		   builder.setMessage(message);
        		   alertDialog=builder.create();
                   alertDialog.show();
        	   }
    	   }
    	  });
    	  
    	  Button btnBonus = (Button)findViewById(R.id.btnBonus);
    	  btnBonus.setOnClickListener(new View.OnClickListener() {
    		   public void onClick(View v) {
    			   // Same check as the presentation button, but a pass leads to ShowCommission.
    			   int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
            	   int ToAge = Integer.parseInt(ToBox.getSelectedItem().toString());
            	   
            	   if (NameTxt.getText().toString().length()>=2 && FromAge <= ToAge && AnnuityTxt.getText().toString().length()>=4) 
            	   {
            		   ShowCommission();	
            	   }
            	   else
            	   {
            		   String message = "Please Fill All Details !!";
            		   if (FromAge > ToAge ) { message = "To Age' Not Valid!!";}
            		   
            		   builder.setMessage(message);
            		   alertDialog=builder.create();
                       alertDialog.show();
            	   }
    		   }
    		  });
    	     	    
    	  AgeBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
    	  {
    		   public void onItemSelected(AdapterView<?> parentView,
    				    View selectedItemView, int position, long id) {
    				    		
    				    // From ages run from age+15 to age+35 capped at 75, and To ages from
    				    // age+15 to age+44 capped at 84; for age 50 that gives From 65..75 and To
    				    // 65..84.
    				    String AgeText =(String) AgeBox.getSelectedItem();
    				    Termlist(FromBox,15,35,75,Integer.parseInt(AgeText));
    				    Termlist(ToBox,15,44,84,Integer.parseInt(AgeText));
    				    int countval = ToBox.getAdapter().getCount();
    				    // The last To age is preselected, so the widest allowed range is the
    				    // default.
    				    ToBox.setSelection(countval-1);
    				   }

    		   public void onNothingSelected(AdapterView<?> parentView) {
    				   }

    			   });
    	
 
    }
	
	 private void Agelist(Spinner Ages, int stAge, int endAge) {
		 
		 // Mode 0 is the same as MODE_PRIVATE; "PC_D" defaults to "N" when the key is absent.
		 SharedPreferences settings = getSharedPreferences(PREFS_D, 0);
			
		 String Dtype = settings.getString("PC_D","N");
		 ArrayList<String> Age_array_list = new ArrayList<String>();
        	// With "Y" the list holds only age 30 and the date-of-birth spinners go to
        	// Common.All_Demo; otherwise every age from stAge to endAge inclusive is listed, 33
        	// entries for 18..50.
        	if (Dtype.equals("Y"))
    		{
    			Age_array_list.add("30");
    			Common.All_Demo(txtDOBY, txtDOBM, txtDOBD);
    		}
    		else
    		{
    			for (int i = stAge; i < (endAge+1); i++) {
    				Age_array_list.add(String.valueOf(i));
    			}
    		}
    		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,Age_array_list);
    		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		Ages.setAdapter(adapter);
		}
	 
	 /**
	  * Lists CurrAge+t for each t from minTerm to MaxTrm whose sum does not pass LastTerm. Both
	  * branches step minTerm, so the loop always ends after MaxTrm-minTerm+1 passes. If
	  * CurrAge+minTerm already exceeds LastTerm, the spinner gets an empty list.
	  */
	 private void Termlist(Spinner Term, int minTerm, int MaxTrm, int LastTerm,int CurrAge) 
	 {	    	
    		ArrayList<String> Term_array_list = new ArrayList<String>(); 	
    		while (minTerm < (MaxTrm+1)){   			
    			if (minTerm+CurrAge <= LastTerm) {
    				Term_array_list.add(String.valueOf(minTerm+CurrAge));
    				minTerm++;	 
    			} else {
    				minTerm++;
    			}
    		}
    		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,Term_array_list);
    		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		Term.setAdapter(adapter);
    	} 
	
	private void ShowPresentation() //** Show Presentation
	{
		// Plan number and name are stored on Common before any calculation reads them.
		Common.pNo = 9000815;
		Common.pNames = "Longlife815";
		
		// Clearing first keeps entries from an earlier run out of the lists filled below.
		CFmanage.ClearACopy(); // Clear A-Copy Calculation
		
   		//****Initialization of value
   		String name = NameTxt.getText().toString();
   		Common.CName = name;
   		int Age =  Integer.parseInt(AgeBox.getSelectedItem().toString());
   		int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
   		int ToAge = Integer.parseInt(ToBox.getSelectedItem().toString());
   		int Annurty = Integer.parseInt(AnnuityTxt.getText().toString());
   		double TaxRate = Double.parseDouble(TaxBox.getSelectedItem().toString()); 
    	double Inflation = Double.parseDouble(InflationBox.getSelectedItem().toString());
   		int DABinc,Acopy;
   		DABinc=0;Acopy=0;
   		
   		Common.AnnutyA = Annurty;
   		
   		if (AccChack.isChecked()) {DABinc=1;}
   		if (AcopyChack.isChecked()) {Acopy=1;}
    	
    	 //*****  A Copy 
	    	int currentAge = Age;
	
			int startAge = FromAge;
			// The loop stops early by the first value Common.SOcalMa returns for the base annuity,
			// less one; a returned 5 with ToAge 84 gives endAge 80.
			int endAge = ToAge - Common.SOcalMa(FromBox, ToBox,Annurty)[0]+1;
			int amount = Annurty;
			int planNo = 815;
			int Sot = 1;
			
					for (int i = startAge; i <= endAge; i++) {
		    		  int yearOffset = i - currentAge;					
		    		  // Growth compounds and rounds each year, starting in the first row: 10000 at
		    		  // 5% gives 10500, then 11025.
		    		  amount =(int) Math.round(amount + ((amount * Inflation)/100)); 
		    		  
		    		  // In the last year the amount grows a second time, and SOcalMa's two results
		    		  // then replace Sot and the amount for that row only; earlier rows carry Sot
		    		  // 1.
		    		  if (i==endAge)
		    		  {
		    			  amount =(int) Math.round(amount + ((amount * Inflation)/100));
		    			  int[] soValues = Common.SOcalMa(FromBox, ToBox,amount);
		    			  Sot = soValues[0]; amount = soValues[1];
		    		  }
		    		      		  
		    		  // The year offset from the current age fills both the term and PPT fields,
		    		  // the grown amount fills the required field, and every other numeric field
		    		  // is "0".
		    		  CFmanage.Insert_ACopy(String.valueOf(planNo),String.valueOf(yearOffset),String.valueOf(yearOffset),String.valueOf(currentAge),String.valueOf(amount),"0","0","0","0","0","0","0","0","0","0","0","0","0","0","0",String.valueOf(Sot));
		    		 }
	
					
		    		   // First pass: each entry's term, PPT and required amount go to PCfromMT;
		    		   // element 7 becomes its cash flow, element 0 its yearly premium, and
		    		   // element 0 is also summed into TotalPre.
		    		   int TotalPre = 0;			    		   
		    		   
		    			for (int i = 0; i <= CFmanage.Plan.size()-1; i++) 
		    			{
		    				double[] ReturnSt =  MyNewClass.CalVal.PCfromMT(planNo,currentAge,Integer.parseInt(CFmanage.Term.get(i)),Integer.parseInt(CFmanage.PPT.get(i)),Integer.parseInt(CFmanage.Requred.get(i)),40,"NO",0,"No",0,"No"); 
		    				CFmanage.CashFlow.set(i,String.valueOf((int)ReturnSt[7]));
		    				CFmanage.Yly.set(i,String.valueOf((int)ReturnSt[0]));
		    				
		    				TotalPre = (int)Math.round(TotalPre+ReturnSt[0]);
		    			}
		    			
		    			// Each entry's required amount is raised by the premiums of itself and
		    			// every later entry, with TotalPre shrinking as it goes. With premiums
		    			// 100, 200 and 300, the amounts rise by 600, 500 and 300.
		    			for (int i = 0; i <= CFmanage.Plan.size()-1; i++)
		    			{
		    				CFmanage.Requred.set(i,String.valueOf(Integer.parseInt(CFmanage.Requred.get(i))+TotalPre));
		    				TotalPre = TotalPre - Integer.parseInt(CFmanage.Yly.get(i));
		    			}
		    			
		    			// Third pass recomputes with the raised amounts and fills sum assured (6),
		    			// cash flow (7), the six mode premiums (0 to 5), Bonus (8) and FAB (9).
		    			for (int i = 0; i <= CFmanage.Plan.size()-1; i++) 
		    			{
		    				double[] ReturnSt =  MyNewClass.CalVal.PCfromMT(planNo,currentAge,Integer.parseInt(CFmanage.Term.get(i)),Integer.parseInt(CFmanage.PPT.get(i)),Integer.parseInt(CFmanage.Requred.get(i)),40,"NO",0,"No",0,"No"); 
		    				
		    				CFmanage.SA.set(i,String.valueOf((int)ReturnSt[6]));
		    				CFmanage.CashFlow.set(i,String.valueOf((int)ReturnSt[7]));
		    				CFmanage.Yly.set(i,String.valueOf((int)ReturnSt[0]));
		    				CFmanage.Hly.set(i,String.valueOf((int)ReturnSt[1]));
		    				CFmanage.Qly.set(i,String.valueOf((int)ReturnSt[2]));
		    				CFmanage.Mly.set(i,String.valueOf((int)ReturnSt[3]));
		    				CFmanage.Ecs.set(i,String.valueOf((int)ReturnSt[4]));
		    				CFmanage.Sgl.set(i,String.valueOf((int)ReturnSt[5]));
		    				
		    				CFmanage.Bonus.set(i,String.valueOf((int)ReturnSt[8]));
		    				CFmanage.FAB.set(i,String.valueOf((int)ReturnSt[9]));
		    				
		    				TotalPre = (int)Math.round(TotalPre+ReturnSt[0]);	
		    			}	    			
		    			
		    			// A cap of 5,000,000 accidental cover is shared out in entry order. Each
		    			// entry gets its full sum assured while the cap lasts, and the entry that
		    			// crosses it gets the remainder. With 3,000,000 and 4,000,000 the split is
		    			// 3,000,000 and 2,000,000, and later entries' AccSA stays unchanged.
		    			if (DABinc == 1) 
		    			{

							int DAB = 5000000;

							for (int i = 0; i <= CFmanage.Plan.size() - 1; i++)
							{
								int FillDAB = Integer.parseInt(CFmanage.SA.get(i));

								DAB = DAB - FillDAB;

								if (DAB < 0) {
									if ((DAB + FillDAB) >= 0)
										CFmanage.AccSA.set(i, String.valueOf(DAB	+ FillDAB));

								} else {
									CFmanage.AccSA.set(i, String.valueOf(FillDAB));
								}
							}

						}
			    
		    			//******* Calculation

						CharSequence dateText = DateFormat.format("dd/MM/yyyy", new Date().getTime());

						String Cdate = dateText.toString();

						String CYear = Cdate.substring(6, 10);

						// Both cash-flow tables are emptied so GSF_ENDOW815 builds them only from
						// this run's entries.
						CFmanage.Clear_CashFlow();
						CFmanage.Clear_CashFlowSummay();

						for (int i = 0; i <= CFmanage.Plan.size() - 1; i++)
						{
							int xTerms = Integer.parseInt(CFmanage.Term.get(i));
							int xPPT = Integer.parseInt(CFmanage.PPT.get(i));
							int xSA = Integer.parseInt(CFmanage.SA.get(i));
							int xAccSA = Integer.parseInt(CFmanage.AccSA.get(i));
							int xPrem = Integer.parseInt(CFmanage.Yly.get(i));
							int xSO = Integer.parseInt(CFmanage.SO.get(i));

							// Each entry is projected from its own term, PPT, sum assured,
							// premium, accidental cover and the chosen tax rate; the summary by
							// age is built once all entries are in.
							CFmanage.GSF_ENDOW815(815,Age,xTerms,xPPT,Cdate,xSO,xSA,xPrem,xAccSA,"Y",TaxRate,40.00,"No","Yerly",0.00,"No",0.00,"No","No","No");
						}
						
						
						CFmanage.DoSummary_CashFlowSummay_ByAge();
						
						
						for (int i = 0; i <= CFmanage.Plan.size()-1; i++) //***Add 3.5% Increase
			    		{

				    		double[] ReturnSt =  MyNewClass.CalVal.calDAB(815, Age, 20,Integer.parseInt(CFmanage.PPT.get(i)), Integer.parseInt(CFmanage.AccSA.get(i)));
				    		
				    		// Each mode premium gets the calDAB rider added before the 3.5%
				    		// loading: 10000 plus a 500 rider gives 10500 × 1.035 = 10867.5, which
				    		// rounds to 10868.
				    		CFmanage.Yly.set(i,String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Yly.get(i))+ReturnSt[0])*1.035)));  
							CFmanage.Hly.set(i,String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Hly.get(i))+ReturnSt[1])*1.035)));
							CFmanage.Qly.set(i,String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Qly.get(i))+ReturnSt[2])*1.035)));
							CFmanage.Mly.set(i,String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Mly.get(i))+ReturnSt[3])*1.035)));
							CFmanage.Ecs.set(i,String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Ecs.get(i))+ReturnSt[4])*1.035)));
							
							// The single premium takes only the loading, with no rider added.
							CFmanage.Sgl.set(i,String.valueOf((int)Math.round((Integer.parseInt(CFmanage.Sgl.get(i)))*1.035)));
							
			    		}
						
						 // The totals are summed over every entry and appended as a "Total" entry,
						 // so from here on the last index of each list is that total.
						 int TCashFlow=0;
						   int TSA=0;
						   int TAccSA=0;
			    		   int Tyealy=0;
			    		   int Thly=0;
			    		   int Tqly=0;
			    		   int Tmly=0;
			    		   int Tecs=0;
			    		   int Tsgl=0;
			    		   
			    		   for (int i = 0; i <= CFmanage.Plan.size()-1; i++)
			    		   {
			    		   TCashFlow=TCashFlow+Integer.parseInt(CFmanage.CashFlow.get(i));
			    		   TSA=TSA + Integer.parseInt(CFmanage.SA.get(i));
			    		   TAccSA = TAccSA + Integer.parseInt(CFmanage.AccSA.get(i));
			    		   
			    		   Tyealy = Tyealy + Integer.parseInt(CFmanage.Yly.get(i));
			    		   Thly = Thly + Integer.parseInt(CFmanage.Hly.get(i));
			    		   Tqly = Tqly + Integer.parseInt(CFmanage.Qly.get(i));
			    		   Tmly = Tmly + Integer.parseInt(CFmanage.Mly.get(i));
			    		   Tecs = Tecs + Integer.parseInt(CFmanage.Ecs.get(i));
			    		   Tsgl = Tsgl + Integer.parseInt(CFmanage.Sgl.get(i));
			    					    					    		
			    		   }

						   CFmanage.Insert_ACopy("Total", "0", "0", "0", "0",
							String.valueOf(TCashFlow), String.valueOf(TSA),String.valueOf(TAccSA), String.valueOf(Tyealy), String.valueOf(Thly), String.valueOf(Tqly), String.valueOf(Tmly), String.valueOf(Tecs), String.valueOf(Tsgl), "0", "0", "0", "0", "0", "0", "0");

				   			
				   			//****************** Start HTML########################
				   			
				   			String Intro = "<table ><tr><td><font size='2' color='black'>Exclusively Prepared For : "+Common.CName+"</font></td></tr>"
				  					 +"<tr><td></td></tr>" +
				  					 		"<tr><td><font size='2' color='black'>Prepared By : </font></td></tr>" +
				   				    "<tr><td><font size='1' color='black'>"+ Common.UName+"</font></td></tr>" +
				   				    "<tr><td><font size='1' color='black'>"+Common.UAdd+"</font></td></tr>" +
				   				    "<tr><td><font size='1' color='black'>"+Common.UMob+"</font></td></tr>" +
				   				    "<tr><td><font size='1' color='black'>"+Common.UEmail+"</font></td></tr>" +
				   				    "<tr><td><font size='1' color='black'>"+Common.UDeg+"</font></td></tr></table >";  
				                    
				   			String Presentation =Intro+"<br>"
				   					+"<h3 align='center'>Cash Flow Summary</h3>" 
				   					+"<div class='CSSTableGeneratorTwo' >"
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
				   					+"</tr>";
				   				
					    			int l=0;
					    			
				   				// Each cash-flow row reads the same index from the parallel t*
				   				// lists, and every amount is formatted through Bonusrate2013.IC.
				   				while(l<= CFmanage.tYr.size()-1)//** Bind cash flow rows
			         	         {
			         	        	 Presentation=Presentation+"<tr><td>"+CFmanage.tYr.get(l)+"</td>"
			         	        			 +"<td>"+CFmanage.tAg.get(l)+"</td>" 
									  		 +"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.tNt.get(l)))+ "</td>"
									  		 +"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.tAc.get(l)))+ "</td>"
									  		 +"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.tPr.get(l)))+ "</td>"
									  		 +"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.tTx.get(l)))+ "</td>"
								     		 +"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.tNP.get(l)))+ "</td>"
								     		 +"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.tLn.get(l)))+ "</td>"
						        			 +"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.tMt.get(l)))+ "</td>"
						        			 +"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.tNM.get(l)))+ "</td>"
							                 +"</tr>";
							                
			         	        	l++;   			 
			         	         }  
				   				
				   				Presentation=Presentation+"</table></div>";
				   				
					    		//**Code For All Mode Premium Table
					    		    
				    		String premiumHtml="<br/><h3 align='center'>ALL MODE PREMIUM</h3>"
				   				    + "<div class='CSSTableGeneratorTwo' >"
				   				    +"<table><tr>"
				   				    +"<td>Plan/Term/PPT</td>"
				   				    +"<td>Sum Assured</td>"
				   				    +"<td>Accidental SA</td>"
				   				    +"<td>Yearly Premium</td>"
				   				    +"<td>Half-Yearly Premium</td>"
				   				    +"<td>Quarterly Premium</td>"
				   				    +"<td>ECS/SSS</td>"
				   				    +"<td>Settlement</td>"
						            +"</tr>";
				    		
				    		// The last index is the Total entry appended above, so it gets the
				    		// "Total:" label and an empty settlement cell. Other entries show
				    		// Plan/Term/PPT and their settlement option via Common.SORet.
				    		for (int i = 0; i <= CFmanage.Plan.size()-1; i++) 
				    		{
				    			if (i==CFmanage.Plan.size()-1) 
					    		{
				    				premiumHtml=premiumHtml + "<tr>"
						    					+"<td>Total:</td>"
						    					+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.SA.get(i)))+ "</td>"
						    					+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.AccSA.get(i))) +"</td>"
								  	    		+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.Yly.get(i)))+"</td>"
								  	    		+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.Hly.get(i)))+"</td>"
								  	    		+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.Qly.get(i)))+"</td>"
								  	    		+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.Ecs.get(i)))+"</td>"
								  	    	 	+"<td></td>"		
								  	    		+"</tr>";   		    	
					    		
					    		}
				    			else {
				    		  premiumHtml=premiumHtml + "<tr><td>"+String.valueOf(CFmanage.Plan.get(i))+"/"+String.valueOf(CFmanage.Term.get(i))+"/"+String.valueOf(CFmanage.PPT.get(i))+" </td>"
					  	    		+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.SA.get(i)))+"</td>"
					  	    		+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.AccSA.get(i)))+"</td>"
					  	    		+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.Yly.get(i)))+"</td>"
					  	    		+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.Hly.get(i)))+"</td>"
					  	    		+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.Qly.get(i)))+"</td>"
					  	    		+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.Ecs.get(i)))+"</td>"
					  	    		+"<td>"+Common.SORet(CFmanage.SO.get(i))+"</td>"
					  	    		+"</tr>"; 
				    			}
								  		
				    		}
				    		
				           premiumHtml=premiumHtml + "</table></div><p></p>";
  			   
				   			String imageMain = "<img width = '100%' src='file:///android_res/drawable/llimg815.jpg'/>";
				   	                     		
				    		// Without A-copy the mode-premium table is left out of the page and the PDF.
				    		if (Acopy !=1 )
				    		{
				    		 premiumHtml = "";
				    		 PdfPages.iAcopy ="No";
				    		} else { PdfPages.iAcopy = "Yes"; }
				    		
				    		// These static PdfPages fields carry the header values for the PDF;
				    		// the term is shown as "**" and the mode is fixed as Yearly.
				    		PdfPages.iPlanName = "Perfect Happy Retirement-II";
				    		PdfPages.iPlanNo = "";
				    		PdfPages.iCName = name;
				    		PdfPages.iAge = String.valueOf(Age);
				    		// The last element is the Total row, so this is the combined sum
				    		// assured; iPremium below likewise gives the combined yearly premium.
				    		PdfPages.iSumA = CFmanage.SA.get(CFmanage.SA.size()-1);
				    		PdfPages.iTerm = "**";
				    		PdfPages.iPremium = CFmanage.Yly.get(CFmanage.Yly.size()-1);
				    		PdfPages.iMode = "Yearly";
				    		PdfPages.iProAmount = String.valueOf(Annurty);	
				    		
				   			// The page is assembled as HTML_Start, banner image, intro and
				   			// cash-flow table, mode-premium table (empty without A-copy), then
				   			// HTML_End.
				   			Presentation = PlanShows.HTML_Start+imageMain+Presentation;
				   			Presentation = Presentation + premiumHtml + PlanShows.HTML_End;	    		
				    		
				    		SharedPreferences prefs = getSharedPreferences(PREFS_PROFILE, MODE_PRIVATE);
				    		SharedPreferences.Editor editor = prefs.edit();

				    		editor.putString("urlCode", Presentation);
				    		// commit() writes synchronously, so the page is saved before Html
				    		// starts and reads it.
				    		editor.commit();
				            
				            // The page is handed over through preferences rather than the intent;
				            // this screen then closes.
				            Intent htmlIntent = new Intent(this, Html.class); //** Redirect HTML Page
				            htmlIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    	    htmlIntent.putExtra("Exit me", true);	
				            startActivity(htmlIntent); 
				            finish();
	}
	
	private void ShowCommission() //** Show Commission
	{
		 // Only the plan number is set here; Common.pNames keeps whatever value it already held.
		 Common.pNo = 2000815;
		 CFmanage.ClearACopy(); // Clear A-Copy Calculation
		 
   		//****Initialization of value
   		String name = NameTxt.getText().toString();
   		int Age =  Integer.parseInt(AgeBox.getSelectedItem().toString());
   		int FromAge = Integer.parseInt(FromBox.getSelectedItem().toString());
   		int ToAge = Integer.parseInt(ToBox.getSelectedItem().toString());
   		int Annurty = Integer.parseInt(AnnuityTxt.getText().toString());
   		double TaxRate = Double.parseDouble(TaxBox.getSelectedItem().toString()); 
    	double Inflation = Double.parseDouble(InflationBox.getSelectedItem().toString());
   		int DABinc,Acopy;
   		DABinc=0;Acopy=0;
   		
   		Common.AnnutyA = Annurty;
   		
   		if (AccChack.isChecked()) {DABinc=1;}
   		if (AcopyChack.isChecked()) {Acopy=1;}
    	
    	 //*****  A Copy 
	    	int currentAge = Age;
	
			int startAge = FromAge;
			// Unlike the presentation, the range runs to ToAge with no SOcalMa trimming. The last
			// year is not grown twice, and every entry's final field is "0".
			int endAge = ToAge;
			int amount = Annurty;
			int planNo = 815;
			
					for (int i = startAge; i <= endAge; i++) {
		    		  int yearOffset = i - currentAge;					
		    		  amount =(int) Math.round(amount + ((amount * Inflation)/100)); 
		    		         		  
		    		  CFmanage.Insert_ACopy(String.valueOf(planNo),String.valueOf(yearOffset),String.valueOf(yearOffset),String.valueOf(currentAge),String.valueOf(amount),"0","0","0","0","0","0","0","0","0","0","0","0","0","0","0","0");
		    		 }
	
					
		    		   // Same three passes as in ShowPresentation: premiums, then raised required
		    		   // amounts, then the full recompute.
		    		   int TotalPre = 0;			    		   
		    		   
		    			for (int i = 0; i <= CFmanage.Plan.size()-1; i++) 
		    			{
		    				double[] ReturnSt =  MyNewClass.CalVal.PCfromMT(planNo,currentAge,Integer.parseInt(CFmanage.Term.get(i)),Integer.parseInt(CFmanage.PPT.get(i)),Integer.parseInt(CFmanage.Requred.get(i)),40,"NO",0,"No",0,"No"); 
		    				CFmanage.CashFlow.set(i,String.valueOf((int)ReturnSt[7]));
		    				CFmanage.Yly.set(i,String.valueOf((int)ReturnSt[0]));
		    				
		    				TotalPre = (int)Math.round(TotalPre+ReturnSt[0]);
		    			}
		    			
		    			for (int i = 0; i <= CFmanage.Plan.size()-1; i++)
		    			{
		    				CFmanage.Requred.set(i,String.valueOf(Integer.parseInt(CFmanage.Requred.get(i))+TotalPre));
		    				TotalPre = TotalPre - Integer.parseInt(CFmanage.Yly.get(i));
		    			}
		    			
		    			for (int i = 0; i <= CFmanage.Plan.size()-1; i++) 
		    			{
		    				double[] ReturnSt =  MyNewClass.CalVal.PCfromMT(planNo,currentAge,Integer.parseInt(CFmanage.Term.get(i)),Integer.parseInt(CFmanage.PPT.get(i)),Integer.parseInt(CFmanage.Requred.get(i)),40,"NO",0,"No",0,"No"); 
		    				
		    				CFmanage.SA.set(i,String.valueOf((int)ReturnSt[6]));
		    				CFmanage.CashFlow.set(i,String.valueOf((int)ReturnSt[7]));
		    				CFmanage.Yly.set(i,String.valueOf((int)ReturnSt[0]));
		    				CFmanage.Hly.set(i,String.valueOf((int)ReturnSt[1]));
		    				CFmanage.Qly.set(i,String.valueOf((int)ReturnSt[2]));
		    				CFmanage.Mly.set(i,String.valueOf((int)ReturnSt[3]));
		    				CFmanage.Ecs.set(i,String.valueOf((int)ReturnSt[4]));
		    				CFmanage.Sgl.set(i,String.valueOf((int)ReturnSt[5]));
		    				
		    				CFmanage.Bonus.set(i,String.valueOf((int)ReturnSt[8]));
		    				CFmanage.FAB.set(i,String.valueOf((int)ReturnSt[9]));
		    				
		    				TotalPre = (int)Math.round(TotalPre+ReturnSt[0]);	
		    			}	    			
		    			
		    			// Same 5,000,000 accidental-cover allotment as in the presentation.
		    			if (DABinc == 1) 
		    			{

							int DAB = 5000000;

							for (int i = 0; i <= CFmanage.Plan.size() - 1; i++)
							{
								int FillDAB = Integer.parseInt(CFmanage.SA.get(i));

								DAB = DAB - FillDAB;

								if (DAB < 0) {
									if ((DAB + FillDAB) >= 0)
										CFmanage.AccSA.set(i, String.valueOf(DAB	+ FillDAB));

								} else {
									CFmanage.AccSA.set(i, String.valueOf(FillDAB));
								}
							}

						}

						CharSequence dateText = DateFormat.format("dd/MM/yyyy", new Date().getTime());

						String Cdate = dateText.toString();

						// The year string is parsed below as the starting year of the commission
						// chart.
						String CYear = Cdate.substring(6, 10);
						
						// Here the rider is added without the 3.5% loading, and the single premium
						// is left as it was.
						for (int i = 0; i <= CFmanage.Plan.size()-1; i++) //***Add accidental rider premium
			    		{
				    		double[] ReturnSt =  MyNewClass.CalVal.calDAB(815, Age, 20,Integer.parseInt(CFmanage.PPT.get(i)), Integer.parseInt(CFmanage.AccSA.get(i)));
				    		
				    		CFmanage.Yly.set(i,String.valueOf((int)Math.round(Integer.parseInt(CFmanage.Yly.get(i))+ReturnSt[0])));  
							CFmanage.Hly.set(i,String.valueOf((int)Math.round(Integer.parseInt(CFmanage.Hly.get(i))+ReturnSt[1])));
							CFmanage.Qly.set(i,String.valueOf((int)Math.round(Integer.parseInt(CFmanage.Qly.get(i))+ReturnSt[2])));
							CFmanage.Mly.set(i,String.valueOf((int)Math.round(Integer.parseInt(CFmanage.Mly.get(i))+ReturnSt[3])));
							CFmanage.Ecs.set(i,String.valueOf((int)Math.round(Integer.parseInt(CFmanage.Ecs.get(i))+ReturnSt[4])));
							CFmanage.Sgl.set(i,String.valueOf(Math.round(Integer.parseInt(CFmanage.Sgl.get(i)))));
			    		}
						 
						// Both commission stores are cleared, each entry's term, PPT, start year
						// and yearly premium are added, and only then are the summary and chart
						// HTML built.
						Bonusrate2013.ClearCommi();
				        Bonusrate2013.ClearCommS();
				        
				        for (int l = 0; l <= CFmanage.Plan.size()-1; l++) 
				        {
				        	Bonusrate2013.AgentCommissionChartCombo(planNo, Integer.parseInt(CFmanage.Term.get(l)), Integer.parseInt(CFmanage.PPT.get(l)), Integer.parseInt(CYear), Integer.parseInt(CFmanage.Yly.get(l)));					        	
				        }   

				       Bonusrate2013.DoComboCommSummary();

				       String chartHtml = Bonusrate2013.AgentCommissionCombo();
			    		
				       //**************Show Commission Option 
			    		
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
	                       //**Zoom In Out
		                       webView.getSettings().setBuiltInZoomControls(true);
	                       
	                       // A null base URL loads the chart as plain markup, read as UTF-8.
	                       webView.loadDataWithBaseURL(null, chartHtml, "text/html", "UTF-8", null);
	                       
	                       webView.clearFocus();
	                       builder.setView(webView);
	                       
	                       builder.setIcon(R.drawable.alertlogo);
				           builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				           dialog.cancel();
				           }
				           });
				           
				            alertDialog=builder.create();
				            alertDialog.show();		   
				      		//**************Show Commission Option 
		
	}
	
	 /**
	  * The hardware back key does the same as btnBack and returns true to consume the event; any
	  * other key goes to the default handling.
	  */
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) 
	 {
	  switch (keyCode) 
	  {
	   case KeyEvent.KEYCODE_BACK:
	  	  Intent intBack = new Intent(this, Perfectplans.class);
	  	  intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  	  intBack.putExtra("Exit me", true);
	  	  startActivity(intBack);
	      finish();
	   return true;
	  }
	  return super.onKeyDown(keyCode, event);
	 }
	
}
