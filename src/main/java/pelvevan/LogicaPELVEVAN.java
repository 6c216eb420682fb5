/*
 * Serves as the shared controller of a Swing desktop application. Forms read look-and-feel
 * constants, field limits and filter strings from it, and every window gets its top menu panel
 * from Display_BarButtons. The constructor reads config.ini through getIdioma and creates the
 * static XMLQueryEngine; addFrames must then supply the eight windows, because the menu handlers
 * and leaveActualFrame dereference them. Each handler asks leaveActualFrame whether the
 * registration form may be left, then swaps windows through jLast. A language change rewrites
 * config.ini, rebuilds the engine and recreates every window. Helpers sort shipment arrays in
 * parallel and open centred dialogs.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * 
 * <p>Diseño de PELVEVAN</p>
 *
 * <p>Clase principal desde donde se ejecutará la logica del programa.</p>
 *
 */

public class LogicaPELVEVAN {
	
	// ------------- VERSION DE LA APLICACION ----------------
	
	private final String __nombre_aplicacion = "PELVEVAN "+get__version_PELVEVAN();
	/**
	 * Being final and set from a constant expression, this is a constant variable that
	 * get__version_PELVEVAN compiles to directly, so the application name built on the line above
	 * already reads the version even though instance initialisers run top to bottom.
	 */
	private final String __version_PELVEVAN = "4.1.0";
	/**
	 * checkJavaVersion strips the dots and keeps the first three digits, so this value becomes the
	 * integer 150 that the running version is compared against.
	 */
	private final String __version_minima_java = "1.5.0";
	private final String __version_JRE_PELVEVAN = "1.6.0_45";

	// basculas de idioma
	private ButtonGroup idiomaRadioButtonGroup;
	private JRadioButtonMenuItem castellano, catalan, gallego, valenciano, vasco;
	
	// ----------- MAX_LONGITUD CAMPOS -------------
	
	private final int __maxlongitud_DEFAULT = 200;
	/**
	 * Character limits that reach forms only through the get__maxlongitud_* getters below; each
	 * getter returns the same value for the life of the object.
	 */
	private final int __maxlongitud_AMBITO = 50;
	private final int __maxlongitud_FILENAME = 400;
	private final int __maxlongitud_codigoAlbaran = 7;
	private final int __maxlongitud_fecha = 10;
	private final int __maxlongitud_nrEnvios = 7;
	
	private final int __maxlongitud_nrContrato = 8;
	private final int __maxlongitud_nrCliente = 8;
	private final int __maxlongitud_cliente = 46;
	private final int __maxlongitud_cif = 9;
	private final int __maxlongitud_nrEC = 14;
	private final int __maxlongitud_EC = 46;
	private final int __maxlongitud_referencia = 35;
	private final int __maxlongitud_nrFM = 14;
	private final int __maxlongitud_nrFP = 14;
	private final int __maxlongitud_nrFC = 14;
	private final int __maxlongitud_nrMaquina = 14;
	private final int __maxlongitud_nrContador = 30;
	
	
	/**
	 * Static, so every instance reads and writes one shared value through get__tarifaProvincia and
	 * set__tarifaProvincia. The engine is handed the value current when it is built, in the
	 * constructor and in restartEngine.
	 */
	public static int __tarifaProvincia = Constantes.TARIFA_DEFAULT;
    
    // Constant to disable VA DIF
    public static final Boolean DISABLE_VA_DIF = true;
    /**
     * Arrays.asList gives a fixed-size list backed by the array, so add or remove on it throws
     * UnsupportedOperationException while set is allowed. It is declared as a raw List, so callers
     * get Object elements.
     */
    public static final List LIST_PROD_VA_DIF = Arrays.asList(new String[] {"20158"});
	
	// ----------- FILTROS Y CARACTERES ADMITIDOS POR CAMPO / MODALIDAD -------------

	// alfanumerico con simbolos
	// 1_ administracion y admisiones
	private final String __filtro_NUMERIC = "!0123456789";
	private final String __filtro_TEXT = "!ABCDEFGHIJKLMN\ufffdOPQRSTUVWXYZ";
	private final String __filtro_SYMBOL = " <>,.-;:_\u00B4\u00C7\u00A8\u00E7{}`+^*[]!\"\u00B7$%&/()=?\u00BF'\u00A1\u00BA\u00AA\\|@#~\u20AC\u00AC";
	
	// otras opciones
	// 1_ formulario de registro de envios por lotes
	private final String __filtro_DATE = "!0123456789/";
	private final String __filtro_ALL = "";
	private final String __filtro_file = ""; 
	
	// 2_ formularios de registro/consulta
	// campos de envios
	private final String __filtro_nrEnvios = "!0123456789";
	private final String __filtro_nrContrato = "!0123456789";
	private final String __filtro_nrCliente = "!0123456789!ABCDEFGHIJKLMN\ufffdOPQRSTUVWXYZ";
	private final String __filtro_cliente = "";
	private final String __filtro_cif = "!0123456789!ABCDEFGHIJKLMN\ufffdOPQRSTUVWXYZ";
	private final String __filtro_nrEC = "!0123456789";
	private final String __filtro_EC = "";
	private final String __filtro_referencia = "";
	private final String __filtro_nrFM = "!0123456789";
	private final String __filtro_nrFP = "!0123456789";
	private final String __filtro_nrFC = "!0123456789";
	private final String __filtro_nrMaquina = "!0123456789";
	private final String __filtro_nrContador = "!0123456789";
	private final String __filtro_fecha = "!0123456789/";
	private final String __filtro_codigoAlbaran = "!0123456789";
	
	// FONTS
	
	private int __font_plain = Font.PLAIN;
	private int __font_bold = Font.BOLD;
	private int __font_italic = Font.ITALIC;
	
	/**
	 * Field initialisers run top to bottom, so these fonts read the style ints declared above;
	 * moving those ints below this point would leave them at 0, which is Font.PLAIN.
	 */
	private Font __font_barbutton = new Font("Verdana",__font_bold,12);
	private Font __font_label = new Font("Dialog",__font_bold,11);
	private Font __font_textfield = new Font("SansSerif",__font_plain,11);
	private Font __font_combobox = new Font("SansSerif",__font_plain,11);
	private Font __font_button = new Font("Verdana",__font_plain,10);
	private Font __font_radiobutton = new Font("SansSerif",__font_plain,11);
	private Font __font_title = new Font("Dialog",__font_bold,12);
	private Font __font_titletable = new Font("Dialog",__font_bold,11);
	
	/**
	 * Insets are mutable and the two getters return these very objects, so a caller that changes a
	 * field of a returned Insets changes it for every later caller too.
	 */
	private Insets __insets_form_textfield = new Insets(0,3,0,0);
	private Insets __insets_form_textarea = new Insets(10,10,10,10);
	
	// COLORS
	
	private Color __color_barbutton_background = new Color(255,222,16);
	private Color __color_barbutton_foreground = new Color(1,63,120);
	private Color __color_barbutton_selectionBackground = new Color(248,248,248);
	
	private Color __color_form_background = new Color(252,254,252);
	private Color __color_form_border = new Color(6,55,113);
	
	private Color __color_form_label_background = new Color(6,55,113);
	private Color __color_form_label_foreground = new Color(255,255,255);
	private Color __color_form_labeldata_background = new Color(252,254,252);
	private Color __color_form_labeldata_foreground = new Color(97,101,103);
	
	private Color __color_form_textfield_background = new Color(232,238,253);
	private Color __color_form_textfield_foreground = new Color(1,63,120);
	private Color __color_form_textfield_border = new Color(6,55,113);
	private Color __color_form_combobox_background = new Color(232,238,253);
	private Color __color_form_combobox_foreground = new Color(1,63,120);
	
	private Color __color_form_radiobutton_background = new Color(255,255,255);
	private Color __color_form_radiobutton_foreground = new Color(1,63,120);
	
	private Color __color_form_button_background = new Color(214,211,206);
	private Color __color_form_button_foreground = new Color(0,0,0);
	
	private Color __color_title_label_foreground = new Color(255,222,16);
	
	/**
	 * Read only by build_Presentacion, which installs it as the Swing table selection colour.
	 */
	private Color __color_table_selectionBackground = new Color(232,238,253);
	
	private Color __color_table_title_background = new Color(6,55,113);
	private Color __color_table_title_foreground = new Color(255,222,16);
	
	// LAYOUT

	private final int __app_width = 794;
	private final int __app_height = 546;
        
        /**
         * Exposed through getters only; the dialog openers in this class centre each dialog using
         * its own size instead.
         */
        private final int __dialog_width = 650;
        private final int __dialog_height = 340;
        
        /**
         * Preferred height of the bar panel; Display_BarButtons places the occupancy bar at y 2
         * with height 20 and the stripe image at y 25 inside it.
         */
        private final int __app_barbuttons_height = 30;
	
	/**
	 * Starting labels used only for comparison by getLiteralByModalidad, which first calls
	 * informaIdiomaModalidad and so overwrites all sixteen with the current language's set
	 * whenever ManejoIdiomas.idioma is 0 to 4.
	 */
	private String modalidad_Reembolso_OIC = "Reembolso OIC";
	private String modalidad_Reembolso_Oficina = "Reembolso oficina";
	private String modalidad_Reembolso_Domicilio = "Reembolso domicilio";
	private String modalidad_Reembolso_Apartado = "Reembolso apartado";
	private String modalidad_Retorno_de_informacion = "Retorno informaci\ufffdn";
	private String modalidad_Digitalizacion = "Digitalizaci\ufffdn";
	private String modalidad_Clasificacion_de_envios = "Clasif. de env\ufffdos";
	private String modalidad_Seleccion_por_sectores = "Selec. por sectores";
	private String modalidad_Tempo = "TEMPO";
	private String modalidad_Gestion_Entrega = "Gesti\ufffdn de entrega";
	private String modalidad_Prueba_Entrega_Elect = "Prueba Entrega Elect.";
	private String modalidad_e_AR = "e-AR";
	private String modalidad_Aviso_de_recibo = "Aviso de recibo";
	private String modalidad_Acuse_de_recibo = "A.recibo";
	private String modalidad_Trazabilidad_camp = "Trazabilidad de campa\ufffda";
	private String modalidad_Destruccion = "Destrucci\ufffdn";

	// ICONS
	
	private final String __iconURL = "src/imgs/icon_title.gif";
	
	private final String __imgLogoCorreos = "src/imgs/logo_correos.gif";
	private final String __imgTitleBar = "src/imgs/img_title_bar.gif";
	private final String __imgTitleBar_670 = "src/imgs/img_title_bar_670.gif";
	private final String __imgTitleBar_700 = "src/imgs/img_title_bar_700.gif";
	private final String __img_app_background = "src/imgs/img_bg_logo.gif";
	private final String __img_app_button_detalle = "src/imgs/ico_detalle_20X20.gif";
	private final String __img_app_button_firma = "src/imgs/ico_firma.gif";
	private final String __img_app_button_ayuda = "src/imgs/ico_help.gif";
	
	// TITLES

	public String get__app_title_mensajeDialog () {
		// Like every title getter here, this looks the text up through ManejoIdiomas.getTextos on
		// each call rather than caching it, so the result follows whatever that lookup returns at
		// the moment of the call.
		return ManejoIdiomas.getTextos(0, 109);
	}
	
	public String get__app_title_mensajeInformativoDialog () {
		return ManejoIdiomas.getTextos(0, 213);
	}
	
	public String get__app_title_progressBarForm () {
		return ManejoIdiomas.getTextos(0, 170);
	}
	
	public String get__app_title_buttonRegistrar () {
		// Button captions come from the (1, n) pairs, running from 0 to 16 across the getters that
		// follow.
		return ManejoIdiomas.getTextos(1, 0);
	}
	
