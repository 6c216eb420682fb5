/*
 * Holds shared constant values, mostly date-pattern strings, number-format patterns, file names,
 * operating-system name strings, template codes and font settings. The class is final and cannot
 * be instantiated, so its values are only read through static access.
 */
package Utils;

import java.io.File;

public final class Constantes {
	
	/**
	 * The private constructor stops anyone from creating an instance.
	 */
	private Constantes() {}
	/**
	 * Built with the platform separator, so it gives "res/Mensajes" on Linux and "res\Mensajes" on
	 * Windows.
	 */
	public static final String BASENAME_FICHMENSAJES = "res" + File.separator + "Mensajes";
	public static final String FORMATO_FECHA = "dd/MM/yyyy";
	public static final String FORMATO_FECHA_INGLES = "MM/dd/yyyy";
	/**
	 * Year-month-day patterns order correctly as plain strings, and the last two leave out
	 * separators entirely.
	 */
	public static final String FORMATO_FECHA_BD = "yyyy-MM-dd";
	public static final String FORMATO_FECHA_MANIFIESTO = "yyyyMMddHHmmss";
	public static final String FORMATO_FECHA_CONFIG = "yyyyMMdd";
	
	public static final String FORMATO_FECHA_HORA = "dd/MM/yyyy HH:mm:ss";
	/**
	 * The quoted 'de' is emitted literally, and five M letters ask SimpleDateFormat for the full
	 * month name.
	 */
	public static final String FORMATO_FECHA_COMPLETO = "dd 'de' MMMMM 'de' yyyy";
	public static final String NOMBRE_FICH_CONTACTOS = "contactos.csv";
	/**
	 * DecimalFormat patterns that always show two and three decimal places, giving "0.50" and
	 * "0.500" for one half.
	 */
	public static final String FORMATO_REEMBOLSO = "0.00";
	public static final String FORMATO_PESO = "0.000";
	
	public static final String FICHERO_LOG = "Instalador.log";

	public static final String SISTEMA_WINDOWS = "WINDOWS";
	public static final String SISTEMA_WINDOWS_2000 = "2000"; 
	public static final String SISTEMA_WINDOWS_7 = "Windows 7";
	public static final String SISTEMA_LINUX = "LINUX";
	
	public static final String PLANTILLA_FIC_SEPARADOR = "FS";
	public static final String PLANTILLA_FIC_CORREOS = "FC";
	public static final String PLANTILLA_FIC_POSFIJAS = "FF";
	public static final String PLANTILLA_FIC_EXCEL = "FE";
	public static final String PLANTILLA_FIC_XML = "FX";
	
	
	public static final String Remitente = "Remitente";
	public static final String Destinatario = "Destinatario";
	
	/**
	 * Each of these strings equals its own constant name, whereas TAM_FUENTE_WINDOWS below holds
	 * the number itself.
	 */
	public static final String TAM_FUENTE_MAC_LINUX = "TAM_FUENTE_MAC_LINUX";
	public static final String TIP_FUENTE_MAC_LINUX = "TIP_FUENTE_MAC_LINUX";
	
	public static final int TAM_FUENTE_WINDOWS = 10;
	public static final String TIP_FUENTE_WIN_ARIAL = "Arial";
}
