/*
 * Lets the user search stored delivery notes by contract, customer, code, reference, province,
 * franking type, product and date range, then check table rows to delete, export or print them, or
 * click the last column to open one in the detail frame. Search filters go to the query engine
 * from fLogica, which returns note ids; each id is then queried field by field, both to fill table
 * rows and, in getNE, to build a full NotaDeEntrega. Printing turns the checked notes into display
 * copies through adaptNE, writes an XML file, renders it to PDF through an XSLT stylesheet and
 * FOP, and opens the PDF. The engine field is shared state that buscarButton_actionPerformed and
 * getNE replace with a restarted engine before querying, and the table model is emptied and
 * refilled on every search.
 */
package pelvevan;

import Utils.Calendar.JPelvevanDateChooser;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.avalon.framework.logger.ConsoleLogger;
import org.apache.avalon.framework.logger.Logger;
import org.apache.fop.apps.Driver;
import org.apache.fop.apps.FOPException;
import org.apache.fop.messaging.MessageHandler;

public class JFrameConsultaAlbaranes extends JFrame {
  /**
   * Logic object passed to the constructor; it supplies the engine, layout sizes, images, input
   * filters, dialogs and the other frames this one hands over to.
   */
  LogicaPELVEVAN fLogica;
  /**
   * Last note loaded through getNE by mostrarDetalle or the print loop; after printing it holds
   * the last checked row's note, whose reference is used in the PDF file name.
   */
  NotaDeEntrega ne = new NotaDeEntrega();
  JPanel contentPane = new JPanel();
  JPanel menuPanel = new JPanel();
  JPanel mainPanel = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  XYLayout xYLayout4 = new XYLayout();
  /**
   * Query engine, taken from fLogica in jbInit and replaced by fLogica.restartEngine() at the
   * start of every search and every getNE call, so the other methods use whichever engine was set
   * last.
   */
  XMLQueryEngine engine;

  String[] idProductos;
  String[] idTramos;
  String[] tramos;
  String[] idAmbitos;
  String[] ambitos;
  String[] idClasificacion;
  String[] clasificacion;
  String[] idVAs;
  String[] valoresAnadidos;


  JLabel jLabel01 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JLabel jLabel21 = new JLabel();
  JLabel jLabel31 = new JLabel();
  JLabel jLabel32 = new JLabel();
  JLabel jLabel33 = new JLabel();
  JLabel jLabel41 = new JLabel();
  JLabel jLabel42 = new JLabel();
  JLabel jLabel51 = new JLabel();
  JLabel jLabel52 = new JLabel();
  JLabel fondo = new JLabel();

  JTextField contratoTxtFld = new JTextField();
  JTextField nrClienteTxtFld = new JTextField();
  JTextField nrECTxtFld = new JTextField();
  JTextField firmaTxtFld = new JTextField();
  JTextField codigoTxtFld = new JTextField();
  JTextField refTxtFld = new JTextField();

  JTextField fechaHastaTxtFld = new JTextField();
  JTextField fechaDesdeTxtFld = new JTextField();
  JTextField formatoFechaDesdeLbl = new JTextField();
  JTextField formatoFechaHastaLbl = new JTextField();
  JTextField noExistenVAs = new JTextField();
  JTextField table_idNETxtFld = new JTextField();
  JTextField table_txtReferenciaFld = new JTextField();
  JTextField table_fechaTxtFld = new JTextField();
  JTextField table_nrClienteTxtFld = new JTextField();
  JTextField table_clienteTxtFld = new JTextField();
  JTextField table_productoTxtFld = new JTextField();
  JComboBox tipoFranqueoComboBox = new JComboBox();
  JComboBox productoComboBox = new JComboBox();
  
  JComboBox provinciasComboBox = new JComboBox();
  /**
   * Province rows from the engine; only column 0 of each row is used, as the combo box item text.
   */
  String[][] provinciasTarifas;

  public JButton buscarClienteButton = new JButton();
  JButton buscarButton = new JButton();
  JButton exportarButton = new JButton();
  JButton eliminarButton = new JButton();
  JButton ayudaButton = new JButton();
  JButton numAlbaranesButton = new JButton();
  JButton ImprimirButton = new JButton();


  JScrollPane jScrollPane1 = new JScrollPane();
  /**
   * Header texts for the eight table columns; the first (check box) and the last (detail icon) are
   * left empty.
   */
  String[] columnNames = { "",
		                   ManejoIdiomas.getTextos(0,34),
		                   ManejoIdiomas.getTextos(0,35),
		                   ManejoIdiomas.getTextos(0,13),
		                   ManejoIdiomas.getTextos(0,14),
		                   ManejoIdiomas.getTextos(0,20),
		                   ManejoIdiomas.getTextos(0,17),
		                   "" };
  /**
   * Model holding the search results; it starts with no rows and is emptied before each search and
   * in initConsultarFrame.
   */
  DefaultTableModel defaultModel = new DefaultTableModel(columnNames, 0);
  JTable table = new JTable();

    
  
  JPelvevanDateChooser calendarioFechaDesde = new JPelvevanDateChooser();
  JPelvevanDateChooser calendarioFechaHasta = new JPelvevanDateChooser();
  
  
  public String year;
  public String month;
  public String day;