	public String get__app_title_buttonCancelar () {
		return ManejoIdiomas.getTextos(1, 1);
	}
	
	public String get__app_title_buttonVolver () {
		return ManejoIdiomas.getTextos(1, 2);
	}
	
	public String get__app_title_buttonBuscar () {
		return ManejoIdiomas.getTextos(1, 3);
	}
	
	public String get__app_title_buttonExportar () {
		return ManejoIdiomas.getTextos(1, 4);
	}
	
	public String get__app_title_buttonEliminar () {
		return ManejoIdiomas.getTextos(1, 5);
	}
	
	public String get__app_title_buttonGuardar () {
		return ManejoIdiomas.getTextos(1, 6);
	}
	
	public String get__app_title_buttonCrearAlbaran () {
		return ManejoIdiomas.getTextos(1, 7);
	}
	
	public String get__app_title_buttonModificar () {
		return ManejoIdiomas.getTextos(1, 8);
	}
	
	public String get__app_title_buttonImprimir () {
		return ManejoIdiomas.getTextos(1, 9);
	}
	
	public String get__app_title_buttonCopiar () {
		return ManejoIdiomas.getTextos(1, 10);
	}
	
	public String get__app_title_buttonExaminar () {
		return ManejoIdiomas.getTextos(1, 11);
	}
	
	public String get__app_title_buttonCargar () {
		return ManejoIdiomas.getTextos(1, 12);
	}

	public String get__app_title_buttonImportar () {
		return ManejoIdiomas.getTextos(1, 13);
	}
	
	public String get__app_title_buttonContinuar () {
		return ManejoIdiomas.getTextos(1, 14);
	}
	
	public String get__app_title_buttonMover () {
		return ManejoIdiomas.getTextos(1, 15);
	}
	
	public String get__app_title_buttonHistorico () {
		return ManejoIdiomas.getTextos(1, 16);
	}
	
	public String get__app_title_mensajeEliminarNE (String idNE) {
		// Message getters append the argument straight after the looked-up text with no separator,
		// so any spacing must already be part of that text; a null idNE is appended as the word
		// null.
		return ManejoIdiomas.getTextos(0, 93)+idNE;
	}
	
	public String get__app_title_mensajeHistoricoNE (String idNE) {
		return ManejoIdiomas.getTextos(0, 133)+idNE;
	}
	
	public String get__app_title_mensajeImportesDistintosRegistroNE (String importeFranqueo, String PVP) {
		// Builds one sentence from three looked-up pieces around the two amounts in the order text
		// 151, importeFranqueo, text 152, PVP, text 153; for amounts 1.20 and 1.50 the amounts
		// land between those texts with no spaces added.
		return ManejoIdiomas.getTextos(0, 151)+importeFranqueo+ManejoIdiomas.getTextos(0, 152)+PVP+ManejoIdiomas.getTextos(0, 153);
	}
	
	public String get__app_title_mensajeErrorEliminarNE () {
		return ManejoIdiomas.getTextos(0, 95);
	}

	public String get__app_title_mensajeEliminarCliente (String contr) {
		return ManejoIdiomas.getTextos(0, 94)+contr;
	}

	public String get__app_title_mensajeErrorEliminarCliente () {
		return ManejoIdiomas.getTextos(0, 96);
	}
	
	private final String __principal = "";
	/**
	 * Prefixes that Display_BarButtons puts before each top-level menu title and each menu item
	 * label respectively; the language submenu gets the item prefix even though it is a menu.
	 */
	private final String __decMenu = "  |   ";
	private final String __decMenuItem = ">  ";
	
	/**
	 * Single flag shared by every confirmation dialog opened through mensajeDialog_openAction;
	 * leaveActualFrame reads it right after that call returns. JDialogMensaje is given this
	 * object, and set__returnValue is the setter shown for the flag.
	 */
	private boolean __returnValue = false;
	
	// ---------- INI METHODS -----------
	
	// methods
	public String get__formato_fecha () {
		// Wraps the looked-up date-format text in square brackets, so a text ABC comes back as
		// [ABC].
		return "["+ManejoIdiomas.getTextos(0, 36)+"]";
	}
	
	public String get__filtro_ALL() {
		return __filtro_ALL;
	}
	
	public String get__filtro_file() {
		return __filtro_file;
	}
	
	public String get__filtro_nrEnvios() {
		return __filtro_nrEnvios;
	}
	
	public String get__filtro_codigoAlbaran() {
		return __filtro_codigoAlbaran;
	}
	
	public String get__filtro_fecha() {
		return __filtro_fecha;
	}
	
	public String get__filtro_nrContrato() {
		return __filtro_nrContrato;
	}
	
	public String get__filtro_nrCliente() {
		return __filtro_nrCliente;
	}
	
	public String get__filtro_cliente() {
		return __filtro_cliente;
	}
	
	public String get__filtro_cif() {
		return __filtro_cif;
	}
	
	public String get__filtro_nrEC() {
		return __filtro_nrEC;
	}
	
	public String get__filtro_EC() {
		return __filtro_EC;
	}
	
	public String get__filtro_referencia() {
		return __filtro_referencia;
	}
	
	public String get__filtro_nrFM() {
		return __filtro_nrFM;
	}
	
	public String get__filtro_nrFP() {
		return __filtro_nrFP;
	}
	
	public String get__filtro_nrFC() {
		return __filtro_nrFC;
	}
	
	public String get__filtro_nrMaquina() {
		return __filtro_nrMaquina;
	}
	
	public String get__filtro_nrContador() {
		return __filtro_nrContador;
	}
	
	public int get__maxlongitud_DEFAULT() { 
		return __maxlongitud_DEFAULT;
	}

	public int get__maxlongitud_AMBITO() {
		return __maxlongitud_AMBITO;
	}
	
	public int get__maxlongitud_FILENAME() {
		return __maxlongitud_FILENAME;
	}
	
	// methods
	public int get__maxlongitud_codigoAlbaran() {
		return __maxlongitud_codigoAlbaran;
	}
	
	public int get__maxlongitud_fecha() {
		return __maxlongitud_fecha;
	}
	
	public int get__maxlongitud_nrEnvios() {
		return __maxlongitud_nrEnvios;
	}
	
	public int get__maxlongitud_nrContrato() {
		return __maxlongitud_nrContrato;
	}
	
	public int get__maxlongitud_nrCliente() {
		return __maxlongitud_nrCliente;
	}
	
	public int get__maxlongitud_cliente() {
		return __maxlongitud_cliente;
	}
	
	public int get__maxlongitud_cif() {
		return __maxlongitud_cif;
	}
	
	public int get__maxlongitud_nrEC() {
		return __maxlongitud_nrEC;
	}
	
	public int get__maxlongitud_EC() {
		return __maxlongitud_EC;
	}
	
	public int get__maxlongitud_referencia() {
		return __maxlongitud_referencia;
	}
	
	public int get__maxlongitud_nrFM() {
		return __maxlongitud_nrFM;
	}
	
	public int get__maxlongitud_nrFP() {
		return __maxlongitud_nrFP;
	}
	
	public int get__maxlongitud_nrFC() {
		return __maxlongitud_nrFC;
	}
	
	public int get__maxlongitud_nrMaquina() {
		return __maxlongitud_nrMaquina;
	}
	
	public int get__maxlongitud_nrContador() {
		return __maxlongitud_nrContador;
	}
	
	// ---------- END METHODS -----------
	
	// ICONS
	
	public String get__iconURL() {
		return __iconURL;
	}
	
	public String get__imgLogoCorreos() {
		return __imgLogoCorreos;
	}
	
	public String get__imgTitleBar() {
		return __imgTitleBar;
	}
	
	public String get__imgTitleBar_670() {
		return __imgTitleBar_670;
	}
	
	public String get__imgTitleBar_700() {
		return __imgTitleBar_700;
	}
	
	public String get__img_app_background() {
		return __img_app_background;
	}
	
	public String get__img_app_button_detalle() {
		return __img_app_button_detalle;
	}
	
	public String get__img_app_button_firma() {
		return __img_app_button_firma;
	}
	
	public String get__img_app_button_ayuda() {
		return __img_app_button_ayuda;
	}
	
	// METHODS TODO PRIVATE
	
	public String get__principal() {
		return __principal;
	}
	
	public String get__decMenu () {
		return __decMenu;
	}
	
	public String get__decMenuItem () {
		return __decMenuItem;
	}
	
	// final methods
	
	public int get__tarifaProvincia() {
		return __tarifaProvincia;
	}
	
	/**
	 * Writes the static field, so the new rate is seen by every instance; the engine only gets it
	 * when restartEngine or a new instance builds one.
	 */
	public void set__tarifaProvincia(int tarifaProvincia) {
		__tarifaProvincia = tarifaProvincia ;
	}       
        
	public String get__version_PELVEVAN() {
		return __version_PELVEVAN;
	}
	
	public String get__version_JRE_PELVEVAN() {
		return __version_JRE_PELVEVAN;
	}
	
	public boolean get__returnValue() {
		return __returnValue;
	}
	
	public void set__returnValue(boolean val) {
		__returnValue = val;
	}
	
	/**
	 * Default window size; init_Presentacion(frame) uses it, and Display_BarButtons sizes the menu
	 * bar and stripe to the same width.
	 */
	public int get__app_width() {
		return __app_width;
	}
	
	public int get__app_height() {
		return __app_height;
	}
	
	public int get__dialog_width() {
		return __dialog_width;
	}
	
	public int get__dialog_height() {
		return __dialog_height;
	}
	
	// COLORS
	
	public Color get__color_barbutton_background() {
		return __color_barbutton_background;
	}
	
	public Color get__color_barbutton_selectionBackground() {
		return __color_barbutton_selectionBackground;
	}
	
	public Color get__color_form_background () {
		return __color_form_background;
	}
	
	public Color get__color_form_border () {
		return __color_form_border;
	}
	
	public Color get__color_form_label_background () {
		return __color_form_label_background;
	}
	
	public Color get__color_form_label_foreground () {
		return __color_form_label_foreground;
	}
	
	public Color get__color_form_labeldata_background () {
		return __color_form_labeldata_background;
	}
	
	public Color get__color_form_labeldata_foreground () {
		return __color_form_labeldata_foreground;
	}
	
	public Color get__color_form_textfield_background () {
		return __color_form_textfield_background;
	}
	
	public Color get__color_form_textfield_foreground () {
		return __color_form_textfield_foreground;
	}
	
	public Color get__color_form_textfield_border () {
		return __color_form_textfield_border;
	}
	
	public Color get__color_form_combobox_background () {
		return __color_form_combobox_background;
	}
	
	public Color get__color_form_combobox_foreground () {
		return __color_form_combobox_foreground;
	}
	
	public Color get__color_form_button_background () {
		return __color_form_button_background;
	}
	
	public Color get__color_form_button_foreground () {
		return __color_form_button_foreground;
	}
	
	public Color get__color_form_radiobutton_background () {
		return __color_form_radiobutton_background;
	}
	
	public Color get__color_form_radiobutton_foreground () {
		return __color_form_radiobutton_foreground;
	}

	public Color get__color_title_label_foreground () {
		return __color_title_label_foreground;
	}
	
	public Color get__color_table_title_foreground () {
		return __color_table_title_foreground;
	}
	
	public Color get__color_table_title_background () {
		return __color_table_title_background;
	}

	/**
	 * Maps a colour name to a border colour by exact, case-sensitive match: yellow gives
	 * (255,255,0), blue gives (0,255,255), red gives (255,0,0). Any other text, including Blue or
	 * null, falls through to white, because equals is called on the literal.
	 */
	public Color get__color_form_button_border (String color) {
		
		Color c = new Color(255,255,255);
		
		if ("yellow".equals(color))
			c = new Color(255,255,0);
		else if ("blue".equals(color))
			c = new Color(0,255,255);
		else if ("red".equals(color))
			c = new Color(255,0,0);
		
		return c;
	}
	
