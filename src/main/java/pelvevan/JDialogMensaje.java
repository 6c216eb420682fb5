/*
 * Shows a message in a text area with one or two buttons and reports the choice through
 * fLogica.set__returnValue. The first button stores true; the second button, or closing the
 * window, stores false; each path then disposes the dialog. Constructors store the message, button
 * titles and optional subtitle before calling jbInit, because Display_Data_Content reads them
 * while laying out the panel.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class JDialogMensaje extends JDialog   {
  /**
   * Text area of 5 rows by 180 columns; jScrollPane1, sized 400 by 100 on the form, limits how
   * much of it is visible.
   */
  JTextArea mensajeTxtArea = new JTextArea("", 5, 180);
  String msg = "";
  JLabel jLabel01 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel fondo = new JLabel();
  Frame parent;
  JScrollPane jScrollPane1 = new JScrollPane();
  JButton b1Button = new JButton();
  JButton b2Button = new JButton();
  /**
   * An empty second title means only the first button is placed on the panel.
   */
  String button1Title = "";
  String button2Title = "";
  String subTitle = "";

  LogicaPELVEVAN fLogica;
  JPanel contentPane = new JPanel();
  JPanel menuPanel = new JPanel();
  JPanel mainPanel = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();

  XYLayout xYLayout4 = new XYLayout();

  /**
   * No owner, no modality and no message, with one button titled by getTextos(1, 2).
   */
  public JDialogMensaje(LogicaPELVEVAN pres)
  {
    this(pres, null, "", false, "", ManejoIdiomas.getTextos(1, 2), "");
  }

  public JDialogMensaje(LogicaPELVEVAN pres, Frame frame, String title, boolean modal)
  {
    // Empty message and one button; addMensajeTexto can supply the text afterwards.
    this(pres, frame, title, modal, "", ManejoIdiomas.getTextos(1, 2), "");
  }

  public JDialogMensaje(LogicaPELVEVAN pres, Frame frame, String title, boolean modal, String msg, String b1title, String b2title) {
    super(frame, title, modal);
    parent = frame;
    this.msg = msg;
    button1Title = b1title;
    button2Title = b2title;
    fLogica = pres;
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Same as the constructor above plus a subtitle, assigned before jbInit so the title label can
   * use it.
   */
  public JDialogMensaje(LogicaPELVEVAN pres, Frame frame, String title, String subtitle, boolean modal, String msg, String b1title, String b2title) {
    super(frame, title, modal);
    subTitle = subtitle;
    parent = frame;
    this.msg = msg;
    button1Title = b1title;
    button2Title = b2title;
    fLogica = pres;
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    contentPane.setLayout(xYLayout4);
    this.setResizable(false);

    // pack in the constructor then replaces this size with the preferred size.
    this.setSize(new Dimension(fLogica.get__dialog_width(), fLogica.get__dialog_height()));
    this.getContentPane().add(contentPane, BorderLayout.CENTER);

    Constantes.LabelImage(fondo, fLogica.get__img_app_background());
    fondo.setOpaque(false);


    mainPanel = Display_Data_Content();
    contentPane.add(mainPanel, new XYConstraints(0, 0, fLogica.get__dialog_width(), 230));
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
  }

    public JPanel Display_Data_Content() throws Exception {
      JPanel pan = new JPanel();
      XYLayout xYLayout1 = new XYLayout();
      pan.setLayout(xYLayout1);
      pan.setBackground(fLogica.get__color_barbutton_selectionBackground());
      pan.setPreferredSize(new Dimension(fLogica.get__dialog_width(), 230));

      JLabel logo1 = new JLabel();
      Constantes.LabelImage(logo1, fLogica.get__imgTitleBar());

      jLabel01 = new JLabel();
      // The default title comes from fLogica; a non-empty subtitle then replaces it on the same
      // label.
      Constantes.LabelTitle(jLabel01, fLogica.get__app_title_mensajeDialog());
      if (subTitle.length() > 0) {
        Constantes.LabelTitle(jLabel01, subTitle);
      }
      JPanel panelform = new JPanel();

      XYLayout xYLayout2 = new XYLayout();
      panelform.setLayout(xYLayout2);
      panelform.setBackground(fLogica.get__color_form_background());
      panelform.setPreferredSize(new Dimension(620, 117));
      panelform.setBorder(BorderFactory.createMatteBorder(0,1,1,1,fLogica.get__color_form_border()));

      Constantes.Label(jLabel11, " " + ManejoIdiomas.getTextos(0, 108) + ":");

      Constantes.TextArea(mensajeTxtArea, msg, jScrollPane1, true, true, false, Color.black);
      mensajeTxtArea.setLineWrap(true);
      mensajeTxtArea.setWrapStyleWord(true);

      Constantes.Button(b1Button, button1Title);
      b1Button.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          b1Button_actionPerformed(e);
        }
      });

      Constantes.Button(b2Button, button2Title);
      b2Button.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          b2Button_actionPerformed(e);
        }
      });

      panelform.add(jLabel11, new XYConstraints(17, 0, 100, 20));
      panelform.add(jScrollPane1, new XYConstraints(120, 1, 400, 100));

      pan.add(jLabel01, new XYConstraints(22, 26, 300, 19));
      pan.add(logo1, new XYConstraints(15, 5, -1, -1));
      pan.add(panelform, new XYConstraints(15, 60, -1, -1));
      // With one button it is placed alone at x 274; with two, the first widens to 236 and the
      // second sits at x 350.
      if (button2Title.equals("")) {
        pan.add(b1Button, new XYConstraints(274, 194, 106, 22));
      } else {
        pan.add(b1Button, new XYConstraints(108, 194, 236, 22));
        pan.add(b2Button, new XYConstraints(350, 194, 106, 22));
      }
      // Added last, fondo lies beneath the title, logo, form and buttons.
      pan.add(fondo, new XYConstraints(0, -50, -1, -1));

      return pan;
    }

  /**
   * Closing the window answers like the second button: it stores false, then disposes.
   */
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      fLogica.set__returnValue(false);
      dispose();
    }
  }

  /**
   * Stores true first, then hides the dialog and repaints the owner, if there is one, before
   * disposing.
   */
  void b1Button_actionPerformed(ActionEvent e) {
    fLogica.set__returnValue(true);
    this.setVisible(false);
    if (parent != null) {
      parent.repaint();
    }
    dispose();
  }

  /**
   * Same steps as the first button but stores false.
   */
  void b2Button_actionPerformed(ActionEvent e) {
    fLogica.set__returnValue(false);
    this.setVisible(false);
    if (parent != null) {
      parent.repaint();
    }
    dispose();
  }

  /**
   * Replaces the message after construction; jbInit already put msg into the area.
   */
  public void addMensajeTexto(String mensaje){
    mensajeTxtArea.setText(mensaje);
    this.repaint();
  }

}
