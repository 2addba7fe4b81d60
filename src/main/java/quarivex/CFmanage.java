package quarivex;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Shared tables of the quote screens, all parallel ArrayList<String> lists (index i of every list
 * in a group is one row). A-Copy: one row per policy of a quote. z-lists: the same for
 * Common.SO814815. SM_/Gr_Total_: the self-mix copy of the A-Copy. GSF_* generators append the
 * year rows of one policy to a private store; DoSummary_CashFlow turns it into the s-lists and
 * DoSummary_CashFlowSummay_ByAge merges several policies by year into the t-lists, each with a
 * totals row last. da/Tda: agent commission by year. JA_/ja: Jeevan Arogya members and yearly
 * benefits.
 *
 * A cash-flow row stands for one policy year k, at the anniversary k-1: calendar year and age
 * then, the death cover of that year (natural risk, plus the accident SA while in force), the
 * premium paid then with the tax saved at the caller's rate, surrender and loan value at the end
 * of the year, and what the policy pays then (survival benefit, maturity or settlement
 * instalment). The maturity of a term-T policy is in row T+1. Premiums come in as arguments.
 * Figures the callers do not give come from the constants below and, where the premium engine
 * uses the same figure, from MyNewClass.
 */
public class CFmanage {

	/** Surrender value: this share of premiums paid plus vested bonus and additions, from SV_YEAR (year 2 for single premium). */
	public static final double SV_PCT = 0.30;
	public static final int SV_YEAR = 3;
	/** Loan value as a share of the surrender value (plans 818, 822, 823 give no loan). */
	public static final double LOAN_PCT = 0.90;
	/** Death cover of a regular premium: at least AP_TIMES annual premiums; for 815, 820, 821, 827 also MIN_PAID times the premiums paid. */
	public static final int AP_TIMES = 10;
	public static final double MIN_PAID = 1.05;
	/** Term rider cover as a multiple of the basic SA. */
	public static final double TR_COVER = 1.0;
	/** Plan 904: HCB days payable in the first year and later, ICU multiple of the daily HCB, cover end age. */
	public static final int JA_DAYS_1 = 30, JA_DAYS = 90, JA_ICU = 2, JA_END_AGE = 80;

	private static final int[] NONE = {};

