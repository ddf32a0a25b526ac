package obtaNo.servici;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Comparator;

/**
 * Ordre natural de codis: els trams de xifres es comparen com a nombres ("A2" abans que "A10"),
 * la resta com a text.
 */
public class AlphanumComparator implements Comparator<String>, Serializable {

	public int compare(String s1, String s2) {
		int i = 0;
		int j = 0;
		while (i < s1.length() && j < s2.length()) {
			String tros1 = tros(s1, i);
			String tros2 = tros(s2, j);
			i += tros1.length();
			j += tros2.length();
			int resultat;
			// Compares as numbers only when both runs are digits. A digit run against a letter run
			// compares as text.
			if (Character.isDigit(tros1.charAt(0)) && Character.isDigit(tros2.charAt(0))) {
				// BigInteger lets runs of any length compare without overflow. "007" and "7"
				// compare equal, so "A007" and "A7" compare equal overall.
				resultat = new BigInteger(tros1).compareTo(new BigInteger(tros2));
			} else {
				resultat = tros1.compareTo(tros2);
			}
			if (resultat != 0) {
				return resultat;
			}
		}
		// When one string runs out, the one with less left sorts first, e.g. "A" before "A1" gives
		// 0 - 1 = -1.
		return (s1.length() - i) - (s2.length() - j);
	}

	// Tram de xifres o de no xifres que comença a la posicio donada
	private String tros(String s, int inici) {
		boolean xifra = Character.isDigit(s.charAt(inici));
		int fi = inici;
		while (fi < s.length() && Character.isDigit(s.charAt(fi)) == xifra) {
			fi++;
		}
		return s.substring(inici, fi);
	}
}
