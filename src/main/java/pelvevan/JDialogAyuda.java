/*
 * Shows a fixed-size dialog that cannot be resized, with a title line, a read-only wrapped message
 * and one or two buttons, and reports which button closed it through fLogica.set__returnValue:
 * true for the first, false for the second. The shorter constructors chain to the eight-argument
 * one, which stores the message, title and button texts before jbInit runs, because
 * Display_Data_Content builds the panel from those fields. Every component is placed at fixed
 * coordinates with XYLayout.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;

/*
 * Dialog para el area de ayuda
 * y mensajes de error.
 */
public class JDialogAyuda extends JDialog
{
	JTextArea	   mensajeTxtArea 		 = new JTextArea( "",5, 180 );
	JLabel		   mensajeTitleTxtArea 	 = new JLabel();
	JTextPane      mensajeTxtPane 		 = new JTextPane();
	String		   msgTitle				 = "";
	String		   msg					 = "";
	
	JLabel jLabel01		= new JLabel();
	JLabel fondo		= new JLabel();
	JScrollPane jScrollPane1 = new JScrollPane();
	
	JButton b1Button = new JButton();
	JButton b2Button = new JButton();
	
	String button1Title = "";
	String button2Title = "";
	
	LogicaPELVEVAN fLogica;
	
	JPanel contentPane		= new JPanel();
	JPanel menuPanel 		= new JPanel();
	JPanel mainPanel		= new JPanel();

	XYLayout xYLayout1 		= new XYLayout();
	XYLayout xYLayout2 		= new XYLayout();
	XYLayout xYLayout4 		= new XYLayout();

	//***** Cadenas *******************/
	String contenidoAyuda 	= ""; 

