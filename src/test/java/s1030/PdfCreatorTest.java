/*
 * Runs the s1030 PdfCreator on a sample declaration XML. A successful run returns an empty string
 * and leaves a two-page PDF with filled form fields, names on page one and an embedded file; a
 * failed run returns an error text instead.
 */
package s1030;

import static org.junit.Assert.*;

import com.lowagie.text.pdf.*;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import dec.Info;
import java.nio.file.*;
import org.junit.Test;

public class PdfCreatorTest {

	String xml = "src/test/resources/s1030.xml";

	@Test
	public void writesTheForm() throws Exception {
		String pdf = Files.createTempFile("s1030", ".pdf").toString();
		Info info = new Info(xml);
		assertEquals("", new PdfCreator().createPdf(info, pdf, xml, ""));
		PdfReader reader = new PdfReader(pdf);
		assertEquals(2, reader.getNumberOfPages());
		AcroFields fields = reader.getAcroFields();
		assertEquals("14399840", fields.getField("cif"));
		assertEquals(" ", fields.getField("mc"));
		assertEquals("S1030_P1.0.0", fields.getField("universalCode"));
		String page = new PdfTextExtractor(reader).getTextFromPage(1);
		// Each of the first three denS values must appear in the text of page one.
		for (int i=0; i<3; i++) assertTrue(page.contains(info.getValue("denS", i)));
		assertNotNull(reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES));
	}

	@Test
	public void givesErrorTexts() throws Exception {
		Path dir = Files.createTempDirectory("s1030");
		Info info = new Info(xml);
		// The no subdirectory is never created, so opening the output file fails.
		assertTrue(new PdfCreator().createPdf(info, dir + "/no/x.pdf", xml, "").startsWith("eroare creare PDF"));
		info._an = "2010";
		// No version row covers 2010-12, so a message comes back and no file is written.
		assertEquals("Perioada raportare eronata: 2010-12", new PdfCreator().createPdf(info, dir + "/x.pdf", xml, ""));
		assertFalse(Files.exists(dir.resolve("x.pdf")));
		Path noMC = dir.resolve("x.xml");
		// Without the bifaMC attribute the run fails while the PDF is being written.
		Files.writeString(noMC, Files.readString(Path.of(xml)).replace("bifaMC=\"0\"", ""));
		assertTrue(new PdfCreator().createPdf(new Info(noMC.toString()), dir + "/x.pdf", noMC.toString(), "").startsWith("eroare scriere PDF"));
	}
}
