/*
 * Checks the agent commission chart against rates the test works out itself. Each chart's HTML is
 * taken from the WebView in the latest dialog and turned into rows of numbers by rows, and those
 * numbers are compared with comm applied to each policy year. One test takes a single plan through
 * the password dialog. Another sums the policies of a combo screen year by year, one calls the
 * chart builder directly for a single premium, and one checks how IC groups digits.
 */
package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import perfect.pertabplus.R;

@RunWith(RobolectricTestRunner.class)
public class CommissionTest {

	/**
	 * Read once, when the class loads. Each chart's first row must carry this year, and each later
	 * row adds one to it.
	 */
	static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

	/** The chart's table rows as numbers (Total row: -1 as year, 0 as second cell); header dropped. */
	static ArrayList<long[]> rows(String html) {
		// Each entry holds one data row. The Total row's label becomes -1 and its empty second
		// cell becomes 0, so every cell parses as a long.
		ArrayList<long[]> rows = new ArrayList<long[]>();
		Matcher m = Pattern.compile("<tr>(.*?)</tr>").matcher(html);
		// This first find uses up the header row, so the loop only collects data rows. A page with
		// no rows gives back an empty list.
		m.find();
		while (m.find()) {
			// Closing tags, commas and the Total label are removed first. substring(4) then drops
			// the leading "<td>", and the limit of -1 keeps empty trailing cells. For example,
			// "<td>Total</td><td></td><td>1,000</td>" becomes ["-1", "", "1000"].
			String[] c = m.group(1).replace("</td>", "").replace(",", "").replace("Total", "-1").substring(4).split("<td>", -1);
			long[] r = new long[c.length];
			for (int i = 0; i < c.length; i++) r[i] = c[i].isEmpty() ? 0 : Long.parseLong(c[i]);
			rows.add(r);
		}
		return rows;
	}

	/** Published caps: 35% of the first year's premium, 7.5% in years 2-3, 5% later; 2% of a single premium. */
	static long comm(long premium, int policyYear, int ppt) {
		// A single premium (ppt 1) always takes 2%, whatever the year. For example, a premium of
		// 20,000 in policy year 2 of a 16-year term gives 0.075 × 20,000 = 1,500.
		double rate = ppt == 1 ? 0.02 : policyYear == 1 ? 0.35 : policyYear <= 3 ? 0.075 : 0.05;
		return Math.round(premium * rate);
	}

	static String chartOfLatestDialog() {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		return shadowOf((WebView) shadowOf(d).getView()).getLastLoadDataWithBaseURL().data;
	}

