/*
 * Shows a client picker. On construction it runs the engine's client query with all nine filters
 * null and looks up the contract, client number, CIF and name for each returned id. It sorts the
 * rows by contract plus name and lists them in a table whose narrow fifth column keeps the id.
 * Choosing a row (a double click, or a single click on the fifth column) fetches five more fields
 * for that id, writes all nine into the shared NotaDeEntrega, passes it to
 * fLogica.rFrame.setCabeceraData and closes the dialog. fLogica must be set before jbInit, since
 * the engine, sizes, colours and images all come from it.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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

public class JDialogInsertarCliente extends JDialog   {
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
  XMLQueryEngine engine ;
  /**
   * Single note reused for every choice; table_actionPerformed overwrites all nine of its fields
   * before handing it on.
   */
  NotaDeEntrega ne = new NotaDeEntrega();
  JFrameRegistroAlbaranes parent_frame;

  JButton volverButton = new JButton();

  /**
   * Five headers; the fifth is blank because that column only carries the client id in a
   * 12-pixel-wide cell.
   */
  String[] columnNames = new String[]{ManejoIdiomas.getTextos(0, 12), ManejoIdiomas.getTextos(0, 13), ManejoIdiomas.getTextos(0, 98), ManejoIdiomas.getTextos(0, 14), ""};
  DefaultTableModel defaultModel = new DefaultTableModel(columnNames, 0);
  JTable table = new JTable();
  JCheckBox selectElemenCheckBox = new JCheckBox();
  LogicaPELVEVAN fLogica;
  JPanel contentPane = new JPanel();
  JPanel menuPanel = new JPanel();
  JPanel mainPanel = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();

  XYLayout xYLayout4 = new XYLayout();
  /**
   * Raw id list from the last consultasClientes call, kept after initClientesDialog returns.
   */
  String[] data;
/**
 * Read only by initClientesDialog: when true, a result of exactly two entries chooses row 0 at
 * once instead of waiting for a click.
 */
