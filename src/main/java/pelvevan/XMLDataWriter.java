/*
 * Converts NotaDeEntrega objects into dom4j XML documents and writes them to disk. It produces
 * per-note detail files, header entries in two index files, a print document (root PDF417, or PDF
 * for a batch) and export files, either as XML or as tab-separated text via an XSLT stylesheet and
 * a text rewrite pass. Index updates parse the whole index, rebuild it element by element while
 * replacing, appending or dropping the entry whose key attribute matches, and write it back. Text
 * import runs the other way: a tab-separated file becomes block XML, then an import stylesheet
 * turns it into an XML file in the temporary directory. The note total in Constantes rises when a
 * note is registered and falls when one is removed.
 */
package pelvevan;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

/**
 * Holds only static final fields and static methods, so it keeps no state of its own between
 * calls; the built-in paths are relative, and only GenerarXMLImpresion resolves its target against
 * the canonical working directory.
 */
public class XMLDataWriter {
	
	/**
	 * Index of note headers, one CabeceraNE element per registered note, which ModificarFicheroXML
	 * matches on the idNE attribute.
	 */
	private static final String __fileIndexNE = "albaranes/xml/tFAIndexNE.xml";
	/**
	 * Prefix of the per-note detail files; get__fileDetalleNE appends the id and ".xml".
	 */
	private static final String __fileDetalleNE = "albaranes/xml/NE";
	/**
	 * Index of client headers, one Cliente element each, matched on idCabecera.
	 */
	private static final String __fileIndexClientes = "clientes/xml/tFAClientes.xml";
	/**
	 * Key attribute names given to ModificarFicheroXML; each must equal the attribute the matching
	 * builder sets on its root (idNE on CabeceraNE, idCabecera on Cliente), or no entry is ever
	 * replaced or removed.
	 */
	private static final String __keyIndexNE = "idNE";
	private static final String __keyIndexClientes = "idCabecera";	

	/**
	 * Example: id "17" gives "albaranes/xml/NE17.xml", and an empty id gives
	 * "albaranes/xml/NE.xml".
	 */
	private static String get__fileDetalleNE(String id) {
		return __fileDetalleNE + id + ".xml";
	}
	
	/**
	 * Joined to the canonical working directory by GenerarXMLImpresion; built with the platform
	 * separator, unlike the slash-separated paths below.
	 */
	private static final String __directorioXMLAlbaranes = "impresion" + File.separator + "xml";
	private static final String __directorioPDFAlbaranes = "albaranes" + File.separator + "pdf";

	private static final String __directorioXMLData = "impresion/xsl/importar/";
	/**
	 * Scratch directory for the intermediate and output files of text export and import;
	 * LimpiarCacheImportarTexto empties it.
	 */
	private static final String __directorioXSLTtemporal = "impresion/xsl/temp/";
	/**
	 * The detail flag picks the detailed or the summary stylesheet, both for export to text and
	 * for import from text.
	 */
	private static final String __XSLTExportar_Detallado = "impresion/xsl/exportar/PELVEVAN_Exportar_Detallado.xsl";
	private static final String __XSLTExportar_Resumido = "impresion/xsl/exportar/PELVEVAN_Exportar_Resumido.xsl";
	private static final String __XSLTImportar_Detallado = "impresion/xsl/importar/PELVEVAN_Importar_Detallado_Block.xsl";
	private static final String __XSLTImportar_Resumido = "impresion/xsl/importar/PELVEVAN_Importar_Resumido_Block.xsl";
	/**
	 * Column separator handed to PlainTextToXmlFormatter when text files are imported.
	 */
	private static final String __XSLTSeparador = "\t";
	
	/************************************************************************************/
	/***** METODOS PUBLIC STATIC PARA GENERAR O MODIFICAR FICHEROS XML              *****/
	/************************************************************************************/
	
	/** Registra la nota de entrega pasada por parametro.
	* Escribe el detalle en "albaranes/xml/NE" + id + ".xml" y anade o actualiza
	* su cabecera en el indice "albaranes/xml/tFAIndexNE.xml".
	*/ 		
	public static void RegistrarNE(NotaDeEntrega nota, String id) {
		// The detail is built and written before the index is touched; a non-numeric tipoFranqueo
		// makes CrearDocumentDetalleNE throw NumberFormatException, and in that case nothing is
		// written.
		Document detalleNE = CrearDocumentDetalleNE(nota,id);
		EscribirFicheroXML(detalleNE,get__fileDetalleNE(id));		
		
		// With delete false, the index entry whose idNE equals id is replaced by this header, and
		// if none matches the header is appended (see modifyDocument).
		Document cabeceraNE = CrearDocumentCabeceraNE(nota,id);
		boolean delete = false;		
		ModificarFicheroXML(__fileIndexNE,cabeceraNE,__keyIndexNE,id,delete);	

		// The shared note total grows by one on every call.
		Constantes.add__numAlbaranesTotal(1);
	}
	
	/**
	 * Adds or replaces the Cliente entry keyed by idCabecera = id in the client index; the index
	 * file must already exist and parse for the update to happen.
	 */
	public static void RegistrarCliente(NotaDeEntrega nota, String id) {
		Document cabeceraCliente = CrearCabeceraCliente(nota,id);
		boolean delete = false;
		ModificarFicheroXML(__fileIndexClientes,cabeceraCliente,__keyIndexClientes,id,delete);
	}

	/**
	 * Writes one note's print document to impresion/xml/ImprimirNE.xml under the canonical working
	 * directory and overwrites any earlier output. timeStamp names the image
	 * imgs/<timeStamp>.jpeg, and cbarras is used unchanged as a file name under imgs/.
	 */
	public static void GenerarXMLImpresion(NotaDeEntrega nota, String timeStamp, String uid, String cbarras) {
		Document printNE = CrearImprimirNE(nota, timeStamp, uid, cbarras);
		String dirApp = null;
		
		try
		{ dirApp = new File(".").getCanonicalPath(); }
		catch (Exception e)
		{ }
		
		String xmlDir = dirApp + File.separator + __directorioXMLAlbaranes + File.separator;
		
		EscribirFicheroXML(printNE, xmlDir + "ImprimirNE.xml");
	}

	/**
	 * Batch form: one PDF417 block per note under a PDF root, written to the same ImprimirNE.xml
	 * as the single-note form, so each form overwrites the other's output. The four arrays are
	 * read at the same index and must be at least as long as nota.
	 */
	public static void GenerarXMLImpresion(NotaDeEntrega[] nota, String[] timeStamp, String[] uid, String[] cbarras) {
		Document printNE = CrearImprimirNE(nota, timeStamp, uid, cbarras);

		String dirApp = null;
		
		try
		{ dirApp = new File(".").getCanonicalPath(); }
		catch (Exception e)
		{ }
		
		String xmlDir = dirApp + File.separator + __directorioXMLAlbaranes + File.separator;
		
		EscribirFicheroXML(printNE, xmlDir + "ImprimirNE.xml");
	}
	
	/**
	 * texto true produces tab-separated text through an export stylesheet; false writes the export
	 * XML directly to savePath.
	 */
	public static boolean ExportarNE(NotaDeEntrega[] nota, String savePath, boolean detail, boolean texto) {
		
		if(texto)
			return ExportarTextoNE(nota, savePath, detail);
		else 
			return ExportarXMLNE(nota, savePath, detail);
		
	}	

	/**
	 * Returns the EscribirFicheroXML result, which is false when savePath cannot be opened for
	 * writing.
	 */
	public static boolean ExportarXMLNE(NotaDeEntrega[] nota, String savePath, boolean detail) {
		Document outputNE = CrearExportarNE(nota,detail);
		return EscribirFicheroXML(outputNE,savePath);	
	}

	/**
	 * Steps: build the export XML, write it to the temp directory under savePath's base name,
	 * transform it with the stylesheet into savePath, rewrite savePath as tab-separated lines,
	 * then delete the temp XML. Any exception along the way yields false.
	 */
	public static boolean ExportarTextoNE(NotaDeEntrega[] nota, String savePath, boolean detail) {
		try {		
			Document outputNE = CrearExportarNE(nota, detail);
			
			// Base name runs from after the last backslash (or the last slash when there is no
			// backslash) up to the last dot. Example: "C:\out\lista.txt" gives "lista", so the
			// temp file is "impresion/xsl/temp/lista.xml". A dot that appears only in a directory
			// name puts fin before inicio, substring throws, and the method returns false.
			int inicio = savePath.lastIndexOf("\\") + 1;
			if(inicio == 0)	inicio = savePath.lastIndexOf("/") + 1;
			int fin = (savePath.lastIndexOf(".") > 0) ? savePath.lastIndexOf(".") : savePath.length(); 
			
			String file_XML_name = __directorioXSLTtemporal + savePath.substring(inicio, fin) + ".xml";
			String file_XSLT_name = (detail) ? __XSLTExportar_Detallado : __XSLTExportar_Resumido;
			
			EscribirFicheroXML(outputNE, file_XML_name);
	
			// A failed transform returns at once, so the temp XML stays in the temp directory
			// until LimpiarCacheImportarTexto runs.
			if(TransformarFicheroXSLT(file_XML_name, file_XSLT_name, savePath) == false) return false;
			
			// Rewrites savePath in place; its boolean result does not affect what this method
			// returns.
			FormatearFicheroTexto(savePath);
			
			EliminarFicheroXML(file_XML_name);
		} catch (Exception e) {
			 return false;
		}
		return true;
	}	

