/*
 * Renders each combo entry through the basic renderer and, while an entry is highlighted in the
 * open list, sets the list's tooltip to the string at the same index of the array given to the
 * constructor.
 */
package pelvevan;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/** Renders combo items as usual and shows tooltips[index] for the item under the mouse. */
public class ComboBoxToolTips extends BasicComboBoxRenderer {

    private final String[] tooltips;

    public ComboBoxToolTips(String[] tooltips) {
        this.tooltips = tooltips;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (isSelected && index > -1) {
            // An index past the array's end, or a null or empty string, clears the tooltip, so the
            // previous entry's tip never stays; index -1 leaves the tooltip as it was.
            String tip = index < tooltips.length ? tooltips[index] : null;
            list.setToolTipText(tip == null || tip.length() == 0 ? null : tip);
        }
        return c;
    }
}
