// Stand-in for JBuilder's XYLayout (com.borland.jbcl.layout), which is not served anywhere: an
// absolute layout that places each component at its XYConstraints inside the container's insets.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2 {

    private final Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();
    private int width;
    private int height;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void addLayoutComponent(Component comp, Object constraint) {
        // Adding a component again replaces its constraints; none means (0, 0) at preferred size.
        constraints.put(comp, constraint instanceof XYConstraints ? (XYConstraints) constraint : new XYConstraints(0, 0, -1, -1));
    }

    public void addLayoutComponent(String name, Component comp) {
        addLayoutComponent(comp, null);
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    private XYConstraints constraintsOf(Component comp) {
        XYConstraints c = constraints.get(comp);
        return c != null ? c : new XYConstraints(0, 0, -1, -1);
    }

    private Dimension sizeOf(Component comp) {
        XYConstraints c = constraintsOf(comp);
        Dimension preferred = comp.getPreferredSize();
        return new Dimension(c.width > 0 ? c.width : preferred.width, c.height > 0 ? c.height : preferred.height);
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        for (Component comp : parent.getComponents()) {
            XYConstraints c = constraintsOf(comp);
            Dimension size = sizeOf(comp);
            comp.setBounds(insets.left + c.x, insets.top + c.y, size.width, size.height);
        }
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
        int w = 0;
        int h = 0;
        for (Component comp : parent.getComponents()) {
            XYConstraints c = constraintsOf(comp);
            Dimension size = sizeOf(comp);
            w = Math.max(w, c.x + size.width);
            h = Math.max(h, c.y + size.height);
        }
        return new Dimension(insets.left + insets.right + (width > 0 ? width : w),
                insets.top + insets.bottom + (height > 0 ? height : h));
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }
}
