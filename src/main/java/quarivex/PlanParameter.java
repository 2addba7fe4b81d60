/*
 * Holds one static HTML page per insurance plan, each spelling out that plan's eligibility ages,
 * terms, sum assured bounds and benefit flags as a column of label and value lines. There is no
 * logic, no lookup and no call order: each page is a public static String read directly by its
 * field name, and the digits after PF in every field name match the Plan Code line inside that
 * page. All pages share one title, a HoneyDew background and a centred 25px heading, so a change
 * to that frame has to be repeated in every field. Values are free text, not numbers, and nothing
 * here checks or computes them.
 */
package quarivex;

/**
 * A plain holder class with no constructor of its own, so Java supplies a public no-argument one;
 * it has no instance state and every member is static. The fields are not final, so any code can
 * assign a new page to one, and every later reader of that field then gets the new text. Field
 * order follows no sort: 904 sits between 189 and 831, and 830 comes last. Adding a plan means
 * adding one more field in the same shape; nothing in this class indexes the fields, so no table
 * needs updating alongside it.
 */
public class PlanParameter {

    /**
     * Page for plan code 814, an Endowment plan. The initializer joins string literals only, so
     * Java treats it as one constant string and the line breaks are for reading only. The listed
     * limits are independent text: an entrant at the max eligible age of 55 reaches the max
     * maturity age of 75 after only 20 years, even though the max policy term shown is 35, and
     * this class enforces neither bound. Accident benefit has its own entry band, 18 to 55,
     * separate from the base plan's 8 to 55.
     */
    public static String PF814 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + "<strong><em>Plan Code : 814</em></strong><br /><br /> "
            + "<strong><em>Plan Name : New Endowment Plan</em></strong><br /><br />"
            + "<strong><em>Plan Type : Endowment</em></strong><br /><br />  "
            + "<strong><em>Min Eligible Age : 8</em></strong><br /><br />  "
            + "<strong><em>Max Eligible Age : 55</em></strong><br /><br />  "
            + "<strong><em>Max Maturity Age : 75</em></strong><br /><br />   "
            + "<strong><em>Min Policy Term : 12</em></strong><br /><br /> "
            + "<strong><em>Max Policy Term : 35</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 100000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No Limit (Multiple of Rs. 5000)</em></strong><br /><br />      "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Minimum age at entry for Accident benefit 18</em></strong><br /><br />"
            + "<strong><em>Maximum age at entry for Accident benefit 55</em></strong><br /><br />   "
            + "<strong><em>Maximum cover ceasing age Accident Benefit :75</em></strong><br /><br />   "
            + "<strong><em>Minimum Accident Benefits Sum Assured : 100000 (Multiple of Rs. 5000)</em></strong><br/><br />   "
            + "<strong><em>Mode Rebate : Available</em></strong><br /><br />"
            + "<strong><em>Sum Assured Rebate : Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br /> "
            + "<strong><em>Accident benefit : Available</em></strong><br /><br />   "
            + "<strong><em>ProfitPlan : with Profits</em></strong><br /><br />"
            + "<strong><em>Back Dating : Yes, Policy is back dated to the lean months <br />"
            + ",viz,April,May,July,and 'August,interest is to be charged <br />"
            + "for period in excess of three months. </em></strong>"
            + "</head></html>";
    
