/*
 * Shows one stored NotaDeEntrega as a read-only detail screen, with a form of fields above a table
 * that has one row per shipment line, and lets the user modify, print, delete or copy it. setData
 * fills every field and rebuilds the table, turning stored codes into display names through the
 * XMLQueryEngine that jbInit takes from the LogicaPELVEVAN instance. The button handlers switch to
 * the register or consult frames held by that instance and track the current window through
 * fLogica.jLast. Printing runs NubeDePuntos for a barcode, adaptNE for a copy that carries
 * descriptions, XMLDataWriter for the print XML, and then an XSL-FO transform through FOP into a
 * PDF that is opened with the desktop's default application. setLastConsultar or setLastRegistrar
 * decides which buttons appear, and setData must run before any handler, because the constructor
 * only stores an empty note.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolTip;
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
import org.apache.fop.configuration.Configuration;
import org.apache.fop.messaging.MessageHandler;

/**
 * Every handler reads the note held in ne, and that note is replaced only by setData, so the
 * buttons act on whatever note was last passed there.
 */
public class JFrameDetalleAlbaranes extends JFrame {

  //Datos por defecto a cargar
  JTextField contratoLbl = new JTextField();
  /**
   * These text fields are styled by Constantes.LabelData and start empty; setData writes the
   * note's values into them.
   */
  JTextField nrClienteLbl = new JTextField();
  JTextField clienteLbl = new JTextField();
  JTextField cifLbl = new JTextField();
  JTextField nrECLbl = new JTextField();
  JTextField ECLbl = new JTextField();
  JTextField firmaLbl = new JTextField();
  JTextField codigoLbl = new JTextField();
  JTextField referenciaLbl = new JTextField();
  JTextField tipoFranqueoLbl = new JTextField();
  JTextField destinoLbl = new JTextField();
  JTextField productoLbl = new JTextField();
  /**
   * A JTextArea rather than a field, because the joined modality descriptions can run long; it is
   * placed 35 px high so that it can wrap onto a second line.
   */
  JTextArea modalidadLbl = new JTextArea();
  JTextField campanaLbl = new JTextField();

  /**
   * nrFMLbl and nrFCLbl sit on exactly the same spot in the form; setData shows at most one of
   * them, depending on the franking type.
   */
  JTextField nrFMLbl = new JTextField();
  JTextField nrFCLbl = new JTextField();
  JTextField maquina_contadorLbl= new JTextField();

  JTextField nrObjetosLbl = new JTextField();
  JTextField PVPAlbaranLbl = new JTextField();

  JToolTip toolTip = new JToolTip();
  /**
   * This one field is handed to Constantes.TextField for every column editor, so all five
   * DefaultCellEditors wrap the same component.
   */
  JTextField noExistenVAs = new JTextField();

  //Etiquetas
  JLabel jLabel01 = new JLabel();

  JLabel jLabel11 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JLabel jLabel21 = new JLabel();
  JLabel jLabel22 = new JLabel();
  JLabel jLabel31 = new JLabel();
  JLabel jLabel32 = new JLabel();
  JLabel jLabel33 = new JLabel();
  JLabel jLabel41 = new JLabel();
  JLabel jLabel42 = new JLabel();
  JLabel jLabel51 = new JLabel();
  JLabel jLabel52 = new JLabel();
  JLabel jLabel61 = new JLabel();
  JLabel jLabel62 = new JLabel();
  JLabel jLabel71 = new JLabel();
  JLabel jLabel72 = new JLabel();
  JLabel jLabel81 = new JLabel();
  JLabel jLabel82 = new JLabel();
  JLabel jLabel83 = new JLabel();
  JLabel fondo = new JLabel();

  JButton modificarButton = new JButton();
  JButton imprimirButton = new JButton();
  JButton eliminarButton = new JButton();
  JButton volverButton = new JButton();
  JButton creaOtroButton = new JButton();
  JButton ayudaButton = new JButton();

  //Tabla
  JScrollPane jScrollPane1 = new JScrollPane();

  /**
   * Created with 4 columns, but setColumnIdentifiers resizes the model to match the names array,
   * so with five names it ends up with 5 columns and no rows.
   */
  DefaultTableModel defaultModel = new DefaultTableModel(0,4);

  /**
   * The header texts are fetched from ManejoIdiomas when the frame is constructed, so a language
   * change afterwards does not relabel this table.
   */
  String[] columnNames = {
     ManejoIdiomas.getTextos(0,25),
     ManejoIdiomas.getTextos(0,26),
     ManejoIdiomas.getTextos(0,27),
     ManejoIdiomas.getTextos(0,28),
     ManejoIdiomas.getTextos(0,29)};

  JTable table = new JTable();

  //Datos para comunicación entre ventanas
  JFrameConsultaAlbaranes cFr; //"Last Consultar"
  JFrameRegistroAlbaranes rFr; //"Last Registrar"
  NotaDeEntrega ne;
  LogicaPELVEVAN fLogica;

  //Propios de JFrame
  JPanel contentPane = new JPanel();
  JPanel menuPanel = new JPanel();
  JPanel mainPanel = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  XYLayout xYLayout4 = new XYLayout();

