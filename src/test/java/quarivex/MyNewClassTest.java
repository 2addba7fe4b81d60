/*
 * Checks the int array returned by MyNewClass.CalVal.PerCal slot by slot, covering tax shares,
 * rider premiums, solving for the sum assured, survival benefits and the medical code, and then
 * the combination pricing of PCfromMT and calDAB. Two per helpers fill PerCal's long argument list
 * with fixed values, so each test varies only the plan, term, paying term, age, amount, mode and
 * rider switches. The static Common.DAB_SA also feeds the calculation, so the tests that set it
 * depend on the @After reset.
 */
package quarivex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The branches of PerCal (the plan screen's calculation) and of the combinations' pricing. */
@RunWith(RobolectricTestRunner.class)
public class MyNewClassTest {

	/**
	 * The static accident-cover amount outlives a test, so it is zeroed after each one to keep a
	 * leftover cover from raising premiums in later tests.
	 */
	@After
	public void resetAccidentCover() {
		Common.DAB_SA = 0;
	}

	/**
	 * Passes amount to all three of PerCal's amount positions and puts pwbAge just after age;
	 * every other option is held fixed, including the date string.
	 */
	static int[] per(int opt, int plan, int term, int ppt, int age, int amount, String mode, String dab, String tr, String pwb, int pwbAge,
			int bonus) {
		return MyNewClass.CalVal.PerCal(opt, plan, term, ppt, age, pwbAge, amount, amount, amount, mode, dab, tr, "NO", pwb, "NO", bonus,
				"YES", 0, "NO", 0, "NO", "01/04/2026");
	}

	/**
	 * Short form: option 1, yearly mode "Y" and every rider off.
	 */
	static int[] per(int plan, int term, int ppt, int age, int sa) {
		return per(1, plan, term, ppt, age, sa, "Y", "NO", "NO", "NO", 0, 0);
	}

	@Test
	public void serviceTaxFollowsThePlanKind() {
		// plan, term, ppt, first-year and later rate: regular 3.5 % then 1.75 %, term 12.36 %, pension 3.09 %
		double[][] cases = { { 814, 20, 20, 0.035, 0.0175 }, { 822, 10, 10, 0.1236, 0.1236 }, { 818, 25, 25, 0.0309, 0.0309 } };
		for (double[] c : cases) {
			int[] r = per((int) c[0], (int) c[1], (int) c[2], 30, 1000000);
			// For each of five mode slots, 40+k is the premium before tax, 30+k the first-year
			// tax, 35+k the later tax and 69+k the first-year total. The 0.5 tolerance allows for
			// rounding, e.g. a 50000 premium on 814 gives tax of about 1750, then 875.
			for (int k = 0; k < 5; k++) {
				assertEquals(r[40 + k] * c[3], r[30 + k], 0.5);
				assertEquals(r[40 + k] * c[4], r[35 + k], 0.5);
				assertEquals(r[40 + k] + r[30 + k], r[69 + k]);
			}
		}
	}

	@Test
	public void ridersGoWithRegularPremiumsAndAccidentCoverWithAdults() {
		Common.DAB_SA = 500000;
		// Slot layout as these checks trace it: 0..4 the base premium per mode, with 4 for single;
		// 5 the sum assured; 6..9 the accident premium per regular mode and 10 its cover; 11..14
		// the term-rider premium and 15 its cover. Slot 41 is the second mode's base plus both
		// riders.
		int[] r = per(1, 814, 20, 20, 30, 500000, "Y", "YES", "YES", "NO", 0, 0);
		assertEquals(500000, r[10]);
		assertEquals(500000, r[15]);
		assertTrue(r[6] > r[7] && r[11] > r[12] && r[7] > 0);
		assertEquals(r[1] + r[7] + r[12], r[41]);
		// At age 12 both the accident premium and its cover come out zero.
		int[] child = per(1, 814, 20, 20, 12, 500000, "Y", "YES", "NO", "NO", 0, 0);
		assertEquals(0, child[6] + child[10]);
		// A single premium on 817 carries neither rider, so slot 44 is just the base single
		// premium.
		int[] single = per(1, 817, 10, 1, 30, 500000, "S", "YES", "YES", "NO", 0, 0);
		assertEquals(0, single[6] + single[10] + single[11] + single[15]);
		assertEquals(single[4], single[44]);
		// premium waiver: the same share of each mode's premium, and none without a proposer's age
		int[] pwb = per(1, 832, 13, 13, 12, 200000, "Y", "NO", "NO", "YES", 40, 0);
		// Slots 21 and 22 are the waiver premiums for the first two modes; their ratios to slots 0
		// and 1 may differ only by rounding.
		assertEquals((double) pwb[21] / pwb[0], (double) pwb[22] / pwb[1], 0.0005);
		assertEquals(pwb[0] + pwb[21], pwb[40]);
		assertEquals(0, per(1, 832, 13, 13, 12, 200000, "Y", "NO", "NO", "YES", 0, 0)[21]);
	}

	@Test
	public void premiumAndMaturityWiseSolveForTheSumAssured() {
		// Option 2 treats the amount as a premium in the given mode and solves the policy, so mode
		// "H" must give back slot 1, "E" slot 3 and single "S" slot 4, each within 1.
		assertEquals(5000, per(2, 814, 20, 20, 30, 5000, "H", "NO", "NO", "NO", 0, 0)[1], 1);
		assertEquals(5000, per(2, 814, 20, 20, 30, 5000, "E", "NO", "NO", "NO", 0, 0)[3], 1);
		assertEquals(100000, per(2, 817, 10, 1, 30, 100000, "S", "NO", "NO", "NO", 0, 0)[4], 1);
		// The bonus rate comes from a table, so only its range is checked.
		int bonus = MyNewClass.FindBonusFAB.Bonus(20, 820);
		assertTrue(bonus > 0 && bonus < 100);
		// Option 3 solves for a maturity of 300000 in slot 61. Slot 60 is 40 % of the sum assured,
		// and slot 57 the bonus, sum assured × rate / 1000 × 20 years; with SA 200000 and a rate
		// of 40 that is 160000.
		int[] m = per(3, 820, 20, 15, 30, 300000, "Y", "NO", "NO", "NO", 0, bonus);
		assertEquals(300000, m[61], 1);
		assertEquals(m[5] * 0.4, m[60], 1);
		assertEquals(m[5] * bonus / 1000.0 * 20, m[57], 1);
	}

	@Test
	public void ageExtensionCarriesTheAccidentCoverToTheEndOfTheTerm() {
		// 815 entered at 45 for 30 years: without the extension the accident cover ceases at 70
		Common.DAB_SA = 500000;
		// Odd k sets the flag after the four rider switches and even k leaves it "NO"; k 0 and 1
		// carry the accident rider, k 2 and 3 do not. Without the rider the flag must change
		// nothing.
		int[][] r = new int[4][];
		for (int k = 0; k < 4; k++) {
			r[k] = MyNewClass.CalVal.PerCal(1, 815, 30, 30, 45, 0, 500000, 0, 0, "Y", k < 2 ? "YES" : "NO", "NO", "NO", "NO",
					k % 2 == 0 ? "NO" : "YES", 0, "YES", 0, "NO", 0, "NO", "01/04/2026");
		}
		assertTrue(r[1][6] > r[0][6] && r[1][9] > r[0][9]);
		assertEquals(r[1][0] + r[1][6], r[1][40]);
		assertArrayEquals(r[2], r[3]);
	}

	@Test
	public void survivalBenefitsComeOutOfTheSumAssured() {
		// 834 carries its option in the age: +20 none, +80 15 % of SA every 5 years
		int[] none = per(834, 13, 8, 12 + 20, 200000), fifteen = per(834, 13, 8, 12 + 80, 200000);
		assertEquals(0, none[45]);
		assertEquals(200000, none[60]);
		assertArrayEquals(new int[] { 30000, 30000, 0 }, Arrays.copyOfRange(fifteen, 45, 48));
		assertArrayEquals(new int[] { 5, 10, 0 }, Arrays.copyOfRange(fifteen, 51, 54));
		assertEquals(140000, fifteen[60]);
		assertTrue(fifteen[0] > none[0]);
		int[] child = per(832, 13, 13, 12, 200000);
		assertArrayEquals(new int[] { 6, 8, 10, 0 }, Arrays.copyOfRange(child, 51, 55));
		assertEquals(child[45] + child[46] + child[47], child[50]);
		// 822 prices only the first two modes, so slots 42 and 43 stay zero, and it pays no
		// maturity.
		int[] term = per(822, 10, 10, 30, 1000000);
		assertEquals(0, term[61] + term[42] + term[43]);
	}

	@Test
	public void medicalRequirementRisesWithTheRisk() {
		// Slot 68 is an index into MED_TEXT, which MedicalString turns into text.
		assertEquals("Non-Medical", MyNewClass.CalVal.MedicalString(per(814, 20, 20, 30, 200000)[68]));
		int young = per(814, 20, 20, 30, 2000000)[68], old = per(814, 20, 20, 50, 2000000)[68];
		assertTrue(young > 0 && old > young);
		assertEquals(MyNewClass.MED_TEXT[old], MyNewClass.CalVal.MedicalString(old));
	}

	@Test
	public void combinationPricingReachesTheRequiredMaturity() {
		// The plan has to reach a maturity of 1000000. c[6] is the sum found, and c[8] its bonus
		// at 40 per thousand over 20 years.
		double[] c = MyNewClass.CalVal.PCfromMT(814, 40, 20, 20, 1000000, 40, "No", 0, "No", 0, "No");
		assertEquals(1000000, c[7], 1);
		assertEquals(c[6] * 40 / 1000 * 20, c[8], 1);
		assertTrue(c[0] > c[1] && c[1] > c[2] && c[2] > c[4] && c[5] == 0);
		// calDAB gives no accident premium for entry at 56 with a 19-year term.
		double[] dab = MyNewClass.CalVal.calDAB(814, 40, 20, 20, 500000);
		assertTrue(dab[0] > dab[1] && dab[4] > 0);
		assertEquals(0, MyNewClass.CalVal.calDAB(814, 56, 19, 19, 500000)[0], 0);
	}
}
