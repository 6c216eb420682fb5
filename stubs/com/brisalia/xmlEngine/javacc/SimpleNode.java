// Stand-in for the missing parse-tree node of the vendored XQuery engine. Only the two
// constructors that the leftover XmlSpacePreserve and XmlSpaceStrip call; nothing uses the nodes.
package com.brisalia.xmlEngine.javacc;

public class SimpleNode {

    protected XQueryParser parser;
    protected int id;

    public SimpleNode(int id) {
        this.id = id;
    }

    public SimpleNode(XQueryParser parser, int id) {
        this(id);
        this.parser = parser;
    }
}
