/*
 * Styles Swing components in one shared look and tracks how many albaranes the active shipment
 * holds. Each helper takes a component the caller already created (often with its JScrollPane),
 * sets colors, fonts, margins and borders read from the static instance p, and returns the
 * component for chaining. The TextPane helpers differ: they build and return a new pane, so
 * callers must use the return value. A static albaranes counter is measured against a fixed
 * maximum of 1000 and mapped to one of four image paths. A flag is raised when a change moves the
 * count into a different image band. creaEstilos must run before the TextPane helpers and before
 * anyone reads the estilo fields, which stay null until then.
 */
package pelvevan;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.html.HTMLEditorKit;

public class Constantes {

    /**
     * Created once when the class loads, with a null constructor argument. The styling helpers
     * below read almost all of their colors, fonts and insets through this instance, so changing
     * the shared look means changing what its getters return.
     */
    private static LogicaPELVEVAN p = new LogicaPELVEVAN(null);

    //Constantes específicas de negocio
    public final static String PRODUCTOS_TRAZABILIDAD_CAMPANAS = "22832,22833";
    /**
     * Each product constant is one string, and the two-code ones hold comma-separated lists. A
     * single code therefore has to be matched against each entry, not against the whole string.
     */
    public final static String PRODUCTOS_PUBLIBUZON = "2286,22860";
    public final static String PRODUCTO_PUBLICORREO_PLUS = "23324";
    public final static String COD_PRODUCTO_PUBLICORREO_PLUS = "60";
    /**
     * TARIFA_DEFAULT is the only negative tariff value, which keeps it distinct from every other
     * tariff code, including TARIFA_EXENTA at 0.
     */
    public final static int TARIFA_DEFAULT = -1;
    public final static int TARIFA_IVA = 16;
    public final static int TARIFA_EXENTA = 0;
    public final static int TARIFA_IGIC = 5;
    public final static int TARIFA_IPSIM = 4;
    public final static int TARIFA_IPSIC = 3;
    public final static String GRAN_CANARIA = "Las Palmas de Gran Canaria";
    public final static String TENERIFE = "Santa Cruz de Tenerife";

    //Imágenes Panel izquierdo (Número de albaranes incluidos en el envío activo)
    private static boolean __necesarioRecargarImagenes = false;
    /**
     * Every image-band, enabled and percentage calculation divides by this cap. The count below
     * starts at zero and the reload flag above starts false, and both are static, so all callers
     * share one count and one flag.
     */
    private final static int NUM_ALBARANES_MAXIMO = 1000;
    private static int numAlbaranesTotal = 0;
    
    //Tipos producto albarán
    public final static int TIPO_PRODUCTO_DEFAULT = 0;
    /**
     * The numeric codes are not in declaration order: CONCERTADO is 2 and MAQUINA is 3. Code must
     * compare against the constants and not rely on the listed order.
     */
    public final static int TIPO_PRODUCTO_PAGADO = 1;
    public final static int TIPO_PRODUCTO_MAQUINA = 3;
    public final static int TIPO_PRODUCTO_CONCERTADO = 2;
    
    //Texto notificación carga batch
    public final static int RESPUESTA_CARGA_VACIA = 0;
    public final static int RESPUESTA_CARGA_UNO = 1;
    public final static int RESPUESTA_CARGA_VARIOS = 2;
    
    //Estilos normales para TextPane (HTML) JTextPane
    public static Style estiloRojo;
    /**
     * These five styles and the context stay null until creaEstilos runs, and each call to it
     * replaces all of them together.
     */
    public static Style estiloAzul;
    public static Style estiloVerde;
    public static Style estiloNegrita;
    public static Style estiloNormal;
    public static StyleContext stylecontext;

    //Constantes de color
    public final static int COLOR_NONE = -1;
    /**
     * The values skip 8, and WHITE is 9. Within this class only COLOR_BLUE, COLOR_YELLOW and
     * COLOR_GREY change anything, as button border colors. Any other value, COLOR_NONE included,
     * leaves the border as it was.
     */
    public final static int COLOR_BLACK = 0;
    public final static int COLOR_RED = 1;
    public final static int COLOR_PURPLE = 2;
    public final static int COLOR_BLUE = 3;
    public final static int COLOR_YELLOW = 4;
    public final static int COLOR_GREEN = 5;
    public final static int COLOR_ORANGE = 6;
    public final static int COLOR_GREY = 7;
    public final static int COLOR_WHITE = 9;

