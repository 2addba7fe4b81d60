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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import perfect.pertabplus.R;

/**
 * The static i* fields carry the plan inputs as strings; createPdfPen815 reads them at the moment
 * it is called.
 */
public class PdfPages {
	public static String iPlanName = "", iPlanNo = "", iCName = "", iAge = "",
			iSumA = "", iTerm = "", iPremium = "", iMode = "", iAcopy = "Yes",
			iProAmount = "";

	/**
	 * All five fonts load the same embedded TTF with Identity-H encoding and differ only in size
	 * and style.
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
	protected static final Font garamond2 = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, true, 12,
			Font.NORMAL, BaseColor.BLACK);

	//----------------------------- Plan 815 --------------------------------------------------

	// Builds the plan 815 presentation PDF and opens it in a PDF viewer
	public static void createPdfPen815(String Filename, Context context,
			SharedPreferences settings) {

		// Takes a snapshot of the statics at entry, so later reassignment of the fields does not
		// change this document.
		String PlanName = quarivex.PdfPages.iPlanName, iPlanNo = quarivex.PdfPages.iPlanNo, CName = quarivex.PdfPages.iCName, Age = quarivex.PdfPages.iAge, SumA = quarivex.PdfPages.iSumA, Term = quarivex.PdfPages.iTerm, Premium = quarivex.PdfPages.iPremium, Mode = quarivex.PdfPages.iMode, Acopy = quarivex.PdfPages.iAcopy, ProAmount = quarivex.PdfPages.iProAmount;

		// Runs before the Common.U* fields are read for the "Prepared By" block, so keep this
		// order.
		quarivex.Common.SelectCusMaster(settings);

		// An empty name yields "No Name.pdf". A null name throws here, before any file is touched.
		if (Filename.equals(""))
			Filename = "No Name";

		Document document = new Document();
		try {
			// The same path is rebuilt after the try block for the viewer. Both must match or the
			// viewer opens a different file.
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(path);
			// The mkdirs result is ignored. If the folder cannot be made, the FileOutputStream
			// below throws FileNotFoundException, which is caught as an IOException.
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			File file = new File(dir, Filename + ".pdf");
			FileOutputStream fOut = new FileOutputStream(file);

			PdfWriter.getInstance(document, fOut);
			// Set before open() so the first page is A4. A size set after open only applies from
			// the next page.
			document.setPageSize(PageSize.A4);

			// A4 is 595pt wide, so 10pt margins leave 575pt for content.
			document.setMargins(10, 10, 10, 10);
			document.open();

			document.newPage();

			document.add(setImages(context, R.drawable.hr815, 578, 795, 10, 20));

			Paragraph pd = new Paragraph();

			// The blank 15pt lines push the customer name down the cover page. Changing the count
			// moves the text against the cover image.
			for(int i=0;i<25;i++){
				Chunk ibl = new Chunk(" \n", garamond);
				pd.add(ibl);
			}

			Chunk c9 = new Chunk("Exclusively Prepared For :  " + CName,
					garamond);
			pd.add(c9);
			pd.setIndentationLeft(110);
			document.add(pd);

			Paragraph p02 = new Paragraph();

			for(int j=0;j<18;j++){
				Chunk cbl = new Chunk(" \n", garamond);
				p02.add(cbl);
			}

			Chunk c05 = new Chunk("Prepared By :\n", garamond);
			p02.add(c05);
			p02.setIndentationLeft(200);

			document.add(p02);

			Paragraph p01 = new Paragraph();

			Chunk c01 = new Chunk(quarivex.Common.UName + " \n", garamond1);
			Chunk c02 = new Chunk(quarivex.Common.UAdd + " \n", garamond2);
			Chunk c03 = new Chunk(quarivex.Common.UMob + " \n", garamond2);
			Chunk c04 = new Chunk(quarivex.Common.UEmail + " \n", garamond2);
			Chunk c06 = new Chunk(quarivex.Common.UDeg + " \n", garamond2);
			p01.add(c01);
			p01.add(c02);
			p01.add(c03);
			p01.add(c04);
			p01.add(c06);

			p01.setIndentationLeft(90);

			document.add(p01);

			document.newPage();

			document.add(setImages(context, R.drawable.hiback, 578, 100, 10,725));

			Paragraph pd1 = new Paragraph();

			Chunk c00 = new Chunk(" \n", garamond);
			Chunk cc10 = new Chunk(PlanName + " \n", garamond);
			pd1.add(c00);
			pd1.add(cc10);
			pd1.setIndentationLeft(210);
			document.add(pd1);

			Paragraph p11 = new Paragraph();

			Chunk cc11 = new Chunk("Name  :  " + CName, garamond1);
			p11.add(cc11);
			p11.add(c00);
			p11.setIndentationLeft(50);
			document.add(p11);


			Paragraph p12 = new Paragraph();

			Chunk cc12 = new Chunk("Age  :  " + Age
					+ "                                                    Sum Assured  :  " + SumA, garamond1);
			p12.add(cc12);
			p12.add(c00);
			p12.setIndentationLeft(50);
			document.add(p12);

			Paragraph p13 = new Paragraph();

			Chunk cc13 = new Chunk("Term  :  " + Term
					+ "                                               Mode  :  " + Mode, garamond1);
			p13.add(cc13);
			p13.setIndentationLeft(50);
			document.add(p13);

			Paragraph p14 = new Paragraph();

			Chunk cc14 = new Chunk("Premium  :  " + Premium
					+ "                                        Projected Amount :  " + ProAmount, garamond1);
			p14.add(cc14);
			p14.setIndentationLeft(50);
			document.add(p14);

			 document.add( Chunk.NEWLINE );
			 document.add( Chunk.NEWLINE );

			// The column count, the widths array and the cells per row must all be 10. setWidths
			// throws DocumentException on a length mismatch.
			PdfPTable table = new PdfPTable(10); 
			table.setWidthPercentage(100.0f);
			table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			// The widths sum to 100, so each is a percentage of 575pt. For example, "Year" gets
			// 6%, which is about 34.5pt.
			table.setWidths(new float[] { 6, 5, 13, 13, 10, 10, 10, 10, 12, 11 }); 
			
			table.setSpacingBefore(5);
			table.setSpacingAfter(5);

			table.addCell(ac("Year"));
			table.addCell(ac("Age"));
			table.addCell(ac("Risk Covered Normal"));
			table.addCell(ac("Risk Covered Accidental"));
			table.addCell(ac("Premium"));
			table.addCell(ac("Tax Saved"));
			table.addCell(ac("Net Premium"));
			table.addCell(ac("Loan Value"));
			table.addCell(ac("Maturity"));
			table.addCell(ac("Net Maturity"));
			
			// Repeats the header row on every page the table spills onto.
			table.setHeaderRows(1); 

			// Every t* list is read at each index of tYr, so none may be shorter than tYr. The
			// last entry goes through ac like the header, and the others go through ac1. An empty
			// tYr leaves only the header.
			for (int i = 0; i <= CFmanage.tYr.size() - 1; i++) {
				if (i == CFmanage.tYr.size() - 1) {
					table.addCell(ac(CFmanage.tYr.get(i)));
					table.addCell(ac(CFmanage.tAg.get(i)));
					table.addCell(ac(CFmanage.tNt.get(i)));
					table.addCell(ac(CFmanage.tAc.get(i)));
					table.addCell(ac(CFmanage.tPr.get(i)));
					table.addCell(ac(CFmanage.tTx.get(i)));
					table.addCell(ac(CFmanage.tNP.get(i)));
					table.addCell(ac(CFmanage.tLn.get(i)));
					table.addCell(ac(CFmanage.tMt.get(i)));
					table.addCell(ac(CFmanage.tNM.get(i)));


				} else {
					table.addCell(ac1(CFmanage.tYr.get(i)));
					table.addCell(ac1(CFmanage.tAg.get(i)));
					table.addCell(ac1(CFmanage.tNt.get(i)));
					table.addCell(ac1(CFmanage.tAc.get(i)));
					table.addCell(ac1(CFmanage.tPr.get(i)));
					table.addCell(ac1(CFmanage.tTx.get(i)));
					table.addCell(ac1(CFmanage.tNP.get(i)));
					table.addCell(ac1(CFmanage.tLn.get(i)));
					table.addCell(ac1(CFmanage.tMt.get(i)));
					table.addCell(ac1(CFmanage.tNM.get(i)));
				}
			}
			document.add(table);
			document.add(new Paragraph("",arial10));
			document.add(new Paragraph("",arial10));
			document.add(new Paragraph("\u2022 Perfect Plan Happy Retirement is a combination of LIC plans specially researched to meet the objective of securing a financially",arial6));
			document.add(new Paragraph("independent life for yourself and your spouse on retirement.",arial6));
			document.add(new Paragraph("\u2022 Loan calculation is done on the basis of present surrender value rates.",arial6));
			document.add(new Paragraph("\u2022 The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
			document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
			document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));

			// Acopy: plan premium summary page

			if (quarivex.PdfPages.iAcopy.equals("Yes")) {
				document.newPage();
				document.add(setImages(context, R.drawable.polimage, 578, 100,10, 725));

				document.add( Chunk.NEWLINE );

				document.add( Chunk.NEWLINE );
				document.add( Chunk.NEWLINE );

				document.add( Chunk.NEWLINE );
				document.add( Chunk.NEWLINE );
				
				document.add( Chunk.NEWLINE );
				document.add( Chunk.NEWLINE );
				
				document.add( Chunk.NEWLINE );
				document.add( Chunk.NEWLINE );
				
				
				document.add(new Paragraph("                                       Plan Premium Summary",garamond));
			
				PdfPTable ta = new PdfPTable(8);
				ta.setWidthPercentage(100.0f);
				ta.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				// These eight widths also sum to 100, one per column.
				ta.setWidths(new float[] { 15, 13, 13, 13, 13, 11, 11,11 }); 
				
				ta.setSpacingBefore(5);
				ta.setSpacingAfter(5);
				
				ta.addCell(ac("Plan/Term/PPT"));
				ta.addCell(ac("Sum Assured"));
				ta.addCell(ac("Acc.Sum Assured"));
				ta.addCell(ac("Yearly"));
				ta.addCell(ac("Half-Yearly"));
				ta.addCell(ac("Quarterly"));
				ta.addCell(ac("ECS/SSS"));
				ta.addCell(ac("Single"));
	
				ta.setHeaderRows(1);
				
				// The last Plan entry is printed as the "Total :" row with an empty Single cell.
				// Sgl is read only for earlier indexes, so it may be one entry shorter than Plan.
				for (int i = 0; i <= CFmanage.Plan.size() - 1; i++) {
					
					if (i == CFmanage.Plan.size() - 1) {
						ta.addCell(ac("Total :"));
						ta.addCell(ac(Bonusrate2013.IC(CFmanage.SA.get(i))));
						ta.addCell(ac(Bonusrate2013.IC(CFmanage.AccSA.get(i))));
						ta.addCell(ac(Bonusrate2013.IC(CFmanage.Yly.get(i))));
						ta.addCell(ac(Bonusrate2013.IC(CFmanage.Hly.get(i))));
						ta.addCell(ac(Bonusrate2013.IC(CFmanage.Qly.get(i))));
						ta.addCell(ac(Bonusrate2013.IC(CFmanage.Ecs.get(i))));
						ta.addCell(ac(""));
	
	
					} else {
						// The label joins plan, term and PPT with dots, for example "815.20.15".
						ta.addCell(ac1(CFmanage.Plan.get(i) + "." + CFmanage.Term.get(i) + "."
								+ CFmanage.PPT.get(i)));
	
						ta.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(i))));
						ta.addCell(ac1(Bonusrate2013.IC(CFmanage.AccSA.get(i))));
						ta.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(i))));
						ta.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(i))));
						ta.addCell(ac1(Bonusrate2013.IC(CFmanage.Qly.get(i))));
						ta.addCell(ac1(Bonusrate2013.IC(CFmanage.Ecs.get(i))));
						ta.addCell(ac1(Bonusrate2013.IC(CFmanage.Sgl.get(i))));
	
					}
				}
				document.add(ta);
				document.add(new Paragraph("",arial10));
				document.add(new Paragraph("",arial10));
				document.add(new Paragraph("\u2022 Perfect Plan Happy Retirement is a combination of LIC plans specially researched to meet the objective of securing a financially",arial6));
				document.add(new Paragraph("independent life for yourself and your spouse on retirement.",arial6));
				document.add(new Paragraph("\u2022 Loan calculation is done on the basis of present surrender value rates.",arial6));
				document.add(new Paragraph("\u2022 The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
				document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
				document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
			}
			// Acopy end

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// Closing in finally finishes whatever was written, even after an exception.
			document.close();
		}

		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename + ".pdf");

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		// NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		// Throws ActivityNotFoundException when no installed app handles application/pdf. That
		// exception is not caught here.
		context.startActivity(intent);
	}

}
