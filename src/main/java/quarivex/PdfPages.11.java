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
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import perfect.pertabplus.R;

public class PdfPages {

	//******* Jeevan Arogya 904 *******
		public static String iPlanName="",iPlanNo="",iAge="",iSumA="",iTerm="",iPremium="",iMode="",iAcopy="Yes",iProAmount="";
		
		/**
		 * All five fonts load the same font file and differ only in size and weight. Identity-H
		 * with embedding writes the glyphs into the PDF so non-Latin text renders.
		 */
		protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 10, Font.NORMAL, BaseColor.BLACK);
		protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 6, Font.NORMAL, BaseColor.BLACK);
		protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 15, Font.BOLD, BaseColor.BLACK);
		protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 12, Font.BOLD, BaseColor.BLACK);
		protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", "Identity-H", true, 12, Font.NORMAL, BaseColor.BLACK);
		
		@SuppressWarnings("deprecation")
		public static void createPdfJeevanArogya(String Filename,Context classname, SharedPreferences settings){
			// JA_Name.get(0) throws when the list is empty, before any file is created.
			String ipn=iPlanName,iplno=iPlanNo,CName=CFmanage.JA_Name.get(0),iage=iAge,isa=iSumA,iterm=iTerm,
					ipre=iPremium,imode=iMode,ia=iAcopy,ipa=iProAmount;
			Common.SelectCusMaster(settings);
	
			// An empty name becomes "No Name.pdf". A null name throws on equals().
			if (Filename.equals(""))
				Filename = "No Name";
			Document document = new Document();
			Chunk chunk;
			try {
				String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/PerfectPresntation";
				File dir = new File(path);
				if (!dir.exists())
					dir.mkdirs();
				Log.d("PDFCreator",
						"PDF Path: "
								+ path);
				// An existing file with the same name is truncated and overwritten.
				File file = new File(dir, Filename + ".pdf");		
				FileOutputStream fOut = new FileOutputStream(file);
				//creating instance of the pdf writer
				PdfWriter.getInstance(document, fOut);
				// Page size and margins must be set before open() to apply to the first page.
				document.setPageSize(PageSize.A4);
				
				document.setMargins(10, 10, 10, 10);
				// open document
				document.open();
				
				// Inserting Image in PDF
				document.newPage();

				// Cover image: A4 is 595 x 842 points, so 578 x 795 drawn from (10, 20) spans x
				// 10..588 and y 20..815, nearly the whole page.
				Image image = setImages(classname, R.drawable.p904, 578, 795, 10, 20);
				document.add(image); 
				Paragraph wpara = new Paragraph();
				// Images placed at an absolute position do not move the text flow, so these 25
				// blank lines push the name down the page to sit over the cover artwork.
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
				// The 18 further blank lines place "Prepared By" lower on the cover. Changing
				// either count moves the text relative to the fixed background image.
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
				
				// Header band: 100 points tall from y 725, covering y 725..825 near the top of the
				// page.
				image = setImages(classname, R.drawable.hiback, 578, 100, 10, 725);
				document.add(image); 
				
				//****************** Pdf Page ******************
				Paragraph wpara3 = new Paragraph();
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
				// Uses the first member's age and the last entries of JA_msb. An empty list throws
				// IndexOutOfBoundsException.
				ch2 = new Chunk("Age  :  "+CFmanage.JA_Age.get(0)+
				"                                                    Sum Assured  :  "+
					CFmanage.JA_msb.get(CFmanage.JA_msb.size()-1), garamond1);
				wpara5.add(ch2);
				wpara5.add(ch1);
				wpara5.setIndentationLeft(50);
				document.add(wpara5);
				
				Paragraph wpara6 = new Paragraph();
				ch2 = new Chunk("Term  :  ***                                               Mode  :  Yearly", garamond1);
				wpara6.add(ch2);
				wpara6.setIndentationLeft(50);
				document.add(wpara6);
				
				Paragraph wpara7 = new Paragraph();
				ch2 = new Chunk("Premium  :  "+CFmanage.JA_Yly.get(CFmanage.JA_Yly.size()-1), garamond1);
				wpara7.add(ch2);
				wpara7.setIndentationLeft(50);
				document.add(wpara7);
				
				document.add( Chunk.NEWLINE );
				document.add( Chunk.NEWLINE );
				//**************************************
				
				// Creating Table
				PdfPTable table = new PdfPTable(12);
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
					
					// The first row repeats as the header when the table runs onto another page.
					table.setHeaderRows(1);
					
			//******Table Data________*********************************************
					for (int i = 0; i <= CFmanage.jaYr.size()-1; i++) 
					{
						// Only the last row gets top and bottom rules from ac(), which closes the
						// table. Every j* list must hold at least jaYr.size() entries or get(i)
						// throws.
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
				document.add(new Paragraph("", arial10));
				document.add(new Paragraph("", arial10));
				document.add(new Paragraph(
						"• Above Figures are based on certain assumptions which are liable to be changed according to the rules of LIC",
						arial6));
					
				// Summary page for all family members
				iAcopy="Yes";
				if(iAcopy.equals("Yes"))
				{
					// Inserting Image in PDF
					document.newPage();
					image=setImages(classname,R.drawable.polimage,578,100,10,725);
					document.add(image);
					
					document.add( Chunk.NEWLINE );
					document.add( Chunk.NEWLINE );
					document.add( Chunk.NEWLINE );
					document.add( Chunk.NEWLINE );
					document.add( Chunk.NEWLINE );
					document.add( Chunk.NEWLINE );
					
					Paragraph ssummary =new Paragraph("            Presentation Summary (All Family Members)",garamond);
					document.add(ssummary);
					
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
							// As in the yearly table, only the last member row gets the closing
							// rule. Every JA_* list must be at least as long as JA_Member.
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
				Log.e("PDFCreator", "DocumentException:" + de);
			} catch (IOException e) {
				Log.e("PDFCreator", "ioException:" + e);
			}
			finally {
				// Always closes the document, even after an error. The exceptions are only logged,
				// so the code below still tries to open the file.
				document.close();
			}
			//**** Open the created PDF in a viewer *****************
			String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/PerfectPresntation";
			File dir = new File(path);
			
			File file = new File(dir, Filename + ".pdf");		
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file), "application/pdf");
			// The viewer is not kept in the back stack once the user leaves it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			// Throws ActivityNotFoundException when no installed app can view PDFs.
			classname.startActivity(intent);
			
		}//***end JeevanArogya***
		
			    // Loads a drawable as JPEG and places it at an absolute position with the given size
			    public static Image setImages(Context classname,int x,float y,float z, float m, float n) 
			                throws DocumentException, IOException 
			        {
			            ByteArrayOutputStream stream  = new ByteArrayOutputStream();
			            
			            // Only works for bitmap resources; any other drawable type fails this
			            // cast.
			            BitmapDrawable drawable = (BitmapDrawable) classname.getResources().getDrawable(x);
			            Bitmap bitmap = drawable.getBitmap();
			            // JPEG has no alpha channel, so transparent areas of the drawable are not
			            // kept.
			            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			            Image image = Image.getInstance(stream.toByteArray());
			            // (m, n) is the lower-left corner in points from the page's bottom-left
			            // origin. y and z are the drawn width and height.
			            image.setAbsolutePosition(m, n);
			            image.scaleAbsolute(y, z);
			            return image;
			        }
			    
			//*** CreateBorder Cell ***
			    public static PdfPCell ac(String data)
						throws DocumentException, IOException {
					PdfPCell cell = new PdfPCell(new Phrase(data, arial10));
					cell.setBackgroundColor(new BaseColor(255, 255, 255));
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					// The flags are OR-ed, so only horizontal rules are drawn, with no side
					// borders.
					cell.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
					cell.setBorderWidth(1);
					cell.setPaddingTop(3);
					cell.setPaddingBottom(3);
					return cell;
				}
			    
			 //...Create Cell Borderless...
			    public static PdfPCell ac1(String data)
						throws DocumentException, IOException{
					PdfPCell cell = new PdfPCell();
					// Phrase does not decode HTML entities, so this literal entity text is swapped
					// for the actual arrow character.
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
