package pelvevan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts folders and the files whose extension is one of those added, ignoring case. The
 * description lists the extensions, for example "Text files (.txt)".
 */
public class ExampleFileFilter extends FileFilter {

    private final List<String> extensiones = new ArrayList<String>();
    private String descripcion = "";

    public void addExtension(String extension) {
        extensiones.add(extension.toLowerCase());
    }

    public void setDescription(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescription() {
        StringBuilder lista = new StringBuilder();
        for (String extension : extensiones) {
            lista.append(lista.length() == 0 ? "." : ", .").append(extension);
        }
        return descripcion + " (" + lista + ")";
    }

    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        String nombre = f.getName();
        int punto = nombre.lastIndexOf('.');
        return punto > 0 && extensiones.contains(nombre.substring(punto + 1).toLowerCase());
    }
}