    /**
     * Page for plan code 815. Unlike 814 it adds a Maximum Risk Cover line, written with Indian
     * digit grouping as 50,00,000, and its accident cover ceases at 70 rather than 75. With entry
     * ages 18 to 50 and a max maturity age of 75, an entrant aged 50 fits at most a 25-year term,
     * so the 15-year minimum term still leaves room, while the 35-year maximum fits only entrants
     * aged 40 or younger.
     */
    public static String PF815 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br />"
            + "<strong><em>Plan Code : 815</em></strong><br /><br /> "
            + "<strong><em>Plan Name : New Jeevan Anand</em></strong><br /><br />"
            + "<strong><em>Plan Type : Endowment</em></strong><br /><br />"
            + "<strong><em>Min Eligible Age : 18</em></strong><br /><br /> "
            + "<strong><em>Max Eligible Age : 50</em></strong><br /><br />"
            + "<strong><em>Max Maturity Age : 75</em></strong><br /><br /> "
            + "<strong><em>Min Policy Term : 15</em></strong><br /><br />"
            + "<strong><em>Max Policy Term : 35</em></strong><br /><br />"
            + "<strong><em>Min Sum Assured : 100000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No Limit (Multiple of Rs. 5000)</em></strong><br /><br />      "
            + "<strong><em>Maximum Risk Cover : 50,00,000</em></strong><br /><br />      "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Minimum age at entry for Accident benefit 18</em></strong><br /><br />   "
            + "<strong><em>Maximum age at entry for Accident benefit 55</em></strong><br /><br />   "
            + "<strong><em>Maximum cover ceasing age Accident Benefit :70</em></strong><br /><br />  "
            + "<strong><em>Minimum Accident Benefits Sum Assured : 100000 (Multiple of Rs. 5000)</em></strong><br/><br /> "
            + "<strong><em>Mode Rebate : Available</em></strong><br /><br />"
            + "<strong><em>Sum Assured Rebate : Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br />"
            + "<strong><em>Accident benefit :  Available, up to cummulative 50 Lakh on all policies of LA</em></strong><br/><br /> "
            + "<strong><em>ProfitPlan : with Profits</em></strong><br /><br /> "
            + "<strong><em>Back Dating : Yes, Policy is back dated to the lean months <br />"
            + ",viz,April,May,July,and August, interest is to be charged <br />"
            + "for period in excess of three months. </em></strong>"
            + "</head></html>";
    
    /**
     * Page for plan code 816, a single premium Money Back plan with three fixed terms. Its max
     * entry age is given per term, and each pairs with the max maturity age: 9 years with 66, 12
     * with 63 and 15 with 60, each summing to 75. Min sum assured also rises with the term, from
     * 35000 to 50000 to 70000. There is no Mode Rebate line, and the loan line adds a one-year
     * wait. Some string pieces start with a space, which HTML collapses with the surrounding
     * whitespace.
     */
    public static String PF816 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + " <div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + " <strong><em>Plan Code : 816</em></strong><br /><br />  "
            + " <strong><em>Plan Name : New Bima Bachat</em></strong><br /><br /> "
            + "<strong><em>Plan Type : Money Back</em></strong><br /><br />  "
            + " <strong><em>Min Eligible Age : 15</em></strong><br /><br />  "
            + " <strong><em>Max Eligible Age : Policy term 9 years-66</em></strong><br /><br /> "
            + "<strong><em>Max Eligible Age : Policy term 12 years-63</em></strong><br /><br /> "
            + "<strong><em>Max Eligible Age : Policy term 15 years-60</em></strong><br /><br /> "
            + " <strong><em>Max Maturity Age : 75</em></strong><br /><br />  "
            + " <strong><em>Policy Term : 9,12,15</em></strong><br /><br />    "
            + " <strong><em>Premium Paying term : Single Premium</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : Policy term 9 years-35000</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : Policy term 12 years-50000</em></strong><br /><br />"
            + "<strong><em>Min Sum Assured : Policy term 15 years-70000</em></strong><br /><br />   "
            + " <strong><em>Max Sum Assured : No Limit (Multiple of Rs. 5000)</em></strong><br /><br />   "
            + " <strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Sum Assured Rebate : Available</em></strong><br /><br />  "
            + "<strong><em>Loan Available : Yes, After one year</em></strong><br /><br /> "
            + "<strong><em>ProfitPlan : with Profits</em></strong><br /><br />"
            + "<strong><em>Back Dating : Allowed, Interest will be charged for the actual period of back-dating</em></strong>"
            + "</head></html>";
    
