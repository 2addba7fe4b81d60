/*
 * Tests the Self Mix and Family Mix screens. Plans are added with the plan and term spinners and
 * Add, and the page must show per-plan rows and a totals row. The tests also cover the
 * missing-plan message, the presentation to Html and a PDF, and Back returning to the mix. The mix
 * keeps its rows in static CFmanage lists, which the tests read for yearly premiums, summary rows
 * and grand totals.
 */
package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.widget.Spinner;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import perfect.pertabplus.R;

@RunWith(RobolectricTestRunner.class)
public class SelfmixTest {

	/**
	 * Selects by value through Common.getIndex, then idles the looper so the selection listener
	 * runs, for example setting the paying term, before the next step.
	 */
	private static void pick(Activity a, int id, String value) {
		Spinner s = (Spinner) a.findViewById(id);
		s.setSelection(Common.getIndex(s, value));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Adds one plan: plan, then the term offered (PPT follows the term). */
	private static void add(Activity mix, String plan, String term) {
		pick(mix, R.id.plan_spinner, plan);
		pick(mix, R.id.term_spinner, term);
		mix.findViewById(R.id.btnAdd).performClick();
	}

	@Test
	public void selfMixOfTwoPlansShowsBothRowsAndTotal() {
		// Before any plan the page asks for one and the age spinner holds a single entry.
		Activity mix = AppHost.click(AppHost.start(), R.id.btnSelfMix);
		assertTrue(mix instanceof Selfmix);
		assertTrue(AppHost.page(mix).contains("Please Select Plan First"));
		assertEquals(1, ((Spinner) mix.findViewById(R.id.age_spinner)).getCount());
		AppHost.setText(mix, R.id.txt_name, "Asha Rao");
		add(mix, "814", "20");
		// Self Mix locks the name after the first plan so every row is the same person; Family Mix
		// keeps it editable.
		assertFalse(mix.findViewById(R.id.txt_name).isEnabled());
		add(mix, "820", "20");
		String page = AppHost.page(mix);
		assertTrue(page.contains("Self Mix"));
		// Each row is name, age and plan/term/paying term; 820 for 20 years is paid for 15.
		assertTrue(page.contains("<td>Asha Rao</td><td>30</td><td>814/20/20</td>"));
		assertTrue(page.contains("<td>Asha Rao</td><td>30</td><td>820/20/15</td>"));
		// Yly holds each plan's yearly premium as a string, and the totals row shows their sum in
		// IC format.
		int total = Integer.parseInt(CFmanage.Yly.get(0)) + Integer.parseInt(CFmanage.Yly.get(1));
		assertTrue(page.contains("<tr><td>Total:</td><td></td><td></td><td>14,00,000</td><td>" + Bonusrate2013.IC(String.valueOf(total)) + "</td>"));
	}

	@Test
	public void familyMixKeepsEachMembersNameAndAge() {
		Activity mix = AppHost.click(AppHost.start(), R.id.btnFamilyMix);
		AppHost.setText(mix, R.id.txt_name, "Ravi Kumar");
		add(mix, "814", "15");
		assertTrue(mix.findViewById(R.id.txt_name).isEnabled());
		AppHost.setText(mix, R.id.txt_name, "Sita Kumar");
		add(mix, "815", "16");
		String page = AppHost.page(mix);
		assertTrue(page.contains("Family Mix"));
		assertTrue(page.contains("<td>Ravi Kumar</td><td>30</td><td>814/15/15</td>"));
		assertTrue(page.contains("<td>Sita Kumar</td><td>30</td><td>815/16/16</td>"));
		assertEquals("Ravi Kumar", Common.CnameForMix);
	}

	@Test
	public void presentationWithoutPlanSaysSelectPlan() {
		Activity mix = AppHost.click(AppHost.start(), R.id.btnSelfMix);
		// Without a plan the presentation shows the prompt and the mix stays open.
		mix.findViewById(R.id.btnPres).performClick();
		assertEquals("Please Select Plan First", AppHost.dialogText());
		assertFalse(mix.isFinishing());
	}

	@Test
	public void presentationOpensHtmlAndWritesMixPdf() throws Exception {
		Activity mix = AppHost.click(AppHost.start(), R.id.btnSelfMix);
		AppHost.setText(mix, R.id.txt_name, "Mixpdf Client");
		add(mix, "814", "20");
		add(mix, "821", "25");
		Activity html = AppHost.click(mix, R.id.btnPres);
		assertTrue(html instanceof Html);
		String page = AppHost.page(html);
		assertTrue(page.contains("Exclusively Prepared For : Mixpdf Client"));
		assertTrue(page.contains("Cash Flow Summary"));
		assertTrue(page.contains("821/25/20"));
		// The summary keeps the two plans and their total; the A-copy keeps only the plans.
		assertEquals("Total", CFmanage.SM_Plan.get(2));
		assertEquals(2, CFmanage.Plan.size());

		html.findViewById(R.id.btnPdf).performClick();
		File pdf = new File(Environment.getExternalStorageDirectory(), "PerfectPresntation/Mixpdf Client.pdf");
		PdfReader reader = new PdfReader(pdf.getAbsolutePath());
		String text = "";
		for (int p = 1; p <= reader.getNumberOfPages(); p++) text += PdfTextExtractor.getTextFromPage(reader, p);
		reader.close();
		assertTrue(text.contains("Self Mix"));
		assertTrue(text.contains("Plan Premium Summary"));
		// The PDF writes plan, term and paying term with dots rather than slashes.
		assertTrue(text.contains("814.20.20"));
		assertTrue(text.contains("821.25.20"));
		assertTrue(text.contains("Total :"));
		assertTrue(text.contains(Bonusrate2013.IC(CFmanage.Gr_Total_Yp.get(2))));

		// Back from Html returns to the mix, which goes on from its two plans.
		Activity again = AppHost.click(html, R.id.btnBack);
		assertTrue(again instanceof Selfmix);
		assertTrue(AppHost.page(again).contains("821/25/20"));
	}
}
