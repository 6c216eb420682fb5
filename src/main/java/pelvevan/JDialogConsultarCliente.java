/*
 * Lists the entries returned by the query engine in a table and lets the user pick one, which
 * fills the NotaDeEntrega ne that is handed to fLogica.coFrame. The constructor runs jbInit, which
 * restarts the engine, builds the table and loads it through initClientesDialog, consultasClientes
 * and fillTableClientes, sorting rows by contract and then client. Clicking the narrow fifth
 * column once, or any row twice, calls table_actionPerformed. That method reads the row, asks the
 * engine for more fields by the row's id, fills ne and closes the dialog. engine is set in jbInit
 * and every later lookup reads it.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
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

public class JDialogConsultarCliente extends JDialog
{

  JTextField  table_contratoTxtFld  = new JTextField();
  JTextField  table_nrClienteTxtFld  = new JTextField();
  JTextField  table_clienteTxtFld  = new JTextField();
  JTextField  table_cifTxtFld  = new JTextField();
  JTextField  table_ecfTxtFld  = new JTextField();
  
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
  JFrameConsultaAlbaranes parent_frame;
  JButton volverButton = new JButton();
  /**
   * The fifth column has no heading; fillTableClientes stores each entry's id there, and
   * table_actionPerformed reads it back to query the engine.
   */
  String	columnNames[]			= {	ManejoIdiomas.getTextos( 0, 12 ),  //Contrato
								   		ManejoIdiomas.getTextos( 0, 13 ),  //Nr. Cliente
								   		ManejoIdiomas.getTextos( 0, 98 ),
								   		ManejoIdiomas.getTextos( 0, 14 ),
								   		"" };
  DefaultTableModel 
  defaultModel					= new DefaultTableModel( columnNames, 0 );
  JTable table					= new JTable();
  JCheckBox selectElemenCheckBox = new JCheckBox();
  
  
  LogicaPELVEVAN fLogica;
  
  JPanel contentPane			= new JPanel();
  JPanel menuPanel 				= new JPanel();
  JPanel mainPanel				= new JPanel();

  XYLayout xYLayout1 			= new XYLayout();
  XYLayout xYLayout2 			= new XYLayout();
  XYLayout xYLayout4 			= new XYLayout();

  /********************************************/
	String[] data;																	// Contratos retornados
	/**
	 * Read only by initClientesDialog. The constructor already runs that method with this flag
	 * false, so setting it afterwards matters only for a later call to initClientesDialog.
	 */
	private boolean __isDirectMode			= false;

  /**Construct the dialog*/
  public JDialogConsultarCliente( LogicaPELVEVAN p ) 
  {
	 this( null, "", false, p );
	 parent_frame = null;
  }

  public JDialogConsultarCliente(Frame frame, String title, boolean modal, LogicaPELVEVAN p ) 
  {
	super(frame, title, modal);
	// A frame that is not a JFrameConsultaAlbaranes makes this cast throw ClassCastException; a
	// null frame casts to null.
	parent_frame = (JFrameConsultaAlbaranes)frame;
	fLogica = p;
	try
	{
		jbInit();
		pack();
	}
	catch( Exception ex ) 
	{
		ex.printStackTrace();
	}
  }

  /**Component initialization*/
  private void jbInit() throws Exception
  {
	contentPane.setLayout( xYLayout4 );
	// engine must be set before initClientesDialog runs at the end of jbInit, since both the
	// filling and the later row lookups query it.
	engine = fLogica.restartEngine();
	//--------------------------------------------------------------------//
	this.setResizable( false );
	this.setSize( new Dimension( fLogica.get__dialog_width(), 260 ) );//160+100

	this.getContentPane().add( contentPane,  BorderLayout.CENTER );
	
	Constantes.LabelImage( fondo, fLogica.get__img_app_background() );
	fondo.setOpaque( false );
	mainPanel = Display_Data_Content();
	contentPane.add( mainPanel,  new XYConstraints( 0, 0, fLogica.get__dialog_width(), 260 ) );

	this.setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
	/*********************************************************************************************/
	initClientesDialog();
	/*********************************************************************************************/
  }
  public JPanel Display_Data_Content() throws Exception
  {
	JPanel pan;
	XYLayout xYLayout1 	= new XYLayout(); 
	pan = new JPanel();
	pan.setLayout( xYLayout1 );
	pan.setBackground( fLogica.get__color_barbutton_selectionBackground() );
	pan.setPreferredSize( new Dimension( fLogica.get__dialog_width(), fLogica.get__dialog_height() ) );
	
	/* TItulo y Logo */
	JLabel logo1 = new JLabel();
	Constantes.LabelImage( logo1, fLogica.get__imgTitleBar() );
	jLabel01 = new JLabel();
	Constantes.LabelTitle( jLabel01, ManejoIdiomas.getTextos( 0, 11 ) );

	JPanel panelform = new JPanel();
	XYLayout xYLayout2 	= new XYLayout();
	panelform.setLayout( xYLayout2 );
	panelform.setBackground( fLogica.get__color_form_background() );
	panelform.setPreferredSize( new Dimension( 620, 170 ) );
	panelform.setBorder( BorderFactory.createMatteBorder( 0,1,1,1,fLogica.get__color_form_border() ) );

	boolean[] vals = new boolean[1];
	Object[][] moa = new Object[][]{};
	table = new JTable( moa, columnNames );
	// Editors and widths are set after setModel, because replacing the model rebuilds the column
	// model and would drop them; the empty moa array only seeds the table until this call.
	table.setModel( defaultModel );
	table.getColumnModel().getColumn( 0 ).setCellEditor( new DefaultCellEditor( Constantes.TextField( table_contratoTxtFld,
		"", false, false, fLogica.get__maxlongitud_nrContrato(), fLogica.get__filtro_nrContrato() ) ) );
	table.getColumnModel().getColumn( 0 ).setMaxWidth( 80 );
	table.getColumnModel().getColumn( 1 ).setCellEditor( new DefaultCellEditor( Constantes.TextField( table_nrClienteTxtFld,
		"", false, false, fLogica.get__maxlongitud_nrCliente(), fLogica.get__filtro_nrCliente() ) ) );
	table.getColumnModel().getColumn( 1 ).setMaxWidth( 80 );
	table.getColumnModel().getColumn( 2 ).setCellEditor( new DefaultCellEditor( Constantes.TextField( table_clienteTxtFld,
		"", false, false, fLogica.get__maxlongitud_cliente(), fLogica.get__filtro_cliente() ) ) );
	table.getColumnModel().getColumn( 2 ).setMaxWidth( 80 );
	table.getColumnModel().getColumn( 3 ).setCellEditor( new DefaultCellEditor( Constantes.TextField( table_cifTxtFld,
		"", false, false, fLogica.get__maxlongitud_cif(), fLogica.get__filtro_cif() ) ) );
	// Column 4 holds the row id, drawn by XTableCellRenderer and fixed at 12 pixels wide; column 3
	// has no maximum width, so it takes the remaining space.
	table.getColumnModel().getColumn( 4 ).setCellRenderer( new XTableCellRenderer() );
	table.getColumnModel().getColumn( 4 ).setMaxWidth( 12 );
	table.getColumnModel().getColumn( 4 ).setMinWidth( 12 );
    table.addMouseListener( new MouseAdapter()
    {
        public void mouseClicked( MouseEvent e )
        {
            // One click on column 4 picks the row at once, one click elsewhere only marks the
            // editing row, and two clicks anywhere pick the row. rowAtPoint gives -1 below the
            // last row.
            int mouseClick = e.getClickCount();
            Point origin = e.getPoint();
			int row = table.rowAtPoint( origin );
            if ( mouseClick == 1 )
            {
            	int col = table.columnAtPoint( origin );
				if ( col == 4 )
					table_actionPerformed( row );
				else  
					table.setEditingRow( row );
            }
            else if ( mouseClick == 2 )
           		table_actionPerformed( row );
        }
    } );
    table.addMouseMotionListener( new MouseMotionListener()
    {
		public void mouseDragged( MouseEvent e )
		{
			int mouseClick = e.getClickCount();
			Point origin = e.getPoint();
			int row = table.rowAtPoint( origin );
			if ( mouseClick == 1 )
				table.setEditingRow( row );
			else if( mouseClick == 2 )
				table_actionPerformed( row );
		}
		public void mouseMoved( MouseEvent e ) {}
    });
	Constantes.Table( table, jScrollPane1 );
	Constantes.Button( volverButton, ManejoIdiomas.getTextos( 1, 2 ) );
	volverButton.addActionListener( new ActionListener() {
								public void actionPerformed( ActionEvent e ) {
									volverButton_actionPerformed(e);
								}
							});
	
	panelform.add( jScrollPane1, new XYConstraints( 11, 4, 595, 107 ) );

	panelform.add( volverButton, new XYConstraints( 253, 128, 106, 22 ) );
	
	pan.add( jLabel01, new XYConstraints( 22, 26, 300, 19 ) );
	pan.add( logo1, new XYConstraints( 15, 5, -1, -1 ) );
	pan.add( panelform, new XYConstraints( 15, 60, -1, -1 ) );
	// The background is shifted 50 pixels upward and added last, so it paints behind the other
	// components.
	pan.add( fondo, new XYConstraints( 0, -50, -1, -1 ) );
	return pan;
  }
  //Overridden so we dispose the dialog when window is closed
  /****  VENTANA: Funcionalidad**/
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent( e );
    if( e.getID() == WindowEvent.WINDOW_CLOSING )
         dispose();
  }
  void volverButton_actionPerformed(ActionEvent e)
  {
    dispose();
  }
  void table_actionPerformed( int row )
  {
	String nrContr		= "";
  	String nrCliente	= "";
  	String cliente		= "";
  	String cif			= "";
  	String firma		= "";
  	String EC			= "";
  	String nrEC			= "";
  	String maquina		= "";
  	String provincia	= "";
	// An out-of-range row, such as -1 from a click below the rows, skips these reads, so ne is
	// filled with empty strings and still handed on before the dialog closes.
	if( row >= 0 && row < table.getRowCount() )
 	{
 		nrContr 	= (String)table.getValueAt( row, 0 );
 		nrCliente 	= (String)table.getValueAt( row, 1 );
 		// Column 2 holds the CIF and column 3 the client, matching the order fillTableClientes
 		// stores them in.
 		cif			= (String)table.getValueAt( row, 2 );
 		cliente 	= (String)table.getValueAt( row, 3 );
 		String id	= (String)table.getValueAt( row, 4 );	// id del cliente de esta fila
 		try
 		{
 			EC			= engine.getEC				( id );
 			nrEC		= engine.getNEC				( id );
 			firma	 	= engine.getFirma			( id );
 			maquina		= engine.getMaquina			( id );
 			provincia	= engine.getProvincia		( id );
 		}
 		catch( Exception ex )
 		{
 			ex.printStackTrace();
 		} 
 	}
	ne.set__nrContrato		( nrContr );
	ne.set__nrCliente		( nrCliente );
	ne.set__cliente			( cliente );
	ne.set__cif				( cif );
	ne.set__firma			( firma );
	ne.set__nrEC			( nrEC );
	ne.set__EC				( EC );
	ne.set__nrMaquina		( maquina );
	ne.set__provincia		( provincia );
	// Hands the chosen contract to the note search frame's header form, with or without an owner.
	fLogica.coFrame.setCabeceraData( ne );
	dispose();
  }
