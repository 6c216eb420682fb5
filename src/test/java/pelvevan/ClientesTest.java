/*
 * Drives the client jobs through the running program's Swing frames and dialogs, using a client
 * XML file that most tests rewrite with seed before they act. Each test types into or clicks the
 * frames reached from the shared LogicaPELVEVAN. It then checks the stored file through stored,
 * record and ids, or checks the fields the action filled. A click that shows a message or a file
 * chooser is queued with later, so the test thread stays free to wait for that window and answer
 * it. Field reads and form changes go through edt. One program instance serves every test, so each
 * test sets the file and form state it depends on.
 */
package pelvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelvevan.ScratchProgram.answer;
import static pelvevan.ScratchProgram.await;
import static pelvevan.ScratchProgram.chooser;
import static pelvevan.ScratchProgram.edt;
import static pelvevan.ScratchProgram.showing;
import static pelvevan.ScratchProgram.shown;
import static pelvevan.ScratchProgram.texts;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/** The client jobs, driven through the program's own frames and dialogs. */
public class ClientesTest {

    /**
     * Relative path resolved against the working directory. The tests show the running program
     * reading and writing this same file, since what they click is found here afterwards.
     */
    private static final Path FILE = Path.of("clientes/xml/tFAClientes.xml");
    /** id, contract, name, client number, NIF, signature, province, machine: not in name order. */
    private static final String[][] CLIENTS = {
        {"001", "22222222", "ZETA SL", "20000000", "B2222", "z.jpg", "Alicante", "M2"},
        {"002", "11111111", "BETA SL", "30000000", "B3333", "b.jpg", "Burgos", "M3"},
        {"003", "11111111", "ALFA SA", "10000000", "A1111", "a.jpg", "Badajoz", "M1"},
        {"004", "15555555", "MEDIO SL", "40000000", "M4444", "m.jpg", "Madrid", "M4"}};
    /**
     * Body of client 003 exactly as seed writes it. The guardar test compares against it with M1
     * changed to M9.
     */
    private static final String ALFA = "<CONTR>11111111</CONTR><CLI>ALFA SA</CLI><NCLI>10000000</NCLI>"
            + "<CIF>A1111</CIF><FIRMA>a.jpg</FIRMA><PROV>Badajoz</PROV><NM>M1</NM>";

    /**
     * Set once and shared by every test. The other frames (cFrame, ccFrame, cdFrame, coFrame,
     * eFrame) are reached through l.
     */
    private static JFrameRegistroAlbaranes r;
    private static LogicaPELVEVAN l;

    /**
     * Runs once for the whole class, so the frames keep their state from one test to the next.
     */
    @BeforeClass
    public static void startProgram() throws Exception {
        r = ScratchProgram.start();
        l = r.fLogica;
        ScratchProgram.settle();
    }

    /**
     * With seed(4) the highest stored id is 004, so the new client must land under 005.
     */
    @Test
    public void registrarStoresTheClientUnderTheNextIdAndRefusesMissingKeyFields() throws Exception {
        seed(4);
        JFrameRegistroClientes c = l.cFrame;
        String before = stored();
        // The click opens a message, so it is queued rather than run on the EDT here. That keeps
        // this thread free for answer to read and close the message.
        later(c.nuevoButton::doClick);
        assertEquals(ManejoIdiomas.getTextos(0, 56) + ManejoIdiomas.getTextos(0, 57)
                + ManejoIdiomas.getTextos(0, 58), answer(true));
        // Missing key fields store nothing: the file is byte for byte what it was before the
        // click.
        assertEquals(before, stored());

        fillNew(c);
        edt(() -> {
            c.cifTxtFld.setText("N5555");
            c.maquinaTxtFld.setText("M5");
        });
        later(c.nuevoButton::doClick);
        assertTrue(answer(true).contains("NUEVO SL"));
        // No FIRMA element appears because the signature field was never filled. The element order
        // CONTR, CLI, NCLI, CIF, PROV, NM is what the program writes.
        assertEquals("<CONTR>33333333</CONTR><CLI>NUEVO SL</CLI><NCLI>50000000</NCLI><CIF>N5555</CIF>"
                + "<PROV>Madrid</PROV><NM>M5</NM>", record("005"));
    }