	/**Construct the dialog*/
	public JDialogAyuda( LogicaPELVEVAN pres ) 
	{
		// Modeless and without an owner frame, with no message title and an empty second button
		// title.
		this( pres, null, "", false, "", ManejoIdiomas.getTextos( 1, 2 ), "" );
	}
	public JDialogAyuda( LogicaPELVEVAN pres, Frame frame, String title, boolean modal ) 
	{
		this( pres, frame, title, modal, "", ManejoIdiomas.getTextos( 1, 2 ), "" );
	}
	public JDialogAyuda(LogicaPELVEVAN pres, Frame frame, String title, boolean modal, String msg, String b1title, String b2title ) 
	{
		this( pres, frame, title, "", modal, msg, b1title, b2title );
	}
	public JDialogAyuda(LogicaPELVEVAN pres, Frame frame, String title, String msgTitle, boolean modal, String msg, String b1title, String b2title ) 
	{
		super( frame, title, modal );
		// These fields must be assigned before jbInit, since Display_Data_Content reads them to
		// build the title, message and buttons.
		this.msgTitle		= msgTitle;
		this.msg			= msg;
		this.button1Title	= b1title;
		this.button2Title	= b2title;
		fLogica 		= pres;
		try
		{
		  jbInit();
		  pack();
		}
		catch( Exception ex ) 
		{
		  // If jbInit throws, pack is skipped and the error is only printed, so the caller still
		  // gets a dialog with a partly built layout.
		  ex.printStackTrace();
		}
	}
	private void jbInit() throws Exception
	{
		contentPane.setLayout( xYLayout4 );
		
		//--------------------------------------------------------------------//
		this.setResizable( false );
		this.setSize( new Dimension( fLogica.get__dialog_width(), fLogica.get__dialog_height() ) );

		this.getContentPane().add( contentPane,  BorderLayout.CENTER );
		
		// fondo gets its image here, but it is added to the panel at the end of
		// Display_Data_Content, after every other component.
		Constantes.LabelImage( fondo, fLogica.get__img_app_background() );
		fondo.setOpaque( false );
		mainPanel = Display_Data_Content();
		// The 430 height matches the preferred height that Display_Data_Content gives the panel.
		contentPane.add( mainPanel,  new XYConstraints( 0, 0, fLogica.get__dialog_width(), 430 ) );

		this.setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
	}
	public JPanel Display_Data_Content() throws Exception
	{
		JPanel pan;
		XYLayout xYLayout1 	= new XYLayout(); 
		pan = new JPanel();
		pan.setLayout( xYLayout1 );
		pan.setBackground( fLogica.get__color_barbutton_selectionBackground() );
		pan.setPreferredSize( new Dimension( fLogica.get__dialog_width(), 430 ) );
		
		/* TItulo y Logo */
		JLabel logo1 = new JLabel();
		Constantes.LabelImage( logo1, fLogica.get__imgTitleBar() );
		jLabel01 = new JLabel();
		// With the default empty msgTitle, the title text ends in "- PELVEVAN - " with nothing
		// after it.
		Constantes.LabelTitle( jLabel01, ManejoIdiomas.getTextos( 0, 2 ) + "- PELVEVAN - " + msgTitle );

		JPanel panelform = new JPanel();
		XYLayout xYLayout2 	= new XYLayout();
		panelform.setLayout( xYLayout2 );
		panelform.setBackground( fLogica.get__color_form_background() );
		panelform.setPreferredSize( new Dimension( 620, 320 ) );
		panelform.setBorder( BorderFactory.createMatteBorder( 0,1,1,1,fLogica.get__color_form_border() ) );
		
		jScrollPane1.setBorder( BorderFactory.createEmptyBorder() );
		Constantes.TextArea( mensajeTxtArea, msg, jScrollPane1, true, true );
		// These setters run after Constantes.TextArea, so their font, wrapping and read-only
		// settings are the ones in force.
		mensajeTxtArea.setFont( new Font("Dialog", Font.PLAIN, 11) );
		mensajeTxtArea.setLineWrap( true );
		mensajeTxtArea.setEditable( false );
		mensajeTxtArea.setWrapStyleWord( true );
		mensajeTxtArea.setBorder( new EmptyBorder(20,10,10,10) );
		/****************** BOTON ***************************/
		Constantes.Button( b1Button, button1Title );
		b1Button.addActionListener(new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					b1Button_actionPerformed(e);
				}
			});
		
		Constantes.Button( b2Button, button2Title, Constantes.COLOR_GREY );
		b2Button.addActionListener(new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					b2Button_actionPerformed(e);
				}
			});
		panelform.add( jScrollPane1, new XYConstraints( 50, 1, 520, 300 ) );

		pan.add( jLabel01, new XYConstraints( 22, 26, 500, 19 ) );
		pan.add( logo1, new XYConstraints( 15, 5, -1, -1 ) );
		pan.add( panelform, new XYConstraints( 15, 60, -1, -1 ) );
		// Con un solo boton se centra; con dos se reparten
		if( b2Button.getText().equals( "" ) )
			pan.add( b1Button, new XYConstraints( 274, 394, 106, 22 ) );
		else
		{
			// The empty-text test above reads b2Button as left by the Constantes.Button call, so
			// it must stay after that call. Both layouts are centred on x = 327: the single button
			// spans 274 to 380, and the pair spans 198 to 456 with a 46-pixel gap.
			pan.add( b1Button, new XYConstraints( 198, 394, 106, 22 ) );
			pan.add( b2Button, new XYConstraints( 350, 394, 106, 22 ) );
		}
		// Added last, the background label sits lowest in Swing's z-order, so it paints behind the
		// title, form and buttons.
		pan.add( fondo, new XYConstraints( 0, 0, -1, -1 ) );
		return pan;
	}
	//Overridden so we dispose the dialog when window is closed
	/****  VENTANA: Funcionalidad**/
	protected void processWindowEvent(WindowEvent e) {
		// Closing from the window frame disposes without calling set__returnValue, so fLogica
		// keeps whatever return value it held before.
		super.processWindowEvent( e );
		if( e.getID() == WindowEvent.WINDOW_CLOSING )
			dispose();
	}
	/* Respuesta Botones */
	void buscarButton_actionPerformed(ActionEvent e)
	{
	}
	void b1Button_actionPerformed(ActionEvent e)
	{
		// After the dialog closes, a caller reading fLogica's return value sees true here and
		// false for the second button.
		fLogica.set__returnValue( true );
		dispose();
	}
	void b2Button_actionPerformed(ActionEvent e)
	{
		fLogica.set__returnValue( false );
		dispose();
	}
	void table_actionPerformed(  )
	{

	}	
}
