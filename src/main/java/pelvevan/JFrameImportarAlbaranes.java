/*
 * Lets the user pick a file, lists the albaranes found in it in a table with a checkbox per row,
 * and registers the checked rows as NotaDeEntrega records. The Examinar button browses and then
 * runs cargarFicheroXML, which first loads the path as XML and, if that throws, converts it as
 * text through XMLDataWriter.ImportarTextoNE, detailed first and summarised second. The Importar
 * button runs importarAlbaranes, which reloads the same file and builds one NotaDeEntrega per
 * checked row through crearNE. It then writes them with IDs that follow engine.getLastID(). The
 * static fields rutaFicheroIn, isImportarTexto and isImportarTextoResumido carry the outcome of
 * the load into the import, and initImportarFrame clears them.
 */
package pelvevan;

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
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Ventana para importar albaranes desde un fichero XML o de texto.
 */

public class JFrameImportarAlbaranes extends JFrame {
  /**
   * Set in jbInit to the canonical working directory; the file name returned by a text conversion
   * is appended to it to form the path that gets loaded.
   */
  String dirApp = "";
  
  /**
   * Empty means no usable file is loaded, and importarAlbaranes refuses to run in that case; being
   * static, the value is shared by every instance of this window.
   */
  private static String rutaFicheroIn = "";
  /**
   * True when the loaded path is a file produced by text conversion, so importarAlbaranes deletes
   * that file when the flag is still set at its end.
   */
  private static boolean isImportarTexto = false;
  /**
   * True when only the summarised text conversion gave consistent records; the rows are then
   * listed, but importarAlbaranes stops with message 82.
   */
  private static boolean isImportarTextoResumido = false;

  // Declaraciones de los componentes
  JTextField importarDesdeTxtFld = new JTextField();
  /**
   * One text field is handed to the cell editors of columns 1 to 4, so all four editors share the
   * same component, built as not required and not displayed.
   */
  JTextField noExistenVAs = new JTextField();
  JLabel jLabel01 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel fondo = new JLabel();
    
  JButton importarButton = new JButton();
  JButton cancelarButton = new JButton();
  JButton examinarButton = new JButton();
  JButton ayudaButton = new JButton();
  
  // tabla con datos de albaranes 
  JScrollPane jScrollPane1 = new JScrollPane();
  /**
   * The first header is blank because its renderer is replaced by a checkbox header that checks or
   * unchecks every row.
   */
  String[] columnNames = {
                          "",
                          ManejoIdiomas.getTextos(0,35),
                          ManejoIdiomas.getTextos(0,13),
                          ManejoIdiomas.getTextos(0,14),
                          ManejoIdiomas.getTextos(0,20)
                          };
  /**
   * Installed on the table in Display_Data_Content; rows are added and removed through casts of
   * table.getModel() to DefaultTableModel.
   */
  DefaultTableModel defaultModel = new DefaultTableModel(columnNames, 0);
  JTable table = new JTable();
  JCheckBox selectElemenCheckBox = new JCheckBox();

  // Variables usadas
  LogicaPELVEVAN fLogica;
  JPanel contentPane = new JPanel();
  JPanel menuPanel = new JPanel();
  JPanel mainPanel = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  XYLayout xYLayout4 = new XYLayout();
  
  /**
   * Replaced through fLogica.restartEngine() before each load and each import. crearNE reads
   * through whichever engine is current, so it must hold the document at rutaFicheroIn.
   */
  XMLQueryEngine engine;  
  
