package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import perfect.pertabplus.R;

/** The five Designer combo screens, reached from Menubar through Perfectplans. */
@RunWith(RobolectricTestRunner.class)
public class ComboTest {

	static Activity screen(int button, String name) {
		return fill(AppHost.click(AppHost.click(AppHost.start(), R.id.btnDesigner), button), name);
	}

	static Activity fill(Activity a, String name) {
		AppHost.setText(a, R.id.txt_name, name);
		AppHost.setText(a, R.id.Aamount_etxt, "12000");
		return a;
	}

	/** The HTML of the latest dialog's WebView. */
	static String chart() {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		return shadowOf((WebView) shadowOf(d).getView()).getLastLoadDataWithBaseURL().data;
	}

	/** Cells after Year and Age of the cash-flow row for age: risks, premium, tax, net, loan, maturity, net maturity. */
	static long[] row(String page, Object age) {
		Matcher m = Pattern.compile("<tr><td>\\d{4}</td><td>" + age + "</td><td>(.*?)</td></tr>").matcher(page);
		assertTrue("no row for age " + age, m.find());
		String[] c = m.group(1).split("</td><td>");
		long[] r = new long[c.length];
		for (int i = 0; i < c.length; i++) r[i] = Long.parseLong(c[i].replace(",", ""));
		return r;
	}

	static String pdf(String name) throws Exception {
		PdfReader reader = new PdfReader(new File(Environment.getExternalStorageDirectory(), "PerfectPresntation/" + name + ".pdf").getPath());
		String text = "";
		for (int p = 1; p <= reader.getNumberOfPages(); p++) text += PdfTextExtractor.getTextFromPage(reader, p);
		return text;
	}

	/**
	 * Commission shows the chart, an empty name then gets the code's message, Commission still
	 * shows the chart, and Presentation at the demo age over the default From..To range reaches
	 * Html with the name, premiums from age 30 and a maturity of at least the amount at the first
	 * payout age.
	 */
	static void combo(int button, String name, int from, String image) {
		Activity a = screen(button, name);
		assertEquals("30", ((Spinner) AppHost.view(a, R.id.age_spinner)).getSelectedItem());
		Object first = ((Spinner) AppHost.view(a, from)).getSelectedItem();
		AppHost.view(a, R.id.btnBonus).performClick();
		assertTrue(chart().contains("Agent Commission Chart"));
		AppHost.setText(a, R.id.txt_name, "");
		AppHost.view(a, R.id.btnPres).performClick();
		assertEquals("Please Fill All Details !!", AppHost.dialogText());
		AppHost.setText(a, R.id.txt_name, name);
		AppHost.view(a, R.id.btnBonus).performClick();
		assertTrue(chart().contains("Agent Commission Chart"));
		Activity html = AppHost.click(a, R.id.btnPres);
		assertTrue(html instanceof Html);
		String page = AppHost.page(html);
		assertTrue(page.contains("Exclusively Prepared For : " + name) && page.contains(image));
		assertTrue(row(page, 30)[2] > 0);
		assertTrue(row(page, first)[6] >= 12000);
	}

	@Test
	public void happyRet814() {
		combo(R.id.btnHappyRet814, "Asha Rao", R.id.from_spinner, "hr814.jpg");
	}

	@Test
	public void happyRet815() {
		combo(R.id.btnHappyRet815, "Bina Das", R.id.from_spinner, "hr815.jpg");
	}

	@Test
	public void longlife814() {
		combo(R.id.btnLonglife814, "Chetan Iyer", R.id.from_spinner, "llimg814.jpg");
	}

	@Test
	public void longlife815() {
		combo(R.id.btnLonglife815, "Deepa Sen", R.id.from_spinner, "llimg815.jpg");
	}

	@Test
	public void jeevankiran814() {
		combo(R.id.btnJeevankiran814, "Esha Jain", R.id.StartAge_spinner, "jeevankiran.jpg");
	}

	/** Html's PDF is the screen's own; after a run without the all-mode box, ticking it brings the premium page back. */
	@Test
	public void pdfIsTheScreensAndPremiumPageReturnsWhenTicked() throws Exception {
		Activity html = AppHost.click(screen(R.id.btnLonglife815, "Farah Khan"), R.id.btnPres);
		AppHost.view(html, R.id.btnPdf).performClick();
		String text = pdf("Farah Khan");
		assertTrue(text.contains("Perfect Happy Retirement-II") && text.contains("Farah Khan") && text.contains("is a combination"));
		assertFalse(text.contains("Plan Premium Summary"));
		Activity again = fill(AppHost.click(html, R.id.btnBack), "Farah Khan");
		((CheckBox) AppHost.view(again, R.id.acopy_check)).setChecked(true);
		html = AppHost.click(again, R.id.btnPres);
		AppHost.view(html, R.id.btnPdf).performClick();
		text = pdf("Farah Khan");
		assertTrue(text.contains("Plan Premium Summary") && text.contains("Settlement"));
	}
}
