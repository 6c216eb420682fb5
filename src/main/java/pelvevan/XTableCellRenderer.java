package pelvevan;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** Draws the magnifier of the detail column, centred; the cell's value is ignored. */
public class XTableCellRenderer extends JLabel implements TableCellRenderer {

    public XTableCellRenderer() {
        super(new ImageIcon("src/imgs/ico_detalle_20X20.gif"));
        setHorizontalAlignment(JLabel.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        return this;
    }
}
