/*
 * Robolectric tests of CFmanage's static tables. Each case makes the calls a screen makes
 * (clearing, one generator call per policy, then a summary) and checks the resulting lists row by
 * row for premiums, tax, cover, maturity and totals. The lists and Common.DAB_SA are static, so
 * the cash-flow cases clear the tables first and DAB_SA is reset after each case. One case starts
 * the app through AppHost to reach Common.GSA's dialog. Another reads the commission projection
 * back through Common.HTMLs.
 */
package quarivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The shared tables, each filled by the calls a screen makes. */
@RunWith(RobolectricTestRunner.class)
public class CFmanageTest {

	/**
	 * Commencement date given to PerCal and the generators; year rows are expected to start at its
	 * year.
	 */
	static final String DOC = "01/04/2026";

	/**
	 * One case sets the static accident sum assured. Resetting it stops the value leaking into the
	 * other cases, which share the process.
	 */
	@After
	public void resetAccidentCover() {
		Common.DAB_SA = 0;
	}

	/**
	 * Cells are stored as strings; parsing them to long lets sums such as the premium total be
	 * compared as numbers.
	 */
	static long n(ArrayList<String> list, int i) {
		return Long.parseLong(list.get(i));
	}

	/**
	 * The generators append to the shared lists, as the two-policy case shows, so a case starts
	 * from empty lists.
	 */
	static void start() {
		CFmanage.Clear_CashFlow();
		CFmanage.Clear_CashFlowSummay();
	}

	@Test
	public void presentationOf814RunsFromEntryAgeToMaturityWithTotals() {
		// what Newplans runs: PerCal, then the plan's generator with the chosen mode's base premium, then the summary
		int bonus = MyNewClass.FindBonusFAB.Bonus(12, 814);
		Common.DAB_SA = 200000;
		int[] r = MyNewClass.CalVal.PerCal(1, 814, 12, 12, 30, 0, 200000, 200000, 200000, "Y", "YES", "NO", "NO", "NO", "NO", bonus,
				"YES", 0, "NO", 0, "YES", DOC);
		start();
		CFmanage.GSF_ENDOW814(814, 30, 12, 12, DOC, 1, r[5], r[0], r[10], "Y", 30.9, bonus, "YES", "Y", 0, "NO", 0, "YES", "NO", "NO");
		CFmanage.DoSummary_CashFlow();
		// Term 12 gives 13 year rows, ages 30 to 42 with the last one the maturity year, then one
		// Total row.
		assertEquals(14, CFmanage.sYr.size());
		long premiums = 0, tax = 0;
		for (int k = 0; k < 13; k++) {
			assertEquals(String.valueOf(2026 + k), CFmanage.sYr.get(k));
			assertEquals(String.valueOf(30 + k), CFmanage.sAg.get(k));
			premiums += n(CFmanage.sPr, k);
			tax += n(CFmanage.sTx, k);
			assertEquals(k < 12 ? r[0] : 0, n(CFmanage.sPr, k));
			// Tax saved is the premium at the 30.9 % rate handed to GSF_ENDOW814, rounded.
			assertEquals(Math.round(n(CFmanage.sPr, k) * 30.9 / 100), n(CFmanage.sTx, k));
			// Cover grows each year by the bonus per thousand on 200 thousands. With bonus b, row
			// k shows 200000 + 200·b·(k+1); the maturity row shows 0.
			long natural = k < 12 ? 200000 + bonus * 200L * (k + 1) : 0;
			assertEquals(natural, n(CFmanage.sNt, k));
			assertEquals(k < 12 ? natural + 200000 : 0, n(CFmanage.sAc, k));
			assertEquals(k < 12 ? 0 : r[61], n(CFmanage.sMt, k));
		}
		assertEquals("Total", CFmanage.sYr.get(13));
		assertEquals(premiums, n(CFmanage.sPr, 13));
		assertEquals(premiums - tax, n(CFmanage.sNP, 13));
		assertEquals(r[61], n(CFmanage.sMt, 13));
	}

