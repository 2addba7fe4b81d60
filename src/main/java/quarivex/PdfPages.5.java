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
 * Builds a multi-page A4 presentation PDF from the static input fields and the CFmanage lists,
 * then opens it in an external PDF viewer.
 */
public class PdfPages {
	public static String iPlanName = "";
	public static String iPlanNo = "";
	public static String iCName = "";
	public static String iAge = "";
	public static String iSumA = "";
	public static String iTerm = "";
	public static String iPremium = "";
	public static String iMode = "";
	/**
	 * Defaults to "Yes", so the Plan Premium Summary page is added unless a caller sets some other
	 * value.
	 */
	public static String iAcopy = "Yes";
	public static String iProAmount = "";

	/**
	 * All five fonts load the same TTF with Identity-H encoding and embedding on; they differ only
	 * in size and weight, whatever their names say.
	 */
	protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true,10,Font.NORMAL,BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true,6,Font.NORMAL,BaseColor.BLACK);
	protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true,15,Font.BOLD,BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true,12,Font.BOLD,BaseColor.BLACK);
	protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true,12,Font.NORMAL,BaseColor.BLACK);

	/**
	 * The static fields are copied once on entry, so later changes to them do not affect this
	 * document; only iAcopy is read again further down.
	 */
	public static void createPdfJeevanKiran814(String Filename, Context ctx,SharedPreferences settings) {
		String PlanName = iPlanName;
		String PlanNo = iPlanNo;
		String CName = iCName ;
		String Age = iAge;
		String SumA = iSumA;
		String Term = iTerm;
		String Premium = iPremium;
		String Mode = iMode;
		String Acopy = iAcopy;
		String ProAmount = iProAmount;
		// This runs before Common.UName through Common.UDeg are read for the "Prepared By" block.
		Common.SelectCusMaster(settings);
		
		// An empty name would produce a file called just ".pdf". A null name throws here, before
		// any file is touched.
		if (Filename.equals("")){
			Filename = "No Name";
		}
		Document myPdfDocument = new Document();

		try {
			String extStorageDirectory = Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/PerfectPresntation";
			File myFilePath = new File(extStorageDirectory);
			if (!myFilePath.exists()) {
				myFilePath.mkdirs();
			}
			Log.d("PDFCreator", "PDF Path: " + extStorageDirectory);
			File file = new File(myFilePath, Filename + ".pdf");
			FileOutputStream fOut = new FileOutputStream(file);
			// The writer must be attached, and the page size and margins set, before open().
			// Otherwise the first page does not get A4 size or 10pt margins.
			PdfWriter.getInstance(myPdfDocument, fOut);
			myPdfDocument.setPageSize(PageSize.A4);
			myPdfDocument.setMargins(10f, 10f, 10f, 10f);

			// Open to write
			myPdfDocument.open();
			myPdfDocument.newPage();
			
			myPdfDocument.add(setImages(ctx, R.drawable.jeevankiran, 578f,
					795f, 10f, 20f));
			
			Paragraph px = new Paragraph();
			Chunk blanks;
			// Twenty-five 15pt blank lines move the client line down the cover page. Changing the
			// count or the font size moves that line.
			for (int i = 0; i < 25; i++) {
				blanks = new Chunk(" \n", garamond);
				px.add(blanks);
			}
			Chunk head = new Chunk("Exclusively Prepared For :  " + CName, garamond);
			px.add(head);
			px.setIndentationLeft(110);
			myPdfDocument.add(px);
			
			Paragraph Py = new Paragraph();
			// Eighteen more blank lines place "Prepared By" lower on the same page.
			for (int i = 0; i < 18; i++) {
				blanks = new Chunk(" \n", garamond);
				Py.add(blanks);
			}
			   head = new Chunk("Prepared By :\n", garamond);
			   Py.add(head);
			Py.setIndentationLeft(200);
			myPdfDocument.add(Py);
			
			Paragraph Pa = new Paragraph();
			
			Chunk Ua = new Chunk(Common.UName+" \n", garamond1);
			Chunk Ub = new Chunk(Common.UAdd+" \n", garamond2);
			Chunk Uc = new Chunk(Common.UMob+" \n", garamond2);
			Chunk Ud= new Chunk(Common.UEmail+" \n", garamond2);
			Chunk Ue= new Chunk(Common.UDeg+" \n", garamond2);
			
			Pa.add(Ua);
			Pa.add(Ub);
			Pa.add(Uc);
			Pa.add(Ud);
			Pa.add(Ue);
			Pa.setIndentationLeft(90);
			
			myPdfDocument.add(Pa);
			myPdfDocument.newPage();
			
			myPdfDocument.add(setImages(ctx, R.drawable.hiback, 578f,
					100f, 10f, 725f));
			
			Paragraph px1 = new Paragraph();
			
			// This single-blank-line chunk is reused as the spacer after the name and age lines.
			Chunk blanks1 = new Chunk(" \n", garamond);
			Chunk head1 = new Chunk(PlanName + " \n", garamond);
			px1.add(blanks1);
			px1.add(head1);
			px1.setIndentationLeft(210);

			myPdfDocument.add(px1);

			Paragraph pa = new Paragraph();
			head = new Chunk("Name  :  " + CName, garamond1);
			pa.add(head);
            pa.add(blanks1);
            pa.setIndentationLeft(50);
			myPdfDocument.add(pa);

			Paragraph py = new Paragraph();
			head = new Chunk("Age  :  " + Age + "                                                    Sum Assured  :  " + SumA, garamond1);
			py.add(head);
			py.add(blanks1);
            py.setIndentationLeft(50);
			myPdfDocument.add(py);

			Paragraph py1 = new Paragraph();
			head = new Chunk("Term  :  " + Term + "                                               Mode  :  " + Mode, garamond1);
			py1.add(head);
            py1.setIndentationLeft(50);
			myPdfDocument.add(py1);

			Paragraph py2 = new Paragraph();
			head = new Chunk("Premium  :  " + Premium + "                                        Projected Amount :  " + ProAmount, garamond1);
			py2.add(head);
            py2.setIndentationLeft(50);
			myPdfDocument.add(py2);
			
			myPdfDocument.add(Chunk.NEWLINE);
			myPdfDocument.add(Chunk.NEWLINE);
			
			// The column count, the ten widths and the ten cells added per row must stay equal.
			// The widths sum to 100, so each one is a percentage of the table width.
			PdfPTable csvTable = new PdfPTable(10);

			csvTable.setWidthPercentage(100);
			csvTable.getDefaultCell().setBorder(0);
			float[] columnWidths = new float[] { 6f, 5f, 13f, 13f, 10f, 10f,10f, 10f, 12f, 11f };
			csvTable.setWidths(columnWidths);
			csvTable.setSpacingBefore(5f);
			csvTable.setSpacingAfter(5f);
			
			csvTable.addCell(ac("Year"));
			csvTable.addCell(ac("Age"));
			csvTable.addCell(ac("Risk Covered Normal"));
			csvTable.addCell(ac("Risk Covered Accidental"));
			csvTable.addCell(ac("Premium"));
			csvTable.addCell(ac("Tax Saved"));
			csvTable.addCell(ac("Net Premium"));
			csvTable.addCell(ac("Loan Value"));
			csvTable.addCell(ac("Maturity"));
			csvTable.addCell(ac("Net Maturity"));
			// The header row repeats at the top of every page the table spans.
			csvTable.setHeaderRows(1);
			// Every t* list must hold at least tYr.size() entries. The last row uses the header
			// style ac, and all others use ac1. An empty tYr produces a header-only table.
			for (int i=0; i <= CFmanage.tYr.size()-1; i++) {
				if (i == CFmanage.tYr.size()-1){
					csvTable.addCell(ac(CFmanage.tYr.get(i)));
					csvTable.addCell(ac(CFmanage.tAg.get(i)));
					csvTable.addCell(ac(CFmanage.tNt.get(i)));
					csvTable.addCell(ac(CFmanage.tAc.get(i)));
					csvTable.addCell(ac(CFmanage.tPr.get(i)));
					csvTable.addCell(ac(CFmanage.tTx.get(i)));
					csvTable.addCell(ac(CFmanage.tNP.get(i)));
					csvTable.addCell(ac(CFmanage.tLn.get(i)));
					csvTable.addCell(ac(CFmanage.tMt.get(i)));
					csvTable.addCell(ac(CFmanage.tNM.get(i)));
				}else{
					csvTable.addCell(ac1(CFmanage.tYr.get(i)));
					csvTable.addCell(ac1(CFmanage.tAg.get(i)));
					csvTable.addCell(ac1(CFmanage.tNt.get(i)));
					csvTable.addCell(ac1(CFmanage.tAc.get(i)));
					csvTable.addCell(ac1(CFmanage.tPr.get(i)));
					csvTable.addCell(ac1(CFmanage.tTx.get(i)));
					csvTable.addCell(ac1(CFmanage.tNP.get(i)));
					csvTable.addCell(ac1(CFmanage.tLn.get(i)));
					csvTable.addCell(ac1(CFmanage.tMt.get(i)));
					csvTable.addCell(ac1(CFmanage.tNM.get(i)));
				}}		       
		    myPdfDocument.add(csvTable); 
		    Paragraph p1;
		    p1 = new Paragraph("", arial10);
		    myPdfDocument.add(p1);
		    p1 = new Paragraph("", arial10);
		    myPdfDocument.add(p1);
		    p1 = new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6);
		    myPdfDocument.add(p1);
		    p1 = new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6);
		    myPdfDocument.add(p1);
		    p1 = new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6);
		    myPdfDocument.add(p1);
		    p1 = new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6);
		    myPdfDocument.add(p1);

		    // The summary page is added only when iAcopy is exactly "Yes", which is
		    // case-sensitive.
		    if (iAcopy.equals("Yes")) {
		    	myPdfDocument.newPage();
                myPdfDocument.add(setImages(ctx, R.drawable.polimage, 578f,100f, 10f, 725f));
                		
				myPdfDocument.add(Chunk.NEWLINE);
				myPdfDocument.add(Chunk.NEWLINE);
				myPdfDocument.add(Chunk.NEWLINE);
				myPdfDocument.add(Chunk.NEWLINE);
			    myPdfDocument.add(Chunk.NEWLINE);
			    myPdfDocument.add(Chunk.NEWLINE);
				myPdfDocument.add(Chunk.NEWLINE);
				myPdfDocument.add(Chunk.NEWLINE);
				myPdfDocument.add(Chunk.NEWLINE);
            	
            	Paragraph p;
            	p = new Paragraph("                                       Plan Premium Summary", garamond);
            	myPdfDocument.add(p);
            	
            	PdfPTable csvTable8 = new PdfPTable(8);

				csvTable8.setWidthPercentage(100);
				csvTable8.getDefaultCell().setBorder(0);
				// Widths 15+13*4+11*3 = 100, one per each of the eight header cells.
				float[] columnWidths8 = new float[] { 15f, 13f, 13f, 13f, 13f, 11f, 11f, 11f};
				csvTable8.setWidths(columnWidths8);
				csvTable8.setSpacingBefore(5f);
				csvTable8.setSpacingAfter(5f);
				
				csvTable8.addCell(ac("Plan/Term/PPT"));
				csvTable8.addCell(ac("Sum Assured"));
				csvTable8.addCell(ac("Acc.Sum Assured"));
				csvTable8.addCell(ac("Yearly"));
				csvTable8.addCell(ac("Half-Yearly"));
				csvTable8.addCell(ac("Quarterly"));
				csvTable8.addCell(ac("ECS/SSS"));
				csvTable8.addCell(ac("Single"));
				
				csvTable8.setHeaderRows(1);
				// The last Plan entry is written as the "Total :" row. Its Plan, Term, PPT and Sgl
				// values are not shown, and the Single cell is left blank.
				for (int i=0; i <= CFmanage.Plan.size()-1; i++) {
					if (i == CFmanage.Plan.size()-1){
						csvTable8.addCell(ac("Total :"));
						csvTable8.addCell(ac(Bonusrate2013.IC(CFmanage.SA.get(i))));
						csvTable8.addCell(ac(Bonusrate2013.IC(CFmanage.AccSA.get(i))));
						csvTable8.addCell(ac(Bonusrate2013.IC(CFmanage.Yly.get(i))));
						csvTable8.addCell(ac(Bonusrate2013.IC(CFmanage.Hly.get(i))));
						csvTable8.addCell(ac(Bonusrate2013.IC(CFmanage.Qly.get(i))));
						csvTable8.addCell(ac(Bonusrate2013.IC(CFmanage.Ecs.get(i))));
						csvTable8.addCell(ac(""));
					}else{
						csvTable8.addCell(ac1(CFmanage.Plan.get(i) + "." + CFmanage.Term.get(i) + "." +CFmanage.PPT.get(i)));
						csvTable8.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(i))));
						csvTable8.addCell(ac1(Bonusrate2013.IC(CFmanage.AccSA.get(i))));
						csvTable8.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(i))));
						csvTable8.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(i))));
						csvTable8.addCell(ac1(Bonusrate2013.IC(CFmanage.Qly.get(i))));
						csvTable8.addCell(ac1(Bonusrate2013.IC(CFmanage.Ecs.get(i))));
						csvTable8.addCell(ac1(Bonusrate2013.IC(CFmanage.Sgl.get(i))));
					}}		       
			    myPdfDocument.add(csvTable8); 
				p1 = new Paragraph("* With 10 Yealy Installment in Advance Settlement Option.", arial10);
			    myPdfDocument.add(p1);
			    p1 = new Paragraph("", arial10);
			    myPdfDocument.add(p1);
				p1 = new Paragraph("", arial10);
			    myPdfDocument.add(p1);
			    p1 = new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6);
			    myPdfDocument.add(p1);
			    p1 = new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6);
			    myPdfDocument.add(p1);
			    p1 = new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6);
			    myPdfDocument.add(p1);
			    p1 = new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6);
			    myPdfDocument.add(p1);
                }
	
		} // end of try block
		catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			// The document is closed in finally, so the stream is flushed and released even after
			// a caught exception.
			myPdfDocument.close();
		}

		// Show file from device.
		String extStorageDirectory = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PerfectPresntation";
		File myFilePath = new File(extStorageDirectory);
		File file = new File(myFilePath, Filename + ".pdf");

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.fromFile(file), "application/pdf");
		// NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
		i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		ctx.startActivity(i);

	}
}
