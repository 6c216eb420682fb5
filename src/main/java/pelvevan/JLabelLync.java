package pelvevan;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.URI;

import javax.swing.JLabel;

/**
 * A label drawn as a link that asks the desktop to open its target on a click: a web address, or,
 * when built with local = true, a file of the program folder (a leading "/" also refers to the
 * program folder), handed on in its ASCII form so that a name with accents reaches the desktop
 * whatever the JVM's charset. An empty target does nothing.
 */
public class JLabelLync extends JLabel {

    private String url = "";
    private boolean local;

    public JLabelLync(String text, String url) {
        this(text, url, false);
    }

    public JLabelLync(String text, String url, boolean local) {
        super(text);
        this.url = url;
        this.local = local;
        setForeground(Color.BLUE);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                abrir();
            }
        });
    }

    void setURL(String url) {
        this.url = url;
    }

    void abrir() {
        if (url == null || url.length() == 0) {
            return;
        }
        try {
            URI destino = local ? new URI(new File(url.startsWith("/") ? url.substring(1) : url).toURI().toASCIIString())
                    : new URI(url);
            Desktop.getDesktop().browse(destino);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
