/*
 * A Swing form for showing, editing, saving and deleting one client record held in a
 * NotaDeEntrega, with a button that passes that record on to a registrations frame. The
 * constructor takes the shared LogicaPELVEVAN and its query engine, then jbInit puts a button bar
 * above the panel from Display_Data_Content and blanks the form. Callers load a record with
 * setCabeceraData; its two-argument form also sets cabeceraID and the ne instance that saving and
 * deleting use. Saving checks three required fields, then either overwrites or creates a record
 * through XMLDataWriter, blanks the form, refreshes the clients search frame and returns to the
 * previous frame.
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JFrameDetalleClientes extends JFrame {

  JTextField nrClienteTxtFld = new JTextField();
  JTextField contratoTxtFld = new JTextField();
  JTextField clienteTxtFld = new JTextField();
  JTextField cifTxtFld = new JTextField();
  JTextField firmaTxtFld = new JTextField();
  JTextField nrECTxtFld = new JTextField();
  /**
   * The two EC fields are hidden in Display_Data_Content, but they are still filled by
   * setCabeceraData and copied into ne when saving.
   */
  JTextField ECTxtFld = new JTextField();
  JTextField maquinaTxtFld = new JTextField();
  JTextField noExistenVAs = new JTextField();
  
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
  /**
   * Background image label; it is added to the panel last.
   */
  JLabel fondo = new JLabel();
  
  JButton guardarButton = new JButton();
  JButton crearAlbarButton = new JButton();
  JButton cancelButton = new JButton();
  JButton eliminarButton = new JButton();
  JButton ayudaButton = new JButton();
  JButton firmaButton = new JButton();

  JComboBox provinciasComboBox = new JComboBox();
  /**
   * One row per province: column 0 is the text shown in provinciasComboBox and column 1 is the
   * tariff, parsed as an int in seleccionarProvinciaTarifa.
   */
  String[][] provinciasTarifas;
  XMLQueryEngine engine;
  LogicaPELVEVAN fLogica;
  /**
   * The record the form edits; setCabeceraData(ne, cab) replaces it, and its client name decides
   * between overwriting and creating a new record.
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
   * Record id passed to XMLDataWriter when overwriting or deleting; it stays null until the
   * two-argument setCabeceraData is called.
   */
  String cabeceraID = null;
  int selectedRow = 0;
  int index = 0;

  /**
   * Any exception during setup is only printed, so the frame can come back partly built.
   */
  public JFrameDetalleClientes(LogicaPELVEVAN pre) {
    try {
      fLogica = pre;
      engine = fLogica.getEngine();
      // fLogica and engine must be set before this call, because Display_Data_Content reads the
      // province tariffs from engine.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception  {
    contentPane.setLayout( xYLayout4 );
    fLogica.build_Presentacion( this );
    this.setIconImage( Toolkit.getDefaultToolkit().getImage( fLogica.get__iconURL() ) );//setear el icono
    getContentPane().add(contentPane,BorderLayout.CENTER);

    Constantes.LabelImage( fondo,fLogica.get__img_app_background() );
    fondo.setOpaque(false);

    // The bar takes the top 30 pixels and mainPanel fills the rest; with an app height of 600,
    // mainPanel is placed at y 30 with height 570.
    menuPanel = fLogica.Display_BarButtons(this);//obtener la barra de botones
    contentPane.add(menuPanel,new XYConstraints(0,0,fLogica.get__app_width(),30));

    mainPanel = Display_Data_Content();
    contentPane.add(mainPanel,new XYConstraints(0,30,fLogica.get__app_width(),(fLogica.get__app_height()-30)));

    // Runs after the combo has been filled, so setSelectedIndex(0) has an item to select.
    initClientesFrame();
  }
  /**
   * Builds the title, the form fields, the province combo and the buttons, and wires each button
   * to its handler in this class.
   */
  public JPanel Display_Data_Content() throws Exception {
    JPanel pan = new JPanel();
    // Local layouts that hide the fields of the same name; the fields are not used here.
    XYLayout xYLayout1 = new XYLayout();
    pan.setLayout( xYLayout1 );
    pan.setBackground( fLogica.get__color_barbutton_selectionBackground() );
    pan.setPreferredSize( new Dimension( fLogica.get__app_width(), fLogica.get__app_height() ) );


    JLabel logo1 = new JLabel();
    Constantes.LabelImage(logo1, fLogica.get__imgTitleBar() );
    jLabel01 = new JLabel();
    Constantes.LabelTitle( jLabel01, ManejoIdiomas.getTextos( 0,48 ) );

    JPanel panelform = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    panelform.setLayout( xYLayout2 );
    panelform.setBackground( fLogica.get__color_form_background() );
    panelform.setPreferredSize(new Dimension(620,198));//tama?o entero 620x198
    panelform.setBorder(BorderFactory.createMatteBorder(0,1,1,1,fLogica.get__color_form_border()));

    Constantes.Label( jLabel11, " "+ManejoIdiomas.getTextos(0, 12)+":" );
    Constantes.TextField( contratoTxtFld,"", fLogica.get__maxlongitud_nrContrato(), fLogica.get__filtro_nrContrato() );
    // When the field loses focus, its length is checked through the registrations frame held in
    // fLogica; nrClienteTxtFld below is checked the same way.
    contratoTxtFld.addFocusListener(new FocusListener(){
      public void focusGained(FocusEvent e){}
      public void focusLost(FocusEvent e){fLogica.rFrame.verifyLength(contratoTxtFld);}
    });
    Constantes.Label( jLabel12, " "+ManejoIdiomas.getTextos(0,13)+":" );
    Constantes.TextField( nrClienteTxtFld,"", fLogica.get__maxlongitud_nrCliente(), fLogica.get__filtro_nrCliente() );
    nrClienteTxtFld.addFocusListener(new FocusListener(){
      public void focusGained(FocusEvent e){}
      public void focusLost(FocusEvent e){fLogica.rFrame.verifyLength(nrClienteTxtFld);}
    });
    Constantes.Label( jLabel21, " "+ManejoIdiomas.getTextos(0,14)+":" );
    Constantes.TextField( clienteTxtFld,"", fLogica.get__maxlongitud_cliente(), fLogica.get__filtro_cliente() );
    Constantes.Label( jLabel22, " "+ManejoIdiomas.getTextos(0,98)+":" );
    Constantes.TextField( cifTxtFld,"", fLogica.get__maxlongitud_cif(), fLogica.get__filtro_cif() );
    Constantes.Label( jLabel23, " "+ManejoIdiomas.getTextos(0,123)+":" );
    Constantes.TextField( firmaTxtFld,"", fLogica.get__maxlongitud_FILENAME(), fLogica.get__filtro_file() );
    Constantes.Label( jLabel31, " "+ManejoIdiomas.getTextos(0,15)+":" );
    Constantes.TextField( nrECTxtFld,"", fLogica.get__maxlongitud_nrEC(), fLogica.get__filtro_nrEC() );
    Constantes.Label( jLabel32, " "+ManejoIdiomas.getTextos(0,16)+":" );
    Constantes.TextField( ECTxtFld,"", fLogica.get__maxlongitud_EC(), fLogica.get__filtro_EC() );
    // These four EC components are placed at the same spots as the machine label and field further
    // down, so they must stay hidden for the machine row to show.
    jLabel31.setVisible(false);
    nrECTxtFld.setVisible(false);
    jLabel32.setVisible(false);
    ECTxtFld.setVisible(false);
    Constantes.Label( jLabel41, " "+ManejoIdiomas.getTextos(0,21)+":" );
    Constantes.TextField( maquinaTxtFld,"", fLogica.get__maxlongitud_nrMaquina(), fLogica.get__filtro_ALL() );
    // Grey background for the fields that are optional, that is, the ones validateForm does not
    // check.
    cifTxtFld.setBackground( new Color( 248, 248, 248 ) );
    firmaTxtFld.setBackground( new Color( 248, 248, 248 ) );
    nrECTxtFld.setBackground( new Color( 248, 248, 248 ) );
    ECTxtFld.setBackground( new Color( 248, 248, 248 ) );
    maquinaTxtFld.setBackground( new Color( 248, 248, 248 ) );

    Constantes.Label( jLabel42, " "+ManejoIdiomas.getTextos(0,154)+":" );
    // seleccionarProvinciaTarifa reads index 0 as no province and index i as row i-1, which
    // assumes exactly one item comes before the provinces added below.
    Constantes.ComboBox( provinciasComboBox, "-- "+ManejoIdiomas.getTextos(0,155)+" --", true, false );
    provinciasTarifas = engine.getProvinciasTarifas();
    // Provinces are added in array order, so combo index i+1 matches provinciasTarifas row i.
    for( int i = 0; i < provinciasTarifas.length; i++ ){
      provinciasComboBox.addItem( provinciasTarifas[i][0] );
    }
    // Changing the selection fires a DESELECTED and a SELECTED event; only SELECTED is handled, so
    // the tariff is set once per change.
    provinciasComboBox.addItemListener(new ItemListener(){
      public void itemStateChanged(ItemEvent event){
        int status = event.getStateChange();
        if ( status == ItemEvent.SELECTED ){
          seleccionarProvinciaTarifa( event );
        }
      }
    });

    Constantes.Button( guardarButton, fLogica.get__app_title_buttonGuardar() );
    guardarButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){guardarButton_actionPerformed( e );}
    });
    Constantes.Button( crearAlbarButton, fLogica.get__app_title_buttonCrearAlbaran() );
    crearAlbarButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){crearAlbarButton_actionPerformed( e );}
    });
    Constantes.Button( eliminarButton, fLogica.get__app_title_buttonEliminar() );
    eliminarButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){eliminarButton_actionPerformed( e );}
    });
    Constantes.ButtonImage( firmaButton, fLogica.get__img_app_button_firma() );
    firmaButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){examinarFirma( e );}
    });
    Constantes.ButtonImage( ayudaButton, fLogica.get__img_app_button_ayuda() );
    ayudaButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){ayudaButton_actionPerformed( e );}
    });
    Constantes.Button( cancelButton, ManejoIdiomas.getTextos(1,2) );
    cancelButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){cancelButton_actionPerformed( e );}
    });

    // Rows are about 22 pixels apart at x 17 and x 312; the action buttons share the bottom row at
    // y 164.
    panelform.add( jLabel11,  new XYConstraints( 17,  0, 100, 20 )  );
    panelform.add( contratoTxtFld,  new XYConstraints( 120,  1, 120, 18 )  );
    panelform.add( jLabel12,  new XYConstraints( 312,  0, 100, 20 )  );
    panelform.add( nrClienteTxtFld,  new XYConstraints( 415,  1, 120, 18 )  );
    panelform.add( jLabel21, new XYConstraints( 17,  22 ,100, 20 ) );
    panelform.add( clienteTxtFld, new XYConstraints( 120,  23, 415, 18 ) );
    panelform.add( jLabel22, new XYConstraints( 17,  44 ,100, 20 ) );
    panelform.add( cifTxtFld, new XYConstraints( 120,  45, 120, 18 ) );
    panelform.add( jLabel23, new XYConstraints( 312,  44 ,100, 20 ) );
    panelform.add( firmaTxtFld, new XYConstraints( 415,  45, 120, 18 ) );
    panelform.add( firmaButton, new XYConstraints( 540,  44, 20,20) );
    panelform.add( jLabel31, new XYConstraints( 17,  77 ,100, 20 ) );
    panelform.add( nrECTxtFld,  new XYConstraints( 120,  78, 120, 19 )  );
    panelform.add( jLabel32,  new XYConstraints( 17,  99 ,100, 20 )  );
    panelform.add( ECTxtFld,  new XYConstraints( 120,  100, 415, 18 )  );
    panelform.add( jLabel41, new XYConstraints( 17,  77 ,100, 20 ) );
    panelform.add( maquinaTxtFld,  new XYConstraints( 120,  78, 120, 18 )  );
    panelform.add( jLabel42,  new XYConstraints( 312,  77 ,100, 20 )  );
    panelform.add( provinciasComboBox , new XYConstraints( 415,  78, 171, 18 )  );
    panelform.add( guardarButton, new XYConstraints( 17,  164, 104, 20 ) );
    panelform.add( crearAlbarButton, new XYConstraints( 130,  164, 320, 20 ) );
    panelform.add( eliminarButton, new XYConstraints( 462,  164, 104, 20 ) );

    pan.add( jLabel01, new XYConstraints( 92,  21 ,300, 19 ) );
    pan.add( logo1, new XYConstraints( 85,  0 ,-1, -1 ) );
    pan.add( panelform, new XYConstraints( 85,  55,-1,-1 ) );
    pan.add( cancelButton , new XYConstraints( 343,  271,106, 22 ) );
    pan.add( ayudaButton,  new XYConstraints( 670,  271,24, 22 ) );
    // fondo is added last, and Swing paints the last-added child first, so the image sits behind
    // every other component.
    pan.add( fondo, new XYConstraints( 0,  0 ,-1, -1 ) );
    return pan;
  }
  //Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    // Default handling runs first; closing this window then ends the whole application, not just
    // this frame.
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }
  void guardarButton_actionPerformed(ActionEvent e) {
    // Wait cursor while validating; both branches below put back the default and hand cursors.
    setCursor( Constantes.waitCursor );
    guardarButton.setCursor( Constantes.waitCursor );
    
    String msg = validateForm();
    // A non-empty message means at least one required field was empty; it is shown and nothing is
    // saved.
    if( msg != "" ) {
      //hay errores
      setCursor( Constantes.defCursor );
      guardarButton.setCursor( Constantes.handCursor );
      fLogica.mensajeDialog_openAction( this, msg, fLogica.get__app_title_buttonVolver() );
    }
    else {
      setCursor( Constantes.defCursor );
      guardarButton.setCursor( Constantes.handCursor );
      // Exact match on the client name: if ne holds "ACME" and the field still reads "ACME", the
      // record is overwritten; if it reads "ACME SL", a new record is created instead of renaming
      // the old one.
      if( clienteTxtFld.getText().equals( ne.get__cliente() ) ){
        //el cliente es conocido, guardamos los nuevos datos
        sobreescribir_actionPerformed( e );
      }
      else {
        //el cliente es nuevo, guarda el contenido del formulario como nuevo
        crearNuevo_actionPerformed( e );
      }
    }
  }
  /**
   * Asks for confirmation and reads the answer from fLogica once the dialog call returns; on
   * cancel the form is left unchanged.
   */
  void sobreescribir_actionPerformed(ActionEvent e) {
    String msg = ManejoIdiomas.getTextos(0,85)+ne.get__cliente()+ManejoIdiomas.getTextos(0,91);
    fLogica.mensajeDialog_openAction( this, msg, fLogica.get__app_title_buttonContinuar(), fLogica.get__app_title_buttonCancelar() );
    boolean action = fLogica.get__returnValue();
    if( action ){
      setCursor( Constantes.waitCursor );
      guardarButton.setCursor( Constantes.waitCursor );
      //copiar los datos en el objeto ne
      ne.set__nrContrato( contratoTxtFld.getText() );
      ne.set__nrCliente( nrClienteTxtFld.getText() );
      ne.set__cliente( clienteTxtFld.getText() );
      ne.set__cif( cifTxtFld.getText() );
      ne.set__firma( firmaTxtFld.getText() );
      ne.set__provincia( (String)provinciasComboBox.getSelectedItem() );
      ne.set__nrEC( nrECTxtFld.getText() );
      ne.set__EC( ECTxtFld.getText() );
      ne.set__nrMaquina( maquinaTxtFld.getText() );

      //enviar el objeto a la creación y actualización del registro
      // cabeceraID is null unless setCabeceraData(ne, cab) was called, so a form filled only
      // through the one-argument overload saves with a null id.
      XMLDataWriter.RegistrarCliente( ne, cabeceraID );
      //recargar, reiniciar y volver a mostrar la tabla
      fLogica.ne_null.reset();
      setCabeceraData( fLogica.ne_null );
      // Reloads the clients table so it shows the change before going back to that frame.
      fLogica.ccFrame.buscarButton_actionPerformed( e, false );

      setCursor( Constantes.defCursor );
      guardarButton.setCursor( Constantes.handCursor );
      //ir al frameClientes
      fLogica.jLast.previousFrame();
    }
  }
  /**
   * The engine is restarted first so getLastCabecera reads the current data, including records
   * written since the last load.
   */
  void crearNuevo_actionPerformed(ActionEvent e) {
    engine = fLogica.restartEngine();

    String msg = ManejoIdiomas.getTextos(0,86)+clienteTxtFld.getText()+ManejoIdiomas.getTextos(0,87);
    fLogica.mensajeDialog_openAction( this, msg, fLogica.get__app_title_buttonContinuar(), fLogica.get__app_title_buttonCancelar() );
    boolean action = fLogica.get__returnValue();
    if( action ){
      setCursor( Constantes.waitCursor );
      guardarButton.setCursor( Constantes.waitCursor );
      //copiar los datos en el objeto ne
      ne.set__nrContrato( contratoTxtFld.getText() );
      ne.set__nrCliente( nrClienteTxtFld.getText() );
      ne.set__cliente( clienteTxtFld.getText() );
      ne.set__cif( cifTxtFld.getText() );
      ne.set__firma( firmaTxtFld.getText() );
      ne.set__provincia( (String)provinciasComboBox.getSelectedItem() );
      ne.set__nrEC( nrECTxtFld.getText() );
      ne.set__EC( ECTxtFld.getText() );
      ne.set__nrMaquina( maquinaTxtFld.getText() );

      // el nuevo id es la última cabecera más uno (0 si no se puede leer)
      int newId = 0;
      try{
        // If the last id is "007", newId is 8 and is saved as "008"; if parsing fails, newId stays
        // 0 and the id becomes "000".
        newId=Integer.parseInt(engine.getLastCabecera())+1;
      }
      catch(Exception e1){
      }

      //enviar el objeto a la creación y actualización del registro
      XMLDataWriter.RegistrarCliente( ne, this.addZero(newId, 3) );
      //recargar, reiniciar y volver a mostrar la tabla
      fLogica.ne_null.reset();
      setCabeceraData( fLogica.ne_null );
      fLogica.ccFrame.buscarButton_actionPerformed( e, false );

      setCursor( Constantes.defCursor );
      guardarButton.setCursor( Constantes.handCursor );
      //ir al frameClientes
      fLogica.jLast.previousFrame();
    }
  }
  /**
   * Deletes using the stored cabeceraID after confirmation. Unlike the save paths, it refreshes
   * with true and does not blank the form.
   */
  void eliminarButton_actionPerformed(ActionEvent e) {
    String msg = ManejoIdiomas.getTextos(0,88)+ne.get__cliente()+ManejoIdiomas.getTextos(0,92);
    fLogica.mensajeDialog_openAction( this, msg, fLogica.get__app_title_buttonContinuar(), fLogica.get__app_title_buttonCancelar() );
    boolean action = fLogica.get__returnValue();
    if( action ){
      XMLDataWriter.EliminarCliente( ne, cabeceraID );
      //recargar, reiniciar y volver a mostrar la tabla
      fLogica.ccFrame.buscarButton_actionPerformed( e, true );
      //ir al frameClientes
      fLogica.jLast.previousFrame();
    }
  }
  /**
   * Gives the registrations frame a blank record and this client's data as its header, shows it
   * where this frame is, then hides this frame and makes that one current.
   */
  void crearAlbarButton_actionPerformed(ActionEvent e) {            //ir al frameRegistros
    fLogica.ne_null.reset();
    fLogica.rFrame.setData( fLogica.ne_null );
    fLogica.rFrame.setCabeceraData( ne );
    fLogica.rFrame.pack();
    fLogica.rFrame.setLocation( fLogica.jLast.getActualLocation() );
    fLogica.rFrame.setVisible( true );
    fLogica.jLast.hideFrame();
    fLogica.jLast.changeFrame( fLogica.rFrame );
  }
  /**
   * Blanks the form without writing anything, then goes back.
   */
  void cancelButton_actionPerformed(ActionEvent e){

    fLogica.ne_null.reset();
    setCabeceraData( fLogica.ne_null);
    //ir al frameClientes
    fLogica.jLast.previousFrame();
  }
  void ayudaButton_actionPerformed(ActionEvent e) {

    String msgTitle = ManejoIdiomas.getTextos(3,8);
    String msg = ManejoIdiomas.getTextos(2,8);
    // Builds a modal help dialog from language texts 3/8 for the title and 2/8 for the body.
    JDialogAyuda msgDialog = new JDialogAyuda( fLogica, this, ManejoIdiomas.getTextos(0,2), msgTitle, true, msg, ManejoIdiomas.getTextos(1,2), "" );
    //Centrar la ventana
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = msgDialog.getSize();
    // The size is capped to the screen so the centred position is never negative; a 400x300 dialog
    // on a 1024x768 screen goes to (312, 234).
    if ( frameSize.height > screenSize.height ) { frameSize.height = screenSize.height; }
    if ( frameSize.width > screenSize.width ) { frameSize.width = screenSize.width; }
    msgDialog.setLocation( ( screenSize.width - frameSize.width ) / 2, ( screenSize.height - frameSize.height ) / 2 );
    //mostrar el mensaje
    msgDialog.setVisible( true );
  }

  void mostrarEspacioDisponible(ActionEvent e) {
    fLogica.mostrarEspacioDisponible( this );
  }
  void examinarFirma(ActionEvent e) {
    fLogica.examinarFirma( this , this.firmaTxtFld  );
  }
  /**
   * Sets the province tariff in fLogica: selecting index 3 parses provinciasTarifas[2][1], and
   * index 0 (the placeholder) sets TARIFA_DEFAULT.
   */
  void seleccionarProvinciaTarifa( ItemEvent event ) {
    if( provinciasComboBox.getSelectedIndex() > 0 ){
      fLogica.set__tarifaProvincia( Integer.parseInt( provinciasTarifas[provinciasComboBox.getSelectedIndex()-1][1] ) );
    }
    else {
      fLogica.set__tarifaProvincia( Constantes.TARIFA_DEFAULT );
    }
  }

  /**
   * Sets the id and the record that the save and delete handlers use, then fills the form from
   * that record.
   */
  public void setCabeceraData( NotaDeEntrega ne, String cab ){
    this.cabeceraID = cab;
    this.ne = ne;
    this.setCabeceraData( this.ne );
  }
  /**
   * Only fills the widgets; ne and cabeceraID are not changed, so it can also blank the form with
   * an empty record. The province is selected by matching its text.
   */
  public void setCabeceraData( NotaDeEntrega ne ){
    contratoTxtFld.setText(ne.get__nrContrato());
    nrClienteTxtFld.setText(ne.get__nrCliente());
    clienteTxtFld.setText(ne.get__cliente());
    cifTxtFld.setText(ne.get__cif());
    firmaTxtFld.setText(ne.get__firma());
    provinciasComboBox.setSelectedItem(ne.get__provincia());
    nrECTxtFld.setText(ne.get__nrEC());
    ECTxtFld.setText(ne.get__EC());
    maquinaTxtFld.setText(ne.get__nrMaquina());
  }
  /**
   * Blanks every field and selects the combo's first item. Images are reloaded and the bar buttons
   * enabled only while the shared flag asks for it, and the flag is then cleared so this happens
   * once.
   */
  void initClientesFrame(){
    String data[] = {"-1"};
    //limpiando el formulario para nueva entrada
    nrClienteTxtFld.setText("");
    contratoTxtFld.setText("");
    clienteTxtFld.setText("");
    cifTxtFld.setText("");
    firmaTxtFld.setText("");
    provinciasComboBox.setSelectedIndex(0);
    nrECTxtFld.setText("");
    ECTxtFld.setText("");
    maquinaTxtFld.setText("");

    if( Constantes.get__necesarioRecargarImagenes() ){
      fLogica.recargarAllImages();
      //habilitar la barra de botones
      fLogica.enableAllBarButtons();
      Constantes.set__necesarioRecargarImagenes( false );
    }
  }
  /**
   * Checks contract, client number and client name in that order, adds one message for each empty
   * field and puts focus on the first empty one. A field holding only spaces counts as filled.
   * Example: empty contract and name give messages 56 then 58, with focus on the contract.
   */
  private String validateForm(){
    boolean requested = false;
    String msg = "";
    String text = "";
    int len = 0;

    text = contratoTxtFld.getText();
    len = text.length();
    if( len < 1 ){
      msg+= ManejoIdiomas.getTextos(0,56);
      if( !requested) {
        contratoTxtFld.requestFocus();
        requested = true;
      }
    }
    text = nrClienteTxtFld.getText();
    len = text.length();
    if( len < 1 ){
      msg+= ManejoIdiomas.getTextos(0,57);
      if( !requested) {
        nrClienteTxtFld.requestFocus();
        requested = true;
      }
    }
    text = clienteTxtFld.getText();
    len = text.length();
    if( len < 1 ){
      msg+= ManejoIdiomas.getTextos(0,58);
      if( !requested) {
        clienteTxtFld.requestFocus();
        requested = true;
      }
    }
    return msg;
  }
  /**
   * Pads on the left with zeros up to length: (8, 3) gives "008", and (1234, 3) gives "1234"
   * unchanged, because the loop does not run when the number is already long enough.
   */
  public String addZero( int number, int length ) {
    // Calcular la longitud actual
    int number_length = String.valueOf( number ).length();
    //añadir ceros a la izquierda hasta completar el tama?o
    String complete = String.valueOf( number );
    int num_zeros = length - number_length;
    for( ; num_zeros > 0; num_zeros-- ){
      complete = "0"+complete;
    }
    return complete;
  }
}
