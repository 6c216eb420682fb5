/*
 * Swing form for entering and registering a delivery note (NotaDeEntrega): client header,
 * province, franking type, destination, product, optional and included modalities, and a 20-row
 * grid of shipment lines, all placed with XYLayout. Choices cascade through item and action
 * listeners. The destination and franking type load the product list from the XMLQueryEngine, and
 * the chosen product loads modality slots, weight ranges, ámbitos, classifications and value-added
 * options, then rebuilds the grid. setData and setCabeceraData push a note into the widgets.
 * registrarAlbaran runs validarFormulario, copies the widgets back into the note, maps displayed
 * labels to ids through lookup arrays cached on the frame, writes the note with XMLDataWriter and
 * switches to the detail frame held by LogicaPELVEVAN.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.plaf.metal.MetalComboBoxButton;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Every listener reads and writes the fields below. The lookup arrays, the modality slots and the
 * table instance are reloaded by the selection handlers, so validation and registration work on
 * whatever the last product, franking type and destination selections left there.
 */
public class JFrameRegistroAlbaranes extends JFrame {
  // FORM DATAFIELDS
  public JTextField contratoTxtFld = new JTextField();
  public JTextField nrClienteTxtFld = new JTextField();
  public JTextField clienteTxtFld = new JTextField();
  public JTextField cifTxtFld = new JTextField();
  public JTextField firmaTxtFld = new JTextField();
  /**
   * The EC number and EC name fields are built and placed but hidden by Display_Data_Content.
   * setData and registrarAlbaran still copy them to and from the note.
   */
  public JTextField nrECTxtFld = new JTextField();
  public JTextField ECTxtFld = new JTextField();
  public JTextField referenciaTxtFld = new JTextField();
  public JTextField maquinaTxtFld = new JTextField();
  public JTextField nrFMTxtFld = new JTextField();
  /**
   * nrFCTxtFld and maquinaTxtFld are given the same rectangle on the form. setData and
   * seleccionarTipoFranqueo make at most one of them visible, depending on the franking type.
   */
  public JTextField nrFCTxtFld = new JTextField();
  /**
   * Editor components for the grid's count and unit-weight columns. Each product change wraps them
   * in new DefaultCellEditor instances, but the text fields themselves are reused, as are the
   * listeners added to them.
   */
  public JTextField nrEnviosTxtFld = new JTextField();
  public JTextField nrPesoUnitarioTxtFld = new JTextField();
  public JTextField campanaTxtFld = new JTextField();
  /**
   * One text field shared as the editor component of every placeholder grid column, and of the
   * value-added or classification column when the product offers none.
   */
  public JTextField noExistenVAs = new JTextField();

  private JLabel jLabel01 = new JLabel();
  private JLabel jLabel11 = new JLabel();
  private JLabel jLabel12 = new JLabel();
  private JLabel jLabel21 = new JLabel();
  private JLabel jLabel22 = new JLabel();
  private JLabel jLabel23 = new JLabel();
  private JLabel jLabel31 = new JLabel();
  private JLabel jLabel32 = new JLabel();
  private JLabel jLabel41 = new JLabel();
  private JLabel jLabel42 = new JLabel();
  private JLabel jLabel51 = new JLabel();
  private JLabel jLabel52 = new JLabel();
  private JLabel jLabel61 = new JLabel();
  private JLabel jLabel71 = new JLabel();
  private JLabel jLabel81 = new JLabel();
  private JLabel jLabel82 = new JLabel();
  private JLabel jLabel91 = new JLabel();
  private JLabel jLabel92 = new JLabel();
  private JLabel jLabelCampana = new JLabel();

  private JLabel jLabelModIncluidas = new JLabel();
  /**
   * A non-editable text field used as the euro label. It is shown only together with the
   * machine-franking amount field.
   */
  private JTextField jLabelEuros = new JTextField();
  private JLabel fondo = new JLabel();

  // FORM COMPONENTS
  String[][] provinciasTarifas;

  /**
   * Item 0 is the placeholder. Item i (i ≥ 1) shows provinciasTarifas[i - 1][0], and that row's
   * second column is parsed as the province's tariff.
   */
  JComboBox provinciasComboBox = new JComboBox();
  public JComboBox  productoComboBox = new JComboBox();
  public JComboBox  tipoFranqueoComboBox = new JComboBox();
  /**
   * Reembolso and electronic delivery proof (PEE) choices are offered through these combos, each
   * beside one checkbox slot, instead of one checkbox per modality. Their selected index is turned
   * back into a modality id by the engine during validation and registration.
   */
  public JComboBox  tipoReembolsoComboBox = new JComboBox();
  public JComboBox  tipoPruebaEntregaElectComboBox = new JComboBox();

  private JCheckBox AmbitoIntCheckBox = new JCheckBox();
  /**
   * Four reusable slots, filled in order by seleccionarProducto. Plain modalities carry their id
   * as action command. The reembolso slot has the text "combo" and action command "0". The PEE
   * slot takes both its text and its action command from ManejoIdiomas.getTextos(0, 188).
   */
  private JCheckBox[] modalidadesOpcionalesCheckBox = new JCheckBox[4];
  /**
   * Included modalities are shown ticked and disabled. modificaSeleccionModalidad flips some of
   * them when a related optional modality is ticked or unticked.
   */
  private JCheckBox[] modalidadesIncluidasCheckBox = new JCheckBox[4];
  private ButtonGroup destinoRadioButtonGroup = new ButtonGroup();
  private JRadioButton destinoNacionalRadioButton = new JRadioButton();
  private JRadioButton destinoInternacionalRadioButton = new JRadioButton();

  /**
   * Editor combos for the grid's lookup columns. Each is refilled with an empty first item, so a
   * cell can be left blank, which validation then reports as a missing choice.
   */
  private JComboBox tramoComboBox = new JComboBox();
  private JComboBox tramoEnviosComboBox = new JComboBox();
  private JComboBox dataComboBox = new JComboBox();
  private JComboBox ambitoComboBox = new JComboBox();
  private JComboBox clasificaComboBox = new JComboBox();
  /**
   * Zero-padded parts of the registration timestamp. actualizaCalendarioFecha fills them while the
   * panel is built and again just before registration stamps the note.
   */
  private String day;
  private String month;
  private String year;
  private String hour;
  private String minute;

  // BUTTONS
  public JButton volverButton = new JButton();
  public JButton regButton = new JButton();
  public JButton cancelButton = new JButton();
  public JButton buscarButton = new JButton();
  public JButton firmaButton = new JButton();
  public JButton ayudaButton = new JButton();
  private JScrollPane jScrollPane1 = new JScrollPane();
  DefaultTableModel defaultModel = new DefaultTableModel(5, 5);

  /**
   * Headers for the five-column grid. The publicorreo-plus grid built in seleccionarProducto uses
   * its own six headers.
   */
  String[] columnNames = {
      ManejoIdiomas.getTextos(0, 25),
      ManejoIdiomas.getTextos(0, 26),
      ManejoIdiomas.getTextos(0, 27),
      ManejoIdiomas.getTextos(0, 28),
      ManejoIdiomas.getTextos(0, 29) };
  /**
   * This field is replaced by a new JTable whenever the product changes or setData needs a blank
   * grid. Code must read the field each time rather than keep an earlier reference.
   */
  JTable table = new JTable();

  /**
   * The note being edited. setData sets it and registrarAlbaran fills and writes it; cancel
   * reloads it through setData.
   */
  NotaDeEntrega ne;
  LogicaPELVEVAN fLogica;

  JPanel contentPane = new JPanel();
  JPanel menuPanel = new JPanel();
  JPanel mainPanel = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  XYLayout xYLayout4 = new XYLayout();
  /**
   * Query engine over the application data, taken from fLogica in jbInit. registrarAlbaran
   * replaces it with fLogica.restartEngine() before validating and again after writing; cancel
   * from the detail view also replaces it.
   */
  XMLQueryEngine engine;
  /**
   * Created once in Display_Data_Content. Every grid rebuild attaches the same instance to the
   * editor components again.
   */
  KeyAdapter keyAdapt;
  MouseAdapter mouseAdapt;

  /**
   * Parallel arrays: modalidades[i] is the label of idModalidades[i]. setData restores stored
   * modalities only when idModalidades is loaded and its first entry is non-empty.
   */
  String[] modalidades;
  String[] modalidadesIncluidas;
  String[] idModalidades;

  /**
   * idProductos follows the engine's unsorted order (the same order as productos), while the combo
   * shows productosOrdenados. encuentraProductoOriginal converts a combo index into a 1-based
   * index into these arrays.
   */
  String[] idProductos;

  /**
   * Lookup tables whose rows are [label, id]; ámbito rows may carry a tooltip in a third column.
   * Registration maps grid labels back to ids by scanning column 0 of these tables.
   */
  String[][] datas;
  String[][] tramos;
  String[][] tramosEnvios;
  String[][] ambitos;
  String[][] clasificacion;
  /**
   * idVAs[i] is the id of valoresAnadidos[i] and corresponds to flag i in each row's MultiObject.
   * A first entry of "-1" is how the code recognises a product without value-added options.
   */
  String[] idVAs;
  String[] valoresAnadidos;

  String[] productos;
  String[] productosOrdenados;
  /**
   * Set for each product from the engine. When true, validarTabla requires every line to use the
   * same weight range.
   */
  boolean publicorreos = false;
  /**
   * Minimum total item count for the product. Both table validators compare it with the sum of the
   * grid's count column.
   */
  int enviosMinimos = 0;
  boolean haymodalidadesexcluyentes = false;
  int absolutereembolso = 21;
  /**
   * Read from fLogica in jbInit. When it is non-zero, ticking the PEE checkbox does not enable its
   * combo, and an unselected PEE type is not reported by validation.
   */
  int activaCustodiaPEE = 0;

