/*
 * Builds a Swing window that searches delivery notes through the query engine, lists the matches
 * in a table with a checkbox column, and writes the checked notes to a text or XML file. The
 * constructor stores the logic object, and jbInit then builds the frame through
 * Display_Data_Content, which wires every button to a handler. The search handler,
 * consultarAlbaranes, fills the table and keeps only rows that intervaloCorrecto accepts for the
 * calendar range. The export and history handlers both read the checked rows and pass them to
 * exportacionFicheroAlbaranes, which turns each note's text fields into codes before XMLDataWriter
 * writes the file. The history handler then deletes the exported notes, and initExportarFrame
 * resets the whole form after each finished action.
 */
package pelvevan;

import Utils.Calendar.JPelvevanDateChooser;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Every handler reads fLogica and engine, which are set in the constructor and jbInit, so both
 * must be in place before any button can fire.
 */
public class JFrameExportarAlbaranes extends JFrame {
	
	// NEFormulario
	JTextField 						desdeTxtFld 						= new JTextField();
	JTextField 						hastaTxtFld 						= new JTextField();
	JTextField 						nrClienteTxtFld 					= new JTextField();
	JTextField 						guardarTxtFld 						= new JTextField();
	JTextField 						noExistenVAs 						= new JTextField();
	JLabel	   						jLabel01 							= new JLabel();
	JLabel	   						jLabel11 							= new JLabel();
	JLabel	   						jLabel12 							= new JLabel();
	JLabel	   						jLabel21 							= new JLabel();
	JLabel	   						jLabel22 							= new JLabel();
	JLabel	   						jLabel31 							= new JLabel();
	JLabel	   						jLabel32 							= new JLabel();
	JLabel	   						jLabel41 							= new JLabel();
	JLabel	   						jLabel51 							= new JLabel();
	JLabel	   						jLabel52 							= new JLabel();
	JLabel							fondo			 					= new JLabel();
	
	// Table
	JTextField						table_idNETxtFld 					= new JTextField();
	JTextField						table_fechaTxtFld 					= new JTextField();
	JTextField						table_nrClienteTxtFld 				= new JTextField();
	JTextField						table_clienteTxtFld 				= new JTextField();
	JTextField						table_productoTxtFld 				= new JTextField();
	JTextField						formatoFechaDesdeLbl 				= new JTextField();
	JTextField						formatoFechaHastaLbl				= new JTextField();
	JCheckBox			 			table_check 						= new JCheckBox();
	
	/**
	 * Holds the engine's product list after consecutive repeats are removed;
	 * encuentraProductoOriginal searches it to turn a position in the sorted combo list into a
	 * position in this list.
	 */
	String[] 						productos; 
	/**
	 * Holds the sorted product list after consecutive repeats are removed; its order is the order
	 * of productoComboBox below its placeholder item.
	 */
	String[]						productosOrdenados;
	/**
	 * Each row comes from the engine, and only column 0 of each row is used, as an item of
	 * provinciasComboBox.
	 */
	String [][] 					provinciasTarifas;
	
	JComboBox 						provinciasComboBox 					= new JComboBox();
	JComboBox 						productoComboBox 					= new JComboBox();
	
	// Tipo informe
	private ButtonGroup 			tipoInforme 						= new ButtonGroup();
	JRadioButton	    			detalladoRadioButton 				= new JRadioButton();
	JRadioButton	    			resumidoRadioButton       			= new JRadioButton();
	JRadioButton					nullRadioButton						= new JRadioButton();
	
	// Tipo fichero
	private ButtonGroup 			tipoFichero 						= new ButtonGroup();
	JRadioButton	    			textoRadioButton 					= new JRadioButton();
	JRadioButton	    			xmlRadioButton       				= new JRadioButton();
	JRadioButton					null2RadioButton					= new JRadioButton();

	JButton		     				buscarButton 						= new JButton();
	JButton		     				exportarButton 						= new JButton();
	JButton		     				historicoButton 					= new JButton();
	JButton		     				cancelButton 						= new JButton();
	JButton		     				ayudaButton 						= new JButton();
	
	// Para el FileChooser
	String                      	filename 							= File.separator+"tmp";
	JFileChooser                	fc          						= new JFileChooser(new File(filename));	
	OpenFileChooser					openAction							= new OpenFileChooser(this, fc, guardarTxtFld);
	JScrollPane 					jScrollPane1 						= new JScrollPane();
	/**
	 * Column 0 has an empty header and holds the Boolean check of each row; the other five hold
	 * text. The model starts with five empty rows, which the search and the reset remove.
	 */
	String[] 						columnNames							= {"", ManejoIdiomas.getTextos(0,34), ManejoIdiomas.getTextos(0,35), ManejoIdiomas.getTextos(0,13), ManejoIdiomas.getTextos(0,14), ManejoIdiomas.getTextos(0,20)};
	DefaultTableModel 				defaultModel 						= new DefaultTableModel(columnNames, 5);
	JTable          				table               				= new JTable();	
	JCheckBox						selectElemenCheckBox				= new JCheckBox();
	
	XMLQueryEngine					engine;
	LogicaPELVEVAN 					fLogica;
	JPanel 							contentPane							= new JPanel();
	JPanel      					menuPanel							= new JPanel();
	JPanel      					mainPanel 							= new JPanel();
	XYLayout 						xYLayout1 							= new XYLayout();
	XYLayout 						xYLayout2 							= new XYLayout();
	XYLayout 						xYLayout4 							= new XYLayout();
	
	// Objetos para los calendarios
	JPelvevanDateChooser 				calendarioFechaDesde				= new JPelvevanDateChooser();
	JPelvevanDateChooser 				calendarioFechaHasta				= new JPelvevanDateChooser();

	public JButton 				buscarClienteButton 					= new JButton();
		
