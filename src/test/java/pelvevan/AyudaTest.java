/*
 * Starts the program and replaces the desktop's peer with a proxy that records each browse request
 * in OPENED instead of opening anything. The tests check the welcome note's persisted "don't show
 * again" flag in config.ini, the link areas and link labels, the help of every screen, the
 * frequently asked questions, the manuals and the about dialog in each of five languages. Language
 * changes go through the register screen's radio menu items, after which a new register frame
 * shows, so the helpers always look up the one currently showing. restart disposes every window
 * and launches the program again in the same folder, to test what persists.
 */
package pelvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pelvevan.ScratchProgram.await;
import static pelvevan.ScratchProgram.edt;
import static pelvevan.ScratchProgram.find;
import static pelvevan.ScratchProgram.press;
import static pelvevan.ScratchProgram.showing;
import static pelvevan.ScratchProgram.shown;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/** Help, languages and start-up messages, driven through the program's own frames and dialogs. */
public class AyudaTest {

    /**
     * The position in both arrays is the language number used to index ManejoIdiomas' tables.
     */
    private static final String[] LANGUAGES = {"Castellano", "Català", "Euskera", "Galego", "Valencià"};
    private static final String[] MANUALS = {"CAS", "CAT", "EUS", "GAL", "VAL"};
    private static final String LEAFLET = "Correos_Pásese_a_la_aplicación_online.pdf";
    /** What the program asked the desktop to open. */
    private static final List<URI> OPENED = Collections.synchronizedList(new ArrayList<>());