/*********************************************************************************************/
 int initClientesDialog( )
 {
	// data is cleared first, so a failing query leaves it null, which fillTableClientes and the
	// checks below treat as no results.
	data = null;
	try
	{
		data = engine.consultasClientes( null, null, null, null, null, null, null, null, null );
	}
	catch( Exception ex )
	{
		ex.printStackTrace();
	}
	// The table is refilled before the result is classified, so it is emptied even when the query
	// returned nothing.
	fillTableClientes( data );
	// The checks short-circuit in order, so data[0] is read only when data has at least two
	// entries. An array of length 2 counts as a single result, but {"-1", x} still counts as empty
	// because of its first entry.
	if( data == null || data.length <= 1 || data[0].equals( "-1" ) )
	 	return Constantes.RESPUESTA_CARGA_VACIA;
	else if( __isDirectMode && data.length == 2 )
	{
		// Picking row 0 fills ne, hands it to coFrame and disposes the dialog while the
		// constructor is still running.
		table_actionPerformed( 0 );
		return Constantes.RESPUESTA_CARGA_UNO;
	}
	else
		return Constantes.RESPUESTA_CARGA_VARIOS;
 }
/**************/
 private String[][] ordenArray( String[][] array2d, int columnIndex, int startrow )
 {
	for( int i=startrow; i<array2d.length; i++ )
		for( int j=startrow; j<array2d.length; j++ )
			if( array2d[i][columnIndex].compareTo( array2d[j][columnIndex] ) < 0 )
			{
				String[] temp		= array2d[i];
				array2d[i]		= array2d[j];
				array2d[j]		= temp;
			}
	
	return array2d;
 }
