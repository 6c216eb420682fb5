/*
 * Draws a table cell as a row of check boxes, one for each title given to the constructor. The
 * same panel and the same boxes are reused for every cell: getTableCellRendererComponent sets each
 * box from the cell's MultiObject, applies the table's selection or normal colours, sets the focus
 * border, and returns the panel itself.
 */
package pelvevan;

import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class JTableMultiRenderer extends JPanel implements TableCellRenderer {
  private JCheckBox[] addedValues;
  private JCheckBox AVcheckBox;
  private XYLayout xYLayout1 = new XYLayout();
  int num_AVtitles = 0;

  public JTableMultiRenderer(String[] AVtitles) {
    // The negative vertical gap of -4 pulls the boxes up so they fit the height of a table row.
    setLayout(new FlowLayout(FlowLayout.CENTER, 0, -4));
    setBackground(new Color(255,255,255));

    num_AVtitles = AVtitles.length;
    addedValues = new JCheckBox[num_AVtitles];

    // Boxes are kept in title order, so box i shows entry i of the cell's selection array.
    for (int i=0; i<num_AVtitles; i++) {
	    AVcheckBox = new JCheckBox(AVtitles[i]);
	    Constantes.CheckBox(AVcheckBox, AVtitles[i]);

	    addedValues[i] = AVcheckBox;
	    add(AVcheckBox);
    }
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
    boolean isSelected, boolean hasFocus, int row, int column) {
    // The value must be a MultiObject whose vaSelected_array has at least one entry per title; otherwise
    // the cast or the index fails.
    MultiObject obj = (MultiObject)value;

    for (int i=0; i<num_AVtitles; i++) {
	    addedValues[i].setSelected((obj.vaSelected_array[i]));
	  }

    // Only the boxes take the table's selection colours; the panel behind them keeps its own
    // colours.
    if (isSelected) {
	    for (int i=0; i<num_AVtitles; i++) {
    		addedValues[i].setForeground(table.getSelectionForeground());
        addedValues[i].setBackground(table.getSelectionBackground());
	    }
    }
    else {
	    for (int i=0; i<num_AVtitles; i++) {
    		addedValues[i].setForeground(table.getForeground());
        addedValues[i].setBackground(table.getBackground());
	    }
    }

    setFont(table.getFont());
    // The panel's own colours go back to those it started with, dropping any focus colours left
    // from the previously rendered cell.
    super.setForeground(UIManager.getColor("Panel.foreground"));
    super.setBackground(new Color(255,255,255));

    // A focused cell gets the table's focus border, and its panel takes the focus colours only
    // when the cell is editable and not selected; other cells get an empty 1-pixel border of the
    // same size.
    if (hasFocus) {
    	setBorder( UIManager.getBorder("Table.focusCellHighlightBorder") );
      if (!isSelected && table.isCellEditable(row, column)) {
      	Color col;
      	col = UIManager.getColor("Table.focusCellForeground");
      	if (col != null) {
      	  super.setForeground(col);
      	}
      	col = UIManager.getColor("Table.focusCellBackground");
      	if (col != null) {
		      super.setBackground(col);
      	}
      }
    } else {
    	setBorder(new EmptyBorder(1, 1, 1, 1));
    }
    return this;
  }
}