	static void password(String text) {
		// Sets the text of the second child of the password dialog's view, presses the positive
		// button, and idles the main looper. The idle lets any dialog posted by the click open
		// before the caller reads the latest dialog.
		AlertDialog pw = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) ((ViewGroup) shadowOf(pw).getView()).getChildAt(1)).setText(text);
		pw.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void newplansCommissionFollowsPremiumAndRates() {
		Activity a = AppHost.plan(R.id.btn814);
		AppHost.setText(a, R.id.txt_name, "Asha Verma");
		AppHost.setText(a, R.id.sum_etxt, "500000");
		AppHost.view(a, R.id.btnBonus).performClick();
		AlertDialog pw = (AlertDialog) ShadowDialog.getLatestDialog();
		password("wrong");
		// A wrong password leaves the password dialog as the latest one, so no chart dialog has
		// opened.
		assertSame(pw, ShadowDialog.getLatestDialog());
		AppHost.view(a, R.id.btnBonus).performClick();
		password("perfect");
		String html = chartOfLatestDialog();
		// A single plan has one header, so only the first match is read.
		Matcher p = Pattern.compile("PPT : (\\d+) &nbsp; Premium : ([\\d,]+)").matcher(html);
		p.find();
		int ppt = Integer.parseInt(p.group(1));
		long premium = Long.parseLong(p.group(2).replace(",", ""));
		ArrayList<long[]> rows = rows(html);
		// One row for each premium-paying year, plus the Total row.
		assertEquals(ppt + 1, rows.size());
		long total = 0;
		for (int py = 1; py <= ppt; py++) {
			long[] r = rows.get(py - 1);
			long c = comm(premium, py, ppt);
			assertEquals(YEAR + py - 1, r[0]);
			assertEquals(premium, r[2]);
			// Year 1 puts the commission in column 3, years 2–3 in column 4 and later years in
			// column 5. Column 6 repeats the same amount, so year 3 checks r[4] and r[6].
			assertEquals(c, r[py == 1 ? 3 : py <= 3 ? 4 : 5]);
			assertEquals(c, r[6]);
			total += c;
		}
		assertEquals(total, rows.get(ppt)[6]);
		assertEquals(premium * ppt, rows.get(ppt)[2]);
	}

	@Test
	public void comboCommissionSumsPoliciesByYear() {
		// On this combo screen the chart is read right after Bonus, with no password step.
		Activity h = AppHost.click(AppHost.click(AppHost.start(), R.id.btnDesigner), R.id.btnHappyRet814);
		AppHost.setText(h, R.id.txt_name, "Asha Verma");
		AppHost.setText(h, R.id.Aamount_etxt, "10000");
		AppHost.view(h, R.id.btnBonus).performClick();
		String html = chartOfLatestDialog();
		ArrayList<long[]> policies = new ArrayList<long[]>();
		Matcher p = Pattern.compile("PPT : (\\d+) &nbsp; Premium : ([\\d,]+)").matcher(html);
		int longest = 0;
		// Each PPT and premium header gives one policy. The longest PPT sets how many yearly rows
		// the chart must have.
		while (p.find()) {
			policies.add(new long[] { Long.parseLong(p.group(1)), Long.parseLong(p.group(2).replace(",", "")) });
			longest = Math.max(longest, Integer.parseInt(p.group(1)));
		}
		ArrayList<long[]> rows = rows(html);
		assertEquals(longest + 1, rows.size());
		for (int py = 1; py <= longest; py++) {
			long count = 0, premium = 0, c = 0;
			for (long[] pol : policies) {
				// A policy counts in year py only while py is within its PPT. With PPTs of 10 and
				// 15, year 10 has two policies and year 11 has one.
				if (pol[0] < py) continue;
				count++;
				premium += pol[1];
				c += comm(pol[1], py, (int) pol[0]);
			}
			long[] r = rows.get(py - 1);
			assertEquals(YEAR + py - 1, r[0]);
			// Column 1 holds the number of policies still paying in that year.
			assertEquals(count, r[1]);
			assertEquals(premium, r[2]);
			assertEquals(c, r[6]);
		}
	}

	@Test
	public void singlePremiumPaysTwoPercentOnce() {
		// The chart builder is called directly rather than through a screen. At 2%, the 150000
		// among the arguments gives 3,000 in the first-year column and again in the Total row.
		ArrayList<long[]> rows = rows(Bonusrate2013.AgentCommissionChart(818, 25, 1, 2030, 150000));
		assertEquals(2, rows.size());
		assertEquals(3000, rows.get(0)[3]);
		assertEquals(3000, rows.get(1)[6]);
	}

	@Test
	public void icGroupsDigitsAsThePagesShowThem() {
		// Grouping is Indian style: the last three digits, then pairs. A trailing ".0" is dropped,
		// a minus sign is kept, and an empty string stays empty, so 12345678 becomes 1,23,45,678.
		assertEquals("999", Bonusrate2013.IC("999"));
		assertEquals("1,03,090", Bonusrate2013.IC("103090.0"));
		assertEquals("1,23,45,678", Bonusrate2013.IC("12345678"));
		assertEquals("-12,345", Bonusrate2013.IC(String.valueOf(-12345)));
		assertEquals("", Bonusrate2013.IC(""));
	}
}
