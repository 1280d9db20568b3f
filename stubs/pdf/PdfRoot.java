package pdf;

import com.lowagie.text.*;
import com.lowagie.text.pdf.*;
import dec.Info;
import java.io.*;

/*
 * Stand-in for the host's PdfRoot: draws cells, texts and form fields with OpenPDF on A4.
 * A cell's upper left corner is (x, y) in points; options 1, 2, 4, 8 are its borders, 128 bold.
 */
public abstract class PdfRoot {

	public float defX = 40f, defY = 820f, defH = 13f, defW = 100f;
	public int defFontS = 10, defOptions = 0;
	String pdfFile, xmlFile, attFile;
	Document doc;
	PdfWriter writer;

	public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

	public void setParams(String pdfFile, String xmlFile, String attFile) {
		this.pdfFile = pdfFile;
		this.xmlFile = xmlFile;
		this.attFile = attFile;
	}

	public String createDoc(boolean landscape) {
		try {
			doc = new Document(landscape ? PageSize.A4.rotate() : PageSize.A4);
			writer = PdfWriter.getInstance(doc, new FileOutputStream(pdfFile));
			doc.open();
		} catch (Exception e) {
			return "eroare creare PDF: " + e;
		}
		return "";
	}

	public double drawParag(String s) throws Exception {
		return drawParag(s, null);
	}

	public double drawParag(String s, Double x) throws Exception {
		return drawParag(s, x, null);
	}

	public double drawParag(String s, Double x, Double y) throws Exception {
		return drawParag(s, x, y, null);
	}

	public double drawParag(String s, Double x, Double y, Double w) throws Exception {
		return drawParag(s, x, y, w, null, defOptions);
	}

	public double drawParag(String s, Double x, Double y, Double w, Double h, int options) throws Exception {
		Rectangle r = cell(x, y, w, h, options);
		PdfContentByte cb = writer.getDirectContent();
		cb.beginText();
		cb.setFontAndSize(BaseFont.createFont((options & 128) > 0 ? BaseFont.HELVETICA_BOLD : BaseFont.HELVETICA, BaseFont.CP1252, false), defFontS);
		cb.showTextAligned(Element.ALIGN_LEFT, s, r.getLeft() + 2, r.getBottom() + 3, 0);
		cb.endText();
		return r.getTop();
	}

	public double drawField(String name, String value, Double x, Double y, Double w, Double h, int options) throws Exception {
		Rectangle r = cell(x, y, w, h, options);
		TextField field = new TextField(writer, r, name);
		field.setText(value);
		field.setFontSize(defFontS);
		writer.addAnnotation(field.getTextField());
		return r.getTop();
	}

	Rectangle cell(Double x, Double y, Double w, Double h, int options) {
		float left = x == null ? defX : x.floatValue();
		float top = y == null ? defY : y.floatValue();
		Rectangle r = new Rectangle(left, top - (h == null ? defH : h.floatValue()), left + (w == null ? defW : w.floatValue()), top);
		r.setBorder(options & 15);
		r.setBorderWidth(0.5f);
		writer.getDirectContent().rectangle(r);
		defY = r.getBottom();
		return r;
	}

	public void newPage(float h) {
		if (defY - h < doc.bottom()) {
			doc.newPage();
			defY = 820f;
		}
	}

	public String finalizeDoc() {
		try {
			attach(xmlFile);
			if (attFile != null && !attFile.equals("")) attach(attFile);
			doc.close();
		} catch (Exception e) {
			return "eroare scriere PDF: " + e;
		}
		return "";
	}

	void attach(String file) throws IOException {
		writer.addFileAttachment(PdfFileSpecification.fileEmbedded(writer, file, new File(file).getName(), null, getZipOption() > 0));
	}

	public int getZipOption() {
		return 0;
	}
}
