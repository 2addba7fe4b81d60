/*
 * Main menu activity. At creation it derives a 25-character code from the device ID and stores it
 * as "Mcode". It then loads a remote page with that code in a WebView that is not in the layout.
 * When the page finishes, MyClient runs script that hands the page text to JIFace.print, which
 * writes the "PC_D" preference and can show one toast, gated by Common.oneTime. Menu buttons set
 * shared Common fields or preferences, start another activity and finish this one. The remaining
 * methods build bitmaps, an iText PDF from the Bonusrate2013 arrays, and an HTML page.
 */
package quarivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import perfect.pertabplus.R;

public class Menubar extends Activity {
	Paint paint = new Paint();
	private int democount = 0;
	private ImageView mDialog;
	AlertDialog.Builder builder, builder1;
	AlertDialog.Builder alert;
	/**
	 * alertDialog1 is the exit confirmation, created once in onCreate and shown again on each Back
	 * press; alertDialog is rebuilt from builder on every showCashFlow or showCashFlow1 call.
	 */
	AlertDialog alertDialog, alertDialog1, dialog;

	// For Reading File
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	/**
	 * Every PREFS_* constant holds the same file name, so each getSharedPreferences call opens one
	 * shared file and only the keys tell entries apart.
	 */
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";

	public static int[] iY1;
	public Drawable mCustomImage;
	/**
	 * Static, so the value outlives this activity; showCashFlow steps it up and wraps 10→11→0, and
	 * showCashFlow1 steps it down and turns 1→0 into 11.
	 */
	public static int sne = 0;
	String LoginId, PortalPass;
	String usercode;
	EditText inputField;
	String pcDemoFlag;
	WebView webView;