	@Test
	public void aCopyGetsATotalsRowAndTheSelfMixCopy() {
		// Newplans clears the copy, inserts its policy row and asks for the summary
		CFmanage.ClearACopy();
		CFmanage.Insert_ACopy("814", "12", "12", "30", "0", "0", "200000", "200000", "13902", "7091", "3615", "0", "1181", "0", "0", "26",
				"0", "0", "0", "0", "0");
		CFmanage.Insert_ACopy("817", "10", "1", "30", "0", "0", "100000", "0", "0", "0", "0", "0", "0", "64664", "0", "45", "0", "0", "0",
				"0", "0");
		// The summary appends a Total row per column: SA 200000 + 100000 = 300000, while the
		// yearly and single premiums each come from one plan only.
		CFmanage.DoSummary_ACopy();
		assertEquals("[814, 817, Total]", CFmanage.Plan.toString());
		assertEquals("[200000, 100000, 300000]", CFmanage.SA.toString());
		assertEquals("200000", CFmanage.AccSA.get(2));
		assertEquals("13902", CFmanage.Yly.get(2));
		assertEquals("3615", CFmanage.Qly.get(2));
		assertEquals("64664", CFmanage.Sgl.get(2));
		// assertEquals on lists compares contents, so these check that the SM_ and Gr_ lists hold
		// the same values as the A-copy lists.
		assertEquals(CFmanage.Plan, CFmanage.SM_Plan);
		assertEquals(CFmanage.AccSA, CFmanage.SM_SA_Dab);
		assertEquals(CFmanage.Ecs, CFmanage.Gr_Total_Ep);
	}

	@Test
	public void moneyBackTermAndAccidentBranches() {
		// money back: 20 % of SA after years 5, 10 and 15, premiums for 15 years, 40 % of SA and bonus at maturity
		start();
		CFmanage.GSF_MB820(820, 30, 20, 15, DOC, 1, 200000, 10000, 0, "Y", 0, 25, "YES", "Y", 0, "NO", 0, "NO");
		CFmanage.DoSummary_CashFlow();
		for (int k = 0; k <= 20; k++) {
			// Year 20 worked: 80000 plus bonus 25 × 200 thousands × 20 years = 100000, giving
			// 180000.
			assertEquals(k == 5 || k == 10 || k == 15 ? 40000 : k == 20 ? 80000 + 25 * 200 * 20 : 0, n(CFmanage.sMt, k));
			assertEquals(k < 15 ? 10000 : 0, n(CFmanage.sPr, k));
		}
		// term plan: death cover only, nothing at maturity, no surrender or loan value
		start();
		CFmanage.GSF_ENDOW2223(822, 30, 10, 10, DOC, 1, 1000000, 3000, 0, "Y", 0, 0, "NO", "Y");
		CFmanage.DoSummary_CashFlow();
		for (int k = 0; k <= 10; k++) {
			assertEquals(k < 10 ? 1000000 : 0, n(CFmanage.sNt, k));
			assertEquals(0, n(CFmanage.sMt, k) + n(CFmanage.sSu, k) + n(CFmanage.sLn, k));
		}
		// 815: accident cover ends at 70, the SA stays as whole-life cover after maturity
		start();
		CFmanage.GSF_ENDOW815(815, 50, 25, 25, DOC, 1, 500000, 30000, 500000, "Y", 0, 0, "NO", "Y", 0, "NO", 0, "NO", "NO", "NO");
		CFmanage.DoSummary_CashFlow();
		// From entry age 50 the rows run to age 99, 50 year rows, then Total.
		assertEquals(51, CFmanage.sYr.size());
		for (int k = 0; k < 50; k++) {
			// Accident cover is sAc − sNt: 500000 in the first 20 rows (ages 50 to 69), 0 after.
			assertEquals(k < 20 ? 500000 : 0, n(CFmanage.sAc, k) - n(CFmanage.sNt, k));
			assertTrue(n(CFmanage.sNt, k) >= 500000);
		}
		assertEquals("99", CFmanage.sAg.get(49));
		assertEquals(500000, n(CFmanage.sMt, 25));
	}

	@Test
	public void singlePremiumPlansPayAtMaturityWhatTheCalculationPromised() {
		// Columns are plan, term, entry age, and a value passed unchanged to PerCal and to the
		// generator in the matching position. PPT 1 and mode "S" make it a single premium.
		int[][] plans = { { 816, 9, 30, 130 }, { 831, 12, 12, 150 } };
		for (int[] p : plans) {
			int[] r = MyNewClass.CalVal.PerCal(1, p[0], p[1], 1, p[2], 0, 200000, 200000, 200000, "S", "NO", "NO", "NO", "NO", "NO", 0,
					"YES", 0, "NO", p[3], "YES", DOC);
			start();
			if (p[0] == 816) {
				CFmanage.GSF_SGL816(816, p[2], p[1], 1, DOC, 1, r[5], r[4], 0, "Y", 0, 0, "NO", "S", 0, "NO", p[3], "YES");
			} else {
				CFmanage.GSF_MB831(831, p[2], p[1], 1, DOC, 1, r[5], r[4], 0, "Y", 0, 0, "YES", "S", 0, "NO", p[3], "YES");
			}
			CFmanage.DoSummary_CashFlow();
			// The single premium r[4] is paid in the first row only. Maturity must match PerCal's
			// r[61] within 1 to allow for rounding.
			assertEquals(r[4], n(CFmanage.sPr, 0));
			assertEquals(r[61], n(CFmanage.sMt, p[1]), 1);
			assertEquals(p[0] == 816 ? 30000 : 0, n(CFmanage.sMt, 3));
		}
	}

