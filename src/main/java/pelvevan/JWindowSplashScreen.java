/*
 * Shows a splash window whose label cycles through four loading texts. The constructor builds the
 * layout and starts a Swing timer that calls actionPerformed every 333 ms to show the next text.
 */
package pelvevan;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.Timer;

public class JWindowSplashScreen extends JWindow implements ActionListener {
  private XYLayout xYLayout1 = new XYLayout();
  private JLabel image = new JLabel();
  private JLabel jLabel1 = new JLabel();
  public Timer timer;

  private String[] cargando = {"Cargando PELVEVAN", "Cargando PELVEVAN.", "Cargando PELVEVAN..", "Cargando PELVEVAN..."};
  private int contador = 0;

  public JWindowSplashScreen() {
    try {
      jbInit();
      // The timer calls back on the Swing event thread, and it stops only through the public timer
      // field or when finalize runs.
      timer = new Timer(333, this);
      timer.start();
      
      System.out.println("Instancia de "+getClass());
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
	  Constantes.LabelImage(image, "src/imgs/splash_bg.png"); // imagen de fondo del splash screen
	  image.setOpaque(false);
    
	  xYLayout1.setWidth(488);
    xYLayout1.setHeight(209);
    this.getContentPane().setBackground(new Color(245,245,245));
    this.getContentPane().setLayout(xYLayout1);
    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 11));
    jLabel1.setText("");
    // The label is added before the background image, so Swing paints it on top of the image.
    this.getContentPane().add(jLabel1, new XYConstraints(200, 168, -1, -1));
    this.getContentPane().add(image, new XYConstraints(0, 0, 488, 209));
  }

  public void actionPerformed(ActionEvent e) {
    // Resets the counter before indexing, so the four texts repeat in order and the index never
    // leaves the array.
    if (contador == cargando.length) {
      contador = 0;
    }
    jLabel1.setText(cargando[contador]);
    contador++;
  }

  /**
   * The JVM calls this at garbage collection, if at all, so it gives no fixed moment for the timer
   * to stop.
   */
  public void finalize() {
    timer.stop();
  }
}
