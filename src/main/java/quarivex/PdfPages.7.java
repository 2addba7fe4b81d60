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
 * Holds the inputs for one presentation in static fields, so callers set them before calling
 * createPdfHRC and every call sees the most recent values.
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
	public static String iAcopy = "Yes";
	public static String iProAmount = "";
	
	
	/**
	 * All five fonts load the same Arial file with IDENTITY_H and embedding on. The garamond fonts
	 * differ only in size and weight.
	 */
	protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true,10, Font.NORMAL, BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true,6, Font.NORMAL, BaseColor.BLACK);
	protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true,(float) 15.0, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true,(float) 12.0, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true,(float) 12.0, Font.NORMAL, BaseColor.BLACK);
	
	
	/**
	 * Writes title + ".pdf" into the PerfectPresntation folder on external storage, overwriting
	 * any file of the same name, then asks a viewer app to open it.
	 */
	public static void createPdfHRC(String title, Context context,SharedPreferences settings) {
		
		String PlanName = PdfPages.iPlanName;
		String PlanNo = PdfPages.iPlanNo;
		String CName = PdfPages.iCName;
		String Age = PdfPages.iAge;
		String SumA = PdfPages.iSumA;
		String Term = PdfPages.iTerm;
		String Premium = PdfPages.iPremium;
		String Mode = PdfPages.iMode;
		String Copy = PdfPages.iAcopy;
		String ProAmount = PdfPages.iProAmount;
		
		Common.SelectCusMaster(settings);
	    // An empty title would give a file named just ".pdf", so it becomes "No Name".
	    if(title.equals("")){title = "No Name";}
		
	    Document document = new Document();
		try {
			String filePath= Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(filePath);
			
		      if(!dir.exists()) {
		    	 dir.mkdirs();
		      }
			Log.d("PDFCreator", "PDF Path: " + filePath);
			File file = new File(dir, title+".pdf");
			FileOutputStream fOut = new FileOutputStream(file);
			PdfWriter.getInstance(document, fOut);
			
			document.setPageSize(PageSize.A4);
			document.setMargins(10, 10, 10, 10);
			document.open();
			//Cover page			
			document.newPage();
			// Only plans 814, 815, 820 and 821 get a cover image. Any other PlanNo gets a cover
			// page with text only.
			if (PlanNo.equals("814")){document.add(setImages(context,R.drawable.hrc814,(float) 578.0,(float) 795.0,(float) 10.0,(float) 20.0));}
			if (PlanNo.equals("815")){document.add(setImages(context,R.drawable.hrc815,(float) 578.0,(float) 795.0,(float) 10.0,(float) 20.0));}	
			if (PlanNo.equals("820")){document.add(setImages(context,R.drawable.hrc820,(float) 578.0,(float) 795.0,(float) 10.0,(float) 20.0));}
			if (PlanNo.equals("821")){document.add(setImages(context,R.drawable.hrc821,(float) 578.0,(float) 795.0,(float) 10.0,(float) 20.0));}
			Paragraph p5 = new Paragraph();
			Chunk m5; 
			// The 25 blank lines push the customer name down the page so it sits below the top of
			// the cover artwork.
			for (int j=0;j<25;j++){ m5 = new Chunk(" \n", garamond);p5.add(m5);}
		        	m5 = new Chunk("Exclusively Prepared For :  "+CName, garamond); 
			p5.add(m5);
    		p5.setIndentationLeft(110);
			document.add(p5);	
			Paragraph p55 = new Paragraph();
			Chunk m555; 
			for (int j=0;j<18;j++){ m555 = new Chunk(" \n", garamond);p55.add(m555);}
			    	m555 = new Chunk("Prepared By :\n", garamond); 
			p55.add(m555);
    		p55.setIndentationLeft(200);
    		document.add(p55);
			
			Paragraph p555 = new Paragraph();
		    Chunk m5551 = new Chunk(Common.UName+" \n", garamond1); 
		    Chunk m5552 = new Chunk(Common.UAdd+" \n", garamond2);
		    Chunk m5553 = new Chunk(Common.UMob+" \n", garamond2); 
		    Chunk m5554 = new Chunk(Common.UEmail+" \n", garamond2); 
		    Chunk m5555 = new Chunk(Common.UDeg+" \n", garamond2); 
		    p555.add(m5551); p555.add(m5552);p555.add(m5553);p555.add(m5554);p555.add(m5555);
    		p555.setIndentationLeft(90);
    		document.add(p555);
			//Cover page			
	
    		//Work sheet page	
			Chunk m,nl;
			PdfPTable table,table8;
			document.newPage();
			
			document.add(setImages(context,R.drawable.hiback,(float) 578.0,(float) 100.0,(float) 10.0,(float) 725.0));
			Paragraph p = new Paragraph();
			nl = new Chunk(" \n", garamond); 			p.add(nl);
			m = new Chunk(PlanName+" \n", garamond); 	p.add(m);
			p.setIndentationLeft(210);
			document.add(p);
			Paragraph p1 = new Paragraph();
		    m = new Chunk("Name  :  "+CName, garamond1); 	p1.add(m);
    		p1.add(nl);	p1.setIndentationLeft(50);
			document.add(p1);
			Paragraph p11 = new Paragraph();
		    // The run of spaces places Sum Assured to the right on the same line as Age. Changing
		    // the font or size shifts it.
		    m = new Chunk("Age  :  "+Age+"                                                    Sum Assured  :  "+SumA, garamond1); 	p11.add(m);
    		p11.add(nl);	p11.setIndentationLeft(50);
			document.add(p11);
			Paragraph p111 = new Paragraph();
			m = new Chunk("Term  :  "+Term+"                                               Mode  :  Yearly", garamond1); 	p111.add(m);
     		p111.setIndentationLeft(50);
			document.add(p111);
			Paragraph p1111 = new Paragraph();
			m = new Chunk("Premium  :  "+Premium, garamond1); 	p1111.add(m);
    		p1111.setIndentationLeft(50);
			document.add(p1111);
			
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			
			// We create a table that has 10 columns. We also set table width.
		    table = new PdfPTable(10);
			table.setWidthPercentage(100f);
			table.getDefaultCell().setBorder(0);
            // We set the table widths relative to the whole table's width.
			table.setWidths(new float[] {6, 5, 13, 13, 10, 10,10, 10, 12, 11});
			table.setSpacingBefore(5);
			table.setSpacingAfter(5);
			table.addCell(ac("Year"));
			table.addCell(ac("Age"));
			table.addCell(ac("Risk Covered Normal"));
			table.addCell(ac("Risk Covered Accidental"));
			table.addCell(ac("Premium"));
			table.addCell(ac("Tax Saved"));
			table.addCell(ac("Net Premium"));
			table.addCell(ac("Surrender"));
			table.addCell(ac("Loan Value"));
			table.addCell(ac("Maturity"));
						
			// Repeats the first row as the header on every page the table spans.
			table.setHeaderRows(1);
			
			// Every CFmanage t* list must hold at least tYr.size() entries, or get(i) throws. An
			// empty tYr leaves only the header row.
			for(int i=0;i<=CFmanage.tYr.size()-1;i++){
				
				// The last row uses ac, the same style as the header, while the other rows use
				// ac1.
				if(i==CFmanage.tYr.size()-1){
				table.addCell(ac(CFmanage.tYr.get(i)));   
				table.addCell(ac(CFmanage.tAg.get(i)));
				table.addCell(ac(CFmanage.tNt.get(i)));
				table.addCell(ac(CFmanage.tAc.get(i)));
				table.addCell(ac(CFmanage.tPr.get(i)));
				table.addCell(ac(CFmanage.tTx.get(i)));
				table.addCell(ac(CFmanage.tNP.get(i)));
				table.addCell(ac(CFmanage.tSu.get(i)));
				table.addCell(ac(CFmanage.tLn.get(i)));
				table.addCell(ac(CFmanage.tMt.get(i)));
				}
				else{
					   table.addCell(ac1(CFmanage.tYr.get(i)));   
					   table.addCell(ac1(CFmanage.tAg.get(i)));
					   table.addCell(ac1(CFmanage.tNt.get(i)));
					   table.addCell(ac1(CFmanage.tAc.get(i)));
					   table.addCell(ac1(CFmanage.tPr.get(i)));
					   table.addCell(ac1(CFmanage.tTx.get(i)));
					   table.addCell(ac1(CFmanage.tNP.get(i)));
					   table.addCell(ac1(CFmanage.tSu.get(i)));
					   table.addCell(ac1(CFmanage.tLn.get(i)));
					   table.addCell(ac1(CFmanage.tMt.get(i)));
					}
			}
			document.add(table);
			
			
			// The empty paragraphs only add vertical space before the notes.
			document.add(new Paragraph("", arial10));
			document.add(new Paragraph("", arial10));
			document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6));
			document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6));
			document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6));
			document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));
			
			
			//Work sheet page			
			if(PdfPages.iAcopy.equals("Yes")){
			document.newPage();//Acopy
			document.add(setImages(context,R.drawable.polimage,(float) 578.0,(float) 100.0,(float) 10.0,(float) 725.0));
			document.add(Chunk.NEWLINE);
    		document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
    		document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
    		document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
    		document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(new Paragraph("                                       Plan Premium Summary", garamond));

			// These widths also add up to 100, across 9 columns.
			table8 = new PdfPTable(9);
			table8.setWidthPercentage(100f);table8.getDefaultCell().setBorder(0);
			table8.setWidths(new float[] {12, 10, 12, 12, 12,12, 10, 10, 10});
			table8.setSpacingBefore(5);table8.setSpacingAfter(5);
			table8.addCell(ac("D.O.C."));
			table8.addCell(ac("Plan"));
			table8.addCell(ac("Term"));
			table8.addCell(ac("PPT"));
			table8.addCell(ac("Sum Assured"));
			table8.addCell(ac("Acc.Sum Assured"));
			table8.addCell(ac("Yearly"));
			table8.addCell(ac("Half-Yearly"));
			table8.addCell(ac("Single"));
			table8.setHeaderRows(1);						
			for(int i=0;i<=CFmanage.Plan.size()-1;i++){				
				// The last entry of each CFmanage list is read as the totals row. Its DOC, Plan,
				// Term, PPT and Sgl values are never printed.
				if(i==CFmanage.Plan.size()-1){
					   table8.addCell(ac("Total :"));   
					   table8.addCell(ac(""));
					   table8.addCell(ac(""));
					   table8.addCell(ac(""));
					   table8.addCell(ac(Bonusrate2013.IC(CFmanage.SA.get(i))));
					   table8.addCell(ac(Bonusrate2013.IC(CFmanage.AccSA.get(i))));
					   table8.addCell(ac(Bonusrate2013.IC(CFmanage.Yly.get(i))));
					   table8.addCell(ac(Bonusrate2013.IC(CFmanage.Hly.get(i))));
					   table8.addCell(ac(""));
					}
				else{
					   table8.addCell(ac1(CFmanage.DOC.get(i)));   
					   table8.addCell(ac1(CFmanage.Plan.get(i)));
					   table8.addCell(ac1(CFmanage.Term.get(i)));
					   table8.addCell(ac1(CFmanage.PPT.get(i)));
					   table8.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(i))));
					   table8.addCell(ac1(Bonusrate2013.IC(CFmanage.AccSA.get(i))));
					   table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(i))));
					   table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(i))));
					   table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Sgl.get(i))));
					}
			    }
			document.add(table8);
			document.add(new Paragraph("", arial10));
			document.add(new Paragraph("", arial10));			
			document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6));
			document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6));
			document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6));
			document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));	
			
			}
			
		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		}
		finally
		{
			// Closing the document finishes the PDF. Through the writer, it also closes the output
			// stream opened above.
			document.close();
		}
		// Open the created PDF
					
		 String filePath= Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
		 File dir = new File(filePath);
		 File file = new File(dir, title+".pdf");

	     Intent intent = new Intent(Intent.ACTION_VIEW);
	     intent.setDataAndType(Uri.fromFile(file), "application/pdf");
	     // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
	     intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
	     context.startActivity(intent);
	}
}
