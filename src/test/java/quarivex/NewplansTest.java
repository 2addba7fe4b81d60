/*
 * Drives the plan screen through AppHost under Robolectric: it opens the screen from a plan button
 * with a name and an amount, presses Calculate and parses the result dialog into a map. The tests
 * cover each plan's defaults, first-year and later tax, riders, money back, single and term plans,
 * premium-wise solving, limit messages, the HTML presentation, 834's options, and SMS and sharing.
 * The option dialogs and the presentation write static Common fields, so @After puts them back.
 */
package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import perfect.pertabplus.R;

@RunWith(RobolectricTestRunner.class)
public class NewplansTest {

	/**
	 * Restores the shared static choices that the option dialogs and the presentation write, so no
	 * test sees another test's rider, waiver age or 834 option.
	 */
	@After
	public void resetSharedChoices() {
		Common.DAB_SA = 0;
		Common.PWB_Age = 0;
		Common.Opt834 = "No Survival Benefit";
		Common.selOpt = 1;
	}

	static Activity screen(int button, String sa) {
		return AppHost.plan(button, "Ravi Kumar", sa);
	}

	/**
	 * Reads a Spinner's selected item or a TextView's text as an int; anything that is not plain
	 * digits throws NumberFormatException.
	 */
	static int number(Activity a, int id) {
		View v = AppHost.view(a, id);
		return Integer.parseInt(v instanceof Spinner ? ((Spinner) v).getSelectedItem().toString() : ((TextView) v).getText().toString());
	}

	/** Calculate, read back: "F Yearly"/"R Yearly" (first/later years), "Sum Assured", "Maturiy Amount", "Money Back 1st(5)"... */
	static Map<String, Long> cal(Activity a) {
		// Each "key: value" line whose value is digits and commas, optionally followed by " *",
		// becomes an entry. Lines are prefixed "F " until one starts with "Rest", then "R "; sum,
		// maturity and money-back lines take no prefix. Stripping the non-digits turns "1,23,456
		// *" into 123456.
		AppHost.view(a, R.id.btnCal).performClick();
		Map<String, Long> m = new HashMap<String, Long>();
		String part = "F ";
		for (String line : AppHost.dialogText().split("\n")) {
			if (line.startsWith("Rest")) part = "R ";
			String[] kv = line.split(":", 2);
			if (kv.length == 2 && kv[1].trim().matches("[\\d,]+( \\*)?")) {
				String key = line.startsWith("Sum") || line.startsWith("Mat") || line.startsWith("Money") ? "" : part;
				m.put(key + kv[0].trim(), Long.parseLong(kv[1].replaceAll("\\D", "")));
			}
		}
		return m;
	}