    /**
     * Covers two starting files: one with no Cliente element at all, and one whose only Cliente
     * has no idCabecera. In both cases the new client is stored under 000, and the earlier content
     * must survive.
     */
    @Test
    public void registrarAddsTheClientToAFileWithNoClientOrWithOneStoredWithoutId() throws Exception {
        JFrameRegistroClientes c = l.cFrame;
        for (String stored : new String[] {"", "<Cliente><CLI>SIN ID</CLI></Cliente>"}) {
            Files.writeString(FILE, "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><tFAClientes>" + stored
                    + "</tFAClientes>", StandardCharsets.ISO_8859_1);
            fillNew(c);
            later(c.nuevoButton::doClick);
            assertTrue(answer(true).contains("NUEVO SL"));
            // record("000") finds the new client, not seed's placeholder, because the pattern
            // needs the opening tag to end right after the id quote; none of these files has that
            // placeholder anyway.
            assertEquals("<CONTR>33333333</CONTR><CLI>NUEVO SL</CLI><NCLI>50000000</NCLI><PROV>Madrid</PROV>", record("000"));
            assertTrue(stored().contains(stored));
        }
    }

    /**
     * Each of the three pen buttons (client register form, client detail, note form) opens a file
     * chooser. Approving a file must put its path into the matching text field.
     */
    @Test
    public void penButtonsPutTheChosenImageInTheFormAndCancelarClearsTheClientForm() throws Exception {
        // Absolute, so getPath is the full path the chooser hands back and the field comparison
        // can match it.
        File image = new File("firma.jpg").getAbsoluteFile();
        JFrameRegistroClientes c = l.cFrame;
        JButton[] pens = {c.firmaButton, l.cdFrame.firmaButton, r.firmaButton};
        JTextField[] fields = {c.firmaTxtFld, l.cdFrame.firmaTxtFld, r.firmaTxtFld};
        for (int i = 0; i < pens.length; i++) {
            later(pens[i]::doClick);
            // The chooser appears only after the queued click has run on the EDT, so it has to be
            // awaited.
            await(() -> chooser() != null);
            JFileChooser chooser = chooser();
            edt(() -> {
                chooser.setSelectedFile(image);
                chooser.approveSelection();
            });
            JTextField field = fields[i];
            await(() -> field.getText().equals(image.getPath()));
        }

        edt(() -> {
            c.clienteTxtFld.setText("X");
            c.provinciasComboBox.setSelectedItem("Madrid");
            c.cancelButton.doClick();
        });
        // After cancelar, the signature and name are empty and the province combo is back at index
        // 0.
        assertEquals("||0", texts(c.firmaTxtFld, c.clienteTxtFld, c.provinciasComboBox.getSelectedIndex()));
    }

    /**
     * Each search sets one field on a freshly reopened list. The seeded ids put BETA (002) before
     * ALFA (003), so the expected [ALFA SA, BETA SL] shows the rows come back in name order.
     */
    @Test
    public void buscarFiltersByEachFieldWarnsWhenNothingMatchesAndCancelarClears() throws Exception {
        seed(4);
        JFrameConsultaClientes cc = l.ccFrame;
        assertEquals("[ALFA SA, BETA SL]", search(() -> cc.contratoTxtFld.setText("11111111")).toString());
        assertEquals("[MEDIO SL]", search(() -> cc.nrClienteTxtFld.setText("40000000")).toString());
        assertEquals("[ZETA SL]", search(() -> cc.clienteTxtFld.setText("ZETA SL")).toString());
        assertEquals("[BETA SL]", search(() -> cc.cifTxtFld.setText("B3333")).toString());
        assertEquals("[ALFA SA]", search(() -> cc.maquinaTxtFld.setText("M1")).toString());
        assertEquals("[MEDIO SL]", search(() -> cc.provinciasComboBox.setSelectedItem("Madrid")).toString());

        edt(() -> cc.cifTxtFld.setText("NADIE"));
        later(cc.buscarButton::doClick);
        // A filter that matches no client shows message text 121.
        assertEquals(ManejoIdiomas.getTextos(0, 121), answer(true));

        edt(cc.cancelButton::doClick);
        // Cancelar empties the CIF, resets the province and leaves the table with no rows.
        assertEquals("|0|0", texts(cc.cifTxtFld, cc.provinciasComboBox.getSelectedIndex(), cc.table.getRowCount()));
    }

