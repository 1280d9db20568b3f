package dec;

import pdf.PdfCreatorRoot;

/*
 * Stand-in for the host program: S1030 decl.xml decl.pdf [attachment]
 */
public class Integrator {

	public static void main(String args[]) throws Exception {
		PdfCreatorRoot creator = (PdfCreatorRoot) Class.forName(args[0].toLowerCase() + ".PdfCreator").getDeclaredConstructor().newInstance();
		String txt = creator.createPdf(new Info(args[1]), args[2], args[1], args.length > 3 ? args[3] : "");
		System.out.println(txt.equals("") ? "PDF scris: " + args[2] : txt);
	}
}