	/**
	 * Converts a tab-separated text file into XML with the import stylesheet and returns the
	 * output path in the temp directory, or "" on failure. The caller must read that file before
	 * LimpiarCacheImportarTexto deletes it. Exceptions from the path handling below, such as one
	 * caused by a null path, escape because they happen before the try.
	 */
	public static String ImportarTextoNE(String rutaFicheroIn, boolean detail) throws Exception {

		PlainTextToXmlFormatter ptf;

		int inicio = rutaFicheroIn.lastIndexOf("\\") + 1;
		if(inicio == 0)	inicio = rutaFicheroIn.lastIndexOf("/") + 1;
		int fin = (rutaFicheroIn.lastIndexOf(".") > 0) ? rutaFicheroIn.lastIndexOf(".") : rutaFicheroIn.length(); 
		// "C:\in\datos.txt" gives the intermediate "_datos.xml" and the output "datos.xml", both
		// in the temp directory. "/" is used only when there is no backslash, as in the export.
		String file_XML_name = __directorioXSLTtemporal + "_" + rutaFicheroIn.substring(inicio, fin) + ".xml";
		String file_Out_name = __directorioXSLTtemporal + rutaFicheroIn.substring(inicio, fin) + ".xml";
		String file_XSLT_name = (detail) ? __XSLTImportar_Detallado : __XSLTImportar_Resumido;

		boolean result = true; 
		
		try
		{		
			// The text file is split on tabs with the block-element option switched on, and the
			// result is written to the intermediate "_" file before the transform reads it.
			ptf = new PlainTextToXmlFormatter(__XSLTSeparador);
			ptf.setAddBlockElement(true);
			
			PlainTextToXmlFormatter.writeDocument(ptf.buildDocument(new FileInputStream(new File(rutaFicheroIn))), new FileOutputStream(new File(file_XML_name)));			
			// The intermediate file is deleted whether or not the transform succeeded; only an
			// exception thrown before this point leaves it behind.
			result = TransformarFicheroXSLT(file_XML_name, file_XSLT_name, file_Out_name);
			EliminarFicheroXML(file_XML_name);

			ptf = null;		    
		} catch (Exception e) {
		    e.printStackTrace();
		    result = false;
		}
		
		// Failure is signalled by an empty string, not by null.
		return (result) ? file_Out_name : "";
	}
	
	/**
	 * Deletes every entry directly inside the temp directory, including output paths that
	 * ImportarTextoNE returned, and always returns true. The directory must exist, otherwise
	 * listFiles returns null and the loop throws. A delete that fails, such as on a non-empty
	 * subdirectory, is ignored.
	 */
	public static boolean LimpiarCacheImportarTexto() {
		
		File dir = new File(__directorioXSLTtemporal);
		
		File[] list = dir.listFiles();
		
		for (int i = list.length -1 ; i>=0; i--)
			list[i].delete();
		
		return true;
	}
	
	/********************************************************************/
	/**** METODOS PRIVATE STATIC PARA CREAR NUEVOS DOCUMENTOS XML *******/
	/********************************************************************/
	
	private static Document CrearDocumentCabeceraNE(NotaDeEntrega nota, String idNE) {
		// Builds the index entry <CabeceraNE idNE=...>. Each child is written only when its value
		// is non-empty, and every getter must return a non-null string because equals is called on
		// it. With an empty idNE the attribute is omitted, and the entry can never be matched
		// later.
		Document document = DocumentHelper.createDocument();
		String text1 = "";
		
		Element elem1 = document.addElement("CabeceraNE");	
		if(!idNE.equals("")) elem1.addAttribute("idNE",idNE);
		
		String versionPelvevan = Constantes.getVersionPelvevan();
		if(!versionPelvevan.equals("")) elem1.addElement("VERSION").addText(versionPelvevan);
		
		text1 = nota.get__producto();
		if(!text1.equals(""))
		{
			// Here the product value is written twice, as P and as IDPRODUCTO; the print builders
			// fill IDPRODUCTO from get__idProducto instead.
			Element elem2= elem1.addElement("P").addText(text1);
			elem2= elem1.addElement("IDPRODUCTO").addText(text1);		
		}

		text1 = nota.get__tipoFranqueo();
		if(!text1.equals("")) elem1.addElement("TF").addText(text1);					
		
		// NUMERO DE CONTRATO
		text1 = nota.get__nrContrato();
		if(!text1.equals("")) elem1.addElement("CONTR").addText(text1);
		
		// FECHA DE REGISTRO
		String fecha = new String(nota.get__fechaRegistro());
		// fechaRegistro is read at fixed positions, as in "yyyy-MM-dd HH:mm": 0-4 year, 5-7 month,
		// 8-10 day, 11-13 hour, 14-16 minute, and the separators are not checked. A string shorter
		// than 16 characters makes substring throw, which sets all five parts to "--".
		String anio = null, mes = null, dia = null, hour = null, minute = null;
		try 
		{
			anio = new String(fecha.substring(0, 4));
			mes = new String(fecha.substring(5, 7));
			dia = new String(fecha.substring(8, 10));
			hour = new String(fecha.substring(11, 13));
			minute = new String(fecha.substring(14, 16));
		}
		catch (Exception ex)
		{
			anio = "--";
			mes = "--";
			dia = "--";
			hour = "--";
			minute = "--";
		}
		// An empty date adds no DATE element at all, while a malformed one adds DATE with "--"
		// values.
		if(!fecha.equals("")) elem1.addElement("DATE").addAttribute("year",anio).addAttribute("month",mes).addAttribute("day",dia).addAttribute("hour",hour).addAttribute("minute",minute);
		
		// CODIGO CIF
		text1 = nota.get__cif();
		if(!text1.equals("")) elem1.addElement("CIF").addText(text1);
	
		// NUMERO DE REFERENCIA DE LA NOTA DE ENTREGA
		text1 = nota.get__referencia();
		if(!text1.equals("")) elem1.addElement("REF").addText(text1);

		// NOMBRE DEL CLIENTE -> EMISOR
		text1 = nota.get__cliente();
		if(!text1.equals("")) elem1.addElement("CLI").addText(text1);
		
		// NUMERO DEL CLIENTE -> EMISOR
		text1 = nota.get__nrCliente();
		if(!text1.equals("")) elem1.addElement("NCLI").addText(text1);
		
		// ESTABLECIMIENTO DEL CLIENTE -> EMISOR
		text1 = nota.get__EC();
		if(!text1.equals("")) elem1.addElement("EC").addText(text1);
	
		// NUMERO DEL ESTABLECIMIENTO DEL CLIENTE -> EMISOR
		text1 = nota.get__nrEC();
		if(!text1.equals("")) elem1.addElement("NEC").addText(text1);
		
		// NOMBRE DE LA PERSONA QUE FIRMA
		text1 = nota.get__firma();
		if(!text1.equals("")) elem1.addElement("FIRMA").addText(text1);		
		
		// PROVINCIA
		text1 = nota.get__provincia();
		if(!text1.equals("")) elem1.addElement("PROV").addText(text1);

		return document;
	}	
	
