/*
 * Builds a folder of 1000 stored notes with their index, starts the program on it, and checks the
 * behaviour at the cap. The program must open on the export screen with a message and with
 * Registrar, Importar and COPIAR disabled on every screen. Deleting one note through the query
 * screen must re-enable them, and registering a new note must fill the cap again. The helpers read
 * the count and occupancy from the occupancy report dialog and check the menus of the eight
 * screens held by the program's logic, which is shared through a static field.
 */
package pelvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static pelvevan.ScratchProgram.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;

import javax.swing.JFrame;

import org.junit.Test;

/** The 1000-note cap: the program reads the count at start, so it starts on a folder holding 1000 notes. */
public class AlbaranesCapTest {

    /**
     * Set once the program has started, so that the static helpers can reach every screen.
     */
    private static LogicaPELVEVAN l;

    @Test
    public void atTheCapItStartsOnExportWithRegistrarAndImportarOffUntilANoteIsDeleted() throws Exception {
        fresh();
        Files.createDirectories(Path.of("albaranes/xml"));
        LocalDateTime now = LocalDateTime.now();
        // The index opens with the blank entry 0000000 before the numbered ones.
        StringBuilder index = new StringBuilder(
                "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><tFAIndexNE><CabeceraNE idNE=\"0000000\"/>");
        // Each note gets a seven-digit code (i = 42 gives 0000042), an index entry dated today,
        // and its own file with one shipment row.
        for (int i = 1; i <= 1000; i++) {
            String id = String.format("%07d", i);
            index.append(String.format("<CabeceraNE idNE=\"%s\"><P>20152</P><IDPRODUCTO>20152</IDPRODUCTO><TF>2</TF>"
                    + "<CONTR>11111111</CONTR><DATE year=\"%d\" month=\"%02d\" day=\"%02d\" hour=\"10\" minute=\"00\"/>"
                    + "<REF>R%s</REF><CLI>Tope</CLI><NCLI>12345678</NCLI><PROV>Madrid</PROV></CabeceraNE>",
                    id, now.getYear(), now.getMonthValue(), now.getDayOfMonth(), id));
            Files.writeString(Path.of("albaranes/xml/NE" + id + ".xml"), "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"
                    + "<NE" + id + "><DetalleNE><idNE>" + id + "</idNE><DEST>1</DEST><PRECIO>0</PRECIO><NFC>777</NFC>"
                    + "<DET><TR>5;1;1;0;</TR></DET></DetalleNE></NE" + id + ">", StandardCharsets.ISO_8859_1);
        }
        // The index is written only after every note file exists, so the program never finds an
        // entry without its file.
        Files.writeString(Path.of("albaranes/xml/tFAIndexNE.xml"), index + "</tFAIndexNE>", StandardCharsets.ISO_8859_1);

        // The launch must come after the files are written, because the count is read at start.
        JFrameExportarAlbaranes e = launch(JFrameExportarAlbaranes.class);
        l = e.fLogica;
        settle();
        // The first message at start must be text 176 of language 0, with no register form
        // showing.
        assertEquals(ManejoIdiomas.getTextos(0, 176), answer(true));
        assertFalse(l.rFrame.isShowing());
        assertMenus(false);
        assertEquals("1000|100 %", ocupacion());

        JFrameConsultaAlbaranes co = l.coFrame;
        // Opens the query screen, searches for the last code, ticks its only row and deletes it.
        press(menuItem(e, 0, 4));
        edt(() -> co.codigoTxtFld.setText("0001000"));
        press(co.buscarButton);
        edt(() -> co.table.setValueAt(Boolean.TRUE, 0, 0));
        press(co.eliminarButton);
        // The first answer confirms the deletion, and the second message must be text 121.
        answer(true);
        assertEquals(ManejoIdiomas.getTextos(0, 121), answer(true));
        assertFalse(Files.exists(Path.of("albaranes/xml/NE0001000.xml")));
        assertMenus(true);
        assertEquals("999|100 %", ocupacion());

        // Registering from the query screen's Registrar item must reuse the freed code 0001000,
        // bringing the count back to 1000.
        press(menuItem(co, 0, 3));
        fill(l.rFrame, "22222222", "Nuevo", "Concertado", "NOTIFICACIONES PROCEDIMIENTO GENERAL",
                new String[][] {{"5", "20 g", "Local", "G0 (Sin clasificar)"}});
        edt(() -> l.rFrame.nrFCTxtFld.setText("777"));
        press(l.rFrame.regButton);
        await(() -> l.dFrame.isShowing());
        assertEquals("0001000", l.dFrame.codigoLbl.getText());
        assertMenus(false);
        assertEquals("1000|100 %", ocupacion());
    }

    /** Registrar and Importar in every screen's menu (but the screen's own item) and COPIAR on the detail. */
    private static void assertMenus(boolean enabled) {
        JFrame[] screens = {l.rFrame, l.dFrame, l.cFrame, l.coFrame, l.eFrame, l.iFrame, l.ccFrame, l.cdFrame};
        for (JFrame f : screens) {
            // A screen's own item stays off even when the rest are enabled, so Registrar on the
            // register screen and Importar on the import screen are expected off in both cases.
            assertEquals(f.getClass().getSimpleName(), enabled && f != l.rFrame, menuItem(f, 0, 3).isEnabled());
            assertEquals(f.getClass().getSimpleName(), enabled && f != l.iFrame, menuItem(f, 0, 6).isEnabled());
        }
        assertEquals(enabled, l.dFrame.creaOtroButton.isEnabled());
    }

    /** The registered count and occupancy shown by Gestión Albaranes > Informe Ocupación. */
    private static String ocupacion() throws Exception {
        // Opens the report through item (0, 181) of whichever screen is current.
        press(menuItem(l.jLast.actual, 0, 181));
        JDialogProgressBar d = showing(JDialogProgressBar.class);
        String shown = d.lblNumeroRegistrados.getText().trim() + "|" + d.lblValorPorcentaje.getText().trim();
        press(d.btnVolver);
        // Waits until the dialog is gone, so that the next step acts on the screen beneath it.
        await(() -> !d.isShowing());
        return shown;
    }
}
