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
 * Builds a multi-page presentation PDF from static inputs and the CFmanage lists, saves it to
 * external storage and opens it in a PDF viewer.
 */
public class PdfPages {
	/**
	 * Callers set these before calling createPdfSelfMix. iAcopy starts as "Yes", so the premium
	 * summary page is included unless it is changed.
	 */
	public static String iPlanName="", iPlanNo="", iCName="",iAge="",iSumA="",iTerm="",iPremium="",iMode="",iAcopy="Yes",iProAmount="";
	/**
	 * All five fonts load the same asset and differ only in size and weight (10, 6, 15 bold, 12
	 * bold, 12 normal). Identity-H with embedding puts the glyphs in the file itself.
	 */
	protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 10,Font.NORMAL, BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 6,Font.NORMAL, BaseColor.BLACK);
	protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 15, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 12, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 12, Font.NORMAL, BaseColor.BLACK);
	public static void createPdfSelfMix(String Filename,Context s,SharedPreferences settings)
	{
		
		
		// Copies the static inputs once, so the whole document uses values from a single moment.
		// The local iAcopy shadows the static field and drives the check further down.
		String PlanName=iPlanName,iPlanNo=PdfPages.iPlanNo,CName=iCName,Age=iAge,SumA=iSumA,Term=iTerm,Premium=iPremium,Mode=iMode,iAcopy=PdfPages.iAcopy,iProp=iProAmount;
		// Runs before the cover page reads Common.UName, UAdd, UMob, UEmail and UDeg.
		Common.SelectCusMaster(settings);
		 
		// Filename must not be null. An empty name saves as "No Name.pdf", and an existing file
		// with that name is overwritten.
		if(Filename.equals(""))
		{
			Filename="No Name";
		}
		
			Document document = new Document();
			try 
			{
				String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			    File dir = new File(path);
			    // If the folder still cannot be created, opening the stream throws IOException,
			    // which the catch below logs.
			    if(!dir.exists())
			      dir.mkdirs();
			    Log.d("PDFCreator", "PDF Path: " + path);

			    File file = new File(dir, Filename+".pdf");
			    FileOutputStream fOut = new FileOutputStream(file);
			    
				// The writer has to be attached before open(), and the page size and margins set
				// before open(), or the first page will not get them.
				PdfWriter.getInstance(document,fOut);
			    
			    	document.setPageSize(PageSize.A4);

	            	document.setMargins(10f, 10f, 10f, 10f);

	            	document.open();	           	
	            	document.newPage();
	            	document.add(setImages(s, R.drawable.mixplan,578f,795f,10f,20f));
	            	
	            	Paragraph preface = new Paragraph();
	            	 // Twenty-five blank 15pt lines push the client line down the cover image.
	            	 // Changing this count or the font moves that text.
	            	 for(int i=0;i<25;i++){
	            		 Chunk chunk= new Chunk(" \n",garamond);
	            			 preface.add(chunk);
	            	 }
	            	 Chunk chunk = new Chunk(
				    		 "Exclusively Prepared For :  " +CName, garamond);
				    preface.add(chunk);
	            	preface.setIndentationLeft(110);	           
				    document.add(preface);
				    
				    Paragraph preface2 = new Paragraph();
	            	 for(int i=0;i<18;i++){
	            		 Chunk chunk2 = new Chunk(" \n",garamond);
	            		 preface2.add(chunk2);
	            	 }
	            	 Chunk chunk2 = new Chunk(
				    		 "Prepared By :\n", garamond);
	            	 preface2.add(chunk2);
	            	 preface2.setIndentationLeft(200);
				    document.add(preface2);
				    
				    Paragraph preface3 = new Paragraph();
	            	 Chunk chunk1 = new Chunk(Common.UName+" \n", garamond1);
	            	 Chunk chunk21 = new Chunk(Common.UAdd+" \n", garamond2);
	            	 Chunk chunk31 = new Chunk(Common.UMob+" \n", garamond2);
	            	 Chunk chunk41 = new Chunk(Common.UEmail+" \n", garamond2);
	            	 Chunk chunk51 = new Chunk(Common.UDeg+" \n", garamond2);
	            	 preface3.add(chunk1);
	            	 preface3.add(chunk21);
	            	 preface3.add(chunk31);
	            	 preface3.add(chunk41);
	            	 preface3.add(chunk51);
				    
				    preface3.setIndentationLeft(90);
				    document.add(preface3);
				    document.newPage();
				    document.add(setImages(s, R.drawable.hiback,578f,100f,10f,725f));
				    
			    // chunk11 is one blank-line chunk reused as a spacer in several paragraphs below.
			    Paragraph preface11 = new Paragraph();
				 Chunk chunk11 = new Chunk(
			     " \n", garamond);
				 Chunk chunk1111 = new Chunk(
						 PlanName+" \n", garamond);
				 preface11.add(chunk11);
				 preface11.add(chunk1111);
				 preface11.setIndentationLeft(210);
				 document.add(preface11);
				 
				 
				 Paragraph preface111 = new Paragraph();
				 Chunk chunk111 = new Chunk(
						    		 "Name  :  "+CName, garamond1);
				 preface111.add(chunk111);
				 preface111.add(chunk11);
				 preface111.setIndentationLeft(50);
				    document.add(preface111);
				    
				    Paragraph preface1114 = new Paragraph();
				    Chunk chunk1114= new Chunk(
				    		"Age  :  "+Age+"                                                    "
				    		+ "Sum Assured  :  "+SumA, garamond1);
							 preface1114.add(chunk1114);
							 preface1114.add(chunk11);
							 preface1114.setIndentationLeft(50);
							 document.add(preface1114);
							 
							 
							 Paragraph preface11145 = new Paragraph();
							    Chunk chunk11145= new Chunk(
							    		"Term  :  "+Term+"                                               "
							    		+ "Mode  :  "+Mode, garamond1);
										
										 preface11145.add(chunk11145);
										 preface11145.setIndentationLeft(50);
										 document.add(preface11145);
										 
										  Paragraph preface111453 = new Paragraph();
										    Chunk chunk111453= new Chunk(
										    		"Premium  :  "+Premium, garamond1);
													
													 preface111453.add(chunk111453);
													 preface111453.setIndentationLeft(50);
													 document.add(preface111453);
							 
							 document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);
							 // The column count, the 10 widths, the 10 header cells and the 10
							 // cells added per row must all agree. The widths are relative and sum
							 // to 100, so Year gets 6% of the table width.
							 PdfPTable mtable = new PdfPTable(10);
							 mtable.setWidthPercentage(100);
							 mtable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
							 float[] columnWidths2012 = new float[]{6f, 5f, 13f, 13f, 10f,10f,10f,10f,12f,11f};
							 mtable.setWidths(columnWidths2012);
							 mtable.setSpacingBefore(5); 
							 mtable.setSpacingAfter(5); 
							 
							 mtable.addCell(ac("Year"));
							 mtable.addCell(ac("Age"));
							 mtable.addCell(ac("Risk Covered Normal"));
							 mtable.addCell(ac("Risk Covered Accidental"));
							 mtable.addCell(ac("Premium"));
							 mtable.addCell(ac("Tax Saved"));
							 mtable.addCell(ac("Net Premium"));
							 mtable.addCell(ac("Loan Value"));
							 mtable.addCell(ac("Maturity"));
							 mtable.addCell(ac("Net Maturity"));
							 
							 
							 // Repeats the header row at the top of every page the table spans.
							 mtable.setHeaderRows(1);					 	
							 
							 // Every t-list is read at index i, so each must be at least as long
							 // as tYr. A shorter list throws IndexOutOfBoundsException, which is
							 // not caught here. An empty tYr gives a header-only table.
							 for (int i=0;i<=CFmanage.tYr.size()-1;i++)
								 
							 {
								  // Only the last entry is built with ac; every earlier row uses
								  // ac1.
								  if(i==CFmanage.tYr.size()-1)
									 {
										 mtable.addCell(ac(CFmanage.tYr.get(i)));
										 mtable.addCell(ac(CFmanage.tAg.get(i)));
										 mtable.addCell(ac(CFmanage.tNt.get(i)));
										 mtable.addCell(ac(CFmanage.tAc.get(i)));	
										 mtable.addCell(ac(CFmanage.tPr.get(i)));
										 mtable.addCell(ac(CFmanage.tTx.get(i)));
										 mtable.addCell(ac(CFmanage.tNP.get(i)));
										 mtable.addCell(ac(CFmanage.tLn.get(i)));
										 mtable.addCell(ac(CFmanage.tMt.get(i)));
										 mtable.addCell(ac(CFmanage.tNM.get(i)));
									 }
									 else
									 {
										 mtable.addCell(ac1(CFmanage.tYr.get(i)));
										 mtable.addCell(ac1(CFmanage.tAg.get(i)));
										 mtable.addCell(ac1(CFmanage.tNt.get(i)));
										 mtable.addCell(ac1(CFmanage.tAc.get(i)));	
										 mtable.addCell(ac1(CFmanage.tPr.get(i)));
										 mtable.addCell(ac1(CFmanage.tTx.get(i)));
										 mtable.addCell(ac1(CFmanage.tNP.get(i)));
										 mtable.addCell(ac1(CFmanage.tLn.get(i)));
										 mtable.addCell(ac1(CFmanage.tMt.get(i)));
										 mtable.addCell(ac1(CFmanage.tNM.get(i)));
									 }
							 }
							
							
							  document.add(mtable);
							  
							  document.add(new Paragraph("",arial10));
							  document.add(new Paragraph("",arial10));
							  document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.",arial6));
							  document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
							  document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
							  document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
							
							  
							  // The comparison is case-sensitive; only the exact string "Yes" adds
							  // the summary page.
							  if(iAcopy.equals("Yes"))
							  {
								  document.newPage();
								    document.add(setImages(s, R.drawable.polimage,578f,100f,10f,725f));
								    
								    document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);
								    document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);
								    document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);
								    document.add(new Paragraph("                                       Plan Premium Summary", garamond));
								    // Nine columns; the widths again sum to 100.
								    PdfPTable table8 = new PdfPTable(9);
									 table8.setWidthPercentage(100);
									 table8.getDefaultCell().setBorder(Rectangle.NO_BORDER);
									 float[] columnWidths8 = new float[]{14f, 8f, 12f,12f,12f,12f,10f,10f,10f};
									 table8.setWidths(columnWidths8);
									 table8.setSpacingBefore(5); 
									 table8.setSpacingAfter(5);

									 table8.addCell(ac("Plan/Term/PPT"));
									 table8.addCell(ac("D.O.C."));
									 table8.addCell(ac("Sum Assured"));
									 table8.addCell(ac("Acc.Sum Assured"));
									 table8.addCell(ac("Yearly"));
									 table8.addCell(ac("Half-Yearly"));
									 table8.addCell(ac("Quarterly"));
									 table8.addCell(ac("ECS/SSS"));
									 table8.addCell(ac("Single"));					 
									 table8.setHeaderRows(1);
									 
									 // The last SM_Plan entry becomes the "Total :" row. Its plan
									 // label is replaced and its Single cell is left blank. Every
									 // SM_ and Gr_Total_ list must be at least as long as SM_Plan.
									 for (int i=0;i<=CFmanage.SM_Plan.size()-1;i++)
									 {
										 if(i==CFmanage.SM_Plan.size()-1)
										 {
											 table8.addCell(ac("Total :"));
											 table8.addCell(ac(CFmanage.SM_DOC.get(i)));
											 table8.addCell(ac(Bonusrate2013.IC(CFmanage.SM_SA.get(i))));
											 table8.addCell(ac(Bonusrate2013.IC(CFmanage.SM_SA_Dab.get(i))));
											 table8.addCell(ac(Bonusrate2013.IC(CFmanage.Gr_Total_Yp.get(i))));
											 table8.addCell(ac(Bonusrate2013.IC(CFmanage.Gr_Total_Hp.get(i))));
											 table8.addCell(ac(Bonusrate2013.IC(CFmanage.Gr_Total_Qp.get(i))));
											 table8.addCell(ac(Bonusrate2013.IC(CFmanage.Gr_Total_Ep.get(i))));
											 table8.addCell(ac(""));
										 }
										 else
										 {
											 // Plan, term and PPT are joined with dots into one
											 // cell, e.g. 814.20.20.
											 table8.addCell(ac1(CFmanage.SM_Plan.get(i)+"."+CFmanage.SM_Term.get(i)+"."+CFmanage.SM_PPT.get(i)));
											 table8.addCell(ac1(CFmanage.SM_DOC.get(i)));
											 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.SM_SA.get(i))));
											 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.SM_SA_Dab.get(i))));
											 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Gr_Total_Yp.get(i))));
											 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Gr_Total_Hp.get(i))));
											 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Gr_Total_Qp.get(i))));
											 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Gr_Total_Ep.get(i))));
											 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Gr_Total_Sp.get(i))));
										 }
									 }
									 
									 document.add(table8);
									 
									 document.add(new Paragraph("",arial10));
									  document.add(new Paragraph("",arial10));
									  document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.",arial6));
									  document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
									  document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
									  document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
	
							  }
            }
		
			
			catch (DocumentException de) {
				Log.e("PDFCreator", "DocumentException:" + de);
			} catch (IOException e) {
				Log.e("PDFCreator", "ioException:" + e);
			}
			finally
			{
				// Closing the document finishes the PDF, and that must happen before the viewer
				// opens the file.
				document.close();
			}
			// This path has to match the one used for writing, or the viewer opens a different
			// file.
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
		    File dir = new File(path);
		    
		    File file = new File(dir, Filename+".pdf");
		    
			Intent intent = new Intent(Intent.ACTION_VIEW);
		    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		    // setFlags replaces all flags. The viewer is kept out of the back stack once the user
		    // leaves it.
		    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		    // s must be able to start an activity without FLAG_ACTIVITY_NEW_TASK. If no app
		    // handles application/pdf, the call throws.
		    s.startActivity(intent);
	}
	
}
