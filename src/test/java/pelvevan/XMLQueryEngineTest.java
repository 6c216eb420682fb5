/*
 * Tests XMLQueryEngine lookups over three small documents. Before each test, the scratch folder is
 * emptied of program files and a new engine is built. The three documents are then written to a
 * fresh temporary folder and added by absolute path. The expected results pin down ordering by a
 * field rather than by document order, joins across documents, numeric comparison of ids, and
 * recovery after a rejected file.
 */
package pelvevan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Real XMLQueryEngine queries over two small documents, run by the Saxon-based stand-in of the
 * XQuery engine (stubs/com/brisalia/xmlEngine). The working directory holds no tables, so the
 * constructor's own load stops at the first file (it only prints); the documents are then added
 * the way the import screen adds its file.
 */
public class XMLQueryEngineTest {

    /**
     * CARTAS CERTIFICADAS has Order 01 and PUBLICORREO PLUS has Order 06, so the listing test
     * expects CARTAS first although it is stored second. Product 20151's tramos are stored as 2
     * and then 1.
     */
    private static final String PRODUCTS = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n"
        + "<tFAProducto>\n"
        + "<Producto><Descripcion>PUBLICORREO PLUS</Descripcion><idProducto>23324</idProducto><Codigo>60</Codigo>"
        + "<TipoFranqueo>1</TipoFranqueo><Nacional>1</Nacional><Activo>1</Activo><Order>06</Order><Publi>1</Publi>"
        + "<EnviosMinimos>0</EnviosMinimos></Producto>\n"
        + "<Producto><Descripcion>CARTAS CERTIFICADAS</Descripcion><idProducto>20151</idProducto><Codigo>11</Codigo>"
        + "<TipoFranqueo>1</TipoFranqueo><Nacional>1</Nacional><Activo>1</Activo><Order>01</Order><Publi>0</Publi>"
        + "<EnviosMinimos>5</EnviosMinimos></Producto>\n"
        + "<ProductoTramo idProducto=\"20151\"><idTramo>2</idTramo></ProductoTramo>\n"
        + "<ProductoTramo idProducto=\"20151\"><idTramo>1</idTramo></ProductoTramo>\n"
        + "</tFAProducto>\n";

    /**
     * Tramo 3 has no ProductoTramo row, so no product's tramos include it.
     */
    private static final String TRAMOS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<tFATramo>\n"
        + "<Tramo><Descripcion>20 g</Descripcion><idTramo>1</idTramo><Codigo>01</Codigo></Tramo>\n"
        + "<Tramo><Descripcion>50 g</Descripcion><idTramo>2</idTramo><Codigo>02</Codigo></Tramo>\n"
        + "<Tramo><Descripcion>100 g</Descripcion><idTramo>3</idTramo><Codigo>03</Codigo></Tramo>\n"
        + "</tFATramo>\n";

    /** Two ámbitos of a product in the reverse of the fixed order, two VAs, stored ids past a width change. */
    private static final String OTHERS = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n"
        + "<otros>\n"
        + "<Ambito><Descripcion>Regional</Descripcion><idAmbito>30</idAmbito><idCanarias>0</idCanarias>"
        + "<tooltips>r</tooltips></Ambito>\n"
        + "<Ambito><Descripcion>Local</Descripcion><idAmbito>1</idAmbito><idCanarias>0</idCanarias>"
        + "<tooltips>l</tooltips></Ambito>\n"
        + "<ProductoAmbito idProducto=\"20151\" idAmbito=\"30\"/><ProductoAmbito idProducto=\"20151\" idAmbito=\"1\"/>\n"
        + "<ValorAnadido><Descripcion>Aviso</Descripcion><idVA>1</idVA><Codigo>A</Codigo></ValorAnadido>\n"
        + "<ValorAnadido><Descripcion>Prueba</Descripcion><idVA>2</idVA><Codigo>P</Codigo></ValorAnadido>\n"
        + "<CabeceraNE idNE=\"99\"/><CabeceraNE idNE=\"100\"/><Cliente idCabecera=\"999\"/><Cliente idCabecera=\"1000\"/>\n"
        + "</otros>\n";

