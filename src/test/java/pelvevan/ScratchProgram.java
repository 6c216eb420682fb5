package pelvevan;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;

/**
 * The program folder the tests run in: Surefire starts the tests in target/scratch (the
 * program's working directory), and fresh() copies the shipped files of the repository there and
 * removes what an earlier test wrote, so no test touches the tracked tree.
 */
public final class ScratchProgram {

    private static final String[] SHIPPED = {"src/xml", "src/imgs", "base", "impresion", "manual", "config.ini"};
    private static final String[] WRITTEN = {"clientes", "albaranes", "imgs", "impresion", "config.ini"};

    private ScratchProgram() {
    }

    /**
     * Resets the folder and starts the program as PelvevanMain.main does, on a thread of its own
     * (start-up dialogs may be modal); returns once the register frame shows.
     */
    public static JFrameRegistroAlbaranes start() throws Exception {
        fresh();
        new Thread(() -> PelvevanMain.main(new String[0])).start();
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            JFrameRegistroAlbaranes frame = frame(JFrameRegistroAlbaranes.class);
            if (frame != null && frame.isShowing()) {
                return frame;
            }
            Thread.sleep(200);
        }
        throw new AssertionError("the register frame did not show");
    }

    /** The program's frame of the given class, or null. */
    public static <T extends Frame> T frame(Class<T> type) {
        for (Frame f : Frame.getFrames()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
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
        Path source = Path.of(System.getProperty("pelvevan.source"));
        Path home = home().toPath();
        if (home.equals(source.toRealPath())) {
            throw new IllegalStateException("tests must not run in the repository itself");
        }
        for (String name : WRITTEN) {
            delete(home.resolve(name));
        }
        for (String name : SHIPPED) {
            copy(source.resolve(name), home.resolve(name));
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
