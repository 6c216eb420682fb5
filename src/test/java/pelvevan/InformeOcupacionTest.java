/*
 * Checks the start-up warning and the occupancy report when the note index is near its limit. The
 * index is written into a freshly reset scratch folder before the program starts, so the program
 * reads it during start-up. The one-time setup then answers the start-up warning with its first
 * button, keeps the warning's text, and waits for main to return. The frame and the warning text
 * are static and set once, so both tests run against the same program instance. The second test
 * opens the report in three ways and closes it after each.
 */
package pelvevan;

import static org.junit.Assert.assertEquals;
import static pelvevan.ScratchProgram.await;
import static pelvevan.ScratchProgram.edt;
import static pelvevan.ScratchProgram.find;
import static pelvevan.ScratchProgram.showing;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/** Occupancy with 910 stored notes (91 %): the warning at start and the occupancy report. */
public class InformeOcupacionTest {

    /**
     * Register frame shared by both tests; it is set once in the setup and never relaunched.
     */
    private static JFrameRegistroAlbaranes r;
    /**
     * Text of the start-up message dialog that was answered during the setup.
     */
    private static String warning;

    @BeforeClass
    public static void startWith910Notes() throws Exception {
        ScratchProgram.fresh();
        // The declared ISO-8859-1 encoding matches the charset the file is written with below.
        StringBuilder index = new StringBuilder("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<tFAIndexNE>");
        // The loop bound is inclusive, so it writes 911 headers with ids 0000000 through 0000910,
        // zero-padded to seven digits by %07d. The tests expect the report to show 910 of them.
        for (int i = 0; i <= 910; i++) {
            index.append(String.format("<CabeceraNE idNE=\"%07d\"/>", i));
        }
        Path file = Path.of("albaranes/xml/tFAIndexNE.xml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, index + "</tFAIndexNE>\n", StandardCharsets.ISO_8859_1);
        r = ScratchProgram.launch(JFrameRegistroAlbaranes.class);
        // The warning is modal and shows inside main, so it must be answered before started()
        // waits for main to return. In the other order, that wait would time out.
        warning = ScratchProgram.answer(true);
        ScratchProgram.started();
    }

    @Test
    public void aboveNinetyPercentTheStartWarnsThatTheNotesNearTheMaximum() throws Exception {
        assertEquals(ManejoIdiomas.getTextos(0, 175), warning);
        // With 910 stored notes and 1000 allowed, the bar reads "91 % " followed by text 185.
        assertEquals("91 % " + ManejoIdiomas.getTextos(0, 185), find(r, JProgressBar.class, null).getString());
    }

    @Test
    public void informeOcupacionFromBothMenusAndFromTheBarShowsTheStoredCount() throws Exception {
        String item = ">  " + ManejoIdiomas.getTextos(0, 181);
        JMenu ayuda = find(r, JMenu.class, "  |   " + ManejoIdiomas.getTextos(0, 2));
        JProgressBar bar = find(r, JProgressBar.class, null);
        // find also searches menu popups, so the first lookup returns the first matching item in
        // menu-bar order. The second lookup is limited to the help menu. The bar is the third way
        // in.
        Component[] ways = {find(r, JMenuItem.class, item), find(ayuda.getPopupMenu(), JMenuItem.class, item), bar};
        for (Component way : ways) {
            // invokeLater rather than edt, because a modal report would block a waiting call on
            // the Swing thread.
            SwingUtilities.invokeLater(() -> {
                if (way instanceof JMenuItem) {
                    ((JMenuItem) way).doClick();
                } else {
                    // A synthetic single left click at (2, 2) inside the bar.
                    way.dispatchEvent(new MouseEvent(way, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false,
                            MouseEvent.BUTTON1));
                }
            });
            JDialogProgressBar report = showing(JDialogProgressBar.class);
            assertEquals("910|1000|91 %", report.lblNumeroRegistrados.getText() + "|"
                    + report.lblNumeroPermitidos.getText() + "|" + report.lblValorPorcentaje.getText());
            // The loop waits until the dialog is gone, so the next pass's showing() cannot return
            // this same report.
            edt(report.btnVolver::doClick);
            await(() -> !report.isShowing());
        }
    }
}