    /**
     * Page for plan code 817. Its min eligible age is written as 90 days rather than a count of
     * years, so any code that reads these values as whole years must handle this one separately.
     * Terms run 10 to 25 and entry goes up to 65 against a max maturity age of 75, so an entrant
     * of 65 fits only the 10-year minimum term. The 50 Lakh cumulative cap appears here on the
     * loan line, whereas 815 places the same wording under accident benefit.
     */
    public static String PF817 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br />"
            + "<strong><em>Plan Code : 817</em></strong><br /><br />"
            + "<strong><em>Plan Name : New Single Premium Endowment Plan</em></strong><br /><br /> "
            + "<strong><em>Plan Type : Money Back</em></strong><br /><br /> "
            + "<strong><em>Min Eligible Age : 90 days</em></strong><br /><br /> "
            + "<strong><em>Max Eligible Age : 65</em></strong><br /><br />"
            + "<strong><em>Max Maturity Age : 75</em></strong><br /><br /> "
            + "<strong><em>Min Policy Term : 10</em></strong><br /><br />"
            + "<strong><em>Max Policy Term : 25</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 50000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No Limit (Multiple of Rs. 5000)</em></strong><br /><br /> "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Minimum age at entry for Accident benefit 18</em></strong><br /><br />"
            + "<strong><em>Maximum age at entry for Accident benefit 55</em></strong><br /><br />  "
            + "<strong><em>Maximum cover ceasing age Accident Benefit :70</em></strong><br /><br />"
            + "<strong><em>Minimum Accident Benefits Sum Assured : 100000 (Multiple of Rs. 5000)</em></strong><br /><br /> "
            + "<strong><em>Sum Assured Rebate : Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes, up to cumulative 50 Lakh on all policies of LA</em></strong><br /><br/>"
            + "<strong><em>Accident benefit : Available</em></strong><br /><br />"
            + "<strong><em>ProfitPlan : with Profits</em></strong><br /><br />"
            + "<strong><em>Back Dating : Yes, Interest will be charged for full period of back-dating</em></strong>"
            + "</head></html>";
    

    /**
     * Page for plan code 818, a Deferred Annuity, so it swaps the policy term and maturity lines
     * for vesting and deferment limits. Several limits differ between the single and regular
     * premium forms: max entry age 60 versus 58, min deferment 5 versus 7, and min sum assured
     * 150000 versus 100000; accident benefit entry ages follow the same 60 and 58 split. Vesting
     * falls between 55 and 65, so an entrant of 20 on the 35 maximum deferment vests at exactly
     * 55. There is no ProfitPlan or Back Dating line.
     */
    public static String PF818 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + "<strong><em>Plan Code : 818</em></strong><br /><br />"
            + "<strong><em>Plan Name : New Jeevan Nidhi</em></strong><br /><br />"
            + "<strong><em>Plan Type : Deferred Annuity</em></strong><br /><br />"
            + "<strong><em>Min Eligible Age : 20</em></strong><br /><br />  "
            + "<strong><em>MMax Eligible Age : 60 NBD-Single Premium Plan</em></strong><br /><br />"
            + "<strong><em>Max Eligible Age : 58 NBD-Regular Premium Plan</em></strong><br /><br /> "
            + "<strong><em>Min Vesting Age : 55</em></strong><br /><br /> "
            + "<strong><em>Max Vesting Age : 65</em></strong><br /><br />"
            + "<strong><em>Min Deferment Age : 5-Single Premium Plan</em></strong><br /><br /> "
            + "<strong><em>Min Deferment Age : 7-Regular Premium Plan</em></strong><br /><br />"
            + "<strong><em>Max Deferment Age : 35</em></strong><br /><br />    "
            + "<strong><em>Min Sum Assured : 150000 Single Premium Plan</em></strong><br /><br />"
            + "<strong><em>Min Sum Assured : 100000 Regular Premium Plan</em></strong><br /><br />"
            + "<strong><em>Max Sum Assured : No Limit (Multiple of Rs. 5000)</em></strong><br /><br />"
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br />"
            + "<strong><em>Min age at entry for Accident benefit : 20</em></strong><br /><br />"
            + "<strong><em>Max age at entry for Accident benefit : 60 Single Premium Plan </em></strong><br /><br />"
            + "<strong><em>Max age at entry for Accident benefit : 58 Regular Premium Plan</em></strong><br /><br />"
            + "<strong><em>Mode Rebate : Available</em></strong><br /><br />"
            + "<strong><em>Sum Assured Rebate : Available</em></strong><br /><br />"
            + "<strong><em>Loan Available : No</em></strong><br /><br /> "
            + "<strong><em>Accident benefit : Available</em></strong>"
            + "</head></html>";
    
