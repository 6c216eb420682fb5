/*
 * Holds one fixed code string, which getCode returns unchanged.
 */
package es.mellania.pelvevan.common;

public class Common {
    private final String sCode = "X112JJ837B";
    
    public Common() {
    }

    public String getCode() {
        return sCode;
    }
}
