/*
 * Drives the register, detail, query and menu screens of one program, started once for the class.
 * Each test begins with no stored notes and the blank register form. Tests check both what the
 * frames show and what is written under albaranes/xml to the index file and the note files, which
 * are read back as ISO-8859-1 text and matched with regular expressions. Helpers register two-row
 * notes, run searches with given filters, open a listed note by its magnifier cell, and turn
 * tables and index entries into comparable strings. The date element is stripped before comparing
 * entries written at different times.
 */
package pelvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static pelvevan.ScratchProgram.*;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The delivery-note jobs, driven through the program's own frames, on notes registered here. */
public class AlbaranesTest {

    private static final String GENERAL = "NOTIFICACIONES PROCEDIMIENTO GENERAL";
    private static final String PLUS = "PUBLICORREO PLUS";
    /**
     * Two shipment rows of the general product, four columns each: 5 and 3 objects, so a note
     * built from them holds 8 objects.
     */
    private static final String[][] ROWS = {
        {"5", "20 g", "Local", "G0 (Sin clasificar)"}, {"3", "50 g", "Provincial", "G1 (Por provincia o zona)"}};
    /**
     * Rows of the PLUS product, which has six columns.
     */
    private static final String[][] PLUS_ROWS = {
        {"Hasta 5000 envíos", "10", "20 g", "15", "Sin DATA", "G1 (Por provincia o zona)"},
        {"Hasta 5000 envíos", "20", "20 g", "15", "Sin DATA", "G2 (Por código postal)"}};
    /**
     * Matches a DATE element, self-closed or with an end tag, so that entries written at different
     * moments compare equal once it is removed.
     */
    private static final String DATE = "<DATE [^>]*>(</DATE>)?";
    private static final Path INDEX = Path.of("albaranes/xml/tFAIndexNE.xml");

    /**
     * Shared by every test: the register frame and logic of the one program started in arrancar.
     */
    private static JFrameRegistroAlbaranes r;
    private static LogicaPELVEVAN l;

    @BeforeClass
    public static void arrancar() throws Exception {
        r = start();
        l = r.fLogica;
        settle();
    }

    /** No notes stored, the blank register form showing. */
    @Before
    public void vaciar() throws Exception {
        sinNotas();
        registro();
    }

    @Test
    public void registrarRefusesAnIncompleteFormWritingNothingAndCancelarClearsIt() throws Exception {
        // Snapshot of the index, so the failed attempts below can be shown to write nothing.
        String before = stored(INDEX);
        // With an empty contract, REGISTRAR must answer text 56. With the contract set but the
        // product back at index 0, it must answer texts 65 and 66 joined.
        fill(r, "", "Peña Málaga", "Concertado", GENERAL, ROWS);
        edt(() -> r.nrFCTxtFld.setText("777"));
        press(r.regButton);
        assertEquals(text(56), answer(true));

        edt(() -> {
            r.contratoTxtFld.setText("11111111");
            r.productoComboBox.setSelectedIndex(0);
        });
        press(r.regButton);
        assertEquals(text(65) + text(66), answer(true));
        assertEquals(before, stored(INDEX));
        assertFalse(Files.exists(note("0000001")));

        // Cancelar must blank the four text fields, put the three combos back at index 0 and leave
        // the first table cell empty, giving "||||0|0|0|".
        edt(r.cancelButton::doClick);
        assertEquals("||||0|0|0|", texts(r.contratoTxtFld.getText(), r.nrClienteTxtFld.getText(),
                r.clienteTxtFld.getText(), r.referenciaTxtFld.getText(), r.provinciasComboBox.getSelectedIndex(),
                r.tipoFranqueoComboBox.getSelectedIndex(), r.productoComboBox.getSelectedIndex(), r.table.getValueAt(0, 0)));
    }