	// A-Copy
	public static ArrayList<String> Plan = new ArrayList<String>(), Term = new ArrayList<String>(), PPT = new ArrayList<String>(),
			Requred = new ArrayList<String>(), CashFlow = new ArrayList<String>(), SA = new ArrayList<String>(), AccSA = new ArrayList<String>(),
			Yly = new ArrayList<String>(), Hly = new ArrayList<String>(), Qly = new ArrayList<String>(), Mly = new ArrayList<String>(),
			Ecs = new ArrayList<String>(), Sgl = new ArrayList<String>(), Bonus = new ArrayList<String>(), FAB = new ArrayList<String>(),
			SO = new ArrayList<String>(), DOC = new ArrayList<String>();
	// Self-mix copy
	public static ArrayList<String> SM_Plan = new ArrayList<String>(), SM_Term = new ArrayList<String>(), SM_PPT = new ArrayList<String>(),
			SM_DOC = new ArrayList<String>(), SM_SA = new ArrayList<String>(), SM_SA_Dab = new ArrayList<String>(),
			Gr_Total_Yp = new ArrayList<String>(), Gr_Total_Hp = new ArrayList<String>(), Gr_Total_Qp = new ArrayList<String>(),
			Gr_Total_Ep = new ArrayList<String>(), Gr_Total_Sp = new ArrayList<String>();
	// Settlement-option copy
	public static ArrayList<String> zTerm = new ArrayList<String>(), zPPT = new ArrayList<String>(), zRequed = new ArrayList<String>(),
			zCasFlow = new ArrayList<String>(), zSA = new ArrayList<String>(), zASA = new ArrayList<String>(), zYly = new ArrayList<String>(),
			zHly = new ArrayList<String>(), zQly = new ArrayList<String>(), zMly = new ArrayList<String>(), zEcs = new ArrayList<String>(),
			zSgl = new ArrayList<String>(), zBonus = new ArrayList<String>(), zFAB = new ArrayList<String>(), zSO = new ArrayList<String>();
	// Cash flow of one plan (s) and of a combo by year (t)
	public static ArrayList<String> sYr = new ArrayList<String>(), sAg = new ArrayList<String>(), sNt = new ArrayList<String>(),
			sAc = new ArrayList<String>(), sPr = new ArrayList<String>(), sTx = new ArrayList<String>(), sNP = new ArrayList<String>(),
			sSu = new ArrayList<String>(), sLn = new ArrayList<String>(), sMt = new ArrayList<String>();
	public static ArrayList<String> tYr = new ArrayList<String>(), tAg = new ArrayList<String>(), tNt = new ArrayList<String>(),
			tAc = new ArrayList<String>(), tPr = new ArrayList<String>(), tTx = new ArrayList<String>(), tNP = new ArrayList<String>(),
			tSu = new ArrayList<String>(), tLn = new ArrayList<String>(), tMt = new ArrayList<String>(), tNM = new ArrayList<String>();
	// Agent commission by year
	public static ArrayList<String> TdaYr = new ArrayList<String>(), TdaPol = new ArrayList<String>(), TdaPre = new ArrayList<String>(),
			TdaFpre = new ArrayList<String>(), TdaSpre = new ArrayList<String>(), TdaRpre = new ArrayList<String>(),
			Tdatotal = new ArrayList<String>();
	// Jeevan Arogya members and yearly benefits
	public static ArrayList<String> JA_Member = new ArrayList<String>(), JA_Name = new ArrayList<String>(), JA_Sex = new ArrayList<String>(),
			JA_Age = new ArrayList<String>(), JA_hcb = new ArrayList<String>(), JA_Yly = new ArrayList<String>(), JA_Hly = new ArrayList<String>(),
			JA_TermR = new ArrayList<String>(), JA_Acc = new ArrayList<String>(), JA_msb = new ArrayList<String>(), JA_osb = new ArrayList<String>(),
			JA_Dcsb = new ArrayList<String>();
	public static ArrayList<String> jaYr = new ArrayList<String>(), jaAg = new ArrayList<String>(), jaPr = new ArrayList<String>(),
			jaRisk = new ArrayList<String>(), jaAcc = new ArrayList<String>(), jaHCB_day = new ArrayList<String>(),
			jaHCB_N_ICU = new ArrayList<String>(), jaHCB_ICU = new ArrayList<String>(), jaHCB_pa = new ArrayList<String>(),
			jaMSB_pa = new ArrayList<String>(), jaDCPB_pa = new ArrayList<String>(), jaOSB_pa = new ArrayList<String>();
	public static ArrayList<String> txtlineDATA = new ArrayList<String>();

	/** Raw cash-flow rows {year, age, natural, accident, premium, tax, net premium, surrender, loan, payout}. */
	private static ArrayList<double[]> cf = new ArrayList<double[]>();
	/** Raw commission rows {year, premium, first, second, rest, policies}. */
	private static ArrayList<String[]> da = new ArrayList<String[]>();

	private static void clear(ArrayList<?>... lists) {
		for (ArrayList<?> l : lists) l.clear();
	}

	/** "Y", "Yes", "YES" are yes; anything else is no. */
	private static boolean yes(String flag) {
		return flag.toUpperCase().startsWith("Y");
	}

	private static String str(double v) {
		return String.valueOf(Math.round(v));
	}

