// Stand-in for the missing exception of the vendored XQuery engine: XQEngine.setXMLReader throws
// it when it is given no SAX parser.
package com.brisalia.xmlEngine.exceptions;

public class MissingOrInvalidSaxParserException extends Exception {

    public MissingOrInvalidSaxParserException(String message) {
        super(message);
    }
}
