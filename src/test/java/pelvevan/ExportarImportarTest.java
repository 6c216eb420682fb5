/*
 * Checks note export and import through the running program's screens, starting from three notes
 * registered once through the note form. Once those three are registered, their index dates are
 * fixed and every file in the notes folder is copied into memory. Before each test, that copy
 * replaces the folder and any dialog still showing is closed, so every test starts from the same
 * three notes. Tests search and tick on the export or search-list screen and write files in
 * detailed or summary, text or XML form. They load those files back on the import screen and
 * compare what is written or stored. Actions that open a file chooser or a message go through
 * press, then save picks the file and answer closes the message.
 */
package pelvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pelvevan.ScratchProgram.*;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The export and import jobs, on three notes registered through the form: 0000001 (normal product,
 * 10/05/2023), 0000002 (Publicorreo Plus, 20/02/2024, Ávila) and 0000003 (franqueo máquina, 30/11/2025).
 */
public class ExportarImportarTest {

    /**
     * Holds the index tFAIndexNE.xml and one NE<id>.xml per note, as stored reads them. Each test
     * starts with this folder wiped and refilled.
     */
    private static final Path XML = Path.of("albaranes/xml");
    /**
     * Absolute, so the chooser is handed a full path. It is created at startup, before any export
     * is aimed at it.
     */
    private static final File OUT = new File("albaranes/exportados").getAbsoluteFile();
    /**
     * The Plus note's reference, which must appear unchanged in the text export.
     */
    private static final String PLUS_REF = "ABCDEFGHIJKLMNOPQRSTUVWXYZ012345";
    /**
     * File name to bytes, copied after the three notes are registered and dated. Restored before
     * every test.
     */
    private static final Map<String, byte[]> REGISTERED = new LinkedHashMap<>();
    /** The header columns of note 0000001 in a detailed text export (TAB shown as |). */
    private static final String N1_TEXT =
            "0|D|REF/1|2023|05|10|10|15|0|Peña Málaga|11111111|12345678|Madrid||B11111111|Oficina Ñ|11|2||777||||0|4.1.0|12|";
    /**
     * Expected first ALBARAN of a detailed XML export. The summary XML must equal this with the
     * CLI, EC, NFC and DET elements removed, which the exportar test derives with replaceAll.
     */
    private static final String N1_XML = "<ALBARAN nr=\"0\"><REF>REF/1</REF>"
            + "<DATE year=\"2023\" month=\"05\" day=\"10\" hour=\"10\" minute=\"15\"/><PRECIO>0</PRECIO><CLI>Peña Málaga</CLI>"
            + "<CONTR>11111111</CONTR><NCLI>12345678</NCLI><PROV>Madrid</PROV><CIF>B11111111</CIF><EC>Oficina Ñ</EC>"
            + "<NEC>11</NEC><TF>2</TF><NFC>777</NFC><DEST>0</DEST><VERSION>4.1.0</VERSION><P>12</P>"
            + "<DET><TR>5;01;1;0;(1)</TR><TR>3;02;2;1;</TR></DET></ALBARAN>";

    /**
     * Shared by all tests; every screen is reached through l.
     */
    private static JFrameRegistroAlbaranes r;
    private static LogicaPELVEVAN l;

