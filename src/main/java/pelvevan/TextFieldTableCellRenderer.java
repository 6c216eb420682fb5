package pelvevan;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

/**
 * Renders every cell as a right-aligned text field in fixed colours and font. The value must be a
 * String or null.
 */
class TextFieldTableCellRenderer extends JTextField
implements TableCellRenderer {

	public TextFieldTableCellRenderer() { super(); }

	@Override
	public Component getTableCellRendererComponent ( JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column ) {

		this.setBackground(new Color(232,238,253));
		this.setForeground(new Color(1,63,120));
		this.setFont( new Font("SansSerif",Font.PLAIN,11));
		this.setHorizontalAlignment(JTextField.RIGHT);
		// Set the value of this cell as text.
		this.setText((String)value);	
		
		// In six-column tables, columns 1 and 3 are only selected. In other tables only column 0
		// is. All remaining columns need a DefaultCellEditor built on a JComboBox, whose popup
		// opens when a focused or selected cell is rendered while that combo is on screen.
		if(table.getColumnCount()==6){
				if((hasFocus || isSelected)) {
					if(column==1 || column==3) {
						table.changeSelection(row, column, false, false);
					}else {
						JComboBox combo = (JComboBox)((DefaultCellEditor)table.getCellEditor(row,column)).getComponent();
						if (combo.isShowing()) combo.showPopup();
					}
					
				}			
			} else
				if(hasFocus || isSelected) {
					if(column== 0) {
						table.changeSelection(row, column, false, false);
					}else {
						JComboBox combo = (JComboBox)((DefaultCellEditor)table.getCellEditor(row,column)).getComponent();
						if (combo.isShowing()) combo.showPopup();
					}
				}

		return this;
	}

	// Painting errors are printed instead of propagated.
	@Override
	public void paint(Graphics g) {
		try {
			super.paint(g);
		} catch (Exception e) { e.printStackTrace(); }
	}
}
