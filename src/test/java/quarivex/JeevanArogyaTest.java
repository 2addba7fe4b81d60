/*
 * Tests the family health screen opened with btn904, which fills CFmanage's static JA_ lists each
 * time Add succeeds. The helpers pick spinner entries by text and idle the main looper so
 * selection listeners run. A member choice refills the age and sex spinners, so sex has to be
 * picked after member. The tests cover the member table dialog, the report page and its PDF, the
 * prompts when the list is empty, and the rules Add enforces.
 */
package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import perfect.pertabplus.R;

@RunWith(RobolectricTestRunner.class)
public class JeevanArogyaTest {

	private static void pick(Activity a, int id, String value) {
		Spinner s = (Spinner) a.findViewById(id);
		// Common.getIndex finds the entry by its text, so the tests don't depend on spinner
		// positions.
		s.setSelection(Common.getIndex(s, value));
		// Runs queued listener work now, so a refill caused by this choice finishes before the
		// next pick.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Chooses the member type (which refills age and sex), then the sex, and presses Add. */
	private static void add(Activity a, String member, String name, String sex) {
		pick(a, R.id.member_spinner, member);
		pick(a, R.id.sex_spinner, sex);
		AppHost.setText(a, R.id.txt_name, name);
		a.findViewById(R.id.btn_ADD).performClick();
	}

	private static Activity family() {
		Activity a = AppHost.plan(R.id.btn904);
		assertTrue(a instanceof JeevanArogya);
		add(a, "Principal Insured", "Ravi Kumar", "Male");
		add(a, "Spouse", "Sita Kumar", "Female");
		return a;
	}

	private static String row(int i) {
		// The expected table cells: age 30 and 1,000 are fixed, and the yearly premium goes
		// through IC.
		return "<td>" + CFmanage.JA_Member.get(i) + "</td><td>" + CFmanage.JA_Name.get(i) + "</td><td>" + CFmanage.JA_Sex.get(i)
				+ "</td><td>30</td><td>1,000</td><td>" + Bonusrate2013.IC(CFmanage.JA_Yly.get(i)) + "</td>";
	}

	@Test
	public void addingPrincipalAndSpouseShowsBothWithPremiums() {
		family();
		// After Add, the latest dialog holds a WebView showing the member table.
		WebView wv = (WebView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
		String table = shadowOf(wv).getLastLoadDataWithBaseURL().data;
		assertTrue(table, table.contains(row(0)) && table.contains(row(1)));
		// The principal's yearly premium must be higher than the spouse's, and the spouse's must
		// be above zero.
		assertTrue(Integer.parseInt(CFmanage.JA_Yly.get(0)) > Integer.parseInt(CFmanage.JA_Yly.get(1)));
		assertTrue(Integer.parseInt(CFmanage.JA_Yly.get(1)) > 0);
	}

	@Test
	public void reportReachesHtmlWithYearlyCashFlowAndWritesPdf() throws Exception {
		Activity a = family();
		AppHost.click(a, R.id.btn_Report);
		Activity html = AppHost.click(a, R.id.btn_Report); // a second Report reads the members again, not the Total row
		assertTrue(html instanceof Html);
		// A report adds a Total entry after the members, so the list holds three entries.
		assertEquals("[Principal Insured, Spouse, Total]", CFmanage.JA_Member.toString());
		String page = AppHost.page(html);
		int year = Calendar.getInstance().get(Calendar.YEAR);
		for (int i = 0; i < 2; i++)
			assertTrue(page, page.contains("<td>" + CFmanage.JA_Member.get(i) + "</td>")
					&& page.contains("<tr><td>" + year + "</td><td>30</td><td>" + CFmanage.JA_Yly.get(i) + "</td>"));
		AppHost.view(html, R.id.btnPdf).performClick();
		// The PDF takes the principal insured's name as its file name.
		PdfReader reader = new PdfReader(new File(Environment.getExternalStorageDirectory(), "PerfectPresntation/Ravi Kumar.pdf").getPath());
		String text = "";
		for (int p = 1; p <= reader.getNumberOfPages(); p++) text += PdfTextExtractor.getTextFromPage(reader, p);
		assertTrue(text, text.contains("Ravi Kumar") && text.contains("Jeevan Arogya (T.N. 904)") && text.contains("Spouse"));
		// Index 2 is the Total entry, so the PDF must show the combined premium.
		assertTrue(text, text.contains("Premium") && text.contains(CFmanage.JA_Yly.get(2)));
	}

	@Test
	public void reportOrSmsWithoutMemberOnlyAsks() {
		Activity a = AppHost.plan(R.id.btn904);
		a.findViewById(R.id.btn_Report).performClick();
		assertEquals("Please Add Record First..", AppHost.dialogText());
		a.findViewById(R.id.btn_SMS).performClick();
		assertEquals("Please Add Record First..", AppHost.dialogText());
		// Neither button started an activity while the list was empty.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void addMemberRules() {
		Activity a = AppHost.plan(R.id.btn904);
		add(a, "Spouse", "Sita Kumar", "Female");
		// A spouse is refused while no principal has been added.
		assertEquals("Please Select Principal Insured First.", AppHost.dialogText());
		add(a, "Principal Insured", "Ravi Kumar", "Male");
		add(a, "Principal Insured", "Ravi Again", "Male");
		// A second principal is refused.
		assertEquals("Principal Insured Already Seleced.", AppHost.dialogText());
		add(a, "Spouse", "Sita Kumar", "Male");
		// A male spouse is refused.
		assertEquals("Please Check Spouse Gender.", AppHost.dialogText());
		pick(a, R.id.member_spinner, "Daughter"); // the screen offers only Female here; a list with both reaches the check
		((Spinner) a.findViewById(R.id.sex_spinner)).setAdapter(ArrayAdapter.createFromResource(a, R.array.gender, android.R.layout.simple_spinner_item));
		pick(a, R.id.sex_spinner, "Male");
		a.findViewById(R.id.btn_ADD).performClick();
		assertEquals("Please Check Gender.", AppHost.dialogText());
		// Only the principal remains, so none of the refused Adds changed the list.
		assertEquals(1, CFmanage.JA_Member.size());
	}
}
