/*
 * A parse tree node class with no behaviour of its own; both constructors pass their arguments to
 * SimpleNode.
 */
package com.brisalia.xmlEngine.javacc;

public
class XmlSpaceStrip extends SimpleNode {
  public XmlSpaceStrip(int id) {
    super(id);
  }

  public XmlSpaceStrip(XQueryParser p, int id) {
    super(p, id);
  }
}