  /**
   * Exceptions from jbInit are printed and swallowed, so a failed build still returns a frame
   * object.
   */
  public JFrameRegistroAlbaranes(LogicaPELVEVAN pre) {
    try {
      this.fLogica = pre;
      jbInit();
      System.out.println("Instancia de " + this.getClass());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * fLogica.getEngine() is read before Display_Data_Content is called, because building the panel
   * queries the engine for provinces and franking types. The button bar takes the top 30 pixels
   * and the form panel fills the rest of the application height.
   */
  public void jbInit() throws Exception {
    contentPane.setLayout(xYLayout4);
    this.fLogica.build_Presentacion(this);
    this.engine = fLogica.getEngine();

    this.setIconImage(Toolkit.getDefaultToolkit().getImage(
        this.fLogica.get__iconURL()));

    this.getContentPane().add(contentPane, java.awt.BorderLayout.CENTER);
    // The background image label is only configured here. Display_Data_Content adds it to the
    // content panel last.
    Constantes.LabelImage(this.fondo, this.fLogica.get__img_app_background());
    menuPanel = this.fLogica.Display_BarButtons(this);
    contentPane.add(menuPanel, new XYConstraints(0, 0, this.fLogica
        .get__app_width(), 30));
    mainPanel = Display_Data_Content();
    contentPane.add(mainPanel, new XYConstraints(0, 30,
        this.fLogica.get__app_width(), this.fLogica.get__app_height() - 30));

    this.maquinaTxtFld.setText("");

    // Must be read before any product is chosen, since the PEE item listener and validation
    // consult it.
    activaCustodiaPEE = fLogica.getActivaCustodiaPEE();

    // When the shared flag in Constantes asks for it, all images are reloaded and the bar buttons
    // re-enabled once, then the flag is cleared. registrarAlbaran runs the same block after a
    // write.
    if (Constantes.get__necesarioRecargarImagenes()) {
      this.fLogica.recargarAllImages();
      this.fLogica.enableAllBarButtons();
      Constantes.set__necesarioRecargarImagenes(false);
    }

    campanaTxtFld.addKeyListener(new KeyListener() {
      boolean copiarCampana = false;

      int posicionCursor;

      String campanaAux = "";

      @Override
      public void keyTyped(KeyEvent arg0) {
      }

      @Override
      public void keyReleased(KeyEvent arg0) {
      }

      @Override
      public void keyPressed(KeyEvent arg0) {
      }

    });

  }

  /**
   * Builds the whole content panel: a title row, a 700×278 form panel with absolutely positioned
   * labels and fields, the grid's scroll pane, the action buttons and two link labels. panelform
   * is final because the product listener passes it to seleccionarProducto, which adds modality
   * checkboxes and combos to it later.
   */
  public JPanel Display_Data_Content() throws IOException, Exception {
    JPanel pan = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    pan.setLayout(xYLayout1);

    pan.setBackground(this.fLogica.get__color_barbutton_selectionBackground());
    pan.setPreferredSize(new Dimension(this.fLogica.get__app_width(),
        this.fLogica.get__app_height()));

    // Bloque Cabecera de Nota de Entregas
    JLabel logo1 = new JLabel();
    Constantes.LabelImage(logo1, this.fLogica.get__imgTitleBar_700());
    this.jLabel01 = new JLabel();
    Constantes.LabelTitle(this.jLabel01, ManejoIdiomas.getTextos(0, 10));

    // Fills day, month, year, hour and minute now. registrarAlbaran refreshes them again just
    // before stamping the note, so a long editing session does not keep an old time.
    this.actualizaCalendarioFecha();

    // Bloque Contenido de Nota de Entregas
    final JPanel panelform = new JPanel();
    final XYLayout xYLayout2 = new XYLayout();
    panelform.setLayout(xYLayout2);

    panelform.setBackground(this.fLogica.get__color_form_background());

    // The form panel has a border on every side but the top, so it joins the title bar drawn above
    // it.
    panelform.setPreferredSize(new Dimension(700, 278));
    panelform.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, this.fLogica
        .get__color_form_border()));
    String campoNombre = " " + ManejoIdiomas.getTextos(0, 12) + ":";
    Constantes.Label(this.jLabel11, campoNombre);
    Constantes.TextFieldRequired(this.contratoTxtFld, "", this.fLogica
        .get__maxlongitud_nrContrato(), this.fLogica
        .get__filtro_nrContrato(), true);
    // Contract and client numbers are padded with leading zeros by verifyLength when the field
    // loses focus. For example, typing 123 and tabbing out leaves 00000123.
    this.contratoTxtFld.addFocusListener(new FocusListener() {
      public void focusLost(FocusEvent e) {
        verifyLength(contratoTxtFld);
      }

      public void focusGained(FocusEvent e) {
      }
    });

    campoNombre = " " + ManejoIdiomas.getTextos(0, 13) + ":";
    Constantes.Label(this.jLabel12, campoNombre);
    this.jLabel12.setToolTipText(ManejoIdiomas.getTextos(4, 15));
    // Uses the contract number's character filter together with the client number's own maximum
    // length.
    Constantes.TextFieldRequired(this.nrClienteTxtFld, "", this.fLogica
        .get__maxlongitud_nrCliente(), this.fLogica
        .get__filtro_nrContrato(), true);
    this.nrClienteTxtFld.addFocusListener(new FocusListener() {
      public void focusLost(FocusEvent e) {
        verifyLength(nrClienteTxtFld);
      }

      public void focusGained(FocusEvent e) {
      }
    });

    campoNombre = " " + ManejoIdiomas.getTextos(0, 14) + ":";
    Constantes.Label(this.jLabel21, campoNombre);
    Constantes.TextFieldRequired(this.clienteTxtFld, "", this.fLogica
        .get__maxlongitud_cliente(), this.fLogica.get__filtro_cliente(), true);

    campoNombre = " " + ManejoIdiomas.getTextos(0, 168) + ":";
    Constantes.Label(this.jLabel22, campoNombre);
    Constantes.TextField(this.cifTxtFld, "", this.fLogica
        .get__maxlongitud_cif(), this.fLogica.get__filtro_cif());
    // Optional header fields are painted light grey, unlike the required fields that the franking
    // handler recolours.
    this.cifTxtFld.setBackground(new Color(0xf8f8f8));
    campoNombre = " " + ManejoIdiomas.getTextos(0, 123) + ":";
    Constantes.Label(this.jLabel23, campoNombre);
    Constantes.TextField(this.firmaTxtFld, "", this.fLogica
        .get__maxlongitud_FILENAME(), this.fLogica.get__filtro_file());
    this.firmaTxtFld.setBackground(new Color(0xf8f8f8));
    campoNombre = " " + ManejoIdiomas.getTextos(0, 15) + ":";
    Constantes.Label(this.jLabel31, campoNombre);
    Constantes.TextField(this.nrECTxtFld, "", this.fLogica
        .get__maxlongitud_nrEC(), this.fLogica.get__filtro_nrEC());
    this.nrECTxtFld.setBackground(new Color(0xf8f8f8));
    campoNombre = " " + ManejoIdiomas.getTextos(0, 16) + ":";
    Constantes.Label(this.jLabel32, campoNombre);
    Constantes.TextField(this.ECTxtFld, "", this.fLogica
        .get__maxlongitud_EC(), this.fLogica.get__filtro_EC());
    this.ECTxtFld.setBackground(new Color(0xf8f8f8));
    campoNombre = " " + ManejoIdiomas.getTextos(0, 17) + ":";
    Constantes.Label(this.jLabel41, campoNombre);
    Constantes.TextField(this.referenciaTxtFld, "",
        this.fLogica.get__maxlongitud_referencia(), this.fLogica
            .get__filtro_referencia());
    this.referenciaTxtFld.setBackground(new Color(0xf8f8f8));
    campoNombre = " " + ManejoIdiomas.getTextos(0, 22) + ":";
    Constantes.Label(this.jLabel81, campoNombre, false);
    Constantes.LabelData(this.jLabelEuros, ManejoIdiomas.getTextos(0, 169),
        false, false);
    // The franking-machine amount filter gets a comma added to its allowed characters, so amounts
    // can be typed with a decimal comma. Validation and registration replace the comma with a dot
    // before parsing.
    Constantes.TextField(this.nrFMTxtFld, "", false, true,
        this.fLogica.get__maxlongitud_nrFM(), this.fLogica
            .get__filtro_nrFM()
            + ",");

    Constantes.TextField(this.nrFCTxtFld, "", false, true,
        this.fLogica.get__maxlongitud_nrFC(), this.fLogica
            .get__filtro_ALL());
    campoNombre = " " + ManejoIdiomas.getTextos(0, 21) + ":";
    Constantes.Label(this.jLabel82, campoNombre, false);
    Constantes.TextField(this.maquinaTxtFld, "", false, true,
        this.fLogica.get__maxlongitud_nrMaquina(), this.fLogica
            .get__filtro_ALL());
    campoNombre = " " + ManejoIdiomas.getTextos(0, 193) + ":";
    Constantes.Label(this.jLabelCampana, campoNombre, false);
    Constantes.TextFieldRequired(this.campanaTxtFld, "", this.fLogica
        .get__maxlongitud_referencia(), this.fLogica
        .get__filtro_referencia(), true);
    // The campaign field and the EC fields start hidden. The campaign pair is shown only while the
    // campaign modality is ticked or a loaded note carries that modality.
    this.campanaTxtFld.setVisible(false);
    this.campanaTxtFld.setText("");
    this.jLabelCampana.setVisible(false);
    jLabel31.setVisible(false);
    nrECTxtFld.setVisible(false);
    jLabel32.setVisible(false);
    ECTxtFld.setVisible(false);

    Constantes.Label(this.jLabel42, " "
        + ManejoIdiomas.getTextos(0, 154) + ":");
    Constantes.ComboBoxRequired(this.provinciasComboBox, "-- "
        + ManejoIdiomas.getTextos(0, 155) + " --", true, false, true);
    // Each row of provinciasTarifas is [name, tariff]. Names are added after the placeholder, so
    // combo index i corresponds to row i - 1.
    this.provinciasTarifas = engine.getProvinciasTarifas();
    for (int i = 0; i < this.provinciasTarifas.length; i++) {
      this.provinciasComboBox.addItem(this.provinciasTarifas[i][0]);
    }
    // Only SELECTED events are handled, so the deselect half of a change does nothing. The tariff
    // is stored before the ámbitos are reloaded for the new province.
    this.provinciasComboBox
        .addItemListener(new java.awt.event.ItemListener() {
          public void itemStateChanged(java.awt.event.ItemEvent event) {
            int status = event.getStateChange();
            if (status == java.awt.event.ItemEvent.SELECTED) {
              seleccionarProvinciaTarifa(event);
              seleccionarProvincia(event);
            }
          }
        });

    // Tipo Franqueo
    Constantes.Label(this.jLabel51, " " + ManejoIdiomas.getTextos(0, 18)
        + ":");
    Constantes.ComboBoxRequired(this.tipoFranqueoComboBox, "-- "
        + ManejoIdiomas.getTextos(0, 112) + " --", true, false, true);

    // Franking type names from the engine follow the placeholder. Each handler turns the selected
    // name back into its id through engine.getTipoFranqueoId, and an unknown name gives 0.
    String[] tiposFranqueo = this.engine.getTiposFranqueo();
    for (int i = 0; i < tiposFranqueo.length; i++) {
      this.tipoFranqueoComboBox.addItem(tiposFranqueo[i]);
    }

    this.tipoFranqueoComboBox.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(java.awt.event.ItemEvent event) {
        int status = event.getStateChange();
        if (status == java.awt.event.ItemEvent.SELECTED) {
          seleccionarTipoFranqueo(event);
        }
      }
    });

    // Producto
    Constantes.Label(this.jLabel61, " " + ManejoIdiomas.getTextos(0, 20)
        + ":");

    // The product combo starts with only its placeholder. seleccionarTipoFranqueo or a destination
    // change fills it.
    Constantes.ComboBoxRequired(this.productoComboBox, "-- "
        + ManejoIdiomas.getTextos(0, 111) + " --", false, false, true);

    this.productoComboBox.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(java.awt.event.ItemEvent event) {
        int status = event.getStateChange();
        if (status == java.awt.event.ItemEvent.SELECTED) {
          seleccionarProducto(event, panelform);
        }
      }
    });

    // Tipo de Destino
    Constantes.Label(this.jLabel52, " " + ManejoIdiomas.getTextos(0, 19)
        + ":");
    // setData treats a stored destination of "1" as nacional and "0" as internacional.
    // registrarAlbaran stores the selected button's action command.
    Constantes.RadioButton(destinoNacionalRadioButton, ManejoIdiomas
        .getTextos(0, 107), "1");
    Constantes.RadioButton(destinoInternacionalRadioButton, ManejoIdiomas
        .getTextos(0, 106), "0");
    // Grouping makes the two destinations exclusive. Until one is chosen, getSelection() returns
    // null; the franking handler and validation catch the resulting exception.
    destinoRadioButtonGroup.add(destinoNacionalRadioButton);
    destinoRadioButtonGroup.add(destinoInternacionalRadioButton);
    destinoNacionalRadioButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        destinoRadioButtonGroup_selectionChanged(e);
      }
    });
    destinoInternacionalRadioButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        destinoRadioButtonGroup_selectionChanged(e);
      }
    });

    // Modalidades
    Constantes.Label(this.jLabel71, " " + ManejoIdiomas.getTextos(0, 24)
        + ":");

    // Four empty hidden slots. seleccionarProducto gives them text, action command and listeners
    // once a product is chosen.
    for (int k = 0; k < this.modalidadesOpcionalesCheckBox.length; k++) {
      this.modalidadesOpcionalesCheckBox[k] = new JCheckBox();
      Constantes.CheckBox(this.modalidadesOpcionalesCheckBox[k], "");
      this.modalidadesOpcionalesCheckBox[k].setVisible(false);
    }

    this.campanaTxtFld.setVisible(false);
    this.campanaTxtFld.setText("");
    this.jLabelCampana.setVisible(false);

    campoNombre = " " + ManejoIdiomas.getTextos(0, 180) + ":";
    Constantes.Label(this.jLabelModIncluidas, campoNombre);
    // Included modalities are display-only: shown ticked and disabled, so the user cannot change
    // them directly.
    for (int k = 0; k < this.modalidadesIncluidasCheckBox.length; k++) {
      this.modalidadesIncluidasCheckBox[k] = new JCheckBox();
      Constantes.CheckBox(this.modalidadesIncluidasCheckBox[k], "");
      this.modalidadesIncluidasCheckBox[k].setVisible(false);
      this.modalidadesIncluidasCheckBox[k].setSelected(true);
      this.modalidadesIncluidasCheckBox[k].setEnabled(false);
    }

    // The special international ámbito checkbox stays hidden until an international destination is
    // chosen. Toggling it reloads the ámbito list through seleccionarAmbitoInt.
    Constantes.CheckBox(this.AmbitoIntCheckBox, " "
        + ManejoIdiomas.getTextos(0, 159));
    this.AmbitoIntCheckBox.setVisible(false);
    this.AmbitoIntCheckBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        seleccionarAmbitoInt(e);
      }
    });
    // La tecla Supr vacia la celda que se esta editando
    this.keyAdapt = new KeyAdapter() {
      public void keyPressed(KeyEvent e) {

        int row = table.getEditingRow();

        int col = table.getEditingColumn();

        if (e.getKeyCode() == KeyEvent.VK_DELETE) {

          table.getCellEditor().stopCellEditing();
          table.setValueAt("", row, col);
          table.changeSelection(row, col, false, false);

        } else
          super.keyPressed(e);
      }
    };

    // Releasing the mouse on a Metal look-and-feel arrow button opens that combo's list. The
    // adapter is attached to the parts of the grid's editor combos.
    this.mouseAdapt = new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        if (e.getSource() instanceof MetalComboBoxButton)
          ((MetalComboBoxButton) e.getSource()).getComboBox().showPopup();
      }
    };

    // Placeholder grid of 20 empty rows, shown before any product is chosen. Every column edits as
    // plain text.
    Object[][] moa = new Object[20][5];
    for (int i = 0; i < 20; i++) {
      for (int j = 0; j < 5; j++) {
        moa[i][j] = "";
      }
    }

    table = new JTable(moa, columnNames);
    table.setCellSelectionEnabled(false);

    // All five editors wrap the same noExistenVAs text field; column 0 is capped at 70 pixels for
    // the count.
    table.getColumnModel().getColumn(0).setCellEditor(
        new DefaultCellEditor(Constantes.TextField(this.noExistenVAs, "", true,
            false, this.fLogica.get__maxlongitud_DEFAULT(), this.fLogica
                .get__filtro_ALL())));
    table.getColumnModel().getColumn(0).setMaxWidth(70);
    table.getColumnModel().getColumn(1).setCellEditor(
        new DefaultCellEditor(Constantes.TextField(this.noExistenVAs, "", true,
            false, this.fLogica.get__maxlongitud_DEFAULT(), this.fLogica
                .get__filtro_ALL())));
    table.getColumnModel().getColumn(2).setCellEditor(
        new DefaultCellEditor(Constantes.TextField(this.noExistenVAs, "", true,
            false, this.fLogica.get__maxlongitud_DEFAULT(), this.fLogica
                .get__filtro_ALL())));
    table.getColumnModel().getColumn(3).setCellEditor(
        new DefaultCellEditor(Constantes.TextField(this.noExistenVAs, "", true,
            false, this.fLogica.get__maxlongitud_DEFAULT(), this.fLogica
                .get__filtro_ALL())));
    table.getColumnModel().getColumn(4).setCellEditor(
        new DefaultCellEditor(Constantes.TextField(this.noExistenVAs, "", true,
            false, this.fLogica.get__maxlongitud_DEFAULT(), this.fLogica
                .get__filtro_ALL())));
    // Constantes.Table receives the scroll pane as well. Each grid rebuild calls it again with the
    // new table instance.
    Constantes.Table(table, this.jScrollPane1);

    // Bloque de Botones
    Constantes
        .Button(this.regButton, this.fLogica.get__app_title_buttonRegistrar());
    this.regButton.setToolTipText(ManejoIdiomas.getTextos(3, 11));

    // Registration runs on the event thread; the log lines before and inside registrarAlbaran
    // trace each attempt.
    this.regButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("Se va registrar...");
        registrarAlbaran(e);
      }
    });

    Constantes.Button(this.cancelButton, ManejoIdiomas.getTextos(1, 18));
    this.cancelButton.setToolTipText(ManejoIdiomas.getTextos(3, 12));
    // Cancel resets the form to the note last passed to setData, or returns to the detail view
    // while volver is shown.
    this.cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        reestablecerFormulario(e);
      }
    });

    Constantes
        .ButtonImage(this.buscarButton, this.fLogica
            .get__img_app_button_detalle());
    // Not focusable, so clicking it does not move focus away from the contract field and does not
    // trigger that field's zero-padding first.
    this.buscarButton.setFocusable(false);

    this.buscarButton.setToolTipText(ManejoIdiomas.getTextos(3, 9));
    this.buscarButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buscarCliente(e);
      }
    });

    // Boton firma digital
    Constantes.ButtonImage(this.firmaButton, this.fLogica
        .get__img_app_button_firma());
    // Not focusable either, so focus stays in the field being edited when the signature chooser is
    // opened.
    this.firmaButton.setFocusable(false);

    this.firmaButton.setToolTipText(ManejoIdiomas.getTextos(3, 10));
    this.firmaButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        examinarFirma(e);
      }
    });

    Constantes.ButtonImage(this.ayudaButton, this.fLogica
        .get__img_app_button_ayuda());
    // Opens the help dialog centred on the screen.
    this.ayudaButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        mostrarAyuda(e);
      }
    });

    Constantes.Button(this.volverButton, ManejoIdiomas.getTextos(1, 2));
    // Hidden at start. Registration, volverAlDetalle and cancel hide it again; while it is
    // visible, cancel also returns to the detail frame.
    this.volverButton.setVisible(false);
    this.volverButton.setToolTipText(ManejoIdiomas.getTextos(3, 13));
    this.volverButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        volverAlDetalle(e);

      }
    });
    // CABECERA
    pan.add(this.jLabel01, new XYConstraints(72, 21, 300, 19));
    pan.add(logo1, new XYConstraints(50, 0, -1, -1));

    // CONTENIDO
    panelform.add(this.jLabel11, new XYConstraints(17, 0, 100, 20));
    // Coordinates are absolute pixels inside panelform: the first value is the column, and header
    // rows are 22 pixels apart.
    panelform.add(this.contratoTxtFld, new XYConstraints(120, 1, 120, 18));
    panelform.add(this.buscarButton, new XYConstraints(242, 0, 20, 20));
    panelform.add(this.jLabel12, new XYConstraints(380, 0, 100, 20));
    panelform.add(this.nrClienteTxtFld, new XYConstraints(483, 1, 120, 18));
    panelform.add(this.jLabel21, new XYConstraints(17, 22, 100, 20));
    panelform.add(this.clienteTxtFld, new XYConstraints(120, 23, 415, 18));
    panelform.add(this.jLabel22, new XYConstraints(17, 44, 100, 20));
    panelform.add(this.cifTxtFld, new XYConstraints(120, 45, 120, 18));
    panelform.add(this.jLabel23, new XYConstraints(380, 44, 100, 20));
    panelform.add(this.firmaTxtFld, new XYConstraints(483, 45, 120, 18));

    panelform.add(this.jLabel31, new XYConstraints(17, 77, 100, 20));
    panelform.add(this.nrECTxtFld, new XYConstraints(120, 78, 120, 19));

    panelform.add(this.jLabel32, new XYConstraints(17, 99, 100, 20));
    panelform.add(this.ECTxtFld, new XYConstraints(120, 100, 415, 18));
    panelform.add(this.firmaButton, new XYConstraints(608, 43, 20, 20));
    panelform.add(this.jLabelCampana, new XYConstraints(393, 255, 90, 18));
    panelform.add(this.campanaTxtFld, new XYConstraints(486, 255, 170, 18));
    panelform.add(this.jLabel41, new XYConstraints(17, 100, 100, 20));
    panelform.add(this.referenciaTxtFld, new XYConstraints(120, 101, 255, 18));
    panelform.add(this.jLabel42, new XYConstraints(380, 100, 100, 20));
    panelform
        .add(this.provinciasComboBox, new XYConstraints(483, 101, 171, 18));

    // Bloque Tipo de Franqueo
    panelform.add(this.jLabel51, new XYConstraints(17, 165, 100, 20));
    panelform
        .add(this.tipoFranqueoComboBox, new XYConstraints(120, 167, 175, 18));
    // Bloque Tipo de Destino
    panelform.add(this.jLabel52, new XYConstraints(380, 165, 100, 20));
    panelform
        .add(this.destinoNacionalRadioButton, new XYConstraints(485, 167,
            75, 18));
    panelform.add(this.destinoInternacionalRadioButton, new XYConstraints(558,
        167, 100, 18));

    // Bloque Producto
    panelform.add(this.jLabel61, new XYConstraints(17, 187, 100, 20));
    panelform.add(this.productoComboBox, new XYConstraints(120, 189, 320, 18));
    panelform.add(this.AmbitoIntCheckBox,
        new XYConstraints(485, 189, 130, 18));
    // Las casillas de modalidades se pintan en funcion del producto
    panelform.add(this.jLabelModIncluidas, new XYConstraints(17, 210, 100,
        20));
    panelform.add(this.jLabel71, new XYConstraints(17, 232, 100, 20));

    // Bloque Forma de Pago
    panelform.add(this.jLabel81, new XYConstraints(327, 254, 108, 20));
    panelform.add(this.nrFMTxtFld, new XYConstraints(438, 255, 120, 18));
    panelform.add(this.jLabelEuros, new XYConstraints(560, 255, 60, 18));

    // The concerted-franking number and the machine number are placed at the same spot. Only the
    // one that belongs to the current franking type is made visible, and jLabel82 is relabelled to
    // match.
    panelform.add(this.nrFCTxtFld, new XYConstraints(120, 255, 120, 18));
    panelform.add(this.jLabel82, new XYConstraints(17, 255, 100, 20));
    panelform.add(this.maquinaTxtFld, new XYConstraints(120, 255, 120, 18));

    // A size of -1, -1 lets XYLayout use the component's preferred size, here the 700×278 set
    // above.
    pan.add(panelform, new XYConstraints(50, 55, -1, -1));
    pan.add(this.jScrollPane1, new XYConstraints(50, 350, 700, 107));
    pan.add(this.regButton, new XYConstraints(187, 477, 106, 22));
    pan.add(this.volverButton, new XYConstraints(334, 477, 106, 22));
    pan.add(this.cancelButton, new XYConstraints(482, 477, 106, 22));
    pan.add(this.ayudaButton, new XYConstraints(670, 477, 24, 22));

    // Two link labels along the bottom; each is built from two localized texts.
    JLabelLync lblActualizarPelvevan = new JLabelLync(ManejoIdiomas.getTextos(0,
        191), ManejoIdiomas.getTextos(0, 178));
    pan.add(lblActualizarPelvevan, new XYConstraints(430, 497, 350, 22));

    JLabelLync lblMasFacilPdf = new JLabelLync(ManejoIdiomas.getTextos(0, 211),
        ManejoIdiomas.getTextos(0, 212), true);
    pan.add(lblMasFacilPdf, new XYConstraints(10, 497, 400, 22));

    // Added last, the background label has the highest index. Swing paints higher-indexed children
    // first, so it is drawn behind every other component.
    pan.add(this.fondo, new XYConstraints(0, 0, -1, -1));

    return pan;
  }

  /**
   * Actualiza la fecha y hora actuales usadas en el registro
   */
  private void actualizaCalendarioFecha() {
    // Calendar.MONTH is zero-based, hence the + 1: March gives 2 + 1 = 3. Each part is passed to
    // fLogica.addZero with a width of 2.
    Calendar today = Calendar.getInstance();
    this.year = String.valueOf(today.get(Calendar.YEAR));
    this.month = this.fLogica.addZero((today.get(Calendar.MONTH) + 1), 2);
    this.day = this.fLogica.addZero(today.get(Calendar.DAY_OF_MONTH), 2);
    this.hour = this.fLogica.addZero(today.get(Calendar.HOUR_OF_DAY), 2);
    this.minute = this.fLogica.addZero(today.get(Calendar.MINUTE), 2);
  }

  // Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }

  }

  /**
   * Copies only the header and client data. Setting the province item runs its listener when the
   * selection changes, which reloads the tariff and ámbitos.
   */
  public void setCabeceraData(NotaDeEntrega ne) {
    this.contratoTxtFld.setText(ne.get__nrContrato());
    this.nrClienteTxtFld.setText(ne.get__nrCliente());
    this.clienteTxtFld.setText(ne.get__cliente());
    this.cifTxtFld.setText(ne.get__cif());
    this.nrECTxtFld.setText(ne.get__nrEC());
    this.ECTxtFld.setText(ne.get__EC());
    this.firmaTxtFld.setText(ne.get__firma());
    this.provinciasComboBox.setSelectedItem(ne.get__provincia());

    // With no machine number, the franking combo returns to its placeholder. If that changes the
    // selection, its listener clears the products and modality slots.
    if (ne.get__nrMaquina().equals("")) {
      this.tipoFranqueoComboBox.setSelectedIndex(0);
    }
    this.maquinaTxtFld.setText(ne.get__nrMaquina());
  }

  /**
   * Pushes a stored note into every widget. Order matters: the grid is cleared, then header
   * fields, province, destination, franking type and product are selected, and each selection can
   * run its listener and rebuild dependent widgets. Then the payment fields of the note's franking
   * type are shown, optional modalities are re-ticked, and the shipment lines are written back as
   * labels.
   */
  public void setData(NotaDeEntrega nota) {
    this.ne = nota;
    boolean deprecated = false;
    boolean enabled_tipofranqueo = true;
    boolean enabled_producto = true;

    // Columns 0 to 3 are blanked. Column 4 may hold a MultiObject whose flags are reset in place;
    // when it holds a plain string, the cast fails and the catch skips that cell.
    for (int i = 0; i < 20; i++) {
      for (int j = 0; j < 4; j++) {
        table.setValueAt("", i, j);
      }

      try {
        MultiObject ob = (MultiObject) table.getValueAt(i, 4);
        boolean[] v_array = ob.vaSelected_array;
        for (int k = 0; k < v_array.length; k++) {
          v_array[k] = false;
        }
        ob.vaSelected_array = v_array;
        table.setValueAt(ob, i, 4);

      } catch (Exception e) {
      }
    }

    this.contratoTxtFld.setText(ne.get__nrContrato());

    this.nrClienteTxtFld.setText(ne.get__nrCliente());

    this.clienteTxtFld.setText(ne.get__cliente());
    this.cifTxtFld.setText(ne.get__cif());
    this.nrECTxtFld.setText(ne.get__nrEC());
    this.ECTxtFld.setText(ne.get__EC());
    this.firmaTxtFld.setText(ne.get__firma());

    this.referenciaTxtFld.setText(ne.get__referencia());

    // An empty stored province selects the placeholder; otherwise the stored name is selected if
    // it is in the list.
    if (ne.get__provincia().equals("")) {
      this.provinciasComboBox.setSelectedIndex(0);
    } else {
      this.provinciasComboBox.setSelectedItem(ne.get__provincia());
    }
    // Destination is set before the franking type, because seleccionarTipoFranqueo needs a
    // selected destination to fill the product list. setSelected does not fire the radio buttons'
    // action listeners, so the destination handler does not run here.
    String dest = ne.get__destino();
    if (dest.equals("1")) {
      this.destinoNacionalRadioButton.setSelected(true);
    } else if (dest.equals("0")) {
      this.destinoInternacionalRadioButton.setSelected(true);
    } else if (dest.equals("")) {
      this.destinoNacionalRadioButton.setSelected(true);
    }

    try {
        // Names come from the engine. A stored type it cannot resolve throws, and the catch leaves
        // the placeholder selected and the product combo disabled.
        if (ne.get__tipoFranqueo()!="") this.tipoFranqueoComboBox.setSelectedItem(this.engine.getTipoFranqueoName(ne.get__tipoFranqueo()));
        else {
          this.tipoFranqueoComboBox.setSelectedIndex(0);
          enabled_producto = false;
        }
    } catch (Exception e3) {
      this.tipoFranqueoComboBox.setSelectedIndex(0);
      enabled_producto = false;
      deprecated = true;
      }

     try {
      // Selecting the product by its engine name, when that name is in the freshly filled list,
      // runs seleccionarProducto. That rebuilds the modality slots and the grid before the values
      // below are written into them.
      if (ne.get__producto()!="") this.productoComboBox.setSelectedItem(this.engine.getProductName(ne.get__producto()));
    } catch (Exception e4) {deprecated=true;}


    if (!enabled_producto) {
      productoComboBox.setEnabled(false);
    }
    
    // All payment widgets are hidden first. The switch reveals only those of the note's franking
    // type, and an unparseable type (-1) shows none.
    this.jLabel81.setVisible(false);
    this.jLabelEuros.setVisible(false);
    this.jLabel82.setVisible(false);
    this.jLabel92.setVisible(false);
    this.nrFMTxtFld.setVisible(false);
    this.maquinaTxtFld.setVisible(false);
    this.nrFCTxtFld.setVisible(false);
    this.jLabel91.setVisible(true);
    this.jLabelCampana.setVisible(false);
    this.campanaTxtFld.setVisible(false);
    int tipofranqueo = -1;
    try {
      tipofranqueo = Integer.parseInt(ne.get__tipoFranqueo());
    } catch (Exception e) {
      // pass
    }

    switch (tipofranqueo) {
    case Constantes.TIPO_PRODUCTO_PAGADO:
      break;
    // Concerted franking shows its number field with jLabel82 relabelled for it.
    case Constantes.TIPO_PRODUCTO_CONCERTADO:
      this.jLabel82
          .setText(" " + ManejoIdiomas.getTextos(0, 23) + ":");
      this.jLabel82.setVisible(true);
      this.nrFCTxtFld.setVisible(true);
      this.nrFCTxtFld.setText(ne.get__nrFranqueoConcertado());
      break;
    // Machine franking shows the amount with its euro label, plus the machine number under
    // jLabel82.
    case Constantes.TIPO_PRODUCTO_MAQUINA:
      this.jLabel81.setText(" " + ManejoIdiomas.getTextos(0, 22) + ":");
      this.jLabel81.setVisible(true);
      this.nrFMTxtFld.setVisible(true);
      this.nrFMTxtFld.setText(ne.get__nrFranqueoMaquina());
      this.jLabel82.setVisible(true);
      this.maquinaTxtFld.setVisible(true);
      ne.get__nrMaquina();
      this.maquinaTxtFld.setText(ne.get__nrMaquina());
      jLabel92.setVisible(true);
      this.jLabelEuros.setVisible(true);
      break;
    }

    String[] idMods = ne.get__modalidad();
   // Modality restore needs the slots built by seleccionarProducto; without a loaded product, the
   // stored modalities are not shown.
   if (this.idModalidades != null && this.idModalidades[0] != null && !this.idModalidades[0].equals("")) {
    int num_reembolso = 0;
    System.out.println("PINTAMOS CHECKBOX y COMBOS OPCIONALES");
    try {
      // For each slot, the first stored id that fits wins. An exact action-command match ticks it,
      // and for the campaign modality also shows the campaign field with the note's value. A
      // reembolso id ticks the "combo" slot and sets the combo from the engine, but only while
      // that combo is still at 0. A PEE id does the same for the PEE slot while its combo is at 0
      // or 1, then applies the dependent-modality rules.
      for (int i = 0; i < this.modalidadesOpcionalesCheckBox.length; i++) {

        if (idMods != null) {
          for (int j = 0; j < idMods.length; j++) {
            if (idMods != null && idMods[j] != null && !idMods[j].equals("")) {
              if (idMods[j].equals(this.modalidadesOpcionalesCheckBox[i]
                  .getActionCommand())) {
                this.modalidadesOpcionalesCheckBox[i].setSelected(true);
                // modalidad de campana: se muestra su campo
                if (idMods[j].equals(this.modalidadesOpcionalesCheckBox[i]
                    .getActionCommand())
                    && this.modalidadesOpcionalesCheckBox[i].getText()
                        .equals(ManejoIdiomas.getTextos(5, 3))) {
                  jLabelCampana.setVisible(true);
                  campanaTxtFld.setVisible(true);
                  campanaTxtFld.setText(ne.get__campana());
                }
                break;
              } else if (engine.isModalidadReembolso(idMods[j]) && this.modalidadesOpcionalesCheckBox[i]
                      .getText().equals("combo") && tipoReembolsoComboBox.getSelectedIndex()==0) {
                  this.modalidadesOpcionalesCheckBox[i].setSelected(true);
                  tipoReembolsoComboBox.setSelectedIndex(Integer.parseInt(engine.getSeleccionByModalidadReembolso(idMods[j])));
                break;
              } else if (engine.isModalidadPEE(idMods[j]) && this.modalidadesOpcionalesCheckBox[i].getActionCommand().equals(ManejoIdiomas.getTextos(0, 188))
                && (tipoPruebaEntregaElectComboBox.getSelectedIndex()==0 || tipoPruebaEntregaElectComboBox.getSelectedIndex()==1)) {
                  this.modalidadesOpcionalesCheckBox[i].setSelected(true);
                  tipoPruebaEntregaElectComboBox.setSelectedIndex(Integer.parseInt(engine.getSeleccionByModalidadPEE(idMods[j])));
                  this.modificaSeleccionModalidad(productoComboBox.getSelectedItem().toString(), this.modalidadesOpcionalesCheckBox[i].getText(), this.modalidadesOpcionalesCheckBox[i].isSelected());
                break;
          }
        }
      }
    }
    } // for
    } catch (Exception e4) {
    e4.printStackTrace();
    }

    try {
      for (int i = 0; i < this.modalidadesIncluidasCheckBox.length; i++) {
        if (idMods != null) {
          for (int j = 0; j < idMods.length; j++) {
            if (idMods != null && idMods[j] != null) {
              idMods[j].equals("");
            }
          }
        }
      }

    } catch (Exception e4) {
    e4.printStackTrace();
    }

   }
    // These line arrays are parallel: index i of each describes grid row i.
    String[] nrEnvios = ne.get__nrEnvios();
    String[] tramo = ne.get__tramoPeso();
    System.out.println("tramo linea 1114..." + tramo);

    String[] ambito = ne.get__ambito();
    String[] clasifica = ne.get__clasificacion();
    String[][] valAnadid = ne.get__valoresA();
    // A note without lines stops here. One whose first count is empty gets a fresh blank
    // five-column placeholder grid instead.
    if (nrEnvios == null) {
      return;
    }
    if (nrEnvios[0].equals("") || nrEnvios[0]==null) {
      
    Object[][] moa = new Object[20][5];
    for (int i = 0; i < 20; i++) {
    for (int j = 0; j < 5; j++) {
    moa[i][j] = "";
    }
    }
    // Same layout as the initial placeholder grid, except that the column 4 editor starts with
    // "--".
    table = new JTable(moa,new String[] {
        ManejoIdiomas.getTextos(0, 25),
        ManejoIdiomas.getTextos(0, 26),
        ManejoIdiomas.getTextos(0, 27),
        ManejoIdiomas.getTextos(0, 28),
        ManejoIdiomas.getTextos(0, 29) });
    table.setCellSelectionEnabled(false);

    table.getColumnModel().getColumn(0).setCellEditor(
    new DefaultCellEditor(Constantes.TextField(this.noExistenVAs, "", true,
    false, this.fLogica.get__maxlongitud_DEFAULT(), this.fLogica
        .get__filtro_ALL())));
    table.getColumnModel().getColumn(0).setMaxWidth(70);

    table.getColumnModel().getColumn(1).setCellEditor(
    new DefaultCellEditor(Constantes.TextField(this.noExistenVAs, "", true,
    false, this.fLogica.get__maxlongitud_DEFAULT(), this.fLogica
        .get__filtro_ALL())));
    table.getColumnModel().getColumn(2).setCellEditor(
    new DefaultCellEditor(Constantes.TextField(this.noExistenVAs, "", true,
    false, this.fLogica.get__maxlongitud_DEFAULT(), this.fLogica
        .get__filtro_ALL())));
    table.getColumnModel().getColumn(3).setCellEditor(
    new DefaultCellEditor(Constantes.TextField(this.noExistenVAs, "", true,
    false, this.fLogica.get__maxlongitud_DEFAULT(), this.fLogica
        .get__filtro_ALL())));
    table.getColumnModel().getColumn(4).setCellEditor(
    new DefaultCellEditor(Constantes.TextField(this.noExistenVAs, "--", true,
    false, this.fLogica.get__maxlongitud_DEFAULT(), this.fLogica
        .get__filtro_ALL())));
    // The new instance must be handed to Constantes.Table with the scroll pane, as at
    // construction.
    Constantes.Table(table, this.jScrollPane1);

    return;
      }
    // Publicorreo-plus lines use six columns: shipment range, count, weight range, unit weight,
    // data option and classification. Each stored id is turned back into its label by the engine.
    if (Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(ne.get__producto())) {
      String[] tramosEnvio = ne.get__tramoEnvio();
      String[] tramos = ne.get__tramoPeso();
      String[] pesoUnitario = ne.get__pesoUnitario();
      String[] data = ne.get__data();
      clasifica = ne.get__clasificacion();
      for (int i = 0; i < nrEnvios.length; i++) {
        // Rows with an empty count are skipped. A lookup failure is printed and leaves the rest of
        // that row unwritten.
        if (!nrEnvios[i].equals("")) {
          try {
            if (tramosEnvio!=null && tramosEnvio[0] != null && !tramosEnvio[0].equals(""))
              this.table.setValueAt(this.engine.getTramoEnvioName(ne.get__producto(),
              tramosEnvio[i]), i, 0);
            this.table.setValueAt(nrEnvios[i], i, 1);
            if (tramos!=null && tramos[0] != null && !tramos[0].equals(""))  
              this.table.setValueAt(this.engine.getTramoPubliPlusName(ne.get__producto(),
              tramos[i]), i, 2);
            this.table.setValueAt(pesoUnitario[i], i, 3);
            if (data!=null && !data.equals("") )
              this.table.setValueAt(this.engine.getDataName(data[i]), i, 4);  
          if (clasifica!=null && clasifica[0] != null && !clasifica[0].equals(""))
            this.table.setValueAt(this.engine.getClasificacionName(clasifica[i]), i, 5);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    } else {
      // Standard lines: count, weight range, ámbito and classification go in columns 0 to 3, and
      // the value-added flags in column 4.
      for (int i = 0; i < nrEnvios.length; i++) {
          this.table.setValueAt(nrEnvios[i], i, 0);
          try {
            this.table.setValueAt(this.engine.getTramoName(ne.get__producto(),
              tramo[i]), i, 1);
            this.table.setValueAt(this.engine.getAmbitoName(ambito[i]), i,
              2);
            if (clasifica[i] != null && !clasifica[i].equals(""))
            this.table.setValueAt(this.engine.getClasificacionName(clasifica[i]), i, 3);

          try {

            // Each stored value-added id ticks the flag at its position in idVAs. For example,
            // with idVAs {a, b, c} and stored {c}, flag 2 is set. A cell without a MultiObject
            // makes the cast fail and is skipped.
            MultiObject ob = (MultiObject) table.getValueAt(i, 4);
            boolean[] v_array = ob.vaSelected_array;
            int j=0;
            for (int k = 0; k < valAnadid[i].length; k++) {
              for (int l = 0; l < this.idVAs.length; l++) {
                if (valAnadid[i][k].equals(this.idVAs[l])) {
                  v_array[l]=true;
                }       
              }
            } // for
            ob.vaSelected_array = v_array;
            table.setValueAt(ob, i, 4);
          } catch (Exception e) {
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Opens the client search dialog in direct mode, centred on the screen, and lets
   * initClientesDialog report how many clients it loaded.
   */
  void buscarCliente(ActionEvent e) {
    this.setCursor(Constantes.waitCursor);
    this.buscarButton.setCursor(Constantes.waitCursor);
    JDialogInsertarCliente gClientesDialog = new JDialogInsertarCliente(this,
        ManejoIdiomas.getTextos(0, 11), true, this.fLogica);
    gClientesDialog.set__isDirectMode(true);
    // The size is clamped to the screen and the dialog centred: a 600×400 dialog on a 1280×1024
    // screen goes to (340, 312).
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = gClientesDialog.getSize();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    gClientesDialog.setLocation((screenSize.width - frameSize.width) / 2,
        (screenSize.height - frameSize.height) / 2);

    // The cursors are restored before initClientesDialog runs, since a modal dialog made visible
    // below blocks until it closes.
    this.setCursor(Constantes.defCursor);
    this.buscarButton.setCursor(Constantes.handCursor);

    int returnValue = gClientesDialog.initClientesDialog();
      // With no results, a message is shown; control then continues into the single-result case,
      // so both cases drop the dialog reference without showing it. Only several results make the
      // dialog visible.
      switch (returnValue) {
        case Constantes.RESPUESTA_CARGA_VACIA:
          // sin resultados: se avisa y se descarta el dialogo
          fLogica.mostrarClientesSinResultados(this);
        case Constantes.RESPUESTA_CARGA_UNO:
          gClientesDialog = null;
          break;
        case Constantes.RESPUESTA_CARGA_VARIOS:
          gClientesDialog.setVisible(true);
        break;

      }
  }

  /**
   * Leaves the form for the detail frame. Any open cell edit is committed; the catch covers the
   * case where no editor is active and getCellEditor() returns null. Then the franking combo is
   * reset, dFrame is shown at jLast's location, and jLast hides the current frame and switches to
   * dFrame.
   */
  void volverAlDetalle(ActionEvent e) {
    try {
      table.getCellEditor().stopCellEditing();
    } catch (Exception e1) {
    }
    this.tipoFranqueoComboBox.setSelectedIndex(0);
    Constantes.add__numAlbaranesTotal(1);
    this.fLogica.dFrame.pack();
    this.fLogica.dFrame.setLocation(this.fLogica.jLast.getActualLocation());
    this.fLogica.dFrame.setVisible(true);
    this.volverButton.setVisible(false);
    this.fLogica.jLast.hideFrame();
    this.fLogica.jLast.changeFrame(this.fLogica.dFrame);

  }

  // Restablece los valores del formulario (boton cancelar)
   void reestablecerFormulario(ActionEvent e) {

     // When volver is visible, the form was opened from the detail view. The engine is restarted,
     // the cancel label restored, control returns to the detail frame, and
     // registrarMI_actionPerformed runs; the reset below still runs afterwards.
     if (this.volverButton.isVisible()) {
     this.engine = fLogica.restartEngine();
    Constantes.Button(cancelButton, ManejoIdiomas.getTextos(1, 18));
    volverButton.setVisible(false);
    volverAlDetalle(e);
    fLogica.registrarMI_actionPerformed(e);
}

    this.setCursor(Constantes.waitCursor);
    this.cancelButton.setCursor(Constantes.waitCursor);
    try {
      table.getCellEditor().stopCellEditing();
    } catch (Exception e1) {
    }
    // Resetting the franking type goes through its listener when the selection changes. That
    // clears the products, modality slots and payment fields before setData reloads the stored
    // note.
    this.tipoFranqueoComboBox.setSelectedIndex(0);
    this.AmbitoIntCheckBox.setSelected(false);
    this.AmbitoIntCheckBox.setVisible(false);

    // Reloads ne, so cancel brings back the last loaded note rather than an empty form.
    this.setData(ne);

    this.setCursor(Constantes.defCursor);
    this.cancelButton.setCursor(Constantes.handCursor);
  }

  void mostrarEspacioDisponible(ActionEvent e) {
    // Delegates to LogicaPELVEVAN with this frame as the dialog parent.
    this.fLogica.mostrarEspacioDisponible(this);
  }

  void mostrarAyuda(ActionEvent e) {
    final String msgTitle = ManejoIdiomas.getTextos(3, 0);
    final String msg = ManejoIdiomas.getTextos(2, 0);
    // Modal help dialog. It is centred with the same clamping as the client search before
    // setVisible blocks.
    JDialogAyuda msgDialog = new JDialogAyuda(this.fLogica, this, ManejoIdiomas
        .getTextos(0, 2), msgTitle, true, msg, ManejoIdiomas.getTextos(1, 2),
        "");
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

  void examinarFirma(ActionEvent e) {
    // The logic class gets the signature field so it can write the chosen file into it.
    this.fLogica.examinarFirma(this, this.firmaTxtFld);
  }

  /**
   * Validates the form, copies every widget into ne, converts displayed labels to ids, picks or
   * reuses the internal code, writes the note and moves to the detail frame. A validation message
   * or a declined campaign confirmation stops before ne is changed.
   */
  void registrarAlbaran(ActionEvent e) {
    System.out.println("se inicia registrar albaran:" + e);
    this.engine = this.fLogica.restartEngine();
    this.volverButton.setVisible(false);
    try {
      // Commits a pending cell edit so its value reaches the model. With no edit in progress,
      // getCellEditor() returns null and the catch ignores it.
      table.getCellEditor().stopCellEditing();
    } catch (Exception e1) {
    }
    table.selectAll();
    table.clearSelection();

    table.getSelectedRow();

    // validarFormulario returns the concatenated messages; any non-empty result is shown in one
    // dialog and registration stops.
    String msg = this.validarFormulario();
    if (!msg.equalsIgnoreCase("")) {
      this.fLogica.mensajeDialog_openAction(this, msg, ManejoIdiomas
          .getTextos(1, 2));
      table.setCellSelectionEnabled(false);
      return;
    }
    
    // With a campaign code, the user must confirm the combined reference (localized texts 197 and
    // 198 around the campaign plus the reference) before anything is saved.
    if (this.campanaTxtFld.getText()!=null && !this.campanaTxtFld.getText().equalsIgnoreCase("")) {
      String campoRefConcatenado = ManejoIdiomas.getTextos(0, 197) + campanaTxtFld.getText()+referenciaTxtFld.getText() + ManejoIdiomas.getTextos(0, 198);
      
      this.fLogica.mensajeDialog_openAction(this, campoRefConcatenado, fLogica.get__app_title_buttonContinuar(),fLogica.get__app_title_buttonCancelar());
      // The two-button dialog records the choice, which is read back through get__returnValue;
      // false leaves the form as it is.
      if (!this.fLogica.get__returnValue()) return;
      
   }

    this.actualizaCalendarioFecha();
    this.setCursor(Constantes.waitCursor);
    this.regButton.setCursor(Constantes.waitCursor);
    this.ne.set__nrContrato(this.contratoTxtFld.getText());
    this.ne.set__nrCliente(this.nrClienteTxtFld.getText());
    this.ne.set__cliente(this.clienteTxtFld.getText());
    this.ne.set__cif(this.cifTxtFld.getText());
    this.ne.set__nrEC(this.nrECTxtFld.getText());
    this.ne.set__EC(this.ECTxtFld.getText());
    this.ne.set__firma(this.firmaTxtFld.getText());

    // Stored as year/month/day hour:minute from the fields refreshed just above.
    this.ne.set__fechaRegistro(this.year + "/" + this.month + "/" + this.day
        + " " + this.hour + ":" + this.minute);

    this.ne.set__referencia(this.referenciaTxtFld.getText());
    this.ne.set__provincia((String) this.provinciasComboBox.getSelectedItem());
    this.ne.set__destino(this.destinoRadioButtonGroup.getSelection()
        .getActionCommand());
    
    this.ne.set__campana(this.campanaTxtFld.getText());
    
    // Prepends the campaign to the reference unless the reference already starts with it, checked
    // over its first 22 characters (the minimum length validarFormatoCampana accepts). With an
    // empty campaign, the concatenation leaves the reference unchanged.
    if (this.campanaTxtFld.getText()!=null || !this.campanaTxtFld.getText().isEmpty()) {
      if (this.referenciaTxtFld.getText().length() < 22 || !this.referenciaTxtFld.getText().substring(0, 22).equals(this.campanaTxtFld.getText())) {
        this.ne.set__referencia(this.campanaTxtFld.getText() + referenciaTxtFld.getText());
      } 
    }
    
    // An unknown franking name leaves id 0, which is stored as "0".
    int tipoFra = 0;
    try {
      tipoFra = this.engine.getTipoFranqueoId(String
          .valueOf(this.tipoFranqueoComboBox.getSelectedItem()));
    } catch (Exception e2) {
      System.out.print("No se ha encontrado el franqueo con nombre: "
          + String.valueOf(this.tipoFranqueoComboBox.getSelectedItem())+ "\n");
    }
    this.ne.set__tipoFranqueo(String.valueOf(tipoFra));
    // encuentraProductoOriginal turns the sorted combo index into a 1-based index into
    // idProductos, hence the - 1. Validation has already rejected the placeholder, index 0.
    this.ne
        .set__producto(String.valueOf(this.idProductos[this
            .encuentraProductoOriginal(productoComboBox.getSelectedIndex()) - 1]));
    this.ne
        .set__idProducto(this.idProductos[this
            .encuentraProductoOriginal(productoComboBox.getSelectedIndex()) - 1]);

    // German symbols use '.' for grouping and ',' for decimals. An input of 1234,5 is read as
    // 1234.5 and stored as 1.234,50.
    DecimalFormat decimales = new DecimalFormat("#,##0.00");
    decimales.setDecimalFormatSymbols(new DecimalFormatSymbols(
        Locale.GERMAN));

    int tipoFranqueo = 0;
    try {
      tipoFranqueo = Integer.parseInt(this.ne.get__tipoFranqueo());
    } catch (Exception e1) {
      // pass
    }
    if (tipoFranqueo == Constantes.TIPO_PRODUCTO_MAQUINA) {

      // Validation has already checked that this text parses once the comma becomes a dot.
      float num = Float.parseFloat(nrFMTxtFld.getText().replaceAll(",", "."));
      this.ne.set__nrFranqueoMaquina(String.valueOf(decimales.format(num)));
    }
    // The concerted number and the machine number are copied for every franking type.
    this.ne.set__nrFranqueoConcertado(nrFCTxtFld.getText());
    this.ne.set__nrMaquina(this.maquinaTxtFld.getText());

    // Ticked slots are packed from the front of a four-entry array. Plain slots give their action
    // command. The reembolso slot ("0") gives the engine's id for the combo index, or leaves its
    // entry null when the combo is at 0. The PEE slot gives the engine's id for its combo index,
    // or a fixed code when the combo is at 0. Unticked slots add nothing, so trailing entries stay
    // null.
    String array_modalidades[] = new String[this.modalidadesOpcionalesCheckBox.length];
    int n = 0;
    for (int m = 0; m < this.modalidadesOpcionalesCheckBox.length; m++) {
      if (!this.modalidadesOpcionalesCheckBox[m].isSelected())
        ;
      else {
        if (this.modalidadesOpcionalesCheckBox[m].getActionCommand().equals("0")){
         if(tipoReembolsoComboBox.getSelectedIndex()!=0) {
            try {
              array_modalidades[n] = this.engine.getIdModalidadBySeleccionReembolso(this.tipoReembolsoComboBox.getSelectedIndex());
            } catch (Exception e1) {
              e1.printStackTrace();
            }
          }
        } else if (this.modalidadesOpcionalesCheckBox[m].getActionCommand().equals(ManejoIdiomas.getTextos(0, 188)) && this.modalidadesOpcionalesCheckBox[m].getText().equals(ManejoIdiomas.getTextos(0, 188))){
         if(tipoPruebaEntregaElectComboBox.getSelectedIndex()!=0) {
           try {
             array_modalidades[n] = this.engine.getIdModalidadBySeleccionPEE(this.tipoPruebaEntregaElectComboBox.getSelectedIndex());
           } catch (Exception e1) {
             e1.printStackTrace();
           }
         } else array_modalidades[n]=String.valueOf(998);
       } else
          array_modalidades[n] = this.modalidadesOpcionalesCheckBox[m]
              .getActionCommand();
        n++;
      }
    }
    this.ne.set__modalidad(array_modalidades);

    // A row counts as a line when column 0 is non-empty. Blank rows in between are skipped and the
    // arrays below are packed: lines in rows 0 and 3 give realNumRows = 2 and fill indexes 0 and
    // 1.
    int numRows = this.table.getRowCount();

    int realNumRows = 0;

    for (int row = 0; row < numRows; row++) {
      if (!this.table.getValueAt(row, 0).equals("")) {
        realNumRows++;
      }
    }
    
    // Standard products: each line stores count, weight range, ámbito, classification and
    // value-added ids.
    if (!Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(this.idProductos[this.encuentraProductoOriginal(productoComboBox.getSelectedIndex()) - 1])) { 
      String nrEnvios[] = new String[realNumRows];
    String tramo[] = new String[realNumRows];
    String ambito[] = new String[realNumRows];
    String clasifica[] = new String[realNumRows];
    // Each line gets one slot per value-added option; unused slots stay null.
    String[][] valAnadid = new String[realNumRows][this.valoresAnadidos.length];
    int counter = 0;

      for (int row = 0; row < numRows; row++) {
        if (!this.table.getValueAt(row, 0).equals("")) {
          for (int col = 0; col < 5; col++) {
            switch (col) {
            case 0:
              nrEnvios[counter] = (String) table.getValueAt(row, col);
              break;
            case 1:
              String case1 = (String) table.getValueAt(row, col);
              // Labels are mapped to ids by scanning the lookup table. The last matching row wins,
              // and an unmatched label leaves null.
              for (int i = 0; i < this.tramos.length; i++) {
                if (this.tramos[i][0].equals(case1)) {
                  tramo[counter] = this.tramos[i][1];
                }
              }
              break;
            case 2:
              String case2 = (String) table.getValueAt(row, col);
              for (int i = 0; i < this.ambitos.length; i++) {
                if (this.ambitos[i][0].equals(case2)) {
                  ambito[counter] = this.ambitos[i][1];
                }
              }
              break;

            case 3:
              String case3 = (String) table.getValueAt(row, col);
              for (int i = 0; i < this.clasificacion.length; i++) {
                if (this.clasificacion[i][0].equals(case3)) {
                  clasifica[counter] = this.clasificacion[i][1];
                }
              }
              break;
            case 4:
              // Ticked value-added ids are packed from the front of the line's slots: flags
              // {false, true, true} with idVAs {a, b, c} give {b, c, null}.
              if (valoresAnadidos[0] != "-1") {
                MultiObject ob = (MultiObject) table.getValueAt(row, col);
                boolean[] v_array = ob.vaSelected_array;
                int j=0;
                for (int i = 0; i < v_array.length; i++) {
                  if (v_array[i]) {
                    valAnadid[counter][j] = this.idVAs[i];
                    j++;
                  }       
                }
              }
            }
          }
          // counter advances only for real lines, keeping the packed arrays aligned with
          // realNumRows.
          counter++;
        }
      }
      // fLogica.ordenaEnvios receives the parallel arrays before they are stored in the note.
      this.fLogica.ordenaEnvios(this.ne.get__producto(), nrEnvios, tramo, ambito, clasifica, valAnadid);
      this.ne.set__nrEnvios(nrEnvios);
      System.out.println("Se registra pub." + (tramo!=null?tramo.length:null));
      this.ne.set__tramoPeso(tramo);
      this.ne.set__ambito(ambito);
      this.ne.set__clasificacion(clasifica);
      this.ne.set__valoresA(valAnadid);
    } else {
      // Publicorreo-plus lines read six columns (shipment range, count, weight range, unit weight,
      // data option, classification); value-added options are not stored for them.
      String tramoEnvios[] = new String[realNumRows];
      String nrEnvios[] = new String[realNumRows];
      String tramo[] = new String[realNumRows];
      String pesoUnitario[] = new String[realNumRows];
      String data[] = new String[realNumRows];
      String clasifica[] = new String[realNumRows];
      int counter = 0;
      for (int row = 0; row < numRows; row++) {
        if (!this.table.getValueAt(row, 0).equals("")) {
          // Six columns are read here, matching the grid built for this product by
          // seleccionarProducto.
          for (int col = 0; col < 6; col++) {
            switch (col) {
            case 0:
              String case0 = (String) table.getValueAt(row, col);
              for (int i = 0; i < this.tramosEnvios.length; i++) {
                if (this.tramosEnvios[i][0].equals(case0)) {
                  tramoEnvios[counter] = this.tramosEnvios[i][1];
                }
              }
              break;
            case 1:
              nrEnvios[counter] = (String) table.getValueAt(row, col);
              break;
            case 2:
              String case2 = (String) table.getValueAt(row, col);
              for (int i = 0; i < this.tramos.length; i++) {
                if (this.tramos[i][0].equals(case2)) {
                  tramo[counter] = this.tramos[i][1];
                }
              }
              break;
            case 3:
              pesoUnitario[counter] = (String) table.getValueAt(row, col);
              break;
            case 4:
              String case4 = (String) table.getValueAt(row, col);
              for (int i = 0; i < this.datas.length; i++) {
                if (this.datas[i][0].equals(case4)) {
                  data[counter] = this.datas[i][1];
                }
              }
              break;
            case 5:
              String case5 = (String) table.getValueAt(row, col);
              for (int i = 0; i < this.clasificacion.length; i++) {
                if (this.clasificacion[i][0].equals(case5)) {
                  clasifica[counter] = this.clasificacion[i][1];
                }
              }
              break;
            }
          }
          counter++;
        }
      }
      this.ne.set__nrEnvios(nrEnvios);
      this.ne.set__pesoUnitario(pesoUnitario);
      System.out.println("Se registra pub***." + (tramo!=null?tramo.length:null));
      this.ne.set__tramoPeso(tramo);
      this.ne.set__tramoEnvio(tramoEnvios);
      this.ne.set__data(data);
      this.ne.set__clasificacion(clasifica);
    }

    // The price is stored as "0" when the note is registered.
    this.ne.set__Precio("0");
    int id = 0;
    int len_id = 0;
    this.ne.get__codigoInterno();
    // A new note takes the engine's last id plus one, with the width of the last id's text; an
    // existing note keeps its code. For example, a last id of "0041" gives id 42 and width 4, both
    // passed to addZero.
    if (this.ne.get__codigoInterno().equals("")) {
      id = Integer.parseInt(this.engine.getLastID()) + 1;
      len_id = this.engine.getLastID().length();
    } else {
      id = Integer.parseInt(this.ne.get__codigoInterno());
      len_id = this.ne.get__codigoInterno().length();

    }

    // The note is written under the padded code before the engine is rebuilt.
    XMLDataWriter.RegistrarNE(ne, this.fLogica.addZero(id, len_id));

    this.engine = this.fLogica.restartEngine();
    // The code is stored back in ne, so cancelling or registering the same note again reuses it
    // instead of taking a fresh id.
    this.ne.set__codigoInterno(this.fLogica.addZero(id, len_id));

    // Resetting the franking type clears the form's product-dependent widgets before the frame is
    // hidden.
    this.tipoFranqueoComboBox.setSelectedIndex(0);

    this.fLogica.dFrame.pack();
    // dFrame is told which registration frame produced the note before it receives ne.
    this.fLogica.dFrame.setLastRegistrar(this);
    this.fLogica.jLast.hideFrame();
    this.fLogica.dFrame.setData(ne);

    this.fLogica.dFrame
        .setLocation(this.fLogica.jLast.getActualLocation());
    this.fLogica.dFrame.setVisible(true);
    this.setCursor(Constantes.defCursor);
    this.regButton.setCursor(Constantes.handCursor);
    // The registration frame held by fLogica is reset with the empty note ne_null.
    this.fLogica.rFrame.setData(this.fLogica.ne_null);
    this.fLogica.jLast.changeFrame(this.fLogica.dFrame);
    if (Constantes.get__necesarioRecargarImagenes()) {
      this.fLogica.recargarAllImages();
      this.fLogica.enableAllBarButtons();
      Constantes.set__necesarioRecargarImagenes(false);
    }
  }

  /**
   * Action handler for plain and PEE checkboxes. It passes the current product label, the checkbox
   * label and its new state to modificaSeleccionModalidad.
   */
  void seleccionaModalidades(ActionEvent e) {
    modificaSeleccionModalidad(this.productoComboBox.getSelectedItem()
            .toString(),
        ((JCheckBox) e.getSource()).getText(), ((JCheckBox) e.getSource())
            .isSelected());
  }

  /**
   * Applies dependencies between optional and included modalities by comparing localized labels
   * (products from text group 6, modalities from group 5), then shows or hides the campaign field.
   * For example, ticking modalidades[0] on product productos[0] unticks the included box labelled
   * modalidades[2], and unticking it ticks that box again.
   */
  public void modificaSeleccionModalidad(String comboProducto, String modalidad,
      Boolean selected) {
    String[] productos = new String[7];
    String[] modalidades = new String[4];
    productos[0] = ManejoIdiomas.getTextos(6, 0);
    productos[1] = ManejoIdiomas.getTextos(6, 1);
    productos[2] = ManejoIdiomas.getTextos(6, 2);
    productos[3] = ManejoIdiomas.getTextos(6, 3);
    productos[4] = ManejoIdiomas.getTextos(6, 4);
    productos[5] = ManejoIdiomas.getTextos(6, 5);
    productos[6] = ManejoIdiomas.getTextos(6, 6);
    modalidades[0] = ManejoIdiomas.getTextos(5, 0);
    modalidades[1] = ManejoIdiomas.getTextos(5, 1);
    modalidades[2] = ManejoIdiomas.getTextos(5, 2);
    modalidades[3] = ManejoIdiomas.getTextos(5, 3);
    // Las modalidades incluidas dependientes se desmarcan al marcar la opcional
    if (modalidad.replace("--", "").equals(modalidades[0].toString())) {
      // "--" markers are stripped only for this first comparison, so a decorated label still
      // matches modalidades[0].
      if (comboProducto.equals(productos[0].toString())
              || comboProducto.equals(productos[1].toString())
              || comboProducto.equals(productos[3].toString())
              || comboProducto.equals(productos[5].toString())
              || comboProducto.equals(productos[6].toString())) {
        for (int k = 0; k < this.modalidadesIncluidasCheckBox.length; k++) {
          if (this.modalidadesIncluidasCheckBox[k].getText().equals(modalidades[2])){
            this.modalidadesIncluidasCheckBox[k].setSelected(!selected);
          }
        }
      }
      // For productos[4] and productos[2], the same optional modality flips the included
      // modalidades[1] instead.
      if (comboProducto.equals(productos[4].toString())
              || comboProducto.equals(productos[2].toString())) {
        for (int k = 0; k < this.modalidadesIncluidasCheckBox.length; k++) {
          if (this.modalidadesIncluidasCheckBox[k].getText().equals(modalidades[1])){
            this.modalidadesIncluidasCheckBox[k].setSelected(!selected);
          }
        }
      }
    }

    else if (modalidad.equals(modalidades[1].toString())) {
            // modalidades[1] affects the included modalidades[0] only for productos[2] and
            // productos[3].
            if (comboProducto.equals(productos[2].toString())
                    || comboProducto.equals(productos[3].toString())) {
          for (int k = 0; k < this.modalidadesIncluidasCheckBox.length; k++) {
            if (this.modalidadesIncluidasCheckBox[k].getText().equals(
              modalidades[0])) {
              this.modalidadesIncluidasCheckBox[k].setSelected(!selected);
            }
          }
        }
      }

    else if (modalidad.equals(modalidades[3].toString()) && selected) {
      // Ticking the campaign modality shows an empty field and focuses it, then restores the
      // note's campaign if it has one.
      this.campanaTxtFld.setVisible(true);
      this.campanaTxtFld.requestFocus();
      this.jLabelCampana.setVisible(true);
      this.campanaTxtFld.setText("");
      if (ne.get__campana() != null && !ne.get__campana().equals("")){
      this.campanaTxtFld.setText(this.ne.get__campana());
      } 

    }
    else if (modalidad.equals(modalidades[3].toString()) && !selected) {
      // Unticking hides and clears the field, so registration stores an empty campaign and leaves
      // the reference without a prefix.
      this.campanaTxtFld.setVisible(false);
      this.jLabelCampana.setVisible(false);
      this.campanaTxtFld.setText("");
    }
    
    repaint();
  }

  /**
   * Runs on each destination click. It hides the reembolso and PEE combos and unticks and hides
   * every slot. Then it either disables products (no franking type chosen) or reloads them for the
   * franking id and the new destination, whose action command is passed to the engine.
   */
  void destinoRadioButtonGroup_selectionChanged(ActionEvent event) {

    String nacional = event.getActionCommand();
    int index;
    this.tipoReembolsoComboBox.setVisible(false);
    this.tipoPruebaEntregaElectComboBox.setVisible(false);
    this.tipoFranqueoComboBox.setEnabled(true);

    for (int k = 0; k < this.modalidadesOpcionalesCheckBox.length; k++) {
      modalidadesOpcionalesCheckBox[k].setVisible(false);
      modalidadesOpcionalesCheckBox[k].setSelected(false);
    }
    this.campanaTxtFld.setVisible(false);
    this.campanaTxtFld.setText("");
    this.jLabelCampana.setVisible(false);

    // Here the included slots are unticked, unlike the franking and product resets, which leave
    // them ticked.
    for (int k = 0; k < this.modalidadesIncluidasCheckBox.length; k++) {
      modalidadesIncluidasCheckBox[k].setVisible(false);
      modalidadesIncluidasCheckBox[k].setSelected(false);

    }
    index = 0;
    try {
      index = this.engine.getTipoFranqueoId(String
          .valueOf(this.tipoFranqueoComboBox.getSelectedItem()));
    } catch (Exception e2) {
      System.out.print("No se ha encontrado el franqueo con nombre: "
          + String.valueOf(this.tipoFranqueoComboBox.getSelectedItem())+ "\n");
    }
    // A franking id of 0 means the placeholder or an unknown name; products stay disabled until a
    // franking type is chosen.
    if (index == 0) {
      productoComboBox.setEnabled(false);
      // An international destination shows the special-ámbito checkbox, enabled only when the
      // product combo has a real product selected.
      if (this.destinoInternacionalRadioButton.isSelected()) {

        this.AmbitoIntCheckBox.setVisible(true);
        this.AmbitoIntCheckBox.setSelected(false);
        index = this
            .encuentraProductoOriginal(this.productoComboBox
                .getSelectedIndex());
        if (index != 0) {
          this.AmbitoIntCheckBox.setEnabled(true);
        } else
          this.AmbitoIntCheckBox.setEnabled(false);
      } else
        this.AmbitoIntCheckBox.setVisible(false);
      return;
    } else {
      try {
        // Products are reloaded from scratch: the placeholder first, then the engine's sorted
        // labels, while productos and idProductos keep the engine's own order.
        this.productoComboBox.removeAllItems();

        this.productoComboBox.addItem("-- "
            + ManejoIdiomas.getTextos(0, 111) + " --");
        this.idProductos = null;

        this.productos = this.engine.getProductos(String.valueOf(index),
            nacional);
        this.idProductos = this.engine.getIdProductos(String.valueOf(index),
            nacional);
        this.productosOrdenados = this.engine.getProductosOrdenados(String
            .valueOf(index), nacional);

        for (int i = 0; i < this.productos.length; i++) {
          this.productoComboBox.addItem(this.productosOrdenados[i]);
        }
        this.productoComboBox.setEnabled(true);
        this.tipoFranqueoComboBox.setEnabled(true);
        if (this.destinoInternacionalRadioButton.isSelected()) {
          this.AmbitoIntCheckBox.setVisible(true);
          this.AmbitoIntCheckBox.setSelected(false);
          index = this.encuentraProductoOriginal(this.productoComboBox
              .getSelectedIndex());
          if (index != 0)
            this.AmbitoIntCheckBox.setEnabled(true);
          else
            this.AmbitoIntCheckBox.setEnabled(false);

        } else
          this.AmbitoIntCheckBox.setVisible(false);
      } catch (Exception e2) {
        e2.printStackTrace();
      }
    }
  }

  void seleccionarProvinciaTarifa(ItemEvent event) {
    // The placeholder stores TARIFA_DEFAULT, which validarFormulario reports as no province.
    // Otherwise the tariff column of provinciasTarifas[index - 1] is parsed: index 3 reads row 2.
    if (this.provinciasComboBox.getSelectedIndex() > 0)
      this.fLogica.set__tarifaProvincia(Integer
          .parseInt(this.provinciasTarifas[this.provinciasComboBox
              .getSelectedIndex() - 1][1]));
    else
      this.fLogica.set__tarifaProvincia(Constantes.TARIFA_DEFAULT);
  }

  /**
   * Reloads the ámbito list for the current product and province, then revisits each line's ámbito
   * cell and blanks those the engine marks as not valid for the new province.
   */
  void seleccionarProvincia(ItemEvent event) {
    
    String itemprovincias = (String) this.provinciasComboBox.getSelectedItem();
    
    int numRows = this.table.getRowCount();
    
    int realNumRows = 0;

    for (int row = 0; row < numRows; row++) {
      if (!this.table.getValueAt(row, 0).equals("")) {
        realNumRows++;
      }
    }

    // One slot per real line, although the loop below stores every lookup in slot 0, since counter
    // is not advanced.
    String ambito[] = new String[realNumRows];

    try {
      int index = this
          .encuentraProductoOriginal(this.productoComboBox.getSelectedIndex());
      // Product 23324 has no ámbito: its column 2 is the tramo de peso, which stays as it is.
      if (index != 0 && Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(this.idProductos[index - 1])) {
        return;
      }
      // For national destinations, provinces GRAN_CANARIA and TENERIFE use getAmbitosCanarias and
      // every other province uses getAmbitos. International destinations use
      // getAmbitosInternacionalEsp or getAmbitosInternacional depending on the special-ámbito
      // checkbox, whatever the province.
      if (index != 0) {
        this.AmbitoIntCheckBox.setEnabled(true);
        if (!(itemprovincias.equals(Constantes.GRAN_CANARIA) || itemprovincias
            .equals(Constantes.TENERIFE)))
          if (this.destinoInternacionalRadioButton.isSelected()) {
            if (AmbitoIntCheckBox.isSelected()) {
              this.ambitos = this.engine
                  .getAmbitosInternacionalEsp(this.idProductos[index - 1]);
              System.out.println("getAmbitosInternacionalEsp..2004");
            } else {
              this.ambitos = this.engine
                  .getAmbitosInternacional(this.idProductos[index - 1]);
              System.out.println("getAmbitosInternacional..2007");
            }
          } else {
            this.ambitos = this.engine.getAmbitos(this.idProductos[index - 1]);
            System.out.println("getAmbitos..2011");
          }
        else if (this.destinoInternacionalRadioButton.isSelected()) {
          if (AmbitoIntCheckBox.isSelected()) {
            this.ambitos = this.engine
                .getAmbitosInternacionalEsp(this.idProductos[index - 1]);
            System.out.println("getAmbitosInternacionalEsp..1987");
          } else {
            this.ambitos = this.engine
                .getAmbitosInternacional(this.idProductos[index - 1]);
            System.out.println("gegetAmbitosInternacional..1991");
          }
        } else {
          this.ambitos = this.engine
              .getAmbitosCanarias(this.idProductos[index - 1]);
          System.out.println("getAmbitosCanarias..1994");
        }
      }

      // Item 0 is blank so a cell can be cleared. Tooltips come from the third column of each
      // ámbito row when present, shifted by one to line up with the items.
      this.ambitoComboBox.removeAllItems();
      this.ambitoComboBox.addItem("");

      // Pintar el combo de ambitos con tooltips
      String ambitoTooltips[] = new String[this.ambitos.length + 1];
      ambitoTooltips[0] = "";
      for (int i = 0; i < this.ambitos.length; i++) {
        this.ambitoComboBox.addItem(this.ambitos[i][0]);
        if (this.ambitos[i].length > 2) {
          ambitoTooltips[i + 1] = this.ambitos[i][2];
        }
      }
      this.ambitoComboBox.setRenderer(new ComboBoxToolTips(ambitoTooltips));

      String a[] = new String[this.ambitos.length + 1];
      a[0] = "";
      for (int i = 0; i < this.ambitos.length; i++)
      {
        a[i + 1] = this.ambitos[i][0];
      }

      // The grid's column 2 renderer gets the same label list, starting with the blank.
      ComboTableCellRenderer acbtcr = new ComboTableCellRenderer(a);
      this.table.getColumnModel().getColumn(2).setCellRenderer(acbtcr);
      this.ambitoComboBox.addKeyListener(this.keyAdapt);
      Component[] comps = ambitoComboBox.getComponents();
      for (int i = 0; i < comps.length; i++) {
        comps[i].addMouseListener(this.mouseAdapt);
        comps[i].addMouseMotionListener(this.mouseAdapt);
      }

    } catch (Exception e3) {

    }
    int counter = 0;

    for (int row = 0; row < numRows; row++) {

      if (!this.table.getValueAt(row, 0).equals("")) {

        String case2 = (String) this.table.getValueAt(row, 2);

        String vIdAmbito = "";

        // The cell's label is matched to an id, and the engine's getAmbitoidCanarias code for it
        // decides: "1" is cleared for GRAN_CANARIA or TENERIFE, and "2" for every other province.
        for (int i = 0; i < this.ambitos.length; i++) {

          if (this.ambitos[i][0].equals(case2)) {

            ambito[counter] = this.ambitos[i][1];

            vIdAmbito = ambito[counter];
          }
        }

        try {

          String[] vIdCanarias = this.engine.getAmbitoidCanarias(vIdAmbito);

          // Se vacia el ambito si no corresponde a la provincia elegida
          if ((vIdCanarias[0].equals("1") && ((itemprovincias.equals(Constantes.GRAN_CANARIA)) || (itemprovincias.equals(Constantes.TENERIFE)))) || (vIdCanarias[0].equals("2") && !((itemprovincias.equals(Constantes.GRAN_CANARIA)) || (itemprovincias.equals(Constantes.TENERIFE)))))

            this.table.setValueAt("", row, 2);

          else

            this.table.setValueAt(this.engine.getAmbitoName(ambito[0]), row, 2);

        } catch (Exception e3) {

          // Any exception from the lookup blanks the cell.
          this.table.setValueAt("", row, 2);

        }

      }

    }

  }

  /**
   * Resets the modality slots (included ones back to ticked), reads the franking id and the
   * destination, then fills the product combo for that pair and shows the payment fields of the
   * chosen type. Everything runs inside one try whose failures are printed.
   */
  void seleccionarTipoFranqueo(ItemEvent event) {
    try {
    this.tipoReembolsoComboBox.setVisible(false);
    this.tipoPruebaEntregaElectComboBox.setVisible(false);
    for (int k = 0; k < this.modalidadesOpcionalesCheckBox.length; k++) {
      this.modalidadesOpcionalesCheckBox[k].setVisible(false);
      this.modalidadesOpcionalesCheckBox[k].setSelected(false);
    }
    this.campanaTxtFld.setVisible(false);
    this.campanaTxtFld.setText("");
    this.jLabelCampana.setVisible(false);

    for (int k = 0; k < this.modalidadesIncluidasCheckBox.length; k++) {
      this.modalidadesIncluidasCheckBox[k].setVisible(false);
      this.modalidadesIncluidasCheckBox[k].setSelected(true);
    }
    int index = 0;
    try {
      index = this.engine.getTipoFranqueoId(String
          .valueOf(this.tipoFranqueoComboBox.getSelectedItem()));
    } catch (Exception e2) {
      System.out.print("No se ha encontrado el franqueo con nombre: "
          + String.valueOf(this.tipoFranqueoComboBox.getSelectedItem())+ "\n");
    }
    // sin destino seleccionado no se puede elegir producto
    String nacional="-1";
    // With no radio selected, getSelection() is null and the call throws, so nacional keeps "-1".
    // That disables both combos until a destination is picked, and the destination handler
    // re-enables the franking combo.
    try {  
    nacional = this.destinoRadioButtonGroup.getSelection()
        .getActionCommand();
    } catch (Exception e) {
        //pass
    }
    if (nacional == "-1") {

      this.productoComboBox.setEnabled(false);
      this.tipoFranqueoComboBox.setEnabled(false);
      return;
    }
    // The amount fields are hidden and cleared on every type change, so values typed for another
    // type are not carried over.
    this.jLabel81.setVisible(false);
    this.jLabel82.setVisible(false);
    this.jLabel92.setVisible(false);
    this.jLabelEuros.setVisible(false);
    this.nrFMTxtFld.setVisible(false);
    this.maquinaTxtFld.setVisible(false);
    this.nrFCTxtFld.setVisible(false);
    this.nrFMTxtFld.setText("");
    this.nrFCTxtFld.setText("");

      // A real franking type reloads the product list for that type and the selected destination.
      if (index != 0) {
        this.productoComboBox.removeAllItems();
        this.productoComboBox.addItem("-- "
            + ManejoIdiomas.getTextos(0, 111) + " --");
        this.idProductos = null;

        this.productos = this.engine.getProductos(String.valueOf(index),
            nacional);
        this.idProductos = this.engine.getIdProductos(String.valueOf(index),
            nacional);
        this.productosOrdenados = this.engine.getProductosOrdenados(String
            .valueOf(index), nacional);

        for (int i = 0; i < this.productos.length; i++) {
          this.productoComboBox.addItem(this.productosOrdenados[i]);
        }
        this.productoComboBox.setEnabled(true);
        this.tipoFranqueoComboBox.setEnabled(true);

        // Every type recolours the required client fields. CONCERTADO shows the concerted number.
        // MAQUINA shows the amount with its euro label and the machine number, with jLabel82
        // relabelled using text 21.
        switch (index) {
        case Constantes.TIPO_PRODUCTO_PAGADO:

          this.nrClienteTxtFld.setBackground(this.fLogica
              .get__color_form_textfield_background());
          this.contratoTxtFld.setBackground(this.fLogica
              .get__color_form_textfield_background());
          this.clienteTxtFld.setBackground(this.fLogica
              .get__color_form_textfield_background());
          this.cifTxtFld.setBackground(new Color(0xf8f8f8));
          this.nrClienteTxtFld.setBackground(this.fLogica
              .get__color_form_textfield_background());
          break;

        case Constantes.TIPO_PRODUCTO_CONCERTADO:
          this.jLabel82.setText(" " + ManejoIdiomas.getTextos(0, 23) + ":");
          this.jLabel82.setVisible(true);
          this.nrFCTxtFld.setVisible(true);
          this.nrFMTxtFld.setVisible(false);
          this.maquinaTxtFld.setVisible(false);

          this.nrClienteTxtFld.setBackground(this.fLogica
              .get__color_form_textfield_background());
          this.contratoTxtFld.setBackground(this.fLogica
              .get__color_form_textfield_background());
          this.clienteTxtFld.setBackground(this.fLogica
              .get__color_form_textfield_background());
          this.cifTxtFld.setBackground(new Color(0xf8f8f8));

          break;

        case Constantes.TIPO_PRODUCTO_MAQUINA:
          this.jLabel81.setText(" " + ManejoIdiomas.getTextos(0, 22) + ":");
          this.jLabel81.setVisible(true);
          this.jLabelEuros.setVisible(true);

          this.nrFMTxtFld.setVisible(true);
          this.jLabel82.setVisible(true);

          this.jLabel82.setText(" " + ManejoIdiomas.getTextos(0, 21) + ":");
          this.maquinaTxtFld.setVisible(true);
          this.nrFCTxtFld.setVisible(false);

          this.nrClienteTxtFld.setBackground(this.fLogica
              .get__color_form_textfield_background());
          this.contratoTxtFld.setBackground(this.fLogica
              .get__color_form_textfield_background());
          this.clienteTxtFld.setBackground(this.fLogica
              .get__color_form_textfield_background());
          this.cifTxtFld.setBackground(new Color(0xf8f8f8));

          break;

        }
      } else {
        // Placeholder franking: only the empty product placeholder remains and the combo is
        // disabled.
        this.productoComboBox.removeAllItems();
        this.productoComboBox.addItem("-- "
            + ManejoIdiomas.getTextos(0, 111) + " --");
        this.productoComboBox.setEnabled(false);
        this.nrClienteTxtFld.setBackground(this.fLogica
            .get__color_form_textfield_background());
        this.contratoTxtFld.setBackground(this.fLogica
            .get__color_form_textfield_background());
        this.clienteTxtFld.setBackground(this.fLogica
            .get__color_form_textfield_background());

      }
      // The special-ámbito checkbox is unticked and disabled until a product is chosen again.
      this.AmbitoIntCheckBox.setEnabled(false);
      this.AmbitoIntCheckBox.setSelected(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    }

  // Obtenemos la id real del producto cuando se ha cambiado el orden
  private int encuentraProductoOriginal(int numero) {

    // The placeholder (0), missing lists or an out-of-range index are returned unchanged.
    // Otherwise the label at productosOrdenados[numero - 1] is looked up in productos and its
    // 1-based position returned: with productos {A, B, C} and productosOrdenados {C, A, B}, index
    // 1 (C) gives 3. A label not found also returns numero.
    if (this.productosOrdenados == null || this.productos == null
        || this.productosOrdenados.length < numero || numero == 0) {
      return numero;
    } else {
      String productoSeleccionado = this.productosOrdenados[numero - 1]
          .toString();
      for (int i = 0; i < this.productos.length; i++) {
        if (productoSeleccionado.equals(this.productos[i].toString())) {
          return i + 1;
        }
      }
      return numero;
    }
  }

  /**
   * Switches between the two international ámbito lists with the special-ámbito checkbox. The
   * editor combo and the column 2 renderer are refreshed when the new list is non-empty, then
   * every filled ámbito cell is blanked, since its old label may not exist in the new list.
   */
  void seleccionarAmbitoInt(ActionEvent event) {
    this.setCursor(Constantes.waitCursor);
    this.ambitoComboBox.setCursor(Constantes.waitCursor);
    try {
      int index = this
          .encuentraProductoOriginal(this.productoComboBox.getSelectedIndex());
      int numRows = this.table.getRowCount();

      if (index != 0) {
        if (this.AmbitoIntCheckBox.isSelected()) {
          this.ambitos = this.engine
              .getAmbitosInternacionalEsp(this.idProductos[index - 1]);
          System.out.println("getAmbitosInternacionalEsp..2294");
        } else {
          this.ambitos = this.engine
              .getAmbitosInternacional(this.idProductos[index - 1]);
          System.out.println("getAmbitosInternacional..2297");
        }

        // An empty list leaves the previous combo items and renderer in place.
        if (this.ambitos.length > 0) {
          this.ambitoComboBox.removeAllItems();
          this.ambitoComboBox.addItem("");
          for (int i = 0; i < ambitos.length; i++) {
            this.ambitoComboBox.addItem(ambitos[i][0]);
            System.out.println(ambitos[i][0]);
          }
          String a[] = new String[this.ambitos.length + 1];
          a[0] = "";
          for (int i = 0; i < this.ambitos.length; i++)
          {
            a[i + 1] = this.ambitos[i][0];
          }

          ComboTableCellRenderer acbtcr = new ComboTableCellRenderer(a);
          this.table.getColumnModel().getColumn(2).setCellRenderer(acbtcr);
          this.ambitoComboBox.addKeyListener(this.keyAdapt);
          Component[] comps = ambitoComboBox.getComponents();
          for (int i = 0; i < comps.length; i++) {
            comps[i].addMouseListener(this.mouseAdapt);
            comps[i].addMouseMotionListener(this.mouseAdapt);
          }
        }
      }

      System.out.println(numRows);

      // Cells are only cleared, never remapped; the user must choose the ámbito again for each
      // line.
      for (int row = 0; row < numRows; row++) {
        if (this.table.getValueAt(row, 2) == null) {
          System.out.println("Valor de celda " + row + " NULO ");
        } else {
          System.out.println("Valor de celda " + row + " "
              + this.table.getValueAt(row, 2));
          if (!this.table.getValueAt(row, 2).equals(""))
            this.table.setValueAt("", row, 2);
        }

      }
      this.setCursor(Constantes.defCursor);
      this.ambitoComboBox.setCursor(Constantes.defCursor);
    } catch (Exception e) {
      // The cursors are restored on the failure path as well.
      this.setCursor(Constantes.defCursor);
      this.ambitoComboBox.setCursor(Constantes.defCursor);

      e.printStackTrace();
    }
  }

  /**
   * Runs on each product selection. It wipes the modality slots. For a real product, it loads
   * modalities, included modalities, the minimum count, weight ranges, ámbitos, classifications
   * and value-added options from the engine, places checkboxes and combos on panel, and builds a
   * grid whose columns fit the product. The placeholder product gets the plain text grid instead.
   */
  void seleccionarProducto(ItemEvent event, JPanel panel) {

    this.setCursor(Constantes.waitCursor);
    this.productoComboBox.setCursor(Constantes.waitCursor);

    try {

      for (int k = 0; k < modalidadesOpcionalesCheckBox.length; k++) {
        modalidadesOpcionalesCheckBox[k].setVisible(false);
        modalidadesOpcionalesCheckBox[k].setSelected(false);
        modalidadesOpcionalesCheckBox[k].setText("");
        modalidadesOpcionalesCheckBox[k].setToolTipText("");
        modalidadesOpcionalesCheckBox[k].setActionCommand("");
        // Removes the slot's first item listener, so a slot that was the reembolso or PEE slot
        // under the previous product stops driving its old combo.
        if (modalidadesOpcionalesCheckBox[k].getItemListeners().length != 0)
          modalidadesOpcionalesCheckBox[k].removeItemListener(modalidadesOpcionalesCheckBox[k]
              .getItemListeners()[0]);

      }
      this.campanaTxtFld.setVisible(false);
      this.campanaTxtFld.setText("");
      this.jLabelCampana.setVisible(false);
      for (int k = 0; k < modalidadesIncluidasCheckBox.length; k++) {
        modalidadesIncluidasCheckBox[k].setVisible(false);
        modalidadesIncluidasCheckBox[k].setText("");
        modalidadesIncluidasCheckBox[k].setSelected(true);
        modalidadesIncluidasCheckBox[k].setToolTipText("");
        modalidadesIncluidasCheckBox[k].setActionCommand("");
        if (modalidadesIncluidasCheckBox[k].getItemListeners().length != 0)
          modalidadesIncluidasCheckBox[k].removeItemListener(modalidadesIncluidasCheckBox[k]
              .getItemListeners()[0]);

      }

      // tipofranqueo stays 0 when the franking name is unknown; some engine queries below take it
      // as a filter.
      int index = this
          .encuentraProductoOriginal(this.productoComboBox.getSelectedIndex());
      int tipofranqueo = 0;
      try {
        tipofranqueo = this.engine.getTipoFranqueoId(String
            .valueOf(this.tipoFranqueoComboBox.getSelectedItem()));
      } catch (Exception e2) {
        System.out.print("No se ha encontrado el franqueo con nombre: "
            + String.valueOf(this.tipoFranqueoComboBox.getSelectedItem())+ "\n");
      }

      if (index != 0) {
        this.AmbitoIntCheckBox.setEnabled(true);

        int num_modalidades = 0;
        this.modalidades = null;
        this.idModalidades = null;
        this.publicorreos = this.engine.isPublicorreos(this.idProductos[index - 1]);
        // Products in the campaign-tracking or publibuzón lists get modalities filtered by
        // franking type; others get the product's full list.
        if (Constantes.PRODUCTOS_TRAZABILIDAD_CAMPANAS.contains(this.idProductos[index - 1].toString()) || Constantes.PRODUCTOS_PUBLIBUZON.contains(this.idProductos[index - 1].toString())) {
          this.modalidades = this.engine.getModalidadesFranqueo(
              this.idProductos[index - 1],tipofranqueo);
          this.idModalidades = this.engine.getIdModalidadesFranqueo(
              this.idProductos[index - 1],tipofranqueo);
               } else {
          this.modalidades = this.engine
              .getModalidades(this.idProductos[index - 1]);
          this.idModalidades = this.engine
              .getIdModalidades(this.idProductos[index - 1]);
        }

        // Included modalities are always loaded per franking type.
        this.modalidadesIncluidas = this.engine.getModalidadesIncluidas(this.idProductos[index - 1],tipofranqueo);

        this.enviosMinimos = this.engine
            .getEnviosMinimos(this.idProductos[index - 1]);
        
        this.tipoReembolsoComboBox.setVisible(false);
        this.tipoPruebaEntregaElectComboBox.setVisible(false);
        num_modalidades = (this.modalidades.length);

        int num_reembolso = 0;
        boolean primer_reembolso = true;
        int check_box_reembolso = 0;
        int check_box_PEE = 0;
        boolean primeraPEE = true;

        int numModalidadesPintadas = 0;
        int posicionaModalidad = 0;
        int numPEEInsertadas = 0;
        int numReembolsoInsertadas = 0;
        
        String[] modalidadesReembolso = new String[3];
        String[] modalidadesPEE = new String[4];
        JCheckBox chkPrueba = new JCheckBox();
        chkPrueba.setVisible(true);

        // Each id is routed in turn. Reembolso ids are collected (up to three) for one combo, PEE
        // ids (up to four) for another, and the rest fill the next free checkbox slot at x = 140 +
        // 130 × slot. Reembolso ids are dropped only when the product is the one the engine names
        // for id 20151 and the franking type is MAQUINA.
        for (int cntModalidades = 0; cntModalidades < this.idModalidades.length ; cntModalidades++) {

        if (this.idModalidades[cntModalidades]!=null && !this.idModalidades[cntModalidades].isEmpty()) {
          // el reembolso no se ofrece para el producto 20151 con tipo de franqueo 3
          if (!engine.isModalidadReembolso(this.idModalidades[cntModalidades]) || !productoComboBox.getSelectedItem().toString().equals(engine.getProductName("20151")) || tipofranqueo!=Constantes.TIPO_PRODUCTO_MAQUINA) {
          if (engine.isModalidadReembolso(this.idModalidades[cntModalidades])) {
            modalidadesReembolso[numReembolsoInsertadas] = this.idModalidades[cntModalidades];
            numReembolsoInsertadas++;
          } else if (engine.isModalidadPEE(this.idModalidades[cntModalidades])) {
            modalidadesPEE[numPEEInsertadas] = this.idModalidades[cntModalidades];
            numPEEInsertadas++;
          } else {
          this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setText(this.modalidades[cntModalidades]);
          this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setToolTipText(this.fLogica.getMsgTooltip(this.modalidades[cntModalidades])); 
          this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setActionCommand(this.idModalidades[cntModalidades]);
          this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setVisible(true);
          
          // Plain slots report their toggles to modificaSeleccionModalidad through
          // seleccionaModalidades.
          this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
          seleccionaModalidades(e);
          }
          });
          panel.add(this.modalidadesOpcionalesCheckBox[numModalidadesPintadas],new XYConstraints((140+(130*numModalidadesPintadas)), 234, 120, 20));
          numModalidadesPintadas++;
          repaint();
          }
          }
        }
      }

        // posicionaModalidad is the visual column of the reembolso pair. With no plain slots
        // painted, the slot index is bumped to 1 while the column stays 0. After two plain slots,
        // the combo checkbox goes in slot 2 at x = 130 + 129 × 2 = 388, and its combo at 408.
        if (modalidadesReembolso!=null && numReembolsoInsertadas>0) {
          this.tipoReembolsoComboBox.removeAllItems();
          Constantes.ComboBox(tipoReembolsoComboBox, "-- "
              + ManejoIdiomas.getTextos(0, 166) + " --", false, false);
          this.tipoReembolsoComboBox.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent arg0) {
              
              // Each selection sets the combo's tooltip to the help text for the chosen reembolso
              // type.
              if (arg0!=null && arg0.getSource()!=null && ((JComboBox) arg0.getSource()).getSelectedItem()!=null) {
                String valorModalidad = ((JComboBox) arg0.getSource()).getSelectedItem().toString();
                tipoReembolsoComboBox.setToolTipText(fLogica.getMsgTooltip(valorModalidad));
              }
 
            }
          });
            posicionaModalidad=numModalidadesPintadas;
              if (numModalidadesPintadas==0){
                numModalidadesPintadas++;
                posicionaModalidad=numModalidadesPintadas-1;
              }
              
            this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setText("combo");
            this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setOpaque(true);
            this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setActionCommand("0");
            this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setVisible(true);
              this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent e) {
              }
              });
              // Ticking the "combo" slot enables the reembolso combo and unticking disables it;
              // either way its selection returns to the placeholder.
              this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].addItemListener(new ItemListener() {
                      public void itemStateChanged(java.awt.event.ItemEvent event) {
                      int status = event.getStateChange();
                if (status == java.awt.event.ItemEvent.SELECTED) {
                  tipoReembolsoComboBox.setEnabled(true);
                } else {
                  tipoReembolsoComboBox.setEnabled(false);
                }
                tipoReembolsoComboBox.setSelectedIndex(0);
              }
              });
              panel.add(this.modalidadesOpcionalesCheckBox[numModalidadesPintadas],new XYConstraints((130+(129*posicionaModalidad)), 234, 20, 18));
              panel.add(this.tipoReembolsoComboBox,new XYConstraints(130+(129*posicionaModalidad)+20, 234, 110, 18));
            
              
            // Each collected reembolso id adds the first line of its engine description after the
            // placeholder. Validation and registration pass the selected index back to the engine
            // to get the id.
            for (int cntReembolso=0;cntReembolso<modalidadesReembolso.length;cntReembolso++) {
              if (modalidadesReembolso[cntReembolso]!=null) {
                tipoReembolsoComboBox.addItem(this.engine
                    .getDescripcionModalidades(modalidadesReembolso[cntReembolso])[0]);  
              }
            }
            tipoReembolsoComboBox.setVisible(true);
            this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setEnabled(true);
            numModalidadesPintadas++;
            repaint();
            }
      
            // The PEE pair is offered only with PAGADO or MAQUINA franking.
            if (modalidadesPEE!=null && numPEEInsertadas>0 && (tipofranqueo==Constantes.TIPO_PRODUCTO_PAGADO || tipofranqueo==Constantes.TIPO_PRODUCTO_MAQUINA)) {
              tipoPruebaEntregaElectComboBox.setVisible(true);

              this.tipoPruebaEntregaElectComboBox.removeAllItems();
              Constantes.ComboBox(this.tipoPruebaEntregaElectComboBox, ManejoIdiomas
                  .getTextos(0, 189), false, false);
              this.tipoPruebaEntregaElectComboBox.addActionListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent arg0) {
                  
                  if (arg0!=null && arg0.getSource()!=null && ((JComboBox) arg0.getSource()).getSelectedItem()!=null) {
                    String valorModalidad = ((JComboBox) arg0.getSource()).getSelectedItem().toString();
                    tipoPruebaEntregaElectComboBox.setToolTipText(fLogica.getMsgTooltip(valorModalidad));        
                  }
                }
              });
                // With the reembolso pair visible, the PEE pair lands one column to its right. One
                // plain slot plus the reembolso pair puts the PEE checkbox in slot 2 at x = 130 +
                // 130 × 2 = 390.
                posicionaModalidad=numModalidadesPintadas;
                if (numModalidadesPintadas==0){
                  numModalidadesPintadas++;
                }
                if (tipoReembolsoComboBox.isVisible()) {
                    posicionaModalidad=numModalidadesPintadas-1;
                }
                this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setText(ManejoIdiomas.getTextos(0, 188));
                this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setActionCommand(ManejoIdiomas.getTextos(0, 188));
                this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setVisible(true);
                boolean espee = false;
                this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setEnabled(true);
                // For the products the engine names for ids 20156, 20157 and 20158, the PEE slot
                // is ticked and locked and drawn on the included-modalities row. The listeners are
                // added afterwards, so this tick does not run them.
                if (this.productoComboBox.getSelectedItem().toString().equals(this.engine.getProductName("20156")) 
                    || this.productoComboBox.getSelectedItem().toString().equals(this.engine.getProductName("20157")) 
                    || this.productoComboBox.getSelectedItem().toString().equals(this.engine.getProductName("20158"))){
                  this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setSelected(true);
                  this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].setEnabled(false);
                  espee = true;
                }
                
                this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                seleccionaModalidades(e);
                }
                });
                // Ticking enables the PEE combo only when activaCustodiaPEE is 0, and unticking
                // disables it; both reset it to index 0.
                this.modalidadesOpcionalesCheckBox[numModalidadesPintadas].addItemListener(new ItemListener() {
                        public void itemStateChanged(java.awt.event.ItemEvent event) {
                        int status = event.getStateChange();
                  if (status == java.awt.event.ItemEvent.SELECTED) {
                    if (activaCustodiaPEE == 0){
                      tipoPruebaEntregaElectComboBox.setEnabled(true);
                    }
                  } else {
                    tipoPruebaEntregaElectComboBox.setEnabled(false);
                  }
                  tipoPruebaEntregaElectComboBox.setSelectedIndex(0);
                }
                });
                
                int posicionXCheck;
                int posicionXCombo;
                if (tipoReembolsoComboBox.isVisible()) {
                  posicionaModalidad++;
                  posicionXCheck = 130+(130*(posicionaModalidad));
                  posicionXCombo = 130+(130*(posicionaModalidad));
                } else {
                  posicionXCheck = 130+(130*posicionaModalidad);
                  posicionXCombo = 130+(130*posicionaModalidad);
                }
                // The locked PEE pair sits on the upper row at y = 210; for product 20157 it moves
                // one more column to the right (130 pixels).
                if (espee) {
                  if (this.productoComboBox.getSelectedItem().toString().equals(this.engine.getProductName("20157"))) {
                    posicionXCheck = posicionXCheck + 130;
                    posicionXCombo = posicionXCombo + 130;
                  }
                  panel.add(this.tipoPruebaEntregaElectComboBox,new XYConstraints(posicionXCombo+20, 210, 140, 18));
                    panel.add(this.modalidadesOpcionalesCheckBox[numModalidadesPintadas],new XYConstraints(posicionXCheck, 210, 20, 18));
                } else {
                  panel.add(this.tipoPruebaEntregaElectComboBox,new XYConstraints(posicionXCombo+20, 234, 140, 18));
                  panel.add(this.modalidadesOpcionalesCheckBox[numModalidadesPintadas],new XYConstraints(posicionXCheck, 234, 20, 18));
                }
                // The loop stops one short of the array length, so at most the first three
                // collected PEE ids become combo items.
                for (int cntPEE=0;cntPEE<modalidadesPEE.length-1;cntPEE++) {
                  if (modalidadesPEE[cntPEE]!=null) {
                    this.tipoPruebaEntregaElectComboBox.addItem(this.engine
                        .getDescripcionModalidades(modalidadesPEE[cntPEE])[0]);
                 }
              }
                numModalidadesPintadas++;
              repaint();
              // Those three products start with combo index 1. Only 20156 also locks the combo;
              // the other two still let the user change the PEE type.
              if (this.productoComboBox.getSelectedItem().toString().equals(this.engine.getProductName("20156")) 
                  || this.productoComboBox.getSelectedItem().toString().equals(this.engine.getProductName("20157")) 
                  || this.productoComboBox.getSelectedItem().toString().equals(this.engine.getProductName("20158"))){
                this.tipoPruebaEntregaElectComboBox.setSelectedIndex(1);
                if (this.productoComboBox.getSelectedItem().toString().equals(this.engine.getProductName("20156"))){
                  this.tipoPruebaEntregaElectComboBox.setEnabled(false);
                } else {
                  this.tipoPruebaEntregaElectComboBox.setEnabled(true);
                }
              }
              }

        // Included modality k goes in slot k at x = 116 + 136 × k on the row above the optional
        // ones; slot 2 is at x = 388.
        if (this.modalidadesIncluidas != null)
          for (int k = 0; k < modalidadesIncluidasCheckBox.length; k++) {

            if (this.modalidadesIncluidas.length > k) {

              if (this.modalidadesIncluidas[k] != null
                  && !this.modalidadesIncluidas[k].isEmpty()) {
                modalidadesIncluidasCheckBox[k]
                    .setText(this.modalidadesIncluidas[k]);
                modalidadesIncluidasCheckBox[k]
                    .setActionCommand(this.modalidadesIncluidas[k]);
                modalidadesIncluidasCheckBox[k]
                    .setToolTipText(this.fLogica
                        .getMsgTooltip(this.modalidadesIncluidas[k]));
                modalidadesIncluidasCheckBox[k].setVisible(true);
                modalidadesIncluidasCheckBox[k].setSelected(true);
                modalidadesIncluidasCheckBox[k].setEnabled(false);
                panel.add(modalidadesIncluidasCheckBox[k], new XYConstraints(
                    116 + 136 * k, 210, 138, 18));
                new XYConstraints(116 + 136 * k, 210, 138, 18);
                repaint();
              }
            }
          }
        // The editor combos are emptied down to their blank item before the new lists are added.
        this.ambitoComboBox.removeAllItems();
        this.ambitoComboBox.addItem("");
        this.tramoComboBox.removeAllItems();
        this.tramoComboBox.addItem("");
        this.clasificaComboBox.removeAllItems();
        this.clasificaComboBox.addItem("");

        // Publicorreo-plus uses its own weight ranges plus shipment ranges and data options; other
        // products only need weight ranges here.
        if (Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(this.idProductos[index - 1])) {
          this.tramoEnviosComboBox.removeAllItems();
          this.tramoEnviosComboBox.addItem("");
          this.dataComboBox.removeAllItems();
          this.dataComboBox.addItem("");
          this.tramos = this.engine.getTramosPublicorreoPlus(this.idProductos[index - 1]);
          this.tramosEnvios = this.engine.getTramosEnvios(this.idProductos[index - 1]);
          this.datas = this.engine.getData();
          
          for (int i = 0; i < tramosEnvios.length; i++) {
            this.tramoEnviosComboBox.addItem(this.tramosEnvios[i][0]);
          }
          for (int i = 0; i < datas.length; i++) {
            this.dataComboBox.addItem(this.datas[i][0]);
          }
        } else {
          this.tramos = this.engine.getTramos(this.idProductos[index - 1]);
        }
        // Weight-range rows pass through ordena.ordenacion before they fill tramoComboBox and the
        // renderer list.
        ordena ta=new ordena (tramos.length);
        tramos=ta.ordenacion(tramos);
        System.out.println("se  carg tramoCombobox:"+tramos.length+":"+this.idProductos[index - 1]+":" + (ne!=null?ne.get__tramoEnvio():null));
        for (int i = 0; i < tramos.length; i++) {
          this.tramoComboBox.addItem(this.tramos[i][0]);
        }
        if (!Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(this.idProductos[index - 1])) {
        String itemprovincias = (String) this.provinciasComboBox
            .getSelectedItem();
        // Same source choice as in seleccionarProvincia: the Canary list only for national
        // destinations in GRAN_CANARIA or TENERIFE.
        if (!(itemprovincias.equals(Constantes.GRAN_CANARIA)|| itemprovincias
            .equals(Constantes.TENERIFE))) {
          if (this.destinoInternacionalRadioButton.isSelected()) {
            if (this.AmbitoIntCheckBox.isSelected()) {
              this.ambitos = this.engine
                    .getAmbitosInternacionalEsp(this.idProductos[index - 1]);
              System.out.println("getAmbitosInternacionalEsp..ll");
            } else {
              this.ambitos = this.engine.getAmbitosInternacional(this.idProductos[index - 1]);
              System.out.println("getAmbitosInternacional");
            }
          } else {
            this.ambitos = this.engine.getAmbitos(this.idProductos[index - 1]);
            System.out.println("getAmbitos..2778");
          }
        } else if (this.destinoInternacionalRadioButton.isSelected()) {
          if (AmbitoIntCheckBox.isSelected()) {
            this.ambitos = this.engine
                .getAmbitosInternacionalEsp(this.idProductos[index - 1]);
            System.out.println("getAmbitosInternacionalEsp..");
          } else {
            this.ambitos = this.engine.getAmbitosInternacional(this.idProductos[index - 1]);
            System.out.println(".getAmbitosInternacional..");
          }
        } else {
          this.ambitos = this.engine.getAmbitosCanarias(this.idProductos[index - 1]);
          System.out.println("getAmbitosCanarias");
        }
        System.out.println("Inicia combobox ambito:" + ambitos.length);

        // Pintar el combo de ambitos con tooltips
        String ambitoTooltips[] = new String[this.ambitos.length + 1];
        ambitoTooltips[0] = "";
        for (int i = 0; i < this.ambitos.length; i++) {
          this.ambitoComboBox.addItem(this.ambitos[i][0]);
          if (this.ambitos[i].length > 2) {
            ambitoTooltips[i + 1] = this.ambitos[i][2];
          }
        }
        this.ambitoComboBox.setRenderer(new ComboBoxToolTips(ambitoTooltips));

        this.idVAs = null;

        // Value-added labels and ids are reloaded together, so flag positions match idVAs.
        this.valoresAnadidos = this.engine
            .getVAs(this.idProductos[index - 1]);
        this.idVAs = this.engine.getIdVAs(this.idProductos[index - 1]);

        // All value-added flags start false, one per option.
        boolean[] vals = new boolean[this.valoresAnadidos.length];
        String[] strVals = new String[this.valoresAnadidos.length];
        for (int i = 0; i < this.valoresAnadidos.length; i++) {
          vals[i] = false;
          strVals[i] = this.valoresAnadidos[i];
        }

        Object[][] moa;
        // With value-added options, column 4 of each of the 20 rows holds a MultiObject built from
        // vals; without them, every cell is an empty string.
        if (this.valoresAnadidos[0] != "-1") {
          moa = new Object[20][5];
          for (int i = 0; i < 20; i++) {
            for (int j = 0; j < 5; j++) {
              if (j<4) moa[i][j] = "";
              else
              moa[i][j] = new MultiObject(vals);
            }
          }

        } else {
          moa = new Object[20][5];
          for (int i = 0; i < 20; i++) {
            for (int j = 0; j < 5; j++) {
              moa[i][j] = "";
            }
          }
        }
        // The subclass keeps keyboard focus inside the table while a cell is being edited. On
        // every selection change, it scrolls the cell into view, starts editing it and hands focus
        // to the editor component.
        this.table = new JTable(moa, new String[] {
            ManejoIdiomas.getTextos(0, 25),
            ManejoIdiomas.getTextos(0, 26),
            ManejoIdiomas.getTextos(0, 27),
            ManejoIdiomas.getTextos(0, 28),
            ManejoIdiomas.getTextos(0, 29) }) {
        // Devuelve el control del foco a la tabla mientras se edita
        public boolean isFocusCycleRoot(){ return isEditing(); }
          public void changeSelection(int row, int column,
              boolean toggle, boolean extend) {
          super.scrollRectToVisible(super.getCellRect(row, column,
          false));
          super.changeSelection(row, column, toggle, extend);
          if (editCellAt(row, column))
          getEditorComponent().requestFocus();
          }
        };
        } else {
        // Publicorreo-plus lines have neither ámbitos nor value-added options, so both are
        // cleared.
        this.ambitos = null;
        this.idVAs = null;
        }
        // An empty classification list switches the classification column to a "--" text editor
        // below.
        this.clasificacion = this.engine
            .getClasificacion(this.idProductos[index - 1]);
        for (int i = 0; i < this.clasificacion.length; i++) {
          this.clasificaComboBox.addItem(this.clasificacion[i][0]);
        }

        // The renderer label lists start with a blank, so an empty cell renders like the editors'
        // blank item.
        String t[] = new String[this.tramos.length + 1];
        t[0] = "";
        for (int i = 0; i < this.tramos.length; i++)
        {
          t[i + 1] = this.tramos[i][0];
        }
        String c[] = new String[this.clasificacion.length + 1];
        c[0] = "";
        for (int i = 0; i < this.clasificacion.length; i++)
        {
          c[i + 1] = this.clasificacion[i][0];
        }
        // Replaces the table built above with six columns. Count and unit weight use text editors
        // and the rest use combo editors; classification falls back to a "--" text editor when the
        // product has none.
        if (Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(this.idProductos[index - 1])) {
          Object[][] moa = new Object[20][6];
          for (int i = 0; i < 20; i++) {
            for (int j = 0; j < 6; j++) {
              moa[i][j] = "";
            }
          }
          String[] columnNames = { ManejoIdiomas.getTextos(0, 199), ManejoIdiomas.getTextos(0, 25), ManejoIdiomas.getTextos(0, 26), ManejoIdiomas.getTextos(0, 200), ManejoIdiomas.getTextos(0, 201), ManejoIdiomas.getTextos(0, 28) };
          this.table = new JTable(moa, columnNames);
          String te[] = new String[this.tramosEnvios.length + 1];
          te[0] = "";
          for (int i = 0; i < this.tramosEnvios.length; i++) {
            te[i + 1] = this.tramosEnvios[i][0];
          }
          String d[] = new String[this.datas.length + 1];
          d[0] = "";
          for (int i = 0; i < this.datas.length; i++) {
            d[i + 1] = this.datas[i][0];
          }
          
          ComboTableCellRenderer tramosEnvios = new ComboTableCellRenderer(
              te);
          ComboTableCellRenderer data = new ComboTableCellRenderer(d);
          ComboTableCellRenderer tramos = new ComboTableCellRenderer(t);
          
          TextFieldTableCellRenderer numEnvios = new TextFieldTableCellRenderer();
          TextFieldTableCellRenderer pesoUnitario = new TextFieldTableCellRenderer();
          
          ComboTableCellRenderer ccbtcr = new ComboTableCellRenderer(c);
          this.table.getColumnModel().getColumn(0).setCellEditor(
              new DefaultCellEditor(Constantes.ComboBox(
                  tramoEnviosComboBox, "")));
          this.table.getColumnModel().getColumn(0).setCellRenderer(tramosEnvios); 
          this.table.getColumnModel().getColumn(1).setCellEditor(
              new DefaultCellEditor(Constantes.TextField(
                  this.nrEnviosTxtFld, "", this.fLogica
                      .get__maxlongitud_nrEnvios(), this.fLogica
                      .get__filtro_nrEnvios())));
          this.table.getColumnModel().getColumn(1).setCellRenderer(numEnvios);
          this.table.getColumnModel().getColumn(1).setMaxWidth(70);
          this.table.getColumnModel().getColumn(2).setCellEditor(
              new DefaultCellEditor(Constantes.ComboBox(
                  tramoComboBox, "")));
          this.table.getColumnModel().getColumn(2).setCellRenderer(tramos);
          this.table.getColumnModel().getColumn(3).setCellEditor(
              new DefaultCellEditor(Constantes.TextField(
                  this.nrPesoUnitarioTxtFld, "", this.fLogica
                      .get__maxlongitud_nrEnvios(), this.fLogica
                      .get__filtro_nrEnvios())));
          this.table.getColumnModel().getColumn(3).setCellRenderer(pesoUnitario);
          this.table.getColumnModel().getColumn(3).setMaxWidth(70);
          this.table.getColumnModel().getColumn(4).setCellEditor(
              new DefaultCellEditor(Constantes.ComboBox(dataComboBox,
                  "")));
          this.table.getColumnModel().getColumn(4).setCellRenderer(data);
          if (clasificacion.length > 0) {
            this.table.getColumnModel().getColumn(5).setCellEditor(
                new DefaultCellEditor(Constantes.ComboBox(
                    clasificaComboBox, "")));
            this.table.getColumnModel().getColumn(5).setCellRenderer(ccbtcr);
          } else {
            this.table.getColumnModel().getColumn(5).setCellEditor(
                new DefaultCellEditor(Constantes.TextField(
                    this.noExistenVAs, "--", true, false,
                    this.fLogica.get__maxlongitud_DEFAULT(),
                    this.fLogica.get__filtro_ALL())));
          }
          // Each rebuild adds keyAdapt and mouseAdapt to the same editor instances again, as well
          // as to the combos' inner parts.
          this.nrEnviosTxtFld.addKeyListener(this.keyAdapt);
          this.nrPesoUnitarioTxtFld.addKeyListener(this.keyAdapt);
          this.tramoEnviosComboBox.addKeyListener(this.keyAdapt);
          this.tramoComboBox.addKeyListener(this.keyAdapt);

          Component[] comps = this.tramoComboBox.getComponents();
          for (int i = 0; i < comps.length; i++) {
            comps[i].addMouseListener(this.mouseAdapt);
            comps[i].addMouseMotionListener(this.mouseAdapt);
          }
          comps = this.tramoEnviosComboBox.getComponents();
          for (int i = 0; i < comps.length; i++) {
            comps[i].addMouseListener(this.mouseAdapt);
            comps[i].addMouseMotionListener(this.mouseAdapt);
          }
          comps = this.dataComboBox.getComponents();
          for (int i = 0; i < comps.length; i++) {
            comps[i].addMouseListener(this.mouseAdapt);
            comps[i].addMouseMotionListener(this.mouseAdapt);
          }
          comps = this.clasificaComboBox.getComponents();
          for (int i = 0; i < comps.length; i++) {
            comps[i].addMouseListener(this.mouseAdapt);
            comps[i].addMouseMotionListener(this.mouseAdapt);
          }
          
          this.tramoComboBox.addMouseListener(this.mouseAdapt);
          this.tramoEnviosComboBox.addMouseListener(this.mouseAdapt);
          this.dataComboBox.addMouseListener(this.mouseAdapt);
          this.clasificaComboBox.addMouseListener(this.mouseAdapt);
          this.tramoComboBox.addMouseMotionListener(this.mouseAdapt);
          this.tramoEnviosComboBox.addMouseMotionListener(this.mouseAdapt);
          this.dataComboBox.addMouseMotionListener(this.mouseAdapt);
          this.clasificaComboBox.addMouseMotionListener(this.mouseAdapt);
        } else {
          
          String a[] = new String[this.ambitos.length + 1];
          a[0] = "";
          for (int i = 0; i < this.ambitos.length; i++) {
          a[i + 1] = this.ambitos[i][0];
          }
          // Column widths: the count column is capped at 70 and the ámbito column is at least 110.
          // With more than one value-added option, the weight and classification columns are
          // narrowed and column 4 gets 75 pixels per option: three options give 225.
          TextFieldTableCellRenderer tftcr = new TextFieldTableCellRenderer();
          ComboTableCellRenderer tcbtcr = new ComboTableCellRenderer(t);
          ComboTableCellRenderer ccbtcr = new ComboTableCellRenderer(c);

          this.table.getColumnModel().getColumn(0).setCellEditor(
              new DefaultCellEditor(Constantes.TextField(
                  this.nrEnviosTxtFld, "", this.fLogica
                      .get__maxlongitud_nrEnvios(), this.fLogica
                      .get__filtro_nrEnvios())));
          this.table.getColumnModel().getColumn(0).setCellRenderer(tftcr);
          this.table.getColumnModel().getColumn(0).setMaxWidth(70);
          this.table.getColumnModel().getColumn(1).setCellEditor(
              new DefaultCellEditor(Constantes.ComboBox(
                  tramoComboBox, "")));
          this.table.getColumnModel().getColumn(1).setCellRenderer(tcbtcr);

          ComboTableCellRenderer acbtcr = new ComboTableCellRenderer(a);
          this.table.getColumnModel().getColumn(2).setMinWidth(110);
          this.table.getColumnModel().getColumn(2).setCellRenderer(acbtcr);

          // The ámbito column edits through ambitoComboBox, whose items and tooltips were filled
          // above.
          this.table.getColumnModel().getColumn(2).setCellEditor(
              new DefaultCellEditor(Constantes.ComboBox(
                  ambitoComboBox, "")));
          if (clasificacion.length > 0) {
            this.table.getColumnModel().getColumn(3).setCellEditor(
                new DefaultCellEditor(Constantes.ComboBox(
                    clasificaComboBox, "")));
            this.table.getColumnModel().getColumn(3).setCellRenderer(ccbtcr);
          } else {
            this.table.getColumnModel().getColumn(3).setCellEditor(
                new DefaultCellEditor(Constantes.TextField(
                    this.noExistenVAs, "--", true, false,
                    this.fLogica.get__maxlongitud_DEFAULT(),
                    this.fLogica.get__filtro_ALL())));
          }
          // JTableMultiRenderer and MultiEditor show and edit the per-row MultiObject flags for
          // the product's value-added labels.
          TableCellRenderer tcr = new JTableMultiRenderer(
              this.valoresAnadidos);

          if (this.valoresAnadidos.length > 1) {
          this.table.getColumnModel().getColumn(1).setPreferredWidth(58);
          this.table.getColumnModel().getColumn(3).setPreferredWidth(28);
          }
          if (this.valoresAnadidos[0] != "-1") {
            this.table.getColumnModel().getColumn(4).setPreferredWidth(75*this.valoresAnadidos.length);
            this.table.getColumnModel().getColumn(4).setCellRenderer(tcr);
            this.table.getColumnModel().getColumn(4).setCellEditor(
                new MultiEditor(this.valoresAnadidos));
          } else {
            this.table.getColumnModel().getColumn(4).setCellEditor(
                new DefaultCellEditor(Constantes.TextField(
                    this.noExistenVAs, "--", true, false,
                    this.fLogica.get__maxlongitud_DEFAULT(),
                    this.fLogica.get__filtro_ALL())));
          }
          this.nrEnviosTxtFld.addKeyListener(this.keyAdapt);
          this.tramoComboBox.addKeyListener(this.keyAdapt);
          if (!Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(this.idProductos[index - 1])) this.ambitoComboBox.addKeyListener(this.keyAdapt);
          Component[] comps = this.tramoComboBox.getComponents();
          for (int i = 0; i < comps.length; i++) {
            comps[i].addMouseListener(this.mouseAdapt);
            comps[i].addMouseMotionListener(this.mouseAdapt);
          }
          if (!Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(this.idProductos[index - 1])) {
            comps = this.ambitoComboBox.getComponents();
            for (int i = 0; i < comps.length; i++) {
              comps[i].addMouseListener(this.mouseAdapt);
              comps[i].addMouseMotionListener(this.mouseAdapt);
            }
            this.ambitoComboBox.addMouseListener(this.mouseAdapt);
            this.ambitoComboBox.addMouseMotionListener(this.mouseAdapt);
          }
          comps = this.clasificaComboBox.getComponents();
          for (int i = 0; i < comps.length; i++) {
            comps[i].addMouseListener(this.mouseAdapt);
            comps[i].addMouseMotionListener(this.mouseAdapt);
          }
          this.tramoComboBox.addMouseListener(this.mouseAdapt);
          this.clasificaComboBox.addMouseListener(this.mouseAdapt);
          this.tramoComboBox.addMouseMotionListener(this.mouseAdapt);
          this.clasificaComboBox.addMouseMotionListener(this.mouseAdapt);

          }
          // Whichever grid was built is handed to Constantes.Table together with the scroll pane.
          this.table.getColumnModel().setColumnSelectionAllowed(true);
        Constantes.Table(this.table, this.jScrollPane1);
      } else {
        // Placeholder product: the lookup combos are emptied and the plain text grid is restored.
        this.ambitoComboBox.removeAllItems();
        this.ambitoComboBox.addItem("");
        this.tramoComboBox.removeAllItems();
        this.tramoComboBox.addItem("");
        this.clasificaComboBox.removeAllItems();
        this.clasificaComboBox.addItem("");

        Object[][] moa = new Object[20][5];
        for (int i = 0; i < 20; i++) {
          for (int j = 0; j < 5; j++) {
            moa[i][j] = "";
          }
        }

        this.table = new JTable(moa, new String[] {
            ManejoIdiomas.getTextos(0, 25),
            ManejoIdiomas.getTextos(0, 26),
            ManejoIdiomas.getTextos(0, 27),
            ManejoIdiomas.getTextos(0, 28),
            ManejoIdiomas.getTextos(0, 29) });
        table.setCellSelectionEnabled(false);
        table.getColumnModel().getColumn(0).setCellEditor(
            new DefaultCellEditor(
                Constantes.TextField(this.noExistenVAs, "", true, false,
                    fLogica.get__maxlongitud_DEFAULT(), fLogica
                        .get__filtro_ALL())));
        table.getColumnModel().getColumn(0).setMaxWidth(70);
        table.getColumnModel().getColumn(1).setCellEditor(
            new DefaultCellEditor(
                Constantes.TextField(this.noExistenVAs, "", true, false,
                    fLogica.get__maxlongitud_DEFAULT(), fLogica
                        .get__filtro_ALL())));
        table.getColumnModel().getColumn(2).setCellEditor(
            new DefaultCellEditor(
                Constantes.TextField(this.noExistenVAs, "", true, false,
                    fLogica.get__maxlongitud_DEFAULT(), fLogica
                        .get__filtro_ALL())));
        table.getColumnModel().getColumn(3).setCellEditor(
            new DefaultCellEditor(
                Constantes.TextField(this.noExistenVAs, "", true, false,
                    fLogica.get__maxlongitud_DEFAULT(), fLogica
                        .get__filtro_ALL())));
        table.getColumnModel().getColumn(4).setCellEditor(
            new DefaultCellEditor(
                Constantes.TextField(this.noExistenVAs, "", true, false,
                    fLogica.get__maxlongitud_DEFAULT(), fLogica
                        .get__filtro_ALL())));
        Constantes.Table(table, this.jScrollPane1);
      }

      this.setCursor(Constantes.defCursor);
      this.productoComboBox.setCursor(Constantes.defCursor);

      // Slot 0 of both rows is added again at its default position at the end of every call.
      panel.add(this.modalidadesOpcionalesCheckBox[0], new XYConstraints(116,
          234, 138, 18));

      panel.add(this.modalidadesIncluidasCheckBox[0], new XYConstraints(116,
          210, 138, 18));

      repaint();

    } catch (Exception e) {
      // On failure only the frame cursor is restored; the product combo keeps the wait cursor.
      this.setCursor(Constantes.defCursor);
      e.printStackTrace();
    }
  }

  /**
   * Collects every problem as concatenated localized messages, in form order, and an empty string
   * means the form is valid. requested ensures focus moves only to the first field found at fault.
   */
  private String validarFormulario() {
    boolean requested = false;
    String msg = "";
    String text1 = "";
    int index1 = 0;
    int len1 = 0;
    text1 = this.contratoTxtFld.getText();
    len1 = text1.length();
    if (len1 < 1) {
      msg += ManejoIdiomas.getTextos(0, 56);
      if (!requested) {
        this.contratoTxtFld.requestFocus();
        requested = true;
      }
    }

    // An empty client number gets both the required-field message and the format message below.
    text1 = this.nrClienteTxtFld.getText();
    len1 = text1.length();

    if (len1 < 1) {
      msg += ManejoIdiomas.getTextos(0, 57);

      if (!requested) {
        this.nrClienteTxtFld.requestFocus();
        requested = true;
      }
    }
    // 8 digitos, o 10 caracteres empezando por "CT" o "99" seguidos de 8 digitos
    if (!((len1 == 8) || (len1 == 10))
        || ((len1 == 8) && (!text1.matches("(\\d){8}")))
        || ((len1 == 10) && (!text1.matches(".{2}(\\d){8}")))
        || ((len1 == 10) && !((text1.substring(0, 2).equals("CT") || (text1
            .substring(0, 2).equals("99")))))) {
      // Accepted forms are 8 digits, or 10 characters starting with CT or 99 followed by 8 digits:
      // 12345678 and CT12345678 pass, while 1234567 and AB12345678 add this message.
      msg += ManejoIdiomas.getTextos(0, 158);
      if (!requested) {
        this.nrClienteTxtFld.requestFocus();
        requested = true;
      }
    }

    text1 = this.clienteTxtFld.getText();
    len1 = text1.length();
    if (len1 < 1) {
      msg += ManejoIdiomas.getTextos(0, 58);
      if (!requested) {
        this.clienteTxtFld.requestFocus();
        requested = true;
      }
    }
    // Checks the tariff stored by the province listener, not the combo itself.
    if (fLogica.get__tarifaProvincia() == Constantes.TARIFA_DEFAULT) {
      msg += ManejoIdiomas.getTextos(0, 156);
      if (!requested) {
        this.provinciasComboBox.requestFocus();
        requested = true;
      }
    }

    // Builds the ids of ticked optional slots, indexed by slot, for the exclusion check. PEE comes
    // through its combo, plain slots directly, and reembolso through its combo; an unselected
    // reembolso type adds text 167. The campaign slot counts only when its code passes
    // validarFormatoCampana.
    String array_modalidades[] = new String[this.modalidadesOpcionalesCheckBox.length];
    String mod1 = "";
    String mod2 = "";
    String msgModalidadesExcluyentes = "";
    for (int m = 0; m < this.modalidadesOpcionalesCheckBox.length; m++) {
      if (this.modalidadesOpcionalesCheckBox[m].isSelected() && this.modalidadesOpcionalesCheckBox[m].getText().equals(ManejoIdiomas.getTextos(0, 188)) && this.tipoPruebaEntregaElectComboBox.getSelectedIndex()!=0){
        try {
          array_modalidades[m] = this.engine.getIdModalidadBySeleccionPEE(this.tipoPruebaEntregaElectComboBox.getSelectedIndex());
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      } else if (this.modalidadesOpcionalesCheckBox[m].isSelected()
          && !this.modalidadesOpcionalesCheckBox[m].getText().equals("combo") && !this.modalidadesOpcionalesCheckBox[m].getText().equals(ManejoIdiomas.getTextos(5, 3))) {
        array_modalidades[m] = this.modalidadesOpcionalesCheckBox[m].getActionCommand();
      } else if (this.modalidadesOpcionalesCheckBox[m].isSelected() && this.modalidadesOpcionalesCheckBox[m].getText().equals("combo") && this.tipoReembolsoComboBox.getSelectedIndex()!=0) {
        try {
          array_modalidades[m] = this.engine.getIdModalidadBySeleccionReembolso(this.tipoReembolsoComboBox.getSelectedIndex());
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      } else if (this.modalidadesOpcionalesCheckBox[m].isSelected() && this.modalidadesOpcionalesCheckBox[m].getText().equals("combo") && this.tipoReembolsoComboBox.getSelectedIndex()==0) {
        msg = msg + ManejoIdiomas.getTextos(0, 167);
      } else if (this.modalidadesOpcionalesCheckBox[m].isSelected()
          && this.modalidadesOpcionalesCheckBox[m].getText().equals(
              ManejoIdiomas.getTextos(5, 3))) {
        // An empty campaign adds text 194, a badly formed one 195, and with the campaign modality
        // a reference longer than 13 characters adds 196.
        if (this.campanaTxtFld.getText() != null
            && !this.campanaTxtFld.getText().equals("")) {

          if (!validarFormatoCampana(this.campanaTxtFld.getText())) {
            msg=msg+ManejoIdiomas.getTextos(0, 195);
          } else {
            array_modalidades[m] = this.modalidadesOpcionalesCheckBox[m]
                .getActionCommand();
          }
        } else
          msg=msg+ManejoIdiomas.getTextos(0, 194);

        if(this.referenciaTxtFld.getText().length()>13)
            msg=msg+ManejoIdiomas.getTextos(0, 196);
      }
    }

    // Every ordered pair is sent to the engine, including i = j. msgModalidadesExcluyentes is
    // overwritten on each hit, so only the last exclusive pair found is reported.
    try {
      for (int i = 0; i < array_modalidades.length; i++) {
        for (int j = 0; j < array_modalidades.length; j++) {

          mod1 = array_modalidades[i];
          mod2 = array_modalidades[j];

          if (mod1 != null && mod2 != null) {

            this.haymodalidadesexcluyentes = this.engine
                .getModalidadesExcluyentes(mod1, mod2);
            if (this.haymodalidadesexcluyentes == true) {

              msgModalidadesExcluyentes = ManejoIdiomas.getTextos(0, 157)
                  + ":"
                  + this.engine
                      .getDescripcionModalidades(array_modalidades[i])
                  + "-"
                  + this.engine
                      .getDescripcionModalidades(array_modalidades[j]);
              if (!requested) {
                requested = true;
              }
            }

          }
        }
      }

      if (!msgModalidadesExcluyentes.equals(""))
        msg += msgModalidadesExcluyentes;
    } catch (Exception e) {

    }

    index1 = 0;
    try {
      index1 = this.engine.getTipoFranqueoId(String.valueOf(this.tipoFranqueoComboBox.getSelectedItem()));
    } catch (Exception e2) {
      System.out.print("No se ha encontrado el franqueo con nombre: "
          + String.valueOf(this.tipoFranqueoComboBox.getSelectedItem())+ "\n");
    }
    // A franking id of 0 (placeholder or unknown name) is reported; the other types check their
    // own payment fields.
    if (index1 == 0) {
      msg += ManejoIdiomas.getTextos(0, 59);
      if (!requested) {
        this.tipoFranqueoComboBox.requestFocus();
        requested = true;
      }
    } else {
      switch (index1) {

      case Constantes.TIPO_PRODUCTO_PAGADO:
        break;

      case Constantes.TIPO_PRODUCTO_CONCERTADO:
        text1 = this.nrFCTxtFld.getText();
        len1 = text1.length();
        if (len1 < 1) {
          msg += ManejoIdiomas.getTextos(0, 60);
          if (!requested) {
            this.nrFCTxtFld.requestFocus();
            requested = true;
          }
        }

        break;

      case Constantes.TIPO_PRODUCTO_MAQUINA:
        text1 = this.maquinaTxtFld.getText();
        len1 = text1.length();
        if (len1 < 1) {
          msg += ManejoIdiomas.getTextos(0, 61);
          if (!requested) {
            this.maquinaTxtFld.requestFocus();
            requested = true;
          }
        }

        text1 = this.nrFMTxtFld.getText();
        len1 = text1.length();
        if (len1 < 1) {
          msg += ManejoIdiomas.getTextos(0, 62);
          if (!requested) {
            this.nrFMTxtFld.requestFocus();
            requested = true;
          }
        }
        // The amount must parse as a float once the decimal comma becomes a dot. An empty field
        // fails both checks and gets both messages.
        try {
          Float.parseFloat(this.nrFMTxtFld.getText().replaceAll(",", "."));
        } catch (Exception e) {
          msg += ManejoIdiomas.getTextos(0, 63);
          if (!requested) {
            this.nrFMTxtFld.requestFocus();
            requested = true;
          }
        }
        break;
      }
    }

    // getSelection() is null with no destination, so the call throws and the missing-destination
    // message is added.
    text1 = "-1";
    try {
      text1 = this.destinoRadioButtonGroup.getSelection()
          .getActionCommand();
    } catch (Exception e1) {
      msg += ManejoIdiomas.getTextos(0, 64);
    }
    index1 = this
        .encuentraProductoOriginal(this.productoComboBox.getSelectedIndex());
    if (index1 == 0) {

      msg += ManejoIdiomas.getTextos(0, 65);

    } else if (Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(this.idProductos[index1 - 1])) {
      // Publicorreo-plus needs a reference of exactly 32 characters.
      if (this.referenciaTxtFld.getText().length() != 32) {
        msg += ManejoIdiomas.getTextos(0, 202);
      }
    }
    // Angle brackets are refused in the reference.
    if (this.referenciaTxtFld.getText().contains(">")||this.referenciaTxtFld.getText().contains("<")){
      msg+=ManejoIdiomas.getTextos(0, 203);
    }

    index1 = this.tipoPruebaEntregaElectComboBox.getSelectedIndex();
    // A PEE combo at its placeholder is reported only while it is visible and enabled and
    // activaCustodiaPEE is 0.
    if (this.tipoPruebaEntregaElectComboBox!=null && this.tipoPruebaEntregaElectComboBox.isVisible() && this.tipoPruebaEntregaElectComboBox.isEnabled() && index1==0 && this.activaCustodiaPEE == 0) 
      msg += ManejoIdiomas.getTextos(0, 190);

    index1 = this.encuentraProductoOriginal(productoComboBox.getSelectedIndex());
    // The six-column grid has its own validator; every other product uses validarTabla.
    if (index1 > 0 && Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(this.idProductos[index1 - 1])) {
      msg += validarTablaPublicorreosPlus();
    } else {
      msg += validarTabla();
    }

    return msg;
  }

    /**
     * Accepts a code of at least 22 characters: T, then four word characters, then four flags,
     * each either 0 or the letter N, T, V or D in that order, then 3, 9 and at least 1 more word
     * characters ([a-zA-Z_0-9] includes the underscore). TAB12N0V0XYZ123456789Q passes; the same
     * code starting with X fails.
     */
    private boolean validarFormatoCampana (String campana) {

        if (campana.length() < 22)
            return false;

        String t = campana.substring(0,1);
        String cccc = campana.substring(1,5);
        String wxyz = campana.substring(5,9);
        String w= campana.substring(5,6);
        String x= campana.substring(6,7);
        String y= campana.substring(7,8);
        String z= campana.substring(8,9);
        String mmm = campana.substring(9,12);
        String sssssssss = campana.substring(12,21);
        String h = campana.substring(21);

        if (!t.equals("T")) // no se empieza por T
            return false;

        if (!cccc.matches("[a-zA-Z_0-9]+")) //caracteres cccc no alfanumericos
            return false;

        if (!w.equals("0") && !w.equals("N")) //digito N o 0
            return false;

        if (!x.equals("0") && !x.equals("T")) //digito T o 0
            return false;

        if (!y.equals("0") && !y.equals("V")) //digito V o 0
            return false;

        if (!z.equals("0") && !z.equals("D")) //digito D o 0
            return false;

        if (!mmm.matches("[a-zA-Z_0-9]+")) //caracteres no alfanumericos
            return false;

        if (!sssssssss.matches("[a-zA-Z_0-9]+")) //caracteres no alfanumericos
            return false;

        if (!h.matches("[a-zA-Z_0-9]+")) //caracteres no alfanumericos
            return false;

        return true;
    }

  /**
   * Checks the five-column grid. Each line needs a positive integer count and a choice in each
   * combo column. The grid as a whole must have a line, equal weight ranges when publicorreos is
   * set, at least the product's minimum total count, and value-added choices that fit the ticked
   * modalities.
   */
  private String validarTabla() {
    String msg = "";
    String text0 = "";
    String sel1 = "-1";
    String sel2 = "-1";
    String sel3 = "-1";
    int numRows = this.table.getRowCount();

    int numCols = this.table.getColumnCount();
    int realNumRows = 0;
    boolean error_num_0 = false;
    boolean error_alfanum = false;
    boolean error_sel1 = false;
    boolean error_sel2 = false;
    boolean error_sel3 = false;
    boolean zero_envios = true;

    for (int row = 0; row < numRows; row++) {
      if (!this.table.getValueAt(row, 0).equals("")) {
        realNumRows++;
      }
    }
    
    // Holds the weight range of each line for the same-range rule; filled only while the weight
    // column edits through a combo.
    String mismoPeso[] = new String[realNumRows];
    int counter = 0;
    int numObjetosTotal=0;
    for (int row = 0; row < numRows; row++) {
      if (!this.table.getValueAt(row, 0).equals("")) {
        text0 = (String) this.table.getValueAt(row, 0);
        long num0 = 0;
        
        // Combo columns are read only when their editor combo has items.
        if (((JComboBox)((DefaultCellEditor)this.table.getCellEditor(0,1)).getComponent()).getItemCount()>0){
          sel1 = (String) this.table.getValueAt(row, 1);
          mismoPeso[counter]=(String) this.table.getValueAt(row, 1);
          counter++;
          }
          
          if (((JComboBox)((DefaultCellEditor)this.table.getCellEditor(0,2)).getComponent()).getItemCount()>0){
            sel2 = (String) this.table.getValueAt(row, 2);
          }
          // Column 3 uses a text editor when the product has no classifications; the cast then
          // fails and the catch leaves sel3 as it was.
          try {
            if (((JComboBox)((DefaultCellEditor)this.table.getCellEditor(0,3)).getComponent()).getItemCount()>0){
              sel3 = (String) this.table.getValueAt(row, 3);
            }
          } catch (Exception e) {
            //pass
          }

        // The count must parse as a long of at least 1; otherwise message 67 is added once for the
        // whole grid.
        if (text0.length() > 0 || sel1.length() > 0 || sel2.length() > 0 || sel3.length() > 0) {

          zero_envios = false;
          try {
            num0 = Long.parseLong(text0);
            numObjetosTotal+=num0;
            if (num0 < 1) {
              error_num_0 = true;
            }
          } catch (Exception e) {
            error_alfanum = true;
          }

          if (sel1 == "") {

            error_sel1 = true;
          }
          
          if (sel2 == "") {

            error_sel2 = true;
          }
          if (sel3 == "") {

            error_sel3 = true;
          }
        }
      }
    }
    // With no line at all, only the no-lines message is returned; the per-line checks are not
    // reported.
    if (zero_envios) {
      msg += ManejoIdiomas.getTextos(0, 66);
    } else {
      if (error_num_0 || error_alfanum) {
        msg += ManejoIdiomas.getTextos(0, 67);
      }
      if (error_sel1) {
        msg += ManejoIdiomas.getTextos(0, 68);
      }
      if (error_sel2) {
        msg += ManejoIdiomas.getTextos(0, 69);
      }
      if (error_sel3) {
        msg += ManejoIdiomas.getTextos(0, 70);
      }
      if (this.publicorreos) {
       // Compares each line's weight range with the next; the first difference adds message 71
       // once.
       for (int row = 0; row < realNumRows-1; row++) {
        
          if (!mismoPeso[row].equals(mismoPeso[row + 1])) {
            msg += ManejoIdiomas.getTextos(0, 71);
            break;
          }
        
        }
      }

      // Counts are summed over all lines: lines of 3 and 4 against a minimum of 10 total 7, and
      // text 164 is formatted with 10.
      if (numObjetosTotal<this.enviosMinimos) msg+=String.format(ManejoIdiomas.getTextos(0, 164),this.enviosMinimos);
      int n = 0;
      boolean selectedModalidadPEE = false;
      // tratamientoModalidades is the same array object as idModalidades, so this compaction
      // rewrites idModalidades itself. Reembolso ids (containing 22 to 25) collapse into the first
      // one, matching the single "combo" slot, and later ids shift left: {a, r1, r2, p} becomes
      // {a, r1, p, p}.
      String tratamientoModalidades[] = this.idModalidades; 
      boolean tieneModalidadReembolso = false;
      int cuentaMod = 0;
      for (int t = 0; t<this.idModalidades.length; t++) {
        if (this.idModalidades[t].contains("22") || this.idModalidades[t].contains("23") || this.idModalidades[t].contains("24") || this.idModalidades[t].contains("25")) { //costes reembolso
          if (!tieneModalidadReembolso) {
          tratamientoModalidades[cuentaMod] = this.idModalidades[t];
          cuentaMod++;
          tieneModalidadReembolso=true;
        } } else {
          tratamientoModalidades[cuentaMod] = this.idModalidades[t];
          cuentaMod++;
        }
      }
      
      // Pairs the n-th visible slot with the n-th compacted id. A ticked slot whose id contains
      // 21, 26 or 27 marks a PEE choice.
      int num = 0;
      for (int m = 0; m < this.modalidadesOpcionalesCheckBox.length; m++) {
        if (this.modalidadesOpcionalesCheckBox[m].isVisible()) {
          if (this.modalidadesOpcionalesCheckBox[m].isSelected()) {
            if (tratamientoModalidades[num].contains("21") || tratamientoModalidades[num].contains("26") || tratamientoModalidades[num].contains("27")) {
              // Pruebas de entrega electronicas
              selectedModalidadPEE = true;
              break;
            }
          }
          num++;
        }
      }
      String idProdSelected = this.idProductos[this.encuentraProductoOriginal(this.productoComboBox.getSelectedIndex()) - 1];
      // Value-added rules apply only when the product has options. For each line, more than one
      // option adds text 72, any option together with a PEE choice adds 192, and for products in
      // LIST_PROD_VA_DIF (while DISABLE_VA_DIF is on) an option other than the first one seen adds
      // 163.
      if (this.idVAs.length >= 1 && !this.idVAs[0].contains("-1")) {
        int firstSelected = -1;
        int currentSelected = -1;
        String vAnadidoSeleccionado = "";
        for (int row = 0; row < realNumRows; row++) {
          MultiObject ob = (MultiObject) table.getValueAt(row, 4);
          String valorAnadidoSelecccionado = "";
          int selectedVAs = 0;
          boolean[] v_array = ob.vaSelected_array;
          for (int i = 0; i < v_array.length; i++) {
            if (v_array[i]) {
              valorAnadidoSelecccionado = ob.vaText_array[i];  
              // firstSelected is the option index on the earliest line that has one, and
              // currentSelected the last index seen so far.
              if (firstSelected == -1) {
                firstSelected = i;  
              }
              currentSelected = i;
              selectedVAs++;
            }
          }
          // Each rule returns as soon as it fails, so later lines are not checked.
          if (selectedVAs > 1 ) {
            msg += ManejoIdiomas.getTextos(0, 72);
            return msg;
          } else if (selectedModalidadPEE && selectedVAs >= 1) {
            msg += ManejoIdiomas.getTextos(0, 192);
            return msg;
          } else if (LogicaPELVEVAN.DISABLE_VA_DIF && LogicaPELVEVAN.LIST_PROD_VA_DIF.contains(idProdSelected) && currentSelected != firstSelected) {
            msg += ManejoIdiomas.getTextos(0, 163);
            return msg;
        }
      }

    }
  }
    return msg;
}

  /**
   * Runs the checks of validarTabla on the six-column publicorreo-plus grid, with per-line limits
   * from the engine and rules on how lines may repeat.
   */
  private String validarTablaPublicorreosPlus() {
    String msg = "";
    String text1 = "";
    String text3 = "";
    String sel0 = "-1";
    String sel2 = "-1";
    String sel4 = "-1";
    String sel5 = "-1";
    int numRows = this.table.getRowCount();
    int numCols = this.table.getColumnCount();
    int realNumRows = 0;
    boolean error_num_1 = false;
    boolean error_alfanum = false;
    boolean error_sel0 = false;
    boolean error_sel2 = false;
    boolean error_sel4 = false;
    boolean error_sel5 = false;
    boolean zero_envios = true;
    for (int row = 0; row < numRows; row++) {
      if (!this.table.getValueAt(row, 0).equals("")) {
        realNumRows++;
      }
    }
    HashMap<String,Integer> tiposEnvio = new HashMap<String,Integer>();
    String[] mismoPeso = new String[realNumRows];
    int counter = 0;
    
    int numObjetosTotal=0;
    for (int row = 0; row < numRows; row++) {
      if (!this.table.getValueAt(row, 0).equals("")) {
        text1 = (String) this.table.getValueAt(row, 1);
        text3 = (String) this.table.getValueAt(row, 3);
        long num1 = 0;
        // Columns 0, 2 and 4 edit through combos in this grid; column 5 may be a text editor,
        // hence the separate try.
        if (((JComboBox) ((DefaultCellEditor) this.table.getCellEditor(0, 0)).getComponent()).getItemCount() > 0) {
          sel0 = (String) this.table.getValueAt(row, 0);
        }
        if (((JComboBox) ((DefaultCellEditor) this.table.getCellEditor(0, 2)).getComponent()).getItemCount() > 0) {
          sel2 = (String) this.table.getValueAt(row, 2);
          mismoPeso[counter] = (String) this.table.getValueAt(row, 2);
          counter++;
        }
        if (((JComboBox) ((DefaultCellEditor) this.table.getCellEditor(0, 4)).getComponent()).getItemCount() > 0) {
          sel4 = (String) this.table.getValueAt(row, 4);
        }
        try {
          if (((JComboBox) ((DefaultCellEditor) this.table.getCellEditor(0, 5)).getComponent()).getItemCount() > 0) {
            sel5 = (String) this.table.getValueAt(row, 5);
          }
        } catch (Exception e) {
          //pass
        }
        
        if (text1.length() > 0 || text3.length() > 0 || sel0.length() > 0 || sel2.length() > 0 || sel4.length() > 0 || sel5.length() > 0) {
          zero_envios = false;
          try {
            num1 = Long.parseLong(text1); 
            numObjetosTotal += num1;
            if (num1 < 1) {
              error_num_1 = true;
            }
          } catch (Exception e) {
            error_alfanum = true;
          }
          
          if (sel0 == "") {
            error_sel0 = true;
          }
          if (sel2 == "") {
            error_sel2 = true;
          }
          if (sel4 == "") {
            error_sel4 = true;
          }
          if (sel5 == "") {
            error_sel5 = true;
          }
          // se cuentan las filas de cada tipo de envio
          if (tiposEnvio.get(sel0+sel2+text3+sel4)==null){
            tiposEnvio.put(sel0+sel2+text3+sel4, 1);
          } else {
            tiposEnvio.put(sel0+sel2+text3+sel4, tiposEnvio.get(sel0+sel2+text3+sel4)+1);
          }
        }
        String limiteTramoEnvios = "";
        try {
          // The shipment range's limit text is split on '-', and a count above the upper bound
          // adds text 207: limits "1-500" reject a count of 600. Parsing failures are printed and
          // skipped.
          limiteTramoEnvios = this.engine.getTramoEnvioPubliPlusLimite(sel0);
          
          String[] limites = limiteTramoEnvios.split("-");
          int longLimites=0;
          if (limites!=null) {
            longLimites = limites.length;
          }
          if ((Integer.valueOf(text1)>Integer.valueOf(limites[1])) ) {
            msg += ManejoIdiomas.getTextos(0, 207);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        
        String limiteTramoPeso = null;
        try {
          // The unit weight must lie within the weight range's bounds, inclusive: "20-50" accepts
          // 20 to 50.
          limiteTramoPeso = this.engine.getTramoPesoPubliPlusLimites(sel2);
          
          String[] array = limiteTramoPeso.split("-");
          if (limiteTramoPeso != null && ((Integer.valueOf(text3) < Integer.valueOf(array[0]) || Integer.valueOf(text3) > Integer.valueOf(array[1])))) {
            msg += ManejoIdiomas.getTextos(0, 208);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    
    if (zero_envios) {
      msg += ManejoIdiomas.getTextos(0, 66);
    } else {
      if (error_num_1 || error_alfanum) {
        msg += ManejoIdiomas.getTextos(0, 67);
      }
      if (error_sel2) {
        msg += ManejoIdiomas.getTextos(0, 68);
      }
      if (error_sel0) {
        msg += ManejoIdiomas.getTextos(0, 204);
      }
      if (error_sel4) {
        msg += ManejoIdiomas.getTextos(0, 205);
      }
      if (error_sel5) {
        msg += ManejoIdiomas.getTextos(0, 70);
      }
      if (tiposEnvio.entrySet().size()>1) {
        msg += ManejoIdiomas.getTextos(0, 209);  
      } else {
        for(Map.Entry<String,Integer> entrada: tiposEnvio.entrySet()){
          if (entrada.getValue()>3) {
            msg += ManejoIdiomas.getTextos(0, 206);
            break;
          }
        }
      }
       // Every line must use the same weight range; the first difference adds text 71 once.
       for (int row = 0; row < realNumRows-1; row++) {
        
         if (!mismoPeso[row+0].equals(mismoPeso[row + 1])) {
           msg += ManejoIdiomas.getTextos(0, 71);
           break;
         }
       
       }
      
      if (numObjetosTotal<this.enviosMinimos) msg+=String.format(ManejoIdiomas.getTextos(0, 164),this.enviosMinimos);
      // Comprobar el limite de envios del tramo seleccionado
      int limiteProductoSeleccionado=0;
      // The second space-separated word of the last shipment range label read, with dots removed,
      // is taken as its upper limit: a label such as "X 5.000" gives 5000, and a total above it
      // adds text 210.
      if (sel0!=null) {
        String[] split = sel0.split(" ");
        limiteProductoSeleccionado = Integer.valueOf(split[1].replace(".", ""));
        if (limiteProductoSeleccionado < numObjetosTotal)
          msg += ManejoIdiomas.getTextos(0, 210);
      }
      int n = 0;
      boolean selectedModalidadPEE = false;
      String tratamientoModalidades[] = this.idModalidades; 
      boolean tieneModalidadReembolso = false;
      int cuentaMod = 0;
      for (int t = 0; t<this.idModalidades.length; t++) {
        if (this.idModalidades[t].contains("22") || this.idModalidades[t].contains("23") || this.idModalidades[t].contains("24") || this.idModalidades[t].contains("25")) { //costes reembolso
          if (!tieneModalidadReembolso) {
          tratamientoModalidades[cuentaMod] = this.idModalidades[t];
          cuentaMod++;
          tieneModalidadReembolso=true;
        } } else {
          tratamientoModalidades[cuentaMod] = this.idModalidades[t];
          cuentaMod++;
        }
      }
      int num = 0;
      for (int m = 0; m < this.modalidadesOpcionalesCheckBox.length; m++) {
        if (this.modalidadesOpcionalesCheckBox[m].isVisible()) {
          if (this.modalidadesOpcionalesCheckBox[m].isSelected()) {
            if (tratamientoModalidades[num].contains("21") || tratamientoModalidades[num].contains("26") || tratamientoModalidades[num].contains("27")) {
              // Pruebas de entrega electronicas
              selectedModalidadPEE = true;
              break;
            }
          }
          num++;
        }
      }
      String idProdSelected = this.idProductos[this.encuentraProductoOriginal(this.productoComboBox.getSelectedIndex()) - 1];
      // Same value-added rules as validarTabla, checked only when value-added ids are loaded.
      if ((this.idVAs!=null) && this.idVAs.length >= 1 && !this.idVAs[0].contains("-1")) {
        int firstSelected = -1;
        int currentSelected = -1;
        String vAnadidoSeleccionado = "";
        for (int row = 0; row < realNumRows; row++) {
          MultiObject ob = (MultiObject) table.getValueAt(row, 4);
          String valorAnadidoSelecccionado = "";
          int selectedVAs = 0;
          boolean[] v_array = ob.vaSelected_array;
          for (int i = 0; i < v_array.length; i++) {
            if (v_array[i]) {
              valorAnadidoSelecccionado = ob.vaText_array[i];  
              if (firstSelected == -1) {
                firstSelected = i;  
              }
              currentSelected = i;
              selectedVAs++;
            }
          }
          if (selectedVAs > 1 ) {
            msg += ManejoIdiomas.getTextos(0, 72);
            return msg;
          } else if (selectedModalidadPEE && selectedVAs >= 1) {
            msg += ManejoIdiomas.getTextos(0, 192);
            return msg;
          } else if (LogicaPELVEVAN.DISABLE_VA_DIF && LogicaPELVEVAN.LIST_PROD_VA_DIF.contains(idProdSelected) && currentSelected != firstSelected) {
            msg += ManejoIdiomas.getTextos(0, 163);
            return msg;
          }
        }
      }
      
    }
    return msg;
  }
  
  /**
   * Returns false for any text Double.parseDouble rejects. A null argument throws
   * NullPointerException, which this catch does not handle.
   */
  private static boolean isNumeric(String str)
  {
    try
    {
    Double.parseDouble(str);
    }
    catch(NumberFormatException nfe)
    {
    return false;
    }
    return true;
  }

  // Completa con ceros a la izquierda hasta 8 caracteres
  public void verifyLength(JTextField txtFld) {
  String text1 = txtFld.getText();
  int len1 = text1.length();
  
  // Empty fields are left empty. Only shorter texts are padded, so 1234 becomes 00001234 while
  // texts of 8 or more characters stay unchanged.
  if (len1==0) return;
  if (len1<8) {
  for (int i = 0; i < (8 - len1); i++) {
  text1 = "0" + text1;
  }
  txtFld.setText(text1);
  }
  
  }
}