	/**
	 * Builds the detail document: root "NE"+id (id "17" gives NE17) holding one DetalleNE, so the
	 * id becomes part of an element name. The franqueo numbers depend on tipoFranqueo, and the
	 * tariff rows (DET/TR) use one of two semicolon layouts depending on whether the product
	 * equals PRODUCTO_PUBLICORREO_PLUS.
	 */
	private static Document CrearDocumentDetalleNE(NotaDeEntrega nota, String idNE) {
		Document document = DocumentHelper.createDocument();
		Element root = document.addElement("NE" + idNE);
		
		String text1 = "";
		String text2 = "";		
		String text3 = "";
		
		Element elem1 = root.addElement("DetalleNE");

		// ID DE LA NOTA DE ENTREGA
		if(!idNE.equals("")) elem1.addElement("idNE").addText(idNE);
		
		// DESTINO
		text1 = nota.get__destino();
		if(!text1.equals("")) elem1.addElement("DEST").addText(text1);

		// PRECIO DE LA NOTA DE ENTREGA		
		text1 = nota.get__Precio();
		if(!text1.equals("")) elem1.addElement("PRECIO").addText(text1);
		
		// NUMERO DE FRANQUEO
		text1 = nota.get__tipoFranqueo();
		// -1 means no type and falls into default; a non-numeric tipoFranqueo makes parseInt throw
		// NumberFormatException out of the method.
		int tipofranqueo = -1;
		if(!text1.equals("")) tipofranqueo = Integer.parseInt(text1);
		// Type 1 writes NFP, type 2 writes NFC, and type 3 writes NFM, LC and NM; any other value
		// writes nothing.
		switch(tipofranqueo)
		{
			case 1:
				text1 = nota.get__nrFranqueoPagado();
				if(!text1.equals("")) elem1.addElement("NFP").addText(text1);
				break;
			case 2:
				text1 = nota.get__nrFranqueoConcertado();
				if(!text1.equals("")) elem1.addElement("NFC").addText(text1);
				break;
			case 3:
				text1 = nota.get__nrFranqueoMaquina();
				if(!text1.equals("")) elem1.addElement("NFM").addText(text1);
				
				text1 = nota.get__nrLecturaContador();
				if(!text1.equals("")) elem1.addElement("LC").addText(text1);
				
				text1 = nota.get__nrMaquina();
				if(!text1.equals("")) elem1.addElement("NM").addText(text1);
				break;
			default: 
				break;				
		}

		// DATOS ESPECIFICOS PREDETERMINADOS
		String[] aux_modalidad;
		int num_mods;

		// Non-null modalidad entries are trimmed and joined with ":", skipping nulls. Example: {"
		// A ", null, "B"} gives "A:" then "A:B:", and cutting the last character leaves "A:B" for
		// MOD.
		aux_modalidad = nota.get__modalidad();
		if(aux_modalidad != null)
		{
			num_mods = aux_modalidad.length;
			
			if(num_mods > 0)
			{
				text1 = "";
				for(int j=0; j < num_mods; j++)
				{
					if(aux_modalidad[j] != null)
					{
						text1 += aux_modalidad[j].trim();
						text1 += ":";
					}
				}
				if(text1.length() > 0) text1 = text1.substring(0, text1.length() - 1);
			}
			if(!text1.equals("")) elem1.addElement("MOD").addText(text1);
		}
		
		// Only the exact PRODUCTO_PUBLICORREO_PLUS value selects the six-field layout here;
		// CrearExportarNE also accepts COD_PRODUCTO_PUBLICORREO_PLUS.
		if(Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(nota.get__producto()))
		{
			String[] aux_nrEnvios, aux_tramoPeso, aux_tramoEnvio, aux_data, aux_clasificacion, aux_pesoUnitario;
	
			// DETALLE DE TARIFAS
			aux_nrEnvios = nota.get__nrEnvios();
			aux_tramoPeso = nota.get__tramoPeso();
			aux_tramoEnvio = nota.get__tramoEnvio();
			aux_data = nota.get__data();
			aux_clasificacion = nota.get__clasificacion();
			aux_pesoUnitario = nota.get__pesoUnitario();
			
			// One TR per nrEnvios entry, as
			// "tramoEnvio;nrEnvios;tramoPeso;pesoUnitario;data;clasificacion". The other arrays
			// are read at the same index and must be at least as long as nrEnvios, and nrEnvios
			// and pesoUnitario entries are trimmed without a null check. Example: "T1", "10",
			// "P2", "0.5", null, "C" gives "T1;10;P2;0.5;;C".
			if(aux_nrEnvios != null) {
				int num_detalles_envios = aux_nrEnvios.length;
				if(num_detalles_envios > 0) {					
					Element elem2 = elem1.addElement("DET");
					for(int i=0; i < num_detalles_envios; i++) {						
						text2 = "";

						if(aux_tramoEnvio[i] != null) text2 += aux_tramoEnvio[i].trim();
						text2 += ";";						
						text2 += aux_nrEnvios[i].trim();
						text2 += ";";
						if(aux_tramoPeso[i] != null) text2 += aux_tramoPeso[i].trim();
						text2 += ";";
						text2 += aux_pesoUnitario[i].trim();
						text2 += ";";
						if(aux_data[i] != null) text2 += aux_data[i].trim();
						text2 += ";";
						if(aux_clasificacion[i] != null) text2 += aux_clasificacion[i].trim();
						
						// A row with all six fields empty or null reads ";;;;;" and is left out,
						// but the DET element is still added.
						if(!text2.equals(";;;;;")) elem2.addElement("TR").addText(text2);						
					}
				}
			}				
		}
		else{
			String[] aux_nrEnvios, aux_tramoPeso, aux_ambito, aux_clasificacion;
			String[][] aux_valoresA; 

			// DETALLE DE TARIFAS			
			aux_nrEnvios = nota.get__nrEnvios();
			aux_tramoPeso = nota.get__tramoPeso();
			aux_ambito = nota.get__ambito();
			aux_clasificacion = nota.get__clasificacion();
			aux_valoresA = nota.get__valoresA();
			
			// Four-field layout: "nrEnvios;tramoPeso;ambito;clasificacion;" followed by the row's
			// valoresA group, if any; nrEnvios entries must be non-null, and the parallel arrays
			// must be at least as long.
			if(aux_nrEnvios != null) {
				int num_detalles_envios = aux_nrEnvios.length;
				if(num_detalles_envios > 0) {					
					Element elem2 = elem1.addElement("DET");
					for(int i=0; i < num_detalles_envios; i++) {						
						text2 = "";
						int num_valoresA;
						
						text2 += aux_nrEnvios[i].trim();
						text2 += ";";
						if(aux_tramoPeso[i] != null) text2 += aux_tramoPeso[i].trim();
						text2 += ";";
						if(aux_ambito[i] != null) text2 += aux_ambito[i].trim();
						text2 += ";";						
						if(aux_clasificacion[i] != null) text2 += aux_clasificacion[i].trim();
						
						text2 += ";";
						if(aux_valoresA != null)
						{
							if(aux_valoresA[i] != null)
							{
								num_valoresA = aux_valoresA[i].length;
								if(num_valoresA > 0)
								{
									// Non-empty values are trimmed and joined with ":" inside
									// parentheses. Example: {"3", "", "4"} builds "(3:4:", the cut
									// leaves "(3:4", and ")" closes it as "(3:4)". When every
									// value is empty, "(" is cut to "" and no group is added.
									text3 = "(";
									for(int j=0; j < num_valoresA; j++)
									{
										if((aux_valoresA[i][j] != null) && (!aux_valoresA[i][j].equals("")) ) 
										{
											text3 += aux_valoresA[i][j].trim();
											text3 += ":";
										}
									}
									text3 = text3.substring(0, text3.length() - 1);
									if(text3.length() > 0) text3 += ")";
								}
								text2 += text3	;
							}
						}										
										
						// A row whose four fields and group are all empty reads ";;;;" and is
						// skipped.
						if(!text2.equals(";;;;")) elem2.addElement("TR").addText(text2);						
					}
				}
			}			
		}
		
		// CAMPANA
		text1 = nota.get__campana();
		if(!text1.equals("")) elem1.addElement("CAMPANA").addText(text1);

		return document;		
	}

