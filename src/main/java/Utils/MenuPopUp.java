/*
 * Builds a right-click popup menu for the component that fired a mouse event. Cut and paste items
 * are added only when that component is both editable and enabled.
 */
package Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class MenuPopUp extends JPopupMenu {
	
	JMenuItem anItemCopiar = new JMenuItem("Copiar");
	JMenuItem anItemPegar = new JMenuItem("Pegar");
	JMenuItem anItemCortar = new JMenuItem("Cortar");

	public MenuPopUp(final MouseEvent event) {
		anItemCopiar.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				JTextField y = (JTextField) event.getComponent();
			}
		});
		
		// The cast requires the event source to be a JTextComponent; any other component throws
		// ClassCastException.
		if ( ((JTextComponent) event.getComponent()).isEditable() == true
				&&event.getComponent().isEnabled() == true) {
			add( anItemCortar );
			add( anItemPegar );
		}
		
	}

}
