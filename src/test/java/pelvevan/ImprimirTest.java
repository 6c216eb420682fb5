/*
 * Registers delivery notes through the running forms and prints them from the detail screen and
 * from the search list. It then opens the PDF that appeared in albaranes/pdf and checks its page
 * texts, the UIDs written to impresion/xml/ImprimirNE.xml and the embedded barcode images. The
 * program is started once, and before each test the stored notes are removed so the search list
 * only finds what that test registered. Two further tests call the print-data writer and the
 * barcode makers directly.
 */
package pelvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static pelvevan.ScratchProgram.*;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JRadioButtonMenuItem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfIndirectReference;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/** The print jobs: IMPRIMIR on the detail screen and on the search list, checked in the PDF written. */
public class ImprimirTest {

    /**
     * Rows for the ordinary products: count, weight band, ambito and classification. Their counts
     * 5, 3 and 2 add up to the 10 envíos expected on the printed note.
     */
    private static final String[][] ROWS = {{"5", "20 g", "Local", "G0 (Sin clasificar)"},
        {"3", "50 g", "Provincial", "G1 (Por provincia o zona)"}, {"2", "100 g", "Regional", "G2 (Por código postal)"}};
    /**
     * Rows for PUBLICORREO PLUS, whose second values 3000 and 4000 add up to the 7000 envíos
     * expected on the printed note.
     */
    private static final String[][] PLUS_ROWS = {
        {"Hasta 50000 envíos", "3000", "20 g", "15", "Sin DATA", "G1 (Por provincia o zona)"},
        {"Hasta 50000 envíos", "4000", "20 g", "15", "Sin DATA", "G2 (Por código postal)"}};
    /**
     * A 32-character reference that must be printed in full and end the PDF file name.
     */
    private static final String PLUS_REF = "ABCDEFGHIJKLMNOPQRSTUVWXYZ012345";

    private static JFrameRegistroAlbaranes r;
    private static LogicaPELVEVAN l;

    @BeforeClass
    public static void arrancar() throws Exception {
        // The register frame and its logic object are shared by all tests.
        r = start();
        l = r.fLogica;
        settle();
    }

    /** No notes stored. */
    @Before
    public void vaciar() throws Exception {
        sinNotas();
    }

    @Test
    public void imprimirOnTheDetailScreenWritesTheShownNotesPdf() throws Exception {
        register("11111111", "Peña Málaga", "Concertado", "NOTIFICACIONES PROCEDIMIENTO GENERAL", ROWS, "A/B-1");
        // The reference A/B-1 is expected to give the file-name suffix _AB-1, without the slash.
        shows(print(() -> l.dFrame.imprimirAlbaran(null), "_AB-1").get(0), "Albarán de Entrega",
                "Cliente Peña Málaga Nº Cliente 12345678 Nº Contrato 11111111", "Referencia A/B-1 Fec. Registro " + today(),
                "NOTIFICACIONES PROCEDIMIENTO", "Tipo Franqueo Concertado Nº F. concertado 777",
                "01100 5 20 g Local G0 (Sin clasificar)", "02210 3 50 g Provincial G1", "03320 2 100 g Regional G2",
                "Nº Envíos: 10");

        register("22222222", "Ñandú Íñigo", "Máquina", "CARTAS CERTIFICADAS ACUERDOS ESPECIALES",
                new String[][] {ROWS[0]}, "FM-1");
        shows(print(() -> l.dFrame.imprimirAlbaran(null), "_FM-1").get(0), "Cliente Ñandú Íñigo",
                "Tipo Franqueo Máquina Importe Franqueo 12,50 Nº Máquina M1", "01100 5 20 g Local", "Nº Envíos: 5");

        register("33333333", "Publi Ñ", "Pagado", "PUBLICORREO PLUS", PLUS_ROWS, PLUS_REF);
        // Spaces in expected parts are ignored by shows, so the reference matches wherever the
        // extracted text splits it.
        shows(print(() -> l.dFrame.imprimirAlbaran(null), "_" + PLUS_REF).get(0), "Cliente Publi Ñ",
                "Referencia ABCDEFGHIJKLMNOPQRST UVWXYZ012345", "Tipo Franqueo Pagado",
                "1012 Hasta 50000 envíos 3000 20 g 15 Sin DATA G1", "1022 Hasta 50000 envíos 4000 20 g 15 Sin DATA G2",
                "Nº Envíos: 7000");
    }