	/**
	 * Builds the single-note print document rooted at PDF417. Unlike the detail document, each
	 * tariff row is a TR with one attribute per field, NRMAQ is present even when empty, and the
	 * nrEnvios values are summed into NUM. The PLUS layout is chosen from get__idProducto rather
	 * than get__producto.
	 */
	private static Document CrearImprimirNE(NotaDeEntrega nota, String timeStamp, String uid, String cbarras) {
		Document document = DocumentHelper.createDocument();
		
		String text1 = "";
		String text3 = "";
		
		int int_tot_env = 0;
		
		Element elem1 = document.addElement("PDF417");

		String versionPelvevan = Constantes.getVersionPelvevan();
		if(!versionPelvevan.equals("")) elem1.addElement("VERSION").addText(versionPelvevan);
		
		text1 = nota.get__producto();
		if(!text1.equals(""))
		{
			Element elem2= elem1.addElement("P").addText(text1);
			elem2= elem1.addElement("IDPRODUCTO").addText(nota.get__idProducto());
		}

		// PRECIO DE LA NOTA DE ENTREGA
		text1 = nota.get__Precio();
		if(!text1.equals("")) elem1.addElement("PRECIO").addText(text1);
		
		// PATH DE LA IMAGEN DE LO DOCUMENTO JPEG 
		Element elem2= elem1.addElement("NPATH").addText("imgs/" + timeStamp + ".jpeg");
		// PATH DE LA IMAGEN DE LO DOCUMENTO JPEG de CODIGO DE BARRAS
		elem2= elem1.addElement("NPATHCB").addText("imgs/" + cbarras);
		// ID DE LA NOTA DE ENTREGA
		elem2= elem1.addElement("UID").addText(uid);
		// TIPO DE FRANQUEO
		text1 = nota.get__descripcionTipoFranqueo();
		if(!text1.equals("")) elem2= elem1.addElement("TF").addText(text1);
		
		// NUMERO DE FRANQUEO
		text1 = nota.get__tipoFranqueo();
		int tipofranqueo = -1;
		// As in the detail builder, an empty tipoFranqueo leaves -1, so no NF is written.
		if(!text1.equals("")) tipofranqueo = Integer.parseInt(text1);
		// Only types 2 and 3 produce a number, both under the one name NF; type 1 and any other
		// value write none.
		switch(tipofranqueo)
		{
			case 2:
				text1 = nota.get__nrFranqueoConcertado();
				if(!text1.equals("")) elem2 = elem1.addElement("NF").addText(text1);
				break;
			case 3:
				text1 = nota.get__nrFranqueoMaquina();
				if(!text1.equals("")) elem2 = elem1.addElement("NF").addText(text1);
				break;					
			default: 
				break;				
		}				
				
		// NUMERO DE MAQUINA	-- SE ANADE SIEMPRE
		text1 = nota.get__nrMaquina();			
		elem2 = elem1.addElement("NRMAQ").addText(text1);
		
		// NUMERO DE CONTRATO
		text1 = nota.get__nrContrato();
		if(!text1.equals("")) elem2 = elem1.addElement("CONTR").addText(text1);

		// FECHA DE REGISTRO
		String fecha = new String(nota.get__fechaRegistro());
		String anio = null, mes = null, dia = null, hour = null, minute = null;
		try 
		{
			anio = new String(fecha.substring(0, 4));
			mes = new String(fecha.substring(5, 7));
			dia = new String(fecha.substring(8, 10));
			hour = new String(fecha.substring(11, 13));
			minute = new String(fecha.substring(14, 16));
		}			
		catch(Exception ex) { anio = "--"; mes = "--"; dia = "--"; }
		if(!fecha.equals("")) elem2= elem1.addElement("DATE").addAttribute("year",anio).addAttribute("month",mes).addAttribute("day",dia).addAttribute("hour",hour).addAttribute("minute",minute);
		
		// CODIGO CIF
		text1 = nota.get__cif();
		if(!text1.equals("")) elem2= elem1.addElement("CIF").addText(text1);
		
		// NUMERO DE REFERENCIA DE LA NOTA DE ENTREGA
		text1 = nota.get__referencia();
		// A reference longer than 20 characters gets a space after the 20th (see Pon_espacio)
		// before it is written.
		text1= Pon_espacio(text1);
		if(!text1.equals("")) elem2 = elem1.addElement("REF").addText(text1);
		
		// NOMBRE DEL CLIENTE -> EMISOR
		text1 = nota.get__cliente();
		if(!text1.equals("")) elem2 = elem1.addElement("CLI").addText(text1);
		
		// NUMERO DEL CLIENTE -> EMISOR
		text1 = nota.get__nrCliente();
		if(!text1.equals("")) elem2 = elem1.addElement("NCLI").addText(text1);
		
		// ESTABLECIMIENTO DEL CLIENTE -> EMISOR
		text1 = nota.get__EC();
		if(!text1.equals("")) elem2 = elem1.addElement("EC").addText(text1);
			
		// NUMERO DEL ESTABLECIMIENTO DEL CLIENTE -> EMISOR
		text1 = nota.get__nrEC();
		if(!text1.equals("")) elem2= elem1.addElement("NEC").addText(text1);
		
		// NOMBRE DE LA PERSONA QUE FIRMA
		text1 = nota.get__firma();
		if(!text1.equals("")) elem2 = elem1.addElement("FIRMA").addText(text1);
		
		// PROVINCIA
		text1 = nota.get__provincia();
		if(!text1.equals("")) elem2= elem1.addElement("PROV").addText(text1);
						
		// DATOS ESPECIFICOS PREDETERMINADOS
		text1 = nota.get__modalidadTxt();
		if(!text1.equals("")) elem2= elem1.addElement("MOD").addText(text1);
		
		// DESTINO
		text1 = nota.get__descripcionDestino();
		if(!text1.equals("")) elem2= elem1.addElement("DEST").addText(text1);
		
		if(Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(nota.get__idProducto()))
		{
			String[] aux_codDet, aux_nrEnvios, aux_tramoEnvio, aux_tramoPeso, aux_data, aux_clasificacion, aux_pesoUnitario;

			// DETALLE DE TARIFAS
			aux_codDet = nota.get__codigoDetalle();
			aux_nrEnvios = nota.get__nrEnvios();
			aux_tramoPeso = nota.get__tramoPeso();
			aux_tramoEnvio = nota.get__tramoEnvio();
			aux_data = nota.get__data();
			aux_clasificacion = nota.get__clasificacion();
			aux_pesoUnitario = nota.get__pesoUnitario();
			
			String tr_cod = "";
			String tr_env = "";
			String tr_tra = "";
			String tr_traEnv = "";
			String tr_dat = "";
			String tr_cla = "";
			String tr_pu = "";
			
			// Each row adds a TR with attributes codig, traenv, nrenv, tramo, pu, data and clasi.
			// codigoDetalle, nrEnvios and pesoUnitario entries are trimmed without a null check,
			// and every array must be at least as long as nrEnvios.
			if(aux_nrEnvios != null) {
				int num_detalles_envios = aux_nrEnvios.length;
				if(num_detalles_envios > 0) {
					elem2 = elem1.addElement("DET");
					for(int i =0; i < num_detalles_envios; i++) {	
						
						tr_cod = aux_codDet[i].trim();
						if(aux_tramoEnvio[i] != null)
						{
							if( !aux_tramoEnvio[i].equals("") ) tr_traEnv= aux_tramoEnvio[i].trim();					
						}
						tr_env = aux_nrEnvios[i].trim();
						// nrEnvios must hold a decimal integer, since parseInt throws on anything
						// else, including "", and the exception leaves the method. Example: rows
						// "10" and "5" give NUM 15. The sum is an int.
						int_tot_env += Integer.parseInt(tr_env);											
						if(aux_tramoPeso[i] != null)
						{
							if( !aux_tramoPeso[i].equals("") ) tr_tra= aux_tramoPeso[i].trim();
						}
						tr_pu = aux_pesoUnitario[i].trim();
						if(aux_data[i] != null)
						{
							if( !aux_data[i].equals("") ) tr_dat= aux_data[i].trim();				
						}					
						if(aux_clasificacion[i] != null)
						{
							if( !aux_clasificacion[i].equals("") ) tr_cla= aux_clasificacion[i].trim();
						}
																		
						elem2.addElement("TR").addAttribute("codig", tr_cod).addAttribute("traenv", tr_traEnv).addAttribute("nrenv",tr_env).addAttribute("tramo",tr_tra).addAttribute("pu",tr_pu).addAttribute("data",tr_dat).addAttribute("clasi",tr_cla);					
					}
					// NUM follows DET and is written only when there is at least one row.
					text1 = String.valueOf(int_tot_env);
					if(!text1.equals("")) elem2= elem1.addElement("NUM").addText(text1);
				}
			}
		}
		else{
		
			String[] aux_codDet, aux_nrEnvios, aux_tramoPeso, aux_ambito, aux_clasificacion;
			String[][] aux_valoresA; 
	
			// DETALLE DE TARIFAS
			aux_codDet = nota.get__codigoDetalle();			
			aux_nrEnvios = nota.get__nrEnvios();
			aux_tramoPeso = nota.get__tramoPeso();
			aux_ambito = nota.get__ambito();
			aux_clasificacion = nota.get__clasificacion();
			aux_valoresA = nota.get__valoresA();
			
			String tr_cod = "";
			String tr_env = "";
			String tr_tra = "";
			String tr_amb = "";
			String tr_cla = "";
			String tr_vas = "";
			
			if(aux_nrEnvios != null) {
				int num_detalles_envios = aux_nrEnvios.length;
				if(num_detalles_envios > 0) {
					elem2 = elem1.addElement("DET");
					for(int i =0; i < num_detalles_envios; i++) {	
						
						tr_cod = aux_codDet[i].trim();
						tr_env = aux_nrEnvios[i].trim();
						int_tot_env += Integer.parseInt(tr_env);											
						if(aux_tramoPeso[i] != null)
						{
							if( !aux_tramoPeso[i].equals("") ) tr_tra= aux_tramoPeso[i].trim();
						}
						if(aux_ambito[i] != null)
						{
							if( !aux_ambito[i].equals("") ) tr_amb= aux_ambito[i].trim();						
						}					
						if(aux_clasificacion[i] != null)
						{
							if( !aux_clasificacion[i].equals("") ) tr_cla= aux_clasificacion[i].trim();
						}
						
						// The row's non-empty values are trimmed and joined with ", ". Example:
						// {"3", "", "4"} gives "3, 4, ", and removing the last two characters
						// leaves "3, 4".
						if(aux_valoresA != null)
						{
							text3 = "";
							if(aux_valoresA[i] != null)
							{
								if(!aux_valoresA[i].equals(""))
								{
									int num_valoresA = aux_valoresA[i].length;
									if(num_valoresA > 0)
									{
										for(int j=0; j < num_valoresA; j++)
										{
											if((aux_valoresA[i][j] != null) && (!aux_valoresA[i][j].equals(""))) 
											{
												text3 += aux_valoresA[i][j].trim();
												text3 += ", ";
											}
										}
										if(text3.length() > 0)
											text3 = text3.substring(0, text3.length() - 2);
									}
									tr_vas = text3;
								}
							}
						}				
															
						elem2.addElement("TR").addAttribute("codig", tr_cod).addAttribute("nrenv",tr_env).addAttribute("tramo",tr_tra).addAttribute("ambito",tr_amb).addAttribute("clasi",tr_cla).addAttribute("valor",tr_vas);					
					}
					
					text1 = String.valueOf(int_tot_env);
					if(!text1.equals("")) elem2= elem1.addElement("NUM").addText(text1);		
				}
			}		
		}
		
		// CAMPANA
		text1 = nota.get__campana();
		if(!text1.equals("")) elem2 = elem1.addElement("CAMPANA").addText(text1);		
	
		return document;
	}

