package dec;

import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/*
 * Stand-in for the host's Info: the declaration's XML attributes by name, in document order.
 */
public class Info {

	Map<String, List<String>> values = new HashMap<>();
	public String _an, _luna, _sumaControl, _denumire, _adresa, _telefon, _cif, _numeDeclar, _prenumeDeclar, _functieDeclar, _version;

	public Info(String xmlFile) throws Exception {
		NodeList all = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile).getElementsByTagName("*");
		for (int i=0; i<all.getLength(); i++) {
			NamedNodeMap at = all.item(i).getAttributes();
			for (int j=0; j<at.getLength(); j++)
				values.computeIfAbsent(at.item(j).getNodeName(), k -> new ArrayList<>()).add(at.item(j).getNodeValue());
		}
		_an = getValue("an");
		_luna = getValue("luna");
		_sumaControl = getValue("totalPlata_A");
		_denumire = getValue("den");
		_adresa = getValue("adresa");
		_telefon = getValue("telefon");
		_cif = getValue("cif");
		_numeDeclar = getValue("nume_admin");
		_prenumeDeclar = getValue("nume_intocmit");
		_functieDeclar = getValue("calitatea");
	}

	public String getValue(String name) {
		return getValue(name, 0);
	}

	public String getValue(String name, int i) {
		List<String> l = values.get(name);
		return l == null || i >= l.size() ? null : l.get(i);
	}

	public int getArrayLength(String name) {
		List<String> l = values.get(name);
		return l == null ? 0 : l.size();
	}
}
