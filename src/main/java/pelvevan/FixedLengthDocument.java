/*
 * Swing document model that filters and caps text as it is inserted: a non-empty filter first
 * rebuilds the text from only the characters its lookup accepts, then a positive maximum length
 * limits the document's total length, while zero or less means no limit.
 */
package pelvevan;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class FixedLengthDocument extends PlainDocument {
   private int iMaxLength;
   private String iFilter = "";

   public FixedLengthDocument(int maxlen, String filter) {
      iMaxLength = maxlen;
      iFilter = filter;
   }

   public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
      if (str == null) return;
      String newStr = "";
      if (iFilter.equals("") == false) {
          for (int i = 0; i < str.length(); i++) {
              String c = str.charAt(i) + "";
              if (iFilter.toUpperCase().indexOf(c.toUpperCase()) > 0) newStr += c;
          }
          str = newStr;
      }
      if (iMaxLength <= 0) {
         super.insertString(offset, str, attr); 
         return;
      }
      int ilen = (getLength() + str.length());
      if (ilen <= iMaxLength) {
          super.insertString(offset, str, attr);
      } else {
          if (getLength() == iMaxLength) {
                return;
         }
         // Solo se inserta lo que cabe hasta la longitud maxima
         newStr = str.substring(0, iMaxLength - getLength());
         super.insertString(offset, newStr, attr);
      }
   }
}
