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
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import perfect.pertabplus.R;

public class PdfPages {
	public static String iPlanName="";
	public static String iPlanNo="";
	public static String iCName="";
	public static String iAge="";
	public static String iSumA="";
	public static String iTerm="";
	public static String iPremium="";
	public static String iMode="";
	public static String iAcopy="Yes";
	public static String iProAmount="";

	/**
	 * Every font in this class loads the same arial_reg.ttf file, only at different sizes, weights
	 * and colours. IDENTITY_H with EMBEDDED embeds the glyphs, so the text renders without the
	 * font being installed.
	 */
	protected static final Font arial10 = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,
			BaseFont.EMBEDDED, 10, Font.NORMAL, BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,
			BaseFont.EMBEDDED, 6, Font.NORMAL, BaseColor.BLACK);
	protected static final Font garamond = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,
			BaseFont.EMBEDDED, 15.0f, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,
			BaseFont.EMBEDDED, 12.0f, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond2 = FontFactory.getFont(
			"assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,
			BaseFont.EMBEDDED, 12.0f, Font.NORMAL, BaseColor.BLACK);
	/**
	 * Builds an A4 presentation PDF from static state in Common, CFmanage and JeevanAksaya, saves
	 * it as Filename.pdf under PerfectPresntation on external storage, then asks the system to
	 * open it in a PDF viewer.
	 */
	public static void createPdfForAll(String Filename ,Context context,SharedPreferences settings) {
		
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
		
		// This runs before any Common field is read below, so whatever it sets is in place for the
		// cover and the tables.
		Common.SelectCusMaster(settings);
		
		// An empty name becomes "No Name", giving "No Name.pdf" rather than a bare ".pdf". A null
		// Filename throws here, before any file is touched.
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
			// FileOutputStream truncates an existing file of the same name, so a repeated name
			// overwrites the earlier presentation. If mkdirs above failed, this throws
			// FileNotFoundException, which is caught as an IOException below.
			FileOutputStream fOut = new FileOutputStream(file);

			// The writer must be attached, and the page size and margins set, before open(), so
			// that they apply from the first page on.
			PdfWriter.getInstance(document, fOut);
			document.setPageSize(PageSize.A4);
			// A4 is 595 by 842 points, so 10-point margins leave a 575-point-wide content area.
			document.setMargins(10, 10, 10, 10);
			document.open();
			document.newPage();
			
			// Plans with no matching check below keep the 814 cover image. The plan numbers are
			// distinct, so at most one branch applies.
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
			Font garamond = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),15.0f,Font.BOLD, BaseColor.BLACK);
			Font garamond1 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),12.0f,Font.BOLD, BaseColor.BLACK);
			Font garamond2 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),12.0f,Font.NORMAL, BaseColor.BLACK);
			
			// Blank 15-point chunks serve as vertical spacing, pushing the name line down over the
			// cover image. Changing the count moves the text relative to that image.
			for(int j=0;j<25;j++){
				Chunk hi_newline = new Chunk(" \n",garamond);
				paraone.add(hi_newline);
			}
			Chunk pname = new Chunk("Exclusively Prepared For :    " + Common.CName,garamond);
			paraone.add(pname);
			paraone.setIndentationLeft(110);
			
			
			document.add(paraone);
			
			
			Paragraph Padvisor  = new Paragraph();
			
			// Eighteen more blank lines drop the "Prepared By" block toward the bottom of the
			// cover.
			for(int j=0;j<18;j++){
				Chunk hi_newline = new Chunk(" \n",garamond);
				Padvisor.add(hi_newline);
			}
			
			Chunk pp = new Chunk("Prepared By :\n",garamond);
			Padvisor.add(pp);
			Padvisor.setIndentationLeft(200);
			
			
			document.add(Padvisor);
			
			
			
			Paragraph add  = new Paragraph();
			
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
			
			
			
			// Page two holds the plan header, the client details and the yearly benefit table.
			document.newPage();
			
			
			Font garamond12 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),15.0f,Font.BOLD, BaseColor.BLACK);
			Font garamond13 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),12.0f,Font.BOLD, BaseColor.BLACK);
			Font garamond14 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),10.0f,Font.NORMAL, BaseColor.BLACK);
			
			Font garamond15 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H,BaseFont.EMBEDDED),10.0f,Font.NORMAL, BaseColor.WHITE);
			Font garamond16 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL,BaseColor.WHITE); 
			
			
			
			document.add   (PdfPages.setImages(context, R.drawable.hiback, 578, 100, 10, 725));
			
			
			
			Paragraph hone4 = new Paragraph();

			// A single newline chunk is reused in several paragraphs below.
			Chunk hi_newline = new Chunk(" \n",garamond); 
			Chunk pname1 = new Chunk(Common.pName + " \n",garamond); 
			hone4.add(hi_newline);
			hone4.add(pname1);
			
			hone4.setIndentationLeft(210);
			document.add(hone4);
			
			
			Paragraph ptwo1 = new Paragraph();
			if(Common.CName.equals("834-Jeevan Tarun")){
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

			// Runs of spaces place the second field to the right. The font is proportional, so the
			// column position shifts with the width of the first value.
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
			table.setWidthPercentage(100);
			table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
			float[] columnWidths = new float[] { 6f, 5f, 13f,13f, 10f, 10f, 10f, 10f,12f,11f};
			table.setWidths(columnWidths);
			table.setSpacingBefore(5);
			table.setSpacingAfter(5);

			Font f2 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL,BaseColor.WHITE); 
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
			// The first row is marked as a header, so it repeats at the top of each page the table
			// spills onto.
			table.setHeaderRows(1);
			
			PdfPCell c9;
			
			// Every row reads index j from all ten parallel CFmanage lists, so each must be at
			// least as long as sYr. An empty sYr gives a table with only the header row. The last
			// row uses ac, like the header cells; earlier rows use ac1.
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
			// These empty paragraphs only add vertical space before the small-print notes.
			document.add( new Paragraph( "", arial10 ) );
			document.add( new Paragraph( "", arial10 ) );
			document.add( new Paragraph( "• Loan calculation is done on the basis of present surrender value rates.", arial6 ) );
			document.add( new Paragraph( "• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year", arial6 ) );
			document.add( new Paragraph( "ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.", arial6 ) );
			document.add( new Paragraph( "• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC", arial6 ) );
			
			
			// Page three holds the all-mode premium table and the medical requirements.
			document.newPage();
			
			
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



			// The widths 15 + 4×13 + 3×11 sum to 100, matching the eight columns.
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

			// Exactly two rows are read, indexes 0 and 1, so each CFmanage list used here needs at
			// least two entries. Plan, term and PPT are joined with dots; for example 814, 21 and
			// 21 give "814.21.21".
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


				document.newPage();
				
				
				document.add(new Paragraph("      Pension Amount Available (Purchase Price : Rs. " + Common.Mat818 + ")",
						garamond));



				PdfPTable table81 = new PdfPTable(5);
				table81.setWidthPercentage(100);
				table81.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				// The widths 44 + 4×14 sum to 100. The wide first column holds the pension type
				// text.
				float[] columnWidths81 = new float[] { 44f, 14f, 14f, 14f, 14f };
				table81.setWidths(columnWidths81);
				table81.setSpacingBefore(5);
				table81.setSpacingAfter(5);

				// The cI5 and cI8 variables are reused, but every ac or ac1 call yields a new
				// cell, so nothing is shared with table8.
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





				// A fixed ten rows, indexes 0 to 9, are read, so every JeevanAksaya array used
				// here needs at least ten entries.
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

				// A PdfPTable only renders complete rows, so each table's cell count must be a
				// multiple of its column count. These five empty header-style cells make one full
				// closing row for the five-column table.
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


				PdfPTable table811 = new PdfPTable(6);
				table811.setWidthPercentage(100);
				table811.getDefaultCell().setBorder(Rectangle.NO_BORDER);
				// The widths 2×14 + 4×18 sum to 100 across the six columns.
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





				// Rows run from 0 to PCount3 - 1, so each of the six arrays must hold at least
				// PCount3 entries. A PCount3 of 0 or less leaves only the header and the empty
				// closing row.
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
				
				// Six empty cells make one complete closing row for the six-column table; a
				// different count would leave a partial row that is not rendered.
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
			Log.e("PDFCreator", "DocumentException:" + de);
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
		}
		finally {
			// Closing the document writes the PDF trailer and, by iText's default, closes fOut
			// too. It runs in finally so the file is finalised even after a caught exception.
			document.close();

		}
		
		//Inside sd card

		String pdfpath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/PerfectPresntation";
		
		File dir = new File(pdfpath);

		File file = new File(dir, Filename + ".pdf");
		

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		// NO_HISTORY keeps the viewer activity off the back stack once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		// This runs whether or not writing succeeded, since the catch blocks above only log. If no
		// installed app handles application/pdf, startActivity throws ActivityNotFoundException.
		context.startActivity(intent);	
	}
	
	
	
	
	
	

	
}