    @Test
    public void imprimirOnTheSearchListWritesOnePagePerTickedNoteInTheCurrentLanguage() throws Exception {
        register("11111111", "Peña Málaga", "Concertado", "NOTIFICACIONES PROCEDIMIENTO GENERAL", ROWS, "LISTA-1");
        register("33333333", "Publi Ñ", "Pagado", "PUBLICORREO PLUS", PLUS_ROWS, PLUS_REF);
        // Switches to Català from the detail screen. The finally block switches back from the
        // register screen so later tests print in Castellano.
        edt(() -> find(l.dFrame, JRadioButtonMenuItem.class, "Català").doClick());
        try {
            JFrameConsultaAlbaranes co = l.coFrame;
            edt(() -> l.consultarMI_actionPerformed(null));
            press(co.buscarButton);
            press(co.ImprimirButton);
            // Pressing Imprimir with no ticked row must bring up a dialog with text 162, which
            // answer(true) reads.
            assertEquals(ManejoIdiomas.getTextos(0, 162), answer(true));

            // All rows are ticked inside the same Swing task that runs the print. The single PDF
            // for both notes must carry the PUBLICORREO PLUS reference as its suffix.
            List<String> pages = print(() -> {
                for (int i = 0; i < co.table.getRowCount(); i++) {
                    co.table.setValueAt(Boolean.TRUE, i, 0);
                }
                co.ImprimirButton_actionPerformed(null);
            }, "_" + PLUS_REF);
            // There must be one page per ticked note, the LISTA-1 note first.
            assertEquals(2, pages.size());
            shows(pages.get(0), "Albarà de Lliurament", "Client Peña Málaga", "Referència LISTA-1",
                    "Tipus franqueig Concertat", "Codi Núm. Env. Tram de Pes Àmbit", "01100 5 20 g Local",
                    "03320 2 100 g Regional", "Núm. Objectes: 10");
            shows(pages.get(1), "Albarà de Lliurament", "Client Publi Ñ", "Tipus franqueig Pagat",
                    "1022 Fins 50000 enviaments 4000 20 g 15 Sense DATA", "Núm. Objectes: 7000");
        } finally {
            edt(() -> find(l.rFrame, JRadioButtonMenuItem.class, "Castellano").doClick());
        }
    }

    @Test
    public void printDocumentsAreWrittenForANoteWithoutFranqueo() throws Exception {
        // A new note with no franqueo set must still produce the print XML through both the single
        // and the array overload. Each call rewrites the same file with its own UID.
        Path xml = Path.of("impresion/xml/ImprimirNE.xml");
        NotaDeEntrega blank = new NotaDeEntrega();
        XMLDataWriter.GenerarXMLImpresion(blank, "t1", "U1", "cb1.jpeg");
        assertTrue(Files.readString(xml, StandardCharsets.ISO_8859_1).contains("<UID>U1</UID>"));
        XMLDataWriter.GenerarXMLImpresion(new NotaDeEntrega[] {blank}, new String[] {"t2"}, new String[] {"U2"},
                new String[] {"cb2.jpeg"});
        assertTrue(Files.readString(xml, StandardCharsets.ISO_8859_1).contains("<UID>U2</UID>"));
    }

    @Test
    public void barcodesWithoutTheImageFolderFailInsteadOfNamingNoImage() throws Exception {
        File imgs = new File("imgs"), aside = new File("imgs.aparte");
        // The imgs folder is moved aside so it is absent while both barcode calls run. The finally
        // block puts it back and fails the test if that rename fails.
        assertTrue(imgs.renameTo(aside));
        try {
            assertThrows(IOException.class, () -> NubeDePuntos.CrearNubeDePuntos("<NOTA/>", "t1"));
            assertThrows(IOException.class, () -> NubeDePuntos.CrearCodigoBarras("U1", "t1"));
        } finally {
            assertTrue(aside.renameTo(imgs));
        }
    }

