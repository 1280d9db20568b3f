/*
 * Registers the s1030 declaration name and its one date-version entry with the inherited
 * initializer, and reports zip option -2.
 */
package s1030;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot{

	public static final String DECLARATION_name = "s1030";
	private static String _dateVersionTable[] ={
	 "2011-01 P1.0.0 0 2012-06-11"
	};
	
	public PdfCreator(){
		initialize(DECLARATION_name, _dateVersionTable);
	}
	
	public int getZipOption() {
		return -2;
	}
}
