/*
 * Lays out the S1030 financial statement form as a PDF by moving the inherited drawing cursor and
 * defaults (defX, defY, defFontS, defOptions) between drawParag and drawField calls. createPdf
 * sets the file parameters, opens the document, and draws the header, identity fields and
 * indicators. It then calls adaugaPui once per "statS" entry, draws the signature block and
 * finishes with finalizeDoc. Errors travel back as non-empty strings, and an empty string means
 * success. hPage is shared across adaugaPui calls, so each entry after the first can reserve space
 * for the entry before it.
 */
package s1030;

import dec.Info;

import pdf.PdfRoot;

/*
 * Situatia financiara S-1030 ;draw -> pdf
 */
public class Pdf_v0 extends PdfRoot{

	String txt = "";
	float hPage = -1;//inaltime header tabel pui in pagina stabilit dupa header tabel parinte.
	
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
		setParams(pdfFile, xmlFile, attFile);
		try {
			// A non-empty result from createDoc is an error message, and it is returned before
			// anything is drawn.
			txt = createDoc(false);
			if(txt !=null && !txt.equals("")) return txt;
			
			//************* specific declaratie ***************
			drawParag(" ");
			
			defX = 40f;   // left corner
			defY = 820f;  // upper corner
			defH = 13f;   // height cell
			defW = 100f;  // width cell
			defFontS = 16;
			defOptions = 16;
			drawParag("Tip situatie financiara: S1030", 330d, null, null, null, 128);
			defY -=20;
			
			drawField("d_rec", " ", null, null, 20d, 0d, 1024);
			defFontS = 10;
			// The box shows X for any bifaMC value except "0"; the returned y keeps the label and
			// the year and month fields on the same row.
			double y = drawField("mc", info.getValue("bifaMC").equals("0")?" ":"X", null, null, 20d, null, 47);
			drawParag("Mari contribuabili care depun bilantul la Bucuresti", 70d, y);
			drawParag("Anul", 375d, y);
			drawField("an_r", info._an, 410d, y, 50d, null, 15);
			drawParag("Luna", 475d, y);
			drawField("luna_r", info._luna, 510d, y, 50d, null, 15);
			
			defY -= 5;
			y = drawParag("Suma de control: ", 375d);
			drawField("totalPlata_A", info._sumaControl, 460d, y, 100d, null, 15);
			defY -= 20;
			
			defFontS = 10;
			y = drawParag("Entitatea");
			drawField("den", info._denumire, 80d, y, 480d, null, 15);
			y = drawParag("Adresa");
			drawField("adresa", info._adresa, 80d, y, 480d, null, 15);
			y = drawParag("Telefon");
			drawField("telefon", info._telefon, 180d, y, 120d, null, 15);
			y = drawParag("Cod unic de inregistrare");
			drawField("cif", info._cif, 180d, y, 120d, null, 15);
			y = drawParag("Numar din registrul comertului");
			drawField("regCom", info.getValue("regCom"), 180d, y, 120d, null, 15);
			drawParag("Activitatea preponderenta (cod si denumire clasa CAEN)");
			drawField("caen", info.getValue("caen"), null, null, 520d, null, 15);
			
			defY -= 70;
			defFontS = 16;
			drawParag("Situatie financiara anuala consolidata incheiata la 31.12.2011 pentru", 40d, null, null, null, 128);
			drawParag("societati comerciale", 40d, null, null, null, 128);

			defY -= 50;
			drawParag("Indicatori", 40d, null, null, null, 128);
			defFontS = 14;
			y = drawParag("1. Capitaluri proprii consolidate", 140d);
			defFontS = 10;
			drawField("total", info.getValue("capP"), 400d, y, 100d, null, 15);
			defFontS = 14;
			y = drawParag("2. Profitul consolidat / pierderea consolidata", 140d);
			defFontS = 10;
			drawField("profit", info.getValue("rezC"), 400d, y, 100d, null, 15);
			
			defY -= 40;
			defFontS = 18;
			drawParag("Date de identificare - Entitati care sunt cuprinse in", 40d, null, null, null, 128);
			drawParag("situatiile financiare anuale consolidate", 40d, null, null, null, 128);
			defY -= 20;
			defFontS = 10;
			// Resetting to -1 makes the first entry skip newPage, because nothing has been
			// measured yet.
			hPage = -1;
			int cnt = info.getArrayLength("statS");
			for (int i=0; i<cnt; i++){
				// An error from any entry stops the loop, and the document is returned without
				// being finalized.
				txt = adaugaPui(i, info);
				if(txt !=null && !txt.equals("")) return txt;
			}
			// This is the same call adaugaPui makes with its measured height, here given a fixed
			// 234 for the signature block.
			newPage(234f);
			//******************** Semnaturi
			defX = 40f;  // left corner
			defH = 13f;  // height cell
			defW = 100f; // width cell
			defOptions = 16;
			defY -=30;
			defFontS = 16;
			y = drawParag("ADMINISTRATOR,", 40d, null, null, null, 128);
			drawParag("INTOCMIT,", 300d, y, null, null, 128);		

			defY -=20;
			defFontS = 10;
			y = drawParag("Numele si prenumele");
			drawParag("Numele si prenumele", 300d, y);
			
			// The y from the administrator's name puts the preparer's name field on the same row
			// at x 300.
			y = drawField("nume_admin", info._numeDeclar, null, null, 240d, null, 15);
			drawField("nume_intocmit" , info._prenumeDeclar, 300d, y, 260d, null, 15);
			
			defY -=10;
			drawParag("Calitatea", 300d);
			drawField("calitatea", info._functieDeclar, 300d, null, 260d, null, 15);
			
			defY -=10;
			drawParag("Nr. de inregistrare in organismul profesional", 300d);
			drawField("nri_intocmit", info.getValue("nri_intocmit"), 300d, null, 260d, null, 15);
			
			defY -=50;
			//*****************************************
			drawField("universalCode", "S1030_"+info._version, 460d, null, 100d, null, 15);
		}catch(Throwable e) {
			return "eroare scriere PDF: "+e.toString();
		}
		return(finalizeDoc());
	}

	/*
	 * hPage - reprezinta inaltimea header tabel pui calculata  dupa header tabel parinte. 
	 * 	Se calculeaza dupa primul pui si e un return intre tabel parinte si pui
	 * 	-1 e inainte de calculare
	 */
	public String adaugaPui(int numar, Info info) throws Throwable{

		try { 
			// On the first call hPage is -1, so no page is requested; later calls pass the
			// previous entry's block height.
			if(hPage > 0) newPage(hPage);
			
			defX = 30f;
			defW = 70f;
			defOptions = 31;
			// The y of the "Stat" row is kept so the value column and the fiscal code cell line up
			// with it.
			double y = drawParag("Stat", null, null, null, null, 13);
			drawParag("Cod identificare fiscala", 270d, y, 100d, null, 13);
			drawParag("Denumire");
			drawParag("Adresa");
			// Values are drawn in a wider column at x 100, in the same row order as the labels
			// above.
			defX = 100f;
			defW = 450f;
			drawParag(info.getValue("statS", numar), null, y);
			drawParag(info.getValue("cifS", numar), 370d, y, 180d);
			drawParag(info.getValue("denS", numar));
			drawParag(info.getValue("adresaS", numar));
			// This is the block height before the 20-point gap. For example, if y is 500 and the
			// four rows leave defY at 448, hPage becomes 52.
			hPage = (float)y - defY;
			defY -= 20;
			
		}catch (Throwable t){
			return "eroare la crearea tabelei de pui: "+t.toString();
		}
		return "";
	}
	
	/**
	 * Returns 1, unlike the -2 returned by PdfCreator.
	 */
	public int getZipOption() {
		return 1;
	}
	
}