    /**
     * Runs once: start the program, register the three notes and fix their dates, then take the
     * snapshot.
     */
    @BeforeClass
    public static void arrancar() throws Exception {
        r = start();
        l = r.fLogica;
        settle();
        register("11111111", "12345678", "Peña Málaga", "Concertado", "NOTIFICACIONES PROCEDIMIENTO GENERAL", "Madrid",
                new String[][] {{"5", "20 g", "Local", "G0 (Sin clasificar)"},
                    {"3", "50 g", "Provincial", "G1 (Por provincia o zona)"}}, "REF/1", new boolean[] {true});
        register("22222222", "87654321", "Publi Ñ", "Pagado", "PUBLICORREO PLUS", "Ávila", new String[][] {
            {"Hasta 5000 envíos", "10", "20 g", "15", "Sin DATA", "G1 (Por provincia o zona)"},
            {"Hasta 5000 envíos", "20", "20 g", "15", "Sin DATA", "G2 (Por código postal)"}}, PLUS_REF, null);
        register("33333333", "12345678", "Zoë Ibáñez", "Máquina", "CARTAS CERTIFICADAS ACUERDOS ESPECIALES", "Madrid",
                new String[][] {{"7", "100 g", "Regional", "G2 (Por código postal)"}}, "MAQ-3", new boolean[] {false, true});
        // Registering stamps the notes with the current time, so each note's first DATE after its
        // idNE is rewritten to a fixed value.
        String index = read(XML.resolve("tFAIndexNE.xml"));
        String[][] dates = {{"2023", "05", "10", "10", "15"}, {"2024", "02", "20", "08", "05"}, {"2025", "11", "30", "18", "45"}};
        for (int n = 0; n < 3; n++) { // registered today: dated as in the class comment
            // The first group keeps everything up to "<DATE ", the attributes are replaced, and
            // the second group keeps either the self-closing or the open end. For n = 0, note
            // 0000001 gets year="2023" month="05" day="10" hour="10" minute="15". Because . does
            // not cross line breaks, the DATE has to sit on the same line as its idNE.
            index = index.replaceFirst("(idNE=\"000000" + (n + 1) + "\">.*?<DATE )[^>]*?(/?>)", String.format(
                    "$1year=\"%s\" month=\"%s\" day=\"%s\" hour=\"%s\" minute=\"%s\"$2", (Object[]) dates[n]));
        }
        Files.writeString(XML.resolve("tFAIndexNE.xml"), index, StandardCharsets.ISO_8859_1);
        // The copy includes the re-dated index, so every test sees these dates.
        for (File f : XML.toFile().listFiles()) {
            REGISTERED.put(f.getName(), Files.readAllBytes(f.toPath()));
        }
        OUT.mkdirs();
    }

