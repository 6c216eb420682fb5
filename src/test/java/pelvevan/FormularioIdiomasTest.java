/*
 * Drives the running register form through the ScratchProgram helpers and checks what it shows
 * against the XML data tables under src/xml, which are parsed again by XPath for every query. A
 * language is chosen through the Opciones menu, which replaces the register frame with a new one
 * that the helpers then find among the open frames. The language test walks through all five
 * languages and ends on Castellano, and the other tests select their own language first. Combo
 * contents are compared without their first item, and most comparisons go through sorted sets so
 * the on-screen order does not matter.
 */
package pelvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static pelvevan.ScratchProgram.await;
import static pelvevan.ScratchProgram.choose;
import static pelvevan.ScratchProgram.edt;
import static pelvevan.ScratchProgram.find;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTable;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.NodeList;

/** The register form and the language change, checked against the shipped data tables in src/xml. */
public class FormularioIdiomasTest {

    /**
     * Menu item texts of the five languages, in the same order as the table suffixes in TABLES and
     * the language index of ManejoIdiomas.textos, so index 3 is Galego with the _GAL tables.
     */
    private static final String[] LANGUAGES = {"Castellano", "Català", "Euskera", "Galego", "Valencià"};
    private static final String[] TABLES = {"_CAS", "_CAT", "_EUS", "_GAL", "_VAL"};

    /**
     * The program is started once for the whole class and its frames are shared by all three
     * tests, so each test first selects the language it needs.
     */
    @BeforeClass
    public static void startProgram() throws Exception {
        ScratchProgram.start();
        ScratchProgram.started();
    }