	@Test
	public void settlementOptionPaysTheMaturityInYearlyInstalments() {
		start();
		// The 10 after DOC asks for 10 instalments: 12 premium years, 10 instalment years and
		// Total make 23 rows.
		CFmanage.GSF_ENDOW814(814, 30, 12, 12, DOC, 10, 200000, 13000, 0, "Y", 0, 26, "YES", "Y", 0, "NO", 0, "NO", "NO", "NO");
		CFmanage.DoSummary_CashFlow();
		assertEquals(12 + 10 + 1, CFmanage.sYr.size());
		// Worked: 200000 + 26 × 200 × 12 = 262400, times 128.18/1000 gives about 33634 in each of
		// rows 12 to 21, checked within 2.
		for (int k = 12; k < 22; k++) {
			// 128.18 per 1000 is Common.SOcalMat's factor for 10 instalments
			assertEquals((200000 + 26 * 200 * 12) * 128.18 / 1000, n(CFmanage.sMt, k), 2);
		}
	}

	@Test
	public void policiesOfOneLifeAreSummedByYear() {
		// what the combinations run: one generator call per policy, then the summary by age
		start();
		CFmanage.GSF_ENDOW814(814, 40, 10, 10, DOC, 1, 100000, 9000, 100000, "Y", 30.9, 40, "No", "Yerly", 0, "No", 0, "No", "No", "No");
		CFmanage.GSF_ENDOW814(814, 40, 15, 15, DOC, 1, 100000, 6000, 0, "Y", 30.9, 40, "No", "Yerly", 0, "No", 0, "No", "No", "No");
		CFmanage.DoSummary_CashFlowSummay_ByAge();
		// Ages 40 to 55 give 16 rows, the 15-year term setting the length, then Total.
		assertEquals(17, CFmanage.tYr.size());
		assertEquals("55", CFmanage.tAg.get(15));
		// Year 0: each policy covers 100000 + 40 × 100 = 104000, two give 208000. Only the first
		// adds 100000 accident cover, giving 308000. Premiums are 9000 + 6000 = 15000.
		assertEquals(208000, n(CFmanage.tNt, 0));
		assertEquals(308000, n(CFmanage.tAc, 0));
		assertEquals(15000, n(CFmanage.tPr, 0));
		assertEquals(6000, n(CFmanage.tPr, 10));
		// Year 10: the first policy matures at 100000 + 40 × 100 × 10 = 140000 and stops paying,
		// so net maturity is 140000 − 6000. At year 15 the second pays 160000 with no premium
		// left.
		assertEquals(140000, n(CFmanage.tMt, 10));
		assertEquals(134000, n(CFmanage.tNM, 10));
		assertEquals(160000, n(CFmanage.tNM, 15));
		assertEquals("Total", CFmanage.tYr.get(16));
		// Totals: premiums 9000 × 10 + 6000 × 15 = 180000; maturities 140000 + 160000 = 300000;
		// net 134000 + 160000 = 294000.
		assertEquals(180000, n(CFmanage.tPr, 16));
		assertEquals(300000, n(CFmanage.tMt, 16));
		assertEquals(294000, n(CFmanage.tNM, 16));
	}

	@Test
	public void staggeredSettlementTableIsShownInADialog() {
		Common.GSA(AppHost.start());
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		// GSA's dialog holds its table in a WebView, the first child of the dialog's view; the
		// page is read from the last data loaded into it.
		WebView w = (WebView) ((ViewGroup) shadowOf(d).getView()).getChildAt(0);
		String page = shadowOf(w).getLastLoadDataWithBaseURL().data;
		assertTrue(page.contains("Cash Flow Summary") && page.contains("<td>Net Maturity</td>"));
		// one policy per start age 60 to 75 (terms 20 to 35 from age 40), the last paid over 10 years, then totals
		assertEquals(17, CFmanage.zTerm.size());
		assertEquals("20", CFmanage.zTerm.get(0));
		assertEquals("35", CFmanage.zTerm.get(15));
		assertEquals("10 Years", CFmanage.zSO.get(15));
		long sa = 0, acc = 0;
		for (int i = 0; i < 16; i++) {
			sa += n(CFmanage.zSA, i);
			acc += n(CFmanage.zASA, i);
		}
		assertEquals(sa, n(CFmanage.zSA, 16));
		// The summed accident cover must equal the SA total capped at 5000000.
		assertEquals(Math.min(sa, 5000000), acc);
		assertEquals("2014", CFmanage.tYr.get(0));
		assertTrue(page.contains("<tr><td>Total</td>"));
	}