    /**
     * Page for plan code 820, a Money Back plan whose min and max policy term are both 20, so the
     * term is fixed. A max entry age of 50 then means cover ends by 70, though no max maturity
     * line is given. Accident benefit entry tops out at 50, the same as the base plan, rather than
     * the 55 used by 814 and 815. The Back Dating text spans three literals and uses <br/> to
     * break lines inside a single bold italic entry.
     */
    public static String PF820 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + "<strong><em>Plan Code : 820</em></strong><br /><br />"
            + "<strong><em>Plan Name : New Money Back - 20 Years</em></strong><br /><br />"
            + "<strong><em>Plan Type : Money Back</em></strong><br /><br /> "
            + "<strong><em>Min Eligible Age : 13</em></strong><br /><br />"
            + "<strong><em>Max Eligible Age : 50</em></strong><br /><br /> "
            + "<strong><em>Min Policy Term : 20</em></strong><br /><br /> "
            + "<strong><em>Max Policy Term : 20</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 100000</em></strong><br /><br />"
            + "<strong><em>Max Sum Assured : No Limit (Multiple of Rs. 5000)</em></strong><br /><br />      "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Minimum age at entry for Accident benefit 18</em></strong><br /><br />  "
            + "<strong><em>Maximum age at entry for Accident benefit 50</em></strong><br /><br />"
            + "<strong><em>Mode Rebate : Available</em></strong><br /><br />  "
            + "<strong><em>Sum Assured Rebate : Available</em></strong><br /><br />   "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br /> "
            + "<strong><em>Accident benefit : Available</em></strong><br /><br />  "
            + "<strong><em>ProfitPlan : with Profits</em></strong><br /><br /> "
            + "<strong><em>Back Dating :  Allowed-Interest will be charged for the period in excess <br/>of one month,"
            + "( Policy is back dated to the lean months <br/>,viz,April,May,July,"
            + "and August, interest is to be charged for <br/>period in excess of three months). </em></strong>"
            + "</head></html>";


