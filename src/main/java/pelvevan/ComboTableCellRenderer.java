package pelvevan;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a cell as a closed combo box showing the cell's value, also a value that is not among
 * the items. Colours and font as TextFieldTableCellRenderer.
 */
public class ComboTableCellRenderer extends JComboBox implements TableCellRenderer {

    public ComboTableCellRenderer(String[] items) {
        super(items);
        setEditable(true);
        setBackground(new Color(232, 238, 253));
        setForeground(new Color(1, 63, 120));
        setFont(new Font("SansSerif", Font.PLAIN, 11));
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // An editable combo shows any value, so the previous row's text never stays behind.
        setSelectedItem(value == null ? "" : value);
        return this;
    }
}
