package quarivex;

/**
 * Premium engine of the plan screen (Newplans) and the 814/815 combinations. One pricing core,
 * CalVal.pv, values a plan's benefit pattern per 1 of sum assured on the basis kept below as named
 * constants. Plans differ only in small parameters: survival payments, death benefit factor and
 * premium paying term. Premiums are on the guaranteed benefits; bonus comes out of the surplus of
 * the earned rate over the pricing rate (FindBonusFAB).
 */
public class MyNewClass {

	// Pricing interest. Common.SOcalMat's instalment factors per 1000 (514.56 ... 128.18) are
	// annuities-due at 6%, so the plans are priced at the same rate.
	public static final double INT_RATE = 0.06;
	// Rate the with-profits fund earns. The bonus rate is what this surplus can pay.
	public static final double EARN_RATE = 0.10;
	// Gompertz-Makeham force of mortality at age x: GM_A + GM_B * GM_C^x.
	public static final double GM_A = 0.0005, GM_B = 0.00003, GM_C = 1.1;
	// 815 covers the sum assured after maturity as whole life to this age.
	public static final int OMEGA = 100;
	// Loadings: share of the gross premium, per 1000 SA a year and per policy a year. The per
	// policy part is what makes large sums assured cheaper per 1000.
	public static final double LOAD = 0.10, EXP_PM = 1.0, POL_EXP = 150;
	// Instalment as a share of the yearly premium: half-yearly, quarterly, monthly, ECS/SSS.
	public static final double MODE_H = 0.51, MODE_Q = 0.26, MODE_M = 0.0875, MODE_E = 0.085;
	// Riders: accident hazard a year (DAB); critical illness hazard as a multiple of mortality.
	public static final double ACC_RATE = 0.0008, CI_MULT = 1.5;
	// Accident benefit entry ages and cover ceasing ages (PlanParameter).
	public static final int AB_MIN_AGE = 18, AB_MAX_AGE = 55, AB_CEASE = 70, AB_CEASE_814 = 75;
	// 818: guaranteed addition per 1 SA for each of the first GA_YEARS years.
	public static final double GA_818 = 0.05;
	public static final int GA_YEARS = 5;
	// Survival benefits per 1 SA: 816 every 3 years, 820 and 821 every 5 years (Common IRR code),
	// 832 at the child's ages CHILD_SB_AGES (the 60% that its 40% maturity leaves).
	public static final double SB_816 = 0.15, SB_820 = 0.20, SB_821 = 0.15, SB_832 = 0.20;
	public static final int[] CHILD_SB_AGES = { 18, 20, 22 };
	// 826 and 831: sum assured is 10 times the single premium; 826 pays 65% of the maturity SA.
	public static final double SP_MULT = 10, MAT_826 = 0.65;
	// 833: income a year on death to maturity, share of SA; 1 + INCOME_833 of SA is paid then.
	public static final double INCOME_833 = 0.10;
	// Service tax shares: first year and later years (Common IRR code), pure risk cover
	// (JeevanArogya 1.1236), pension money (JeevanAkshayaPlan 1.0309).
	public static final double TAX_FY = 0.035, TAX_SY = 0.0175, TAX_RISK = 0.1236, TAX_PENSION = 0.0309;
	// Reference age of the bonus rates (plans for children and 818 use their own, see Bonus).
	public static final int BONUS_AGE = 30;
	// Medical category: the expected yearly claim (sum at risk times q at entry age) from which
	// each category above non-medical applies, and the category texts.
	public static final double[] MED_CLAIM = { 1000, 3000, 8000, 20000 };
	public static final String[] MED_TEXT = { "Non-Medical", "Medical Examination",
			"Medical Examination, Blood Sugar, Urine", "Medical Examination, ECG, Blood Profile",
			"Medical Examination, ECG, TMT, Blood Profile, Chest X-Ray" };

	/** Probability of an event within a year from age x: extra hazard acc plus mult times mortality. */
	static double q(int x, double acc, double mult) {
		return 1 - Math.exp(-acc - mult * (GM_A + GM_B * Math.pow(GM_C, x) * (GM_C - 1) / Math.log(GM_C)));
	}

	/** Annuity-due certain of k payments. */
	static double ann(double v, int k) {
		return (1 - Math.pow(v, k)) / (1 - v);
	}

	static boolean yes(String flag) {
		return flag.toUpperCase().startsWith("Y");
	}

	public static class CalVal {

