/*
 * Builds a fixed-size welcome dialog showing a title, an HTML explanation message with a
 * transparent clickable area over it, a checkbox for the welcome-message preference, and a return
 * button. The constructor stores the LogicaPELVEVAN instance, and jbInit then places the panel
 * built by Display_Data_Content. That instance supplies the version, sizes, colours and images,
 * and it receives both the checkbox state and the dialog's return value. The clickable area's
 * mouse and motion listeners share the enlaceAbierto flag, so one press opens the Correos site at
 * most once.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class JDialogMsgBienvenida extends JDialog {


  /**
   * Replaced by a new label in Display_Data_Content, so any setup applied to the initial instance
   * is lost.
   */
  JLabel lblMsgTituloVentana = new JLabel();

  JLabel lblTotalAlbaranesRegistrados = new JLabel();
  JLabel lblTotalAlbaranesPermitidos = new JLabel();
  JLabel lblPorcentajeOcupacion = new JLabel();
  JLabel lblNumeroRegistrados = new JLabel();   
  JLabel lblNumeroPermitidos = new JLabel();
  JLabel lblValorPorcentaje = new JLabel();
    
  JTextPane txtAreaMensajeExplicacion = new JTextPane();  
    
  JLabel fondo = new JLabel();    
  Frame parent;
  JScrollPane jScrollPane1 = new JScrollPane();
  JCheckBox selectMostrarMsg = new JCheckBox();
  JButton btnVolver = new JButton();
  // Set once the link has been opened by the current press, so a drag opens it only once.
  boolean enlaceAbierto = false;

  /**
   * Must be set before jbInit runs, because every size, colour and image is read from it.
   */
  LogicaPELVEVAN fLogica;
  JPanel contentPane = new JPanel();  
  JPanel menuPanel = new JPanel();
  JPanel mainPanel = new JPanel();  
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  XYLayout xYLayout4 = new XYLayout();


  /**
   * Exceptions from building the layout are only printed, so a dialog can still be returned with
   * some of its parts missing.
   */
  public JDialogMsgBienvenida(LogicaPELVEVAN pres)   {
    
    fLogica = pres;
    this.setTitle("PELVEVAN " + fLogica.get__version_PELVEVAN());
      
    try
    {
      jbInit();
      // Runs after jbInit, so the final window size comes from the components' preferred sizes
      // rather than the size set there.
      pack();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception 
  {
    contentPane.setLayout(xYLayout4);

    this.setResizable(false);
    this.setSize(new Dimension(fLogica.get__dialog_width(), fLogica.get__dialog_height()));
    this.getContentPane().add(contentPane, BorderLayout.CENTER);
    Constantes.LabelImage(fondo, fLogica.get__img_app_background());
    fondo.setOpaque(false);        

    // The panel is placed at the dialog's full width but only 260 pixels high, 10 more than its
    // preferred height of 250.
    mainPanel = Display_Data_Content();
    contentPane.add(mainPanel, new XYConstraints(0, 0, fLogica.get__dialog_width(), 260));    
      
    this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
  }

  /**
   * The text pane, scroll pane, checkbox and button are fields that are reused, so every further
   * call adds another listener to each of them.
   */
  public JPanel Display_Data_Content() throws Exception{
      
    JPanel pan = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    pan.setLayout(xYLayout1);
    pan.setBackground(fLogica.get__color_barbutton_selectionBackground());
    pan.setPreferredSize(new Dimension(fLogica.get__dialog_width(), 250));    
      
    
    // 1º Icono aplicacion    
    JLabel logo1 = new JLabel();
    Constantes.LabelImage(logo1, fLogica.get__imgTitleBar());


    // 2º Establecemos el titulo
    lblMsgTituloVentana = new JLabel();
    Constantes.LabelTitle(lblMsgTituloVentana, ManejoIdiomas.getTextos(0, 187));      
      
    
    // 4º Panel de formulario defino panel formulario X,Y    
    JPanel panelform = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    panelform.setLayout(xYLayout2);
    panelform.setBackground(fLogica.get__color_form_background());
    panelform.setPreferredSize(new Dimension(620, 167));
    panelform.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, fLogica.get__color_form_border()));

    
    // 1º TextArea de mensaje de explicacin funcionamiento Pelvevan para el usuario
    String contenidoMensaje = ManejoIdiomas.getTextos(2, 19);
    txtAreaMensajeExplicacion.setContentType("text/html");
    Constantes.TextPane(txtAreaMensajeExplicacion, contenidoMensaje, jScrollPane1, true, true, new Color(232, 238, 253), false);
        
        
    // Zona transparente sobre el mensaje que abre la web de Correos
    JPanel hipervinculoCorreo = new JPanel();
    hipervinculoCorreo.setOpaque(false);
    hipervinculoCorreo.setCursor(new Cursor(Cursor.HAND_CURSOR));    
    hipervinculoCorreo.setPreferredSize(new Dimension(100, 20));
    hipervinculoCorreo.addMouseListener(new java.awt.event.MouseListener()
    {
      public void mouseReleased(MouseEvent evt)
      {}          
      // Each new press clears the flag, so a later press can open the link again.
      public void mousePressed(MouseEvent evt)
      {
        enlaceAbierto = false;
      }
      public void mouseExited(MouseEvent evt)
      {}
      public void mouseEntered(MouseEvent evt)
      {}
      public void mouseClicked(MouseEvent evt)
      {
        // A drag sets the flag and opens the link itself. If a click event still arrives for the
        // same press, the flag stops a second browser window.
        if (enlaceAbierto) return;
        try
        {
          Desktop.getDesktop().browse(new URI("http://www.correos.com"));                   
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
        catch (URISyntaxException e)
        {
          e.printStackTrace();
        }        
      }
    });

    hipervinculoCorreo.addMouseMotionListener(new java.awt.event.MouseMotionListener()
    {
      // Opening on the first drag event means a press that moves still follows the link, which a
      // click alone would not do. Every later drag in the same press returns at once.
      public void mouseDragged(MouseEvent e)
      {
        if (enlaceAbierto) return;
        enlaceAbierto = true;
        try
        {
          Desktop.getDesktop().browse(new URI("http://www.correos.com"));                   
        }
        catch (IOException ex)
        {
          ex.printStackTrace();
        }
        catch (URISyntaxException ex)
        {
          ex.printStackTrace();
        }
      }

      public void mouseMoved(MouseEvent e)
      {}
    });

    panelform.add(jScrollPane1, new XYConstraints(15, 0, 585, 135));
       
        
    // 2º Checkbox que guarda la preferencia de mostrar el mensaje de bienvenida
    Constantes.CheckBox(selectMostrarMsg, ManejoIdiomas.getTextos(0, 184));    
    selectMostrarMsg.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        // Every toggle writes the new state straight to the logic object, without waiting for the
        // return button.
        fLogica.setValorMsgBienvenida(selectMostrarMsg.isSelected());
      }
    });    

    panelform.add(selectMostrarMsg, new XYConstraints(17, 140, 200, 20));
            
    
    // 3º Boton volver 
    Constantes.Button(btnVolver, ManejoIdiomas.getTextos(1, 2));
    btnVolver.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnVolver_actionPerformed(e);
      }
    });
        
    // The area is added before panelform, so it is drawn above the message. Its constraints place
    // it at x 460–535, y 100–112 in this panel. The scroll pane starts at x 30, y 60 (panelform at
    // 15,60 plus its own offset of 15,0), so the area lies 40 pixels down inside the message.
    pan.add(hipervinculoCorreo, new XYConstraints(460, 100, 75, 12));           
    pan.add(lblMsgTituloVentana, new XYConstraints(22, 26, 300, 19));
    pan.add(logo1, new XYConstraints(15, 5, -1, -1));    
    pan.add(panelform, new XYConstraints(15, 60, -1, -1));
    pan.add(btnVolver, new XYConstraints(270, 235, 106, 22));
    // Added last, the background is drawn beneath all the other components. It is shifted 50
    // pixels up.
    pan.add(fondo, new XYConstraints(0, -50, -1, -1));
    
    return pan;
  }

    //Overridden so the dialog is disposed when the window is closed
    protected void processWindowEvent(WindowEvent e) {
        super.processWindowEvent(e);
        // Unlike the return button, this path never calls set__returnValue, so the logic object
        // keeps whatever value it held before.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
          
          dispose();
        }
    }

    void btnVolver_actionPerformed(ActionEvent e)
    {
      // The return button reports true and disposes the dialog without hiding it first.
      fLogica.set__returnValue(true);
      dispose();      
    }  
  
  
    void b1Button_actionPerformed(ActionEvent e) {
      fLogica.set__returnValue(true);
      this.setVisible(false);
      parent.repaint();
      this.dispose();
    }

    /**
     * Counterpart of b1Button_actionPerformed that reports false before hiding the dialog,
     * repainting the parent and disposing.
     */
    void b2Button_actionPerformed(ActionEvent e) {
      fLogica.set__returnValue(false);
      this.setVisible(false);
      parent.repaint();
      this.dispose();
    }  
}



//*********************************************************************************
//                     F I N   C L A S E   J D I A L O G
//*********************************************************************************
