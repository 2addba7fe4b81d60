package quarivex;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Amount formatting for every page and PDF, and the agent commission charts of one policy
 * (Newplans) and of a combo of policies (the staggered 814/815 screens).
 */
public class Bonusrate2013 {

	// Commission in percent of the premium, PPT 1 being a single premium: the published statutory caps
	// for Indian life agents (Insurance Act 1938 s. 40A, before 2015), the same for every PPT.
	static final double SINGLE_PREMIUM = 2;
	static final double FIRST_YEAR = 35;
	static final double SECOND_THIRD_YEAR = 7.5;
	static final double LATER_YEARS = 5;

	// Year table of Menubar's PDF: rows until the first SYear of 0, then the totals row.
	public static int[] SYear = new int[3003], SAge = new int[3003], SNatural = new int[3003], SAcc = new int[3003],
			SPre = new int[3003], STax = new int[3003], SNetPre = new int[3003], SLon = new int[3003],
			SMat = new int[3003], SNMat = new int[3003];

	// Rows are {calendar year, policy year or policies, premium, first, 2/3 year, rest commission}.
	private static ArrayList<long[]> Commi = new ArrayList<long[]>();
	private static ArrayList<long[]> CommS = new ArrayList<long[]>();
	private static String Policies = "";

	/**
	 * The whole number the text holds (rounded), grouped the Indian way: "103090.0" gives
	 * "1,03,090", "-12345" gives "-12,345". Text that is no number, such as "", comes back as it is.
	 */
	public static String IC(String amount) {
		long n;
		try {
			n = Math.round(Double.parseDouble(amount));
		} catch (NumberFormatException e) {
			return amount;
		}
		String d = String.valueOf(Math.abs(n));
		int i = Math.max(0, d.length() - 3);
		String r = d.substring(i);
		for (; i > 0; i -= 2) {
			r = d.substring(Math.max(0, i - 2), i) + "," + r;
		}
		return (n < 0 ? "-" : "") + r;
	}

	/** One row per premium paying year, starting in the calendar year given. */
	private static ArrayList<long[]> rows(int ppt, int year, int premium) {
		ArrayList<long[]> rows = new ArrayList<long[]>();
		for (int py = 1; py <= ppt; py++) {
			double rate = ppt == 1 ? SINGLE_PREMIUM : py == 1 ? FIRST_YEAR : py <= 3 ? SECOND_THIRD_YEAR : LATER_YEARS;
			long c = Math.round(rate * premium / 100);
			rows.add(new long[] { year + py - 1, py, premium, py == 1 ? c : 0, py > 1 && py <= 3 ? c : 0, py > 3 ? c : 0 });
		}
		return rows;
	}

	private static String policy(int plan, int term, int ppt, int premium) {
		return "<p align='center'>Plan : " + plan + " &nbsp; Term : " + term + " &nbsp; PPT : " + ppt + " &nbsp; Premium : " + IC(String.valueOf(premium)) + "</p>";
	}

	/** The chart page: rows, then a Total row of premium and commissions. */
	private static String chart(String intro, String second, ArrayList<long[]> rows) {
		String h = "<h3 align='center'>Agent Commission Chart</h3>" + intro + "<div class='CSSTableGeneratorTwo' ><table >"
				+ "<tr><td>Year</td><td>" + second + "</td><td>Premium</td><td>First Year Comm</td><td>2/3 Year Comm</td><td>Rest Year Comm</td><td>Total Comm</td></tr>";
		long[] t = new long[6];
		for (long[] r : rows) {
			h += "<tr><td>" + r[0] + "</td><td>" + r[1] + "</td>";
			for (int i = 2; i < 6; i++) {
				h += "<td>" + IC(String.valueOf(r[i])) + "</td>";
				t[i] += r[i];
			}
			h += "<td>" + IC(String.valueOf(r[3] + r[4] + r[5])) + "</td></tr>";
		}
		h += "<tr><td>Total</td><td></td>";
		for (int i = 2; i < 6; i++) {
			h += "<td>" + IC(String.valueOf(t[i])) + "</td>";
		}
		h += "<td>" + IC(String.valueOf(t[3] + t[4] + t[5])) + "</td></tr></table></div>";
		return PlanShows.HTML_Start + h + PlanShows.HTML_End;
	}

	/** Commission chart of one policy, year by year from the given calendar year. */
	public static String AgentCommissionChart(int plan, int term, int ppt, int year, int premium) {
		return chart(policy(plan, term, ppt, premium), "Policy Year", rows(ppt, year, premium));
	}

	public static void ClearCommi() {
		Commi.clear();
		Policies = "";
	}

	public static void ClearCommS() {
		CommS.clear();
	}

	/** Adds one policy of a combo; each of its rows counts as one policy in that year. */
	public static void AgentCommissionChartCombo(int plan, int term, int ppt, int year, int premium) {
		for (long[] r : rows(ppt, year, premium)) {
			r[1] = 1;
			Commi.add(r);
		}
		Policies += policy(plan, term, ppt, premium);
	}

	/** Sums the combo's rows by calendar year into the summary, earliest year first. */
	public static void DoComboCommSummary() {
		TreeMap<Long, long[]> years = new TreeMap<Long, long[]>();
		for (long[] r : Commi) {
			long[] s = years.get(r[0]);
			if (s == null) {
				years.put(r[0], r.clone());
			} else {
				for (int i = 1; i < 6; i++) {
					s[i] += r[i];
				}
			}
		}
		CommS.addAll(years.values());
	}

	/** The summed chart of the combo, after DoComboCommSummary. */
	public static String AgentCommissionCombo() {
		return chart(Policies, "Policies", CommS);
	}
}