	public Font get__font_label() {
		return __font_label;
	}
	
	public Font get__font_textfield() {
		return __font_textfield;
	}
	
	public Font get__font_combobox() {
		return __font_combobox;
	}
	
	public Font get__font_button() {
		return __font_button;
	}
	
	public Font get__font_radiobutton () {
		return __font_radiobutton;
	}
	
	public Font get__font_title() {
		return __font_title;
	}
	
	public Font get__font_titletable() {
		return __font_titletable;
	}

	public Insets get__insets_form_textfield() {
		return __insets_form_textfield;
	}
	
	public Insets get__insets_form_textarea() {
		return __insets_form_textarea;
	}
	
	
		/**
		 * Canonical working directory taken in the constructor; it stays null if resolving it
		 * throws.
		 */
		private String dirApp;
		
		// JFrames
			public JFrameRegistroAlbaranes rFrame;
			/**
			 * The window references stay null until addFrames runs, and
			 * idiomaRadioButton_selectionChanged nulls and recreates all eight, so outside code
			 * should read them through this object again after a language change rather than keep
			 * its own copies.
			 */
			public JFrameDetalleAlbaranes dFrame;
			public JFrameRegistroClientes cFrame;
			public JFrameConsultaAlbaranes coFrame;
			public JFrameExportarAlbaranes eFrame;
			public JFrameImportarAlbaranes iFrame;
			public JFrameConsultaClientes ccFrame;
			public JFrameDetalleClientes cdFrame;
			/**
			 * Tracks the window on screen: handlers place new windows at its getActualLocation and
			 * then call hideFrame or disposeFrame and changeFrame, and leaveActualFrame compares
			 * its actual field with rFrame.
			 */
			public LastFrame jLast;
		// Engine
			private static XMLQueryEngine engine;
		//La NE nula que los layouts pedirán al arrancar
			public NotaDeEntrega ne_null;
			
		/**
		 * Reassigned on every Display_BarButtons call, so after actualizarProgreso it refers to
		 * the bar built last, the one for cdFrame; earlier bars keep working because each has its
		 * own listeners.
		 */
		private JProgressBar capacidadAlbaranes;
		
		private JLabelLync linkActualizaVersionPelvevan;
		
