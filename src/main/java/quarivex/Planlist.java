/*
 * Shows a list of plan buttons; each click stores the plan's label and number in the static fields
 * Common.pName and Common.pNo, opens that plan's screen and closes this list. Most plans share the
 * Newplans screen, and each intent carries only the "Exit me" flag, so the shared static fields
 * are the only plan details handed over. Plans 828 and 189 open their own screens. The 904 button
 * opens its screen without touching the shared fields. The back button and the hardware back key
 * both return to Menubar.
 */
package quarivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import perfect.pertabplus.R;

public class Planlist extends Activity{
	String s1;
	String usercode;
	String s2;
	String s3;
	String s4;
	String LoginId;
	String PortalPass;
	EditText textPhoneNo;
	EditText textSMS;
	AlertDialog alertDialog;
	android.app.AlertDialog.Builder builder;
	EditText ddd;
	/**
	 * All seven preference-name constants hold the same file name, so any of them opens the same
	 * SharedPreferences file.
	 */
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.planlist);
			
			textPhoneNo=(EditText)findViewById(R.id.mobnumber); 
	        textSMS=(EditText)findViewById(R.id.msgtext);
	        
	        // The alert is built once here with a single OK button that cancels it, and it is kept
	        // in alertDialog rather than shown immediately.
	        builder = new AlertDialog.Builder(this);
			builder.setTitle("Sample Software");
			builder.setMessage("Your Request Could Not Be Processed!");
			builder.setIcon(R.drawable.alertlogo);
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
			}
			});	
			alertDialog = builder.create();
	        
			Button btn814 =(Button) findViewById(R.id.btn814);
			btn814.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Both shared fields are written before startActivity, so the next screen sees
					// this plan's values. For example, pressing btn814 leaves Common.pNo at 814
					// until another button overwrites it.
					Common.pName="814-New Endowment";
					Common.pNo=814;
					Intent int814 = new Intent(Planlist.this,Newplans.class);
					// With FLAG_ACTIVITY_CLEAR_TOP, if a Newplans instance is already in the task,
					// the activities above it are cleared and that instance receives the intent
					// instead of a new copy being stacked.
					int814.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// Every navigation in this class adds the same boolean "Exit me" extra set to
					// true; the receiving screen decides what it means.
					int814.putExtra("Exit me", true);
					startActivity(int814);
					// Finishing removes this list from the back stack, so leaving the plan screen
					// does not land back on this list.
					finish();
				}
			});
			
			Button btn815 =(Button) findViewById(R.id.btn815);
			btn815.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="815-New Jeevan Anand";
					Common.pNo=815;
					Intent int815 = new Intent(Planlist.this,Newplans.class);
					int815.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int815.putExtra("Exit me", true);
					startActivity(int815);
					finish();
				}
			});
			
			Button btn816 =(Button) findViewById(R.id.btn816);
			btn816.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="816-New Bima Bachat";
					Common.pNo=816;
					Intent int816 = new Intent(Planlist.this,Newplans.class);
					int816.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int816.putExtra("Exit me", true);
					startActivity(int816);
					finish();
				}
			});
			
			
			Button btn817 =(Button) findViewById(R.id.btn817);
			btn817.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="817-New Single Endowment";
					Common.pNo=817;
					Intent int817 = new Intent(Planlist.this,Newplans.class);
					int817.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int817.putExtra("Exit me", true);
					startActivity(int817);
					finish();
				}
			});
			
			
			Button btn818 =(Button) findViewById(R.id.btn818);
			btn818.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="818-New Jeevan Nidhi";
					Common.pNo=818;
					Intent int818 = new Intent(Planlist.this,Newplans.class);
					int818.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int818.putExtra("Exit me", true);
					startActivity(int818);
					finish();
				}
			});
			
			
			Button btn820 =(Button) findViewById(R.id.btn820);
			btn820.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="820-New Money Back 20";
					Common.pNo=820;
					Intent int820 = new Intent(Planlist.this,Newplans.class);
					int820.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int820.putExtra("Exit me", true);
					startActivity(int820);
					finish();
				}
			});
			
			Button btn821 =(Button) findViewById(R.id.btn821);
			btn821.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="821-New Money Back 25";
					Common.pNo=821;
					Intent int821 = new Intent(Planlist.this,Newplans.class);
					int821.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int821.putExtra("Exit me", true);
					startActivity(int821);
					finish();
				}
			});
			
			Button btn822 =(Button) findViewById(R.id.btn822);
			btn822.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="822-Anmol Jeevan - II";
					Common.pNo=822;
					Intent int822 = new Intent(Planlist.this,Newplans.class);
					int822.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int822.putExtra("Exit me", true);
					startActivity(int822);
					finish();
				}
			});
			
			
			Button btn823 =(Button) findViewById(R.id.btn823);
			btn823.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="823-Amulya Jeevan - II";
					Common.pNo=823;
					Intent int823 = new Intent(Planlist.this,Newplans.class);
					int823.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int823.putExtra("Exit me", true);
					startActivity(int823);
					finish();
				}
			});
			
			Button btn827 =(Button) findViewById(R.id.btn827);
			btn827.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="827-Jeevan Rakshak";
					Common.pNo=827;
					Intent int827 = new Intent(Planlist.this,Newplans.class);
					int827.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int827.putExtra("Exit me", true);
					startActivity(int827);
					finish();
				}
			});
			
			Button btn828 =(Button) findViewById(R.id.btn828);
			btn828.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="828-Varishtha Pension Bima Yojana";
					Common.pNo=828;
					// Plan 828 still sets the shared fields, but it opens the Plan828 screen
					// instead of Newplans.
					Intent int828 = new Intent(Planlist.this,Plan828.class);
					int828.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int828.putExtra("Exit me", true);
					startActivity(int828);
					finish();
				}
			});
			
			//830
			Button btn830 =(Button) findViewById(R.id.btn830);
			btn830.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="830-Ltd Payment Endowment";
					Common.pNo=830;
					Intent int830 = new Intent(Planlist.this,Newplans.class);
					int830.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int830.putExtra("Exit me", true);
					startActivity(int830);
					finish();
				}
			});
			
			//831
			Button btn831 =(Button) findViewById(R.id.btn831);
			btn831.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="831-Jeevan Sangam";
					Common.pNo=831;
					Intent int831 = new Intent(Planlist.this,Newplans.class);
					int831.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int831.putExtra("Exit me", true);
					startActivity(int831);
					finish();
				}
			});
			
			//832
			Button btn832 =(Button) findViewById(R.id.btn832);
			btn832.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="832-New Children’s Money Back";
					Common.pNo=832;
					Intent int832 = new Intent(Planlist.this,Newplans.class);
					int832.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int832.putExtra("Exit me", true);
					startActivity(int832);
					finish();
				}
			});
			
			
			//833
			Button btn833 =(Button) findViewById(R.id.btn833);
			btn833.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="833-Jeevan Lakshya";
					Common.pNo=833;
					Intent int833 = new Intent(Planlist.this,Newplans.class);
					int833.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int833.putExtra("Exit me", true);
					startActivity(int833);
					finish();
				}
			});
			
			Button btn834 =(Button) findViewById(R.id.btn834);
			btn834.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="834-Jeevan Tarun";
					Common.pNo=834;
					Intent int834 = new Intent(Planlist.this,Newplans.class);
					int834.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int834.putExtra("Exit me", true);
					startActivity(int834);
					finish();
				}
			});
			//189 Jeevan Akshaya
			
			Button btn189 =(Button) findViewById(R.id.btn189);
			btn189.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Common.pName="189-Jeevan Akshaya";
					Common.pNo=189;
					// Plan 189 likewise sets the shared fields and opens its own JeevanAkshayaPlan
					// screen.
					Intent int189 = new Intent(Planlist.this,JeevanAkshayaPlan.class);
					int189.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					int189.putExtra("Exit me", true);
					startActivity(int189);
					finish();
				}
			});
			
			
			//904 Jeevan Arogya 
			
				Button btn904 =(Button) findViewById(R.id.btn904);
				btn904.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
	
						// This handler never writes Common.pName or Common.pNo, so they keep
						// whatever an earlier plan click stored.
						Intent int904 = new Intent(Planlist.this,JeevanArogya.class);
						int904.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						int904.putExtra("Exit me", true);
						startActivity(int904);
						finish();
					}
				});
				
				
				
				
				Button btnBack =(Button) findViewById(R.id.btnback);
				btnBack.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
	
						// The on-screen back button does the same as the hardware back key in
						// onKeyDown: it opens Menubar and finishes this list.
						Intent intback = new Intent(Planlist.this,Menubar.class);
						intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intback.putExtra("Exit me", true);
						startActivity(intback);
						finish();
					}
				});
				
		}

		/**
		 * The back key is handled here rather than by the default behaviour, so it opens Menubar
		 * instead of simply popping this screen. Every other key is passed to the superclass, and
		 * its result is returned.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// didIt starts as true so the back case reports the key as consumed; the default case
			// overwrites it with the superclass's answer.
			boolean didIt = true;
			switch (keyCode) {
			
			case KeyEvent.KEYCODE_BACK:
				Intent intback = new Intent(Planlist.this,Menubar.class);
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
				break;
				
				default:
				didIt = super.onKeyDown(keyCode, event);
			
			}
			return didIt;
		}
	
	}