    @Test
    public void destinoFranqueoProductoAndProvinciaFillTheFormFromTheDataTables() throws Exception {
        JFrameRegistroAlbaranes r = language(0);
        edt(find(r, JRadioButton.class, ManejoIdiomas.getTextos(0, 107))::doClick);
        choose(r.provinciasComboBox, "Madrid");
        // For each franqueo type in the Castellano table, the product combo must list exactly the
        // national active products of that type, sorted by name. The extra labels must also follow
        // the type: type 2 builds "FC", type 3 builds "M FM" and any other type builds "".
        for (String tipo : values("tFATiposFranqueo_CAS", "//TipoFranqueo")) {
            choose(r.tipoFranqueoComboBox, values("tFATiposFranqueo_CAS", "//Franqueo[TipoFranqueo=" + tipo + "]/Descripcion").get(0));
            assertEquals("franqueo " + tipo, products(0, tipo), items(r.productoComboBox));
            assertEquals("franqueo " + tipo, tipo.equals("2") ? "FC" : tipo.equals("3") ? "M FM" : "",
                    (shows(r, 23) ? "FC" : "") + (shows(r, 21) ? "M" : "") + (shows(r, 22) ? " FM" : ""));
            // Each text field must be visible exactly when its label is.
            assertEquals(shows(r, 23), r.nrFCTxtFld.isVisible());
            assertEquals(shows(r, 21), r.maquinaTxtFld.isVisible() && r.nrFMTxtFld.isVisible());
        }

        // Product 20156 with franqueo type 1 is used for the modality and table checks below.
        String p = "20156";
        choose(r.tipoFranqueoComboBox, values("tFATiposFranqueo_CAS", "//Franqueo[TipoFranqueo=1]/Descripcion").get(0));
        choose(r.productoComboBox, values("tFAProducto_CAS", "//Producto[idProducto=" + p + "]/Descripcion").get(0));
        // The reembolso and PEE combo items are gathered first and the enabled check boxes are
        // then added to the same set, so the expected modalities of the product must cover both
        // kinds together.
        Set<String> modalities = new TreeSet<>(items(r.tipoReembolsoComboBox));
        modalities.addAll(items(r.tipoPruebaEntregaElectComboBox));
        assertTrue(r.tipoReembolsoComboBox.isVisible() && r.tipoPruebaEntregaElectComboBox.isVisible());
        assertEquals(join("tFAProdModal", "//ProductoModalidad[@idProducto=" + p + "]/@idModalidad", "tFAModalidad_CAS",
                "//Modalidad[idModalidad=ID]/Descripcion"), boxes(r.getContentPane(), true, modalities));
        // The disabled boxes must be exactly the modalities that tFAProdModalIncluidas gives for
        // this product with franqueo type 1.
        assertEquals(join("tFAProdModalIncluidas", "//*[@idProducto=" + p + " and @tipoFranqueo=1]/@idModalidad",
                "tFAModalidad_CAS", "//Modalidad[idModalidad=ID]/Descripcion"),
                boxes(r.getContentPane(), false, new TreeSet<>()));
        // For this product the headers are texts 25 to 29, columns 1 to 3 edit through combos, and
        // column 4 uses check boxes.
        JTable table = find(r, JTable.class, null);
        assertEquals(texts(0, 25, 26, 27, 28, 29), columns(table));
        assertEquals(join("tFAProdTramo", "//ProductoTramo[@idProducto=" + p + "]/idTramo", "tFATramo_CAS",
                "//Tramo[idTramo=ID]/Descripcion"), new TreeSet<>(items(editor(table, 1))));
        // With Madrid chosen, ambitos whose idCanarias is 2 are left out. After switching to Las
        // Palmas below, those with idCanarias 1 are left out instead.
        String ambitos = "//ProductoAmbito[@idProducto=" + p + "]/@idAmbito";
        assertEquals(join("tFAProdAmbito", ambitos, "tFAAmbito_CAS", "//Ambito[idAmbito=ID and idCanarias!=2]/Descripcion"),
                new TreeSet<>(items(editor(table, 2))));
        assertEquals(join("tFAProdClasif", "//ProductoClasificacion[@idProducto=" + p + "]/@idClasificacion",
                "tFAClasificacion_CAS", "//Clasificacion[idClasificacion=ID]/Descripcion"), new TreeSet<>(items(editor(table, 3))));
        // Column 4 has no combo editor, so the value-added services are read from the check boxes
        // inside its renderer component.
        Set<String> va = boxes((Container) table.getColumnModel().getColumn(4).getCellRenderer(), true, new TreeSet<>());
        assertEquals(join("tFAProdVA", "//ProductoValorAnadido[@idProducto=" + p + "]/@idVA", "tFAValorAnadido_CAS",
                "//ValorAnadido[idVA=ID]/Descripcion"), va);

        choose(r.provinciasComboBox, "Las Palmas de Gran Canaria");
        assertEquals(join("tFAProdAmbito", ambitos, "tFAAmbito_CAS", "//Ambito[idAmbito=ID and idCanarias!=1]/Descripcion"),
                new TreeSet<>(items(editor(table, 2))));

        // Choosing product 23324 rebuilds the table with another set of columns, so the table is
        // looked up again.
        choose(r.productoComboBox, values("tFAProducto_CAS", "//Producto[idProducto=23324]/Descripcion").get(0));
        table = find(r, JTable.class, null);
        assertEquals(texts(0, 199, 25, 26, 200, 201, 28), columns(table));
        assertEquals(join("tFAProdTramoEnvio", "//*[@idProducto=23324]/idTramoEnvio", "tFATramoEnvio_CAS",
                "//TramoEnvio[idTramoEnvio=ID]/Descripcion"), new TreeSet<>(items(editor(table, 0))));
        assertEquals(join("tFAProdTramoPubliPlus", "//*[@idProducto=23324]/idTramo", "tFATramoPubliPlus_CAS",
                "//TramoPubliPlus[idTramo=ID]/Descripcion"), new TreeSet<>(items(editor(table, 2))));
        // The DATA column is compared as a list, so its items must also keep the order of the
        // table file.
        assertEquals(values("tFAData_CAS", "//Data/Descripcion"), items(editor(table, 4)));
    }