private boolean __isDirectMode=false;


  /**
   * Builds a dialog with no owner, an empty title and no modality, so parent_frame ends null.
   */
  public JDialogInsertarCliente(LogicaPELVEVAN p) {
    this(null, "", false, p);
    parent_frame = null;
  }

  public JDialogInsertarCliente(Frame frame, String title, boolean modal, LogicaPELVEVAN p) {
    super(frame, title, modal);
    // The owner must be a JFrameRegistroAlbaranes or null; any other Frame makes this cast throw
    // ClassCastException.
    parent_frame = (JFrameRegistroAlbaranes)frame;
    // Must come before jbInit, which reads the engine and every size, colour and image from
    // fLogica.
    fLogica = p;
    try {
      jbInit();
      // pack resizes the dialog to its preferred size, replacing the size set in jbInit.
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

    private void jbInit() throws Exception {
    contentPane.setLayout(xYLayout4);
    // Each dialog gets its own engine; initClientesDialog runs its query on it.
    engine = fLogica.restartEngine() ;
    this.setResizable(false);

    this.setSize(new Dimension(fLogica.get__dialog_width(), 260));
    this.getContentPane().add(contentPane, BorderLayout.CENTER);

    // The background image is set here, before Display_Data_Content adds the fondo label to the
    // panel.
    Constantes.LabelImage(fondo, fLogica.get__img_app_background()) ;
    fondo.setOpaque(false);

    mainPanel = Display_Data_Content();
    contentPane.add(mainPanel, new XYConstraints(0, 0, fLogica.get__dialog_width(), 260));
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

    // Runs the query and fills the table during construction, so the dialog is populated before it
    // is shown.
    initClientesDialog();

  }
    public JPanel Display_Data_Content() throws Exception {
      JPanel pan = new JPanel();
      XYLayout xYLayout1 = new XYLayout();
      pan.setLayout(xYLayout1);
      pan.setBackground(fLogica.get__color_barbutton_selectionBackground());
      pan.setPreferredSize(new Dimension(fLogica.get__dialog_width(), fLogica.get__dialog_height()));

      JLabel logo1 = new JLabel() ;
      Constantes.LabelImage(logo1, fLogica.get__imgTitleBar()) ;

      jLabel01 = new JLabel();
      Constantes.LabelTitle(jLabel01, ManejoIdiomas.getTextos(0, 11));

      JPanel panelform = new JPanel();

      XYLayout xYLayout2 = new XYLayout();
      panelform.setLayout(xYLayout2);
      panelform.setBackground(fLogica.get__color_form_background());
      panelform.setPreferredSize(new Dimension(620, 170));
      panelform.setBorder(BorderFactory.createMatteBorder(0,1,1,1,fLogica.get__color_form_border()));

      boolean[] vals = new boolean[1];

      Object[][] moa = new Object[0][];

    // setModel swaps in defaultModel, whose columns replace those built from moa, so the editors
    // and widths below must be set after it.
    this.table = new JTable(moa, columnNames);
	  this.table.setModel(defaultModel);
      // Columns 0 to 3 edit through text fields that Constantes.TextField sets up with a maximum
      // length and filter taken from fLogica.
      this.table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_contratoTxtFld, "", false, false,
          fLogica.get__maxlongitud_nrContrato(), fLogica.get__filtro_nrContrato())));
      this.table.getColumnModel().getColumn(0).setMaxWidth(80);

      this.table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_nrClienteTxtFld, "", false, false,
          fLogica.get__maxlongitud_nrCliente(), fLogica.get__filtro_nrCliente())));
      this.table.getColumnModel().getColumn(1).setMaxWidth(80);

      this.table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_clienteTxtFld, "", false, false,
          fLogica.get__maxlongitud_cliente(), fLogica.get__filtro_cliente())));
      this.table.getColumnModel().getColumn(2).setMaxWidth(80);

      this.table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(Constantes.TextField(table_cifTxtFld, "", false, false,
          fLogica.get__maxlongitud_cif(), fLogica.get__filtro_cif())));

      // Column 4 holds the client id; its own renderer and a fixed 12-pixel width make it a narrow
      // click target.
      table.getColumnModel().getColumn(4).setCellRenderer(new XTableCellRenderer());
      table.getColumnModel().getColumn(4).setMaxWidth(12);
      table.getColumnModel().getColumn(4).setMinWidth(12);

      // rowAtPoint gives -1 for a click below the last row; table_actionPerformed then sends empty
      // values and still closes the dialog.
      table.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
          int mouseClick = e.getClickCount();
          Point origin = e.getPoint();
          int row = table.rowAtPoint(origin);

          if (mouseClick == 1)
          {
            int col = table.columnAtPoint(origin);
            // A single click on the id column chooses the row at once; anywhere else it only marks
            // the row for editing.
            if (col==4) {
              table_actionPerformed(row);
            } else {
            	
            	 table.setEditingRow(row);
            }
          }
          else if (mouseClick == 2) {
            table_actionPerformed(row);
          }
        }
      });

      table.addMouseMotionListener(new java.awt.event.MouseMotionListener()
      {
      	public void mouseMoved(MouseEvent e){
      	
      	}
        // Mirrors the click handler for drags: a count of 1 marks the row for editing, a count of
        // 2 chooses it.
        public void mouseDragged(MouseEvent e)
        {
          int mouseClick = e.getClickCount();
          Point origin = e.getPoint();
          int row = table.rowAtPoint(origin);

          if (mouseClick == 1)
          {
           table.setEditingRow(row);
            
          }
          else if (mouseClick == 2) {
            table_actionPerformed(row);
          }
        }
      });

      // jScrollPane1 is passed along with the table and is the one of the two added to the form
      // below.
      Constantes.Table(this.table, jScrollPane1);

      Constantes.Button(volverButton, ManejoIdiomas.getTextos(1, 2));
      volverButton.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          volverButton_actionPerformed(e);
        }
      });

      panelform.add(jScrollPane1, new XYConstraints(11, 4, 595, 107));
      panelform.add(volverButton, new XYConstraints(253, 128, 106, 22));

      pan.add(jLabel01, new XYConstraints(22, 26, 300, 19));
      pan.add(logo1, new XYConstraints(15, 5, -1, -1));
      pan.add(panelform, new XYConstraints(15, 60, -1, -1));
      // Added last, fondo lies beneath the earlier components, because Swing paints the
      // first-added child on top; the y of -50 shifts the image upward.
      pan.add(fondo, new XYConstraints(0, -50, -1, -1));

      return pan;
    }

  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    // Disposes on closing alongside DISPOSE_ON_CLOSE; nothing is sent to rFrame on this path.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      dispose();
    }
  }

  void volverButton_actionPerformed(ActionEvent e) {
    dispose();
  }

  /**
   * Takes contract, client number, CIF and name from the row's cells and the other five fields
   * from the engine by the id in column 4. It then stores all nine in ne, hands ne to rFrame and
   * disposes. Each field starts as an empty string, so any value not read is sent as empty.
   */
  void table_actionPerformed(int row) {
    String nrContr = "";
    String nrCliente = "";
    String cliente = "";
    String cif = "";
    String firma="";
    String EC="";
    String nrEC="";
    String maquina="";
    String provincia = "";

    // Rejects -1 and rows past the end; every field then stays empty, but the steps after this
    // block still send the note and close the dialog.
    if ((row>=0) && (row<table.getRowCount())) {
      // Cells are cast to String; fillTableClientes writes only Strings and leaves cells empty
      // where a lookup gave null, which read back as null.
      nrContr = (String) this.table.getValueAt(row, 0);
      nrCliente = (String) this.table.getValueAt(row, 1);
      cif = (String) this.table.getValueAt(row, 2);
      cliente = (String) this.table.getValueAt(row, 3);
      // Column 4 of the row holds that client's id, as written by fillTableClientes.
      String id = (String) this.table.getValueAt(row, 4);
      try {
    	  // If one lookup throws, that field and the ones after it stay empty.
    	  EC = engine.getEC(id);
    	  nrEC = engine.getNEC(id);
    	  firma = engine.getFirma(id);
    	  maquina= engine.getMaquina(id);
    	  provincia = engine.getProvincia(id);
      }catch(Exception e) {
    	  e.printStackTrace();
      }

    }

    ne.set__nrContrato(nrContr);
    ne.set__nrCliente(nrCliente);
    ne.set__cliente(cliente);
    ne.set__cif(cif);
    ne.set__firma(firma);
    ne.set__nrEC(nrEC);
    ne.set__EC(EC);
    ne.set__nrMaquina(maquina);
    ne.set__provincia(provincia);
    
    // rFrame receives the same NotaDeEntrega object on every choice made in this dialog.
    fLogica.rFrame.setCabeceraData(ne);
   
    dispose();
  }

  /**
   * Returns RESPUESTA_CARGA_VACIA, _UNO or _VARIOS. The table is filled first in every case, so an
   * empty result also clears old rows. A query that throws leaves data null, which counts as
   * empty.
   */
  int initClientesDialog() {
    
     data = null;
    try {
      data = engine.consultasClientes(null,null,null,null,null,null,null,null,null);
      
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    fillTableClientes(data);
    // Fewer than two entries, or a first entry of "-1", counts as empty. For example, {"-1"} and
    // {"a"} both give VACIA, even though {"a"} still fills one table row, while {"a","b"} in
    // direct mode chooses row 0, sends it and closes the dialog.
    if (data==null || data.length<=1 || data[0].equals("-1")) {
      return Constantes.RESPUESTA_CARGA_VACIA;
    } else if (__isDirectMode && data.length==2) {
      table_actionPerformed(0);
      return Constantes.RESPUESTA_CARGA_UNO;
    } else {
      return Constantes.RESPUESTA_CARGA_VARIOS;
    }
  }

  /**
   * Sorts rows from startrow onward into ascending order of one column, in place. It compares
   * every pair (i, j) in that range and swaps the rows whenever row i's key is less than row j's.
   * The same array is returned.
   */
  private String[][] ordenArray(String[][] array2d, int columnIndex, int startrow) {
    String[] temp;
    // simple exchange sort on the given column
    for (int i = startrow; i < array2d.length; i++) {
      for (int j = startrow; j < array2d.length; j++) {
        if (array2d[i][columnIndex].compareTo(array2d[j][columnIndex])<0) {
          temp = array2d[i];
          array2d[i] = array2d[j];
          array2d[j] = temp;
        }
      }
    }
    return array2d;
  }

  /**
   * Same pairwise exchange as ordenArray, keyed on column 0 joined with column 3, that is contract
   * then client name. For rows keyed "12Bob" then "12Ann": at i=1, j=0, "12Ann" is less than
   * "12Bob", so the rows swap and "12Ann" comes first.
   */
  private String[][] ordenDosColumnas(String[][] array2d, int startrow) {
    String[] temp;
    String col0 = "";
    String col1 = "";
    for (int i = startrow; i < array2d.length; i++) {
      for (int j = startrow; j < array2d.length; j++) {
        col0 = array2d[i][0].concat(array2d[i][3]);
        col1 = array2d[j][0].concat(array2d[j][3]);
        if (col0.compareTo(col1)<0) {
          temp = array2d[i];
          array2d[i] = array2d[j];
          array2d[j] = temp;
        }
      }
    }
    return array2d;
  }

  void fillTableClientes(String[] data) {
	  System.out.println("JDilalogInsertarClient fillTableClientes *377*:"+data);
	  // Removes old rows from last to first so each index removed is still valid when its turn
	  // comes.
	  int num_rows = this.table.getRowCount() ;
	  for(int r=num_rows-1;r>=0;--r){ 
		  ((DefaultTableModel)this.table.getModel()).removeRow(r);
	  }  
    // A null list or a first entry of "-1" leaves the table empty.
    if (data == null || data[0].equals("-1")) return;
    int i = 0;
    boolean haydatos = false;
    String[][] sortdata = null ;
    if (data!=null && data[0] != "-1") {

      // A slot for every entry, cut below to the rows filled, as "000" and empty entries are
      // skipped. For example, 4 entries with one "000" fill 3 rows.
      sortdata = new String[data.length][5] ;
      int row = 0;
      for (i=0;i<data.length;i++) {
        // If an entry's lookup throws, it is printed and skipped without advancing row, but
        // haydatos has already been set to true.
        if (!data[i].equals("000") && !data[i].equals("")) {
          try {
            haydatos = true;
            sortdata[row][0] = engine.getContratos(data[i]) ;
            sortdata[row][1] = engine.getNrCliente(data[i]) ;
            sortdata[row][2] = engine.getCIF(data[i]) ;
            sortdata[row][3] = engine.getCliente(data[i]);
            sortdata[row][4] = data[i];
            row++;
          }
          catch(Exception e) {
            e.printStackTrace();
          }
        }
      }
      sortdata = java.util.Arrays.copyOf(sortdata, row);
    }
    // haydatos can be true with zero rows when every lookup threw; the sort and the loop then do
    // nothing.
    if (haydatos){
      sortdata = ordenDosColumnas(sortdata,0);
      for (i = 0 ;  i < sortdata.length;i++ ) {
        ((DefaultTableModel)this.table.getModel()).addRow(new Vector[ 5 ]);

        for(int j = 0 ; j < sortdata[i].length ; j++)   {
          if(sortdata[i][j] != null)
            this.table.setValueAt( sortdata[i][j] , i , j );
        }
      }
    }
  }
public void set__isDirectMode(boolean isDirectMode) {
	this.__isDirectMode = isDirectMode;
}
public boolean get__isDirectMode() {
	return __isDirectMode;
}
}
