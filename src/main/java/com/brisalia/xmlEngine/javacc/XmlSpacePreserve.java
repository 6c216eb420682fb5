/*
 * A parse tree node class with no behaviour of its own; both constructors pass their arguments to
 * SimpleNode.
 */
package com.brisalia.xmlEngine.javacc;

public
class XmlSpacePreserve extends SimpleNode {
  public XmlSpacePreserve(int id) {
    super(id);
  }

  public XmlSpacePreserve(XQueryParser p, int id) {
    super(p, id);
  }
}