    @Test
    public void registrarWritesTheNoteAndItsIndexEntryAndShowsItsDetail() throws Exception {
        // In an empty store, the first note gets 0000001.
        assertEquals("0000001", registrar("11111111"));
        JFrameDetalleAlbaranes d = l.dFrame;
        // The object count on the detail is the sum of the rows' first column, 5 + 3 = 8.
        assertEquals("11111111|Peña Málaga|12345678|REF11111111|Concertado|Nacional|" + GENERAL + "|777|8",
                texts(d.contratoLbl, d.clienteLbl, d.nrClienteLbl, d.referenciaLbl, d.tipoFranqueoLbl, d.destinoLbl,
                        d.productoLbl, d.nrFCLbl, d.nrObjetosLbl));
        assertEquals("[5|20 g|Local|G0 (Sin clasificar), 3|50 g|Provincial|G1 (Por provincia o zona)]",
                rows(d.table, 4).toString());
        assertTrue(entry("0000001").matches("<VERSION>.*<P>20152</P>.*<TF>2</TF><CONTR>11111111</CONTR><DATE .*/>"
                + "<REF>REF11111111</REF><CLI>Peña Málaga</CLI><NCLI>12345678</NCLI><PROV>Madrid</PROV>"));
        // The shipment rows are stored in table order as TR elements inside DET, after the NFC
        // value.
        assertTrue(stored(note("0000001")).contains("<NFC>777</NFC><DET><TR>5;1;1;0;</TR><TR>3;2;91;1;</TR></DET>"));

        registro();
        fill(r, "22222222", "Plus SA", "Pagado", PLUS, PLUS_ROWS);
        // A 32-character reference is accepted.
        edt(() -> r.referenciaTxtFld.setText("R".repeat(32)));
        press(r.regButton);
        // The same detail frame is reused, so the wait is for it to show the new code and not
        // merely for it to be visible.
        await(() -> d.isShowing() && d.codigoLbl.getText().equals("0000002"));
        assertEquals("[Hasta 5000 envíos|10|20 g|15|Sin DATA|G1 (Por provincia o zona), "
                + "Hasta 5000 envíos|20|20 g|15|Sin DATA|G2 (Por código postal)]", rows(d.table, 6).toString());
        assertTrue(stored(note("0000002")).contains("<DET><TR>1;10;1;15;1;1</TR><TR>1;20;1;15;1;2</TR></DET>"));
        assertEquals("[0000001, 0000002]", ids().toString());
        registro();
        // Returning to a blank form must leave the blank note with no product identifier.
        assertEquals(null, l.ne_null.get__idProducto()); // the blank note holds no Publicorreo Plus any more
    }

    @Test
    public void weightBandsSortByValueWhateverTheirDecimals() {
        // Bands are ordered by their numeric value: 0.75, 2.5, 10. A text order would put "10 kg"
        // before "2.5 kg".
        String[][] bands = new ordena(3).ordenacion(new String[][] {{"2.5 kg", "1"}, {"10 kg", "2"}, {"0.75 kg", "3"}});
        assertEquals("0.75 kg|2.5 kg|10 kg", bands[0][0] + "|" + bands[1][0] + "|" + bands[2][0]);
    }

    @Test
    public void modificarOverwritesTheSameNoteVolverLeavesItAndCopiarRegistersTheNextId() throws Exception {
        registrar("11111111");
        JFrameDetalleAlbaranes d = l.dFrame;
        // The entry as first written, used to check that Volver changes nothing and that REGISTRAR
        // after MODIFICAR overwrites only the reference.
        String stored = entry("0000001");
        press(d.modificarButton);
        assertTrue(r.isShowing());
        assertEquals("11111111|Peña Málaga|REF11111111|Madrid|Concertado|" + GENERAL + "|777",
                texts(r.contratoTxtFld, r.clienteTxtFld, r.referenciaTxtFld, r.provinciasComboBox,
                        r.tipoFranqueoComboBox, r.productoComboBox, r.nrFCTxtFld));
        assertEquals("[5|20 g|Local|G0 (Sin clasificar), 3|50 g|Provincial|G1 (Por provincia o zona)]",
                rows(r.table, 4).toString());
        // An edit left through Volver must touch neither the detail nor the stored entry.
        edt(() -> r.referenciaTxtFld.setText("CAMBIADA"));
        press(r.volverButton);
        assertTrue(d.isShowing());
        assertEquals("0000001|REF11111111", texts(d.codigoLbl, d.referenciaLbl));
        assertEquals(stored, entry("0000001"));

        press(d.modificarButton);
        edt(() -> r.referenciaTxtFld.setText("CAMBIADA"));
        press(r.regButton);
        await(() -> d.isShowing());
        assertEquals("0000001|CAMBIADA", texts(d.codigoLbl, d.referenciaLbl));
        // Overwriting keeps the code and the single index entry. Apart from the reference and the
        // date, the entry is unchanged.
        assertEquals(stored.replace("REF11111111", "CAMBIADA").replaceAll(DATE, ""),
                entry("0000001").replaceAll(DATE, ""));
        assertEquals("[0000001]", ids().toString());

        // COPIAR pre-fills the form from the note on the detail; registering it gives the next
        // code, with an entry equal to the copied one apart from the date.
        press(d.creaOtroButton);
        assertEquals("11111111|CAMBIADA|" + GENERAL, texts(r.contratoTxtFld, r.referenciaTxtFld, r.productoComboBox));
        press(r.regButton);
        await(() -> d.isShowing() && d.codigoLbl.getText().equals("0000002"));
        assertEquals(entry("0000001").replaceAll(DATE, ""),
                entry("0000002").replaceAll(DATE, ""));
    }