    /**
     * The detail frame must carry the header id of the row clicked (ALFA is 003) and all seven
     * stored fields of that client.
     */
    @Test
    public void magnifierOpensTheDetailWithThatClientsOwnData() throws Exception {
        seed(4);
        open("ALFA SA");
        JFrameDetalleClientes d = l.cdFrame;
        assertEquals("003", d.cabeceraID);
        assertEquals("11111111|10000000|ALFA SA|A1111|a.jpg|Badajoz|M1", texts(d.contratoTxtFld,
                d.nrClienteTxtFld, d.clienteTxtFld, d.cifTxtFld, d.firmaTxtFld, d.provinciasComboBox, d.maquinaTxtFld));
    }

    /**
     * Saving with the name unchanged rewrites 003 in place. Saving with a new name adds a copy
     * under the next id, 005, and leaves 001 as it was.
     */
    @Test
    public void guardarOverwritesTheSameNameAndStoresARenameAsANewClient() throws Exception {
        seed(4);
        JFrameDetalleClientes d = l.cdFrame;
        open("ALFA SA");
        edt(() -> d.maquinaTxtFld.setText("M9"));
        later(d.guardarButton::doClick);
        answer(true);
        assertEquals(ALFA.replace("M1", "M9"), record("003"));
        assertTrue(record("001").contains("<CLI>ZETA SL</CLI>"));

        open("ZETA SL");
        edt(() -> d.clienteTxtFld.setText("ZETA DOS"));
        later(d.guardarButton::doClick);
        assertTrue(answer(true).contains("ZETA DOS"));
        assertEquals("<CONTR>22222222</CONTR><CLI>ZETA DOS</CLI><NCLI>20000000</NCLI><CIF>B2222</CIF>"
                + "<FIRMA>z.jpg</FIRMA><PROV>Alicante</PROV><NM>M2</NM>", record("005"));
        assertTrue(record("001").contains("<CLI>ZETA SL</CLI>"));
    }

    /**
     * Deleting from the detail removes only the opened client, ALFA 003. Ticking ZETA and BETA in
     * the list then removes exactly those two, leaving 004.
     */
    @Test
    public void eliminarRemovesExactlyTheOpenedOrTheTickedClients() throws Exception {
        seed(4);
        open("ALFA SA");
        later(l.cdFrame.eliminarButton::doClick);
        answer(true);
        assertEquals("[001, 002, 004]", ids().toString());

        JFrameConsultaClientes cc = l.ccFrame;
        // An empty form lists every client. The names come back in table order, so indexOf gives
        // the table row to tick.
        List<String> rows = search(() -> { });
        edt(() -> {
            cc.table.setValueAt(Boolean.TRUE, rows.indexOf("ZETA SL"), 0);
            cc.table.setValueAt(Boolean.TRUE, rows.indexOf("BETA SL"), 0);
        });
        later(cc.eliminarButton::doClick);
        answer(true);
        assertEquals("[004]", ids().toString());
    }

    /**
     * Cancel in the detail goes back to the visible list. Crear albarán shows the note form with
     * the client's seven fields copied in.
     */
    @Test
    public void registrarAlbaranOpensTheNoteFormWithTheClientAndVolverGoesBack() throws Exception {
        seed(4);
        open("ALFA SA");
        edt(l.cdFrame.cancelButton::doClick);
        assertTrue(l.ccFrame.isVisible());
        assertFalse(l.cdFrame.isVisible());

        open("ALFA SA");
        edt(l.cdFrame.crearAlbarButton::doClick);
        assertTrue(r.isVisible());
        assertEquals("11111111|10000000|ALFA SA|A1111|a.jpg|Badajoz|M1", noteClient());
    }