    /** Registers a note through the form (province Madrid, Nacional); the detail screen then shows it. */
    private static void register(String contrato, String cliente, String franqueo, String producto, String[][] rows,
            String referencia) throws Exception {
        // Opens the register screen again, fills it and sets every franqueo field whatever type
        // was chosen, then waits for the detail screen.
        edt(() -> l.registrarMI_actionPerformed(null));
        fill(r, contrato, cliente, franqueo, producto, rows);
        edt(() -> {
            r.referenciaTxtFld.setText(referencia);
            r.nrFCTxtFld.setText("777");
            r.nrFMTxtFld.setText("12,50");
            r.maquinaTxtFld.setText("M1");
        });
        press(r.regButton);
        await(() -> l.dFrame.isShowing());
    }

    /**
     * Runs the print action on the Swing thread and returns the page texts of the one PDF it wrote,
     * named Albaran_Correos_&lt;yyyyMMdd_HHmmss&gt;&lt;suffix&gt;.pdf, after checking that each page shows
     * the UID of the note printed on it and that the file holds both barcode images of each note:
     * a PDF417 and a wide Code 128.
     */
    private static List<String> print(Runnable action, String suffix) throws Exception {
        File dir = new File("albaranes/pdf");
        // Files present before the action are subtracted, so older PDFs in the folder do not count
        // and exactly one new file must remain.
        List<File> before = Arrays.asList(dir.listFiles());
        edt(action);
        List<File> written = new ArrayList<>(Arrays.asList(dir.listFiles()));
        written.removeAll(before);
        assertEquals(1, written.size());
        String name = written.get(0).getName();
        // Pattern.quote keeps the suffix literal after the yyyyMMdd_HHmmss digits.
        assertTrue(name, name.matches("Albaran_Correos_\\d{8}_\\d{6}" + Pattern.quote(suffix) + "\\.pdf"));

        // UIDs are matched lazily in file order, so page p must contain the p-th UID. The check
        // after the loop makes the UID count equal the page count.
        Matcher uid = Pattern.compile("<UID>(.*?)</UID>").matcher(
                Files.readString(Path.of("impresion/xml/ImprimirNE.xml"), StandardCharsets.ISO_8859_1));
        PdfReader pdf = new PdfReader(written.get(0).getPath());
        List<String> pages = new ArrayList<>();
        Map<Integer, Integer> images = new TreeMap<>();
        for (int p = 1; p <= pdf.getNumberOfPages(); p++) {
            pages.add(new PdfTextExtractor(pdf).getTextFromPage(p));
            assertTrue(uid.find());
            shows(pages.get(p - 1), uid.group(1));
            // Images are keyed by PDF object number, so an image reused on several pages counts
            // once. Two distinct images per page are required, and for each page exactly one of
            // them must be wider than 1000.
            PdfDictionary xobjects = pdf.getPageN(p).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
            for (Object key : xobjects.getKeys()) {
                PdfIndirectReference ref = (PdfIndirectReference) xobjects.get((PdfName) key);
                images.put(ref.getNumber(), ((PRStream) PdfReader.getPdfObject(ref)).getAsNumber(PdfName.WIDTH).intValue());
            }
        }
        pdf.close();
        assertFalse(uid.find());
        assertEquals(2 * pages.size(), images.size());
        assertEquals(pages.size(), images.values().stream().filter(w -> w > 1000).count());
        return pages;
    }

    /** Checks that the page text shows each part, spaces aside (the extracted text has none). */
    private static void shows(String page, String... parts) {
        for (String part : parts) {
            // Both sides lose all whitespace, e.g. "Nº Envíos: 10" matches "NºEnvíos:10".
            assertTrue(part + " in " + page, page.replaceAll("\\s", "").contains(part.replaceAll("\\s", "")));
        }
    }

    private static String today() {
        // Today's date in the form expected after Fec. Registro, which holds only when the note
        // was registered on the same day.
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }
}