	/**
	 * One policy row. Argument 4 (entry age) and 17 to 19 (loyalty rate, unused) are not kept;
	 * argument 20 is the date of commencement.
	 */
	public static void Insert_ACopy(String plan, String term, String ppt, String age, String requred, String cashFlow, String sa,
			String accSA, String yly, String hly, String qly, String mly, String ecs, String sgl, String bonus, String fab,
			String loyalty, String x18, String x19, String doc, String so) {
		Plan.add(plan); Term.add(term); PPT.add(ppt); Requred.add(requred); CashFlow.add(cashFlow); SA.add(sa); AccSA.add(accSA);
		Yly.add(yly); Hly.add(hly); Qly.add(qly); Mly.add(mly); Ecs.add(ecs); Sgl.add(sgl); Bonus.add(bonus); FAB.add(fab);
		DOC.add(doc); SO.add(so);
	}

	public static void ClearACopy() {
		clear(Plan, Term, PPT, Requred, CashFlow, SA, AccSA, Yly, Hly, Qly, Mly, Ecs, Sgl, Bonus, FAB, SO, DOC,
				SM_Plan, SM_Term, SM_PPT, SM_DOC, SM_SA, SM_SA_Dab, Gr_Total_Yp, Gr_Total_Hp, Gr_Total_Qp, Gr_Total_Ep, Gr_Total_Sp);
	}

	private static String sum(ArrayList<String> l) {
		double t = 0;
		for (int i = 0; i < Plan.size(); i++) if (!Plan.get(i).equals("Total")) t += Double.parseDouble(l.get(i));
		return str(t);
	}

	/** Appends the totals row of the policy rows and copies every row into the self-mix lists. */
	public static void DoSummary_ACopy() {
		Insert_ACopy("Total", "0", "0", "0", "0", sum(CashFlow), sum(SA), sum(AccSA), sum(Yly), sum(Hly), sum(Qly), sum(Mly),
				sum(Ecs), sum(Sgl), "0", "0", "0", "0", "0", "", "0");
		clear(SM_Plan, SM_Term, SM_PPT, SM_DOC, SM_SA, SM_SA_Dab, Gr_Total_Yp, Gr_Total_Hp, Gr_Total_Qp, Gr_Total_Ep, Gr_Total_Sp);
		SM_Plan.addAll(Plan); SM_Term.addAll(Term); SM_PPT.addAll(PPT); SM_DOC.addAll(DOC); SM_SA.addAll(SA); SM_SA_Dab.addAll(AccSA);
		Gr_Total_Yp.addAll(Yly); Gr_Total_Hp.addAll(Hly); Gr_Total_Qp.addAll(Qly); Gr_Total_Ep.addAll(Ecs); Gr_Total_Sp.addAll(Sgl);
	}

	private static String z(String s) {
		return s.length() == 0 ? "0" : s;
	}

	/** Same layout as Insert_ACopy 1-16 plus SO. Empty amounts are kept as "0", as SO814815 parses zASA on every row. */
	public static void Insert_NewACopySO(String plan, String term, String ppt, String age, String requred, String cashFlow, String sa,
			String accSA, String yly, String hly, String qly, String mly, String ecs, String sgl, String bonus, String fab, String so) {
		zTerm.add(term); zPPT.add(ppt); zRequed.add(z(requred)); zCasFlow.add(z(cashFlow)); zSA.add(z(sa)); zASA.add(z(accSA));
		zYly.add(z(yly)); zHly.add(z(hly)); zQly.add(z(qly)); zMly.add(z(mly)); zEcs.add(z(ecs)); zSgl.add(z(sgl));
		zBonus.add(z(bonus)); zFAB.add(z(fab)); zSO.add(so);
	}

	public static void ClearNewACopySO() {
		clear(zTerm, zPPT, zRequed, zCasFlow, zSA, zASA, zYly, zHly, zQly, zMly, zEcs, zSgl, zBonus, zFAB, zSO);
	}

	public static void Clear_CashFlow() {
		cf.clear();
	}

	public static void Clear_CashFlowSummay() {
		clear(sYr, sAg, sNt, sAc, sPr, sTx, sNP, sSu, sLn, sMt, tYr, tAg, tNt, tAc, tPr, tTx, tNP, tSu, tLn, tMt, tNM);
	}

