/*
 * Caps the length of a Swing plain-text document and, when a filter string is set, drops inserted
 * characters that are not in it, ignoring case. Each insert is filtered first and then cut to the
 * room left, so pasted text is shortened rather than rejected.
 */
package Utils.Calendar;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

// Document with a maximum length that optionally accepts only the characters in a filter
class FixedLengthDocument extends PlainDocument {
    private int iMaxLength;
    private String iFilter = "";

    public FixedLengthDocument(int maxlen, String filter) {
        iMaxLength = maxlen;
        iFilter = filter;
    }

    @Override
	public void insertString(int offset, String str, AttributeSet attr)
            throws BadLocationException {
        if (str == null) {
            return;
        } else {
            String newStr = "";
            // An empty filter accepts every character, so the text passes through unchanged.
            if (iFilter.equals("")) {
            } else {
                // keep only the characters present in the filter (case-insensitive)
                for (int i = 0; i < str.length(); i++) {
                    String c = "" + str.charAt(i);
                    if (iFilter.toUpperCase().indexOf(c.toUpperCase()) >= 0) {
                        newStr += c;
                    }
                }
                str = newStr;
            }

            // A zero or negative maximum turns the limit off and inserts the filtered text as is.
            if (iMaxLength <= 0) //sanity check
            {
                super.insertString(offset, str, attr);
                return;
            }

            int ilen = (getLength() + str.length());
            if (ilen <= iMaxLength) {
                super.insertString(offset, str, attr);
            } else {
                // Once the document is full, any further insert is silently dropped.
                if (getLength() == iMaxLength) {
                    return;
                }
                // Only the part that fits is kept: with a maximum of 5, a current length of 3 and
                // filtered text "abcd", 3 + 4 = 7 is over the limit, so substring(0, 2) inserts
                // "ab".
                str = str.substring(0, iMaxLength - getLength());
                super.insertString(offset, str, attr);
            }
        }
    }
}