	/** Answers the option dialog that ticking a box opens: picks item i of its list, then OK. */
	static void choose(int i) {
		// The dialog's second child is the option Spinner; after OK the looper is idled so the
		// click's posted work has run before Common is read.
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		((Spinner) ((ViewGroup) shadowOf(d).getView()).getChildAt(1)).setSelection(i);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void endowmentModesTaxOnTopAndRidersAdding() {
		Activity a = screen(R.id.btn814, "200000");
		assertEquals(30, number(a, R.id.age_spinner));
		int term = number(a, R.id.term_spinner), bonus = number(a, R.id.bonus_etxt9);
		assertEquals(term, number(a, R.id.ppt_spinner));
		assertEquals("Yearly", ((Spinner) AppHost.view(a, R.id.mode_spinner)).getSelectedItem());
		Map<String, Long> p = cal(a);
		assertEquals(200000L, (long) p.get("Sum Assured"));
		assertTrue(p.get("F Yearly") > p.get("F Half Yearly") && p.get("F Half Yearly") > p.get("F Quarterly")
				&& p.get("F Quarterly") > p.get("F ECS/SSS"));
		// Each more frequent mode costs less per instalment but more in total than yearly: two
		// half-yearly instalments exceed one yearly.
		assertTrue(2 * p.get("F Half Yearly") > p.get("F Yearly") && 12 * p.get("F ECS/SSS") > p.get("F Yearly"));
		assertEquals(0L, (long) p.get("F Single"));
		// 3.5 % tax in the first year, 1.75 % later, on the same premium
		assertEquals(p.get("F Yearly") / 1.035, p.get("R Yearly") / 1.0175, 1);
		// Daily is the yearly premium divided by 365 and rounded, e.g. 10950 gives 30.
		assertEquals(Math.round(p.get("F Yearly") / 365.0), (long) p.get("F Daily"));
		// The bonus rate is per thousand, so 200000 earns rate × 200 a year; with a rate of 40
		// over 20 years the maturity is 200000 + 160000.
		assertEquals(200000 + bonus * 200L * term, (long) p.get("Maturiy Amount"));
		// Each checkbox click adds a rider, so the accident rider alone costs more than none, and
		// both together cost more still.
		AppHost.view(a, R.id.dab_check).performClick();
		long dab = cal(a).get("F Yearly");
		AppHost.view(a, R.id.Tr_check).performClick();
		long both = cal(a).get("F Yearly");
		assertTrue(p.get("F Yearly") < dab && dab < both);
	}

	@Test
	public void moneyBackListsItsPaymentsAndPaysTheRestAtMaturity() {
		// 820 pays 20 % of 200000 at years 5, 10 and 15 and has no fourth payment. Maturity is the
		// remaining 40 % plus bonus on the full sum for 20 years.
		Activity a = screen(R.id.btn820, "200000");
		int bonus = number(a, R.id.bonus_etxt9);
		assertEquals(20, number(a, R.id.term_spinner));
		assertEquals(15, number(a, R.id.ppt_spinner));
		Map<String, Long> p = cal(a);
		assertEquals(40000L, (long) p.get("Money Back 1st(5)"));
		assertEquals(40000L, (long) p.get("Money Back 2nd(10)"));
		assertEquals(40000L, (long) p.get("Money Back 3rd(15)"));
		assertFalse(AppHost.dialogText().contains("4th"));
		assertEquals(80000 + bonus * 200L * 20, (long) p.get("Maturiy Amount"));
	}

	@Test
	public void singlePremiumIsPaidOnceWithBonusAtMaturity() {
		// 817 is paid once: the paying term is 1, the mode is Single and every regular mode reads
		// zero.
		Activity a = screen(R.id.btn817, "200000");
		assertEquals(1, number(a, R.id.ppt_spinner));
		assertEquals("Single", ((Spinner) AppHost.view(a, R.id.mode_spinner)).getSelectedItem());
		int term = number(a, R.id.term_spinner), bonus = number(a, R.id.bonus_etxt9);
		Map<String, Long> p = cal(a);
		for (String mode : new String[] { "Yearly", "Half Yearly", "Quarterly", "ECS/SSS" }) assertEquals(0L, (long) p.get("F " + mode));
		assertTrue(p.get("F Single") > 0 && p.get("F Single") < 200000);
		assertEquals(200000 + bonus * 200L * term, (long) p.get("Maturiy Amount"));
	}

	@Test
	public void termPlanPaysNothingAtMaturityAndTaxesEveryYearAlike() {
		// 822 offers two modes, charges the same tax every year, so first-year and later yearly
		// premiums are equal, and pays nothing at maturity.
		Activity a = screen(R.id.btn822, "1000000");
		assertEquals(2, ((Spinner) AppHost.view(a, R.id.mode_spinner)).getCount());
		Map<String, Long> p = cal(a);
		assertTrue(p.get("F Yearly") > p.get("F Half Yearly") && p.get("F Half Yearly") > 0);
		assertEquals(0L, p.get("F Quarterly") + p.get("F ECS/SSS") + p.get("F Single"));
		assertEquals(p.get("F Yearly"), p.get("R Yearly"));
		assertEquals(0L, (long) p.get("Maturiy Amount"));
	}

	@Test
	public void sumAssuredWiseAndPremiumWiseAgreeOnOnePolicy() {
		// Choosing index 1 of the option spinner switches to premium-wise, and the amount box
		// becomes "Premium". 10000 of premium plus 3.5 % tax is 10350. Entering the solved sum
		// assured back in sum-assured mode must give the same figures within 1.
		Activity a = screen(R.id.btn814, "10000");
		((Spinner) AppHost.view(a, R.id.opt_spinner)).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Premium", ((TextView) AppHost.view(a, R.id.sum_txtv)).getText().toString());
		Map<String, Long> byPremium = cal(a);
		assertEquals(10350, byPremium.get("F Yearly"), 1);
		((Spinner) AppHost.view(a, R.id.opt_spinner)).setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		AppHost.setText(a, R.id.sum_etxt, String.valueOf(byPremium.get("Sum Assured")));
		Map<String, Long> bySa = cal(a);
		for (String k : new String[] { "F Yearly", "R Half Yearly", "F Quarterly", "R ECS/SSS", "Maturiy Amount" }) {
			assertEquals(k, byPremium.get(k), bySa.get(k), 1);
		}
	}

	@Test
	public void sumAssuredOutsideThePlansLimitIsRefused() {
		// 99999 is one below 814's minimum, so the presentation is refused and nothing is started;
		// 822's range is checked on Calculate.
		Activity a = screen(R.id.btn814, "99999");
		AppHost.view(a, R.id.btnPres).performClick();
		assertEquals("Invalid Sum Assured.Minimum Sum Assured is Rs. 100000 on This Plan (814) !!", AppHost.dialogText());
		assertNull(shadowOf(a).getNextStartedActivity());
		a = screen(R.id.btn822, "2400001");
		AppHost.view(a, R.id.btnCal).performClick();
		assertEquals("Invalid Sum Assured. (Rs. 600000 to 2400000) on This Plan (822) !!", AppHost.dialogText());
	}

	@Test
	public void presentationOpensHtmlWithTheYearsToMaturity() {
		// The presentation opens Html and finishes the plan screen, and the page is kept under
		// "urlCode". Its last row is the maturity year, entry age 30 plus the term, with the
		// maturity amount. The screen also sets Common's plan-screen name, customer name and
		// "term/ppt".
		Activity a = screen(R.id.btn814, "200000");
		Map<String, Long> p = cal(a);
		int term = number(a, R.id.term_spinner);
		Activity html = AppHost.click(a, R.id.btnPres);
		assertTrue(html instanceof Html && a.isFinishing());
		String page = AppHost.page(html);
		assertEquals(page, a.getSharedPreferences("MyPreferencesFile", 0).getString("urlCode", ""));
		assertTrue(page.contains("p814.jpg") && page.contains("Cash Flow Summary") && page.contains("ALL MODE PREMIUM"));
		assertTrue(page.contains("<td>Total</td><td></td><td>" + Bonusrate2013.IC(String.valueOf(p.get("F Yearly"))) + "</td>"));
		// the last year is the maturity, at entry age plus term, and nothing after it
		assertTrue(page.contains("<td>" + (30 + term) + "</td><td>0</td><td>0</td><td>0</td><td>0</td><td>0</td><td>0</td><td>0</td><td>"
				+ p.get("Maturiy Amount") + "</td></tr><tr><td>Total</td>"));
		assertEquals("Newplans", Common.pNames);
		assertEquals("Ravi Kumar", Common.CName);
		assertEquals(term + "/" + term, Common.PTerm);
	}

	@Test
	public void survivalBenefitAndPremiumWaiverOptionsOf834() {
		// 834 starts at age 12. Item 22 of the waiver dialog sets a proposer's age of 40, and item
		// 3 of the survival dialog gives 30000 at years 5 and 10. Each option raises the yearly
		// premium.
		Activity a = screen(R.id.btn834, "200000");
		assertEquals(12, number(a, R.id.age_spinner));
		long plain = cal(a).get("F Yearly");
		AppHost.view(a, R.id.pwb_check).performClick();
		choose(22);
		assertEquals(40, Common.PWB_Age);
		long waiver = cal(a).get("F Yearly");
		assertTrue(waiver > plain);
		AppHost.view(a, R.id.sb834_check).performClick();
		choose(3);
		Map<String, Long> p = cal(a);
		assertEquals(30000L, (long) p.get("Money Back 1st(5)"));
		assertEquals(30000L, (long) p.get("Money Back 2nd(10)"));
		assertTrue(p.get("F Yearly") > waiver);
	}

	@Test
	public void smsAndShareCarryNameAndPremiums() {
		// The SMS intent carries the body in "sms_body" with yearly premiums formatted by
		// Bonusrate2013.IC. Share starts an intent whose EXTRA_INTENT is an ACTION_SEND with the
		// same text.
		Activity a = screen(R.id.btn814, "200000");
		Map<String, Long> p = cal(a);
		AppHost.view(a, R.id.btnSMS).performClick();
		Intent sms = shadowOf(a).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		String body = sms.getStringExtra("sms_body");
		assertTrue(body, body.startsWith("Dear Ravi Kumar, \n Your premium under 814-New Endowment for SA:200000"));
		assertTrue(body, body.contains("\n First Year:- \nYly:" + Bonusrate2013.IC(String.valueOf(p.get("F Yearly"))) + "\n")
				&& body.contains("Rest Of Year:- \nYly:" + Bonusrate2013.IC(String.valueOf(p.get("R Yearly"))) + "\n")
				&& body.contains("Total Maturity:" + p.get("Maturiy Amount")) && body.contains("From : " + Common.UName));
		AppHost.view(a, R.id.btnShare).performClick();
		Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(body, share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
