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

public class PdfPages {

    /**
     * Shared input for createPdfLong814. The values stay set between calls until they are
     * overwritten.
     */
    public static String iPlanName = "",iPlanNo= "",iCName="",iAge="",iSumA="",iTerm="",iPremium="",iMode="";
    public static String iAcopy = "Yes", iProAmount="";
    /**
     * All five fonts load the same Arial asset and differ only in size and style (0 normal, 1
     * bold). The garamond names do not mean a different typeface.
     */
    protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 10, 0, BaseColor.BLACK);
    protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 6, 0, BaseColor.BLACK);
    protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 15, 1, BaseColor.BLACK);
    protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 12, 1, BaseColor.BLACK);
    protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 12, 0, BaseColor.BLACK);

    /**
     * Builds an A4 PDF named after FilePath in the PerfectPresntation folder on external storage,
     * then asks another app to show it. The report reads the static i* fields and the CFmanage
     * lists, so those must be filled before this is called.
     */
    public static void createPdfLong814(String FilePath, Context con, SharedPreferences settings) {

        // The inputs are copied to locals once, so every page uses the same values.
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
        // Called before the cover page reads Common.UName, UAdd, UMob, UEmail and UDeg.
        Common.SelectCusMaster(settings);

        String FinalPath = "";
        // An empty name gives "No Name.pdf". A null FilePath throws here, before any file is
        // created.
        if (FilePath.equals(""))
            FinalPath = "No Name";
        else
            FinalPath = FilePath;

        Document document = new Document();
        try {
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/PerfectPresntation";
            File dir = new File(path);
            // The result of mkdirs is not checked. If the folder is still missing, the
            // FileOutputStream below throws FileNotFoundException, which the IOException handler
            // logs.
            if (!dir.exists())
                dir.mkdirs();

            Log.d("PDFCreator", "PDF Path: " + path);

            File file = new File(dir, FinalPath + ".pdf");
            FileOutputStream fOut = new FileOutputStream(file);

            // The writer must be attached before open(), or nothing is written to fOut.
            PdfWriter.getInstance(document, fOut);

            // open the document

            document.setPageSize(PageSize.A4);
            // left, right, top, bottom border
            document.setMargins(10f, 10f, 10f, 10f);
            // Page size and margins must be set before open(). After it, they apply only from the
            // next page.
            document.open();


            // newPage() on a page that is still empty is ignored, so this does not add a blank
            // first page.
            document.newPage();
            document.add(setImages(con,R.drawable.llimg814,578f,795f,10f,20f));

            Paragraph paragraph2 = new Paragraph();
            // The height of these blank 15pt lines sets where the text lands on the cover.
            // Changing the count or the garamond size moves it.
            for (int i = 0; i < 25; i++) {
                Chunk chunk = new Chunk(" \n", garamond);
                paragraph2.add(chunk);

            }

            Chunk chunk1 = new Chunk("Exclusively Prepared For :  " + CN, garamond);
            paragraph2.add(chunk1);
            paragraph2.setIndentationLeft(110f);
            document.add(paragraph2);

            Paragraph paragraph3 = new Paragraph();
            for (int i = 0; i < 18; i++) {
                Chunk chunk = new Chunk(" \n", garamond);
                paragraph3.add(chunk);

            }
            Chunk chunk4 = new Chunk("Prepared By :\n", garamond);
            paragraph3.add(chunk4);
            paragraph3.setIndentationLeft(200f);
            document.add(paragraph3);

            Paragraph paragraph4 = new Paragraph();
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
            document.add(setImages(con,R.drawable.hiback,578f,100f,10f,725f));

            Paragraph paragraph9 = new Paragraph();
            // This one blank chunk is reused as a spacer in three paragraphs below.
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
            // The runs of spaces act as a second column. The alignment only holds while the values
            // before them stay about the same length.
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

            // Ten relative widths summing to 100. Cells must be added in groups of ten, because
            // PdfPTable drops a final incomplete row.
            PdfPTable table = new PdfPTable(10);
            table.setWidthPercentage(100);
            table.getDefaultCell().setBorder(0);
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
            // The first row repeats as a header on every page the table spans.
            table.setHeaderRows(1);


            // All ten CFmanage t* lists are indexed by f, so each must have at least tYr.size()
            // entries. The last entry is drawn with ac, like the header, and the others with ac1.
            // With an empty tYr, only the header row is drawn.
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

            // Exact, case-sensitive match. iAcopy defaults to "Yes", so this page is included
            // unless a caller changes it.
            if(aCop.equals("Yes"))
            {
                document.newPage();
                document.add(setImages(con, R.drawable.polimage, 578f, 100f, 10f, 725f));
                // Nine blank lines push the title below the image placed just above.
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

                PdfPTable table2 = new PdfPTable(8);
                table2.setWidthPercentage(100);
                table2.getDefaultCell().setBorder(0);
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
                table2.addCell(ac("Settlement"));
                table2.setHeaderRows(1);


                // The last Plan entry is the totals row. It is labelled "Total:" and its
                // Settlement cell is blank, so Term, PPT and SO are read only for the earlier
                // rows. SA, AccSA, Yly, Hly, Qly and Ecs must each be at least as long as Plan.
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
                        // The label joins plan, term and PPT with dots. For example, "814", "21"
                        // and "21" give "814.21.21".
                        String planlast = CFmanage.Plan.get(t) + "." + CFmanage.Term.get(t) + "." + CFmanage.PPT.get(t);
                        table2.addCell(ac1(planlast));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.SA.get(t))));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.AccSA.get(t))));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.Yly.get(t))));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.Hly.get(t))));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.Qly.get(t))));
                        table2.addCell(ac1(Bonusrate2013.IC(CFmanage.Ecs.get(t))));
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
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // close() finishes the PDF and must run before the viewer reads the file. Because it
            // is in finally, whatever pages were added are still written when an exception occurs.
            document.close();
        }

            // This rebuilds the same path as above and must stay in step with it. The viewer is
            // launched even if writing failed.
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/PerfectPresntation";
            File dir = new File(path);
            File file = new File(dir, FinalPath + ".pdf");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            // With NO_HISTORY, the viewer activity is not kept on the back stack once the user
            // leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // If no installed app handles application/pdf, this throws ActivityNotFoundException,
            // which is not caught here.
            con.startActivity(intent);

        }

}