    @Test
    public void idiomaRewritesConfigIniAndBringsEveryScreenAndTheCombosBackInTheChosenLanguage() throws Exception {
        // The loop ends on 0 so the program is back in Castellano afterwards.
        for (int lang : new int[] {1, 2, 3, 4, 0}) {
            language(lang);
            String[] t = ManejoIdiomas.textos[lang];
            // The language index must lead the first line of config.ini, e.g.
            // "3msgVolverAMostrar0msgPEE0INE0" after choosing Galego. The file is read as
            // ISO-8859-1.
            assertEquals(lang + "msgVolverAMostrar0msgPEE0INE0",
                    Files.readAllLines(Path.of("config.ini"), StandardCharsets.ISO_8859_1).get(0));
            LogicaPELVEVAN l = register().fLogica;
            // Each of the eight screens must carry its title, paired by position with titles, and
            // the four menus, whose labels start with "  |   ".
            JFrame[] screens = {l.rFrame, l.coFrame, l.eFrame, l.iFrame, l.cFrame, l.ccFrame, l.cdFrame, l.dFrame};
            int[] titles = {10, 30, 37, 43, 46, 47, 48, 49};
            for (int i = 0; i < screens.length; i++) {
                assertNotNull(LANGUAGES[lang] + " " + t[titles[i]], find(screens[i], JLabel.class, t[titles[i]]));
                for (int menu : new int[] {0, 1, 110, 2}) {
                    assertNotNull(LANGUAGES[lang] + " " + t[menu], find(screens[i], JMenu.class, "  |   " + t[menu]));
                }
            }
            JFrameRegistroAlbaranes r = l.rFrame;
            assertEquals("-- " + t[155] + " --", r.provinciasComboBox.getItemAt(0));
            assertEquals(values("tFATiposFranqueo" + TABLES[lang], "//Descripcion"), items(r.tipoFranqueoComboBox));
            choose(r.tipoFranqueoComboBox, values("tFATiposFranqueo" + TABLES[lang], "//Descripcion").get(0));
            assertEquals(LANGUAGES[lang], products(lang, "1"), items(r.productoComboBox));
            // Puts the franqueo combo back on its first item before the next language is chosen.
            edt(() -> r.tipoFranqueoComboBox.setSelectedIndex(0));
        }
    }

    @Test
    public void galegoRegistrarAsksForTheUnitWeightWithinItsBand() throws Exception {
        JFrameRegistroAlbaranes r = language(3);
        ScratchProgram.fill(r, "11111111", "Cliente", values("tFATiposFranqueo_GAL", "//Franqueo[TipoFranqueo=1]/Descripcion").get(0),
                values("tFAProducto_GAL", "//Producto[idProducto=23324]/Descripcion").get(0), new String[0][]);
        JTable table = find(r, JTable.class, null);
        // Columns 0, 2, 4 and 5 take the first item after the placeholder of their combo, column 1
        // gets 10 and column 3 gets 99999. The register step is then expected to answer with the
        // unit-weight message.
        edt(() -> {
            for (int col : new int[] {0, 2, 4, 5}) {
                table.setValueAt(items(editor(table, col)).get(0), 0, col);
            }
            table.setValueAt("10", 0, 1);
            table.setValueAt("99999", 0, 3);
        });
        ScratchProgram.press(r.regButton);
        String weight = ScratchProgram.answer(true);
        // Cancel is pressed before the assertion, so the form is left even when the message does
        // not match.
        edt(r.cancelButton::doClick);
        assertTrue(weight, weight.contains("O peso unitario dos envíos debe estar dentro dos límites do tramo de peso seleccionado.\n"));
    }

    /**
     * Returns the register frame currently showing, or null while none is. The language helper
     * relies on this null and on the returned frame changing identity.
     */
    private static JFrameRegistroAlbaranes register() {
        for (Frame f : Frame.getFrames()) {
            if (f instanceof JFrameRegistroAlbaranes && f.isShowing()) {
                return (JFrameRegistroAlbaranes) f;
            }
        }
        return null;
    }

