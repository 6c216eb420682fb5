package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Lists every client returned by the engine. A double click copies that client's data into the
 * export frame's header and closes the dialog.
 */
public class JDialogExportarBusquedaCliente extends JDialog {

	JTextField table_contratoTxtFld = new JTextField();
	JTextField table_nrClienteTxtFld = new JTextField();
	JTextField table_clienteTxtFld = new JTextField();
	JTextField table_cifTxtFld = new JTextField();
	JTextField table_ecfTxtFld = new JTextField();

	JLabel jLabel01 = new JLabel();
	JLabel jLabel11 = new JLabel();
	JLabel jLabel12 = new JLabel();
	JLabel jLabel21 = new JLabel();
	JLabel jLabel22 = new JLabel();
	JLabel jLabel31 = new JLabel();
	JLabel jLabel32 = new JLabel();

	JLabel fondo = new JLabel();
	JScrollPane jScrollPane1 = new JScrollPane();
	XMLQueryEngine engine;
	NotaDeEntrega ne = new NotaDeEntrega();
	JFrameExportarAlbaranes parent_frame;

	JButton volverButton = new JButton();

	String[] columnNames = { ManejoIdiomas.getTextos(0, 12),
			ManejoIdiomas.getTextos(0, 13), ManejoIdiomas.getTextos(0, 98),
			ManejoIdiomas.getTextos(0,14)};
		DefaultTableModel defaultModel = new DefaultTableModel(columnNames, 0);
	JTable table = new JTable();
	JCheckBox selectElemenCheckBox = new JCheckBox();
	LogicaPELVEVAN fLogica;

	JPanel contentPane = new JPanel();
	JPanel menuPanel = new JPanel();
	JPanel mainPanel =  new JPanel();
	XYLayout xYLayout1 = new XYLayout();
	XYLayout xYLayout2 = new XYLayout();
	XYLayout xYLayout4 = new XYLayout();
	String[] data;

	/**
	 * Si esta activo y la consulta devuelve un unico cliente, se selecciona automaticamente
	 */
	private boolean __isDirectMode = false;


	/**
	 * Crea un nuevo dialogo de consultas de clientes
	 * 
	 * @param p
	 *            referencia al objeto principal de la aplicac&oacute;n
	 */
	public JDialogExportarBusquedaCliente(LogicaPELVEVAN p) {
		// parent_frame stays null here; a selected row still goes to the export frame.
		this(null, "", false, p);
		this.parent_frame = null;
	}

	/**
	 * Crea un nuevo dialogo de consultas de clientes
	 * 
	 * @param frame
	 *            el frame padre
	 * @param title
	 *            el titulo del dialogo
	 * @param modal
	 *            Indica si el di&aacute;logo es modal
	 * @param p
	 *            referencia al objeto principal de la aplicac&oacute;n
	 */
	public JDialogExportarBusquedaCliente(Frame frame, String title,
			boolean modal, LogicaPELVEVAN p) {
		super(frame, title, modal);
		// The owner must be a JFrameExportarAlbaranes or null, because any other Frame throws
		// ClassCastException here.
		parent_frame = (JFrameExportarAlbaranes) frame;
		fLogica = p;

		// Failures during initialisation are only printed, which can leave a partly built dialog.
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		contentPane.setLayout(xYLayout4);
		// The engine must be set before initClientesDialog runs the query at the end of jbInit.
		engine = fLogica.restartEngine();
		this.setResizable(false);
		this.setSize(new Dimension(fLogica.get__dialog_width(), 260));
		getContentPane().add(contentPane,
				java.awt.BorderLayout.CENTER);
		Constantes.LabelImage(fondo, fLogica.get__img_app_background());
		fondo.setOpaque(false);

		this.mainPanel = Display_Data_Content();
		this.contentPane.add(mainPanel, new XYConstraints(0, 0, fLogica.get__dialog_width(), 260));
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// The first query runs during construction, before set__isDirectMode can be called, so
		// this first load never auto-selects a client.
		initClientesDialog();
	}