		/**
		 * These three hold the flags parsed from config.ini by getIdioma and are written back as
		 * they stand by setIdioma; this one is a one-character string, the other two are ints.
		 */
		private String valorVuelveAMostrar;
                private int activaCustodiaPEE;
                private int activaINE;

		
	/**
	 * Reads config.ini, creates the shared engine and the blank delivery note, and records the
	 * working directory; the windows are not known yet and come later through addFrames.
	 */
	public LogicaPELVEVAN (LastFrame last) {
		this.jLast = last;
		// Java evaluates arguments left to right, so getIdioma parses config.ini and sets
		// activaINE before getActivaINE is read in the same call; reading getActivaINE in an
		// earlier statement would give 0. Being static, the engine made here replaces one made by
		// any earlier instance.
		engine = new XMLQueryEngine(getIdioma(), get__tarifaProvincia(), getActivaINE());
		ne_null = new NotaDeEntrega();
		
		try {
			this.dirApp = new File(".").getCanonicalPath();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	// FUnciones simples para escalacion de frames
		public void addFrames (JFrameRegistroClientes cfr, JFrameConsultaAlbaranes cofr, JFrameDetalleAlbaranes dfr, JFrameExportarAlbaranes efr, JFrameRegistroAlbaranes rfr, JFrameImportarAlbaranes ifr, JFrameConsultaClientes cfrc, JFrameDetalleClientes cfrd) {
			// Must run before any menu action, enableAllBarButtons or leaveActualFrame, all of
			// which dereference these fields; a null passed here shows up later as a
			// NullPointerException there, which only enableAllBarButtons catches.
			this.cFrame = cfr;
			this.coFrame = cofr;
			this.dFrame = dfr;
			this.eFrame = efr;
			this.rFrame = rfr;
			this.iFrame = ifr;
			this.ccFrame = cfrc;
			this.cdFrame = cfrd;
		}
		
		// Funciones simples de aplicacion
		
	public void init_Presentacion (JFrame frame) {
		// Uses the default 794 by 546 size.
		init_Presentacion(frame,get__app_width(),get__app_height());
	}
	
	/**
	 * Titles the window with the application name and version, sets a constant size with resizing
	 * disabled, and moves it to the screen's top-left corner.
	 */
	public void init_Presentacion (JFrame frame, int w, int h) {
		
		frame.setTitle(__nombre_aplicacion);
		
		frame.setResizable(false);
		frame.setSize(new Dimension(w,h));
		
		frame.setLocation(0,0);
	}
	
	/**
	 * Sizes the frame and then fills Swing's UIManager defaults. Defaults only affect components
	 * whose UI is installed afterwards, so this must run before the menus, tables and tooltips are
	 * created; components that already exist keep their old look until their UI is updated.
	 */
	public void build_Presentacion (JFrame pfr) {
		
		this.init_Presentacion(pfr);

		UIManager.put("Table.selectionBackground", __color_table_selectionBackground);
		
		UIManager.put("ComboBox.selectionBackground", __color_barbutton_selectionBackground);

        // Scrollbar thumbs get plain light grey, separate from the yellow-and-blue scheme used for
        // menus and tooltips.
        UIManager.put("ScrollBar.thumbHighlight", Color.lightGray);
        UIManager.put("ScrollBar.thumb", Color.lightGray);
        
		UIManager.put("ToolTip.background", __color_barbutton_background); 
		UIManager.put("ToolTip.foreground", __color_barbutton_foreground);
		UIManager.put("ToolTip.font", __font_barbutton);
		
		UIManager.put("MenuBar.background", __color_barbutton_background);
		UIManager.put("MenuBar.foreground", __color_barbutton_foreground);
		UIManager.put("MenuBar.font", __font_barbutton);
		
		UIManager.put("Menu.background", __color_barbutton_background);
		UIManager.put("Menu.foreground", __color_barbutton_foreground);
		UIManager.put("Menu.selectionBackground", __color_barbutton_selectionBackground);
		UIManager.put("Menu.selectionForeground", __color_barbutton_foreground);
		UIManager.put("Menu.font", __font_barbutton);
		
		UIManager.put("MenuItem.background", __color_barbutton_background);
		UIManager.put("MenuItem.foreground", __color_barbutton_foreground);
		UIManager.put("MenuItem.selectionBackground", __color_barbutton_selectionBackground);
		UIManager.put("MenuItem.selectionForeground", __color_barbutton_foreground);
		UIManager.put("MenuItem.font", __font_barbutton);
		
		UIManager.put("RadioButtonMenuItem.background", __color_barbutton_background);
		UIManager.put("RadioButtonMenuItem.foreground", __color_barbutton_foreground);
		UIManager.put("RadioButtonMenuItem.selectionBackground", __color_barbutton_selectionBackground);
		UIManager.put("RadioButtonMenuItem.selectionForeground", __color_barbutton_foreground);
		UIManager.put("RadioButtonMenuItem.font", __font_barbutton);
	}
	
		/**
		 * Si devuelve TRUE -> se recargarán todas las imagenes
		 * Si devuelve FALSE -> se cargarán imagenes ya existentes
		 */
		public boolean recargarAllImages() {
			// Always returns true in this code, so callers always take the reload branch.
			return true;
		}
                
        /**
         * Re-applies the occupancy limit from Constantes to the register and import items of every
         * window's menu bar and to the copy button of the detail window. Returns false only when
         * the body throws, which in practice means a window field is still null, because both
         * helpers catch their own exceptions.
         */
        public boolean enableAllBarButtons() {
            
            // Item positions inside the first menu built by Display_BarButtons: register 0,
            // consult 1, export 2, import 3. rFrame only gets the import item and iFrame only the
            // register item, because each window's own item was disabled when its bar was built.
            final int itemRegistrar = 0;
            final int itemImportar = 3;
            
            try {
                // cFrame
                enableBarButtons(cFrame.menuPanel, itemRegistrar);
                enableBarButtons(cFrame.menuPanel, itemImportar);
                // coFrame
                enableBarButtons(coFrame.menuPanel, itemRegistrar);
                enableBarButtons(coFrame.menuPanel, itemImportar);
                // dFrame
                enableBarButtons(dFrame.menuPanel, itemRegistrar);
                enableBarButtons(dFrame.menuPanel, itemImportar);
                // Finds the detail window's button by its caption, the same (1, 10) text that
                // get__app_title_buttonCopiar returns, so the lookup keeps working in any
                // language.
                enableActionButton(dFrame.mainPanel, ManejoIdiomas.getTextos(1, 10));
                // eFrame
                enableBarButtons(eFrame.menuPanel, itemRegistrar);
                enableBarButtons(eFrame.menuPanel, itemImportar);
                // rFrame
                enableBarButtons(rFrame.menuPanel, itemImportar);
                // iFrame
                enableBarButtons(iFrame.menuPanel, itemRegistrar);
                // ccFrame
                enableBarButtons(ccFrame.menuPanel, itemRegistrar);
                enableBarButtons(ccFrame.menuPanel, itemImportar);
                // cdFrame
                enableBarButtons(cdFrame.menuPanel, itemRegistrar);
                enableBarButtons(cdFrame.menuPanel, itemImportar);
                
                return true;
            }
            catch (Exception e) {
                return false;
            }
        }
        
        /**
         * Expects the panel's second child (after the occupancy bar) to be a JMenuBar whose first
         * child is the JMenu holding the item. Any other layout, a null panel or an index out of range is caught and only
         * logged.
         */
        public void enableBarButtons(JPanel menupanel,int item) { 
            try { 
                JMenuBar menubar = (JMenuBar)menupanel.getComponents()[1]; 
                JMenu menu = (JMenu)menubar.getComponents()[0]; 
                JMenuItem menuitem0 = menu.getItem(item); 
                menuitem0.setEnabled(Constantes.get__enablednumAlbaranesMaximo()); 
            } 
            catch (Exception e) { 
                System.out.println("enableBarButtons():: menupanel null"); 
            } 
        }
        
        /**
         * Scans the panel's direct children in order, casting each to JButton, and stops at the
         * first whose caption equals itemText exactly; that button then gets the occupancy-limit
         * enable state.
         */
        public void enableActionButton(JPanel mainpanel, String itemText) { 
            try { 
                JButton button = new JButton(); 
                for (int i=0;i<mainpanel.getComponentCount();i++) { 
                    try {
                    // Children that are not buttons fail the cast; that is logged and the loop
                    // moves on still holding the button it cast before.
                    button = (JButton)mainpanel.getComponents()[i];
                    } catch (Exception e) { System.out.println("enableActionButton():: cast exception"); }
                    if (button!=null && button.getText().equals(itemText))
                        break;
                } 
                button.setEnabled(Constantes.get__enablednumAlbaranesMaximo()); 
            } 
            catch (Exception e) { 
                System.out.println("enableActionButton():: mainpanel null"); 
            } 
        }
        
        
        /**
         * Counts delivery notes as the length of the engine's ID list minus one, so a list of 5
         * IDs gives 4; any failure while querying returns -1.
         */
        public int ObtenerNumAlbaranesRegistrados() {
            int contador = 0;
            
            try {
                contador = (getEngine().consultasGetIDNEs()).length;
            }
            catch (Exception e) {
                return -1;
            }
            
            return contador - 1; // -1 => el uno es el blanco
        }
        
        
	/**
	 * Builds the strip placed at the top of each window: an XYLayout panel holding the occupancy
	 * bar, the menu bar and a stripe image. Register and import items follow the occupancy limit
	 * from Constantes, the item leading to the window passed in is disabled (detail windows have
	 * none, so nothing is disabled for them), and the radio item for ManejoIdiomas.idioma is
	 * selected. Each call makes fresh components and a new radio group, replacing the
	 * capacidadAlbaranes and idiomaRadioButtonGroup fields.
	 */
	public JPanel Display_BarButtons (JFrame displayedFrame) throws IOException {
		
		JPanel pan = new JPanel();
		XYLayout layout = new XYLayout();
		JLabel franja = new JLabel();
		Constantes.LabelImage (franja, "src/imgs/fondo794x5.gif");				
		
		pan.setLayout(layout);
		pan.setBackground(__color_table_title_foreground);
	    // The panel background uses the table-title foreground colour, the same (255,222,16) as
	    // the menu bar background, so gaps around the menu bar blend in.
	    pan.setPreferredSize(new Dimension(get__app_width(), __app_barbuttons_height));
	    
	    JMenuBar menuBar = new JMenuBar();
	    menuBar.setBackground( __color_barbutton_background );
	    menuBar.setBorder( BorderFactory.createEtchedBorder() );
	    
	    JMenu gestionNE = new JMenu( get__decMenu()+ManejoIdiomas.getTextos(0, 0) );
	    menuBar.add(gestionNE);
	    gestionNE.setMnemonic(KeyEvent.VK_A);
	    	
	    JMenuItem registrarMI = new JMenuItem( get__decMenuItem()+ManejoIdiomas.getTextos(0, 3) );
	    registrarMI.setEnabled(Constantes.get__enablednumAlbaranesMaximo());
	    gestionNE.add(registrarMI);
            // Mnemonics depend on the language: language 2 gets its own letters, and every other
            // language, including values outside 0 to 4, shares the second set. The same pattern
            // repeats for each menu and item below.
            if (ManejoIdiomas.idioma==2)
		registrarMI.setMnemonic(KeyEvent.VK_E);
	    else 
		 registrarMI.setMnemonic(KeyEvent.VK_R);
	    
            
	    JMenuItem consultarMI = new JMenuItem( get__decMenuItem()+ManejoIdiomas.getTextos(0, 4) );
	    gestionNE.add(consultarMI);
            if (ManejoIdiomas.idioma==2)
		consultarMI.setMnemonic(KeyEvent.VK_I);
	    else 
		 consultarMI.setMnemonic(KeyEvent.VK_N);
            
	    
	    JMenuItem exportarMI = new JMenuItem( get__decMenuItem()+ManejoIdiomas.getTextos(0, 5) );
	    gestionNE.add(exportarMI);
            if (ManejoIdiomas.idioma==2)
		exportarMI.setMnemonic(KeyEvent.VK_S);
	    else 
		 exportarMI.setMnemonic(KeyEvent.VK_E);
	    
            
	    JMenuItem importarMI = new JMenuItem( get__decMenuItem()+ManejoIdiomas.getTextos(0, 6) );
	    gestionNE.add(importarMI);
	    importarMI.setEnabled(Constantes.get__enablednumAlbaranesMaximo());
            if (ManejoIdiomas.idioma==2)
		importarMI.setMnemonic(KeyEvent.VK_N);
	    else 
		 importarMI.setMnemonic(KeyEvent.VK_I);
            
            JMenuItem inforOcupacionMI = new JMenuItem( get__decMenuItem()+ ManejoIdiomas.getTextos(0, 181) );
            gestionNE.add(inforOcupacionMI);
            if (ManejoIdiomas.idioma==2)
		inforOcupacionMI.setMnemonic(KeyEvent.VK_U);
	    else 
		 inforOcupacionMI.setMnemonic(KeyEvent.VK_O);
	    
	    gestionNE.addSeparator();
	    
	    JMenuItem salirMI = new JMenuItem( get__decMenuItem()+ManejoIdiomas.getTextos(0, 7) );
	    gestionNE.add(salirMI);
	    // Ctrl+Q triggers exit from anywhere in the window, still subject to leaveActualFrame.
	    salirMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, ActionEvent.CTRL_MASK));
            if (ManejoIdiomas.idioma==2)
		salirMI.setMnemonic(KeyEvent.VK_R);
	    else 
		 salirMI.setMnemonic(KeyEvent.VK_S);
            
	    JMenu gestionApli = new JMenu( get__decMenu()+ManejoIdiomas.getTextos(0, 1) );
	    menuBar.add(gestionApli);
            if (ManejoIdiomas.idioma==2)
		gestionApli.setMnemonic(KeyEvent.VK_B);
	    else 
		 gestionApli.setMnemonic(KeyEvent.VK_C);
            
	    JMenuItem rClientesMI = new JMenuItem( get__decMenuItem()+ManejoIdiomas.getTextos(0, 3) );
	    gestionApli.add(rClientesMI);
            if (ManejoIdiomas.idioma==2)
		rClientesMI.setMnemonic(KeyEvent.VK_E);
	    else 
		 rClientesMI.setMnemonic(KeyEvent.VK_R);
            
	    JMenuItem cClientesMI = new JMenuItem( get__decMenuItem()+ManejoIdiomas.getTextos(0, 4) );
	    gestionApli.add(cClientesMI);
            if (ManejoIdiomas.idioma==2)
		cClientesMI.setMnemonic(KeyEvent.VK_I);
	    else 
		 cClientesMI.setMnemonic(KeyEvent.VK_N);
            
	    
	    JMenu opciones = new JMenu( get__decMenu()+ManejoIdiomas.getTextos(0, 110) );
	    menuBar.add(opciones);
            if (ManejoIdiomas.idioma==2)
		opciones.setMnemonic(KeyEvent.VK_U);
	    else 
		 opciones.setMnemonic(KeyEvent.VK_O);
            
	    
	    JMenu idioma = new JMenu( get__decMenuItem()+ManejoIdiomas.getTextos(0, 105) );
	    opciones.add(idioma);
            if (ManejoIdiomas.idioma==2)
		idioma.setMnemonic(KeyEvent.VK_H);
	    else 
		 idioma.setMnemonic(KeyEvent.VK_I); 
            
		// JMenuItems for idioma
		//Define a ButtonGroup to contain the related buttons:
		
		idiomaRadioButtonGroup = new ButtonGroup();
		
		//Put the buttons in bg and add them to the menu:
		
		JRadioButtonMenuItem castellano = new JRadioButtonMenuItem("Castellano");
		// Preselected so that a ManejoIdiomas.idioma outside 0 to 4 still shows one choice; the
		// check further down moves the selection to the stored language. The five items share one
		// ButtonGroup, so choosing one clears the others.
		castellano.setSelected(true);

		JRadioButtonMenuItem catalan = new JRadioButtonMenuItem("Català");
		JRadioButtonMenuItem vasco = new JRadioButtonMenuItem("Euskera");
		JRadioButtonMenuItem gallego = new JRadioButtonMenuItem("Galego");
		JRadioButtonMenuItem valenciano = new JRadioButtonMenuItem("Valencià");
		
		idioma.add(castellano);
		idiomaRadioButtonGroup.add(castellano);
		
		idioma.add(catalan);
		idiomaRadioButtonGroup.add(catalan);
		
		idioma.add(vasco);
		idiomaRadioButtonGroup.add(vasco);
		
		idioma.add(gallego);
		idiomaRadioButtonGroup.add(gallego);
		
		idioma.add(valenciano);
		idiomaRadioButtonGroup.add(valenciano);
		
	    JMenu ayuda = new JMenu( get__decMenu()+ManejoIdiomas.getTextos(0, 2) );
	    menuBar.add(ayuda);
            if (ManejoIdiomas.idioma==2)
		ayuda.setMnemonic(KeyEvent.VK_L);
	    else 
		 ayuda.setMnemonic(KeyEvent.VK_D);
	    
                JMenuItem preguntasFrecuentes = new JMenuItem( get__decMenuItem() + ManejoIdiomas.getTextos(0, 179) );
                ayuda.add(preguntasFrecuentes);
            if (ManejoIdiomas.idioma==2)
                preguntasFrecuentes.setMnemonic(KeyEvent.VK_E);
            else 
                 preguntasFrecuentes.setMnemonic(KeyEvent.VK_M);
            
	    JMenuItem manualMI = new JMenuItem( get__decMenuItem() + ManejoIdiomas.getTextos(0, 8) );
	    ayuda.add(manualMI);
	    // Ctrl+F1 opens the manual through manualMI_actionPerformed.
	    manualMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, ActionEvent.CTRL_MASK));
            if (ManejoIdiomas.idioma==2)
		manualMI.setMnemonic(KeyEvent.VK_E);
	    else 
		 manualMI.setMnemonic(KeyEvent.VK_M);
            
	    // This help item and the occupancy item in the first menu both open the same occupancy
	    // dialog.
	    JMenuItem informeOcupacionMI = new JMenuItem( get__decMenuItem()+ ManejoIdiomas.getTextos(0, 181) );
	    ayuda.add(informeOcupacionMI);
	    
            if (ManejoIdiomas.idioma==2)
		informeOcupacionMI.setMnemonic(KeyEvent.VK_U);
	    else 
		 informeOcupacionMI.setMnemonic(KeyEvent.VK_O);
            
	    JMenuItem acercaDeMI = new JMenuItem( get__decMenuItem()+ ManejoIdiomas.getTextos(0, 9) );
	    ayuda.add(acercaDeMI);
            if (ManejoIdiomas.idioma==2)
		acercaDeMI.setMnemonic(KeyEvent.VK_H);
	    else 
		 acercaDeMI.setMnemonic(KeyEvent.VK_E);
	    
                // The range runs from 0 to the maximum note count in Constantes, the value is the
                // current total, and the painted text shows the percentage from Constantes
                // followed by a looked-up word. These values are read only here, so
                // actualizarProgreso rebuilds the whole panel to refresh them.
                capacidadAlbaranes = new JProgressBar(0,Constantes.get__numAlbaranesMaximo());
		capacidadAlbaranes.setValue(Constantes.get__numAlbaranesTotal());
		capacidadAlbaranes.setBackground(Color.yellow);
		capacidadAlbaranes.setStringPainted(true);
		capacidadAlbaranes.setString(Constantes.get__porcentajeOcupacionAlbaranes()+" % "+ManejoIdiomas.getTextos(0, 185));
		
                linkActualizaVersionPelvevan = new JLabelLync("Compruebe en la Web de Correos si hay disponible una nueva versión",
                    "");
		linkActualizaVersionPelvevan.setForeground(Color.BLUE);
            
                // se deshabilita la opcion del menu correspondiente al frame mostrado
		if ( displayedFrame instanceof JFrameRegistroAlbaranes )
                    registrarMI.setEnabled(false);
                else if (displayedFrame instanceof JFrameConsultaAlbaranes)
                    consultarMI.setEnabled(false);
                else if (displayedFrame instanceof JFrameExportarAlbaranes) 
                    exportarMI.setEnabled(false);
                else if (displayedFrame instanceof JFrameImportarAlbaranes) 
                    importarMI.setEnabled(false);
		else if (displayedFrame instanceof JFrameRegistroClientes) 
                    rClientesMI.setEnabled(false);
		else if (displayedFrame instanceof JFrameConsultaClientes) 
                    cClientesMI.setEnabled(false);
                
		// Marks the stored language's radio item; the ids follow the order Castellano 0, Català 1,
		// Euskera 2, Galego 3, Valencià 4, the same numbers the listeners below pass to
		// idiomaRadioButton_selectionChanged.
		if (ManejoIdiomas.idioma==0)
			castellano.setSelected(true);
		else if (ManejoIdiomas.idioma==1)
			catalan.setSelected(true);
		else if (ManejoIdiomas.idioma==2)
			vasco.setSelected(true);
		else if (ManejoIdiomas.idioma==3)
			gallego.setSelected(true);
		else if (ManejoIdiomas.idioma==4)
			valenciano.setSelected(true);
                
	    	
	    // The adding order fixes the component indices: bar 0, menu bar 1, stripe 2.
	    // enableBarButtons reads index 1, so adding anything before the menu bar breaks it. A
	    // height of -1 lets XYLayout use the component's preferred height.
	    pan.add(capacidadAlbaranes, new XYConstraints(592,2,150,20) );
		pan.add(menuBar, new XYConstraints(0,0,get__app_width(),-1) );
		pan.add(franja, new XYConstraints(0,25,get__app_width(),-1) );
                
		// Each item forwards to a handler of this class; the anonymous listeners hold this
		// instance, so the handlers act on the window fields as they are at click time, including
		// windows rebuilt after a language change.
		registrarMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	registrarMI_actionPerformed(e);
            }
        });
		
		exportarMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	exportarMI_actionPerformed(e);
            }
        });
		
		importarMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		importarMI_actionPerformed(e);
            }
        });
                
		consultarMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		consultarMI_actionPerformed(e);
            }
        });
        
		salirMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		salirMI_actionPerformed(e);
            }
        });
                
		rClientesMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		rClientesMI_actionPerformed(e);
            }
        });
                
		cClientesMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		cClientesMI_actionPerformed(e);
            }
        });
                
		preguntasFrecuentes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		preguntasFrecuentes_actionPerformed(e);
            }
        });
        
		manualMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		manualMI_actionPerformed(e);
            }
        });
                
		// The handler ignores its event argument, so null is passed.
		informeOcupacionMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		capacidadAlbaranes_mouseClicked(null);
            }
        });

		inforOcupacionMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		capacidadAlbaranes_mouseClicked(null);
            }
        });
        
		acercaDeMI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		acercaDe_actionPerformed(e);
            }
        });
		
		castellano.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		idiomaRadioButton_selectionChanged(0);
            }
        });
        
		catalan.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		idiomaRadioButton_selectionChanged(1);
            }
        });
        
		vasco.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		idiomaRadioButton_selectionChanged(2);
            }
        });
        
		gallego.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		idiomaRadioButton_selectionChanged(3);
            }
        });
		
		valenciano.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            		idiomaRadioButton_selectionChanged(4);
            }
        });
		
		// Clicking the bar opens the occupancy dialog, and hovering switches the current window's
		// cursor to a hand and back.
		capacidadAlbaranes.addMouseListener(new MouseListener() {
			public void mouseClicked(MouseEvent e) {
				capacidadAlbaranes_mouseClicked(e);
			}
			public void mouseEntered(MouseEvent e) {
				capacidadAlbaranes_changeCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}
			public void mouseExited(MouseEvent e) {
				capacidadAlbaranes_changeCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
			public void mousePressed(MouseEvent e) {}
			public void mouseReleased(MouseEvent e) {}
		});
		
		// A drag over the bar opens the dialog too, once for each drag event received.
		capacidadAlbaranes.addMouseMotionListener(new MouseMotionListener() {
			public void mouseDragged(MouseEvent e) {
				capacidadAlbaranes_mouseClicked(e);
			}
			public void mouseMoved(MouseEvent e) {}
		});
	    
		
		return pan;
	}
	
	/**
	 * Opens a blank registration form: the shared ne_null is reset and handed to rFrame before it
	 * is shown at the current window's location. Unlike the other navigation handlers it does not
	 * ask leaveActualFrame; the item is disabled on the registration window's own bar.
	 */
	void registrarMI_actionPerformed(ActionEvent e) {
		ne_null.reset();
		rFrame.setData(ne_null);
		rFrame.pack();
		rFrame.setLocation(jLast.getActualLocation());
		rFrame.setVisible(true);
		jLast.hideFrame();
		jLast.changeFrame(rFrame);
	}
	
	/**
	 * This pattern is shared by the navigation handlers: leaveActualFrame may veto, the target
	 * window re-initialises and packs, takes the current window's location and is shown, and only
	 * then is the current one hidden and jLast pointed at the new one, so a window stays on screen
	 * throughout.
	 */
	void exportarMI_actionPerformed(ActionEvent e) {
		if (leaveActualFrame()) {
                    eFrame.initExportarFrame();
                    eFrame.pack();
                    eFrame.setLocation(jLast.getActualLocation());
                    eFrame.setVisible(true);
                    jLast.hideFrame();
                    jLast.changeFrame(eFrame);
		}
	}
	
	void importarMI_actionPerformed(ActionEvent e) {
		if (leaveActualFrame()) {
                    iFrame.initImportarFrame();
                    iFrame.pack();
                    iFrame.setLocation(jLast.getActualLocation());
                    iFrame.setVisible(true);
                    jLast.hideFrame();
                    jLast.changeFrame(iFrame);
		}
	}
	
	void consultarMI_actionPerformed(ActionEvent e) {
		if (leaveActualFrame()) {
                    coFrame.initConsultarFrame();
                    coFrame.pack();
                    coFrame.setLocation(jLast.getActualLocation());
                    coFrame.setVisible(true);
                    jLast.hideFrame();
                    jLast.changeFrame(coFrame);
		}
	}
	
	/**
	 * Ends the JVM with status 0 once leaving is approved; nothing is saved here first.
	 */
	void salirMI_actionPerformed(ActionEvent e) {
		if (leaveActualFrame()) {
			System.exit(0);
		}
	}
	
	void rClientesMI_actionPerformed(ActionEvent e) {
		if (leaveActualFrame()) {
			cFrame.initClientesFrame();
	    	cFrame.pack();
	    	cFrame.setLocation(jLast.getActualLocation());
	    	cFrame.setVisible(true);
	    	jLast.hideFrame();
			jLast.changeFrame(cFrame);
		}
	}
        
        
	void manualMI_actionPerformed(ActionEvent e) { 
            try {
            String versionManual = "";

            if (ManejoIdiomas.idioma==0)
                    versionManual = "CAS_";
            else if (ManejoIdiomas.idioma==1)
                    versionManual = "CAT_";
            else if (ManejoIdiomas.idioma==2)
                    versionManual = "EUS_";
            else if (ManejoIdiomas.idioma==3)
                    versionManual = "GAL_";
            else if (ManejoIdiomas.idioma==4)
                    versionManual = "VAL_";

            // Example: language 1 with version 4.1.0 opens
            // manual/CAT_Manual_Usuario_PELVEVAN_v4.1.0.pdf, relative to the working directory. A
            // language outside 0..4 leaves the prefix empty.
            versionManual = "manual/" + versionManual;
            versionManual += "Manual_Usuario_PELVEVAN_v";
            versionManual += get__version_PELVEVAN();

            versionManual += ".pdf";

            String url = new File(versionManual).toURI().toURL().toString();
            // Desktop.getDesktop throws UnsupportedOperationException where the platform has no
            // desktop support; that and any failure to open the file only print a stack trace.
            Desktop.getDesktop().browse(new URI(url));
            } catch (Exception ex) { ex.printStackTrace(); }
	}
	
	void cClientesMI_actionPerformed(ActionEvent e) {
		if (leaveActualFrame()) {
			ccFrame.initClientesFrame();
	    	ccFrame.pack();
	    	ccFrame.setLocation(jLast.getActualLocation());
	    	ccFrame.setVisible(true);
	    	jLast.hideFrame();
			jLast.changeFrame(ccFrame);
		}
	}
        
        /**
         * Opens the frequent-questions dialog centred on the screen, with the same
         * clamp-then-centre steps as the other dialog openers.
         */
        void preguntasFrecuentes_actionPerformed(ActionEvent e) {
            String title = ManejoIdiomas.getTextos(0, 179);

            JDialogPreguntasFrecuentes preguntasDialog = new JDialogPreguntasFrecuentes(this, title);
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension frameSize = preguntasDialog.getSize();

            if (frameSize.height > screenSize.height) frameSize.height = screenSize.height;
            if (frameSize.width > screenSize.width) frameSize.width = screenSize.width;

            // Centres by halving the free space: a 1280 by 800 screen and a 650 by 340 dialog give
            // (315, 230). The clamping above keeps the offsets from going negative when the dialog
            // is larger than the screen.
            preguntasDialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
            preguntasDialog.setVisible(true);
        }
	
	void acercaDe_actionPerformed(ActionEvent e) {
            
		String title = ManejoIdiomas.getTextos(0, 99);
		
		// The about dialog is given jLast.actual, the window currently shown, as its parent and
		// true as its fourth argument.
		JDialogAcercaDe aboutDialog =  new JDialogAcercaDe(this, jLast.actual, title, true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension frameSize = aboutDialog.getSize();
    	if (frameSize.height > screenSize.height)
    		frameSize.height = screenSize.height;
    	if (frameSize.width > screenSize.width)
    		frameSize.width = screenSize.width;
    	aboutDialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);        			
		aboutDialog.setVisible(true);
	}
	
	/**
	 * Switches language only if the registration form may be left. The order matters: setIdioma
	 * writes config.ini, ManejoIdiomas.idioma is set because restartEngine reads it, and only then
	 * are the eight windows recreated so that they build with the new language and engine. The
	 * registration window is shown blank, the old current window disposed and jLast switched; any
	 * failure prints a stack trace and restores the default cursor.
	 */
	void idiomaRadioButton_selectionChanged(int idioma) {
		if (leaveActualFrame()) {
			try {
                            // The wait cursor goes on the window that is shown when the change
                            // starts.
                            jLast.actual.setCursor(Constantes.waitCursor);
                            setIdioma(idioma);
                            ManejoIdiomas.idioma = idioma;
                            restartEngine();

                            // borrar frames
                            rFrame = null;
                            // Dropping the references lets the old window objects become
                            // unreachable once nothing else holds them; System.gc below is only a
                            // request to the JVM.
                            cFrame = null;
                            coFrame = null;
                            eFrame = null;
                            dFrame = null;
                            iFrame = null;
                            ccFrame = null;
                            cdFrame = null;

                            // reactivar garbacollector
                            System.gc();

                            // relanzar ventanas
                            rFrame = new JFrameRegistroAlbaranes(this);
                            cFrame = new JFrameRegistroClientes(this);
                            coFrame = new JFrameConsultaAlbaranes(this);
                            eFrame = new JFrameExportarAlbaranes(this);
                            dFrame = new JFrameDetalleAlbaranes(this);
                            iFrame = new JFrameImportarAlbaranes(this);
                            ccFrame = new JFrameConsultaClientes(this);
                            cdFrame = new JFrameDetalleClientes(this);

                            // cargar nueva ventana sobre last frame
                            rFrame.validate();
                            rFrame.pack();
                            rFrame.setLocation(jLast.getActualLocation());

                            // rFrame starts from a reset note, as in registrarMI_actionPerformed.
                            ne_null.reset();
                            rFrame.setData(ne_null);

                            rFrame.setVisible(true);
                            // Here the previous window is disposed rather than hidden, since the
                            // whole set of windows has just been replaced.
                            jLast.disposeFrame();
                            jLast.changeFrame(rFrame);

                            // jLast.actual is read again after changeFrame, so the default cursor
                            // goes on whichever window jLast now reports as current.
                            jLast.actual.setCursor(Constantes.defCursor);
			} catch (Exception e){
                            e.printStackTrace();
                            jLast.actual.setCursor(Constantes.defCursor);
			}
		}
	}
	
	/**
	 * Applies to whichever window jLast currently shows, not necessarily the window that owns the
	 * bar.
	 */
	void capacidadAlbaranes_changeCursor(Cursor cursor) {
		jLast.actual.setCursor(cursor);
	}
	
	/**
	 * Opens the occupancy dialog centred on the screen; the event is never used, which is why the
	 * menu items call it with null.
	 */
	void capacidadAlbaranes_mouseClicked(MouseEvent e) {
            String title = ManejoIdiomas.getTextos(0, 181);

            JDialogProgressBar progressBarDialog = new JDialogProgressBar(this, title);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension frameSize = progressBarDialog.getSize();
    	if (frameSize.height > screenSize.height)
    		frameSize.height = screenSize.height;
    	if (frameSize.width > screenSize.width)
    		frameSize.width = screenSize.width;
    	progressBarDialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		progressBarDialog.setVisible(true);
	}
	
	/**
	 * Decides whether the current window may be left. Leaving is allowed at once unless jLast
	 * shows the registration window and one of its seven text fields holds text or one of its
	 * three combo boxes is off index 0. In that case a two-button dialog with the Continuar and
	 * Cancelar captions opens and __returnValue is returned. The registration window's back button
	 * is hidden on every call, whatever the answer.
	 */
	public boolean leaveActualFrame () {
		
		// para evitar ir al frame de registro desde frames clientes, frames detalles o frames principales sin imprimir
		rFrame.volverButton.setVisible(false);
		
		// si el frame actual es el registro de NEs
		if (jLast.actual==rFrame) {
                    // Every field must be exactly empty; a field holding only spaces counts as
                    // data and brings up the dialog.
                    if ((rFrame.contratoTxtFld.getText().equals("")) && 
                            (rFrame.nrClienteTxtFld.getText().equals("")) && 
                            (rFrame.clienteTxtFld.getText().equals("")) && 
                            (rFrame.cifTxtFld.getText().equals("")) && 
                            (rFrame.nrECTxtFld.getText().equals("")) && 
                            (rFrame.ECTxtFld.getText().equals("")) && 
                            (rFrame.referenciaTxtFld.getText().equals("")) && 
                            (rFrame.tipoFranqueoComboBox.getSelectedIndex()==0) && 
                            (rFrame.productoComboBox.getSelectedIndex()==0) && 
                            (rFrame.provinciasComboBox.getSelectedIndex()==0)) {
				return true;
			}
			else {
				String msg = ManejoIdiomas.getTextos(0, 97);
				mensajeDialog_openAction(rFrame,msg,get__app_title_buttonContinuar(),get__app_title_buttonCancelar());
	        	return get__returnValue();
			}
		}
		else return true;
	}
	
	
        
        /**
         * Holds the first line of config.ini as last read by getIdioma or written by setIdioma.
         * setValorMsgBienvenida edits and writes back this copy, so getIdioma must have run first.
         */
        String lineaConfigIni;
	/**
	 * Parses the first line of config.ini, laid out as a language digit followed by
	 * msgVolverAMostrar, msgPEE and INE, each key followed by one character. For
	 * 1msgVolverAMostrar0msgPEE1INE0 it sets valorVuelveAMostrar to 0, activaCustodiaPEE to 1,
	 * activaINE to 0 and returns 1. A first digit of 5 to 9 returns 0 without touching the file.
	 */
	public int getIdioma() {
            try {
                FileInputStream fileIn = new FileInputStream("config.ini");
                lineaConfigIni = new BufferedReader(new InputStreamReader(fileIn)).readLine();
                fileIn.close();

                // Only the first character is the language. A first character that is not a digit,
                // or an empty file, raises an exception that the catch below handles as a missing
                // file.
                int id = Integer.parseInt(lineaConfigIni.substring(0, 1));
                
                try {
                	// Each value is the single character right after its key, cut as key length
                	// plus one from the key's first occurrence; a missing key gives index -1 and
                	// makes substring throw.
                	String vuelveAMostrar = lineaConfigIni.substring(lineaConfigIni.indexOf("msgVolverAMostrar"),lineaConfigIni.indexOf("msgVolverAMostrar")+"msgVolverAMostrar".length()+1);
                    valorVuelveAMostrar = vuelveAMostrar.substring(vuelveAMostrar.length()-1);
                    
                    // Leemos el valor de la PEE, si está a uno la activamos
                    String vCustodiaPEE = lineaConfigIni.substring(lineaConfigIni.indexOf("msgPEE"),lineaConfigIni.indexOf("msgPEE")+"msgPEE".length()+1);
                    activaCustodiaPEE= Integer.parseInt(vCustodiaPEE.substring(vCustodiaPEE.length()-1));
                    
                    // Leemos el valor de la INE, si está a uno la activamos
                    String cAPPINE = lineaConfigIni.substring(lineaConfigIni.indexOf("INE"),lineaConfigIni.indexOf("INE")+"INE".length()+1);
                    activaINE= Integer.parseInt(cAPPINE.substring(cAPPINE.length()-1));
                } catch (Exception e) {
                    valorVuelveAMostrar="0";
                    activaCustodiaPEE= 0;
                    activaINE= 0;
                    // A missing key or a non-digit flag resets all three flags to 0 and rewrites
                    // config.ini with language 0, so even a valid language digit is replaced, and
                    // 0 is returned.
                    setIdioma(0);
                    return 0;
                }
                
                if ((id>=0) && (id<5))
                    return id;
                else
                    return 0;
		
            } catch (Exception e) {
                // A missing, unreadable or empty config.ini is rewritten with language 0 and the
                // welcome flag at 0, and 0 is returned.
                valorVuelveAMostrar="0";
                setIdioma(0);
            }
		
            return 0;
	}
	//version actual para ajuste del tema de la pee, es necesario que en cada cambio se cambie el ini si no se desea perder el parametro...
	public void setIdioma(int idioma) {
            
            // Rebuilds the whole line from the language and the three flags held in memory;
            // language 3 with flags 1, 0 and 1 writes 3msgVolverAMostrar1msgPEE0INE1 followed by a
            // line separator.
            String id = "";
            // dejamos el ini como esta, pero en este parametro añadimos los nuevos valores que habrá que leer en el método inverso
	
            	id = String.valueOf(idioma)+"msgVolverAMostrar"+valorVuelveAMostrar+"msgPEE"+activaCustodiaPEE+"INE"+activaINE;
		try {
                    FileOutputStream fileOut = new FileOutputStream("config.ini");
                    (new PrintStream(fileOut)).println(id);
                    fileOut.close();
                    // The in-memory line is updated only after the write succeeds, so
                    // setValorMsgBienvenida edits the same text that was written.
                    lineaConfigIni = id;
		} catch (IOException e) {
                    e.printStackTrace();
		}
		
	}

	/**
	 * Returns the static engine shared across instances; restartEngine and every new LogicaPELVEVAN
	 * replace it.
	 */
	public XMLQueryEngine getEngine() {
		return engine;
	}
	
    /**
     * Replaces the static engine with one built from ManejoIdiomas.idioma, the current provincial
     * rate and the INE flag, and returns it. Unlike the constructor it does not re-read
     * config.ini, so ManejoIdiomas.idioma must already hold the wanted language. Code still
     * holding the old engine keeps using it.
     */
    public XMLQueryEngine restartEngine() {
		// borrar engine
		if (engine!=null)
    		engine = null;

		// reactivar garbacollector
    	System.gc();

        System.out.println("-- Llamando desde restartEngine() --");
        
    	// relanzar engine
    	engine = new XMLQueryEngine(ManejoIdiomas.idioma, get__tarifaProvincia(),getActivaINE());
    	
    	return engine;
	}
	
	
	/**
	 * Warns through a one-button dialog when the running Java is older than __version_minima_java.
	 * Version strings longer than four characters are reduced to the digits at positions 0, 2 and
	 * 4: 1.6.0_45 gives 160, not below 150, so no message; 1.4.2 gives 142 and warns. Strings of
	 * four characters or fewer always get the other warning text.
	 */
	public void checkJavaVersion(JFrame padre) {
		
            String v = System.getProperty("java.version");
			String vShort = null;
			
			// String gestor
	    	String gv = __version_minima_java;
			// 1.5.0 loses its dots to become 150, and the first three characters are kept.
			gv = gv.replaceAll("\\.", "");
			gv = gv.substring(0,3);
			
	    	// Integer conversion (1.5.0 => 150)
	    	int supportedVersion = Integer.parseInt(gv);
	    	
	    	if (v.length()>4)
	    	{
				try {
					vShort = v.substring(0,1)+v.substring(2,3)+v.substring(4,5);
					if (Integer.parseInt(vShort)<supportedVersion) {
						String msg = ManejoIdiomas.getTextos(0, 52)+v+ManejoIdiomas.getTextos(0, 53);
						mensajeDialog_openAction(padre,msg,ManejoIdiomas.getTextos(1, 2));
					}
				} catch (Exception e) {}
	    	}
	    	else
	    	{
				String msg = ManejoIdiomas.getTextos(0, 54)+v+ManejoIdiomas.getTextos(0, 55);
				mensajeDialog_openAction(padre,msg,ManejoIdiomas.getTextos(1, 2));
	    	}
		
	}
	
	/**
	 * Sorts the parallel arrays e, t, a and c and the rows of va together, using three bubble
	 * passes on integer codes from the engine: by tramo code, then by classification code, then by
	 * ambito code. Each pass swaps only on a strict less-than, so earlier orders survive among
	 * ties and the result is ordered by ambito, then classification, then tramo. The loops run to
	 * a.length, so every other array needs at least that many entries.
	 */
	public void ordenaEnvios(String idProd, String e[], String t[], String a[], String c[],String va[][]) {
            int aTemp[] = null, cTemp[] = null, tTemp[] = null;
            
            try {
                // Codes are looked up from the engine and parsed to ints; a lookup or parse
                // failure is only printed before the sort runs.
                aTemp = parseIntArray(engine.getAmbitosCodes(a));
            
                // Classification codes are used only when the first classification entry is
                // non-null and non-empty; otherwise cTemp stays null and the classification pass
                // is skipped, though c itself is still swapped along whenever it is non-null.
                if (c!=null && c[0]!=null && !c[0].equals(""))
                    cTemp = parseIntArray(engine.getClasificacionesCodes(c));

                tTemp = parseIntArray(engine.getTramosCodes(idProd,t));
            }
            catch (Exception e1) {
                e1.printStackTrace();
            }
            
            
            // Example with (ambito, classification, tramo) codes r0=(2,1,5), r1=(1,1,7),
            // r2=(1,1,3): this pass orders by tramo into r2, r0, r1; the classification pass
            // leaves the equal codes alone; the ambito pass moves r1 ahead of r0 while keeping r2
            // first, giving r2, r1, r0.
            for (int i=0; i<a.length-1; i++) {
		// bubble in increasing order
		for (int j=0;j<(a.length-1-i); j++) {
                    if (tTemp[j+1]<tTemp[j]) {

                    	// tTemp
                    	int iTmp = tTemp[j]; 
                    	tTemp[j] = tTemp[j+1]; 
                    	tTemp[j+1] = iTmp;

                        // cTemp
                        if (c!=null && c[0]!=null && !c[0].equals("")) {
                            iTmp = cTemp[j]; 
                            cTemp[j] = cTemp[j+1]; 
                            cTemp[j+1] = iTmp;
                        }

			// aTemp
			iTmp = aTemp[j]; 
			aTemp[j] = aTemp[j+1]; 
			aTemp[j+1] = iTmp;
			 
			// e, t, a, c  
			String tmp = e[j]; 
			e[j] = e[j+1];
			e[j+1] = tmp;

			// t
			tmp = t[j]; 
			t[j] = t[j+1];
			t[j+1] = tmp;

			// a
			tmp = a[j]; 
			a[j] = a[j+1];
			a[j+1] = tmp;

			// c
			if (c!=null) {
				tmp = c[j];
				c[j] = c[j+1];
				c[j+1] = tmp;
			}

			// va
			String vaTmp[] = va[j];
			// va rows are swapped as whole array references, so each inner array moves with its
			// shipment without being copied.
			va[j] = va[j+1];
			va[j+1] = vaTmp;
		    }
		}
            }
            
            // ordena clasificacion
            if (c!=null && c[0]!=null && !c[0].equals("")) {
            
                // Classification pass; tTemp is no longer needed, so it is not kept in step from
                // here on.
                for (int i=0; i<a.length-1; i++) {
                    // bubble in increasing order
                    for (int j=0;j<(a.length-1-i); j++) {
                        if (cTemp[j+1]<cTemp[j]) {
                        
                            // cTemp
                            int iTmp = cTemp[j]; 
                            cTemp[j] = cTemp[j+1]; 
                            cTemp[j+1] = iTmp;
                            
                            // aTemp
                            iTmp = aTemp[j]; 
                            aTemp[j] = aTemp[j+1]; 
                            aTemp[j+1] = iTmp;
                            
                            // e, t, a, c  
                            String tmp = e[j]; 
                            e[j] = e[j+1];
                            e[j+1] = tmp;
                            
                            // t
                            tmp = t[j]; 
                            t[j] = t[j+1];
                            t[j+1] = tmp;
                            
                            // a
                            tmp = a[j]; 
                            a[j] = a[j+1];
                            a[j+1] = tmp;
                            
                            // c
                            tmp = c[j];
                            c[j] = c[j+1];
                            c[j+1] = tmp;
                            
                            // va
                            String vaTmp[] = va[j];
                            va[j] = va[j+1];
                            va[j+1] = vaTmp;
                		}
            		}
        	}
        }
            
            // ordena destino
            for (int i=0; i<a.length-1; i++) {
		// bubble in increasing order
                for (int j=0;j<(a.length-1-i); j++) {
                    // Final pass by ambito code, which decides the primary order; cTemp is
                    // likewise left behind.
                    if (aTemp[j+1]<aTemp[j]) {
                    
                        // aTemp
                        int iTmp = aTemp[j]; 
                        aTemp[j] = aTemp[j+1]; 
                        aTemp[j+1] = iTmp;
                        
                        // e, t, a, c  
                        String tmp = e[j]; 
                        e[j] = e[j+1];
                        e[j+1] = tmp;
                        
                        // t
                        tmp = t[j]; 
                        t[j] = t[j+1];
                        t[j+1] = tmp;
                        
                        // a
                        tmp = a[j]; 
                        a[j] = a[j+1];
                        a[j+1] = tmp;
                        
                        // c
                        if (c!=null) {
                            tmp = c[j];
                            c[j] = c[j+1];
                            c[j+1] = tmp;
                        }
                        
                        // va
                        String vaTmp[] = va[j];
                        va[j] = va[j+1];
                        va[j+1] = vaTmp;
		    }
		}
            }
	}
        
        public void ordenaEnviosPublicorreoPlus(String idProd, String elemento[], String entidadPostal[], String tramo[], 
                                                String peso[], String importeDeclarado[], String contrareembolso[]) {
            return;
        }
	
	// ------------------------------------ métodos globales
	
	public int[] parseIntArray(String[] str)
	{
		// Parses each entry with Integer.parseInt; a non-numeric or null entry throws, and an
		// empty array gives an empty result.
		int parsed[] = new int[str.length];
		for (int i=0; i<str.length; i++)
			parsed[i] = Integer.parseInt(str[i]);
		
		return parsed;
	}
	
	public double redondear(double number, int dec) {
		// Rounds to dec decimal places by scaling, applying Math.round and scaling back, with the
		// division done in float: redondear(1.2345, 2) scales to 123.45, rounds to 123 and returns
		// the float 1.23 widened to double, about 1.2300000190734863.
		return (float)Math.round((number * Math.pow(10.0, dec)))/(float) Math.pow(10.0, dec);
	}
	
	// completa con ceros a la izquierda
	public String addZero(int number,int length) {
		
		// Pads on the left with zeros up to length characters: addZero(42, 5) gives 00042, while
		// addZero(12345, 3) returns 12345 unchanged because the zero count is not positive.
		int number_length = String.valueOf(number).length();
	    String complete = String.valueOf(number);
	    int num_zeros = length - number_length;
	
	    while(num_zeros > 0)
	    {
	    	complete = "0"+complete;
	    	num_zeros--;
	    }
		return complete;
	}
        
        /**
	* Muestra una ventana con el porcentaje de espacio ya ocupado
	*/
	public void mostrarEspacioDisponible(Frame frame) {
		// Float division gives the used fraction; rounding that fraction times 10000 and dividing
		// by 100 keeps two decimals of a percentage, so 1 of 3 gives 0.33333, then 3333, then
		// 33.33.
		float p1 = (float)Constantes.get__numAlbaranesTotal() / Constantes.get__numAlbaranesMaximo();
		float porcentaje = (float) Math.round(p1*10000) / 100;
		
		String msg = ManejoIdiomas.getTextos(0, 125)+" : "+Constantes.get__numAlbaranesTotal()+" / "+Constantes.get__numAlbaranesMaximo();
		msg = msg+"\n"+porcentaje+" "+ManejoIdiomas.getTextos(0, 126);
		
        mensajeDialog_openAction(frame, msg, get__app_title_buttonContinuar());
	}
	
	/**
	 * Lets the user pick a BMP or JPG file and writes its absolute path into textField; cancelling
	 * or closing the chooser leaves the field as it was.
	 */
	void examinarFirma(Frame frame, JTextField textField) {
		JFileChooser fc = new JFileChooser();
	    fc.setDialogTitle(ManejoIdiomas.getTextos(0,123));

	    // A new chooser's current filter is the accept-all filter, so removing it leaves only the
	    // filter added next.
	    fc.removeChoosableFileFilter(fc.getFileFilter());
        ExampleFileFilter filter2 = new ExampleFileFilter();
        filter2.addExtension("bmp");
        filter2.addExtension("jpg");

        filter2.setDescription("BMP and JPG files");
        fc.setFileFilter(filter2);

	    // The save variant of the dialog also accepts a typed file name that does not exist yet.
	    int returnVal = fc.showSaveDialog(frame);

	    if (returnVal == JFileChooser.APPROVE_OPTION) {        	
	        textField.setText(fc.getSelectedFile().getAbsolutePath());
	    }
	}
	
	/**
	 * Same flow as examinarFirma, but for XML and TXT files and with its own title text.
	 */
	void examinarDisco(Frame frame, JTextField textField) {
		JFileChooser fc = new JFileChooser();
	    fc.setDialogTitle(ManejoIdiomas.getTextos(0,44));
	  
	    fc.removeChoosableFileFilter(fc.getFileFilter());
        ExampleFileFilter filter2 = new ExampleFileFilter();
        filter2.addExtension("xml");
        filter2.addExtension("txt");
        
        filter2.setDescription("Text and XML files");
        fc.setFileFilter(filter2);
	    
	    int returnVal = fc.showSaveDialog(frame);
	
	    if (returnVal == JFileChooser.APPROVE_OPTION) {
	        textField.setText(fc.getSelectedFile().getAbsolutePath());
	    }
	}
	
	// MENSAJES DE ACCION
	
	/**
	* Muestra el mensaje de busqueda sin resultados
	*/
	public void mostrarBusquedaSinResultados(Frame frame) {
		String msg = ManejoIdiomas.getTextos(0, 121);
    	mensajeDialog_openAction(frame, msg, get__app_title_buttonContinuar());
	}
	
	/**
	* Muestra el mensaje de busqueda de clientes sin resultados
	*/
	public void mostrarClientesSinResultados(Frame frame) {
		String msg = ManejoIdiomas.getTextos(0, 124);
    	mensajeDialog_openAction(frame, msg, get__app_title_buttonContinuar());
	}
	
	/**
	* Dialog para mostrar informacion en una Dialog común de Cancelar/Aceptar
	*/
	void mensajeDialog_openAction (Frame frame, String msg, String btitle) {
		// Passes an empty second caption to the four-argument form.
		mensajeDialog_openAction(frame,msg,btitle,"");
	}
	
	/**
	* Dialog para mostrar informacion en una Dialog común de Cancelar/Aceptar
	*/
	void mensajeDialog_openAction (Frame frame, String msg, String btitle, String b2title) {
		
		// Builds the message dialog with the generic title and true as its fourth argument, then
		// centres it like the other dialogs; leaveActualFrame reads __returnValue as soon as this
		// returns.
		JDialogMensaje msgDialog = new JDialogMensaje(this,frame, get__app_title_mensajeDialog(), true, msg, btitle, b2title);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension frameSize = msgDialog.getSize();
    	if (frameSize.height > screenSize.height)
    		frameSize.height = screenSize.height;
    	if (frameSize.width > screenSize.width)
    		frameSize.width = screenSize.width;
    	msgDialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);        			
    	msgDialog.setVisible(true);
	}
	
	/**
	* Dialog para mostrar informacion en una Dialog común de Cancelar/Aceptar
	*/
	void mensajeInformativoDialog_openAction (Frame frame, String msg, String btitle) {
		mensajeInformativoDialog_openAction(frame,msg,btitle,"");
	}
	
	/**
	* Dialog para mostrar informacion en una Dialog común de Cancelar/Aceptar
	*/
	void mensajeInformativoDialog_openAction (Frame frame, String msg, String btitle, String b2title) {
		
		// Uses the JDialogMensaje overload that takes two title strings, passing the informative
		// title for both; placement follows the same clamp-and-centre steps.
		JDialogMensaje msgDialog = new JDialogMensaje(this,frame, get__app_title_mensajeInformativoDialog(), get__app_title_mensajeInformativoDialog(), true, msg, btitle, b2title);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension frameSize = msgDialog.getSize();
    	if (frameSize.height > screenSize.height)
    		frameSize.height = screenSize.height;
    	if (frameSize.width > screenSize.width)
    		frameSize.width = screenSize.width;
    	msgDialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);        			
    	msgDialog.setVisible(true);
	}
	
	
	
	 /*
     * Metodo encargado de leer el valor relacionado a si se tiene que volver a mostra el dialogo
     * de bienvenida
     */
    public String getValorVuelveAMostrar() {		
		// Holds the one-character flag parsed by getIdioma, set to 0 after any parse failure and
		// updated by setValorMsgBienvenida.
		return valorVuelveAMostrar;
	}
    //PEE
    public int getActivaCustodiaPEE() {		
		// Integer parsed from the character after msgPEE in config.ini, or 0 when parsing failed.
		return activaCustodiaPEE;
	}
    
    /*
     * Metodo encargado de establecer el valor relacionado a si se tiene que volver a mostra el dialogo
     * de bienvenida
     */
    public void setValorMsgBienvenida(Boolean estado) {
	  try {
          FileOutputStream fileOut = new FileOutputStream("config.ini");  
          String linea = "";
  	      // Flips only the welcome flag inside the stored line and writes it back without a
  	      // trailing newline. The line and valorVuelveAMostrar in memory follow, so a later
  	      // setIdioma writes the new value.
  	      if (estado)
  	    	 linea = lineaConfigIni.replace("VolverAMostrar0", "VolverAMostrar1");
  	      else
  	    	 linea = lineaConfigIni.replace("VolverAMostrar1", "VolverAMostrar0");
  	      lineaConfigIni = linea;
  	      valorVuelveAMostrar = estado ? "1" : "0";
    	  
  	      fileOut.write(linea.getBytes());  
          fileOut.close();  
      } catch (IOException e) {
      	
      }	    	   
    }
    
    /*
        * Metodo encargado de preparar el mensaje del tooltip para cada modalidad 
        */
    public String getMsgTooltip(String modalidad){
    	// Maps the label to a tooltip number through getLiteralByModalidad and fetches entry (4,
    	// n); an unknown label gives 99 and therefore an empty tooltip.
    	int numeroLiteral = getLiteralByModalidad(modalidad);

    	if (numeroLiteral==99) return "";
    	
    	return ManejoIdiomas.getTextos(4, numeroLiteral);

    }
        
        /*
	* Obtener la descripcion de la modalidad en el idioma de la aplicacion
	*/
    public void informaIdiomaModalidad(){

    	// Replaces all sixteen labels with the set for ManejoIdiomas.idioma; any other value falls
    	// to the default branch and keeps whichever set was loaded last.
    	switch (ManejoIdiomas.idioma) {
    	case 0:// CASTELLANO
    		
    		modalidad_Reembolso_OIC = "Reembolso OIC";
    		modalidad_Reembolso_Oficina = "Reembolso oficina";
    		modalidad_Reembolso_Domicilio = "Reembolso domicilio";
    		modalidad_Reembolso_Apartado = "Reembolso apartado";
    		modalidad_Retorno_de_informacion = "Retorno información";
    		modalidad_Digitalizacion = "Digitalización";
    		modalidad_Clasificacion_de_envios = "Clasif. de envíos";
    		modalidad_Seleccion_por_sectores = "Selec. por sectores";
    		modalidad_Tempo = "TEMPO";
    		modalidad_Gestion_Entrega = "Gestión de entrega";
    		modalidad_Prueba_Entrega_Elect = "Prueba Entrega Elect.";
    		modalidad_e_AR = "e-AR";
    		modalidad_Aviso_de_recibo = "Avis Recep.";
    		modalidad_Acuse_de_recibo = "Aviso de recibo";
    		modalidad_Trazabilidad_camp = "Trazabilidad de campaña";
    		modalidad_Destruccion = "Destrucción";
    		
    		break;
    	case 1:// CATALAN 
    		
    		modalidad_Reembolso_OIC = "Reembolso OIC";
    		modalidad_Reembolso_Oficina = "Reemb. oficina"; 
    		modalidad_Reembolso_Domicilio = "Reemb. domicili"; 
    		modalidad_Reembolso_Apartado = "Reemb. apartat";
    		modalidad_Retorno_de_informacion = "Retorn d'informació"; 
    		modalidad_Digitalizacion = "Digitalització";
    		modalidad_Clasificacion_de_envios = "Classif. d'enviaments";
    		modalidad_Seleccion_por_sectores = "Selecció per sectors"; 
    		modalidad_Tempo = "Tempo";
    		modalidad_Gestion_Entrega = "Gestió de lliurament"; 
    		modalidad_Prueba_Entrega_Elect = "Prova de lliurament electrònic"; 
    		modalidad_e_AR = "e-AR";
    		modalidad_Aviso_de_recibo = "Avis Recep.";
    		modalidad_Acuse_de_recibo = "A.recibo";
    		modalidad_Trazabilidad_camp = "TRAÇABILITAT"; 
    		modalidad_Destruccion = "DESTRUCCIÓ";
    		
    		break;
    	case 2:// EUSKERA 
    		
    		modalidad_Reembolso_OIC = "Reembolso OIC";
    		modalidad_Reembolso_Oficina = "Reembolso oficina";
    		modalidad_Reembolso_Domicilio = "Reembolso domicilio";
    		modalidad_Reembolso_Apartado = "Reembolso apartado";
    		modalidad_Retorno_de_informacion = "Informazioa itzultzea"; 
    		modalidad_Digitalizacion = "Digitalizazioa";
    		modalidad_Clasificacion_de_envios = "Bidal. sailkapena";
    		modalidad_Seleccion_por_sectores = "Aukeraketa Sektoreka"; 
    		modalidad_Tempo = "Tempo";
    		modalidad_Gestion_Entrega = "Entrega gestioa";
    		modalidad_Prueba_Entrega_Elect = "Entrega-froga elektronikoa";
    		modalidad_e_AR = "e-Ja.Adier."; 
    		modalidad_Aviso_de_recibo = "Jas. Adier.";
    		modalidad_Acuse_de_recibo = "A.recibo";
    		modalidad_Trazabilidad_camp = "Trazagarritasuna";
    		modalidad_Destruccion = "Suntsiketa"; 
    		
    		break;
    	case 3: //Galego
    		modalidad_Reembolso_OIC = "Reemb. OIC";
    		modalidad_Reembolso_Oficina = "Reemb. oficina"; 
    		modalidad_Reembolso_Domicilio = "Reemb. domicili"; 
    		modalidad_Reembolso_Apartado = "Reemb. apartado";
    		modalidad_Retorno_de_informacion = "Retorno información"; 
    		modalidad_Digitalizacion = "Dixitalización";
    		modalidad_Clasificacion_de_envios = "Classif. d'enviaments";
    		modalidad_Seleccion_por_sectores = "Selecció per sectors"; 
    		modalidad_Tempo = "TEMPO";
    		modalidad_Gestion_Entrega = "Xestión de entrega"; 
    		modalidad_Prueba_Entrega_Elect = "Proba de entrega electrónica"; 
    		modalidad_e_AR = "e-AR";
    		modalidad_Aviso_de_recibo = "Avis Recep.";
    		modalidad_Acuse_de_recibo = "A.recibo";
    		modalidad_Trazabilidad_camp = "Trazabilidade"; 
    		modalidad_Destruccion = "Destrución"; 
    		
    		break;
    	case 4: //Valenciano
    		
    		modalidad_Reembolso_OIC = "Reemb. OIC";
    		modalidad_Reembolso_Oficina = "Reemb. oficina"; 
    		modalidad_Reembolso_Domicilio = "Reemb. domicili"; 
    		modalidad_Reembolso_Apartado = "Reemb. apartado";
    		modalidad_Retorno_de_informacion = "Retorn d'informació"; 
    		modalidad_Digitalizacion = "Digitalització";
    		modalidad_Clasificacion_de_envios = "Classif. d'enviaments";
    		modalidad_Seleccion_por_sectores = "Selecció per sectors"; 
    		modalidad_Tempo = "Tempo";
    		modalidad_Gestion_Entrega = "Gestión de entrega"; 
    		modalidad_Prueba_Entrega_Elect = "Prueba Entrega Elect."; 
    		modalidad_e_AR = "e-AR";
    		modalidad_Aviso_de_recibo = "Aviso de recibo";
    		modalidad_Acuse_de_recibo = "A.recibo";
    		modalidad_Trazabilidad_camp = "Traçabilitat"; 
    		modalidad_Destruccion = "Destrucció"; 
    		
    		break;
    	default:
    		break;
    	}
    }
    
    /*
	* Obtener el codigo de literal PARA FRASE en base al parametro literal obtenido de XML
	*/
    public int getLiteralByModalidad (String modalidad) {

    	// Refreshes the labels first, so matching is against the current language only: with
    	// language 0, TEMPO returns 8, but with language 1 the label is Tempo and TEMPO returns
    	// 99.
    	informaIdiomaModalidad();

    	int resultado = 99;

    	// Matching is exact and case-sensitive, checked in the order below; the Aviso and Acuse
    	// labels both give 12, so the result cannot tell them apart.
    	if (modalidad.equals(modalidad_Reembolso_OIC)) return 0; // "PREPARADO por reembolso OIC FACTURACION REEMBOLSO");
    	else if (modalidad.equals(modalidad_Reembolso_Oficina)) return 1; // "PREPARADO por reembolso oficina FACTURACION REEMBOLSO");
    	else if (modalidad.equals(modalidad_Reembolso_Domicilio)) return 2; // "PREPARADO por reembolso domicilio FACTURACION REEMBOLSO");
    	else if (modalidad.equals(modalidad_Reembolso_Apartado)) return 3; // "PREPARADO por reembolso apartado FACTURACION REEMBOLSO");
    	else if (modalidad.equals(modalidad_Retorno_de_informacion)) return 4; // "PREPARADO por retorno informacion por Empresa Correos");
    	else if (modalidad.equals(modalidad_Digitalizacion)) return 5; // "PREPARADO por digitalizacion de notificaciones");
    	else if (modalidad.equals(modalidad_Clasificacion_de_envios)) return 6;// "PREPARADO por clasificacion electronica por Empresa Correos");
    	else if (modalidad.equals(modalidad_Seleccion_por_sectores)) return 7; //"PREPARADO por seleccion por sectores por Empresa Correos");
    	else if (modalidad.equals(modalidad_Tempo)) return 8; // "PREPARADO por TEMPO FIRMADO"); 
    	else if (modalidad.equals(modalidad_Gestion_Entrega)) return 9; // "PREPARADO por gestion de la entrega AUTORIZADO");
    	else if (modalidad.equals(modalidad_Prueba_Entrega_Elect)) return 10; // "PREPARADO por PRUEBA ENTREGA ELECTRONICA FIRMADO ()");
    	else if (modalidad.equals(modalidad_e_AR))
    		{
    				return 11; //"ENVIADO por e-AR FIRMADO ()");
    		}
    	else if (modalidad.equals(modalidad_Aviso_de_recibo)) return 12; //"PREPARADO por aviso de recibo");
    	else if (modalidad.equals(modalidad_Acuse_de_recibo)) return 12; //"PREPARADO por acuse de recibo");
    	else if (modalidad.equals(modalidad_Trazabilidad_camp)) return 13; // "PREPARADO por TRAZABILIDAD DE CAMPAÑA FIRMADO");
    	else if (modalidad.equals(modalidad_Destruccion)) return 14; // "PREPARADO por DESTRUCCIÓN AUTORIZADO");

    	return resultado;
	}

    /*
     * Metodo encargado de realizar un actualizado de los progress bar de todas
     * las pantallas. Utilizado cuando se cambie el idioma
     */	
	public void actualizarProgreso() {

		// Rebuilds the top strip of every window so each occupancy bar shows current counts. Each
		// window's content pane must keep the strip at index 0, because that child is removed and
		// the new panel is inserted there. An IOException stops the remaining windows from being
		// refreshed.
		JPanel menuPanel;
		try {
		
			menuPanel = Display_BarButtons(dFrame);
			dFrame.contentPane.remove(0);
			dFrame.contentPane.add(menuPanel,0);
			
			menuPanel = Display_BarButtons(rFrame);
			rFrame.contentPane.remove(0);
			rFrame.contentPane.add(menuPanel,0);
			
			menuPanel = Display_BarButtons(cFrame);
			cFrame.contentPane.remove(0);
			cFrame.contentPane.add(menuPanel,0);
			
			menuPanel = Display_BarButtons(coFrame);
			coFrame.contentPane.remove(0);
			coFrame.contentPane.add(menuPanel,0);
			
			menuPanel = Display_BarButtons(eFrame);
			eFrame.contentPane.remove(0);
			eFrame.contentPane.add(menuPanel,0);
			
			menuPanel = Display_BarButtons(iFrame);
			iFrame.contentPane.remove(0);
			iFrame.contentPane.add(menuPanel,0);
			
			menuPanel = Display_BarButtons(ccFrame);
			ccFrame.contentPane.remove(0);
			ccFrame.contentPane.add(menuPanel,0);

			menuPanel = Display_BarButtons(cdFrame);
			cdFrame.contentPane.remove(0);
			cdFrame.contentPane.add(menuPanel,0);
			
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	/**
	 * INE flag parsed by getIdioma; the constructor and restartEngine pass it to the engine.
	 */
	public int getActivaINE() {		
		return activaINE;
    }
}