  /**
   * Stores the logic object and builds the window; an exception during construction is only
   * printed, leaving the frame as far as jbInit got.
   */
  public JFrameConsultaAlbaranes(LogicaPELVEVAN pre) {
    try { 
      fLogica = pre;
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Order matters: the engine must be set before Display_Data_Content, which fills the combo boxes
   * from it, and initConsultarFrame runs last because it resets components that
   * Display_Data_Content creates and places.
   */
  private void jbInit() throws Exception {
    contentPane.setLayout(xYLayout4);
    fLogica.build_Presentacion(this);
    engine = fLogica.getEngine();
    setIconImage(Toolkit.getDefaultToolkit().getImage(fLogica.get__iconURL()));
    getContentPane().add(contentPane, BorderLayout.CENTER);
    Constantes.LabelImage(fondo,fLogica.get__img_app_background());
    fondo.setOpaque(false);
    // The menu bar takes the top 30 pixels and the data panel fills the remaining application
    // height below it.
    menuPanel = fLogica.Display_BarButtons(this);
    contentPane.add(menuPanel, new XYConstraints(0, 0,fLogica.get__app_width(), 30));
    mainPanel = Display_Data_Content();
    contentPane.add(mainPanel, new XYConstraints(0, 30,fLogica.get__app_width(),fLogica.get__app_height() - 30));
    initConsultarFrame();
  }

  /**
   * Builds the search form, result table and action buttons on absolute XYLayout positions, fills
   * the province, franking and product combo boxes from the engine and wires every listener;
   * engine must already be set.
   */
  public JPanel Display_Data_Content() throws Exception {
	  JPanel pan = new JPanel();
	  XYLayout xYLayout1 = new XYLayout();
	  pan.setLayout(xYLayout1);
	  pan.setBackground(fLogica.get__color_barbutton_selectionBackground());
	  pan.setPreferredSize(new Dimension(fLogica.get__app_width(), fLogica.get__app_height()));
	  JLabel logo1 = new JLabel();
	  Constantes.LabelImage(logo1,fLogica.get__imgTitleBar_670());
	  
	  
	jLabel01 = new JLabel();
	Constantes.LabelTitle(jLabel01,ManejoIdiomas.getTextos(0,30));
	JPanel panelform = new JPanel();

	XYLayout xYLayout2 = new XYLayout();
	panelform.setLayout(xYLayout2);
	panelform.setBackground(fLogica.get__color_form_background());
	panelform.setPreferredSize(new Dimension(670, 214));
	panelform.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, fLogica.get__color_form_border()));

	Constantes.Label(jLabel11,
			             " "+ ManejoIdiomas.getTextos(0,12) + ":");
	Constantes.TextField(contratoTxtFld,
			                 "",
			                 fLogica.get__maxlongitud_nrContrato(),
			                 fLogica.get__filtro_nrContrato());

	Constantes.Label(jLabel12,
			             " "+ManejoIdiomas.getTextos(0,13)+":");
	Constantes.TextField(nrClienteTxtFld,
			                 "",
			                 fLogica.get__maxlongitud_nrCliente(),
			                 fLogica.get__filtro_nrContrato());

	Constantes.Label(jLabel21,
			             " "+ManejoIdiomas.getTextos(0,15)+":");
	Constantes.TextField(nrECTxtFld,
			                 "",
			                 fLogica.get__maxlongitud_nrEC(),
			                 fLogica.get__filtro_nrEC());

	Constantes.Label(jLabel31,
			             " "+ManejoIdiomas.getTextos(0,31)+":");
	Constantes.TextField(codigoTxtFld,
			                 "",
			                 fLogica.get__maxlongitud_codigoAlbaran(),
			                 fLogica.get__filtro_codigoAlbaran());

	Constantes.Label(jLabel32,
			             " "+ManejoIdiomas.getTextos(0,17)+":");
	Constantes.TextField(refTxtFld,
			                 "",
			                 fLogica.get__maxlongitud_referencia(),
			                 fLogica.get__filtro_referencia());

	Constantes.Label(jLabel33,
			             " "+ManejoIdiomas.getTextos(0,154)+":");
	Constantes.ComboBox(provinciasComboBox,
			                "-- "+ManejoIdiomas.getTextos(0,155)+" --",
			                true,
			                false);
	// buscarButton_actionPerformed treats index 0 as no province filter and otherwise sends the
	// selected item text.
	provinciasTarifas = engine.getProvinciasTarifas();
	for (int i = 0; i < provinciasTarifas.length; i++) {
		provinciasComboBox.addItem(provinciasTarifas[i][0]);
	}
	
	Constantes.Label(jLabel41,
			             " "+ManejoIdiomas.getTextos(0,32)+":");
	Constantes.LabelData(formatoFechaDesdeLbl,
			                 fLogica.get__formato_fecha(),
			                 true,
			                 false);

	Constantes.Label(jLabel42,
			             " "+ManejoIdiomas.getTextos(0,33)+":");
	// The pickers are recreated here; these new instances are the ones added to panelform and read
	// by intervaloCorrecto and initConsultarFrame.
	calendarioFechaDesde = new JPelvevanDateChooser();
	calendarioFechaHasta = new JPelvevanDateChooser();
	Constantes.TextField(fechaHastaTxtFld,
			                 "",
			                 fLogica.get__maxlongitud_fecha(),
			                 fLogica.get__filtro_fecha());
	Constantes.LabelData(formatoFechaHastaLbl,
			                 fLogica.get__formato_fecha(),
			                 true,
			                 false);


	// The EC label and field are placed on the form but hidden; nrECTxtFld is still read as a
	// search filter, and setCabeceraData can fill it.
	jLabel21.setVisible(false);
	nrECTxtFld.setVisible(false);

	Constantes.Label(jLabel51,
			             " "+ManejoIdiomas.getTextos(0,18)+":");
	Constantes.ComboBox(tipoFranqueoComboBox,
			                "-- "+ManejoIdiomas.getTextos(0,113)+" --");
	// Franking type names in engine order; the search turns the selected name back into an id
	// through getTipoFranqueoId.
	String[] tf = engine.consultasGetTiposFranqueo();
	for (int i = 0; i < tf.length; i++) {
		tipoFranqueoComboBox.addItem(tf[i]);
	}
	

	Constantes.Label(jLabel52,
			             " "+ManejoIdiomas.getTextos(0,20)+":");
	Constantes.ComboBox(productoComboBox,
			                "-- "+ManejoIdiomas.getTextos(0,113)+" --");
	// Products come sorted with adjacent repeats; eliminarDuplicados collapses them so each name
	// appears once, and encuentraProductoOriginal later maps the chosen position back to the
	// unsorted list.
	String[] pr1 = engine.consultasGetProductosOrdenados();
	String[] pr2 = eliminarDuplicados(pr1);
	for (int i = 0; i < pr2.length; i++) {
		productoComboBox.addItem(pr2[i]);
	}

	Constantes.Button(buscarButton,
			              fLogica.get__app_title_buttonBuscar());
	buscarButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			buscarButton_actionPerformed(e);
		}
	});

	Constantes.ButtonImage(buscarClienteButton,
			                   fLogica.get__img_app_button_detalle());
	// Not focusable, so clicking the lookup button does not take focus from the form's text
	// fields.
	buscarClienteButton.setFocusable(false);
	buscarClienteButton.setToolTipText(ManejoIdiomas.getTextos(3,9));
	buscarClienteButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			buscarCliente(e);
		}
	});
	Constantes.ButtonImage(ayudaButton,
			                   fLogica.get__img_app_button_ayuda());
	ayudaButton.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
			ayudaButton_actionPerformed(e);
		}
	});

	// The empty array model only serves to create the JTable subclass; setModel below swaps in
	// defaultModel while the getColumnClass override stays in effect.
	Object moa[][] = {};
	table = new JTable(moa, columnNames) {
		// Column class taken from the first row's value
		public Class getColumnClass(int column) {
			try {
				return getValueAt(0, column).getClass();
			}
			catch (Exception e) {
				// With no rows getValueAt throws and int.class is returned; once rows exist,
				// column 0 holds Boolean values, so JTable draws and edits it as a check box.
				return int.class;
			}
		}
	};
	table.setModel(defaultModel);
	table.getColumnModel().getColumn(0).setMaxWidth(20);
	table.getColumnModel().getColumn(0).setMinWidth(20);
	// The header of column 0 is a check box; ticking or clearing it writes Boolean.TRUE or
	// Boolean.FALSE into every current row, which the delete, export and print actions test with
	// ==.
	table.getColumnModel().getColumn(0).setHeaderRenderer(new JTableCheckBoxHeader(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
			boolean state = (e.getStateChange() == ItemEvent.SELECTED);
			int numRows = table.getRowCount();
			if (state) {
				for (int i = 0; i < numRows; i++) {
					table.setValueAt(Boolean.TRUE, i, 0);
				}
			} else {
				for (int i = 0; i < numRows; i++) {
					table.setValueAt(Boolean.FALSE, i, 0);
				}
			}
		}
	}));
	// Each text column gets an editor from Constantes.TextField with the same length limit and
	// input filter as the matching search field; equal min and max widths fix each column's width.
	table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_idNETxtFld, "", true, true, false, fLogica.get__maxlongitud_codigoAlbaran(), fLogica.get__filtro_codigoAlbaran())));
	table.getColumnModel().getColumn(1).setMaxWidth(50);
	table.getColumnModel().getColumn(1).setMinWidth(50);
	table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_fechaTxtFld, "", true, true, false, fLogica.get__maxlongitud_fecha(), fLogica.get__filtro_fecha())));
	table.getColumnModel().getColumn(2).setMaxWidth(90);
	table.getColumnModel().getColumn(2).setMinWidth(90);
	table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_nrClienteTxtFld, "", true, true, false, fLogica.get__maxlongitud_nrCliente(), fLogica.get__filtro_nrCliente())));
	table.getColumnModel().getColumn(3).setMinWidth(75);
	table.getColumnModel().getColumn(3).setMaxWidth(75);
	table.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_clienteTxtFld, "", true, true, false, fLogica.get__maxlongitud_cliente(), fLogica.get__filtro_cliente())));
	table.getColumnModel().getColumn(4).setMaxWidth(110);
	table.getColumnModel().getColumn(4).setMinWidth(110);
	table.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_productoTxtFld, "", true, true, false, fLogica.get__maxlongitud_DEFAULT(), fLogica.get__filtro_ALL())));
	table.getColumnModel().getColumn(5).setMaxWidth(177);
	table.getColumnModel().getColumn(5).setMinWidth(177);
	table.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_txtReferenciaFld, "", true, true, false, fLogica.get__maxlongitud_DEFAULT(), fLogica.get__filtro_ALL())));
	table.getColumnModel().getColumn(6).setMaxWidth(130);
	table.getColumnModel().getColumn(6).setMinWidth(130);
	// Column 7 holds no data and is drawn by XTableCellRenderer; clicks on it open the detail
	// view.
	table.getColumnModel().getColumn(7).setCellRenderer(new XTableCellRenderer());
	table.getColumnModel().getColumn(7).setMaxWidth(12);
	table.getColumnModel().getColumn(7).setMinWidth(12);
	Constantes.Table(table, jScrollPane1);

	// A single click on the last column opens the detail view
	table.addMouseListener(new MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			Point origin = e.getPoint();
			int mouseClick = e.getClickCount();

			// rowAtPoint returns -1 below the last row, and mostrarDetalle ignores negative rows.
			int row = table.rowAtPoint(origin);
			int col = table.columnAtPoint(origin);
			if (mouseClick == 1 && col == 7) {
				mostrarDetalle(row);
			}
		}
	});

	// A drag event that reports a click count of 1 over column 7 opens the detail view just as a
	// click does.
	table.addMouseMotionListener(new MouseMotionListener() {
		public void mouseDragged(MouseEvent e) {
			Point origin = e.getPoint();
			int mouseClick = e.getClickCount();

			int row = table.rowAtPoint(origin);
			int col = table.columnAtPoint(origin);
			if (mouseClick == 1 && col == 7) {
				mostrarDetalle(row);
			}
		}

		public void mouseMoved(MouseEvent e) {
		}
	});

	Constantes.Table(table, jScrollPane1);

	Constantes.Button(exportarButton,
			              fLogica.get__app_title_buttonExportar());
	exportarButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			exportarButton_actionPerformed(e);
		}
	});
	Constantes.Button(eliminarButton,
			              fLogica.get__app_title_buttonEliminar());
	eliminarButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			eliminarButton_actionPerformed(e);
		}
	});
	Constantes.Button(ImprimirButton,
			              fLogica.get__app_title_buttonImprimir());
	ImprimirButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			ImprimirButton_actionPerformed(e);
		}
	});

	  
    // Absolute positions inside the 670 by 214 form panel; the hidden EC row at y 22 overlaps the
    // first row.
    panelform.add(jLabel11, new XYConstraints(17, 10, 100, 20));
    panelform.add(contratoTxtFld, new XYConstraints(120, 11, 120, 18));
    panelform.add(buscarClienteButton, new XYConstraints(241, 10, 20, 20));

    panelform.add(jLabel12, new XYConstraints(380, 10, 100, 20));
    panelform.add(nrClienteTxtFld, new XYConstraints(483, 11, 120, 18));

    
    panelform.add(jLabel21, new XYConstraints(17, 22, 100, 20));
    panelform.add(nrECTxtFld, new XYConstraints(120, 23, 120, 18));

    panelform.add(jLabel31, new XYConstraints(17, 52, 100, 20));
    panelform.add(codigoTxtFld, new XYConstraints(120, 53, 120, 18));

    panelform.add(jLabel32, new XYConstraints(17, 74, 100, 20));
    panelform.add(refTxtFld, new XYConstraints(120, 75, 255, 18));

    panelform.add(jLabel33, new XYConstraints(380, 74, 100, 20));
    panelform.add(provinciasComboBox, new XYConstraints(483, 76, 171, 18));
    
    panelform.add(jLabel41, new XYConstraints(17, 96, 100, 20));
    panelform.add(formatoFechaDesdeLbl, new XYConstraints(238, 97, 70, 18));
    panelform.add(calendarioFechaDesde, new XYConstraints(120, 97, 110, 20));

    panelform.add(jLabel42, new XYConstraints(380, 96, 100, 20));
    panelform.add(formatoFechaHastaLbl, new XYConstraints(598, 97, 70, 18));
    panelform.add(calendarioFechaHasta, new XYConstraints(483, 97, 110, 20));

    panelform.add(jLabel51, new XYConstraints(17, 126, 100, 20));
    panelform.add(tipoFranqueoComboBox, new XYConstraints(120, 127, 175, 18));

    panelform.add(jLabel52, new XYConstraints(17, 148, 100, 20));
    panelform.add(productoComboBox, new XYConstraints(120, 149, 370, 18));

    panelform.add(buscarButton, new XYConstraints(257, 182, 104, 20));
    

    pan.add(jLabel01, new XYConstraints(92, 21, 300, 19));
    pan.add(logo1, new XYConstraints(70, 0, -1, -1));
    pan.add(panelform, new XYConstraints(70, 55, -1, -1));
    
    // Results table sits below the form at y 286 in the data panel, with the action buttons and
    // help button beneath it at y 477.
    pan.add(jScrollPane1, new XYConstraints(70, 286, 670, 175));
    pan.add(exportarButton, new XYConstraints(187, 477, 106, 22));
    pan.add(eliminarButton, new XYConstraints(482, 477, 106, 22));
    pan.add(ImprimirButton, new XYConstraints(336, 477, 106, 22));
    pan.add(ayudaButton, new XYConstraints(670, 477, 24, 22));
    
    JLabelLync lblActualizarPelvevan = new JLabelLync(ManejoIdiomas.getTextos(0,191),ManejoIdiomas.getTextos(0,178));
    pan.add(lblActualizarPelvevan, new XYConstraints(430, 497, 350, 22));
    
    JLabelLync lblMasFacilPdf = new JLabelLync(ManejoIdiomas.getTextos(0, 211),ManejoIdiomas.getTextos(0, 212),true);
    pan.add(lblMasFacilPdf, new XYConstraints(10,497,400,22));
    // The background label is added last; Swing paints lower-index children on top, so it ends up
    // behind every other component.
    pan.add(fondo, new XYConstraints(0, 0, -1, -1));
    return pan;
  }

  /**
   * Closing this window ends the whole application with System.exit(0), after the superclass has
   * handled the event.
   */
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }

  
  /**
   * Deletes checked notes after confirmation: first lists the checked ids for the message, then
   * loads each checked row's note with getNE and removes it with XMLDataWriter.EliminarNE,
   * reporting each failure with its own dialog, and finally reruns the search so the table shows
   * what is left.
   */
  void eliminarButton_actionPerformed(ActionEvent e) {
	int contador = 0;
	int numRows = table.getRowCount();

	String items = "";
	for (int i = 0; i < numRows; i++) {
		// Only cells holding the Boolean.TRUE instance count as checked; ids are collected one per
		// line as "  - id" for the confirmation text.
		if (table.getValueAt(i, 0) == Boolean.TRUE) {
			items += "  - " + table.getValueAt(i, 1) + "\n";
			contador++;
		}
	}

	// With nothing checked a notice is shown and nothing is deleted.
	if (contador < 1) {
		String msg = ManejoIdiomas.getTextos(0,73);
		fLogica.mensajeDialog_openAction(this,
                msg,
				fLogica.get__app_title_buttonContinuar(),
                "");
		return;

	} else {
		String msg =fLogica.get__app_title_mensajeEliminarNE(items);

		fLogica.mensajeDialog_openAction(this,
                msg,
				fLogica.get__app_title_buttonContinuar(),
                fLogica.get__app_title_buttonCancelar());
		// The user's choice in the two-button dialog is read back from fLogica after
		// mensajeDialog_openAction returns.
		boolean action = fLogica.get__returnValue();
		if (action) {

			setCursor(Constantes.waitCursor);
			boolean result;
			NotaDeEntrega nde = new NotaDeEntrega();
			for (int i = 0; i < numRows; i++) {
				if (table.getValueAt(i, 0) == Boolean.TRUE) {
					String idNE = "";
					idNE = (String) table.getValueAt(i, 1);
					// getNE restarts the engine on each call, so every deletion works on freshly
					// loaded data; the internal code passed to EliminarNE is the id read from
					// column 1.
					nde = getNE(idNE);
					result = XMLDataWriter.EliminarNE(nde, nde.get__codigoInterno());
					if (!result) {
						msg = fLogica.get__app_title_mensajeErrorEliminarNE();
						fLogica.mensajeDialog_openAction(this,
                                msg,
								fLogica.get__app_title_buttonContinuar());
					}

				}
			}
			// Reruns the search with the current filters, which empties and refills the table, so
			// deleted rows disappear.
			buscarButton_actionPerformed(e);
			setCursor(Constantes.defCursor);
			// When the image reload flag is set, the logic object reloads all images and
			// re-enables the bar buttons, and the flag is cleared so this happens only once.
			if (Constantes.get__necesarioRecargarImagenes()) {
				fLogica.recargarAllImages();
				fLogica.enableAllBarButtons();
				Constantes.set__necesarioRecargarImagenes(false);
			}
			return;

		} else {
			return;
		}
	}
}

  
  /**
   * Prints checked notes into one PDF: builds for each note a point cloud and barcode keyed by a
   * millisecond time stamp, converts it with adaptNE, writes the print XML through
   * XMLDataWriter.GenerarXMLImpresion, renders it with convertXML2PDF and opens the result with
   * the system viewer. Each return path restores both the frame and button cursors.
   */
  void ImprimirButton_actionPerformed(ActionEvent e) {
	setCursor(Constantes.waitCursor);
	ImprimirButton.setCursor(Constantes.waitCursor);
	
	int numRows = table.getRowCount();
	int selectedNumRows = 0;
	for (int i = 0; i < numRows; i++) {
		if (table.getValueAt(i, 0) == Boolean.TRUE) {
			selectedNumRows++;
		}
	}
	
	// No checked row: a notice is shown, cursors are reset and nothing is printed.
	if (selectedNumRows < 1) {
		String msg = ManejoIdiomas.getTextos(0,162);
		fLogica.mensajeDialog_openAction(this,
                msg,
				ManejoIdiomas.getTextos(1,2));
		setCursor(Constantes.defCursor);
		ImprimirButton.setCursor(Constantes.handCursor);
		return;
	} else if (selectedNumRows > 50) {
		String msg = ManejoIdiomas.getTextos(0,160);
		fLogica.mensajeDialog_openAction(this,
                msg,
				fLogica.get__app_title_buttonContinuar(),
                fLogica.get__app_title_buttonCancelar());
		boolean action = fLogica.get__returnValue();
		if (!action) {
			setCursor(Constantes.defCursor);
			ImprimirButton.setCursor(Constantes.handCursor);
			return;
		}
	}

	// Parallel arrays sized to the checked count; index contador ties each note to its time stamp,
	// unique id and barcode for GenerarXMLImpresion.
	NotaDeEntrega[] ne_array = new NotaDeEntrega[selectedNumRows];
	NotaDeEntrega nde;
	String[] timeStamp = new String[selectedNumRows];
	String[] cbarras = new String[selectedNumRows];
	String[] uid = new String[selectedNumRows];
	int contador = 0;
	for (int i = 0; i < numRows; i++) {
		if (table.getValueAt(i, 0) == Boolean.TRUE) {
			nde = new NotaDeEntrega();
			// The time stamp is the current millisecond count as text; it keys the point cloud,
			// the barcode and the temporary jpeg marked for deletion below.
			timeStamp[contador] = Long.toString(System.currentTimeMillis());
			String idNE = "";
			idNE = (String) table.getValueAt(i, 1);
			// Loads into the ne field, so after the loop ne is the last checked note and its
			// reference names the PDF.
			ne = getNE(idNE);

			// If the point cloud or barcode step throws, the trace is printed, uid and cbarras
			// keep null at this index, and the note is still added.
			try {
				String uid_unico = NubeDePuntos.CrearNubeDePuntos(ne,
						                                           timeStamp[contador],
						                                           fLogica.get__version_PELVEVAN());
				String retorno = NubeDePuntos.CrearCodigoBarras(uid_unico,
						                                         timeStamp[contador],
						                                         fLogica.get__version_PELVEVAN());
				// Result is "uid__barcode"
				String[] split = retorno.split("__");
				uid[contador] = split[0];
				cbarras[contador] = split[1];
			} catch (Exception err) {
				err.printStackTrace();
			}
			// adaptNE returns a copy with names and detail codes resolved for printing, not the
			// raw note.
			nde = adaptNE(ne);
			ne_array[contador] = nde;
			contador++;
		}
	}

	XMLDataWriter.GenerarXMLImpresion(ne_array,
			                           timeStamp,
			                           uid,
			                           cbarras);
	// Output paths hang off the canonical working directory; if that lookup throws, dirApp stays
	// null and string concatenation starts each path with the text "null".
	String dirApp = null;
	try {
		dirApp = new File(".").getCanonicalPath();
	} catch (Exception e1) {
	}

	// The PDF name is Albaran_Correos_ plus the current time as yyyyMMdd_HHmmss plus an underscore
	// and the last note's reference with forward and back slashes removed; with no reference the
	// suffix is empty.
	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
	Date fecha = new Date(System.currentTimeMillis());
	String pdfDir = dirApp + File.separator + "albaranes" + File.separator + "pdf" + File.separator;
	String imagenesDir = dirApp + File.separator + "clientes" + File.separator + "imagenes" + File.separator;
	String nombreReferencia = "";
	if (ne.get__referencia() != null && !ne.get__referencia().isEmpty()) {
		nombreReferencia = "_" + ne.get__referencia();
	}
	String pdfName = pdfDir + "Albaran_Correos_" +  sdf.format(fecha) + nombreReferencia.replace("/", "").replace("\\","") + ".pdf";
	String xlsDir = dirApp + File.separator + "impresion"+File.separator+"xsl"+File.separator;
	String xmlDir = dirApp + File.separator + File.separator + "impresion"+File.separator+"xml"+File.separator;
	try {
		File xmlfile = null;
		File xsltfile = null;
		File pdffile = null;
		// Stylesheet prefix depends on the selected language
		String xsltName = "";
		if (ManejoIdiomas.idioma == 1) {
			xsltName = "CAT_";
		} else if (ManejoIdiomas.idioma == 2) {
			xsltName = "EUS_";
		} else if (ManejoIdiomas.idioma == 3) {
			xsltName = "GAL_";
		} else if (ManejoIdiomas.idioma == 4) {
			xsltName = "VAL_";
		}
		// Languages 1 to 4 add a prefix and any other value uses plain ImpresionAlbaranes.xsl;
		// language 3, for example, reads GAL_ImpresionAlbaranes.xsl.
		xsltName += "ImpresionAlbaranes";
		xsltName += ".xsl";
		xsltfile = new File(xlsDir + xsltName);
		xmlfile = new File(xmlDir + "ImprimirNE.xml");
		pdffile = new File(pdfName);
		System.out.println("Imprimiendo : xmlFile: "+xmlfile+", xsltfile: "+xsltfile+", pdffile: "+pdffile);
		// Transformation and FOP failures are only logged, and the code still goes on to open the
		// PDF path; running out of memory shows a message and returns.
		try {
			convertXML2PDF(xmlfile, xsltfile, pdffile);
		} catch (TransformerException exp) {
			System.out.print("Converting XML tree to String... FAIL\n");
		} catch (FOPException expfo) {
			System.out.print("Converting XML tree to String... FAIL\n");
		} catch (OutOfMemoryError expmem) {
			fLogica.mensajeDialog_openAction(this,
							 ManejoIdiomas.getTextos(0,161),
							 fLogica.get__app_title_buttonContinuar());
			setCursor(Constantes.defCursor);
			ImprimirButton.setCursor(Constantes.handCursor);
			return;
		}
		// Each time stamp's jpeg under imgs is only marked for deletion when the JVM exits, not
		// removed now.
		try {
			for (int i = 0; i < timeStamp.length; i++) {
				File file = new File(dirApp + File.separator + "imgs" + File.separator + timeStamp[i] + ".jpeg");
				file.deleteOnExit();
			}
		} catch (Exception er) {
			er.printStackTrace();
		}
	} catch (Exception er) {
		er.printStackTrace();
	}
	// Open the generated PDF with the platform viewer
	try {
		Runtime rt = Runtime.getRuntime();
		String operatingSystem = System.getProperty("os.name");
		// Windows uses rundll32 with url.dll's FileProtocolHandler, macOS uses open, and any other
		// system runs acroread; the os.name test is case-insensitive through toLowerCase.
		if (operatingSystem.toLowerCase().indexOf("windows") > -1) {
			rt.exec(new String[] { "rundll32", "url.dll,FileProtocolHandler", pdfName });
		} else if (operatingSystem.toLowerCase().indexOf("mac") > -1) {
			String[] cmd = { "open", pdfName };
			rt.exec(cmd);
		} else {
			rt.exec(new String[] { "acroread", pdfName });
		}
	} catch (IOException ex) {
		// A failure to start the viewer restores the cursors, which the lines after this try
		// restore again anyway.
		setCursor(Constantes.defCursor);
		ImprimirButton.setCursor(Constantes.handCursor);
	}
	setCursor(Constantes.defCursor);
	ImprimirButton.setCursor(Constantes.handCursor);
}

  /**
   * Exports checked notes to a user-chosen file as XML or text: each checked note is loaded
   * through fLogica.coFrame.getNE, its names are replaced with codes from the engine, and
   * XMLDataWriter.ExportarNE writes the array with detail on; the chosen filter and path extension
   * decide the format.
   */
  void exportarButton_actionPerformed(ActionEvent e) {
    int numRows = table.getRowCount();

    int selectedNumRows = 0;
    for (int i = 0; i < numRows; i++) {
      if (table.getValueAt(i, 0) == Boolean.TRUE) {
        selectedNumRows++;
      }
    }

    if (selectedNumRows < 1) {
      String msg = ManejoIdiomas.getTextos(0,74);
      fLogica.mensajeDialog_openAction(this,
                                       msg,
                                       ManejoIdiomas.getTextos(1,2));
      return;

    } else {
      JFileChooser fc = new JFileChooser();

      fc.setDialogTitle(ManejoIdiomas.getTextos(0,5));
      fc.setApproveButtonText(ManejoIdiomas.getTextos(0,5));

      String txtDesc = "Text files";
      String XMLDesc = "XML files";

      // The chooser's default filter is removed, XML becomes the selected filter and text is added
      // as a second choice.
      fc.removeChoosableFileFilter(fc.getFileFilter());

      ExampleFileFilter filter2 = new ExampleFileFilter();
      filter2.addExtension("xml");
      filter2.setDescription(XMLDesc);
      fc.setFileFilter(filter2);

      ExampleFileFilter filter1 = new ExampleFileFilter();
      filter1.addExtension("txt");
      filter1.setDescription(txtDesc);
      fc.addChoosableFileFilter(filter1);

      int returnVal = fc.showSaveDialog(this);

      if (returnVal == JFileChooser.APPROVE_OPTION) {
        setCursor(Constantes.waitCursor);
        String xmlPath = fc.getSelectedFile().getAbsolutePath();

        if (!xmlPath.equals("")) {

          String idNE = "";
          NotaDeEntrega nde;
          NotaDeEntrega[] ne_array = new NotaDeEntrega[selectedNumRows];
          int contador = 0;
          for (int i = 0; i < numRows; i++) {
            if (table.getValueAt(i, 0) == Boolean.TRUE) {

              nde = new NotaDeEntrega();
              idNE = "";
              idNE = (String) table.getValueAt(i, 1);
              nde = fLogica.coFrame.getNE(idNE);

              // Replace names with their codes for the export
              try {
                nde.set__modalidad(engine.getModalidadesCodes(nde.get__modalidad()));

                // Publicorreo Plus notes convert shipment ranges, weight ranges, data and
                // classifications; other products convert weight ranges, scopes, classifications
                // and added values. The product is converted last, so the range lookups above
                // still receive its unconverted value.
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

                nde.set__producto(engine.getProductCode(nde.get__producto()));

              } catch (Exception e2) {
                setCursor(Constantes.defCursor);
                e2.printStackTrace();
              }
              ne_array[contador] = nde;
              contador++;

            }
          }

          // An extension is appended from the selected filter's description: when it contains
          // ".txt" past position 0 and the path does not already end in .txt, .txt is added, and
          // likewise for .xml.
          ExampleFileFilter filterSelected = (ExampleFileFilter) fc.getFileFilter();
          String descSelected = filterSelected.getDescription();

          if (descSelected.indexOf(".txt") > 0 &&
              xmlPath.lastIndexOf(".txt") != xmlPath.length() - 4) {
            xmlPath = xmlPath + ".txt";
          }
          else if (descSelected.indexOf(".xml") > 0 &&
              xmlPath.lastIndexOf(".xml") != xmlPath.length() - 4) {
            xmlPath = xmlPath + ".xml";
          }

          // texto is true only when the path ends with .txt: indexExtension is the last .txt
          // position, or 0 when none is found past the start, so the whole path is compared;
          // "out.txt" gives true and "out.xml" false.
          int indexExtension = 0;
          if (xmlPath.lastIndexOf(".txt") > 0) {
            indexExtension = xmlPath.lastIndexOf(".txt");
          }

          boolean detail = true;
          boolean texto = false;
          texto = xmlPath.substring(indexExtension, xmlPath.length()).equals(".txt");
          // On a write failure an error message is shown and the method returns before the count
          // message.
          if (!XMLDataWriter.ExportarNE(ne_array, xmlPath,detail, texto)) {
            setCursor(Constantes.defCursor);
            fLogica.mensajeDialog_openAction(this, ManejoIdiomas.getTextos(0,75), ManejoIdiomas.getTextos(1,2));
            return;
          }
          
        } else {
          // An empty path shows the error message, and the code then continues to the count
          // message below as well.
          setCursor(Constantes.defCursor);
          String msg = ManejoIdiomas.getTextos(0,75);
          fLogica.mensajeDialog_openAction(this,
                                           msg,
                                           ManejoIdiomas.getTextos(1,2));
        }
        setCursor(Constantes.defCursor);
        // The message wraps the checked row count between texts 76 and 77, so 3 rows gives text
        // 76, then "3", then text 77.
        String msg = ManejoIdiomas.getTextos(0,76)+selectedNumRows+ManejoIdiomas.getTextos(0,77);
        fLogica.mensajeDialog_openAction(this,
                                         msg,
                                         ManejoIdiomas.getTextos(1,2));
      }
    }
  }

  /**
   * Resets the form and empties the table through initConsultarFrame.
   */
  void cancelButton_actionPerformed(ActionEvent e) {
    initConsultarFrame();
  }

  void mostrarEspacioDisponible(ActionEvent e) {
    fLogica.mostrarEspacioDisponible(this);
  }

  /**
   * Shows the help dialog centred: each dimension is first clamped to the screen, then the
   * location is half the leftover space, so a 400 by 300 dialog on a 1024 by 768 screen is placed
   * at 312, 234.
   */
  void ayudaButton_actionPerformed(ActionEvent e) {
    String msgTitle = ManejoIdiomas.getTextos(3,1);
    String msg = ManejoIdiomas.getTextos(2,1);

    JDialogAyuda msgDialog = new JDialogAyuda(fLogica,
                                              this,
                                              ManejoIdiomas.getTextos(0,2),
                                              msgTitle, 
                                              true,
                                              msg,
                                              ManejoIdiomas.getTextos(1,2),
                                              "");

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = msgDialog.getSize();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    msgDialog.setLocation( (screenSize.width - frameSize.width) / 2,
                          (screenSize.height - frameSize.height) / 2);
    msgDialog.setVisible(true);
  }

  /**
   * Runs the search: restarts the engine, empties the table, turns each form filter into a value
   * or null, asks the engine for matching note ids and adds one row per id whose date falls within
   * the picker range, in the order the engine returns ids.
   */
  void buscarButton_actionPerformed(ActionEvent e) {
    setCursor(Constantes.waitCursor);
    buscarButton.setCursor(Constantes.waitCursor);
    engine = fLogica.restartEngine();

    // Rows are removed from the last index down, so each removal leaves the lower indexes
    // unchanged.
    int rows = ( (DefaultTableModel) table.getModel()).getRowCount();
    for (int i = rows - 1; i > -1; i--) {
      ( (DefaultTableModel) table.getModel()).removeRow(i);
    }

        
    String contr = contratoTxtFld.getText();
    String nrCli = nrClienteTxtFld.getText();
    String nrEC = nrECTxtFld.getText();
    String idNE = codigoTxtFld.getText();
    String ref = refTxtFld.getText();
    String prod =  "";
    String tipFr = "";
    String provincia = ""; 
    
    // Index 0 of each combo box means no filter.
    if (provinciasComboBox.getSelectedIndex() > 0) {
    	provincia = (String)provinciasComboBox.getSelectedItem();
    }

    // The product combo lists sorted, de-duplicated names; encuentraProductoOriginal turns the
    // selected position into a 1-based position in the unsorted de-duplicated list, which then
    // indexes the de-duplicated id list, so a mapped position of 3 selects prID2[2]. Any failure
    // leaves the product filter empty.
    int indiceProducto = 0;    
    try {
    	indiceProducto = encuentraProductoOriginal(productoComboBox.getSelectedIndex());
    } catch (Exception e1) {}
    if (indiceProducto != 0) {
      try {
        String[] prID1 = engine.consultasGetIdProducto();
        String[] prID2 = eliminarDuplicados(prID1);
        prod = prID2[indiceProducto - 1];
      } catch (Exception err) {
        prod = "";
      }
    }
    
    // If the name lookup throws, tipo stays 0 and the filter becomes "0" rather than no filter.
    if (tipoFranqueoComboBox.getSelectedIndex() != 0) {
      try {
        int tipo = 0;
        try {
        	tipo = engine.getTipoFranqueoId(String.valueOf(tipoFranqueoComboBox.getSelectedItem()));
        } catch (Exception e2) {
            System.out.print("No se ha encontrado el franqueo con nombre: " + tipoFranqueoComboBox.getSelectedItem() + "\n");
        }
        tipFr = String.valueOf(tipo);

      } catch (Exception err) {
        tipFr = "";

      }
    }

    // Blank fields become null, so the engine receives null for every filter the user left empty.
    if (contr.length() == 0) {
      contr = null;
    }
    if (nrCli.length() == 0) {
      nrCli = null;
    }
    if (nrEC.length() == 0) {
      nrEC = null;
    }
    if (idNE.length() == 0) {
      idNE = null;
    }
    if (ref.length() == 0) {
      ref = null;
    }
    if (prod.length() == 0) {
      prod = null;
    }
    if (tipFr.length() == 0) {
      tipFr = null;
    }
    if (provincia.length() == 0) {
        provincia = null;
      }

    try {
      String[] idNEs = engine.recuperarAlbaranes(contr, nrCli, nrEC, idNE, ref, prod, tipFr, provincia);

      int contador = 0;
      if (idNEs.length > 0 && idNEs[0] != "-1") {
        String fecha;
        for (int i = 0; i < idNEs.length; i++) {
          repaint();
          // Ids made of seven or eight zeros, and empty ids, are skipped.
          if (!idNEs[i].equals("0000000") && !idNEs[i].equals("00000000") && !idNEs[i].equals("")) {
            String year = engine.consultasGetFechaY(idNEs[i]);
            String month = engine.consultasGetFechaM(idNEs[i]);
            String day = engine.consultasGetFechaD(idNEs[i]);
            String hour = engine.consultasGetFechaH(idNEs[i]);
            String minutes = engine.consultasGetFechaMin(idNEs[i]);
            // Missing hour or minutes show as 00, so a note without a time still displays as
            // day/month/year 00:00.
            if (hour == null || hour.isEmpty()) {
            	hour = "00";
            }
            if (minutes == null || minutes.isEmpty()) {
            	minutes = "00";
            }
            
            fecha = day+"/"+month+"/"+year+" "+hour+":"+minutes;
            // Date-range filtering happens here rather than in the engine; contador counts only
            // added rows, so it is the new row's index in the freshly emptied table.
            if (intervaloCorrecto(year, month, day)) {
              ( (DefaultTableModel) table.getModel()).addRow(new Vector[7]);
              table.setValueAt(Boolean.FALSE, contador, 0);
              table.setValueAt(idNEs[i], contador, 1);
              table.setValueAt(fecha, contador, 2);
              table.setValueAt(engine.consultasGetNrCliente(idNEs[i]), contador, 3);
              table.setValueAt(engine.consultasGetCliente(idNEs[i]), contador, 4);
              table.setValueAt(engine.getProductName(engine.consultasGetProducto(
                  idNEs[i])), contador, 5);
              table.setValueAt(engine.consultasGetReferencia(idNEs[i]), contador, 6);
              contador++;
            }
          }

        }
        int rowCount = table.getRowCount();
        ( (DefaultTableModel) table.getModel()).fireTableRowsInserted(
            rowCount, rowCount);
        // An empty result, whether no ids came back or every one was filtered out by date, shows
        // the no-results notice.
        if (rowCount == 0) {
          fLogica.mostrarBusquedaSinResultados(this);
        } else {
          // Narrower product column when the vertical scrollbar appears
          if (rowCount > 8) {
            table.getColumnModel().getColumn(5).setMaxWidth(140);
            table.getColumnModel().getColumn(5).setMinWidth(140);
          } else {
            table.getColumnModel().getColumn(5).setMaxWidth(177);
            table.getColumnModel().getColumn(5).setMinWidth(177);
          }
          table.repaint();
        }
      } else {
        fLogica.mostrarBusquedaSinResultados(this);
      }

    } catch (Exception err) {
      err.printStackTrace();
    }
    setCursor(Constantes.defCursor);
    buscarButton.setCursor(Constantes.handCursor);
  }

  /**
   * Opens the detail frame for a table row; rows outside 0 to rowCount-1, such as the -1 from a
   * click below the rows, are ignored. The note is loaded into ne, this frame is registered with
   * the detail frame through setLastConsultar, the detail frame is filled, moved to the current
   * frame's location and shown, and the current frame is hidden and replaced through
   * fLogica.jLast.
   */
  void mostrarDetalle(int row) {

    if (row >= 0) {
      if (row < table.getRowCount()) {
        setCursor(Constantes.waitCursor);
        String idNE = "";
        idNE = (String) table.getValueAt(row, 1);
        ne = getNE(idNE);
        fLogica.dFrame.setLastConsultar(this);

        if (Constantes.get__necesarioRecargarImagenes()) {
          fLogica.recargarAllImages();
          fLogica.enableAllBarButtons();
          Constantes.set__necesarioRecargarImagenes(false);
        }
        fLogica.dFrame.pack();
        fLogica.dFrame.setData(ne);
        fLogica.dFrame.setLocation(fLogica.jLast.getActualLocation());
        setCursor(Constantes.defCursor);
        fLogica.dFrame.setVisible(true);
        fLogica.jLast.hideFrame();
        fLogica.jLast.changeFrame(fLogica.dFrame);
      }
    }
  }

  /**
   * Builds a full note for one id from the engine. Each field is fetched in its own try, so a
   * failing query leaves only that field at its default ("" for text, null for arrays).
   * Publicorreo Plus loads shipment counts, weight ranges, classifications, shipment ranges, data
   * and unit weights; other products load shipment counts, weight ranges, scopes and
   * classifications; added values are loaded for both.
   */
  public NotaDeEntrega getNE(String idNE) {
    NotaDeEntrega ne = new NotaDeEntrega();
    // Replaces the shared engine field with a restarted engine before querying, as a search does.
    engine = fLogica.restartEngine();
    String nrContr = "";
    String nrCliente = "";
    String cliente = "";
    String CIF = "";
    String nrEC = "";
    String EC = "";
    String firma = "";
    String referencia = "";
    String provincia = "";
    String tipoFranqueo = "";
    String destino = "";
    String fechaD = "";
    String fechaM = "";
    String fechaY = "";
    String fechaH = "";
    String fechaMin = "";
    String producto = "";
    String modalidad = "";
    String[] modalidades = null;
    String nrFM = "";
    String nrFP = "";
    String nrFC = "";
    String nrMaq = "";
    String nrLC = "";
    String precio = "";
    String campana="";

    String[] nrEnvios = null;
    String[] tramos = null;
    String[] ambitos = null;
    String[] clasifica = null;
    String[][] valoresA = null;
    String[] tramosEnvios = null;
    String[] data = null;
    String[] pesoUnitario = null;

    try {
      nrContr = engine.consultasGetContrato(idNE);
    } catch (Exception e1) {
      e1.printStackTrace();
    }
    try {
      nrCliente = engine.consultasGetNrCliente(idNE);
    } catch (Exception e2) {
      e2.printStackTrace();
    }
    try {
      cliente = engine.consultasGetCliente(idNE);
    } catch (Exception e3) {
      e3.printStackTrace();
    }
    try {
      CIF = engine.consultasGetCIF(idNE);
    } catch (Exception e4) {
      e4.printStackTrace();
    }
    try {
      nrEC = engine.consultasGetNrEC(idNE);
    } catch (Exception e5) {
      e5.printStackTrace();
    }
    try {
      EC = engine.consultasGetEC(idNE);
    } catch (Exception e6) {
      e6.printStackTrace();
    }
    
	  try {
		firma = engine.consultasGetFirma(idNE);
      } catch (Exception e6) {
        e6.printStackTrace();
      }
    try {
      referencia = engine.consultasGetReferencia(idNE);
    } catch (Exception e7) {
      e7.printStackTrace();
    }
    try {
        tipoFranqueo = engine.consultasGetIdTipoFranqueo(idNE);
      } catch (Exception e8) {
        e8.printStackTrace();
      }
    try {
        provincia = engine.consultasGetProvincia(idNE);
      } catch (Exception e8) {
        e8.printStackTrace();
      }
    try {
      producto = engine.consultasGetProducto(idNE);
    } catch (Exception e9) {
      e9.printStackTrace();
    }
    try {
      // The destination is queried by product, not by note id, so it depends on the product lookup
      // succeeding first.
      destino = engine.consultasGetDestino(producto);
    } catch (Exception e10) {
      e10.printStackTrace();
    }
    try {
      fechaD = engine.consultasGetFechaD(idNE);
    } catch (Exception e10b) {
      e10b.printStackTrace();
    }
    try {
      fechaM = engine.consultasGetFechaM(idNE);
    } catch (Exception e10c) {
      e10c.printStackTrace();
    }
    try {
      fechaY = engine.consultasGetFechaY(idNE);
    } catch (Exception e10d) {
      e10d.printStackTrace();
    }
    try {
        fechaH = engine.consultasGetFechaH(idNE);
      } catch (Exception e10d) {
        e10d.printStackTrace();
      }
      try {
        fechaMin = engine.consultasGetFechaMin(idNE);
      } catch (Exception e10d) {
        e10d.printStackTrace();
      }
    try {
      modalidades = engine.consultasGetModalidad(idNE);
    } catch (Exception e10e) {
      e10e.printStackTrace();
    }
    try {
      nrFM = engine.consultasGetNrFM(idNE);
    } catch (Exception e11) {
      e11.printStackTrace();
    }
    try {
      nrFP = engine.consultasGetNrFP(idNE);
    } catch (Exception e12) {
      e12.printStackTrace();
    }
    try {
      nrFC = engine.consultasGetNrFC(idNE);
    } catch (Exception e13) {
      e13.printStackTrace();
    }
    try {
        nrMaq = engine.consultasGetNrMaq(idNE);
      } catch (Exception e13) {
        e13.printStackTrace();
      }
    try {
      nrLC = engine.consultasGetNrLC(idNE);
    } catch (Exception e14) {
      e14.printStackTrace();
    }
    try {
        precio = engine.consultasGetPrecio(idNE);
    } catch (Exception e14b) {
        e14b.printStackTrace();
    }
    try {
      valoresA = engine.consultasGetValoresAnadidos(idNE);
    } catch (Exception e19) {
        e19.printStackTrace();
    }
    try {
    	campana = engine.consultasGetCampana(idNE);    	
    } catch (Exception e20) {
        e20.printStackTrace();
    }

    // Publicorreo Plus product
    if (Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(producto)) {
      try {
        nrEnvios = engine.consultasGetNrEnviosPublicorreoPlus(idNE);
      } catch (Exception e15) {
          e15.printStackTrace();
      }

      try {
        tramos = engine.consultasGetTramosPublicorreoPlus(idNE);
      } catch (Exception e16) {
          e16.printStackTrace();
      }
  
      try {
        clasifica = engine.consultasGetClasificacionesPublicorreoPlus(idNE);
      } catch (Exception e18) {
          e18.printStackTrace();
      }

      try {
        tramosEnvios = engine.consultasGetTramosEnviosPublicorreoPlus(idNE);
      } catch (Exception e21) {
        e21.printStackTrace();
      }
      
      try {
        data = engine.consultasGetDATA(idNE);
      } catch (Exception e22) {
        e22.printStackTrace();
      }
      
      try {
        pesoUnitario = engine.consultasGetPesoUnitario(idNE);
      } catch (Exception e23) {
          e23.printStackTrace();
      }
    } else {
      try {
        nrEnvios = engine.consultasGetNrEnvios(idNE);
      } catch (Exception e15) { 
        e15.printStackTrace();
      }

      try {
        tramos = engine.consultasGetTramos(idNE);
      } catch (Exception e16) {
          e16.printStackTrace();
      }
      
      try {
        ambitos = engine.consultasGetAmbitos(idNE);
      } catch (Exception e17) {
          e17.printStackTrace();
      }
            
      try {
        clasifica = engine.consultasGetClasificaciones(idNE);
      } catch (Exception e18) {
          e18.printStackTrace();
      }
      
    }

    ne.set__codigoInterno(idNE);
    ne.set__nrContrato(nrContr);
    ne.set__nrCliente(nrCliente);
    ne.set__cliente(cliente);
    ne.set__cif(CIF);
    ne.set__nrEC(nrEC);
    ne.set__EC(EC);
    ne.set__firma(firma);
    ne.set__referencia(referencia);
    ne.set__provincia(provincia);
    ne.set__tipoFranqueo(tipoFranqueo);

    ne.set__producto(producto);
    // Product and product id receive the same engine value; adaptNE later turns producto into a
    // name for printing.
    ne.set__idProducto(producto);
    ne.set__destino(destino);
    // Empty hour or minutes become 00; the registration date is stored as year/month/day hh:mm,
    // the reverse of the table's day/month/year order.
    if (fechaH.isEmpty()) {
    	fechaH = "00";
    }
    if (fechaMin.isEmpty()) {
    	fechaMin = "00";
    }
    ne.set__fechaRegistro(fechaY+"/"+fechaM+"/"+fechaD+" "+fechaH+":"+fechaMin);
    ne.set__modalidad(modalidades);
    ne.set__nrFranqueoMaquina(nrFM);
    ne.set__nrFranqueoPagado(nrFP);
    ne.set__nrFranqueoConcertado(nrFC);
    ne.set__nrMaquina(nrMaq);
    ne.set__nrLecturaContador(nrLC);
    ne.set__Precio(precio);
    ne.set__campana(campana);
    ne.set__nrEnvios(nrEnvios);
    ne.set__tramoPeso(tramos);
    ne.set__ambito(ambitos);
    ne.set__clasificacion(clasifica);
    ne.set__valoresA(valoresA);
    ne.set__tramoEnvio(tramosEnvios);
    ne.set__data(data);
    ne.set__pesoUnitario(pesoUnitario);

    return ne;

  }

  /**
   * Clears every search field and picker, sets the three combo boxes back to index 0, which the
   * search treats as no filter, and empties the table from the last row down.
   */
  void initConsultarFrame() {
    nrClienteTxtFld.setText("");
    contratoTxtFld.setText("");
    nrECTxtFld.setText("");
    firmaTxtFld.setText("");
    codigoTxtFld.setText("");
    refTxtFld.setText("");
    fechaHastaTxtFld.setText("");
    fechaDesdeTxtFld.setText("");
    
    provinciasComboBox.setSelectedIndex(0);
    tipoFranqueoComboBox.setSelectedIndex(0);
    productoComboBox.setSelectedIndex(0);
    
    calendarioFechaDesde.getDateEditor().setDate(null);
    calendarioFechaHasta.getDateEditor().setDate(null);
    
    int num_rows = table.getRowCount();
    for (int r = num_rows - 1; r >= 0; r--) {
      ( (DefaultTableModel) table.getModel()).removeRow(r);
    }
    // Same image reload check as after a deletion.
    if (Constantes.get__necesarioRecargarImagenes()) {
      fLogica.recargarAllImages();
      fLogica.enableAllBarButtons();
      Constantes.set__necesarioRecargarImagenes(false);
    }
  }

  /**
   * Tells whether a note's year, month and day lie within the two pickers' range, each bound
   * optional. A bound is formatted with its picker's pattern and split at fixed positions, so it
   * counts only when the formatted text is exactly 10 characters; otherwise that side is open.
   * Year, month and day are checked in turn, each against bounds that share the note's earlier
   * parts, and all three must pass.
   */
  public boolean intervaloCorrecto(String anio, String mes, String dia) {
    boolean anioValido = false;
    boolean mesValido = false;
    boolean diaValido = false;
    String dsAni = "";
    String dsMes = "";
    String dsDia = "";
    String hsAni = "";
    String hsMes = "";
    String hsDia = "";
    
    // Dates are expected as dd?MM?yyyy
    SimpleDateFormat sdf = new SimpleDateFormat(calendarioFechaDesde.getDateEditor().getDateFormatString());
    String fechaDesde = null;
    if (calendarioFechaDesde.getDate()!= null && calendarioFechaHasta.getDateEditor()!= null) {
    	fechaDesde = sdf.format(calendarioFechaDesde.getDateEditor().getDate());
    }
    // Characters 0-1, 3-4 and 6-9 are taken as day, month and year, so "15/03/YYYY" gives day 15
    // and month 03.
    if (fechaDesde != null) {
    	if (fechaDesde.length() == 10) {
    		dsDia = fechaDesde.substring(0,2);
            dsMes = fechaDesde.substring(3,5);
            dsAni = fechaDesde.substring(6,10);
    	}
    }
    
    sdf = new SimpleDateFormat(calendarioFechaHasta.getDateEditor().getDateFormatString());
    String fechaHasta = null;
    if (calendarioFechaHasta.getDate()!= null && calendarioFechaHasta.getDateEditor()!= null) {
    	fechaHasta = sdf.format(calendarioFechaHasta.getDateEditor().getDate());
    }
    if (fechaHasta != null) {
     	if (fechaHasta.length() == 10) {
     		hsDia = fechaHasta.substring(0,2);
             hsMes = fechaHasta.substring(3,5);
             hsAni = fechaHasta.substring(6,10);
     	}
    }
    
    // Empty parts become null, marking an open side of the range.
    if (dsDia.length() == 0) {
      dsDia = null;
    }
    if (dsMes.length() == 0) {
      dsMes = null;
    }
    if (dsAni.length() == 0) {
      dsAni = null;
    }
    if (hsDia.length() == 0) {
      hsDia = null;
    }
    if (hsMes.length() == 0) {
      hsMes = null;
    }
    if (hsAni.length() == 0) {
      hsAni = null;
    }

    // Year check is inclusive against whichever bounds are set; years are parsed as integers, so a
    // non-numeric year throws NumberFormatException to the caller.
    if (dsAni == null && hsAni == null) {
      anioValido = true;
    }
    else {
      if (dsAni == null) {
        if (Integer.parseInt(anio) <= Integer.parseInt(hsAni)) {
          anioValido = true;
        }
      }
      else if (hsAni == null) {
        if (Integer.parseInt(anio) >= Integer.parseInt(dsAni)) {
          anioValido = true;
        }
      }
      else {

        if (Integer.parseInt(anio) <= Integer.parseInt(hsAni) &&
            Integer.parseInt(anio) >= Integer.parseInt(dsAni)) {
          anioValido = true;
        }
      }
    }

    // A month bound matters only when the note's year equals that bound's year, compared as text;
    // with both bounds in one year the month must lie between them, so from month 3 to month 5
    // lets month 4 pass and month 6 fail.
    if (dsMes == null && hsMes == null) {
      mesValido = true;
    }
    else {
      if (dsMes == null) {
        if (anio.equals(hsAni) && Integer.parseInt(mes) <= Integer.parseInt(hsMes)) {
          mesValido = true;
        }
        else if (!anio.equals(hsAni)) {
          mesValido = true;
        }
      }
      else if (hsMes == null) {
        if (anio.equals(dsAni) && Integer.parseInt(mes) >= Integer.parseInt(dsMes)) {
          mesValido = true;
        }
        else if (!anio.equals(dsAni)) {
          mesValido = true;
        }
      }
      else {

        if (dsAni.equals(hsAni)) {
          if (Integer.parseInt(mes) >= Integer.parseInt(dsMes) &&
              Integer.parseInt(mes) <= Integer.parseInt(hsMes)) {
            mesValido = true;
          }
        }
        else {
          if (anio.equals(dsAni)) {
            if (Integer.parseInt(mes) >= Integer.parseInt(dsMes)) {
              mesValido = true;
            }
          }
          else if (anio.equals(hsAni)) {
            if (Integer.parseInt(mes) <= Integer.parseInt(hsMes)) {
              mesValido = true;
            }
          }
          else {
            mesValido = true;
          }
        }

      }
    }

    // Day check works the same one level down using year+month strings: from 15/03 to 10/05 in one
    // year, day 20 of month 04 matches neither bound's year+month and passes, while day 12 of
    // month 05 fails against end day 10. These matches are textual, so the note's parts need the
    // same digit padding as the formatted bounds.
    if (dsDia == null && hsDia == null) {
      diaValido = true;
    }
    else {
      if (dsDia == null) {
        if ((anio+mes).equals(hsAni+hsMes) && Integer.parseInt(dia) <= Integer.parseInt(hsDia)) {
          diaValido = true;
        }
        else if (!(anio+mes).equals(hsAni+hsMes)) {
          diaValido = true;
        }
      }
      else if (hsDia == null) {
        if ((anio+mes).equals(dsAni+dsMes) && Integer.parseInt(dia) >= Integer.parseInt(dsDia)) {
          diaValido = true;
        }
        else if (!(anio+mes).equals(dsAni+dsMes)) {
          diaValido = true;
        }
      }
      else {

        if ((dsAni+dsMes).equals(hsAni+hsMes)) {
          if (Integer.parseInt(dia) >= Integer.parseInt(dsDia) &&
              Integer.parseInt(dia) <= Integer.parseInt(hsDia)) {
            diaValido = true;
          }
        }
        else {
          if ((anio+mes).equals(hsAni+hsMes)) {
            if (Integer.parseInt(dia) <= Integer.parseInt(hsDia)) {
              diaValido = true;
            }
          }
          else if ((anio+mes).equals(dsAni+dsMes)) {
            if (Integer.parseInt(dia) >= Integer.parseInt(dsDia)) {
              diaValido = true;
            }
          }
          else {

            diaValido = true;
          }
        }

      }
    }

    if (anioValido && mesValido && diaValido) {
      return true;
    }

    return false;
  }

  // Removes consecutive duplicates from an ordered array
  public String[] eliminarDuplicados(String[] corrupt) {
    // First pass counts runs: 1 plus each place a value differs from the one before, so A,A,B,C,C
    // has 3 runs. Only adjacent repeats merge, so A,B,A stays 3 entries.
    int contador = 1;
    for (int i = 1; i < corrupt.length; i++) {
      if (!corrupt[i - 1].equals(corrupt[i])) {
        contador++;
      }
    }

    // An empty input yields a one-element array holding null, because the count starts at 1 and
    // neither loop writes; a single element is copied here because the loop below does not run for
    // length 1.
    String[] valoresUnicos = new String[contador];
    if (corrupt.length == 1) {
      valoresUnicos[0] = corrupt[0];
    }
    // Second pass writes the previous value whenever a run ends and the current value at the last
    // index; for A,A,B,C,C, i=2 writes A, i=3 writes B and i=4 writes C, giving A,B,C.
    contador = 0;
    for (int i = 1; i < corrupt.length; i++) {
      if (!corrupt[i - 1].equals(corrupt[i])) {
        valoresUnicos[contador] = corrupt[i - 1];
        contador++;
      }
      if (i == corrupt.length - 1) {
        valoresUnicos[contador] = corrupt[i];
      }
    }

    return valoresUnicos;
  }

  /**
   * Makes a print copy of a note: product, franking type, destination, modalities and the range,
   * scope, classification and added-value arrays are turned from ids into names, text fields are
   * copied, and one detail code per line is built from the matching codes. If anything throws, the
   * trace is printed and the partly filled copy is returned; new String on a null field throws and
   * ends the copy there.
   */
  private NotaDeEntrega adaptNE(NotaDeEntrega nota) {
    NotaDeEntrega temp = new NotaDeEntrega();

    try {
      temp.set__producto( new String(engine.getProductName(nota.get__producto())));
      // The raw product value is kept as idProducto alongside its name.
      temp.set__idProducto(nota.get__producto());

      temp.set__tipoFranqueo(new String(nota.get__tipoFranqueo()));
      temp.set__descripcionTipoFranqueo(engine.getTipoFranqueoName(nota.get__tipoFranqueo()));
      temp.set__nrFranqueoConcertado(new String(nota.get__nrFranqueoConcertado()));
      temp.set__nrFranqueoMaquina(new String(nota.get__nrFranqueoMaquina()));
      temp.set__nrFranqueoPagado(new String(nota.get__nrFranqueoPagado()));
      // Destination "1" uses text 107 and any other value text 106, both upper-cased.
      if(nota.get__destino().equals("1")){
    	  temp.set__descripcionDestino(ManejoIdiomas.getTextos(0,107).toUpperCase());      
      }else{
    	  temp.set__descripcionDestino(ManejoIdiomas.getTextos(0,106).toUpperCase()); 
      }
      temp.set__nrLecturaContador(new String(nota.get__nrLecturaContador()));
      temp.set__nrMaquina(new String(nota.get__nrMaquina()));

      temp.set__nrContrato(new String(nota.get__nrContrato()));
      temp.set__cif(new String(nota.get__cif()));
      temp.set__fechaRegistro(new String(nota.get__fechaRegistro()));
      temp.set__referencia(new String(nota.get__referencia()));
      temp.set__cliente(new String(nota.get__cliente()));
      temp.set__nrCliente(new String(nota.get__nrCliente()));
      temp.set__nrContrato(new String(nota.get__nrContrato()));
      temp.set__EC(new String(nota.get__EC()));
      temp.set__nrEC(new String(nota.get__nrEC()));
      temp.set__firma(new String(nota.get__firma()));

      // Modality descriptions are joined with ", " and the trailing separator cut; if the text has
      // a hyphen and does not start with "PEE-", only the part between the first and second hyphen
      // is kept, so "X-Y" becomes "Y" and "A-B-C" becomes "B". Nothing is set when the first id is
      // null or empty.
      String textModalidades = "";
      String[] idModalidades = nota.get__modalidad();
      if (idModalidades != null) {
        if (idModalidades[0] != null && !idModalidades[0].equals("")) {
          for (int i = 0; i < idModalidades.length; i++) {
            String[] descModalidades = engine.getDescripcionModalidades(idModalidades[i]);
            if (!descModalidades[0].equals("")) {
              for (int j = 0; j < descModalidades.length; j++) {
            	  textModalidades += descModalidades[j];
            	  textModalidades += ", ";
              }
            }
          }
          if (textModalidades.length() > 2) {
        	  textModalidades = textModalidades.substring(0,textModalidades.length()-2);
          }
          String[] array = textModalidades.split("-");
          if (array != null && array.length > 1 && !textModalidades.startsWith("PEE-")) {
        	  temp.set__modalidadTxt(new String(textModalidades.split("-")[1]));
          } else {
        	  temp.set__modalidadTxt(textModalidades);
          }
        }
      }
      
      temp.set__destino(new String(nota.get__destino()));
      temp.set__Precio(new String(nota.get__Precio()));
      temp.set__campana(new String(nota.get__campana()));
      
      if (Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(nota.get__producto())) {
        temp.set__nrEnvios(nota.get__nrEnvios());

        temp.set__pesoUnitario(nota.get__pesoUnitario());

        temp.set__tramoPeso(engine.getTramosPubliPlusNames(nota.get__producto(), nota.get__tramoPeso()));
        temp.set__tramoEnvio(engine.getTramosEnviosNames(nota.get__producto(), nota.get__tramoEnvio()));
        
        temp.set__data(engine.getDataNames(nota.get__data()));
        temp.set__clasificacion(engine.getClasificacionesNames(nota.get__clasificacion()));
        String[] codTramo = engine.getTramosPubliPlusCodes(nota.get__producto(), nota.get__tramoPeso());
        String[] codData = engine.getDataCodes(nota.get__data());
        String[] codTramoEnvio = engine.getTramosEnviosCodes(nota.get__producto(), nota.get__tramoEnvio());
        String[] codClasi = engine.getClasificacionesCodes(nota.get__clasificacion());
        // The loop indexes codData, codClasi and codTramoEnvio by each weight-range position, so
        // these arrays must follow the same line order and be at least as long as codTramo.
        String[] codigoDetalle = new String[codTramo.length];  
        
        // Detail code: tramo + data + clasificacion + tramo de envio, "0" when missing
        for (int i = 0; i < codTramo.length; i++) {
          // Tramo "2", data "1", no classification and shipment range "3" give "2103".
          codigoDetalle[i] = codTramo[i] + codData[i];
          if ( (codClasi != null) && (codClasi[i] != null) && !codClasi[i].equals("")) {
            codigoDetalle[i] += codClasi[i];
          }
          else {
            codigoDetalle[i] += "0";
          }
          if ( (codTramoEnvio != null) && (codTramoEnvio[i] != null) && !codTramoEnvio[i].equals("")) {
            codigoDetalle[i] += codTramoEnvio[i];
          }
          else {
            codigoDetalle[i] += "0";
          }
        }
        temp.set__codigoDetalle(codigoDetalle);
        
        return temp;
      }
      else {
        temp.set__nrEnvios(nota.get__nrEnvios());
        temp.set__tramoPeso(engine.getTramosNames(nota.get__producto(), nota.get__tramoPeso()));
        temp.set__ambito(engine.getAmbitosNames(nota.get__ambito()));
        temp.set__clasificacion(engine.getClasificacionesNames(nota.get__clasificacion()));
        temp.set__valoresA(engine.getVasNames(nota.get__valoresA()));
        String[] codTramo = engine.getTramosCodes(nota.get__producto(), nota.get__tramoPeso());
        String[] codAmbit = engine.getAmbitosCodes(nota.get__ambito());
        String[] codClasi = engine.getClasificacionesCodes(nota.get__clasificacion());
        String[][] codValor = engine.getVasCodes(nota.get__valoresA());
        String[] codigoDetalle = new String[codTramo.length];
        
        // Detail code: tramo + ambito + clasificacion + first valor anadido, "0" when missing
        for (int i = 0; i < codTramo.length; i++) {
          // Tramo "1", ambito "2", empty classification and first added value "5" give "1205";
          // only the first added value of each line counts.
          codigoDetalle[i] = codTramo[i] + codAmbit[i];
          if ( (codClasi != null) && (codClasi[i] != null) && !codClasi[i].equals("")) {
            codigoDetalle[i] += codClasi[i];
          }
          else {
            codigoDetalle[i] += "0";
          }
          if ( (codValor != null) && (codValor[i] != null) && (codValor[i][0] != null) && !codValor[i][0].equals("")) {
            codigoDetalle[i] += codValor[i][0];
          }
          else {
            codigoDetalle[i] += "0";
          }
        }
        temp.set__codigoDetalle(codigoDetalle);
        
        return temp;
      }

    }
    catch (Exception exx) {
      exx.printStackTrace();
    }
    return temp;
  }

  /**
   * Renders the XML to PDF in one pass: the XSLT output is streamed as SAX events into the FOP
   * driver's content handler, which writes PDF to the file. The stream is closed in finally even
   * when the transformation throws, and the driver is reset only after a successful run.
   */
  private void convertXML2PDF(File xml, File xslt, File pdf) throws IOException,
      FOPException,
      TransformerException,
      OutOfMemoryError {

    Driver driver = new Driver();

    // FOP messages go to the console at info level.
    Logger logger = new ConsoleLogger(ConsoleLogger.LEVEL_INFO);
    driver.setLogger(logger);
    MessageHandler.setScreenLogger(logger);

    driver.setRenderer(Driver.RENDER_PDF);

    OutputStream out = new FileOutputStream(pdf);

    try {
      driver.setOutputStream(out);

      TransformerFactory factory = TransformerFactory.newInstance();
      Transformer transformer = factory
          .newTransformer(new StreamSource(
          xslt));

      Source src = new StreamSource(xml);
      Result res = new SAXResult(driver.getContentHandler());
      transformer.transform(src, res);
    }
    finally {
      out.close();
    }

    driver.reset();
  }

  // Maps the index in the ordered product list to the index in the unordered one
  private int encuentraProductoOriginal(int numero) throws Exception {
    // numero is the product combo index, 0 being the placeholder. For a valid index, the name at
    // numero-1 in the sorted list is searched in the unsorted de-duplicated list and its 1-based
    // position returned, so sorted A,B,C and unsorted C,A,B with numero 1 gives 2. When the name
    // is not found, numero is 0 or it exceeds the list length, numero is returned unchanged.
    String[] productosOrdenadosDup = engine.consultasGetProductosOrdenados();
    String[] productosOrdenados = eliminarDuplicados(productosOrdenadosDup);
    String[] productosDup = engine.consultasGetProductos();
    String[] productos = eliminarDuplicados(productosDup);

    if (productosOrdenados != null && productos != null) {
      if (productosOrdenados.length >= numero && numero != 0) {
        String productoSeleccionado = productosOrdenados[numero - 1].toString();
        for (int i = 0; i < productos.length; i++) {
          if (productoSeleccionado.equals(productos[i].toString())) {
            return i + 1;
          }
        }
        return numero;

      }
    }

    return numero;
  }

  /**
   * Opens the customer lookup dialog centred on screen in direct mode. initClientesDialog reports
   * how many customers were found: none shows the no-results notice and then falls into the next
   * case, dropping the dialog as for a single match; several shows the dialog; other values do
   * nothing. Cursors are restored before this call.
   */
  void buscarCliente(ActionEvent e) {
    setCursor(Constantes.waitCursor);
    buscarClienteButton.setCursor(Constantes.waitCursor);
    
    JDialogConsultarCliente gClientesDialog;
    gClientesDialog = new JDialogConsultarCliente(this,
                                                  ManejoIdiomas.getTextos(0,11),
                                                  true,
                                                  fLogica);

    gClientesDialog.set__isDirectMode(true);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = gClientesDialog.getSize();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    gClientesDialog.setLocation( (screenSize.width - frameSize.width) / 2,
                                (screenSize.height - frameSize.height) / 2);

    setCursor(Constantes.defCursor);
    buscarClienteButton.setCursor(Constantes.handCursor);
    switch (gClientesDialog.initClientesDialog()) {
      case Constantes.RESPUESTA_CARGA_VACIA:
        fLogica.mostrarClientesSinResultados(this);
      case Constantes.RESPUESTA_CARGA_UNO:
        gClientesDialog = null;
        break;
      case Constantes.RESPUESTA_CARGA_VARIOS:
        gClientesDialog.setVisible(true);
        break;
      default:
        break;
    }
  }

  /**
   * Copies a note's contract, customer number, EC number, signature and province into the form.
   * The franking type combo returns to index 0 only when the note's machine number is empty;
   * otherwise its selection is left as it was.
   */
  public void setCabeceraData(NotaDeEntrega ne) {
    contratoTxtFld.setText(ne.get__nrContrato());
    nrClienteTxtFld.setText(ne.get__nrCliente());
    nrECTxtFld.setText(ne.get__nrEC());
    firmaTxtFld.setText(ne.get__firma());
    provinciasComboBox.setSelectedItem(ne.get__provincia());

    if (ne.get__nrMaquina().equals("")) {
      tipoFranqueoComboBox.setSelectedIndex(0);
    }
  }
}