    //Cursores
    public static final Cursor defCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    /**
     * Cursor instances built once at class load, so callers can reuse them instead of creating new
     * ones.
     */
    public static final Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
    public static final Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);

    //Propiedades de las cajas de texto (JTextFields)
    private final int __maxlongitud_DEFAULT = 200;
    private final int __maxlongitud_FILENAME = 400;
    private final int __maxlongitud_codigoAlbaran = 7;
    private final int __maxlongitud_fecha = 10;
    private final int __maxlongitud_nrEnvios = 7;
    private final int __maxlongitud_nrContrato = 8;
    private final int __maxlongitud_nrCliente = 10;
    private final int __maxlongitud_cliente = 46;
    private final int __maxlongitud_cif = 9;
    private final int __maxlongitud_nrEC = 14;
    private final int __maxlongitud_EC = 46;
    private final int __maxlongitud_referencia = 14;
    private final int __maxlongitud_nrFM = 14;
    private final int __maxlongitud_nrFP = 14;
    private final int __maxlongitud_nrFC = 14;
    private final int __maxlongitud_nrMaquina = 14;
    private final int __maxlongitud_nrContador = 30;

    //Patrones caracteres de entrada (para filtro JTextField)
    private final String __filtro_NUMERIC = "!0123456789";
    private final String __filtro_TEXT = "!ABCDEFGHIJKLMN\ufffdOPQRSTUVWXYZ";
    private final String __filtro_SYMBOL = " <>,.-;:_\u00b4\u00c7\u00a8\u00e7{}`+^*[]!\"\u00b7$%&/()=?\u00bf'\u00a1\u00ba\u00aa\\|@#~\u20ac\u00ac";
    private final String __filtro_DATE = "!0123456789/";
    private final String __filtro_ALL = "";
    private final String __filtro_file = "";
    private final String __filtro_nrEnvios = "!0123456789";
    private final String __filtro_nrContrato = "!0123456789";
    private final String __filtro_nrCliente = "!0123456789";
    private final String __filtro_cliente = "";
    private final String __filtro_cif = "!0123456789" + "!ABCDEFGHIJKLMN\ufffdOPQRSTUVWXYZ";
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

    //Objeto insets para los jtextfields
    private Insets __insets_form_textfield = new Insets(0, 3, 0, 0);

    //Colores frecuentes de aplicación
    private Color __color_barbutton_background = new Color(255, 222, 16);
    private Color __color_barbutton_foreground = new Color(1, 63, 120);
    private Color __color_barbutton_selectionBackground = new Color(248, 248, 248);

    private Color __color_form_background = new Color(252, 254, 252);
    private Color __color_form_border = new Color(6, 55, 113);

    private Color __color_form_label_background = new Color(6, 55, 113);
    private Color __color_form_label_foreground = new Color(255, 255, 255);

    private Color __color_form_labeldata_background = new Color(252, 254, 252);
    private Color __color_form_labeldata_foreground = new Color(97, 101, 103);

    private Color __color_form_textfield_background = new Color(232, 238, 253);
    private Color __color_form_textfield_foreground = new Color(1, 63, 120);
    private Color __color_form_textfield_border = new Color(6, 55, 113);

    private Color __color_form_combobox_background = new Color(232, 238, 253);
    private Color __color_form_combobox_foreground = new Color(1, 63, 120);

    private Color __color_form_radiobutton_background = new Color(255, 255, 255);
    private Color __color_form_radiobutton_foreground = new Color(1, 63, 120);
    
    private Color __color_form_button_background = new Color(214, 211, 206);
    private Color __color_form_button_foreground = new Color(0, 0, 0);

    //Colores específicos de la aplicación
    private Color __color_title_label_foreground = new Color(255, 222, 16);

    //Medidas barras y éreas de la aplicación
    private final int __app_width = 794;
    private final int __app_height = 546;
    private final int __dialog_width = 650;
    private final int __dialog_height = 340;
    private final int __app_barbuttons_height = 30;

    //Recursos gráficos de la aplicación
    private final String __iconURL = "src/imgs/icon_title.gif";
    private final String __imgLogoCorreos = "src/imgs/logo_correos.gif";
    private final String __imgTitleBar = "src/imgs/img_title_bar.gif";
    private final String __img_app_background = "src/imgs/img_bg_logo.gif";

    //Caracteres de orden y jerárquía de menúes
    private final String __principal = "";
    private final String __decMenu = "  |   ";
    private final String __decMenuItem = ">  ";
    
    //Valores booleanos
    private boolean __returnValue = false;
    
    //*******************************************************************
    //TABLE *************************************************************
    public static JTable Table(JTable t, JScrollPane s) {
        // Fixes the row height and locks the header so users can neither drag columns into a new
        // order nor resize them; column order and widths stay as the model and code set them. The
        // table is then made the scroll pane's view with no horizontal scrollbar. The same table
        // is returned.
        t.setRowHeight(18);
        t.getTableHeader().setReorderingAllowed(false);
        t.getTableHeader().setResizingAllowed(false);
        t.getTableHeader().setBackground(p.get__color_table_title_background());
        t.getTableHeader().setForeground(p.get__color_table_title_foreground());
        t.getTableHeader().setFont(p.get__font_titletable());
        t.setFont(p.get__font_radiobutton());
        t.setBorder(BorderFactory.createLineBorder(p.get__color_form_border()));
        t.setGridColor(p.get__color_form_border());

        s.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        s.getViewport().setBackground(p.get__color_form_background());
        s.setBorder(BorderFactory.createLineBorder(p.get__color_form_border()));
        s.setOpaque(false);
        // Adding to the viewport sets t as the scroll pane's single view, replacing any view it
        // held before.
        s.getViewport().add(t, null);
        s.setEnabled(false);

        return t;
    }

    //*******************************************************************
    //CHECKBOX **********************************************************
    public static JCheckBox CheckBox(JCheckBox c, String s) {
        return CheckBox(c, s, false);
    }

    /**
     * The action command is set to the same text as the caption, so listeners reading
     * getActionCommand see the visible label. RadioButton, by contrast, takes a separate value.
     */
    public static JCheckBox CheckBox(JCheckBox c, String s, boolean selected) {
        c.setBackground(p.get__color_form_radiobutton_background());
        c.setForeground(p.get__color_form_radiobutton_foreground());
        c.setText(s);
        c.setActionCommand(s);
        c.setFont(p.get__font_radiobutton());
        c.setSelected(selected);

        return c;
    }

    //*******************************************************************
    //RADIOBUTTON *******************************************************
    public static JRadioButton RadioButton(JRadioButton r, String s, String value) {
        return RadioButton(r, s, value, false);
    }

    /**
     * The separate value becomes the action command. A ButtonGroup's selected model can then
     * report a code that differs from the caption shown to the user.
     */
    public static JRadioButton RadioButton(JRadioButton r, String s, String value, boolean selected) {
        r.setBackground(p.get__color_form_radiobutton_background());
        r.setForeground(p.get__color_form_radiobutton_foreground());
        r.setText(s);
        r.setActionCommand(value);
        r.setFont(p.get__font_radiobutton());
        r.setSelected(selected);

        return r;
    }

    //*******************************************************************
    //COMBOBOXES ********************************************************
    public static JComboBox ComboBox(JComboBox c, String s) {
        // Shorthand for an enabled, non-editable combo.
        return ComboBox(c, s, true, false);
    }

    public static JComboBox ComboBox(JComboBox c, String s, boolean enabled, boolean editable) {
        // An empty s appends nothing, which lets callers style a combo without adding an entry.
        // Any other string is appended after the items already present.
        if (!"".equals(s)) c.addItem(s);
        c.setBackground(p.get__color_form_combobox_background());
        c.setForeground(p.get__color_form_combobox_foreground());
        c.setFont(p.get__font_combobox());
        c.setEnabled(enabled);
        c.setEditable(editable);
        return c;
    }

    /**
     * When required, the combo gets a 1-pixel border in RGB 6,55,113, the same as the form-border
     * field above. ComboBox does not touch the border, so it survives the delegated call.
     */
    public static JComboBox ComboBoxRequired(JComboBox c, String s, boolean enabled, boolean editable, boolean required) {
        if (required) {
            c.setBorder(BorderFactory.createLineBorder(new Color(6, 55, 113), 1));
        }
        return ComboBox(c, s, enabled, editable);
    }
    
    //*******************************************************************
    //LABEL TEXTFIELDS **************************************************
    public static JTextField LabelData(JTextField l, String s) {
        return LabelData(l, s, true);
    }

    public static JTextField LabelData(JTextField l, String s, boolean visible) {
        return LabelData(l, s, visible, true);
    }

    /**
     * Turns a text field into a label lookalike: opaque, borderless, not editable, using the
     * label-data colors and the text-field font. The text stays in a text component. The focusable
     * argument decides whether the field takes part in keyboard focus traversal.
     */
    public static JTextField LabelData(JTextField l, String s, boolean visible, boolean focusable) {
        l.setText(s);
        l.setBackground(p.get__color_form_labeldata_background());
        l.setForeground(p.get__color_form_labeldata_foreground());
        l.setFont(p.get__font_textfield());
        l.setOpaque(true);
        l.setVisible(visible);
        l.setBorder(BorderFactory.createEmptyBorder());
        l.setEditable(false);
        l.setFocusable(focusable);
        return l;
    }

    //*******************************************************************
    //LABELS (JLabel) **************************************************
    public static JLabel Label(JLabel l, String s) {
        return Label(l, s, true);
    }

    /**
     * Opacity is switched on because a JLabel is transparent by default and would not paint the
     * label-background color.
     */
    public static JLabel Label(JLabel l, String s, boolean visible) {
        l.setText(s);
        l.setBackground(p.get__color_form_label_background());
        l.setForeground(p.get__color_form_label_foreground());
        l.setFont(p.get__font_label());
        l.setOpaque(true);
        l.setVisible(visible);
        return l;
    }
    
    public static JLabel LabelInfo(JLabel l, String s) {
        return LabelInfo(l, s, true);
    }

    /**
     * Uses literal white, black and a bold 18-point Dialog font instead of p's getters, so changes
     * to p's values do not reach these labels.
     */
    public static JLabel LabelInfo(JLabel l, String s, boolean visible) {
        l.setText(s);
        l.setBackground(new Color(255, 255, 255));
        l.setForeground(new Color(0, 0, 0));
        l.setFont(new Font("Dialog", Font.BOLD, 18));
        l.setOpaque(true);
        l.setVisible(visible);
        return l;
    }

    //*******************************************************************
    //TEXTAREA **********************************************************
    public static JTextArea TextArea(JTextArea t, String text, JScrollPane s) {
        return TextArea(t, text, s, true, true);
    }

    /**
     * Uses black text; the overloads below take a caller's foreground, then editability, then
     * background. The caret is moved to 0 after setText so the scroll pane opens at the start of
     * the text.
     */
    public static JTextArea TextArea(JTextArea t, String text, JScrollPane s, boolean visible, boolean enabled) {
        t.setFont(p.get__font_textfield());
        t.setText(text);
        t.setCaretPosition(0);

        // A disabled JTextArea paints its text in the disabled text color, so that color is set to
        // match the foreground. The label-data background then makes a disabled area look like
        // read-only data.
        if (enabled) {
            t.setBackground(p.get__color_form_textfield_background());
            t.setForeground(new Color(0, 0, 0));
        } else {
            t.setBackground(p.get__color_form_labeldata_background());
            t.setDisabledTextColor(new Color(0, 0, 0));
        }

        t.setMargin(p.get__insets_form_textfield());
        t.setVisible(visible);
        t.setEnabled(enabled);

        s.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        s.getViewport().setBackground(p.get__color_form_background());
        s.setBorder(BorderFactory.createLineBorder(p.get__color_form_border()));
        s.setOpaque(false);
        s.getViewport().add(t, null);
        s.setEnabled(false);

        return t;
    }

    /**
     * Same steps as the overload above, but the caller's foreground is used both as the enabled
     * text color and as the disabled text color.
     */
    public static JTextArea TextArea(JTextArea t, String text, JScrollPane s, boolean visible, boolean enabled, Color foreground) {
        t.setFont(p.get__font_textfield());
        t.setText(text);
        t.setCaretPosition(0);

        if (enabled) {
            t.setBackground(p.get__color_form_textfield_background());
            t.setForeground(foreground);
        } else {
            t.setBackground(p.get__color_form_labeldata_background());
            t.setDisabledTextColor(foreground);
        }

        t.setMargin(p.get__insets_form_textfield());
        t.setVisible(visible);
        t.setEnabled(enabled);

        s.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        s.getViewport().setBackground(p.get__color_form_background());
        s.setBorder(BorderFactory.createLineBorder(p.get__color_form_border()));
        s.setOpaque(false);
        s.getViewport().add(t, null);
        s.setEnabled(false);

        return t;
    }

    /**
     * Adds an editable flag on top of the previous overload. An enabled but non-editable area
     * still shows the text-field background while rejecting typing.
     */
    public static JTextArea TextArea(JTextArea t, String text, JScrollPane s, boolean visible, boolean enabled, boolean editable, Color foreground) {
        t.setFont(p.get__font_textfield());
        t.setText(text);
        t.setCaretPosition(0);

        if (enabled) {
            t.setBackground(p.get__color_form_textfield_background());
            t.setForeground(foreground);
        } else {
            t.setBackground(p.get__color_form_labeldata_background());
            t.setDisabledTextColor(foreground);
        }

        t.setMargin(p.get__insets_form_textfield());
        t.setVisible(visible);
        t.setEnabled(enabled);
        t.setEditable(editable);

        s.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        s.getViewport().setBackground(p.get__color_form_background());
        s.setBorder(BorderFactory.createLineBorder(p.get__color_form_border()));
        s.setOpaque(false);
        s.getViewport().add(t, null);
        s.setEnabled(false);

        return t;
    }

    public static JTextArea TextArea(JTextArea t, String text, JScrollPane s, boolean visible, boolean enabled, boolean editable, Color foreground, Color background) {
        t.setFont(p.get__font_textfield());
        t.setText(text);
        t.setCaretPosition(0);

        if (enabled) {
            t.setBackground(background);
            t.setForeground(foreground);
        } else {
            t.setBackground(p.get__color_form_labeldata_background());
            t.setDisabledTextColor(foreground);
        }

        // Applied after the branch, so the final background is always the caller's, whether or not
        // the area is enabled.
        t.setBackground(background);

        t.setMargin(p.get__insets_form_textfield());
        t.setVisible(visible);
        t.setEnabled(enabled);
        t.setEditable(editable);

        s.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        s.getViewport().setBackground(p.get__color_form_background());
        s.setBorder(BorderFactory.createLineBorder(p.get__color_form_border()));
        s.setOpaque(false);
        s.getViewport().add(t, null);
        s.setEnabled(false);

        return t;
    }
    //*******************************************************************
    //TEXTPANE **********************************************************
    public static JTextPane TextPane(JTextPane tp, String[] msgs, Style[] estilos, JScrollPane s, boolean visible, boolean enabled) {

        // The tp argument is replaced by a new pane built on stylecontext, so creaEstilos must
        // have run first. The caller has to keep the returned pane, not the one it passed in.
        DefaultStyledDocument doc = new DefaultStyledDocument(stylecontext);
        tp = new JTextPane(doc);

        // Text is inserted only when every message has a style at the same index. If the arrays
        // differ in length, the pane is left empty.
        if (msgs.length == estilos.length) {
            try {
                for (int i = 0; i < msgs.length; i++) {
                    // Each message is appended at the current end with its own style. For example,
                    // {"Total: ", "12"} with {estiloNegrita, estiloNormal} gives a bold label
                    // followed by normal text. If an insert throws, the trace is printed and the
                    // text inserted so far stays.
                    doc.insertString(doc.getLength(), msgs[i], estilos[i]);
                }
            } catch (BadLocationException e) {
                e.printStackTrace();
            }
        }

        tp.setFont(p.get__font_textfield());
        tp.setCaretPosition(0);
        tp.setMargin(p.get__insets_form_textfield());
        tp.setVisible(visible);
        tp.setEnabled(enabled);

        s.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        s.getViewport().setBackground(p.get__color_form_background());
        s.setBorder(BorderFactory.createLineBorder(p.get__color_form_border()));
        s.setOpaque(false);
        s.getViewport().add(tp, null);
        s.setEnabled(false);

        return tp;
    }

    /**
     * Builds a new pane as in the array overload, but renders msgHTML as HTML and colors it by the
     * enabled flag, just as TextArea does.
     */
    public static JTextPane TextPane(JTextPane tp, String msgHTML, JScrollPane s, boolean visible, boolean enabled) {

        DefaultStyledDocument doc = new DefaultStyledDocument(stylecontext);
        tp = new JTextPane(doc);
        // The HTML editor kit and content type are set before setText, so msgHTML is parsed as
        // markup instead of being shown as literal tags.
        tp.setEditorKit(new HTMLEditorKit());
        tp.setContentType("text/html");
        tp.setFont(p.get__font_textfield());
        tp.setText(msgHTML);
        tp.setCaretPosition(0);

        if (enabled) {
            tp.setBackground(p.get__color_form_textfield_background());
            tp.setForeground(new Color(0, 0, 0));
        } else {
            tp.setBackground(p.get__color_form_labeldata_background());
            tp.setDisabledTextColor(new Color(0, 0, 0));
        }

        tp.setMargin(p.get__insets_form_textfield());
        tp.setVisible(visible);
        tp.setEnabled(enabled);

        s.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        s.getViewport().setBackground(p.get__color_form_background());
        s.setBorder(BorderFactory.createLineBorder(p.get__color_form_border()));
        s.setOpaque(false);
        s.getViewport().add(tp, null);
        s.setEnabled(false);

        return tp;
    }

    /**
     * Differs from the previous overload in three ways: the caller's background is applied whether
     * or not the pane is enabled, the margin comes from the textarea insets, and the editable flag
     * is exposed.
     */
    public static JTextPane TextPane(JTextPane tp, String msgHTML, JScrollPane s, boolean visible, boolean enabled, Color background, boolean editable) {

        DefaultStyledDocument doc = new DefaultStyledDocument(stylecontext);
        tp = new JTextPane(doc);
        tp.setEditorKit(new HTMLEditorKit());
        tp.setContentType("text/html");
        tp.setFont(p.get__font_textfield());
        tp.setText(msgHTML);
        tp.setCaretPosition(0);
        tp.setBackground(background);

        if (enabled) {            
            tp.setForeground(new Color(0, 0, 0));
        } else {            
            tp.setDisabledTextColor(new Color(0, 0, 0));
        }

        tp.setMargin(p.get__insets_form_textarea());
        tp.setVisible(visible);
        tp.setEnabled(enabled);
        tp.setEditable(editable);

        s.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        s.getViewport().setBackground(p.get__color_form_background());
        s.setBorder(BorderFactory.createLineBorder(p.get__color_form_border()));
        s.setOpaque(false);
        s.getViewport().add(tp, null);
        s.setEnabled(false);

        return tp;
    }

    /**
     * Same as the previous overload, except that it takes the caller's font and gives the scroll
     * pane an empty border instead of the form-border line.
     */
    public static JTextPane TextPaneFont(JTextPane tp, String msgHTML, JScrollPane s, boolean visible, boolean enabled, Color background, boolean editable, Font font) {

        DefaultStyledDocument doc = new DefaultStyledDocument(stylecontext);
        tp = new JTextPane(doc);
        tp.setEditorKit(new HTMLEditorKit());
        tp.setContentType("text/html");
        tp.setFont(font);
        tp.setText(msgHTML);
        tp.setCaretPosition(0);
        tp.setBackground(background);

        if (enabled) {
            tp.setForeground(new Color(0, 0, 0));
        } else {
            tp.setDisabledTextColor(new Color(0, 0, 0));
        }

        tp.setMargin(p.get__insets_form_textarea());
        tp.setVisible(visible);
        tp.setEnabled(enabled);
        tp.setEditable(editable);

        s.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        s.getViewport().setBackground(p.get__color_form_background());
        s.setBorder(BorderFactory.createEmptyBorder());
        s.setOpaque(false);
        s.getViewport().add(tp, null);
        s.setEnabled(false);

        return tp;
    }

    /**
     * Builds a new StyleContext and the five shared styles and returns the context. Calling it
     * again replaces the context and all five fields, while panes built earlier keep the styles
     * they were given.
     */
    public static StyleContext creaEstilos() {

        stylecontext = new StyleContext();

        // addStyle with a null name and null parent makes an unnamed style with no parent, so each
        // style carries only the attributes set on it here. Red, green and blue set color only;
        // normal and bold set weight and 11-point size only.
        estiloRojo = stylecontext.addStyle(null, null);
        StyleConstants.setForeground(estiloRojo, Color.red);

        estiloVerde = stylecontext.addStyle(null, null);
        StyleConstants.setForeground(estiloVerde, Color.green);

        estiloAzul = stylecontext.addStyle(null, null);
        StyleConstants.setForeground(estiloAzul, Color.blue);

        estiloNormal = stylecontext.addStyle(null, null);
        StyleConstants.setBold(estiloNormal, false);
        StyleConstants.setFontSize(estiloNormal, 11);

        estiloNegrita = stylecontext.addStyle(null, null);
        StyleConstants.setBold(estiloNegrita, true);
        StyleConstants.setFontSize(estiloNegrita, 11);

        return stylecontext;
    }

    //*******************************************************************
    //TEXTFIELDS (JTextFields) ********************************************
    public static JTextField TextField(JTextField t, String s, int maxlength, String filter) {
        return TextField(t, s, true, true, maxlength, filter);
    }

    /**
     * Installs a FixedLengthDocument built from maxlength and filter, then applies the shared
     * text-field font, colors and margin.
     */
    public static JTextField TextField(JTextField t, String s, boolean visible, boolean enabled, int maxlength, String filter) {

        // The document is swapped before setText, so the initial text goes into the new document
        // rather than into the one setDocument discards.
        t.setDocument(new FixedLengthDocument(maxlength, filter));
        t.setText(s);
        t.setFont(p.get__font_textfield());
        t.setBackground(p.get__color_form_textfield_background());
        t.setForeground(p.get__color_form_textfield_foreground());
        t.setMargin(p.get__insets_form_textfield());
        t.setVisible(visible);
        t.setEnabled(enabled);
        return t;
    }

    /**
     * Builds a visible, enabled field through the four-argument overload. When required is true,
     * it then adds a 2-pixel border, twice the width used for required combos.
     */
    public static JTextField TextFieldRequired(JTextField t, String s, int maxlength, String filter, boolean required) {

        t = TextField(t, s, maxlength, filter);
        if (required) {
            t.setBorder(BorderFactory.createLineBorder(new Color(6, 55, 113), 2));
        }
        return t;
    }

    /**
     * Delegates everything else and then applies editable. A field can therefore be enabled yet
     * read-only.
     */
    public static JTextField TextField(JTextField t, String s, boolean visible, boolean enabled, boolean editable, int maxlength, String filter) {

        t = TextField(t, s, visible, enabled, maxlength, filter);
        t.setEditable(editable);
        return t;
    }

    //*******************************************************************
    //IMAGES ************************************************************
    public static JLabel LabelImage(JLabel l, String path) {
        // The path is resolved as a File, so a relative path like the src/imgs ones depends on the
        // process working directory. Only IOException is caught, and then the label keeps whatever
        // icon it had.
        try {
            File file = new File(path);
            BufferedImage image = ImageIO.read(file);
            Icon icon = new ImageIcon(image);
            l.setIcon(icon);
        } catch (IOException ex) {
        }
        return l;
    }

    //*******************************************************************
    //LABEL_TITLE *******************************************************
    public static JLabel LabelTitle(JLabel l, String s) {
        return LabelTitle(l, s, true);
    }

    /**
     * Opacity is off, so the container behind the title shows through. Only the foreground color
     * and title font are applied.
     */
    public static JLabel LabelTitle(JLabel l, String s, boolean visible) {
        l.setText(s);
        l.setForeground(p.get__color_title_label_foreground());
        l.setFont(p.get__font_title());
        l.setOpaque(false);
        l.setVisible(visible);
        return l;
    }

    //*******************************************************************
    //BUTTON ************************************************************
    public static JLabel LabelButton(JLabel b, String s) {
        return LabelButton(b, s, COLOR_NONE);
    }

    /**
     * Applies the button font, colors and a hand cursor to a JLabel so it reads as a clickable
     * button; the caption is centered over any icon. Only the three border colors handled in the
     * switch replace the border.
     */
    public static JLabel LabelButton(JLabel b, String s, int bordercolor) {

        b.setBackground(p.get__color_form_button_background());
        b.setForeground(p.get__color_form_button_foreground());
        b.setFont(p.get__font_button());
        b.setHorizontalTextPosition(SwingConstants.CENTER);
        b.setVerticalTextPosition(SwingConstants.CENTER);
        b.setCursor(new Cursor(Cursor.HAND_CURSOR));
        b.setText(s);

        // There is no default branch, so for any other code, including COLOR_NONE and COLOR_RED,
        // the label keeps its current border.
        switch (bordercolor) {
            case COLOR_BLUE:
                b.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(0, 0, 255)));
                break;
            case COLOR_YELLOW:
                b.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(255, 255, 0)));
                break;
            case COLOR_GREY:
                b.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(160, 160, 160)));
                break;
        }
        return b;
    }

    public static JButton Button(JButton b, String s) {
        return Button(b, s, COLOR_NONE);
    }

    /**
     * Same styling and border switch as LabelButton, applied to a real JButton.
     */
    public static JButton Button(JButton b, String s, int bordercolor) {

        b.setBackground(p.get__color_form_button_background());
        b.setForeground(p.get__color_form_button_foreground());
        b.setFont(p.get__font_button());
        b.setHorizontalTextPosition(SwingConstants.CENTER);
        b.setVerticalTextPosition(SwingConstants.CENTER);
        b.setCursor(new Cursor(Cursor.HAND_CURSOR));
        b.setText(s);

        switch (bordercolor) {
            case COLOR_BLUE:
                b.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(0, 0, 255)));
                break;
            case COLOR_YELLOW:
                b.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(255, 255, 0)));
                break;
            case COLOR_GREY:
                b.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(160, 160, 160)));
                break;
        }
        return b;
    }

    /**
     * Loads the image from the path into the button's icon. Any exception during loading is
     * printed rather than thrown.
     */
    public static JButton ButtonImage(JButton b, String path) {

        BufferedImage image;
        Icon icon;
        File file = new File(path);
        try {
            image = ImageIO.read(file);
            icon = new ImageIcon(image);
            b.setIcon(icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty border, hand cursor and fixed background are applied even when the image
        // failed to load, so the button still takes this shape without an icon.
        b.setBorder(BorderFactory.createEmptyBorder());
        b.setCursor(new Cursor(Cursor.HAND_CURSOR));
        b.setBackground(new Color(255, 222, 16));
        return b;
    }

    /**
     * The int total widens to float, so the overload below divides without integer truncation.
     */
    public static String get__numAlbaranesImage() {
        return get__numAlbaranesImage(numAlbaranesTotal);
    }

    /**
     * The parameter shadows the static field, so this maps whatever value it is given. With the
     * cap at 1000: below 500 gives the green path, 500 to 749 yellow, 750 to 999 red, and 1000 or
     * more black. For example, 600 gives a ratio of 0.6 and so the yellow path. A negative count
     * falls in the green band.
     */
    private static String get__numAlbaranesImage(float numAlbaranesTotal) {
        float ratio = numAlbaranesTotal / NUM_ALBARANES_MAXIMO;
        if (ratio < 0.5) {
            return "src/imgs/ico_peloto_verde.gif";
        } else if (ratio < 0.75) {
            return "src/imgs/ico_peloto_amarillo.gif";
        } else if (ratio < 1) {
            return "src/imgs/ico_peloto_rojo.gif";
        }
        return "src/imgs/ico_peloto_negro.gif";
    }

    /**
     * True while the total is below the cap. For example, 999 gives 0.999 and true, while 1000
     * gives false.
     */
    public static boolean get__enablednumAlbaranesMaximo() {
        return numAlbaranesTotal / (float) NUM_ALBARANES_MAXIMO < 1F;
    }

    /**
     * Rounds up, so any nonzero total shows at least 1%. For example, 1 gives 0.1 and thus 1, and
     * 999 gives 99.9 and thus 100, although the enabled check above still returns true. The result
     * can exceed 100 when the total passes the cap.
     */
    public static int get__porcentajeOcupacionAlbaranes() {
        return (int) Math.ceil(numAlbaranesTotal * 100F / NUM_ALBARANES_MAXIMO);
    }

    public static String getVersionPelvevan() {
        return p.get__version_PELVEVAN();
    }

    /**
     * The num value may be negative, and nothing clamps the result. The reload flag is raised only
     * when the change crosses an image band. For example, 490 + 20 = 510 moves from green to
     * yellow and sets it, while 10 + 20 does not. This method never clears the flag.
     */
    public static int add__numAlbaranesTotal(int num) {
        float oldNumAlbaranesTotal = numAlbaranesTotal;
        numAlbaranesTotal += num;
        if (!Constantes.get__numAlbaranesImage(oldNumAlbaranesTotal).equals(Constantes.get__numAlbaranesImage(numAlbaranesTotal))) {
            __necesarioRecargarImagenes = true;
        }

        return numAlbaranesTotal;
    }

    /**
     * Assigns the total outright, with the same band comparison as add__numAlbaranesTotal.
     * Resetting from 800 to 0 moves from red to green and so sets the reload flag.
     */
    public static int set__numAlbaranesTotal(int num) {
        float oldNumAlbaranesTotal = numAlbaranesTotal;
        numAlbaranesTotal = num;
        if (!Constantes.get__numAlbaranesImage(oldNumAlbaranesTotal).equals(Constantes.get__numAlbaranesImage(numAlbaranesTotal))) {
            __necesarioRecargarImagenes = true;
        }
        return numAlbaranesTotal;
    }

    public static int get__numAlbaranesTotal() {
        return numAlbaranesTotal;
    }

    public static int get__numAlbaranesMaximo() {
        return NUM_ALBARANES_MAXIMO;
    }

    /**
     * Reports whether the counter has moved into a different image band since the flag was last
     * cleared. It stays true until set__necesarioRecargarImagenes(false) is called.
     */
    public static boolean get__necesarioRecargarImagenes() {
        return __necesarioRecargarImagenes;
    }

    /**
     * Callers clear the flag here after reloading the image, and the next band change raises it
     * again.
     */
    public static void set__necesarioRecargarImagenes(boolean necesario) {
        __necesarioRecargarImagenes = necesario;
    }
}