    /**
     * Page for plan code 821, the 25-year counterpart of 820: term fixed at 25 and max entry age
     * 45, so an entrant of 45 also finishes at 70, as in 820. Accident benefit entry is capped at
     * 45 to match. Apart from whitespace and those figures, the plan code and the plan name, its
     * lines and Back Dating text match 820 word for word, so a wording change has to be made in
     * each.
     */
    public static String PF821 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + " <div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br />  "
            + "<strong><em>Plan Code : 821</em></strong><br /><br />"
            + "<strong><em>Plan Name : New Money Back - 25 Years</em></strong><br /><br />"
            + "<strong><em>Plan Type : Money Back</em></strong><br /><br />"
            + "<strong><em>Min Eligible Age : 13</em></strong><br /><br />"
            + "<strong><em>Max Eligible Age : 45</em></strong><br /><br />"
            + "<strong><em>Min Policy Term : 25</em></strong><br /><br /> "
            + "<strong><em>Max Policy Term : 25</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 100000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No Limit (Multiple of Rs. 5000)</em></strong><br /><br /> "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br />"
            + "<strong><em>Minimum age at entry for Accident benefit 18</em></strong><br /><br /> "
            + "<strong><em>Maximum age at entry for Accident benefit 45</em></strong><br /><br />"
            + "<strong><em>Mode Rebate : Available</em></strong><br /><br />  "
            + "<strong><em>Sum Assured Rebate : Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br />"
            + "<strong><em>Accident benefit : Available</em></strong><br /><br /> "
            + "<strong><em>ProfitPlan : with Profits</em></strong><br /><br /> "
            + "<strong><em>Back Dating :  Allowed-Interest will be charged for the period in excess <br/>of one month,"
            + "( Policy is back dated to the lean months <br/>,viz,April,May,July,"
            + "and August, interest is to be charged for <br/>period in excess of three months). </em></strong>"
            + "</head></html>";

    
    /**
     * Page for plan code 822, a Term Insurance plan and the first page in field order with a
     * finite max sum assured, 2400000, four times its 600000 minimum. Terms run 5 to 25 for entry
     * ages 18 to 55. Sum assured rebate, loan and back dating are all marked unavailable, the plan
     * is listed as without profits, and it has no accident benefit or Mode Rebate lines.
     */
    public static String PF822 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + " <div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br />"
            + "<strong><em>Plan Code : 822</em></strong><br /><br />"
            + "<strong><em>Plan Name : Anmol Jeevan - II</em></strong><br /><br /> "
            + "<strong><em>Plan Type : Term Insurance</em></strong><br /><br /> "
            + "<strong><em>Min Eligible Age : 18</em></strong><br /><br /> "
            + "<strong><em>Max Eligible Age : 55</em></strong><br /><br /> "
            + "<strong><em>Min Policy Term : 5</em></strong><br /><br />"
            + "<strong><em>Max Policy Term : 25</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 600000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : 2400000</em></strong><br /><br /> "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Sum Assured Rebate : Not Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : No</em></strong><br /><br />"
            + "<strong><em>ProfitPlan : Without Profits</em></strong><br /><br />"
            + "<strong><em>Back Dating : Not Available</em></strong>"
            + "</head></html>";

    
    /**
     * Page for plan code 823. It follows 822 line for line, but with a higher max entry age of 60,
     * a term range of 5 to 35, a 2500000 min sum assured and no upper sum assured limit. An
     * entrant of 60 on the 35-year maximum term would be covered to 95; no maturity age line on
     * this page caps that.
     */
    public static String PF823 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + " <div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br />"
            + "<strong><em>Plan Code : 823</em></strong><br /><br />"
            + "<strong><em>Plan Name : Amulya Jeevan - II</em></strong><br /><br /> "
            + "<strong><em>Plan Type : Term Insurance</em></strong><br /><br /> "
            + "<strong><em>Min Eligible Age : 18</em></strong><br /><br /> "
            + "<strong><em>Max Eligible Age : 60</em></strong><br /><br /> "
            + "<strong><em>Min Policy Term : 5</em></strong><br /><br />"
            + "<strong><em>Max Policy Term : 35</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 2500000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No Limit</em></strong><br /><br /> "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Sum Assured Rebate : Not Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : No</em></strong><br /><br />"
            + "<strong><em>ProfitPlan : Without Profits</em></strong><br /><br />"
            + "<strong><em>Back Dating : Not Available</em></strong>"
            + "</head></html>";
    
    /**
     * Page for plan code 826, whose Plan Type is given as Single. Min and max policy term are both
     * 12, which fixes the term, and min entry age reads 8 Years Completed, so entry runs from 8 to
     * 45 and cover ends between ages 20 and 57. It lists no Gender, ProfitPlan or Mode Rebate
     * line, and the Back Dating value ends with an extra line break inside the bold italic text.
     */
    public static String PF826 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + "<strong><em>Plan Code : 826</em></strong><br /><br /> "
            + "<strong><em>Plan Name : Jeevan Shagun</em></strong><br /><br />"
            + "<strong><em>Plan Type : Single</em></strong><br /><br />  "
            + "<strong><em>Min Eligible Age : 8 Years Completed</em></strong><br /><br />  "
            + "<strong><em>Max Eligible Age : 45</em></strong><br /><br />   "
            + "<strong><em>Min Policy Term : 12</em></strong><br /><br /> "
            + "<strong><em>Max Policy Term : 12</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 60000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No limit</em></strong><br /><br />"
            + "<strong><em>Sum Assured Rebate :  Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br /> "
            + "<strong><em>Accident benefit : Available</em></strong><br /><br />"
            + "<strong><em>Back Dating : Yes<br /></em></strong>"
            + "</head></html>";
    
