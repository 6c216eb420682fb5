/*
 * Computes a lowercase hexadecimal SHA-1 digest of the two arguments concatenated, building the
 * result in the instance field hash, which each call resets first; any exception makes the call
 * return an empty string.
 */
package es.mellania.pelvevan.cntv;

import java.security.MessageDigest;

public class CNTV {
    private MessageDigest md;
    private byte[] buffer, digest;
    private String hash = "";
    
    public String getCNTV(String theCifNumberTmp, String thesCodigoCorreos) {
        String sNull = "";

        try {
            hash = "";
            String concatenada = theCifNumberTmp + thesCodigoCorreos;
            //Obtenemos una referencia al algoritmo especificado
            buffer = concatenada.getBytes();
            md = MessageDigest.getInstance("SHA1");
            md.update(buffer);
            digest = md.digest();
            //Construccion del hash
            for (byte aux : digest) {
                int b = aux & 0xff;
                // Pads single-digit values, so byte 0x0a gives b 10, hex "a", written as "0a".
                if (Integer.toHexString(b).length() == 1) hash += "0";
                hash += Integer.toHexString(b);
            }
        } catch (Exception e) {
            hash = sNull;
        }
        return hash;
    }
}
