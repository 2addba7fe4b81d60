/*
 * Tests the Tools screen and the screens around it. Features and parameters pages follow the plan
 * spinner, and a profile saved in Tools appears as "Prepared By" in the HTML and PDF. Registration
 * and key transfer must load their request into the WebView after the stored CodeM3 prefix only
 * when the input passes. planAfterProfile and assertPreparedBy are also used by Plan828Test.
 */
package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Spinner;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import perfect.pertabplus.R;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	static String choose(Activity list, int position) {
		((Spinner) AppHost.view(list, R.id.plan_spinner)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		return AppHost.page(list);
	}

	/** The loaded request after the stored CodeM3 prefix, or null when nothing was loaded. */
	static String query(Activity a) {
		// A null URL means nothing was loaded, which is how the refusal tests show nothing was
		// sent.
		String url = shadowOf((WebView) AppHost.view(a, R.id.webView1)).getLastLoadedUrl();
		if (url == null) return null;
		String prefix = a.getSharedPreferences("MyPreferencesFile", 0).getString("CodeM3", "");
		assertTrue(prefix.length() > 0 && url.startsWith(prefix));
		return url.substring(prefix.length());
	}

	static Activity tools() {
		return AppHost.click(AppHost.start(), R.id.btnsetting);
	}

	@Test
	public void featuresAndParametersShowTheChosenPlansPage() {
		Activity list = AppHost.click(AppHost.start(), R.id.btnFeature);
		// Position 11 shows 828's features and position 16 shows 189's parameters, and only the
		// chosen plan's page appears.
		String page = choose(list, 11);
		assertTrue(page.contains("Plan Features") && page.contains("Plan Code:828"));
		Activity menu = AppHost.click(list, R.id.btnBack);
		assertTrue(menu instanceof Menubar);
		page = choose(AppHost.click(menu, R.id.btnParameter), 16);
		assertTrue(page.contains("Plan Parameters") && page.contains("Plan Code : 189"));
		assertFalse(page.contains("Plan Code : 814"));
	}

	/**
	 * In order: name, post, address, mobile, e-mail.
	 */
	static final String[] profile = { "Kiran Desai", "Development Officer", "12 Park Road, Pune-411001", "9822012345", "kiran@agent.example" };

	/** The plan's screen reached from Tools after the profile is saved there. */
	static Activity planAfterProfile(int button, String name, String amount) {
		// The profile is saved in Tools, then Back, the calculation button and the plan button
		// lead to the plan screen, which is filled with the name and amount.
		Activity tools = tools();
		int[] boxes = { R.id.txtUname, R.id.txtUpost, R.id.txtUadd, R.id.txtUmob, R.id.txtUemail };
		for (int i = 0; i < 5; i++) AppHost.setText(tools, boxes[i], profile[i]);
		AppHost.view(tools, R.id.btnSave).performClick();
		assertEquals("Profile Saved..", AppHost.dialogText());
		Activity plan = AppHost.click(AppHost.click(AppHost.click(tools, R.id.btnBack), R.id.btnPreCal), button);
		AppHost.setText(plan, R.id.txt_name, name);
		AppHost.setText(plan, R.id.sum_etxt, amount);
		return plan;
	}

	/** Prepared By lists name, address, mobile, e-mail, then post, as the PDFs do. */
	static void assertPreparedBy(String page) {
		// Each value must come after the previous one, so the order name, address, mobile, e-mail,
		// post is checked, not just their presence.
		int at = page.indexOf("Prepared By");
		for (int i : new int[] { 0, 2, 3, 4, 1 }) {
			int next = page.indexOf(profile[i], at);
			assertTrue(profile[i], next > at);
			at = next;
		}
	}

	@Test
	public void profileSavedInToolsIsPreparedByOfPresentationAndPdf() throws Exception {
		Activity html = AppHost.click(planAfterProfile(R.id.btn189, "Meena Shah", "100000"), R.id.btnPres);
		assertPreparedBy(AppHost.page(html));
		AppHost.view(html, R.id.btnPdf).performClick();
		PdfReader reader = new PdfReader(new File(Environment.getExternalStorageDirectory(), "PerfectPresntation/Meena Shah.pdf").getPath());
		String text = PdfTextExtractor.getTextFromPage(reader, 1);
		assertTrue(text, text.contains(profile[0]) && text.contains(profile[2]) && text.contains(profile[1]));
	}

	/**
	 * The e-mail and password are fixed and contain "+", "@", "=" and a space, so encoding can be
	 * checked.
	 */
	static Activity registration(String name, String mobile, String branch, String city, String dealer) {
		Activity reg = AppHost.click(tools(), R.id.btnReg);
		AppHost.setText(reg, R.id.editText1, name);
		AppHost.setText(reg, R.id.editText2, mobile);
		AppHost.setText(reg, R.id.editText3, branch);
		AppHost.setText(reg, R.id.editText4, "ravi+1@mail.example");
		AppHost.setText(reg, R.id.editText5, city);
		AppHost.setText(reg, R.id.editText6, dealer);
		AppHost.setText(reg, R.id.editText7, "p@ss=word 1");
		AppHost.view(reg, R.id.button2).performClick();
		return reg;
	}

	@Test
	public void registrationRefusesEmptyOrShortFieldsAndSendsNothing() {
		// An empty name or a 9-digit mobile gives the toast and no request; a dealer value without
		// "/" also loads nothing. button1 leads back to Settings.
		Activity reg = registration("", "9876543210", "12A", "Pune", "DLR 000/123");
		assertEquals("Details are Not Valid. Please Enter Right Details", ShadowToast.getTextOfLatestToast());
		assertNull(query(reg));
		reg = registration("Ravi & Sons", "987654321", "12A", "Pune", "DLR 000/123");
		assertEquals("Details are Not Valid. Please Enter Right Details", ShadowToast.getTextOfLatestToast());
		assertNull(query(reg));
		reg = registration("Ravi & Sons", "9876543210", "12A", "Pune", "DLR 00012");
		assertNull(query(reg));
		assertTrue(AppHost.click(reg, R.id.button1) instanceof Settings);
	}

	@Test
	public void registrationLoadsRequestWithEachValueEncoded() {
		// Each value goes through Uri.encode. The branch is sent with "  Android" appended, and
		// ucode is the stored 25-character Mcode. No spaces and an encoded "&" (%26) mean no value
		// can split the query.
		Activity reg = registration("Ravi & Sons", "9876543210", "12A", "Flat 2/B, Pune", "DLR 000/123");
		String q = query(reg);
		String mcode = reg.getSharedPreferences("MyPreferencesFile", 0).getString("Mcode", "");
		assertTrue(q, q.startsWith("addmyuserAll&name=" + Uri.encode("Ravi & Sons") + "&address=" + Uri.encode("Flat 2/B, Pune")
				+ "&emale=" + Uri.encode("ravi+1@mail.example") + "&mobile=9876543210&phone="));
		assertTrue(q, q.contains("&branch_code=" + Uri.encode("12A  Android") + "&dealer=" + Uri.encode("DLR 000/123")
				+ "&ucode=" + mcode + "&softtype=3&pass=" + Uri.encode("p@ss=word 1") + "&validity=0"));
		assertTrue(q, q.contains("356938035643809") && !q.contains(" ") && q.contains("%26") && mcode.length() == 25);
	}

	@Test
	public void keyTransferChecksIdAndPasswordThenLoadsEncodedRequest() throws Exception {
		// A short password shows the dialog and loads nothing. The accepted request uses form
		// encoding, so the space in the id becomes "+", and it ends with soft_type=3.
		Activity key = AppHost.click(tools(), R.id.btnKey);
		AppHost.setText(key, R.id.editText1, "AG 1001");
		AppHost.setText(key, R.id.editText2, "short&1");
		AppHost.view(key, R.id.btnTrans).performClick();
		assertEquals("Please Enter ID or Password..", AppHost.dialogText());
		assertNull(query(key));
		AppHost.setText(key, R.id.editText2, "secret pass&1");
		AppHost.view(key, R.id.btnTrans).performClick();
		String mcode = key.getSharedPreferences("MyPreferencesFile", 0).getString("Mcode", "");
		String q = query(key);
		assertTrue(q, q.startsWith("mobiletransfer&id=AG+1001&pass=" + URLEncoder.encode("secret pass&1", "UTF-8") + "&ucode=" + mcode + "&mobile="));
		assertTrue(q, q.endsWith("&soft_type=3") && q.contains("356938035643809") && !q.contains(" "));
		assertTrue(AppHost.click(key, R.id.btnBack) instanceof Settings);
	}
}
