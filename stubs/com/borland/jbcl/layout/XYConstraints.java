// Stand-in for JBuilder's XYConstraints (com.borland.jbcl.layout), which is not served anywhere:
// the position and size of one component in an XYLayout. A width or height <= 0 means the
// component's preferred size in that dimension.
package com.borland.jbcl.layout;

public class XYConstraints {

    int x;
    int y;
    int width;
    int height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