    /** Whether the form shows the label of text n (Nº F. concertado 23, Nº máquina 21, importe 22). */
    private static boolean shows(JFrameRegistroAlbaranes r, int n) {
        JLabel label = find(r, JLabel.class, " " + ManejoIdiomas.getTextos(0, n) + ":");
        return label != null && label.isVisible();
    }

    /** The national active products of a franqueo type in the table of a language, by name. */
    private static List<String> products(int lang, String tipo) throws Exception {
        List<String> names = values("tFAProducto" + TABLES[lang],
                "//Producto[TipoFranqueo=" + tipo + " and Nacional=1 and Activo=1]/Descripcion");
        Collections.sort(names);
        return names;
    }

    /** Chooses the language in Opciones → Idioma of the register screen. */
    private static JFrameRegistroAlbaranes language(int lang) throws Exception {
        // The language change replaces the register frame, so the old one is kept in order to wait
        // until a different showing one appears.
        JFrameRegistroAlbaranes old = register();
        edt(find(old, JRadioButtonMenuItem.class, LANGUAGES[lang])::doClick);
        await(() -> register() != null && register() != old);
        return register();
    }

    /** The combo's items after its placeholder or blank first item. */
    private static List<String> items(JComboBox<?> combo) {
        List<String> items = new ArrayList<>();
        // Starts at 1 to drop the first item, so an empty or one-item combo gives an empty list.
        for (int i = 1; i < combo.getItemCount(); i++) {
            items.add(String.valueOf(combo.getItemAt(i)));
        }
        return items;
    }

    private static JComboBox<?> editor(JTable table, int column) {
        // Expects the column's editor to be a DefaultCellEditor around a JComboBox; any other
        // editor makes the casts throw.
        return (JComboBox<?>) ((DefaultCellEditor) table.getColumnModel().getColumn(column).getCellEditor()).getComponent();
    }

    private static List<String> columns(JTable table) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < table.getColumnCount(); i++) {
            names.add(table.getColumnName(i));
        }
        return names;
    }

    /**
     * Looks up each text number in order with the given first argument of getTextos.
     */
    private static List<String> texts(int type, int... n) {
        List<String> texts = new ArrayList<>();
        for (int i : n) {
            texts.add(ManejoIdiomas.getTextos(type, i));
        }
        return texts;
    }

    /**
     * Adds the texts of the visible check boxes under root that are enabled (optional modalities) or
     * locked (included ones), but those that only switch the reembolso or PEE combo on.
     */
    private static Set<String> boxes(Container root, boolean enabled, Set<String> into) {
        // Walks the component tree depth first and never searches inside a check box. Only the
        // box's own visibility is tested, not that of its parents.
        for (Component c : root.getComponents()) {
            if (c instanceof JCheckBox) {
                String text = ((JCheckBox) c).getText();
                if (c.isVisible() && c.isEnabled() == enabled && !text.equals("combo")
                        && !text.equals(ManejoIdiomas.getTextos(0, 188))) {
                    into.add(text);
                }
            } else if (c instanceof Container) {
                boxes((Container) c, enabled, into);
            }
        }
        return into;
    }

    /** The rows of a table whose id a link table gives, by XPath with ID for each id. */
    private static Set<String> join(String link, String ids, String table, String rows) throws Exception {
        // For example, a link query giving ids 4 and 7 evaluates rows with ID replaced by 4 and
        // then by 7, and merges the descriptions into one sorted set.
        Set<String> names = new TreeSet<>();
        for (String id : values(link, ids)) {
            names.addAll(values(table, rows.replace("ID", id)));
        }
        // An empty join fails the test, so an equality check cannot pass with both sides empty.
        assertTrue(table + " has rows for " + ids, !names.isEmpty());
        return names;
    }

    private static List<String> values(String table, String xpath) throws Exception {
        // The table file is parsed again on each call, and the node texts come back in document
        // order, duplicates included.
        NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath,
                DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("src/xml/" + table + ".xml")),
                XPathConstants.NODESET);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            values.add(nodes.item(i).getTextContent());
        }
        return values;
    }
}