    /**
     * JUnit creates a new temporary folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private XMLQueryEngine engine;

    @Before
    public void load() throws Exception {
        // Removes the program's tables from the working directory, so the engine knows only the
        // documents added below. clear throws if the working directory is the repository itself.
        ScratchProgram.clear();
        engine = new XMLQueryEngine(0, -1, 0);
        engine.addDocument(write("productos.xml", PRODUCTS));
        engine.addDocument(write("tramos.xml", TRAMOS));
        engine.addDocument(write("otros.xml", OTHERS));
    }

    private String write(String name, String text) throws Exception {
        File file = folder.newFile(name);
        // All three texts are plain ASCII, so their UTF-8 bytes equal the ISO-8859-1 bytes that
        // two of the headers declare.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getAbsolutePath();
    }

    @Test
    public void listsRecordsInOrder() throws Exception {
        // Both products carry 1 in both flag fields. The result follows Order (01, then 06), not
        // document order.
        assertArrayEquals(new String[] {"CARTAS CERTIFICADAS", "PUBLICORREO PLUS"}, engine.getProductos("1", "1"));
    }

    @Test
    public void joinsTwoFiles() throws Exception {
        // Each row is a tramo's description and id, joined through ProductoTramo. The rows follow
        // the link order (2, then 1), not the tramo file's order.
        assertArrayEquals(new String[][] {{"50 g", "2"}, {"20 g", "1"}}, engine.getTramos("20151"));
    }

    @Test
    public void acceptsNumberGluedToReturn() throws Exception {
        // Publi is 1 for 23324 and 0 for 20151, and 20151 needs at least 5 shipments.
        assertTrue(engine.isPublicorreos("23324"));
        assertFalse(engine.isPublicorreos("20151"));
        assertEquals(5, engine.getEnviosMinimos("20151"));
    }

    @Test
    public void sortsAProductsAmbitosInTheFixedOrderWhicheverItHas() throws Exception {
        // Both the Ambito records and the product links list Regional 30 before Local 1, yet Local
        // is expected first.
        String[][] ambitos = engine.getAmbitos("20151");
        assertEquals("Local 1|Regional 30", ambitos[0][0] + " " + ambitos[0][1] + "|" + ambitos[1][0] + " " + ambitos[1][1]);
    }

    @Test
    public void namesAndCodesValueAddedRowsOfAnyLength() throws Exception {
        // Each id maps to its ValorAnadido's Descripcion or Codigo, and each row keeps its length.
        // An empty input gives an empty result.
        String[][] ids = {{"1"}, {"1", "2"}};
        assertArrayEquals(new String[][] {{"Aviso"}, {"Aviso", "Prueba"}}, engine.getVasNames(ids));
        assertArrayEquals(new String[][] {{"A"}, {"A", "P"}}, engine.getVasCodes(ids));
        assertEquals(0, engine.getVasNames(new String[0][]).length);
    }

    @Test
    public void lastIdsAreTheHighestNumbers() throws Exception {
        // Ids must compare as numbers: as strings, "99" sorts above "100" and "999" above "1000".
        assertEquals("100", engine.getLastID());
        assertEquals("1000", engine.getLastCabecera());
    }

    @Test
    public void rejectsTextFileAndKeepsLoading() throws Exception {
        try {
            // Any exception counts as a rejection. The engine must still accept the next document
            // and answer queries on it.
            engine.addDocument(write("albaranes.txt", "0000001;20151;3;12345678\n"));
            fail("a text file was accepted as a document");
        } catch (Exception expected) {
        }
        engine.addDocument(write("mas.xml", "<tFAData><Data><Descripcion>Sin DATA</Descripcion><idData>1</idData></Data></tFAData>"));
        // getData returns one row per Data record, holding its Descripcion and idData.
        assertArrayEquals(new String[][] {{"Sin DATA", "1"}}, engine.getData());
    }
}