/**************/
 private String[][] ordenDosColumnas( String[][] array2d, int startrow )
 {
	String col0 = "";
	String col1 = "";
	// Compares every ordered pair (i, j), including j before i, and swaps when row i's key is
	// smaller; this n-squared pass leaves the rows in ascending order. Example with keys B, A: at
	// i=1, j=0, A < B swaps them, giving A, B. The key is column 0 joined directly to column 3.
	for( int i=startrow; i<array2d.length; i++ )
		for( int j=startrow; j<array2d.length; j++ )
		{
			col0 = array2d[i][0].concat( array2d[i][3] );
			col1 = array2d[j][0].concat( array2d[j][3] );
			if( col0.compareTo( col1 ) < 0 )
			{
				String[] temp		= array2d[i];
				array2d[i]		= array2d[j];
				array2d[j]		= temp;
			}
		}
	
	return array2d;
 }
/**************/
void fillTableClientes( String[] data )
{
	int num_rows 	= table.getRowCount();
	System.out.println( "JDialogConsultarCliente.java: *388* fillTableClientes" );
	// Rows are removed from the last index down, so each index is still valid when it is removed.
	for( int r=num_rows-1; r>=0; r-- )
	{
		((DefaultTableModel)table.getModel()).removeRow( r );
	}
	if( data == null || data[0].equals( "-1" ) )
		return;
	
	boolean haydatos = false;
	String[][] sortdata = null;
	if( data != null && data[0] != "-1" )
	{
		// A slot for every entry, cut below to the rows filled, so no row keeps null cells.
		sortdata = new String[ data.length ][5];
		int row = 0;
		for( int i=0; i<data.length; i++ )
		{
			if( !data[i].equals( "000" ) && !data[i].equals( "" ) )
			{
				try
				{
					// A getter that throws drops that entry, printed. Row is not advanced, so the
					// next entry overwrites the partial row.
					haydatos = true;
					sortdata[row][0]	= engine.getContratos		( data[i] );
					sortdata[row][1]	= engine.getNrCliente		( data[i] );
					sortdata[row][2]	= engine.getCIF				( data[i] );
					sortdata[row][3]	= engine.getCliente			( data[i] );
					sortdata[row][4]	= data[i];
					row++;
				}
				catch( Exception e )
				{
					e.printStackTrace();
				}
			}
		}
		// haydatos is set before the getters run, so if every entry threw it is still true, but
		// this copy has length 0 and no rows are added.
		sortdata = java.util.Arrays.copyOf( sortdata, row );
	}
	if( haydatos == true )
	{
		// Ordena por contrato y cliente
		sortdata = ordenDosColumnas( sortdata, 0 );
		for( int i=0; i<sortdata.length; i++ )
		{
			((DefaultTableModel)table.getModel()).addRow( new Vector[5] );
			for( int j=0; j<sortdata[i].length; j++ )
			{
				if( sortdata[i][j] != null )
					table.setValueAt( sortdata[i][j], i, j );	
			}
		}
	}
}
/*********************************************************************************************/
public void set__isDirectMode( boolean isDirectMode )
{
	__isDirectMode = isDirectMode;
}
public boolean get__isDirectMode() 
{
	return __isDirectMode;
}
}