	/**
	 * Batch print builder: one PDF417 block per note inside a PDF root, each built like the
	 * single-note version, with image paths and UID taken from the arrays at the same index. An
	 * empty nota array yields a bare PDF root, and the NUM total restarts at zero for each note.
	 */
	private static Document CrearImprimirNE(NotaDeEntrega[] nota, String[] timeStamp, String[] uid, String[] cbarras) {
		Document document = DocumentHelper.createDocument();
		
		String text1 = "";
		String text3 = "";
		
		int contador = 0;
		
		Element elem0 = document.addElement("PDF");
		
		for(contador = 0; contador < nota.length; contador++) {
			
			int int_tot_env = 0;
			
			Element elem1 = elem0.addElement("PDF417");
	
			String versionPelvevan = Constantes.getVersionPelvevan();
			if(!versionPelvevan.equals("")) elem1.addElement("VERSION").addText(versionPelvevan);
			
			text1 = nota[contador].get__producto();
			if(!text1.equals(""))
			{
				Element elem2= elem1.addElement("P").addText(text1);
				elem2= elem1.addElement("IDPRODUCTO").addText(nota[contador].get__idProducto());
			}
	
			// PRECIO DE LA NOTA DE ENTREGA
			text1 = nota[contador].get__Precio();
			if(!text1.equals("")) elem1.addElement("PRECIO").addText(text1);
			
			// PATH DE LA IMAGEN DE LO DOCUMENTO JPEG 
			Element elem2= elem1.addElement("NPATH").addText("imgs/" + timeStamp[contador] + ".jpeg");
			// PATH DE LA IMAGEN DE LO DOCUMENTO JPEG de CODIGO DE BARRAS
			elem2= elem1.addElement("NPATHCB").addText("imgs/" + cbarras[contador]);
			// ID DE LA NOTA DE ENTREGA
			elem2= elem1.addElement("UID").addText(uid[contador]);
			// TIPO DE FRANQUEO
			text1 = nota[contador].get__tipoFranqueo() + nota[contador].get__descripcionTipoFranqueo();
			if(!text1.equals("")) elem2= elem1.addElement("TF").addText(text1);
			
			// NUMERO DE FRANQUEO
			text1 = nota[contador].get__tipoFranqueo();
			int tipofranqueo = -1;
			if(!text1.equals("")) tipofranqueo = Integer.parseInt(text1);
			switch(tipofranqueo)
			{
				case 2:
					text1 = nota[contador].get__nrFranqueoConcertado();
					if(!text1.equals("")) elem2 = elem1.addElement("NF").addText(text1);
					break;
				case 3:
					text1 = nota[contador].get__nrFranqueoMaquina();
					if(!text1.equals("")) elem2 = elem1.addElement("NF").addText(text1);
					break;					
				default: 
					break;				
			}				
					
			// NUMERO DE MAQUINA	-- SE ANADE SIEMPRE
			text1 = nota[contador].get__nrMaquina();			
			elem2 = elem1.addElement("NRMAQ").addText(text1);
			
			// NUMERO DE CONTRATO
			text1 = nota[contador].get__nrContrato();
			if(!text1.equals("")) elem2 = elem1.addElement("CONTR").addText(text1);
	
			// FECHA DE REGISTRO
			String fecha = new String(nota[contador].get__fechaRegistro());
			String anio = null, mes = null, dia = null, hour = null, minute = null;
			try 
			{
				anio = new String(fecha.substring(0, 4));
				mes = new String(fecha.substring(5, 7));
				dia = new String(fecha.substring(8, 10));
				hour = new String(fecha.substring(11, 13));
				minute = new String(fecha.substring(14, 16));
			}			
			catch(Exception ex) { anio = "--"; mes = "--"; dia = "--"; hour = "--"; minute = "--"; }
			if(!fecha.equals("")) elem2= elem1.addElement("DATE").addAttribute("year",anio).addAttribute("month",mes).addAttribute("day",dia).addAttribute("hour",hour).addAttribute("minute",minute);
			
			// CODIGO CIF
			text1 = nota[contador].get__cif();
			if(!text1.equals("")) elem2= elem1.addElement("CIF").addText(text1);
			
			// NUMERO DE REFERENCIA DE LA NOTA DE ENTREGA
			text1 = nota[contador].get__referencia();
			text1= Pon_espacio(text1);
			if(!text1.equals("")) elem2 = elem1.addElement("REF").addText(text1);
			
			// NOMBRE DEL CLIENTE -> EMISOR
			text1 = nota[contador].get__cliente();
			if(!text1.equals("")) elem2 = elem1.addElement("CLI").addText(text1);
			
			// NUMERO DEL CLIENTE -> EMISOR
			text1 = nota[contador].get__nrCliente();
			if(!text1.equals("")) elem2 = elem1.addElement("NCLI").addText(text1);
			
			// ESTABLECIMIENTO DEL CLIENTE -> EMISOR
			text1 = nota[contador].get__EC();
			if(!text1.equals("")) elem2 = elem1.addElement("EC").addText(text1);
				
			// NUMERO DEL ESTABLECIMIENTO DEL CLIENTE -> EMISOR
			text1 = nota[contador].get__nrEC();
			if(!text1.equals("")) elem2= elem1.addElement("NEC").addText(text1);
			
			// NOMBRE DE LA PERSONA QUE FIRMA
			text1 = nota[contador].get__firma();
			if(!text1.equals("")) elem2 = elem1.addElement("FIRMA").addText(text1);
			
			// PROVINCIA
			text1 = nota[contador].get__provincia();
			if(!text1.equals("")) elem2= elem1.addElement("PROV").addText(text1);
							
			// DATOS ESPECIFICOS PREDETERMINADOS
			text1 = nota[contador].get__modalidadTxt();
			if(!text1.equals("")) elem2= elem1.addElement("MOD").addText(text1);
			
			// DESTINO
			text1 = nota[contador].get__descripcionDestino();
			if(!text1.equals("")) elem2= elem1.addElement("DEST").addText(text1);
			
			// PLUS rows follow the same attributes and array rules as in the single-note builder.
			if(Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(nota[contador].get__idProducto()))
			{
				String[] aux_codDet, aux_nrEnvios, aux_tramoEnvio, aux_tramoPeso, aux_data, aux_clasificacion, aux_pesoUnitario;

				// DETALLE DE TARIFAS
				aux_codDet = nota[contador].get__codigoDetalle();			
				aux_nrEnvios = nota[contador].get__nrEnvios();
				aux_tramoEnvio = nota[contador].get__tramoEnvio();
				aux_tramoPeso = nota[contador].get__tramoPeso();
				aux_data = nota[contador].get__data();
				aux_clasificacion = nota[contador].get__clasificacion();
				aux_pesoUnitario = nota[contador].get__pesoUnitario();
				
				String tr_cod = "";
				String tr_env = "";
				String tr_tra = "";
				String tr_traEnv = "";
				String tr_dat = "";
				String tr_cla = "";
				String tr_pu = "";
				if(aux_nrEnvios != null) {
					int num_detalles_envios = aux_nrEnvios.length;
					if(num_detalles_envios > 0) {
						elem2 = elem1.addElement("DET");
						for(int i =0; i < num_detalles_envios; i++) {	
							
							tr_cod = aux_codDet[i].trim();
							if(aux_tramoEnvio[i] != null)
							{
								if( !aux_tramoEnvio[i].equals("") ) tr_traEnv= aux_tramoEnvio[i].trim();					
							}
							tr_env = aux_nrEnvios[i].trim();
							int_tot_env += Integer.parseInt(tr_env);											
							if(aux_tramoPeso[i] != null)
							{
								if( !aux_tramoPeso[i].equals("") ) tr_tra= aux_tramoPeso[i].trim();
							}
							tr_pu = aux_pesoUnitario[i].trim();
							if(aux_data[i] != null)
							{
								if( !aux_data[i].equals("") ) tr_dat= aux_data[i].trim();				
							}					
							if(aux_clasificacion[i] != null)
							{
								if( !aux_clasificacion[i].equals("") ) tr_cla= aux_clasificacion[i].trim();
							}
																			
							elem2.addElement("TR").addAttribute("codig", tr_cod).addAttribute("traenv", tr_traEnv).addAttribute("nrenv",tr_env).addAttribute("tramo",tr_tra).addAttribute("pu",tr_pu).addAttribute("data",tr_dat).addAttribute("clasi",tr_cla);					
						}
						text1 = String.valueOf(int_tot_env);
						if(!text1.equals("")) elem2= elem1.addElement("NUM").addText(text1);
					}
				}
			}
			else
			{		
				String[] aux_codDet, aux_nrEnvios, aux_tramoPeso, aux_ambito, aux_clasificacion;
				String[][] aux_valoresA; 
		
				// DETALLE DE TARIFAS
				aux_codDet = nota[contador].get__codigoDetalle();			
				aux_nrEnvios = nota[contador].get__nrEnvios();
				aux_tramoPeso = nota[contador].get__tramoPeso();
				aux_ambito = nota[contador].get__ambito();
				aux_clasificacion = nota[contador].get__clasificacion();
				aux_valoresA = nota[contador].get__valoresA();
				
				String tr_cod = "";
				String tr_env = "";
				String tr_tra = "";
				String tr_amb = "";
				String tr_cla = "";
				String tr_vas = "";
				
				if(aux_nrEnvios != null) {
					int num_detalles_envios = aux_nrEnvios.length;
					if(num_detalles_envios > 0) {
						elem2 = elem1.addElement("DET");
						for(int i =0; i < num_detalles_envios; i++) {	
							
							tr_cod = aux_codDet[i].trim();
							tr_env = aux_nrEnvios[i].trim();
							int_tot_env += Integer.parseInt(tr_env);											
							if(aux_tramoPeso[i] != null)
							{
								if( !aux_tramoPeso[i].equals("") ) tr_tra= aux_tramoPeso[i].trim();
							}
							if(aux_ambito[i] != null)
							{
								if( !aux_ambito[i].equals("") ) tr_amb= aux_ambito[i].trim();						
							}					
							if(aux_clasificacion[i] != null)
							{
								if( !aux_clasificacion[i].equals("") ) tr_cla= aux_clasificacion[i].trim();
							}
							
							if(aux_valoresA != null)
							{
								text3 = "";
								if(aux_valoresA[i] != null)
								{
									if(!aux_valoresA[i].equals(""))
									{
										int num_valoresA = aux_valoresA[i].length;
										if(num_valoresA > 0)
										{
											for(int j=0; j < num_valoresA; j++)
											{
												if((aux_valoresA[i][j] != null) && (!aux_valoresA[i][j].equals(""))) 
												{
													text3 += aux_valoresA[i][j].trim();
													text3 += ", ";
												}
											}
											if(text3.length() > 0)
												text3 = text3.substring(0, text3.length() - 2);
										}
										tr_vas = text3;
									}
								}
							}				
																
							elem2.addElement("TR").addAttribute("codig", tr_cod).addAttribute("nrenv",tr_env).addAttribute("tramo",tr_tra).addAttribute("ambito",tr_amb).addAttribute("clasi",tr_cla).addAttribute("valor",tr_vas);					
						}
						
						text1 = String.valueOf(int_tot_env);
						if(!text1.equals("")) elem2= elem1.addElement("NUM").addText(text1);		
					}
				}		
			}
			
			// CAMPANA
			text1 = nota[contador].get__campana();
			if(!text1.equals("")) elem2 = elem1.addElement("CAMPANA").addText(text1);
		}
		
		return document;
	}
	
