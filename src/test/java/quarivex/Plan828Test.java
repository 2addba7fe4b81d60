/*
 * Tests the 828 pension screen. Pensions are read per mode from the last line of the Calculate
 * dialog, the presentation reaches HTML and a PDF from a profile saved in Tools, and purchase
 * prices are refused outside the plan's limits with the exact messages.
 */
package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.widget.Spinner;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import perfect.pertabplus.R;

@RunWith(RobolectricTestRunner.class)
public class Plan828Test {

	static Activity screen(String name, String price) {
		return AppHost.plan(R.id.btn828, name, price);
	}

	/** The pension in the Calculate dialog for the mode at position i. */
	static long pension(Activity a, int i) {
		((Spinner) AppHost.view(a, R.id.mode_spinner)).setSelection(i);
		AppHost.view(a, R.id.btnCal).performClick();
		String[] lines = AppHost.dialogText().trim().split("\n");
		String last = lines[lines.length - 1];
		assertTrue(last, last.startsWith(Plan828.Modes[i]));
		return Long.parseLong(last.substring(Plan828.Modes[i].length()).trim().replace(",", ""));
	}

	@Test
	public void presentationReachesHtmlAndWrites828Pdf() throws Exception {
		// The age defaults to 60. The PDF lands at PerfectPresntation/<name>.pdf under external
		// storage and shows the price with Indian grouping, "2,00,000".
		Activity plan = ToolsTest.planAfterProfile(R.id.btn828, "Asha Verma", "200000");
		assertEquals("60", ((Spinner) AppHost.view(plan, R.id.age_spinner)).getSelectedItem());
		Activity html = AppHost.click(plan, R.id.btnPres);
		assertTrue(html instanceof Html);
		String page = AppHost.page(html);
		assertTrue(page.contains("Asha Verma") && page.contains("p828.jpg") && page.contains("Pension Flow"));
		ToolsTest.assertPreparedBy(page);
		AppHost.view(html, R.id.btnPdf).performClick();
		File pdf = new File(Environment.getExternalStorageDirectory(), "PerfectPresntation/Asha Verma.pdf");
		PdfReader reader = new PdfReader(pdf.getPath());
		String text = "";
		for (int p = 1; p <= reader.getNumberOfPages(); p++) text += PdfTextExtractor.getTextFromPage(reader, p);
		assertTrue(text.contains("Asha Verma") && text.contains("828-Varishtha Pension Bima Yojana"));
		assertTrue(text, text.contains("2,00,000"));
	}

	@Test
	public void pensionForEachModeMonthlyTimesTwelveBelowYearly() {
		Activity a = screen("Asha Verma", "200000");
		long[] p = new long[4];
		for (int i = 0; i < 4; i++) {
			p[i] = pension(a, i);
			assertTrue(p[i] > 0);
		}
		// Position 0 is paid 12 times a year, 1 four times, 2 twice and 3 once, and each total
		// stays below the yearly pension; a larger purchase price raises the pension.
		assertTrue(p[0] * 12 < p[3]);
		assertTrue(p[1] * 4 < p[3] && p[2] * 2 < p[3]);
		AppHost.setText(a, R.id.sum_etxt, "400000");
		assertTrue(pension(a, 3) > p[3]);
	}

	@Test
	public void emptyPriceAsksForAllDetails() {
		Activity a = screen("Asha Verma", "");
		AppHost.view(a, R.id.btnCal).performClick();
		assertEquals("Please Fill All Details!!", AppHost.dialogText());
	}

	@Test
	public void priceOutsideLimitsIsRefused() {
		// The limits are 63960 to 666665; one below is refused by the presentation button and one
		// above by Calculate.
		Activity a = screen("Asha Verma", "63959");
		AppHost.view(a, R.id.btnPres).performClick();
		assertEquals("Invalid Purchase Price. Minimum Purchase Price is Rs. 63960 on This Plan", AppHost.dialogText());
		AppHost.setText(a, R.id.sum_etxt, "666666");
		AppHost.view(a, R.id.btnCal).performClick();
		assertEquals("Invalid Purchase Price. Maximum Purchase Price is Rs. 666665 on This Plan", AppHost.dialogText());
	}
}
