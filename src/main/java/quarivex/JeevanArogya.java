/*
 * Builds a family health-plan quote. Each member is entered through spinners and check boxes,
 * priced by AllCal.JeevanArogya, and stored as one row across CFmanage's parallel JA_* lists. Show
 * and Add render those lists as an HTML table in a WebView dialog. SMS turns them into a text
 * message and hands it to the messaging app. Report runs CFmanage.JeevanArogyaCashFlow for each
 * member, saves the full page under the urlCode preference and opens Html. The row at index 0 must
 * be the principal insured, because Add's checks and the report both read that index.
 */
package quarivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import perfect.pertabplus.R;

public class JeevanArogya extends Activity{

	EditText txtName,txtSA,txtBonus,txtDAB,txtFAB,txtMixName,UsAdd,UsEmail,UsMob,UsName;
	EditText AnnuityTxt,NameTxt;
	Spinner MemberBox,AgeBox,SexBox,McbBox;
	CheckBox chakDAB,chakRider;
	
	 /**
	  * All of these constants hold the same file name, so every one of them addresses the single
	  * preferences store also opened directly by name in this class.
	  */
	 public static final String PREFS_NEWURL = "MyPreferencesFile";
	 public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	 public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	
	String s1,s2,s3,s4;
	String pageHtml;

	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static int sne = 0;
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public Drawable mCustomImage;
	String usercode,PortalPass,LoginId;
	
