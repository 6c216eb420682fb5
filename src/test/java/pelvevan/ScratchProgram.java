package pelvevan;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * The program folder the tests run in: Surefire starts the tests in target/scratch (the
 * program's working directory), and fresh() copies the shipped files of the repository there and
 * removes what an earlier test wrote, so no test touches the tracked tree.
 */
public final class ScratchProgram {

    private static final String[] SHIPPED = {"src/xml", "src/imgs", "base", "impresion", "manual", "config.ini"};
    private static final String[] WRITTEN = {"clientes", "albaranes", "imgs"};

    private static CountDownLatch running = new CountDownLatch(0);

    private ScratchProgram() {
    }

    /**
     * Resets the folder and starts the program through PelvevanMain.main; returns once the
     * register frame shows.
     */
    public static JFrameRegistroAlbaranes start() throws Exception {
        fresh();
        return launch(JFrameRegistroAlbaranes.class);
    }

    /**
     * Starts the program through PelvevanMain.main on the folder as it is, without resetting it;
     * returns once the program's frame of the given type shows. main runs on the Swing thread:
     * run on a thread of its own, it builds its start-up dialogs beside the Swing thread, and the
     * two can deadlock. Modal start-up dialogs still leave the Swing thread serving events.
     */
    public static <T extends Frame> T launch(Class<T> shown) throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        running = started;
        SwingUtilities.invokeLater(() -> {
            try {
                PelvevanMain.main(new String[0]);
            } finally {
                started.countDown();
            }
        });
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            T frame = frame(shown);
            if (frame != null && frame.isShowing()) {
                return frame;
            }
            Thread.sleep(200);
        }
        throw new AssertionError(shown.getSimpleName() + " did not show");
    }

    /** Waits until PelvevanMain.main has returned. */
    public static void started() throws Exception {
        await(() -> running.getCount() == 0);
    }

    /**
     * Waits until PelvevanMain.main has returned, closing the welcome note when it shows.
     */
    public static void settle() throws Exception {
        while (!running.await(100, TimeUnit.MILLISECONDS)) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialogMsgBienvenida && w.isShowing()) {
                    SwingUtilities.invokeLater(w::dispose);
                }
            }
        }
    }

    /**
     * The item ">  " + text (0, item) of the menu with text (0, menu) in the frame's bar, e.g.
     * (0, 4) for Gestión Albaranes > Consultar and (1, 3) for Gestión Clientes > Registrar.
     */
    public static JMenuItem menuItem(Container frame, int menu, int item) {
        JMenu bar = find(frame, JMenu.class, "  |   " + ManejoIdiomas.getTextos(0, menu));
        return find(bar.getPopupMenu(), JMenuItem.class, ">  " + ManejoIdiomas.getTextos(0, item));
    }

    /** The program's frame of the given class, the showing one after a restart, or null. */
    public static <T extends Frame> T frame(Class<T> type) {
        T found = null;
        for (Frame f : Frame.getFrames()) {
            if (type.isInstance(f) && (found == null || f.isShowing())) {
                found = type.cast(f);
            }
        }
        return found;
    }

    /** Runs on the Swing thread and waits for it. */
    public static void edt(Runnable task) throws Exception {
        SwingUtilities.invokeAndWait(task);
    }

    /** Clicks a button as a user does, without waiting: the click may open a modal dialog. */
    public static void press(AbstractButton button) throws Exception {
        SwingUtilities.invokeLater(button::doClick);
        edt(() -> { });
    }

    /** Waits up to 30 s for the condition. */
    public static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(100);
        }
        edt(() -> { });
    }

    /** The showing window of that type (the last one when several show), or null. */
    public static <T extends Window> T shown(Class<T> type) {
        T found = null;
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                found = type.cast(w);
            }
        }
        return found;
    }

    /** The window of that type that shows, once it shows. */
    public static <T extends Window> T showing(Class<T> type) throws Exception {
        await(() -> shown(type) != null);
        return shown(type);
    }

    /** The file chooser of a showing dialog, or null. */
    public static JFileChooser chooser() {
        for (Window w : Window.getWindows()) {
            JFileChooser fc = w.isShowing() && w instanceof JDialog ? find((JDialog) w, JFileChooser.class, null) : null;
            if (fc != null) {
                return fc;
            }
        }
        return null;
    }

    /** Answers the showing message dialog with its first (true) or second button; returns its text. */
    public static String answer(boolean first) throws Exception {
        JDialogMensaje d = showing(JDialogMensaje.class);
        String text = d.mensajeTxtArea.getText();
        press(first ? d.b1Button : d.b2Button);
        await(() -> !d.isShowing());
        return text;
    }

    /** Chooses the combo item with the given text. */
    public static void choose(JComboBox<?> combo, String item) throws Exception {
        edt(() -> combo.setSelectedItem(item));
        if (!item.equals(combo.getSelectedItem())) {
            throw new AssertionError(item + " is not in the list");
        }
    }

    /**
     * Fills the register form as a user does: client data, Madrid, Nacional, franqueo, product, and the
     * shipment rows, each {nº envíos, tramo, ámbito, clasificación} by display name.
     */
    public static void fill(JFrameRegistroAlbaranes r, String contrato, String cliente, String franqueo,
            String producto, String[][] filas) throws Exception {
        edt(() -> {
            r.contratoTxtFld.setText(contrato);
            r.nrClienteTxtFld.setText("12345678");
            r.clienteTxtFld.setText(cliente);
            r.referenciaTxtFld.setText("REF" + contrato);
            find(r, JRadioButton.class, ManejoIdiomas.getTextos(0, 107)).doClick();
        });
        choose(r.provinciasComboBox, "Madrid");
        choose(r.tipoFranqueoComboBox, franqueo);
        choose(r.productoComboBox, producto);
        edt(() -> {
            for (int row = 0; row < filas.length; row++) {
                for (int col = 0; col < filas[row].length; col++) {
                    r.table.setValueAt(filas[row][col], row, col);
                }
            }
        });
    }

    /** The shown values joined by "|": a text component's text, a combo's item, anything else as it is. */
    public static String texts(Object... shown) {
        List<String> s = new ArrayList<>();
        for (Object o : shown) {
            s.add(String.valueOf(o instanceof JTextComponent ? ((JTextComponent) o).getText()
                    : o instanceof JComboBox ? ((JComboBox<?>) o).getSelectedItem() : o));
        }
        return String.join("|", s);
    }

    /** Empties the note store: the seeded index, no NE files. */
    public static void sinNotas() throws IOException {
        Files.copy(Path.of("base/albaranes/xml/tFAIndexNE.xml"), Path.of("albaranes/xml/tFAIndexNE.xml"),
                StandardCopyOption.REPLACE_EXISTING);
        for (File note : new File("albaranes/xml").listFiles((dir, name) -> name.matches("NE\\d+\\.xml"))) {
            Files.delete(note.toPath());
        }
    }

    /** The first component of the given type under root whose text is the given one (any when null). */
    public static <T extends Component> T find(Container root, Class<T> type, String text) {
        for (Component c : root.getComponents()) {
            String shown = c instanceof AbstractButton ? ((AbstractButton) c).getText()
                    : c instanceof JLabel ? ((JLabel) c).getText() : null;
            if (type.isInstance(c) && (text == null || text.equals(shown))) {
                return type.cast(c);
            }
            T inner = c instanceof JMenu ? find(((JMenu) c).getPopupMenu(), type, text)
                    : c instanceof Container ? find((Container) c, type, text) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The working directory of the test JVM, a scratch copy of the program folder. */
    public static File home() throws IOException {
        return new File(".").getCanonicalFile();
    }

    /** Resets the scratch folder to the shipped files, as on a first start. */
    public static void fresh() throws IOException {
        clear();
        for (String name : SHIPPED) {
            copy(Path.of(System.getProperty("pelvevan.source")).resolve(name), home().toPath().resolve(name));
        }
    }

    /** Empties the scratch folder of the program's files, shipped and written. */
    public static void clear() throws IOException {
        Path home = home().toPath();
        if (home.equals(Path.of(System.getProperty("pelvevan.source")).toRealPath())) {
            throw new IllegalStateException("tests must not run in the repository itself");
        }
        for (String name : SHIPPED) {
            delete(home.resolve(name));
        }
        for (String name : WRITTEN) {
            delete(home.resolve(name));
        }
    }

    private static void delete(Path path) throws IOException {
        if (Files.exists(path)) {
            try (Stream<Path> all = Files.walk(path)) {
                for (Path p : (Iterable<Path>) all.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(p);
                }
            }
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.exists(from)) {
            return;
        }
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.toAbsolutePath().getParent());
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