    /**
     * Page for plan code 827, an Endowment plan with a bounded sum assured of 75000 to 200000. Its
     * minimum accident benefit sum assured equals that 75000 floor and lacks the multiple-of-5000
     * note carried by 814, 815 and 817. Terms run 10 to 20 for entry ages 8 to 55, so the oldest
     * entrant on the longest term finishes at 75. Unlike 814, it marks Sum Assured Rebate as not
     * available and has no ProfitPlan line.
     */
    public static String PF827 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + "<strong><em>Plan Code : 827</em></strong><br /><br /> "
            + "<strong><em>Plan Name : Jeevan Rakshak</em></strong><br /><br />"
            + "<strong><em>Plan Type : Endowment</em></strong><br /><br />  "
            + "<strong><em>Min Eligible Age : 8</em></strong><br /><br />  "
            + "<strong><em>Max Eligible Age : 55</em></strong><br /><br />   "
            + "<strong><em>Min Policy Term : 10</em></strong><br /><br /> "
            + "<strong><em>Max Policy Term : 20</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 75000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : 200000</em></strong><br /><br />      "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Minimum age at entry for Accident benefit 18</em></strong><br /><br />"
            + "<strong><em>Maximum age at entry for Accident benefit 55</em></strong><br /><br />   "
            + "<strong><em>Maximum cover ceasing age Accident Benefit :70</em></strong><br /><br />   "
            + "<strong><em>Minimum Accident Benefits Sum Assured : 75000</em></strong><br/><br />   "
            + "<strong><em>Mode Rebate : Available</em></strong><br /><br />"
            + "<strong><em>Sum Assured Rebate : Not Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br /> "
            + "<strong><em>Accident benefit : Available</em></strong><br /><br />"
            + "<strong><em>Back Dating : Yes<br /></em></strong>"
            + "</head></html>";
    
    /**
     * Page for plan code 828, an annuity plan whose min and max policy term are both written as 0,
     * as in 189, so any reader computing from term values meets a zero here. Entry starts at 60
     * with no upper age. Its sum assured range, 63960 to 666665, is the only one in this class
     * whose bounds are not multiples of 5000. Rebate and back dating are marked unavailable, but
     * the loan line says Yes.
     */
    public static String PF828 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + " <div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br />"
            + "<strong><em>Plan Code : 828</em></strong><br /><br />"
            + "<strong><em>Plan Name : Varishtha Pension Bima Yojana</em></strong><br /><br />"
            + "<strong><em>Plan Type : Annuity Type</em></strong><br /><br /> "
            + "<strong><em>Min Eligible Age : 60</em></strong><br /><br /> "
            + "<strong><em>Max Eligible Age : No Limit</em></strong><br /><br /> "
            + "<strong><em>Min Policy Term : 0</em></strong><br /><br />"
            + "<strong><em>Max Policy Term : 0</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 63960</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : 666665</em></strong><br /><br /> "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Sum Assured Rebate : Not Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br />"
            + "<strong><em>ProfitPlan : Without Profits</em></strong><br /><br />"
            + "<strong><em>Back Dating : Not Available</em></strong>"
            + "</head></html>";
    