		/**
		 * Present values at rate i per 1 SA, for plan, age x, term n, premium paying term m and the
		 * 834 survival benefit percent sb: [0] death, survival benefits and after-term cover, [1]
		 * 1 of bonus per 1000 a year paid on death, [2] premium annuity, [3] n-year pure
		 * endowment, [4] maturity per 1 SA, [5 + k] survival benefit at year k (k = 1..n).
		 */
		static double[] pv(int plan, int x, int n, int m, int sb, double i) {
			double v = 1 / (1 + i), tp = 1, mb = 0;
			double[] r = new double[6 + n];
			for (int k = 1; k < n; k++) {
				r[5 + k] = plan == 816 && k % 3 == 0 ? SB_816 : plan == 820 && k % 5 == 0 ? SB_820
						: plan == 821 && k % 5 == 0 ? SB_821 : plan == 834 && k % 5 == 0 ? sb / 100.0 : 0;
				for (int a : CHILD_SB_AGES) {
					if (plan == 832 && x + k == a) r[5 + k] = SB_832;
				}
				mb += r[5 + k];
			}
			// Term plans pay nothing at maturity, 816 returns its premium and 826/831 are solved in
			// calc. The others pay what the survival benefits leave of the SA, 818 with its GA.
			r[4] = plan == 816 || plan == 822 || plan == 823 || plan == 826 || plan == 831 ? 0
					: plan == 818 ? 1 + GA_818 * Math.min(n, GA_YEARS) : 1 - mb;
			r[5 + n] = r[4];
			for (int t = 0; t < (plan == 815 ? OMEGA - x : n); t++) {
				double q = q(x + t, 0, 1), vt = Math.pow(v, t + 1);
				// Death benefit per 1 SA (PlanFeaturs); 833 pays 10% a year to maturity, then 110%.
				double d = t >= n ? 1 : plan == 815 || plan == 820 || plan == 821 ? 1.25
						: plan == 818 ? 1 + GA_818 * Math.min(t + 1, GA_YEARS)
						: plan == 833 ? INCOME_833 * ann(v, n - t - 1) + (1 + INCOME_833) * Math.pow(v, n - t - 1) : 1;
				if (t < m) r[2] += tp * vt / v;
				r[0] += vt * tp * q * d;
				if (t < n) r[1] += vt * tp * q * (t + 1) / 1000;
				tp *= 1 - q;
				if (t + 1 < n) r[0] += vt * tp * r[6 + t];
				if (t + 1 == n) r[3] = vt * tp;
			}
			return r;
		}

		/**
		 * A policy of sum assured sa with bonus, FAB and loyalty rates b, f, l per 1000 SA:
		 * [0..5] premium yearly, half-yearly, quarterly, monthly, ECS, single, [6] SA, [7]
		 * maturity in total, [8] bonus, [9] FAB, [10] loyalty, [11] SA payable at maturity, [12]
		 * premium per 1000 SA. Nothing is rounded, and every slot is linear in sa.
		 */
		static double[] calc(int plan, int x, int n, int m, int sb, double sa, int b, int f, int l) {
			double[] r = pv(plan, x, n, m, sb, INT_RATE);
			double exp = sa * EXP_PM / 1000 + POL_EXP, g, pay;
			if (plan == 826 || plan == 831) {
				g = sa / SP_MULT;
				pay = ((g * (1 - LOAD) - exp) * r[2] - r[0] * sa) / r[3];
			} else {
				g = ((r[0] + r[3] * r[4]) * sa / r[2] + exp) / (1 - LOAD - (plan == 816 ? r[3] / r[2] : 0));
				pay = plan == 816 ? g : r[4] * sa;
			}
			double y = m > 1 ? g : 0, bonus = b * sa / 1000 * n, fab = f * sa / 1000, loy = l * sa / 1000;
			// Term plans are paid yearly or half-yearly only (PlanFeaturs).
			double rq = plan == 822 || plan == 823 ? 0 : y;
			return new double[] { y, y * MODE_H, rq * MODE_Q, rq * MODE_M, rq * MODE_E, m > 1 ? 0 : g, sa,
					pay + bonus + fab + loy, bonus, fab, loy, plan == 826 ? pay / MAT_826 : pay, g / sa * 1000 };
		}

		/** The sum assured at which calc's slot reaches target (exact, as calc is linear in sa). */
		static double solve(int plan, int x, int n, int m, int sb, int b, int f, int l, int slot, double target) {
			double c0 = calc(plan, x, n, m, sb, 0, b, f, l)[slot];
			return (target - c0) / (calc(plan, x, n, m, sb, 100000, b, f, l)[slot] - c0) * 100000;
		}