    /** The three registered notes stored, and nothing else; no dialog left open by a failed test. */
    @Before
    public void restaurar() throws Exception {
        // Window.getWindows lists every window of this JVM. Disposing the showing dialogs on the
        // EDT keeps a message left by a failed test from blocking the next one.
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                edt(w::dispose);
            }
        }
        // Everything is deleted first, so notes added by imports and files removed by deletions
        // are both reset.
        for (File f : XML.toFile().listFiles()) {
            Files.delete(f.toPath());
        }
        for (Map.Entry<String, byte[]> f : REGISTERED.entrySet()) {
            Files.write(XML.resolve(f.getKey()), f.getValue());
        }
    }

    /**
     * Dates 11/05/2023 to 29/11/2025 leave out both 10/05/2023 and 30/11/2025, so only 0000002 is
     * listed. Madrid matches notes 1 and 3.
     */
    @Test
    public void buscarListsTheNotesByDatesProductClientNumberAndProvinceTicked() throws Exception {
        JFrameExportarAlbaranes ex = l.eFrame;
        assertEquals("[0000001, 0000002, 0000003]", search(() -> { }).toString());
        assertEquals("[0000001, 0000002, 0000003]", search(() -> dates(ex, "15/05/2022", "25/11/2026")).toString());
        assertEquals("[0000002]", search(() -> dates(ex, "11/05/2023", "29/11/2025")).toString());
        assertEquals("[0000003]",
                search(() -> ex.productoComboBox.setSelectedItem("CARTAS CERTIFICADAS ACUERDOS ESPECIALES")).toString());
        assertEquals("[0000002]", search(() -> ex.nrClienteTxtFld.setText("87654321")).toString());
        assertEquals("[0000001, 0000003]", search(() -> ex.provinciasComboBox.setSelectedItem("Madrid")).toString());
    }

    @Test
    public void exportarWritesTheTickedNotesInTheChosenFormatAndNeedsATick() throws Exception {
        JFrameExportarAlbaranes ex = l.eFrame;
        search(() -> { });
        // With no ids, tick clears every row, so exportar must show message 74.
        edt(() -> tick(ex.table));
        press(ex.exportarButton);
        assertEquals(ManejoIdiomas.getTextos(0, 74), answer(true));

        // Detailed text has one line per detail row, with the header columns repeated: two lines
        // for note 1, two for note 2 and one for note 3.
        String[] detailed = read(export("dt", true, true)).split("\n");
        assertEquals(5, detailed.length);
        // The row's own columns follow the header columns.
        assertEquals(tabs(N1_TEXT + "|5|01|1|0|1"), detailed[0]);
        assertEquals(tabs(N1_TEXT + "|3|02|2|1|"), detailed[1]);
        // The province is written as Avila, without its accent.
        assertEquals(tabs("1|D|" + PLUS_REF + "|2024|02|20|08|05|0|Publi Ñ|22222222|87654321|Avila||B22222222|Oficina Ñ"
                + "|11|1||||||0|4.1.0|60||1|20|1|15|0|2"), detailed[3]);
        // Summary text leaves the client, EC and NFC columns empty, as well as the row columns.
        String[] summary = read(export("rt", false, true)).split("\n");
        assertEquals(4, summary.length);
        assertEquals(tabs("0|R|REF/1|2023|05|10|10|15|0||11111111|12345678|Madrid||B11111111||11|2||||||0|4.1.0|12||||||"),
                summary[0]);
        assertEquals(N1_XML, albaran(read(export("dx", true, false)), 0));
        assertEquals(N1_XML.replaceAll("<(CLI|EC|NFC|DET)>.*?</\\1>", ""), albaran(read(export("rx", false, false)), 0));
    }

    @Test
    public void exportarYBorrarDeletesTheExportedNotesOnceConfirmed() throws Exception {
        JFrameExportarAlbaranes ex = l.eFrame;
        search(() -> { });
        edt(() -> tick(ex.table, "0000001"));
        press(ex.historicoButton);
        answer(false);
        press(ex.historicoButton);
        assertTrue(answer(true).contains("0000001"));
        save(new File(OUT, "h"), null);
        answer(true);
        assertEquals(2, read(new File(OUT, "h.txt")).split("\n").length);
        assertTrue(read(new File(OUT, "h.txt")).startsWith(tabs(N1_TEXT)));
        assertEquals("[0000002, 0000003]", search(() -> { }).toString());
        assertFalse(XML.resolve("NE0000001.xml").toFile().exists());
    }

    /**
     * A target folder that does not exist gives message 75 from the export screen's plain export,
     * from its export-and-delete, and from the search list's export. All three notes stay stored.
     */
    @Test
    public void exportingIntoAMissingFolderSaysSoAndDeletesNothing() throws Exception {
        File missing = new File(OUT, "no/existe");
        JFrameExportarAlbaranes ex = l.eFrame;
        search(() -> { });
        // Search leaves every row ticked, so this export has notes to write.
        press(ex.exportarButton);
        save(missing, null);
        assertEquals(ManejoIdiomas.getTextos(0, 75), answer(true));
        edt(() -> tick(ex.table, "0000001"));
        press(ex.historicoButton);
        answer(true);
        save(missing, null);
        assertEquals(ManejoIdiomas.getTextos(0, 75), answer(true));
        assertEquals("[0000001, 0000002, 0000003]", search(() -> { }).toString());

        consultar();
        edt(() -> tick(l.coFrame.table, "0000002"));
        press(l.coFrame.exportarButton);
        save(missing, "XML");
        assertEquals(ManejoIdiomas.getTextos(0, 75), answer(true));
    }

    @Test
    public void cancelarClearsTheExportScreen() throws Exception {
        JFrameExportarAlbaranes ex = l.eFrame;
        // Sets every filter and both format choices, so cancelar has something to reset in each
        // control.
        search(() -> {
            dates(ex, "01/01/2020", "01/01/2030");
            ex.productoComboBox.setSelectedItem("PUBLICORREO PLUS");
            ex.nrClienteTxtFld.setText("87654321");
            ex.provinciasComboBox.setSelectedItem("Ávila");
            ex.resumidoRadioButton.setSelected(true);
            ex.xmlRadioButton.setSelected(true);
        });
        edt(ex.cancelButton::doClick);
        // After cancelar the calendars are null, both combos are at index 0, the number is empty,
        // detailed text is selected again and the table is empty.
        assertEquals("null|null|0||0|true|true|0", String.join("|", String.valueOf(ex.calendarioFechaDesde.getDate()),
                String.valueOf(ex.calendarioFechaHasta.getDate()), "" + ex.productoComboBox.getSelectedIndex(),
                ex.nrClienteTxtFld.getText(), "" + ex.provinciasComboBox.getSelectedIndex(),
                "" + ex.detalladoRadioButton.isSelected(), "" + ex.textoRadioButton.isSelected(), "" + ex.table.getRowCount()));
    }

    @Test
    public void cancellingTheOpenDialogLeavesTheFileField() throws Exception {
        JFrameExportarAlbaranes ex = l.eFrame;
        edt(() -> ex.guardarTxtFld.setText("antes"));
        // Queued, because the open dialog blocks the thread that shows it.
        SwingUtilities.invokeLater(() -> ex.openAction.actionPerformed(null));
        JFileChooser[] fc = new JFileChooser[1];
        // A one-slot array lets the lambda keep the chooser it found.
        await(() -> (fc[0] = chooser()) != null);
        edt(() -> {
            fc[0].setSelectedFile(new File(OUT, "otro.txt"));
            fc[0].cancelSelection();
        });
        await(() -> chooser() == null);
        assertEquals("antes", ex.guardarTxtFld.getText());
    }

    @Test
    public void exportarOnTheSearchListWritesTheTickedNotesAsXmlOrText() throws Exception {
        JFrameConsultaAlbaranes co = l.coFrame;
        for (String type : new String[] {"XML", "Text"}) {
            consultar();
            edt(() -> tick(co.table, "0000002", "0000003"));
            press(co.exportarButton);
            save(new File(OUT, "c"), type);
            // The count 2 sits between texts 76 and 77, so the message must report exactly the two
            // ticked notes.
            assertEquals(ManejoIdiomas.getTextos(0, 76) + 2 + ManejoIdiomas.getTextos(0, 77), answer(true));
        }
        String xml = read(new File(OUT, "c.xml"));
        assertTrue(albaran(xml, 0).contains("<CLI>Publi Ñ</CLI>"));
        assertTrue(albaran(xml, 1).contains("<CLI>Zoë Ibáñez</CLI>"));
        // No third ALBARAN: the unticked note 0000001 was not written.
        assertEquals("", albaran(xml, 2));
        String[] text = read(new File(OUT, "c.txt")).split("\n");
        // Three lines: two for Plus note 0000002 and one for note 0000003, which comes last.
        assertEquals(3, text.length);
        assertTrue(text[2].startsWith(tabs("1|D|MAQ-3|2025|11|30|18|45|0|Zoë Ibáñez|")));
    }

    @Test
    public void examinarListsAnExportedXmlOrTextFileAndRefusesASummaryOrAnyOtherFile() throws Exception {
        // Rows as rows() joins the import table: tick, date and time, client number, client and
        // product.
        List<String> listed = List.of("true|10/05/2023 10:15|12345678|Peña Málaga|NOTIFICACIONES PROCEDIMIENTO GENERAL",
                "true|20/02/2024 08:05|87654321|Publi Ñ|PUBLICORREO PLUS",
                "true|30/11/2025 18:45|12345678|Zoë Ibáñez|CARTAS CERTIFICADAS ACUERDOS ESPECIALES");
        assertEquals(listed, load(export("lx", true, false)));
        assertEquals(listed, load(export("lt", true, true)));
        // Summary text is listed without the client. The regex empties the second-to-last field,
        // for example "true|…|12345678|Peña Málaga|NOTIF…" becomes "true|…|12345678||NOTIF…".
        assertEquals(listed.stream().map(row -> row.replaceFirst("[^|]*(\\|[^|]*)$", "$1")).collect(Collectors.toList()),
                load(export("ls", false, true)));
        String index = read(XML.resolve("tFAIndexNE.xml"));
        // The summary file is still loaded: importing it shows message 82 and leaves the index
        // untouched.
        press(l.iFrame.importarButton);
        assertEquals(ManejoIdiomas.getTextos(0, 82), answer(true));
        assertEquals(index, read(XML.resolve("tFAIndexNE.xml")));
        press(l.iFrame.examinarButton);
        // A PNG picked with EXAMINAR gives message 79 and empties the table.
        save(new File("src/imgs/splash_bg.png").getAbsoluteFile(), null);
        assertEquals(ManejoIdiomas.getTextos(0, 79), answer(true));
        assertEquals(0, l.iFrame.table.getRowCount());

        Files.writeString(new File(OUT, "otro.txt").toPath(), "no\tes\nun albarán\n", StandardCharsets.ISO_8859_1);
        // A text file that is not an export lists no rows; load returns before message 79 is
        // answered.
        assertEquals("[]", load(new File(OUT, "otro.txt")).toString());
        assertEquals(ManejoIdiomas.getTextos(0, 79), answer(true));
    }

    /**
     * Detailed XML is loaded with note 2's row unticked. Importing gives the two ticked notes the
     * next free ids in list order: note 1 becomes 0000004 and note 3 becomes 0000005.
     */
    @Test
    public void importarGivesTheTickedNotesTheNextIdsAndConsultarShowsThem() throws Exception {
        load(export("ix", true, false));
        JFrameImportarAlbaranes im = l.iFrame;
        edt(() -> im.table.setValueAt(false, 1, 0));
        press(im.importarButton);
        assertEquals(ManejoIdiomas.getTextos(0, 81) + 2 + ManejoIdiomas.getTextos(0, 89), answer(true));
        assertEquals(stored("0000001"), stored("0000004"));
        assertEquals(stored("0000003"), stored("0000005"));

        JFrameConsultaAlbaranes co = l.coFrame;
        consultar();
        List<String> ids = new ArrayList<>();
        for (String row : rows(co.table)) {
            // Column 1 of the search list holds the note id.
            ids.add(row.split("\\|")[1]);
        }
        assertEquals("[0000001, 0000002, 0000003, 0000004, 0000005]", ids.toString());
        // The detail of 0000004 must show the id, client and reference of note 1.
        edt(() -> co.mostrarDetalle(ids.indexOf("0000004")));
        assertEquals("0000004|Peña Málaga|REF/1", String.join("|", l.dFrame.codigoLbl.getText(),
                l.dFrame.clienteLbl.getText(), l.dFrame.referenciaLbl.getText()));
    }

    @Test
    public void importarRegistersNothingWhenATickedNoteCannotBeRead() throws Exception {
        File file = export("roto", true, false);
        // Makes DEST non-numeric in each note. The file still lists three rows, but importing
        // stores nothing: message 82 and an unchanged index.
        Files.writeString(file.toPath(), read(file).replaceFirst("<DEST>0</DEST>", "<DEST>N</DEST>"), StandardCharsets.ISO_8859_1);
        assertEquals(3, load(file).size());
        String index = read(XML.resolve("tFAIndexNE.xml"));
        press(l.iFrame.importarButton);
        assertEquals(ManejoIdiomas.getTextos(0, 82), answer(true));
        assertEquals(index, read(XML.resolve("tFAIndexNE.xml")));
    }

    @Test
    public void notesExportedAsTextOrXmlImportBackWithTheSameData() throws Exception {
        // Both files are detailed exports despite their names. Each import adds three notes, ids 4
        // to 6 and then 7 to 9, because the index keeps growing within this test.
        List<File> exported = List.of(export("rt", true, true), export("rx", true, false));
        int id = 4;
        for (File file : exported) {
            load(file);
            press(l.iFrame.importarButton);
            answer(true);
            for (int n = 1; n <= 3; n++, id++) {
                assertEquals(stored("000000" + n), stored("000000" + id));
            }
        }
    }

    @Test
    public void cancelarClearsTheImportScreenAndItsConvertedFiles() throws Exception {
        JFrameImportarAlbaranes im = l.iFrame;
        assertEquals(3, load(export("ct", true, true)).size());
        // Loading leaves converted files in impresion/xsl/temp, and cancelar must empty that
        // folder along with the path field and the table.
        assertTrue(new File("impresion/xsl/temp").list().length > 0);
        edt(im.cancelarButton::doClick);
        assertEquals("|0|0", im.importarDesdeTxtFld.getText() + "|" + im.table.getRowCount() + "|"
                + new File("impresion/xsl/temp").list().length);
    }

    // ---- helpers ----

    /**
     * Registers a note through the form, Nacional, with the given valores añadidos ticked in its first
     * row (null: none); the detail screen then shows it.
     */
    private static void register(String contrato, String nrCliente, String cliente, String franqueo, String producto,
            String provincia, String[][] rows, String referencia, boolean[] va) throws Exception {
        // Opens the note form through the menu and fills contract, client, franqueo, product and
        // rows.
        edt(() -> l.registrarMI_actionPerformed(null));
        fill(r, contrato, cliente, franqueo, producto, rows);
        choose(r.provinciasComboBox, provincia); // can blank the rows' ámbito
        edt(() -> {
            // The row values are written again after the province is chosen, because choosing it
            // can blank them.
            for (int row = 0; row < rows.length; row++) {
                for (int col = 0; col < rows[row].length; col++) {
                    r.table.setValueAt(rows[row][col], row, col);
                }
            }
            r.nrClienteTxtFld.setText(nrCliente);
            r.referenciaTxtFld.setText(referencia);
            // CIF is B plus the contract, for example B11111111, which the text export shows.
            r.cifTxtFld.setText("B" + contrato);
            r.ECTxtFld.setText("Oficina Ñ");
            r.nrECTxtFld.setText("11");
            r.nrFCTxtFld.setText("777");
            r.nrFMTxtFld.setText("12,50");
            r.maquinaTxtFld.setText("M1");
            if (va != null) {
                // The valores añadidos cell is column 4 of the first row only.
                r.table.setValueAt(new MultiObject(va), 0, 4);
            }
        });
        press(r.regButton);
        // The note is registered once its detail screen shows.
        await(() -> l.dFrame.isShowing());
    }

    /** Opens the export screen, fills its form and runs BUSCAR; returns the ids listed, checking they are ticked. */
    private static List<String> search(Runnable form) throws Exception {
        JFrameExportarAlbaranes ex = l.eFrame;
        edt(() -> {
            // Reopening the screen through the menu comes before the form is filled.
            l.exportarMI_actionPerformed(null);
            form.run();
        });
        press(ex.buscarButton);
        // Only some searches show a message, so it is answered only if one is showing.
        if (shown(JDialogMensaje.class) != null) {
            answer(true); // nothing found
        }
        List<String> ids = new ArrayList<>();
        edt(() -> {
            for (int i = 0; i < ex.table.getRowCount(); i++) {
                ids.add((String) ex.table.getValueAt(i, 1));
                // Every listed row has to come out ticked.
                assertEquals(Boolean.TRUE, ex.table.getValueAt(i, 0));
            }
        });
        return ids;
    }

    /** Opens the search list and runs BUSCAR with an empty form. */
    private static void consultar() throws Exception {
        edt(() -> l.consultarMI_actionPerformed(null));
        // press queues the click, so a message that BUSCAR opens does not block this thread.
        press(l.coFrame.buscarButton);
    }

    /** Exports every note from the export screen as chosen, saving as OUT/name; returns the file written. */
    private static File export(String name, boolean detail, boolean text) throws Exception {
        JFrameExportarAlbaranes ex = l.eFrame;
        // Chooses detailed or summary, and text or XML, on a fresh search that lists and ticks all
        // three notes.
        search(() -> {
            (detail ? ex.detalladoRadioButton : ex.resumidoRadioButton).setSelected(true);
            (text ? ex.textoRadioButton : ex.xmlRadioButton).setSelected(true);
        });
        press(ex.exportarButton);
        save(new File(OUT, name), null);
        // The count 3 between texts 76 and 77 confirms that all three notes were written.
        assertEquals(ManejoIdiomas.getTextos(0, 76) + 3 + ManejoIdiomas.getTextos(0, 77), answer(true));
        // The name is given without an extension, so the program's .txt or .xml is expected.
        return new File(OUT, name + (text ? ".txt" : ".xml"));
    }

    /** Picks the dates (dd/MM/yyyy) in the export screen's calendars. */
    private static void dates(JFrameExportarAlbaranes ex, String desde, String hasta) {
        try {
            // Parsed dates are midnight of the given day. A new format object is built for each
            // call.
            ex.calendarioFechaDesde.setDate(new SimpleDateFormat("dd/MM/yyyy").parse(desde));
            ex.calendarioFechaHasta.setDate(new SimpleDateFormat("dd/MM/yyyy").parse(hasta));
        } catch (ParseException e) {
            // Rethrown unchecked because this runs inside Runnables.
            throw new IllegalArgumentException(e);
        }
    }

    /** Ticks the rows of the notes with those ids (column 1) and unticks the others. */
    private static void tick(JTable table, String... ids) {
        for (int i = 0; i < table.getRowCount(); i++) {
            // Stores a Boolean per row: true only when the id in column 1 is one of those given.
            // With no ids, every row is unticked.
            table.setValueAt(List.of(ids).contains(table.getValueAt(i, 1)), i, 0);
        }
    }

    /** The ALBARAN element with that nr in an export XML, or "". */
    private static String albaran(String xml, int nr) {
        // Non-greedy, so only the first element with that nr is taken, tags included.
        Matcher m = Pattern.compile("<ALBARAN nr=\"" + nr + "\">.*?</ALBARAN>").matcher(xml);
        return m.find() ? m.group() : "";
    }

    private static String tabs(String line) {
        // Turns the readable | form back into the TAB-separated lines the text export writes.
        return line.replace('|', '\t');
    }

    /** Picks the file in the showing file chooser, with the filter of that description when not null. */
    private static void save(File file, String filter) throws Exception {
        JFileChooser[] fc = new JFileChooser[1];
        // The chooser is opened by an earlier queued action, so it is awaited here.
        await(() -> (fc[0] = chooser()) != null);
        edt(() -> {
            for (FileFilter f : fc[0].getChoosableFileFilters()) {
                // A null filter becomes the text "null", so normally no filter matches and the
                // chooser's current one stays. When several match, the last one wins.
                if (f.getDescription().startsWith(String.valueOf(filter))) {
                    fc[0].setFileFilter(f);
                }
            }
            fc[0].setSelectedFile(file);
            fc[0].approveSelection();
        });
    }


    /** Picks the file with EXAMINAR on the import screen; returns the rows listed: tick|date|nº cliente|cliente|producto. */
    private static List<String> load(File file) throws Exception {
        JFrameImportarAlbaranes im = l.iFrame;
        // Opens the import screen through the menu before EXAMINAR.
        edt(() -> l.importarMI_actionPerformed(null));
        press(im.examinarButton);
        save(file, null);
        // The field shows the file's path once it has been taken, including files that list no
        // rows.
        await(() -> im.importarDesdeTxtFld.getText().equals(file.getPath()));
        return rows(im.table);
    }

    private static List<String> rows(JTable table) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getRowCount(); i++) {
            List<String> cells = new ArrayList<>();
            for (int c = 0; c < table.getColumnCount(); c++) {
                // String.valueOf turns the tick cell into true or false, and fills the cells of
                // one row, joined with |.
                cells.add(String.valueOf(table.getValueAt(i, c)));
            }
            rows.add(String.join("|", cells));
        }
        return rows;
    }

    /** The note with that id as stored, its detail file and its index entry, without the id itself. */
    private static String stored(String id) throws Exception {
        // The index entry of that note; its absence fails with the id as the message.
        Matcher m = Pattern.compile("<CabeceraNE idNE=\"" + id + "\">(.*?)</CabeceraNE>")
                .matcher(read(XML.resolve("tFAIndexNE.xml")));
        assertTrue(id, m.find());
        // Every occurrence of the id becomes "ID", so an imported copy compares equal to its
        // source.
        String detail = read(XML.resolve("NE" + id + ".xml")).replace(id, "ID");
        // The cut from "<NE" drops the XML declaration. Empty DATE elements are folded into
        // self-closing ones, so either spelling compares equal.
        return (m.group(1) + "\n" + detail.substring(detail.indexOf("<NE")))
                .replaceAll("<DATE ([^>]*)></DATE>", "<DATE $1/>");
    }

    private static String read(Path path) throws Exception {
        // ISO-8859-1, the encoding the test writes its files in.
        return Files.readString(path, StandardCharsets.ISO_8859_1);
    }

    private static String read(File file) throws Exception {
        return read(file.toPath());
    }
}