	private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
	private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.RED);
	private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
	private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
	/**
	 * genString is the check URL, built in onCreate with Ncode as the c query parameter.
	 */
	String genString, planCodeA, planCodeB, planCodeC;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menubar);
		// Runs first, so CodeM1 to CodeM3 are in the preference file before the device code is
		// computed.
		goahed();
		// Start DeviceID Code
		TelephonyManager tManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		String Code1 = tManager.getDeviceId();
		String Code2 = "TAB PLUS 25/03/2014 FOR FULL PRESENTATION";
		// Interleaves the device ID with Code2: for each position it appends the ID's character
		// and then Code2's character at that position, so an ID "35" and a Code2 starting "TA"
		// give "3T5A". Code2 must be at least as long as the ID.
		int CountLoop = 1;
		String NewStg = "";
		while (CountLoop <= Code1.length()) {
			NewStg = NewStg + Code1.substring(CountLoop - 1, ((CountLoop - 1) + 1)) + Code2.substring(CountLoop - 1, ((CountLoop - 1) + 1));
			CountLoop = CountLoop + 1;
		}
		// main1 is three times the ID length, for example 45 characters for a 15-character ID.
		String main1 = Code1 + NewStg;
		String uuu1 = "";
		String ReplaceTo1;
		String ReplaceFrom1;
		ReplaceFrom1 = "cdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZab9684213570%`~!@#$^&*()-_+=[]{}|;:'<>,.?/ ";
		ReplaceTo1 = "987654321456782394186390520423567893287678432091653801234567894673289013245689028623456789038";
		int news1;
		String raaa1;
		// Map each character through the substitution table
		for (news1 = 0; news1 < main1.length(); news1++) {
			// Each character's first position in ReplaceFrom1 selects the character at the same
			// position in ReplaceTo1; a character at index 5 becomes ReplaceTo1's index-5
			// character. Every character of main1 must occur in ReplaceFrom1.
			raaa1 = ReplaceTo1.substring(ReplaceFrom1.indexOf(main1.substring(news1, (news1 + 1))), (ReplaceFrom1.indexOf(main1.substring(news1, (news1 + 1))) + 1));
			uuu1 += raaa1;
		}
		// Needs at least 25 mapped characters, which means an ID of at least 9 characters: 3×9=27
		// is enough, but 3×8=24 is not.
		String Ncode = uuu1.substring(0, 25);
		// The code is saved under "Mcode" in the shared file, and the same value is also sent to
		// the server below.
		SharedPreferences settings12 = getSharedPreferences(PREFS_MCSKMT, 0);
		SharedPreferences.Editor editor = settings12.edit();
		editor.putString("Mcode", Ncode);
		editor.commit();
		// Read Data
		SharedPreferences settings10 = getSharedPreferences("MyPreferencesFile", 0);
		// "Y" because Default is DEMO
		pcDemoFlag = settings10.getString("PC_D", "Y");
		// The default is "Y", so a missing key is written as "Y" and becomes present; an existing
		// "Y" is rewritten unchanged, and any other value is left alone.
		if (pcDemoFlag.equals("Y")) {
			SharedPreferences.Editor editor10 = settings10.edit();
			editor10.putString("PC_D", "Y");
			// Commit the edits!
			editor10.commit();
		}

		// Here We Carate A Alert For Cloase
		builder1 = new AlertDialog.Builder(this);

		builder1.setTitle("Sample Company");
		builder1.setMessage("Do You Want to Exit the Application ?");
		builder1.setIcon(R.drawable.alertlogo);

		// OK finishes this activity; Cancel only dismisses the dialog.
		builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Menubar.this.finish();
			}

		});

		builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		alertDialog1 = builder1.create();

		// The WebView is created with this context but never added to the layout; it exists only
		// to fetch the check page and run the JavaScript bridge.
		webView = new WebView(this);
		genString = "https://www.genuine-check.example/androidapp/CheckGenuine.php?c=" + Ncode;
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(genString);
		// Installs MyClient and the "droid" interface; the page-finished callback needs both to
		// pass the server's text back to JIFace.
		setUpWebView();

		// Code for our PreCalculated
		final Button btnPreCal = (Button) findViewById(R.id.btnPreCal);
		// Each menu button follows the same pattern: start the target activity with
		// FLAG_ACTIVITY_CLEAR_TOP and the "Exit me" extra set to true, then finish this activity.
		btnPreCal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent2 = new Intent(Menubar.this, Planlist.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent2.putExtra("Exit me", true);
				startActivity(intent2);
				Menubar.this.finish();
			}
		});

		// Code for our Self mix
		Button btnSelfMix = (Button) findViewById(R.id.btnSelfMix);
		btnSelfMix.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Before opening Selfmix, a placeholder page is written under "urlCode", the key
				// that showPlan814Page fills with real HTML. The mix name and age are also reset
				// in Common.
				CFmanage.ClearACopy();
				SharedPreferences settings12 = getSharedPreferences("MyPreferencesFile", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings12.edit();
				editor.putString("urlCode", "<html><head><title>ss</title></head><body>Please Select Plan First</body></html>");
				editor.commit();
				Common.CnameForMix = "POKARNAM";
				Common.CAgeForMix = 100;
				Common.CnameFamilyMix = "No";
				Intent intent9 = new Intent(Menubar.this, Selfmix.class);
				intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent9.putExtra("Exit me", true);
				startActivity(intent9);
				Menubar.this.finish();
			}
		});

		// Code for our Family mix
		Button btnFamilyMix = (Button) findViewById(R.id.btnFamilyMix);
		btnFamilyMix.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CFmanage.ClearACopy();
				SharedPreferences settings12 = getSharedPreferences("MyPreferencesFile", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings12.edit();
				editor.putString("urlCode", "<html><head><title>ss</title></head><body>Please Select Plan First</body></html>");
				editor.commit();
				Common.CnameForMix = "POKARNAM";
				Common.CAgeForMix = 100;
				// Differs from the Self mix button only in this flag, "Yes" here and "No" there;
				// both open Selfmix.
				Common.CnameFamilyMix = "Yes";
				Intent intent91 = new Intent(Menubar.this, Selfmix.class);
				intent91.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent91.putExtra("Exit me", true);
				startActivity(intent91);
				Menubar.this.finish();
			}
		});

		// Perfect Featurs
		Button btnFeature = (Button) findViewById(R.id.btnFeature);
		btnFeature.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Features and Parameters open the same PlanFeatureList activity, told apart only
				// by this Common field, which is set before the start.
				Common.ParameterAndFeatures = "Feature";
				Intent intentbtnFeature = new Intent(Menubar.this, PlanFeatureList.class);
				intentbtnFeature.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentbtnFeature.putExtra("Exit me", true);
				startActivity(intentbtnFeature);
				Menubar.this.finish();
			}
		});

		// Plan parameters
		Button btnParameter = (Button) findViewById(R.id.btnParameter);
		btnParameter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Common.ParameterAndFeatures = "Parameter";
				Intent intentbtnParameter = new Intent(Menubar.this, PlanFeatureList.class);
				intentbtnParameter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentbtnParameter.putExtra("Exit me", true);
				startActivity(intentbtnParameter);
				Menubar.this.finish();
			}
		});

		Button btnDesigner = (Button) findViewById(R.id.btnDesigner);
		btnDesigner.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent intent10 = new Intent(Menubar.this, Perfectplans.class);
				intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent10.putExtra("Exit me", true);
				startActivity(intent10);
				Menubar.this.finish();

			}
		});

		Button btncheckupdate = (Button) findViewById(R.id.btncheckupdate);
		// Opens the store listing through ACTION_VIEW and, unlike the other buttons, keeps this
		// activity running.
		btncheckupdate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=perfect.pertabplus&hl=en");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
		});

		// Tools
		Button btnSetting = (Button) findViewById(R.id.btnsetting);
		btnSetting.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent intent9 = new Intent(Menubar.this, Settings.class);
				intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent9.putExtra("Exit me", true);
				startActivity(intent9);
				Menubar.this.finish();
			}
		});

		// About
		Button btnAbout = (Button) findViewById(R.id.btnabout);
		btnAbout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent intent3 = new Intent(Menubar.this, Aboutus.class);
				intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent3.putExtra("Exit me", true);
				startActivity(intent3);
				Menubar.this.finish();
			}
		});

		// Exit
		Button btnExit = (Button) findViewById(R.id.btnexit);
		btnExit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Exit hands this activity to Common.CloseMassege, while the Back key uses
				// alertDialog1 instead.
				Common.CloseMassege("", Menubar.this);
			}
		});
	}

	/**
	 * Enables JavaScript again, attaches MyClient, and exposes iface under the name "droid", which
	 * the script in MyClient calls as window.droid.
	 */
	private void setUpWebView() {
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(client);
		webView.addJavascriptInterface(iface, "droid");
	}

	JIFace iface = new JIFace();

	/**
	 * Receives the check page's visible text. Only "1", "0" or "4" cause any action, and any other
	 * text leaves preferences and UI untouched.
	 */
	class JIFace {
		public void print(String data) {
			// Both branches store "Y" under "PC_D"; they differ only in the toast message.
			if (data.equals("1")) {
				SharedPreferences settings10 = getSharedPreferences("MyPreferencesFile", 0);
				SharedPreferences.Editor editor10 = settings10.edit();
				editor10.putString("PC_D", "Y");
				editor10.commit();
				// The oneTime flag limits each path to one toast: after it becomes "Yes", later
				// calls still write the preference but show nothing.
				if (Common.oneTime.equals("No")) {
					Toast.makeText(Menubar.this, "Dear Sir/Mam \n Please renew your services.", Toast.LENGTH_LONG).show();
					Common.oneTime = "Yes";
				}
			}
			if (data.equals("0") || data.equals("4")) {
				SharedPreferences settings10 = getSharedPreferences("MyPreferencesFile", 0);
				SharedPreferences.Editor editor10 = settings10.edit();
				editor10.putString("PC_D", "Y");
				editor10.commit();
				if (Common.oneTime.equals("No")) {
					Toast.makeText(Menubar.this, "This is Demo Version..", Toast.LENGTH_LONG).show();
					Common.oneTime = "Yes";
				}
			}
		}
	}

	WebViewClient client = new MyClient();

	/**
	 * After every page load, feeds the WebView a javascript: URL, so the loaded page's text goes
	 * to JIFace.print.
	 */
	class MyClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// get the entirety of the page to be sent to the interface
			String ht = "javascript:window.droid.print(document.getElementsByTagName('html')[0].innerText);";
			// innerText of the root html element is the page's rendered text without tags, which
			// is what print compares with "1", "0" and "4".
			webView.loadUrl(ht);
		}
	}

	/**
	 * Composes an image: the same drawable is decoded twice, drawn once at the origin and once
	 * offset by (60,155) on an ARGB_8888 canvas of the drawable's size. A caption is then drawn in
	 * 20px black at (30,60).
	 */
	private void saveImageWithText() {
		// Code for Cash Flw Images Insks
		Bitmap src1 = BitmapFactory.decodeResource(getResources(), R.drawable.p814);
		Bitmap src = BitmapFactory.decodeResource(getResources(), R.drawable.p814);
		// Code for Cash Flow Tab Start
		Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		String yourText = "New Jeevan Anand 815";
		Canvas cs = new Canvas(dest);
		Paint tPaint = new Paint();
		tPaint.setTextSize(20);
		tPaint.setColor(Color.BLACK);
		tPaint.setStyle(Style.FILL);
		cs.drawBitmap(src, 0f, 0f, null);
		cs.drawBitmap(src1, 60f, 155f, null);
		cs.drawText(yourText, 30f, 60f, tPaint);
		try {
			// Writes a JPEG at quality 100 to a fixed external path. An IOException is caught with
			// no handling, so the caller gets no sign of failure.
			FileOutputStream out = new FileOutputStream(new File("/sdcard/ImageAfterAddingText.jpg"));
			dest.compress(CompressFormat.JPEG, 100, out);
			out.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Requires builder to be non-null. Moving forward from 10 yields 11, which resets to 0, so
	 * forward steps cycle 1 to 10 and then 0.
	 */
	private void showCashFlow() {
		sne += 1;
		if (sne == 11) {
			sne = 0;
		}
		alertDialog = builder.create();
		alertDialog.show();

	}

	/**
	 * Moving back from 1 yields 0, which becomes 11. Called from 0, the counter goes to -1 and no
	 * wrap applies.
	 */
	private void showCashFlow1() {
		sne -= 1;
		if (sne == 0) {
			sne = 11;
		}
		alertDialog = builder.create();
		alertDialog.show();
	}

	// iText Code Start Here
	private void createPdf() {
		// Builds an A4 PDF with 10pt margins. Page one holds a paragraph and one image; page two
		// holds a banner, an info table, three blank lines and the results table.
		Document document = new Document();
		try {
			// Output goes to Plan814mix.pdf in a PerfectPresntation folder on external storage,
			// which is created first if it is missing.
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();
			Log.d("PDFCreator", "PDF Path: " + path);
			File file = new File(dir, "Plan814mix.pdf");
			FileOutputStream fOut = new FileOutputStream(file);
			// The writer must be attached before open(); after that, content added to document
			// streams into fOut.
			PdfWriter.getInstance(document, fOut);
			document.setPageSize(PageSize.A4);
			document.setMargins(10, 10, 10, 10);
			document.open();
			document.newPage();
			document.add(new Paragraph("This page will be followed by a blank page!"));
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			Bitmap bitmap = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.headbcg);
			bitmap.compress(CompressFormat.JPEG, 100, stream);
			Image myImg = Image.getInstance(stream.toByteArray());
			// iText measures from the bottom-left corner, so this image covers y 300 to 550 of the
			// 842pt-high A4 page.
			myImg.setAbsolutePosition(10, 300);
			myImg.scaleAbsolute(550, 250);
			document.add(myImg);
			document.newPage();
			// Each font loads the bundled TTF with Identity-H encoding and embeds it; they differ
			// in size, weight and colour.
			Font arial12AA = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 15, Font.BOLD, BaseColor.BLACK);
			Font arial12AAA = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 12, Font.BOLD, BaseColor.BLACK);
			Font arial1011AA = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 10, Font.NORMAL, BaseColor.BLACK);
			Font arial10AAA = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 10, Font.NORMAL, BaseColor.WHITE);
			Font cFonts = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.WHITE);
			// Bitmap Start Here
			Bitmap result = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
			Bitmap b1 = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
			Bitmap b2 = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(result);
			c.drawBitmap(b1, 0, 0, null);
			c.drawBitmap(b2, 0, 200, null);
			Bitmap bitmap11 = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
			OutputStream stream11 = new FileOutputStream("/sdcard/test.png");
			bitmap11.compress(CompressFormat.PNG, 80, stream11);
			stream11.close();
			// Bitmap End Here
			stream.close();
			ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
			Bitmap bitmap1 = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.hiback);
			bitmap1.compress(CompressFormat.JPEG, 100, stream1);
			Image myImg1 = Image.getInstance(stream1.toByteArray());
			// y 725 plus a height of 100 reaches 825, leaving about 17pt at the top of the 842pt
			// page; x 10 plus a width of 578 ends at 588, within the 595pt width.
			myImg1.setAbsolutePosition(10, 725);
			myImg1.scaleAbsolute(578, 100);
			String Outpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			String Outfile = Environment.getDataDirectory().getAbsolutePath() + "/dsdsd";
			document.add(myImg1);
			// Table Start Here For Presentation Information
			PdfPTable table1 = new PdfPTable(5);
			table1.setWidthPercentage(100);
			table1.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			float[] columnWidths1 = new float[] { 20f, 20f, 20f, 20f, 20f };
			table1.setWidths(columnWidths1);
			// Five equal 20% columns: the title cell spans all five, and the next cells fill the
			// following row left to right; an empty cell gets a 10pt minimum height from
			// insertCell.
			insertCell(table1, "New Jeevan Anand 815", Element.ALIGN_CENTER, 5, arial12AA);
			insertCell(table1, "Name", Element.ALIGN_CENTER, 1, arial12AAA);
			insertCell(table1, "Sample Customer", Element.ALIGN_CENTER, 1, arial12AAA);
			insertCell(table1, "", Element.ALIGN_CENTER, 1, arial12AAA);
			insertCell(table1, "Age", Element.ALIGN_CENTER, 1, arial12AAA);
			insertCell(table1, "32", Element.ALIGN_CENTER, 5, arial12AAA);
			document.add(table1);
			// Table End Here For Presentation Information
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			// Table Start Here For Main Results Here
			PdfPTable table = new PdfPTable(10);
			table.setWidthPercentage(100);
			table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			// The relative widths add up to 100 (6+5+13+13+10+10+10+10+12+11), so each value is
			// that column's percent of the full table width.
			float[] columnWidths = new float[] { 6f, 5f, 13f, 13f, 10f, 10f, 10f, 10f, 12f, 11f };
			table.setWidths(columnWidths);
			table.setSpacingBefore(5f);
			table.setSpacingAfter(5f);
			Font cFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.WHITE);
			table.addCell(ac("Year"));
			table.addCell(ac("Age"));
			table.addCell(ac("Risk Covered Normal"));
			table.addCell(ac("Risk Covered Accidental"));
			table.addCell(ac("Premium"));
			table.addCell(ac("Tax Saved"));
			table.addCell(ac("Net Premium"));
			table.addCell(ac("Loan Value"));
			table.addCell(ac("Maturity Value"));
			table.addCell(ac("Net Maturity"));
			// The first row of ten labels is the header row, which iText repeats on each page the
			// table continues onto.
			table.setHeaderRows(1);
			// Counts the leading nonzero years in Bonusrate2013.SYear, stopping at the first 0 or
			// after index 3001; {1,2,3,0,…} gives 3. If no zero appears, the array must hold 3002
			// entries.
			int l = 0;
			int rowcount2 = 0;
			while (l <= 3001) {
				if (Bonusrate2013.SYear[l] == 0) {
					break;
				} else {
					rowcount2 = rowcount2 + 1;
				}
				l = l + 1;
			}
			l = 0;
			// The loop runs one past the data, from 0 to rowcount2 inclusive: with 3 rows, indices
			// 0 to 2 are data rows and index 3, the slot whose year is 0, supplies the totals.
			while (l <= rowcount2) {
				// The total row uses ac, with top and bottom borders, and leaves Age, both Risk
				// columns and Loan blank; every row adds exactly ten cells to match the ten
				// columns.
				if (l == rowcount2) {
					table.addCell(ac("Total"));
					table.addCell(ac(""));
					table.addCell(ac(""));
					table.addCell(ac(""));
					table.addCell(ac(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SPre[l])))));
					table.addCell(ac(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.STax[l])))));
					table.addCell(ac(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SNetPre[l])))));
					table.addCell(ac(""));
					table.addCell(ac(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SMat[l])))));
					table.addCell(ac(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SNMat[l])))));

				} else {
					// Data rows use borderless ac1 cells. Every amount except year and age passes
					// through Bonusrate2013.IC before being shown.
					table.addCell(ac1(String.valueOf(Bonusrate2013.SYear[l])));
					table.addCell(ac1(String.valueOf(Bonusrate2013.SAge[l])));
					table.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SNatural[l])))));
					table.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SAcc[l])))));
					table.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SPre[l])))));
					table.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.STax[l])))));
					table.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SNetPre[l])))));
					table.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SLon[l])))));
					table.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SMat[l])))));
					table.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(Bonusrate2013.SNMat[l])))));
				}
				l = l + 1;
			}
			document.add(table);
			// Table End Here For Main Results Here

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {

			// Runs on success and after either logged exception, so the document is closed whether
			// or not the table was written.
			document.close();
		}

	}

	/**
	 * Each of the five createTable methods builds the same 3-column table: a header across all
	 * columns, a cell spanning two rows in column one, and four cells filling the right two
	 * columns. They differ only in how width is set. This one uses a 2:1:1 weighting at 55.07% of
	 * available width.
	 */
	public static PdfPTable createTable1() throws DocumentException {
		PdfPTable table = new PdfPTable(3);
		table.setWidthPercentage(55.06692f);
		table.setWidths(new int[] { 2, 1, 1 });
		PdfPCell cell = new PdfPCell(new Phrase("Table 1"));
		cell.setColspan(3);
		table.addCell(cell);
		PdfPCell cell2 = new PdfPCell(new Phrase("Cell with rowspan 2"));
		cell2.setRowspan(2);
		table.addCell(cell2);
		table.addCell("row 1; cell 1");
		table.addCell("row 1; cell 2");
		table.addCell("row 2; cell 1");
		table.addCell("row 2; cell 2");
		return table;
	}

	/**
	 * A fixed 288pt width, locked so page width does not rescale it; 2:1:1 gives 144, 72 and 72pt.
	 */
	public static PdfPTable createTable2() throws DocumentException {
		PdfPTable table = new PdfPTable(3);
		table.setTotalWidth(288f);
		table.setLockedWidth(true);
		table.setWidths(new float[] { 2f, 1f, 1f });
		PdfPCell cell = new PdfPCell(new Phrase("Table 2"));
		cell.setColspan(3);
		table.addCell(cell);
		PdfPCell cell2 = new PdfPCell(new Phrase("Cell with rowspan 2"));
		cell2.setRowspan(2);
		table.addCell(cell2);
		table.addCell("row 1; cell 1");
		table.addCell("row 1; cell 2");
		table.addCell("row 2; cell 1");
		table.addCell("row 2; cell 2");
		return table;
	}

	/**
	 * The column weights go to the constructor, and the percentage matches createTable1.
	 */
	public static PdfPTable createTable3() throws DocumentException {
		PdfPTable table = new PdfPTable(new float[] { 2, 1, 1 });
		table.setWidthPercentage(55.067f);
		PdfPCell cell = new PdfPCell(new Phrase("Table 3"));
		cell.setColspan(3);
		table.addCell(cell);
		PdfPCell cell2 = new PdfPCell(new Phrase("Cell with rowspan 2"));
		cell2.setRowspan(2);
		table.addCell(cell2);
		table.addCell("row 1; cell 1");
		table.addCell("row 1; cell 2");
		table.addCell("row 2; cell 1");
		table.addCell("row 2; cell 2");
		return table;
	}

	public static PdfPTable createTable4() throws DocumentException {
		PdfPTable table = new PdfPTable(3);
		Rectangle rect = new Rectangle(523, 770);
		// Absolute widths measured against a 523pt-wide area give 288/523 ≈ 55.067%, the
		// percentage used in createTable1 and createTable3.
		table.setWidthPercentage(new float[] { 144, 72, 72 }, rect);
		PdfPCell cell = new PdfPCell(new Phrase("Table 4"));
		cell.setColspan(3);
		table.addCell(cell);
		PdfPCell cell2 = new PdfPCell(new Phrase("Cell with rowspan 2"));
		cell2.setRowspan(2);
		table.addCell(cell2);
		table.addCell("row 1; cell 1");
		table.addCell("row 1; cell 2");
		table.addCell("row 2; cell 1");
		table.addCell("row 2; cell 2");
		return table;
	}

	/**
	 * Absolute column widths plus a locked width give the same 144/72/72 layout as createTable2.
	 */
	public static PdfPTable createTable5() throws DocumentException {
		PdfPTable table = new PdfPTable(3);
		table.setTotalWidth(new float[] { 144, 72, 72 });
		table.setLockedWidth(true);
		PdfPCell cell = new PdfPCell(new Phrase("Table 5"));
		cell.setColspan(3);
		table.addCell(cell);
		PdfPCell cell2 = new PdfPCell(new Phrase("Cell with rowspan 2"));
		cell2.setRowspan(2);
		table.addCell(cell2);
		table.addCell("row 1; cell 1");
		table.addCell("row 1; cell 2");
		table.addCell("row 2; cell 1");
		table.addCell("row 2; cell 2");
		return table;
	}

	/**
	 * Builds a cell for header and total rows, with 1pt borders only at top and bottom. Each call
	 * loads the font file again and may throw if the font or document fails.
	 */
	public static PdfPCell ac(String stg) throws DocumentException, IOException {
		Font arial12A = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 10, Font.NORMAL, BaseColor.BLACK);
		PdfPCell c1 = new PdfPCell(new Phrase(stg, arial12A));
		c1.setBackgroundColor(new BaseColor(255, 255, 255));
		// Alignment 0 is Element.ALIGN_LEFT.
		c1.setHorizontalAlignment(0);
		c1.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
		c1.setBorderWidth(1f);
		c1.setPaddingTop(3f);
		c1.setPaddingBottom(3f);
		return c1;
	}

	/**
	 * Same as ac except with no border; used for data rows so only header and totals are ruled.
	 */
	public static PdfPCell ac1(String stg) throws DocumentException, IOException {
		Font arial12A = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 10, Font.NORMAL, BaseColor.BLACK);
		PdfPCell c1 = new PdfPCell(new Phrase(stg, arial12A));
		c1.setBackgroundColor(new BaseColor(255, 255, 255));
		c1.setHorizontalAlignment(0);
		c1.setBorder(Rectangle.NO_BORDER);
		c1.setPaddingTop(3f);
		c1.setPaddingBottom(3f);
		return c1;
	}

	/**
	 * Adds a borderless cell holding the trimmed text and spanning colspan columns. A blank or
	 * whitespace-only text keeps a 10pt minimum height, so an empty row does not collapse.
	 */
	private void insertCell(PdfPTable table, String text, int align, int colspan, Font font) {

		// create a new cell with the specified Text and Font
		PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));

		// set the cell alignment
		cell.setHorizontalAlignment(align);

		// set the cell column span in case you want to merge two or more cells
		cell.setColspan(colspan);

		// in case there is no text and you wan to create an empty row
		if (text.trim().equalsIgnoreCase("")) {
			cell.setMinimumHeight(10f);
		}

		// add the cell to the table
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);

	}

	// iText Code End Here

	private void showPlan814Page() {
		// Builds the plan 814 page from one drawable decoded twice and fixed contact values, then
		// wraps the result with PlanShows' start and end HTML.
		final Bitmap src = BitmapFactory.decodeResource(getResources(), R.drawable.p814);
		final Bitmap src1 = BitmapFactory.decodeResource(getResources(), R.drawable.p814);

		String Cname, UName, UPost, UAdd, UMob, UMail, imageHtml, pageHtml;
		Integer pc;
		Cname = "fgfdgdfgfd";
		UName = "Sample Company";
		UPost = "Sales";
		UAdd = "Sample City-000000";
		UMob = "0000000000";
		UMail = "sales@company.example";
		pc = 814;
		imageHtml = PlanShows.planImagePage(src, src1, pc, Cname, UName, UPost, UAdd, UMob, UMail);
		pageHtml = PlanShows.HTML_Start2 + imageHtml + PlanShows.HTML_End;
		// add Shared Preference here
		SharedPreferences settings12 = getSharedPreferences("MyPreferencesFile", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings12.edit();
		// Stores the full page under "urlCode" and the image fragment under "urlImage" before Html
		// starts; the mix buttons overwrite "urlCode" with a placeholder.
		editor.putString("urlCode", pageHtml);
		editor.putString("urlImage", imageHtml);
		editor.commit();
		Intent intent2 = new Intent(Menubar.this, Html.class);
		intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent2.putExtra("Exit me", true);
		startActivity(intent2);
		Menubar.this.finish();
	}

	// Maps three stored strings through the substitution table and saves the results
	public void goahed() {
		// Each output has the same length as its input, because every character maps to exactly
		// one table character.
		String main1, uuu1, main2, uuu2, main3, uuu3;
		String ReplaceTo1;
		String ReplaceFrom1;
		main1 = "ko1o2 9ef1 tqo2 9f17 427oj ko6 jo2";
		uuu1 = "";
		ReplaceFrom1 = "poiuyt8719052634rewqlkjhgfdsamz ";
		ReplaceTo1 = "qaz:xswedcvfrtgbnhyujmk/iolp.=? ";
		int news1;
		String raaa1;
		// Same lookup as in onCreate, but with a different table pair; every character of the
		// source string must occur in ReplaceFrom1.
		for (news1 = 0; news1 < main1.length(); news1++) {
			raaa1 = ReplaceTo1.substring(ReplaceFrom1.indexOf(main1.substring(news1, (news1 + 1))), (ReplaceFrom1.indexOf(main1.substring(news1, (news1 + 1))) + 1));
			uuu1 += raaa1;
		}

		main2 = "e66suhh888a9f1gr3eqr6a9fkhor12fg1osshz9m";
		uuu2 = "";
		ReplaceFrom1 = "poiuyt8719052634rewqlkjhgfdsamz ";
		ReplaceTo1 = "qaz:xswedcvfrtgbnhyujmk/iolp.=? ";
		for (news1 = 0; news1 < main2.length(); news1++) {
			raaa1 = ReplaceTo1.substring(ReplaceFrom1.indexOf(main2.substring(news1, (news1 + 1))), (ReplaceFrom1.indexOf(main2.substring(news1, (news1 + 1))) + 1));
			uuu2 += raaa1;
		}
		
		main3 = "e66suhh888a9f1gr3eqr6a9fkhor12fg1osshdg4h273gt672asesz6ws7m";
		uuu3 = "";
		ReplaceFrom1 = "poiuyt8719052634rewqlkjhgfdsamz ";
		ReplaceTo1 = "qaz:xswedcvfrtgbnhyujmk/iolp.=? ";
		for (news1 = 0; news1 < main3.length(); news1++) {
			raaa1 = ReplaceTo1.substring(ReplaceFrom1.indexOf(main3.substring(news1, (news1 + 1))), (ReplaceFrom1.indexOf(main3.substring(news1, (news1 + 1))) + 1));
			uuu3 += raaa1;
		}
		// The three results go under the keys CodeM1, CodeM2 and CodeM3 of the shared preference
		// file.
		SharedPreferences settings = getSharedPreferences("MyPreferencesFile", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("CodeM1", uuu1);
		editor.putString("CodeM2", uuu2);
		editor.putString("CodeM3", uuu3);
		editor.commit();

	}

	/**
	 * Back is consumed here to show the exit dialog; returning true stops the default Back
	 * handling from finishing the activity. Other keys go to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent evt) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			alertDialog1.show();

			return true;
		}

		return super.onKeyDown(keyCode, evt);
	}
}
