package pelvevan;

/**
 * Captions are read as botones[language][button], with rows in the order Castellano, Catalán,
 * Vasco, Gallego, Valenciano. Every row holds 19 entries, and a button keeps the same position in
 * each row. A new caption must go into every row at that position, or lookups on shorter rows
 * throw ArrayIndexOutOfBoundsException.
 */
public class ManejoIdiomas  {
	// Button captions, one row per language
	public static final String[][] botones = {
			// Castellano
			{"REGISTRAR", "CANCELAR", "VOLVER", "BUSCAR", "EXPORTAR", "ELIMINAR", "GUARDAR",
				"REGISTRAR ALBARÁN PARA ESTE CLIENTE", "MODIFICAR", "IMPRIMIR", "COPIAR", "EXAMINAR",
				"CARGAR", "IMPORTAR", "ACEPTAR", "EXPORTAR Y BORRAR DE PELVEVAN", "EXPORTAR Y BORRAR DE PELVEVAN",
				"CERRAR", "BORRAR"},
			// Catalán
			{"REGISTRAR", "CANCEL·LAR", "TORNAR", "CERCAR", "EXPORTAR", "ELIMINAR", "GUARDAR",
				"REGISTRAR ALBARÀ PER A AQUEST CLIENT", "MODIFICAR", "IMPRIMIR", "COPIAR", "EXAMINAR",
				"CARREGAR", "IMPORTAR", "ACCEPTAR", "EXPORTAR I ESBORRAR DE PELVEVAN", "EXPORTAR I ESBORRAR DE PELVEVAN",
				"TANCAR", "ESBORRAR"},
			// Vasco
			{"ERREGISTRATU", "UTZI", "ITZULI", "BILATU", "ESPORTATU", "EZABATU", "GORDE",
				"ERREGISTRATU EMATE-AGIRIA BEZERO HONENTZAT", "ALDATU", "INPRIMATU", "KOPIATU", "ARAKATU",
				"KARGATU", "INPORTATU", "ONARTU", "ESPORTATZEA ETA EZABATZEA GANESEN", "ESPORTATZEA ETA EZABATZEA GANESEN",
				"ITXI", "EZABATZEA"},
			// Gallego
			{"REXISTRAR", "CANCELAR", "VOLVER", "BUSCAR", "EXPORTAR", "ELIMINAR", "GARDAR",
				"REXISTRAR ALBARÁ PARA ESTE CLIENTE", "MODIFICAR", "IMPRIMIR", "COPIAR", "EXAMINAR",
				"CARGAR", "IMPORTAR", "ACEPTAR", "EXPORTAR E BORRAR DE PELVEVAN", "EXPORTAR E BORRAR DE PELVEVAN",
				"PECHAR", "BORRAR"},
			// Valenciano
			{"REGISTRA", "CANCEL·LA", "TORNA", "BUSCA", "EXPORTA", "ELIMINA", "GUARDA",
				"REGISTRAR ALBARÀ PER A ESTE CLIENT", "MODIFICA", "IMPRIMIX", "COPIA", "EXAMINA",
				"CARREGA", "IMPORTA", "ACCEPTA", "EXPORTAR I ESBORRAR DE PELVEVAN", "EXPORTAR I ESBORRAR DE PELVEVAN",
				"TANCAR", "ESBORRAR"}
	};
	
}
