/*
 * Static helpers and process-wide state shared by the app's Android screens: alert and WebView
 * dialogs, spinners filled with plans, terms, PPTs and sums assured, and age arithmetic on
 * dd/MM/yyyy strings. The projection path starts in GSA or SO814815, which clear and refill
 * CFmanage's parallel lists, price rows through MyNewClass.CalVal and CFmanage's GSF_ENDOW
 * routines, and then render CFmanage's t lists through buildCashFlowHtml into Webmassege. AComm
 * fills a separate commission table in CFmanage, which HTMLs renders. The CalIRR_ routines all
 * work on the static arrays vals_a and safeHeaven_a through DoSave and BringFromHeaven, so only
 * one IRR search may run at a time. Dates everywhere are sliced by fixed character positions, so
 * they must be exactly dd/MM/yyyy.
 */
package quarivex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import perfect.pertabplus.R;

/**
 * Every member is static except isConnected, CallAllIRR, the CalIRR_ methods, DoSave and
 * BringFromHeaven. The screens therefore share one copy of each field for the life of the process,
 * and a value set on one screen stays visible on the next until something overwrites it.
 */
@SuppressLint("DefaultLocale") public class Common{

	/**
	 * Both constants name the same preferences file. Anything ChekValid writes under PREFS_D can
	 * therefore be read back through PREFS_MAINREGCODE, and the other way round.
	 */
	public static final String PREFS_D 			   = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static WebView cachedWebView;
	
	public static String Save_Name ="";
 	public static String Save_DOBY ="";
 	
	public static String Save_DOBM ="";
 	public static String Save_DOBD ="";
	public static String Save_Age  ="";
	public static String Save_Mode ="";
	public static String Save_Term ="";
	public static String Save_PPT  ="";
	public static String Save_Back ="";
	
	
	public static String Opt834 				="No Survival Benefit";
	
	public static int DAB_SA 					=0;
	
	
	
public static int PWB_Age 				    	=0;
public static int PWB_Rate 								  =0;
	
	
	public static String pName = "";
	
	public static String Aid 	   ="";
	public static String Apass   ="";
	public static String Cid 	     ="";
	public static String Cpass     ="";
	public static String Did 	     ="";
	public static String Dpass     ="";
	public static String CheckMsg  ="Not";
	public static String DemoCount ="Yes";
	
	
	public static String CName     ="";
	public static String CommPass = "";
	public static String CAge      ="";
	
	/**
	 * Index into images for the TrailConti carousel. The arrow handlers keep it between 0 and
	 * images.length - 1. Because it is static, the next TrailConti dialog's arrows start from the
	 * last index used, even though that dialog first shows c1.
	 */
	public static int currentImage = 0;
	
	/**
	 * Nine pictures in carousel order. TrailConti wraps the index with images.length, so entries
	 * can be added or removed here without touching the arrow code.
	 */
	public static int[] images = new int[] {
		//0
		R.drawable.c1,
		//1
		R.drawable.c2,
		//2
		R.drawable.c3,
		//3
		R.drawable.c4,
		//4
		R.drawable.c5,
		//5
		R.drawable.c6,
		//6
		R.drawable.c7,
		//7
		R.drawable.c8,
		//8
		R.drawable.c9,
	};
	
	/**
	 * Work arrays shared by every CalIRR_ method. Each call replaces both with fresh 102-slot
	 * arrays and fills vals_a with cash flows indexed by year. DoSave then copies the flows into
	 * safeHeaven_a, so BringFromHeaven can restore them before each trial rate. Because the arrays
	 * are static, two searches running at once would overwrite each other's flows.
	 */
	public static double[] safeHeaven_a     =null;
	public static double[] vals_a           =new double[101];
	
	public static String PTerm 			 ="";
	public static String PSA                       ="";
	public static String PMode 			 ="";
	
	public static String MixHTML 			                ="";
	public static String CnameFamilyMix ="No";
	public static String CnameForMix 	="CLIENTNAME";
	public static int CAgeForMix                 =100;
	public static String MixplanName 	="";
	
	public static String UName 			 ="";
	public static String UAdd 	     ="";
	public static String UMob 			 ="";
	public static String UEmail        ="";
	public static String UDeg          ="";
	public static String HTMLbackPage  ="";
	
	public static String internetGone             ="<!DOCTYPE HTML><html><head><title>Untitled 1</title></head><body><table style='width: 240px;'><tr><td style='width: 30px;' ><img  src='file:///android_res/drawable/alertlogo.png' alt='Smiley face' width='30' height='30'/></td><td style='width: 210px;'><font size='5' style='color: #33A6DD;font-weight:bold;'>Northwind Tools</Font></td></tr><tr><td COLSPAN='2' ><h4 style='color: red;' >Your Internet Connection Is Not Available..!!</h4></td></tr></table></body></html>";
	
	public static String AddPlans ="";
	public static String ParameterAndFeatures ="";
	public static String oneTime ="No";
	public static int Mat818 =0; 
	public static String PlanFeatueStg ="";
	public static int AnnutyA =0;
	public static String MedReq ="";
	public static int Acopy =0; 
	
	public static int Pr189 =0;
	
	public static int pNo = 814;
	public static String pNames = "";
	public static int selOpt = 1;
	public static int pensionNo = 1;
	public static String btnVal="";

	/**
	 * Stylesheet for tables with class gradienttable. Header and body cells each get a plain
	 * colour, an inline SVG data URI and several vendor-prefixed gradients; the engine ignores the
	 * forms it does not understand, so the last one it supports wins. The inner p rules give every
	 * cell its padding and a one-pixel top and left edge.
	 */
	public static String TableImage = "<style type='text/css'>" +
			"table.gradienttable {" +
			"font-family: verdana,arial,sans-serif;" +
			"\tfont-size:11px;" +
			"\tcolor:#333333;" +
			"\tborder-width: 1px;" +
			"\tborder-color: #999999;" +
			"\tborder-collapse: collapse;}" +

			"table.gradienttable th {" +
			"padding: 0px;" +
			"background: #d5e3e4;background: url(data:image/svg+xml;base64,PD94bWwgdmVyc2lvbj0iMS4wIiA/Pgo8c3ZnIHhtbG5zPSJodHRwOi8vd3d3LnczLm9yZy8yMDAwL3N2ZyIgd2lkdGg9IjEwMCUiIGhlaWdodD0iMTAwJSIgdmlld0JveD0iMCAwIDEgMSIgcHJlc2VydmVBc3BlY3RSYXRpbz0ibm9uZSI+CiAgPGxpbmVhckdyYWRpZW50IGlkPSJncmFkLXVjZ2ctZ2VuZXJhdGVkIiBncmFkaWVudFVuaXRzPSJ1c2VyU3BhY2VPblVzZSIgeDE9IjAlIiB5MT0iMCUiIHgyPSIwJSIgeTI9IjEwMCUiPgogICAgPHN0b3Agb2Zmc2V0PSIwJSIgc3RvcC1jb2xvcj0iI2Q1ZTNlNCIgc3RvcC1vcGFjaXR5PSIxIi8+CiAgICA8c3RvcCBvZmZzZXQ9IjQwJSIgc3RvcC1jb2xvcj0iI2NjZGVlMCIgc3RvcC1vcGFjaXR5PSIxIi8+CiAgICA8c3RvcCBvZmZzZXQ9IjEwMCUiIHN0b3AtY29sb3I9IiNiM2M4Y2MiIHN0b3Atb3BhY2l0eT0iMSIvPgogIDwvbGluZWFyR3JhZGllbnQ+CiAgPHJlY3QgeD0iMCIgeT0iMCIgd2lkdGg9IjEiIGhlaWdodD0iMSIgZmlsbD0idXJsKCNncmFkLXVjZ2ctZ2VuZXJhdGVkKSIgLz4KPC9zdmc+);background: -moz-linear-gradient(top,  #d5e3e4 0%, #ccdee0 40%, #b3c8cc 100%);background: -webkit-gradient(linear, left top, left bottom, color-stop(0%,#d5e3e4), color-stop(40%,#ccdee0), color-stop(100%,#b3c8cc));background: -webkit-linear-gradient(top,  #d5e3e4 0%,#ccdee0 40%,#b3c8cc 100%);background: -o-linear-gradient(top,  #d5e3e4 0%,#ccdee0 40%,#b3c8cc 100%);background: -ms-linear-gradient(top,  #d5e3e4 0%,#ccdee0 40%,#b3c8cc 100%);background: linear-gradient(to bottom,  #d5e3e4 0%,#ccdee0 40%,#b3c8cc 100%);border: 1px solid #999999;}" +
			"table.gradienttable td {" +
			"padding: 0px;background: #ebecda;" +
			"background: url(data:image/svg+xml;base64,PD94bWwgdmVyc2lvbj0iMS4wIiA/Pgo8c3ZnIHhtbG5zPSJodHRwOi8vd3d3LnczLm9yZy8yMDAwL3N2ZyIgd2lkdGg9IjEwMCUiIGhlaWdodD0iMTAwJSIgdmlld0JveD0iMCAwIDEgMSIgcHJlc2VydmVBc3BlY3RSYXRpbz0ibm9uZSI+CiAgPGxpbmVhckdyYWRpZW50IGlkPSJncmFkLXVjZ2ctZ2VuZXJhdGVkIiBncmFkaWVudFVuaXRzPSJ1c2VyU3BhY2VPblVzZSIgeDE9IjAlIiB5MT0iMCUiIHgyPSIwJSIgeTI9IjEwMCUiPgogICAgPHN0b3Agb2Zmc2V0PSIwJSIgc3RvcC1jb2xvcj0iI2ViZWNkYSIgc3RvcC1vcGFjaXR5PSIxIi8+CiAgICA8c3RvcCBvZmZzZXQ9IjQwJSIgc3RvcC1jb2xvcj0iI2UwZTBjNiIgc3RvcC1vcGFjaXR5PSIxIi8+CiAgICA8c3RvcCBvZmZzZXQ9IjEwMCUiIHN0b3AtY29sb3I9IiNjZWNlYjciIHN0b3Atb3BhY2l0eT0iMSIvPgogIDwvbGluZWFyR3JhZGllbnQ+CiAgPHJlY3QgeD0iMCIgeT0iMCIgd2lkdGg9IjEiIGhlaWdodD0iMSIgZmlsbD0idXJsKCNncmFkLXVjZ2ctZ2VuZXJhdGVkKSIgLz4KPC9zdmc+);background: -moz-linear-gradient(top,  #ebecda 0%, #e0e0c6 40%, #ceceb7 100%);background: -webkit-gradient(linear, left top, left bottom, color-stop(0%,#ebecda), color-stop(40%,#e0e0c6), color-stop(100%,#ceceb7));background: -webkit-linear-gradient(top,  #ebecda 0%,#e0e0c6 40%,#ceceb7 100%);background: -o-linear-gradient(top,  #ebecda 0%,#e0e0c6 40%,#ceceb7 100%);background: -ms-linear-gradient(top,  #ebecda 0%,#e0e0c6 40%,#ceceb7 100%);background: linear-gradient(to bottom,  #ebecda 0%,#e0e0c6 40%,#ceceb7 100%);border: 1px solid #999999;}" +
			"table.gradienttable th p{" +
			"margin:0px;" +
			"\tpadding:8px;" +
			"border-top: 1px solid #eefafc;" +
			"border-bottom:0px;" +
			"border-left: 1px solid #eefafc;" +
			"border-right:0px;}" +
			"table.gradienttable td p{" +
			"margin:0px;" +
			"\tpadding:8px;" +
			"border-top: 1px solid #fcfdec;" +
			"border-bottom:0px;" +
			"border-left: 1px solid #fcfdec;" +
			"border-right:0px;}" +
			"</style>";
	
