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
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import perfect.pertabplus.R;

public class PdfPages {
	
	 
    public static String iPlanName="" ,iPlanNo="", iCName="", iAge="", iSumA="", iTerm="", iPremium="", iMode="" ,iAcopy="Yes" ,iProAmount="";
    protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 10, Font.NORMAL, BaseColor.BLACK);
    protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 6, Font.NORMAL, BaseColor.BLACK);
    protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 15, Font.BOLD, BaseColor.BLACK);
    protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 12, Font.BOLD, BaseColor.BLACK);
    protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 12, Font.NORMAL, BaseColor.BLACK);

	/**
	 * Builds a multi-page A4 presentation PDF named Filename.pdf in the PerfectPresntation folder
	 * on external storage, then asks the system to open it. The customer fields are copied from
	 * the static fields once, at entry, so later changes to those fields do not affect a run
	 * already started.
	 */
	public static void createPdfLong815(String Filename, Context classname, SharedPreferences settings) {
		
		String PlanName = iPlanName;
		String iPlanNo = PdfPages.iPlanNo;
		String CName = iCName;
		String Age = iAge;
		String SumA = iSumA;
		String Term = iTerm;
		String Premium = iPremium;
		String Mode = iMode;
		String iAcopy=PdfPages.iAcopy;
		String ProAmount= iProAmount;
		// This runs before the Common user fields are read in the Prepared By block, so it must
		// stay ahead of them.
		Common.SelectCusMaster(settings);
		
		// An empty name becomes "No Name.pdf". A null name throws here, before any file is
		// touched.
		if(Filename.equals("")){ Filename="No Name";}
		Document doc = new Document();
		try {
			String tExternalStorageDirectory=Environment.getExternalStorageDirectory().getAbsolutePath();
			String path = tExternalStorageDirectory+"/PerfectPresntation";
			File dir = new File(path);
			if(!dir.exists()){dir.mkdirs();}
			Log.d("PDFCreator", "PDF Path: " + path);
			File file = new File(dir, Filename+".pdf");
			// A missing folder, for example when mkdirs failed, surfaces here as
			// FileNotFoundException, which the IOException handler catches. No explicit close is
			// needed, because doc.close() in finally closes the writer and its stream.
			FileOutputStream fOut = new FileOutputStream(file);
			// The writer must be attached before doc.open(), or nothing is written to fOut.
			PdfWriter.getInstance(doc, fOut);
			doc.setPageSize(PageSize.A4);
			doc.setMargins(10, 10, 10, 10);
			doc.open();		
			doc.newPage();
			doc.add(PdfPages.setImages(classname,R.drawable.llimg815,578,795,10,20));
			Paragraph pe = new Paragraph();
            // 25 blank lines at size 15 push the cover text down the page. Changing the count or
            // the font moves it.
            for(int ii=0;ii<25;ii++){
            	Chunk chunk = new Chunk(" \n",garamond);
            	pe.add(chunk);
            }
            // This loop runs exactly once.
            for(int ii=0;ii<=0;ii++){
	           	Chunk chunk;
	           	chunk = new Chunk("Exclusively Prepared For :  "+CName,garamond);	
	        	pe.add(chunk);
            }
            pe.setIndentationLeft(110);
            doc.add(pe);
            pe = new Paragraph();
            for(int ii=0;ii<18;ii++){
            	Chunk chunk = new Chunk(" \n",garamond);
            	pe.add(chunk);
            }
            for(int ii=0;ii<=0;ii++){
	           	Chunk chunk;
	           	chunk = new Chunk("Prepared By :\n",garamond);	
	        	pe.add(chunk);
            }
            pe.setIndentationLeft(200);
            doc.add(pe);
            pe = new Paragraph();
            Chunk chunk = new Chunk(Common.UName+" \n",garamond1);
        	pe.add(chunk);
        	chunk = new Chunk(Common.UAdd+" \n",garamond2);	
        	pe.add(chunk);
        	chunk = new Chunk(Common.UMob+" \n",garamond2);		
        	pe.add(chunk);
        	chunk = new Chunk(Common.UEmail+" \n",garamond2);		
        	pe.add(chunk);
        	chunk = new Chunk(Common.UDeg+" \n",garamond2);		
        	pe.add(chunk);
        	pe.setIndentationLeft(90);
            doc.add(pe);
            doc.newPage();
            doc.add(PdfPages.setImages(classname,R.drawable.hiback,578,100,10,725)); 
            pe = new Paragraph();
            // blank line chunk, reused below as a spacer after the detail lines
            Chunk spacer = new Chunk(" \n",garamond);
        	pe.add(spacer);
        	chunk = new Chunk(PlanName+" \n",garamond);
        	pe.add(chunk);
        	pe.setIndentationLeft(210);
            doc.add(pe);
            pe = new Paragraph();
            chunk = new Chunk("Name  :  "+CName,garamond1);	
        	pe.add(chunk);
        	pe.add(spacer);
        	pe.setIndentationLeft(50);
            doc.add(pe);
            pe = new Paragraph();
            chunk = new Chunk("Age  :  "+Age+"                                                    Sum Assured  :  "+SumA,garamond1);	
        	pe.add(chunk);
        	pe.add(spacer);
        	pe.setIndentationLeft(50);
            doc.add(pe);
            pe = new Paragraph();
            chunk = new Chunk("Term  :  "+Term+"                                               Mode  :  "+Mode,garamond1);	
        	pe.add(chunk);
        	pe.setIndentationLeft(50);
            doc.add(pe);
            pe = new Paragraph();
            chunk = new Chunk("Premium  :  "+Premium+"                                        Projected Amount :  "+ProAmount,garamond1);	
        	pe.add(chunk);
        	pe.setIndentationLeft(50);
            doc.add(pe);
			doc.add( Chunk.NEWLINE);
			doc.add( Chunk.NEWLINE); 
			
			// The column count must equal the length of the widths array, or setWidths throws
			// DocumentException. Each row below must add exactly 10 cells.
			PdfPTable table = new PdfPTable(10);
			table.setWidthPercentage(100);
			table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			
			// These are relative widths that sum to 100, so each reads as a percentage of the page
			// width.
			float[] columnWidths = new float[] {6f,5f, 13f,13f,10f,10f,10f,10f,12f,11f,};
			table.setWidths(columnWidths);
			table.setSpacingBefore(5f);       // Space Before table starts, like margin in Paragraphs
			table.setSpacingAfter(5f); 
			
			for (int k=0;k<=0;k++) {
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
			}
			
			// The first row is repeated at the top of every page the table spans.
			table.setHeaderRows(1);    // This is the end of the table header
			 
			// Every CFmanage list is indexed by i, so each must be at least as long as tYr. The
			// last entry is drawn with ac, the same style as the header, and the others with ac1.
			// An empty tYr gives a header-only table.
			for(int i = 0; i <= CFmanage.tYr.size() - 1; i++) {  
				if(i==CFmanage.tYr.size() - 1){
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
				}
				else{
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
			doc.add(table);
			doc.add(new Paragraph("",arial10));
			doc.add(new Paragraph("",arial10));
			// The same disclaimer text is repeated under the summary table, so both copies must be
			// edited together.
			doc.add(new Paragraph("• Perfect Plan Happy Retirement is a combination of LIC plans specially researched to meet the objective of securing a financially",arial6));
			doc.add(new Paragraph("independent life for yourself and your spouse on retirement.",arial6));
			doc.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.",arial6));
			doc.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
			doc.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
			doc.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
			
	            // This is an exact, case-sensitive match, so only "Yes" adds the premium summary
	            // page.
	            if(iAcopy.equals("Yes")){
	            doc.newPage();
	            doc.add(PdfPages.setImages(classname,R.drawable.polimage,578,100,10,725)); 
				doc.add( Chunk.NEWLINE);
				doc.add( Chunk.NEWLINE); 
				doc.add( Chunk.NEWLINE); 
				doc.add( Chunk.NEWLINE); 
				doc.add( Chunk.NEWLINE); 
				doc.add( Chunk.NEWLINE); 
				doc.add( Chunk.NEWLINE); 
				doc.add( Chunk.NEWLINE); 
				doc.add( Chunk.NEWLINE); 
				doc.add(new Paragraph("                                       Plan Premium Summary",garamond));

				
				PdfPTable table8 = new PdfPTable(8);
				table8.setWidthPercentage(100);
				table8.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				
				// These widths sum to 100: 15 + 4×13 + 3×11.
				float[] columnWidths8 = new float[] {15f,13f, 13f,13f,13f,11f,11f,11f};
				table8.setWidths(columnWidths8);
				table8.setSpacingBefore(5f); // Space Before table starts, like margin in Paragraphs
				table8.setSpacingAfter(5f); 
				
				for (int k=0;k<=0;k++) {
					table8.addCell(ac("Plan/Term/PPT"));
					table8.addCell(ac("Sum Assured"));
					table8.addCell(ac("Acc.Sum Assured"));
					table8.addCell(ac("Yearly"));
					table8.addCell(ac("Half-Yearly"));
					table8.addCell(ac("Quarterly"));
					table8.addCell(ac("ECS/SSS"));
					table8.addCell(ac("Settlement"));
				}
				table8.setHeaderRows(1);    // This is the end of the table header
				// The last entry is the totals row. Its label is "Total :" and its settlement cell
				// is blank, so the row must keep 8 cells.
				for(int i = 0; i <= CFmanage.Plan.size() - 1; i++) {  
					if(i==CFmanage.Plan.size() - 1){
						 table8.addCell(ac("Total :"));
						 table8.addCell(ac(Bonusrate2013.IC(CFmanage.SA.get(i))));
						 table8.addCell(ac(Bonusrate2013.IC(CFmanage.AccSA.get(i))));
						 table8.addCell(ac(Bonusrate2013.IC(CFmanage.Yly.get(i))));
						 table8.addCell(ac(Bonusrate2013.IC(CFmanage.Hly.get(i))));
						 table8.addCell(ac(Bonusrate2013.IC(CFmanage.Qly.get(i))));
						 table8.addCell(ac(Bonusrate2013.IC(CFmanage.Ecs.get(i))));
						 table8.addCell(ac(""));
					}
					else{
						// This joins plan, term and paying term with dots. For example, 815, 20
						// and 15 give "815.20.15".
						String iNM=CFmanage.Plan.get(i)+"."+CFmanage.Term.get(i)+"."+CFmanage.PPT.get(i);
						 table8.addCell(ac1(iNM));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(i))));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.AccSA.get(i))));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(i))));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(i))));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Qly.get(i))));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Ecs.get(i))));
						 table8.addCell(ac1(Common.SORet(CFmanage.SO.get(i))));
					}		 
				}
				doc.add(table8);
				doc.add(new Paragraph("",arial10));
				doc.add(new Paragraph("",arial10));
				doc.add(new Paragraph("• Perfect Plan Happy Retirement is a combination of LIC plans specially researched to meet the objective of securing a financially",arial6));
				doc.add(new Paragraph("independent life for yourself and your spouse on retirement.",arial6));
				doc.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.",arial6));
				doc.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
				doc.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
				doc.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
				
				}
		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		} finally {
			doc.close();
		}		
		// This runs after the try whether writing succeeded or not, so the viewer is launched on
		// whatever file exists at this path. The path must stay identical to the one built inside
		// the try.
		String tExternalStorageDirectory=Environment.getExternalStorageDirectory().getAbsolutePath();
		String path = tExternalStorageDirectory+"/PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename+".pdf");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		// This keeps the viewer out of the back stack once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		classname.startActivity(intent);
	}
	
}