	/**
	 * Builds the client index entry <Cliente idCabecera=...> from the note's contract, client,
	 * establishment, CIF, signer, province and machine fields, each written only when non-empty;
	 * ModificarFicheroXML matches on the idCabecera attribute.
	 */
	private static Document CrearCabeceraCliente(NotaDeEntrega ne, String id) {
		Document document = DocumentHelper.createDocument();
		String text1 = "";
		
		Element elem1 = document.addElement("Cliente");
		
		// ID DE LA CABECERA
		text1 = id;
		if(!text1.equals("")) elem1.addAttribute("idCabecera",text1);
		// NUMERO DE CONTRATO
		text1 = ne.get__nrContrato();
		if(!text1.equals("")) elem1.addElement("CONTR").addText(text1);
		// NOMBRE DEL CLIENTE
		text1 = ne.get__cliente();
		if(!text1.equals("")) elem1.addElement("CLI").addText(text1);
		// NUMERO DEL CLIENTE
		text1 = ne.get__nrCliente();
		if(!text1.equals("")) elem1.addElement("NCLI").addText(text1);
		// ESTABLECIMIENTO DEL CLIENTE
		text1 = ne.get__EC();
		if(!text1.equals("")) elem1.addElement("EC").addText(text1);
		// NUMERO DEL ESTABLECIMIENTO DEL CLIENTE
		text1 = ne.get__nrEC();
		if(!text1.equals("")) elem1.addElement("NEC").addText(text1);
		// CODIGO CIF
		text1 = ne.get__cif();
		if(!text1.equals("")) elem1.addElement("CIF").addText(text1);
		// NOMBRE DE LA PERSONA QUE FIRMA
		text1 = ne.get__firma();
		if(!text1.equals("")) elem1.addElement("FIRMA").addText(text1);
		// PROVINCIA
		text1 = ne.get__provincia();
		if(!text1.equals("")) elem1.addElement("PROV").addText(text1);
		// NUMERO DE MAQUINA
		text1 = ne.get__nrMaquina();
		if(!text1.equals("")) elem1.addElement("NM").addText(text1);

		return document;
	}
	