	/**
	 * Crea el formulario original de la aplicaci&oacute;n. Usa una tabla de <code>javax.swing.JTable</code> como elemento central.
	 * 
	 * @return el panel en el que se colocar&aacute; el formulario
	 * @exception Exception
	 */
	public JPanel Display_Data_Content() throws Exception {
		JPanel pan = new JPanel();
		XYLayout xYLayout1 = new XYLayout();
		pan.setLayout(xYLayout1);
		pan.setBackground(fLogica.get__color_barbutton_selectionBackground());
		pan.setPreferredSize(new Dimension(fLogica.get__dialog_width(), fLogica.get__dialog_height()));

		JLabel logo1 = new JLabel();
		Constantes.LabelImage(logo1, fLogica.get__imgTitleBar());

		this.jLabel01 = new JLabel();
		Constantes.LabelTitle(this.jLabel01, ManejoIdiomas.getTextos(0, 11));

		JPanel panelform = new JPanel();
		XYLayout xYLayout2 = new XYLayout();
		panelform.setLayout(xYLayout2);

		panelform.setBackground(fLogica.get__color_form_background());
		panelform.setPreferredSize(new Dimension(620, 170));
		panelform.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, fLogica.get__color_form_border()));

		boolean[] vals = new boolean[1];
		Object[][] moa = new Object[0][];
		table = new JTable(moa, columnNames);

		// The empty array only builds the table; rows are added to defaultModel by
		// fillTableClientes.
		table.setModel(defaultModel);
		table.getColumnModel().getColumn(0).setCellEditor(
				new DefaultCellEditor(Constantes.TextField(
						table_contratoTxtFld, "", false, false,
						fLogica.get__maxlongitud_nrContrato(), fLogica.get__filtro_nrContrato())));
		// Columns 0 to 2 are capped at 80 pixels, so column 3 takes the remaining width.
		table.getColumnModel().getColumn(0).setMaxWidth(80);

		table.getColumnModel().getColumn(1).setCellEditor(
				new DefaultCellEditor(Constantes.TextField(
						table_nrClienteTxtFld, "", false, false,
						fLogica.get__maxlongitud_nrCliente(), fLogica.get__filtro_nrCliente())));
		table.getColumnModel().getColumn(1).setMaxWidth(80);

		table.getColumnModel().getColumn(2).setCellEditor(
				new DefaultCellEditor(Constantes.TextField(table_clienteTxtFld,
						"", false, false, fLogica.get__maxlongitud_cliente(), fLogica.get__filtro_cliente())));
		table.getColumnModel().getColumn(2).setMaxWidth(80);

		table.getColumnModel().getColumn(3)
				.setCellEditor(
						new DefaultCellEditor(Constantes.TextField(
								table_cifTxtFld, "", false, false,
								fLogica.get__maxlongitud_cif(), fLogica.get__filtro_cif())));
		
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int mouseClick = e.getClickCount();
				Point origin = e.getPoint();
				int row = table.rowAtPoint(origin);

				// One click only starts editing that row; a double click selects the client and
				// closes the dialog.
				if (mouseClick == 1)
					table.setEditingRow(row);
				else if (mouseClick == 2)
					table_actionPerformed(row);
			}

		});

		table.addMouseMotionListener(new MouseMotionListener() {
			public void mouseDragged(MouseEvent e) {
				int mouseClick = e.getClickCount();
				Point origin = e.getPoint();
				int row = table.rowAtPoint(origin);

				if (mouseClick == 1)
					table.setEditingRow(row);
				else if (mouseClick == 2)
					table_actionPerformed(row);
			}

			public void mouseMoved(MouseEvent e) {
			}
		});

		Constantes.Table(table, jScrollPane1);

		Constantes.Button(volverButton, ManejoIdiomas.getTextos(1, 2));
		volverButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				volverButton_actionPerformed(e);
			}
		});
		panelform.add(jScrollPane1, new XYConstraints(11, 4, 595, 107));
		panelform.add(volverButton, new XYConstraints(253, 128, 106, 22));

		pan.add(jLabel01, new XYConstraints(22, 26, 300, 19));
		pan.add(logo1, new XYConstraints(15, 5, -1, -1));
		pan.add(panelform, new XYConstraints(15, 60, -1, -1));
		pan.add(fondo, new XYConstraints(0, -50,
				-1, -1));
		return pan;
	}

	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			dispose();
		}
	}

	void volverButton_actionPerformed(ActionEvent e) {
		dispose();
	}

	/**
	 * Pasa los datos del cliente de la fila seleccionada a la cabecera del
	 * frame padre y cierra el di&aacute;logo
	 * 
	 * @param row
	 *            la fila de la tabla que se ha seleccionado
	 */

	void table_actionPerformed(int row) {
		String nrContr = "";
		String nrCliente = "";
		String cliente = "";
		String cif = "";
		String firma = "";
		String EC = "";
		String nrEC = "";
		String maquina = "";
		String provincia = "";

		// An out-of-range row, such as -1 from rowAtPoint below the last row, leaves the header as
		// it is and the dialog open.
		if (row >= 0 && row < table.getRowCount()) {
			nrContr = (String) table.getValueAt(row, 0);
			nrCliente = (String) table.getValueAt(row, 1);
			cif = (String) table.getValueAt(row, 2);
			cliente = (String) table.getValueAt(row, 3);
			// If one lookup fails, that field and every later one keep their empty values.
			try {
				// Table row r is looked up in data[r + 1], so the table rows must follow data with
				// its first entry left out.
				EC = engine.getEC(data[row + 1]);
				nrEC = engine.getNEC(data[row + 1]);
				firma = engine.getFirma(data[row + 1]);
				maquina = engine.getMaquina(data[row + 1]);
				provincia = engine.getProvincia(data[row + 1]);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			return;
		}

		this.ne.set__nrContrato(nrContr);
		this.ne.set__nrCliente(nrCliente);
		this.ne.set__cliente(cliente);
		this.ne.set__cif(cif);
		this.ne.set__firma(firma);
		this.ne.set__nrEC(nrEC);
		this.ne.set__EC(EC);
		this.ne.set__nrMaquina(maquina);
		this.ne.set__provincia(provincia);
		// Goes to the export frame, with or without an owner.
		this.fLogica.eFrame.setCabeceraData(ne);

		dispose();
	}

	/**
	 * Procedimiento que genera las consultas pertinentes en la base de datos del
	 * XML recibido desplegando los datos en la tabla de seleccion
	 * 
	 * @return c&oacute;digo de error tras la realizaci&oacute;n de la tarea.
	 *         Puede tomar los siguientes valores:
	 *         <ul>
	 *         <li>0 -- No se ha encontrado ning&uacute;n registro</li>
	 *         <li>1 -- Se ha cargado un &uacute;nico registro en la consulta</li>
	 *         <li>2 -- Se han encontrado uno o m&aacute;s Registros</li>
	 *         </ul>
	 */
	int initClientesDialog() {
		data = null;
		try{
			data = engine.consultasClientes(null, null, null, null, null, null, null, null, null);
		}catch (Exception ex){
			ex.printStackTrace();
		}
		fillTableClientes(data);

		// A result with a single entry, or one whose first entry is "-1", counts as no records. A
		// length of 2 means the first entry plus exactly one client.
		if (data != null && data.length > 1 && !data[0].equals("-1")) {
			if (this.__isDirectMode && data.length == 2) {
				// Selecting row 0 also disposes the dialog.
				table_actionPerformed(0);
				return Constantes.RESPUESTA_CARGA_UNO;
			}
			return Constantes.RESPUESTA_CARGA_VARIOS;
		} else
			return Constantes.RESPUESTA_CARGA_VACIA;
	}

	/**
	 * Vacia la tabla y la rellena con los clientes recibidos
	 */
	void fillTableClientes(String[] data) {
		int num_rows = table.getRowCount();

		// Removing rows from the last one down keeps the remaining indices valid.
		for (int r = num_rows - 1; r >= 0; r--) {
			((DefaultTableModel) table.getModel()).removeRow(r);

		}
		if (data == null || data[0].equals("-1"))
			return;
		String nrContr = "";
		String nrCli = "";
		String cli = "";
		String cif = "";
		String ec = "";
		int contador = 0;
		if (data != null && data[0] != "-1") {
			for (int i = 0; i < data.length; i++) {
				// Entries equal to "000" or empty get no table row.
				if (!data[i].equals("000") && !data[i].equals("")) {

					((DefaultTableModel) table.getModel()).addRow(new Vector[5]);
					try{
						table.setValueAt(engine.getContratos(data[i]), contador, 0);
						table.setValueAt(engine.getNrCliente(data[i]), contador, 1);
						table.setValueAt(engine.getCIF(data[i]), contador, 2);
						table.setValueAt(engine.getCliente(data[i]), contador, 3);
							
						// contador advances only after all four cells are set, and it is the row
						// written next.
						contador = contador + 1;
					}catch (Exception e) {}
				}
			}
		}
	}
	
	
	/**
	 * Takes effect only on a later call to initClientesDialog, because the constructor has already
	 * run the first query.
	 */
	public void set__isDirectMode(boolean isDirectMode) {
		this.__isDirectMode = isDirectMode;
	}
	
	public boolean get__isDirectMode() {
		return __isDirectMode;
	}
}