    /**
     * Page for plan code 189, one of two codes in this class outside the 8xx range, the other
     * being 904. Like 828 it is an annuity with both policy term lines at 0, and it adds a Mode
     * line giving Single. Entry ages span 30 to 85, and the sum assured has a 100000 floor and no
     * ceiling. Sum assured rebate, loan and back dating are all marked unavailable.
     */
    public static String PF189 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + "<strong><em>Plan Code : 189</em></strong><br /><br /> "
            + "<strong><em>Plan Name : Jeevan Akshay - VI</em></strong><br /><br />"
            + "<strong><em>Plan Type : Annuity </em></strong><br /><br />  "
            + "<strong><em>Min Eligible Age : 30</em></strong><br /><br />  "
            + "<strong><em>Max Eligible Age : 85</em></strong><br /><br />   "
            + "<strong><em>Min Policy Term : 0</em></strong><br /><br /> "
            + "<strong><em>Max Policy Term : 0</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 100000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No Limit</em></strong><br /><br />      "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br />   "
            + "<strong><em>Mode : Single</em></strong><br /><br />"
            + "<strong><em>Sum Assured Rebate : Not Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : No</em></strong><br /><br /> "
            + "<strong><em>ProfitPlan : Without Profits</em></strong><br /><br />"
            + "<strong><em>Back Dating : Not Available</em></strong>"
            + "</head></html>";


    /**
     * Page for plan code 904, a Health plan, written with several label lines packed into each
     * literal instead of one per source line; HTML ignores that whitespace, so it renders the same
     * way. Its max policy term of 62 is far above every other page, and its min sum assured reads
     * 0 while the max still carries the multiple-of-5000 note. With entry ages 18 to 65 and terms
     * 15 to 62, an entrant of 18 on the longest term would be covered to 80.
     */
    public static String PF904 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + " <div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /><strong><em>Plan Code : 904</em></strong><br /><br /><strong><em>Plan Name : Jeevan Arogya</em></strong><br /><br /> "
            + "<strong><em>Plan Type : Health</em></strong><br /><br /> <strong><em>Min Eligible Age : 18</em></strong><br /><br /> <strong><em>Max Eligible Age : 65</em></strong><br /><br /> "
            + "<strong><em>Min Policy Term : 15</em></strong><br /><br /><strong><em>Max Policy Term : 62</em></strong><br /><br /> <strong><em>Min Sum Assured : 0</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No Limit (Multiple of Rs. 5000)</em></strong><br /><br /> <strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Sum Assured Rebate : Not Available</em></strong><br /><br /> <strong><em>Loan Available : No</em></strong><br /><br />"
            + "<strong><em>ProfitPlan : Without Profits</em></strong><br /><br />"
            + "<strong><em>Back Dating : Not Available</em></strong>"
            + "</head></html>";

    /**
     * Page for plan code 831, built on the same line set as 826: Plan Type Single, term fixed at
     * 12, and no Gender or ProfitPlan line. It differs in min entry age, 6 Years Completed, and
     * max entry age 50, so cover ends between 18 and 62. Its min sum assured is written with an
     * Rs. prefix and commas as Rs.75,000/-, so it does not parse as a plain number the way most
     * other minimums do.
     */
    public static String PF831 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + "<strong><em>Plan Code : 831</em></strong><br /><br /> "
            + "<strong><em>Plan Name : Jeevan Sangam</em></strong><br /><br />"
            + "<strong><em>Plan Type : Single</em></strong><br /><br />  "
            + "<strong><em>Min Eligible Age : 6 Years Completed</em></strong><br /><br />  "
            + "<strong><em>Max Eligible Age : 50</em></strong><br /><br />   "
            + "<strong><em>Min Policy Term : 12</em></strong><br /><br /> "
            + "<strong><em>Max Policy Term : 12</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : Rs.75,000/-</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No limit</em></strong><br /><br />"
            + "<strong><em>Sum Assured Rebate :  Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br /> "
            + "<strong><em>Accident benefit : Available</em></strong><br /><br />"
            + "<strong><em>Back Dating : Yes<br /></em></strong>"
            + "</head></html>";
    
