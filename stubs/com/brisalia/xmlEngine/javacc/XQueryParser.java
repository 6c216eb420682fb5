// Stand-in for the missing parser of the vendored XQuery engine. Only its name is used, by the
// leftover node classes XmlSpacePreserve and XmlSpaceStrip; the Saxon-based XQEngine parses nothing.
package com.brisalia.xmlEngine.javacc;

public class XQueryParser {
}
