/*
 * Builds and shows a modal Swing dialog with three label and value rows (registered total, allowed
 * maximum and an occupancy percentage), an explanatory text and a back button. The constructor
 * calls jbInit, which calls Display_Data_Content to assemble the panel, and then packs the dialog.
 * fLogica supplies every size, colour and image and receives the result. The back button sets
 * fLogica's return value to true and disposes the dialog, while closing the window only disposes
 * it.
 */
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * Modal dialog owned by a new Frame created just for it, so it does not sit on top of any existing
 * application window.
 */
public class JDialogProgressBar extends JDialog
{
   //--------------------------------------------------------------------------
   JLabel lblMsgTituloVentana = new JLabel();
   /**
    * Caption labels for the three rows; their texts come from ManejoIdiomas and their styling is
    * set in Display_Data_Content.
    */
   JLabel lblTotalAlbaranesRegistrados = new JLabel();
   JLabel lblTotalAlbaranesPermitidos = new JLabel();
   JLabel lblPorcentajeOcupacion = new JLabel();
   /**
    * Value labels for the three rows, filled once from Constantes when the panel is built and
    * never refreshed afterwards.
    */
   JLabel lblNumeroRegistrados = new JLabel();
   JLabel lblNumeroPermitidos = new JLabel();
   JLabel lblValorPorcentaje = new JLabel();
   JTextPane txtPaneMensajeExplicacion = new JTextPane();

   /**
    * Background image label, added to the panel last so it is painted behind the other components.
    */
   JLabel fondo = new JLabel();

   Frame parent;
   JScrollPane jScrollPane1 = new JScrollPane();
   JButton btnVolver = new JButton();
   /**
    * Source of dialog dimensions, colours and images, and the receiver of the dialog's return
    * value.
    */
   LogicaPELVEVAN fLogica;

   JPanel contentPane = new JPanel();
   JPanel menuPanel = new JPanel();
   JPanel mainPanel = new JPanel();
   XYLayout xYLayout1 = new XYLayout();
   XYLayout xYLayout2 = new XYLayout();
   XYLayout xYLayout4 = new XYLayout();

