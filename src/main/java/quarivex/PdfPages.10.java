package quarivex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import perfect.pertabplus.R;

/**
 * Builds the plan 828 illustration PDF from the values held in Common and CFmanage, saves it to
 * external storage and opens it in a PDF viewer.
 */
public class PdfPages {

	/**
	 * These fonts are created once, when the class loads. All of them read the same embedded font
	 * file with Identity-H encoding.
	 */
	protected static final Font arial10 = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 10,
			Font.NORMAL, BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 6,
			Font.NORMAL, BaseColor.BLACK);

	protected static final Font garamond = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 15,
			Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 12,
			Font.BOLD, BaseColor.BLACK);

	@SuppressWarnings("deprecation")
	protected static final Font garamond2 = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 12,
			Font.NORMAL, BaseColor.BLACK);

	
	public static String iPlanName = "";
	public static String iPlanNo = "";
	public static String iCName = "";
	public static String iAge = "";
	public static String iSumA = "";
	public static String iTerm = "";
	public static String iPremium = "";
	public static String iMode = "";
	public static String iAcopy = "Yes";
	public static String iProAmount = "";	
	
	@SuppressWarnings("static-access")
	public static void createPdf828(String Filename, Context classname,SharedPreferences settings) {
		
		
		String iPlanName1 = iPlanName;
		String iPlanNo1 = iPlanNo;
		String iCName1 = iCName;
		String iAge1 = iAge;
		String iSumA1 = iSumA;
		String iTerm1 = iTerm;
		String iPremium1 = iPremium;
		String iMode1 = iMode;
		String iAcopy1 = iAcopy;
		String iProAmount1 = iProAmount;
		
	 // Called before any Common field is read for the pages below.
	 Common.SelectCusMaster(settings);
		

		// An empty name still produces a file, "No Name.pdf". A null name throws here, before any
		// file is touched.
		if (Filename.equals("")) {
			Filename = "No Name";
		}
		Document document = new Document();
		try {
			
			// The viewer intent at the end builds this same path again, so both places must change
			// together.
			String REPORTSDIRECTORY = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PerfectPresntation";
			File reportDirectory = new File(REPORTSDIRECTORY);
			if (!reportDirectory.exists()) {
				reportDirectory.mkdirs();
			}
			Log.d("PDFCreator", "PDF Path: " + REPORTSDIRECTORY);
			File file = new File(reportDirectory, Filename + ".pdf");
			// A file with the same name is overwritten.
			FileOutputStream fOut = new FileOutputStream(file);

			// The writer must be attached, and page size and margins set, before open(), or the
			// first page ignores them.
			PdfWriter writer = PdfWriter.getInstance(document, fOut);
			document.setPageSize(PageSize.A4);
			document.setMargins(10, 10, 10, 10);
			document.open();
		

		
			
			document.newPage();

			int imagCode = R.drawable.p828;
			document.add(setImages(classname, imagCode, 578f, 795f, 10f, 20f)); // starting
																				// page
			Paragraph paragraph1 = new Paragraph();
			// These locals hide the static fields of the same names, so garamond, garamond1 and
			// garamond2 in the rest of this method refer to these objects.
			Font garamond = new Font(BaseFont.createFont(
					"assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true), 15, Font.BOLD,
					BaseColor.BLACK);
			Font garamond1 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf",
					BaseFont.IDENTITY_H, true), 12, Font.BOLD, BaseColor.BLACK);
			Font garamond2 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf",
					BaseFont.IDENTITY_H, true), 12, Font.NORMAL,
					BaseColor.BLACK);
			// Twenty-five blank 15pt lines push the client name down the cover page. Changing the
			// count or the font size moves the text.
			for (int it = 0; it < 25; it++) {
				Chunk chunk11 = new Chunk(" \n", garamond);
				paragraph1.add(chunk11);
			}
			Chunk chunk2 = new Chunk("Exclusively Prepared For :    " + Common.CName, garamond);
			paragraph1.add(chunk2);
			paragraph1.setIndentationLeft(110f);
			document.add(paragraph1);

			Paragraph paragraph2 = new Paragraph();
			
			// Eighteen more blank lines place the "Prepared By" block lower on the same page.
			for (int it = 0; it < 18; it++) {
				Chunk chunk11 = new Chunk(" \n", garamond);
				paragraph2.add(chunk11);
			}
			
			Chunk chunk3 = new Chunk("Prepared By :\n",garamond);
			
			paragraph2.add(chunk3);
			paragraph2.setIndentationLeft(200f);
			document.add(paragraph2);

			Paragraph paragraph3 = new Paragraph();

			Chunk c2 = new Chunk(Common.UName + " \n", garamond1);
			Chunk c3 = new Chunk(Common.UAdd + " \n", garamond2);
			Chunk c4 = new Chunk(Common.UMob + " \n", garamond2);
			Chunk c5 = new Chunk(Common.UEmail + " \n", garamond2);
			Chunk c6 = new Chunk(Common.UDeg + " \n", garamond2);

			paragraph3.add(c2);
			paragraph3.add(c3);
			paragraph3.add(c4);
			paragraph3.add(c5);
			paragraph3.add(c6);
			paragraph3.setIndentationLeft(90f);

			document.add(paragraph3);
			
			document.newPage();

			Font garamond3 = new Font(BaseFont.createFont(
					"assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true), 15, Font.BOLD,
					BaseColor.BLACK);

			Font garamond4 = new Font(BaseFont.createFont(
					"assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true), 12, Font.BOLD,
					BaseColor.BLACK);

			Font garamond5 = new Font(BaseFont.createFont(
					"assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true), 10, Font.NORMAL,
					BaseColor.BLACK);
			Font font = new Font(BaseFont.createFont(
					"assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true), 10,
					Font.NORMAL, BaseColor.WHITE);

			Font garamond6 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
					BaseColor.WHITE);

		
			document.add(setImages(classname, R.drawable.hiback, 578f, 100f,10f,725f));
						
			Paragraph paragraph9 = new Paragraph();			
			Chunk c222 = new Chunk(" \n", garamond);
			Chunk c21 = new Chunk("828-Varishtha Pension Bima Yojana \n", garamond);
			paragraph9.add(c222);
			paragraph9.add(c21);
			
			paragraph9.setIndentationLeft(210f);
			document.add(paragraph9);

			Paragraph paragraph7 = new Paragraph();

			Chunk c10 = new Chunk("Name  :  " + Common.CName, garamond1);
			paragraph7.add(c10);
			paragraph7.add(c222);
			paragraph7.setIndentationLeft(50f);
			document.add(paragraph7);

						
			Paragraph paragraph8 = new Paragraph();

			
			// The runs of spaces line up the second label. Their width depends on this font, so
			// another font or size shifts the column.
			Chunk c12 = new Chunk("Age  :  " + Common.CAge
					+ "                                                    Sum Assured  :  "
					+ Common.PSA, garamond1);
			
			paragraph8.add(c12);
			paragraph8.add(c222);			
			paragraph8.setIndentationLeft(50f);
			document.add(paragraph8);
			
		Paragraph paragraph10 = new Paragraph();

			Chunk c20 = new Chunk(
					"Term  :  NL"
							+ "                                               Premium  :  "
							+ Common.PMode, garamond1);
			paragraph10.add(c20);
			paragraph10.setIndentationLeft(50f);
			document.add(paragraph10);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			
		
			// Ten columns, so setWidths needs exactly ten values and every row below must add
			// exactly ten cells. An unfinished row is not rendered.
			PdfPTable table4 = new PdfPTable(10);
			table4.setWidthPercentage(100f);
			table4.getDefaultCell().setBorder(0);
			table4.setWidths(new float[] { 6f, 5f, 13f, 13f, 10f, 10f, 10f,
					10f, 12f, 11f });
			table4.setSpacingBefore(5f);
			table4.setSpacingAfter(5f);

			Font headfont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
					Font.NORMAL, BaseColor.WHITE);

			table4.addCell(ac(("Year")));
			table4.addCell(ac(("Age")));
			table4.addCell(ac(("Risk Covered Normal")));
			table4.addCell(ac(("Risk Covered Accidental")));

			table4.addCell(ac(("Premium")));
			table4.addCell(ac(("Tax Saved")));
			table4.addCell(ac(("Net Premium")));

			table4.addCell(ac(("Surrender Value")));
			table4.addCell(ac(("Loan Value")));
			table4.addCell(ac(("Maturity")));
			// Marks the first row as a header, so it is repeated when the table breaks onto a new
			// page.
			table4.setHeaderRows(1);
			

			// Every CFmanage year list is indexed by sYr's positions, so each must be at least as
			// long as sYr. An empty sYr leaves only the header row.
			for (int l = 0; l <= CFmanage.sYr.size() - 1; l++) {
				// The final year uses ac, the cell style of the header row. Earlier years use ac1.
				if (l == CFmanage.sYr.size() - 1) {

					table4.addCell(ac(CFmanage.sYr.get(l)));
					table4.addCell(ac(CFmanage.sAg.get(l)));
					table4.addCell(ac(Bonusrate2013.IC(CFmanage.sNt.get(l))));
					table4.addCell(ac(Bonusrate2013.IC(CFmanage.sAc.get(l))));
					table4.addCell(ac(Bonusrate2013.IC(CFmanage.sPr.get(l))));
					table4.addCell(ac(Bonusrate2013.IC(CFmanage.sTx.get(l))));
					table4.addCell(ac(Bonusrate2013.IC(CFmanage.sNP.get(l))));
					table4.addCell(ac(Bonusrate2013.IC(CFmanage.sSu.get(l))));
					table4.addCell(ac(Bonusrate2013.IC(CFmanage.sLn.get(l))));
					table4.addCell(ac(Bonusrate2013.IC(CFmanage.sMt.get(l))));

				} else {

					table4.addCell(ac1(CFmanage.sYr.get(l)));
					table4.addCell(ac1(CFmanage.sAg.get(l)));
					table4.addCell(ac1(Bonusrate2013.IC(CFmanage.sNt.get(l))));
					table4.addCell(ac1(Bonusrate2013.IC(CFmanage.sAc.get(l))));
					table4.addCell(ac1(Bonusrate2013.IC(CFmanage.sPr.get(l))));
					table4.addCell(ac1(Bonusrate2013.IC(CFmanage.sTx.get(l))));
					table4.addCell(ac1(Bonusrate2013.IC(CFmanage.sNP.get(l))));
					table4.addCell(ac1(Bonusrate2013.IC(CFmanage.sSu.get(l))));
					table4.addCell(ac1(Bonusrate2013.IC(CFmanage.sLn.get(l))));
					table4.addCell(ac1(Bonusrate2013.IC(CFmanage.sMt.get(l))));

				}
			}
			document.add(table4);
			

			document.add(new Paragraph("", arial10));
			document.add(new Paragraph("", arial10));
			document.add(new Paragraph(
					"\u2022 Loan calculation is done on the basis of present surrender value rates.",
					arial6));
			document.add(new Paragraph(
					"\u2022 The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",
					arial6));
			// Continues the previous bullet. It is a separate paragraph only because of line
			// length.
			document.add(new Paragraph(
					"ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",
					arial6));
			document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
			
			
			//*****************************		p3	*********************************
			
			document.newPage();

						
		    document.add(setImages(classname, R.drawable.polimage, 578f, 100f,10f,725f));			
			
			
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
																		
				
			document.add(new Paragraph("                                       All Mode Premium", garamond));
			
			// Eight columns, matching eight widths and eight cells in each row.
			PdfPTable table5 = new PdfPTable(8);
			table5.setWidthPercentage(100f);
			table5.getDefaultCell().setBorder(0);
			table5.setWidths(new float[] { 15f, 13f, 13f, 13f, 13f, 11f, 11f,
					11f });
			table5.setSpacingBefore(5f);
			table5.setSpacingAfter(5f);

			table5.addCell(ac(("Plan/Term/PPT")));
			table5.addCell(ac(("Sum Assured")));
			table5.addCell(ac(("Acc.Sum Assured")));
			table5.addCell(ac(("Single Premium")));
			table5.addCell(ac(("Yearly Pension")));
			table5.addCell(ac(("Half-Yly Pension")));
			table5.addCell(ac(("Quarterly Pension")));
			table5.addCell(ac(("Monthly Pension")));
			table5.setHeaderRows(1);
			

			// Always exactly two rows. Index 0 is the plan row and index 1 is the total. SA and
			// Sgl need at least two entries; Plan, Term, PPT, Yly, Hly, Qly and Ecs need index 0.
			for (int l = 0; l <= 1; l++) {
				if (l == 1) {
					// The total row shows only sum assured and single premium. The pension columns
					// are left empty.
					table5.addCell(ac(("Total :")));
					table5.addCell(ac(Bonusrate2013.IC(CFmanage.SA.get(l))));
					table5.addCell(ac(("0")));
					table5.addCell(ac(Bonusrate2013.IC(CFmanage.Sgl.get(l))));
					table5.addCell(ac(("")));
					table5.addCell(ac(("")));
					table5.addCell(ac(("")));

					table5.addCell(ac(("")));
				} else {
					table5.addCell(ac1(CFmanage.Plan.get(l) + "."
							+ CFmanage.Term.get(l) + "." + CFmanage.PPT.get(l)));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(l))));
					table5.addCell(ac1(("0")));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.Sgl.get(l))));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(l))));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(l))));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.Qly.get(l))));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.Ecs.get(l))));

				}
			}

			document.add(table5);
						
			// Uses the local 12pt normal font declared above, not the static one.
			document.add(new Paragraph(
					"Medical Requirements :" + Common.MedReq , garamond2));
			
			document.add(new Paragraph("", arial10));
			document.add(new Paragraph("", arial10));
			
			document.add(new Paragraph(
					"\u2022 Loan calculation is done on the basis of present surrender value rates.",
					arial6));
			document.add(new Paragraph(
					"\u2022 The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",
					arial6));
			document.add(new Paragraph(
					"ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",
					arial6));
			document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));


		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Closing flushes the PDF. It runs on both success and failure, and it happens before
			// the viewer is started so the viewer reads a finished file.
			document.close();
		}
		
		String REPORTSDIRECTORY1 = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PerfectPresntation";
		File reportDirectory1 = new File(REPORTSDIRECTORY1);
		File file = new File(reportDirectory1, Filename + ".pdf");

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		// setFlags replaces any existing flags. NO_HISTORY keeps the viewer out of the back stack
		// once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		classname.startActivity(intent);
	}

}