  /**
   * Set in jbInit from fLogica.getEngine(); setData and adaptNE use it to turn every stored code
   * into a display name or a code fragment.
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
  //Poner cursores
  Cursor defCursor =  new Cursor(Cursor.DEFAULT_CURSOR);
  Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);

  /**
   * Starts from an empty NotaDeEntrega and builds the whole UI; any exception is only printed,
   * which can leave a half-built frame behind.
   */
  public JFrameDetalleAlbaranes(LogicaPELVEVAN pre) {
    try {
        ne = new NotaDeEntrega();
        fLogica= pre;
        jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception  {
    //Posición abosluta para situar los JTextField y JLabel (detalles)
    contentPane.setLayout(xYLayout4);

    //Aendiendo al directorio de la aaplicación
    String dirApp = new File(".").getCanonicalPath();
    Configuration.put("baseDir", dirApp);
    // Runs before getEngine is read, so that the engine taken on the next line is the one fLogica
    // holds once this call has returned.
    fLogica.build_Presentacion(this);
    //Recupera el XMLQueryEngine que se creó al comienzo
    engine = fLogica.getEngine();
    setIconImage(Toolkit.getDefaultToolkit().getImage(fLogica.get__iconURL()));
    Constantes.LabelImage(fondo,fLogica.get__img_app_background());
    fondo.setOpaque(false);
    getContentPane().add(contentPane,BorderLayout.CENTER);
    //Poner barra de botones
    menuPanel= fLogica.Display_BarButtons(this);
    contentPane.add(menuPanel, new XYConstraints(0, 0, fLogica.get__app_width(), 30));

    //Poner pantalla central
    mainPanel=Display_Data_Content();
    contentPane.add(mainPanel, new XYConstraints(0, 30 ,fLogica.get__app_width(), fLogica.get__app_height()-30));
  }

  /**
   * Display_Data_Content
   *
   * @return JPanel
   * @throws IOException
   * @throws Exception
   */
  public JPanel Display_Data_Content () throws IOException,Exception
  {
    //Panel con los datos del albaranes
    JPanel contentPane = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    contentPane.setLayout(xYLayout1);
    contentPane.setBackground(fLogica.get__color_barbutton_selectionBackground());
    contentPane.setPreferredSize(new Dimension(fLogica.get__app_width(), fLogica.get__app_height()));

    JLabel logo1 = new JLabel();
    Constantes.LabelImage(logo1,fLogica.get__imgTitleBar());

    jLabel01= new JLabel();
    Constantes.LabelTitle(jLabel01, ManejoIdiomas.getTextos(0,49));

    JPanel panelform = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    panelform.setLayout(xYLayout2);
    panelform.setBackground(fLogica.get__color_form_background());
    // Fixed at 620 px wide, the same width later given to the table's scroll pane, and both start
    // at x=85, so their edges line up.
    panelform.setPreferredSize(new Dimension(620, 227));
    panelform.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, fLogica.get__color_form_border()));

    //Labels
    Constantes.Label(jLabel11,  " " + ManejoIdiomas.getTextos(0,12) + ":");
    Constantes.LabelData(contratoLbl, "");

    Constantes.Label(jLabel12,  " " + ManejoIdiomas.getTextos(0,13) + ":");
    Constantes.LabelData(nrClienteLbl, "");

    Constantes.Label(jLabel21,  " " + ManejoIdiomas.getTextos(0,14) + ":");
    Constantes.LabelData(clienteLbl, "");

    Constantes.Label(jLabel22,  " " + ManejoIdiomas.getTextos(0,98) + ":");
    Constantes.LabelData(cifLbl, "");

    Constantes.Label(jLabel31,  " " + ManejoIdiomas.getTextos(0,15) + ":");
    Constantes.LabelData(nrECLbl, "");

    Constantes.Label(jLabel32,  " " + ManejoIdiomas.getTextos(0,16) + ":");
    Constantes.LabelData(ECLbl, "");

    Constantes.Label(jLabel33,  " " + ManejoIdiomas.getTextos(0,123) + ":");
    Constantes.LabelData(firmaLbl, "");

    Constantes.Label(jLabel41,  " " + ManejoIdiomas.getTextos(0,31) + ":");
    Constantes.LabelData(codigoLbl, "");

    Constantes.Label(jLabel42,  " " + ManejoIdiomas.getTextos(0,17) + ":");
    Constantes.LabelData(referenciaLbl, "");

    Constantes.Label(jLabel51,  " " + ManejoIdiomas.getTextos(0,18) + ":");
    Constantes.LabelData(tipoFranqueoLbl, "");

    Constantes.Label(jLabel52,  " " + ManejoIdiomas.getTextos(0,19) + ":");
    Constantes.LabelData(destinoLbl, "");

    Constantes.Label(jLabel61,  " " + ManejoIdiomas.getTextos(0,20) + ":");
    Constantes.LabelData(productoLbl, "");

    Constantes.Label(jLabel62,  " " + ManejoIdiomas.getTextos(0,23) + ":", false);
    Constantes.LabelData(nrFMLbl, "", false);
    Constantes.LabelData(nrFCLbl, "", false);

    Constantes.Label(jLabel71,  " " + ManejoIdiomas.getTextos(0,24) + ":");
    modalidadLbl.setLineWrap(true);
    modalidadLbl.setWrapStyleWord(true);
    Constantes.TextArea(modalidadLbl, modalidadLbl.getText(),
                        jScrollPane1,
                        true, true, false, new Color(97, 101, 103), Color.white);

    Constantes.Label(jLabel83,  " " + ManejoIdiomas.getTextos(0,193) + ":");
    Constantes.LabelData(campanaLbl, "");

    Constantes.Label(jLabel72,  " " + ManejoIdiomas.getTextos(0,21) + ":", false);
    Constantes.LabelData(maquina_contadorLbl, "", false);

    Constantes.Label(jLabel81,  " " + ManejoIdiomas.getTextos(0,50) + ":");
    Constantes.LabelData(nrObjetosLbl, "");

    //Estos no se tiene en cuenta para el resumen de un albaran guardado en una NE o en la BBDD
    jLabel31.setVisible(false);
    nrECLbl.setVisible(false);
    jLabel32.setVisible(false);
    ECLbl.setVisible(false);

    //Crear la tabla
    Object [][] moa = { {"", "", "", "", ""} }; // dataVector = moa

    this.table = new JTable(moa, columnNames);

    defaultModel.setColumnIdentifiers(this.columnNames);

    this.table.setModel(defaultModel);

    // These editors are attached to the columns of the initial model; setData later swaps in new
    // models, and with JTable's default autoCreateColumnsFromModel the columns are then rebuilt
    // without them.
    this.table.setCellSelectionEnabled(false);
    this.table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(Constantes.TextField(noExistenVAs, "", true, true, false, fLogica.get__maxlongitud_DEFAULT(),fLogica.get__filtro_ALL())));
    // Caps the first column (shipment count) at 70 px so that the name columns get most of the
    // width.
    this.table.getColumnModel().getColumn(0).setMaxWidth(70);
    this.table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(Constantes.TextField(noExistenVAs, "", true, true, false, fLogica.get__maxlongitud_DEFAULT(),fLogica.get__filtro_ALL())));
    this.table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(Constantes.TextField(noExistenVAs, "", true, true, false, fLogica.get__maxlongitud_DEFAULT(),fLogica.get__filtro_ALL())));
    this.table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(Constantes.TextField(noExistenVAs, "", true, true, false, fLogica.get__maxlongitud_DEFAULT(),fLogica.get__filtro_ALL())));
    this.table.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(Constantes.TextField(noExistenVAs, "", true, true, false, fLogica.get__maxlongitud_DEFAULT(),fLogica.get__filtro_ALL())));

    Constantes.Table(this.table, jScrollPane1);

    //Botones
    Constantes.Button(modificarButton,fLogica.get__app_title_buttonModificar());
    modificarButton.setToolTipText(ManejoIdiomas.getTextos(3,14));
    modificarButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        modificarAlbaran(e);
      }
    });
    Constantes.Button(imprimirButton,fLogica.get__app_title_buttonImprimir());
    imprimirButton.setToolTipText(ManejoIdiomas.getTextos(3,15));
    imprimirButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        imprimirAlbaran(e);
      }
    });
    Constantes.Button(eliminarButton,fLogica.get__app_title_buttonEliminar());
    eliminarButton.setToolTipText(ManejoIdiomas.getTextos(3,16));
    eliminarButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        eliminarButton_actionPerformed(e);
      }
    });
    Constantes.Button(volverButton,ManejoIdiomas.getTextos(1,2));
    volverButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        volverButton_actionPerformed(e);
      }
    });
    Constantes.Button(creaOtroButton,fLogica.get__app_title_buttonCopiar()); // Permite crear un Albarán nuevo a partir del actual
    creaOtroButton.setToolTipText(ManejoIdiomas.getTextos(0,101));
    creaOtroButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        creaOtroButton_actionPerformed(e);
      }
    });

    Constantes.ButtonImage(ayudaButton,fLogica.get__img_app_button_ayuda());
    ayudaButton.setToolTipText(ManejoIdiomas.getTextos(3,17));
    ayudaButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ayudaButton_actionPerformed(e);
      }
    });
    //Añadir los componentes creados a los paneles
    panelform.add(jLabel11, new XYConstraints(17, 0, 100, 20));
    panelform.add(contratoLbl, new XYConstraints(120, 0, 85, 20));

    // The form has two columns, with labels at x=17 and x=412 and values at x=120 and x=515, and
    // rows 22 px apart inside each group.
    panelform.add(jLabel12, new XYConstraints(412, 22, 100, 20));
    panelform.add(nrClienteLbl, new XYConstraints(515, 22, 85, 20));

    panelform.add(jLabel21, new XYConstraints(17, 22, 100, 20));
    panelform.add(clienteLbl, new XYConstraints(120, 22, 285, 20));

    panelform.add(jLabel22, new XYConstraints(412, 0, 100, 20));
    panelform.add(cifLbl, new XYConstraints(515, 0, 85, 20));

    panelform.add(jLabel31, new XYConstraints(412, 44, 100, 20));
    panelform.add(nrECLbl, new XYConstraints(515, 44, 85, 20));

    panelform.add(jLabel32, new XYConstraints(17, 44, 100, 20));
    panelform.add(ECLbl, new XYConstraints(120, 44, 285, 20));

    panelform.add(jLabel41, new XYConstraints(412, 80, 100, 20));
    panelform.add(codigoLbl, new XYConstraints(515, 80, 85, 20));

    panelform.add(jLabel42, new XYConstraints(17, 80, 100, 20));
    panelform.add(referenciaLbl, new XYConstraints(120, 80, 250, 20));

    panelform.add(jLabel51, new XYConstraints(17, 116, 100, 20));
    panelform.add(tipoFranqueoLbl, new XYConstraints(120, 116, 150, 20));

    panelform.add(jLabel52, new XYConstraints(412, 116, 100, 20));
    panelform.add(destinoLbl, new XYConstraints(515, 116, 80, 20));

    panelform.add(jLabel61, new XYConstraints(17, 138, 100, 20));
    panelform.add(productoLbl, new XYConstraints(120, 138, 285, 20));

    panelform.add(jLabel62, new XYConstraints(412, 138, 100, 20));
    // Both franking number fields share this rectangle on purpose, because setData makes only the
    // one that fits the franking type visible.
    panelform.add(nrFMLbl, new XYConstraints(515, 138, 85, 20));
    panelform.add(nrFCLbl, new XYConstraints(515, 138, 85, 20));

    panelform.add(jLabel71, new XYConstraints(17, 160, 100, 35));
    panelform.add(modalidadLbl, new XYConstraints(117, 160, 290, 35));

    // The campaign label and field sit further left (x=375 and x=467) than the right-hand column,
    // so that the wider 150 px campaign field fits inside the 620 px form.
    panelform.add(jLabel72, new XYConstraints(412, 160, 100, 20));
    panelform.add(campanaLbl, new XYConstraints(467, 196, 150, 20));

    panelform.add(jLabel83, new XYConstraints(375, 196, 90, 20));
    panelform.add(maquina_contadorLbl, new XYConstraints(515, 160, 85, 20));

    panelform.add(jLabel81, new XYConstraints(17, 196, 100, 20));
    panelform.add(nrObjetosLbl, new XYConstraints(120, 196, 120, 20));

    panelform.add(jLabel82, new XYConstraints(412, 196, 100, 20));

    contentPane.add(jLabel01, new XYConstraints(92, 21, 300, 19));
    contentPane.add(logo1, new XYConstraints(85, 0, -1, -1));
    contentPane.add(panelform, new XYConstraints(85, 55, -1, -1));
    contentPane.add(jScrollPane1, new XYConstraints(85, 310,  620, 107));
    // The action buttons are spaced 143 px apart (115, 258, 401, 544); volverButton and
    // creaOtroButton share x=544 because setLastConsultar and setLastRegistrar never show both.
    contentPane.add(modificarButton, new XYConstraints(115, 439, 106, 22));
    contentPane.add(eliminarButton, new XYConstraints(258, 439, 106, 22));
    contentPane.add(imprimirButton, new XYConstraints(401, 439, 106, 22));
    contentPane.add(volverButton, new XYConstraints(544, 439, 106, 22));
    contentPane.add(creaOtroButton, new XYConstraints(544, 439, 106, 22));
    //No se podrá guardar nigún Albarán desde cualquier sesión
    creaOtroButton.setEnabled(Constantes.get__enablednumAlbaranesMaximo());
    contentPane.add(ayudaButton, new XYConstraints(670, 439, 24, 22));
    // Added last so that it paints underneath everything else, since Swing paints components added
    // earlier on top of those added later.
    contentPane.add(fondo, new XYConstraints(0, 0, -1, -1));
    return contentPane;
  }

  //Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }

  /**
   * Passes the same note object (not a copy) to the register frame and lowers the global note
   * count by one before switching. The new frame is shown before this one is hidden, so at no
   * moment are both hidden, and changeFrame then records the register frame as the current one.
   */
  void modificarAlbaran(ActionEvent e) {
    //Cambia a la pantalla de Modificar
    setCursor(Constantes.waitCursor);
    modificarButton.setCursor(Constantes.waitCursor);
    System.out.println("modificarAlbaran setData:"+ne);
    fLogica.rFrame.setData(ne);
    fLogica.rFrame.volverButton.setVisible(true);//Para dejar siempre visible
    Constantes.Button(fLogica.rFrame.cancelButton, fLogica.get__app_title_buttonCancelar());
    // Image reload and button re-enabling run only once per raised flag, which is cleared right
    // after; the same block appears in every navigation handler.
    if (Constantes.get__necesarioRecargarImagenes()){
            fLogica.recargarAllImages();
            //Ponerlos en el orden adecuado de Log in
            fLogica.enableAllBarButtons();
            Constantes.set__necesarioRecargarImagenes(false);
    }

    Constantes.add__numAlbaranesTotal(-1);//Decrementa 1 el numero de albaranes total
    fLogica.rFrame.pack();
    //Poner la ventana en el lugar que ya estaba
    fLogica.rFrame.setLocation(fLogica.jLast.getActualLocation());
    setCursor(Constantes.defCursor);
    modificarButton.setCursor(Constantes.handCursor);
    fLogica.rFrame.setVisible(true);
    fLogica.jLast.hideFrame();
    fLogica.jLast.changeFrame(fLogica.rFrame);
  }

  /**
   * Builds a PDF for the current note and opens it. A timestamp (pattern yyyyMMdd_HHmmss, 15
   * characters) ties together the barcode, the temporary image and the PDF name. Failures are
   * printed and the method goes on to the next step, and the cursors are always restored at the
   * end.
   */
  void imprimirAlbaran(ActionEvent e) {
    setCursor(Constantes.waitCursor);
    imprimirButton.setCursor(Constantes.waitCursor);

    NotaDeEntrega nde= new NotaDeEntrega();

    //Para crear un timestamp
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
    Date fecha = new Date(System.currentTimeMillis());
    String timeStamp = sdf.format(fecha);

    //Crear la Nube de puntos
    String uid_unico;

    //Generar CB
    String retorno;
    String uid = null;
    String cbarras = null;
    try {

            uid_unico= NubeDePuntos.CrearNubeDePuntos(this.ne, timeStamp, fLogica.get__version_PELVEVAN());
            retorno= NubeDePuntos.CrearCodigoBarras( uid_unico, timeStamp, fLogica.get__version_PELVEVAN() );
            // The barcode step returns "uid__barcode", which is split on the double underscore. If
            // either NubeDePuntos call throws, uid and cbarras stay null and the XML is still
            // generated with those nulls.
            String[] split=retorno.split("__");
            uid=split[0];
            cbarras=split[1];

    } catch (Exception err){
      err.printStackTrace();
    }
    //Convertir la ne en un albaran para imprimir datos
    nde= adaptNE(this.ne);
    // The transform further down always reads impresion/xml/ImprimirNE.xml under the working
    // directory, not anything returned by this call.
    XMLDataWriter.GenerarXMLImpresion(nde, timeStamp, uid, cbarras);

    // The catch is empty, so if the canonical path fails, dirApp stays null and every path built
    // below begins with the text "null".
    String dirApp=null;
    try {
      dirApp=new File(".").getCanonicalPath();
    } catch (Exception e1) {
    }

    String nombreReferencia="";
    // The reference is appended only when it is present; for example, "A/B" becomes the suffix
    // "_A/B", and the replace calls below strip the slashes to "_AB" so that the PDF name cannot
    // add folder levels.
    if(this.ne.get__referencia()!=null && !this.ne.get__referencia().isEmpty())nombreReferencia="_"+this.ne.get__referencia();

    System.out.println("dirApp :"+dirApp);

    String pdfDir=dirApp+File.separator+"albaranes"+File.separator+"pdf"+File.separator;
    String imgDir=dirApp+File.separator+"imgs"+File.separator;
    String pdfName=pdfDir+"Albaran_Correos_"+timeStamp+nombreReferencia.replace("/", "").replace("\\", "")+".pdf";

    System.out.println("pdfDir :"+pdfDir);
    System.out.println("imgDir :"+imgDir);
    System.out.println("pdfName :"+pdfName);

    try {
      // The stylesheet name is put together in parts: a language prefix for idioma 1 to 4 (none
      // otherwise), the base name, "_FM" for machine franking and "_short" for fewer than 3 line
      // entries. For example, idioma 2 with machine franking and 2 entries gives
      // EUS_ImpresionAlbaran_FM_short.xsl.
      String xsltName= "";
      if(ManejoIdiomas.idioma==1)xsltName+= "CAT_";
      else if(ManejoIdiomas.idioma==2)xsltName+= "EUS_";
      else if(ManejoIdiomas.idioma==3)xsltName+="GAL_";
      else if(ManejoIdiomas.idioma==4)xsltName+="VAL_";

      xsltName+="ImpresionAlbaran";
      //Franqueo de máquina
      if(this.ne.get__tipoFranqueo().equals(String.valueOf(Constantes.TIPO_PRODUCTO_MAQUINA)))xsltName+="_FM";

      //Dependiendo del número de líneas del albarán...
    if (this.ne.get__nrEnvios().length < 3) xsltName+="_short";

      xsltName+= ".xsl";

      String xlsDir = dirApp+File.separator+"impresion"+File.separator+"xsl"+File.separator;

      File xsltfile=new File(xlsDir+xsltName);
      String xmlDir = dirApp+File.separator+"impresion"+File.separator+"xml"+File.separator;
      File xmlfile=new File(xmlDir+"ImprimirNE.xml");
      File pdffile=new File(pdfName);
      convertXML2PDF(xmlfile, xsltfile,pdffile);

      //Borrar la imagen temporal
      try {
            // deleteOnExit removes the timestamped JPEG only when the JVM ends, not now, so the
            // image stays on disk while the application keeps running.
            File file = new File(imgDir+timeStamp+".jpeg");
            file.deleteOnExit();
        }catch(Exception er) {
            er.printStackTrace();
        }

       } catch (Exception er) {
            er.printStackTrace();
      }

      // Opens the PDF through its file URI with the desktop's default handler; if that fails, only
      // the cursors are reset and nothing is reported to the user.
      try {
        //Abrir el PDF con la aplicación por defecto
        String url = new File(pdfName).toURI().toASCIIString();
        Desktop.getDesktop().browse(new URI(url));
      } catch (Exception ex) {
        setCursor(Constantes.defCursor);
          imprimirButton.setCursor(Constantes.handCursor);
      }

    setCursor(Constantes.defCursor);
    imprimirButton.setCursor(Constantes.handCursor);

  }

    /**
     * Picks the help text by whether creaOtroButton is visible, which tells whether
     * setLastRegistrar (visible) or setLastConsultar (hidden) was called last.
     */
    void ayudaButton_actionPerformed(ActionEvent e) {
    String msgTitle="";
    String msg="";
    if (creaOtroButton.isVisible()){
      msgTitle=ManejoIdiomas.getTextos(3,4);
      msg= ManejoIdiomas.getTextos(2,4);
    } else{
      msgTitle=ManejoIdiomas.getTextos(3,5);
      msg= ManejoIdiomas.getTextos(2,5);
    }

    JDialogAyuda msgDialog = new JDialogAyuda(fLogica, this, ManejoIdiomas.getTextos(0,2), msgTitle,
        true, msg, ManejoIdiomas.getTextos(1,2), "");
    //Centrar la ventana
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
   * Goes back to the consult frame, reusing the current window position; unlike the other
   * navigation handlers, it does not change any cursor.
   */
  void volverButton_actionPerformed(ActionEvent e) {
    //Cambia a la pantalla de Consultar
    if (Constantes.get__necesarioRecargarImagenes()){
            fLogica.recargarAllImages();
            //Ponerlos en el orden adecuado de Log in
            fLogica.enableAllBarButtons();
            Constantes.set__necesarioRecargarImagenes(false);
    }

    fLogica.coFrame.pack();
    //Poner la ventana en el lugar que ya estaba
    fLogica.coFrame.setLocation(fLogica.jLast.getActualLocation());
    fLogica.coFrame.setVisible(true);
    fLogica.jLast.hideFrame();
    fLogica.jLast.changeFrame(fLogica.coFrame);
  }

  /**
   * Delegates to fLogica with this frame passed as the owner.
   */
  void mostrarEspacioDisponible(ActionEvent e) {
    fLogica.mostrarEspacioDisponible(this);
  }

  /**
   * Clearing codigoInterno changes the very note this frame holds, which is also the object handed
   * to the register frame, so this screen's note loses its code too.
   */
  void creaOtroButton_actionPerformed(ActionEvent e) {
    //Cambia a la pantalla de Registrar
    setCursor(Constantes.waitCursor);
    creaOtroButton.setCursor(Constantes.waitCursor);

    //La ne actual no debe tener código interno para q cree uno nuevo
     this.ne.set__codigoInterno("");

    if (Constantes.get__necesarioRecargarImagenes()){
            fLogica.recargarAllImages();
            //Ponerlos en el orden adecuado de Log in
            fLogica.enableAllBarButtons();
            Constantes.set__necesarioRecargarImagenes(false);
    }

    fLogica.rFrame.setData(this.ne);
    fLogica.rFrame.pack();
    //Poner la ventana en el lugar que ya estaba
    fLogica.rFrame.setLocation(fLogica.jLast.getActualLocation());
    setCursor(Constantes.defCursor);
    creaOtroButton.setCursor(Constantes.handCursor);
    fLogica.rFrame.setVisible(true);
    fLogica.jLast.hideFrame();
    fLogica.jLast.changeFrame(fLogica.rFrame);
  }

  /**
   * The dialog is modal, so get__returnValue can be read right after the call returns. On a
   * confirmed, successful delete, the register frame receives a new empty note; if the delete
   * fails, an error message is shown and the view stays here.
   */
  void eliminarButton_actionPerformed(ActionEvent e) {
      //Ventana modal para confirmar eliminació del Albaran
      String msg = fLogica.get__app_title_mensajeEliminarNE(this.ne.get__codigoInterno());
      fLogica.mensajeDialog_openAction(this,msg,fLogica.get__app_title_buttonContinuar(),fLogica.get__app_title_buttonCancelar());
      boolean action= fLogica.get__returnValue();
      if (action) {
        //Para borrar la NE del Albaran del HashMap y del XML
        boolean result= XMLDataWriter.EliminarNE(this.ne, this.ne.get__codigoInterno());
        if (result){ //Ir a la ventana para registrar un Albaran
          fLogica.rFrame.setData(new NotaDeEntrega());
    if (Constantes.get__necesarioRecargarImagenes()){
            fLogica.recargarAllImages();
            //Ponerlos en el orden adecuado de Log in
            fLogica.enableAllBarButtons();
            Constantes.set__necesarioRecargarImagenes(false);
   }
          fLogica.rFrame.pack();
          //Poner la ventana en el lugar que ya estaba
          fLogica.rFrame.setLocation(fLogica.jLast.getActualLocation());
          fLogica.rFrame.setVisible(true);
          fLogica.jLast.hideFrame();
          fLogica.jLast.changeFrame(fLogica.rFrame);

        }else{ //Mostrar mensaje de error
          msg = fLogica.get__app_title_mensajeErrorEliminarNE();
          fLogica.mensajeDialog_openAction(this,msg,fLogica.get__app_title_buttonContinuar());
        }
      }
  }

  /**
   * Replaces the held note and redraws every field and the table from it. One try block covers the
   * whole method, so an exception midway leaves the later fields showing the previous note's
   * values.
   */
  void setData(NotaDeEntrega ne) {
    this.ne=ne;

    //Para quitar los puntos decimales del usuario Español
    DecimalFormat decimales= new DecimalFormat("#,###");
    decimales.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.GERMAN));

    try{
      contratoLbl.setText(this.ne.get__nrContrato());
      clienteLbl.setText(this.ne.get__cliente());
      nrECLbl.setText(this.ne.get__nrEC());
      codigoLbl.setText(this.ne.get__codigoInterno());
      nrClienteLbl.setText(this.ne.get__nrCliente());
      cifLbl.setText(this.ne.get__cif());
      ECLbl.setText(this.ne.get__EC());
      firmaLbl.setText(this.ne.get__firma());
      referenciaLbl.setText(this.ne.get__referencia());
      // Only "1" and "0" are mapped to a text; any other value leaves the destination field
      // showing whatever was there before.
      if (this.ne.get__destino().equals("1")) destinoLbl.setText(ManejoIdiomas.getTextos(0,107));
      else if (this.ne.get__destino().equals("0")) destinoLbl.setText(ManejoIdiomas.getTextos(0,106));
      //Cargar el valor correspondiente a cada código
      //desde el XML de los combobox
      engine.getTipoFranqueoName(this.ne.get__tipoFranqueo());
      tipoFranqueoLbl.setText(engine.getTipoFranqueoName(this.ne.get__tipoFranqueo()));
      // Moves the caret to the start so that a name too long for the field shows its beginning
      // rather than its end.
      tipoFranqueoLbl.setCaretPosition(0);
      productoLbl.setText(engine.getProductName(this.ne.get__producto()));
      productoLbl.setCaretPosition(0);
      //Solo se muestra el nr de Franqueo Concertado, o el de la Máquina
      try { //CAJA DE TEXTO UNA U OTRA
        // Any franking type other than the three handled cases, or one that does not parse as an
        // int, leaves the labels as the previous call set them; a parse failure is printed and
        // does not stop the rest of the method.
        switch(Integer.parseInt(this.ne.get__tipoFranqueo())) {
          case Constantes.TIPO_PRODUCTO_PAGADO: //Automático: no se muestra
            jLabel62.setVisible(false);
            nrFCLbl.setVisible(false);
            nrFMLbl.setVisible(false);
            jLabel72.setVisible(false);
            maquina_contadorLbl.setVisible(false);
            break;
          case Constantes.TIPO_PRODUCTO_CONCERTADO: //Concertado
            jLabel62.setVisible(true);
            jLabel62.setText(" " + ManejoIdiomas.getTextos(0,23) + ":");
            nrFCLbl.setText(this.ne.get__nrFranqueoConcertado());
            nrFCLbl.setVisible(true);
            //Para Máquina
            jLabel72.setVisible(false);
            maquina_contadorLbl.setVisible(false);
            //nrFM
            nrFMLbl.setVisible(false);
            break;
          case Constantes.TIPO_PRODUCTO_MAQUINA: //Máquina
            //nrFC
            nrFCLbl.setVisible(false);
            //nrFM
            jLabel62.setVisible(true);
            jLabel62.setText(" " + ManejoIdiomas.getTextos(0,22) + ":");
            // The machine franking amount is shown with a currency sign appended after a space.
            nrFMLbl.setText(this.ne.get__nrFranqueoMaquina() + " \u20ac");
            nrFMLbl.setVisible(true);
            //para Máquina
            jLabel72.setVisible(true);
            maquina_contadorLbl.setText(this.ne.get__nrMaquina());
            maquina_contadorLbl.setVisible(true);
            break;
        }
      } catch(Exception e1) {
        e1.printStackTrace();
      }

      //Modalidades (id), hay que sacar las Descripciones
      String textModalidades="";
      String[] idModalidades= new String[0];
      idModalidades= this.ne.get__modalidad();
      if (idModalidades!= null && idModalidades[0]!=null && !idModalidades[0].equals("")) {
        for(int i=0; i<idModalidades.length; i++) {//Obtener su descripción
          String[] descModalidades= engine.getDescripcionModalidades(idModalidades[i]);
          //Concatenar todas las modalidades
          if (!descModalidades[0].equals("")){
            for (int j=0; j<descModalidades.length; j++){
              textModalidades+= descModalidades[j];
              textModalidades+= ", ";
            } //for para añadir ", " a todas las modalidades
          }

        }
        //cortar los dos últimos carcteres (una vez para toda la concatenación)
        if (textModalidades.length() > 2)
          {textModalidades= textModalidades.substring(0, textModalidades.length()-2); //Hasta -2
          }
        modalidadLbl.setText(textModalidades);
      } else { //Vacío
        modalidadLbl.setText("");
      }

      //Campaña
      if (!this.ne.get__campana().equals("")) {
        campanaLbl.setText(this.ne.get__campana());
        campanaLbl.setVisible(true);
        jLabel83.setVisible(true);
      } else {
        campanaLbl.setText("");
        campanaLbl.setVisible(false);
        jLabel83.setVisible(false);
      }

      //Variables de arrays de cada detalle individual

      String[] nrEnvios= this.ne.get__nrEnvios();

      // Other products get a 5-column table (count, band, scope, classification, added values);
      // the PUBLICORREO_PLUS product gets the 6-column layout built in the else branch.
      if(!Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(this.ne.get__producto())){
      //Crear la tabla
      defaultModel = new DefaultTableModel(0,4);
      defaultModel.setColumnIdentifiers(this.columnNames);
      this.table.setModel(defaultModel);
      Constantes.Table(this.table, jScrollPane1);

      String[] tramos= this.ne.get__tramoPeso();
      String[] ambitos= this.ne.get__ambito(); //Array de String
      String[] clasifica= this.ne.get__clasificacion();
      String[][] vas= this.ne.get__valoresA();
      int rows = ((DefaultTableModel)table.getModel()).getRowCount();

      //Eliminar las filas (una por una, iterativamente) que ya existieran en la tabla, para evitar duplicaciones
      for (int i=rows-1; i>-1; i--) { //Desde el final hacia principio (i--)
        ( (DefaultTableModel) table.getModel()).removeRow(i);
      }
      if(nrEnvios!=null){
        // Recorrer cada fila de datos
        for (int i=0; i<nrEnvios.length; i++) {
          if (!nrEnvios[i].equals("")) {//El campo Nr de Envio no debe estar vacío

            ((DefaultTableModel) this.table.getModel()).addRow(new Vector[5]);

            this.table.setValueAt(" " + decimales.format(Double.parseDouble(nrEnvios[i])), i, 0);

            // Bands, classifications and added values are looked up only when the note has them;
            // for products without them the cells stay empty.
            if (tramos!= null && tramos[0]!=null && !tramos[0].equals("")){ //No es necesario Tramo
              this.table.setValueAt(" " + engine.getTramoName(ne.get__producto(), tramos[i]), i, 1);
            } //Hasta Tramo

            if (ambitos!= null && !ambitos.equals("")){
              this.table.setValueAt(" " + engine.getAmbitoName(ambitos[i]), i, 2);
            }

            if (clasifica!= null && clasifica[0]!=null && !clasifica[0].equals("")){
              this.table.setValueAt(" " + engine.getClasificacionName(clasifica[i]), i, 3);
            }

          if (vas!= null) {

              String s= "";
              // Non-empty added-value codes become names joined by ", ", ending in "."; for
              // example, ["X","","Y"] gives "X, Y." (as names), and no codes give a cell
              // containing a single space.
              for (int j=0; j<vas[i].length; j++){//VA
                if (vas[i][j]!= null && !vas[i][j].equals("")){
                  s+= engine.getVaName(vas[i][j]);
                  s+= ", ";
                }
              } //for

              if (s.length()>2){
                s= s.substring(0, s.length()-2);
                s+= ".";
              }
              this.table.setValueAt(" " + s, i, 4);
            }
          }//Solo si no es "" del NrEnvio
        }
      }
      } //Producto no es 23324
      else {
        //Crear la tabla
        Object[][] moa = {{"", "", "", "", ""}}; // dataVector = moa

        String[] columnNames2 = {ManejoIdiomas.getTextos(0, 199),
                                 ManejoIdiomas.getTextos(0, 25),
                                 ManejoIdiomas.getTextos(0, 26),
                                 ManejoIdiomas.getTextos(0, 200),
                                 ManejoIdiomas.getTextos(0, 201),
                                 ManejoIdiomas.getTextos(0,28)};

        // this.table now points to a new JTable, which Constantes.Table is given together with the
        // same jScrollPane1 used in Display_Data_Content.
        this.table = new JTable(moa, columnNames2);

        // Six columns: shipment band, count, weight band, unit weight, data and classification.
        defaultModel = new DefaultTableModel(0, 6);
        defaultModel.setColumnIdentifiers(columnNames2);
        this.table.setModel(defaultModel);
        Constantes.Table(this.table, jScrollPane1);


        String[] tramosEnvio = this.ne.get__tramoEnvio();
        String[] tramos = this.ne.get__tramoPeso();
        String[] pesoUnitario = this.ne.get__pesoUnitario();
        String[] data = this.ne.get__data();
        String[] clasifica = this.ne.get__clasificacion();
        int rows = ((DefaultTableModel) table.getModel()).getRowCount();

        //Eliminar las filas (una por una, iterativamente) que ya existieran en la tabla, para evitar duplicaciones
        for (int i = rows - 1; i > -1; i--) { //Desde el final hacia principio (i--)
          ((DefaultTableModel) table.getModel()).removeRow(i);
        }
        if (nrEnvios != null) {
          // Recorrer cada fila de datos
          for (int i = 0; i < nrEnvios.length; i++) {
            if (!nrEnvios[i].equals("")) {//El campo Nr de Envio no debe estar vacío

              ((DefaultTableModel) this.table.getModel()).addRow(new Vector[6]);

              if (tramosEnvio != null && tramosEnvio[0] != null && !tramosEnvio[0].equals("")) { //No es necesario Tramo
                this.table.setValueAt(" " + engine.getTramoEnvioName(ne.get__producto(), tramosEnvio[i]), i, 0);
              } //Hasta Tramo


              this.table.setValueAt(" " + decimales.format(Double.parseDouble(nrEnvios[i])), i, 1);


              if (tramos != null && tramos[0] != null && !tramos[0].equals("")) { //No es necesario Tramo
                this.table.setValueAt(" " + engine.getTramoPubliPlusName(ne.get__producto(), tramos[i]), i, 2);
              } //Hasta Tramo


              // Unit weight goes through the same thousands format, so any fractional part is
              // rounded away in the display.
              this.table.setValueAt(" " + decimales.format(Double.parseDouble(pesoUnitario[i])), i, 3);


              if (data != null && !data.equals("")) {
                this.table.setValueAt(" " + engine.getDataName(data[i]), i, 4);
              }


              if (clasifica != null && clasifica[0] != null && !clasifica[0].equals("")) {
                this.table.setValueAt(" " + engine.getClasificacionName(clasifica[i]), i, 5);
              }


            }//Solo si no es "" del NrEnvio
          } //for
        } //Envios != null

      }

      int rowCount = this.table.getRowCount();
      ((DefaultTableModel) table.getModel()).fireTableRowsInserted(rowCount, rowCount);
      //Calcular el número toal de objetos (nrEnvios por unidades)
      if (nrEnvios!= null) { //if hay datos
        int nrObjetos=0;
        for (int i=0; i<nrEnvios.length; i++) {
          if (nrEnvios[i]!= null && !nrEnvios[i].equals("")) nrObjetos+= Integer.parseInt(nrEnvios[i]);
        }

        //Formatear el Total
        DecimalFormat myFormat = new DecimalFormat("#,###"); //Formato separado con puntos y comas
        myFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.GERMAN));
        nrObjetosLbl.setText(myFormat.format(Double.parseDouble(String.valueOf(nrObjetos))));
      }
      //Precio, de momento no se usará
      PVPAlbaranLbl.setText(ne.get__Precio() + " \ufffd");

    } catch(Exception error) {
      error.printStackTrace();
    }
  }

  /**
   * When coming from the consult screen, "back" is offered and "create another" is hidden; the two
   * share one button slot.
   */
  public void setLastConsultar(JFrameConsultaAlbaranes cfr) {
    cFr=cfr;
    rFr=null;
    modificarButton.setVisible(true);
    eliminarButton.setVisible(true);
    imprimirButton.setVisible(true);
    volverButton.setVisible(true);
    creaOtroButton.setVisible(false);
  }

  /**
   * When coming from the register screen, "create another" takes the shared slot and "back" is
   * hidden.
   */
  public void setLastRegistrar(JFrameRegistroAlbaranes rfr) {
    cFr=null;
    rFr=rfr;
    modificarButton.setVisible(true);
    eliminarButton.setVisible(true);
    imprimirButton.setVisible(true);
    creaOtroButton.setVisible(true);
    volverButton.setVisible(false);
  }

  /**
   * The XSLT output is streamed as SAX events straight into FOP's content handler, so the PDF is
   * rendered while the transform runs, without an intermediate FO file. The output stream is
   * closed in finally even if the transform throws, but reset runs only on success.
   */
  private void convertXML2PDF(File xml, File xslt, File pdf)
	throws IOException, FOPException, TransformerException {

		Driver driver = new Driver();
		Logger logger = new ConsoleLogger(ConsoleLogger.LEVEL_INFO);
		driver.setLogger(logger);
                MessageHandler.setScreenLogger(logger);

		driver.setRenderer(Driver.RENDER_PDF);

  	OutputStream out = new FileOutputStream(pdf);

		try {
  		driver.setOutputStream(out);
    	TransformerFactory factory = TransformerFactory.newInstance();
    	Transformer transformer = factory.newTransformer(new StreamSource(xslt));

    	Source src = new StreamSource(xml);
    	Result res = new SAXResult(driver.getContentHandler());
    	transformer.transform(src, res);
		} finally {
    	out.close();
		}
                driver.reset();
}