	/**
	 * Builds the export document: an ALBARANES root with one ALBARAN per note, numbered by its
	 * 0-based array position in attribute nr. The detail flag decides whether CLI, EC, the
	 * franqueo numbers, MOD and the non-PLUS tariff rows are included; PLUS tariff rows are
	 * written either way.
	 */
	public static Document CrearExportarNE(NotaDeEntrega[] nota, boolean detail) {
		Document document = DocumentHelper.createDocument();
		Element elem1;
		String text1 = "", text2 = "", text3 = "";
		
		elem1 = document.addElement("ALBARANES");
		
		for(int i=0; i < nota.length; i++) {
			Element elem2 = elem1.addElement("ALBARAN").addAttribute("nr", String.valueOf(i));
			text1=nota[i].get__referencia();
			if(!text1.equals("")) 
				elem2.addElement("REF").addText(text1);
			String fecha = new String(nota[i].get__fechaRegistro());
			String anio = null, mes = null, dia = null, hour = null, minute= null;
			try
			{
				anio = new String(fecha.substring(0, 4));
				mes = new String(fecha.substring(5, 7));
				dia = new String(fecha.substring(8, 10));
				// Unlike the other builders, a day-only date of exactly 10 characters is accepted
				// and gets hour and minute "00". Lengths 11 to 15, and anything under 10, still
				// throw and give "--".
				if(fecha.length() > 10)
				{
					hour = new String(fecha.substring(11, 13));
					minute = new String(fecha.substring(14, 16));
				}
				else 
				{
					hour = "00";
					minute = "00";
				}
			}
			
			catch (Exception ex)
			{
				anio = "--";
				mes = "--";
				dia = "--";
				hour = "--";
				minute = "--";
			}
			if(!fecha.equals("")) 
				elem2.addElement("DATE").addAttribute("year",anio).addAttribute("month",mes).addAttribute("day",dia).addAttribute("hour",hour).addAttribute("minute",minute);
		
			text1 = nota[i].get__Precio();
			if(!text1.equals("")) elem2.addElement("PRECIO").addText(text1);
			
			text1 = nota[i].get__cliente();
			if(!text1.equals("") && detail) elem2.addElement("CLI").addText(text1);
			
			text1 = nota[i].get__nrContrato();
			if(!text1.equals("")) elem2.addElement("CONTR").addText(text1);
						
			text1 = nota[i].get__nrCliente();
			if(!text1.equals("")) elem2.addElement("NCLI").addText(text1);
			
			text1 = nota[i].get__provincia();
			if(!text1.equals(""))
			{
				// Uppercase acute vowels in the province are replaced before export (see
				// ReemplazarAcentos).
				text1 = ReemplazarAcentos(text1);
				elem2.addElement("PROV").addText(text1);				
			}
			
			text1 = nota[i].get__campana();
			if(!text1.equals("")) elem2.addElement("CAMPANA").addText(text1);
			
			// CODIGO CIF
			text1 = nota[i].get__cif();
			if(!text1.equals("")) elem2.addElement("CIF").addText(text1);
			
			// ESTABLECIMIENTO DEL CLIENTE
			text1 = nota[i].get__EC();
			if(!text1.equals("") && detail) elem2.addElement("EC").addText(text1);
			
			// NUMERO DEL ESTABLECIMIENTO DEL CLIENTE
			text1 = nota[i].get__nrEC();
			if(!text1.equals("")) elem2.addElement("NEC").addText(text1);
			
			// INFORMACION SOBRE EL FRANQUEO
			
			// TIPO DE FRANQUEO
			text1 = nota[i].get__tipoFranqueo();
			if(!text1.equals("")) elem2.addElement("TF").addText(text1);
	
			// NUMERO DE FRANQUEO
			text1 = nota[i].get__tipoFranqueo();
			int tipofranqueo = -1;
			// Without detail the type stays -1, so no franqueo number is exported, although TF
			// above still is.
			if (!text1.equals("") && detail) tipofranqueo = Integer.parseInt(text1);
			
			switch(tipofranqueo)
			{
				case 1:
					text1 = nota[i].get__nrFranqueoPagado();
					if(!text1.equals("")) elem2.addElement("NFP").addText(text1);
					break;
				case 2:
					text1 = nota[i].get__nrFranqueoConcertado();
					if(!text1.equals("")) elem2.addElement("NFC").addText(text1);
					break;
				case 3:
					text1 = nota[i].get__nrFranqueoMaquina();
					if(!text1.equals("")) elem2.addElement("NFM").addText(text1);
					
					text1 = nota[i].get__nrMaquina();
					if(!text1.equals("")) elem2.addElement("NM").addText(text1);
					
					text1 = nota[i].get__nrLecturaContador();
					if(!text1.equals("")) elem2.addElement("LC").addText(text1);
					break;
				default: 
					break;				
			}	
			
			// PAIS: destino "1" se exporta como "0", cualquier otro como "1"
			text1 = nota[i].get__destino();	
			if(text1.equals("1"))
				text1 = "0";
			else
				text1 = "1";
			// DEST is always written, because the mapping never yields ""; an empty destino is
			// exported as "1".
			if(!text1.equals("")) elem2.addElement("DEST").addText(text1);
			
			// VERSION DE GENERACION DEL FICHERO
			String versionPelvevan = Constantes.getVersionPelvevan();
			// VERSION is repeated inside every ALBARAN rather than written once per document.
			if(!versionPelvevan.equals("")) elem2.addElement("VERSION").addText(versionPelvevan);
			
			// PRODUCTO SELECCIONADO
			text1 = nota[i].get__producto();
			if(!text1.equals("")) elem2.addElement("P").addText(text1);
		
			// DATOS ESPECIFICOS PREDETERMINADOS
			String[] aux_modalidad;
			int num_mods;
			
			aux_modalidad = nota[i].get__modalidad();
			// The ":"-joined MOD is built as in the detail document, but only when detail is set.
			if(aux_modalidad != null && detail)
			{
				num_mods = aux_modalidad.length;
				
				if(num_mods > 0)
				{
					text1 = "";
					for(int j=0; j < num_mods; j++)
					{
						if(aux_modalidad[j] != null)
						{
							text1 += aux_modalidad[j].trim();
							text1 += ":";
						}
					}
					if(text1.length() > 0) text1 = text1.substring(0, text1.length() - 1);
				}
				if(!text1.equals("")) elem2.addElement("MOD").addText(text1);
			}
			
			// Either product constant selects the six-field PLUS rows, which are built as in
			// CrearDocumentDetalleNE and added regardless of detail.
			if(Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(nota[i].get__producto()) || Constantes.COD_PRODUCTO_PUBLICORREO_PLUS.equals(nota[i].get__producto()))
			{
				String[] aux_nrEnvios, aux_tramoPeso, aux_tramoEnvio, aux_data, aux_clasificacion, aux_pesoUnitario;
	
				// DETALLE DE TARIFAS
				aux_nrEnvios = nota[i].get__nrEnvios();
				aux_tramoPeso = nota[i].get__tramoPeso();
				aux_tramoEnvio = nota[i].get__tramoEnvio();
				aux_data = nota[i].get__data();
				aux_clasificacion = nota[i].get__clasificacion();
				aux_pesoUnitario = nota[i].get__pesoUnitario();
				
				if(aux_nrEnvios != null) {
					int num_detalles_envios = aux_nrEnvios.length;
					if(num_detalles_envios > 0) {
						Element elem3 = elem2.addElement("DET");
						for(int j=0; j < num_detalles_envios; j++) {						
							text2 = "";
							if(aux_tramoEnvio[j] != null) text2 += aux_tramoEnvio[j].trim();
							text2 += ";";						
							text2 += aux_nrEnvios[j].trim();
							text2 += ";";
							if(aux_tramoPeso[j] != null) text2 += aux_tramoPeso[j].trim();
							text2 += ";";
							text2 += aux_pesoUnitario[j].trim();
							text2 += ";";
							if(aux_data[j] != null) text2 += aux_data[j].trim();
							text2 += ";";
							if(aux_clasificacion[j] != null) text2 += aux_clasificacion[j].trim();							 
							if(!text2.equals(";;;;;")) elem3.addElement("TR").addText(text2);						
						}
					}
				}				
			}
			else
			{
				String[] aux_nrEnvios, aux_tramoPeso, aux_ambito, aux_clasificacion;
				String[][] aux_valoresA; 
	
				// DETALLE DE TARIFAS
				aux_nrEnvios = nota[i].get__nrEnvios();
				aux_tramoPeso = nota[i].get__tramoPeso();
				aux_ambito = nota[i].get__ambito();
				aux_clasificacion = nota[i].get__clasificacion();
				aux_valoresA = nota[i].get__valoresA();
				
				if(aux_nrEnvios != null && detail) {
					int num_detalles_envios = aux_nrEnvios.length;
					if(num_detalles_envios > 0) {					
						Element elem3 = elem2.addElement("DET");
						for(int j=0; j < num_detalles_envios; j++) {						
							text2 = "";
							int num_valoresA;
							
							text2 += aux_nrEnvios[j].trim();
							text2 += ";";
							if(aux_tramoPeso[j] != null) text2 += aux_tramoPeso[j].trim();
							text2 += ";";
							if(aux_ambito[j] != null) text2 += aux_ambito[j].trim();
							text2 += ";";						
							if(aux_clasificacion[j] != null) text2 += aux_clasificacion[j].trim();
							
							text2 += ";";
							if(aux_valoresA != null)
							{
								if(aux_valoresA[j] != null)
								{
									num_valoresA = aux_valoresA[j].length;
									if(num_valoresA > 0)
									{
										// Here only null values are skipped, so empty strings stay
										// in the group: {"3", "", "4"} gives "(3::4)", where the
										// detail file has "(3:4)".
										text3 = "(";
										for(int k=0; k < num_valoresA; k++)
										{
											if(aux_valoresA[j][k] != null)
											{
												text3 += aux_valoresA[j][k].trim();
												text3 += ":";
											}
										}
										text3 = text3.substring(0, text3.length() - 1);
										if(text3.length() > 0) text3 += ")";
									}
									text2 += text3	;
								}
							}							
							if(!text2.equals(";;;;")) elem3.addElement("TR").addText(text2);						
						}
					}
				}								
			}
		}
		
		return document;		
	}

	/********************************************************************/
	/**** METODOS PUBLIC STATIC PARA BORRAR UN DOCUMENTO DEL XML ********/
	/********************************************************************/

	public static boolean EliminarNE(NotaDeEntrega ne, String id) {
		// Removes the detail file and the index entry with idNE = id; the header is rebuilt only
		// so its root name and idNE attribute can identify the entry to drop. The counter drops by
		// one only if both steps report success. A missing detail file reports false, so the
		// counter stays the same even though the index entry may still be removed.
		boolean result=true;
		
		result &= EliminarFicheroXML(get__fileDetalleNE(id));
		
		Document cabeceraNE = CrearDocumentCabeceraNE(ne,id);
		boolean delete = true;		
		result &= ModificarFicheroXML(__fileIndexNE,cabeceraNE,__keyIndexNE,id,delete);
		
		if(result) Constantes.add__numAlbaranesTotal(-1);
		
		return result;
	}
	
	/**
	 * Drops the Cliente entry whose idCabecera equals id, returning false if the index cannot be
	 * read or written. No match is not an error: the index is rewritten unchanged and true is
	 * returned.
	 */
	public static boolean EliminarCliente(NotaDeEntrega ne, String id) {
		boolean result=true;
		
		Document cabeceraCliente = CrearCabeceraCliente(ne,id);
		boolean delete = true;
		result &= ModificarFicheroXML(__fileIndexClientes,cabeceraCliente,__keyIndexClientes,id,delete);			

		return result;
	}
	
	/*********************************************************************/
	/**** METODOS PUBLIC STATIC PARA ESCRIBIR Y CREAR UN FICHERO XML *****/
	/*********************************************************************/
	
	public static boolean EscribirFicheroXML(Document doc, String file_name) {
		try
		{
			OutputFormat format = OutputFormat.createCompactFormat();
			format.setLineSeparator("");
			format.setEncoding("ISO-8859-1");
			
			XMLWriter writer = new XMLWriter(new FileOutputStream( file_name ), format);
	        writer.write( doc );
	        writer.close();
	        return true;
		}
		catch(IOException e) { return false; }
	}	
	
	/**
	 * Returns true when the file existed at the check and false when it did not.
	 */
	public static boolean EliminarFicheroXML(String file_name) {
		boolean result=false;
		File f = new File(file_name);
		if (f.exists())
		{
			f.delete();
			result = true;
		}
		return result;
	}
	
	/**
	 * Read-modify-write of an index file: parse it, rebuild it with modifyDocument, then overwrite
	 * it. If the file is missing or unreadable, parse returns a document without a root element,
	 * modifyDocument throws on it, and the method returns false without writing.
	 */
	public static boolean ModificarFicheroXML(String file_name,Document aux_document, String key_element, String id_element, boolean delete) {
		Document old_document;
		boolean result=true;
		try
		{
		
			old_document = parse(file_name);
			
			// The value to match is taken from aux_document's root attribute named key_element.
			Document update_document = modifyDocument(old_document, aux_document, key_element, delete);
		
			result &= EscribirFicheroXML(update_document, file_name);
		} 
		catch (Exception ex)
		{
			result = false;
			ex.printStackTrace();
		}		
		return result;
	}
	
	/**
	 * Hands the XML and XSLT files to PlainTextToXmlFormatter.transformDataXSLT, which writes to
	 * file_Output_name; any exception, including one from opening an input file, gives false.
	 */
	public static boolean TransformarFicheroXSLT(String file_XML_name, String file_XSLT_name, String file_Output_name) {
		
		File xml 	= new File(file_XML_name);
		File xslt 	= new File(file_XSLT_name);
		File outFile 	= new File(file_Output_name);
		
		try
		{
		    PlainTextToXmlFormatter.transformDataXSLT(new FileInputStream(xml),
                    new FileInputStream(xslt),
                    new FileOutputStream(outFile));
		} catch (Exception e) {
			return false;
		}
		return true;							
	}
	
	/*************************************************************************************/
	/****  FUNCIONES PARA GENERAR Y MODIFICAR DOCUMENTOS XML CON DOM4J                ****/
	/*************************************************************************************/
	