	/**
	 * The single builder is reused for every error message; after each setMessage a new dialog is
	 * created, because a dialog already built from it keeps its old text.
	 */
	AlertDialog.Builder builder,builder1;
	AlertDialog alertDialog,alertDialog1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeevanarogya);
		
		//Clear cashflow and active cashflow 
		CFmanage.Clear_JArogyaCF();
		CFmanage.Clear_JArogyaAC();
		
		SharedPreferences settings = getSharedPreferences("MyPreferencesFile", MODE_PRIVATE);
		Common.SelectCusMaster(settings);
		
		 txtName = (EditText) findViewById(R.id.txt_name);
		MemberBox = (Spinner) findViewById(R.id.member_spinner);
         AgeBox = (Spinner) findViewById(R.id.age_spinner);
         SexBox = (Spinner) findViewById(R.id.sex_spinner);
         McbBox = (Spinner) findViewById(R.id.MCB_spinner);

		chakRider = (CheckBox) findViewById(R.id.rider_check); 
		chakDAB = (CheckBox) findViewById(R.id.dab_check);
		
		// Fills the age spinner before any member type is handled; the range 18..65 inclusive
		// gives 48 entries unless the PC_D preference switches Agelist to a single fixed age.
		Agelist(AgeBox, 18, 65);
		builder = new AlertDialog.Builder(this);
		String message = "Your Request Could Not Be Processed!";
		builder.setTitle("Perfect Solutions");
		builder.setMessage(message);
		builder.setIcon(R.drawable.ic_launcher);
		builder .setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		// This first dialog holds the generic failure text; each validation branch below replaces
		// it with one built from the updated message.
		alertDialog= builder.create();
		

		
		Button btnBack = (Button) findViewById(R.id.btn_Clear);
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the member rows are cleared; the cash-flow lists are left as they are until
				// Report clears them itself.
				CFmanage.Clear_JArogyaAC();
				
				Common.massege("Clear All Record Successfully.",JeevanArogya.this);
			}
		});
		
		 Button btnShow = (Button) findViewById(R.id.btn_show);
		btnShow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Totals are summed by parsing each stored premium string as an int, so a
				// non-integer entry would throw NumberFormatException; e.g. yearly rows 5000 and
				// 3000 give totalYP 8000.
				int l =0,totalYP=0,totalHP=0;
				
				pageHtml ="<br/><h3 align='center'>Total Added Member</h3><div class='CSSTableGeneratorTwo' ><table>"+
						"<tr><td>Member</td><td>Name</td><td>Sex</td><td>Age</td><td>H.C.B.</td><td>Yealy</td><td>Half-Yearly</td><td>Term Rider</td><td>Acc. Benefit</td><td>M.S.B.</td><td>O.S.B.</td><td>D.C.S.B.</td></tr>";
				// Runs from 0 to size-1; with no members only the header row and a total row of
				// zeros are produced.
				for(l=0;l<=CFmanage.JA_Member.size()-1;l++)
				{
					totalYP=totalYP+Integer.parseInt(CFmanage.JA_Yly.get(l));
					totalHP=totalHP+Integer.parseInt(CFmanage.JA_Hly.get(l));
					
					pageHtml = pageHtml+"<tr>"+
							"<td>" + String.valueOf(CFmanage.JA_Member.get(l))+"</td>"+
							"<td>"+String.valueOf(CFmanage.JA_Name.get(l))+"</td>"+
							"<td>"+String.valueOf(CFmanage.JA_Sex.get(l))+"</td>"+
							"<td>"+String.valueOf(CFmanage.JA_Age.get(l))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_hcb.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Yly.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Hly.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_TermR.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Acc.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_msb.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_osb.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Dcsb.get(l)))+"</td>"+
							"</tr>";
				}
				
				// The total row keeps the twelve-column layout of the header, putting the sums
				// only under the Yearly and Half-Yearly columns.
				pageHtml = pageHtml +"<tr>"+
						"<td></td>"+
						"<td>"+"Total "+"</td>"+
						"<td>"+":"+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+Bonusrate2013.IC(String.valueOf(totalYP))+"</td>"+
						"<td>"+Bonusrate2013.IC(String.valueOf(totalHP))+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+""+"</td>"+
					"</tr>";
				
				pageHtml = pageHtml +"</table></div><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/>";
				// The table is wrapped between PlanShows.HTML_Start and HTML_End so it becomes a
				// complete page for the WebView.
				pageHtml =PlanShows.HTML_Start+pageHtml+PlanShows.HTML_End;	
				ShowWebMsg(pageHtml);
			}
		});
		
		
		Button btnSMS = (Button) findViewById(R.id.btn_SMS);
		btnSMS.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both SMS and Report are refused while no member is stored.
				if(CFmanage.JA_Member.size()<1)
				{
					Common.massege("Please Add Record First..",JeevanArogya.this);
				}
				else SendSMS();
			}
		});
		
		
		  Button btnReport = (Button) findViewById(R.id.btn_Report);
			btnReport.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Presentation reads JA_Name and JA_Age at index 0, so with an empty list it
					// would throw IndexOutOfBoundsException.
					if(CFmanage.JA_Member.size()<1)
					{
						Common.massege("Please Add Record First..",JeevanArogya.this);
					}
					else Presentation();
				}
			});
		
		
		Button btn_ADD = (Button) findViewById(R.id.btn_ADD);
		btn_ADD.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty name stops here with a dialog, and nothing is priced or stored.
				if(txtName.getText().toString().length()<1)
				{
					String message = "Please Fill Name !!";
		    		builder.setMessage(message);
		    		alertDialog= builder.create();
		    		alertDialog.show();
				}
				else
				{
		    String Name = txtName.getText().toString();
			    String TypesOf = MemberBox.getSelectedItem().toString();
			    // Age and hospital cash benefit come from spinner text parsed as int, so every
			    // spinner entry must be a plain integer string.
			    int iAGE = Integer.parseInt(AgeBox.getSelectedItem().toString());
			    String iSex = SexBox.getSelectedItem().toString() ;
				int iHCB = Integer.parseInt(McbBox.getSelectedItem().toString());
				String iDAB = "NO";
				String iRider = "NO";
			    
			    if(chakDAB.isChecked())
			    {
			    	iDAB = "YES";
			    }
			    if(chakRider.isChecked())
			    {
			    	iRider = "YES";
			    }
			    // Any sex other than "Male" maps to F; the member code is P for the principal, C
			    // for Son or Daughter and O for every other relation.
			    String iShortSex = "F";
				if(iSex.equals("Male")){ iShortSex="M"; }
				String iShartMem = "O";
				if(TypesOf.equals("Principal Insured")) { iShartMem="P"; }
				if(TypesOf.equals("Son")) { iShartMem="C"; }
				if(TypesOf.equals("Daughter")) { iShartMem="C"; }
				
				
				// ss[0] and ss[1] become the yearly and half-yearly premiums; ss[5], ss[6], ss[2],
				// ss[3] and ss[4] are rounded and stored in that argument order.
				double ss[] = AllCal.JeevanArogya(iAGE, iShartMem, iShortSex, iHCB, iRider, iDAB);
				
				// Each premium is scaled by 1.1236 and rounded to an int, e.g. 2000.0 becomes
				// 2247.2 and then 2247; this happens before validation, so rejected entries are
				// priced too.
				String YPremium = String.valueOf((int) Math.round(ss[0]*1.1236));
				String HPremium = String.valueOf((int) Math.round(ss[1]*1.1236));
			    // Checks run in order. The first member must be the principal, and a second
			    // principal is refused. A spouse's sex must differ from member 0's. JA_Sex.get(0)
			    // is reached only when the list is non-empty, because an empty list either hits
			    // this first branch or fails the Spouse test and short-circuits.
			    if(CFmanage.JA_Member.size()==0 && TypesOf.equals("Principal Insured")==false){
			    	String message = "Please Select Principal Insured First.";
		    		builder.setMessage(message);
		    		alertDialog= builder.create();
		    		alertDialog.show();
			    }
			    else if(CFmanage.JA_Member.size()>0 && TypesOf.equals("Principal Insured")==true){
			    	String message = "Principal Insured Already Seleced.";
		    		builder.setMessage(message);
		    		alertDialog= builder.create();
		    		alertDialog.show();
			    }
			    else if(TypesOf.equals("Spouse")==true && iSex.equals(CFmanage.JA_Sex.get(0))==true)
			    {
			    	String message = "Please Check Spouse Gender.";
		    		builder.setMessage(message);
		    		alertDialog= builder.create();
		    		alertDialog.show();
			    }
			    else if((TypesOf.equals("Son")==true || TypesOf.equals("Father")==true || TypesOf.equals("Father-In-Law")==true) && iSex.equals("Male")==false)
			    {
			    	String message = "Please Check Gender.";
		    		builder.setMessage(message);
		    		alertDialog= builder.create();
		    		alertDialog.show();
			    }
			    else if((TypesOf.equals("Daughter")==true || TypesOf.equals("Mother")==true || TypesOf.equals("Mother-In-Law")==true) && iSex.equals("Female")==false)
			    {
			    	String message = "Please Check Gender.";
		    		builder.setMessage(message);
		    		alertDialog= builder.create();
		    		alertDialog.show();
			    }
			    else
			    {
			    // Values are stored as strings; parsing YPremium and HPremium back to int and then
			    // to text keeps the same digits.
			    CFmanage.Insert_JArogyaAC(String.valueOf(TypesOf), 
			    		String.valueOf(Name), 
			    		String.valueOf(iSex), 
			    		String.valueOf(iAGE), 
			    		String.valueOf(iHCB), 
			    		String.valueOf(Integer.parseInt(YPremium)), 
			    		String.valueOf(Integer.parseInt(HPremium)), 
			    		String.valueOf((int)Math.round(ss[5])),
			    		String.valueOf((int)Math.round(ss[6])),  
			    		String.valueOf((int) Math.round(ss[2])),
			    		String.valueOf((int) Math.round(ss[3])),
			    		String.valueOf((int) Math.round(ss[4]))
			    		);
				// After the insert, the same member table as the Show button is rebuilt, now
				// including the new row, and displayed at once.
				int l =0,totalYP=0,totalHP=0;
				pageHtml ="<br/><h3 align='center'>Total Added Member</h3><div class='CSSTableGeneratorTwo' ><table>"+
						"<tr><td>Member</td><td>Name</td><td>Sex</td><td>Age</td><td>H.C.B.</td><td>Yealy</td><td>Half-Yearly</td><td>Term Rider</td><td>Acc. Benefit</td><td>M.S.B.</td><td>O.S.B.</td><td>D.C.S.B.</td></tr>";
				for(l=0;l<=CFmanage.JA_Member.size()-1;l++)
				{
					totalYP=totalYP+Integer.parseInt(CFmanage.JA_Yly.get(l));
					totalHP=totalHP+Integer.parseInt(CFmanage.JA_Hly.get(l));
					
					pageHtml = pageHtml+"<tr>"+
							"<td>" + String.valueOf(CFmanage.JA_Member.get(l))+"</td>"+
							"<td>"+String.valueOf(CFmanage.JA_Name.get(l))+"</td>"+
							"<td>"+String.valueOf(CFmanage.JA_Sex.get(l))+"</td>"+
							"<td>"+String.valueOf(CFmanage.JA_Age.get(l))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_hcb.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Yly.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Hly.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_TermR.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Acc.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_msb.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_osb.get(l)))+"</td>"+
							"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Dcsb.get(l)))+"</td>"+
							"</tr>";
				}
				
				pageHtml = pageHtml +"<tr>"+"<td></td>"+"<td>"+"Total "+"</td>"+"<td>"+":"+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+Bonusrate2013.IC(String.valueOf(totalYP))+"</td>"+
						"<td>"+Bonusrate2013.IC(String.valueOf(totalHP))+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+""+"</td>"+
						"<td>"+""+"</td>"+
						"</tr>";
				
				pageHtml = pageHtml +"</table></div><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/><br/>";
				pageHtml =PlanShows.HTML_Start+pageHtml+PlanShows.HTML_End;	
			    		
			    ShowWebMsg(pageHtml);
			    } 
			}
			}
		});

		// Changing the member type resets both spinners. Principal and Spouse get ages 18..65 and
		// the full gender list. Parents and in-laws get 18..75, and children get 0..17. Male
		// relations get list 1 and female relations list 2.
		MemberBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				String OptionText = (String) MemberBox.getSelectedItem();
				if(OptionText.equals("Principal Insured")||OptionText.equals("Spouse")){
					Agelist(AgeBox,18,65);}
				if(OptionText.equals("Father")||OptionText.equals("Mother")||OptionText.equals("Father-In-Law")||OptionText.equals("Mother-In-Law")){
					Agelist(AgeBox,18,75);}
				if(OptionText.equals("Son")||OptionText.equals("Daughter")){
					Agelist(AgeBox,0,17);
					
					}
				
				if(OptionText.equals("Principal Insured")||OptionText.equals("Spouse")){
					Modelist(SexBox,3); }
				if(OptionText.equals("Father")||OptionText.equals("Son")||OptionText.equals("Father-In-Law")){
					Modelist(SexBox,1); }
				if(OptionText.equals("Mother")||OptionText.equals("Mother-In-Law")||OptionText.equals("Daughter")){
					Modelist(SexBox,2); }
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				
			}

		});


	}
	
	
	/**
	 * Greets the name currently typed in txtName, not the stored member name. It lists each member
	 * numbered from 1 (e.g. "1.)Principal Insured") with age, HCB, MSB and both premiums, then the
	 * totals and sender lines from Common.
	 */
	public void SendSMS()
	{
		
		String NewMSG = "";
		String name = txtName.getText().toString();
		
		NewMSG = "Dear "+name+", \n Your premium under Jeevan Arogya (T.N. 904):-\n";
		int totalYP=0,totalHP=0,l =0;
		for(l=0;l<=CFmanage.JA_Member.size()-1;l++)
		{
			// Same integer summation as the table views, so every stored premium must parse as an
			// int.
			totalYP=totalYP+Integer.parseInt(CFmanage.JA_Yly.get(l));
			totalHP=totalHP+Integer.parseInt(CFmanage.JA_Hly.get(l));
			
			NewMSG = NewMSG + String.valueOf(l+1)+".)"+String.valueOf(CFmanage.JA_Member.get(l)) + "\n"+
					"Age : "+String.valueOf(CFmanage.JA_Age.get(l))+"\n"+
							"HCB : "+Bonusrate2013.IC(String.valueOf(CFmanage.JA_hcb.get(l)))+"\n"+
									"MSB : "+Bonusrate2013.IC(String.valueOf(CFmanage.JA_msb.get(l)))+"\n"+
											"Yly : "+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Yly.get(l)))+"\n"+
													"Hly : "+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Hly.get(l)))+" \n"
							;
		}
		NewMSG = NewMSG +"Total Premium :- \n  Yly :"+Bonusrate2013.IC(String.valueOf(totalYP))+"";
		NewMSG = NewMSG +"\n  Hly :"+Bonusrate2013.IC(String.valueOf(totalHP))+"\n";
		
		
		String Userinfo = "From : "+Common.UName+"\n"+Common.UDeg+"\n"+Common.UMob+"\n";
	    try {
	      // If no installed app can take this ACTION_VIEW intent, startActivity throws and the
	      // catch shows the failure dialog instead.
	      Intent smsIntent = new Intent(Intent.ACTION_VIEW);
	      smsIntent.putExtra("sms_body", NewMSG+Userinfo);
	      smsIntent.setType("vnd.android-dir/mms-sms");
	      startActivity(smsIntent);
	    } 
	    catch (Exception e) {
	      builder.setMessage("SMS faild, please try again later!");
			alertDialog= builder.create();
	    	alertDialog.show();
	      e.printStackTrace();
	    }
		
	}
	
	/**
	 * Clears the old cash flow and prices each member's cash flow. It then builds a per-year plan
	 * table and a member summary, appends a Total row to the member lists, saves the page and
	 * moves to Html, closing this screen.
	 */
	public void Presentation()
	{
		CFmanage.Clear_JArogyaCF();
		// The "Total" row an earlier Report appended is dropped, so only members are read again.
		int t = CFmanage.JA_Member.indexOf("Total");
		if(t>=0) for(ArrayList<String> a : Arrays.asList(CFmanage.JA_Member,CFmanage.JA_Name,CFmanage.JA_Sex,CFmanage.JA_Age,CFmanage.JA_hcb,CFmanage.JA_Yly,CFmanage.JA_Hly,CFmanage.JA_TermR,CFmanage.JA_Acc,CFmanage.JA_msb,CFmanage.JA_osb,CFmanage.JA_Dcsb)) a.remove(t);
// Sets Common's static plan key and customer name, taking the name from member 0.
Common.pNames = "JeevanArogya";
Common.CName = CFmanage.JA_Name.get(0);
int l =0;

String imageMain ="<img width = '100%' src='file:///android_res/drawable/p904.jpg'/>";		


		
		String MSG = "";
		int totalYP=0,totalHP=0;
		String preparedBy = "<table >"+
		" <tr>"+
		"<td><font size='2' color='black'>"+"Exclusively Prepared For : "+CFmanage.JA_Name.get(0)+"</font></td>"+
		" </tr>"+
		"<tr>"+
					"<td></td>"+
					"</tr>"+
		"<tr>"+
		"<td>"+
			"<font size='2' color='black'>"+"Prepared By : "+"</font>"+
		"</td>"+
		"</tr>"+
		
		"<tr>"+
			"<td>"+
				"<font size='1' color='black'>"+Common.UName+"</font>"+
			"</td>"+
			"</tr>"+
		"<tr>"+	
			"<td>"+
				"<font size='1' color='black'>"+Common.UAdd+"</font>"+
			"</td>"+
		"</tr>"+
		"<tr>"+
			"<td>"+
				"<font size='1' color='black'>"+Common.UMob+"</font>"+
			"</td>"+
		"</tr>"+
		"<tr>"+
			"<td>"+
				"<font size='1' color='black'>"+Common.UEmail+"</font>"+
			"</td>"+
		"</tr>"+
		"<tr>"+
			"<td>"+
				"<font size='1' color='black'>"+Common.UDeg+"</font>"+
			"</td>"+
		"</tr>"+
		
		"</table >";
		 
		for(l=0;l<=CFmanage.JA_Member.size()-1;l++)
		{
			// The date is today's, formatted dd/MM/yyyy, and is recomputed on every pass of the
			// loop.
			String DOC = DateFormat.format("dd/MM/yyyy", new Date().getTime()).toString();
			int AGE = Integer.parseInt(CFmanage.JA_Age.get(l));
			// IpAGE is always member 0's age, which Add guarantees is the principal insured.
			int IpAGE = Integer.parseInt(CFmanage.JA_Age.get(0));
			String TypesOf=CFmanage.JA_Member.get(l);//type of member
			String IpName=CFmanage.JA_Name.get(l);
			String Gender=CFmanage.JA_Sex.get(l);
			int HCB=Integer.parseInt(CFmanage.JA_hcb.get(l));	    
		    String iRider = "NO";			    
			String  DAB = "NO";
			
			// Rider and accident flags are recovered from the stored amounts: any amount above
			// zero counts as YES, and zero as NO.
			if(Integer.parseInt(CFmanage.JA_TermR.get(l)) >0){iRider="YES";}
			if(Integer.parseInt(CFmanage.JA_Acc.get(l)) >0){DAB="YES";}
			String iShortSex = "F";
			if(Gender.equals("Male")){ iShortSex="M"; }
			String iShartMem = "O";
			if(TypesOf.equals("Principal Insured")) { iShartMem="P";}
			if(TypesOf.equals("Son")) { iShartMem="C"; }
			if(TypesOf.equals("Daughter")) { iShartMem="C"; }
			// Each member is passed with the same code mapping used when adding; the per-year
			// table below is read from CFmanage's ja* lists once every member has been passed
			// here.
			CFmanage.JeevanArogyaCashFlow(DOC, 
			    		AGE, 
			    		IpAGE, 
			    		iShartMem,
			    		TypesOf,
			    		iShortSex, 
			    		HCB, 
			    		iRider, 
			    		DAB);
		}
		
		
		
		// After the last member, a row of twelve "*" values is inserted into the cash-flow data.
		CFmanage.Insert_JArogyaCF("*","*","*","*","*","*","*","*","*","*","*","*");
		
		MSG = MSG+ "<h3 align='center'>Plan Summary</h3><div class='CSSTableGeneratorTwo' >"+
			"<table >"+
		"<tr>"+
		"<td>Year</td>"+
		"<td>Age</td>"+
		"<td>Premium</td>"+
		"<td>Risk Cover</td>"+
		"<td>Accidental Risk</td>"+
		"<td>HCB Days</td>"+
		"<td>HCB(Non ICU)</td>"+
		"<td>HCB(ICU)</td>"+
		"<td>Max HCB p.a.</td>"+
		"<td>Max MSB p.a.</td>"+
		"<td>Max DCPB p.a.</td>"+
		"<td>Max OSB p.a.</td>"+
		"</tr>";
		
		// One row is built per entry in jaYr, and the values are printed as stored, without the IC
		// formatting used for member amounts.
		for(l=0;l<=CFmanage.jaYr.size()-1;l++)
		{
			MSG = MSG + "<tr>"+"<td>"+String.valueOf(CFmanage.jaYr.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.jaAg.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.jaPr.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.jaRisk.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.jaAcc.get(l))+"</td>"
			+"<td> "+String.valueOf(CFmanage.jaHCB_day.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.jaHCB_N_ICU.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.jaHCB_ICU.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.jaHCB_pa.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.jaMSB_pa.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.jaDCPB_pa.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.jaOSB_pa.get(l))+"</td>"
			+"</tr>";
		}
		MSG = MSG +"</table></div>";
		
		MSG = MSG + "<h3 align='center'>Presentation Summary (All Family Members)</h3><div class='CSSTableGeneratorTwo' >"+
				"<table >"+
			"<tr>"+
			"<td>Mermber</td>"+
			"<td>Name</td>"+
			"<td>Sex</td>"+
			"<td>Age</td>"+
			"<td>HCB</td>"+
			"<td>Risk Cover</td>"+
			"<td>Accidental Risk</td>"+
			"<td>Yly Premium</td>"+
			"<td>Hly Premium</td>"+
			"</tr>";
		
		 // The totals are reset so the member summary sums its rows afresh.
		 totalYP=0;
		 totalHP=0;
		for(l=0;l<=CFmanage.JA_Member.size()-1;l++)
		{
			totalYP=totalYP+Integer.parseInt(CFmanage.JA_Yly.get(l));
			totalHP=totalHP+Integer.parseInt(CFmanage.JA_Hly.get(l));
			
			MSG = MSG + "<tr>"+ "<td>" +String.valueOf(CFmanage.JA_Member.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.JA_Name.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.JA_Sex.get(l))+"</td>"
			+"<td>"+String.valueOf(CFmanage.JA_Age.get(l))+"</td>"
			+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_hcb.get(l)))+"</td>"
			+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_TermR.get(l)))+"</td>"
			+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Acc.get(l)))+"</td>"
			+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Yly.get(l)))+"</td>"
			+"<td>"+Bonusrate2013.IC(String.valueOf(CFmanage.JA_Hly.get(l)))+"</td>"
			+"</tr>";
		}
		
		MSG = MSG +"<tr>"
		+"<td>Total</td>"
		+"<td></td>"
		+"<td></td>"
		+"<td></td>"
		+"<td></td>"
		+"<td></td>"
		+"<td></td>"
		+"<td>"+Bonusrate2013.IC(String.valueOf(totalYP))+"</td>"
		+"<td>"+Bonusrate2013.IC(String.valueOf(totalHP))+"</td>"
		+"</tr>";
		
		MSG = MSG +"</table></div>";
		
		// A "Total" row carrying the summed premiums joins the member lists, with empty strings in
		// the other fields; the removal at the start of this method drops it if Presentation runs
		// again.
		CFmanage.Insert_JArogyaAC("Total", "","","", "", String.valueOf(totalYP), String.valueOf(totalHP), "", "", "", "", "");
		
		MSG =PlanShows.HTML_Start+imageMain+MSG+PlanShows.HTML_End;	

		// The page is stored under urlCode; commit writes synchronously, so the value is saved
		// before Html starts.
		SharedPreferences settings12 = getSharedPreferences("MyPreferencesFile", MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings12.edit();
	    editor.putString("urlCode", MSG);
		editor.commit();
    	
    	// CLEAR_TOP and the "Exit me" extra go with the move to Html, and finish closes this
    	// screen.
    	Intent intent2 = new Intent(this, Html.class);
    	intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intent2.putExtra("Exit me", true);
    	startActivity(intent2);  	
    	finish();
	}



	
	private void setUpWebView() {
		
	}
	
	class JIFace {
		/**
		 * Parses the given HTML with Jsoup and joins the text of every td cell with newlines, then
		 * shows that text in the shared error dialog.
		 */
		public void print(String data) {
			Document doc = Jsoup.parse(data);
			String cellText = "";
			Elements cells = doc.select("td");
			for (Element cell : cells) {
				cellText =cellText+cell.text()+"\n";
				}
			String CSR = "New Current NAV : \n"+data;
			
			builder.setMessage(cellText);
			alertDialog= builder.create();

			alertDialog.show();
			printddd();
		}
	}
	public void printddd() {

	}
	
	 
	class MyClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		};
	}
		
	/**
	 * A single client instance is created with the activity; MyClient only passes onPageFinished
	 * to the base class.
	 */
	WebViewClient client = new MyClient();
	
	public static final String PREFS_PROFILE = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	

	
	JIFace iface = new JIFace();
	
	
	 /**
	  * Each call creates a new WebView and dialog through builder1, so earlier dialogs are not
	  * reused; JavaScript, DOM storage and zoom controls are switched on before loading.
	  */
	 public void ShowWebMsg(String MSG)
		{
			builder1 = new AlertDialog.Builder(this);
			WebView wv = new WebView(this);
			
			WebSettings webSettings = wv.getSettings();
	       	webSettings.setJavaScriptEnabled(true);
	       	webSettings.setSupportMultipleWindows(true);
	       	webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	       	webSettings.setLoadsImagesAutomatically(true);
	       	webSettings.setLightTouchEnabled(true);
	       	webSettings.setDomStorageEnabled(true);
     	  	webSettings.setLoadWithOverviewMode(true);
     	  wv.getSettings().setBuiltInZoomControls(true);

	       	// With a null base URL, relative links in the HTML have no page to resolve against,
	       	// and the content is read as UTF-8 text/html.
	       	wv.loadDataWithBaseURL(null, MSG, "text/html", "UTF-8",null);
			wv.clearFocus();
			builder1.setView(wv);
			builder1.setTitle("Perfect Solutions");
			builder1.setIcon(R.drawable.alertlogo);
			builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			alertDialog1= builder1.create();
			alertDialog1.show();
			
		}
	
	/**
	 * Back opens Planlist with CLEAR_TOP and finishes this screen, consuming the key; every other
	 * key gets the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	switch (keyCode) {
    		  case KeyEvent.KEYCODE_BACK:
    			  Intent intBack = new Intent(JeevanArogya.this, Planlist.class);
    			  intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		    	intBack.putExtra("Exit me", true);
    		    	startActivity(intBack);  	
    		    	finish();	
    		  return true;

    		  default:
    		  return super.onKeyDown(keyCode, event);
   		}
    }
	
	
	
	/**
	 * If the PC_D preference is "Y", the list holds one fixed age: 10 for Son or Daughter and 30
	 * otherwise, whatever the range. If not, it holds stAge..endAge inclusive, e.g. 0..17 gives 18
	 * entries.
	 */
	private void Agelist(Spinner Ages, int stAge,int endAge)
	{
		String Dtype = getSharedPreferences(PREFS_D, MODE_PRIVATE).getString("PC_D", "N");
		ArrayList<String> Age_array_list = new ArrayList<String>();
		if(Dtype.equals("Y")){
			// Reads the member spinner's current selection, so it relies on MemberBox already
			// having an adapter when called.
			String OptionText = (String) MemberBox.getSelectedItem();
			if(OptionText.equals("Son")||OptionText.equals("Daughter"))
			{
				Age_array_list.add("10");
				}	
			else
			{
		Age_array_list.add("30");}
		}
		else
		{
		for(int i = stAge;i<endAge+1;i++){
		Age_array_list.add(String.valueOf(i));
		}}
		
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,Age_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Ages.setAdapter(adapter);
		
	}
	
	/**
	 * cat 1, 2 and 3 load the gender_male, gender_female and full gender arrays; any other value
	 * leaves the spinner's adapter unchanged.
	 */
	private void Modelist( Spinner Gender, int cat)
	{
		
		if(cat==1)
		{
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.gender_male, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			Gender.setAdapter(adapter);
		}
		if(cat==2)
		{
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.gender_female, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			Gender.setAdapter(adapter);
		}
		if(cat==3)
		{
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.gender, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			Gender.setAdapter(adapter);
		}
		
	}
	
}