	public static void DoSummary_CashFlow() {
		summary(sYr, sAg, sNt, sAc, sPr, sTx, sNP, sSu, sLn, sMt, null);
	}

	public static void DoSummary_CashFlowSummay_ByAge() {
		summary(tYr, tAg, tNt, tAc, tPr, tTx, tNP, tSu, tLn, tMt, tNM);
	}

	/**
	 * Sums the stored rows by calendar year (one life: year and age go together) and appends them
	 * in year order, then a totals row of premium, tax, net premium, maturity and net maturity.
	 * Net maturity is a row's payout less the premiums due in that row, 0 where nothing is paid.
	 */
	private static void summary(ArrayList<String> yr, ArrayList<String> ag, ArrayList<String> nt, ArrayList<String> ac,
			ArrayList<String> pr, ArrayList<String> tx, ArrayList<String> np, ArrayList<String> su, ArrayList<String> ln,
			ArrayList<String> mt, ArrayList<String> nm) {
		TreeMap<Integer, double[]> by = new TreeMap<Integer, double[]>();
		for (double[] r : cf) {
			double[] s = by.get((int) r[0]);
			if (s == null) by.put((int) r[0], r.clone());
			else for (int c = 2; c < r.length; c++) s[c] += r[c];
		}
		double[] t = new double[11];
		for (double[] s : by.values()) {
			double net = s[9] > 0 ? s[9] - s[4] : 0;
			yr.add(str(s[0])); ag.add(str(s[1])); nt.add(str(s[2])); ac.add(str(s[3])); pr.add(str(s[4])); tx.add(str(s[5]));
			np.add(str(s[6])); su.add(str(s[7])); ln.add(str(s[8])); mt.add(str(s[9]));
			if (nm != null) nm.add(str(net));
			t[4] += s[4]; t[5] += s[5]; t[6] += s[6]; t[9] += s[9]; t[10] += net;
		}
		yr.add("Total"); ag.add(""); nt.add(""); ac.add(""); pr.add(str(t[4])); tx.add(str(t[5])); np.add(str(t[6]));
		su.add(""); ln.add(""); mt.add(str(t[9]));
		if (nm != null) nm.add(str(t[10]));
	}