    @BeforeClass
    public static void startProgram() throws Exception {
        ScratchProgram.start();
        ScratchProgram.started();
        Desktop desktop = Desktop.getDesktop();
        // The private peer field of the desktop is replaced through reflection. Boolean methods of
        // the proxy answer true and all others null, so browse only records its URI.
        Field peer = Desktop.class.getDeclaredField("peer");
        peer.setAccessible(true);
        Class<?> type = Class.forName("java.awt.peer.DesktopPeer");
        peer.set(desktop, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (m.getName().equals("browse")) {
                OPENED.add((URI) a[0]);
            }
            return m.getReturnType() == boolean.class ? true : null;
        }));
    }

    @Test
    public void welcomeNoteFollowsNoVolverAMostrarAcrossRestartsAndLanguageChanges() throws Exception {
        JDialogMsgBienvenida welcome = showing(JDialogMsgBienvenida.class);
        // The configuration line without its first character, the language digit. Ticking the box
        // writes 1; ticking it again and leaving with Volver writes 0.
        assertEquals("msgVolverAMostrar0msgPEE0INE0", config().substring(1));
        edt(welcome.selectMostrarMsg::doClick);
        assertEquals("msgVolverAMostrar1msgPEE0INE0", config().substring(1));
        edt(welcome.selectMostrarMsg::doClick);
        edt(welcome.btnVolver::doClick);
        assertEquals("msgVolverAMostrar0msgPEE0INE0", config().substring(1));

        restart();
        welcome = showing(JDialogMsgBienvenida.class);
        edt(welcome.selectMostrarMsg::doClick);
        edt(welcome.btnVolver::doClick);
        // With the flag set and language 2 chosen, the line starts with 2. After a restart the
        // language is still 2 and no welcome note appears.
        language(2);
        assertEquals("2msgVolverAMostrar1msgPEE0INE0", config());

        restart();
        assertEquals(2, ManejoIdiomas.idioma);
        assertNull(shown(JDialogMsgBienvenida.class));
    }

    @Test
    public void welcomeNoteShowsAndTogglesWhenConfigIniIsMissingEmptyOrLacksAKey() throws Exception {
        // A missing file, an empty file and a line without the msgVolverAMostrar key must all
        // still show the note. Ticking it then writes a full line with language 0.
        for (String ini : new String[] {null, "", "0msgPEE0INE0"}) {
            Files.deleteIfExists(Path.of("config.ini"));
            if (ini != null) {
                Files.writeString(Path.of("config.ini"), ini);
            }
            restart();
            JDialogMsgBienvenida welcome = showing(JDialogMsgBienvenida.class);
            edt(welcome.selectMostrarMsg::doClick);
            assertEquals(ini, "0msgVolverAMostrar1msgPEE0INE0", config());
            edt(welcome.selectMostrarMsg::doClick);
        }
    }

    @Test
    public void linkAreasOfTheWelcomeNoteAndPreguntasFrecuentesOpenTheirPageOncePerDrag() throws Exception {
        // The flag is written as off, so the note shows on the restart.
        Files.writeString(Path.of("config.ini"), "0msgVolverAMostrar0msgPEE0INE0");
        restart();
        JDialogMsgBienvenida welcome = showing(JDialogMsgBienvenida.class);
        OPENED.clear();
        // A press, three drags and a release on the first link area must open its page exactly
        // once.
        drag(links(welcome).get(0));
        assertEquals(List.of(new URI("http://www.correos.com")), OPENED);

        press(menuItem(ManejoIdiomas.textos[0][179]));
        JDialogPreguntasFrecuentes faq = showing(JDialogPreguntasFrecuentes.class);
        OPENED.clear();
        for (Component link : links(faq)) {
            drag(link);
        }
        assertEquals(List.of(new URI("http://www.mellania.es"), new URI("https://online.mellania.es/AEntrega/preimpresos.asp")),
                OPENED);
        close(faq, faq.btnVolver);
    }

    @Test
    public void helpButtonOfEveryScreenShowsThatScreensHelpInEachLanguage() throws Exception {
        for (int lang = 0; lang < LANGUAGES.length; lang++) {
            LogicaPELVEVAN l = language(lang);
            // The detail screen appears twice. At n = 4 it was last reached from the register form
            // and at n = 5 from the query screen, so its help text can differ; ayudas[lang][n] is
            // expected in each case.
            AbstractButton[] buttons = {l.rFrame.ayudaButton, l.coFrame.ayudaButton, l.eFrame.ayudaButton,
                l.iFrame.ayudaButton, l.dFrame.ayudaButton, l.dFrame.ayudaButton, l.cFrame.ayudaButton,
                l.ccFrame.ayudaButton, l.cdFrame.ayudaButton};
            for (int n = 0; n < buttons.length; n++) {
                if (n == 4) {
                    edt(() -> l.dFrame.setLastRegistrar(l.rFrame));
                } else if (n == 5) {
                    edt(() -> l.dFrame.setLastConsultar(l.coFrame));
                }
                press(buttons[n]);
                JDialogAyuda help = showing(JDialogAyuda.class);
                String where = LANGUAGES[lang] + " screen " + n;
                assertEquals(where, ManejoIdiomas.ayudas[lang][n], help.mensajeTxtArea.getText());
                // The title is textos[lang][2], then "- PELVEVAN - ", then the screen's help
                // title.
                assertEquals(where, ManejoIdiomas.textos[lang][2] + "- PELVEVAN - " + ManejoIdiomas.ayudasTitulos[lang][n],
                        help.jLabel01.getText());
                close(help, help.b1Button);
            }
        }
    }

    @Test
    public void preguntasFrecuentesListsTheQuestionsWithTheirAnswersAndEachQuestionScrollsToItsAnswer()
            throws Exception {
        for (int lang = 0; lang < LANGUAGES.length; lang++) {
            language(lang);
            press(menuItem(ManejoIdiomas.textos[lang][179]));
            JDialogPreguntasFrecuentes faq = showing(JDialogPreguntasFrecuentes.class);
            JComponent[] index = {faq.lblIndicePreguntaFrec1, faq.lblIndicePreguntaFrec2, faq.lblIndicePreguntaFrec3,
                faq.txtIndicePreguntaFrec4, faq.txtIndicePreguntaFrec5};
            JTextPane answers = (JTextPane) faq.jScrollPane1.getViewport().getView();
            String shown = answers.getDocument().getText(0, answers.getDocument().getLength());
            int last = -1;
            for (int q = 0; q < index.length; q++) {
                // The questions are every second help entry from 9: question 1 is ayudas[lang][9]
                // and question 5 is ayudas[lang][17].
                String question = ManejoIdiomas.ayudas[lang][9 + 2 * q];
                String where = LANGUAGES[lang] + " question " + (q + 1);
                assertEquals(where, " " + question, text(index[q]));
                // Each answer is located by the first 15 characters of its question and must lie
                // more than 100 characters after the previous one, so the answers are in order and
                // none is empty.
                int at = shown.indexOf(question.trim().substring(0, 15));
                assertTrue(where + " is answered after the previous answer", at >= 0 && (q == 0 || at > last + 100));
                last = at;
                Component entry = index[q];
                boolean[] inView = new boolean[1];
                // The click and the visibility check run in one task on the event thread, so the
                // scroll has taken place before the answer's position is measured.
                edt(() -> {
                    entry.dispatchEvent(click(entry));
                    try {
                        Rectangle heading = answers.modelToView(at);
                        Rectangle view = answers.getVisibleRect();
                        inView[0] = heading.y >= view.y && heading.y + heading.height <= view.y + view.height;
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
                assertTrue(where + " scrolls to its answer", inView[0]);
            }
            // The text must run on more than 100 characters past the last heading, so the last
            // answer is present too.
            assertTrue(LANGUAGES[lang] + ": the last answer", shown.length() > last + 100);
            close(faq, faq.btnVolver);
        }
    }

    @Test
    public void manualOpensTheManualOfTheLanguageAndAcercaDeShowsVersionJavaAndTheDownloadLink() throws Exception {
        for (int lang = 0; lang < LANGUAGES.length; lang++) {
            language(lang);
            OPENED.clear();
            // Each language's manual item must request a file named with that language's prefix,
            // and the file must exist.
            edt(menuItem(ManejoIdiomas.textos[lang][8])::doClick);
            File manual = new File(OPENED.get(0));
            assertEquals(MANUALS[lang] + "_Manual_Usuario_PELVEVAN_v4.1.0.pdf", manual.getName());
            assertTrue(manual.getPath(), manual.isFile());
        }
        String[] t = ManejoIdiomas.textos[ManejoIdiomas.idioma];
        press(menuItem(t[9]));
        JDialogAcercaDe about = showing(JDialogAcercaDe.class);
        // The about dialog must show the version, the running Java version and text 177; clicking
        // that label opens textos 178.
        assertEquals("4.1.0", about.jLabel12.getText());
        assertEquals(System.getProperty("java.version"), about.jLabel22.getText());
        assertEquals(t[177], about.lblDescargueVersion.getText());
        OPENED.clear();
        edt(() -> about.lblDescargueVersion.dispatchEvent(click(about.lblDescargueVersion)));
        assertEquals(List.of(new URI(t[178])), OPENED);
        close(about, about.b1Button);
    }

    @Test
    public void linkLabelsOfEveryScreenOpenTheWebPageAndTheLeafletInEachLanguage() throws Exception {
        for (int lang = 0; lang < LANGUAGES.length; lang++) {
            LogicaPELVEVAN l = language(lang);
            String[] t = ManejoIdiomas.textos[lang];
            for (JFrame screen : new JFrame[] {l.rFrame, l.coFrame, l.eFrame, l.iFrame, l.cFrame, l.ccFrame}) {
                String where = LANGUAGES[lang] + " " + screen.getClass().getSimpleName();
                OPENED.clear();
                // Labels t[191] and t[211] of each of the six screens. The first opens t[178]; the
                // second opens the leaflet in the program folder.
                for (String label : new String[] {t[191], t[211]}) {
                    JLabelLync link = find(screen, JLabelLync.class, label);
                    assertNotNull(where + ": " + label, link);
                    edt(() -> link.dispatchEvent(click(link)));
                }
                assertEquals(where, 2, OPENED.size());
                assertEquals(where, new URI(t[178]), OPENED.get(0));
                // The leaflet's URI must be pure ASCII, so its accented name reaches the desktop
                // percent-encoded.
                assertTrue(where + ": " + OPENED.get(1), OPENED.get(1).toString().matches("\\p{ASCII}+"));
                File leaflet = new File(OPENED.get(1));
                assertEquals(where, new File(ScratchProgram.home(), "manual/" + LEAFLET), leaflet);
                assertTrue(where, leaflet.isFile());
            }
        }
    }

    /** Chooses the language in Opciones → Idioma of the register screen; returns the program's logic. */
    private static LogicaPELVEVAN language(int lang) throws Exception {
        JFrameRegistroAlbaranes r = register();
        edt(find(r, JRadioButtonMenuItem.class, LANGUAGES[lang])::doClick);
        // Done only when the language number has changed and a new register frame, different from
        // the old one, is showing.
        await(() -> ManejoIdiomas.idioma == lang && register() != null && register() != r);
        return register().fLogica;
    }

    /** Closes every window and starts the program again in the same folder, as a user does. */
    private static void restart() throws Exception {
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        ScratchProgram.launch(JFrameRegistroAlbaranes.class);
        ScratchProgram.started();
    }

    private static JFrameRegistroAlbaranes register() {
        for (Frame f : Frame.getFrames()) {
            if (f instanceof JFrameRegistroAlbaranes && f.isShowing()) {
                return (JFrameRegistroAlbaranes) f;
            }
        }
        return null;
    }

    private static JMenuItem menuItem(String text) {
        // The program's menu item texts start with ">  ".
        return find(register(), JMenuItem.class, ">  " + text);
    }

    private static void close(Window dialog, AbstractButton button) throws Exception {
        // The click is queued without waiting for it, then the dialog is polled until it is
        // hidden.
        SwingUtilities.invokeLater(button::doClick);
        await(() -> !dialog.isShowing());
    }

    /** The transparent link areas (panels with a hand cursor) under root, in their order. */
    private static List<Component> links(Container root) {
        List<Component> links = new ArrayList<>();
        for (Component c : root.getComponents()) {
            // Only panels with an explicitly set hand cursor count. A matching panel's children
            // are not searched, while any other container is searched recursively.
            if (c instanceof JPanel && c.isCursorSet() && c.getCursor().getType() == Cursor.HAND_CURSOR) {
                links.add(c);
            } else if (c instanceof Container) {
                links.addAll(links((Container) c));
            }
        }
        return links;
    }

    /** Presses the mouse on c, drags it a few pixels and releases it. */
    private static void drag(Component c) throws Exception {
        edt(() -> {
            int[] ids = {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_DRAGGED,
                MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED};
            for (int i = 0; i < ids.length; i++) {
                // Each event moves 3 pixels to the right (x = 2, 5, 8, 11, 14) with the first
                // button held.
                c.dispatchEvent(new MouseEvent(c, ids[i], System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                        2 + 3 * i, 2, 1, false, MouseEvent.BUTTON1));
            }
        });
    }

    private static MouseEvent click(Component c) {
        return new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false,
                MouseEvent.BUTTON1);
    }

    /**
     * The question index holds both labels and text components.
     */
    private static String text(JComponent c) {
        return c instanceof javax.swing.JLabel ? ((javax.swing.JLabel) c).getText()
                : ((javax.swing.text.JTextComponent) c).getText();
    }

    private static String config() throws Exception {
        // The whole configuration is kept on the file's first line.
        return Files.readAllLines(Path.of("config.ini"), StandardCharsets.ISO_8859_1).get(0);
    }
}