	public static Document modifyDocument(Document old_document, Document aux_doc, String aux_key, boolean delete) throws DocumentException { 		 
		
		// The result is a new document with the old root's name. Entries are copied into it rather
		// than edited in place, and when aux_doc's root element is added, that element object
		// itself is inserted.
		Document new_document = DocumentHelper.createDocument();			
		Element old_root = old_document.getRootElement();		
		Element new_root = new_document.addElement(old_root.getName());
		
		boolean FLAG_updated;
								
		FLAG_updated = iterationDocument(old_root,new_root,aux_doc,aux_key,delete);
		// With no matching entry and delete off, the aux root is appended as a new entry, beside
		// its namesakes or, when the index has none, under the root. With delete on and no match,
		// the document is returned as an unchanged copy.
		if(!FLAG_updated && !delete) {
			addDocument(new_root,aux_doc);
			if(aux_doc.getRootElement().getParent() == null) new_root.add(aux_doc.getRootElement());
		}
				
		return new_document;
	 }

	/**
	 * Searches old_parent's subtree depth-first for an element with the aux root's name and
	 * appends the aux root to the children of the first such element's parent.
	 */
	private static void addDocument(Element old_parent, Document aux_document)
	{
		String old_element_name = "";

		Element aux_root = aux_document.getRootElement();
		String aux_element_name = aux_root.getName();			 
		Iterator i = old_parent.elementIterator();

		while (i.hasNext()){
			 Element old_element = (Element) i.next();
			 old_element_name = old_element.getName();
			 
			// The aux root is added beside the first element that shares its name. If the index
			// holds no element with that name at any depth, nothing is added here; modifyDocument
			// then adds it under the root.
			if (old_element_name.equals(aux_element_name)){
				old_parent.add(aux_document.getRootElement());
				return;					
			}
			else addDocument(old_element, aux_document);
		}		
	}
		
	public static String searchKeyDocument(Document old_doc, String key) {
		String text = new String();
		
		text = searchKeyElement(old_doc.getRootElement(), key);
		if( text.length() > 2)
			text = text.substring(0, text.length() - 2);
		
		return text;
	}
	
	/**
	 * Depth-first, in document order, so a parent's text comes before that of its descendants.
	 */
	public static String searchKeyElement(Element old_parent, String key) {
		String result = "";
		String old_element_name = "";
		
		Iterator i = old_parent.elementIterator();

		while (i.hasNext())
		{
			Element old_element = (Element) i.next();
			old_element_name = old_element.getName();

			if (old_element_name.equals(key))
			{
			 	result += old_element.getText();
			 	result += "@@";
			 }
			result += searchKeyElement(old_element, key);			
		}
		
		return result;
	}
	 
	 /**
	  * Copies old_parent's child elements into new_parent and recurses into each copy, except the
	  * entry matching the aux root, which is replaced by the aux root or, with delete set, left
	  * out. Only element names, attributes and text are copied, and an element's text is placed
	  * before its copied children. The return value covers matches among old_parent's direct
	  * children; the recursive calls' results are not used.
	  */
	 private static boolean iterationDocument(Element old_parent, Element new_parent, Document aux_document, String key, boolean delete)
	 {
		 Iterator attributes;

		 String old_element_name = "";
		 String old_key = key;
		 String old_value = "";
		 String old_text = "";
		 boolean updated = false;
		 
		 Element aux_root = aux_document.getRootElement();
		 String aux_element_name = aux_root.getName();
		 String aux_key = key;
		 // The same key names the attribute read on both the aux root and the old elements.
		 String aux_value = aux_root.attributeValue(aux_key);
		 		 
		 Iterator i = old_parent.elementIterator();
		 
		 while (i.hasNext())
		 {
			 Element old_element = (Element) i.next();
			 old_element_name = old_element.getName();
			 old_value = old_element.attributeValue(old_key);
			 old_text = old_element.getText().trim();
			 
			 // An entry is replaced or dropped only when both its element name and its key
			 // attribute equal those of the aux root. An element without the key attribute
			 // (registered with an empty id) never matches and is copied. When the aux root has
			 // no key attribute (empty id), aux_value is null and nothing ever matches.
			 if (old_element_name.equals(aux_element_name) && old_value != null && old_value.equals(aux_value))
			 {
				if(!delete) new_parent.add(aux_document.getRootElement());
				updated = true;
			 }			 
			 else
			 {
				Element new_element = DocumentHelper.createElement(old_element.getName());
				
				attributes = old_element.attributeIterator();
				// copia los atributos del elemento original
				while (attributes.hasNext())
				{
					Attribute attribute = (Attribute) attributes.next();
					// Attributes keep their qualified names and values.
					new_element.addAttribute(attribute.getQName(), attribute.getValue());
				}

				// copia el texto del elemento original
				if (old_text != null) new_element.addText(old_element.getText());

				new_parent.add(new_element);			 
				iterationDocument(old_element,new_element,aux_document, key, delete);
			 }
		 }
		 return updated;
	}	 
	 
	 /**
	  * Reads an XML file with a SAXReader whose external general and parameter entities are
	  * switched off. A failure to set a feature is printed and reading continues; a read failure
	  * is printed and a document with no root element is returned instead of an exception.
	  */
	 public static Document parse(String file_name) {
			
        SAXReader reader = new SAXReader();
		Document document = DocumentHelper.createDocument();
		
		try
		{
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (SAXException ex) { ex.printStackTrace(); }
		        
		try
		{
			document = reader.read(file_name);
		}
		catch (DocumentException ex) { ex.printStackTrace(); }
        
        return document;
    }
	 
	 
	 /**
	  * Rewrites the file that ExportarTextoNE's transform wrote into tab-separated rows, reading
	  * and writing ISO-8859-1. Input lines are joined without line breaks, so rows are delimited
	  * only by "@@", which becomes "\n", and every ";" becomes a tab. The whole file is held in
	  * one String.
	  */
	 public static boolean FormatearFicheroTexto(String file_name)
	 {
		 File file = new File(file_name);

		 try {
		 
		 FileInputStream fileIn = new FileInputStream(file);

		 String linea = "";
		 String lineaFinal = "";
		 String lineaInicio = "";
		 String fichero = "";
		 
		 BufferedReader in = new BufferedReader(new InputStreamReader(fileIn, "ISO-8859-1"));			
	    	 
		 while((linea = in.readLine()) != null  )
		 {
			 // A line holding ")@@" has its value group unwrapped: from the last ";(" on, ")@@"
			 // becomes "@@" and ";(" becomes ";". Example: "10;P;A;C;(3:4)@@" becomes
			 // "10;P;A;C;3:4@@", and later "10\tP\tA\tC\t3:4\n". Such a line must also contain
			 // ";(", otherwise substring throws StringIndexOutOfBoundsException, which is not an
			 // IOException and leaves this method.
			 if(linea.indexOf(")@@") > -1) {
				 lineaInicio = linea.substring(0, linea.lastIndexOf(";(")); 
				 lineaFinal = linea.substring(linea.lastIndexOf(";("));
				 lineaFinal = lineaFinal.replaceAll("\\)@@", "@@");
				 linea = lineaInicio + lineaFinal.replaceAll(";\\(", ";");
			 }
			 fichero += linea;
		 }
		 
		 in.close();
		 
		 fichero = fichero.replaceAll(";", "\t");
		 fichero = fichero.replaceAll("@@", "\n");
		 
		 // The same file is opened for writing only after reading has finished, so its content is
		 // replaced by the converted text.
		 OutputStreamWriter fileOut = new OutputStreamWriter(new FileOutputStream(file), "ISO-8859-1");
		 BufferedWriter outBf = new BufferedWriter(fileOut);
		 outBf.write(fichero);
		 outBf.close();
		 }
		 catch(IOException e) { return false; }
		 return true;
	 }
	 
	 /**
	  * Replaces only the five uppercase acute vowels (Á, É, Í, Ó, Ú) with plain letters; lowercase
	  * and other accented characters pass through unchanged.
	  */
	 public static String ReemplazarAcentos(String texto)
	{
		String textoCambiado = texto;
					    	
		textoCambiado = textoCambiado.replace('\u00c1', 'A');
		textoCambiado = textoCambiado.replace('\u00c9', 'E');
		textoCambiado = textoCambiado.replace('\u00cd', 'I');
		textoCambiado = textoCambiado.replace('\u00d3', 'O');
		textoCambiado = textoCambiado.replace('\u00da', 'U');
			
		return textoCambiado;
	}
	 
	/**
	 * Inserts one space after the 20th character when the text is longer than 20, and otherwise
	 * returns it unchanged. Example: "ABCDEFGHIJKLMNOPQRSTUVWXY" (25 characters) becomes
	 * "ABCDEFGHIJKLMNOPQRST UVWXY". A null texto throws.
	 */
	private static String Pon_espacio(String texto)
	 {
		String Cadena1=null,Cadena2="";

		Cadena1=texto;
		if (texto.length() > 20){
			Cadena2=texto;
			Cadena1= Cadena1.substring(0, 20);//Extrae los 20 primeros caracteres
			Cadena2= " " + Cadena2.substring(20,texto.length());//Extrae el resto
		}
		return Cadena1+Cadena2;
	}

 }