	/**
	 * The row builder of every GSF_*. premium is the base premium of the mode (first letter H x2,
	 * Q x4, M/E x12, else x1), paid for ppt years; pwb is a rider premium of the same mode. Bonus
	 * is a yearly rate per 1000 SA and always counts (the combos pass 40 with "No" and need it to
	 * reach their maturity); FAB and loyalty are per 1000 SA at maturity when their flag is yes.
	 * deathPct: death cover as share of SA; abCease: age the accident cover stops; sb: policy
	 * years after which sbPct of SA is paid; matPct: share of SA paid at maturity (0 = term plan,
	 * no surrender value). Plan 815 keeps whole-life cover, 816 returns its premium at maturity,
	 * 818 adds guaranteed additions, 833 adds the annual income to its death cover.
	 */
	private static void flow(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag, String trFlag, int pwb, double deathPct, int abCease, int[] sb, double sbPct, double matPct) {
		int year = Integer.parseInt(doc.substring(6, 10)), dab = yes(dabFlag) ? dabSA : 0, rows = term + so;
		char m = mode.toUpperCase().charAt(0);
		int times = m == 'H' ? 2 : m == 'Q' ? 4 : m == 'M' || m == 'E' ? 12 : 1;
		double ap = premium * times, bonusPa = bonus * sa / 1000, ga = plan == 818 ? MyNewClass.GA_818 * sa : 0;
		double mat = plan == 816 ? ap * ppt : matPct * sa + bonusPa * term + ga * Math.min(term, MyNewClass.GA_YEARS);
		if (yes(fabFlag)) mat += fab * sa / 1000;
		if (yes(loyaltyFlag)) mat += loyalty * sa / 1000;
		double i = MyNewClass.INT_RATE, inst = mat * i / (1 + i) / (1 - Math.pow(1 + i, -so)), paid = 0;
		if (plan == 815) rows = Math.max(rows, MyNewClass.OMEGA - age);
		for (int k = 1; k <= rows; k++) {
			long pr = k <= ppt ? Math.round((premium + pwb) * times) : 0, tx = Math.round(pr * taxRate / 100);
			paid += k <= ppt ? ap : 0;
			int y = Math.min(k, term);
			double vested = bonusPa * y + ga * Math.min(y, MyNewClass.GA_YEARS), nt = 0, pay = 0, sv = 0;
			if (k <= term) {
				nt = Math.max(deathPct * sa, ppt > 1 ? Math.max(AP_TIMES * ap, deathPct > 1 || plan == 827 ? MIN_PAID * paid : 0) : 0) + vested;
				if (plan == 833) nt = sa * (1 + MyNewClass.INCOME_833) + MyNewClass.INCOME_833 * sa * (term - k) + vested;
				if (yes(trFlag)) nt += TR_COVER * sa;
				if (matPct > 0 && k >= (ppt > 1 ? SV_YEAR : 2)) sv = SV_PCT * (paid + vested);
			} else if (plan == 815) nt = sa;
			for (int t : sb) if (t > 0 && t < term && t == k - 1) pay += sbPct * sa;
			if (k > term && k <= term + so) pay += inst;
			double ac = nt > 0 && age + k - 1 < abCease ? nt + dab : nt;
			cf.add(new double[] { year + k - 1, age + k - 1, Math.round(nt), Math.round(ac), pr, tx, pr - tx, Math.round(sv),
					plan == 818 ? 0 : Math.round(LOAN_PCT * sv), Math.round(pay) });
		}
	}

	// Generators. Every one takes the same leading arguments; bonusFlag and crFlag do not change the rows.