    /**
     * Each search form has its own pick dialog, and each copies a different subset of the client's
     * fields. With one stored client, no dialog is needed; with none, a message is shown.
     */
    @Test
    public void pickingAClientFillsTheNoteFormAndTheSearchAndExportFiltersFromThatClient() throws Exception {
        seed(4);
        later(r.buscarButton::doClick);
        pick(JDialogInsertarCliente.class, "ALFA SA");
        assertEquals("11111111|10000000|ALFA SA|A1111|a.jpg|Badajoz|M1", noteClient());

        JFrameConsultaAlbaranes co = l.coFrame;
        later(co.buscarClienteButton::doClick);
        pick(JDialogConsultarCliente.class, "ALFA SA");
        assertEquals("11111111|10000000|a.jpg|Badajoz",
                texts(co.contratoTxtFld, co.nrClienteTxtFld, co.firmaTxtFld, co.provinciasComboBox));

        JFrameExportarAlbaranes ex = l.eFrame;
        later(ex.buscarClienteButton::doClick);
        pick(JDialogExportarBusquedaCliente.class, "ALFA SA");
        assertEquals("10000000|Badajoz", texts(ex.nrClienteTxtFld, ex.provinciasComboBox));
        later(ex.buscarClienteButton::doClick);
        // The export pick dialog is opened again to check that an event outside the rows changes
        // nothing.
        JTable rows = ScratchProgram.find(showing(JDialogExportarBusquedaCliente.class), JTable.class, null);
        // A two-click drag event whose y is 5 pixels below the last row, so it hits no row.
        edt(() -> rows.dispatchEvent(new MouseEvent(rows, MouseEvent.MOUSE_DRAGGED, 0, 0, 2, rows.getHeight() + 5, 2, false)));
        assertEquals("10000000|Badajoz", texts(ex.nrClienteTxtFld, ex.provinciasComboBox)); // below the rows: kept
        // This real pick closes the dialog left open by the drag.
        pick(JDialogExportarBusquedaCliente.class, "ALFA SA");

        seed(1);
        later(r.buscarButton::doClick);
        // With a single stored client no dialog is awaited: the note form fills with ZETA SL
        // straight away.
        await(() -> r.clienteTxtFld.getText().equals("ZETA SL"));
        assertEquals("22222222|20000000|ZETA SL|B2222|z.jpg|Alicante|M2", noteClient());

        seed(0);
        later(r.buscarButton::doClick);
        // No stored client: message 124 instead of a dialog.
        assertEquals(ManejoIdiomas.getTextos(0, 124), answer(true));
    }

    /**
     * The dialogs are built with the logic object alone and handed the ids to list. Picking BETA
     * in each then fills the note form, the search form and the export form.
     */
    @Test
    public void pickDialogsBuiltWithoutAnOwnerListEveryGivenClientAndFillTheirForm() throws Exception {
        seed(2);
        List<JDialog> dialogs = new ArrayList<>();
        edt(() -> {
            JDialogInsertarCliente i = new JDialogInsertarCliente(l);
            JDialogConsultarCliente c = new JDialogConsultarCliente(l);
            String[] ids = {"001", "002"}; // no "000" entry to skip
            i.fillTableClientes(ids);
            c.fillTableClientes(ids);
            dialogs.add(i);
            dialogs.add(c);
            dialogs.add(new JDialogExportarBusquedaCliente(l));
        });
        // Both tables list exactly the two ids they were given.
        assertEquals("2|2", texts(((JDialogInsertarCliente) dialogs.get(0)).table.getRowCount(),
                ((JDialogConsultarCliente) dialogs.get(1)).table.getRowCount()));
        for (JDialog d : dialogs) {
            edt(() -> d.setVisible(true));
            // pick waits until the dialog of this type is gone before the next one is shown.
            pick(d.getClass(), "BETA SL");
        }
        assertEquals("11111111|30000000|BETA SL|B3333|b.jpg|Burgos|M3", noteClient());
        assertEquals("11111111|30000000", texts(l.coFrame.contratoTxtFld, l.coFrame.nrClienteTxtFld));
        assertEquals("30000000|Burgos", texts(l.eFrame.nrClienteTxtFld, l.eFrame.provinciasComboBox));
    }

    // ---- helpers ----

    /** Types the new client NUEVO SL's key fields into the register form, in Madrid. */
    private static void fillNew(JFrameRegistroClientes c) throws Exception {
        // Only contract, client number, name and province are set. CIF, signature and machine keep
        // whatever the form already holds.
        edt(() -> {
            c.contratoTxtFld.setText("33333333");
            c.nrClienteTxtFld.setText("50000000");
            c.clienteTxtFld.setText("NUEVO SL");
            c.provinciasComboBox.setSelectedItem("Madrid");
        });
    }