  /**
   * Constructor
   * @param    pre: Clase lógica en donde están las funciones de la app
   */
  public JFrameImportarAlbaranes(LogicaPELVEVAN pre) {
    // Any exception from jbInit is printed and not rethrown, so the frame can exist with only part
    // of its components built.
    try {
      fLogica = pre;
      
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  } //fin de constructor
  
  /**
   * Método para inicializar los componentes y eventos.
   * @throws Exception
   */
  private void jbInit() throws Exception {
    
    // Set the dir of the aplication
    dirApp = new File(".").getCanonicalPath();
    
    // The button bar takes the top 30 pixels at full application width, and the main panel fills
    // the rest, which is why its height is app height minus 30.
    contentPane.setLayout(xYLayout4);
    fLogica.build_Presentacion(this);
    setIconImage(Toolkit.getDefaultToolkit().getImage(fLogica.get__iconURL()));
    getContentPane().add(contentPane, BorderLayout.CENTER);
    // This background label is added last to the main panel; Swing paints later-added children
    // underneath earlier ones, so it stays behind the rest.
    Constantes.LabelImage(fondo,fLogica.get__img_app_background());
    fondo.setOpaque(false);
    
    // Replaces the panel created in the field initialiser with the bar built by the logic class.
    menuPanel = fLogica.Display_BarButtons(this); 
    contentPane.add(menuPanel, new XYConstraints(0, 0, fLogica.get__app_width(), 30));
    mainPanel = Display_Data_Content();
    contentPane.add(mainPanel, new XYConstraints(0, 30, fLogica.get__app_width(), fLogica.get__app_height()-30));
  } //fin de JbInit
  
  /**
   * Método para crear los componentes del contenido principal
   * @return panel con el contenido principal
   * @throws IOException
   */
  public JPanel Display_Data_Content() throws IOException {
    JPanel pan = new JPanel();
    // These locals share the names of the xYLayout1 and xYLayout2 fields but are separate objects.
    XYLayout xYLayout1 = new XYLayout();
    pan.setLayout(xYLayout1);
    pan.setBackground(fLogica.get__color_barbutton_selectionBackground());
    pan.setPreferredSize(new Dimension(fLogica.get__app_width(), fLogica.get__app_height()));

    JLabel logo1 = new JLabel();
    Constantes.LabelImage(logo1,fLogica.get__imgTitleBar());

    jLabel01 = new JLabel();
    Constantes.LabelTitle(jLabel01, ManejoIdiomas.getTextos(0,43));
    
    JPanel panelform = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    panelform.setLayout(xYLayout2);
    panelform.setBackground(fLogica.get__color_form_background());
    panelform.setPreferredSize(new Dimension(620, 68));
    panelform.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, fLogica.get__color_form_border()));
    
    Constantes.Label(jLabel11, " "+ManejoIdiomas.getTextos(0,44)+":");
    Constantes.TextFieldRequired(importarDesdeTxtFld, "", fLogica.get__maxlongitud_FILENAME(), fLogica.get__filtro_file(), true); // it's required
    
