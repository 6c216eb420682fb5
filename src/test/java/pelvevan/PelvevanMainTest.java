/*
 * Starts the program the way a first run does and checks what start-up leaves behind. Console
 * output is teed into a buffer, and a global AWT listener, registered before start, counts the
 * images in the splash window when it opens. After the frame shows, the test checks its title
 * label, its menu bar and the seeded user files. It then waits for the console's
 * end-of-initialization line and checks the image counts, the frame icon and that the console
 * shows no exception, error or "no existe" text.
 */
package pelvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuBar;

import org.junit.Test;

public class PelvevanMainTest {

    @Test
    public void startOpensTheRegisterFrameWithItsMenuAndSeedsTheUserFolders() throws Exception {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Autoflush is on, and Tee still echoes to the real stream, so output stays visible while
        // it is recorded.
        System.setOut(new PrintStream(new Tee(System.out, console), true));
        System.setErr(new PrintStream(new Tee(System.err, console), true));
        // A one-element array lets the lambda store the count. If the splash never opens, -1
        // remains and the assertion at the end fails.
        int[] splashImages = {-1};
        // The listener must be registered before start, or the splash window's WINDOW_OPENED event
        // would be missed.
        Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JWindowSplashScreen) {
                splashImages[0] = images((Container) e.getSource());
            }
        }, AWTEvent.WINDOW_EVENT_MASK);

        JFrameRegistroAlbaranes frame = ScratchProgram.start();

        assertNotNull(ScratchProgram.find(frame, JLabel.class, "Registrar Albaranes de Entrega"));
        assertNotNull(ScratchProgram.find(frame, JMenuBar.class, null));
        assertTrue(new File("clientes/xml/tFAClientes.xml").isFile());
        assertTrue(new File("albaranes/xml/tFAIndexNE.xml").isFile());
        assertTrue(new File("imgs/splash_bg2.png").isFile());
        // The checks below run only after initialization has printed its end line, because images
        // and files may still be loading until then.
        ScratchProgram.await(() -> console.toString().contains("FIN inicializacion"));
        assertEquals("splash background", 1, splashImages[0]);
        // menu stripe, title bar, background, and the find, signature and help buttons
        assertEquals(6, images(frame.getContentPane()));
        assertTrue(new ImageIcon(frame.getIconImage()).getIconWidth() > 0);
        // (?s) lets the dot match line breaks, so a match anywhere in multi-line output fails. The
        // captured output itself is the failure message.
        assertFalse(console.toString(), console.toString().matches("(?s).*(Exception|Error|no existe).*"));
    }

    /** How many labels and buttons under root show a loaded image. */
    private static int images(Container root) {
        // Counts recursively through nested containers. An ImageIcon whose image failed to load
        // reports width -1, so it is not counted.
        int count = 0;
        for (Component c : root.getComponents()) {
            javax.swing.Icon icon = c instanceof JLabel ? ((JLabel) c).getIcon()
                    : c instanceof AbstractButton ? ((AbstractButton) c).getIcon() : null;
            if (icon != null && icon.getIconWidth() > 0) {
                count++;
            }
            if (c instanceof Container) {
                count += images((Container) c);
            }
        }
        return count;
    }

    /** Writes to the console and keeps a copy. */
    private static final class Tee extends OutputStream {
        private final OutputStream a;
        private final OutputStream b;

        /**
         * Writes go to a first, then to b.
         */
        Tee(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public synchronized void write(int c) throws java.io.IOException {
            // Synchronized, so writes from different threads reach both streams whole and in the
            // same order.
            a.write(c);
            b.write(c);
        }

        @Override
        public synchronized void write(byte[] buf, int off, int len) throws java.io.IOException {
            a.write(buf, off, len);
            b.write(buf, off, len);
        }
    }
}
