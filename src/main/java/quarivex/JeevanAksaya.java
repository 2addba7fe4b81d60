package quarivex;

/**
 * Immediate annuity engine of plan 189, also used for the pension tables of plan 818 at vesting
 * (age + term). The purchase price buys one of ten annuity options, in the order of the plan's
 * option list (spinner items "01".."10"). Every option is priced on one basis: interest INT, a
 * Gompertz-Makeham mortality law mu(x) = MA + MB * MC^x, payments to age OMEGA and an expense
 * loading LOAD on the price. Annuities are paid in arrears (first instalment one mode after
 * purchase), so the half-yearly, quarterly and monthly instalments are yearly/2, /4, /12 times the
 * mode factors below.
 */
public class JeevanAksaya {

	public static final double INT = 0.06;
	public static final double MA = 0.00022, MB = 0.0000027, MC = 1.124;
	public static final double LOAD = 0.03;
	public static final int OMEGA = 100;
	// Simple yearly increase of option 07, and how much younger the spouse of options 08-10 is
	// taken to be (the screen asks no spouse age).
	public static final double INC = 0.03;
	public static final int SPOUSE_GAP = 3;
	// i^(m)/i: what a yearly amount is worth when paid in m instalments in arrears.
	public static final double MF_HLY = 2 * (Math.pow(1 + INT, 1.0 / 2) - 1) / INT;
	public static final double MF_QLY = 4 * (Math.pow(1 + INT, 1.0 / 4) - 1) / INT;
	public static final double MF_MLY = 12 * (Math.pow(1 + INT, 1.0 / 12) - 1) / INT;

	public static String Ptype[] = { "Life Annuity", "5 Years Certain & Life",
			"10 Years Certain & Life", "15 Years Certain & Life", "20 Years Certain & Life",
			"Life with Return of Purchase Price", "Life Increasing @ 3% p.a. Simple",
			"Joint Life, 50% to Spouse", "Joint Life, 100% to Spouse",
			"Joint Life, 100% to Spouse with Return of Purchase Price" };
	public static int PYear[] = new int[10], PHalf[] = new int[10], PQly[] = new int[10],
			PMly[] = new int[10];
	public static int PCount3 = 0;
	public static int PYear3[] = new int[0], PAge3[] = new int[0], PYearly3[] = new int[0],
			PHalfy3[] = new int[0], PQly3[] = new int[0], PMly3[] = new int[0];

	/** Probability that a life aged x survives t years; nobody lives beyond OMEGA. */
	static double tp(int x, int t) {
		if (x + t > OMEGA) return 0;
		return Math.exp(-MA * t - MB * Math.pow(MC, x) * (Math.pow(MC, t) - 1) / Math.log(MC));
	}

	/** {yearly, half-yearly, quarterly, monthly} instalments for a yearly amount y, in rupees. */
	static double[] modes(double y) {
		return new double[] { Math.round(y), Math.round(y / 2 * MF_HLY),
				Math.round(y / 4 * MF_QLY), Math.round(y / 12 * MF_MLY) };
	}

	/**
	 * Annuity bought by price at age for option 1..10: {yearly, half-yearly, quarterly, monthly}.
	 * Options 6 and 10 also pay the price back on the (last) death.
	 */
	public static double[] PensionFlow(int age, int option, int price) {
		int y = age - SPOUSE_GAP;
		double a = 0, ins = 0, prev = 1;
		for (int t = 1; t <= Math.max(OMEGA - y + 1, 20); t++) {
			double v = Math.pow(1 + INT, -t), px = tp(age, t), py = tp(y, t);
			double s = option >= 9 ? px + py - px * py : px;
			if (option >= 2 && option <= 5 && t <= 5 * (option - 1)) a += v;
			else if (option == 7) a += v * px * (1 + INC * (t - 1));
			else if (option == 8) a += v * (px + 0.5 * (py - px * py));
			else a += v * s;
			ins += v * (prev - s);
			prev = s;
		}
		double rop = option == 6 || option == 10 ? ins : 0;
		return modes(price * (1 - LOAD - rop) / a);
	}

	static String td(int v) {
		return "<td>" + Bonusrate2013.IC(String.valueOf(v)) + "</td>";
	}

	/** Table of all ten options at age + term; fills Ptype's amounts PYear, PHalf, PQly, PMly. */
	public static String PensionFlowHTML(int age, int term, int plan, int amount) {
		String h = "<br/><h3 align='center'>Pension Amount Available (Purchase Price : Rs. "
				+ Bonusrate2013.IC(String.valueOf(amount)) + ", Age : " + (age + term)
				+ ")</h3><div class='CSSTableGeneratorTwo' ><table><tr><td>Pension Type</td>"
				+ "<td>Yearly</td><td>Half-Yly</td><td>Quarterly</td><td>Monthly</td></tr>";
		for (int i = 0; i < 10; i++) {
			double p[] = PensionFlow(age + term, i + 1, amount);
			PYear[i] = (int) p[0];
			PHalf[i] = (int) p[1];
			PQly[i] = (int) p[2];
			PMly[i] = (int) p[3];
			h = h + "<tr><td>" + Ptype[i] + "</td>" + td(PYear[i]) + td(PHalf[i]) + td(PQly[i])
					+ td(PMly[i]) + "</tr>";
		}
		return h + "</table></div>";
	}

	/**
	 * Year-by-year table of option 07 (increasing at INC simple) from age + term to OMEGA; fills
	 * PCount3 and the *3 arrays.
	 */
	public static String PensionSingeFlowHTML3(int age, int term, int plan, int amount) {
		int x = age + term;
		double y = PensionFlow(x, 7, amount)[0];
		PCount3 = OMEGA - x;
		PYear3 = new int[PCount3];
		PAge3 = new int[PCount3];
		PYearly3 = new int[PCount3];
		PHalfy3 = new int[PCount3];
		PQly3 = new int[PCount3];
		PMly3 = new int[PCount3];
		String h = "<br/><h3 align='center'>Pension with increment of 3%p.a. (Purchase Price : Rs. "
				+ Bonusrate2013.IC(String.valueOf(amount)) + ")</h3><div class='CSSTableGeneratorTwo' >"
				+ "<table><tr><td>Year</td><td>Age</td><td>Yearly</td><td>Half-Yly</td>"
				+ "<td>Quarterly</td><td>Monthly</td></tr>";
		for (int t = 0; t < PCount3; t++) {
			double p[] = modes(y * (1 + INC * t));
			PYear3[t] = t + 1;
			PAge3[t] = x + t;
			PYearly3[t] = (int) p[0];
			PHalfy3[t] = (int) p[1];
			PQly3[t] = (int) p[2];
			PMly3[t] = (int) p[3];
			h = h + "<tr><td>" + PYear3[t] + "</td><td>" + PAge3[t] + "</td>" + td(PYearly3[t])
					+ td(PHalfy3[t]) + td(PQly3[t]) + td(PMly3[t]) + "</tr>";
		}
		return h + "</table></div>";
	}
}