		/**
		 * Yearly premium per 1 SA of cover for a life aged x over cover years, paid for pay years:
		 * the event has extra hazard acc plus mult times mortality. With waiver the benefit is the
		 * premiums still due after the death (premium waiver), per 1 of premium.
		 */
		static double risk(int x, int cover, int pay, double acc, double mult, boolean waiver) {
			double v = 1 / (1 + INT_RATE), tp = 1, a = 0, ben = 0;
			for (int t = 0; t < cover; t++) {
				if (t < pay) a += tp * Math.pow(v, t);
				ben += tp * q(x + t, acc, mult) * Math.pow(v, t + 1) * (waiver ? ann(v, pay - t - 1) : 1);
				tp *= 1 - q(x + t, 0, 1);
			}
			return ben / a / (1 - LOAD);
		}

		/**
		 * Premiums of a policy that must pay required at maturity: [0] yearly, [1] half-yearly,
		 * [2] quarterly, [3] monthly, [4] ECS, [5] single, [6] SA, [7] maturity (cash flow), [8]
		 * bonus, [9] FAB, [10] loyalty, [11] SA at maturity, [12] premium per 1000 SA, whole
		 * numbers. The bonus rate is the projection the combinations give (40) and always counts;
		 * FAB and loyalty count when flagged.
		 */
		public static double[] PCfromMT(int plan, int age, int term, int ppt, int required, int bonusRate,
				String bonusFlag, int fabRate, String fabFlag, int loyaltyRate, String loyaltyFlag) {
			int f = yes(fabFlag) ? fabRate : 0, l = yes(loyaltyFlag) ? loyaltyRate : 0;
			double[] c = calc(plan, age, term, ppt, 0,
					Math.round(solve(plan, age, term, ppt, 0, bonusRate, f, l, 7, required)), bonusRate, f, l);
			for (int k = 0; k < c.length; k++) c[k] = Math.round(c[k]);
			return c;
		}

		/** Accident benefit premium for dabSA: [0] yearly, [1] half-yearly, [2] quarterly, [3] monthly, [4] ECS. */
		public static double[] calDAB(int plan, int age, int term, int ppt, int dabSA) {
			return calDAB(plan, age, term, ppt, dabSA, false);
		}

		/** With age extension the cover runs to the end of term, paid for over the years it would have run. */
		static double[] calDAB(int plan, int age, int term, int ppt, int dabSA, boolean ageExt) {
			int cover = Math.min(term, (plan == 814 ? AB_CEASE_814 : AB_CEASE) - age);
			double y = age < AB_MIN_AGE || age > AB_MAX_AGE ? 0
					: dabSA * risk(age, ageExt ? term : cover, Math.min(ppt, cover), ACC_RATE, 0, false);
			return new double[] { Math.round(y), Math.round(y * MODE_H), Math.round(y * MODE_Q),
					Math.round(y * MODE_M), Math.round(y * MODE_E) };
		}

