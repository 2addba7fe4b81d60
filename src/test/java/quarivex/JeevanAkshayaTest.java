/*
 * Tests the single-premium annuity screen opened with btn189. The SMS draft's pension for each
 * option is compared with JeevanAksaya.PensionFlow, and the presentation must show all ten options
 * from Ptype and PYear. Plan 818's presentation must carry the same tables, and the screen's input
 * checks are tested. The SMS text is read from the sms_body extra of the activity the SMS button
 * starts.
 */
package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import perfect.pertabplus.R;

@RunWith(RobolectricTestRunner.class)
public class JeevanAkshayaTest {

	static Activity screen(String name, String premium) {
		return AppHost.plan(R.id.btn189, name, premium);
	}

	/** The yearly pension in the SMS draft for the option at spinner position i. */
	static long smsPension(Activity a, int i) {
		((Spinner) AppHost.view(a, R.id.pens_spinner)).setSelection(i);
		// SMS starts an activity with the draft in sms_body. The fixed 5,15,450 holds only because
		// callers pass a premium of 500000.
		AppHost.view(a, R.id.btnSMS).performClick();
		String body = shadowOf(a).getNextStartedActivity().getStringExtra("sms_body");
		assertTrue(body, body.contains("Single(with Tax)     5,15,450"));
		// Adding 16 skips the "Pension Amount :" label. The text up to " Per Year" is then trimmed
		// and its commas removed before parsing.
		String s = body.substring(body.indexOf("Pension Amount :") + 16, body.indexOf(" Per Year"));
		return Long.parseLong(s.trim().replace(",", ""));
	}

	@Test
	public void optionsGiveDifferentAnnuitiesWithSmallerInstalments() {
		Activity a = screen("Asha Verma", "500000");
		assertEquals("30", ((Spinner) AppHost.view(a, R.id.age_spinner)).getSelectedItem());
		// Spinner positions 0 and 1 must give different yearly pensions.
		long life = smsPension(a, 0), certain = smsPension(a, 1);
		assertNotEquals(life, certain);
		for (int option = 1; option <= 2; option++) {
			// PensionFlow's options 1 and 2 match spinner positions 0 and 1, and p[0] must equal
			// the SMS figure.
			double[] p = JeevanAksaya.PensionFlow(30, option, 500000);
			assertEquals(option == 1 ? life : certain, (long) p[0]);
			// Scaled by 12, 4 and 2, each smaller instalment must total less than the next, and
			// all must stay below p[0]. For example, p[3] × 12 must be less than p[2] × 4.
			assertTrue(p[3] > 0 && p[3] * 12 < p[2] * 4 && p[2] * 4 < p[1] * 2 && p[1] * 2 < p[0]);
		}
	}

	@Test
	public void presentationReachesHtmlWithOptionTable() {
		Activity html = AppHost.click(screen("Asha Verma", "500000"), R.id.btnPres);
		assertTrue(html instanceof Html);
		// Presentation records this plan key in Common.pNames.
		assertEquals("JeevanAkshya189", Common.pNames);
		String page = AppHost.page(html);
		assertTrue(page.contains("Asha Verma") && page.contains("p189.jpg") && page.contains("Pension Amount Available"));
		// Ten option rows, each with its type followed by its yearly amount grouped by IC.
		for (int i = 0; i < 10; i++) {
			assertTrue(page.contains("<td>" + JeevanAksaya.Ptype[i] + "</td><td>" + Bonusrate2013.IC(String.valueOf(JeevanAksaya.PYear[i]))));
		}
		assertTrue(page.contains("Pension with increment"));
	}

	@Test
	public void presentation818CarriesPensionTables() {
		Activity a = AppHost.plan(R.id.btn818);
		AppHost.setText(a, R.id.txt_name, "Asha Verma");
		AppHost.setText(a, R.id.sum_etxt, "500000");
		String page = AppHost.page(AppHost.click(a, R.id.btnPres));
		// The purchase price printed on plan 818's page equals Common.Mat818 after IC grouping.
		assertTrue(page.contains("Purchase Price : Rs. " + Bonusrate2013.IC(String.valueOf(Common.Mat818))));
		assertTrue(page.contains(JeevanAksaya.Ptype[9]) && page.contains("Pension with increment"));
	}

	@Test
	public void inputChecks() {
		// A two-letter name is refused like a missing one, even with a valid premium.
		Activity a = screen("As", "500000");
		AppHost.view(a, R.id.btnCal).performClick();
		assertEquals("Please Fill All Details!!", AppHost.dialogText());
		AppHost.setText(a, R.id.txt_name, "Asha Verma");
		// A premium of 50 gets the general message, while 99999 gets the minimum-premium message.
		// Cal, Pres and SMS each run the checks.
		AppHost.setText(a, R.id.sum_etxt, "50");
		AppHost.view(a, R.id.btnPres).performClick();
		assertEquals("Please Fill All Details!!", AppHost.dialogText());
		AppHost.setText(a, R.id.sum_etxt, "99999");
		AppHost.view(a, R.id.btnSMS).performClick();
		assertEquals("Invalid Single Premium. Minimum Single Premium is Rs. 100000 on This Plan", AppHost.dialogText());
	}
}