    /**
     * Page for plan code 832, a Children plan with entry from age 0 to 12. It has no min and max
     * policy term pair; instead a single Policy Term line states the term in terms of age at
     * entry, so a reader expecting two numeric term lines finds neither. Sum assured starts at
     * 100000 with no ceiling. It lists Mode Rebate but no Sum Assured Rebate or ProfitPlan line.
     */
    public static String PF832 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + "<strong><em>Plan Code : 832</em></strong><br /><br /> "
            + "<strong><em>Plan Name : New Children?s Money Back Plan</em></strong><br /><br />"
            + "<strong><em>Plan Type : Children</em></strong><br /><br />  "
            + "<strong><em>Min Eligible Age : 0</em></strong><br /><br />  "
            + "<strong><em>Max Eligible Age : 12</em></strong><br /><br />   "
            + "<strong><em>Policy Term : [25 ? Age at entry] years</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 100000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No Limit</em></strong><br /><br />      "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br />   "
            + "<strong><em>Mode Rebate : Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br /> "
            + "<strong><em>Accident benefit : Available</em></strong><br /><br />"
            + "<strong><em>Back Dating : Yes<br /></em></strong>"
            + "</head></html>";
    
    public static String PF833 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + "<strong><em>Plan Code : 833</em></strong><br /><br /> "
            + "<strong><em>Plan Name : Jeevan Lakshya </em></strong><br /><br />"
            + "<strong><em>Plan Type : Limited premium Endowment plan</em></strong><br /><br />  "
            + "<strong><em>Min Eligible Age : 18</em></strong><br /><br />  "
            + "<strong><em>Max Eligible Age : 50</em></strong><br /><br />   "
            + "<strong><em>Policy Term : 13 To 25</em></strong><br /><br />   "
            + "<strong><em>Premium paying term : (Policy Term \u2013 3)</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 100000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No Limit</em></strong><br /><br />      "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br />   "
            + "<strong><em>Mode Rebate : Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br /> "
            + "<strong><em>Accident benefit : Available</em></strong><br /><br />"
            + "<strong><em>Back Dating : Yes<br /> Premium paying term</em></strong>"
            + "</head></html>";
    
    /**
     * Page for plan code 830, an Endowment plan with three fixed term choices, 12, 16 and 21,
     * written with slashes, and a Max PPT line of 8/9 whose two values this text does not tie to
     * particular terms. Sum assured starts at 300000 with no ceiling. Entry runs 18 to 62, so an
     * entrant of 62 on the 21-year term would be 83 at the end; no maturity age line limits this.
     * Accident benefit entry stops at 55 and its cover at 70, matching 815, 817 and 827.
     */
    public static String PF830 = "<html><head><title>Example Softworks, LIC Agent Software Download, LIC Agent Website Development,</title>"
            + "<body style='background-color: HoneyDew ;'>"
            + "<div><center><strong style='font-size: 25px;'><em>Plan Parameters </strong></em></center></div><br /> "
            + "<strong><em>Plan Code : 830</em></strong><br /><br /> "
            + "<strong><em>Plan Name : Limited Premium Endowment Plan</em></strong><br /><br />"
            + "<strong><em>Plan Type : Endowment</em></strong><br /><br />  "
            + "<strong><em>Min Eligible Age : 18</em></strong><br /><br />  "
            + "<strong><em>Max Eligible Age : 62</em></strong><br /><br />   "
            + "<strong><em>Policy Term : 12/16/21</em></strong><br /><br /> "
            + "<strong><em>Max PPT : 8/9</em></strong><br /><br /> "
            + "<strong><em>Min Sum Assured : 300000</em></strong><br /><br /> "
            + "<strong><em>Max Sum Assured : No Limit</em></strong><br /><br />      "
            + "<strong><em>Gender Allowed : Both</em></strong><br /><br /> "
            + "<strong><em>Minimum age at entry for Accident benefit 18</em></strong><br /><br />"
            + "<strong><em>Maximum age at entry for Accident benefit 55</em></strong><br /><br />   "
            + "<strong><em>Maximum cover ceasing age Accident Benefit :70</em></strong><br /><br />   "
            + "<strong><em>Mode Rebate : Available</em></strong><br /><br /> "
            + "<strong><em>Loan Available : Yes</em></strong><br /><br /> "
            + "<strong><em>Accident benefit : Available</em></strong><br /><br />"
            + "<strong><em>Back Dating : Yes<br /></em></strong>"
            + "</head></html>";
}
