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
 * Builds the presentation PDFs with iText: a cover page, then plan pages filled from Common and
 * JeevanAksaya fields.
 */
public class PdfPages {
    
   //Declaration Of Jeevan Akshya
    public static String iPlanName="",iPlanNo="",iCName="",iAge="",iSumA="",iTerm="",iPremium="",iMode="",iAcopy="Yes",iProAmount="";
    
    /**
     * Static fonts load once, when the class is initialised. IDENTITY_H with embedding puts the
     * font into the PDF, so it renders without the reader having it.
     */
    protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 10, Font.NORMAL, BaseColor.BLACK);
    protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 6, Font.NORMAL, BaseColor.BLACK);       
    
    protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED,15, Font.BOLD, BaseColor.BLACK);
    protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED,12, Font.BOLD, BaseColor.BLACK);
    protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED,12, Font.NORMAL, BaseColor.BLACK);
    
    //Method for Jeevan Akshya
    public static void createPdfJeevanAkshya (String Filename, Context con , SharedPreferences settings) {
       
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
       
        
        // Runs before any Common field is read below, so it must stay ahead of the page content.
        Common.SelectCusMaster(settings);
       
        // An empty name gives "No Name.pdf". A null name throws here, before the try block.
        if (Filename.equals("")) {
          Filename = "No Name";
        }
        Document document = new Document();
        try {
            String PdfName = "/PerfectPresntation";
        
            // The folder is made on first use and reused after. A file of the same name is
            // overwritten, because FileOutputStream truncates it.
            String FilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + PdfName;
             File dir = new File(FilePath);
            if(!dir.exists())
             dir.mkdirs();
           Log.d("PDFCreator", "PDF Path: "+ FilePath);
           File file = new File(dir, Filename + ".pdf");
           FileOutputStream fOut = new FileOutputStream(file); 
            // The writer must be attached, and the page size and margins set, before open() so
            // that they apply to the first page.
            PdfWriter.getInstance(document, fOut);
            document.setPageSize(PageSize.A4);
            document.setMargins(10, 10, 10, 10);
            //write the document content
            document.open(); 
            document.newPage();              
            
            //Cover page
           document.add(setImages(con, R.drawable.p189, 578f, 795f,10f,20f));
           
           Paragraph paragraph = new Paragraph();
           
           // These locals hide the static fonts of the same names. createFont can throw
           // IOException or DocumentException, and both are caught below.
           Font garamond = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 15, Font.BOLD, BaseColor.BLACK);
           Font garamond1 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 12, Font.BOLD, BaseColor.BLACK);
           Font garamond2 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 12,Font.NORMAL, BaseColor.BLACK);
              
           // 25 blank lines in the 15pt font push the client line down the cover page. Changing
           // the count or font size moves it.
           for(int i=0;i<25;i++){
           Chunk chunkpd =new Chunk(" \n",garamond); 
           paragraph.add(chunkpd);           
           }
           Chunk chunkp = new Chunk("Exclusively Prepared For :    "+Common.CName,garamond); 
           paragraph.add(chunkp); 
           paragraph.setIndentationLeft(110f); 
           document.add(paragraph);

           Paragraph paragraph1 = new Paragraph();
           // 18 more blank lines place the preparer block near the foot of the cover page.
           for(int i=0;i<18;i++){
           Chunk chunkpd =new Chunk(" \n",garamond); 
           paragraph1.add(chunkpd);           
           }
           Chunk chunkpn = new Chunk("Prepared By :\n",garamond);           
           paragraph1.add(chunkpn);            
           paragraph1.setIndentationLeft(200f); 
           document.add(paragraph1); 

           Paragraph paragraph2 = new Paragraph();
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
           
           Font garamond3 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 15, Font.BOLD, BaseColor.BLACK);
           Font garamond4 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 12, Font.BOLD, BaseColor.BLACK);
           Font garamond5 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 10, Font.NORMAL, BaseColor.BLACK);
           Font garamond6 = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 10,Font.NORMAL, BaseColor.WHITE);
           Font garamond7 = new Font(Font.FontFamily.TIMES_ROMAN, 12,Font.NORMAL, BaseColor.WHITE);   
           
          //Plan details page
          document.add(setImages(con, R.drawable.hiback, 578f, 100f,10f,725f));
          
          Paragraph paragraph3 = new Paragraph();
          // The same blank-line chunk is reused as a spacer after the rows below.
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
          // The run of spaces lines up "Single Premium" with the text above. It shifts if the font
          // or the age length changes.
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
        
          Paragraph p51 = new Paragraph("      Pension Amount Available (Purchase Price : Rs. "+Common.Pr189+")",garamond3);
          document.add(p51);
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
          // Marks the first row as a header, which is repeated if the table runs onto another
          // page.
          table81.setHeaderRows(1);
         
            /**
             * populate the table with data in list
             */
           for(int i=0;i<=9;i++)
            {
          table81.addCell(ac1(String.valueOf(JeevanAksaya.Ptype[i])));              
          table81.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PYear[i])))));
          table81.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PHalf[i])))));
          table81.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PQly[i])))));
          table81.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PMly[i])))));
            }
          // Five cells make exactly one full blank row. Keep the count equal to the column count,
          // since PdfPTable does not render an incomplete row.
          table81.addCell(ac(""));
          table81.addCell(ac(""));
          table81.addCell(ac(""));
          table81.addCell(ac(""));
          table81.addCell(ac(""));
          
          document.add(table81);
          // The empty paragraphs only add vertical space before the notes.
          document.add(new Paragraph("",arial10));
          document.add(new Paragraph("",arial10));
          document.add(new Paragraph("• Loan calculation is done on the basis of present surrender value rates.",arial6));
          // This sentence runs on into the next paragraph, so keep the two together.
          document.add(new Paragraph("• The benefits shown in this presentation have been calculated on the basis of interim bonuses declared by LIC for the year",arial6));
          document.add(new Paragraph("ended 31-Mar-2012 . Actual results may deviate depending on the future bonuses declared by LIC.",arial6));
          document.add(new Paragraph("• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",arial6));
          
          document.newPage();
           
          Paragraph p51a = new Paragraph("   Pension with increment of 3%p.a. (Purchase Price : Rs. "+Common.Pr189+")",garamond3);
          document.add(p51a);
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
          table81a.addCell(ac1(String.valueOf(JeevanAksaya.PYear3[i])));
          table81a.addCell(ac1(String.valueOf(JeevanAksaya.PAge3[i]))); 
            
          table81a.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PYearly3[i])))));
          table81a.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PHalfy3[i])))));
          table81a.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PQly3[i])))));
          table81a.addCell(ac1(String.valueOf(Bonusrate2013.IC(String.valueOf(JeevanAksaya.PMly3[i])))));
            }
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
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // Closing finishes and writes out the PDF, so it runs on every path.
            document.close();
        }
      
        // This path must match the one built above, or the viewer gets a different file. Filename
        // may already have become "No Name".
        String PdfName = "/PerfectPresntation";
        String FilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + PdfName;
        
        File dir = new File(FilePath);
        File file = new File(dir, Filename + ".pdf");
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(Uri.fromFile(file),"application/pdf");
        // NO_HISTORY keeps the viewer off the back stack once the user leaves it. If no app
        // handles application/pdf, startActivity throws ActivityNotFoundException, which is not
        // caught here.
        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        con.startActivity(target);
    }
}
