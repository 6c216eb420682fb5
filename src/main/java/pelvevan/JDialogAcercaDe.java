package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class JDialogAcercaDe extends JDialog {

    JTextArea mensajeTxtArea = new JTextArea("", 5, 180);
    String msg = "";
    JLabel jLabel01 = new JLabel();
    JLabel jLabel02 = new JLabel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel12 = new JLabel();
    JLabel jLabel21 = new JLabel();
    JLabel jLabel22 = new JLabel();
    JLabel jLabel31 = new JLabel();
    URLabel lblDescargueVersion = new URLabel();
    JLabel fondo = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();

    JButton b1Button = new JButton();
    JButton b2Button = new JButton();
    String button1Title = "";
    String button2Title = "";
    /**
     * Supplies dimensions, colors, images and version strings, and receives the button result
     * through set__returnValue.
     */
    LogicaPELVEVAN fLogica;
    JPanel contentPane = new JPanel();
    JPanel menuPanel = new JPanel();
    JPanel mainPanel = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    XYLayout xYLayout2 = new XYLayout();
    XYLayout xYLayout4 = new XYLayout();

    public JDialogAcercaDe(LogicaPELVEVAN pres, Frame frame, String title, boolean modal) {
        // Shorthand with no message: the first button gets language text (1, 2) and the second an
        // empty caption; see the check on b2Button's text in Display_Data_Content.
        this(pres, frame, title, modal, "", ManejoIdiomas.getTextos(1, 2), "");
    }

    public JDialogAcercaDe(LogicaPELVEVAN pres, Frame frame, String title, boolean modal, String aMsg, String b1title, String b2title) {
        super(frame, title, modal);

        msg = aMsg;
        button1Title = b1title;
        button2Title = b2title;
        fLogica = pres;

        try {

            // A failure while building is printed and swallowed, so the dialog object still
            // exists, possibly with a partial layout.
            jbInit();
            // pack runs after the components exist and sets the window to their preferred sizes,
            // so it can replace the size set in jbInit.
            pack();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        contentPane.setLayout(xYLayout4);

        setResizable(false);
        // The dialog size comes from LogicaPELVEVAN; setResizable(false) keeps the user from changing
        // it.
        setSize(new Dimension(fLogica.get__dialog_width(), fLogica.get__dialog_height()));
        getContentPane().add(contentPane, BorderLayout.CENTER);
        // fondo holds the background image; making it non-opaque keeps it from filling its bounds
        // with a background color.
        Constantes.LabelImage(fondo, fLogica.get__img_app_background());
        fondo.setOpaque(false);
        mainPanel = Display_Data_Content();

        // Placed at the origin at full dialog width and 230 pixels high, matching the preferred
        // size Display_Data_Content gives the panel.
        contentPane.add(mainPanel, new XYConstraints(0, 0, fLogica.get__dialog_width(), 230));


        setDefaultCloseOperation(JDialogAcercaDe.DISPOSE_ON_CLOSE);
    }

    /**
     * Builds the whole dialog body on XYLayout, where each component sits at fixed pixel bounds,
     * using the button titles stored by the constructor.
     */
    public JPanel Display_Data_Content() throws Exception {

        JPanel pan = new JPanel();
        XYLayout xYLayout1 = new XYLayout();
        pan.setLayout(xYLayout1);

        pan.setBackground(fLogica.get__color_barbutton_selectionBackground());
        pan.setPreferredSize(new Dimension(fLogica.get__dialog_width(), 230));

        JLabel logo1 = new JLabel();
        Constantes.LabelImage(logo1, fLogica.get__imgTitleBar());
        Constantes.LabelTitle(jLabel01, "PELVEVAN" + " - " + ManejoIdiomas.getTextos(0, 103));

        JPanel panelform = new JPanel();
        XYLayout xYLayout2 = new XYLayout();
        panelform.setLayout(xYLayout2);
        panelform.setBackground(fLogica.get__color_form_background());
        panelform.setPreferredSize(new Dimension(620, 117));
        // The matte border draws one-pixel left, bottom and right edges in the form border color,
        // with no top edge.
        panelform.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, fLogica.get__color_form_border()));

        Constantes.LabelInfo(jLabel11, ManejoIdiomas.getTextos(0, 115) + ":");
        Constantes.LabelInfo(jLabel12, fLogica.get__version_PELVEVAN());
        // The label reads "JRE PELVEVAN" only when the running JVM version exactly equals the one
        // reported by LogicaPELVEVAN; otherwise it reads "JRE PC".
        if (System.getProperty("java.version").equals(fLogica.get__version_JRE_PELVEVAN())) {
            Constantes.LabelInfo(jLabel21, "JRE PELVEVAN:");
        } else {
            Constantes.LabelInfo(jLabel21, "JRE PC:");
        }
        Constantes.LabelInfo(jLabel22, System.getProperty("java.version"));

        jLabel11.setBackground(fLogica.get__color_form_background());
        jLabel11.setForeground(new Color(0, 0, 0));
        jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel11.setFont(new Font("Dialog", Font.BOLD, 12));

        jLabel12.setBackground(fLogica.get__color_form_background());
        jLabel12.setForeground(new Color(0, 0, 0));
        jLabel12.setFont(new Font("Dialog", Font.PLAIN, 11));

        jLabel21.setBackground(fLogica.get__color_form_background());
        jLabel21.setForeground(new Color(0, 0, 0));
        jLabel21.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel21.setFont(new Font("Dialog", Font.BOLD, 12));

        jLabel22.setBackground(fLogica.get__color_form_background());
        jLabel22.setForeground(new Color(0, 0, 0));
        jLabel22.setFont(new Font("Dialog", Font.PLAIN, 11));

        jLabel31.setBackground(fLogica.get__color_form_background());
        jLabel31.setForeground(new Color(0, 0, 0));

        Constantes.LabelInfo(lblDescargueVersion, ManejoIdiomas.getTextos(0, 177));
        lblDescargueVersion.setBackground(fLogica.get__color_form_background());
        lblDescargueVersion.setForeground(Color.BLUE);
        lblDescargueVersion.setFont(new Font("Dialog", Font.PLAIN, 11));
        lblDescargueVersion.setURL(ManejoIdiomas.getTextos(0, 178));

        String formato = "yyyy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(formato); //Se declara el formato
        Date fecha = new Date(); //Se captura la fecha del sistema
        
        Constantes.Label(jLabel31, "© Copyright 2005" + " -  " + dateFormat.format(fecha) + " Empresa Ejemplo Postal, Ltd.");
        jLabel31.setBackground(fLogica.get__color_form_background());
        jLabel31.setForeground(new Color(0, 0, 0));
        jLabel31.setFont(new Font("Dialog", Font.PLAIN, 11));

        Constantes.Button(b1Button, button1Title);
        b1Button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                b1Button_actionPerformed(e);
            }
        });
        Constantes.Button(b2Button, button2Title, Constantes.COLOR_GREY);
        b2Button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                b2Button_actionPerformed(e);
            }
        });

        // The captions end at the same x, since 224 + 100 and 184 + 140 both give 324, so the
        // right-aligned captions line up just before the values starting at 328.
        panelform.add(jLabel11, new XYConstraints(224, 0, 100, 20));
        panelform.add(jLabel12, new XYConstraints(328, 0, 60, 20));
        panelform.add(jLabel21, new XYConstraints(184, 20, 140, 20));
        panelform.add(jLabel22, new XYConstraints(328, 20, 60, 20));
        panelform.add(lblDescargueVersion, new XYConstraints(224, 55, 150, 20));
        panelform.add(jLabel31, new XYConstraints(138, 85, 400, 20));

        pan.add(jLabel01, new XYConstraints(22, 26, 300, 19));
        pan.add(logo1, new XYConstraints(15, 5, -1, -1));
        pan.add(panelform, new XYConstraints(15, 60, -1, -1));


        // With an empty second caption only the first button is added, 106 by 22 at x 274;
        // otherwise both go in at x 198 and 350, 105 by 19 each.
        if (b2Button.getText().equals("")) {  //Si no hay segundo botón
            pan.add(b1Button, new XYConstraints(274, 194, 106, 22));
        } else {
            pan.add(b1Button, new XYConstraints(198, 194, 105, 19));
            pan.add(b2Button, new XYConstraints(350, 194, 105, 19));
        }

        // Added last so it has the highest index in the panel; Swing paints higher-index children
        // first, so the background image lies beneath everything added before it.
        pan.add(fondo, new XYConstraints(0, 0, -1, -1));

        return pan;
    }

    protected void processWindowEvent(WindowEvent e) {
        // Calls super first so normal window handling runs; closing from the window frame then
        // disposes without calling set__returnValue, leaving whatever value LogicaPELVEVAN already
        // held.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            dispose();  //Cierra el diálogo actual sin afectar a la ventana principal
        }
    }

    void b1Button_actionPerformed(ActionEvent e) {
        // The first button reports true to LogicaPELVEVAN before closing; the second reports
        // false.
        fLogica.set__returnValue(true);
        dispose();
    }

    void b2Button_actionPerformed(ActionEvent e) {
        fLogica.set__returnValue(false);
        dispose();
    }
}
