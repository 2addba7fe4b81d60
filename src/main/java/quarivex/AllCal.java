package quarivex;

/**
 * Premium engine of plan 904 (family health cover). Benefits are multiples of the daily hospital
 * cash (HCB): major surgical (MSB), other surgical (OSB) and day care (DCSB). The premium is level
 * from entry age to COVER_AGE and priced on one basis: interest INT, a Gompertz-Makeham mortality
 * law mu(x) = MA + MB * MC^x, a yearly claim cost per rupee of HCB of HA + HB * HC^x, women rated
 * FEMALE_SETBACK years younger, and an expense loading LOAD. The principal also pays for the
 * premium waiver benefit. Children (member "C") get no term rider or accident cover.
 */
public class AllCal {

	public static final double INT = 0.06;
	public static final double MA = 0.00022, MB = 0.0000027, MC = 1.124;
	public static final double HA = 0.5, HB = 0.185, HC = 1.05;
	public static final int COVER_AGE = 80;
	public static final int FEMALE_SETBACK = 3;
	public static final double PWB_LOAD = 0.05;
	public static final double LOAD = 0.25;
	public static final double MODE_HLY = 0.51;
	public static final int MSB_X = 100, OSB_X = 2, DCSB_X = 5;
	// Term rider and accident cover as multiples of HCB, and the yearly accident rate per rupee.
	public static final int TR_X = 100, AB_X = 100;
	public static final double AB_RATE = 0.001;

	/**
	 * {yearly premium, half-yearly premium, MSB, OSB, DCSB, term rider cover, accident cover}, the
	 * premiums before tax. member is "P" (principal), "C" (child) or "O" (other), sex "M" or "F",
	 * rider and dab "YES" or "NO".
	 */
	public static double[] JeevanArogya(int age, String member, String sex, int hcb, String rider,
			String dab) {
		int x = sex.equals("M") ? age : age - FEMALE_SETBACK;
		boolean adult = !member.equals("C");
		double tr = adult && rider.equals("YES") ? TR_X * hcb : 0;
		double ab = adult && dab.equals("YES") ? AB_X * hcb : 0;
		double ann = 0, claims = 0, deaths = 0, p = 1;
		for (int t = 0; t < COVER_AGE - age; t++) {
			double v = Math.pow(1 + INT, -t);
			double p1 = Math.exp(-MA - MB * Math.pow(MC, x + t) * (MC - 1) / Math.log(MC));
			ann += v * p;
			claims += v * p * (HA + HB * Math.pow(HC, x + t));
			deaths += v / (1 + INT) * p * (1 - p1);
			p = p * p1;
		}
		double risk = (hcb * claims * (member.equals("P") ? 1 + PWB_LOAD : 1) + tr * deaths) / ann
				+ ab * AB_RATE;
		double y = Math.round(risk / (1 - LOAD));
		return new double[] { y, Math.round(y * MODE_HLY), MSB_X * hcb, OSB_X * hcb, DCSB_X * hcb,
				tr, ab };
	}
}
