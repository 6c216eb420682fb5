/*
 * Shows a client registration form and, on confirmation, stores a new client under the next
 * numeric ID. The constructor builds the window through jbInit, which takes the query engine from
 * the LogicaPELVEVAN object, places its button bar above the form panel built by
 * Display_Data_Content, and then clears the form with initClientesFrame.
 * nuevoButton_actionPerformed checks the required fields, copies the chosen signature image into a
 * local folder, fills the shared NotaDeEntrega from the fields, and writes it with XMLDataWriter
 * under a three-digit ID. The province combo and provinciasTarifas share one index, offset by one,
 * which decides the tariff handed to the logic object.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JFrameRegistroClientes extends JFrame {

    // BBDD desde XMLQueryEngine (archivo XML de BBDD)
	XMLQueryEngine engine;
	
	LogicaPELVEVAN fLogica;
	
	/**
	 * One instance is reused for every registration; each save overwrites all of its fields from
	 * the form.
	 */
	NotaDeEntrega ne = new NotaDeEntrega();
	
	JPanel contentPane = new JPanel();
    JPanel menuPanel = new JPanel();
    JPanel mainPanel = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    XYLayout xYLayout2 = new XYLayout();
    XYLayout xYLayout4 = new XYLayout();

    String[] data;
    String cabeceraID = null;
    int selectedRow = 0;
    int index = 0;

	/**
	 * Relative to the working directory and ending in a slash, because the copied file name is
	 * appended to it directly.
	 */
	String directorioCopiaPelvevan = "clientes/imagenes/";
    
    public JFrameRegistroClientes(LogicaPELVEVAN pre) {
        try {
        	// Set before jbInit, because jbInit and every handler read the engine, colours, sizes
        	// and images from it; any failure is only printed, so the frame can be left half
        	// built.
        	fLogica = pre;
        	jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /** Component initialization */
    private void jbInit() throws Exception {
    	contentPane.setLayout(xYLayout4);

    	// Must run before Display_Data_Content, which asks this engine for the province list.
    	this.engine = this.fLogica.getEngine();
    	
    	this.fLogica.build_Presentacion(this);

    	this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.fLogica.get__iconURL()));
    	this.getContentPane().add(contentPane, BorderLayout.CENTER);
    	// Loaded before Display_Data_Content, which adds fondo as the form's background.
    	Constantes.LabelImage(fondo,this.fLogica.get__img_app_background());
    	fondo.setOpaque(false);
    	
    	this.menuPanel = this.fLogica.Display_BarButtons(this);
    	// The button bar takes the top 30 pixels and the data panel fills the rest, so their
    	// heights add up to the application height.
    	this.contentPane.add(this.menuPanel, new XYConstraints(0, 0, this.fLogica.get__app_width(), 30));
    	this.mainPanel = this.Display_Data_Content();
    	this.contentPane.add(this.mainPanel, new XYConstraints(0, 30, this.fLogica.get__app_width(), this.fLogica.get__app_height() - 30));

    	// Runs last, once the fields and the combo exist, to start from an empty form.
    	this.initClientesFrame();
    	
    }

	public JPanel Display_Data_Content() throws Exception {
    	
		JPanel pan = new JPanel();
		
		// Layouts
    	XYLayout xYLayout1 = new XYLayout();
    	
    	pan.setLayout(xYLayout1);
    	pan.setBackground(this.fLogica.get__color_barbutton_selectionBackground());
    	pan.setPreferredSize(new Dimension(this.fLogica.get__app_width(), this.fLogica.get__app_height()));
    	
    	/*--------------------------------------*
		 * Registrar Cliente *
		 * *
		 *--------------------------------------*/
    	
    	// Titulo de la ventana
    	JLabel logo1 = new JLabel();
    	Constantes.LabelImage(logo1, this.fLogica.get__imgTitleBar());
        jLabel01 = new JLabel();
        // The title label is kept in a field, while the title-bar image stays local.
        Constantes.LabelTitle(jLabel01,  ManejoIdiomas.getTextos(0, 46));


        // Formulario
        

        // Data Panel
        JPanel panelform = new JPanel();
        XYLayout xYLayout2 = new XYLayout();
        panelform.setLayout(xYLayout2);
        panelform.setBackground(this.fLogica.get__color_form_background()); // color de fondo de los formularios
        panelform.setPreferredSize(new Dimension(620, 168));
        panelform.setBorder(BorderFactory.createMatteBorder(0,1,1,1,this.fLogica.get__color_form_border()));

        // labels y data
        Constantes.Label(jLabel11, " "+ManejoIdiomas.getTextos(0, 12)+":");
        Constantes.TextFieldRequired(contratoTxtFld,"", this.fLogica.get__maxlongitud_nrContrato(), this.fLogica.get__filtro_nrContrato(), true);
        // On leaving the field, the main frame held by the logic object checks the length of what
        // was typed.
        contratoTxtFld.addFocusListener(new FocusListener() {	// Al salir del campo (focus)...
			public void focusLost(FocusEvent e) {
				fLogica.rFrame.verifyLength(contratoTxtFld);
			}
			public void focusGained(FocusEvent e) { }
		});
        Constantes.Label(jLabel12, " "+ManejoIdiomas.getTextos(0, 13)+":");
        jLabel12.setToolTipText(ManejoIdiomas.getTextos(4, 15));
        Constantes.TextFieldRequired(nrClienteTxtFld,"", this.fLogica.get__maxlongitud_nrCliente(), this.fLogica.get__filtro_nrContrato(), true);
        nrClienteTxtFld.addFocusListener(new FocusListener() {	// Al salir del campo (focus)...
			public void focusLost(FocusEvent e) {
				fLogica.rFrame.verifyLength(nrClienteTxtFld);
			}
			public void focusGained(FocusEvent e) { }
		});
        Constantes.Label(jLabel21, " "+ManejoIdiomas.getTextos(0, 14)+":");
        Constantes.TextFieldRequired(clienteTxtFld,"", this.fLogica.get__maxlongitud_cliente(), this.fLogica.get__filtro_cliente(), true);
        Constantes.Label(jLabel22, " "+ManejoIdiomas.getTextos(0, 98)+":");
        Constantes.TextField(cifTxtFld,"", this.fLogica.get__maxlongitud_cif(), this.fLogica.get__filtro_cif());
        Constantes.Label(jLabel23, " "+ManejoIdiomas.getTextos(0, 123)+":");
        Constantes.TextField(firmaTxtFld,"", this.fLogica.get__maxlongitud_FILENAME(), this.fLogica.get__filtro_file());
        Constantes.Label(jLabel31, " "+ManejoIdiomas.getTextos(0, 15)+":");
        Constantes.TextField(nrECTxtFld,"", this.fLogica.get__maxlongitud_nrEC(), this.fLogica.get__filtro_nrEC());
        Constantes.Label(jLabel32, " "+ManejoIdiomas.getTextos(0, 16)+":");
        Constantes.TextField(ECTxtFld,"", this.fLogica.get__maxlongitud_EC(), this.fLogica.get__filtro_EC());
        Constantes.Label(jLabel41, " "+ManejoIdiomas.getTextos(0, 21)+":");
        Constantes.TextField(maquinaTxtFld,"", this.fLogica.get__maxlongitud_nrMaquina(), this.fLogica.get__filtro_ALL());

        // The optional fields get a lighter grey so they stand apart from the required ones.
        cifTxtFld.setBackground(new Color(248, 248, 248));
        firmaTxtFld.setBackground(new Color(248, 248, 248));
        nrECTxtFld.setBackground(new Color(248, 248, 248));
        ECTxtFld.setBackground(new Color(248, 248, 248));
        maquinaTxtFld.setBackground(new Color(248, 248, 248));

        // The EC number and EC name rows stay hidden; the machine row is placed at the same height
        // as the EC number row, so it fills that space.
        jLabel31.setVisible(false);
        nrECTxtFld.setVisible(false);

        jLabel32.setVisible(false);
        ECTxtFld.setVisible(false);

        Constantes.Label(jLabel42, " "+ManejoIdiomas.getTextos(0, 154)+":");
        Constantes.ComboBoxRequired(provinciasComboBox, "-- "+ManejoIdiomas.getTextos(0, 155)+" --", true, false, true);

        // Each row holds a province name in column 0, which is shown in the combo, and its tariff
        // as text in column 1, which seleccionarProvinciaTarifa parses.
        provinciasTarifas = this.engine.getProvinciasTarifas();
        for (int i=0; i<provinciasTarifas.length; i++) {
        	provinciasComboBox.addItem(provinciasTarifas[i][0]);
        }
        provinciasComboBox.addItemListener(
			new ItemListener() {
			// Evento de selección
				public void itemStateChanged(ItemEvent event) {
					int status = event.getStateChange();

					// Deselection events are ignored, so a change of choice updates the tariff
					// once, from the newly selected item.
					if (status == ItemEvent.SELECTED) {
						seleccionarProvinciaTarifa(event);
					}
				}
			}
		);

        // Buttons
        Constantes.Button(nuevoButton, this.fLogica.get__app_title_buttonRegistrar());
        nuevoButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	nuevoButton_actionPerformed(e);
            }
        });
        Constantes.ButtonImage(firmaButton, this.fLogica.get__img_app_button_firma());
        firmaButton.setToolTipText(ManejoIdiomas.getTextos(3, 10));
        firmaButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	examinarFirma(e);
            }
        });
        Constantes.ButtonImage(ayudaButton, this.fLogica.get__img_app_button_ayuda());
        ayudaButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	ayudaButton_actionPerformed(e);
            }
        });
        Constantes.Button(cancelButton, ManejoIdiomas.getTextos(1, 18));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	cancelButton_actionPerformed(e);
            }
        });


        /*--------------------------------------------------------------*
		 * Layout de los formularios *
		 * *
		 *--------------------------------------------------------------*/

        // ComboBox / TextField con label
        panelform.add(jLabel11,  new XYConstraints(17, 0, 100, 20));
        panelform.add(contratoTxtFld,  new XYConstraints(120, 1, 120, 18));
        panelform.add(jLabel12,  new XYConstraints(312, 0, 100, 20));
        panelform.add(nrClienteTxtFld,  new XYConstraints(415, 1, 120, 18));
        panelform.add(jLabel21,  new XYConstraints(17, 22, 100, 20));
        panelform.add(clienteTxtFld,  new XYConstraints(120, 23, 415, 18));
        panelform.add(jLabel22,  new XYConstraints(17, 44, 100, 20));
        panelform.add(cifTxtFld,  new XYConstraints(120, 45, 120, 18));
        panelform.add(jLabel23,  new XYConstraints(312, 44, 100, 20));
        panelform.add(firmaTxtFld,  new XYConstraints(415, 45, 120, 18));
        panelform.add(firmaButton,  new XYConstraints(540, 44, 20, 20));
        panelform.add(jLabel31,  new XYConstraints(17, 77, 100, 20));
        panelform.add(nrECTxtFld,  new XYConstraints(120, 78, 120, 18));
        panelform.add(jLabel32,  new XYConstraints(17, 99, 100, 20));
        panelform.add(ECTxtFld,  new XYConstraints(120, 100, 415, 18));
        panelform.add(jLabel41,  new XYConstraints(17, 77, 100, 20));
        panelform.add(maquinaTxtFld,  new XYConstraints(120, 78, 120, 18));
        panelform.add(jLabel42,  new XYConstraints(312, 77, 100, 20));
        panelform.add(provinciasComboBox,  new XYConstraints(415, 78, 171, 18));


        // Títulos y Form
        pan.add(jLabel01,  new XYConstraints(92, 21, 300, 19));
        pan.add(logo1,  new XYConstraints(85, 0, -1, -1));
        pan.add(panelform,  new XYConstraints(85, 55, -1, -1));


        pan.add(nuevoButton,  new XYConstraints(187, 244, 106, 22));
        pan.add(cancelButton,  new XYConstraints(482, 244, 106, 22));
        pan.add(ayudaButton,  new XYConstraints(670, 243, 24, 22));

        // Lynks
        JLabelLync lblActualizarPelvevan = new JLabelLync(ManejoIdiomas.getTextos(0, 191), ManejoIdiomas.getTextos(0, 178));
        pan.add(lblActualizarPelvevan,  new XYConstraints(430, 497, 350, 22));

        JLabelLync lblMasFacilPdf = new JLabelLync(ManejoIdiomas.getTextos(0, 211), ManejoIdiomas.getTextos(0, 212), true);
        pan.add(lblMasFacilPdf,  new XYConstraints(10, 497, 400, 22));

        // Fondo
        pan.add(fondo, new XYConstraints(0, 0, -1, -1));
		
        return pan;
    }
	
    /** Overridden so we can exit when window is closed */
    protected void processWindowEvent(WindowEvent e) {
        super.processWindowEvent(e);
        // Closing this window ends the whole JVM, not just this frame.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            System.exit(0);
        }
    }
    
    // FUNCIONES GENERALES ----------------------------------------------------------------------------------------------------------
    void nuevoButton_actionPerformed(ActionEvent e) {
		this.setCursor(Constantes.waitCursor);
		this.nuevoButton.setCursor(Constantes.waitCursor);

		// A fresh engine is taken so getLastCabecera sees clients saved since the frame opened.
		this.engine = this.fLogica.restartEngine();

		String msg = validateForm();

		// validateForm returns its empty literal unchanged when all required fields are filled, so
		// any other value means at least one is missing; the form is kept as typed and the cursors
		// are restored before the dialog opens.
		if (msg != "") {
			this.setCursor(Constantes.defCursor);
			this.nuevoButton.setCursor(Constantes.handCursor);
			this.fLogica.mensajeDialog_openAction(this, msg, this.fLogica.get__app_title_buttonVolver());
			return;
		}

		this.ne.set__nrContrato(this.contratoTxtFld.getText());
		this.ne.set__nrCliente(this.nrClienteTxtFld.getText());
		this.ne.set__cliente(this.clienteTxtFld.getText());
		this.ne.set__cif(this.cifTxtFld.getText());
		// Copia los archivos de Firma a directorio Pelvevan (imagenes clientes)
		this.copiarImagenADirectorioPelvevan(this.firmaTxtFld.getText());
		this.ne.set__firma(this.firmaTxtFld.getText());
		this.ne.set__nrEC(this.nrECTxtFld.getText());
		this.ne.set__EC(this.ECTxtFld.getText());
		this.ne.set__nrMaquina(this.maquinaTxtFld.getText());
		this.ne.set__provincia((String)provinciasComboBox.getSelectedItem());

		// New Client_ID
		int id = 0; // ID = primer Nº válido
		// The last stored ID plus one, padded to three digits: "007" gives 8 and then "008"; if
		// the value is missing or not a number, parsing throws and the ID stays 0, stored as
		// "000".
		try {
			id = Integer.parseInt(this.engine.getLastCabecera());
			id++; // ID = siquiente válido
		} catch (Exception e1) {}

		XMLDataWriter.RegistrarCliente(this.ne, this.addZero(id, 3));

		// The form is cleared before the confirmation, so the message takes the client name from
		// ne and not from the emptied field.
		this.initClientesFrame();

		this.setCursor(Constantes.defCursor);
		this.nuevoButton.setCursor(Constantes.handCursor);

		msg = ManejoIdiomas.getTextos(0, 83)+this.ne.get__cliente()+ManejoIdiomas.getTextos(0, 90);
		this.fLogica.mensajeInformativoDialog_openAction(this, msg, ManejoIdiomas.getTextos(1, 2));
    }
    /**
     * Cancelling only clears the form; nothing is stored.
     */
    void cancelButton_actionPerformed(ActionEvent e) {
		initClientesFrame();
    }

	void ayudaButton_actionPerformed(ActionEvent e) {
		String msgTitle = ManejoIdiomas.getTextos(3, 6);
		String msg = ManejoIdiomas.getTextos(2, 6);

		JDialogAyuda msgDialog = new JDialogAyuda(this.fLogica, this, ManejoIdiomas.getTextos(0, 2), msgTitle, true, msg, ManejoIdiomas.getTextos(1, 2), "");

		// The dialog is centred on screen after its size is clamped to the screen: a 600x400
		// dialog on a 1280x800 screen goes to (340, 200).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = msgDialog.getSize();

		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
	    }
	    if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
	    }
	    msgDialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

	    msgDialog.setVisible(true);
	}
	void mostrarEspacioDisponible(ActionEvent e) {
		this.fLogica.mostrarEspacioDisponible(this);
	}
	void examinarFirma(ActionEvent e) {
		// The field is passed so the logic object can write the chosen file path into it.
		this.fLogica.examinarFirma(this, firmaTxtFld);
	}
	void seleccionarProvinciaTarifa(ItemEvent event) {
		// Index 0 is not a province but the combo's first entry, so combo index i reads row i-1
		// (index 3 takes provinciasTarifas[2][1]); index 0 restores the default tariff.
		if (this.provinciasComboBox.getSelectedIndex() > 0) {
			this.fLogica.set__tarifaProvincia(Integer.parseInt(this.provinciasTarifas[this.provinciasComboBox.getSelectedIndex() - 1][1]));
		}
		else this.fLogica.set__tarifaProvincia(Constantes.TARIFA_DEFAULT);
	}

    // Limpia el contenido del formulario
    void initClientesFrame() {
    	String[] data = { "-1" };

        this.nrClienteTxtFld.setText("");
        this.contratoTxtFld.setText("");
        this.clienteTxtFld.setText("");
        this.cifTxtFld.setText("");
        this.firmaTxtFld.setText("");
        this.nrECTxtFld.setText("");
        this.ECTxtFld.setText("");
        this.maquinaTxtFld.setText("");
        // Images and the bar buttons are reloaded only once after another part of the program
        // raises the flag, which is then lowered.
        if(Constantes.get__necesarioRecargarImagenes()) {
        	this.fLogica.recargarAllImages();
        	this.fLogica.enableAllBarButtons();
        	Constantes.set__necesarioRecargarImagenes(false);
        }
        
        // Resetting to the first entry also resets the tariff to its default through the item
        // listener, when the selection actually changes.
        this.provinciasComboBox.setSelectedIndex(0);
        
    }

    /**
     * Checks the contract number, client number and client name in that order, appending one
     * message for each empty one and moving focus to the first empty field; text made only of
     * spaces counts as filled.
     */
    private String validateForm() {
		boolean requested = false;
		String msg = "";
		String text = "";
		int len = 0;

		text = this.contratoTxtFld.getText();
		len = text.length();
		if (len < 1) {
			msg = msg + ManejoIdiomas.getTextos(0, 56);
			if (!requested) {
				this.contratoTxtFld.requestFocus();
				requested = true;
			}
		}
		text = this.nrClienteTxtFld.getText();
		len = text.length();
		if (len < 1) {
			msg = msg + ManejoIdiomas.getTextos(0, 57);
			if (!requested) {
				this.nrClienteTxtFld.requestFocus();
				requested = true;
			}
		}
		text = this.clienteTxtFld.getText();
		len = text.length();
		if (len < 1) {
			msg = msg + ManejoIdiomas.getTextos(0, 58);
			if (!requested) {
				this.clienteTxtFld.requestFocus();
				requested = true;
			}
		}

		return msg;
	}

    /**
     * Left-pads with zeros up to length digits: addZero(7, 3) gives "007", while a number already
     * that long or longer, such as 1234, comes back unchanged.
     */
    public String addZero(int number, int length) {
    	int number_length = String.valueOf(number).length();
    	String complete =  String.valueOf(number);

    	for(int num_zeros = length - number_length; num_zeros > 0; num_zeros--) {
    		complete = "0" + complete;
    	}

    	return complete;
	}

    /**
     * Copies the chosen image into directorioCopiaPelvevan, a path relative to the working directory,
     * and once the copy is whole points firmaTxtFld at it. Paths without a backslash are left as
     * they are.
     */
    public void copiarImagenADirectorioPelvevan(String fileSelected) {

    	try {
    		FileInputStream fis = null;
        	FileOutputStream fos = null;
        	String fileName = "";
        	String[] file;
	    	if(fileSelected != null && !fileSelected.isEmpty()) {
	    		
	    		if(fileSelected.contains("\\")) {
	    			
	    			 // The regex "\\\\" matches a single backslash, so the last piece is the bare
	    			 // file name: a path ending in "\firmas\a.png" is copied to
	    			 // "clientes/imagenes/a.png".
	    			 file = fileSelected.split("\\\\");
	    			 fileName = file[file.length - 1];
	    						 
		        	 fis = new FileInputStream(fileSelected);
		             fos = new FileOutputStream(this.directorioCopiaPelvevan + fileName);

		            try {
		            
						// Copies byte by byte until read returns -1 at end of file, and only then
						// points the field at the copy.
						for(int currentByte = fis.read(); currentByte != -1; currentByte = fis.read()) {
		                    fos.write(currentByte);
		                }
						System.out.println("Imagen copiada correctamente en directorio: " + this.directorioCopiaPelvevan + fileName);
						this.firmaTxtFld.setText(this.directorioCopiaPelvevan + fileName);

		            } catch (IOException exception) {
						System.err.println("Error en la copia de Imagenes Cliente");
						exception.printStackTrace();
					} finally {
		            	fis.close();
		            	fos.close();
		            }
	    		}
	    	}
    	} catch (IOException exception) {
    		System.err.println("Error general en la copia de Imagenes Cliente");
    	}
    }

    JLabel fondo = new JLabel();
    JLabel jLabel01 = new JLabel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel12 = new JLabel();
    JLabel jLabel21 = new JLabel();
    JLabel jLabel22 = new JLabel();
    JLabel jLabel23 = new JLabel();
    JLabel jLabel31 = new JLabel();
    JLabel jLabel32 = new JLabel();
    JLabel jLabel41 = new JLabel();
    JLabel jLabel42 = new JLabel();
    JComboBox provinciasComboBox = new JComboBox();
    String provinciasTarifas[][];
    JTextField contratoTxtFld = new JTextField();
    JTextField nrClienteTxtFld = new JTextField();
    JTextField clienteTxtFld = new JTextField();
    JTextField cifTxtFld = new JTextField();
    JTextField firmaTxtFld = new JTextField();
    JTextField nrECTxtFld = new JTextField();
    JTextField ECTxtFld = new JTextField();
    JTextField maquinaTxtFld = new JTextField();
    JTextField noExistenVAs = new JTextField();
    JButton nuevoButton = new JButton();
    JButton cancelButton = new JButton();
    JButton firmaButton = new JButton();
    JButton ayudaButton = new JButton();

}
