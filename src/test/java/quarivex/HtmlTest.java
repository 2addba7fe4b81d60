/*
 * Drives the presentation screen Html from plan screens and checks both the page and the PDF it
 * writes to PerfectPresntation in external storage. The PDF is read back with iText. The cash-flow
 * test rebuilds each PDF line from CFmanage's static lists, so it reads them only after btnPres
 * has filled them. Other tests cover a blocked output folder, the annuity layout, and plan 834,
 * whose PDF must print the age rather than the Common.CAge value set by the option.
 */
package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import perfect.pertabplus.R;

@RunWith(RobolectricTestRunner.class)
public class HtmlTest {

	/** Clicks the Html screen's PDF button and reads back the text of the client's PDF. */
	static String pdf(Activity html, String name) throws Exception {
		// The click has to come first, because the file is read from disk straight after it. iText
		// numbers pages from 1, and a newline is added after each page.
		AppHost.view(html, R.id.btnPdf).performClick();
		PdfReader reader = new PdfReader(new File(Environment.getExternalStorageDirectory(), "PerfectPresntation/" + name + ".pdf").getPath());
		String text = "";
		for (int p = 1; p <= reader.getNumberOfPages(); p++) text += PdfTextExtractor.getTextFromPage(reader, p) + "\n";
		return text;
	}

	static Activity newplans(int button, String name) {
		return AppHost.plan(button, name, "500000");
	}

	/** Row i of the cash-flow summary as the PDF prints it: year and age as stored, amounts grouped. */
	static String row(int i) {
		// Year and age go in as stored, while the eight amount lists pass through IC. replaceAll
		// then collapses runs of spaces, so an empty amount leaves one space rather than two.
		String s = CFmanage.sYr.get(i) + " " + CFmanage.sAg.get(i);
		for (java.util.ArrayList<String> l : java.util.Arrays.asList(CFmanage.sNt, CFmanage.sAc, CFmanage.sPr, CFmanage.sTx, CFmanage.sNP,
				CFmanage.sSu, CFmanage.sLn, CFmanage.sMt)) s += " " + Bonusrate2013.IC(l.get(i));
		return s.replaceAll(" +", " ");
	}

	@Test
	public void newplansPresentationShowsPageWritesPdfAndGoesBack() throws Exception {
		Activity html = AppHost.click(newplans(R.id.btn814, "Ravi Kumar"), R.id.btnPres);
		assertTrue(html instanceof Html);
		String page = AppHost.page(html);
		assertTrue(page.contains("p814.jpg") && page.contains("Cash Flow Summary") && page.contains(".CSSTableGeneratorTwo td"));
		String text = pdf(html, "Ravi Kumar");
		assertTrue(text.contains("Name  :  Ravi Kumar") && text.contains("814-New Endowment"));
		// More than ten rows makes sure the loop below checks a real table, not an almost empty
		// one.
		assertTrue(CFmanage.sYr.size() > 10);
		// row(i) is also the assertion message, so a failure shows the line the PDF lacked.
		for (int i = 0; i < CFmanage.sYr.size(); i++) assertTrue(row(i), text.contains(row(i)));
		Activity back = AppHost.click(html, R.id.btnBack);
		// Back returns to the plan screen with the client's name still in txt_name.
		assertEquals("Ravi Kumar", ((android.widget.EditText) AppHost.view(back, R.id.txt_name)).getText().toString());
	}

	/** Where the PDF folder can't be made the user is told, and no viewer opens on a missing file. */
	@Test
	public void pdfThatCannotBeWrittenIsReportedAndNotOpened() throws Exception {
		Activity html = AppHost.click(newplans(R.id.btn814, "Ravi Kumar"), R.id.btnPres);
		// A plain file placed where the folder should be stops the folder from being created.
		// createNewFile returning true shows nothing was there before.
		File blocked = new File(Environment.getExternalStorageDirectory(), "PerfectPresntation");
		blocked.getParentFile().mkdirs();
		assertTrue(blocked.createNewFile());
		AppHost.view(html, R.id.btnPdf).performClick();
		// No activity was started, so no viewer was asked to open a file that was never written.
		assertNull(shadowOf(html).getNextStartedActivity());
		assertEquals("Your Request Could Not Be Processed!", AppHost.dialogText());
	}

	@Test
	public void annuityPresentationWritesAnnuityPdf() throws Exception {
		Activity plan = AppHost.plan(R.id.btn189);
		AppHost.setText(plan, R.id.txt_name, "Meena Shah");
		AppHost.setText(plan, R.id.sum_etxt, "100000");
		((Spinner) AppHost.view(plan, R.id.pens_spinner)).setSelection(5);
		Activity html = AppHost.click(plan, R.id.btnPres);
		String text = pdf(html, "Meena Shah");
		assertTrue(text.contains("Name  :  Meena Shah") && text.contains("189-Jeevan Akshay") && text.contains("Single Premium  :  100000"));
		assertTrue(text.contains("Pension Amount Available (Purchase Price : Rs. 100000)") && text.contains("Pension with increment of 3%p.a."));
		// Back from an annuity presentation leads to JeevanAkshayaPlan, not the plan it was
		// reached from.
		assertTrue(AppHost.click(html, R.id.btnBack) instanceof JeevanAkshayaPlan);
	}

	@Test
	public void plan834PdfPrintsRealAgeNotTheOptionShift() throws Exception {
		Activity plan = newplans(R.id.btn834, "Anu Das");
		AppHost.view(plan, R.id.sb834_check).performClick();
		// Ticking the box opens an options dialog whose second child is a spinner. Position 1 is
		// chosen, OK is pressed, and the looper is idled so the choice applies before
		// Presentation.
		AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
		((Spinner) ((LinearLayout) shadowOf(options).getView()).getChildAt(1)).setSelection(1);
		options.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Activity html = AppHost.click(plan, R.id.btnPres);
		// After the option, Common.CAge holds 52, yet the PDF must print age 12.
		assertEquals("52", Common.CAge);
		String text = pdf(html, "Anu Das");
		assertTrue(text.contains("Name  :  Anu Das") && text.contains("Age  :  12 "));
	}
}
