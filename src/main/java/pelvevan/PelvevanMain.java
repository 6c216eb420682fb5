/*
 * Starts the application: it copies missing starter files from base/, shows a splash window,
 * creates LogicaPELVEVAN around a LastFrame and builds eight frames, registering them all with it.
 * The JFrameRegistroAlbaranes frame is then centered and shown, unless
 * Constantes.get__enablednumAlbaranesMaximo returns false, in which case the export action runs
 * instead. A welcome dialog, a warning when Constantes.get__porcentajeOcupacionAlbaranes exceeds
 * 90 and finally the splash disposal follow in that order. main only sets the cross-platform look
 * and feel before constructing the class.
 */
package pelvevan;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.UIManager;

public class PelvevanMain {

    LogicaPELVEVAN fLogica;
    LastFrame last;

    public PelvevanMain() {
        // Hands the whole startup to a separate PelvevanMain(0); the object this constructor
        // returns keeps fLogica and last null.
        new PelvevanMain(0);
    }

    //Constructor
    public PelvevanMain(int idioma) {

        // Runs first so files copied from base/ are in place before any of the objects below are
        // created.
        filesInstall();
        
        JWindowSplashScreen ss = new JWindowSplashScreen();
        ss.pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = ss.getSize();
                
        // The size is clamped to the screen before centering, so the offset never goes negative: a
        // 400 by 300 splash on a 1280 by 800 screen lands at (440, 250).
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        ss.setLocation((screenSize.width - frameSize.width) / 2,(screenSize.height - frameSize.height) / 2);
        ss.setVisible(true);

        last = new LastFrame();
        fLogica = new LogicaPELVEVAN(last);
        Constantes.creaEstilos();
        Constantes.set__numAlbaranesTotal(fLogica.ObtenerNumAlbaranesRegistrados());
        Constantes.set__necesarioRecargarImagenes(false);
        
        // The language comes from LogicaPELVEVAN, so it can only be read once that object exists,
        // and it is set before the frames below are constructed.
        ManejoIdiomas.idioma = fLogica.getIdioma();
        
        JFrameRegistroClientes cFrame = new JFrameRegistroClientes(fLogica);
        JFrameConsultaAlbaranes coFrame = new JFrameConsultaAlbaranes(fLogica);
        JFrameDetalleAlbaranes dFrame = new JFrameDetalleAlbaranes(fLogica);
        JFrameExportarAlbaranes eFrame = new JFrameExportarAlbaranes(fLogica);
        JFrameRegistroAlbaranes rFrame = new JFrameRegistroAlbaranes(fLogica);
        JFrameImportarAlbaranes iFrame = new JFrameImportarAlbaranes(fLogica);      
        JFrameConsultaClientes cfcFrame = new JFrameConsultaClientes(fLogica); 
        JFrameDetalleClientes cfdFrame = new JFrameDetalleClientes(fLogica);

        // All eight frames are handed to LogicaPELVEVAN together once every one exists.
        fLogica.addFrames(cFrame, coFrame, dFrame, eFrame, rFrame, iFrame, cfcFrame, cfdFrame);

        // pack sets the frame to its preferred size, which getSize below relies on for centering.
        rFrame.pack();
        last.changeFrame(rFrame);
        
        frameSize = rFrame.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        rFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        rFrame.setData(new NotaDeEntrega());
        fLogica.checkJavaVersion(rFrame);

        // When the check returns false the frame is not shown and the export action runs directly,
        // with a null event.
        if (Constantes.get__enablednumAlbaranesMaximo()) {
            rFrame.setVisible(true);
        }
        else {
            fLogica.exportarMI_actionPerformed(null);
        }

        // The welcome dialog appears only when the stored setting reads exactly "0".
        if (fLogica.getValorVuelveAMostrar().equals("0")) {
            JDialogMsgBienvenida msgBienvenidaDialog = new JDialogMsgBienvenida(fLogica);
            Dimension screenSize2 = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension frameSize2 = msgBienvenidaDialog.getSize();
            if (frameSize2.height > screenSize2.height) {
                frameSize2.height = screenSize2.height;
            }
            if (frameSize2.width > screenSize2.width) {
                frameSize2.width = screenSize2.width;
            }
            msgBienvenidaDialog.setLocation((screenSize2.width - frameSize2.width) / 2, (screenSize2.height - frameSize2.height) / 2);
            msgBienvenidaDialog.setVisible(true);
        }

        //Mostrar aviso de ocupación de albaranes
        if (Constantes.get__porcentajeOcupacionAlbaranes() > 90) {
            String contenidoMensaje = "";
            JDialogMensaje msgOcupacionDialog = new JDialogMensaje(fLogica);
            if (Constantes.get__porcentajeOcupacionAlbaranes() == 100) {
                contenidoMensaje = ManejoIdiomas.getTextos(0, 176);
            } else {
                contenidoMensaje = ManejoIdiomas.getTextos(0, 175);
            }
            Dimension screenSize2 = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension frameSize2 = msgOcupacionDialog.getSize();
            if (frameSize2.height > screenSize2.height) {
                frameSize2.height = screenSize2.height;
            }
            if (frameSize2.width > screenSize2.width) {
                frameSize2.width = screenSize2.width;
            }
            msgOcupacionDialog.addMensajeTexto(contenidoMensaje);
            msgOcupacionDialog.setLocation((screenSize2.width - frameSize2.width) / 2, (screenSize2.height - frameSize2.height) / 2);
            msgOcupacionDialog.setVisible(true);
        }

        // The splash stays visible through all the steps above, including the dialogs, and is
        // released only here.
        ss.finalize();
        ss.dispose();
        ss = null;
        System.out.println("FIN inicializacion");
    }

