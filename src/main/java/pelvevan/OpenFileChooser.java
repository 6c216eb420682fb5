/*
 * Swing action that shows an open-file dialog over the frame and, once the user approves, puts the
 * selected file's absolute path into the text field; the action's label comes from
 * ManejoIdiomas.getTextos.
 */
package pelvevan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class OpenFileChooser extends AbstractAction {
	
	JFrame frame;
	JFileChooser chooser;
	JTextField txtFld;
	
	OpenFileChooser(JFrame frame,JFileChooser chooser,JTextField t) {
		super(ManejoIdiomas.getTextos(1,11));
		this.chooser=chooser;
		this.frame=frame;
		this.txtFld=t;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		// Cancelling or closing the dialog leaves the field as it is.
		if (chooser.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		
		try {
			// If getting the path or setting the text throws, the exception is dropped and the
			// field keeps its previous text.
			txtFld.setText(chooser.getSelectedFile().getAbsolutePath());
		}catch(Exception e){};
	
		
	}

}