	public static void GSF_ENDOW814(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag, String trFlag, String crFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				trFlag, 0, 1.0, MyNewClass.AB_CEASE_814, NONE, 0, 1.0);
	}

	public static void GSF_ENDOW815(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag, String trFlag, String crFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				trFlag, 0, 1.25, MyNewClass.AB_CEASE, NONE, 0, 1.0);
	}

	public static void GSF_ENDOW830(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag, String trFlag, String crFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				trFlag, 0, 1.0, MyNewClass.AB_CEASE, NONE, 0, 1.0);
	}

	public static void GSF_ENDOW833(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag, String trFlag, String crFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				trFlag, 0, 1.0, MyNewClass.AB_CEASE, NONE, 0, 1.0);
	}

	/** Pension plan: sum assured, guaranteed additions and bonus at vesting. */
	public static void GSF_SGL818(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag, String trFlag, String crFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				trFlag, 0, 1.0, MyNewClass.AB_CEASE, NONE, 0, 1.0);
	}

	/** Children's money back: survival benefits at the child's MyNewClass.CHILD_SB_AGES, the rest of SA at maturity. */
	public static void GSF_ENDOW832(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag, String trFlag, String crFlag, int pwbPremium) {
		int[] sb = new int[MyNewClass.CHILD_SB_AGES.length];
		for (int i = 0; i < sb.length; i++) sb[i] = MyNewClass.CHILD_SB_AGES[i] - age;
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				trFlag, pwbPremium, 1.0, MyNewClass.AB_CEASE, sb, MyNewClass.SB_832, 1 - MyNewClass.SB_832 * sb.length);
	}

	/**
	 * age carries the survival benefit option: real age + 20 (none), 40, 60 or 80 (5, 10 or 15 %
	 * of SA every 5 years). The maturity is SA less the survival benefits.
	 */
	public static void GSF_ENDOW834(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag, String trFlag, String crFlag, int pwbPremium) {
		int opt = age / 20, n = (term - 1) / 5;
		double pct = (opt - 1) * 0.05;
		flow(plan, age - 20 * opt, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty,
				loyaltyFlag, trFlag, pwbPremium, 1.0, MyNewClass.AB_CEASE, new int[] { 5, 10, 15, 20 }, pct, 1 - pct * Math.min(n, 4));
	}

	/** Single premium: 15 % of SA every 3 years before the term; the premium and loyalty back at maturity. */
	public static void GSF_SGL816(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, 0, mode, fab, fabFlag, loyalty, loyaltyFlag,
				"NO", 0, 1.0, MyNewClass.AB_CEASE, new int[] { 3, 6, 9, 12 }, MyNewClass.SB_816, 1.0);
	}

	public static void GSF_SGL817(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				"NO", 0, 1.0, MyNewClass.AB_CEASE, NONE, 0, 1.0);
	}

	/** 20 % of SA after years 5, 10 and 15, 40 % at maturity. */
	public static void GSF_MB820(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				"NO", 0, 1.25, MyNewClass.AB_CEASE, new int[] { 5, 10, 15 }, MyNewClass.SB_820, 0.40);
	}

	/** 15 % of SA after years 5, 10, 15 and 20, 40 % at maturity. */
	public static void GSF_MB821(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				"NO", 0, 1.25, MyNewClass.AB_CEASE, new int[] { 5, 10, 15, 20 }, MyNewClass.SB_821, 0.40);
	}

	/** Single premium, death cover SA; at maturity what the premium buys (MyNewClass, 65 % of the maturity SA) and loyalty. */
	public static void GSF_MB826(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				"NO", 0, 1.0, MyNewClass.AB_CEASE, NONE, 0, MyNewClass.CalVal.calc(plan, age, term, ppt, 0, sa, 0, 0, 0)[7] / sa);
	}

	/** Single premium, death cover SA; at maturity what the premium buys (MyNewClass's maturity SA) and loyalty. */
	public static void GSF_MB831(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				"NO", 0, 1.0, MyNewClass.AB_CEASE, NONE, 0, MyNewClass.CalVal.calc(plan, age, term, ppt, 0, sa, 0, 0, 0)[7] / sa);
	}

	/** SA and loyalty at maturity. */
	public static void GSF_ENDOW827(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode, double fab, String fabFlag, double loyalty,
			String loyaltyFlag) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, bonus, mode, fab, fabFlag, loyalty, loyaltyFlag,
				"NO", 0, 1.0, MyNewClass.AB_CEASE, NONE, 0, 1.0);
	}

	/** Term plans 822 and 823: SA on death, nothing on maturity, no surrender or loan. */
	public static void GSF_ENDOW2223(int plan, int age, int term, int ppt, String doc, int so, int sa, double premium, int dabSA,
			String dabFlag, double taxRate, double bonus, String bonusFlag, String mode) {
		flow(plan, age, term, ppt, doc, so, sa, premium, dabSA, dabFlag, taxRate, 0, mode, 0, "NO", 0, "NO", "NO", 0, 1.0, MyNewClass.AB_CEASE,
				NONE, 0, 0);
	}

	/** One raw commission row: calendar year, premium, first-year, 2nd/3rd-year and later commission, policies. */
	public static void Insert_daCF(String year, String premium, String firstComm, String secondComm, String restComm,
			String policies) {
		da.add(new String[] { year, premium, firstComm, secondComm, restComm, policies });
	}

	public static void Clear_daCF() {
		da.clear();
	}

	public static void Clear_TdaCF() {
		clear(TdaYr, TdaPol, TdaPre, TdaFpre, TdaSpre, TdaRpre, Tdatotal);
	}

	/** Sums the commission rows of all batches by year, in year order; Tdatotal is the three commissions. */
	public static void DoSummary_DASummay() {
		TreeMap<Integer, long[]> by = new TreeMap<Integer, long[]>();
		for (String[] r : da) {
			long[] s = by.get(Integer.parseInt(r[0]));
			if (s == null) by.put(Integer.parseInt(r[0]), s = new long[5]);
			for (int c = 0; c < 5; c++) s[c] += Long.parseLong(r[c + 1]);
		}
		for (Map.Entry<Integer, long[]> e : by.entrySet()) {
			long[] s = e.getValue();
			TdaYr.add(String.valueOf(e.getKey())); TdaPol.add(String.valueOf(s[4])); TdaPre.add(String.valueOf(s[0]));
			TdaFpre.add(String.valueOf(s[1])); TdaSpre.add(String.valueOf(s[2])); TdaRpre.add(String.valueOf(s[3]));
			Tdatotal.add(String.valueOf(s[1] + s[2] + s[3]));
		}
	}

	public static void Insert_JArogyaAC(String member, String name, String sex, String age, String hcb, String yly, String hly,
			String termR, String acc, String msb, String osb, String dcsb) {
		JA_Member.add(member); JA_Name.add(name); JA_Sex.add(sex); JA_Age.add(age); JA_hcb.add(hcb); JA_Yly.add(yly);
		JA_Hly.add(hly); JA_TermR.add(termR); JA_Acc.add(acc); JA_msb.add(msb); JA_osb.add(osb); JA_Dcsb.add(dcsb);
	}

	public static void Clear_JArogyaAC() {
		clear(JA_Member, JA_Name, JA_Sex, JA_Age, JA_hcb, JA_Yly, JA_Hly, JA_TermR, JA_Acc, JA_msb, JA_osb, JA_Dcsb);
	}

	public static void Insert_JArogyaCF(String yr, String ag, String pr, String risk, String acc, String hcbDay, String hcbNonIcu,
			String hcbIcu, String hcbPa, String msbPa, String dcpbPa, String osbPa) {
		jaYr.add(yr); jaAg.add(ag); jaPr.add(pr); jaRisk.add(risk); jaAcc.add(acc); jaHCB_day.add(hcbDay); jaHCB_N_ICU.add(hcbNonIcu);
		jaHCB_ICU.add(hcbIcu); jaHCB_pa.add(hcbPa); jaMSB_pa.add(msbPa); jaDCPB_pa.add(dcpbPa); jaOSB_pa.add(osbPa);
	}

	public static void Clear_JArogyaCF() {
		clear(jaYr, jaAg, jaPr, jaRisk, jaAcc, jaHCB_day, jaHCB_N_ICU, jaHCB_ICU, jaHCB_pa, jaMSB_pa, jaDCPB_pa, jaOSB_pa);
	}

	/**
	 * Appends a label row with the member type, then one row per year until the member or the
	 * principal reaches JA_END_AGE. Premium, rider and accident cover and the surgical maxima are
	 * the member's JA_ row (found by type and age), which AllCal priced by member class and sex.
	 */
	public static void JeevanArogyaCashFlow(String doc, int age, int principalAge, String memCode, String memType, String sexCode,
			int hcb, String riderFlag, String dabFlag) {
		int m = 0, year = Integer.parseInt(doc.substring(6, 10));
		for (int i = 0; i < JA_Member.size(); i++) if (JA_Member.get(i).equals(memType) && JA_Age.get(i).equals(String.valueOf(age))) m = i;
		Insert_JArogyaCF(memType, "", "", "", "", "", "", "", "", "", "", "");
		for (int k = 1; k <= JA_END_AGE - Math.max(age, principalAge); k++) {
			int days = k == 1 ? JA_DAYS_1 : JA_DAYS;
			Insert_JArogyaCF(String.valueOf(year + k - 1), String.valueOf(age + k - 1), JA_Yly.get(m), yes(riderFlag) ? JA_TermR.get(m) : "0",
					yes(dabFlag) ? JA_Acc.get(m) : "0", String.valueOf(days), String.valueOf(hcb), String.valueOf(JA_ICU * hcb),
					String.valueOf(days * hcb), JA_msb.get(m), JA_Dcsb.get(m), JA_osb.get(m));
		}
	}
}
