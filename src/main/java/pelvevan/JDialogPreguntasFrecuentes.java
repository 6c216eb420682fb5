/*
 * Builds a modal dialog with a clickable index of five entries above a scrolling text area, and a
 * button that closes it. The constructor runs jbInit, which sizes the dialog from LogicaPELVEVAN
 * settings and calls Display_Data_Content to build every panel, with texts from ManejoIdiomas and
 * styling from Constantes helpers. A click or drag on an index entry calls situaScroll with a
 * fixed pixel offset, which moves the viewport of jScrollPane1. Two transparent panels over the
 * text area open web pages in the desktop browser and share the enlaceAbierto flag, so one
 * press-and-drag opens a page once. The button reports a return value to fLogica; closing the
 * window only disposes it.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * A modal JDialog whose components are built once in Display_Data_Content; jScrollPane1 is the one
 * viewport that situaScroll moves.
 */
public class JDialogPreguntasFrecuentes extends JDialog  {
	
	JLabel lblMsgTituloVentanaIndice = new JLabel();
	JLabel lblMsgTituloVentana = new JLabel();
		
	JLabel lblPreguntaFrecuente1 = new JLabel();
	JLabel lblPreguntaFrecuente2 = new JLabel();
	JLabel lblPreguntaFrecuente3 = new JLabel();
	/**
	 * Entries 4 and 5 of both the headings and the index use JTextAreas, not JLabels, so their
	 * text can wrap; the 5 by 180 size is only a starting size, because the XYConstraints in
	 * Display_Data_Content set the real bounds.
	 */
	JTextArea txtAreaPregunta4 = new JTextArea("", 5, 180);
	JTextArea txtAreaPregunta5 = new JTextArea("", 5, 180);
	
	JTextPane txtPaneRespuesta1 = new JTextPane();
	JTextArea txtAreaRespuesta2 = new JTextArea("", 5, 180);
	JTextArea txtAreaRespuesta3 = new JTextArea("", 5, 180);
	JTextArea txtAreaRespuesta4 = new JTextArea("", 5, 180);
	JTextArea txtAreaRespuesta5 = new JTextArea("", 5, 180);
	
	JLabel lblIndicePreguntaFrec1 = new JLabel();
	JLabel lblIndicePreguntaFrec2 = new JLabel();
	JLabel lblIndicePreguntaFrec3 = new JLabel();
	JTextArea txtIndicePreguntaFrec4 = new JTextArea("", 5, 180);
	JTextArea txtIndicePreguntaFrec5 = new JTextArea("", 5, 180);

	JButton btnVolver = new JButton();	
	JLabel fondo = new JLabel();

	Frame parent;
    /**
     * jScrollPane1 is passed to every Constantes text helper below, and situaScroll repositions
     * its viewport.
     */
    JScrollPane jScrollPane1 = new JScrollPane();
    JScrollPane scrb = new JScrollPane();
    
    /**
     * Supplies every size, colour and image used here, and receives the result when the close
     * button is used.
     */
    LogicaPELVEVAN fLogica;
    // Set once a link has been opened by the current press, so a drag opens it only once.
    boolean enlaceAbierto = false;
    