    /**
     * Copies source to dest in 2048-byte chunks, creating or overwriting dest, until read returns
     * no more bytes. The nested finally closes the output even when closing the input throws, and
     * any IOException reaches the caller.
     */
    private static void copyFile(File source, File dest) throws IOException {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(source);
            os = new FileOutputStream(dest);
            byte[] buffer = new byte[2048];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } finally {
            try {
                if (is != null) is.close();
            } finally {
                if (os != null) os.close();
            }
        }
    }
    
    
    /**
     * For each entry whose destination is missing and whose source under base/ exists, creates up
     * to two leading directory levels, then copies the entries containing a dot; paths are
     * relative to the working directory. For example, albaranes/pdf/ only creates albaranes and
     * albaranes/pdf, while imgs/splash_bg2.png creates imgs and copies the file.
     */
    private void filesInstall() {
            final String[] listpaths = {"clientes/xml/tFAClientes.xml", "albaranes/xml/ImprimirNE.xml", "albaranes/xml/tFAIndexNE.xml", "albaranes/pdf/", "clientes/imagenes/", "imgs/ico_aplicacion.png", "imgs/ico_aplicacion16x16.png", "imgs/splash_bg2.png"};
         
        String pathOrigen = null;
        String pathDestino = null;
        File ficheroCopiar = null;
        File ficheroDestino = null;
        int index = 0;

        try {
            String baseOrigen = "base/";
            for (int i = 0; i < listpaths.length; i++) {
                    pathDestino = listpaths[i];
                    pathOrigen = baseOrigen + pathDestino;
                    ficheroCopiar = new File(pathOrigen);
                    ficheroDestino = new File(pathDestino);
                
                    // Existing destinations are never overwritten, so files already in place are
                    // kept across starts.
                    if (ficheroDestino.exists() == false) {
                        
                        if (ficheroCopiar.exists() == true) {
                            
                            index = pathDestino.indexOf("/");
        
                            // A path with a slash creates its first segment as a directory, and a
                            // second slash adds the second level; deeper segments are not created
                            // here.
                            if (index > -1) {
                                
                                String folder = pathDestino.substring(0, index);
                                File ffolder = new File(folder);
                                
                                if (ffolder.exists() == false) {
                                    ffolder.mkdirs();
                                }
                                
                                String folder2 = pathDestino.substring(index + "/".length(), pathDestino.length());             
                                
                                index = folder2.indexOf("/");
                                
                                if (index > -1) {

                                    folder2 = folder2.substring(0, index);
                                    ffolder = new File(folder + "/" + folder2);
                                    
                                    if (ffolder.exists() == false) {
                                        ffolder.mkdirs();
                                    }                                   
                                                                     
                                }
                                
                            }
                            
                            // Entries without a dot, such as the two folder paths, are directories
                            // only and copy nothing.
                            if (pathDestino.indexOf(".") > -1) {
                                //aquí se copia el ficheroCopiar con el ficheroDestino
                                try {
                                   // A failed copy is swallowed, so the loop continues with the
                                   // remaining entries; its partial file is removed so a later
                                   // start copies it again.
                                   copyFile(ficheroCopiar, ficheroDestino);
                                }  catch (Exception e) { ficheroDestino.delete(); }    
                            }
                    } else {
                            // Reached when the destination is missing but its source under base/
                            // is absent too.
                            System.out.println("El fichero  no existe en el directorio " + pathOrigen);
                            } 
                    
                    }
            }    
        }
    catch (Exception ex) {
    ex.printStackTrace();
    }
}
    //Method for invoking the application
    public static void main(String[] args) {
        try {
            // A failure to set the look and feel is ignored, leaving Swing's default in place.
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        } catch (Exception e) {
        }

        new PelvevanMain();
    }
    
    
}