    /** Stores the first n clients of CLIENTS as the program's client file. */
    private static void seed(int n) throws IOException {
        // The self-closed Cliente with id 000 always comes first. ids skips it and record cannot
        // match it, so ids 001 to n are the real clients.
        StringBuilder xml = new StringBuilder(
                "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><tFAClientes><Cliente idCabecera=\"000\"/>");
        for (int i = 0; i < n; i++) {
            String[] c = CLIENTS[i];
            // The cast passes the row itself as the argument array, filling the eight %s in the
            // column order of CLIENTS.
            xml.append(String.format("<Cliente idCabecera=\"%s\"><CONTR>%s</CONTR><CLI>%s</CLI><NCLI>%s</NCLI>"
                    + "<CIF>%s</CIF><FIRMA>%s</FIRMA><PROV>%s</PROV><NM>%s</NM></Cliente>", (Object[]) c));
        }
        // ISO-8859-1 matches the encoding named in the XML declaration.
        Files.writeString(FILE, xml + "</tFAClientes>", StandardCharsets.ISO_8859_1);
    }

    /**
     * Reads the whole client file. IOException is rethrown unchecked so this can be called from
     * methods and lambdas that declare nothing.
     */
    private static String stored() {
        try {
            return Files.readString(FILE, StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The stored fields of the client with that id, or null. */
    private static String record(String id) {
        // The non-greedy group stops at the first closing tag, so only that client's inner
        // elements are returned. If the id occurs more than once, the first occurrence wins.
        Matcher m = Pattern.compile("<Cliente idCabecera=\"" + id + "\">(.*?)</Cliente>").matcher(stored());
        return m.find() ? m.group(1) : null;
    }

    private static List<String> ids() {
        List<String> ids = new ArrayList<>();
        // Every idCabecera in file order, skipping the 000 placeholder. For seed(4) this gives
        // [001, 002, 003, 004].
        Matcher m = Pattern.compile("idCabecera=\"(\\d+)\"").matcher(stored());
        while (m.find()) {
            if (!m.group(1).equals("000")) {
                ids.add(m.group(1));
            }
        }
        return ids;
    }

    /** Goes to the client list by the menu, fills its form, runs BUSCAR and returns the names shown. */
    private static List<String> search(Runnable form) throws Exception {
        JFrameConsultaClientes cc = l.ccFrame;
        List<String> names = new ArrayList<>();
        edt(() -> {
            // Going to the register screen and back to the client list reopens the list before the
            // form is filled.
            l.registrarMI_actionPerformed(null);
            l.cClientesMI_actionPerformed(null);
            form.run();
            cc.buscarButton.doClick();
            for (int i = 0; i < cc.table.getRowCount(); i++) {
                // Column 3 holds the client name, the same column pick searches.
                names.add((String) cc.table.getValueAt(i, 3));
            }
        });
        return names;
    }

    /** Lists every client and clicks the magnifier of the one with that name. */
    private static void open(String name) throws Exception {
        // Row of that name in the full list, or -1 if it is not listed.
        int row = search(() -> { }).indexOf(name);
        // This is the handler the magnifier cell runs for a row; it must show the detail frame.
        edt(() -> l.ccFrame.table_actionPerformed(row));
        assertTrue(l.cdFrame.isVisible());
    }

    /** Double-clicks the client with that name in the showing client dialog of that type. */
    private static void pick(Class<? extends JDialog> type, String name) throws Exception {
        // The JTable inside the showing dialog of that type.
        JTable table = ScratchProgram.find(showing(type), JTable.class, null);
        edt(() -> {
            int row = 0;
            // Rows are scanned from the top, comparing the name in column 3.
            while (!name.equals(table.getValueAt(row, 3))) {
                row++;
            }
            // Targets a point 2 pixels inside column 0 of that row. The click count of 2 makes the
            // dispatched event a double-click.
            Rectangle cell = table.getCellRect(row, 0, true);
            table.dispatchEvent(
                    new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 2, false));
        });
        // Done once no dialog of that type is shown, meaning the pick has filled its form.
        await(() -> shown(type) == null);
    }

    private static String noteClient() {
        // The note form's seven client fields joined with |: contract, client number, name, CIF,
        // signature, province, machine.
        return texts(r.contratoTxtFld, r.nrClienteTxtFld, r.clienteTxtFld, r.cifTxtFld, r.firmaTxtFld,
                r.provinciasComboBox, r.maquinaTxtFld);
    }

    private static void later(Runnable action) {
        // Returns at once, which lets the caller wait for and answer any dialog the action opens.
        SwingUtilities.invokeLater(action);
    }
}
