package pdf;

import dec.Info;

/*
 * Stand-in for the host's PdfCreatorRoot: picks the Pdf_v class of the declaration's period.
 */
public class PdfCreatorRoot {

	String name;
	String table[];

	public void initialize(String name, String table[]) {
		this.name = name;
		this.table = table;
	}

	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
		try {
			String period = info._an + "-" + (info._luna.length() < 2 ? "0" : "") + info._luna;
			String row[] = null;
			for (String r : table)
				if (r.substring(0, 7).compareTo(period) <= 0) row = r.split(" ");
			if (row == null) return "Perioada raportare eronata: " + period;
			info._version = row[1];
			PdfRoot pdf = (PdfRoot) Class.forName(name + ".Pdf_v" + row[2]).getDeclaredConstructor().newInstance();
			return pdf.createPdf(info, pdfFile, xmlFile, attFile);
		} catch (Exception e) {
			return "eroare creare PDF: " + e;
		}
	}
}
