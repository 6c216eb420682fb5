/*
 * Swing window for searching stored clients by several filters, listing the matches, deleting
 * checked ones and opening one in a detail frame. The search button calls the engine's
 * consultasClientes, which returns client ids. fillTableClientes looks up each id, sorts the rows
 * and fills both the table and sortData. Later clicks in column 5 and deletions turn a table row
 * index back into an id through sortData[row][5], so sortData must stay in the same row order as
 * the table. jbInit has to fetch the engine before Display_Data_Content, because the province list
 * is read from it.
 */
package pelvevan;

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
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Holds the search form, the result table and the buttons. It shares engine, sortData and the
 * reused NotaDeEntrega between the search, delete and detail handlers.
 */
public class JFrameConsultaClientes extends JFrame {

    JTextField nrClienteTxtFld = new JTextField();
    JTextField contratoTxtFld = new JTextField();
    JTextField clienteTxtFld = new JTextField();
    JTextField cifTxtFld = new JTextField();
    JTextField firmaTxtFld = new JTextField();
    JTextField nrECTxtFld = new JTextField();
    JTextField ECTxtFld = new JTextField();
    JTextField maquinaTxtFld = new JTextField();
    JTextField noExistenVAs = new JTextField();
    JComboBox provinciasComboBox = new JComboBox();
    /**
     * Rows from engine.getProvinciasTarifas(); only column 0 of each row is used, as the combo box
     * item text.
     */
    String[][] provinciasTarifas ;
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
    JLabel fondo = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JButton firmaButton = new JButton();
    JButton buscarButton = new JButton();
    JButton cancelButton = new JButton();
    JButton eliminarButton = new JButton();
    JButton ayudaButton = new JButton();
    /**
     * Header text for the six table columns: checkbox, contract number, client number, client
     * name, identity document, and a blank action column.
     */
    String[] columnNames = {
        "",
        ManejoIdiomas.getTextos(0, 12),
        ManejoIdiomas.getTextos(0, 13),
        ManejoIdiomas.getTextos(0, 14),
        ManejoIdiomas.getTextos(0, 98),
        ""};
    DefaultTableModel defaultModel = new DefaultTableModel(columnNames, 0);
    JTable table = new JTable();
    JCheckBox selectElemenCheckBox = new JCheckBox();
    /**
     * Query engine taken from fLogica during jbInit and replaced by a fresh one from restartEngine
     * at the start of every search.
     */
    XMLQueryEngine engine;
    LogicaPELVEVAN fLogica;
    /**
     * Single NotaDeEntrega reset and refilled by both the delete and the detail handlers rather
     * than allocated per use.
     */
    NotaDeEntrega ne = new NotaDeEntrega();
    JPanel contentPane = new JPanel();
    JPanel menuPanel = new JPanel();
    JPanel mainPanel = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    XYLayout xYLayout2 = new XYLayout();
    XYLayout xYLayout4 = new XYLayout();
    String[] data;
    /**
     * Sorted rows last shown in the table; index r matches table row r, and column 5 holds the
     * client id that lookups and deletion use.
     */
    String[][] sortData = null;
    /**
     * Id of the client last opened from the table, or null when the clicked row was out of range.
     */
    String cabeceraID = null;
    int selectedRow = 0;
    //Construct the frame

