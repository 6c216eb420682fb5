package pelvevan;

import java.awt.Component;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * A check box in a column header: a click on that header cell toggles it and fires the item
 * listener once ("tick all").
 */
public class JTableCheckBoxHeader extends JCheckBox implements TableCellRenderer {

    private JTableHeader header;

    public JTableCheckBoxHeader(ItemListener itemListener) {
        addItemListener(itemListener);
        setHorizontalAlignment(JCheckBox.CENTER);
        setBorderPainted(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        JTableHeader tableHeader = table.getTableHeader();
        if (tableHeader != null && tableHeader != header) {
            // The mouse listener goes on the header once, not on every paint.
            header = tableHeader;
            header.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    int view = header.columnAtPoint(e.getPoint());
                    if (view > -1 && header.getColumnModel().getColumn(view).getHeaderRenderer() == JTableCheckBoxHeader.this) {
                        setSelected(!isSelected());
                        header.repaint();
                    }
                }
            });
        }
        if (tableHeader != null) {
            setForeground(tableHeader.getForeground());
            setBackground(tableHeader.getBackground());
            setFont(tableHeader.getFont());
        }
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return this;
    }
}