    @Test
    public void eliminarFromTheDetailOrTheTickedListDeletesOnlyOnConfirmation() throws Exception {
        registrar("11111111");
        registrar("22222222");
        registrar("33333333");
        JFrameDetalleAlbaranes d = l.dFrame;
        // Deleting from the detail: the confirmation names the code, the register form follows,
        // and both the entry and the file are gone.
        press(d.eliminarButton);
        assertTrue(answer(true).contains("0000003"));
        assertTrue(r.isShowing());
        assertEquals("[0000001, 0000002]", ids().toString());
        assertFalse(Files.exists(note("0000003")));

        JFrameConsultaAlbaranes co = l.coFrame;
        List<String> listed = buscar(() -> { });
        open(listed.indexOf("0000002"));
        press(d.eliminarButton);
        JDialogMensaje confirm = showing(JDialogMensaje.class);
        // Closing the confirmation through its window-closing event, and answering no, must both
        // leave the note in place.
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(confirm, WindowEvent.WINDOW_CLOSING));
        await(() -> !confirm.isShowing());
        press(d.eliminarButton);
        answer(false);
        assertTrue(d.isShowing());
        assertEquals("[0000001, 0000002]", ids().toString());
        assertTrue(Files.exists(note("0000002")));

        press(d.volverButton);
        assertTrue(co.isShowing());
        JTableHeader header = co.table.getTableHeader();
        Rectangle box = header.getHeaderRect(0);
        // A click inside the header cell of column 0 toggles the tick-all box, which ticks both
        // listed rows.
        edt(() -> header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0, box.x + 2, box.y + 2, 1, false)));
        assertEquals("true|true", texts(co.table.getValueAt(0, 0), co.table.getValueAt(1, 0)));
        press(co.eliminarButton);
        // The first answer confirms; the next message must be text 121, and the index is then
        // empty.
        answer(true);
        assertEquals(text(121), answer(true));
        assertEquals("[]", ids().toString());
        assertFalse(Files.exists(note("0000001")) || Files.exists(note("0000002")));
    }

    @Test
    public void buscarListsEachMatchOnceByEveryFilterAndOpensANoteAndComesBack() throws Exception {
        // The two notes differ in every filter field: contract, client number, code, reference,
        // province (Barcelona and Madrid), payment type and product.
        registrar("11111111", "Barcelona");
        registro();
        fill(r, "22222222", "Plus SA", "Pagado", PLUS, PLUS_ROWS);
        edt(() -> {
            r.nrClienteTxtFld.setText("87654321");
            r.referenciaTxtFld.setText("R".repeat(32));
        });
        press(r.regButton);
        await(() -> l.dFrame.isShowing() && l.dFrame.codigoLbl.getText().equals("0000002"));

        JFrameConsultaAlbaranes co = l.coFrame;
        // With no filter, each note is listed exactly once; each single filter then leaves only
        // its note.
        assertEquals("[0000001, 0000002]", buscar(() -> { }).toString());
        assertEquals("[0000001]", buscar(() -> co.contratoTxtFld.setText("11111111")).toString());
        assertEquals("[0000002]", buscar(() -> co.nrClienteTxtFld.setText("87654321")).toString());
        assertEquals("[0000002]", buscar(() -> co.codigoTxtFld.setText("0000002")).toString());
        assertEquals("[0000001]", buscar(() -> co.refTxtFld.setText("REF11111111")).toString());
        assertEquals("[0000002]", buscar(() -> co.provinciasComboBox.setSelectedItem("Madrid")).toString());
        assertEquals("[0000001]", buscar(() -> co.tipoFranqueoComboBox.setSelectedItem("Concertado")).toString());
        assertEquals("[0000002]", buscar(() -> co.productoComboBox.setSelectedItem(PLUS)).toString());
        // A range from January of last year to January of next year includes both notes. Only an
        // upper bound (the first day of this month, next year) includes them too.
        assertEquals("[0000001, 0000002]", buscar(() -> {
            int year = new GregorianCalendar().get(Calendar.YEAR);
            co.calendarioFechaDesde.setDate(new GregorianCalendar(year - 1, Calendar.JANUARY, 1).getTime());
            co.calendarioFechaHasta.setDate(new GregorianCalendar(year + 1, Calendar.JANUARY, 1).getTime());
        }).toString());
        assertEquals("[0000001, 0000002]", buscar(() -> {
            Calendar now = new GregorianCalendar();
            co.calendarioFechaHasta.setDate(new GregorianCalendar(now.get(Calendar.YEAR) + 1, now.get(Calendar.MONTH), 1).getTime());
        }).toString());
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // The first row shows the tick, the code, today's date with a time, the client number, the
        // client, the product and the reference.
        assertTrue(rows(co.table, 7).get(0).matches("false\\|0000001\\|" + today
                + " \\d\\d:\\d\\d\\|12345678\\|Peña Málaga\\|" + GENERAL + "\\|REF11111111"));

        // A range starting tomorrow matches nothing: the message is text 121 and the table is left
        // empty.
        buscar(() -> co.calendarioFechaDesde.setDate(new Date(System.currentTimeMillis() + 86400000L)));
        assertEquals(text(121), answer(true));
        assertEquals(0, co.table.getRowCount());

        List<String> listed = buscar(() -> co.contratoTxtFld.setText("11111111"));
        open(0);
        assertEquals("0000001|11111111|REF11111111", texts(l.dFrame.codigoLbl, l.dFrame.contratoLbl, l.dFrame.referenciaLbl));
        press(l.dFrame.volverButton);
        assertTrue(co.isShowing());
        // Coming back from the detail keeps the query screen's filter and its listing.
        assertEquals("11111111|" + listed, texts(co.contratoTxtFld, ids(co.table)));
    }

    @Test
    public void theShipmentTableKeepsThePlusTramosWhenTheProvinciaChangesAndOpensNoHiddenPopup() throws Exception {
        // Changing the province must keep the PLUS rows and the same renderer object on column 2.
        fill(r, "22222222", "Plus SA", "Pagado", PLUS, PLUS_ROWS);
        TableCellRenderer tramos = r.table.getColumnModel().getColumn(2).getCellRenderer();
        choose(r.provinciasComboBox, "Ávila");
        assertEquals("[Hasta 5000 envíos|10|20 g|15|Sin DATA|G1 (Por provincia o zona), "
                + "Hasta 5000 envíos|20|20 g|15|Sin DATA|G2 (Por código postal)]", rows(r.table, 6).toString());
        assertSame(tramos, r.table.getColumnModel().getColumn(2).getCellRenderer());

        // Renders a column-2 cell, and a column-1 cell after the type and product change, through
        // a new renderer, selected and focused. Nothing is asserted beyond the calls completing.
        edt(() -> new TextFieldTableCellRenderer().getTableCellRendererComponent(r.table, "", true, true, 0, 2));
        choose(r.tipoFranqueoComboBox, "Concertado");
        choose(r.productoComboBox, GENERAL);
        edt(() -> new TextFieldTableCellRenderer().getTableCellRendererComponent(r.table, "", true, true, 0, 1));
    }

    @Test
    public void theMenusLeadToEveryScreenAndLeavingAHalfFilledNoteAsksFirst() throws Exception {
        // The screens and their menu positions are paired by index; the register form, for
        // example, is item (0, 3).
        Frame[] screens = {r, l.coFrame, l.eFrame, l.iFrame, l.cFrame, l.ccFrame};
        int[][] items = {{0, 3}, {0, 4}, {0, 5}, {0, 6}, {1, 3}, {1, 4}};
        // For every one of the 36 from/to pairs: reach "from" through the register form's menu,
        // then use its menu to reach "to". "to" must show, "from" must be hidden unless it is the
        // same screen, and the own item of "to" must be disabled.
        for (int from = 0; from < screens.length; from++) {
            for (int to = 0; to < screens.length; to++) {
                registro();
                press(menuItem(r, items[from][0], items[from][1]));
                press(menuItem(screens[from], items[to][0], items[to][1]));
                assertTrue(from + ">" + to, screens[to].isShowing() && (from == to || !screens[from].isShowing()));
                assertFalse(menuItem(screens[to], items[to][0], items[to][1]).isEnabled());
            }
        }

        // Leaving a half-filled form asks with text 97. Answering no stays on the form with the
        // contract kept; answering yes leaves it.
        registro();
        edt(() -> r.contratoTxtFld.setText("11111111"));
        press(menuItem(r, 0, 4));
        assertEquals(text(97), answer(false));
        assertTrue(r.isShowing());
        assertEquals("11111111", r.contratoTxtFld.getText());
        press(menuItem(r, 1, 3));
        answer(true);
        assertTrue(l.cFrame.isShowing() && !r.isShowing());
    }

    // ---- helpers ----

    /** Goes to a blank register form by the menus, leaving a half-filled one without keeping it. */
    private static void registro() throws Exception {
        // Leaving the register form first, and accepting the prompt if one appears, ensures that
        // the item below opens a blank form and not the half-filled one.
        if (l.jLast.actual == r) {
            press(menuItem(r, 1, 3));
            if (shown(JDialogMensaje.class) != null) {
                answer(true);
            }
        }
        press(menuItem(l.jLast.actual, 0, 3));
    }

    /** Fills a two-row note of that contract, registers it and returns the code on the detail shown. */
    private static String registrar(String contrato) throws Exception {
        return registrar(contrato, "Madrid");
    }

    private static String registrar(String contrato, String provincia) throws Exception {
        registro();
        fill(r, contrato, "Peña Málaga", "Concertado", GENERAL, ROWS);
        choose(r.provinciasComboBox, provincia);
        edt(() -> r.nrFCTxtFld.setText("777"));
        // The detail frame is reused, so completion is detected by the index gaining one code.
        int before = ids().size();
        press(r.regButton);
        await(() -> l.dFrame.isShowing() && ids().size() == before + 1);
        return l.dFrame.codigoLbl.getText();
    }

    /** Shows the query screen by the menu, clears its form, sets the filters, runs BUSCAR; the codes listed. */
    private static List<String> buscar(Runnable filters) throws Exception {
        JFrameConsultaAlbaranes co = l.coFrame;
        if (!co.isShowing()) {
            // Opens the query screen through the menu of whichever screen is current.
            press(menuItem(l.jLast.actual, 0, 4));
        }
        // Clearing and setting the filters run as one task on the event thread, so a search never
        // sees a half-reset form.
        edt(() -> {
            for (JTextField f : new JTextField[] {co.contratoTxtFld, co.nrClienteTxtFld,
                co.codigoTxtFld, co.refTxtFld}) {
                f.setText("");
            }
            co.provinciasComboBox.setSelectedIndex(0);
            co.tipoFranqueoComboBox.setSelectedIndex(0);
            co.productoComboBox.setSelectedIndex(0);
            co.calendarioFechaDesde.setDate(null);
            co.calendarioFechaHasta.setDate(null);
            filters.run();
        });
        press(co.buscarButton);
        return ids(co.table);
    }

    /** Clicks the magnifier (column 7) of that row of the list. */
    private static void open(int row) throws Exception {
        JTable t = l.coFrame.table;
        // Clicks 2 pixels inside the cell, so the click lands in the magnifier column whatever its
        // width.
        Rectangle cell = t.getCellRect(row, 7, true);
        edt(() -> t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 1, false)));
        await(() -> l.dFrame.isShowing());
    }

    /**
     * The codes in column 1 of the list, in the order shown.
     */
    private static List<String> ids(JTable list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getRowCount(); i++) {
            ids.add((String) list.getValueAt(i, 1));
        }
        return ids;
    }

    /** The table's filled rows, each as its first n cells joined by "|", trimmed. */
    private static List<String> rows(JTable t, int n) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < t.getRowCount(); i++) {
            Object[] cells = new Object[n];
            for (int j = 0; j < n; j++) {
                cells[j] = String.valueOf(t.getValueAt(i, j)).trim();
            }
            // Blank rows, with an empty first cell, are left out.
            if (!cells[0].equals("")) {
                rows.add(texts(cells));
            }
        }
        return rows;
    }

    private static String text(int n) {
        return ManejoIdiomas.getTextos(0, n);
    }

    private static Path note(String id) {
        return Path.of("albaranes/xml/NE" + id + ".xml");
    }

    private static String stored(Path file) {
        try {
            // A missing file reads as "", so comparisons made before the first write still hold.
            return Files.exists(file) ? Files.readString(file, StandardCharsets.ISO_8859_1) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The codes in the index, without the blank entry 0000000. */
    private static List<String> ids() {
        List<String> ids = new ArrayList<>();
        Matcher m = Pattern.compile("idNE=\"(\\d+)\"").matcher(stored(INDEX));
        while (m.find()) {
            if (!m.group(1).equals("0000000")) {
                ids.add(m.group(1));
            }
        }
        return ids;
    }

    /** The index entry of that code, its inner XML, or null. */
    private static String entry(String id) {
        // The non-greedy group stops at the first closing tag, so one entry never runs into the
        // next.
        Matcher m = Pattern.compile("<CabeceraNE idNE=\"" + id + "\">(.*?)</CabeceraNE>").matcher(stored(INDEX));
        return m.find() ? m.group(1) : null;
    }
}