	@Test
	public void commissionProjectionSumsTheBatchesByYear() {
		// 3 working years, 10 policies of 10000 for 5 years growing 10 % a year: 10, 11 and 12 policies
		Common.AComm("35", "7.5", "5", "3", "10", "5", "10000", "10");
		int y = Calendar.getInstance().get(Calendar.YEAR);
		// A batch starts in each of the 3 working years and runs 5 years, so the last batch ends
		// in the 7th row.
		assertEquals(7, CFmanage.TdaYr.size());
		// Row 1 worked: 10 + 11 = 21 policies and 210000 premium; 35 % of the new 110000 = 38500;
		// 7.5 % of the first 100000 = 7500. Row 3: 7.5 % of 110000 + 120000 = 17250, plus 5 % of
		// the first batch's 100000 = 5000.
		long[][] rows = { { 10, 100000, 35000, 0, 0 }, { 21, 210000, 38500, 7500, 0 }, { 33, 330000, 42000, 15750, 0 },
				{ 33, 330000, 0, 17250, 5000 } };
		for (int i = 0; i < rows.length; i++) {
			assertEquals(String.valueOf(y + i), CFmanage.TdaYr.get(i));
			assertEquals(rows[i][0], n(CFmanage.TdaPol, i));
			assertEquals(rows[i][1], n(CFmanage.TdaPre, i));
			assertEquals(rows[i][2], n(CFmanage.TdaFpre, i));
			assertEquals(rows[i][3], n(CFmanage.TdaSpre, i));
			assertEquals(rows[i][4], n(CFmanage.TdaRpre, i));
			assertEquals(rows[i][2] + rows[i][3] + rows[i][4], n(CFmanage.Tdatotal, i));
		}
		assertEquals(String.valueOf(y + 6), CFmanage.TdaYr.get(6));
		assertTrue(Common.HTMLs().contains("<tr><td>" + y + "</td><td>10</td><td>100000</td><td>35000</td><td>0</td><td>0</td><td>35000</td></tr>"));
	}

	@Test
	public void jeevanArogyaRowsRunPerMemberUntilCoverEnds() {
		// what the Jeevan Arogya report runs: members in the AC table, then each member's years, then a "*" row
		CFmanage.Clear_JArogyaAC();
		CFmanage.Clear_JArogyaCF();
		CFmanage.Insert_JArogyaAC("Principal Insured", "Ravi", "Male", "30", "1000", "5200", "2650", "300", "0", "100000", "20000", "5000");
		CFmanage.Insert_JArogyaAC("Son", "Amit", "Male", "5", "1000", "2100", "1070", "0", "0", "100000", "20000", "5000");
		CFmanage.JeevanArogyaCashFlow(DOC, 30, 30, "P", "Principal Insured", "M", 1000, "YES", "NO");
		CFmanage.JeevanArogyaCashFlow(DOC, 5, 30, "C", "Son", "M", 1000, "NO", "NO");
		CFmanage.Insert_JArogyaCF("*", "*", "*", "*", "*", "*", "*", "*", "*", "*", "*", "*");
		// a label row per member, then the years until the principal reaches 80
		assertEquals(1 + 50 + 1 + 50 + 1, CFmanage.jaYr.size());
		assertEquals("Principal Insured", CFmanage.jaYr.get(0));
		assertEquals("Son", CFmanage.jaYr.get(51));
		assertEquals("2026", CFmanage.jaYr.get(1));
		assertEquals("79", CFmanage.jaAg.get(50));
		assertEquals("54", CFmanage.jaAg.get(101));
		assertEquals("30", CFmanage.jaHCB_day.get(1));
		assertEquals("90", CFmanage.jaHCB_day.get(2));
		assertEquals("2000", CFmanage.jaHCB_ICU.get(1));
		assertEquals("90000", CFmanage.jaHCB_pa.get(2));
		// Premium and risk columns repeat the member's AC row: 5200 and 300 for the principal,
		// 2100 and 0 for the son.
		assertEquals("5200", CFmanage.jaPr.get(1));
		assertEquals("2100", CFmanage.jaPr.get(52));
		assertEquals("300", CFmanage.jaRisk.get(1));
		assertEquals("0", CFmanage.jaRisk.get(52));
		assertEquals("5000", CFmanage.jaDCPB_pa.get(52));
		// Index 102 is the last row, the "*" marker inserted after both members.
		assertEquals("*", CFmanage.jaYr.get(102));
	}
}