    public JFrameConsultaClientes(LogicaPELVEVAN pre) {
        // Any exception from jbInit is only printed, so the frame may be left partly built.
        try {
            fLogica = pre;
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //Component initialization

    private void jbInit() throws Exception {
        // Absolute XYLayout: the button bar and the main panel below are placed by pixel
        // coordinates.
        contentPane.setLayout(xYLayout4);

        // build_Presentacion runs before getEngine, and the engine must be set before
        // Display_Data_Content reads the province list from it.
        fLogica.build_Presentacion(this);
        engine = fLogica.getEngine();

        setIconImage(Toolkit.getDefaultToolkit().getImage(fLogica.get__iconURL()));

        getContentPane().add(contentPane, BorderLayout.CENTER);
        Constantes.LabelImage(fondo, fLogica.get__img_app_background());
        fondo.setOpaque(false);
        menuPanel = fLogica.Display_BarButtons(this);  // Panel AppButtons

        // The menu bar takes the top 30 pixels, and the main panel starts at y 30 with the
        // remaining app height.
        contentPane.add(menuPanel, new XYConstraints(0, 0, fLogica.get__app_width(), 30));

        // -- Contenido Principal ----------------------------------------------------
        mainPanel = this.Display_Data_Content();
        contentPane.add(mainPanel, new XYConstraints(0, 30, fLogica.get__app_width(), fLogica.get__app_height() - 30));

        // Inicializa el frame de Cliente
        initClientesFrame();
    }

    /**
     * Builds the main panel: title, the filter form, the result table with its header checkbox and
     * editors, and the action buttons and links. It also wires every listener to this frame's
     * handlers. The filter fields are fields of the frame, so the handlers read what the user
     * typed here.
     */
    public JPanel Display_Data_Content() throws Exception {

        JPanel pan = new JPanel();
        XYLayout xYLayout1 = new XYLayout();
        pan.setLayout(xYLayout1);

        pan.setBackground(fLogica.get__color_barbutton_selectionBackground());
        pan.setPreferredSize(new Dimension(fLogica.get__app_width(), fLogica.get__app_height()));

        //=== Titulo ==========================================================
        JLabel logo1 = new JLabel();
        Constantes.LabelImage(logo1, fLogica.get__imgTitleBar());
        jLabel01 = new JLabel();
        Constantes.LabelTitle(jLabel01, ManejoIdiomas.getTextos(0, 47));

        //=== Panel con los datos de Cabecera =================================

        JPanel panelform = new JPanel();
        XYLayout xYLayout2 = new XYLayout();
        panelform.setLayout(xYLayout2);
        panelform.setBackground(fLogica.get__color_form_background());
        // Fixed 620-pixel width, matching the 620-pixel table scroll pane placed below it.
        panelform.setPreferredSize(new Dimension(620, 190));
        panelform.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, fLogica.get__color_form_border()));

        // -- Campos Formulario ---------------------------------------------------------------------------------------
        //=== Label Nº de Contrato ====
        Constantes.Label(jLabel11, " " + ManejoIdiomas.getTextos(0, 12) + ":");

        //=== Campo Nº de Contrato ====
        Constantes.TextField(contratoTxtFld,
                "",
                fLogica.get__maxlongitud_nrContrato(),
                fLogica.get__filtro_nrContrato());

        //=== Label Nº de Cliente ====
        Constantes.Label(jLabel12, " " + ManejoIdiomas.getTextos(0, 13) + ":");

        //=== Campo Nº de Cliente ====
        Constantes.TextField(nrClienteTxtFld,
                "",
                fLogica.get__maxlongitud_nrCliente(),
                fLogica.get__filtro_nrContrato());

        //=== Label Cliente ===========
        Constantes.Label(jLabel21, " " + ManejoIdiomas.getTextos(0, 14) + ":");

        //== Campo Nombre de Cliente ==
        Constantes.TextField(clienteTxtFld,
                "",
                fLogica.get__maxlongitud_cliente(),
                fLogica.get__filtro_cliente());

        //=== Label Doc. Identidad ====
        Constantes.Label(jLabel22, " " + ManejoIdiomas.getTextos(0, 98) + ":");

        //== Campo Doc. Identidad =====
        Constantes.TextField(cifTxtFld,
                "",
                fLogica.get__maxlongitud_cif(),
                fLogica.get__filtro_cif());

        //=== Label Firma =============
        Constantes.Label(jLabel23, " " + ManejoIdiomas.getTextos(0, 123) + ":");

        //== Campo Firma ==============
        Constantes.TextField(firmaTxtFld,
                "",
                fLogica.get__maxlongitud_FILENAME(),
                fLogica.get__filtro_file());

        //=== Label Nº de EC ==========
        Constantes.Label(jLabel31, " " + ManejoIdiomas.getTextos(0, 15) + ":");

        //== Campo Nº de EC ===========
        Constantes.TextField(nrECTxtFld,
                "",
                fLogica.get__maxlongitud_nrEC(),
                fLogica.get__filtro_nrEC());

        //=== Label EC ================
        Constantes.Label(jLabel32, " " + ManejoIdiomas.getTextos(0, 16) + ":");

        //== Campo EC =================
        Constantes.TextField(ECTxtFld,
                "",
                fLogica.get__maxlongitud_EC(),
                fLogica.get__filtro_EC());

        //=== Label Nº de Maquina =====
        Constantes.Label(jLabel41, " " + ManejoIdiomas.getTextos(0, 21) + ":");

        //== Campo Nº de Maquina =======
        Constantes.TextField(maquinaTxtFld,
                "",
                fLogica.get__maxlongitud_nrMaquina(),
                fLogica.get__filtro_ALL());

        //=== Campos EC ocultos =====
        jLabel31.setVisible(false);
        // The EC label and field stay hidden; they sit at the same coordinates as the
        // machine-number controls, so showing them would overlap those.
        nrECTxtFld.setVisible(false);
        jLabel32.setVisible(false);
        ECTxtFld.setVisible(false);

        //=== Label Provincia =====
        Constantes.Label(jLabel42, " " + ManejoIdiomas.getTextos(0, 154) + ":");

        //=== ComboBox Provincia =====
        Constantes.ComboBox(provinciasComboBox,
                "-- " + ManejoIdiomas.getTextos(0, 155) + " --",
                true,
                false);
        // Items are appended after whatever Constantes.ComboBox put in the box. The search treats
        // index 0 as "no province", so the province names must come after that first entry.
        provinciasTarifas = engine.getProvinciasTarifas();
        for (int i = 0; i < provinciasTarifas.length; i++) {
            provinciasComboBox.addItem(provinciasTarifas[i][0]);
        }
        //=== Boton Firma ====
        Constantes.ButtonImage(firmaButton,
                fLogica.get__img_app_button_firma());
        // Opens the signature browser through fLogica, which writes the chosen value into
        // firmaTxtFld.
        firmaButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                examinarFirma(e);
            }
        });

        //=== Boton Buscar ====
        Constantes.Button(buscarButton,
                fLogica.get__app_title_buttonBuscar());
        buscarButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // false marks a search started by the user; deletions call the same handler with
                // true afterwards to refresh the list.
                buscarButton_actionPerformed(e, false);
            }
        });

        //=== Boton Ayuda ====
        Constantes.ButtonImage(ayudaButton,
                fLogica.get__img_app_button_ayuda());
        ayudaButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ayudaButton_actionPerformed(e);
            }
        });

        //== Tabla Busqueda de Clientes =========================================
        boolean[] vals = new boolean[1];
        Object[][] moa = {};
        // Anonymous JTable whose column class is taken from the value in row 0, so Boolean cells
        // in column 0 get Swing's checkbox rendering.
        table = new JTable(moa, columnNames) {

            @Override
            public Class getColumnClass(int column) {
                Class returnValue;
                try {
                    // Throws when the table has no rows or the row-0 cell is null; int.class is
                    // then used as the fallback. Example: an empty result set falls back for every
                    // column.
                    returnValue = getValueAt(0, column).getClass();
                } catch (Exception e) {
                    returnValue = int.class;
                }
                return returnValue;
            }
        };
        // The model built from columnNames replaces the empty array model, so all later addRow and
        // removeRow calls go through defaultModel.
        table.setModel(defaultModel);

        //= checkbox cabecera ==================
        table.getColumnModel().getColumn(0).setMaxWidth(19);

        // Header checkbox for column 0: checking it writes Boolean.TRUE into every row's checkbox
        // cell, and unchecking writes Boolean.FALSE.
        table.getColumnModel().getColumn(0).setHeaderRenderer(
                new JTableCheckBoxHeader(new ItemListener() {

                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        final boolean state = e.getStateChange() == ItemEvent.SELECTED;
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

        //=======================================
        table.getColumnModel().getColumn(1).setCellEditor(
                new DefaultCellEditor(Constantes.TextField(
                noExistenVAs,
                "",
                true,
                true,
                false,
                fLogica.get__maxlongitud_DEFAULT(),
                fLogica.get__filtro_ALL())));

        table.getColumnModel().getColumn(2).setCellEditor(
                new DefaultCellEditor(Constantes.TextField(
                noExistenVAs,
                "",
                true,
                true,
                false,
                fLogica.get__maxlongitud_DEFAULT(),
                fLogica.get__filtro_ALL())));

        table.getColumnModel().getColumn(3).setCellEditor(
                new DefaultCellEditor(Constantes.TextField(
                noExistenVAs,
                "",
                true,
                true,
                false,
                fLogica.get__maxlongitud_DEFAULT(),
                fLogica.get__filtro_ALL())));

        table.getColumnModel().getColumn(4).setCellEditor(
                new DefaultCellEditor(Constantes.TextField(
                noExistenVAs,
                "",
                true,
                true,
                false,
                fLogica.get__maxlongitud_DEFAULT(),
                fLogica.get__filtro_ALL())));
        //=======================================
        table.getColumnModel().getColumn(4).setPreferredWidth(65);

        // Column 5 is the clickable action column: it has its own renderer and a narrow 24-pixel
        // width.
        table.getColumnModel().getColumn(5).setCellRenderer(new XTableCellRenderer());
        table.getColumnModel().getColumn(5).setMaxWidth(24);

        final String[] textChkBox = {""};
        final JTableMultiRenderer jtmr = new JTableMultiRenderer(
                textChkBox);

        Constantes.Table(table, jScrollPane1);
        // A click in column 5 opens that row's client. rowAtPoint gives -1 outside any row, and
        // table_actionPerformed then opens the detail frame with empty data.
        table.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                final int clicks = e.getClickCount();
                final Point origin = e.getPoint();

                int row = table.rowAtPoint(origin);
                int col = table.columnAtPoint(origin);
                if (col == 5) {
                    table_actionPerformed(row);
                }
            }
        });

        table.addMouseMotionListener(new MouseMotionListener() {

            @Override
            public void mouseMoved(MouseEvent e) {
            }

            // Dragging over column 5 triggers the same open action as a click, once for each drag
            // event received there.
            @Override
            public void mouseDragged(MouseEvent e) {
                final int clicks = e.getClickCount();
                final Point origin = e.getPoint();

                int row = table.rowAtPoint(origin);
                int col = table.columnAtPoint(origin);
                if (col == 5) {
                    table_actionPerformed(row);
                }
            }
        });


        // Boton Eliminar ===========================================================
        Constantes.Button(eliminarButton,
                fLogica.get__app_title_buttonEliminar());
        // Deletes the checked rows after a confirmation, then repeats the search.
        eliminarButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                eliminarButton_actionPerformed(e);
            }
        });

        // Boton Cancelar ===========================================================
        Constantes.Button(cancelButton,
                fLogica.get__app_title_buttonCancelar());
        cancelButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                cancelButton_actionPerformed(e);
            }
        });

        // -- Controles - Formulario ----------------------------------------------------
        panelform.add(jLabel11, new XYConstraints(17, 0, 100, 20));
        panelform.add(contratoTxtFld, new XYConstraints(120, 1, 120, 18));
        panelform.add(jLabel12, new XYConstraints(312, 0, 100, 20));
        panelform.add(nrClienteTxtFld, new XYConstraints(415, 1, 120, 18));
        panelform.add(jLabel21, new XYConstraints(17, 22, 100, 20));
        panelform.add(clienteTxtFld, new XYConstraints(120, 23, 415, 18));
        panelform.add(jLabel22, new XYConstraints(17, 44, 100, 20));
        panelform.add(cifTxtFld, new XYConstraints(120, 45, 120, 18));
        panelform.add(jLabel31, new XYConstraints(17, 77, 100, 20));
        panelform.add(nrECTxtFld, new XYConstraints(120, 78, 120, 19));
        panelform.add(jLabel32, new XYConstraints(17, 99, 100, 20));
        panelform.add(ECTxtFld, new XYConstraints(120, 100, 415, 18));
        panelform.add(jLabel41, new XYConstraints(17, 77, 100, 20));
        panelform.add(maquinaTxtFld, new XYConstraints(120, 78, 120, 18));
        panelform.add(jLabel42, new XYConstraints(312, 77, 100, 20));
        panelform.add(provinciasComboBox, new XYConstraints(415, 78, 171, 18));
        panelform.add(buscarButton, new XYConstraints(257, 158, 104, 20));

        // -- Controles - Contenido Principal ----------------------------------------------------
        pan.add(jLabel01, new XYConstraints(92, 21, 300, 19));
        pan.add(logo1, new XYConstraints(85, 0, -1, -1));
        pan.add(panelform, new XYConstraints(85, 55, -1, -1));
        pan.add(jScrollPane1, new XYConstraints(85, 261, 620, 197));

        pan.add(eliminarButton, new XYConstraints(187, 477, 106, 22));
        pan.add(cancelButton, new XYConstraints(482, 477, 106, 22));

        pan.add(ayudaButton, new XYConstraints(670, 477, 24, 22));
        
        // Enlace para actualizar el pelvevan
        JLabelLync lblActualizarPelvevan = new JLabelLync(ManejoIdiomas.getTextos(0, 191), ManejoIdiomas.getTextos(0, 178));
        // Link label built from two localized texts (191 and 178), placed beside the PDF link at
        // the bottom.
        pan.add(lblActualizarPelvevan, new XYConstraints(430, 497, 350, 22));

        // Documentacion PDF
        JLabelLync lblMasFacilPdf = new JLabelLync(ManejoIdiomas.getTextos(0, 211), ManejoIdiomas.getTextos(0, 212), true);
        pan.add(lblMasFacilPdf, new XYConstraints(10, 497, 400, 22));
	
			// add background image
        pan.add(fondo, new XYConstraints(0, 0, -1, -1));

        return pan;
    }

    //Overridden so we can exit when window is closed
    @Override
    protected void processWindowEvent(WindowEvent e) {
        // Default handling runs first. Closing this window then ends the whole JVM, not just this
        // frame.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            System.exit(0);
        }
    }

    /**
     * Reorders rows from startrow on by the key column 1 concatenated with column 3, that is
     * contract number plus client name. Every pair (i, j) is visited, and the rows are swapped
     * when row i's key compares lower than row j's key. This double pass leaves the range in
     * ascending key order, and it sorts the array in place as well as returning it. Keys compare
     * as plain strings: "C10Luis" sorts before "C2Ana" because '1' is less than '2'.
     */
    private String[][] ordenDosColumnas(String[][] array2d,
            int startrow) {
        String temp[] = null;
        String columnaValue1 = "";
        String columnaValue2 = "";
        for (int i = startrow; i < array2d.length; i++) {
            for (int j = startrow; j < array2d.length; j++) {
                columnaValue1 = array2d[i][1].concat(array2d[i][3]);
                columnaValue2 = array2d[j][1].concat(array2d[j][3]);
                if (columnaValue1.compareTo(columnaValue2) < 0) {
                    temp = array2d[i];
                    array2d[i] = array2d[j];
                    array2d[j] = temp;
                }
            }
        }
        return array2d;
    }

    /**
     * Clears the table, then builds one row per usable id in data. Entries equal to "000" or ""
     * are skipped. Each remaining id is looked up through the engine for contract, client number,
     * name and CIF. Afterwards the rows are sorted, written into the table and kept in sortData.
     */
    void fillTableClientes(String[] data) {
        System.out.println("JFrameConsultaClientes.java *481* fillTableClientes:" + data);
        int num_rows = table.getRowCount();
        for (int r = num_rows - 1; r >= 0; r--) {
            ((DefaultTableModel) table.getModel()).removeRow(r);
        }
        // A first entry of "-1" means no results; the table stays empty and sortData keeps its
        // previous contents.
        if (data[0].equals("-1")) {
            return;
        }
        boolean haydatos = false;
        String[][] sortdata = null;
        if (data == null || data[0] == "-1") {
            return;
        }
        // Sized for every entry and cut to the rows filled below: a filtered search returns no
        // "000" entry.
        sortdata = new String[data.length][6];

        int row = 0;
        // row advances only after all four lookups succeed. If a lookup throws, the next id
        // overwrites the partly filled slot.
        for (int i = 0; i < data.length; i++) {

            if (data[i].equals("000") || data[i].equals("")) {
                continue;
            } else {
                try {
                    haydatos = true;
                    //--------------------
                    sortdata[row][0] = Boolean.FALSE.toString();
                    //--------------------
                    sortdata[row][1] = engine.getContratos(data[i]);
                    sortdata[row][2] = engine.getNrCliente(data[i]);
                    sortdata[row][3] = engine.getCliente(data[i]);
                    sortdata[row][4] = engine.getCIF(data[i]);
                    sortdata[row][5] = data[i]; //ID de la cabecera 
                    row++;
                } catch (Exception e) {
                    continue;
                }

            }
        } // end for data
        // Trims to the filled rows. Example: data {"000", "12", "", "37"} allocates 4 rows, fills
        // 2, and keeps 2.
        sortdata = java.util.Arrays.copyOf(sortdata, row);
        if (haydatos) {

            sortdata = this.ordenDosColumnas(sortdata, 0);
            for (int i = 0; i < sortdata.length; i++) {
                ((DefaultTableModel) table.getModel()).addRow(new Vector[7]);
                for (int j = 0; j < sortdata[i].length; j++) {
                    if (j == 0) {
                        table.setValueAt(Boolean.FALSE, i, 0);
                    } else if (j < 5) {
                        if (sortdata[i][j] != null) {
                            table.setValueAt(sortdata[i][j], i, j);
                        }
                    }
                }
            }
            // Stored only when at least one row was built, so the table index to id mapping used
            // by clicks and deletion matches what is shown.
            sortData = sortdata;
        }
    }


    /**
     * Runs a search with the current form values and shows either the result rows or a no-results
     * dialog. fromEliminar is not read here.
     */
    void buscarButton_actionPerformed(ActionEvent e, boolean fromEliminar) {
        this.setCursor(Constantes.waitCursor);
        buscarButton.setCursor(Constantes.waitCursor);
        // A fresh engine is taken from fLogica before each query and kept in the field, so later
        // lookups by id use this same engine.
        this.engine = this.fLogica.restartEngine();

        int rows = ((DefaultTableModel) table.getModel()).getRowCount();
        for (int i = rows - 1; i > -1; i--) {
            ((DefaultTableModel) table.getModel()).removeRow(i);
        }
        data = null;
        String nrContr = contratoTxtFld.getText();
        String nrCliente = nrClienteTxtFld.getText();
        String cliente = clienteTxtFld.getText();
        String cif = cifTxtFld.getText();
        String firma = firmaTxtFld.getText();
        String provincia = "";
        // Index 0 adds no province filter, leaving provincia as the empty string.
        if (provinciasComboBox.getSelectedIndex() > 0) {
            provincia = (String) provinciasComboBox.getSelectedItem();
        }
        String nrEC = nrECTxtFld.getText();
        String EC = ECTxtFld.getText();
        String maquina = maquinaTxtFld.getText();

        try {
            // A failing query leaves data null, which the check below reports as no results.
            data = engine.consultasClientes(nrContr, nrCliente, cliente, cif, nrEC, EC, firma, maquina, provincia);
        } catch (Exception e1) {
        }
        int contador = 0;

        // Null, an empty array and a first entry of "-1" all lead to the no-results dialog instead
        // of filling the table.
        if (data == null || (data != null && (data.length <= 0 || data[0].equals("-1")))) {
            fLogica.mostrarBusquedaSinResultados(this);
        } else {
            fillTableClientes(data);
        }


        // The frame returns to the default cursor, but the button gets the hand cursor back.
        this.setCursor(Constantes.defCursor);
        buscarButton.setCursor(Constantes.handCursor);
    }

    /**
     * Clears the form by copying the reset ne_null into the fields, then empties the table;
     * sortData is left as it was.
     */
    void cancelButton_actionPerformed(ActionEvent e) {
        fLogica.ne_null.reset();
        this.setCabeceraData(fLogica.ne_null);
        provinciasComboBox.setSelectedIndex(0); // the placeholder, as "" above is no item
        int num_rows = table.getRowCount();
        for (int r = num_rows - 1; r >= 0; r--) {
            ((DefaultTableModel) table.getModel()).removeRow(r);
        }
    }

    /**
     * Collects the checked rows and asks for confirmation listing their client names. It then
     * deletes each one by the id from sortData and searches again to refresh the table. With
     * nothing checked it shows message 84 and stops.
     */
    void eliminarButton_actionPerformed(ActionEvent e) {
        boolean result = false;
        ne.reset();
        int numRows = table.getRowCount();
        int contador = 0;
        String items = "";
        for (int i = 0; i < numRows; i++) {
            // Only cells holding Boolean.TRUE count as checked; the header checkbox and
            // fillTableClientes write Boolean.TRUE and Boolean.FALSE.
            if (table.getValueAt(i, 0) == Boolean.TRUE) {
                items = items + "  - " + table.getValueAt(i, 3)
                        + "\n";
                contador++;
            }
        }
        if (contador < 1) {
            String msg = ManejoIdiomas.getTextos(0, 84);
            fLogica.mensajeDialog_openAction(
                    this,
                    msg,
                    fLogica.get__app_title_buttonContinuar(),
                    "");
            return;
        }
        String msg = fLogica.get__app_title_mensajeEliminarCliente(items);
        fLogica.mensajeDialog_openAction(
                this,
                msg,
                fLogica.get__app_title_buttonContinuar(),
                fLogica.get__app_title_buttonCancelar());

        // The user's choice is read from fLogica after the dialog call returns; false leaves every
        // client in place.
        boolean action = fLogica.get__returnValue();

        if (action) {
            String sindex = null;
            for (int i = 0; i < numRows; i++) {

                if (table.getValueAt(i, 0) == Boolean.TRUE) {
                    if (sortData == null) {
                        return;
                    }
                    // Table row i shows sortData[i], whose column 5 holds that client's id.
                    sindex = sortData[i][5];
                    // Lookup failures are ignored, so ne may keep values from reset or from an
                    // earlier id. Deletion is still attempted for this id.
                    try {
                        ne.set__nrContrato(engine.getContratos(sindex));
                        ne.set__cliente(engine.getCliente(sindex));
                        ne.set__nrCliente(engine.getNrCliente(sindex));
                        ne.set__EC(engine.getEC(sindex));
                        ne.set__nrEC("");
                        ne.set__cif(engine.getCIF(sindex));
                        ne.set__firma(engine.getFirma(sindex));
                        ne.set__provincia(engine.getProvincia(sindex));
                        ne.set__nrMaquina(engine.getMaquina(sindex));
                    } catch (Exception e1) {
                    }
                    // A false result shows an error for this client, and the loop continues with
                    // the remaining checked rows.
                    result = XMLDataWriter.EliminarCliente(this.ne, sindex);
                    if (result == false) {
                        msg = fLogica.get__app_title_mensajeErrorEliminarCliente();
                        fLogica.mensajeDialog_openAction(
                                this,
                                msg,
                                fLogica.get__app_title_buttonContinuar());
                    }
                }

            }
            // After the deletions the table is rebuilt from a new search, which also replaces
            // sortData.
            buscarButton_actionPerformed(e, true); //update tabla
            return;
        }
    }

    void ayudaButton_actionPerformed(ActionEvent e) {
    	String msgTitle = ManejoIdiomas.getTextos(3, 7);
        String msg = ManejoIdiomas.getTextos(2, 7);
        final JDialogAyuda msgDialog = new JDialogAyuda(
                fLogica,
                this,
                ManejoIdiomas.getTextos(0, 2),
                msgTitle,
                true,
                msg,
                ManejoIdiomas.getTextos(1, 2),
                "");
        // Centres the help dialog on screen after clamping its size to the screen. Example: a
        // 400x300 dialog on a 1280x800 screen is placed at (440, 250).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = msgDialog.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        msgDialog.setLocation((screenSize.width - frameSize.width) / 2,
                (screenSize.height - frameSize.height) / 2);
        msgDialog.setVisible(true);
    }

    void mostrarEspacioDisponible(ActionEvent e) {
        fLogica.mostrarEspacioDisponible(this);
    }

    void examinarFirma(ActionEvent e) {
        fLogica.examinarFirma(this, this.firmaTxtFld);
    }

    /**
     * Opens the detail frame for a table row. Columns 1 to 4 are read from the table, and the id
     * comes from sortData[row][5]. Signature, machine and province are fetched from the engine by
     * that id. The result goes into ne and is passed to fLogica.cdFrame, which then replaces the
     * current frame.
     */
    void table_actionPerformed(int row) {
        selectedRow = row;
        this.cabeceraID = null;
        String nrContr = "";
        String nrCliente = "";
        String cliente = "";
        String cif = "";
        String firma = "";
        String provincia = "";
        String nrEC = "";
        String EC = "";
        String maquina = "";
        // An out-of-range row such as -1 skips all lookups. The detail frame then opens with empty
        // fields and a null cabeceraID.
        if (row >= 0 && row < table.getRowCount()) {

            nrContr = (String) table.getValueAt(row, 1);
            nrCliente = (String) table.getValueAt(row, 2);
            cliente = (String) table.getValueAt(row, 3);
            cif = (String) table.getValueAt(row, 4);
            EC = "";
            // Table row r shows sortData[r], whose column 5 holds that client's id.
            this.cabeceraID = sortData[row][5];

            // If any of these lookups throws, the fields not yet fetched stay empty.
            try {
                nrEC = "";
                firma = engine.getFirma(cabeceraID);
                maquina = engine.getMaquina(cabeceraID);
                provincia = engine.getProvincia(cabeceraID);
            } catch (Exception e) {
            }
        }
        ne.reset();
        ne.set__nrContrato(nrContr);
        ne.set__nrCliente(nrCliente);
        ne.set__cliente(cliente);
        ne.set__cif(cif);
        ne.set__nrEC(nrEC);
        ne.set__EC(EC);
        ne.set__firma(firma);
        ne.set__provincia(provincia);
        ne.set__nrMaquina(maquina);
        fLogica.cdFrame.setCabeceraData(ne, cabeceraID);
        fLogica.cdFrame.pack();
        // The detail frame opens at the position of the frame being left, so the window switch
        // does not move on screen.
        fLogica.cdFrame.setLocation(fLogica.jLast.getActualLocation());
        fLogica.cdFrame.setVisible(true);
        fLogica.jLast.hideFrame();
        fLogica.jLast.changeFrame(fLogica.cdFrame);
        try {
            // getCellEditor is null when no cell is being edited; the exception that follows is
            // swallowed, so this only ends an edit in progress.
            table.getCellEditor().stopCellEditing();
        } catch (Exception e) {
        }
        return;
    }

    /**
     * Copies a NotaDeEntrega into the form fields. The province is chosen with setSelectedItem, so
     * its effect depends on the value matching an item in the box.
     */
    public void setCabeceraData(NotaDeEntrega ne) {

        this.contratoTxtFld.setText(ne.get__nrContrato());
        this.nrClienteTxtFld.setText(ne.get__nrCliente());
        this.clienteTxtFld.setText(ne.get__cliente());
        this.cifTxtFld.setText(ne.get__cif());
        this.nrECTxtFld.setText(ne.get__nrEC());
        this.ECTxtFld.setText(ne.get__EC());
        this.firmaTxtFld.setText(ne.get__firma());
        this.maquinaTxtFld.setText(ne.get__nrMaquina());
        this.provinciasComboBox.setSelectedItem(ne.get__provincia());

    }

    /**
     * Resets the form to an empty search: it clears every text field, selects combo index 0 and
     * removes all table rows. It also reloads images and re-enables the bar buttons once when
     * Constantes flags it.
     */
    void initClientesFrame() {
        String[] data = {"-1"};
        this.nrClienteTxtFld.setText("");
        this.contratoTxtFld.setText("");
        this.clienteTxtFld.setText("");
        this.cifTxtFld.setText("");
        this.nrECTxtFld.setText("");
        this.ECTxtFld.setText("");
        this.firmaTxtFld.setText("");
        this.maquinaTxtFld.setText("");
        provinciasComboBox.setSelectedIndex(0);

        int num_rows = table.getRowCount();
        for (int r = num_rows - 1; r >= 0; r--) {
            ((DefaultTableModel) table.getModel()).removeRow(r);
        }

        if (Constantes.get__necesarioRecargarImagenes()) {
            this.fLogica.recargarAllImages();
            this.fLogica.enableAllBarButtons();
            // The flag is cleared after reloading, so later calls skip the image reload until
            // something sets it again.
            Constantes.set__necesarioRecargarImagenes(false);
        }
        
    }

}