    JPanel contentPane = new JPanel();
    JPanel menuPanel = new JPanel();
    JPanel mainPanel = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    XYLayout xYLayout2 = new XYLayout();
    XYLayout xYLayout4 = new XYLayout();
    
    
    /**
     * Builds the whole dialog but does not show it; the caller must make it visible, and because
     * it is modal that call blocks until the dialog is disposed.
     */
    public JDialogPreguntasFrecuentes(LogicaPELVEVAN pres, String titulo) {
        // A new, unshown Frame is the owner, so the dialog is not tied to any existing application
        // window.
        super(new Frame(), titulo, true);
        fLogica = pres;
        
        try {
            jbInit();
            // pack() runs after jbInit because it needs the finished component tree. It resizes
            // the window to the preferred sizes, replacing the size set in jbInit.
            pack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        contentPane.setLayout(xYLayout4);
        
        setResizable(false);
        // Not resizable, because every child is placed at absolute XYLayout coordinates that
        // assume this width and height.
        this.setSize(new Dimension(fLogica.get__dialog_width(), fLogica.get__dialog_height()));
        
        this.getContentPane().add(contentPane, BorderLayout.CENTER);
        
        Constantes.LabelImage(fondo, fLogica.get__img_app_background());
        // The background image label is made transparent so the panel colours behind it are not
        // covered by an opaque fill.
        fondo.setOpaque(false);
            


         // Replaces the panel created in the field initializer with the fully built one.
         mainPanel = Display_Data_Content();

         // The height of 550 matches the preferred height Display_Data_Content gives its own
         // panel.
         contentPane.add(mainPanel,  new XYConstraints(0, 0, fLogica.get__dialog_width(), 550));
    }

    
    /**
     * Creates and wires every child of the dialog and returns the root panel. Each call makes new
     * panels and listeners but reuses the same field components, so it is meant to run once.
     */
    public JPanel Display_Data_Content() throws Exception {

        JPanel pan = new JPanel();
        XYLayout xYLayout1 = new XYLayout();
        pan.setLayout(xYLayout1);
        pan.setBackground(fLogica.get__color_barbutton_selectionBackground() );
        pan.setPreferredSize(new Dimension(fLogica.get__dialog_width(), 550));

        JLabel logo1 = new JLabel();
        Constantes.LabelImage(logo1, fLogica.get__imgTitleBar());
        JLabel logo2 = new JLabel();
        Constantes.LabelImage(logo2, fLogica.get__imgTitleBar());
        
        lblMsgTituloVentana = new JLabel();
        Constantes.LabelTitle(lblMsgTituloVentana, ManejoIdiomas.getTextos(0, 186));
        lblMsgTituloVentanaIndice = new JLabel();
        Constantes.LabelTitle(lblMsgTituloVentanaIndice, ManejoIdiomas.getTextos(0, 183));
        
        JPanel panelform = new JPanel();
        XYLayout xYLayout2 = new XYLayout();
        panelform.setLayout(xYLayout2);
        panelform.setBackground(fLogica.get__color_form_background());
        // The preferred height of 690 is not used for placement; the XYConstraints at the end give
        // panelform a height of 250.
        panelform.setPreferredSize(new Dimension(620, 690));
        panelform.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, fLogica.get__color_form_border()));