		/**
		 * The whole calculation of the plan screen; the layout is the one described at
		 * Newplans.Presentation. selOpt 1 takes sa, 2 finds the SA whose base premium in mode is
		 * premium, 3 the SA whose total maturity is maturity. For 834 the age carries the survival
		 * benefit option (+20 none, +40 5%, +60 10%, +80 15% SA every 5 years). Riders go with
		 * regular premiums only; DAB covers Common.DAB_SA (to the end of term with age extension),
		 * the term and critical illness riders the SA, and premium waiver is priced on the proposer
		 * aged pwbAge.
		 */
		public static int[] PerCal(int selOpt, int plan, int term, int ppt, int age, int pwbAge, int sa,
				int premium, int maturity, String mode, String dabFlag, String trFlag, String crFlag,
				String pwbFlag, String ageExtFlag, int bonusRate, String bonusFlag, int fabRate,
				String fabFlag, int loyaltyRate, String loyaltyFlag, String doc) {
			int[] R = new int[74];
			int sb = 0;
			if (plan == 834) {
				sb = (age / 20 - 1) * 5;
				age = age % 20;
			}
			int b = yes(bonusFlag) ? bonusRate : 0, f = yes(fabFlag) ? fabRate : 0, l = yes(loyaltyFlag) ? loyaltyRate : 0;
			char md = mode.toUpperCase().charAt(0);
			int slot = ppt == 1 || md == 'S' ? 5 : md == 'H' ? 1 : md == 'Q' ? 2 : md == 'M' || md == 'E' ? 4 : 0;
			double S = Math.round(selOpt == 2 ? solve(plan, age, term, ppt, sb, b, f, l, slot, premium)
					: selOpt == 3 ? solve(plan, age, term, ppt, sb, b, f, l, 7, maturity) : sa);
			double[] c = calc(plan, age, term, ppt, sb, S, b, f, l);
			double on = ppt > 1 ? 1 : 0, dab = yes(dabFlag) ? Common.DAB_SA * on : 0;
			double tr = yes(trFlag) ? S * on : 0, cr = yes(crFlag) ? S * on : 0;
			double[] d = calDAB(plan, age, term, ppt, (int) dab, yes(ageExtFlag));
			double[] rid = { tr * risk(age, term, ppt, 0, 1, false), cr * risk(age, term, ppt, 0, CI_MULT, false),
					yes(pwbFlag) && pwbAge > 0 ? on * risk(pwbAge, ppt, ppt, 0, 1, true) : 0 };
			double[] mf = { 1, MODE_H, MODE_Q, MODE_E };
			boolean risky = plan == 822 || plan == 823;
			double tf = risky ? TAX_RISK : plan == 818 ? TAX_PENSION : TAX_FY;
			double ts = risky ? TAX_RISK : plan == 818 ? TAX_PENSION : TAX_SY;
			for (int k = 0; k < 5; k++) {
				R[k] = (int) Math.round(c[k < 3 ? k : k + 1]);
				if (k < 4) {
					R[6 + k] = (int) d[k < 3 ? k : 4];
					R[11 + k] = (int) Math.round(rid[0] * mf[k]);
					R[16 + k] = (int) Math.round(rid[1] * mf[k]);
					R[21 + k] = (int) Math.round(rid[2] * R[k]);
				}
				R[40 + k] = k < 4 ? R[k] + R[6 + k] + R[11 + k] + R[16 + k] + R[21 + k] : R[k];
				R[30 + k] = (int) Math.round(R[40 + k] * tf);
				R[35 + k] = (int) Math.round(R[40 + k] * ts);
				R[69 + k] = R[40 + k] + R[30 + k];
			}
			R[5] = (int) S;
			R[10] = d[0] > 0 ? (int) dab : 0;
			R[15] = (int) tr;
			R[20] = (int) cr;
			double[] r = pv(plan, age, term, ppt, sb, INT_RATE);
			for (int k = 1, j = 0; k < term && j < 5; k++) {
				if (r[5 + k] > 0) {
					R[45 + j] = (int) Math.round(r[5 + k] * S);
					R[50] += R[45 + j];
					R[51 + j++] = k;
				}
			}
			for (int k = 57; k <= 60; k++) R[k] = (int) Math.round(c[k - 49]);
			R[61] = (int) Math.round(c[7]);
			R[64] = b;
			R[65] = f;
			R[66] = l;
			R[67] = (int) Math.round(c[12]);
			double claim = (S + tr + cr) * q(age, 0, 1);
			for (double lim : MED_CLAIM) {
				if (claim >= lim) R[68]++;
			}
			return R;
		}

		/** Text of a medical category code of PerCal slot 68. */
		public static String MedicalString(int code) {
			return MED_TEXT[code];
		}
	}

	public static class FindBonusFAB {

		/**
		 * Simple reversionary bonus per 1000 SA a year that the plan can pay over term: the
		 * premium priced at INT_RATE, accumulated at EARN_RATE, must give the guaranteed benefits
		 * plus the bonus on death and maturity. The life is aged BONUS_AGE; children's plans end at
		 * 25 and 818 vests at 60, so their age follows from the term.
		 */
		public static int Bonus(int term, int plan) {
			int x = plan == 832 || plan == 834 ? 25 - term : plan == 818 ? 60 - term : BONUS_AGE;
			int m = plan == 817 ? 1 : plan == 820 ? 15 : plan == 821 ? 20 : plan == 833 ? term - 3
					: plan == 834 ? term - 5 : plan == 830 ? 9 : term;
			double[] p = CalVal.pv(plan, x, term, m, 0, INT_RATE), e = CalVal.pv(plan, x, term, m, 0, EARN_RATE);
			double net = (p[0] + p[3] * p[4]) / p[2];
			return (int) Math.round((net * e[2] - e[0] - e[3] * e[4]) / (e[1] + e[3] * term / 1000.0));
		}
	}
}
