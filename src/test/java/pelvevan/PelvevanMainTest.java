package pelvevan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JLabel;
import javax.swing.JMenuBar;

import org.junit.Test;

public class PelvevanMainTest {

    @Test
    public void startOpensTheRegisterFrameWithItsMenuAndSeedsTheUserFolders() throws Exception {
        JFrameRegistroAlbaranes frame = ScratchProgram.start();

        assertNotNull(ScratchProgram.find(frame, JLabel.class, "Registrar Albaranes de Entrega"));
        assertNotNull(ScratchProgram.find(frame, JMenuBar.class, null));
        assertTrue(new File("clientes/xml/tFAClientes.xml").isFile());
        assertTrue(new File("albaranes/xml/tFAIndexNE.xml").isFile());
    }
}
