/*
 * Static counterpart of the other getCNTV: it concatenates the two strings, encodes them with the
 * platform default charset, and returns the SHA-1 digest as lowercase hex, two digits per byte, so
 * 40 characters; all state is local, and any exception yields an empty string.
 */
package pelvevan;

import java.security.MessageDigest;

public class CNTV {
    public static String sRandomCode = "X12cJ837Ba";
    
    public static String getCNTV(String theCifNumberTmp, String thesCodigoCorreos) {
        String hash = "";
        MessageDigest md;
        byte[] buffer, digest;
        String sNull = "";

        try {
            String concatenada = theCifNumberTmp + thesCodigoCorreos;
            //Obtenemos una referencia al algoritmo especificado
            buffer = concatenada.getBytes();
            md = MessageDigest.getInstance("SHA1");
            md.update(buffer);
            digest = md.digest();
            //Construccion del hash
            for (byte aux : digest) {
                int b = aux & 0xff;
                if (Integer.toHexString(b).length() == 1) hash += "0";
                hash += Integer.toHexString(b);
            }
            return hash;
        } catch (Exception e) {
            hash = sNull;
        }
        return hash;
    }
}
