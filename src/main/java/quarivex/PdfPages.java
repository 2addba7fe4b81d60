/*
 * Builds multi-page A4 PDF reports of insurance plan figures with iText and hands each finished
 * file to a PDF viewer through an Android intent. Each public create method follows the same path:
 * copy the static i* strings, call Common.SelectCusMaster, write a cover page, a detail page with
 * a year-by-year table, and usually a premium summary page into the PerfectPresntation folder on
 * external storage, close the document, then start an ACTION_VIEW activity. The table rows come
 * from static lists and arrays in CFmanage and JeevanAksaya, and the client and agent text comes
 * from static fields of Common, so callers must fill those before calling. setImages, ac and ac1
 * are the shared helpers that place pictures and build the two kinds of table cell. A
 * DocumentException or IOException is passed to Common.massege as a message, and the method
 * returns without opening a viewer.
 */
package quarivex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import perfect.pertabplus.R;

public class PdfPages 
{
	/**
	 * Plain static strings shared by every builder and by whatever code fills them; nothing here
	 * synchronizes access, so two builds running at once read whatever was assigned last. iAcopy
	 * starts as "Yes", so the summary page is written unless a caller stores another value; the
	 * tests use equals, which is exact and case-sensitive, so "yes" or "YES" turns the page off.
	 * The Arogya-style builder near the end assigns "Yes" to iAcopy itself, and that value stays
	 * for every later call.
	 */
	public static String iPlanName="",iPlanNo="",iCName="",iAge="",iSumA="",iTerm="",iPremium="",iMode="",iAcopy="Yes",iProAmount="";
	