        JPanel panelIndice = new JPanel();
        XYLayout xYLayout3 = new XYLayout();
        panelIndice.setLayout(xYLayout3);
        panelIndice.setBackground(fLogica.get__color_form_background());
        panelIndice.setPreferredSize(new Dimension(620, 550));
        panelIndice.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, fLogica.get__color_form_border()));
          
      	// The leading space offsets each heading slightly from the panel's left border.
      	Constantes.LabelInfo(lblPreguntaFrecuente1, " " + ManejoIdiomas.getTextos(2, 9)); 
      	Constantes.LabelInfo(lblPreguntaFrecuente2, " " + ManejoIdiomas.getTextos(2, 11));     
      	Constantes.LabelInfo(lblPreguntaFrecuente3, " " + ManejoIdiomas.getTextos(2, 13));        
        
      	String contenidoMensaje = ManejoIdiomas.getTextos(2, 15);
        Constantes.TextArea(txtAreaPregunta4, " " + contenidoMensaje, jScrollPane1, true, false);
        txtAreaPregunta4.setLineWrap(true);
        txtAreaPregunta4.setWrapStyleWord(true);
      	contenidoMensaje = ManejoIdiomas.getTextos(2, 17);
      	Constantes.TextArea(txtAreaPregunta5, " " + contenidoMensaje, jScrollPane1, true, false);
      	txtAreaPregunta5.setLineWrap(true);
        txtAreaPregunta5.setWrapStyleWord(true);
 	      
      	// The index reuses the same ManejoIdiomas arguments as the headings, so each index line
      	// shows the same text as the heading it jumps to.
      	Constantes.LabelInfo(lblIndicePreguntaFrec1, " " + ManejoIdiomas.getTextos(2, 9)); 
      	Constantes.LabelInfo(lblIndicePreguntaFrec2, " " + ManejoIdiomas.getTextos(2, 11));     
      	Constantes.LabelInfo(lblIndicePreguntaFrec3, " " + ManejoIdiomas.getTextos(2, 13));
      	
      	contenidoMensaje = ManejoIdiomas.getTextos(2, 15);
      	// Unlike the heading calls, the index calls pass Color.blue so the entries look like
      	// links.
      	Constantes.TextArea(txtIndicePreguntaFrec4, " " + contenidoMensaje, jScrollPane1, true, false, Color.blue);
        txtIndicePreguntaFrec4.setLineWrap(true);
        txtIndicePreguntaFrec4.setWrapStyleWord(true);
      	contenidoMensaje = ManejoIdiomas.getTextos(2, 17);
      	Constantes.TextArea(txtIndicePreguntaFrec5, " " + contenidoMensaje, jScrollPane1, true, false, Color.blue);
        txtIndicePreguntaFrec5.setLineWrap(true);
        txtIndicePreguntaFrec5.setWrapStyleWord(true);

      	contenidoMensaje = ManejoIdiomas.getTextos(2, 10);
      	Constantes.TextPane(txtPaneRespuesta1, contenidoMensaje, jScrollPane1, true, true, Color.WHITE, false);
      	// The pane is switched to HTML after the Constantes helper has run.
      	txtPaneRespuesta1.setContentType("text/html");
        
        lblPreguntaFrecuente1.setBackground(fLogica.get__color_form_background());
        lblPreguntaFrecuente1.setForeground(new Color(0,0,0));
        lblPreguntaFrecuente1.setHorizontalAlignment(SwingConstants.LEFT);
	    lblPreguntaFrecuente1.setFont(new Font("Dialog", Font.BOLD, 12));
    
        lblPreguntaFrecuente2.setBackground(fLogica.get__color_form_background());
        lblPreguntaFrecuente2.setForeground(new Color(0,0,0));
        lblPreguntaFrecuente2.setHorizontalAlignment(SwingConstants.LEFT);
	    lblPreguntaFrecuente2.setFont(new Font("Dialog", Font.BOLD, 12));
    	        
        lblPreguntaFrecuente3.setBackground(fLogica.get__color_form_background());
        lblPreguntaFrecuente3.setForeground(new Color(0,0,0));
        lblPreguntaFrecuente3.setHorizontalAlignment(SwingConstants.LEFT);
	    lblPreguntaFrecuente3.setFont(new Font("Dialog", Font.BOLD, 12));
        
        txtAreaPregunta4.setBackground(fLogica.get__color_form_background());
        txtAreaPregunta4.setForeground(new Color(0,0,0));
        txtAreaPregunta4.setFont(new Font("Dialog", Font.BOLD, 12));
                        
        txtAreaPregunta5.setBackground(fLogica.get__color_form_background());
        txtAreaPregunta5.setForeground(new Color(0,0,0));
        txtAreaPregunta5.setFont(new Font("Dialog", Font.BOLD, 12));
        

    	txtAreaRespuesta2.setBackground(fLogica.get__color_form_background());
    	txtAreaRespuesta2.setForeground(new Color(0,0,0));
    	txtAreaRespuesta2.setFont(new Font("Dialog", Font.PLAIN, 11));
    	
    	txtAreaRespuesta3.setBackground(fLogica.get__color_form_background());
    	txtAreaRespuesta3.setForeground(new Color(0,0,0));
    	txtAreaRespuesta3.setFont(new Font("Dialog", Font.PLAIN, 11));
    	
    	txtAreaRespuesta4.setBackground(fLogica.get__color_form_background());
    	txtAreaRespuesta4.setForeground(new Color(0,0,0));
    	txtAreaRespuesta4.setFont(new Font("Dialog", Font.PLAIN, 11));
    	
    	txtAreaRespuesta5.setBackground(fLogica.get__color_form_background());
    	txtAreaRespuesta5.setForeground(new Color(0,0,0));
    	txtAreaRespuesta5.setFont(new Font("Dialog", Font.PLAIN, 12));
                        
        lblIndicePreguntaFrec1.setBackground(fLogica.get__color_form_background());
        lblIndicePreguntaFrec1.setForeground(Color.blue );
        lblIndicePreguntaFrec1.setHorizontalAlignment(SwingConstants.LEFT);
	    lblIndicePreguntaFrec1.setFont(new Font("Dialog", Font.BOLD, 12));
	    lblIndicePreguntaFrec1.setCursor(new Cursor(Cursor.HAND_CURSOR));
	    // A click on entry 1 scrolls the text area back to offset 0; the other MouseListener
	    // methods are required by the interface and do nothing.
	    lblIndicePreguntaFrec1.addMouseListener(
	    		new java.awt.event.MouseListener() {
	    			public void mouseReleased(MouseEvent e) {
	    			
	    			}
	    			public void mousePressed(MouseEvent e) {
	    				
	    			}
	    			public void mouseExited(MouseEvent e) {
	    				
	    			}
	    			public void mouseEntered(MouseEvent e) {
	    				
	    			}
	    			public void mouseClicked(MouseEvent e) {
	    				situaScroll(0);
	    			}
	    		});
	    // A click is only reported when the mouse stays still between press and release. This drag
	    // handler makes a press that slides still jump, and repeated drag events just set the same
	    // position again.
	    lblIndicePreguntaFrec1.addMouseMotionListener(
	    		new java.awt.event.MouseMotionListener() {
	    			public void mouseDragged(MouseEvent e) {
	    				situaScroll(0);
	    			}
	    			public void mouseMoved(MouseEvent e) {
	    				
	    			}
	    });
    	        
        lblIndicePreguntaFrec2.setBackground(fLogica.get__color_form_background());
        lblIndicePreguntaFrec2.setForeground(Color.blue );
        lblIndicePreguntaFrec2.setHorizontalAlignment(SwingConstants.LEFT);
	    lblIndicePreguntaFrec2.setFont(new Font("Dialog", Font.BOLD, 12));
	    lblIndicePreguntaFrec2.setCursor(new Cursor(Cursor.HAND_CURSOR));
	    lblIndicePreguntaFrec2.addMouseListener(
	    		new java.awt.event.MouseListener() {
	    			public void mouseReleased(MouseEvent e) {
	    			
	    			}
	    			public void mousePressed(MouseEvent e) {
	    				
	    			}
	    			public void mouseExited(MouseEvent e) {
	    				
	    			}
	    			public void mouseEntered(MouseEvent e) {
	    				
	    			}
	    			public void mouseClicked(MouseEvent e) {
	    				// Entry 2 jumps to 160 pixels down, between entry 1's 0 and entry 3's 340.
	    				situaScroll(160);
	    			}
	    		});
	    lblIndicePreguntaFrec2.addMouseMotionListener(
	    		new java.awt.event.MouseMotionListener() {
	    			public void mouseDragged(MouseEvent e) {
	    				situaScroll(160);
	    			}
	    			public void mouseMoved(MouseEvent e) {
	    				
	    			}
	    });
        
        lblIndicePreguntaFrec3.setBackground(fLogica.get__color_form_background());
        lblIndicePreguntaFrec3.setForeground(Color.blue );
        lblIndicePreguntaFrec3.setHorizontalAlignment(SwingConstants.LEFT);
	    lblIndicePreguntaFrec3.setFont(new Font("Dialog", Font.BOLD, 12));
	    lblIndicePreguntaFrec3.setCursor(new Cursor(Cursor.HAND_CURSOR));
	    lblIndicePreguntaFrec3.addMouseListener(
	    		new java.awt.event.MouseListener() {
	    			public void mouseReleased(MouseEvent e) {
	    			
	    			}
	    			public void mousePressed(MouseEvent e) {
	    				
	    			}
	    			public void mouseExited(MouseEvent e) {
	    				
	    			}
	    			public void mouseEntered(MouseEvent e) {
	    				
	    			}
	    			public void mouseClicked(MouseEvent e) {
	    				situaScroll(340);
	    			}
	    		});
	    lblIndicePreguntaFrec3.addMouseMotionListener(
	    		new java.awt.event.MouseMotionListener() {
	    			public void mouseDragged(MouseEvent e) {
	    				situaScroll(340);
	    			}
	    			public void mouseMoved(MouseEvent e) {
	    				
	    			}
	    });
	    
        txtIndicePreguntaFrec4.setBackground(fLogica.get__color_form_background());
        txtIndicePreguntaFrec4.setFont(new Font("Dialog", Font.BOLD, 12));
        txtIndicePreguntaFrec4.setForeground(Color.blue);
        // This entry sets no cursor of its own. Entering and leaving switch the whole dialog's
        // cursor through changeCursor, which any child without its own cursor inherits.
        txtIndicePreguntaFrec4.addMouseListener(
	    		new java.awt.event.MouseListener() {
	    			public void mouseReleased(MouseEvent e) {
	    			
	    			}
	    			public void mousePressed(MouseEvent e) {
	    				
	    			}
	    			public void mouseExited(MouseEvent e) {
	    				changeCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	    			}
	    			public void mouseEntered(MouseEvent e) {
	    				changeCursor(new Cursor(Cursor.HAND_CURSOR));
	    			}
	    			public void mouseClicked(MouseEvent e) {
	    				// Entry 4 jumps to 440 and entry 5 to 600. Both values depend on how far the
	    				// view can actually scroll.
	    				situaScroll(440);
	    			}
	    		});
	    txtIndicePreguntaFrec4.addMouseMotionListener(
	    		new java.awt.event.MouseMotionListener() {
	    			public void mouseDragged(MouseEvent e) {
	    				situaScroll(440);
	    			}
	    			public void mouseMoved(MouseEvent e) {
	    				
	    			}
	    });
    	        
        txtIndicePreguntaFrec5.setBackground(fLogica.get__color_form_background());
        txtIndicePreguntaFrec5.setForeground(Color.blue);
        txtIndicePreguntaFrec5.setAlignmentX(2.0F);
        txtIndicePreguntaFrec5.setFont(new Font("Dialog", Font.BOLD, 12));
        // Entry 5 sets its own hand cursor and also switches the dialog's cursor on enter and
        // exit.
        txtIndicePreguntaFrec5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        txtIndicePreguntaFrec5.addMouseListener(
	    		new java.awt.event.MouseListener() {
	    			public void mouseReleased(MouseEvent e) {
	    			
	    			}
	    			public void mousePressed(MouseEvent e) {
	    				
	    			}
	    			public void mouseExited(MouseEvent e) {
	    				changeCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	    			}
	    			public void mouseEntered(MouseEvent e) {
	    				changeCursor(new Cursor(Cursor.HAND_CURSOR));
	    			}
	    			public void mouseClicked(MouseEvent e) {
	    				situaScroll(600);
	    			}
	    		});
        txtIndicePreguntaFrec5.addMouseMotionListener(
	    		new java.awt.event.MouseMotionListener() {
	    			public void mouseDragged(MouseEvent e) {
	    				situaScroll(600);
	    			}
	    			public void mouseMoved(MouseEvent e) {
	    				
	    			}
	    });
                        
        
    	// The three labels are 20 pixels high at y 0, 22 and 44. The two text areas are 30 pixels
    	// high at y 70 and 110, with an x of 15 instead of 17.
    	panelIndice.add(lblIndicePreguntaFrec1, new XYConstraints(17, 00, 580, 20));
    	panelIndice.add(lblIndicePreguntaFrec2, new XYConstraints(17, 22, 580, 20));
    	panelIndice.add(lblIndicePreguntaFrec3, new XYConstraints(17, 44, 580, 20));
    	panelIndice.add(txtIndicePreguntaFrec4, new XYConstraints(15, 70, 580, 30));
    	panelIndice.add(txtIndicePreguntaFrec5, new XYConstraints(15, 110, 580, 30));
    	
    	
      	// A transparent, empty panel laid over the text area as a clickable hot spot for a web
      	// link.
      	JPanel hipervinculoCorreoA = new JPanel();
      	hipervinculoCorreoA.setOpaque(false);
      	hipervinculoCorreoA.setCursor(new Cursor(Cursor.HAND_CURSOR));
      	hipervinculoCorreoA.setPreferredSize(new Dimension(100, 20));
      	hipervinculoCorreoA.addMouseListener(new java.awt.event.MouseListener() {
      		public void mouseReleased(MouseEvent e) {
      			
      		}
      		// Each new press clears the flag, so one later drag or click can open the page again.
      		public void mousePressed(MouseEvent e) {
      			enlaceAbierto = false;
      		}
      		public void mouseExited(MouseEvent e) {
      		}
      		public void mouseEntered(MouseEvent e) {
      		}
      		// The click path checks the flag but does not set it. If a drag during this press
      		// already opened the page, a click that follows does not open it a second time.
      		public void mouseClicked(MouseEvent e) {
      			if (enlaceAbierto) return;
      			try {
      				// Desktop.getDesktop().browse hands the address to the system browser. An
      				// IOException or a malformed URI is only printed, so nothing is shown to the
      				// user.
      				Desktop.getDesktop().browse(new URI("http://www.mellania.es"));
      			} 
      			catch (IOException ex) {
      				ex.printStackTrace();
      			} 
      			catch (URISyntaxException ex) {
      				ex.printStackTrace();
      			}
      		}
      	});
      			
      	hipervinculoCorreoA.addMouseMotionListener(new java.awt.event.MouseMotionListener() {
      		public void mouseMoved(MouseEvent e) {
			
      		}
      		public void mouseDragged(MouseEvent e) {
      			// Many drag events arrive during one press. Setting the flag before opening the
      			// page makes only the first of them open it.
      			if (enlaceAbierto) return;
      			enlaceAbierto = true;
      			try {
      				Desktop.getDesktop().browse(new URI("http://www.mellania.es"));
      		    } 
      			catch (IOException ex) {
      				ex.printStackTrace();
      		    } 
      			catch (URISyntaxException ex) {
      				ex.printStackTrace();
      		    }
      		}
      	});
      			
      	// A second hot spot with the same press, click and drag logic. It shares the enlaceAbierto
      	// flag with the first one.
      	JPanel hipervinculoCorreoB = new JPanel();
      	hipervinculoCorreoB.setOpaque(false);
      	hipervinculoCorreoB.setCursor(new Cursor(Cursor.HAND_CURSOR));
      	hipervinculoCorreoB.setPreferredSize(new Dimension(100, 20));
      	hipervinculoCorreoB.addMouseListener(new java.awt.event.MouseListener() {
			public void mouseReleased(MouseEvent e) {
      			
      		}
      		public void mousePressed(MouseEvent e) {
      			enlaceAbierto = false;
      		}
      		public void mouseExited(MouseEvent e) {
      		}
      		public void mouseEntered(MouseEvent e) {
      		}
      		public void mouseClicked(MouseEvent e) {
      			if (enlaceAbierto) return;
      			try {
      				Desktop.getDesktop().browse(new URI("https://online.mellania.es/AEntrega/preimpresos.asp"));
      			} 
      			catch (IOException ex) {
      				ex.printStackTrace();
      			} 
      			catch (URISyntaxException ex) {
      				ex.printStackTrace();
      			}
      		}
      	});
		
      	hipervinculoCorreoB.addMouseMotionListener(new java.awt.event.MouseMotionListener() {
      		public void mouseMoved(MouseEvent e) {
			
      		}
      		public void mouseDragged(MouseEvent e) {
      			if (enlaceAbierto) return;
      			enlaceAbierto = true;
      			try {
      				Desktop.getDesktop().browse(new URI("https://online.mellania.es/AEntrega/preimpresos.asp"));
      			} 
      			catch (IOException ex) {
      				ex.printStackTrace();
      			} 
      			catch (URISyntaxException ex) {
      				ex.printStackTrace();
      		    }
      		}
      	});

      	// The hot spots are positioned in panelform coordinates, not inside the scrolled text, so
      	// they stay in place when the text area scrolls. They are added before jScrollPane1, so
      	// they are above it in z-order and receive the mouse first.
      	panelform.add(hipervinculoCorreoA, new XYConstraints(308, 85, 100, 12));
      	panelform.add(hipervinculoCorreoB, new XYConstraints(248, 155, 250, 12));

    	// An x of -1 and a width of 620 make the scroll pane fill panelform exactly, overlapping
    	// its one-pixel left border.
    	panelform.add(jScrollPane1, new XYConstraints(-1, 00, 620, 250));
    	
    	Constantes.Button(btnVolver, ManejoIdiomas.getTextos(1, 2));
    	btnVolver.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            btnVolver_actionPerformed(e);
          }
        });

        // In Swing, components added earlier are painted above later ones. Placement here: the
        // index panel at y 50 to 200, the second title at 230, the text form at 250 to 500, and
        // the button at 515, inside the 550-high panel.
        pan.add(panelIndice,  new XYConstraints(10, 50, 620, 150));
        pan.add(lblMsgTituloVentanaIndice,  new XYConstraints(22, 25, 300, 19));
        pan.add(lblMsgTituloVentana,  new XYConstraints(22, 230, 300, 19));
        pan.add(logo2,  new XYConstraints(10, 211, -1, -1));
        pan.add(panelform,  new XYConstraints(10, 250, 620, 250));
        pan.add(logo1,  new XYConstraints(10, 5, -1, -1));
        pan.add(btnVolver,  new XYConstraints(270, 515, 106, 22));
        // The background label is added last, so it is painted beneath everything else. It starts
        // at y -50 so its top part sits above the panel's visible area.
        pan.add(fondo,  new XYConstraints(0, -50, -1, -1));
        
        // Sets a starting position while building; processWindowEvent repeats it once the window
        // actually opens.
        situaScroll(0);
        
        return pan;
    }
    
    /**
     * The superclass runs first so any registered window listeners still get the event before the
     * dialog is disposed.
     */
    protected void processWindowEvent(WindowEvent e) {
        super.processWindowEvent(e);
        // Opening the window scrolls the answers back to the top; later window events such as
        // activation or focus changes keep a jump chosen from the index.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // Closing with the window control disposes the dialog without calling
            // set__returnValue, unlike btnVolver, so fLogica's return value is left as it was.
            dispose();
        }
        else if (e.getID() == WindowEvent.WINDOW_OPENED) {
          situaScroll(0);
        }
    }


    /**
     * The only close path that sets fLogica's return value to true before releasing the dialog.
     */
    void btnVolver_actionPerformed(ActionEvent e)
    {
      fLogica.set__returnValue(true);
      this.dispose();
    }
    
    
    /**
     * Scrolls the answers view to a fixed vertical pixel offset and always resets horizontal
     * scrolling to 0. The offsets passed by the index entries (0, 160, 340, 440, 600) are tied to
     * the current layout of the answer text and must be updated if that text or its fonts change.
     */
    public void situaScroll(int posicion){
        // For example, situaScroll(340) builds Point(0, 340). The viewport is first set to (0, 0)
        // and then to (0, 340), so the text area shows the part that starts 340 pixels down.
        Point p = new Point(0,posicion);
        jScrollPane1.getViewport().setViewPosition(new Point(0,0));
        jScrollPane1.getViewport().setViewPosition(p);
    }
    
      
    /**
     * Sets the cursor on the dialog itself, not on the component that triggered the call, so the
     * change shows anywhere in the dialog where a child has no cursor of its own.
     */
    public void changeCursor(Cursor cursor){
		setCursor(cursor);
    }
}