	/**
	 * Any exception from jbInit is only printed, so a failure partway through leaves the frame
	 * built up to that point.
	 */
	public JFrameExportarAlbaranes(LogicaPELVEVAN pre) {
		try {
			fLogica = pre;
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception  {
		// The engine must be fetched first, because Display_Data_Content reads the province and
		// product lists from it.
		this.engine = fLogica.getEngine();
		contentPane.setLayout(xYLayout4);
		fLogica.build_Presentacion(this);
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(fLogica.get__iconURL()));
		getContentPane().add(contentPane, BorderLayout.CENTER);
		
		// The calendars are created again here, before Display_Data_Content places them.
		// intervaloCorrecto and initExportarFrame read these same instances.
		calendarioFechaDesde 	= new JPelvevanDateChooser();
		calendarioFechaHasta 	= new JPelvevanDateChooser();
		
		Constantes.LabelImage(fondo, fLogica.get__img_app_background());
		fondo.setOpaque(false);
		
		// The menu bar takes the top 30 pixels, so the main panel starts at y 30 and its height is
		// the app height less 30.
		menuPanel = fLogica.Display_BarButtons(this);
		contentPane.add(menuPanel,	new XYConstraints(0, 0, fLogica.get__app_width(), 30));
		mainPanel = Display_Data_Content();
		contentPane.add(mainPanel,	new XYConstraints(0, 30, fLogica.get__app_width(), fLogica.get__app_height() - 30));	
	}
	
	/**
	 * Muestra el interior del frame.
	 * @param ninguno.
	 * @return El Panel entero renderizado.
	 * @throws IOException 
	 * @throws Exception 
	 */
	public JPanel Display_Data_Content() throws IOException, Exception {
        // Builds the form panel, the table and the bottom buttons on XY layouts and returns the
        // finished panel. It also loads the province and product combos from the engine and
        // attaches a listener to each button.
        JPanel 	pan=new JPanel();
		XYLayout xYLayout1=new XYLayout(); 
		pan.setLayout(xYLayout1);
		pan.setBackground(fLogica.get__color_barbutton_selectionBackground());
		pan.setPreferredSize(new Dimension(fLogica.get__app_width(), fLogica.get__app_height()));
		JLabel	logo1	= new JLabel();
		Constantes.LabelImage(logo1, fLogica.get__imgTitleBar());
		jLabel01= new JLabel();	
		Constantes.LabelTitle(jLabel01, ManejoIdiomas.getTextos(0,37));
			
		JPanel panelform		= new JPanel();
		XYLayout xYLayout2		= new XYLayout();
		panelform.setLayout(xYLayout2);
		panelform.setBackground(fLogica.get__color_form_background());
		panelform.setPreferredSize(new Dimension(620, 145));
		// The matte border has a top width of 0, so the form shows lines only on its left, bottom
		// and right sides.
		panelform.setBorder(BorderFactory.createMatteBorder	(0, 1, 1, 1, fLogica.get__color_form_border()));
						
		// Muestra componentes del formulario		
		Constantes.Label(jLabel11, " "+ManejoIdiomas.getTextos(0,32)+":");
		Constantes.TextField(desdeTxtFld, "", fLogica.get__maxlongitud_fecha(), fLogica.get__filtro_fecha());
		Constantes.Label(jLabel12, " "+ManejoIdiomas.getTextos(0,33)+":");
		Constantes.TextField(hastaTxtFld, "", fLogica.get__maxlongitud_fecha(), fLogica.get__filtro_fecha());
		
		Constantes.Label(jLabel21, " "+ManejoIdiomas.getTextos(0,13)+":");
		Constantes.TextField(nrClienteTxtFld, "", fLogica.get__maxlongitud_nrCliente(), fLogica.get__filtro_nrContrato());
		Constantes.ButtonImage(buscarClienteButton, fLogica.get__img_app_button_detalle());
		this.buscarClienteButton.setFocusable(false);
		this.buscarClienteButton.setToolTipText(ManejoIdiomas.getTextos(3,9));
		buscarClienteButton.addActionListener(new java.awt.event.ActionListener() {  public void actionPerformed(ActionEvent e)  { buscarCliente(e); } });		
		Constantes.Label(jLabel22, " "+ManejoIdiomas.getTextos(0,20)+":");
		Constantes.LabelData(formatoFechaDesdeLbl, fLogica.get__formato_fecha(), true, false);
		Constantes.LabelData(formatoFechaHastaLbl, fLogica.get__formato_fecha(), true, false);
		
		Constantes.Label(jLabel52, " "+ManejoIdiomas.getTextos(0,154)+":");
		Constantes.ComboBox(provinciasComboBox, "-- "+ManejoIdiomas.getTextos(0,155)+" --", true, false);
		// Provinces are added after the placeholder, which stays at index 0. The search treats
		// index 0 as no province filter.
		provinciasTarifas = engine.getProvinciasTarifas(); //Las provincias tienen tarifas
		for (int i=0; i<provinciasTarifas.length; i++) {
			provinciasComboBox.addItem(provinciasTarifas[i][0]);	
		}
		
		Constantes.ComboBox(productoComboBox,"-- "+ManejoIdiomas.getTextos(0, 113)+" --");
		// If any engine call throws, the exception is dropped and the product combo keeps only its
		// placeholder. productos or productosOrdenados may then be null, a case
		// encuentraProductoOriginal handles by returning the index unchanged.
		try {
			productos = engine.consultasGetProductos();
			productos = eliminarDuplicados(productos);
			productosOrdenados = engine.consultasGetProductosOrdenados();
			productosOrdenados = eliminarDuplicados(productosOrdenados);
			
			// prod2 runs the already deduplicated array through eliminarDuplicados once more,
			// which gives back the same values in the same order.
			String[] prod2 = eliminarDuplicados(productosOrdenados);

			for (int i=0; i< prod2.length; i++) {
				productoComboBox.addItem(prod2[i]);	
			}
		} catch (Exception e) {
		}
		
		Constantes.Button(buscarButton, fLogica.get__app_title_buttonBuscar());
		buscarButton.addActionListener(new java.awt.event.ActionListener() {  public void actionPerformed(ActionEvent e)  { consultarAlbaranes(e); } });					
        Constantes.ButtonImage(ayudaButton, fLogica.get__img_app_button_ayuda());
        ayudaButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) { mostrarAyuda(e); }});
		
		Constantes.Label(jLabel31, " "+ManejoIdiomas.getTextos(0,38)+":");		
		Constantes.RadioButton(resumidoRadioButton, ManejoIdiomas.getTextos(0,40), "Resumido");
		Constantes.RadioButton(detalladoRadioButton, ManejoIdiomas.getTextos(0,39), "Detallado");
		tipoInforme.add(resumidoRadioButton);
		tipoInforme.add(detalladoRadioButton);
		tipoInforme.add(this.nullRadioButton);
		
		Constantes.Label(jLabel32, " "+ManejoIdiomas.getTextos(0,118)+":");
		Constantes.RadioButton(textoRadioButton, ManejoIdiomas.getTextos(0,119), "Texto");
		Constantes.RadioButton(xmlRadioButton, ManejoIdiomas.getTextos(0,120), "XML");
		tipoFichero.add(textoRadioButton);
		tipoFichero.add(xmlRadioButton);
		tipoFichero.add(this.null2RadioButton);
		
		Constantes.Label(jLabel41, " "+ManejoIdiomas.getTextos(0,104)+":");
		Constantes.TextField(guardarTxtFld, "", fLogica.get__maxlongitud_FILENAME(), fLogica.get__filtro_file());
		Constantes.Button(exportarButton, fLogica.get__app_title_buttonExportar());
		exportarButton.addActionListener(new java.awt.event.ActionListener() {public void actionPerformed(ActionEvent e)  {exportarAlbaranes(e);} });
		
		Constantes.Button(historicoButton, fLogica.get__app_title_buttonHistorico());
		historicoButton.addActionListener(new java.awt.event.ActionListener() {public void actionPerformed(ActionEvent e) {historicoAlbaranes(e);} });
		
		Constantes.Button(cancelButton, fLogica.get__app_title_buttonCancelar());
		cancelButton.addActionListener(new java.awt.event.ActionListener() {public void actionPerformed(ActionEvent e) {cancelar(e);} });

		// Model para la tabla
		Object[][] moa = new Object[][] {};
		// The column class is taken from the value in row 0, so a Boolean in column 0 is drawn as
		// a checkbox. If the table is empty or the cell is null, the call throws and int.class is
		// returned instead.
		table = new JTable(moa, columnNames) {
            public Class getColumnClass(int column) {
            	try {
            		return getValueAt(0, column).getClass();
            	} catch (Exception e) {
            		return int.class;
            	}
            }
        };
		// Replaces the model given to the constructor. The getColumnClass override stays in effect
		// because it belongs to this JTable subclass.
		table.setModel(defaultModel);	
		String[] textChkBox = {""};    
		new JTableMultiRenderer(textChkBox);
		table.getColumnModel().getColumn(0).setMaxWidth(19);
		// Esto hace el header renderer con el check: 
		table.getColumnModel().getColumn(0).setHeaderRenderer(new JTableCheckBoxHeader(
			new ItemListener() {public void itemStateChanged(ItemEvent e) {
	              // Clicking the header checkbox sets the column 0 value of every row to match it.
	              // Autoboxing stores Boolean.TRUE or Boolean.FALSE, and those are the instances
	              // the handlers compare against.
	              boolean state = (e.getStateChange() == ItemEvent.SELECTED);
	              int i = 0, m = table.getRowCount();
	              if (state){
	            	  for (;i<m; i++) { table.setValueAt(true, i, 0);} 
	              }
	              else {
	            	  for (i=0; i<m; i++) { table.setValueAt(false, i, 0);} 
	              }
        }}));
		// Each text column gets its own editor: a dedicated text field with the length limit and
		// character filter that the logic object defines for that kind of data.
		table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_idNETxtFld, "", true, true, false, fLogica.get__maxlongitud_codigoAlbaran(), fLogica.get__filtro_codigoAlbaran())));
		table.getColumnModel().getColumn(1).setMaxWidth(70);
		table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_fechaTxtFld, "", true, true, false, fLogica.get__maxlongitud_fecha(), fLogica.get__filtro_fecha())));
		table.getColumnModel().getColumn(2).setMaxWidth(100);
		table.getColumnModel().getColumn(2).setMinWidth(100);
		table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_nrClienteTxtFld, "", true, true, false, fLogica.get__maxlongitud_nrCliente(), fLogica.get__filtro_nrCliente())));
		table.getColumnModel().getColumn(3).setMaxWidth(90);
		table.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_clienteTxtFld, "", true, true, false, fLogica.get__maxlongitud_cliente(), fLogica.get__filtro_cliente())));
		table.getColumnModel().getColumn(4).setMaxWidth(120);
		table.getColumnModel().getColumn(4).setMinWidth(120);		
		table.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_productoTxtFld, "", true, true, false, fLogica.get__maxlongitud_DEFAULT(), fLogica.get__filtro_ALL())));
		Constantes.Table(table, jScrollPane1);
		
		panelform.add(jLabel31, new XYConstraints(17, 0, 100, 20));
		panelform.add(detalladoRadioButton, new XYConstraints(120, 1, 80, 18));
		panelform.add(resumidoRadioButton, new XYConstraints(220, 1, 80, 18));
		panelform.add(jLabel32, new XYConstraints(312, 0, 100, 20));
		panelform.add(textoRadioButton, new XYConstraints(415, 1, 80, 18));
		panelform.add(xmlRadioButton, new XYConstraints(515, 1, 80, 18));
		panelform.add(jLabel11, new XYConstraints(17, 33, 100, 20));
		panelform.add(calendarioFechaDesde, new XYConstraints(120, 34, 110, 20));
		panelform.add(formatoFechaDesdeLbl, new XYConstraints(235, 33, 75, 18));
		panelform.add(jLabel12, new XYConstraints(312, 33, 100, 20));
		panelform.add(calendarioFechaHasta, new XYConstraints(415, 34, 110, 20));
		panelform.add(formatoFechaHastaLbl, new XYConstraints(530, 33, 75, 18));
		panelform.add(jLabel22, new XYConstraints(17, 55, 100, 20));
		panelform.add(productoComboBox, new XYConstraints(120, 56, 370, 18));
		panelform.add(jLabel21, new XYConstraints(17, 77, 100, 20));
		panelform.add(nrClienteTxtFld, new XYConstraints(120, 78, 120, 18));
		panelform.add(buscarClienteButton, new XYConstraints(242, 77, 20, 20));
		panelform.add(jLabel52, new XYConstraints(312, 77, 100, 20));
		panelform.add(provinciasComboBox, new XYConstraints(415, 79, 171, 18));
		panelform.add(buscarButton, new XYConstraints(257, 110, 104, 20));
		
		// Muestra el resto de componentes visuales
 	 	pan.add(jLabel01, new XYConstraints(92, 21, 300, 19));
		pan.add(logo1, new XYConstraints(85, 0, -1, -1));
		pan.add(panelform, new XYConstraints(85, 55, -1, -1));
		pan.add(jScrollPane1, new XYConstraints(85, 217, 620, 197));
		pan.add(exportarButton, new XYConstraints(137, 432, 106, 22));
		pan.add(historicoButton, new XYConstraints(280, 432, 216, 22));
		pan.add(cancelButton, new XYConstraints(532, 432, 106, 22));
		pan.add(ayudaButton, new XYConstraints(670, 431, 24, 22));
		
		JLabelLync lblActualizarPelvevan =  new JLabelLync(ManejoIdiomas.getTextos(0,191), ManejoIdiomas.getTextos(0,178));
		pan.add(lblActualizarPelvevan,new XYConstraints(430, 497, 350, 22));
		JLabelLync lblMasFacilPdf = new JLabelLync(ManejoIdiomas.getTextos(0,211), ManejoIdiomas.getTextos(0,212), true);
		pan.add(lblMasFacilPdf,new XYConstraints(10, 497, 400, 22));
		
		// The background label is added last, so it has the highest component index. Swing paints
		// higher indexes first, which puts it behind every other component.
		pan.add(fondo, new XYConstraints(0, 0, -1, -1));
		
		return pan;
    }

	/**
	 * Overridden so we can exit when window is closed.
	 * @param ninguno.
	 * @return ninguno.
	 */    
	protected void processWindowEvent(WindowEvent e) {
		// Default window processing runs first, and then closing the window ends the whole JVM.
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			System.exit(0);
		}
	}
	
	/**
	 * Exportamos los albaranes seleccionados en formatos TXT y XML
	 * @param ninguno.
	 * @return void.
	 */
	void exportarAlbaranes(ActionEvent e) {
		// A row counts as selected only when column 0 holds the Boolean.TRUE instance. That holds
		// for values set by this class, by the header listener and through autoboxing.
		int numRows = table.getRowCount();
		int selectedNumRows = 0;
		for (int i=0; i<numRows; i++) {
			if (table.getValueAt(i, 0) == Boolean.TRUE)
				selectedNumRows++;	
		}
		// With nothing checked, the user sees a message and no file dialog opens.
		if (selectedNumRows < 1) {
			this.setCursor(Constantes.defCursor);
			buscarButton.setCursor(Constantes.handCursor);
			String msg = ManejoIdiomas.getTextos(0,74);
			fLogica.mensajeDialog_openAction(this, msg, ManejoIdiomas.getTextos(1,2));
			return;
		}
		else {
			// Todo correcto sigue
			
			JFileChooser fc = new JFileChooser();
		    fc.setDialogTitle(ManejoIdiomas.getTextos(0,5));
			fc.setApproveButtonText(ManejoIdiomas.getTextos(0,5));
			String extensionFilter = "";
			String descriptionFilter = "";		
			// Removes the chooser's default accept-all filter, so only the extension filter added
			// below is offered.
			fc.removeChoosableFileFilter(fc.getFileFilter());
			// Any state other than the text button selected leads to XML, including the case where
			// neither visible button is selected.
			if (textoRadioButton.isSelected()) {
				extensionFilter = "txt";
				descriptionFilter = "Text files";
			} else {
				extensionFilter = "xml";
				descriptionFilter = "XML files";
			}
			ExampleFileFilter filter = new ExampleFileFilter();
		    filter.addExtension(extensionFilter);
		    filter.setDescription(descriptionFilter);
		    fc.addChoosableFileFilter(filter);
	        int returnVal = fc.showSaveDialog(this);
	        if (returnVal == JFileChooser.APPROVE_OPTION) {
	        	this.setCursor(Constantes.waitCursor);
				String xmlPath = fc.getSelectedFile().getAbsolutePath();
				// Adds the extension unless the path already ends with it. Both ".txt" and ".xml"
				// are 4 characters long, which is why length minus 4 works. For example,
				// "/a/out.txt" (length 10, match at 6) stays as it is, while "/a/out" becomes
				// "/a/out.txt".
				if (xmlPath.lastIndexOf("."+extensionFilter) != xmlPath.length()-4) {
					xmlPath += "."+extensionFilter;
				}
				
				// Funcion que exporta las notas de entrega
				boolean exportado = exportacionFicheroAlbaranes(xmlPath, numRows, selectedNumRows);
				this.setCursor(Constantes.defCursor);
				if (!exportado) {
					fLogica.mensajeDialog_openAction(this, ManejoIdiomas.getTextos(0,75), ManejoIdiomas.getTextos(1,2));
					return;
				}
				String msg = ManejoIdiomas.getTextos(0,76)+selectedNumRows+ManejoIdiomas.getTextos(0,77);
				fLogica.mensajeDialog_openAction(this, msg, ManejoIdiomas.getTextos(1,2));
		        System.out.println("Se va exportar albaranes ...");
		        // After a successful export the form is reset, which also clears the table.
		        initExportarFrame();
	        }
		}		
	}

	/**
	 * Exporta los albaranes seleccionados y los mueve al historico
	 * @param ninguno.
	 * @return void.
	 */
	void historicoAlbaranes(ActionEvent e)  {
		// Collects the IDs of the checked rows, one per line in the form "  - id", for the
		// confirmation message.
		int numRows = table.getRowCount();
		int selectedNumRows = 0;
		String items = "";
		for (int i=0; i<numRows; i++) {
			if (table.getValueAt(i, 0) == Boolean.TRUE) {
				items += "  - "+table.getValueAt(i, 1)+"\n";
				selectedNumRows++;
			}
		}	
		if (selectedNumRows < 1) {
			String msg = ManejoIdiomas.getTextos(0,134);
			fLogica.mensajeDialog_openAction(this, msg, ManejoIdiomas.getTextos(1,2));
			return;
		}
		String msg = fLogica.get__app_title_mensajeHistoricoNE(items);
		// Shows a dialog with move and cancel buttons. The user's choice is then read from the
		// logic object through get__returnValue.
		fLogica.mensajeDialog_openAction(this, msg, fLogica.get__app_title_buttonMover(), fLogica.get__app_title_buttonCancelar());		
		boolean action = fLogica.get__returnValue();
		if (action) {
			// Selecion de guardar el fichero en un directorio
			JFileChooser fc = new JFileChooser();
			fc.setDialogTitle(ManejoIdiomas.getTextos(0,5));
			fc.setApproveButtonText(ManejoIdiomas.getTextos(0,5));
			String extensionFilter = "";
			String descriptionFilter = "";
			fc.removeChoosableFileFilter(fc.getFileFilter());
			if (textoRadioButton.isSelected()) {
				extensionFilter = "txt";
				descriptionFilter = "Text files";
			} else {
				extensionFilter = "xml";
				descriptionFilter = "XML files";
			}
			ExampleFileFilter filter = new ExampleFileFilter();
		    filter.addExtension(extensionFilter);
		    filter.setDescription(descriptionFilter);
		    fc.addChoosableFileFilter(filter);
		    int returnVal = fc.showSaveDialog(this);
		    if (returnVal == JFileChooser.APPROVE_OPTION) {
		    	this.setCursor(Constantes.waitCursor);
		    	String xmlPath = fc.getSelectedFile().getAbsolutePath();
				if (xmlPath.lastIndexOf("."+extensionFilter) != xmlPath.length()-4) {
					xmlPath += "."+extensionFilter;
				}
				// The export is written before the selected notes are deleted, and nothing is
				// deleted when it fails. Each deletion that fails shows its own dialog and is counted.
				if (!exportacionFicheroAlbaranes(xmlPath, numRows, selectedNumRows)) {
					this.setCursor(Constantes.defCursor);
					fLogica.mensajeDialog_openAction(this, ManejoIdiomas.getTextos(0,75), ManejoIdiomas.getTextos(1,2));
					return;
				}
				// Ahora eliminamos las Notas de Entrega seleccionadas
				NotaDeEntrega nde = new NotaDeEntrega();
				// Each checked row is looked up again by its ID through coFrame, and the note is
				// deleted using its own internal code.
				int numErroresEliminar = 0;
				for (int i=0; i<numRows; i++) {
					if (table.getValueAt(i, 0) == Boolean.TRUE) {
						String idNE = "";
						idNE = (String)table.getValueAt(i, 1);
						nde = fLogica.coFrame.getNE(idNE);
						boolean result = XMLDataWriter.EliminarNE(nde, nde.get__codigoInterno());
						if (!result) { msg = fLogica.get__app_title_mensajeErrorEliminarNE(); fLogica.mensajeDialog_openAction(this, msg, fLogica.get__app_title_buttonContinuar()); numErroresEliminar++; }
					}
				}
				// The summary appears only when at least one deletion succeeded. For example, with
				// 3 rows selected and 1 failure, it reports 2.
				if (selectedNumRows - numErroresEliminar > 0) {
					this.setCursor(Constantes.defCursor);
					msg = ManejoIdiomas.getTextos(0,135)+" "+(selectedNumRows-numErroresEliminar)+ManejoIdiomas.getTextos(0,77)+" "+ManejoIdiomas.getTextos(0,214);
					fLogica.mensajeInformativoDialog_openAction(this, msg, ManejoIdiomas.getTextos(1,2));
				}
				initExportarFrame();
		    }
		}
	}
	
	/**
	 * Cancela la acción
	 * @param ninguno.
	 * @return void.
	 */
	void cancelar(ActionEvent e)  {
		// Cancelling only resets the form; nothing is written or deleted.
		initExportarFrame();
	}
	
	/**
	 * Muestra el dialogo de Ayuda de NE
	 * @param ninguno.
	 * @return void.
	 */
	void mostrarAyuda(ActionEvent e) {
		String msgTitle = ManejoIdiomas.getTextos(3,2);
		String msg = ManejoIdiomas.getTextos(2,2);
		JDialogAyuda msgDialog=new JDialogAyuda(fLogica, this,ManejoIdiomas.getTextos(0,2),msgTitle,true,msg,ManejoIdiomas.getTextos(1,2),"");
   	
        //Pasar el centro de la pantalla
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
	
	/**
	 * Muestra el espacio disponible y ocupado en el disco duro
	 * @param ninguno.
	 * @return void.
	 */

	void mostrarEspacioDisponible(ActionEvent e) {
		// Passes this frame to the logic object, which shows the disk-space display.
		fLogica.mostrarEspacioDisponible(this);
	}
	
	/**
	 * Busca registro de ne
	 * @param ninguno.
	 * @return void.
	 */
	void consultarAlbaranes(ActionEvent e) {
		this.setCursor(Constantes.waitCursor);
		buscarButton.setCursor(Constantes.waitCursor);
		// Replaces the engine field with a restarted engine before querying, so every later engine
		// call in this frame, exports included, uses the new instance.
		engine = fLogica.restartEngine();
	    int rows = ((DefaultTableModel)table.getModel()).getRowCount(); 
	    // Rows are removed from last to first, so the indexes still to be removed stay valid while
	    // the loop shrinks the model.
	    for(int i=rows-1; i>-1; i--) { 
	      ((DefaultTableModel)table.getModel()).removeRow(i); 
	    } 
	    ((JTableCheckBoxHeader)(table.getColumnModel().getColumn(0).getHeaderRenderer())).setSelected(true);		    
	    table.getTableHeader().repaint();
	    // These five filters are always null in this handler; only the client number, product and
	    // province come from the form.
	    String contr 		= null;
		String nrEC			= null;
		String idNE			= null;
		String ref 			= null;
    	String tipFr		= null;
		String nrCli 		= this.nrClienteTxtFld.getText();
    	    
    	String prod = "";
    	String provincia = null;
    	// Index 0 is the placeholder, so the province filter stays null unless a real province is
    	// chosen.
    	if (provinciasComboBox.getSelectedIndex()> 0) {
    		provincia = (String)	provinciasComboBox.getSelectedItem();
    	}
    	// Turns the combo index, which follows the sorted list, into a 1-based position in the
    	// original list, which is then read as pr2[index-1]. For example, with sorted list [A,B]
    	// and original list [B,A], choosing index 2 (B) returns 1 and selects the first ID. Any
    	// exception, such as an index out of range, leaves the product filter empty.
    	int indiceSeleccionado = encuentraProductoOriginal(productoComboBox.getSelectedIndex());
    	if (indiceSeleccionado!= 0) {
	    	try {
		    	String[] pr1 = engine.consultasGetIdProducto();
				String[] pr2 = eliminarDuplicados(pr1);
				prod = pr2[indiceSeleccionado-1];
	    	} catch (Exception err) {
	    		prod ="";
	    	}
    	}
    	
		// Empty client or product text becomes null before being passed to recuperarAlbaranes.
		if (nrCli.length() == 0) 
			nrCli = null;
		
		if (prod.length() == 0)
			prod = null;

		try {
			 String[] idNEs = engine.recuperarAlbaranes(contr, nrCli, nrEC, idNE, ref, prod, tipFr, provincia);
			 int contador = 0;
			 if (idNEs.length > 0 && idNEs[0] != "-1") {
				 for (int i=0; i<idNEs.length; i++) {
					 // IDs made only of zeros (7 or 8 digits) or empty are skipped and never reach
					 // the table.
					 if (!(idNEs[i].equals("0000000") || idNEs[i].equals("00000000") || idNEs[i].equals(""))) {						
						String year		= engine.consultasGetFechaY(idNEs[i]);
						String month	= engine.consultasGetFechaM(idNEs[i]);
						String day		= engine.consultasGetFechaD(idNEs[i]);
						String hour		= engine.consultasGetFechaH(idNEs[i]);
						String minute	= engine.consultasGetFechaMin(idNEs[i]);
						// A missing hour or minute becomes "00".
						if ((hour != null) && !hour.isEmpty()) {
							if ((minute == null) || minute.isEmpty()) {
								// Tiene hora pero no minuto
								minute	= "00";
							}
						} else {
							// Si no tiene hora, pone a 00 la hora
							hour= "00";
							if ((minute == null) || minute.isEmpty()) {
								minute	= "00";
							}
						}
						// Fecha
						String fecha = day+"/"+month+"/"+year+" "+hour+":"+minute;
						
						if (intervaloCorrecto(year, month, day)) {
							((DefaultTableModel)table.getModel()).addRow(new Vector[6]);		
							this.table.setValueAt(Boolean.TRUE, contador, 0);
							this.table.setValueAt(idNEs[i], contador, 1);
							this.table.setValueAt(fecha, contador, 2);
							this.table.setValueAt(engine.consultasGetNrCliente(idNEs[i]), contador,3);
							this.table.setValueAt(engine.consultasGetCliente(idNEs[i]), contador, 4);
							this.table.setValueAt(engine.getProductName(engine.consultasGetProducto(idNEs[i])), contador, 5);
							contador++;
						}
					}
				}		    		
				int rowCount = this.table.getRowCount();
				((DefaultTableModel) this.table.getModel()).fireTableRowsInserted(rowCount,rowCount);
				// The no-results dialog appears when all returned IDs were skipped or filtered out
				// by date. When the result array is empty, this branch is not reached.
				if (rowCount == 0) {
					fLogica.mostrarBusquedaSinResultados(this);
				}
			}
		} catch (Exception err) {
			// Any exception during the query or while filling rows is printed, and the cursors are
			// still restored below.
			err.printStackTrace();
		}
		this.setCursor(Constantes.defCursor);
		buscarButton.setCursor(Constantes.handCursor);
	}
	
	/**
	 * Elimina los valores repetidos consecutivos de un array
	 * @param String[] corrupt->el array con posibles valores repetidos
	 * @return String[] con los valores sin repetir.
	 */
	public String[] eliminarDuplicados (String[] corrupt) {
		// The first pass counts runs: 1 plus each position whose value differs from the one
		// before. For example, [a,a,b,c,c] gives 3.
		int contador = 1;
	   	for (int i=1; i< corrupt.length; i++) {
	   		if (!corrupt[i-1].equals(corrupt[i])) {
	   			contador++;
	   		}
	   	}
	   	
	   	String[] valoresUnicos = new String[contador];
	   	// A one-element array never enters the loops, so its only value is copied here. An empty
	   	// array gives a one-element result holding null.
	   	if (corrupt.length == 1) {
	   		valoresUnicos[0] = corrupt[0];
	   	}
	   	contador = 0;
	   	// The second pass writes the previous value each time a run ends, and the last value at
	   	// the final index. For [a,a,b,c,c], this writes a at i=2, b at i=3 and c at i=4, giving
	   	// [a,b,c]. Only adjacent repeats are removed: [a,b,a] stays at 3 values.
	   	for (int i=1; i< corrupt.length; i++) {
	   		if (!corrupt[i-1].equals(corrupt[i])) {
	   			valoresUnicos[contador] = corrupt[i-1];
	   			contador++;
	   		}
			if (i == (corrupt.length-1)) {
				//Si estamos en el ultimo registro, lo apuntamos
				valoresUnicos[contador] = corrupt[i];
			}
	   	}
	   	return valoresUnicos;
	}
	
	/**
	 * Esta funcion junta todas las notas de entrega seleccionadas en un fichero y las exporta
	 * @param String xmlPath->la ruta del fichero donde se exportan
	 * @param int numRows, selectedNumRows
	 * @return boolean, si se ha exportado el fichero.
	 */
	public boolean exportacionFicheroAlbaranes(String xmlPath, int numRows, int selectedNumRows) {
		// An empty path returns false without writing anything.
		if (!xmlPath.equals("")) {
	      	// The array size comes from the caller. It must match the number of rows that hold
	      	// Boolean.TRUE right now, because those rows fill it in table order.
	      	NotaDeEntrega[] ne_array = new NotaDeEntrega[selectedNumRows];			
			int contador = 0;
	        for (int i=0; i<numRows; i++) {
				if (table.getValueAt(i, 0) == Boolean.TRUE) {
					NotaDeEntrega nde = new NotaDeEntrega();
					String idNE = "";
					idNE = (String)table.getValueAt(i, 1);
					// The note is fetched by its ID from the table, and its text fields are then
					// replaced by the engine's codes on that object.
					nde = fLogica.coFrame.getNE(idNE);					
					// Cambiar texto por los codigos.
					try {
						nde.set__modalidad(engine.getModalidadesCodes(nde.get__modalidad()));
						//Si el producto es 23324, debemos solicitar el codigo de varios campos:
						if (Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(nde.get__producto())) {
							nde.set__tramoEnvio(engine.getTramosEnviosCodes(nde.get__producto(), nde.get__tramoEnvio()));
							nde.set__tramoPeso(engine.getTramosPubliPlusCodes(nde.get__producto(), nde.get__tramoPeso()));
							nde.set__data(engine.getDataCodes(nde.get__data()));
							nde.set__clasificacion(engine.getClasificacionesCodes(nde.get__clasificacion()));
						
						} else {
						    nde.set__tramoPeso(engine.getTramosCodes(nde.get__producto(), nde.get__tramoPeso()));
						    nde.set__ambito(engine.getAmbitosCodes(nde.get__ambito()));
						    nde.set__clasificacion(engine.getClasificacionesCodes(nde.get__clasificacion()));
						    nde.set__valoresA(engine.getVasCodes(nde.get__valoresA()));
						}
						// The product is converted last because the branch test and the tramo
						// lookups above still need the product value as it was before conversion.
						nde.set__producto(engine.getProductCode(nde.get__producto()));
					} catch (Exception e2) {
						e2.printStackTrace();
						this.setCursor(Constantes.defCursor);
					}

					ne_array[contador] = nde;
					contador++;
				}
	        }
			// Detailed or summary output, and text or XML, follow the radio buttons; texto false
			// means XML.
			boolean detail = detalladoRadioButton.isSelected();
			boolean texto = textoRadioButton.isSelected();
			return XMLDataWriter.ExportarNE(ne_array, xmlPath, detail, texto);
		}
		else {
			return false;
		}
	}
	
	/**
	 * Comprueba si la fecha esta dentro del intervalo que se busca en la tabla
	 * @param String con el anio, el mes y el dia.
	 * @return boolean, si esta dentro del intervalo, retorna true . Si no , false.
	 */
	public boolean intervaloCorrecto(String anio, String mes, String dia) {
		//true -> esta dentro
		//false-> esta fuera
		boolean anioValido 	= false;
		boolean mesValido 	= false;
		boolean diaValido 	= false;
		
		//Variables donde guardar el valor DESDE y el valor HASTA
		String dsAni = "";
		String dsMes = "";
		String dsDia = "";
		String hsAni = "";
		String hsMes = "";
		String hsDia = "";
		
		// Cogemos la fecha desde
		SimpleDateFormat sdf = new SimpleDateFormat(this.calendarioFechaDesde.getDateEditor().getDateFormatString());
		if (calendarioFechaDesde!= null && calendarioFechaDesde.getDateEditor() != null && calendarioFechaDesde.getDateEditor().getDate() != null) {
			String fechaDesde = sdf.format(calendarioFechaDesde.getDateEditor().getDate());
			// Only a 10-character formatted date is split, at positions 0-2, 3-5 and 6-10 for day,
			// month and year. A date like "15/03/YYYY" gives day "15" and month "03". Any other
			// length leaves that bound unset.
			if (fechaDesde.length() == 10) {
				dsDia = fechaDesde.substring(0,2);
				dsMes = fechaDesde.substring(3,5);
				dsAni = fechaDesde.substring(6,10);				
			}
		}
		// Cogemos la fecha hasta
		SimpleDateFormat sdf1 = new SimpleDateFormat(this.calendarioFechaHasta.getDateEditor().getDateFormatString());
		if (calendarioFechaHasta!= null && calendarioFechaHasta.getDateEditor() != null	&& calendarioFechaHasta.getDateEditor().getDate() != null) {
			String fechaHasta = sdf1.format(calendarioFechaHasta.getDateEditor().getDate());
			if (fechaHasta.length() == 10) {
				hsDia = fechaHasta.substring(0,2);
				hsMes = fechaHasta.substring(3,5);
				hsAni = fechaHasta.substring(6,10);				
			}
		}
		// Bound parts that were never set become null, and null means no limit on that side.
		if (dsDia.length() == 0)		 { dsDia = null; }
		if (dsMes.length() == 0)		 { dsMes = null; }
		if (dsAni.length() == 0)		 { dsAni = null; }			
		if (hsDia.length() == 0)		 { hsDia = null; }
		if (hsMes.length() == 0)		 { hsMes = null; }
		if (hsAni.length() == 0)		 { hsAni = null; }		
		
		// Years are compared as integers, so "0" and "00" count as equal here, while the month and
		// day checks below compare strings.
		if (dsAni == null && hsAni == null) {
			anioValido = true;
		}
		else {
			if (dsAni == null) {
				if (Integer.parseInt(anio) <= Integer.parseInt(hsAni)) {
					anioValido = true;
				}
			}
			else {
				if (hsAni == null) {
					if (Integer.parseInt(anio) >= Integer.parseInt(dsAni)) {
						anioValido = true;
					}
				}
				else {
					if ((Integer.parseInt(anio) <= Integer.parseInt(hsAni))	&& (Integer.parseInt(anio) >= Integer.parseInt(dsAni))) {
						anioValido = true;
					}
				}
			}
		}
		
		if (dsMes == null && hsMes == null) {
			mesValido = true;
		} else {
			if (dsMes == null) {
				if (anio.equals(hsAni) && (Integer.parseInt(mes) <= Integer.parseInt(hsMes))) {
					mesValido = true;
				}
				else {
					if (!anio.equals(hsAni)) {
						mesValido = true;
					}
				}
			}
			else {
				if (hsMes == null) {
					if (anio.equals(dsAni) && (Integer.parseInt(mes) >= Integer.parseInt(dsMes))) {
						mesValido = true;
					}
					else {
						if (!anio.equals(dsAni)) {
							mesValido = true;
						}
					}
				}
				else {
					// When both bounds fall in the same year, the month only has to lie between
					// the two bound months. The year check above has already limited the year.
					if (dsAni.equals(hsAni)) {
						if ((Integer.parseInt(mes) >= Integer.parseInt(dsMes))	&& (Integer.parseInt(mes) <= Integer.parseInt(hsMes))) {
							mesValido = true;
						}
					}
					else {
						// Across different years, a note in the start year needs a month at or
						// after the start month, a note in the end year needs a month at or before
						// the end month, and any year in between passes.
						if ((anio.equals(dsAni) && Integer.parseInt(mes) >= Integer.parseInt(dsMes))) {
						     mesValido = true;
						}
						else {
							if (anio.equals(hsAni) && Integer.parseInt(mes) <= Integer.parseInt(hsMes)) {
							    mesValido = true;
							}
							else {
								if (!anio.equals(dsAni) && !anio.equals(hsAni)) {
									mesValido = true;
								}
							}
						}
					}
				}
			}
		}
		
		if (dsDia == null && hsDia == null) {
			diaValido = true;
		}
		else {
			// The day bound only applies when the year and month strings match a bound's year and
			// month. Month strings must share the bound's zero padding, e.g. "03", for the match to
			// hold.
			if (dsDia == null) {
				if ((anio+mes).equals(hsAni+hsMes) && (Integer.parseInt(dia) <= Integer.parseInt(hsDia))) {
					diaValido = true;
				}
				else {
					if (!(anio+mes).equals(hsAni+hsMes)) {
						diaValido = true;
					}					
				}
			}
			else {
				if (hsDia == null) {
					if ((anio+mes).equals(dsAni+dsMes) && (Integer.parseInt(dia) >= Integer.parseInt(dsDia))) {
						diaValido = true;
					}
					else {
						if (!(anio+mes).equals(dsAni+dsMes)) {
							diaValido = true;
						}
					}
				}
				else {
					// Example: from 15/03 to 10/05 of the same year, a note on 20/04 passes. April
					// matches neither bound's year plus month, so the day is not checked, and its
					// month 04 lies between 03 and 05.
					if ((dsAni+dsMes).equals(hsAni+hsMes)) {
						if ((Integer.parseInt(dia) >= Integer.parseInt(dsDia))	&& (Integer.parseInt(dia) <= Integer.parseInt(hsDia))) {
							diaValido = true;
						}
					}
					else {
						if (((anio+mes).equals(hsAni+hsMes) && (Integer.parseInt(dia) <= Integer.parseInt(hsDia)))) {
							diaValido = true;
						}
						else {
							if ((anio+mes).equals(dsAni+dsMes) && (Integer.parseInt(dia) >= Integer.parseInt(dsDia))) {
								diaValido = true;
							}
							else {
								if (!(anio+mes).equals(dsAni+dsMes) && !(anio+mes).equals(hsAni+hsMes)) {
									diaValido = true;
								}
							}
						}
					}
				}
			}
		}
		
		if (anioValido && mesValido && diaValido) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Inicia el frame de Exportar a su forma original
	 * @param ninguno.
	 * @return void.
	 */
	void initExportarFrame() {		
		// Clears the text fields, moves the combos back to their placeholders, selects detailed
		// text output and clears both calendars.
		desdeTxtFld.setText("");
		hastaTxtFld.setText("");
		nrClienteTxtFld.setText("");
		productoComboBox.setSelectedIndex(0);
		provinciasComboBox.setSelectedIndex(0);
		detalladoRadioButton.setSelected(true);
		textoRadioButton.setSelected(true);
		guardarTxtFld.setText("");
		this.calendarioFechaDesde.getDateEditor().setDate(null);
		this.calendarioFechaHasta.getDateEditor().setDate(null);
		try {
			int num_rows = table.getRowCount();			
		    // Rows are removed from last to first so that the remaining indexes stay valid.
		    for (int r=num_rows-1; r>=0; r--) {
		    	((DefaultTableModel)table.getModel()).removeRow(r);
		    }
		} catch (Exception e) { }
		try {
 		// When the reload flag is set, images are reloaded, the bar buttons are enabled again and
 		// the flag is cleared. The second check below only runs these calls again if the first
 		// attempt threw before the flag was cleared.
 		if (Constantes.get__necesarioRecargarImagenes()) { fLogica.recargarAllImages(); fLogica.enableAllBarButtons(); Constantes.set__necesarioRecargarImagenes(false); }
	    } catch (Exception e) { }
	    if (Constantes.get__necesarioRecargarImagenes()) { fLogica.recargarAllImages(); fLogica.enableAllBarButtons(); Constantes.set__necesarioRecargarImagenes(false); }
	}
	
	/**
	 * Esta función recupera el indice del productoCombo y devuelve el indice correcto del producto
	 * 
	 * @param int indice es el indice seleccionado en el productoComboBox
	 * 
	 * @return int indiceSeleccionado es el indice del codigo del producto
	 */
	
	private int encuentraProductoOriginal( int numero ) {
		
		// Returns the index unchanged when either list is missing, when it is 0 (the placeholder)
		// or when it goes past the end of the sorted list.
		if (productosOrdenados == null || productos == null)
			return numero;
			
		if ( productosOrdenados.length < numero || numero == 0) {
			return numero;
		} 
		
		// The combo index is 1-based over the sorted list because of the placeholder, so 1 is
		// subtracted before reading from it.
		String productoSeleccionado = productosOrdenados[numero-1].toString();
		
		for (int i=0; i<productos.length;i++) {
			if (productoSeleccionado.equals(productos[i].toString())) {
				// The result is also 1-based, and the caller subtracts 1 again before indexing the
				// product IDs. When no match is found, the index is returned unchanged.
				return i+1;
			}
		}
		
		return numero;

	}
	
	/**
	 * Muestra la ventana de búsqueda de clientes
	 * @param ninguno.
	 * @return void.
	 */
	void buscarCliente(ActionEvent e) { // Boton detalle
		this.setCursor(Constantes.waitCursor);
		buscarClienteButton.setCursor(Constantes.waitCursor);
        // Opens the client search dialog in direct mode and centres it, using the same clamping
        // and centring as the help dialog.
        JDialogExportarBusquedaCliente gClientesDialog = new JDialogExportarBusquedaCliente(this, ManejoIdiomas.getTextos(0,11), true, fLogica);
        gClientesDialog.set__isDirectMode(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = gClientesDialog.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        gClientesDialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        this.setCursor(Constantes.defCursor);
		buscarClienteButton.setCursor(Constantes.handCursor);
		// An empty result shows the no-results message and then falls through into the one-client
		// case, which ends without opening the dialog. Several matches open the dialog. Any other
		// value does nothing.
		switch (gClientesDialog.initClientesDialog()) {
		case Constantes.RESPUESTA_CARGA_VACIA: // NO ha encontrado resultados
			fLogica.mostrarClientesSinResultados(this);
		case Constantes.RESPUESTA_CARGA_UNO: // Un solo cliente, ya seleccionado
			gClientesDialog = null;
			break;
		case Constantes.RESPUESTA_CARGA_VARIOS: // Muestra el cliente encontrado
			gClientesDialog.setVisible(true);
		}
	}
	
	/**
	 * Fills the client number and the province from a note. setSelectedItem picks the province by
	 * its value, not by its index.
	 */
	public void setCabeceraData(NotaDeEntrega ne) {
		nrClienteTxtFld.setText(ne.get__nrCliente());
		provinciasComboBox.setSelectedItem(ne.get__provincia());
		if (!ne.get__nrMaquina().equals("")) {
		}
	}
}