	/**
	 * Holds the text passed to the most recent JIFace.print call.
	 */
	public static String FinalHtml ="";
	
	/**
	 * One bridge instance serves every WebView. setUpWebView repoints its web field on each call,
	 * so print always posts its dialog to the view that was set up most recently.
	 */
	public static JIFace iface = new JIFace();
	/**
	 * Bridge object that setUpWebView exposes to page scripts as window.droid. print stores the
	 * page content in FinalHtml and then shows it in a dialog on the WebView's screen, on its UI
	 * thread.
	 */
	static class JIFace {
		/**
		 * Must be assigned by setUpWebView before any page script calls print, because print posts
		 * through it.
		 */
		WebView web;
		public JIFace() { }
		
	    public void print(final String data) {
	    	
	    	FinalHtml = data;
	    	// Bridge methods run on a WebView background thread, while dialogs must be built on
	    	// the UI thread; the Runnable posted to the view does that. FinalHtml is assigned
	    	// before the post, so it is already updated when the dialog appears.
	    	web.post(new Runnable() { public void run() { Common.massege(data, web.getContext()); } });
	    }
	}
	
	


	
	/**
	 * Parses each entry as a decimal int and adds it. An empty list gives 0, an empty or
	 * non-numeric entry throws NumberFormatException, and a total beyond Integer.MAX_VALUE wraps
	 * around silently.
	 */
	public static int ArrayTotalVal (ArrayList<String> values){
		
		int  total                   = 0;
		
		for (int i = 0; i < values.size(); i++) {
			
			total  += Integer.parseInt(values.get(i));
			
		}
		
		return total;
	}
	/**
	 * Copies the saved profile into the U* fields. Each key that has never been written falls back
	 * to the built-in default given beside it.
	 */
	public static void SelectCusMaster(SharedPreferences settings){
		
		
		UName       = settings.getString("Uname", "Northwind Tools");
		UDeg = settings.getString("Upost", "Sales");
		UAdd  = settings.getString("Uadd", "Sample City-000000");
		UMob  = settings.getString("Umob", "+91 9000000000");
		UEmail = settings.getString("Uemail", "sales@northwind.example"); 
		
	}
	/**
	 * The dd/MM/yyyy layout matters because GetAgeDOB passes this string to calculateage, which
	 * reads the day, month and year from fixed character positions.
	 */
	public static String Today_Date(){
		//Getting the Today's Date
		return DateFormat.format("dd/MM/yyyy", new Date().getTime()).toString();
	}
	/**
	 * selectedMonth is zero-based (January is 0), hence the + 1. Day and month are padded to two
	 * digits but the year is not: (2014, 7, 5) gives "05/08/2014", but a three-digit year would
	 * give a string too short for the fixed-position parsers.
	 */
	public static String New_Date(int selectedYear, int selectedMonth,int selectedDay){
		String year        = Integer.toString(selectedYear);
		String months      = Integer.toString(selectedMonth + 1);
		if (months.length()<2){
			months = "0"+months;
		}
		
		String days = Integer.toString(selectedDay);
		if (days.length()<2){
			days = "0"+days;
		}
		return days + "/" + months + "/" + year; 
	}
	/**
	 * Loads a javascript: URL that hands the html element's innerHTML, markup included, to
	 * window.droid.print. It only works once setUpWebView has registered the bridge on this view.
	 * Unlike setUpWebView, it sends markup rather than innerText.
	 */
	public static void JeevanArogy(WebView view){
		String script ="javascript:"
			      + "window.droid.print("
			      + "document.getElementsByTagName('html')[0].innerHTML"
			      + ");";
		
		view.loadUrl( script );
	}
	/**
	 * Each date is rebuilt as yyyyMMdd and parsed as an int, so numeric order equals calendar
	 * order; "21/08/2014" becomes 20140821. Both ends are inclusive. Only CurrDate is screened for
	 * "No", "00/00/0000" and empty. FromDate and ToDate must be full ten-character dates, or
	 * substring throws.
	 */
	public static boolean FromToDateBetween(String FromDate,String ToDate,String CurrDate){
		boolean inRange = false;
		if (CurrDate.equals("No") || CurrDate.equals("00/00/0000") || CurrDate.equals("")){
			return false;
		}
		else{
			int Fd = Integer.parseInt(FromDate.substring(6, 10) + FromDate.substring(3, 5) + FromDate.substring(0, 2));
			int Td = Integer.parseInt(ToDate.substring(6, 10) + ToDate.substring(3, 5) + ToDate.substring(0, 2));
			int Cd = Integer.parseInt(CurrDate.substring(6, 10) + CurrDate.substring(3, 5) + CurrDate.substring(0, 2));
			
			if (Fd <= Cd && Cd <= Td){
				 inRange = true;
			}
			
		}
		return inRange;
	}
	/**
	 * Plain information dialog whose OK button only cancels it. The context must be able to host a
	 * window, such as an Activity, or show() throws.
	 */
	public static void massege(String msg, Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle("Northwind Tools");
		builder.setMessage(msg);
		builder.setIcon(R.drawable.alertlogo);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}
	/**
	 * Shows msg as an HTML page in a new WebView inside a dialog, with an EditText under the page.
	 * SO814815 uses it to present its cash-flow table.
	 */
	@SuppressLint("SetJavaScriptEnabled") public static void Webmassege(String msg, Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle("Northwind Tools");
		
		
	
		WebView myWebView = new WebView(context);
		WebSettings settings = myWebView.getSettings();
		
		
		settings.setJavaScriptEnabled(true);
		settings.setSupportMultipleWindows(true);
		
		
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setLightTouchEnabled(true);
		settings.setDomStorageEnabled(true);
		
		settings.setLoadWithOverviewMode(true);
	
		myWebView.getSettings().setBuiltInZoomControls(true);
		
		// With a null base URL, relative links and image paths in msg have nothing to resolve
		// against, so msg should use absolute references.
		myWebView.loadDataWithBaseURL(null,msg, "text/html", "utf-8", null);
		myWebView.setPadding(0, 0, 0, 0);
		myWebView.getSettings().setJavaScriptEnabled(true);
		myWebView.clearFocus();
		
		EditText mytext = new EditText(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
	    layout.addView(myWebView);
	    layout.addView(mytext);
		builder.setView(layout);
		builder.setIcon(R.drawable.alertlogo);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Opens a screen as every screen does (CLEAR_TOP, "Exit me") and closes the current one.
	 */
	public static void GoTo(Activity from, Class<?> screen) {
		Intent intent = new Intent(from, screen);
		// With CLEAR_TOP, if the target screen is already in the task, every screen above it is
		// closed; under the standard launch mode the old instance is also finished and recreated.
		// "Exit me" travels along as a boolean extra for the target to read.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("Exit me", true);
		from.startActivity(intent);
		// finish() runs after startActivity, so the calling screen leaves the back stack and Back
		// from the new screen does not return to it.
		from.finish();
	}

	/**
	 * Makes the button with this id open the screen through GoTo.
	 */
	public static void GoToOnClick(final Activity from, int id, final Class<?> screen) {
		// findViewById only searches the current content view. Call this after setContentView,
		// with an id from that layout, or it returns null.
		from.findViewById(id).setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				GoTo(from, screen);
			}
		});
	}

	public static void CloseMassege(String msg, Context context) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle("Northwind Tools");
		builder.setMessage("Do You Want to Exit the Application ?");
		builder.setIcon(R.drawable.alertlogo);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// killProcess ends the whole app process at once. No lifecycle callbacks
						// of the open screens run, and everything held in the static fields is
						// lost.
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}
	/**
	 * Dialog with a picture carousel and two actions. The picture starts at c1 and the arrow
	 * buttons step through images. Exit ends the process; Continue Trial only closes the dialog.
	 */
	public static void TrailConti(String msg, final Context classname) {

		AlertDialog.Builder builder = new AlertDialog.Builder(classname);

		builder.setTitle("Northwind Tools");
		builder.setMessage(msg);
		builder.setIcon(R.drawable.alertlogo);
		
		final ImageView image = new ImageView(classname);
		image.setImageResource(R.drawable.c1);
		
		
		
		// LayoutParams sizes are raw pixels, not density-independent units, so the picture is 420
		// by 148 physical pixels on every screen.
		int width = 420;
		int height = 148;
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width,height);
		
		
		image.setLayoutParams(parms);
		image.setBackgroundColor(Color.parseColor("#EEB3F5"));
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		
		
		
		Button btnSelfMix = new Button(classname);
		btnSelfMix.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  // The forward step wraps with modulo: at index 8 of 9 pictures, 9 % 9 gives 0,
				  // back to the first picture.
				  currentImage++;
				  currentImage %= images.length;
				  image.setImageResource(images[currentImage]);
				  Common.massege(String.valueOf(currentImage), classname);
			  }
			});
		btnSelfMix.setText(">");
		
		
		Button btnSelfMix2 = new Button(classname);
		btnSelfMix2.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  currentImage--;
				  // Java's % keeps the sign of its left operand, so images.length is added first
				  // to keep the result non-negative. From 0, (-1 + 9) % 9 = 8, the last picture;
				  // without the addition the index would be -1.
				  currentImage = (currentImage + images.length) % images.length;
				  image.setImageResource(images[currentImage]);
			  }
			});
		btnSelfMix2.setText("<");
		
		LinearLayout layout = new LinearLayout(classname);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(image);
		TableLayout tl  = new TableLayout(classname);
		TableRow tr = new TableRow(classname);
		
		tr.addView(btnSelfMix);
		tr.addView(btnSelfMix2);
		
		tl.addView(tr);		
		
		layout.addView(tl);
		layout.setBackgroundColor(Color.parseColor("#008080"));
		
		builder.setView(layout);

		// Replaces the earlier params with centred ones of the same size. They must be
		// LinearLayout params because the picture's parent is the vertical LinearLayout.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
		layoutParams.gravity = Gravity.CENTER;
		image.setLayoutParams(layoutParams);

		
		builder.setPositiveButton("Exit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
		builder.setNegativeButton("Continue Trial",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
		// getButton returns null until the dialog has been shown, so the colour can only be set
		// after show().
		alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(Color.BLUE);

	}
	/**
	 * File-name prompt: a label, an input field and an empty spacer stacked on a coloured vertical
	 * layout, with OK and Cancel actions.
	 */
	public static void TextBoxMassege(String msg, Context context) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		
		TextView myTview = new TextView(context);
		myTview.setText("Enter File Name :");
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
		
		builder.setTitle("Northwind Tools");
		builder.setIcon(R.drawable.alertlogo);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
											
				mytext.getText().toString().equals("northwind");
							
			}
		});
			
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}

	/**
	 * Turns on JavaScript, points the shared iface at this view, registers it under the name
	 * droid, and then loads a script that sends the page's innerText to window.droid.print.
	 * Registration comes before loadUrl because the script refers to window.droid.
	 */
	@SuppressLint("SetJavaScriptEnabled") public static void setUpWebView(WebView web ){
		
		web.getSettings().setJavaScriptEnabled( true );
	    iface.web = web;
	    web.addJavascriptInterface(iface,"droid");
       
	    String script ="javascript:"
			      + "window.droid.print("
			      + "document.getElementsByTagName('html')[0].innerText"
			      + ");";
	    
	    web.loadUrl(script);
	}
	/**
	 * Lists nine checkbox rows. Row 0 serves as a column header, and rows 1 to 8 carry the same
	 * sample text prefixed with their number.
	 */
	public static void showPlanSelectionDialog(final Context context){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
	      
		LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
          
        int count =9;
        // cb is final so the OK handler, an anonymous inner class, can read the checkboxes after
        // this method has returned.
        final CheckBox[]cb = new CheckBox[count];
        
        EditText[] texts = new EditText[count];
          
        for(int i=0; i<count; i++) {
        	TableRow row = new TableRow(context);
        	
          cb[i] = new CheckBox(context);
          if (i==0){
        	  cb[i].setText("   Plan    S.A    Yly Prem");
          }
          else{
        	  cb[i].setText(String.valueOf(i) + " 814/12/12 500000 5264");
          }
          row.addView(cb[i]);
          
          layout.addView(row);
        }
        layout.setBackgroundColor(Color.parseColor("#008080"));
        
        layout.setLayoutParams(new LinearLayout.LayoutParams(800,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        
        builder.setView(layout);
        
        layout.setLayoutParams(new LinearLayout.LayoutParams(800,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        builder.setTitle("Northwind Tools");
        builder.setIcon(R.drawable.alertlogo);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                            int id) {
                    	 String text = cb[3].getText().toString();
                    	 massege(text,context);
                        
                    }
                });

        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                            int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
	}
	/**
	 * Builds one header row and then one row per index of CFmanage.tYr, reading the same index
	 * from the other t lists; each of those lists must be at least as long as tYr, or get throws.
	 * Year and age are printed as stored, while the money columns pass through Bonusrate2013.IC.
	 * The CSSTableGeneratorTwo class means the styling comes from the page that wraps this
	 * fragment.
	 */
	public static String buildCashFlowHtml(){
		
		String Presentation = "<br><h3 align='center'>Cash Flow Summary</h3><div class='CSSTableGeneratorTwo' >"+
			"<table >" + 
			"<tr><td>Year</td>" + 
			"<td>Age</td>" + 
			"<td>Natural Risk</td>"+
			"<td>Accidental Risk</td>" + 
			"<td>Premium</td>" + 
			"<td>Tax</td>" + 
			"<td>Net Premium</td>" + 
			"<td>Loan Value</td>" + 
			"<td>Maturity</td>" +
			"<td>Net Maturity</td></tr>";
		int l = 0;
			
			// The bound is size() - 1 inclusive, so an empty tYr yields a table with only the
			// header row.
			for (l = 0; l <= CFmanage.tYr.size() - 1; l++) {
				Presentation = Presentation+"<tr><td>" + CFmanage.tYr.get(l)			+ "</td>"+
						"<td>" + CFmanage.tAg.get(l)			+ "</td>"+
						"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tNt.get(l))) + "</td>"+
						"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tAc.get(l))) + "</td>"+
						"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tPr.get(l))) + "</td>"+
						"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tTx.get(l))) + "</td>"+
						"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tNP.get(l))) + "</td>"+
						"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tLn.get(l))) + "</td>"+
					  	"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tMt.get(l))) + "</td>"+
					  	"<td>" + Bonusrate2013.IC(String.valueOf(CFmanage.tNM.get(l))) + "</td>"+
					  	"</tr>";			
			}
			
			Presentation = Presentation+"</table></div>";
		return Presentation;
	}
	
	/**
	 * Runs SO814815 with a fixed set of inputs, given in the same order as that method's
	 * parameters. With these numbers the projection covers ages 60 to 75, which is sixteen rows.
	 */
	public static void GSA(final Context context) {
		String txtAge = "40";
		String txtFromAge = "60";
		String txtToAge = "84";
		String txtSO = "10";
		String txtYlyPrmBudget = "500000";
		String txtinflationrate = "0";
		String txtPlan = "814";
		String ComboTRH = "30.9";
		String DOC = "21/08/2014";
		
		SO814815(txtAge, txtFromAge, txtToAge, txtSO, txtYlyPrmBudget,
				txtinflationrate, txtPlan, ComboTRH, DOC,context);

	}

	/**
	 * Rebuilds CFmanage's projection from empty. It inserts one row per age from txtFromAge to
	 * txtToAge - txtSO + 1, then sizes each row in three passes through MyNewClass.CalVal.PCfromMT
	 * and spreads a 5000000 cap over zASA. Next it runs the GSF_ENDOW routines and the summary,
	 * adds calDAB amounts to the mode premiums, appends a totals row and shows the table. Every
	 * string argument must parse as an int, except ComboTRH (a double) and DOC (a date).
	 */
	public static void SO814815(String txtAge,String txtFromAge,String txtToAge,String txtSO,String txtYlyPrmBudget,String txtinflationrate,String txtPlan,String ComboTRH,String DOC,final Context context){
		
		
		// These clears run before any insert, so each projection starts from empty lists and the
		// loops below see only this run's rows.
		CFmanage.ClearNewACopySO();

		CFmanage.Clear_CashFlow();

		CFmanage.Clear_CashFlowSummay();
		
		int p = 0;
		int i = 0;

		int TotalPre = 0;

		int entryAge = 0;
		int MtVal = 0;
		int fromAge = 0;
		int newAddsa = 0;

		int txtAmount = 0;

		int policyYear = 0;
		int lastAge = 0;

		int Terms = 0;
		int PPT = 0;
		int SA = 0;
		int AccSA = 0;
		int Prem = 0;
		

		int DAB = 0;
		int FillDAB = 0;
		double Tax = 0;

		entryAge = Integer.valueOf(txtAge);
		fromAge = Integer.valueOf(txtFromAge);
		// The last age is inclusive: txtToAge 84 with txtSO 10 gives 84 - 10 + 1 = 75. With
		// txtFromAge 60, the loop below runs for ages 60 to 75.
		lastAge = (Integer.valueOf(txtToAge) - Integer.valueOf(txtSO)) + 1;
		MtVal = Integer.valueOf(txtYlyPrmBudget);

		p = 814;
		if (txtPlan.equals("815")) {
			p = 815;
		}

		for (i = fromAge; i <= lastAge; i++) {
			policyYear = i - entryAge;
			// Growth is applied before each insert, so even the first row is already inflated.
			// Integer division truncates: 500000 at rate 7 adds 35000, and 101 at rate 7 adds 7,
			// not 7.07.
			MtVal = MtVal + (((Integer.valueOf(txtinflationrate)) * MtVal) / 100);

			// Every later loop walks CFmanage.zTerm by index and reads or writes the same index in
			// zPPT, zRequed, zSA, zASA, zYly and the other z lists. These parallel lists must
			// therefore stay the same length.
			CFmanage.Insert_NewACopySO(String.valueOf(p),
					String.valueOf(policyYear), String.valueOf(policyYear),
					String.valueOf(entryAge), String.valueOf(MtVal), "", "", "",
					"", "", "", "", "", "", "", "", "N/A");
		}

		for (int ii = 0; ii <= CFmanage.zTerm.size() - 1; ii++) {

			// First pass: each row's yearly premium for its current requirement goes into zYly and
			// is added to TotalPre, while result slot 7 goes into zCasFlow.
			double[] ReturnSt = MyNewClass.CalVal.PCfromMT(p, entryAge,
					Integer.valueOf(CFmanage.zTerm.get(ii)),
					Integer.valueOf(CFmanage.zPPT.get(ii)),
					Integer.valueOf(CFmanage.zRequed.get(ii)), 40, "No", 0,
					"No", 0, "No");

			CFmanage.zCasFlow.set(ii, String.valueOf((int) ReturnSt[7]));
			CFmanage.zYly.set(ii, String.valueOf((int) ReturnSt[0]));
			TotalPre = TotalPre + (int) ReturnSt[0];
		}

		
		// Second pass: each row's zRequed grows by the running TotalPre before that row's own
		// premium is removed, so row k receives the sum of the premiums of rows k to the end. With
		// premiums 100, 200 and 300, TotalPre is 600: row 0 gets +600, row 1 gets +500 and row 2
		// gets +300. TotalPre ends at 0, ready for the third pass.
		for (int ii = 0; ii <= CFmanage.zTerm.size() - 1; ii++) {
			newAddsa = TotalPre;

			CFmanage.zRequed.set(ii, String.valueOf(Integer
					.valueOf(CFmanage.zRequed.get(ii)) + newAddsa));
			
			TotalPre = TotalPre - (Integer.valueOf(CFmanage.zYly.get(ii)));

		}

		// The last row is priced from this amount instead of its zRequed. SOcalMat's divisor table
		// covers txtSO values 1 to 10.
		txtAmount = SOcalMat(Integer.valueOf(txtYlyPrmBudget),Integer.valueOf(txtSO));
		
		
		// Third pass: every row except the last is recomputed from its enlarged requirement, and
		// the last is priced from txtAmount. Result slots 0 to 9 are copied into ten z lists in
		// the order the assignments show.
		for (int ii = 0; ii <= CFmanage.zTerm.size() - 1; ii++) {

			if (ii < CFmanage.zTerm.size() - 1) {
				double[] ReturnSt = MyNewClass.CalVal.PCfromMT(p, entryAge,
						Integer.valueOf(CFmanage.zTerm.get(ii)),
						Integer.valueOf(CFmanage.zPPT.get(ii)),
						Integer.valueOf(CFmanage.zRequed.get(ii)), 40, "No", 0,
						"No", 0, "No");

				CFmanage.zCasFlow.set(ii, String.valueOf((int) ReturnSt[7]));
				CFmanage.zSA.set(ii, String.valueOf((int) ReturnSt[6]));
				CFmanage.zYly.set(ii, String.valueOf((int) ReturnSt[0]));
				CFmanage.zHly.set(ii, String.valueOf((int) ReturnSt[1]));
				CFmanage.zQly.set(ii, String.valueOf((int) ReturnSt[2]));
				CFmanage.zMly.set(ii, String.valueOf((int) ReturnSt[3]));
				CFmanage.zEcs.set(ii, String.valueOf((int) ReturnSt[4]));
				CFmanage.zSgl.set(ii, String.valueOf((int) ReturnSt[5]));
				CFmanage.zBonus.set(ii, String.valueOf((int) ReturnSt[8]));
				CFmanage.zFAB.set(ii, String.valueOf((int) ReturnSt[9]));
				TotalPre = TotalPre + (int) ReturnSt[0];

			} else {

				double[] ReturnSt = MyNewClass.CalVal.PCfromMT(p, entryAge,
						Integer.valueOf(CFmanage.zTerm.get(ii)),
						Integer.valueOf(CFmanage.zPPT.get(ii)), txtAmount, 40,
						"No", 0, "No", 0, "No");

				CFmanage.zCasFlow.set(ii, String.valueOf((int) ReturnSt[7]));
				CFmanage.zSA.set(ii, String.valueOf((int) ReturnSt[6]));
				CFmanage.zYly.set(ii, String.valueOf((int) ReturnSt[0]));
				CFmanage.zHly.set(ii, String.valueOf((int) ReturnSt[1]));
				CFmanage.zQly.set(ii, String.valueOf((int) ReturnSt[2]));
				CFmanage.zMly.set(ii, String.valueOf((int) ReturnSt[3]));
				CFmanage.zEcs.set(ii, String.valueOf((int) ReturnSt[4]));
				CFmanage.zSgl.set(ii, String.valueOf((int) ReturnSt[5]));
				CFmanage.zBonus.set(ii, String.valueOf((int) ReturnSt[8]));
				CFmanage.zFAB.set(ii, String.valueOf((int) ReturnSt[9]));
				TotalPre = TotalPre + (int) ReturnSt[0];
			}
		}

		// The 5000000 cap is handed out in row order. Each row takes its full zSA while enough is
		// left, the row that exhausts the cap takes only the remainder, and later rows are not
		// set. With zSA values of 3000000, 3000000 and 1000000, zASA becomes 3000000 and then
		// 2000000, and the third row is left as it was.
		DAB = 5000000;

		for (int ii = 0; ii <= CFmanage.zTerm.size() - 1; ii++) {

			FillDAB = Integer.valueOf(CFmanage.zSA.get(ii));
			DAB = DAB - FillDAB;

			if (DAB < 0) {
				if (DAB + FillDAB >= 0) {
					CFmanage.zASA.set(ii, String.valueOf(DAB + FillDAB));
				}

			} else {
				CFmanage.zASA.set(ii, String.valueOf(FillDAB));
			}

		}
		

		// ComboTRH is the one numeric input read as a double. It is passed unchanged to every
		// GSF_ENDOW call.
		Tax = Double.valueOf(ComboTRH);
		for (i = 0; i <= CFmanage.zTerm.size() - 1; i++) {
			Terms = Integer.valueOf(CFmanage.zTerm.get(i));
			PPT = Integer.valueOf(CFmanage.zPPT.get(i));
			SA = Integer.valueOf(CFmanage.zSA.get(i));
			AccSA = Integer.valueOf(CFmanage.zASA.get(i));
			Prem = Integer.valueOf(CFmanage.zYly.get(i));
			

			// Rows before the last pass 1 in the argument after DOC, and the last row passes
			// txtSO. Plans 815 and 814 call different CFmanage routines with the same argument
			// list.
			if (i < CFmanage.zTerm.size() - 1) {
				if (txtPlan.equals("815")) {
					CFmanage.GSF_ENDOW815(p, entryAge, Terms, PPT,
							DOC,1, SA, Prem, AccSA, "Yes",
							Tax, 40, "No", "Yealy", 0, "No", 0, "No", "No",
							"No");
				} else {
					CFmanage.GSF_ENDOW814(p, entryAge, Terms, PPT,
							DOC, 1, SA, Prem, AccSA,
							"Yes", Tax, 40, "No", "Yealy", 0, "No", 0, "No",
							"No", "No");
				}
			} else {

				if (txtPlan.equals("815")) {
					CFmanage.GSF_ENDOW815(p, entryAge, Terms, PPT,
							DOC, Integer.valueOf(txtSO), SA, Prem, AccSA, "Yes",Tax, 40, "No", "Yealy", 0, "No", 0, "No","No", "No");

				} else {
					CFmanage.GSF_ENDOW814(p, entryAge, Terms, PPT,
							DOC, Integer.valueOf(txtSO), SA, Prem,
							AccSA, "Yes", Tax, 40, "No", "Yealy", 0, "No", 0,
							"No", "No", "No");

				}

			}
		}
		// Runs once, after every row has gone through GSF_ENDOW, so the summary covers all rows.
		CFmanage.DoSummary_CashFlowSummay_ByAge();
		for (i = 0; i <= CFmanage.zTerm.size() - 1; i++) {

			// After the summary, calDAB is run on each row's zASA. Its slots 0 to 4 are added to
			// zYly, zHly, zQly, zMly and zEcs, and each sum is scaled by 1.035 and rounded; zSgl
			// only gets the factor. For example, zYly 10000 plus 500 gives round(10500 times
			// 1.035) = round(10867.5) = 10868.
			double[] ReturnSt = MyNewClass.CalVal.calDAB(p, entryAge,
					Integer.valueOf(CFmanage.zTerm.get(i)),
					Integer.valueOf(CFmanage.zPPT.get(i)),
					Integer.valueOf(CFmanage.zASA.get(i)));

			String Dyly = String.valueOf(Math.round((Integer
					.valueOf(CFmanage.zYly.get(i)) + ReturnSt[0]) * 1.035));
			String Dhly = String.valueOf(Math.round((Integer
					.valueOf(CFmanage.zHly.get(i)) + ReturnSt[1]) * 1.035));
			String Dqly = String.valueOf(Math.round((Integer
					.valueOf(CFmanage.zQly.get(i)) + ReturnSt[2]) * 1.035));
			String Dmly = String.valueOf(Math.round((Integer
					.valueOf(CFmanage.zMly.get(i)) + ReturnSt[3]) * 1.035));
			String Decs = String.valueOf(Math.round((Integer
					.valueOf(CFmanage.zEcs.get(i)) + ReturnSt[4]) * 1.035));
			String Dsgl = String.valueOf(Math.round(Integer.valueOf(CFmanage.zSgl.get(i)) * 1.035));

			CFmanage.zYly.set(i, Dyly);
			CFmanage.zHly.set(i, Dhly);
			CFmanage.zQly.set(i, Dqly);
			CFmanage.zMly.set(i, Dmly);
			CFmanage.zEcs.set(i, Decs);
			CFmanage.zSgl.set(i, Dsgl);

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

		// Column totals for the summary row. Every entry read here must parse as an int.
		for (i = 0; i <= CFmanage.zTerm.size() - 1; i++) {			
			TCashFlow = TCashFlow + Integer.valueOf(CFmanage.zCasFlow.get(i));
			TSA = TSA + Integer.valueOf(CFmanage.zSA.get(i));
			TAccSA = TAccSA + Integer.valueOf(CFmanage.zASA.get(i));
			Tyealy = Tyealy + Integer.valueOf(CFmanage.zYly.get(i));
			Thly = Thly + Integer.valueOf(CFmanage.zHly.get(i));
			Tqly = Tqly + Integer.valueOf(CFmanage.zQly.get(i));
			Tmly = Tmly + Integer.valueOf(CFmanage.zMly.get(i));
			Tecs = Tecs + Integer.valueOf(CFmanage.zEcs.get(i));
			Tsgl = Tsgl + Integer.valueOf(CFmanage.zSgl.get(i));			
		}

		// Relabels only the last zSO entry with the year count; zSO must not be empty.
		CFmanage.zSO.set(CFmanage.zSO.size()-1, txtSO + " Years");
		
		// The totals row is appended after the sums, so it is not counted in them. Its first five
		// fields and its last three are blank.
		CFmanage.Insert_NewACopySO("", "", "", "", "",
					  String.valueOf(TCashFlow), String.valueOf(TSA), 
					  String.valueOf(TAccSA), String.valueOf(Tyealy), String.valueOf(Thly),
					  String.valueOf(Tqly), String.valueOf(Tmly), String.valueOf(Tecs),
					  String.valueOf(Tsgl), "", "", "");			
		
		// PlanShows supplies the surrounding page, so the table inherits the styles defined there.
		String msg = PlanShows.HTML_Start+"<br><br><br>"+buildCashFlowHtml()+PlanShows.HTML_End;
		
		Webmassege(msg, context);
		
	}
	
	/**
	 * Returns {count, amount}. count is the inclusive span from the last item in FromBox's list
	 * (not its selection) to ToBox's selected value, raised to at least 1; amount is SOcalMat for
	 * that count. A From list ending at 75 with To set to 84 gives 84 - 75 + 1 = 10.
	 */
	public static int[] SOcalMa(Spinner FromBox,Spinner ToBox,int ProAmount){
		int FromLast = Integer.parseInt(FromBox.getItemAtPosition(FromBox.getAdapter().getCount()-1).toString());
		int ToLast = Integer.parseInt(ToBox.getSelectedItem().toString());
		
		int diff = ToLast-FromLast+1;
		if (diff<1){
			diff = 1;
		}
		
		int txtAmount = SOcalMat(ProAmount,diff);
		int[] result = {diff,txtAmount};
		return result;
	}
	/**
	 * "1" is shown as "N/A". Any other value, even a non-numeric one, becomes the value followed
	 * by " Years".
	 */
	public static String SORet(String SO){
		String label;
		if (SO.equals("1")){
			label = "N/A";
		}
		else{
			label =SO + " Years";
		}
		return label;
	}
	/**
	 * Picks the divisor for SetOp 1 to 10 from the fixed table, scales ProAmount by 1000 over it
	 * and drops the fraction, then moves up to the next multiple of 1000. For 500000 with SetOp
	 * 10: 500000000 / 128.18 is about 3900764, which becomes 3900000 + 1000 = 3901000. An exact
	 * multiple still moves up, so 5000 becomes 6000.
	 */
	public static int SOcalMat(int ProAmount,int SetOp){
		
		Double SetVal=0.0;
		
		if (SetOp==1){
			SetVal = 1000.0;
		}
		
		
		if (SetOp==2){
			SetVal = 514.56;
		}
		if (SetOp==3){
			SetVal = 352.93;
		}
		if (SetOp==4){
			SetVal = 272.26;
		}
		if (SetOp==5){
			SetVal = 223.96;
		}
		if (SetOp==6){
			SetVal = 191.85;
		}
		if (SetOp==7){
			SetVal = 169.00;
		}
		
		if (SetOp==8){
			SetVal = 151.92;
		}
		if (SetOp==9){
			SetVal = 138.70;
		}
		if (SetOp==10){
			SetVal = 128.18;
		}
		int ProjectedAmount = Math.round((int) (((ProAmount * 1000.0) / SetVal)));

		int ReturnValue = ProjectedAmount - (ProjectedAmount % 1000) + 1000;

		return ReturnValue;
		
	}
	
	/**
	 * Splits an exact total into {SAMain, SA822}. Only multiples of 100000 from 700000 to 5000000
	 * are listed, the same values AddSA offers, and any other total gives {0, 0}. Each listed pair
	 * adds up to TSA. From 4500000 up, SA822 stays at 2400000 and each further 100000 goes to
	 * SAMain.
	 */
	public static int[] splitSumAssured(int TSA) {
		int SAMain = 0;
		int SA822 = 0;

		if (TSA == 700000) {
			SAMain = 100000;
			SA822 = 600000;
		}

		if (TSA == 800000) {
			SAMain = 200000;
			SA822 = 600000;
		}

		if (TSA == 900000) {
			SAMain = 300000;
			SA822 = 600000;
		}

		if (TSA == 1000000) {
			SAMain = 400000;
			SA822 = 600000;
		}

		if (TSA == 1100000) {
			SAMain = 400000;
			SA822 = 700000;
		}

		if (TSA == 1200000) {
			SAMain = 500000;
			SA822 = 700000;
		}

		if (TSA == 1300000) {
			SAMain = 500000;
			SA822 = 800000;
		}

		if (TSA == 1400000) {
			SAMain = 600000;
			SA822 = 800000;
		}

		if (TSA == 1500000) {
			SAMain = 600000;
			SA822 = 900000;
		}

		if (TSA == 1600000) {
			SAMain = 700000;
			SA822 = 900000;
		}

		if (TSA == 1700000) {
			SAMain = 700000;
			SA822 = 1000000;
		}

		if (TSA == 1800000) {
			SAMain = 800000;
			SA822 = 1000000;
		}

		if (TSA == 1900000) {
			SAMain = 800000;
			SA822 = 1100000;
		}

		if (TSA == 2000000) {
			SAMain = 900000;
			SA822 = 1100000;
		}

		if (TSA == 2100000) {
			SAMain = 900000;
			SA822 = 1200000;
		}

		if (TSA == 2200000) {
			SAMain = 1000000;
			SA822 = 1200000;
		}

		if (TSA == 2300000) {
			SAMain = 1000000;
			SA822 = 1300000;
		}

		if (TSA == 2400000) {
			SAMain = 1100000;
			SA822 = 1300000;
		}

		if (TSA == 2500000) {
			SAMain = 1100000;
			SA822 = 1400000;
		}

		if (TSA == 2600000) {
			SAMain = 1200000;
			SA822 = 1400000;
		}

		if (TSA == 2700000) {
			SAMain = 1200000;
			SA822 = 1500000;
		}

		if (TSA == 2800000) {
			SAMain = 1300000;
			SA822 = 1500000;
		}

		if (TSA == 2900000) {
			SAMain = 1300000;
			SA822 = 1600000;
		}

		if (TSA == 3000000) {
			SAMain = 1400000;
			SA822 = 1600000;
		}

		if (TSA == 3100000) {
			SAMain = 1400000;
			SA822 = 1700000;
		}

		if (TSA == 3200000) {
			SAMain = 1500000;
			SA822 = 1700000;
		}

		if (TSA == 3300000) {
			SAMain = 1500000;
			SA822 = 1800000;
		}

		if (TSA == 3400000) {
			SAMain = 1600000;
			SA822 = 1800000;
		}

		if (TSA == 3500000) {
			SAMain = 1600000;
			SA822 = 1900000;
		}

		if (TSA == 3600000) {
			SAMain = 1700000;
			SA822 = 1900000;
		}

		if (TSA == 3700000) {
			SAMain = 1700000;
			SA822 = 2000000;
		}

		if (TSA == 3800000) {
			SAMain = 1800000;
			SA822 = 2000000;
		}

		if (TSA == 3900000) {
			SAMain = 1800000;
			SA822 = 2100000;
		}

		if (TSA == 4000000) {
			SAMain = 1900000;
			SA822 = 2100000;
		}

		if (TSA == 4100000) {
			SAMain = 1900000;
			SA822 = 2200000;
		}

		if (TSA == 4200000) {
			SAMain = 2000000;
			SA822 = 2200000;
		}

		if (TSA == 4300000) {
			SAMain = 2000000;
			SA822 = 2300000;
		}

		if (TSA == 4400000) {
			SAMain = 2100000;
			SA822 = 2300000;
		}

		if (TSA == 4500000) {
			SAMain = 2100000;
			SA822 = 2400000;
		}

		if (TSA == 4600000) {
			SAMain = 2200000;
			SA822 = 2400000;
		}

		if (TSA == 4700000) {
			SAMain = 2300000;
			SA822 = 2400000;
		}

		if (TSA == 4800000) {
			SAMain = 2400000;
			SA822 = 2400000;
		}

		if (TSA == 4900000) {
			SAMain = 2500000;
			SA822 = 2400000;
		}

		if (TSA == 5000000) {
			SAMain = 2600000;
			SA822 = 2400000;
		}

		int[] retVal = { SAMain, SA822 };
		return retVal;
	}
/**
 * Offers each plan only while CurrAge is inside its window: 18 to 53 for 814, 18 to 50 for 815, 18
 * to 45 for 820 and 18 to 40 for 821, in that order. Age 46 gives 814 and 815. Ages below 18 or
 * above 53 leave the spinner with an empty list.
 */
public static void AddPlans(Spinner Plan,int CurrAge,final Context context){
		
		ArrayList<String> CbPlan = new ArrayList<String>();
		
		if (CurrAge>=18 && CurrAge<=53){
			CbPlan.add("814");
		}
		if (CurrAge>=18 && CurrAge<=50){
			CbPlan.add("815");
		}
		if (CurrAge>=18 && CurrAge<=45){
			CbPlan.add("820");
		}
		if (CurrAge>=18 && CurrAge<=40){
			CbPlan.add("821");
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
					android.R.layout.simple_spinner_item, CbPlan);
			
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Plan.setAdapter(adapter);	
	}
	/**
	 * Plans 820 and 821 get one fixed term and one fixed PPT each. Plans 814 and 815 list every
	 * term from their minimum up to a maximum of 25 through age 40, which then falls by one per
	 * year of age (65 - Age). For 814 at age 45 the terms are 12 to 20 and the PPT list holds
	 * "12".
	 */
	public static void AddTermPPT(Spinner Term,Spinner PPT,int Plan,int Age, Context context ){
		
		ArrayList<String> cbTerm = new ArrayList<String>();
		ArrayList<String> cbPPT = new ArrayList<String>();
		
		if (Plan==820){
			cbTerm.add("20");
			cbPPT.add("15");
			
		}
		if (Plan==821){
			cbTerm.add("25");
			cbPPT.add("20");
		}
		if (Plan==814){
			int i = 0;
			int maxTerm = 0;
			
			// maxTerm stays 0 for ages above 53, so the loop adds nothing and the term list is
			// empty.
			if( Age<= 40){
				maxTerm = 25;
			}
			
			if( Age==41){
				maxTerm = 24;
			}
			if( Age==42){
				maxTerm = 23;
			}
			if( Age==43){
				maxTerm = 22;
			}
			if(Age==44){
				maxTerm = 21;
			}
			if(Age==45){
				maxTerm = 20;
			}
			if(Age==46){
				maxTerm = 19;
			}
			if(Age==47){
				maxTerm = 18;
			}
			if(Age==48){
				maxTerm = 17;
			}
			if(Age==49){
				maxTerm = 16;
			}
			if(Age==50){
				maxTerm = 15;
			}
			if(Age==51){
				maxTerm = 14;
			}
			if(Age==52){
				maxTerm = 13;
			}
			if(Age==53){
				maxTerm = 12;
			}
			
			// Age 53 gives maxTerm 12, so the only term offered is "12".
			for (i = 12; i <=maxTerm;i++){
				cbTerm.add(String.valueOf(i));
			}
			
			cbPPT.add("12");
		}
		
		if (Plan==815){
			// Same ladder as 814, but it stops at age 50 and terms start at 15. Age 50 gives only
			// "15", and older ages give an empty list.
			int maxTerm = 0;
			if( Age<= 40){
				maxTerm = 25;
			}
			if( Age==41){
				maxTerm = 24;
			}
			if( Age==42){
				maxTerm = 23;
			}
			if( Age==43){
				maxTerm = 22;
			}
			if(Age==44){
				maxTerm = 21;
			}
			if(Age==45){
				maxTerm = 20;
			}
			if(Age==46){
				maxTerm = 19;
			}
			if(Age==47){
				maxTerm = 18;
			}
			if(Age==48){
				maxTerm = 17;
			}
			if(Age==49){
				maxTerm = 16;
			}
			if(Age==50){
				maxTerm = 15;
			}
			for (int i = 15; i <=maxTerm;i++){
				cbTerm.add(String.valueOf(i));
			} 
			cbPPT.add("15");
		}
		

		
				// Any plan other than 814, 815, 820 and 821 leaves both lists empty, so both
				// spinners end up blank.
				ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(context,
						android.R.layout.simple_spinner_item, cbTerm);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				Term.setAdapter(adapter1);
				
				ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context,
						android.R.layout.simple_spinner_item, cbPPT);
				adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				PPT.setAdapter(adapter2);	
		
	}
	/**
	 * For 814 and 815, the single PPT choice equals Term. Plans 820 and 821 keep the same fixed
	 * values as in AddTermPPT, and any other plan gives an empty list.
	 */
	public static void AddPPT(Spinner PPT,int Plan,int Term, int Age, Context context ){
		
		ArrayList<String> cbPPT = new ArrayList<String>();
		
		if (Plan==820){
			cbPPT.add("15");
			
		}
		if (Plan==821){
			cbPPT.add("20");
		}
		if (Plan==814 || Plan==815){
			cbPPT.add(String.valueOf(Term));
		}
		

		
				ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context,
						android.R.layout.simple_spinner_item, cbPPT);
				adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				PPT.setAdapter(adapter2);	
		
	}
	

	
	
	/**
	 * Builds 44 choices by appending five zeros to 7 through 50, giving "700000" to "5000000" in
	 * steps of 100000. These are exactly the totals splitSumAssured can split.
	 */
	public static void AddSA(Spinner SA,final Context context){
		
		ArrayList<String> cbSA = new ArrayList<String>();
		int i = 0;
		
		for (i = 7; i <=50;i++){
			cbSA.add(String.valueOf(i)+"00000");
		} 
		
			ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(context,
						android.R.layout.simple_spinner_item, cbSA);
			adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			SA.setAdapter(adapter2);	
		
	}
	
	
	
	/**
	 * FileWriter without the append flag replaces any existing content, using the platform default
	 * charset.
	 */
	public static void writeTextFile(File file, String text) throws IOException {

		BufferedWriter writer = new BufferedWriter(new FileWriter(file));
		writer.write(text);
		writer.close();
	}
	/**
	 * Replaces CFmanage.txtlineDATA with the file's lines, line terminators removed. The list is
	 * cleared before the file is opened, so a missing file both empties it and throws.
	 */
	public static void readTextFile(File file) throws IOException{
		
		CFmanage.txtlineDATA.clear();
		BufferedReader reader = new BufferedReader(new FileReader(file));

		StringBuilder  stringBuilder = new StringBuilder();
		String line = null;
				
		while ((line = reader.readLine()) != null) {
			
			CFmanage.txtlineDATA.add(line);
			
		}
		
		reader.close();
		
	}
	
	
	/**
	 * Simulates commission over WorkYears yearly batches of new policies. Batch n (counting from
	 * 0) starts in the current year plus n, holds NoPol grown n times by GrothRate percent, and
	 * adds one CFmanage row per policy year for PolTerm years. A batch's first year pays FirstComm
	 * percent of its premium, years 2 and 3 pay SecondComm, and later years pay RestComm. Rows
	 * from different batches for the same calendar year are inserted separately;
	 * DoSummary_DASummay runs once all of them are in.
	 */
	public static void AComm(String FirstComm,String SecondComm,String RestComm,String WorkYears,String NoPol,String PolTerm,String PolPrem,String GrothRate){
		
		String CYear = ""; 
		int year = 0;
		
		int workYears =0;
		int termLeft =0;
		
		double polPrem =0;
		int noPolCount =0;
		double totalPremium =0;
		CFmanage.Clear_daCF();
		
		CFmanage.Clear_TdaCF();
		
		int termYears =0;
		double growthRate = 0;
		
		int yearCur =0;
		double firstCommAmt =0;
		double secondCommAmt =0;
		double restCommAmt =0;
		
		int policiesCount =0;
		
		double firstCommNew =0;
		double secondCommNew =0;
		double restCommNew =0;
		
		int batchYear =0;
		int growthCount =0;
		
		
		// The year is read from character positions 6 to 10 of today's dd/MM/yyyy date.
		CharSequence s    = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		CYear =s.toString().substring(6,10); 
		
		year = Integer.parseInt(CYear);
		
		// Term, work years and policy count are rounded to whole numbers, so "10.6" counts as 11.
		// Zero or negative values produce no batches or no rows.
		termYears = (int) Math.round(Double.parseDouble(PolTerm));
		workYears = (int) Math.round(Double.parseDouble(WorkYears));
		
		polPrem = Double.parseDouble(PolPrem);
				
		noPolCount = (int) Math.round(Double.parseDouble(NoPol));
		totalPremium = polPrem * Double.parseDouble(NoPol);
		
		// Decremented because the loop increments the year before using it, so the first batch
		// lands in the current year.
		year = year - 1;
		growthRate = Double.parseDouble(GrothRate) / 100;
		
		while (workYears>0){
			workYears --;
			termLeft = termYears;
			year ++;
			
			yearCur = year;
			
			firstCommAmt = Math.round((Double.parseDouble(FirstComm) * totalPremium) / 100);
			secondCommAmt = Math.round((Double.parseDouble(SecondComm) * totalPremium) / 100);
			restCommAmt = Math.round((Double.parseDouble(RestComm) * totalPremium) / 100);
			
			// The count is round(NoPol) times (1 + rate) raised to growthCount, truncated by the
			// int cast. growthCount starts at 0, so the first batch is not grown. With NoPol 10
			// and 10 percent, the batches hold 10, then 11, then 12 (12.1 truncated).
			policiesCount =  (int) (Math.round((double)(int) (Math.round(Double.parseDouble(NoPol)))) * Math.pow((1 + growthRate),growthCount));
			growthCount += 1;
			
			// Each batch's premium and commissions use its own grown count. For example, 11
			// policies at 5000 give 55000, and a FirstComm of 25 gives 13750.
			totalPremium = Double.parseDouble(PolPrem) * policiesCount;
			
			firstCommNew = Math.round((Double.parseDouble(FirstComm) * totalPremium) / 100);
			secondCommNew = Math.round((Double.parseDouble(SecondComm) * totalPremium) / 100);
			restCommNew = Math.round((Double.parseDouble(RestComm) * totalPremium) / 100);
			
			batchYear = 1;
			
			
			// One row per policy year; yearCur and batchYear advance together, so the batch's rows
			// cover consecutive calendar years.
			while (termLeft>0){
				termLeft --;
				
				// batchYear 1 fills only the first-year column, 2 and 3 only the second, and 4
				// onward only the rest. The other two commission columns of each row hold 0.
				if(batchYear==1){
					CFmanage.Insert_daCF(String.valueOf(yearCur), String.valueOf((int)totalPremium), String.valueOf((int)firstCommNew), 
										 String.valueOf(0), String.valueOf(0), String.valueOf(policiesCount));
				}
				else if (batchYear>3){
					CFmanage.Insert_daCF(String.valueOf(yearCur), String.valueOf((int)totalPremium), "0", 
							 String.valueOf(0), String.valueOf((int)restCommNew), String.valueOf(policiesCount));
				}
				else{
					CFmanage.Insert_daCF(String.valueOf(yearCur), String.valueOf((int)totalPremium),  "0", 
							 String.valueOf((int)secondCommNew), String.valueOf(0), String.valueOf(policiesCount));
				}
				yearCur ++;
				batchYear ++;
			}
			
		}
		
		CFmanage.DoSummary_DASummay();
		
	}
	/**
	 * Renders the Tda lists as a table, one row per index of TdaYr, wrapped in
	 * PlanShows.HTML_Start1 and HTML_End. Every Tda list must be at least as long as TdaYr.
	 */
	public static String HTMLs(){
		String pageHtml  = "<h3 align='center'>Cash Flow Summary</h3><div class='CSSTableGeneratorTwo' >"+
				"<table >" + 
				"<tr><td>Year</td>" + 
				"<td>Policy</td>" + 
				"<td>Premium</td>"+
				"<td>First Year Comm</td>" + 
				"<td>2/3 Year Comm</td>" + 
				"<td>Rest Year Comm</td>" + 
				"<td>Total Common</td></tr>";
		String rowsHtml = "";
		
		for (int i = 0;i<=CFmanage.TdaYr.size()-1;i++){
			
			
				rowsHtml = rowsHtml+"<tr><td>" + CFmanage.TdaYr.get(i)			+ "</td>"+
						"<td>" + CFmanage.TdaPol.get(i) + "</td>" + 
						"<td>" + CFmanage.TdaPre.get(i) + "</td>" + 
						"<td>" + CFmanage.TdaFpre.get(i) + "</td>" + 
						"<td>" + CFmanage.TdaSpre.get(i) + "</td>" + 
						"<td>" + CFmanage.TdaRpre.get(i) + "</td>" + 
						"<td>" + CFmanage.Tdatotal.get(i) + "</td>" + 
						"</tr>";
			
			
			
		}
		pageHtml = pageHtml+rowsHtml+"</table></div>";
		
		pageHtml = PlanShows.HTML_Start1+pageHtml+PlanShows.HTML_End; 
		return pageHtml;
	}
	/**
	 * Maps a status code to a message and stores the PC_D flag: "3" writes "N", while "0", "1",
	 * "4" and "5" write "Y". Any other code, such as "2", writes nothing and returns an empty
	 * string. commit() writes synchronously, so the flag is saved before the method returns.
	 */
	public static String ChekValid(Context classname,String Result){
		String ggg = ""; 
		
		if (Result.equals("0")){
			SharedPreferences settings10 = classname.getSharedPreferences(
					PREFS_D, 0);
			SharedPreferences.Editor editor10 = settings10.edit();
			editor10.putString("PC_D", "Y");
			editor10.commit();
			
			ggg = "Demo Expired...";
		}
		if (Result.equals("1")){
			SharedPreferences settings10 = classname.getSharedPreferences(
					PREFS_D, 0);
			SharedPreferences.Editor editor10 = settings10.edit();
			editor10.putString("PC_D", "Y");
			editor10.commit();
			
			ggg = "Renew Software...";
		}
		if (Result.equals("3")){
			SharedPreferences settings10 = classname.getSharedPreferences(
					PREFS_D, 0);
			SharedPreferences.Editor editor10 = settings10.edit();
			editor10.putString("PC_D", "N");
			editor10.commit();
			
			ggg = "WelCome to Northwind Tools";
		}
		
		if (Result.equals("4")){
			SharedPreferences settings10 = classname.getSharedPreferences(
					PREFS_D, 0);
			SharedPreferences.Editor editor10 = settings10.edit();
			editor10.putString("PC_D", "Y");
			editor10.commit();
			
			ggg = "Registerd with us.";
		}
		if (Result.equals("5")){
			SharedPreferences settings10 = classname.getSharedPreferences(
					PREFS_D, 0);
			SharedPreferences.Editor editor10 = settings10.edit();
			editor10.putString("PC_D", "Y");
			editor10.commit();
			
			ggg = "Demo Continued...";
		}
		
		
		return ggg;
		
		
	}
	/**
	 * Blocking HTTP GET that returns the whole body with its line breaks removed. Every exception
	 * is swallowed, so on failure the caller gets "Read Error". This includes a call made on
	 * Android's main thread, where the default policy makes network access throw.
	 */
	public static String GET(String url){
        InputStream inputStream = null;
        String result = "Read Error";
        
        try {
 
            // create HttpClient
            HttpClient httpclient = new DefaultHttpClient();
 
            // make GET request to the given URL
            HttpResponse httpResponse = httpclient.execute(new HttpGet(url));
 
            // receive response as inputStream
            inputStream = httpResponse.getEntity().getContent();
 
            // convert inputstream to string
            if(inputStream != null)
                result = convertInputStreamToString(inputStream);
            else
                result = "Did not work!";
       
        } catch (Exception e) {
        	
        }
 
        return result;
    }
	/**
	 * Joins lines with no separator, so lines "a" and "b" come back as "ab". The stream is closed
	 * here, not by the caller.
	 */
	private static String convertInputStreamToString(InputStream inputStream) throws IOException{
        BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while((line = bufferedReader.readLine()) != null)
            result += line;
        
        inputStream.close();
        return result;
        
    }
	/**
	 * An instance method, unlike most helpers here, so it needs a Common object. Returns true only
	 * when an active network exists and reports itself connected.
	 */
	public boolean isConnected(Context context){
	    ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
	        if (networkInfo != null && networkInfo.isConnected()) 
	            return true;
	        else
	            return false;   
	}
	/**
	 * Treats the first and last spinner items as an inclusive range and ignores the items between,
	 * so the items must be integers in ascending order. An empty spinner leaves both bounds at 0,
	 * so only age 0 passes.
	 */
	public static boolean CheckAge(Spinner spinners,int Age){
		boolean inRange = false;
		int FirstV =0;
		int LastV = 0;
		for (int i=0;i<spinners.getCount();i++){
			if (i==0){
				FirstV = Integer.parseInt(spinners.getItemAtPosition(i).toString());
			}
			
			if (i==spinners.getCount()-1){
				LastV = Integer.parseInt(spinners.getItemAtPosition(i).toString());
			}
		}
		
		if(Age >=FirstV && Age<=LastV){
			inRange=true;
		}

		return inRange;
	}
	/**
	 * Case-insensitive search for the first match; setting i to the count ends the loop early. No
	 * match also returns 0, which callers cannot tell apart from a match at position 0; in the day
	 * spinner, that position holds "DD".
	 */
	public static int getIndex(Spinner spinner, String myString){
		int index = 0;
	 
		for (int i=0;i<spinner.getCount();i++){
			if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)){
				index = i;
				i=spinner.getCount();
			}
		}
		return index;
	}
	/**
	 * Any empty argument gives 0.0. The first letter of CbMode picks the annual multiplier: Y and
	 * S take PR as it is, H doubles it, Q multiplies it by 4 and E by 12, and any other letter
	 * leaves the annual premium at 0. The plan number then selects the IRR routine. Plan 818 uses
	 * the 817 routine for mode S and the 814 routine otherwise, and unlisted plans return 0.0.
	 */
	private double CallAllIRR(String txtPlan, String txtAge, String CbTerm,
			String CbPPT, String txtSA, String txtPrm, String txtMat,
			String CbMode) {
		double IRR = 0.0;
		int Age = 0;
		int AnnPreim = 0;
		int Plan = 0;
		int Term = 0;
		int PPT = 0;
		String Mode = "";
		int SA = 0;
		int PR = 0;
		int MT = 0;

		if (txtPlan.length() == 0 || txtAge.length() == 0 || CbTerm.length() == 0 || CbPPT.length() == 0 || txtSA.length() == 0 || txtPrm.length() == 0 || txtMat.length() == 0 || CbMode.length() == 0) {
			IRR = 0.0;
		} else {
			Plan = Integer.parseInt(txtPlan);
			Age = Integer.parseInt(txtAge);
			Term = Integer.parseInt(CbTerm);
			PPT = Integer.parseInt(CbPPT);
			Mode = CbMode.substring(0, 1);
			SA = Integer.parseInt(txtSA);
			PR = Integer.parseInt(txtPrm);
			MT = Integer.parseInt(txtMat);

			AnnPreim = 0;

			if (Mode.equals("Y")) {
				AnnPreim = PR;
			}

			if (Mode.equals("S")) {
				AnnPreim = PR;
			}
			if (Mode.equals("H")) {
				AnnPreim = PR * 2;
			}
			if (Mode.equals("Q")) {
				AnnPreim = PR * 4;
			}
			if (Mode.equals("E")) {
				AnnPreim = PR * 12;
			}

			if (Plan == 814) {
				IRR = CalIRR_814(Term, AnnPreim, MT);
			}
			if (Plan == 827) {
				IRR = CalIRR_827(Term, AnnPreim, MT);
			}
			if (Plan == 815) {
				IRR = CalIRR_815(Term, AnnPreim, MT, SA, Age);
			}
			if (Plan == 816) {
				IRR = CalIRR_816(AnnPreim, Term, MT, SA);
			}
			if (Plan == 817) {
				IRR = CalIRR_817(Term, AnnPreim, MT);
			}
			if (Plan == 818) {
				if (Mode.equals("S")) {
					IRR = CalIRR_817(Term, AnnPreim, MT);
				} else {
					IRR = CalIRR_814(Term, AnnPreim, MT);
				}

			}
			if (Plan == 820) {
				IRR = CalIRR_820(Term, AnnPreim, MT, SA);
			}
			if (Plan == 821) {
				IRR = CalIRR_821(Term, AnnPreim, MT, SA);
			}
		}
		return IRR;
	}

	/**
	 * Common search used by every CalIRR_ method. The rate rises from 0 in steps of 1, and for
	 * each trial the flows are rolled forward at rate percent, leaving their compounded sum in
	 * vals_a[lastIdx]. While that sum is negative the rate keeps rising; once it is non-negative
	 * the rate steps back and the step shrinks tenfold. After the sixth such crossing (the last
	 * step being 0.00001), or an exact zero, the rate is returned cut to six characters.
	 */
	private double CalIRR_817(int PolTerm, int SP, int MatAmt) {
		double IRR = 0.0;
		short i;
		short lastIdx;
		short crossings;
		double rate;
		double steps;

		safeHeaven_a = new double[100 + 2];
		vals_a = new double[100 + 2];

		lastIdx = 0;
		crossings = 0;

		// Slot 0 holds the single premium scaled by 1.035, and slot PolTerm holds the maturity
		// amount; every other slot stays 0.
		vals_a[0] = SP * 1.035;
		vals_a[PolTerm] = MatAmt;
		// lastIdx becomes the highest slot from 1 to 100 holding a nonzero value, so the
		// roll-forward stops at the last cash flow.
		for (i = 0; i <= 100 - 1; i++) {
			if (vals_a[i + 1] != 0) {
				lastIdx = (short) (i + 1);
			}
		}
		i = 1;
		rate = 0;
		steps = 1;

		// Snapshot taken before the loop. The roll-forward overwrites vals_a in place, so
		// BringFromHeaven restores the original flows after every trial.
		DoSave();
		while (i == 1) {
			// Evaluate at this level of rate
			rate = rate + steps;
			// Each slot adds the previous slot times (1 + rate/100). The write at lastIdx + 1 (at
			// most 101, inside the 102 slots) comes after vals_a[lastIdx] is final, so it does not
			// affect the sign test.
			for (short idx = 0; idx <= lastIdx - 1 + 1; idx++) {
				vals_a[idx + 1] = vals_a[idx + 1]
						+ vals_a[idx]
						* (1 + rate / 100);
			}
			if (vals_a[lastIdx] != 0) {
				// Example: 1000 in slot 0 and -1055 in slot 1. Rates 1 to 5 leave a negative sum
				// (-5 at rate 5), and rate 6 gives +5. The search steps back to 5 and continues in
				// steps of 0.1.
				if (vals_a[lastIdx] >= 0) {// Sign change detected
					rate = rate - steps; // rewind to trigger point
					steps = steps / 10;
					crossings++;// Now at finer increments
				}
				if (crossings <= 5) {
					BringFromHeaven();
				} else {
					IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
					return IRR;
				}
			} else {
				IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
				return IRR;
			}
		}
		return IRR;
	}

	/**
	 * Premium slots 0 to polterm - 1 are filled first, the first at AP times 1.035 and later ones
	 * at AP times 1.0175. Slots 5, 10, 15 and 20 are then rewritten with 0.2 times sa or matamt
	 * subtracted, as the assignments show. The search itself is the one described at CalIRR_817.
	 */
	private double CalIRR_820(int polterm, double AP, double matamt, double sa) {
		double IRR = 0.0E0;
		short i = 0;
		short lastIdx = 0;
		short crossings = 0;
		double rate = 0;
		double steps = 0;
		int j = 0;
		int mtterm;
		int newPermium = 0;

		safeHeaven_a = new double[100 + 2];
		vals_a = new double[100 + 2];

		lastIdx = 0;
		crossings = 0;
		j = 0;

		// Clears slots 0 to 100; slot 101 keeps the 0 it had in the new array.
		do {
			vals_a[j] = 0;
			j = j + 1;
		} while (j <= 100);

		mtterm = polterm - 1;
		j = 0;

		do {
			if (j > 0) {
				newPermium = (int) Math.round(AP * 1.0175);
			} else {
				newPermium = (int) Math.round(AP * 1.035);
			}

			vals_a[j] = newPermium;
			j = j + 1;
		} while (j <= mtterm);

		vals_a[1 + 4] = vals_a[1 + 4 + 1] - 0.2 * sa;
		vals_a[1 + 4 + 5] = vals_a[1 + 4 + 5 + 1] - 0.2 * sa;
		vals_a[1 + 4 + 10] = vals_a[1 + 4 + 10 + 1] - 0.20 * sa;
		vals_a[1 + 4 + 15] = vals_a[1 + 4 + 15] - matamt;

		for (i = 0; i <= 100 - 1; i++) {
			if (vals_a[i + 1] != 0) {
				lastIdx = (short) (i + 1);
			}
		}
		i = 1;
		rate = 0;
		steps = 1;
		DoSave();
		while (i == 1) {

			// Evaluate at this level of rate
			rate = rate + steps;

			for (short idx = 0; idx <= lastIdx - 1 + 1; idx++) {
				vals_a[idx + 1] = vals_a[idx + 1]
						+ vals_a[idx]
								* (1 + rate / 100);
			}

			if (vals_a[lastIdx] != 0) {
				if (vals_a[lastIdx] >= 0) {
					// Sign change detected
					rate = rate - steps; // rewind to trigger point
					steps = steps / 10;
					crossings = (short) (crossings + 1); // Now at finer increments
				}
				if (crossings <= 5) {
					BringFromHeaven();
				} else {
					IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
					return IRR;
				}
			} else {
				IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
				return IRR;
			}

		}

		return IRR;
	}

	private double CalIRR_814(int PolTerm, int AP, int MatAmt) {
		double IRR =0.0;
		short i = 0;
		short lastIdx = 0;
		short crossings = 0;
		double rate =0;
		double steps =0;
		int term;
		
		int j = 0;
		
		safeHeaven_a = new double[100 + 2];
		vals_a = new double[100 + 2];

		lastIdx = 0;
		crossings = 0;
		term = PolTerm;
		j = 0;
		
		do {
			vals_a[j] = AP;
			j = j + 1;
		} while (j <= term);
		
		
		vals_a[PolTerm] = MatAmt;
		for (i = 0; i <= 100 - 1; i++) {
			if (vals_a[i + 1] != 0) {
				lastIdx = (short) (i + 1);
			}
		}
		i = 1;
		rate = 0;
		steps = 1;

		DoSave();
		while (i == 1) {

			// Evaluate at this level of rate
			rate = rate + steps;

			for (short idx = 0; idx <= lastIdx - 1 + 1; idx++) {
				vals_a[idx + 1] = vals_a[idx + 1]
						+ vals_a[idx]
								* (1 + rate / 100);
			}
			if (vals_a[lastIdx] != 0) {
				if (vals_a[lastIdx] >= 0) {
					// Sign change detected
					rate = rate - steps; // rewind to trigger point
					steps = steps / 10;
					crossings = (short) (crossings + 1); // Now at finer increments
				}
				if (crossings <= 5) {
					BringFromHeaven();
				} else {
					IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
					return IRR;
				}
			} else {
				IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
				return IRR;
			}

		}
 
		return IRR;
	}
	private double CalIRR_827(int PolTerm, int AP, int MatAmt) {
		double IRR =0.0;
				
		short i = 0;
		short lastIdx = 0;
		short crossings = 0;
		double rate =0;
		double steps = 0;
		int term;
		
		int j = 0;
		
		safeHeaven_a = new double[100 + 2];
		vals_a = new double[100 + 2];

		lastIdx = 0;
		crossings = 0;
		term = PolTerm;
		j = 0;
		
		do {
			vals_a[j] = AP;
			j = j + 1;
		} while (j <= term);
			
		vals_a[PolTerm] = MatAmt;
		for (i = 0; i <= 100 - 1; i++) {
			if (vals_a[i + 1] != 0) {
				lastIdx = (short) (i + 1);
			}
		}
		i = 1;
		rate = 0;
		steps = 1;

		DoSave();
		while (i == 1) {

			// Evaluate at this level of rate
			rate = rate + steps;

			for (short idx = 0; idx <= lastIdx - 1 + 1; idx++) {
				vals_a[idx + 1] = vals_a[idx + 1]
						+ vals_a[idx]
								* (1 + rate / 100);
			}
			if (vals_a[lastIdx] != 0) {
				if (vals_a[lastIdx] >= 0) {
					// Sign change detected
					rate = rate - steps; // rewind to trigger point
					steps = steps / 10;
					crossings = (short) (crossings + 1); // Now at finer increments
				}
				if (crossings <= 5) {
					BringFromHeaven();
				} else {
					IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
					return IRR;
				}
			} else {
				IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
				return IRR;
			}

		}
 
		return IRR;
	}


	/**
	 * Built like CalIRR_820, but 0.15 times sa is subtracted at slots 5, 10, 15 and 20, and matamt
	 * at slot 25; the search is the same.
	 */
	private double CalIRR_821(int polterm, double AP, double matamt, double sa) {
		double IRR = 0.0E0;
		
		short i = 0;
		short lastIdx = 0;
		short crossings = 0;
		double rate = 0;
		double steps = 0;
		int j = 0;
		int mtterm;
		int newPermium = 0;

		safeHeaven_a = new double[100 + 2];
		vals_a = new double[100 + 2];

		lastIdx = 0;
		crossings = 0;
		j = 0;

		do {
			vals_a[j] = 0;
			j = j + 1;
		} while (j <= 100);

		mtterm = polterm - 1;
		j = 0;
		
		do {
			if (j > 0) {
				newPermium = (int) Math.round(AP * 1.0175);
			} else {
				newPermium = (int) Math.round(AP * 1.035);
			}

			vals_a[j] = newPermium;
			j = j + 1;
		} while (j <= mtterm);

		vals_a[1 + 4] = vals_a[1 + 4] - 0.15 * sa;
		vals_a[1 + 4 + 5] = vals_a[1 + 4 + 5] - 0.15 * sa;
		vals_a[1 + 4 + 10] = vals_a[1 + 4 + 10] - 0.15 * sa;

		vals_a[1 + 4 + 15] = vals_a[1 + 4 + 15] - 0.15 * sa;
		vals_a[1 + 4 + 20] = vals_a[1 + 4 + 20] - matamt;

		for (i = 0; i <= 100 - 1; i++) {
			if (vals_a[i + 1] != 0) {
				lastIdx = (short) (i + 1);
			}
		}
		i = 1;
		rate = 0;
		steps = 1;

		DoSave();
		while (i == 1) {

			// Evaluate at this level of rate
			rate = rate + steps;

			for (short idx = 0; idx <= lastIdx - 1 + 1; idx++) {
				vals_a[idx + 1] = vals_a[idx + 1]
						+ vals_a[idx]
								* (1 + rate / 100);
			}

			if (vals_a[lastIdx] != 0) {
				if (vals_a[lastIdx] >= 0) {
					// Sign change detected
					rate = rate - steps; // rewind to trigger point
					steps = steps / 10;
					crossings = (short) (crossings + 1); // Now at finer increments
				}
				if (crossings <= 5) {
					BringFromHeaven();
				} else {
					IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
					return IRR;
				}
			} else {
				IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
				return IRR;
			}

		}
 
		return IRR;
	}
	
	
	/**
	 * Premium slots 0 to polterm are filled, the first times 1.035 and the rest times 1.0175. Slot
	 * polterm is then overwritten with MatAmt and slot 99 is set to SA. With a nonzero SA, lastIdx
	 * becomes 99, so the roll-forward spans 99 years whatever the term.
	 */
	private double CalIRR_815(int polterm, int AP, int MatAmt, int SA,
			int EntryAge) {
		double IRR = 0.0;

		int newPermium = 0;

		short i = 0;
		short lastIdx = 0;
		short crossings = 0;
		double rate = 0;
		double steps = 0;
		
		int j = 0;
		int term;
		

		safeHeaven_a = new double[100 + 2];
		vals_a = new double[100 + 2];

		lastIdx = 0;
		crossings = 0;
		term = polterm;
		j = 0;
			
		do {
			if (j > 0) {
				newPermium = (int) Math.round(AP * 1.0175);
			} else {
				newPermium = (int) Math.round(AP * 1.035);
			}

			vals_a[j] = newPermium;
			j = j + 1;
		} while (j <= term);
		
		
		vals_a[polterm] = MatAmt;
		vals_a[99] = SA;

		for (i = 0; i <= 100 - 1; i++) {
			if (vals_a[i + 1] != 0) {
				lastIdx = (short) (i + 1);
			}
		}
		i = 1;
		rate = 0;
		steps = 1;

		DoSave();
		while (i == 1) {

			// Evaluate at this level of rate
			rate = rate + steps;

			for (short idx = 0; idx <= lastIdx - 1 + 1; idx++) {

				vals_a[idx + 1] = vals_a[idx + 1]
						+ vals_a[idx]
								* (1 + rate / 100);

			}

			if (vals_a[lastIdx] != 0) {
				if (vals_a[lastIdx] >= 0) { // Sign change detected
					rate = rate - steps; // rewind to trigger point
					steps = steps / 10;
					crossings = (short) (crossings + 1); // Now at finer increments
				}
				if (crossings <= 5) {
					BringFromHeaven();
				} else {
					IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
					return IRR;
				}
			} else {
				IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
				return IRR;
			}

		}

		return IRR;
	}
	
	/**
	 * A MatVal of 0 returns 0.0 without searching. Otherwise slot 0 holds the premium and slot
	 * PolTerm holds minus the maturity value. Terms 9, 12 and 15 also get minus 0.15 times SA
	 * every third year before maturity; other terms get no such slots.
	 */
	private double CalIRR_816(int premim, int PolTerm, int MatVal, int SA) {
		double IRR = 0.0;

		double premiumD =0;
		int termYears =0;
		double matD =0;
		
		
		short i = 0;
		short lastIdx = 0;
		short crossings = 0;
		double rate = 0;
		double steps = 0;
		
		
		
		safeHeaven_a = new double[100 + 2];
		vals_a = new double[100 + 2];

		lastIdx = 0;
		crossings = 0;

		premiumD = premim;
		termYears = PolTerm;
		matD = MatVal;

		if (!(MatVal == 0)) {
			vals_a[0] = premiumD;
			vals_a[termYears] = 0 - matD;
			if (termYears == 9) {
				vals_a[3] = 0 - 0.15 * SA;
				vals_a[6] = 0 - 0.15 * SA;
			}
			if (termYears == 12) {
				vals_a[3] = 0 - 0.15 * SA;
				vals_a[6] = 0 - 0.15 * SA;
				vals_a[9] = 0 - 0.15 * SA;
			}
			if (termYears == 15) {
				vals_a[3] = 0 - 0.15 * SA;
				vals_a[6] = 0 - 0.15 * SA;
				vals_a[9] = 0 - 0.15 * SA;
				vals_a[12] = 0 - 0.15 * SA;
			}

			for (i = 0; i <= 100 - 1; i++) {
				if (vals_a[i + 1] != 0) {
					lastIdx = (short) (i + 1);
				}
			}
			i = 1;
			rate = 0;
			steps = 1;

			DoSave();
			while (i == 1) {

				// Evaluate at this level of rate
				rate = rate + steps;

				for (short idx = 0; idx <= lastIdx - 1 + 1; idx++) {
					vals_a[idx + 1] = vals_a[idx + 1]
							+ vals_a[idx]
									* (1 + rate / 100);
				}

				if (vals_a[lastIdx] != 0) {
					if (vals_a[lastIdx] >= 0) {
						// Sign change detected
						rate = rate - steps; // rewind to trigger point
						steps = steps / 10;
						crossings = (short) (crossings + 1); // Now at finer increments
					}
					if (crossings <= 5) {
						BringFromHeaven();
					} else {
						IRR = Double.parseDouble(String.valueOf(rate).substring(
								0, 6));
						return IRR;
					}
				} else {
					IRR = Double.parseDouble(String.valueOf(rate).substring(0, 6));
					return IRR;
				}

			}

		} else {
			return IRR;

		}

		return IRR;
	}

	/**
	 * Both arrays must already be allocated, as each CalIRR_ method does first. Only slots 0 to 99
	 * are copied.
	 */
	private void DoSave() {
		for (short idx = 0; idx < 100; idx++)
			safeHeaven_a[idx] = vals_a[idx];
	}

	/**
	 * Restores the same 100 slots, undoing the previous trial's roll-forward.
	 */
	private void BringFromHeaven() {
		for (short idx = 0; idx < 100; idx++)
			vals_a[idx] = safeHeaven_a[idx];
	}

	/**
	 * Rebuilds the day spinner for the chosen year and month: "DD" at position 0, then "01" up to
	 * the month's length. Any year divisible by 4 gets a 29-day February. The previous day is
	 * selected again if it still exists; otherwise getIndex falls back to "DD", for example when
	 * "31" was chosen and the month changes to April.
	 */
	public static void ChangeAge(Spinner txtDOBY, Spinner txtDOBM, Spinner txtDOBD,Context context){
		
		
	String DOB_Y = txtDOBY.getSelectedItem().toString();
	String DOB_M = txtDOBM.getSelectedItem().toString();
	
	int Years	   = 0;
	int Months = 0;
	 
	
	// A placeholder means the year or month has not been chosen yet, so the day list is left
	// untouched.
	if (DOB_Y.equals("YYYY") || DOB_M.equals("MM")){
		//Do nothing
	}else{					
				  	    
	Years	   = Integer.parseInt(txtDOBY.getSelectedItem().toString());
	Months = Integer.parseInt(txtDOBM.getSelectedItem().toString());
	String prevDay  = txtDOBD.getSelectedItem().toString();
	
	String[] monthsdays = null;
	// monthsdays[0] is padding, so month numbers 1 to 12 index the array directly.
	if(Years%4>0){
		monthsdays = new String[]{"0","31","28","31","30","31","30","31","31","30","31","30","31" };
	}
	else{
		monthsdays = new String[]{"0","31","29","31","30","31","30","31","31","30","31","30","31" };
	}
	
	
	int Days   = Integer.parseInt(monthsdays[Months]);
	
	ArrayList<String> dayList = new ArrayList<String>();
	dayList.add("DD");
	
	for (int i=1;i<Days+1;i++){
	String DD = String.valueOf(i);
	if (DD.length()<2){
		DD = "0"+DD;
	}
	dayList.add(DD);
	}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, dayList);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		txtDOBD.setAdapter(adapter);
		
		txtDOBD.setSelection(getIndex(txtDOBD, prevDay));
		}
	}
	
	
	/**
	 * Recomputes the age only once year, month and day all hold real values instead of their
	 * placeholders.
	 */
	public static void ChangeDays(Spinner AgeBox, Spinner txtDOBY, Spinner txtDOBM, Spinner txtDOBD,Context context){
		
		String DOB_Y = txtDOBY.getSelectedItem().toString();
		String DOB_M = txtDOBM.getSelectedItem().toString();
		String DOB_D = txtDOBD.getSelectedItem().toString();
		
		if (DOB_Y.equals("YYYY") || DOB_M.equals("MM") || DOB_D.equals("DD")){
			//Do nothing
		}else{					
			
			GetAgeDOB(AgeBox,txtDOBY,txtDOBM,txtDOBD,context);
			
		}
	}
	
	
	/**
	 * Builds dd/MM/yyyy from the three spinners. This works only if each day and month item is two
	 * characters, because calculateage reads fixed positions. The entry age (index 2) is selected
	 * in AgeBox when CheckAge finds it inside the box's range; otherwise AgeBox keeps its
	 * selection and a message is shown.
	 */
	public static void GetAgeDOB(Spinner AgeBox, Spinner txtDOBY, Spinner txtDOBM, Spinner txtDOBD,Context context){
		
		String DOBs = txtDOBD.getSelectedItem().toString() + "/" + txtDOBM.getSelectedItem().toString() + "/" + txtDOBY.getSelectedItem().toString();
		int[] Ages = calculateage(DOBs,Today_Date());
		
		if (CheckAge(AgeBox, Ages[2])==true){
			AgeBox.setSelection(getIndex(AgeBox, String.valueOf(Ages[2])));
		}
		else{
			massege("Age Not Valid In This Plan.",context);
		}
		
	}
	
	/**
	 * A year or month change first recomputes the age and then rebuilds the day list, while a day
	 * change only recomputes the age. Rebuilding the day spinner with setAdapter and setSelection
	 * can itself fire the day listener, which recomputes the age again with the restored day.
	 */
	public static void DOB_Functions(final Spinner AgeBox,final Spinner txtDOBY, final Spinner txtDOBM, final Spinner txtDOBD,final Context context){
			
			txtDOBY.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			    @Override
			    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
			    	
			    	Common.ChangeDays(AgeBox, txtDOBY, txtDOBM, txtDOBD,context);
					Common.ChangeAge(txtDOBY, txtDOBM, txtDOBD,context);
					
			    }

			    @Override
			    public void onNothingSelected(AdapterView<?> parentView) {
			    }

			});
			
			
			txtDOBM.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
			    @Override
			    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
			    	Common.ChangeDays(AgeBox, txtDOBY, txtDOBM, txtDOBD,context);
					Common.ChangeAge(txtDOBY, txtDOBM, txtDOBD,context);
			    }

			    @Override
			    public void onNothingSelected(AdapterView<?> parentView) {
			    }

			});
			
			txtDOBD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			    @Override
			    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
			    	Common.ChangeDays(AgeBox, txtDOBY, txtDOBM, txtDOBD,context);
					
			    }

			    @Override
			    public void onNothingSelected(AdapterView<?> parentView) {
			    }

			});
		}
	
	
	
	/**
	 * Disables the three date spinners, so the user cannot change the date of birth and their
	 * listeners get no user changes.
	 */
	public static void All_Demo(Spinner txtDOBY, Spinner txtDOBM,Spinner txtDOBD){
		
		txtDOBY.setEnabled(false);		
		txtDOBM.setEnabled(false);
		txtDOBD.setEnabled(false);
		
	}
	
	/**
	 * Both dates must be dd/MM/yyyy with two-digit day and month. Days and months are subtracted
	 * with borrowing, and every month counts as 30 days. For DOB 15/03/1980 and DOC 10/08/2014,
	 * day 10 is before 15, so it borrows (40 - 15 = 25, month 7). Months give 7 - 3 = 4 and years
	 * 34, so all three ages are 34.
	 */
	public static int[] calculateage(String DOB, String DOC) {
		
		int DOB_Day      = Integer.parseInt(DOB.substring(0,2)); 
		int DOB_Month    = Integer.parseInt(DOB.substring(3,5));
		int DOB_Year     = Integer.parseInt(DOB.substring(6,10));
		
		int DOC_Day      = Integer.parseInt(DOC.substring(0,2));
		int DOC_Month    = Integer.parseInt(DOC.substring(3,5));
		int DOC_Year     = Integer.parseInt(DOC.substring(6,10));
		
	// Borrows a month when the current day is before the birth day, adding a flat 30 days whatever
	// the month's real length.
	if(DOC_Day < DOB_Day){
		DOC_Day = DOC_Day + 30;
		DOC_Month = DOC_Month - 1;
	}
	
	int Temp_dob_Day=DOC_Day-DOB_Day;
	
	// Borrows a year when the current month is still before the birth month, so the month
	// difference stays between 0 and 11.
	if (DOC_Month < DOB_Month){
		DOC_Month = DOC_Month + 12;
		DOC_Year = DOC_Year - 1;			
	}
	
	int Temp_dob_Month=DOC_Month-DOB_Month;
	int Temp_dob_Year =DOC_Year-DOB_Year;
		
		// age at nearest birthday, age at last birthday, and the entry age used
		int NBD =  ((Temp_dob_Month <= 5)?Temp_dob_Year:Temp_dob_Year + 1);
		// NBD rounds up once 6 or more months have passed since the last birthday. DOB 15/01/1980
		// on 20/08/2014 leaves 7 months, so NBD is 35 and LBD is 34.
		int LBD =  Temp_dob_Year;
		
		// AT takes NBD only when both ages are at least 19. Someone aged 18 years and 7 months has
		// NBD 19 but LBD 18, so AT is 18.
		int AT  =  (NBD >=19 && LBD >= 19 ? NBD : LBD);
		
		int[] Ages =  {NBD, LBD, AT};
		
		return Ages;

	}
}