/**
 * Returns a new note whose codes are replaced by descriptions and which carries an extra per-row
 * detail code. Strings are copied through new String, so a null getter throws, and the partly
 * filled object is returned after the stack trace is printed.
 */
private NotaDeEntrega adaptNE(NotaDeEntrega nota){
  //Tranformar códigos a descripciones
  NotaDeEntrega temp= new NotaDeEntrega();

  try{
        temp.set__producto(new String(this.engine.getProductName(nota.get__producto())));
        temp.set__idProducto(nota.get__idProducto());
        temp.set__tipoFranqueo(new String(nota.get__tipoFranqueo()));
        temp.set__descripcionTipoFranqueo(this.engine.getTipoFranqueoName(nota.get__tipoFranqueo()));
        temp.set__nrFranqueoConcertado(new String(nota.get__nrFranqueoConcertado()));
        temp.set__nrFranqueoMaquina(new String(nota.get__nrFranqueoMaquina()));
        temp.set__nrFranqueoPagado(new String(nota.get__nrFranqueoPagado()));
        // Unlike setData, any value other than "1" falls through to the second text, and the text
        // is upper-cased for printing.
        if (nota.get__destino().equals("1")) temp.set__descripcionDestino(ManejoIdiomas.getTextos(0,107).toUpperCase());
        else temp.set__descripcionDestino(ManejoIdiomas.getTextos(0,106).toUpperCase());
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

        //Modalidades (id), hay que sacar las Descripciones
       String textModalidades="";
       String[] idModalidades= new String[0];
       idModalidades= nota.get__modalidad();
       // modalidadTxt is set only when the first modality id is present; otherwise it keeps the
       // new object's default.
       if (idModalidades!= null && idModalidades[0]!=null && !idModalidades[0].equals("")) {
         for(int i=0; i<idModalidades.length; i++) { //Obtener su descripción

           String[] descModalidades= this.engine.getDescripcionModalidades(idModalidades[i]);
           //Concatenar todas las modalidades
           if (!descModalidades[0].equals("")){
             for (int j=0; j<descModalidades.length; j++){
               textModalidades+= descModalidades[j];
               textModalidades+= ", ";
             } //for para añadir ", " a todas las modalidades
           }

         }
         //cortar los dos últimos carcteres (una vez para toda la concatenación)
         if (textModalidades.length() > 2)
            {textModalidades= textModalidades.substring(0, textModalidades.length()-2); //Hasta -2
            }
         temp.set__modalidadTxt(textModalidades);
       }


         temp.set__destino(new String(nota.get__destino()));
         temp.set__Precio(new String(nota.get__Precio()));
         temp.set__campana(new String(nota.get__campana()));
        // For PUBLICORREO_PLUS, each row's detail code is the weight-band code, then the data
        // code, then the classification code or "0", then the shipment-band code or "0"; for
        // example, codes "T1", "D2", none and "E3" give "T1D20E3".
        if(Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(nota.get__idProducto())) {
            temp.set__nrEnvios(nota.get__nrEnvios());
            temp.set__pesoUnitario(nota.get__pesoUnitario());
            temp.set__tramoPeso(this.engine.getTramosPubliPlusNames(nota.get__producto(), nota.get__tramoPeso()));
            temp.set__tramoEnvio(this.engine.getTramosEnviosNames(nota.get__producto(), nota.get__tramoEnvio()));
            temp.set__data(this.engine.getDataNames(nota.get__data()));
            temp.set__clasificacion(this.engine.getClasificacionesNames(nota.get__clasificacion()));

            String codTramo[] = this.engine.getTramosPubliPlusCodes(nota.get__producto(), nota.get__tramoPeso());
            String codData[] = this.engine.getDataCodes(nota.get__data());
            String codTramoEnvio[] = this.engine.getTramosEnviosCodes(nota.get__producto(), nota.get__tramoEnvio());
            String codClasi[] = this.engine.getClasificacionesCodes(nota.get__clasificacion());

            // The row count comes from the weight-band codes, and the other code arrays are read
            // with the same index, so they must be at least as long.
            String[] codigoDetalle = new String[codTramo.length];

            for (int i = 0; i < codTramo.length; i++) {
              codigoDetalle[i] = codTramo[i] + codData[i];
              if (codClasi != null && codClasi[i] != null && !codClasi[i].equals("")) {
                codigoDetalle[i] += codClasi[i];
              } else {
                codigoDetalle[i] += "0";
              }
              if (codTramoEnvio != null && codTramoEnvio[i] != null && !codTramoEnvio[i].equals("")) {
                codigoDetalle[i] += codTramoEnvio[i];
              } else {
                codigoDetalle[i] += "0";
              }
            }
            temp.set__codigoDetalle(codigoDetalle);

        }
          else {    temp.set__nrEnvios(nota.get__nrEnvios());
                    temp.set__tramoPeso(this.engine.getTramosNames(nota.get__producto(), nota.get__tramoPeso()));
                    temp.set__ambito(this.engine.getAmbitosNames(nota.get__ambito()));
                    temp.set__clasificacion(this.engine.getClasificacionesNames(nota.get__clasificacion()));
                    temp.set__valoresA(this.engine.getVasNames(nota.get__valoresA()));

                    // For other products, the detail code is the weight-band code, then the scope
                    // code, then the classification code or "0", then only the first added-value
                    // code of that row or "0".
                    String codTramo[]= this.engine.getTramosCodes(nota.get__producto(), nota.get__tramoPeso());
                    String codAmbit[]= this.engine.getAmbitosCodes(nota.get__ambito());
                    String codClasi[]= this.engine.getClasificacionesCodes(nota.get__clasificacion());
                    String codValor[][]= this.engine.getVasCodes(nota.get__valoresA());

                    String[] codigoDetalle= new String[codTramo.length];

                    for ( int i=0; i<codTramo.length; i++ ){
                            codigoDetalle[i]= codTramo[i] + codAmbit[i];
                            if (codClasi!= null && codClasi[i]!= null && !codClasi[i].equals("")) { //Existe codClasi para este producto
                                    codigoDetalle[i]+= codClasi[i];
                            } else {
                                    codigoDetalle[i]+= "0";
                            }
                            if (codValor!= null && codValor[i]!= null && codValor[i][0]!= null && !codValor[i][0].equals("")) { //Existe codValor para este producto
                                    codigoDetalle[i]+= codValor[i][0];
                            } else {
                                    codigoDetalle[i]+= "0";
                            }
                    }
                    temp.set__codigoDetalle(codigoDetalle);
            }

            // Both return statements hand back temp, so a caller cannot tell a full conversion
            // from one cut short by an exception.
            return temp;
    }catch(Exception exx){
      exx.printStackTrace();
    }
    return temp;
  }

} //Class