	/**
	 * Static final fonts, created once when the class loads. The Identity-H encoding with
	 * embedding on puts the font inside the PDF, so text such as the bullet character in the
	 * disclaimers is drawn with this font on any reader. arial10 styles every table cell through
	 * ac and ac1; arial6 styles the disclaimer lines; empty arial10 paragraphs serve as small
	 * gaps.
	 */
	protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 10, Font.NORMAL, BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 6, Font.NORMAL, BaseColor.BLACK);
	/**
	 * Despite the name, each garamond font loads the same arial_reg.ttf file and differs only in
	 * size, weight and colour. garamond, at 15pt bold, is used for the cover headings, the plan
	 * name line and the page titles; garamond1 (12pt bold) styles the agent name and the detail
	 * lines; garamond2 (12pt normal) styles the agent's contact lines.
	 */
	protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 15, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 12, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 12, Font.NORMAL, BaseColor.BLACK);
	/**
	 * White 10pt variant. Several builders declare a local variable named garamond3 with other
	 * settings, and inside those methods the local hides this field.
	 */
	protected static final Font garamond3 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H",true, 10, Font.NORMAL, BaseColor.WHITE);
	

	// Builds the presentation PDF and opens it in a viewer
	public static void createPdfPen814(String Filename,Context context, SharedPreferences settings) 
	{	
		// Writes the plan 814 report: the cover picture with the client and agent text, the detail
		// page with the yearly table, and, when the static iAcopy equals "Yes", the premium
		// summary page. l is declared at method level only because the summary loop uses it as its
		// counter.
		int l;
		// Snapshot of the static inputs at entry. The summary test further down reads the static
		// iAcopy, not the Acopy copy made here, so a value assigned to the static during the build
		// is the one that decides.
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
		
		// Called first with the caller's settings, before any Common field is read for the cover
		// page.
		Common.SelectCusMaster(settings);
		// Filename must not be null: equals is called on it, so null throws NullPointerException
		// before any file exists. Only the exact empty string is replaced; a name made of spaces
		// is kept as it is and produces a file named with those spaces.
		if(Filename.equals(""))
		{
			Filename="No Name";
		}
		// Created outside the try so that the finally block can close it on every path, including
		// after a failure halfway through the pages.
		Document document = new Document();
		try 
		{	
			// The folder sits directly under the external storage root. mkdirs creates any missing
			// parents, and its result is not checked; if the folder cannot be made, the
			// FileOutputStream below throws FileNotFoundException, an IOException, which the catch
			// turns into the user message.
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);
			// Filename is used as given. A name with a slash points into a subfolder that is not
			// created here, and FileOutputStream truncates an existing file of the same name, so
			// an earlier report with that name is replaced.
			File file = new File(dir, Filename + ".pdf");
			FileOutputStream fOut = new FileOutputStream(file);
			// The writer must be attached to the document before open(). Page size and margins are
			// set before open() so they apply from the first page.
			PdfWriter.getInstance(document, fOut);
			document.setPageSize(PageSize.A4);
			// Ten points on each side. An A4 page is 595 by 842 points, which leaves 595 - 20 =
			// 575 points of text width; the tables below use 100 percent of that width.
			document.setMargins(10, 10, 10, 10);
			document.open();
			
			
			// Front Page
			document.newPage();
			// Places the cover picture at an absolute position, lower-left corner (10, 20), scaled
			// to 578 by 795, so it reaches x = 588 and y = 815 inside the 595 by 842 page. An
			// absolutely placed image does not move the text cursor, so the text added next still
			// starts at the top margin and lies over the picture.
			document.add(setImages(context,R.drawable.hr814,578,795,10,20));
			
			Paragraph front=new Paragraph();
			
			// Twenty-five blank 15pt lines push the client line down the page over the cover
			// picture. Changing this count, or the font of the blanks, moves where the line lands.
			for(int l1=0;l1<25;l1++)
			{
				Chunk chunk11 = new Chunk(" \n",garamond);
				front.add(chunk11);
			}
			Chunk chunk02 = new Chunk("Exclusively Prepared For :  "+ CName,garamond);
			front.add(chunk02);
			// The left indents on this page (110 here, 200 and 90 below) are fixed offsets in
			// points from the margin, so longer names are not centred again and may wrap to a
			// second line.
			front.setIndentationLeft(110);
			document.add(front);
			
			
			Paragraph list=new Paragraph();
			// Eighteen more blank lines start after the client line, so "Prepared By" lands lower
			// on the same cover. If names wrap and the blanks run past the bottom margin, iText
			// moves the rest onto a new page and the cover spreads over two pages.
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
			// Each agent field from Common gets its own line through the trailing " \n". String
			// concatenation turns a null field into the text null, so an unset field shows that
			// word instead of failing.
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
			// Header band of the detail page: 578 by 100 placed at (10, 725), so it covers y = 725
			// to 825, just below the 842-point top edge. As on the cover, the band takes no space
			// in the text flow.
			document.add(setImages(context,R.drawable.hiback,578,100,10,725));

			Paragraph data=new Paragraph();
			// chunk33 is one blank 15pt line, reused as a spacer in this paragraph and again after
			// the Name and Age lines below.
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
			// Runs of spaces, not columns, put the second field of each detail line to the right.
			// The gap is counted in characters, so a longer Age or Term value pushes Sum Assured
			// or Mode further right, and very long values wrap.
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

			// Two empty lines separate the detail lines from the table.
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			// Ten columns whose relative widths add up to 6+5+13+13+10+10+10+10+12+11 = 100, so
			// each number is that column's percentage of the table width. setWidths throws
			// DocumentException if the array length differs from the column count, which would end
			// the method through the catch below.
			PdfPTable table = new PdfPTable(10);
			table.setWidthPercentage(100);
			// The default cell only applies to cells added from plain text or phrases. Every cell
			// in this table comes from ac or ac1, which carry their own borders, so this line
			// changes nothing that is drawn here.
			table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			float[] columnWidth = new float[] { 6,5,13, 13, 10, 10, 10, 10, 12, 11 };
			table.setWidths(columnWidth);
			table.setSpacingBefore(5f);
			table.setSpacingAfter(5f);
			// Cells fill a table left to right, ten to a row, so these ten calls make the header
			// row. Any loop pass below must also add exactly ten cells, or every later cell shifts
			// into the wrong column.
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

			// Marks the first row as a header that iText repeats at the top of each page the table
			// runs onto.
			table.setHeaderRows(1);

			// One row per element of CFmanage.tYr. The other nine lists are read at the same
			// index, so each must be at least as long as tYr, or get throws
			// IndexOutOfBoundsException, which the catch blocks do not handle. The last element is
			// drawn as the totals row with ac, which has top and bottom lines; earlier rows use
			// borderless ac1. With one element the only row is the totals row; with none, only the
			// header is written. The values are printed as stored.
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
			// The two empty arial10 paragraphs that follow add small vertical gaps before the 6pt
			// disclaimer lines.
			document.add(table);
			document.add(new Paragraph("",arial10));
			document.add(new Paragraph("",arial10));
			// Each long disclaimer sentence is split across two paragraphs at a fixed word, so the
			// line break stays where it is written and does not follow the page width.
			document.add(new Paragraph("\u2022 Perfect Plan Happy Retirement is a combination of LIC plans specially researched to meet the objective of securing a financially",arial6));
			document.add(new Paragraph("independent life for yourself and your spouse on retirement.",arial6));
			document.add(new Paragraph("\u2022 Loan calculation is done on the basis of present surrender value rates.",arial6));
			document.add(new Paragraph("\u2022 The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
			document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
			document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
			
			//Premium Summary
			
			if(iAcopy.equals("Yes"))
			{
				// Summary page. It is reached only when the static iAcopy equals "Yes" exactly;
				// with any other value the report ends after the detail page.
				document.newPage();
				// Same band position and size as the detail page header: 578 by 100 at (10, 725).
				document.add(setImages(context,R.drawable.polimage,578,100,10,725));
				
				// Nine empty lines move the title below the header picture, since the picture
				// takes no space in the text flow. Changing the band height needs a matching
				// change in this count.
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
				// The leading spaces centre the title by eye; they are counted in characters, so
				// changing the font size shifts it.
				document.add(new Paragraph("                                       Plan Premium Summary",garamond));
				// Eight columns with widths 15+13+13+13+13+11+11+11 = 100 percent.
				PdfPTable table8 = new PdfPTable(8);
				table8.setWidthPercentage(100);
				table8.getDefaultCell().setBorder(Rectangle.NO_BORDER);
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

				// Uses the method-level l. The row count follows CFmanage.Plan, and Term, PPT, SA,
				// AccSA, Yly, Hly, Qly and Ecs are read at the same index, so each needs at least
				// as many entries. Plan rows join Plan, Term and PPT with dots, so entries 814, 20
				// and 20 show as 814.20.20.
				for (l = 0; l <= CFmanage.Plan.size()-1; l++) 
				{	
					if(l==CFmanage.Plan.size()-1)//for Total
					{
						// The last entry is the totals row: the text Total: in the first column,
						// the same amount columns, and an empty Single column.
						table8.addCell(ac("Total:"));
						// Each amount goes through Bonusrate2013.IC before display, and the cell
						// shows whatever string it returns.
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
						// In this builder the last column of each plan row is the constant "0",
						// not a value from CFmanage.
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
		}catch (DocumentException de) {Log.e("PDFCreator","DocumentException:" + de); Common.massege("Your Request Could Not Be Processed!", context); return;} catch (IOException e) {Log.e("PDFCreator", "ioException:" + e); Common.massege("Your Request Could Not Be Processed!", context); return;} finally {document.close();}
		// The locals inside the try are out of scope here, so the path is built again the same
		// way. It must match the path used for writing, or the viewer receives a file that does
		// not exist.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename+".pdf");
		// ACTION_VIEW with the application/pdf type lets the system choose an installed PDF app.
		// setFlags replaces any existing flags with FLAG_ACTIVITY_NO_HISTORY, which keeps the
		// viewer out of the back stack once the user leaves it. FLAG_ACTIVITY_NEW_TASK is not set,
		// so context needs to be an Activity for startActivity to be accepted.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),"application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		context.startActivity(intent);
	}
	

	//----------------------------- Plan 815 --------------------------------------------------

	// Builds the plan 815 presentation PDF and opens it in a PDF viewer
	public static void createPdfPen815(String Filename, Context context,
			SharedPreferences settings) {

		// Same layout as the 814 builder, with the hr815 cover picture. The differences are in the
		// summary page: its last column comes from CFmanage.Sgl, and its totals label is "Total
		// :". The local named iPlanNo hides the static field of that name inside this method.
		String PlanName = quarivex.PdfPages.iPlanName, iPlanNo = quarivex.PdfPages.iPlanNo, CName = quarivex.PdfPages.iCName, Age = quarivex.PdfPages.iAge, SumA = quarivex.PdfPages.iSumA, Term = quarivex.PdfPages.iTerm, Premium = quarivex.PdfPages.iPremium, Mode = quarivex.PdfPages.iMode, Acopy = quarivex.PdfPages.iAcopy, ProAmount = quarivex.PdfPages.iProAmount;

		// Called before any Common agent field is read for the cover page.
		quarivex.Common.SelectCusMaster(settings);

		// Empty name becomes No Name. A null Filename throws NullPointerException here, before the
		// folder or file is touched.
		if (Filename.equals(""))
			Filename = "No Name";

		// Declared before the try so that finally can close it.
		Document document = new Document();
		try {
			// Folder creation as in the other builders; a failure to create it surfaces as
			// FileNotFoundException from the stream below and reaches the IOException catch.
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(path);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + path);

			// An existing file with this name is truncated and overwritten.
			File file = new File(dir, Filename + ".pdf");
			FileOutputStream fOut = new FileOutputStream(file);

			// The writer is attached before open(); the A4 size and 10-point margins are set
			// before open() so the first page uses them.
			PdfWriter.getInstance(document, fOut);
			document.setPageSize(PageSize.A4);

			document.setMargins(10, 10, 10, 10);
			document.open();

			document.newPage();

			// Cover picture for this plan at (10, 20), scaled to 578 by 795, drawn beneath the
			// text that follows.
			document.add(setImages(context, R.drawable.hr815, 578, 795, 10, 20));

			Paragraph pd = new Paragraph();

			// Twenty-five blank 15pt lines move the client line down over the cover picture.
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

			// Eighteen further blank lines place "Prepared By" lower on the cover.
			for(int j=0;j<18;j++){
				Chunk cbl = new Chunk(" \n", garamond);
				p02.add(cbl);
			}

			Chunk c05 = new Chunk("Prepared By :\n", garamond);
			p02.add(c05);
			p02.setIndentationLeft(200);

			document.add(p02);

			Paragraph p01 = new Paragraph();

			// Agent block from the Common fields, one per line; a null field prints as the word
			// null.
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

			// Header band at the top of the detail page, spanning y = 725 to 825.
			document.add(setImages(context, R.drawable.hiback, 578, 100, 10,725));

			Paragraph pd1 = new Paragraph();

			// c00 is a single blank line reused as a spacer after the plan name, the Name line and
			// the Age line.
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

			// The spaces between the two fields are counted in characters, so longer values shift
			// the right-hand field.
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

			// Ten columns, widths summing to 100 percent, matching the other plan builders so all
			// reports line up the same way.
			PdfPTable table = new PdfPTable(10); 
			table.setWidthPercentage(100.0f);
			table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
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
			
			// The first row repeats at the top of each page the table continues on.
			table.setHeaderRows(1); 

			// One row per entry of tYr; the nine parallel lists must be at least as long, or get
			// throws an exception that is not caught. The last entry is the bordered totals row,
			// and the values are printed without conversion.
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
			// The two empty paragraphs after the table add spacing before the 6pt disclaimer text.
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
				// Reached only when the static iAcopy, read through the full class name, equals
				// "Yes" exactly; the local Acopy copy is not used for this test.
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
				
				
				// The leading spaces centre the title by eye at this font size.
				document.add(new Paragraph("                                       Plan Premium Summary",garamond));
			
				// Eight columns, 15+13+13+13+13+11+11+11 = 100 percent.
				PdfPTable ta = new PdfPTable(8);
				ta.setWidthPercentage(100.0f);
				ta.getDefaultCell().setBorder(Rectangle.NO_BORDER);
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
				
				// One row per entry of CFmanage.Plan, and the other eleven lists are read at the
				// same index. Plan rows take their Single value from Sgl, so Sgl must be as long
				// as Plan minus its last entry; the totals row leaves that column empty.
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
						// Plan, Term and PPT are joined with dots into the first column, for
						// example 815.21.21.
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
			// Logged under PDFCreator, then passed to Common.massege; the return skips the viewer
			// code below.
			Log.e("PDFCreator", "DocumentException:" + de);
			Common.massege("Your Request Could Not Be Processed!", context);
			return;
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
			Common.massege("Your Request Could Not Be Processed!", context);
			return;
		} finally {
			// Runs after either catch and after normal completion, so the writer always finishes.
			document.close();
		}

		// Rebuilt the same way as inside the try; both must give the same file.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename + ".pdf");

		// Opens the file in an external PDF app without keeping that app in the back stack.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		context.startActivity(intent);
	}

    /**
     * Builds an A4 PDF named after Filename in the PerfectPresntation folder on external storage,
     * then asks another app to show it. The report reads the static i* fields and the CFmanage
     * lists, so those must be filled before this is called.
     */
    public static void createPdfLong814(String Filename, Context con, SharedPreferences settings) {

        // Copies of the static inputs. Here aCop, the local copy, decides whether the summary page
        // is written, unlike the 814 and 815 builders that read the static field directly.
        String PName = iPlanName;
        String PNo = iPlanNo;
        String CN = iCName;
        String Ag = iAge;
        String SA = iSumA;
        String Tr = iTerm;
        String Prm = iPremium;
        String Md = iMode;
        String aCop = iAcopy;
        String pAmt = iProAmount;
        Common.SelectCusMaster(settings);

        String finalName = "";
        // An empty name gives "No Name.pdf". A null Filename throws here, before any file is
        // created.
        if (Filename.equals(""))
            finalName = "No Name";
        else
            finalName = Filename;

        // Declared outside the try so finally can close it.
        Document document = new Document();
        try {
            // Folder creation; a folder that cannot be made shows up as FileNotFoundException from
            // the stream below.
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/PerfectPresntation";
            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();

            Log.d("PDFCreator", "PDF Path: " + path);

            // finalName, not Filename, names the file here and in the viewer intent below; both
            // places must use the same variable.
            File file = new File(dir, finalName + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            PdfWriter.getInstance(document, fOut);

            // open the document

            document.setPageSize(PageSize.A4);
            // left, right, top, bottom border
            document.setMargins(10f, 10f, 10f, 10f);
            document.open();


            document.newPage();
            // Long-plan cover picture at (10, 20), scaled to 578 by 795, with the text drawn over
            // it.
            document.add(setImages(con,R.drawable.llimg814,578f,795f,10f,20f));

            Paragraph paragraph2 = new Paragraph();
            // Twenty-five blank 15pt lines push the client line down the cover.
            for (int i = 0; i < 25; i++) {
                Chunk chunk = new Chunk(" \n", garamond);
                paragraph2.add(chunk);

            }

            Chunk chunk1 = new Chunk("Exclusively Prepared For :  " + CN, garamond);
            paragraph2.add(chunk1);
            paragraph2.setIndentationLeft(110f);
            document.add(paragraph2);

            Paragraph paragraph3 = new Paragraph();
            // Eighteen more blank lines place "Prepared By" lower on the same page.
            for (int i = 0; i < 18; i++) {
                Chunk chunk = new Chunk(" \n", garamond);
                paragraph3.add(chunk);

            }
            Chunk chunk4 = new Chunk("Prepared By :\n", garamond);
            paragraph3.add(chunk4);
            paragraph3.setIndentationLeft(200f);
            document.add(paragraph3);

            Paragraph paragraph4 = new Paragraph();
            // Agent details from Common, one per line, printed as their string values.
            Chunk chunk5 = new Chunk(Common.UName + " \n", garamond1);
            Chunk chunk6 = new Chunk(Common.UAdd + " \n", garamond2);
            Chunk chunk7 = new Chunk(Common.UMob + " \n", garamond2);
            Chunk chunk8 = new Chunk(Common.UEmail + " \n", garamond2);
            Chunk chunk9 = new Chunk(Common.UDeg + " \n", garamond2);

            paragraph4.add(chunk5);
            paragraph4.add(chunk6);
            paragraph4.add(chunk7);
            paragraph4.add(chunk8);
            paragraph4.add(chunk9);
            paragraph4.setIndentationLeft(90f);
            document.add(paragraph4);



            document.newPage();
            // Header band of the detail page, 578 by 100 at (10, 725).
            document.add(setImages(con,R.drawable.hiback,578f,100f,10f,725f));

            Paragraph paragraph9 = new Paragraph();
            // chunk11 is the one blank spacer line reused in this paragraph and after the Name and
            // Age lines.
            Chunk chunk11 = new Chunk(" \n", garamond);
            Chunk chunk10= new Chunk(PName + " \n", garamond);

            paragraph9.add(chunk11);
            paragraph9.add(chunk10);
            paragraph9.setIndentationLeft(210f);
            document.add(paragraph9);

            Paragraph paragraph5 = new Paragraph();
            Chunk chunk12 = new Chunk("Name  :  " + CN, garamond1);
            paragraph5.add(chunk12);
            paragraph5.add(chunk11);
            paragraph5.setIndentationLeft(50f);
            document.add(paragraph5);

            Paragraph paragraph6 = new Paragraph();
            // Spaces, not columns, separate the two fields on each detail line.
            Chunk chunk13 = new Chunk("Age  :  " + Ag + "                                                    Sum Assured  :  " + SA, garamond1);
            paragraph6.add(chunk13);
            paragraph6.add(chunk11);
            paragraph6.setIndentationLeft(50f);
            document.add(paragraph6);

            Paragraph paragraph10 = new Paragraph();
            Chunk chunk14 = new Chunk("Term  :  " + Tr + "                                               Mode  :  " + Md, garamond1);
            paragraph10.add(chunk14);
            paragraph10.setIndentationLeft(50f);
            document.add(paragraph10);

            Paragraph paragraph11 = new Paragraph();
            Chunk chunk15 = new Chunk("Premium  :  " + Prm + "                                        Projected Amount :  " + pAmt, garamond1);
            paragraph11.add(chunk15);
            paragraph11.setIndentationLeft(50f);
            document.add(paragraph11);
            document.add(Chunk.NEWLINE);
            document.add(Chunk.NEWLINE);

            // Ten columns with widths that add up to 100 percent of the page text width.
            PdfPTable table = new PdfPTable(10);
            table.setWidthPercentage(100);
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            table.setWidths(new float[]{6, 5,13,13, 10, 10, 10, 10, 12, 11});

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
            // Repeats the header row when the table runs onto another page.
            table.setHeaderRows(1);


            // Rows follow tYr; the nine parallel lists must be at least as long, and the last
            // entry is drawn bordered as the totals row.
            for (int f = 0; f <= CFmanage.tYr.size() - 1; f++) {
                if(f == CFmanage.tYr.size() - 1) {
                    table.addCell(ac(CFmanage.tYr.get(f)));
                    table.addCell(ac(CFmanage.tAg.get(f)));
                    table.addCell(ac(CFmanage.tNt.get(f)));
                    table.addCell(ac(CFmanage.tAc.get(f)));
                    table.addCell(ac(CFmanage.tPr.get(f)));
                    table.addCell(ac(CFmanage.tTx.get(f)));
                    table.addCell(ac(CFmanage.tNP.get(f)));
                    table.addCell(ac(CFmanage.tLn.get(f)));
                    table.addCell(ac(CFmanage.tMt.get(f)));
                    table.addCell(ac(CFmanage.tNM.get(f)));
                }
                else {
                    table.addCell(ac1(CFmanage.tYr.get(f)));
                    table.addCell(ac1(CFmanage.tAg.get(f)));
                    table.addCell(ac1(CFmanage.tNt.get(f)));
                    table.addCell(ac1(CFmanage.tAc.get(f)));
                    table.addCell(ac1(CFmanage.tPr.get(f)));
                    table.addCell(ac1(CFmanage.tTx.get(f)));
                    table.addCell(ac1(CFmanage.tNP.get(f)));
                    table.addCell(ac1(CFmanage.tLn.get(f)));
                    table.addCell(ac1(CFmanage.tMt.get(f)));
                    table.addCell(ac1(CFmanage.tNM.get(f)));
                }
            }
            document.add(table);


            // Empty arial10 paragraphs used as vertical gaps before the disclaimer lines.
            Paragraph paragraph7 = new Paragraph("", arial10);
            document.add(paragraph7);

            Paragraph paragraph8 = new Paragraph("", arial10);
            document.add(paragraph8);

            Paragraph paragraph12 = new Paragraph("• Perfect Plan Happy Retirement is a combination of LIC plans specially researched to meet the objective of securing a financially", arial6);
            document.add(paragraph12);

            Paragraph paragraph13 = new Paragraph("independent life for yourself and your spouse on retirement.", arial6);
            document.add(paragraph13);

             Paragraph paragraph14= new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6);
            document.add(paragraph14);

             Paragraph paragraph15 = new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6);
            document.add(paragraph15);

            Paragraph paragraph16 = new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6);
            document.add(paragraph16);

            Paragraph paragraph17 = new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6);
            document.add(paragraph17);

            // Uses the local aCop made at entry, so a change to the static iAcopy during the build
            // does not matter here.
            if(aCop.equals("Yes"))
            {
                document.newPage();
                // Band picture at the top of the summary page; the nine empty lines after it move
                // the title below it.
                document.add(setImages(con, R.drawable.polimage, 578f, 100f, 10f, 725f));
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);
                document.add(Chunk.NEWLINE);

                Paragraph paragraph18 = new Paragraph("                                       Plan Premium Summary", garamond);
                document.add(paragraph18);

                // Eight columns, 15+13+13+13+13+11+11+11 = 100 percent.
                PdfPTable table2 = new PdfPTable(8);
                table2.setWidthPercentage(100);
                table2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                table2.setWidths(new float[]{15, 13,13, 13, 13, 11, 11, 11});

                table2.setSpacingBefore(5);
                table2.setSpacingAfter(5);

                table2.addCell(ac("Plan/Term/PPT"));
                table2.addCell(ac("Sum Assured"));
                table2.addCell(ac("Acc.Sum Assured"));
                table2.addCell(ac("Yearly"));
                table2.addCell(ac("Half-Yearly"));
                table2.addCell(ac("Quarterly"));
                table2.addCell(ac("ECS/SSS"));
                // In this builder the eighth column is headed Settlement instead of Single.
                table2.addCell(ac("Settlement"));
                table2.setHeaderRows(1);


                // One row per entry of CFmanage.Plan; the last is the totals row with an empty
                // Settlement cell. Plan rows read CFmanage.SO at the same index, so SO must have
                // an entry for every plan row.
                for (int t = 0; t <= CFmanage.Plan.size() - 1; t++) {
                    if(t == CFmanage.Plan.size()-1){
                        table2.addCell(ac("Total:"));
                        table2.addCell(ac(Bonusrate2013.IC(CFmanage.SA.get(t))));
                        table2.addCell(ac(Bonusrate2013.IC(CFmanage.AccSA.get(t))));
                        table2.addCell(ac(Bonusrate2013.IC(CFmanage.Yly.get(t))));
                        table2.addCell(ac(Bonusrate2013.IC(CFmanage.Hly.get(t))));
                        table2.addCell(ac(Bonusrate2013.IC(CFmanage.Qly.get(t))));
                        table2.addCell(ac(Bonusrate2013.IC(CFmanage.Ecs.get(t))));
                        table2.addCell(ac(""));
                    }
                    else {
                        table2.addCell(ac1(CFmanage.Plan.get(t) + "." + CFmanage.Term.get(t) + "." + CFmanage.PPT.get(t)));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(t))));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.AccSA.get(t))));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(t))));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(t))));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.Qly.get(t))));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.Ecs.get(t))));
                        // The Settlement cell shows the string Common.SORet returns for that
                        // plan's SO entry.
                        table2.addCell(ac1(Common.SORet(CFmanage.SO.get(t))));
                    }
                }
                document.add(table2);
                Paragraph paragraph19 = new Paragraph("", arial10);
                document.add(paragraph19);

                Paragraph paragraph20 = new Paragraph("", arial10);
                document.add(paragraph20);

                Paragraph paragraph21 = new Paragraph("• Perfect Plan Happy Retirement is a combination of LIC plans specially researched to meet the objective of securing a financially", arial6);
                document.add(paragraph21);

                Paragraph paragraph22 = new Paragraph("independent life for yourself and your spouse on retirement.", arial6);
                document.add(paragraph22);

                Paragraph paragraph23= new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6);
                document.add(paragraph23);

                Paragraph paragraph24 = new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6);
                document.add(paragraph24);

                Paragraph paragraph25 = new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6);
                document.add(paragraph25);

                Paragraph paragraph26 = new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6);
                document.add(paragraph26);

            }

        } catch (DocumentException de) {
            // Both handlers log under PDFCreator, pass a message to Common.massege and return, so
            // no viewer starts after a failure.
            Log.e("PDFCreator", "DocumentException:" + de);
            Common.massege("Your Request Could Not Be Processed!", con);
            return;
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
            Common.massege("Your Request Could Not Be Processed!", con);
            return;
        } finally {
            // Closes the document after success or a caught failure alike.
            document.close();
        }

            // Reached only when writing succeeded; uses finalName, just as the write did.
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/PerfectPresntation";
            File dir = new File(path);
            File file = new File(dir, finalName + ".pdf");
            // Starts a PDF viewer for the file; FLAG_ACTIVITY_NO_HISTORY keeps it out of the back
            // stack, and con must be an Activity since FLAG_ACTIVITY_NEW_TASK is not set.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            con.startActivity(intent);

        }

	/**
	 * Same three-part report as the long 814 builder, with the llimg815 cover picture. The locals
	 * named iPlanNo and iAcopy hide the static fields of the same names, so the summary test below
	 * reads the copy taken at entry, not the static value.
	 */
	public static void createPdfLong815(String Filename, Context context, SharedPreferences settings) {
		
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
		// Called before the agent fields of Common are read for the cover page.
		Common.SelectCusMaster(settings);
		
		// Only an exact empty string becomes No Name; a null Filename throws NullPointerException.
		if(Filename.equals("")){ Filename="No Name";}
		Document doc = new Document();
		try {
			// Read once here and again after the try; both reads must yield the same folder for
			// the viewer to find the file.
			String tExternalStorageDirectory=Environment.getExternalStorageDirectory().getAbsolutePath();
			String path = tExternalStorageDirectory+"/PerfectPresntation";
			File dir = new File(path);
			if(!dir.exists()){dir.mkdirs();}
			Log.d("PDFCreator", "PDF Path: " + path);
			File file = new File(dir, Filename+".pdf");
			// Truncates any existing file with the same name.
			FileOutputStream fOut = new FileOutputStream(file);
			PdfWriter.getInstance(doc, fOut);
			doc.setPageSize(PageSize.A4);
			doc.setMargins(10, 10, 10, 10);
			doc.open();		
			doc.newPage();
			// Cover picture, lower-left at (10, 20) and 578 by 795, beneath the text that follows.
			doc.add(PdfPages.setImages(context,R.drawable.llimg815,578,795,10,20));
			Paragraph pe = new Paragraph();
            // Twenty-five blank 15pt lines move the client line down over the picture.
            for(int ii=0;ii<25;ii++){
            	Chunk chunk = new Chunk(" \n",garamond);
            	pe.add(chunk);
            }
            // This loop runs once, for ii = 0 only, so it adds exactly one chunk, the same as a
            // single add.
            for(int ii=0;ii<=0;ii++){
	           	Chunk chunk;
	           	chunk = new Chunk("Exclusively Prepared For :  "+CName,garamond);	
	        	pe.add(chunk);
            }
            pe.setIndentationLeft(110);
            doc.add(pe);
            // pe is pointed at a fresh Paragraph for each block, so the indent set for one block
            // does not carry into the next.
            pe = new Paragraph();
            for(int ii=0;ii<18;ii++){
            	Chunk chunk = new Chunk(" \n",garamond);
            	pe.add(chunk);
            }
            // Also runs once; it adds the "Prepared By" line after the eighteen blanks.
            for(int ii=0;ii<=0;ii++){
	           	Chunk chunk;
	           	chunk = new Chunk("Prepared By :\n",garamond);	
	        	pe.add(chunk);
            }
            pe.setIndentationLeft(200);
            doc.add(pe);
            pe = new Paragraph();
            // chunk is reassigned for each agent field, and each call creates a new Chunk.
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
            // Header band on the detail page, spanning y = 725 to 825.
            doc.add(PdfPages.setImages(context,R.drawable.hiback,578,100,10,725)); 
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
			
			// Ten columns; the widths below add up to 100, and the trailing comma in the array
			// does not add an element.
			PdfPTable table = new PdfPTable(10);
			table.setWidthPercentage(100);
			table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			
			float[] columnWidths = new float[] {6f,5f, 13f,13f,10f,10f,10f,10f,12f,11f,};
			table.setWidths(columnWidths);
			table.setSpacingBefore(5f);       // Space Before table starts, like margin in Paragraphs
			table.setSpacingAfter(5f); 
			
			// Loop with a single pass, for k = 0 only, that adds the ten header cells once.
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
			
			table.setHeaderRows(1);    // This is the end of the table header
			 
			// Rows follow tYr; the nine parallel lists are read at the same index and the last
			// entry is the bordered totals row.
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
			// Two empty paragraphs as spacing before the 6pt disclaimer text.
			doc.add(new Paragraph("",arial10));
			doc.add(new Paragraph("",arial10));
			doc.add(new Paragraph("• Perfect Plan Happy Retirement is a combination of LIC plans specially researched to meet the objective of securing a financially",arial6));
			doc.add(new Paragraph("independent life for yourself and your spouse on retirement.",arial6));
			doc.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.",arial6));
			doc.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
			doc.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
			doc.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
			
	            // iAcopy here is the local copy made at entry, which hides the static field.
	            if(iAcopy.equals("Yes")){
	            doc.newPage();
	            // Band picture at the top of the summary page, followed by nine empty lines to
	            // clear it.
	            doc.add(PdfPages.setImages(context,R.drawable.polimage,578,100,10,725)); 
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

				
				// Eight columns, 15+13+13+13+13+11+11+11 = 100 percent.
				PdfPTable table8 = new PdfPTable(8);
				table8.setWidthPercentage(100);
				table8.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				
				float[] columnWidths8 = new float[] {15f,13f, 13f,13f,13f,11f,11f,11f};
				table8.setWidths(columnWidths8);
				table8.setSpacingBefore(5f); // Space Before table starts, like margin in Paragraphs
				table8.setSpacingAfter(5f); 
				
				// Single-pass loop adding the eight header cells, the last headed Settlement.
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
				// Rows follow CFmanage.Plan; the last entry is the totals row with an empty
				// Settlement cell.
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
						 table8.addCell(ac1(CFmanage.Plan.get(i)+"."+CFmanage.Term.get(i)+"."+CFmanage.PPT.get(i)));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(i))));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.AccSA.get(i))));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(i))));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(i))));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Qly.get(i))));
						 table8.addCell(ac1(Bonusrate2013.IC(CFmanage.Ecs.get(i))));
						 // Plan rows show the string Common.SORet returns for the matching SO
						 // entry, so SO must have an entry for every plan row.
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
			// Logged under PDFCreator, then reported through Common.massege; the return stops the
			// viewer code from running.
			Log.e("PDFCreator", "DocumentException:" + de);
			Common.massege("Your Request Could Not Be Processed!", context);
			return;
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
			Common.massege("Your Request Could Not Be Processed!", context);
			return;
		} finally {
			doc.close();
		}		
		// This runs only when writing succeeded, as the catch blocks tell the user and return. The
		// path must stay identical to the one built inside the try.
		String tExternalStorageDirectory=Environment.getExternalStorageDirectory().getAbsolutePath();
		String path = tExternalStorageDirectory+"/PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename+".pdf");
		// Viewer intent with FLAG_ACTIVITY_NO_HISTORY only, so context must be an Activity.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		context.startActivity(intent);
	}

	/**
	 * Builds the report with the jeevankiran cover drawable. The detail and summary pages follow
	 * the 814 layout, but each disclaimer block leaves out the two-line opening sentence, and the
	 * summary page adds a starred note under its table. The Single column comes from CFmanage.Sgl.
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
		// Called before the Common agent fields are read for the cover.
		Common.SelectCusMaster(settings);
		
		// Exact empty string only; null throws NullPointerException here.
		if (Filename.equals("")){
			Filename = "No Name";
		}
		Document myPdfDocument = new Document();

		try {
			// Despite the name, this holds the report folder path, not the storage root.
			String extStorageDirectory = Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/PerfectPresntation";
			File myFilePath = new File(extStorageDirectory);
			if (!myFilePath.exists()) {
				myFilePath.mkdirs();
			}
			Log.d("PDFCreator", "PDF Path: " + extStorageDirectory);
			File file = new File(myFilePath, Filename + ".pdf");
			// Opens, or truncates, the target file; failure goes to the IOException catch.
			FileOutputStream fOut = new FileOutputStream(file);
			PdfWriter.getInstance(myPdfDocument, fOut);
			myPdfDocument.setPageSize(PageSize.A4);
			myPdfDocument.setMargins(10f, 10f, 10f, 10f);

			// Open to write
			myPdfDocument.open();
			myPdfDocument.newPage();
			
			// Full-page cover picture at (10, 20), 578 by 795, drawn beneath the text.
			myPdfDocument.add(setImages(ctx, R.drawable.jeevankiran, 578f,
					795f, 10f, 20f));
			
			Paragraph px = new Paragraph();
			// blanks gets a new Chunk on each pass, so every blank line is a separate chunk.
			Chunk blanks;
			for (int i = 0; i < 25; i++) {
				blanks = new Chunk(" \n", garamond);
				px.add(blanks);
			}
			Chunk head = new Chunk("Exclusively Prepared For :  " + CName, garamond);
			px.add(head);
			px.setIndentationLeft(110);
			myPdfDocument.add(px);
			
			Paragraph Py = new Paragraph();
			for (int i = 0; i < 18; i++) {
				blanks = new Chunk(" \n", garamond);
				Py.add(blanks);
			}
			   // head is reused for the "Prepared By" line after the eighteen blanks.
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
			
			// Header band of the detail page, 578 by 100 at (10, 725).
			myPdfDocument.add(setImages(ctx, R.drawable.hiback, 578f,
					100f, 10f, 725f));
			
			Paragraph px1 = new Paragraph();
			
			// blanks1 is the shared spacer line used after the plan name, Name and Age lines.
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
			// Spaces separate the two fields of this line, so long values shift the right-hand
			// field.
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
			
			// Despite the name, a ten-column PDF table; nothing is written in another format.
			PdfPTable csvTable = new PdfPTable(10);

			csvTable.setWidthPercentage(100);
			csvTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			// Widths add up to 100, so each is a percentage of the table width.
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
			// The first row repeats at the top of each page the table runs onto.
			csvTable.setHeaderRows(1);
			// Rows follow tYr; the other nine lists must be at least as long, and the last entry
			// is the bordered totals row.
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
		    // p1 is reassigned for each disclaimer line; each assignment builds a new Paragraph.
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

		    // Tests the static iAcopy, not the local copy made at entry.
		    if (iAcopy.equals("Yes")) {
		    	myPdfDocument.newPage();
                // Band picture on the summary page; nine empty lines follow to clear it.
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
            	
            	// Eight columns, 15+13+13+13+13+11+11+11 = 100 percent.
            	PdfPTable csvTable8 = new PdfPTable(8);

				csvTable8.setWidthPercentage(100);
				csvTable8.getDefaultCell().setBorder(Rectangle.NO_BORDER);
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
				// Rows follow CFmanage.Plan; the last is the totals row with an empty Single cell,
				// and plan rows take Single from Sgl.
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
				// A 10pt note placed directly under the summary table and before the disclaimer
				// lines.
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
			// Logged under PDFCreator and reported through Common.massege; returns before the
			// viewer code.
			Log.e("PDFCreator", "DocumentException:" + de);
			Common.massege("Your Request Could Not Be Processed!", ctx);
			return;
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
			Common.massege("Your Request Could Not Be Processed!", ctx);
			return;
		} finally {
			// Runs on success and after a caught failure.
			myPdfDocument.close();
		}

		// Show file from device.
		String extStorageDirectory = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PerfectPresntation";
		// Same folder and name as the write, rebuilt because the try's locals are out of scope.
		File myFilePath = new File(extStorageDirectory);
		File file = new File(myFilePath, Filename + ".pdf");

		// Viewer intent for the finished file; ctx must be an Activity, since
		// FLAG_ACTIVITY_NEW_TASK is not set.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.fromFile(file), "application/pdf");
		i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		ctx.startActivity(i);

	}

	/**
	 * Builds the mixed-plan report with the mixplan cover. Its premium line shows no projected
	 * amount, and its summary page has nine columns, including a D.O.C. column, filled from the
	 * SM_ and Gr_Total_ lists of CFmanage instead of the Plan lists.
	 */
	public static void createPdfSelfMix(String Filename,Context s,SharedPreferences settings)
	{
		
		
		// The locals named iPlanNo and iAcopy hide the static fields inside this method, so the
		// summary test below reads the copy made here.
		String PlanName=iPlanName,iPlanNo=PdfPages.iPlanNo,CName=iCName,Age=iAge,SumA=iSumA,Term=iTerm,Premium=iPremium,Mode=iMode,iAcopy=PdfPages.iAcopy,iProp=iProAmount;
		// Called before the Common agent fields are read for the cover page.
		Common.SelectCusMaster(settings);
		 
		// Only the exact empty string is replaced; a null Filename throws NullPointerException.
		if(Filename.equals(""))
		{
			Filename="No Name";
		}
		
			Document document = new Document();
			try 
			{
				String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
			    File dir = new File(path);
			    if(!dir.exists())
			      dir.mkdirs();
			    Log.d("PDFCreator", "PDF Path: " + path);

			    File file = new File(dir, Filename+".pdf");
			    // Truncates an existing file of the same name; failure reaches the IOException
			    // catch.
			    FileOutputStream fOut = new FileOutputStream(file);
			    
				PdfWriter.getInstance(document,fOut);
			    
			    	document.setPageSize(PageSize.A4);

	            	document.setMargins(10f, 10f, 10f, 10f);

	            	document.open();	           	
	            	document.newPage();
	            	// Cover picture at (10, 20), 578 by 795, under the text that follows.
	            	document.add(setImages(s, R.drawable.mixplan,578f,795f,10f,20f));
	            	
	            	Paragraph preface = new Paragraph();
	            	 // Twenty-five blank 15pt lines push the client line down the cover.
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
	            	 // Eighteen more blank lines place "Prepared By" lower on the cover.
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
	            	 // Agent fields from Common, one per line.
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
				    // Header band on the detail page, y = 725 to 825.
				    document.add(setImages(s, R.drawable.hiback,578f,100f,10f,725f));
				    
			    Paragraph preface11 = new Paragraph();
				 // chunk11 is the blank spacer reused after the plan name, Name and Age lines.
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
										    // The premium line shows only the premium value,
										    // without the projected-amount field the other
										    // builders add.
										    Chunk chunk111453= new Chunk(
										    		"Premium  :  "+Premium, garamond1);
													
													 preface111453.add(chunk111453);
													 preface111453.setIndentationLeft(50);
													 document.add(preface111453);
							 
							 document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);
							 // Ten columns with widths that sum to 100 percent.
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
							 
							 
							 mtable.setHeaderRows(1);					 	
							 
							 // Rows follow tYr; the nine parallel lists are read at the same
							 // index, and the last entry is the bordered totals row.
							 for (int i=0;i<=CFmanage.tYr.size()-1;i++)
								 
							 {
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
							
							  
							  // Uses the local iAcopy copy, which hides the static field.
							  if(iAcopy.equals("Yes"))
							  {
								  document.newPage();
								    document.add(setImages(s, R.drawable.polimage,578f,100f,10f,725f));
								    
								    document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);
								    document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);
								    document.add(Chunk.NEWLINE);document.add(Chunk.NEWLINE);
								    document.add(new Paragraph("                                       Plan Premium Summary", garamond));
								    // Nine columns, 14+8+12+12+12+12+10+10+10 = 100 percent. The
								    // D.O.C. column shows the SM_DOC string as stored, without
								    // Bonusrate2013.IC.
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
									 
									 // One row per entry of SM_Plan. SM_Term, SM_PPT, SM_DOC,
									 // SM_SA, SM_SA_Dab and the five Gr_Total_ lists are read at
									 // the same index. The totals row keeps the SM_DOC value at
									 // its index and leaves Single empty; plan rows take Single
									 // from Gr_Total_Sp.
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
				// Logged under PDFCreator, reported through Common.massege, then returns before
				// the viewer code.
				Log.e("PDFCreator", "DocumentException:" + de);
				Common.massege("Your Request Could Not Be Processed!", s);
				return;
			} catch (IOException e) {
				Log.e("PDFCreator", "ioException:" + e);
				Common.massege("Your Request Could Not Be Processed!", s);
				return;
			}
			finally
			{
				document.close();
			}
			// Rebuilt path, identical to the one used for writing.
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
		    File dir = new File(path);
		    
		    File file = new File(dir, Filename+".pdf");
		    
			// Opens the report in a PDF app; s must be an Activity context.
			Intent intent = new Intent(Intent.ACTION_VIEW);
		    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		    s.startActivity(intent);
	}

	/**
	 * Builds a report whose cover depends on the iPlanNo copy: 814, 815, 820 and 821 each pick a
	 * drawable, and any other value, including an empty string, leaves the cover with text only.
	 * The detail page prints the mode as the fixed word Yearly, and its table has a Surrender
	 * column from tSu in place of Net Maturity. The summary page lists D.O.C., Plan, Term and PPT
	 * as separate columns. title names the output file.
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
		
		// Called before the Common agent fields are read for the cover.
		Common.SelectCusMaster(settings);
	    // Exact empty title only; a null title throws NullPointerException here.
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
			// Truncates any existing file of the same name.
			FileOutputStream fOut = new FileOutputStream(file);
			PdfWriter.getInstance(document, fOut);
			
			document.setPageSize(PageSize.A4);
			document.setMargins(10, 10, 10, 10);
			document.open();
			//Cover page			
			document.newPage();
			// Separate ifs on distinct strings, so at most one cover picture is added; the
			// comparison is exact, so " 814" matches none.
			if (PlanNo.equals("814")){document.add(setImages(context,R.drawable.hrc814,578f,795f,10f,20f));}
			if (PlanNo.equals("815")){document.add(setImages(context,R.drawable.hrc815,578f,795f,10f,20f));}	
			if (PlanNo.equals("820")){document.add(setImages(context,R.drawable.hrc820,578f,795f,10f,20f));}
			if (PlanNo.equals("821")){document.add(setImages(context,R.drawable.hrc821,578f,795f,10f,20f));}
			Paragraph p5 = new Paragraph();
			Chunk m5; 
			// Twenty-five blank 15pt lines move the client line down the cover.
			for (int j=0;j<25;j++){ m5 = new Chunk(" \n", garamond);p5.add(m5);}
		        	m5 = new Chunk("Exclusively Prepared For :  "+CName, garamond); 
			p5.add(m5);
    		p5.setIndentationLeft(110);
			document.add(p5);	
			Paragraph p55 = new Paragraph();
			Chunk m555; 
			// Eighteen more blank lines put "Prepared By" lower on the cover.
			for (int j=0;j<18;j++){ m555 = new Chunk(" \n", garamond);p55.add(m555);}
			    	m555 = new Chunk("Prepared By :\n", garamond); 
			p55.add(m555);
    		p55.setIndentationLeft(200);
    		document.add(p55);
			
			Paragraph p555 = new Paragraph();
		    // Agent fields from Common, one per line.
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
			// table8 is declared here but assigned only when the summary page is written.
			PdfPTable table,table8;
			document.newPage();
			
			// Header band of the detail page, 578 by 100 at (10, 725).
			document.add(setImages(context,R.drawable.hiback,578f,100f,10f,725f));
			Paragraph p = new Paragraph();
			// nl is the blank spacer line, reused after the plan name, Name and Age lines.
			nl = new Chunk(" \n", garamond); 			p.add(nl);
			m = new Chunk(PlanName+" \n", garamond); 	p.add(m);
			p.setIndentationLeft(210);
			document.add(p);
			Paragraph p1 = new Paragraph();
		    m = new Chunk("Name  :  "+CName, garamond1); 	p1.add(m);
    		p1.add(nl);	p1.setIndentationLeft(50);
			document.add(p1);
			Paragraph p11 = new Paragraph();
		    m = new Chunk("Age  :  "+Age+"                                                    Sum Assured  :  "+SumA, garamond1); 	p11.add(m);
    		p11.add(nl);	p11.setIndentationLeft(50);
			document.add(p11);
			Paragraph p111 = new Paragraph();
			// The mode text is fixed to Yearly here, whatever iMode holds.
			m = new Chunk("Term  :  "+Term+"                                               Mode  :  Yearly", garamond1); 	p111.add(m);
     		p111.setIndentationLeft(50);
			document.add(p111);
			Paragraph p1111 = new Paragraph();
			// Premium line without a projected amount.
			m = new Chunk("Premium  :  "+Premium, garamond1); 	p1111.add(m);
    		p1111.setIndentationLeft(50);
			document.add(p1111);
			
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			
			// We create a table that has 10 columns. We also set table width.
		    table = new PdfPTable(10);
			table.setWidthPercentage(100f);
			table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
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
			// Columns eight to ten are Surrender, Loan Value and Maturity, filled below from tSu,
			// tLn and tMt.
			table.addCell(ac("Surrender"));
			table.addCell(ac("Loan Value"));
			table.addCell(ac("Maturity"));
						
			table.setHeaderRows(1);
			
			// Rows follow tYr, and tSu must be as long as the other nine lists. The last entry is
			// the bordered totals row.
			for(int i=0;i<=CFmanage.tYr.size()-1;i++){
				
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
			
			
			document.add(new Paragraph("", arial10));
			document.add(new Paragraph("", arial10));
			document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.", arial6));
			document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6));
			document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6));
			document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6));
			
			
			//Work sheet page			
			if(PdfPages.iAcopy.equals("Yes")){
			// Written only when the static iAcopy equals "Yes".
			document.newPage();//Acopy
			document.add(setImages(context,R.drawable.polimage,578f,100f,10f,725f));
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

			// Nine columns, 12+10+12+12+12+12+10+10+10 = 100 percent.
			table8 = new PdfPTable(9);
			table8.setWidthPercentage(100f);table8.getDefaultCell().setBorder(Rectangle.NO_BORDER);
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
			// One row per entry of Plan. The totals row leaves D.O.C., Plan, Term, PPT and Single
			// empty and shows SA, AccSA, Yly and Hly; plan rows show DOC, Plan, Term and PPT as
			// stored and take Single from Sgl.
			for(int i=0;i<=CFmanage.Plan.size()-1;i++){				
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
			// Logged under PDFCreator and reported through Common.massege; the return skips the
			// viewer.
			Log.e("PDFCreator", "DocumentException:" + de);
			Common.massege("Your Request Could Not Be Processed!", context);
			return;
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
			Common.massege("Your Request Could Not Be Processed!", context);
			return;
		}
		finally
		{
			document.close();
		}
		// Open the created PDF
					
		 String filePath= Environment.getExternalStorageDirectory().getAbsolutePath() + "/PerfectPresntation";
		 // Same folder and title as the write, rebuilt after the try.
		 File dir = new File(filePath);
		 File file = new File(dir, title+".pdf");

	     // Starts the PDF viewer; context must be an Activity.
	     Intent intent = new Intent(Intent.ACTION_VIEW);
	     intent.setDataAndType(Uri.fromFile(file), "application/pdf");
	     intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
	     context.startActivity(intent);
	}

    //Method for Jeevan Akshya
    public static void createPdfJeevanAkshya (String Filename, Context con , SharedPreferences settings) {
       
        // Builds a single-premium pension report. Unlike the builders above, it takes the client
        // name, age and plan name from Common (CName, CAge, pName), the premium figures from
        // Common.Pr189 and Common.Mat818, and its tables from JeevanAksaya arrays instead of
        // CFmanage lists. After the cover come a detail page holding the pension-type table and a
        // second page holding the yearly table; there is no summary page and no iAcopy test.
        String IPlanName=iPlanName;
        String IPlanNo=iPlanNo;
        String ICName=iCName;
        String IAge=iAge;
        String ISumA =iSumA;
        String ITerm=iTerm;
        String IPremium=iPremium;
        String IMode=iMode;
        String IAcopy=iAcopy;
        String IProAmount=iProAmount;
       
        
        // Called before the Common fields are read for the cover and detail pages.
        Common.SelectCusMaster(settings);
       
        // Only the exact empty string becomes No Name; null throws NullPointerException.
        if (Filename.equals("")) {
          Filename = "No Name";
        }
        Document document = new Document();
        try {
            // Holds only the folder suffix, not a file name.
            String PdfName = "/PerfectPresntation";
        
            String FilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + PdfName;
             File dir = new File(FilePath);
            if(!dir.exists())
             dir.mkdirs();
           Log.d("PDFCreator", "PDF Path: "+ FilePath);
           File file = new File(dir, Filename + ".pdf");
           // Truncates an existing file of the same name; failure reaches the IOException catch.
           FileOutputStream fOut = new FileOutputStream(file); 
            PdfWriter.getInstance(document, fOut);
            document.setPageSize(PageSize.A4);
            document.setMargins(10, 10, 10, 10);
            //write the document content
            document.open(); 
            document.newPage();              
            
            //Cover page
           document.add(setImages(con, R.drawable.p189, 578f, 795f,10f,20f));
           
           // Cover picture, p189, was added just above at (10, 20) and 578 by 795; this
           // paragraph's text is drawn over it.
           Paragraph paragraph = new Paragraph();
           
           // Local fonts that hide the static garamond fields inside this method. Because they are
           // built with BaseFont.createFont inside the try, a font that cannot be loaded raises
           // DocumentException or IOException, which ends in the catch message instead of reaching
           // the caller.
           Font garamond = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 15, Font.BOLD, BaseColor.BLACK);
           Font garamond1 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 12, Font.BOLD, BaseColor.BLACK);
           Font garamond2 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 12,Font.NORMAL, BaseColor.BLACK);
              
           // Twenty-five blank 15pt lines move the client line down over the cover.
           for(int i=0;i<25;i++){
           Chunk chunkpd =new Chunk(" \n",garamond); 
           paragraph.add(chunkpd);           
           }
           // Client name from Common.CName rather than the iCName copy.
           Chunk chunkp = new Chunk("Exclusively Prepared For :    "+Common.CName,garamond); 
           paragraph.add(chunkp); 
           paragraph.setIndentationLeft(110f); 
           document.add(paragraph);

           Paragraph paragraph1 = new Paragraph();
           // Eighteen blank lines place "Prepared By" lower on the cover.
           for(int i=0;i<18;i++){
           Chunk chunkpd =new Chunk(" \n",garamond); 
           paragraph1.add(chunkpd);           
           }
           Chunk chunkpn = new Chunk("Prepared By :\n",garamond);           
           paragraph1.add(chunkpn);            
           paragraph1.setIndentationLeft(200f); 
           document.add(paragraph1); 

           Paragraph paragraph2 = new Paragraph();
           // Agent fields from Common, one per line.
           Chunk chu = new Chunk(Common.UName+" \n",garamond1);            
           Chunk chu1 = new Chunk(Common.UAdd+" \n",garamond2);
           Chunk chu2 = new Chunk(Common.UMob+" \n",garamond2);
           Chunk chu3 = new Chunk(Common.UEmail+" \n",garamond2);
           Chunk chu4 = new Chunk(Common.UDeg+" \n",garamond2);
           
           paragraph2.add(chu);
           paragraph2.add(chu1);
           paragraph2.add(chu2);
           paragraph2.add(chu3);
           paragraph2.add(chu4);
           paragraph2.setIndentationLeft(90f); 
           document.add(paragraph2); 


           document.newPage(); 
           
           // garamond3 here is a local 15pt bold font that hides the white static field of the
           // same name; it styles the two table titles below.
           Font garamond3 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 15, Font.BOLD, BaseColor.BLACK);
           Font garamond4 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 12, Font.BOLD, BaseColor.BLACK);
           Font garamond5 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 10, Font.NORMAL, BaseColor.BLACK);
           Font garamond6 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 10,Font.NORMAL, BaseColor.WHITE);
           Font garamond7 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL, BaseColor.WHITE);   
           
          //Plan details page
          document.add(setImages(con, R.drawable.hiback, 578f, 100f,10f,725f));
          
          Paragraph paragraph3 = new Paragraph();
          // chunk1 is the blank spacer reused after the plan name, Name and Age lines.
          Chunk chunk1 =new Chunk(" \n",garamond);
          Chunk chunk2 =new Chunk(Common.pName+" \n",garamond);              
          paragraph3.add(chunk1);
          paragraph3.add(chunk2); 
          paragraph3.setIndentationLeft(210f); 
          document.add(paragraph3); 
            
          Paragraph paragraph4 = new Paragraph();
          Chunk chunk3 =new Chunk("Name  :  "+Common.CName,garamond1);           
          paragraph4.add(chunk3);
          paragraph4.add(chunk1); 
          paragraph4.setIndentationLeft(50f); 
          document.add(paragraph4);
           
          Paragraph paragraph5 = new Paragraph();
          // Single Premium shows Common.Pr189; the with-tax line below shows Common.Mat818.
          Chunk chunk4 =new Chunk("Age  :  "+Common.CAge+"                                                    Single Premium  :  "+Common.Pr189,garamond1);          
          paragraph5.add(chunk4);
          paragraph5.add(chunk1); 
          paragraph5.setIndentationLeft(50f); 
          document.add(paragraph5);
          
          Paragraph paragraph6 = new Paragraph();
          Chunk chunk5 =new Chunk("Single Premium (With Tax)  :  "+Common.Mat818,garamond1);          
          paragraph6.add(chunk5);
          paragraph6.setIndentationLeft(50f); 
          document.add(paragraph6);
          
          document.add(Chunk.NEWLINE);
          document.add(Chunk.NEWLINE);
          document.add(Chunk.NEWLINE);
        
          // Title of the first pension table, quoting Common.Pr189 as the purchase price.
          Paragraph p51 = new Paragraph("      Pension Amount Available (Purchase Price : Rs. "+Common.Pr189+")",garamond3);
          document.add(p51);
          // Five columns, 44+14+14+14+14 = 100 percent; the wide first column holds the pension
          // type text.
          PdfPTable table81 = new PdfPTable(5);
          table81.setWidthPercentage(100);
          table81.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            //set the width of each column
          float[] columnWidth681={44,14,14,14,14};
          table81.setWidths(columnWidth681);    
          table81.setSpacingBefore(5f);
          table81.setSpacingAfter(5f);
            /**
             * add headers row
             */
          table81.addCell(ac("Pension Type"));
          table81.addCell(ac("Yearly"));
          table81.addCell(ac("Half-Yly"));
          table81.addCell(ac("Quarterly"));
          table81.addCell(ac("Monthly"));
          // The header row repeats if the table runs onto another page.
          table81.setHeaderRows(1);
         
            /**
             * populate the table with data in list
             */
           for(int i=0;i<=9;i++)
            {
          // Exactly ten rows, indices 0 to 9, are read from Ptype, PYear, PHalf, PQly and PMly, so
          // each array needs at least ten entries, or ArrayIndexOutOfBoundsException is thrown and
          // not caught. All rows are borderless, and the amounts are turned into strings with
          // String.valueOf before Bonusrate2013.IC.
          table81.addCell(ac1(JeevanAksaya.Ptype[i]));              
          table81.addCell(ac1(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PYear[i]))));
          table81.addCell(ac1(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PHalf[i]))));
          table81.addCell(ac1(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PQly[i]))));
          table81.addCell(ac1(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PMly[i]))));
            }
          // Five empty bordered cells complete one extra row, giving the table a closing rule
          // under the last data row.
          table81.addCell(ac(""));
          table81.addCell(ac(""));
          table81.addCell(ac(""));
          table81.addCell(ac(""));
          table81.addCell(ac(""));
          
          document.add(table81);
          document.add(new Paragraph("",arial10));
          document.add(new Paragraph("",arial10));
          document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.",arial6));
          document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
          document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
          document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
          
          // The second pension table starts on a new page that has no header picture.
          document.newPage();
           
          // Title of the second table, again quoting Common.Pr189.
          Paragraph p51a = new Paragraph("   Pension with increment of 3%p.a. (Purchase Price : Rs. "+Common.Pr189+")",garamond3);
          document.add(p51a);
          // Six columns, 14+14+18+18+18+18 = 100 percent.
          PdfPTable table81a = new PdfPTable(6);
          table81a.setWidthPercentage(100);
          table81a.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            //set the width of each column
          float[] columnWidth6a81={14,14,18,18,18,18};
          table81a.setWidths(columnWidth6a81);    
          table81a.setSpacingBefore(5f);
          table81a.setSpacingAfter(5f);
            /**
             * add headers row
             */
          table81a.addCell(ac("Year"));
          table81a.addCell(ac("Age"));
          table81a.addCell(ac("Yearly"));
          table81a.addCell(ac("Half-Yly"));
          table81a.addCell(ac("Quarterly"));
          table81a.addCell(ac("Monthly"));
          table81a.setHeaderRows(1);
         
            /**
             * populate the table with data in list
             */
           for(int i=0;i<=JeevanAksaya.PCount3-1;i++)
            {
          // Rows run from 0 to PCount3 - 1, so PCount3 decides how many entries of PYear3, PAge3,
          // PYearly3, PHalfy3, PQly3 and PMly3 are read; a PCount3 of 0 or less writes no data
          // rows. Year and age are printed with String.valueOf alone, without Bonusrate2013.IC.
          table81a.addCell(ac1(String.valueOf(JeevanAksaya.PYear3[i])));
          table81a.addCell(ac1(String.valueOf(JeevanAksaya.PAge3[i]))); 
            
          table81a.addCell(ac1(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PYearly3[i]))));
          table81a.addCell(ac1(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PHalfy3[i]))));
          table81a.addCell(ac1(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PQly3[i]))));
          table81a.addCell(ac1(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PMly3[i]))));
            }
            // Six empty bordered cells form a closing row under the yearly data.
            table81a.addCell(ac(""));
            table81a.addCell(ac(""));
            table81a.addCell(ac(""));
            table81a.addCell(ac(""));
            table81a.addCell(ac(""));
            table81a.addCell(ac(""));
         
            document.add(table81a);
          document.add(new Paragraph("",arial10));
          document.add(new Paragraph("",arial10));
          document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.",arial6));
          document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
          document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
          document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
          
          
         
        } catch (DocumentException de) {
            // Logged under PDFCreator and reported through Common.massege; returns before opening
            // a viewer.
            Log.e("PDFCreator", "DocumentException:" + de);
            Common.massege("Your Request Could Not Be Processed!", con);
            return;
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
            Common.massege("Your Request Could Not Be Processed!", con);
            return;
        } finally {
            // Closes the document whether or not a failure was caught.
            document.close();
        }
      
        String PdfName = "/PerfectPresntation";
        String FilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + PdfName;
        
        File dir = new File(FilePath);
        File file = new File(dir, Filename + ".pdf");
        // Opens the finished report in a PDF app; con must be an Activity context.
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(Uri.fromFile(file),"application/pdf");
        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        con.startActivity(target);
    }

	/**
	 * Builds a report for the plan number in Common.pNo. The cover picture is chosen by that
	 * number, the detail text comes from Common fields, and the table from the CFmanage lists sYr
	 * and the rest. The all-mode premium page is always written, and when pNo is 818 two pension
	 * pages built from JeevanAksaya arrays follow it.
	 */
	public static void createPdfForAll(String Filename ,Context context,SharedPreferences settings) {
		
		// Locals named like the static fields hide them inside this method; the printed text comes
		// from Common instead.
		String iPlanName=PdfPages.iPlanName;
		String iPlanNo=PdfPages.iPlanNo;
		String iCName=PdfPages.iCName;
		String iAge=PdfPages.iAge;
		String iSumA=PdfPages.iSumA;
		String iTerm=PdfPages.iTerm;
		String iPremium=PdfPages.iPremium;
		String iMode=PdfPages.iMode;
		String iAcopy=PdfPages.iAcopy;
		String iProAmount=PdfPages.iProAmount;
		
		// Called before the Common fields below are read.
		Common.SelectCusMaster(settings);
		
		// Exact empty name only; a null Filename throws NullPointerException.
		if(Filename.equals("")){
			Filename="No Name";
		}
		Document document = new Document();
		try {
			String pdfpath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PerfectPresntation";
			File dir = new File(pdfpath);
			if (!dir.exists())
				dir.mkdirs();

			Log.d("PDFCreator", "PDF Path: " + pdfpath);
			File file = new File(dir, Filename + ".pdf");
			// Truncates any existing file of the same name.
			FileOutputStream fOut = new FileOutputStream(file);

			PdfWriter.getInstance(document, fOut);
			document.setPageSize(PageSize.A4);
			document.setMargins(10, 10, 10, 10);
			document.open();
			document.newPage();
			
			// p814 is the default, and a pNo that matches none of the numbers below keeps it. The
			// checks are separate ifs on distinct values, so at most one replaces the default: pNo
			// 818 selects p818, while pNo 500 keeps p814.
			int imagCode=R.drawable.p814;
			if(Common.pNo==814){
			imagCode=R.drawable.p814;
			}
			if(Common.pNo==815){
			imagCode=R.drawable.p815;
			}
			if(Common.pNo==816){
			imagCode=R.drawable.p816;
			}
			if(Common.pNo==817){
			imagCode=R.drawable.p817;
			}
			if(Common.pNo==818){
			imagCode=R.drawable.p818;
			}
			if(Common.pNo==820){
			imagCode=R.drawable.p820;
			}
			if(Common.pNo==821){
			imagCode=R.drawable.p221;
			}
			if(Common.pNo==822){
			imagCode=R.drawable.p822;
			}
			if(Common.pNo==823){
			imagCode=R.drawable.p823;
			}
			if(Common.pNo==189){
			imagCode=R.drawable.p189;
			}
			if(Common.pNo==826){
			imagCode=R.drawable.p826;
			}
			if(Common.pNo==827){
			imagCode=R.drawable.p827;
			}
			if(Common.pNo==830){
			imagCode=R.drawable.p830;
			}
			if(Common.pNo==831){
			imagCode=R.drawable.p831;
			}
			if(Common.pNo==832){
			imagCode=R.drawable.p832;
			}
			if(Common.pNo==833){
			imagCode=R.drawable.p833;
			}
			if(Common.pNo==834){
			imagCode=R.drawable.p834;
			}
			//			Cover page image for the selected plan
			document.add   (PdfPages.setImages(context, imagCode, 578, 795, 10, 20));

			Paragraph paraone = new Paragraph();
			// Local fonts built inside the try, so a load failure ends in the catch message; they
			// hide the static fields of the same names.
			Font garamond = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),15.0f,Font.BOLD, BaseColor.BLACK);
			Font garamond1 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),12.0f,Font.BOLD, BaseColor.BLACK);
			Font garamond2 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),12.0f,Font.NORMAL, BaseColor.BLACK);
			
			// Twenty-five blank 15pt lines move the client line down over the cover picture.
			for(int j=0;j<25;j++){
				Chunk hi_newline = new Chunk(" \n",garamond);
				paraone.add(hi_newline);
			}
			Chunk pname = new Chunk("Exclusively Prepared For :    " + Common.CName,garamond);
			paraone.add(pname);
			paraone.setIndentationLeft(110);
			
			
			document.add(paraone);
			
			
			Paragraph Padvisor  = new Paragraph();
			
			// Eighteen more blank lines put "Prepared By" lower on the cover.
			for(int j=0;j<18;j++){
				Chunk hi_newline = new Chunk(" \n",garamond);
				Padvisor.add(hi_newline);
			}
			
			Chunk pp = new Chunk("Prepared By :\n",garamond);
			Padvisor.add(pp);
			Padvisor.setIndentationLeft(200);
			
			
			document.add(Padvisor);
			
			
			
			Paragraph add  = new Paragraph();
			
			// Agent fields from Common, one per line.
			Chunk UName = new Chunk(Common.UName + " \n",garamond1);
			Chunk UAdd = new Chunk(Common.UAdd + " \n",garamond2);
			Chunk UMob = new Chunk(Common.UMob + " \n",garamond2);
			Chunk UEmail = new Chunk(Common.UEmail + " \n",garamond2);
			Chunk UDeg = new Chunk(Common.UDeg + " \n",garamond2);
			
			
			add.add(UName);
			add.add(UAdd);
			add.add(UMob);
			add.add(UEmail);
			add.add(UDeg);
			
			add.setIndentationLeft(90);
			
			
			document.add(add);
			
			
			
			document.newPage();
			
			
			Font garamond12 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),15.0f,Font.BOLD, BaseColor.BLACK);
			Font garamond13 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),12.0f,Font.BOLD, BaseColor.BLACK);
			Font garamond14 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),10.0f,Font.NORMAL, BaseColor.BLACK);
			
			Font garamond15 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),10.0f,Font.NORMAL, BaseColor.WHITE);
			Font garamond16 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL,BaseColor.WHITE); 
			
			
			
			// Header band on the detail page, 578 by 100 at (10, 725).
			document.add   (PdfPages.setImages(context, R.drawable.hiback, 578, 100, 10, 725));
			
			
			
			Paragraph hone4 = new Paragraph();

			// hi_newline is the blank spacer reused after the plan name, Name and Age lines.
			Chunk hi_newline = new Chunk(" \n",garamond); 
			Chunk pname1 = new Chunk(Common.pName + " \n",garamond); 
			hone4.add(hi_newline);
			hone4.add(pname1);
			
			hone4.setIndentationLeft(210);
			document.add(hone4);
			
			
			Paragraph ptwo1 = new Paragraph();
			// Only for a plan name equal to this exact string, an age from 20 to 32, 40 to 52, 60
			// to 72 or 80 to 92 is reduced by 20, 40, 60 or 80: 45 becomes 5 and 72 becomes 12,
			// while 35 is in no range and stays 35. The tests use nAge, read once, so only one
			// subtraction applies. The result is written back to the shared Common.CAge, and a
			// non-numeric CAge throws NumberFormatException, which is not caught.
			if(Common.pName.equals("834-Jeevan Tarun")){
				int nAge=Integer.parseInt(Common.CAge);
				if(nAge>=20 && nAge<=32){
					Common.CAge=String.valueOf(nAge-20);
				}
				if(nAge>=40 && nAge<=52){
					Common.CAge=String.valueOf(nAge-40);
				}
				if(nAge>=60 && nAge<=72){
					Common.CAge=String.valueOf(nAge-60);
				}
				if(nAge>=80 && nAge<=92){
					Common.CAge=String.valueOf(nAge-80);
				}
			}
			
			Chunk hiname1 = new Chunk("Name  :  " + Common.CName,  garamond1);

			ptwo1.add(hiname1);
			ptwo1.add(hi_newline);
			ptwo1.setIndentationLeft(50);
			document.add(ptwo1);

			Paragraph pthree = new Paragraph();

			// Sum Assured, Term and Mode come from Common.PSA, PTerm and PMode.
			Chunk hiname = new Chunk("Age  :  " + Common.CAge + "                                                    Sum Assured  :  "  +  Common.PSA,
					garamond1);

			pthree.add(hiname);
			pthree.add(hi_newline);
			pthree.setIndentationLeft(50);
			document.add(pthree);
			
			Paragraph pthree2 = new Paragraph();

			Chunk hiname2 = new Chunk("Term  :  " + Common.PTerm + "                                               Mode  :  " + Common.PMode,
					garamond1);

			pthree2.add(hiname2);
			pthree2.setIndentationLeft(50);
			document.add(pthree2);
			
			
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			//Table1
			PdfPTable table = new PdfPTable(10);
			// Ten columns with widths adding up to 100 percent.
			table.setWidthPercentage(100);
			table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			float[] columnWidths = new float[] { 6f, 5f, 13f,13f, 10f, 10f, 10f, 10f,12f,11f};
			table.setWidths(columnWidths);
			table.setSpacingBefore(5);
			table.setSpacingAfter(5);

			Font f2 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL,BaseColor.WHITE); 
			// Each header cell is built with ac and added in order; the variables are not used
			// again after this.
			PdfPCell  c0 = ac("Year");  
			table.addCell(c0);  
			PdfPCell  c1 = ac("Age");  
			table.addCell(c1);  
			PdfPCell  c2 = ac("Risk Covered Normal");  
			table.addCell(c2);  
			PdfPCell  c3 = ac("Risk Covered Accidental");  
			table.addCell(c3); 					      
			PdfPCell  c4 = ac("Premium");  
			table.addCell(c4); 
			PdfPCell  c41 = ac("Tax Saved");  
			table.addCell(c41); 
			PdfPCell  c5 = ac("Net Premium");  
			table.addCell(c5);
			PdfPCell  c6 = ac("Surrender Value");  
			table.addCell(c6);
			PdfPCell  c7 = ac("Loan Value");  
			table.addCell(c7); 
			PdfPCell  c8 = ac("Maturity");  
			table.addCell(c8);  
			// The first row repeats at the top of each page the table runs onto.
			table.setHeaderRows(1);
			
			PdfPCell c9;
			
			// Rows follow CFmanage.sYr, and the nine parallel s-lists must be at least as long.
			// Every column except year and age passes through Bonusrate2013.IC, unlike the t-lists
			// in the plan builders, which are printed as stored. The last entry is the bordered
			// totals row.
			for(int j=0; j<= CFmanage.sYr.size()-1;j++){
				if(j==(CFmanage.sYr.size()-1)){
					c9 = ac(CFmanage.sYr.get(j));  
					table.addCell(c9); 
					c9 = ac(CFmanage.sAg.get(j));  
					table.addCell(c9); 
					c9 = ac(Bonusrate2013.IC(CFmanage.sNt.get(j)));
					table.addCell(c9); 
					c9 = ac(Bonusrate2013.IC(CFmanage.sAc.get(j))); 
					table.addCell(c9); 
					c9 = ac(Bonusrate2013.IC(CFmanage.sPr.get(j))); 
					table.addCell(c9); 
					c9 = ac(Bonusrate2013.IC(CFmanage.sTx.get(j))); 
					table.addCell(c9); 
					c9 = ac(Bonusrate2013.IC(CFmanage.sNP.get(j)));
					table.addCell(c9); 
					c9 = ac(Bonusrate2013.IC(CFmanage.sSu.get(j)));
					table.addCell(c9); 
					c9 = ac(Bonusrate2013.IC(CFmanage.sLn.get(j)));
					table.addCell(c9); 
					c9 = ac(Bonusrate2013.IC(CFmanage.sMt.get(j)));
					table.addCell(c9); 
				}
				else {
					c9 = ac1(CFmanage.sYr.get(j)); 
					table.addCell(c9); 
					c9 = ac1(CFmanage.sAg.get(j)); 
					table.addCell(c9); 
					c9 = ac1(Bonusrate2013.IC(CFmanage.sNt.get(j)));
					table.addCell(c9); 
					c9 = ac1(Bonusrate2013.IC(CFmanage.sAc.get(j))); 
					table.addCell(c9); 
					c9 = ac1(Bonusrate2013.IC(CFmanage.sPr.get(j))); 
					table.addCell(c9); 
					c9 = ac1(Bonusrate2013.IC(CFmanage.sTx.get(j))); 
					table.addCell(c9); 
					c9 = ac1(Bonusrate2013.IC(CFmanage.sNP.get(j)));
					table.addCell(c9); 
					c9 = ac1(Bonusrate2013.IC(CFmanage.sSu.get(j)));
					table.addCell(c9); 
					c9 = ac1(Bonusrate2013.IC(CFmanage.sLn.get(j)));
					table.addCell(c9); 
					c9 = ac1(Bonusrate2013.IC(CFmanage.sMt.get(j)));
					table.addCell(c9); 
				}
			}
			
			
			document.add(table);  
			// Empty paragraphs as spacing before the disclaimer lines.
			document.add( new Paragraph( "", arial10 ) );
			document.add( new Paragraph( "", arial10 ) );
			document.add( new Paragraph( "• Loan calculation is done on the basis of present surrender value rates.", arial6 ) );
			document.add( new Paragraph( "• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6 ) );
			document.add( new Paragraph( "ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6 ) );
			document.add( new Paragraph( "• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6 ) );
			
			
			// The premium page is written for every plan, with no iAcopy test.
			document.newPage();
			
			
			// Band picture on the premium page, followed by nine empty lines that move the title
			// below it.
			document.add   (PdfPages.setImages(context, R.drawable.polimage, 578, 100, 10, 725));
			
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
			document.add(new Paragraph("                                       All Mode Premium",
					garamond));



			// Eight columns, 15+13+13+13+13+11+11+11 = 100 percent.
			PdfPTable table8 = new PdfPTable(8);
			table8.setWidthPercentage(100);
			table8.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			float[] columnWidths8 = new float[] { 15f, 13f, 13f, 13f, 13f, 11f, 11f, 11f };
			table8.setWidths(columnWidths8);
			table8.setSpacingBefore(5);
			table8.setSpacingAfter(5);


			PdfPCell  cI0 = ac("Plan/Term/PPT");  
			table8.addCell(cI0);  
			PdfPCell  cI1 = ac("Sum Assured");  
			table8.addCell(cI1);  
			PdfPCell  cI2 = ac("Acc.Sum Assured");  
			table8.addCell(cI2);  
			PdfPCell  cI3 = ac("Yearly");  
			table8.addCell(cI3); 
			PdfPCell  cI4 = ac("Half-Yearly");  
			table8.addCell(cI4); 
			PdfPCell  cI5 = ac("Quarterly");  
			table8.addCell(cI5); 
			PdfPCell  cI6 = ac("ECS/SSS");  
			table8.addCell(cI6); 
			PdfPCell  cI7 = ac("Single");  
			table8.addCell(cI7);  
			table8.setHeaderRows(1);

			PdfPCell  cI8;

			// Exactly two rows, indices 0 and 1, whatever the list sizes. Row 0 is borderless; row
			// 1 is drawn bordered, but with the same columns, including its own Plan.Term.PPT text
			// and Sgl value. Plan, Term, PPT, SA, AccSA, Yly, Hly, Qly, Ecs and Sgl each need at
			// least two entries, or get throws IndexOutOfBoundsException.
			for(int j=0; j< 2;j++){
				if(j==1){
					cI8 = ac(CFmanage.Plan.get(j) + "." + CFmanage.Term.get(j) + "." + CFmanage.PPT.get(j));  
					table8.addCell(cI8); 
					cI8 = ac(Bonusrate2013.IC(CFmanage.SA.get(j)));  
					table8.addCell(cI8); 
					cI8 = ac(Bonusrate2013.IC(CFmanage.AccSA.get(j)));
					table8.addCell(cI8); 
					cI8 = ac(Bonusrate2013.IC(CFmanage.Yly.get(j))); 
					table8.addCell(cI8); 
					cI8 = ac(Bonusrate2013.IC(CFmanage.Hly.get(j))); 
					table8.addCell(cI8); 
					cI8 = ac(Bonusrate2013.IC(CFmanage.Qly.get(j))); 
					table8.addCell(cI8); 
					cI8 = ac(Bonusrate2013.IC(CFmanage.Ecs.get(j)));
					table8.addCell(cI8); 
					cI8 = ac(Bonusrate2013.IC(CFmanage.Sgl.get(j)));
					table8.addCell(cI8); 
				}
				else {
					cI8 = ac1(CFmanage.Plan.get(j) + "." + CFmanage.Term.get(j) + "." + CFmanage.PPT.get(j)); 
					table8.addCell(cI8); 
					cI8 = ac1(Bonusrate2013.IC(CFmanage.SA.get(j)));   
					table8.addCell(cI8); 
					cI8 = ac1(Bonusrate2013.IC(CFmanage.AccSA.get(j))); 
					table8.addCell(cI8); 
					cI8 = ac1(Bonusrate2013.IC(CFmanage.Yly.get(j)));   
					table8.addCell(cI8); 
					cI8 = ac1(Bonusrate2013.IC(CFmanage.Hly.get(j)));  
					table8.addCell(cI8); 
					cI8 = ac1(Bonusrate2013.IC(CFmanage.Qly.get(j))); 
					table8.addCell(cI8); 
					cI8 = ac1(Bonusrate2013.IC(CFmanage.Ecs.get(j)));  
					table8.addCell(cI8); 
					cI8 = ac1(Bonusrate2013.IC(CFmanage.Sgl.get(j)));  
					table8.addCell(cI8); 
				}
			}




			//Medical
			document.add(table8);  
			// Medical requirement text from Common.MedReq, placed directly under the premium table
			// in 12pt.
			document.add(new Paragraph("Medical Requirements :" + Common.MedReq,
					garamond2));
			
			document.add( new Paragraph( "", arial10 ) );
			document.add( new Paragraph( "", arial10 ) );
			document.add( new Paragraph( "• Loan calculation is done on the basis of present surrender value rates.", arial6 ) );
			document.add( new Paragraph( "• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6 ) );
			document.add( new Paragraph( "ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6 ) );
			document.add( new Paragraph( "• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6 ) );
			
			
			//818
			if(Common.pNo==818){


				// Only for pNo 818: two pension pages from JeevanAksaya arrays, each titled with
				// Common.Mat818 as the purchase price.
				document.newPage();
				
				
				document.add(new Paragraph("      Pension Amount Available (Purchase Price : Rs. " + Common.Mat818 + ")",
						garamond));



				// Five columns, 44+14+14+14+14 = 100 percent.
				PdfPTable table81 = new PdfPTable(5);
				table81.setWidthPercentage(100);
				table81.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				float[] columnWidths81 = new float[] { 44f, 14f, 14f, 14f, 14f };
				table81.setWidths(columnWidths81);
				table81.setSpacingBefore(5);
				table81.setSpacingAfter(5);

				// cI5 and cI8 were first used for header cells of the premium table and are reused
				// here as scratch variables; reassigning them does not change the cells already
				// added.
				cI5 = ac("Pension Type");  
				table81.addCell(cI5);



				cI8 = ac("Yearly");  
				table81.addCell(cI8); 
				PdfPCell  cI9 = ac("Half-Yly");  
				table81.addCell(cI9); 
				PdfPCell  cI10 = ac("Quarterly");  
				table81.addCell(cI10); 
				PdfPCell  cI11 = ac("Monthly");  
				table81.addCell(cI11); 

				table81.setHeaderRows(1);





				// Ten rows, indices 0 to 9, so each of the five arrays needs at least ten entries.
				// Values are turned into strings by appending an empty string before
				// Bonusrate2013.IC.
				for (int j = 0; j <= 9; j++) {
					cI5 = ac1(JeevanAksaya.Ptype[j] + "");
					table81.addCell(cI5);

					cI5 = ac1(Bonusrate2013.IC(JeevanAksaya.PYear[j]+""));
					table81.addCell(cI5);


					cI5 = ac1(Bonusrate2013.IC(JeevanAksaya.PHalf[j]+""));
					table81.addCell(cI5);

					cI5 = ac1(Bonusrate2013.IC(JeevanAksaya.PQly[j]+""));
					table81.addCell(cI5);

					cI5 = ac1(Bonusrate2013.IC(JeevanAksaya.PMly[j]+""));
					table81.addCell(cI5);
				   

					

				}

				// Five empty bordered cells form a closing row under the pension types.
				cI5 = ac("");  
				table81.addCell(cI5);
				
				cI5 = ac("");  
				table81.addCell(cI5);
				
				cI5 = ac("");  
				table81.addCell(cI5);
				
				cI5 = ac("");  
				table81.addCell(cI5);
				
				cI5 = ac("");  
				table81.addCell(cI5);
				

				

				



				document.add(table81);  

				document.add( new Paragraph( "", arial10 ) );
				document.add( new Paragraph( "", arial10 ) );
				document.add( new Paragraph( "• Loan calculation is done on the basis of present surrender value rates.", arial6 ) );
				document.add( new Paragraph( "• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6 ) );
				document.add( new Paragraph( "ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6 ) );
				document.add( new Paragraph( "• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6 ) );



				document.newPage();



				document.add(new Paragraph("   Pension with increment of 3%p.a. (Purchase Price : Rs. " + Common.Mat818 + ")",
						garamond));


				// Six columns, 14+14+18+18+18+18 = 100 percent.
				PdfPTable table811 = new PdfPTable(6);
				table811.setWidthPercentage(100);
				table811.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				float[] columnWidths811 = new float[] { 14f, 14f, 18f, 18f, 18f,18f };
				table811.setWidths(columnWidths811);
				table811.setSpacingBefore(5);
				table811.setSpacingAfter(5);

				PdfPCell  cI51 = ac("Year");  
				table811.addCell(cI51);

				PdfPCell  cI511 = ac("Age");  
				table811.addCell(cI511);

				PdfPCell  c811 = ac("Yearly");  
				table811.addCell(c811); 
				PdfPCell  c812 = ac("Half-Yly");  
				table811.addCell(c812); 
				PdfPCell  c813 = ac("Quarterly");  
				table811.addCell(c813); 
				PdfPCell  c814 = ac("Monthly");  
				table811.addCell(c814); 

				table811.setHeaderRows(1);





				// PCount3 sets the row count; 0 or less writes only the header and the closing
				// row. Year and age are printed as plain strings.
				for (int j = 0; j <= JeevanAksaya.PCount3-1; j++) {
					cI5 = ac1(JeevanAksaya.PYear3[j] + "");
					table811.addCell(cI5);

					cI5 = ac1(JeevanAksaya.PAge3[j] + "");
					table811.addCell(cI5);


					cI5 = ac1(Bonusrate2013.IC(JeevanAksaya.PYearly3[j]+""));
					table811.addCell(cI5);

					cI5 = ac1(Bonusrate2013.IC(JeevanAksaya.PHalfy3[j]+""));
					table811.addCell(cI5);

					cI5 = ac1(Bonusrate2013.IC(JeevanAksaya.PQly3[j]+""));
					table811.addCell(cI5);

					cI5 = ac1(Bonusrate2013.IC(JeevanAksaya.PMly3[j]+""));
					table811.addCell(cI5);


					
				}
				
				// Six empty bordered cells close the yearly pension table.
				cI5 = ac("");  
				table811.addCell(cI5);
				
				cI5 = ac("");  
				table811.addCell(cI5);
				
				cI5 = ac("");  
				table811.addCell(cI5);
				
				cI5 = ac("");  
				table811.addCell(cI5);
				
				cI5 = ac("");  
				table811.addCell(cI5);
				
				cI5 = ac("");  
				table811.addCell(cI5);


				document.add(table811);  

				document.add( new Paragraph( "", arial10 ) );
				document.add( new Paragraph( "", arial10 ) );
				document.add( new Paragraph( "• Loan calculation is done on the basis of present surrender value rates.", arial6 ) );
				document.add( new Paragraph( "• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6 ) );
				document.add( new Paragraph( "ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6 ) );
				document.add( new Paragraph( "• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6 ) );

			}
			//818 end

		} catch (DocumentException de) {
			// Logged under PDFCreator and reported through Common.massege; returns before the
			// viewer code.
			Log.e("PDFCreator", "DocumentException:" + de);
			Common.massege("Your Request Could Not Be Processed!", context);
			return;
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
			Common.massege("Your Request Could Not Be Processed!", context);
			return;
		}
		finally {
			// Closes the document on success and after a caught failure.
			document.close();

		}
		
		//Inside sd card

		String pdfpath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PerfectPresntation";
		
		File dir = new File(pdfpath);

		// Same folder and name as the write.
		File file = new File(dir, Filename + ".pdf");
		

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		// This runs only when writing succeeded, as the catch blocks above tell the user and return.
		// If no installed app handles application/pdf, startActivity throws ActivityNotFoundException.
		context.startActivity(intent);	
	}

	/**
	 * Builds the plan 828 report with a fixed plan title. The table comes from the CFmanage
	 * s-lists, and the all-mode page from the first two entries of Plan and the related lists. The
	 * term line prints the fixed text NL, and the value after the Premium label is Common.PMode.
	 */
	@SuppressWarnings("static-access")
	public static void createPdf828(String Filename, Context context,SharedPreferences settings) {
		
		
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
		
	 // Called before the Common fields are read for the cover and detail pages.
	 Common.SelectCusMaster(settings);
		

		// Exact empty name only; null throws NullPointerException.
		if (Filename.equals("")) {
			Filename = "No Name";
		}
		Document document = new Document();
		try {
			
			String REPORTSDIRECTORY = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/PerfectPresntation";
			File reportDirectory = new File(REPORTSDIRECTORY);
			if (!reportDirectory.exists()) {
				reportDirectory.mkdirs();
			}
			Log.d("PDFCreator", "PDF Path: " + REPORTSDIRECTORY);
			File file = new File(reportDirectory, Filename + ".pdf");
			// Truncates an existing file of the same name.
			FileOutputStream fOut = new FileOutputStream(file);

			// Only the call matters: getInstance attaches the writer to the document, and the
			// returned reference is not used again.
			PdfWriter writer = PdfWriter.getInstance(document, fOut);
			document.setPageSize(PageSize.A4);
			document.setMargins(10, 10, 10, 10);
			document.open();
		

		
			
			document.newPage();

			// Cover picture at (10, 20), 578 by 795, beneath the text that follows.
			document.add(setImages(context, R.drawable.p828, 578f, 795f, 10f, 20f)); // starting
																				// page
			Paragraph paragraph1 = new Paragraph();
			// Fonts made with BaseFont.createFont(..., true), where the third argument turns
			// embedding on. They hide the static garamond fields, and because they are built
			// inside the try, a load failure reaches the catch.
			Font garamond = new Font(BaseFont.createFont(
					"assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, true), 15, Font.BOLD,
					BaseColor.BLACK);
			Font garamond1 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf",
					BaseFont.IDENTITY_H, true), 12, Font.BOLD, BaseColor.BLACK);
			Font garamond2 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf",
					BaseFont.IDENTITY_H, true), 12, Font.NORMAL,
					BaseColor.BLACK);
			// Twenty-five blank 15pt lines move the client line down the cover.
			for (int it = 0; it < 25; it++) {
				Chunk chunk11 = new Chunk(" \n", garamond);
				paragraph1.add(chunk11);
			}
			Chunk chunk2 = new Chunk("Exclusively Prepared For :    " + Common.CName, garamond);
			paragraph1.add(chunk2);
			paragraph1.setIndentationLeft(110f);
			document.add(paragraph1);

			Paragraph paragraph2 = new Paragraph();
			
			// Eighteen more blank lines place "Prepared By" lower on the cover.
			for (int it = 0; it < 18; it++) {
				Chunk chunk11 = new Chunk(" \n", garamond);
				paragraph2.add(chunk11);
			}
			
			Chunk chunk3 = new Chunk("Prepared By :\n",garamond);
			
			paragraph2.add(chunk3);
			paragraph2.setIndentationLeft(200f);
			document.add(paragraph2);

			Paragraph paragraph3 = new Paragraph();

			// Agent fields from Common, one per line.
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

		
			// Header band of the detail page, 578 by 100 at (10, 725).
			document.add(setImages(context, R.drawable.hiback, 578f, 100f,10f,725f));
						
			Paragraph paragraph9 = new Paragraph();			
			// c222 is the blank spacer reused after the title, Name and Age lines.
			Chunk c222 = new Chunk(" \n", garamond);
			// The plan title is fixed text here, not iPlanName or Common.pName.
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

			
			Chunk c12 = new Chunk("Age  :  " + Common.CAge
					+ "                                                    Sum Assured  :  "
					+ Common.PSA, garamond1);
			
			paragraph8.add(c12);
			paragraph8.add(c222);			
			paragraph8.setIndentationLeft(50f);
			document.add(paragraph8);
			
		Paragraph paragraph10 = new Paragraph();

			// Term is the fixed text NL; the value after the Premium label is Common.PMode.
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
			
		
			// Ten columns with widths adding up to 100 percent.
			PdfPTable table4 = new PdfPTable(10);
			table4.setWidthPercentage(100f);
			table4.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			table4.setWidths(new float[] { 6f, 5f, 13f, 13f, 10f, 10f, 10f,
					10f, 12f, 11f });
			table4.setSpacingBefore(5f);
			table4.setSpacingAfter(5f);

			Font headfont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
					Font.NORMAL, BaseColor.WHITE);

			table4.addCell(ac("Year"));
			table4.addCell(ac("Age"));
			table4.addCell(ac("Risk Covered Normal"));
			table4.addCell(ac("Risk Covered Accidental"));

			table4.addCell(ac("Premium"));
			table4.addCell(ac("Tax Saved"));
			table4.addCell(ac("Net Premium"));

			table4.addCell(ac("Surrender Value"));
			table4.addCell(ac("Loan Value"));
			table4.addCell(ac("Maturity"));
			table4.setHeaderRows(1);
			

			// Rows follow sYr; the nine parallel s-lists must be at least as long. All columns but
			// year and age pass through Bonusrate2013.IC, and the last entry is the bordered
			// totals row.
			for (int l = 0; l <= CFmanage.sYr.size() - 1; l++) {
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
			document.add(new Paragraph(
					"ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",
					arial6));
			document.add(new Paragraph("\u2022 Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
			
			
			//*****************************		p3	*********************************
			
			document.newPage();

						
		    // Band picture on the all-mode page, followed by nine empty lines to clear it.
		    document.add(setImages(context, R.drawable.polimage, 578f, 100f,10f,725f));			
			
			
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
			
			// Eight columns, 15+13+13+13+13+11+11+11 = 100 percent.
			PdfPTable table5 = new PdfPTable(8);
			table5.setWidthPercentage(100f);
			table5.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			table5.setWidths(new float[] { 15f, 13f, 13f, 13f, 13f, 11f, 11f,
					11f });
			table5.setSpacingBefore(5f);
			table5.setSpacingAfter(5f);

			table5.addCell(ac("Plan/Term/PPT"));
			table5.addCell(ac("Sum Assured"));
			table5.addCell(ac("Acc.Sum Assured"));
			table5.addCell(ac("Single Premium"));
			table5.addCell(ac("Yearly Pension"));
			table5.addCell(ac("Half-Yly Pension"));
			table5.addCell(ac("Quarterly Pension"));
			table5.addCell(ac("Monthly Pension"));
			table5.setHeaderRows(1);
			

			// Exactly two rows. Index 0 is the plan row, with its four pension columns taken from
			// Yly, Hly, Qly and Ecs. Index 1 is the totals row with SA and Sgl and four empty
			// pension cells. Acc.Sum Assured is the constant 0 in both rows, and each list read
			// needs at least the indices used.
			for (int l = 0; l <= 1; l++) {
				if (l == 1) {
					table5.addCell(ac("Total :"));
					table5.addCell(ac(Bonusrate2013.IC(CFmanage.SA.get(l))));
					table5.addCell(ac("0"));
					table5.addCell(ac(Bonusrate2013.IC(CFmanage.Sgl.get(l))));
					table5.addCell(ac(""));
					table5.addCell(ac(""));
					table5.addCell(ac(""));

					table5.addCell(ac(""));
				} else {
					table5.addCell(ac1(CFmanage.Plan.get(l) + "."
							+ CFmanage.Term.get(l) + "." + CFmanage.PPT.get(l)));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(l))));
					table5.addCell(ac1("0"));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.Sgl.get(l))));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(l))));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(l))));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.Qly.get(l))));
					table5.addCell(ac1(Bonusrate2013.IC(CFmanage.Ecs.get(l))));

				}
			}

			document.add(table5);
						
			// Medical requirement text from Common.MedReq directly under the table.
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
			// Logged under PDFCreator and reported through Common.massege; returns before the
			// viewer code.
			Log.e("PDFCreator", "DocumentException:" + de);
			Common.massege("Your Request Could Not Be Processed!", context);
			return;
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
			Common.massege("Your Request Could Not Be Processed!", context);
			return;
		} finally {
			document.close();
		}
		
		// Rebuilt folder path; it must match the one used inside the try.
		String REPORTSDIRECTORY1 = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PerfectPresntation";
		File reportDirectory1 = new File(REPORTSDIRECTORY1);
		File file = new File(reportDirectory1, Filename + ".pdf");

		// Opens the report in a PDF app; context must be an Activity.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		context.startActivity(intent);
	}

		/**
		 * Builds a family health-cover report. The name and age come from the first entries of
		 * CFmanage.JA_Name and JA_Age, and the sum assured and premium from the last entries of
		 * JA_msb and JA_Yly. The yearly table has twelve columns from the ja lists. The family
		 * summary page is always written because the method assigns "Yes" to the static iAcopy
		 * first, and that value stays for later calls to the other builders.
		 */
		@SuppressWarnings("deprecation")
		public static void createPdfJeevanArogya(String Filename,Context context, SharedPreferences settings){
			// JA_Name.get(0) runs before the try, so an empty JA_Name list throws
			// IndexOutOfBoundsException before any file is created, and the catch blocks do not
			// see it.
			String PlanName=iPlanName,PlanNo=iPlanNo,CName=CFmanage.JA_Name.get(0),Age=iAge,SumA=iSumA,Term=iTerm,
					Premium=iPremium,Mode=iMode,Acopy=iAcopy,ProAmount=iProAmount;
			// Called before the Common agent fields are read for the cover.
			Common.SelectCusMaster(settings);
	
			// Exact empty name only; a null Filename throws NullPointerException.
			if (Filename.equals(""))
				Filename = "No Name";
			Document document = new Document();
			// chunk is declared outside the try and reused for the cover lines.
			Chunk chunk;
			try {
				String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/PerfectPresntation";
				File dir = new File(path);
				if (!dir.exists())
					dir.mkdirs();
				Log.d("PDFCreator",
						"PDF Path: "
								+ path);
				File file = new File(dir, Filename + ".pdf");		
				// Truncates any existing file of the same name.
				FileOutputStream fOut = new FileOutputStream(file);
				//creating instance of the pdf writer
				PdfWriter.getInstance(document, fOut);
				document.setPageSize(PageSize.A4);
				
				document.setMargins(10, 10, 10, 10);
				// open document
				document.open();
				
				// Inserting Image in PDF
				document.newPage();

				// image is reused for each picture; the earlier one was already added to the
				// document.
				Image image = setImages(context, R.drawable.p904, 578, 795, 10, 20);
				document.add(image); 
				Paragraph wpara = new Paragraph();
				// Twenty-five blank 15pt lines push the client line down over the cover.
				for (int i = 0; i < 25; i++) 
				{
					chunk = new Chunk(" \n", garamond);
					wpara.add(chunk);
				}
				chunk = new Chunk("Exclusively Prepared For :  "+CName, garamond);
				wpara.add(chunk);
				wpara.setIndentationLeft(110);
				document.add(wpara);
				
				Paragraph para1 = new Paragraph();
				// Eighteen more blank lines place "Prepared By" lower on the cover.
				for (int i = 0; i < 18; i++) 
				{
					chunk = new Chunk(" \n", garamond);
					para1.add(chunk);
				}
				chunk = new Chunk("Prepared By :\n", garamond);
				para1.add(chunk);
				para1.setIndentationLeft(200);
				document.add(para1);
				
				Paragraph wpara2 = new Paragraph();
				// Agent fields from Common, one per line.
				chunk = new Chunk(Common.UName+" \n", garamond1);
				Chunk chunk2 = new Chunk(Common.UAdd+" \n", garamond2);
				Chunk chunk3 = new Chunk(Common.UMob+" \n", garamond2);
				Chunk chunk4 = new Chunk(Common.UEmail+" \n", garamond2);
				Chunk chunk5 = new Chunk(Common.UDeg+" \n", garamond2);
				wpara2.add(chunk);
				wpara2.add(chunk2);
				wpara2.add(chunk3);
				wpara2.add(chunk4);
				wpara2.add(chunk5);
				wpara2.setIndentationLeft(90);
				document.add(wpara2);
				
				document.newPage();
				
				// Header band on the detail page, y = 725 to 825.
				image = setImages(context, R.drawable.hiback, 578, 100, 10, 725);
				document.add(image); 
				
				//****************** Pdf Page ******************
				Paragraph wpara3 = new Paragraph();
				// ch1 is the blank spacer reused after the title, Name and Age lines; ch2 is
				// reassigned for each text line.
				Chunk ch1 = new Chunk(" \n", garamond);
				Chunk ch2 = new Chunk("Jeevan Arogya (T.N. 904) \n", garamond);
				wpara3.add(ch1);
				wpara3.add(ch2);
				wpara3.setIndentationLeft(210);
				document.add(wpara3);
				
				Paragraph wpara4 = new Paragraph();
				ch2 = new Chunk("Name  :  "+CName, garamond1);
				wpara4.add(ch2);
				wpara4.add(ch1);
				wpara4.setIndentationLeft(50);
				document.add(wpara4);
				
				Paragraph wpara5 = new Paragraph();
				// Age from the first JA_Age entry. Sum Assured is the last JA_msb entry, the same
				// value the summary loop below draws in its bordered last row. An empty JA_msb
				// throws IndexOutOfBoundsException here.
				ch2 = new Chunk("Age  :  "+CFmanage.JA_Age.get(0)+
				"                                                    Sum Assured  :  "+
					CFmanage.JA_msb.get(CFmanage.JA_msb.size()-1), garamond1);
				wpara5.add(ch2);
				wpara5.add(ch1);
				wpara5.setIndentationLeft(50);
				document.add(wpara5);
				
				Paragraph wpara6 = new Paragraph();
				// Term and mode are fixed text in this report.
				ch2 = new Chunk("Term  :  ***                                               Mode  :  Yearly", garamond1);
				wpara6.add(ch2);
				wpara6.setIndentationLeft(50);
				document.add(wpara6);
				
				Paragraph wpara7 = new Paragraph();
				// Premium is the last JA_Yly entry, matching the Yly Premium cell of the summary's
				// last row.
				ch2 = new Chunk("Premium  :  "+CFmanage.JA_Yly.get(CFmanage.JA_Yly.size()-1), garamond1);
				wpara7.add(ch2);
				wpara7.setIndentationLeft(50);
				document.add(wpara7);
				
				document.add( Chunk.NEWLINE );
				document.add( Chunk.NEWLINE );
				//**************************************
				
				// Creating Table
				PdfPTable table = new PdfPTable(12);
				// Twelve columns, 5+5 plus ten widths of 9 = 100 percent.
				table.setWidthPercentage(100);
				table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

				// Set Column widths
				float[] columnWidths = new float[] {5,5,9,9,9,9,9,9,9,9,9,9};
				table.setWidths(columnWidths);
				table.setSpacingBefore(5);
				table.setSpacingAfter(5);
				
			//******Table Header_____***********************************************
					
					table.addCell(ac("Year"));//-------Yearly Basic Data------
					table.addCell(ac("Age"));
					table.addCell(ac("Premium"));
					table.addCell(ac("Risk Covered"));
					table.addCell(ac("Acc. Risk Covered"));
					table.addCell(ac("HCB Days"));
					table.addCell(ac("HCB(Non ICU)"));
					table.addCell(ac("HCB(ICU)"));
					table.addCell(ac("Max HCB p.a."));
					table.addCell(ac("Max MSB p.a."));
					table.addCell(ac("Max DCPB p.a."));
					table.addCell(ac("Max OSB p.a."));
					
					// The header row repeats when the table runs onto another page.
					table.setHeaderRows(1);
					
			//******Table Data________*********************************************
					for (int i = 0; i <= CFmanage.jaYr.size()-1; i++) 
					{
						// Rows follow jaYr, and the other eleven ja lists are read at the same
						// index. They are printed as stored, without Bonusrate2013.IC. The last
						// entry is drawn bordered.
						if(i==CFmanage.jaYr.size()-1){
							table.addCell(ac(CFmanage.jaYr.get(i)));//-------Yearly Basic Data------
							table.addCell(ac(CFmanage.jaAg.get(i)));
							table.addCell(ac(CFmanage.jaPr.get(i)));
							table.addCell(ac(CFmanage.jaRisk.get(i)));
							table.addCell(ac(CFmanage.jaAcc.get(i)));
							table.addCell(ac(CFmanage.jaHCB_day.get(i)));
							table.addCell(ac(CFmanage.jaHCB_N_ICU.get(i)));
							table.addCell(ac(CFmanage.jaHCB_ICU.get(i)));
							table.addCell(ac(CFmanage.jaHCB_pa.get(i)));
							table.addCell(ac(CFmanage.jaMSB_pa.get(i)));
							table.addCell(ac(CFmanage.jaDCPB_pa.get(i)));
							table.addCell(ac(CFmanage.jaOSB_pa.get(i)));
						}
						else{
							table.addCell(ac1(CFmanage.jaYr.get(i)));//-------Yearly Basic Data------
							table.addCell(ac1(CFmanage.jaAg.get(i)));
							table.addCell(ac1(CFmanage.jaPr.get(i)));
							table.addCell(ac1(CFmanage.jaRisk.get(i)));
							table.addCell(ac1(CFmanage.jaAcc.get(i)));
							table.addCell(ac1(CFmanage.jaHCB_day.get(i)));
							table.addCell(ac1(CFmanage.jaHCB_N_ICU.get(i)));
							table.addCell(ac1(CFmanage.jaHCB_ICU.get(i)));
							table.addCell(ac1(CFmanage.jaHCB_pa.get(i)));
							table.addCell(ac1(CFmanage.jaMSB_pa.get(i)));
							table.addCell(ac1(CFmanage.jaDCPB_pa.get(i)));
							table.addCell(ac1(CFmanage.jaOSB_pa.get(i)));
						}
					}
				// Adding Table into document
				document.add(table);
				// Only the last disclaimer sentence is used in this report.
				document.add(new Paragraph("", arial10));
				document.add(new Paragraph("", arial10));
				document.add(new Paragraph(
						"• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",
						arial6));
					
				// Summary page for all family members
				iAcopy="Yes";
				// The static was set to "Yes" on the previous line, so this branch always runs.
				if(iAcopy.equals("Yes"))
				{
					// Inserting Image in PDF
					document.newPage();
					// Band picture at the top of the summary page, followed by six empty lines.
					image=setImages(context,R.drawable.polimage,578,100,10,725);
					document.add(image);
					
					document.add( Chunk.NEWLINE );
					document.add( Chunk.NEWLINE );
					document.add( Chunk.NEWLINE );
					document.add( Chunk.NEWLINE );
					document.add( Chunk.NEWLINE );
					document.add( Chunk.NEWLINE );
					
					Paragraph ssummary =new Paragraph("            Presentation Summary (All Family Members)",garamond);
					document.add(ssummary);
					
					// Nine columns, 15+7+7+13+14+11+11+11+11 = 100 percent.
					PdfPTable table2 = new PdfPTable(9);
					table2.setWidthPercentage(100);
					table2.getDefaultCell().setBorder(Rectangle.NO_BORDER);

					// Set Column widths
					float[] columnWidths2 = new float[] {15,7,7,13,14,11,11,11,11};
					table2.setWidths(columnWidths2);
					table2.setSpacingBefore(5);
					table2.setSpacingAfter(5);
				
									
				//****Table Header____*****
						
						table2.addCell(ac("Mermber"));//-------Family Basic Data------
						// Columns after the member name hold sex, age, H.C.B., M.S.B., risk cover,
						// accident risk and the yearly and half-yearly premium.
						table2.addCell(ac("Sex"));
						table2.addCell(ac("Age"));
						table2.addCell(ac("H.C.B."));
						table2.addCell(ac("M.S.B."));
						table2.addCell(ac("Risk Cover"));
						table2.addCell(ac("Acc. Risk"));
						table2.addCell(ac("Yly Premium"));
						table2.addCell(ac("Hly Premium"));
						
						table2.setHeaderRows(1);
						
				//*************_Table Data____*****
						for (int i = 0; i <= CFmanage.JA_Member.size()-1; i++) 
						{
							// Rows follow JA_Member, with the other JA_ lists read at the same
							// index. Age and the money columns pass through Bonusrate2013.IC,
							// while member and sex print as stored. The last entry is drawn
							// bordered.
							if(i==CFmanage.JA_Member.size()-1){
								table2.addCell(ac(CFmanage.JA_Member.get(i)));//-------Family Basic Data------
								table2.addCell(ac(CFmanage.JA_Sex.get(i)));
								table2.addCell(ac(Bonusrate2013.IC(CFmanage.JA_Age.get(i))));
								table2.addCell(ac(Bonusrate2013.IC(CFmanage.JA_hcb.get(i))));
								table2.addCell(ac(Bonusrate2013.IC(CFmanage.JA_msb.get(i))));
								table2.addCell(ac(Bonusrate2013.IC(CFmanage.JA_TermR.get(i))));
								table2.addCell(ac(Bonusrate2013.IC(CFmanage.JA_Acc.get(i))));
								table2.addCell(ac(Bonusrate2013.IC(CFmanage.JA_Yly.get(i))));
								table2.addCell(ac(Bonusrate2013.IC(CFmanage.JA_Hly.get(i))));
							}
							else{
								table2.addCell(ac1(CFmanage.JA_Member.get(i)));//-------Family Basic Data------
								table2.addCell(ac1(CFmanage.JA_Sex.get(i)));
								table2.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_Age.get(i))));
								table2.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_hcb.get(i))));
								table2.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_msb.get(i))));
								table2.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_TermR.get(i))));
								table2.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_Acc.get(i))));
								table2.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_Yly.get(i))));
								table2.addCell(ac1(Bonusrate2013.IC(CFmanage.JA_Hly.get(i))));
							}
						}
					document.add(table2);
					
					//Disclaimer Data
					document.add(new Paragraph("", arial10));
					document.add(new Paragraph("", arial10));
					document.add(new Paragraph(
							"• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",
							arial6));
				}	
				
			} catch (DocumentException de) {
				// Logged under PDFCreator and reported through Common.massege; returns before the
				// viewer code.
				Log.e("PDFCreator", "DocumentException:" + de);
				Common.massege("Your Request Could Not Be Processed!", context);
				return;
			} catch (IOException e) {
				Log.e("PDFCreator", "ioException:" + e);
				Common.massege("Your Request Could Not Be Processed!", context);
				return;
			}
			finally {
				// Always closes the document, even after an error. After one, the catch blocks have
				// told the user and return, so the code below does not open the file.
				document.close();
			}
			//**** Open the created PDF in a viewer *****************
			String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/PerfectPresntation";
			// Same folder and name as the write, rebuilt after the try.
			File dir = new File(path);
			
			File file = new File(dir, Filename + ".pdf");		
			// Opens the report in a PDF app; context must be an Activity, since
			// FLAG_ACTIVITY_NEW_TASK is not set.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file), "application/pdf");
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			context.startActivity(intent);
			
		}//***end JeevanArogya***
		
			    // Loads a drawable as JPEG and places it at an absolute position with the given size
			    public static Image setImages(Context context,int drawableId,float width,float height, float left, float bottom) 
			                throws DocumentException, IOException 
			        {
			            // Converts the drawable to JPEG bytes because Image.getInstance here takes
			            // encoded image data. getDrawable must return a BitmapDrawable, or the
			            // cast throws ClassCastException, which the builders do not catch. JPEG
			            // has no alpha channel, so transparent areas are not kept, and quality 100
			            // keeps compression loss as low as JPEG allows.
			            ByteArrayOutputStream stream  = new ByteArrayOutputStream();
			            
			            BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(drawableId);
			            Bitmap bitmap = drawable.getBitmap();
			            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			            Image image = Image.getInstance(stream.toByteArray());
			            // (left, bottom) is the lower-left corner in points from the page's bottom-left
			            // origin.
			            image.setAbsolutePosition(left, bottom);
			            // scaleAbsolute sets width and height independently, so a picture whose
			            // aspect ratio differs from width:height is stretched. The builders pass
			            // 578 by 795 for full covers and 578 by 100 for header bands.
			            image.scaleAbsolute(width, height);
			            return image;
			        }
			    
			//*** CreateBorder Cell ***
			    public static PdfPCell ac(String data)
						throws DocumentException, IOException {
					// Bordered cell for header rows, totals rows and closing rows: arial10 text,
					// white background, left alignment, 1-point lines, and 3 points of padding
					// above and below.
					PdfPCell cell = new PdfPCell(new Phrase(data, arial10));
					cell.setBackgroundColor(new BaseColor(255, 255, 255));
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					// The TOP and BOTTOM flags are combined with a bitwise or, so no side lines
					// are drawn, and neighbouring cells read as one horizontal band.
					cell.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
					cell.setBorderWidth(1);
					cell.setPaddingTop(3);
					cell.setPaddingBottom(3);
					return cell;
				}
			    
			 //...Create Cell Borderless...
			    public static PdfPCell ac1(String data)
						throws DocumentException, IOException{
					// Borderless cell for ordinary data rows, with the same font, background,
					// alignment and padding as ac. data must not be null, since equals is called
					// on it. The first PdfPCell is replaced in both branches. One exact literal is
					// shown as the symbol written in the first branch, and every other string is
					// shown as given.
					PdfPCell cell = new PdfPCell();
					if (data.equals("&#x2195;")) {
						cell = new PdfPCell(new Phrase("↕", arial10));
						cell.setBackgroundColor(new BaseColor(255, 255, 255));
						cell.setHorizontalAlignment(Element.ALIGN_LEFT);
						cell.setBorder(Rectangle.NO_BORDER);
						cell.setPaddingTop(3);
						cell.setPaddingBottom(3);
					} else {
						cell = new PdfPCell(new Phrase(data, arial10));
						cell.setBackgroundColor(new BaseColor(255, 255, 255));
						cell.setHorizontalAlignment(Element.ALIGN_LEFT);
						cell.setBorder(Rectangle.NO_BORDER);
						cell.setPaddingTop(3);
						cell.setPaddingBottom(3);
					}
					return cell;
				}
}
