package quarivex;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Head and tail of the HTML pages (PlanShows.HTML_Start + body + PlanShows.HTML_End), with the
 * style of the CSSTableGeneratorTwo tables, whose first row is the heading.
 */
public class PlanShows {

	public static String HTML_Start = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1'>"
			+ "<style type='text/css'>body{font-family:verdana,arial,sans-serif;color:#333333;}"
			+ ".CSSTableGeneratorTwo table{width:100%;border-collapse:collapse;font-size:11px;}"
			+ ".CSSTableGeneratorTwo td{border:1px solid #999999;padding:4px;text-align:right;background:#ebecda;}"
			+ ".CSSTableGeneratorTwo tr:nth-child(even) td{background:#f6f6ec;}"
			+ ".CSSTableGeneratorTwo tr:first-child td{background:#d5e3e4;font-weight:bold;text-align:center;}"
			+ "</style></head><body>";
	// The commission projection page (Common.HTMLs).
	public static String HTML_Start1 = HTML_Start;
	// The plan image page with the agent block (planImagePage).
	public static String HTML_Start2 = HTML_Start.replace("<body>", "<body style='text-align:center'>");
	public static String HTML_End = "</body></html>";

	private static String img(Bitmap b) {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 90, o);
		return "<img width='100%' src='data:image/jpeg;base64," + Base64.encodeToString(o.toByteArray(), Base64.NO_WRAP) + "'/><br/>";
	}

	/**
	 * Body of the plan page: both plan images inline, then who it is prepared for and the agent's
	 * name, post, address, mobile and mail.
	 */
	public static String planImagePage(Bitmap src, Bitmap src1, Integer pc, String Cname, String UName, String UPost,
			String UAdd, String UMob, String UMail) {
		String s = img(src) + img(src1) + "<table align='center'><tr><td><font size='2' color='black'>Plan : " + pc + "</font></td></tr>"
				+ "<tr><td><font size='2' color='black'>Exclusively Prepared For : " + Cname + "</font></td></tr>"
				+ "<tr><td><font size='2' color='black'>Prepared By : </font></td></tr>";
		for (String u : new String[] { UName, UPost, UAdd, UMob, UMail }) {
			s += "<tr><td><font size='1' color='black'>" + u + "</font></td></tr>";
		}
		return s + "</table>";
	}
}