    Constantes.Button(examinarButton, fLogica.get__app_title_buttonExaminar());
    // The load runs as soon as the browse call returns, using whatever path the field then holds;
    // an empty field gives message 78 instead of a load.
    examinarButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
        examinarDisco(e);
        cargarFicheroXML(e);
      }});
    
    Constantes.ButtonImage(ayudaButton, fLogica.get__img_app_button_ayuda());
    ayudaButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
      ayudaButton_actionPerformed(e);
      }});
    
    // tabla con datos de albaranes
    Object[][] moa = new Object[][]{};
    // Column classes are taken from row 0, so the Boolean in column 0 picks a checkbox renderer.
    // When the table is empty, getValueAt throws and Integer.TYPE is returned.
    table= new JTable(moa, columnNames){
      public Class getColumnClass(int column){
        try{ 
          return getValueAt(0, column).getClass();
        }
        catch(Exception e){
          return Integer.TYPE;
        }
      }
    };
    
    // Setting the model rebuilds the columns from defaultModel, so every column setting below must
    // come after this line.
    table.setModel(defaultModel);
    String[] textChkBox = {""};
    JTableMultiRenderer multiRenderer = new JTableMultiRenderer(textChkBox);
    table.getColumnModel().getColumn(0).setMaxWidth(19);
    // Checking the header box writes true into column 0 of every row, and unchecking it writes
    // false; rows added later are not affected.
    table.getColumnModel().getColumn(0).setHeaderRenderer(new JTableCheckBoxHeader (new ItemListener() {
      public void itemStateChanged (ItemEvent e) {
        boolean state = (e.getStateChange() == ItemEvent.SELECTED);
        int numRows = table.getRowCount ();
        if (state) {
          for (int i = 0; i < numRows; i++) {
            table.setValueAt(true,i,0);
          }
        } else {
          for (int i = 0; i < numRows; i++) {
            table.setValueAt(false,i,0);
          }
        }
      }
      
    }));
    // Columns 1 to 3 get fixed widths (90, 80 and 180 pixels), while column 4 keeps whatever width
    // is left.
    table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(Constantes.TextField(
        noExistenVAs,
        "", // text
        false, // required
        false, // display
        fLogica.get__maxlongitud_DEFAULT(),
        fLogica.get__filtro_ALL())));
    table.getColumnModel().getColumn(1).setMaxWidth(90);
    table.getColumnModel().getColumn(1).setMinWidth(90);
    table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(Constantes.TextField(
        noExistenVAs,
        "", // text
        false, // required
        false, // display
        fLogica.get__maxlongitud_DEFAULT(),
        fLogica.get__filtro_ALL())));
    table.getColumnModel().getColumn(2).setMaxWidth(80);
    table.getColumnModel().getColumn(2).setMinWidth(80);
    table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(Constantes.TextField(
        noExistenVAs,
        "", // text
        false, // required
        false, // display
        fLogica.get__maxlongitud_DEFAULT(),
        fLogica.get__filtro_ALL())));
    table.getColumnModel().getColumn(3).setMinWidth(180);
    table.getColumnModel().getColumn(3).setMaxWidth(180);
    table.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(Constantes.TextField(
        noExistenVAs,
        "", // text
        false, // required
        false, // display
        fLogica.get__maxlongitud_DEFAULT(),
        fLogica.get__filtro_ALL())));
    Constantes.Table(table, jScrollPane1);
    
    Constantes.Button(importarButton, fLogica.get__app_title_buttonImportar());
    importarButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
      importarAlbaranes(e);
      }});
    
    Constantes.Button(cancelarButton, fLogica.get__app_title_buttonCancelar());
    cancelarButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
      cancelButton_actionPerformed(e);
      }});
    
    panelform.add(jLabel11, new XYConstraints(17, 0, 100, 20));
    panelform.add(importarDesdeTxtFld, new XYConstraints(120, 1, 294, 18));
    panelform.add(examinarButton, new XYConstraints(419, 0, 104, 20));
    
    pan.add(jLabel01, new XYConstraints(92, 21, 300, 19));
    pan.add(logo1, new XYConstraints(85, 0, -1, -1));
    pan.add(panelform, new XYConstraints(85, 55, -1, -1));
    pan.add(jScrollPane1, new XYConstraints(85, 140, 620, 197));
    pan.add(importarButton, new XYConstraints(187, 357, 106, 22));
    pan.add(cancelarButton, new XYConstraints(482, 357, 106, 22));
    pan.add(ayudaButton, new XYConstraints(670, 357, 24, 22));
       
    // Link actualizar PELVEVAN
    JLabelLync lblActualizarPelvevan = new JLabelLync (ManejoIdiomas.getTextos(0,191),ManejoIdiomas.getTextos(0,178));
    // Both link labels sit at y 497, below the buttons at y 357.
    pan.add(lblActualizarPelvevan, new XYConstraints(430, 497, 350, 22));
    
    //Link More Easy pdf!!
    JLabelLync lblMasFacilPdf = new JLabelLync (ManejoIdiomas.getTextos(0,211),ManejoIdiomas.getTextos(0,212),true);
    pan.add(lblMasFacilPdf, new XYConstraints(10, 497, 400, 22));
    
    pan.add(fondo,new XYConstraints(0, 0, -1, -1));
    
    return pan;
  } // fin de Display_Data_Content
  
  /**
   * Método implementado para eventos de ventanas.
   * @param    e: Evento al que tiene que hacer frente
   */
  // Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    // Closing this window ends the whole JVM, not only this frame.
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }  // fin de processWindowEvent
  
  /* ------------------------------------------------- */
  /**
   * Llama al método de examinar del nivel lógico
   * @param    e: Parámetro del evento
   */
  void examinarDisco(ActionEvent e) {
    fLogica.examinarDisco(this,importarDesdeTxtFld);
  } // fin de examinarDisco
  
  /**
   * Carga el fichero XML seleccionado.
   * @param    e: Parámetro del evento
   */
  void cargarFicheroXML (ActionEvent e) {
    // An empty path shows message 78 and leaves the table and the loaded state as they were.
    if (importarDesdeTxtFld.getText().equals("" ))
    {
      String msg = ManejoIdiomas.getTextos(0,78);
      fLogica.mensajeDialog_openAction(this,msg,ManejoIdiomas.getTextos(1,2));
      return;
    }
    /* Comprobamos que realmente el fichero Importado existe */
    if (!(new File(importarDesdeTxtFld.getText())).exists())
    {
      // A path that does not exist shows message 122, again without touching the table.
      String msg = ManejoIdiomas.getTextos(0,122);
      fLogica.mensajeDialog_openAction(this,msg,ManejoIdiomas.getTextos(1,2));
      return;
    }
    
    setCursor(Constantes.waitCursor);
    // A fresh engine drops any document added by an earlier load.
    engine = fLogica.restartEngine();

    String[] prods = null;
    String[] fechaD = null;
    String[] fechaM = null;
    String[] fechaA = null;
    String[] fechaH = null;
    String[] fechaMin = null;
    String[] nrCliente = null;
    String[] cliente = null;
    
    try {
      // Rows are removed from last to first so the remaining indices stay valid during the loop.
      int rows = ((DefaultTableModel) table.getModel()).getRowCount();
      for(int i = rows - 1; i > -1; i--) {
        ((DefaultTableModel) table.getModel()).removeRow(i);
      }
      ((JTableCheckBoxHeader)table.getColumnModel().getColumn(0).getHeaderRenderer()).setSelected(true);
      table.getTableHeader().repaint();
      String rutaFicheroInOriginal = importarDesdeTxtFld.getText();
      
      // The path of an earlier load is dropped, so a file that is neither XML nor convertible
      // text fails to load instead of listing the earlier file again.
      rutaFicheroIn = "";
      // Reset before each attempt so that only a successful text conversion in this load marks the
      // file for deletion.
      isImportarTexto = false;
      try {
       // Plain XML is tried first; if addDocument throws, the file is treated as text and
       // converted.
       engine.addDocument(rutaFicheroInOriginal);
       rutaFicheroIn = rutaFicheroInOriginal;
       isImportarTextoResumido = false;
      } catch (Exception e1) {
       // Comprobamos si no es un XML sino un TXT 
       System.out.println("ImportarAlbaranes() :: Exception tipo XML");
       // The detailed conversion is tried first. If it returns an empty string, rutaFicheroIn
       // stays empty and the engine is given that empty path.
       boolean detail = true;  
       String rutaFicheroOut = XMLDataWriter.ImportarTextoNE(rutaFicheroInOriginal, detail);
       if (!rutaFicheroOut.equals("")) {
         rutaFicheroIn = dirApp+"/"+rutaFicheroOut;
         isImportarTexto = true;
       }
       
       engine = fLogica.restartEngine();
       engine.addDocument(rutaFicheroIn);
       
       prods = engine.importarProd();
       fechaD = engine.importarFechaD();
       // Unequal counts of products and days mean the detailed conversion did not give whole
       // records, so the summarised conversion is tried and the result is marked so that it can be
       // listed but not imported.
       if (prods.length != fechaD.length) {
         System.out.println("ImportarAlbaranes() :: Exception tipo Texto Detallado");
         detail = false;   
         rutaFicheroOut = XMLDataWriter.ImportarTextoNE(rutaFicheroInOriginal, detail);
         if (!rutaFicheroOut.equals("")) {
           rutaFicheroIn = dirApp+"/"+rutaFicheroOut;
           isImportarTexto = true;
           isImportarTextoResumido = true;
         }
        engine = fLogica.restartEngine();
        engine.addDocument(rutaFicheroIn);
       } else {
         isImportarTextoResumido = false;
       }
      }
      
      // These arrays run in parallel: index i in each one belongs to the same record, which is
      // also table row i.
      prods = engine.importarProd();
      fechaD = engine.importarFechaD();
      fechaM = engine.importarFechaM();
      fechaA = engine.importarFechaA();
      fechaH = engine.importarFechaH();
      fechaMin = engine.importarFechaMin();
      // Unequal lengths leave the table empty and show message 79.
      if (prods.length == fechaD.length) { // importación correcta
        for (int i=0; i<prods.length; i++) {
          ((DefaultTableModel) table.getModel()).addRow(new Vector[5]);
          table.setValueAt(true,i,0);
          
          // The text takes the form DD/MM/YYYY hh:mm, and crearNE cuts it at fixed positions. Each
          // part must therefore have exactly two, two, four, two and two characters, or crearNE
          // reads the wrong characters or throws.
          String fecha = fechaD[i]+ "/" + fechaM[i]+ "/" + fechaA[i];
          // A missing or empty hour or minute becomes 00:00, which keeps the string at the 16
          // characters that crearNE slices.
          if (fechaH.length <= i || fechaMin.length <= i || "".equals(fechaH[i]) || "".equals(fechaMin[i])) {
            fecha = fecha + " " + "00:00";
          } else {
            fecha = fecha + " " + (fechaH[i] + ":" + fechaMin[i]);
          }
          
          table.setValueAt(fecha,i,1); // Fecha de Creación del Alarán
          // The row index, as a string, is the record id passed to the engine. crearNE uses the
          // row index the same way, so rows must stay in load order.
          table.setValueAt(engine.importarNrCli(String.valueOf(i)),i,2); // user number
          table.setValueAt(engine.importarCli(String.valueOf(i)),i,3);
          String destino = engine.importarDestino(String.valueOf(i));
          try {
            // The destination code is flipped, so "0" becomes "1" and "1" becomes "0"; text that
            // is not a number falls back to "1". crearNE flips it without any fallback.
            destino = String.valueOf(1-Integer.parseInt(destino));
          }catch (Exception e1) {
            destino = String.valueOf(1);
          }
          table.setValueAt(engine.getProductCode2Name(prods[i],destino),i,4);
        }
      } else {
        setCursor(Constantes.defCursor);
        String msg = ManejoIdiomas.getTextos(0,79);
        fLogica.mensajeDialog_openAction(this,msg,ManejoIdiomas.getTextos(1,2));
      }
    } catch (Exception e1) {
     setCursor(Constantes.defCursor);
     e1.printStackTrace ();
     String msg = ManejoIdiomas.getTextos(0,79);
     fLogica.mensajeDialog_openAction(this,msg,ManejoIdiomas.getTextos(1,2));
    }
    // Reached after the success branch and after both error branches, so the wait cursor is always
    // cleared when this method returns normally past the early checks.
    setCursor(Constantes.defCursor);
  } // fin de cargarFicheroXML
  
  /**
   * Limpia la tabla con los albaranes seleccionados.
   * @param    e: Parámetro del evento
   */
  void cancelButton_actionPerformed(ActionEvent e) {
    // Only resets the form and table; the window stays open.
    initImportarFrame();
  } // fin de cancelButton_actionPerformed
  
  /**
   * Mensaje con información de ayuda.
   * @param    e: Parámetro del evento
   */
  void ayudaButton_actionPerformed(ActionEvent e) {
    String msgTitle = ManejoIdiomas.getTextos(3,3);
    String msg = ManejoIdiomas.getTextos(2,3);
    
    JDialogAyuda msgDialog = new JDialogAyuda(fLogica,this,ManejoIdiomas.getTextos(0,2),
        msgTitle,true,msg,ManejoIdiomas.getTextos(1,2),"");
    // The dialog is centred after its size is limited to the screen, so for a 1280x800 screen and
    // a 400x300 dialog it is placed at (440, 250).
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
  } // fin de ayudaButton_actionPerformed
  
  /**
   * Calcula el espacio disponible y lo muestra en un dialogo
   * @param    e: Parámetro del evento
   */
  void mostrarEspacioDisponible(ActionEvent e) {
    fLogica.mostrarEspacioDisponible(this);
  } // fin de mostrarEspacioDisponible
  
  /**
   * Importa a la base de datos los ficheros XML de los albaranes seleccionados.
   * @param    e: Parámetro del evento
   */
  void importarAlbaranes(ActionEvent e) {
    setCursor(Constantes.waitCursor);
    importarButton.setCursor(Constantes.waitCursor);
    try {
      
      // Comprobamos que realmente el fichero Importado existe
      if (rutaFicheroIn.equals("")) {
        setCursor(Constantes.defCursor);
        importarButton.setCursor(Constantes.handCursor);
        String msg = ManejoIdiomas.getTextos(0,78);
        fLogica.mensajeDialog_openAction(this,msg,ManejoIdiomas.getTextos(1,2));
        return;
      }
      if (!(new File(rutaFicheroIn)).exists()) {
        setCursor(Constantes.defCursor);
        importarButton.setCursor(Constantes.handCursor);
        String msg = ManejoIdiomas.getTextos(0,122);
        fLogica.mensajeDialog_openAction(this,msg,ManejoIdiomas.getTextos(1,2));
        return;
      }
      
      // A file that was only converted in summarised form is refused, even when its rows are
      // listed.
      if (isImportarTextoResumido) {
        setCursor(Constantes.defCursor);
        importarButton.setCursor(Constantes.handCursor);
        String msg = ManejoIdiomas.getTextos(0,82);
        fLogica.mensajeDialog_openAction(this,msg,ManejoIdiomas.getTextos(1,2));
        return;        
      }
      
      // Reloading from rutaFicheroIn makes crearNE read from the same file whose rows fill the
      // table.
      engine = fLogica.restartEngine();
      engine.addDocument(rutaFicheroIn);
      
      int numRows = table.getRowCount();
      int selectedNumRows = 0;
      for (int i=0; i<numRows; i++) {
        // The identity check works because autoboxing true in setValueAt gives Boolean.TRUE.
        if(table.getValueAt(i,0) == Boolean.TRUE) {
          selectedNumRows++;
        }
      }
      if (selectedNumRows < 1) {
        String msg = ManejoIdiomas.getTextos(0,80);
        fLogica.mensajeDialog_openAction(this,msg,ManejoIdiomas.getTextos(1,2));
        setCursor(Constantes.defCursor);
        importarButton.setCursor(Constantes.handCursor);
        return;
      }
      
      // Creamos array de objetos de tipo NE a registrar
      NotaDeEntrega[] ne_array = new NotaDeEntrega[selectedNumRows];
      NotaDeEntrega nde = null;
      int contador = 0;
      for (int i=0; i<numRows; i++) {
        if(table.getValueAt(i,0) == Boolean.TRUE) {
          nde = new NotaDeEntrega();
          crearNE(nde,i);
          ne_array[contador] = nde;
          contador++;
        }
      }
      
      // Importamos las NEs en la BD
      String id_s = engine.getLastID(); // por si hay ya albaranes ne (suponemos orden correlativo) 
      int id_1 = Integer.parseInt(id_s);
      int len_id = id_s.length();
      for (int i=0; i<selectedNumRows; i++) {
        id_1++;
        XMLDataWriter.RegistrarNE(ne_array[i],fLogica.addZero(id_1,len_id));
      }
      engine =fLogica.restartEngine();
      
      setCursor(Constantes.defCursor);
      importarButton.setCursor(Constantes.handCursor);
      
      String msg = ManejoIdiomas.getTextos(0,81) + selectedNumRows + ManejoIdiomas.getTextos(0,89);
      fLogica.mensajeDialog_openAction(this,msg,ManejoIdiomas.getTextos(1,2));

      // After the success message the form is reset, progress is refreshed, and the view moves to
      // fLogica.iFrame at the location of fLogica.jLast.
      initImportarFrame();
      
      fLogica.actualizarProgreso();
      
      fLogica.jLast.hideFrame();
      fLogica.iFrame.pack();
      fLogica.iFrame.setLocation(fLogica.jLast.getActualLocation());
      fLogica.iFrame.setVisible(true);
      fLogica.jLast.changeFrame(fLogica.iFrame);
    } catch (Exception e5) {
      setCursor(Constantes.defCursor);
      importarButton.setCursor(Constantes.handCursor);
      String msg = ManejoIdiomas.getTextos(0,82);
      fLogica.mensajeDialog_openAction(this,msg,ManejoIdiomas.getTextos(1,2));
    }
    //Eliminar el fichero de caché
    if (isImportarTexto) {
      XMLDataWriter.EliminarFicheroXML(rutaFicheroIn);
    }
    
  } // fin de importarAlbaranes
  
  /**
   * Rellena y registra los datos del Albarán seleccionado.
   * @param    nota: Objeto de tipo Nota de Entrega a registrar
   * @param    idAlbaran: Identificador del albarán seleccionado
   */
  private void crearNE(NotaDeEntrega nota,int idAlbaran) throws Exception {
    // The table row index is used as the record id, matching how cargarFicheroXML filled the rows.
    String id = String.valueOf(idAlbaran);
    String fecha = (String) table.getValueAt(idAlbaran,1);
    // Fixed positions in DD/MM/YYYY hh:mm are reordered to YYYY/MM/DD hh:mm for registration.
    String dia = fecha.substring(0,2);
    String mes = fecha.substring(3,5);
    String anio = fecha.substring(6,10);
    
    String hour = fecha.substring(11,13);
    String minute = fecha.substring(14,16);
    nota.set__fechaRegistro(anio+"/"+mes+"/"+dia+" " + hour + ":" + minute);
    
    nota.set__nrCliente((String) table.getValueAt(idAlbaran,2));
    nota.set__cliente((String) table.getValueAt(idAlbaran,3));
    
    // If destination parsing or any read fails, the failure is passed on, so the caller registers
    // none of the selected notes and reports the import as failed.
    try {
      // The same flip of the destination code as in cargarFicheroXML, but text that is not a
      // number throws here instead of falling back to "1".
      String destino = engine.importarDestino(id);
      destino = String.valueOf(1-Integer.parseInt(destino));
      String provinciaImportada = engine.importarProv(id);
      String provinciaDef = provinciaImportada;
      // Each tariff province is compared with its accented capitals replaced, for example "ÁVILA"
      // becomes "AVILA". When it matches the imported name, the accented form is stored instead;
      // the last match wins, and with no match the imported name is kept.
      String [][] provinciasTarifas = engine.getProvinciasTarifas();
      for (int i=0; i<provinciasTarifas.length; i++) {
        String provinciaComparar = ReemplazarAcentos(provinciasTarifas[i][0]);
        if (provinciaImportada.equals(provinciaComparar)) {
          provinciaDef = provinciasTarifas[i][0];
        }
      }
      nota.set__provincia(provinciaDef);
      // The product is read with the flipped destination code, and several of the reads below take
      // it as an argument, so it must be set first.
      nota.set__producto(engine.importarProd(id,destino));
      nota.set__campana(engine.importarCampana(id));
      nota.set__nrContrato(engine.importarNrContr(id));
      nota.set__tipoFranqueo(engine.importarTipoFr(id));
      nota.set__cif(engine.importarCif(id));
      nota.set__referencia(engine.importarRef(id));
      nota.set__EC(engine.importarEC(id));
      nota.set__nrEC(engine.importarNEC(id));
      nota.set__destino(String.valueOf(1-Integer.parseInt(engine.importarDestino(id))));
      nota.set__Precio(engine.importarPrecio(id));
      nota.set__modalidad(engine.importarModalidad(id,nota.get__producto()));
      nota.set__nrFranqueoPagado(engine.importarNrFrPagado(id));
      nota.set__nrFranqueoConcertado(engine.importarNrFrConcertado(id));
      nota.set__nrFranqueoMaquina(engine.importarNrFrMaquina(id));
      nota.set__nrMaquina(engine.importarNrMaquina(id));
      nota.set__nrLecturaContador(engine.importarLecturaContador(id));
      nota.set__nrEnvios(engine.importarNrEnvios(id,nota.get__producto()));
      // Every product except PUBLICORREO_PLUS reads scope, added values and general
      // classifications. PUBLICORREO_PLUS reads shipment ranges, datas and unit weight instead,
      // with its own readers for weight ranges and classifications.
      if (!Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(nota.get__producto())) {
        nota.set__tramoPeso(engine.importarTramos(id,nota.get__producto()));
        nota.set__ambito(engine.importarAmbitos(id,nota.get__producto()));
        nota.set__clasificacion(engine.importarClasificaciones(id));
        nota.set__valoresA(engine.importarValoresAnadidos(id,nota.get__producto()));
      } else {
        nota.set__tramoPeso(engine.importarTramosPubliPlus(id,nota.get__producto()));
        nota.set__tramoEnvio(engine.importarTramosEnviosPubliPlus(id,nota.get__producto()));
        nota.set__data(engine.importarDatas(id)); // sólo PubliPlus
        nota.set__pesoUnitario(engine.importarPesoUnitario(id)); // sólo PubliPlus
        nota.set__clasificacion(engine.importarClasificacionesPubliPlus(id));
      }
    } catch (Exception e4) {
      e4.printStackTrace ();
      throw e4;
    }
  } // fin de crearNE
  
  
  /**
   * Re inicializa el formulario a su estado inicial.
   */
  void initImportarFrame() {
    // Clears the path field and the loaded state, so a new load is needed before the next import.
    importarDesdeTxtFld.setText("");
    rutaFicheroIn = "";
    isImportarTexto = false;
    // Clears the cache of files converted from text.
    XMLDataWriter.LimpiarCacheImportarTexto();
    
    // Limpiamos la tabla para la nueva importación
    try {
      int num_rows = table.getRowCount();
      // Rows are removed from last to first so the remaining indices stay valid.
      for (int r=num_rows-1; r>=0; --r) {
        ((DefaultTableModel)table.getModel()).removeRow(r);
      }
    } catch (Exception e) {}
    
    // Images and bar buttons are reloaded only when Constantes flags it, and the flag is then
    // cleared so the reload happens once.
    if(Constantes.get__necesarioRecargarImagenes()) {
      fLogica.recargarAllImages();
      fLogica.enableAllBarButtons();
      Constantes.set__necesarioRecargarImagenes(false);
    } 
    
    // Runs fLogica.exportarMI_actionPerformed with a null event when
    // Constantes.get__enablednumAlbaranesMaximo() is false.
    if(!Constantes.get__enablednumAlbaranesMaximo()) {
      fLogica.exportarMI_actionPerformed(null);  
    } 
    
  } // fin de initImportarFrame 
  
  
  /**
   * Reemplaza caracteres del texto por vocales mayúsculas.
   * 
   * @param texto texto original
   * @return el texto con los caracteres reemplazados
   */
  public static String ReemplazarAcentos(String texto){
    // Only the five uppercase vowels with an acute accent are replaced; lowercase letters and all
    // other characters are left as they are.
    String textoCambiado = texto;

    textoCambiado = textoCambiado.replace('\u00c1', 'A');
    textoCambiado = textoCambiado.replace('\u00c9', 'E');
    textoCambiado = textoCambiado.replace('\u00cd', 'I');
    textoCambiado = textoCambiado.replace('\u00d3', 'O');
    textoCambiado = textoCambiado.replace('\u00da', 'U');

    return textoCambiado;
  }


  
  
} // fin de clase JFrameImportarAlbaranes