   //--------------------------------------------------------------------------
   public JDialogProgressBar(LogicaPELVEVAN pres, String titulo)
   {
      // The true flag makes the dialog modal, so a caller's setVisible(true) blocks until dispose
      // is called.
      super(new Frame(), titulo, true);
      // This must be assigned before jbInit, which reads sizes and colours from fLogica.
      fLogica = pres;
      try
      {
         jbInit();
         // pack runs after every component is added and replaces the size set in jbInit with one
         // computed from preferred sizes.
         pack();
      }
      catch(Exception ex)
      {
         // A failure during construction is only printed, so the caller still receives a dialog
         // that may be only partly built.
         ex.printStackTrace();
      }
   }
   //--------------------------------------------------------------------------
   private void jbInit() throws Exception
   {
      //Crear Pantalla
      contentPane.setLayout(xYLayout4);
      this.setResizable(false);
      this.setSize(new Dimension(fLogica.get__dialog_width(), fLogica.get__dialog_height()));
      getContentPane().add(contentPane, BorderLayout.CENTER);

      // The image must be set on fondo before Display_Data_Content adds fondo to the panel.
      Constantes.LabelImage(fondo, fLogica.get__img_app_background());
      fondo.setOpaque(false);
      mainPanel = Display_Data_Content();
      // The panel gets a height of 260 here, while its preferred height is 250.
      contentPane.add(mainPanel, new XYConstraints(0, 0, fLogica.get__dialog_width(), 260));
      // processWindowEvent also disposes on WINDOW_CLOSING, so both paths end in the same dispose.
      this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
   }
   //-------------------------------------------------------------------------
   public JPanel Display_Data_Content() throws Exception
   {
      // Each call returns a new panel, but it reuses the shared field labels. A second call would
      // move those labels into the new panel, because a Swing component has only one parent.
      JPanel pan = new JPanel();
      XYLayout xYLayout1 = new XYLayout();
      pan.setLayout(xYLayout1);
      pan.setBackground(fLogica.get__color_barbutton_selectionBackground());
      pan.setPreferredSize(new Dimension(fLogica.get__dialog_width(), 250));
     
      // TITULO
      JLabel logo1 = new JLabel();
      Constantes.LabelImage(logo1, fLogica.get__imgTitleBar());
      lblMsgTituloVentana = new JLabel();
      Constantes.LabelTitle(lblMsgTituloVentana, fLogica.get__app_title_progressBarForm());

      // Panel para el contenido del dialogo
      JPanel panelform = new JPanel();
      XYLayout xYLayout2 = new XYLayout();
      panelform.setLayout(xYLayout2);
      panelform.setBackground(fLogica.get__color_form_background());
      panelform.setPreferredSize(new Dimension(620, 167));
      panelform.setBorder(BorderFactory.createMatteBorder(0,1,1,1,fLogica.get__color_form_border()));

      //  Labels
      Constantes.LabelInfo(lblTotalAlbaranesRegistrados    , " "+ ManejoIdiomas.getTextos(0, 171) +":");
      Constantes.LabelInfo(lblTotalAlbaranesPermitidos, " "+ ManejoIdiomas.getTextos(0, 172) +":");
      Constantes.LabelInfo(lblPorcentajeOcupacion, " "+ ManejoIdiomas.getTextos(0, 173) +":");

      // Valores
      Constantes.LabelInfo(lblNumeroRegistrados, Integer.toString( Constantes.get__numAlbaranesTotal() ));  
      Constantes.LabelInfo(lblNumeroPermitidos,  Integer.toString( Constantes.get__numAlbaranesMaximo() ));   
      // The percentage is shown exactly as the getter returns it with " %" appended; a value of 75
      // displays as "75 %".
      Constantes.LabelInfo(lblValorPorcentaje,   Constantes.get__porcentajeOcupacionAlbaranes() +" %"   );  

      // Explicacion
      String contenidoMensaje= ManejoIdiomas.getTextos(0, 174) ;
      Constantes.TextPaneFont(txtPaneMensajeExplicacion    , contenidoMensaje, jScrollPane1, true, true , Color.WHITE, false, new Font("SansSerif", Font.PLAIN, 8)  );
      txtPaneMensajeExplicacion.setContentType("text/html");

      //--------------------------------------------------------------------
      //  Labels
      //--------------------------------------------------------------------
      // Completar Total Registrados
      lblTotalAlbaranesRegistrados.setBackground(fLogica.get__color_form_background());
      lblTotalAlbaranesRegistrados.setForeground(new Color(0, 0, 0));
      lblTotalAlbaranesRegistrados.setHorizontalAlignment(SwingConstants.LEFT);
      lblTotalAlbaranesRegistrados.setFont(new Font("Dialog", Font.BOLD, 12));
      // Completar Total Permitidos
      lblTotalAlbaranesPermitidos.setBackground (fLogica.get__color_form_background());
      lblTotalAlbaranesPermitidos.setForeground (new Color(0,0,0));
      lblTotalAlbaranesPermitidos.setHorizontalAlignment(SwingConstants.LEFT);
      lblTotalAlbaranesPermitidos.setFont(new Font("Dialog", Font.BOLD, 12));
      // Completar Porcentaje
      lblPorcentajeOcupacion.setBackground (fLogica.get__color_form_background());
      lblPorcentajeOcupacion.setForeground (new Color(0,0,0));
      lblPorcentajeOcupacion.setHorizontalAlignment(SwingConstants.LEFT);
      lblPorcentajeOcupacion.setFont(new Font("Dialog", Font.BOLD, 12));

      // The rows sit 21 pixels apart at y = -6, 15 and 36, so the first row starts slightly above
      // the top edge of panelform.
      panelform.add(lblTotalAlbaranesRegistrados,  new XYConstraints(17, -6, 190, 20 ));
      panelform.add(lblTotalAlbaranesPermitidos,   new XYConstraints(17,  15, 190, 20));
      panelform.add(lblPorcentajeOcupacion,        new XYConstraints(17,  36, 190, 20));

      //--------------------------------------------------------------------
      //  Valores
      //--------------------------------------------------------------------
      lblNumeroPermitidos.setBackground(fLogica.get__color_form_background());
      lblNumeroPermitidos.setForeground(new Color(0, 0, 0));
      lblNumeroPermitidos.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblNumeroRegistrados.setBackground(fLogica.get__color_form_background());
      lblNumeroRegistrados.setForeground(new Color(0, 0, 0));
      lblNumeroRegistrados.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblValorPorcentaje.setBackground(fLogica.get__color_form_background());
      lblValorPorcentaje.setForeground(new Color(0, 0, 0));
      lblValorPorcentaje.setFont(new Font("Dialog", Font.PLAIN, 11));
      // The values column starts at x = 220, just to the right of the captions, which run from x =
      // 17 to 207.
      panelform.add(lblNumeroRegistrados, new XYConstraints(220, -6, 80, 20));
      panelform.add(lblNumeroPermitidos, new XYConstraints(220, 15, 80, 20));

      panelform.add(lblValorPorcentaje, new XYConstraints(220, 36, 80, 20));

      //----------------------------------------------------------------------
      //  Explicacion
      //----------------------------------------------------------------------
      txtPaneMensajeExplicacion.setBackground(fLogica.get__color_form_background());
      txtPaneMensajeExplicacion.setForeground(new Color(0, 0, 0));
      // The scroll pane starts at y = 60, below the third row (36 + 20 = 56), and its 600 by 105
      // size fits inside the 620 by 167 panelform.
      panelform.add(jScrollPane1, new XYConstraints(17, 60, 600, 105));

      // Boton Volver
      Constantes.Button(btnVolver, ManejoIdiomas.getTextos(1, 2));
      // The anonymous listener forwards to btnVolver_actionPerformed, which holds the actual
      // behaviour.
      btnVolver.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            btnVolver_actionPerformed(e);
         }
      });

      //--------------------------------------------------------------------
      //  Organizar el panel
      //--------------------------------------------------------------------
      pan.add(lblMsgTituloVentana, new XYConstraints(22, 26, 300, 19));
      // In XYLayout, a width and height of -1 mean the component keeps its preferred size.
      pan.add(logo1, new XYConstraints(15, 5, -1, -1));
      // La Estructura
      pan.add(panelform, new XYConstraints(15, 60, -1, -1));
      // El boton
      pan.add(btnVolver, new XYConstraints(270, 233, 106, 22));
      // fondo
      pan.add(fondo, new XYConstraints(0, -50, -1, -1));

      return pan;
   }
   //-------------------------------------------------------------------------
   protected void processWindowEvent(WindowEvent e)
   {
      // The superclass runs first so registered window listeners still receive the event before
      // the dialog is disposed.
      super.processWindowEvent(e);
      if(e.getID() == WindowEvent.WINDOW_CLOSING)
      {
         // Closing the window leaves fLogica's return value unchanged, unlike the back button.
         dispose();
      }
   }
   //-------------------------------------------------------------------------
   void btnVolver_actionPerformed(ActionEvent e)
   {
      // Only this path reports true to fLogica, before dispose releases the dialog and unblocks
      // the modal caller.
      fLogica.set__returnValue(true);
      this.dispose();
   }
   //-------------------------------------------------------------------------

}
