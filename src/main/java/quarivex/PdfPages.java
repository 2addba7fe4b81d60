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
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import perfect.pertabplus.R;

public class PdfPages 
{
	/**
	 * These fields are read into locals when the PDF is built, so they must be set before
	 * createPdfPen814 is called.
	 */
	public static String iPlanName="",iPlanNo="",iCName="",iAge="",iSumA="",iTerm="",iPremium="",iMode="",iAcopy="Yes",iProAmount="";
	
	/**
	 * Every font here loads the same embedded asset with Identity-H encoding; only size, style and
	 * colour differ. They are created once, when the class loads.
	 */
	protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 10, Font.NORMAL, BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 6, Font.NORMAL, BaseColor.BLACK);
	protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 15, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 12, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 12, Font.NORMAL, BaseColor.BLACK);
	protected static final Font garamond3 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 10, Font.NORMAL, BaseColor.WHITE);
	

	// Builds the presentation PDF and opens it in a viewer
	public static void createPdfPen814(String Filename,Context context, SharedPreferences settings) 
	{	
		int l;
		String PlanName=iPlanName;
		String PlanNo=iPlanNo;
		String CName=iCName;
		String Age=iAge;
		String SumA=iSumA;
		String Term=iTerm;
		String Premium=iPremium;
		String Mode=iMode;
		String Acopy=iAcopy;
		String ProAmount=iProAmount;
		
		// Runs before any Common.U* field is read for the "Prepared By" block.
		Common.SelectCusMaster(settings);
		// An empty name becomes "No Name" so the file is not saved as just ".pdf". The same
		// replaced name is reused when the file is opened below.
		if(Filename.equals(""))
		{
			Filename="No Name";
		}
		Document document = new Document();
		try 
		{	
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);
			File file = new File(dir, Filename + ".pdf");
			FileOutputStream fOut = new FileOutputStream(file);
			PdfWriter.getInstance(document, fOut);
			// Page size and margins are set before open() so the first page already uses them.
			document.setPageSize(PageSize.A4);
			document.setMargins(10, 10, 10, 10);
			document.open();
			
			
			// Front Page
			document.newPage();
			document.add(setImages(context,R.drawable.hr814,578,795,10,20));
			
			Paragraph front=new Paragraph();
			
			// Twenty-five blank 15pt lines push the customer name down the front page. Changing
			// the count moves the text relative to the front image.
			for(int l1=0;l1<25;l1++)
			{
				Chunk chunk11 = new Chunk(" \n",garamond);
				front.add(chunk11);
			}
			Chunk chunk02 = new Chunk("Exclusively Prepared For :  "+ CName,garamond);
			front.add(chunk02);
			front.setIndentationLeft(110);
			document.add(front);
			
			
			Paragraph list=new Paragraph();
			// A further 18 blank lines place "Prepared By" lower on the front page.
			for(int l1=0;l1<18;l1++)
			{
				Chunk chunk1 = new Chunk(" \n",garamond);
				list.add(chunk1);
			}
			Chunk chunk01 = new Chunk("Prepared By :\n",garamond);
			list.add(chunk01);
			list.setIndentationLeft(200);
			document.add(list);
			
			
			Paragraph person=new Paragraph();
			Chunk chunk0 = new Chunk(Common.UName+" \n",garamond1);
			Chunk chunk1 = new Chunk(Common.UAdd+" \n",garamond2);
			Chunk chunk11 = new Chunk(Common.UMob+" \n",garamond2);
			Chunk chunk21 = new Chunk(Common.UEmail+" \n",garamond2);
			Chunk chunk3 = new Chunk(Common.UDeg+" \n",garamond2);
			person.add(chunk0);
			person.add(chunk1);
			person.add(chunk11);
			person.add(chunk21);
			person.add(chunk3);
			person.setIndentationLeft(90);
			document.add(person);
			
			//Projected Amount
			document.newPage();
			document.add(setImages(context,R.drawable.hiback,578,100,10,725));

			Paragraph data=new Paragraph();
			// This one blank-line chunk is also added after the name and age lines as a spacer.
			Chunk chunk33 = new Chunk(" \n",garamond);
			Chunk chunk12 = new Chunk(PlanName+" \n",garamond);
			data.add(chunk33);
			data.add(chunk12);
			data.setIndentationLeft(210);
			document.add(data);
			
			Paragraph name=new Paragraph();
			Chunk chunk111 = new Chunk("Name  :  "+CName,garamond1);
			name.add(chunk111);
			name.add(chunk33);
			name.setIndentationLeft(50);
			document.add(name);

			Paragraph Age1=new Paragraph();
			// The runs of spaces line up the second label by hand in a proportional font. Longer
			// values shift it right.
			Chunk chunk1111 = new Chunk("Age  :  "+Age+"                                                    Sum Assured  :  "+SumA,garamond1);
			Age1.add(chunk1111);
			Age1.add(chunk33);
			Age1.setIndentationLeft(50);
			document.add(Age1);

			Paragraph premi=new Paragraph();
			Chunk chunk11111= new Chunk("Term  :  "+Term+"                                               Mode  :  "+Mode,garamond1);
			premi.add(chunk11111);
			premi.setIndentationLeft(50);
			document.add(premi);
			
			Paragraph proamt=new Paragraph();
			Chunk chunk12345= new Chunk("Premium  :  "+Premium+"                                        Projected Amount :  "+ProAmount,garamond1);
			proamt.add(chunk12345);
			proamt.setIndentationLeft(50);
			document.add(proamt);

			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			// The column count, the ten widths and the ten cells added per row must agree. Widths
			// are relative and sum to 100, so the Year column is 6% of the page width.
			PdfPTable table = new PdfPTable(10);
			table.setWidthPercentage(100);
			table.getDefaultCell().setBorder(0);
			float[] columnWidth = new float[] { 6,5,13, 13, 10, 10, 10, 10, 12, 11 };
			table.setWidths(columnWidth);
			table.setSpacingBefore(5f);
			table.setSpacingAfter(5f);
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

			// Marks the first row as a header, so it repeats on every page the table spans.
			table.setHeaderRows(1);

			// The last entry of every t-list is the total row and gets ac, like the header;
			// earlier rows get ac1. All ten lists must hold at least tYr.size() entries. An empty
			// tYr leaves only the header row.
			for (int ll = 0; ll <= CFmanage.tYr.size()-1; ll++) 
			{	
				if(ll==CFmanage.tYr.size()-1)//For Total
				{
					table.addCell(ac(CFmanage.tYr.get(ll)));
					table.addCell(ac(CFmanage.tAg.get(ll)));
					table.addCell(ac(CFmanage.tNt.get(ll)));
					table.addCell(ac(CFmanage.tAc.get(ll)));
					table.addCell(ac(CFmanage.tPr.get(ll)));
					table.addCell(ac(CFmanage.tTx.get(ll)));
					table.addCell(ac(CFmanage.tNP.get(ll)));
					table.addCell(ac(CFmanage.tLn.get(ll)));
					table.addCell(ac(CFmanage.tMt.get(ll)));
					table.addCell(ac(CFmanage.tNM.get(ll)));
				} 
				else
				{
					table.addCell(ac1(CFmanage.tYr.get(ll)));
					table.addCell(ac1(CFmanage.tAg.get(ll)));
					table.addCell(ac1(CFmanage.tNt.get(ll)));
					table.addCell(ac1(CFmanage.tAc.get(ll)));
					table.addCell(ac1(CFmanage.tPr.get(ll)));
					table.addCell(ac1(CFmanage.tTx.get(ll)));
					table.addCell(ac1(CFmanage.tNP.get(ll)));
					table.addCell(ac1(CFmanage.tLn.get(ll)));
					table.addCell(ac1(CFmanage.tMt.get(ll)));
					table.addCell(ac1(CFmanage.tNM.get(ll)));
				}
			}
			document.add(table);
			// Empty paragraphs add vertical space before the footnotes.
			document.add(new Paragraph("",arial10));
			document.add(new Paragraph("",arial10));
			document.add(new Paragraph("\u2022 Perfect Plan Happy Retirement is a combination of LIC plans specially researched to meet the objective of securing a financially",arial6));
			document.add(new Paragraph("independent life for yourself and your spouse on retirement.",arial6));
			document.add(new Paragraph("\u2022 Loan calculation is done on the basis of present surrender value rates.",arial6));
			document.add(new Paragraph("\u2022 The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
			document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
			document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
			
			//Premium Summary
			
			if(iAcopy.equals("Yes"))
			{
				document.newPage();
				document.add(setImages(context,R.drawable.polimage,578,100,10,725));
				
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(new Paragraph("                                       Plan Premium Summary",garamond));
				PdfPTable table8 = new PdfPTable(8);
				table8.setWidthPercentage(100);
				table8.getDefaultCell().setBorder(0);
				// Eight columns. The widths also sum to 100 (15 + 4×13 + 3×11), so each unit is 1%
				// of the table width.
				float[] columnWidth8 = new float[] { 15,13,13, 13, 13, 11, 11, 11 };
				table8.setWidths(columnWidth8);
				table8.setSpacingBefore(5f);
				table8.setSpacingAfter(5f);   
				table8.addCell(ac("Plan/Term/PPT"));
				table8.addCell(ac("Sum Assured"));
				table8.addCell(ac("Acc.Sum Assured"));
				table8.addCell(ac("Yearly"));
				table8.addCell(ac("Half-Yearly"));
				table8.addCell(ac("Quarterly"));
				table8.addCell(ac("ECS/SSS"));
				table8.addCell(ac("Single"));
				table8.setHeaderRows(1);

				// The last Plan entry is the total row. It shows "Total:" and a blank Single cell,
				// while plan rows show "0" there. SA, AccSA, Yly, Hly, Qly and Ecs must be at
				// least as long as Plan.
				for (l = 0; l <= CFmanage.Plan.size()-1; l++) 
				{	
					if(l==CFmanage.Plan.size()-1)//for Total
					{
						table8.addCell(ac("Total:"));
						table8.addCell(ac(Bonusrate2013.IC(CFmanage.SA.get(l))));
						table8.addCell(ac(Bonusrate2013.IC(CFmanage.AccSA.get(l))));	
						table8.addCell(ac(Bonusrate2013.IC(CFmanage.Yly.get(l))));
						table8.addCell(ac(Bonusrate2013.IC(CFmanage.Hly.get(l))));
						table8.addCell(ac(Bonusrate2013.IC(CFmanage.Qly.get(l))));
						table8.addCell(ac(Bonusrate2013.IC(CFmanage.Ecs.get(l))));
						table8.addCell(ac(""));
					}
					else
					{
						table8.addCell(ac1(CFmanage.Plan.get(l)+"."+CFmanage.Term.get(l)+"."+CFmanage.PPT.get(l)));
						table8.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(l))));
						table8.addCell(ac1(Bonusrate2013.IC(CFmanage.AccSA.get(l))));	
						table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(l))));
						table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(l))));
						table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Qly.get(l))));
						table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Ecs.get(l))));
						table8.addCell(ac1("0"));
					}
				}
				document.add(table8);
				document.add(new Paragraph("",arial10));
				document.add(new Paragraph("",arial10));
				document.add(new Paragraph("\u2022 Perfect Plan Happy Retirement is a combination of LIC plans specially researched to meet the objective of securing a financially",arial6));
				document.add(new Paragraph("independent life for yourself and your spouse on retirement.",arial6));
				document.add(new Paragraph("\u2022 Loan calculation is done on the basis of present surrender value rates.",arial6));
				document.add(new Paragraph("\u2022 The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
				document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
				document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
			}
		}catch (DocumentException de) {Log.e("PDFCreator","DocumentException:" + de);} catch (IOException e) {Log.e("PDFCreator", "ioException:" + e);} finally {document.close();}
		// This must build the same directory and file name as the try block, or the viewer opens a
		// different file.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename+".pdf");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),"application/pdf");
		// NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		context.startActivity(intent);
	}
	
}
