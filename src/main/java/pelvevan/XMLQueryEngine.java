/*
 * Answers catalogue, tariff, client and delivery-note lookups by running XQuery strings against
 * one XQEngine, which the constructor fills with XML tables chosen by language, tariff and
 * data-folder flags. Most public methods follow the same path. They build a query string, run it
 * through select_XQUERY to get XML text, flatten that text into values joined by "@@" with
 * parseResultList or parseBidimensionalResultList, and split it with frited2array or
 * frited2arrayBidimensional. Methods that take an idNE instead read a single NE file through
 * XMLDataWriter and pick positional fields out of its ";"-separated TR records. The engine and the
 * path fields set in the constructor are the shared state, so the constructor has to run first,
 * and addDocument widens what later queries can see.
 */
package pelvevan;

import com.brisalia.xmlEngine.ResultList;
import com.brisalia.xmlEngine.XQEngine;
import com.brisalia.xmlEngine.exceptions.MissingOrInvalidSaxParserException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.dom4j.Document;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * One instance serves any number of calls, since each method issues fresh queries against the same
 * loaded engine and keeps no per-call state in fields.
 */
public class XMLQueryEngine {
	
	/**
	 * The single query engine used by every method. Queries use "//" paths without naming a
	 * document, so each one searches whatever the constructor and addDocument have loaded into it.
	 */
	XQEngine engine = new XQEngine();
	
    /**
     * SAX objects built in the constructor. Of these, only xr is handed to the engine, and it is
     * created after the org.xml.sax.driver property has been set.
     */
    SAXParserFactory factory;
    SAXParser sax;
    XMLReader xr;
	
    /**
     * Absolute paths of the XML tables, built by the constructor from the working directory, the
     * language suffix and the tariff choice. The constructor loads the assigned paths into engine.
     */
    private String tFAAmbito;
    private String tFAClasificacion;
    private String tFAModalidad;
    private String tFAModalidadesExcluyentes;
    private String tFAProdAmbito;
    private String tFAProdClasif;
    private String tFAProdModal;
    private String tFAProdModalIncluidas;
    private String tFAProdTramo;
    private String tFAProducto;
    private String tFAProdVA;
    private String tFATipoFranqueo;
    private String tFATramo;
    private String tFAValorAnadido;
    private String tFAPrecios;
    private String tFAClientes;
    private String tFAProvincias;
    private String tFAIndexNE;
    /**
     * A prefix rather than a full path: the consultasGet... methods append an idNE and ".xml" to
     * reach one NE file.
     */
    private String tFANE;
    private String tFATramoPubli;
    private String tFAPreciosCanarias;
    private String tFAPreciosCeuta;
    private String tFAPreciosMelilla;
    private String tFAModalidadReembolsos;
    private String tFAModalidadPEE;
    private String tFAData;
    private String tFAProdTramoPubliPlus;
    private String tFATramoEnvio;
    private String tFATramoPubliPlus;
    private String tFAProdTramoEnvio;
    
    /**
     * Shorthand for the general tariff (-1 falls to the default branch of the tariff switch) with
     * activarINE 0, so the tables come from src/xml.
     */
    public XMLQueryEngine(int idioma){
    	
    	this(idioma, -1, 0);
    }
    
    /**
     * Builds every table path and loads each table into engine. An activarINE of 1 switches the
     * base folder from src/xml to src/xml_INE; any other value keeps src/xml. Any exception is
     * printed and swallowed, so construction completes with whatever documents loaded before the
     * failure, and later queries see only that data.
     */
    public XMLQueryEngine(int idioma, int tarifa, int activarINE){
    	
    try{
    	
    	// parser SAX por defecto del engine
		System.setProperty("org.xml.sax.driver","org.apache.crimson.parser.XMLReaderImpl");
		factory = SAXParserFactory.newInstance();
		sax = factory.newSAXParser();
		xr = XMLReaderFactory.createXMLReader();
		
	    // All paths hang off the canonical current working directory, so the program has to be
	    // started from the folder that holds src, clientes and albaranes.
	    String dirApp = new File(".").getCanonicalPath();
	    String dirAppXML = dirApp + File.separator + "src" + File.separator + "xml" + File.separator;
	    // Only the value 1 selects the alternate table folder. The data subfolder path below is
	    // derived from whichever folder was chosen.
	    if(activarINE == 1)
	    	dirAppXML = dirApp + File.separator + "src" + File.separator + "xml_INE" + File.separator;
    	String dirAppDATA = dirAppXML + "data" + File.separator;
    	
    	// Client and delivery-note files live outside src, so they are the same whichever table
    	// folder activarINE picks.
    	String dirCliente = dirApp + File.separator + "clientes" + File.separator + "xml" + File.separator;
    	String dirAlbaran = dirApp + File.separator + "albaranes" + File.separator + "xml" + File.separator;		// albaranes en formato XML
	    
    	// ficheros xml principales
    	this.tFAProdAmbito = dirAppXML + "tFAProdAmbito" + ".xml";
    	this.tFAProdClasif = dirAppXML + "tFAProdClasif" + ".xml";
    	this.tFAProdModal = dirAppXML + "tFAProdModal" + ".xml";
    	this.tFAProdModalIncluidas = dirAppXML + "tFAProdModalIncluidas" + ".xml";
		this.tFAProdTramo = dirAppXML + "tFAProdTramo" + ".xml";
		this.tFAProdVA = dirAppXML + "tFAProdVA" + ".xml";
		this.tFATramoPubli = dirAppXML + "tFATramo_publi" + ".xml";
		this.tFAProvincias = dirAppXML + "tFAProvincias" + ".xml";
		this.tFAModalidadesExcluyentes = dirAppXML + "tFAModalidadesExcluyentes" + ".xml";
		this.tFAModalidadReembolsos = dirAppXML + "tFAModalidadReembolsos" + ".xml";
		this.tFAModalidadPEE = dirAppXML + "tFAModalidadPEE" + ".xml";
    	
    		
    		// sTarifa stays empty on every path, so it adds nothing to the price, Modalidad or
    		// ValorAnadido file names.
    		String sTarifa = "";
    		String sIdioma = "";
    		
    		// Maps the language code to a file suffix. Codes 0 to 4 each pick their own suffix,
    		// and any other value falls back to _CAS. For example, idioma 1 makes the product
    		// table path end in tFAProducto_CAT.xml.
    		switch (idioma){ 
    		    case 0: //idioma castellano
    		    		sIdioma = "_CAS";
    		            break;
    		    case 1: //idioma catalan
    		    		sIdioma = "_CAT";
			            break;
    		    case 2: //idioma euskera
    		    		sIdioma = "_EUS";
			            break;
    		    case 3: //idioma galego
    		    		sIdioma = "_GAL";
			            break;
    		    case 4: //idioma valenciano
    		    		sIdioma = "_VAL";
			            break;
			    default: //idioma castellano
			    		sIdioma = "_CAS";
				        break;
    		}
    		
    		// Chooses the price table. Codes 0 and 5 both load the Canarias file, 3 loads Ceuta
    		// and 4 loads Melilla. Code 16 or any other value, including the -1 passed by the
    		// one-argument constructor, loads the general tFAPrecios.xml. Price file names get no
    		// language suffix.
    		switch (tarifa){ 
		    	case 0: // tarifa canarias
						this.tFAPrecios = dirAppXML + "tFAPreciosCanarias" + sTarifa + ".xml";
						  break;
			    case 3: // tarifa ceuta
						this.tFAPrecios = dirAppXML + "tFAPreciosCeuta" + sTarifa + ".xml";
						  break;
			    case 4: // tarifa melilla
						this.tFAPrecios = dirAppXML + "tFAPreciosMelilla" + sTarifa + ".xml";
						  break;
				case 5: // tarifa canarias
						this.tFAPrecios = dirAppXML + "tFAPreciosCanarias" + sTarifa + ".xml";
						  break;
				case 16:
						this.tFAPrecios = dirAppXML + "tFAPrecios" + sTarifa + ".xml";
						  break;
			    default: // tarifa general
						this.tFAPrecios = dirAppXML + "tFAPrecios" + sTarifa + ".xml";
				        break;
		    	}
		    
		    // Language-dependent tables get the sIdioma suffix. Link tables such as
		    // tFAProdTramoPubliPlus and tFAProdTramoEnvio are shared by all languages.
		    this.tFAClasificacion = dirAppXML + "tFAClasificacion" + sIdioma + ".xml";
		    this.tFAProducto = dirAppXML + "tFAProducto" + sIdioma + ".xml";
		    this.tFATipoFranqueo = dirAppXML + "tFATiposFranqueo" + sIdioma + ".xml";
		    this.tFAModalidad = dirAppXML + "tFAModalidad" + sTarifa + sIdioma + ".xml";
		    this.tFAValorAnadido = dirAppXML + "tFAValorAnadido" + sTarifa + sIdioma + ".xml";
		    this.tFAAmbito = dirAppXML + "tFAAmbito" + sIdioma + ".xml";
		    this.tFATramo = dirAppXML + "tFATramo" + sIdioma + ".xml";
		    this.tFAData = dirAppXML + "tFAData" + sIdioma + ".xml";
		    this.tFAProdTramoPubliPlus = dirAppXML + "tFAProdTramoPubliPlus" + ".xml";
		    this.tFATramoEnvio = dirAppXML + "tFATramoEnvio" + sIdioma + ".xml";
		    this.tFATramoPubliPlus = dirAppXML + "tFATramoPubliPlus" + sIdioma + ".xml";
		    this.tFAProdTramoEnvio = dirAppXML + "tFAProdTramoEnvio" + ".xml";
		    this.tFAClientes = dirCliente + "tFAClientes" + ".xml";
		    this.tFAIndexNE = dirAlbaran + "tFAIndexNE" + ".xml";
		    this.tFANE = dirAlbaran+ "NE";		// El idNE se completara con el ID y la extension xml
		    
    		// setDocument parses files with the reader given here, so it must be set before the
    		// first load. The MissingOrInvalidSaxParserException catch below handles a reader the
    		// engine rejects.
    		engine.setXMLReader(xr);
    		
    		// Each file is parsed and indexed once here. A file that throws leaves the try block,
    		// so none of the files listed after it get loaded.
    		engine.setDocument(this.tFAAmbito, true);
    		engine.setDocument(this.tFAClasificacion, true);
    		engine.setDocument(this.tFAModalidad, true);
    		engine.setDocument(this.tFAModalidadesExcluyentes, true);
    		engine.setDocument(this.tFAProdAmbito, true);
    		engine.setDocument(this.tFAProdClasif, true);
    		engine.setDocument(this.tFAProdModal, true);
    		engine.setDocument(this.tFAProdModalIncluidas, true);
    		engine.setDocument(this.tFAProdTramo, true);
    		engine.setDocument(this.tFAProducto, true);
    		engine.setDocument(this.tFAProdVA, true);
    		engine.setDocument(this.tFATipoFranqueo, true);
    		engine.setDocument(this.tFATramo, true);
    		engine.setDocument(this.tFATramoPubli, true);
    		engine.setDocument(this.tFAValorAnadido, true);
    		// Of the tariff price files, only the one chosen by the switch above is loaded.
    		engine.setDocument(this.tFAPrecios, true);
    		engine.setDocument(this.tFAProvincias, true);
    		// Client and NE index files are loaded into the same engine as the catalogue, so one
    		// engine answers queries on all of them.
    		engine.setDocument(this.tFAClientes, true);
    		engine.setDocument(this.tFAIndexNE, true);
    		engine.setDocument(this.tFAModalidadReembolsos, true);
    		engine.setDocument(this.tFAModalidadPEE, true);
    		
    		engine.setDocument(this.tFAData, true);
    		engine.setDocument(this.tFAProdTramoPubliPlus, true);
    		engine.setDocument(this.tFATramoEnvio, true);
    		engine.setDocument(this.tFATramoPubliPlus, true);
    		engine.setDocument(this.tFAProdTramoEnvio, true);
    		
    }
    catch(MissingOrInvalidSaxParserException e){
	    // Printed and not rethrown: the caller still gets an instance, even though its engine may
	    // have no documents.
	    e.printStackTrace();
    }
  catch (Exception e) {
	    // Covers I/O errors from getCanonicalPath, parser setup and any file that fails to load.
	    // The instance stays usable with whatever had already loaded.
	    e.printStackTrace();
  }
    }
    
    /**
     * Loads one more XML file into the shared engine. From then on, every "//" query also matches
     * the elements in that file.
     */
    public void addDocument(String path) throws Exception{
    	
    	engine.setDocument(path, true);
        }
    
    /**
     * Returns {Descripcion, idData} rows, one per Data element, in document order. For example,
     * two Data elements (A, 1) and (B, 2) come back as {{"A","1"},{"B","2"}}. With no Data
     * elements the matrix has zero rows.
     */
    public String[][] getData() throws Exception{
	    String xql = "for $b in //Data return <result>{ $b/Descripcion, $b/idData }</result>";
	    String result = this.select_XQUERY(xql);
	    String frited = parseBidimensionalResultList("result", "Descripcion", "idData", result, "@@");
	    String[][] array_tData = frited2arrayBidimensional(frited);
	    return array_tData;
    	}
	
    /**
     * Descriptions of every TramoEnvio in document order. As with every frited2array call, an
     * empty result gives a one-element array holding "" rather than an empty array.
     */
    public String[] getTramosEnvio() throws Exception{
	    String xql = "for $b in //TramoEnvio return $b/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_tData = frited2array(frited);
	    return array_tData;
    	}
    
    public String[] getTramosPubliPlus() throws Exception{
	    String xql = "for $b in //TramoPubliPlus return $b/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_tData = frited2array(frited);
	    return array_tData;
    	}
    
    /**
     * Descriptions of all Franqueo entries, in document order and unsorted.
     */
    public String[] getTiposFranqueo() throws Exception{
	    String xql = "for $b in //Franqueo return $b/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_tFranqueo = frited2array(frited);
	    return array_tFranqueo;
    	}
    
    /**
     * Arrays.sort orders the names by Unicode code point, so lower-case or accented initials sort
     * after plain upper-case ones.
     */
    public String[] getProvincias() throws Exception{
	    String xql = "for $b in //Provincia return $b/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_provincias = frited2array(frited);
	    Arrays.sort(array_provincias);
		return array_provincias;	
    	}
    
    /**
     * Returns {Descripcion, Tarifa} rows in document order, left unsorted unlike getProvincias.
     */
    public String[][] getProvinciasTarifas() throws Exception{
	    String xql = "for $b in //Provincia  return <result>{ $b/Descripcion, $b/Tarifa }</result>";
	    String result = this.select_XQUERY(xql);
	    String frited = parseBidimensionalResultList("result", "Descripcion", "Tarifa", result, "@@");
	    String[][] array_provinciasTarifas = frited2arrayBidimensional(frited); 
	    return array_provinciasTarifas;	
    	}
    
    /**
     * idFranq and nacional are spliced into the query without quotes, so they must be numeric
     * text. Rows are limited to Activo = 1 and ordered by the Order element.
     */
    public String[] getProductos(String idFranq, String nacional) throws Exception{
	    String xql = "for $a in //Producto where $a/TipoFranqueo = " + idFranq + " and $a/Nacional = " + nacional + " and $a/Activo = 1 " +
	    "order by $a/Order return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_productos = frited2array(frited);
	    return array_productos;
    	}
    
    /**
     * Runs the same query as getProductos, but the final Arrays.sort replaces the Order sequence
     * with alphabetical order.
     */
    public String[] getProductosOrdenados(String idFranq, String nacional) throws Exception{
	    String xql = "for $a in //Producto where $a/TipoFranqueo = " + idFranq + " and $a/Nacional = " + nacional + " and $a/Activo = 1 " +
	    "order by $a/Order return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_productos = frited2array(frited);
		Arrays.sort(array_productos);
	    return array_productos;
    	}
    
    /**
     * Uses the same filters and the same Order sequence as getProductos, so index i in both arrays
     * refers to the same product.
     */
    public String[] getIdProductos(String idFranq, String nacional) throws Exception{
	    String xql = "for $a in //Producto where $a/TipoFranqueo = " + idFranq + " and $a/Nacional = " + nacional + " and $a/Activo = 1 " +
	    "order by $a/Order return $a/idProducto";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idProducto", result, "@@");
	    String[] array_productos = frited2array(frited);
	    return array_productos;
    	}
    
    /**
     * A two-step lookup. It first reads the product's Publi flag, then joins ProductoTramo with
     * Tramo when the flag is "0", or with TramoPub otherwise. An unknown product yields Publi "",
     * which takes the TramoPub branch.
     */
    public String[][] getTramos(String idProd) throws Exception{
	    String xql = "for $a in //Producto where $a/idProducto = " + idProd + " return $a/Publi";
	    String publi = this.select_XQUERY(xql);
	    String pub = parseResultList("Publi", publi, "@@");
	    // Only the first Publi value is used when the query returns several.
	    pub = frited2array(pub)[0];
	    String frited;
	    
	    if(pub.equals("0")){
	    xql = "for $a in //ProductoTramo, " +
	    "$b in //Tramo " +
	    "where $a/@idProducto = " + idProd + " and $a/idTramo = " + "$b/idTramo " +
	    "return " + "<result>{ $b/Descripcion, $b/idTramo }</result>";
	    String result = this.select_XQUERY(xql);
	    frited = parseBidimensionalResultList("result", "Descripcion", "idTramo", result, "@@");
	    }
	    else{
	    xql = "for $a in //ProductoTramo, " +
	    "$b in //TramoPub " +
	    "where $a/@idProducto = " + idProd + " and $a/idTramo = " + "$b/idTramo " +
	    "return " + "<result>{ $b/Descripcion, $b/idTramo }</result>";
	    String result = this.select_XQUERY(xql);
	    frited = parseBidimensionalResultList("result", "Descripcion", "idTramo", result, "@@");
	    }
	    
	    String[][] array_tramos = frited2arrayBidimensional(frited);
	    return array_tramos;
    	}
    
    /**
     * Joins ProductoTramoPubliPlus to TramoPubliPlus on idTramo for one product and returns
     * {Descripcion, idTramo} rows.
     */
    public String[][] getTramosPublicorreoPlus(String idProd) throws Exception{
	    String xql = "for $a in //ProductoTramoPubliPlus, " +
	    "$b in //TramoPubliPlus " +
	    "where $a/@idProducto = " + idProd + " and $a/idTramo = " + "$b/idTramo " +
	    "return " + "<result>{ $b/Descripcion, $b/idTramo }</result>";
	    String result = this.select_XQUERY(xql);
	    String frited = parseBidimensionalResultList("result", "Descripcion", "idTramo", result, "@@");
	    String[][] array_tramos = frited2arrayBidimensional(frited);
	    return array_tramos;
    	}
    
    /**
     * Same join pattern as getTramosPublicorreoPlus, but keyed on idTramoEnvio, with {Descripcion,
     * idTramoEnvio} rows.
     */
    public String[][] getTramosEnvios(String idProd) throws Exception{
	    String xql = "for $a in //ProductoTramoEnvio, " +
	    "$b in //TramoEnvio " +
	    "where $a/@idProducto = " + idProd + " and $a/idTramoEnvio = " + "$b/idTramoEnvio " +
	    "return " + "<result>{ $b/Descripcion, $b/idTramoEnvio }</result>";
	    String result = this.select_XQUERY(xql);
	    String frited = parseBidimensionalResultList("result", "Descripcion", "idTramoEnvio", result, "@@");
	    String[][] array_tramos = frited2arrayBidimensional(frited);
	    return array_tramos;
    	}
    
    
    /**
     * Joins ProductoAmbito to Ambito for one product, skipping entries with idCanarias 2. The
     * result is parsed with parseNdimensionalResultList so the tooltips text gets its own column.
     * Columns for tags the query does not return (Codigo, idCanarias, idInternacional) stay as
     * empty strings.
     */
    public String[][] getAmbitos(String idProd) throws Exception{
	    String xql = "for $a in //ProductoAmbito, " +
	    "$b in //Ambito " +
	    "where $a/@idProducto = " + idProd + " and $a/@idAmbito = " + "$b/idAmbito and $b/idCanarias != 2 return " +
	    "<result>{ $b/Descripcion,"+ " $b/idAmbito, $b/tooltips}</result>";
	    
	    String result = this.select_XQUERY(xql);
	    // The tag order fixes the column order. Column 1 is idAmbito, which sortTooltips sorts on.
	    String[] tags = {"Descripcion", "idAmbito", "tooltips", "Codigo", "idCanarias", "idInternacional", "idInternacional"};
	    String[][] array_ambitos = parseNdimensionalResultList(result, "result", tags);
	    // Reorders rows to follow the listed idAmbito sequence, with matched rows packed at the
	    // top. For example, rows with ids {30, 1, 99} become {1, 30, 99}: 1 and 30 take the first
	    // two slots and slot 2 keeps its old row.
	    sortTooltips(array_ambitos, 1, new String[]{"1", "91", "92", "29", "32", "30", "31", "33"});
	    return array_ambitos;
    	}
    
    /**
     * Canarias variant of getAmbitos. It excludes idCanarias 1, puts tooltipsCanarias in column 2
     * and uses its own display-order list.
     */
    public String[][] getAmbitosCanarias(String idProd) throws Exception{
	    String xql = "for $a in //ProductoAmbito, " +
	    "$b in //Ambito " +
	    "where $a/@idProducto = " + idProd + " and $a/@idAmbito = " + "$b/idAmbito and $b/idCanarias != 1 return " +
	    "<result>{ $b/Descripcion,"+ " $b/idAmbito, $b/tooltipsCanarias}</result>";
	    
	    String result = this.select_XQUERY(xql);
	    String[] tags = {"Descripcion", "idAmbito", "tooltipsCanarias", "Codigo", "idCanarias", "idInternacional", "idInternacional"};
	    String[][] array_ambitos = parseNdimensionalResultList(result, "result", tags);
	    sortTooltips(array_ambitos, 1, new String[]{"1", "91", "92", "45", "47", "46", "48", "30", "31", "33"});
	    return array_ambitos;
    	}
    
    /**
     * Excludes entries with idInternacional 1 and returns plain, unsorted {Descripcion, idAmbito}
     * pairs.
     */
    public String[][] getAmbitosInternacional(String idProd) throws Exception{
	    String xql = "for $a in //ProductoAmbito, " +
	    "$b in //Ambito " +
	    "where $a/@idProducto = " + idProd + " and $a/@idAmbito = " + "$b/idAmbito and $b/idInternacional != 1 return " +
	    "<result>{ $b/Descripcion,"+ " $b/idAmbito}</result>";
	    String result = this.select_XQUERY(xql);
	    String frited = parseBidimensionalResultList("result", "Descripcion", "idAmbito", result, "@@");
	    String[][] array_ambitos = frited2arrayBidimensional(frited);
	    return array_ambitos;
    	}
    
    /**
     * The same ProductoAmbito and Ambito join with no idCanarias or idInternacional filter at all.
     */
    public String[][] getAmbitosInternacionalEsp(String idProd) throws Exception{
	    String xql = "for $a in //ProductoAmbito, " +
	    "$b in //Ambito " +
	    "where $a/@idProducto = " + idProd + " and $a/@idAmbito = " + "$b/idAmbito return " +
	    "<result>{ $b/Descripcion,"+ " $b/idAmbito}</result>";
	    String result = this.select_XQUERY(xql);
	    String frited = parseBidimensionalResultList("result", "Descripcion", "idAmbito", result, "@@");
	    String[][] array_ambitos = frited2arrayBidimensional(frited);
	    return array_ambitos;
    	}
    
    /**
     * idAmbito is inserted without quotes. The idCanarias values come back sorted as text.
     */
    public String[] getAmbitoidCanarias(String idAmbito) throws Exception{
	    String xql = "for $a in //Ambito where $a/idAmbito = " + idAmbito + " return $a/idCanarias";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idCanarias", result, "@@");
	    String[] array_DescCanarias = frited2array(frited);
	    Arrays.sort(array_DescCanarias);
	    return array_DescCanarias;
    	}
    
    /**
     * idMod is inserted without quotes, and the matching descriptions come back sorted.
     */
    public String[] getDescripcionModalidades(String idMod) throws Exception{
	    String xql = "for $a in //Modalidad where $a/idModalidad = " + idMod + " " +
	    "return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_idModalidad = frited2array(frited);
	    Arrays.sort(array_idModalidad);
	    return array_idModalidad;
    	}
    
    /**
     * Returns only the first Codigo, or "" when no Modalidad matches.
     */
    public String getCodeModalidades(String idMod) throws Exception{
	    String xql = "for $a in //Modalidad where $a/idModalidad = " + idMod + " " +
	    "return $a/Codigo";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Codigo", result, "@@");
	    String[] array_idModalidad = frited2array(frited);
	    return array_idModalidad[0];
    	}
    
    /**
     * Filters ProductoModalidadIncluidas by both the product and the tipoFranqueo attribute, then
     * maps each idModalidad to its description.
     */
    public String[] getModalidadesIncluidas(String idProd, int idFranqueo) throws Exception{
	    String xql = "for $a in //ProductoModalidadIncluidas, " +
	    "$b in //Modalidad " +
	    "where $a/@idProducto = " + idProd + " and" +
	    " $a/@tipoFranqueo = " + idFranqueo + " and" +
	    " $a/@idModalidad = $b/idModalidad " +
	    "return $b/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_idModalidad = frited2array(frited);
	    return array_idModalidad;
    	}
    
    /**
     * Returns descriptions in join order, matching getIdModalidades index by index.
     */
    public String[] getModalidades(String idProd) throws Exception{
	    String xql = "for $a in //ProductoModalidad, " +
	    "$b in //Modalidad " +
	    "where $a/@idProducto = " + idProd + " and " +
	    "$a/@idModalidad = " + "$b/idModalidad " +
	    "return $b/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_idModalidad = frited2array(frited);
	    return array_idModalidad;
    	}
    
    /**
     * Same as getModalidades with an extra idFranqueo attribute filter. getIdModalidadesFranqueo
     * runs the identical join but returns ids, so the two arrays line up index by index.
     */
    public String[] getModalidadesFranqueo(String idProd,int idFranqueo) throws Exception{
	    String xql = "for $a in //ProductoModalidad, " +
	    "$b in //Modalidad " +
	    " where " +
	    "$a/@idProducto = " + idProd + " and " +
	    "$a/@idFranqueo = " + idFranqueo + " and " +
	    "$a/@idModalidad = " + "$b/idModalidad " +
	    "return $b/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_idModalidad = frited2array(frited);
	    return array_idModalidad;
    	}
    
    public String[] getIdModalidadesFranqueo(String idProd,int idFranqueo) throws Exception{
	    String xql = "for $a in //ProductoModalidad, " +
	    "$b in //Modalidad " +
	    "where " +
	    "$a/@idProducto = " + idProd + " and " +
	    "$a/@idFranqueo = " + idFranqueo + " and " +
	    "$a/@idModalidad = " + "$b/idModalidad " +
	    "return $b/idModalidad";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idModalidad", result, "@@");
	    String[] array_idModalidad = frited2array(frited);
	    return array_idModalidad;
    	}
    
    public String[] getIdModalidades(String idProd) throws Exception{
	    String xql = "for $a in //ProductoModalidad, " +
	    "$b in //Modalidad " +
	    "where " +
	    "$a/@idProducto = " + idProd + " and " +
	    "$a/@idModalidad = " + "$b/idModalidad " +
	    "return $b/idModalidad";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idModalidad", result, "@@");
	    String[] array_idModalidad = frited2array(frited);
	    return array_idModalidad;
    	}
    
    /**
     * Returns the input array itself when it is empty or starts with a null or empty id. Otherwise
     * each id is looked up through getModalidadCode, one query per id, and the codes are sorted,
     * so position i no longer matches idMod[i].
     */
    public String[] getModalidadesCodes(String[] idMod) throws Exception{
    	if(idMod.length<=0||idMod[0]==null||idMod[0].equalsIgnoreCase("")||idMod[0]=="") return idMod;
    	String[] modalidadCodes = new String[idMod.length];
    	for (int i = 0; i < idMod.length; i++) 
    		modalidadCodes[i]=getModalidadCode(idMod[i]);
    	Arrays.sort(modalidadCodes);
    	return modalidadCodes;
    }
    
    /**
     * Returns the first Codigo for the id, or "" when none matches.
     */
    public String getModalidadCode(String idMod) throws Exception{
	    String xql = "for $b in //Modalidad where $b/idModalidad = " + idMod + " return $b/Codigo";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Codigo", result, "@@");
	    String idModalidad = frited2array(frited)[0];
	    return idModalidad;
    	}
    
    /**
     * Matches only the pair in the given order (idMod1, then idMod2); the reversed pair is a
     * separate query. The result depends only on whether the query produced any text, since an
     * empty result leaves a single "" and gives false.
     */
    public boolean getModalidadesExcluyentes(String idMod1, String idMod2) throws Exception{
	    String xql = "for $a in //ModalidadExcluyente where $a/@idMod1 = "+idMod1+" " +
	    "and $a/@idMod2 = "+idMod2+" " +
	    "return $a/@idMod1";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idMod1", result, "@@");
	    String[] array_idModalidad = frited2array(frited);
	    if(!array_idModalidad[0].equals(""))
	    return true;
	    return false;
    	}
    
    /**
     * Lists the idMod of every ModalidadPEE entry in document order.
     */
    public String[] getModalidadesPEE() throws Exception{
	    String xql = "for $a in //ModalidadPEE return $a/idMod";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idMod", result, "@@");
	    String[] arrayModalidadPEE = frited2array(frited);
	    return arrayModalidadPEE;
    	}
    
    /**
     * True only when the product's first Publi value is exactly "1". A value of "0", any other
     * value, or a missing product gives false.
     */
    public boolean isPublicorreos(String idProd) throws Exception{
	    String xql = "for $a in //Producto where $a/idProducto = "+idProd+"return $a/Publi";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Publi", result, "@@");
	    String publicorreos = frited2array(frited)[0];
	    if(publicorreos.equals("1"))
	    return true;
	    return false;
    	}
    
    /**
     * A non-empty first value means at least one ModalidadReembolso entry carries this idMod.
     */
    public boolean isModalidadReembolso(String idMod) throws Exception{
	    String xql = "for $a in //ModalidadReembolso where $a/idMod = "+idMod+"return $a/idMod";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idMod", result, "@@");
	    String modalidadreembolso = frited2array(frited)[0];
	    if(modalidadreembolso.isEmpty())
	    return false;
	    return true;
    }
    
    /**
     * Returns "0" when the modality has no reembolso entry, so callers can treat "0" as no
     * selection.
     */
    public String getSeleccionByModalidadReembolso(String idMod) throws Exception{
	    String xql = "for $a in //ModalidadReembolso where $a/idMod = "+idMod+"return $a/idSeleccion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idSeleccion", result, "@@");
	    String modalidadreembolso = frited2array(frited)[0];
	    if(modalidadreembolso.isEmpty())
	    return "0";
	    return modalidadreembolso;
    }
    
    /**
     * Reverse of getSeleccionByModalidadReembolso. idSelect is an int, so it goes into the query
     * as a number, and "0" means no match.
     */
    public String getIdModalidadBySeleccionReembolso(int idSelect) throws Exception{
	    String xql = "for $a in //ModalidadReembolso where $a/idSeleccion ="+idSelect+"return $a/idMod";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idMod", result, "@@");
	    String modalidadreembolso = frited2array(frited)[0];
	    if(modalidadreembolso.isEmpty())
	    return "0";
	    return modalidadreembolso;
    }
    
    /**
     * Same test as isModalidadReembolso, run against the ModalidadPEE entries.
     */
    public boolean isModalidadPEE(String idMod) throws Exception{
	    String xql = "for $a in //ModalidadPEE where $a/idMod = "+idMod+"return $a/idMod";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idMod", result, "@@");
	    String modalidadPEE = frited2array(frited)[0];
	    if(modalidadPEE.isEmpty())
	    return false;
	    return true;
    }
    
    /**
     * Returns the idSeleccion of the PEE entry, or "0" when there is none.
     */
    public String getSeleccionByModalidadPEE(String idMod) throws Exception{
	    String xql = "for $a in //ModalidadPEE where $a/idMod = "+idMod+"return $a/idSeleccion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idSeleccion", result, "@@");
	    String modalidadPEE = frited2array(frited)[0];
	    if(modalidadPEE.isEmpty())
	    	return "0";
	    return modalidadPEE;
    }
    
    /**
     * Reverse lookup from a PEE selection number to its idMod, with "0" when nothing matches.
     */
    public String getIdModalidadBySeleccionPEE(int idSelect) throws Exception{
	    String xql = "for $a in //ModalidadPEE where $a/idSeleccion ="+idSelect+"return $a/idMod";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idMod", result, "@@");
	    String modalidadPEE = frited2array(frited)[0];
	    if(modalidadPEE.isEmpty())
	    return "0";
	    return modalidadPEE;
    }
    
    /**
     * Integer.valueOf throws NumberFormatException when the product is missing (its first value is
     * "") or when EnviosMinimos is not a whole number.
     */
    public int getEnviosMinimos(String idProd) throws Exception{
	    String xql = "for $a in //Producto where $a/idProducto = "+idProd+"return $a/EnviosMinimos";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("EnviosMinimos", result, "@@");
	    return Integer.valueOf(frited2array(frited)[0]);
    	}
    
    /**
     * Joins ProductoClasificacion with Clasificacion for one product and returns {Descripcion,
     * idClasificacion} rows.
     */
    public String[][] getClasificacion(String idProd) throws Exception{
	    String xql = "for $a in //ProductoClasificacion, " +
	    "$b in //Clasificacion " +
	    "where $a/@idProducto = " + idProd + " and $a/@idClasificacion" +
	    " = $b/idClasificacion " + 
	    "return <result>{ $b/Descripcion," +
	    " $b/idClasificacion }</result>";
	    String result = this.select_XQUERY(xql);
	    String frited = parseBidimensionalResultList("result", "Descripcion", "idClasificacion", result, "@@");
	    String[][] array_clasifica = frited2arrayBidimensional(frited);
	    return array_clasifica;
    	}

    /**
     * An empty query result returns {"-1"} instead of the {""} that frited2array would give, so
     * callers can test for "-1".
     */
    public String[] getVAs(String idProd) throws Exception{
    	String xql = "for $a in //ProductoValorAnadido, " +
	    "$b in //ValorAnadido " +
	    "where $a/@idProducto = " + idProd + " and $a/@idVA = " + "$b/idVA " +
	    "return $b/Descripcion";
	    String result = this.select_XQUERY(xql);
	    if(result.length()==0){
	    String[] array_va = {"-1"};
	    return array_va;
	    }
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_va = frited2array(frited);
	    return array_va;
    	}
    
    /**
     * Same join returning idVA, with the same "-1" marker for no rows. The ids are sorted as text,
     * so "10" sorts before "9".
     */
    public String[] getIdVAs(String idProd) throws Exception{
    	String xql = "for $a in //ProductoValorAnadido, " +
	    "$b in //ValorAnadido " +
	    "where $a/@idProducto = " + idProd + " and $a/@idVA = " + "$b/idVA " +
	    "return $b/idVA";
	    String result = this.select_XQUERY(xql);
	    if(result.length()==0){
	    String[] array_idVa = {"-1"};
	    return array_idVa;
	    }
	    String frited = parseResultList("idVA", result, "@@");
	    String[] array_idVa = frited2array(frited);
	    Arrays.sort(array_idVa);
	    return array_idVa;
    	}
    
    /**
     * Returns the idNE attribute of every CabeceraNE, sorted as text.
     */
    public String[] consultasGetIDNEs() throws Exception{
	    String xql = "for $a in //CabeceraNE return $a/@idNE";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@idNE", result, "@@");
	    String[] array_name = frited2array(frited);
	    Arrays.sort(array_name);
	    return array_name;
    	}
    
    /**
     * Builds a Cliente filter from the non-empty arguments and returns the matching idCabecera
     * values sorted as text, or {"-1"} when none match. Null and "" arguments are both skipped.
     * With no filters, every client is listed.
     */
    public String[] consultasClientes(String nrCon, String nrCli, String cli, String cif, String nrEc, String ec, String firma, String maquina, String provincia) throws Exception{
	    String start_xql = "for $a in //Cliente where";
	    String end_xql = " return $a/@idCabecera";
	    boolean first = true;
	    String nrCON = "";	    
	    String nrCLI = "";
	    String CLI = "";
	    String CIF = "";
	    String nrEC = "";
	    String EC = "";
	    String FIRMA = "";
	    String NM = "";
	    String PROV = "";
	    // Single quotes are doubled because each value sits inside a '...' XQuery string literal.
	    // For example, the value a'b is written as 'a''b'.
	    nrCon = escapeLiteral(nrCon);
	    nrCli = escapeLiteral(nrCli);
	    cli = escapeLiteral(cli);
	    cif = escapeLiteral(cif);
	    nrEc = escapeLiteral(nrEc);
	    ec = escapeLiteral(ec);
	    firma = escapeLiteral(firma);
	    maquina = escapeLiteral(maquina);
	    provincia = escapeLiteral(provincia);
	    
	    // Each non-empty filter adds one equality test, and only the first one added has no
	    // leading "and". These blocks set first in the same order the fragments are concatenated
	    // below, which is what keeps the "and"-less fragment at the front.
	    if(nrCon != null && !nrCon.equals(""))
	    	if(first){
	    		nrCON = " $a/CONTR = '" + nrCon + "'";
	    		first = false;
	    	}
	    	else
	    		nrCON = " and $a/CONTR = '" + nrCon + "'";
	    
	    if(nrCli != null && !nrCli.equals(""))
	    	if(first){
	    		nrCLI = " $a/NCLI = '" + nrCli + "'";
	    		first = false;
	    	}
	    	else
	    		nrCLI = " and $a/NCLI = '" + nrCli + "'";
	    
	    if(cli != null && !cli.equals(""))
	    	if(first){
	    		CLI = " $a/CLI = '" + cli + "'";
	    		first = false;
	    	}
	    	else
	    		CLI = " and $a/CLI = '" + cli + "'";
	    
	    if(cif != null && !cif.equals(""))
	    	if(first){
	    		CIF = " $a/CIF = '" + cif + "'";
	    		first = false;
	    	}
	    	else
	    		CIF = " and $a/CIF = '" + cif + "'";
	    
	    if(firma != null && !firma.equals(""))
	    	if(first){
	    		FIRMA = " $a/FIRMA = '" + firma + "'";
	    		first = false;
	    	}
	    	else
	    		FIRMA = " and $a/FIRMA = '" + firma + "'";
	    
	    if(provincia != null && !provincia.equals(""))
	    	if(first){
	    		PROV = " $a/PROV = '" + provincia + "'";
	    		first = false;
	    	}
	    	else
	    		PROV = " and $a/PROV = '" + provincia + "'";
	    
	    if(nrEc != null && !nrEc.equals(""))
	    	if(first){
	    		nrEC = " $a/NEC = '" + nrEc + "'";
	    		first = false;
	    	}
	    	else
	    		nrEC = " and $a/NEC = '" + nrEc + "'";
	    
	    if(ec != null && !ec.equals(""))
	    	if(first){
	    		EC = " $a/EC = '" + ec + "'";
	    		first = false;
	    	}
	    	else
	    		EC = " and $a/EC = '" + ec + "'";
	    
	    if(maquina != null && !maquina.equals(""))
	    	if(first){
	    		NM = " $a/NM = '" + maquina + "'";
	    		first = false;
	    	}
	    	else
	    		NM = " and $a/NM = '" + maquina + "'";
	    
	    String xql = "";
	    // == works here because an untouched fragment still refers to the "" literal it was
	    // initialised with, while any assigned fragment is a newly built string.
	    if(nrCON == "" && nrCLI == "" && CLI == "" && CIF == "" && FIRMA == "" && PROV == "" && nrEC == "" && EC == "" && NM == "")
	    	xql = "for $a in //Cliente return $a/@idCabecera";
	    else
	    	xql = start_xql + nrCON + nrCLI + CLI + CIF + FIRMA + PROV + nrEC + EC + NM + end_xql;
	    String result = this.select_XQUERY(xql);
	    // "-1" marks no matches. Otherwise the ids are sorted as text, so "12" comes before "3".
	    if(result.length()==0){
	    String[] array_name = {"-1"};
	    return array_name;
	    }
	    String frited = parseResultList("@idCabecera", result, "@@");
	    String[] array_name = frited2array(frited);
	    Arrays.sort(array_name);
	    return array_name;
	}
    
    /**
     * Orders by numeric value and takes the last id, which is the highest. For example, ids 2, 10
     * and 9 are ordered 2, 9, 10, so "10" is returned. Returns "-1" when there are no clients or
     * when any step throws, because the catch discards the exception.
     */
    public String getLastCabecera() throws Exception{
	    String lastID = "-1";
	    try{
	    String xql = "for $a in //Cliente order by number($a/@idCabecera) return $a/@idCabecera";
	    String result = this.select_XQUERY(xql);
	    if(result.length()==0)
	    return lastID;
	    
	    String frited = parseResultList("@idCabecera", result, "@@");
	    String[] array_idCabs = frited2array(frited);
		lastID = array_idCabs[array_idCabs.length-1];
	    } catch (Exception e) {}
		return lastID;
	}
    
    /**
     * idCab is quoted as a string literal here, unlike the numeric ids in the catalogue lookups.
     * Only the first CONTR is returned, or "" when none matches.
     */
    public String getContratos(String idCab) throws Exception{
    	String xql = "for $a in //Cliente where $a/@idCabecera = '" + escapeLiteral(idCab) + "' return $a/CONTR";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("CONTR", result, "@@");
 	    String[] array_contratos = frited2array(frited);
 	    return array_contratos[0];
    	}
    
    /**
     * Same pattern as getContratos, reading the CLI element of the client.
     */
    public String getCliente(String idCab) throws Exception{
    	String xql = "for $a in //Cliente where $a/@idCabecera = '" + escapeLiteral(idCab) + "' return $a/CLI";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("CLI", result, "@@");
 	    String[] array_cab = frited2array(frited);
 	    return array_cab[0];
    	}
    
    /**
     * Same pattern, reading NCLI.
     */
    public String getNrCliente(String idCab) throws Exception{
    	String xql = "for $a in //Cliente where $a/@idCabecera = '" + escapeLiteral(idCab) + "' return $a/NCLI";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("NCLI", result, "@@");
 	    String[] array_cab = frited2array(frited);
 	    return array_cab[0];
    	}
    
    public String getEC(String idCab) throws Exception{
    	String xql = "for $a in //Cliente where $a/@idCabecera = '" + escapeLiteral(idCab) + "' return $a/EC";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("EC", result, "@@");
 	    String[] array_cab = frited2array(frited);
 	    return array_cab[0];
    	}
    
    public String getNEC(String idCab) throws Exception{
    	String xql = "for $a in //Cliente where $a/@idCabecera = '" + escapeLiteral(idCab) + "' return $a/NEC";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("NEC", result, "@@");
 	    String[] array_cab = frited2array(frited);
 	    return array_cab[0];
    	}
    
    public String getFirma(String idCab) throws Exception{
    	String xql = "for $a in //Cliente where $a/@idCabecera = '" + escapeLiteral(idCab) + "' return $a/FIRMA";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("FIRMA", result, "@@");
 	    String[] array_cab = frited2array(frited);
 	    return array_cab[0];
    	}
    
    public String getProvincia(String idCab) throws Exception{
    	String xql = "for $a in //Cliente where $a/@idCabecera = '" + escapeLiteral(idCab) + "' return $a/PROV";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("PROV", result, "@@");
 	    String[] array_cab = frited2array(frited);
 	    return array_cab[0];
    	}
    
    public String getMaquina(String idCab) throws Exception{
    	String xql = "for $a in //Cliente where $a/@idCabecera = '" + escapeLiteral(idCab) + "' return $a/NM";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("NM", result, "@@");
 	    String[] array_cab = frited2array(frited);
 	    return array_cab[0];
    	}
    
    /**
     * Same pattern, reading REF, which consultasClientes does not filter on.
     */
    public String getREF(String idCab) throws Exception{
    	String xql = "for $a in //Cliente where $a/@idCabecera = '" + escapeLiteral(idCab) + "' return $a/REF";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("REF", result, "@@");
 	    String[] array_cab = frited2array(frited);
 	    return array_cab[0];
    	}
    
    public String getCIF(String idCab) throws Exception{
    	String xql = "for $a in //Cliente where $a/@idCabecera = '" + escapeLiteral(idCab) + "' return $a/CIF";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("CIF", result, "@@");
 	    String[] array_cab = frited2array(frited);
 	    return array_cab[0];
    	}
    
    /**
     * id is inserted without quotes. Returns the first description, or "" when the product is
     * unknown.
     */
    public String getProductName(String id) throws Exception{
	    String xql = "for $a in //Producto where $a/idProducto = " + id + " " +
	    "return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Joins every Producto with every ALBARAN whose TF equals the product's TipoFranqueo, matching
     * id against Codigo and destino against Nacional. Only active products count, and only the
     * first description is returned.
     */
    public String getProductCode2Name(String id, String destino) throws Exception{
	    String xql = "for $a in //Producto, $b in //ALBARAN where $a/Codigo = "+id+" and "+
	    	    "$a/TipoFranqueo = $b/TF and "+
	    	    "$a/Activo = 1 and "+
	    	    "$a/Nacional = " + destino + " " +
	    		"return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Returns the product's Codigo, the value that getProductCode2Name and importarProd match
     * against.
     */
    public String getProductCode(String id) throws Exception{
	    String xql = "for $a in //Producto " +
	    		"where $a/idProducto = " + id + " " +
	    		"return $a/Codigo";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Codigo", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Maps a TipoFranqueo number to its first description, or "" when none matches.
     */
    public String getTipoFranqueoName(String id) throws Exception{
	    String xql = "for $a in //Franqueo where $a/TipoFranqueo = " + id + " " +
	    "return $a/Descripcion";
	    
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Reverse of getTipoFranqueoName: looks the entry up by its quoted description and parses the
     * result as an int. Throws NumberFormatException when no Franqueo has that description.
     */
    public int getTipoFranqueoId(String name) throws Exception{
	    String xql = "for $a in //Franqueo where $a/Descripcion = '" + escapeLiteral(name) + "' " +
	    		"return $a/TipoFranqueo";
	    
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TipoFranqueo", result, "@@");
	    String[] array_name = frited2array(frited);
	    return Integer.valueOf(array_name[0]);
    	}
    
    /**
     * Finds the TramoPubliPlus by its quoted description and returns its Limites text, first match
     * only.
     */
    public String getTramoPesoPubliPlusLimites(String name) throws Exception{
	    String xql = "for $a in //TramoPubliPlus where $a/Descripcion = '" + escapeLiteral(name) + "' " +
	    		"return $a/Limites";
	    
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Limites", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Same lookup on TramoEnvio, returning its Limite element.
     */
    public String getTramoEnvioPubliPlusLimite(String name) throws Exception{
	    String xql = "for $a in //TramoEnvio where $a/Descripcion = '" + escapeLiteral(name) + "' " +
	    		"return $a/Limite";
	    
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Limite", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Calls getTramoName once per id, so each id costs two queries. The result array matches
     * idTramos index by index.
     */
    public String[] getTramosNames(String idProd, String[] idTramos) throws Exception{
    	String[] tramosNames = new String[idTramos.length];
    	for (int i = 0; i < idTramos.length; i++) {
    		tramosNames[i]=getTramoName(idProd, idTramos[i]);
		}    	
	    return tramosNames;
    	}
    
    /**
     * Uses the same Publi switch as getTramos. A flag of "0" reads the name from Tramo, and
     * anything else, including a missing product, reads it from TramoPub.
     */
    public String getTramoName(String idProd, String idTram) throws Exception{
	    String xql = "for $a in //Producto where $a/idProducto = " + idProd + " return $a/Publi";
	    String publi = this.select_XQUERY(xql);
	    String pub = parseResultList("Publi", publi, "@@");
	    pub = frited2array(pub)[0];
	    String frited;
	    
	    if(pub.equals("0")){	    
	    xql = "for $a in //Tramo where $a/idTramo = " + idTram + " " +
	    		"return $a/Descripcion";
	    
	    String result = this.select_XQUERY(xql);
	    frited = parseResultList("Descripcion", result, "@@");
	    }
	    else{
		xql = "for $a in //TramoPub where $a/idTramo = " + idTram + " " +
	    		"return $a/Descripcion";
	    
	    String result = this.select_XQUERY(xql);
	    frited = parseResultList("Descripcion", result, "@@");
	    }
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Calls getTramoCode once per id, keeping the index order of idTramos.
     */
    public String[] getTramosCodes(String idProd, String[] idTramos) throws Exception{
    	String[] tramosCodes = new String[idTramos.length];
    	for (int i = 0; i < idTramos.length; i++) {
    		tramosCodes[i]=getTramoCode(idProd, idTramos[i]);
		}    	
	    return tramosCodes;
    	}
    
    /**
     * Same Publi switch as getTramoName, but returns the Codigo instead of the description.
     */
    public String getTramoCode(String idProd, String idTram) throws Exception{
	    String xql = "for $a in //Producto where $a/idProducto = " + idProd + " return $a/Publi";
	    String publi = this.select_XQUERY(xql);
	    String pub = parseResultList("Publi", publi, "@@");
	    pub = frited2array(pub)[0];
	    String frited;
	    
	    if(pub.equals("0")){
		    xql = "for $a in //Tramo where $a/idTramo = " + idTram + " " +
		    		"return $a/Codigo";
		    
		    String result = this.select_XQUERY(xql);
		    frited = parseResultList("Codigo", result, "@@");
	    }
	    else{
		xql = "for $a in //TramoPub where $a/idTramo = " + idTram + " " +
	    		"return $a/Codigo";
	    
	    String result = this.select_XQUERY(xql);
	    frited = parseResultList("Codigo", result, "@@");
	    }
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String[] getTramosPubliPlusNames(String idProd, String[] idTramos) throws Exception{
    	String[] tramosPubliPlusNames = new String[idTramos.length];
    	for (int i = 0; i < idTramos.length; i++) {
    		tramosPubliPlusNames[i]=getTramoPubliPlusName(idProd, idTramos[i]);
		}    	
	    return tramosPubliPlusNames;
    	}
    
    public String getTramoPubliPlusName(String idProd, String idTram) throws Exception{
	    String xql = "for $a in //Producto where $a/idProducto = " + idProd + " return $a/Publi";
	    String publi = this.select_XQUERY(xql);
	    String pub = parseResultList("Publi", publi, "@@");
	    pub = frited2array(pub)[0];
	    
		// Looks the id up in TramoPubliPlus. Returns "" when no tramo matches.
		xql = "for $a in //TramoPubliPlus where $a/idTramo = " + idTram + " " +
	    		"return $a/Descripcion";
	    
	    String result = this.select_XQUERY(xql);
	    String frited  = parseResultList("Descripcion", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String[] getTramosPubliPlusCodes(String idProd, String[] idTramos) throws Exception{
    	String[] tramosCodes = new String[idTramos.length];
    	for (int i = 0; i < idTramos.length; i++) {
    		tramosCodes[i]=getTramoPubliPlusCode(idProd, idTramos[i]);
		}    	
	    return tramosCodes;
    	}
    
    /**
     * A single query on TramoPubliPlus by idTramo, returning the first Codigo.
     */
    public String getTramoPubliPlusCode(String idProd, String idTram) throws Exception{
    	String xql = "for $a in //TramoPubliPlus where $a/idTramo = " + idTram + " " +
	    		"return $a/Codigo";
	    
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Codigo", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String[] getTramosEnviosCodes(String idProd, String[] idTramos) throws Exception{
    	String[] tramosCodes = new String[idTramos.length];
    	for (int i = 0; i < idTramos.length; i++) {
    		tramosCodes[i]=getTramoEnvioCode(idProd, idTramos[i]);
		}    	
	    return tramosCodes;
    	}
    
    /**
     * Looks the id up by idTramoEnvio, not idTramo, in TramoEnvio.
     */
    public String getTramoEnvioCode(String idProd, String idTram) throws Exception{
    	String xql = "for $a in //TramoEnvio where $a/idTramoEnvio = " + idTram + " " +
	    		"return $a/Codigo";
	    
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Codigo", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String[] getTramosEnviosNames(String idProd, String[] idTramos) throws Exception{
    	String[] tramosEnvioNames = new String[idTramos.length];
    	for (int i = 0; i < idTramos.length; i++) {
    		tramosEnvioNames[i]=getTramoEnvioName(idProd, idTramos[i]);
		}    	
	    return tramosEnvioNames;
    	}
    
    public String getTramoEnvioName(String idProd, String idTram) throws Exception{
    	String xql = "for $a in //TramoEnvio where $a/idTramoEnvio = " + idTram + " " +
	    		"return $a/Descripcion";
	    
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * One getAmbitoName query per id, in the order of idAmbitos.
     */
    public String[] getAmbitosNames(String[] idAmbitos) throws Exception{
    	String[] ambitosNames = new String[idAmbitos.length];
    	for (int i = 0; i < idAmbitos.length; i++) 
    		ambitosNames[i]=getAmbitoName(idAmbitos[i]);    	
	    return ambitosNames;
    	}
    
    public String getAmbitoName(String id) throws Exception{
	    String xql = "for $a in //Ambito where $a/idAmbito = " + id + " " +
	    "return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String[] getAmbitosCodes(String[] idAmbitos) throws Exception{
    	String[] ambitosCodes = new String[idAmbitos.length];
    	for (int i = 0; i < idAmbitos.length; i++) 
    		ambitosCodes[i]=getAmbitoCode(idAmbitos[i]);    	
	    return ambitosCodes;
    	}
    
    /**
     * Returns the Ambito's Codigo, the value that importarAmbitos maps back to an id.
     */
    public String getAmbitoCode(String id) throws Exception{
	    String xql = "for $a in //Ambito where $a/idAmbito = " + id + " " +
	    "return $a/Codigo";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Codigo", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Returns the Codigo of a Data entry, the reverse of the lookup in importarDatas.
     */
    public String getDataCode(String id) throws Exception{
	    String xql = "for $a in //Data where $a/idData = " + id + " " +
	    "return $a/Codigo";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Codigo", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String[] getDataCodes(String[] idDatas) throws Exception{
    	String[] dataCodes = new String[idDatas.length];
    	for (int i = 0; i < idDatas.length; i++) 
    		dataCodes[i]=getDataCode(idDatas[i]);    	
	    return dataCodes;
    }
    
    public String[] getDataNames(String[] idData) throws Exception{
    	String[] dataNames = new String[idData.length];
    	for (int i = 0; i < idData.length; i++) 
    		dataNames[i]=getDataName(idData[i]);    	
	    return dataNames;
    }
    
    public String getDataName(String id) throws Exception{
	    String xql = "for $a in //Data where $a/idData = " + id + " " +
	    "return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String[] getClasificacionesNames(String[] idClasificaciones) throws Exception{
    	String[] clasifNames = new String[idClasificaciones.length];
    	for (int i = 0; i < idClasificaciones.length; i++) 
    		clasifNames[i]=getClasificacionName(idClasificaciones[i]);    	
	    return clasifNames;
    	}
    
    /**
     * A null or empty id returns "" without running a query, so arrays from
     * getClasificacionesNames can hold "" entries.
     */
    public String getClasificacionName(String id) throws Exception{
    	if(id==null||id.equals(""))return "";
	    String xql = "for $a in //Clasificacion where $a/idClasificacion = " + id + " " +
	    "return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String[] getClasificacionesCodes(String[] idClasificaciones) throws Exception{
    	String[] clasifCodes = new String[idClasificaciones.length];
    	for (int i = 0; i < idClasificaciones.length; i++) 
    		clasifCodes[i]=getClasificacionCode(idClasificaciones[i]);    	
	    return clasifCodes;
    }
    
    /**
     * Same null or empty short-circuit as getClasificacionName, returning the Codigo instead.
     */
    public String getClasificacionCode(String id) throws Exception{
    	if(id==null||id.equals(""))return "";
	    String xql = "for $a in //Clasificacion where $a/idClasificacion = " + id + " " +
	    "return $a/Codigo";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Codigo", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Walks a ragged array of VA id rows and keeps its shape. Null or empty ids leave null in the
     * matching cell, and a null input returns null.
     */
    public String[][] getVasNames(String[][] idVAs) throws Exception{
    	String[][] VAsNames = null;
    	if(idVAs!=null){
    		VAsNames = new String[idVAs.length][];
    		for (int i = 0; i < idVAs.length; i++) {
    			VAsNames[i] = new String[idVAs[i].length];
    			for (int j = 0; j < idVAs[i].length; j++) {
    				if(!(idVAs[i]==null||idVAs[i][j]==null||idVAs[i][j].equals(""))) 
	    		VAsNames[i][j]=getVaName(idVAs[i][j]);
				}
			}
	    	return VAsNames;
    	}
    	
    	return VAsNames;
    }
    
    public String getVaName(String id) throws Exception{
	    String xql = "for $a in //ValorAnadido where $a/idVA = " + id + " " +
	    "return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Like getVasNames, except that an empty outer array also returns null instead of an empty
     * array.
     */
    public String[][] getVasCodes(String[][] idVAs) throws Exception{
    	String[][] VAsCodes = null;
    	if(idVAs!=null&&idVAs.length>0){
    		VAsCodes = new String[idVAs.length][];
    		for (int i = 0; i < idVAs.length; i++) {
    			VAsCodes[i] = new String[idVAs[i].length];
    			for (int j = 0; j < idVAs[i].length; j++) {
    				if(!(idVAs[i]==null||idVAs[i][j]==null||idVAs[i][j].equals(""))) 
    					VAsCodes[i][j]=getVaCode(idVAs[i][j]);
				}
			}
	    	return VAsCodes;
    	}
    	
    	return VAsCodes;
    }
    
    public String getVaCode(String id) throws Exception{
	    String xql = "for $a in //ValorAnadido where $a/idVA = " + id + " " +
	    "return $a/Codigo";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Codigo", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * A thin wrapper: the attribute name, including its "@", picks which price getPrecio reads.
     */
    public String getPrecioAntesImpuestos(String prod, String amb, String tram) throws Exception{
    	return this.getPrecio(prod, amb, tram, "@PrecioAntesImp");
    }
    
    public String getParteExentaImpuestos(String prod, String amb, String tram) throws Exception{
    	return this.getPrecio(prod, amb, tram, "@ParteExentaImp");
    }
    
    /**
     * Runs three queries over the product's ProductoAmbitoTramo/CASE entries, reading idAmbito,
     * idTramo and the price attribute as three parallel lists. It then returns the price at the
     * first index where both ambito and tramo match, or null when none does. This needs every CASE
     * to carry all three attributes, so that index i refers to the same CASE in each list.
     */
    public String getPrecio(String prod, String amb, String tram, String precioAtributo) throws Exception{
	    String xql = "for $a in //ProductoAmbitoTramo " +
	    "let $b := $a/CASE " +
	    "where $a/@idProducto = " + prod + " " +
	    "return " +
	    "$b/@idAmbito";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@idAmbito", result, "@@");
	    String[] ambito = frited2array(frited);
	    
	    xql = "for $a in //ProductoAmbitoTramo " +
	    "let $b := $a/CASE " +
	    "where $a/@idProducto = " + prod + " " +
	    "return " +
	    "$b/@idTramo";
	    result = this.select_XQUERY(xql);
	    frited = parseResultList("@idTramo", result, "@@");
	    String[] tramo = frited2array(frited);
	    
	    xql = "for $a in //ProductoAmbitoTramo " +
	    "let $b := $a/CASE " +
	    "where $a/@idProducto = " + prod + " " +
	    "return " +
	    "$b/" + precioAtributo;
	    result = this.select_XQUERY(xql);
	    frited = parseResultList(precioAtributo, result, "@@");
	    String[] precio = frited2array(frited);
	    
	    String pr = null;
	    
	    // Example: ambito {1,1,2}, tramo {10,20,10} and precio {a,b,c}. With amb "2" and tram
	    // "10", the loop stops at i = 2 and returns c. Matching is by exact string equality.
	    for(int i = 0; i < ambito.length; i++){
	    if(ambito[i].equals(amb) && tramo[i].equals(tram)){
	    pr = precio[i];
	    break;
	    }}
	    
	    return pr;
    	}
    
    public String getPrecioVAAntesImpuestos(String idVA) throws Exception{
	    return this.getPrecioVA(idVA, "PrecioAntesImp");
    	}
    
    public String getParteVAExentaImpuestos(String idVA) throws Exception{
	    return this.getPrecioVA(idVA, "ParteExentaImp");
    	}
    
    /**
     * precioAtributo here names a child element without "@", unlike getPrecio. Returns the first
     * value, or "" when nothing matches.
     */
    public String getPrecioVA(String idVA, String precioAtributo) throws Exception{
	    String xql = "for $a in //ValorAnadido where $a/idVA = " + idVA + " " +
	    "return $a/" + precioAtributo;
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList(precioAtributo, result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String getPrecioModalidadAntesImpuestos(String idMod) throws Exception{
	    return this.getPrecioModalidad(idMod, "PrecioAntesImp");
	    }
    
    public String getParteModalidadExentaImpuestos(String idMod) throws Exception{
	    return this.getPrecioModalidad(idMod, "ParteExentaImp");
	    }
    
    /**
     * Same child-element lookup as getPrecioVA, applied to a Modalidad.
     */
    public String getPrecioModalidad(String idMod, String precioAtributo) throws Exception{
	    String xql = "for $a in //Modalidad where $a/idModalidad = " + idMod + " " +
	    "return $a/" + precioAtributo;
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList(precioAtributo, result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Returns the tramo's Codigo, taken from Tramo or TramoPub according to the product's Publi
     * flag, the same choice getTramoCode makes.
     */
    public String getPesoEnvio(String idProd, String idTramo) throws Exception{
	    String xql = "for $a in //Producto where $a/idProducto = " + idProd + " return $a/Publi";
	    String publi = this.select_XQUERY(xql);
	    String pub = parseResultList("Publi", publi, "@@");
	    pub = frited2array(pub)[0];
	    
	    if(pub.equals("0"))
	    xql = "for $a in //Tramo where $a/idTramo = " + idTramo + "return $a/Codigo";
	    else
	    xql = "for $a in //TramoPub where $a/idTramo = " + idTramo + "return $a/Codigo";

	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Codigo", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}

    
    /**
     * Lists every product, including inactive ones, in Order sequence.
     */
    public String[] consultasGetProductos() throws Exception{
	    String xql = "for $a in //Producto order by $a/Order return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_tFranqueo = frited2array(frited);
	    return array_tFranqueo;
    	}
    
    /**
     * Same list as consultasGetProductos, re-sorted alphabetically.
     */
    public String[] consultasGetProductosOrdenados() throws Exception{
	    String xql = "for $a in //Producto order by $a/Order return $a/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_tFranqueo = frited2array(frited);
	    Arrays.sort(array_tFranqueo);
	    return array_tFranqueo;
    	}
    
    public String[] consultasGetTiposFranqueo() throws Exception{
	    String xql = "for $b in //Franqueo return $b/Descripcion";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Descripcion", result, "@@");
	    String[] array_tFranqueo = frited2array(frited);
	    return array_tFranqueo;
    	}
    
    /**
     * Builds a CabeceraNE filter from the arguments; pass null to leave a filter out. Except for
     * provincia, an empty string is not skipped and adds a test against ''. An empty result
     * returns {"-1"}, and unlike consultasClientes the ids are not sorted.
     */
    public String[] recuperarAlbaranes(String nrCon, String nrCli, String nrEC, String idNE, String ref, String prod, String tipFr, String provincia) throws Exception{
	    String start_xql = "for $a in //CabeceraNE where";
	    String end_xql = " return $a/@idNE";
	    boolean first = true;
	    String contr = "";	    
	    String clien = "";
	    String entid = "";
	    String codig = "";
	    String refer = "";
	    String produ = "";
	    String tipof = "";
	    String prov = "";
	    nrCon = escapeLiteral(nrCon);
	    nrCli = escapeLiteral(nrCli);
	    nrEC = escapeLiteral(nrEC);
	    idNE = escapeLiteral(idNE);
	    ref = escapeLiteral(ref);
	    prod = escapeLiteral(prod);
	    tipFr = escapeLiteral(tipFr);
	    provincia = escapeLiteral(provincia);
	    
	    if(nrCon != null)
	    	if(first){
	    		contr = " $a/CONTR = '" + nrCon + "'";
	    		first = false;
	    	}
	    	else
	    		contr = " and $a/CONTR = '" + nrCon + "'";
	    
	    if(nrCli != null)
	    	if(first){
	    		clien = " $a/NCLI = '" + nrCli + "'";
	    		first = false;
	    	}
	    	else
	    		clien = " and $a/NCLI = '" + nrCli + "'";
	    
	    if(nrEC != null)
	    	if(first){
	    		entid = " $a/NEC = '" + nrEC + "'";
	    		first = false;
	    	}
	    	else
	    		entid = " and $a/NEC = '" + nrEC + "'";
	    
	    if(idNE != null)
	    	if(first){
	    		codig = " $a/@idNE = '" + idNE + "'";
	    		first = false;
	    	}
	    	else
	    		codig = " and $a/@idNE = '" + idNE + "'";
	    
	    if(ref != null)
	    	if(first){
	    		refer = " $a/REF = '" + ref + "'";
	    		first = false;
	    	}
	    	else
	    		refer = " and $a/REF = '" + ref + "'";
	    
	    if(prod != null)
	    	if(first){
	    		produ = " $a/P = '" + prod + "'";
	    		first = false;
	    	}
	    	else
	    		produ = " and $a/P = '" + prod + "'";
	    
	    if(tipFr != null)
	    	if(first){
	    		tipof = " $a/TF = '" + tipFr + "'";
	    		first = false;
	    	}
	    	else
	    		tipof = " and $a/TF = '" + tipFr + "'";
	    
	    if(provincia != null && !provincia.equals(""))
	    	if(first){
	    		prov = " $a/PROV = '" + provincia + "'";
	    		first = false;
	    	}
	    	else
	    		prov = " and $a/PROV = '" + provincia + "'";
	    
	    String xql = "";
	    // Same literal-identity check as in consultasClientes: only fragments never assigned still
	    // equal the "" literal by reference, and with none assigned every CabeceraNE id is listed.
	    if(contr == "" && clien == "" && entid == "" && produ == "" && codig == "" && refer == "" && tipof == "" && prov == "")
	    	xql = "for $a in //CabeceraNE return $a/@idNE";
	    else
	    	xql = start_xql + contr + clien + entid + codig + produ + refer + tipof + prov + end_xql;
	    String result = this.select_XQUERY(xql);
	    if(result.length()==0){
	    String[] array_name = {"-1"};
	    return array_name;
	    }
	    String frited = parseResultList("@idNE", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name;
    	}
    
    /**
     * idNE is compared with the idNE attribute without quotes. Returns the first DATE year
     * attribute, or "" when none matches.
     */
    public String consultasGetFechaY(String idNE) throws Exception{
	    String xql = "for $a in //CabeceraNE let $b := $a/DATE where $a/@idNE = " + idNE + " return $b/@year";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@year", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Same lookup as consultasGetFechaY, reading the month attribute.
     */
    public String consultasGetFechaM(String idNE) throws Exception{
	    String xql = "for $a in //CabeceraNE let $b := $a/DATE where $a/@idNE = " + idNE + " return $b/@month";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@month", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Same lookup, reading the day attribute.
     */
    public String consultasGetFechaD(String idNE) throws Exception{
	    String xql = "for $a in //CabeceraNE let $b := $a/DATE where $a/@idNE = " + idNE + " return $b/@day";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@day", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Same lookup, reading the hour attribute.
     */
    public String consultasGetFechaH(String idNE) throws Exception{
	    String xql = "for $a in //CabeceraNE let $b := $a/DATE where $a/@idNE = " + idNE + " return $b/@hour";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@hour", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Same lookup, reading the minute attribute.
     */
    public String consultasGetFechaMin(String idNE) throws Exception{
	    String xql = "for $a in //CabeceraNE let $b := $a/DATE where $a/@idNE = " + idNE + " return $b/@minute";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@minute", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Header fields for one NE come from the engine's CabeceraNE entries. The detail fields
     * further down come from the NE file itself.
     */
    public String consultasGetNrCliente(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/NCLI";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("NCLI", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String consultasGetCliente(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/CLI";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("CLI", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String consultasGetContrato(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/CONTR";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("CONTR", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String consultasGetCIF(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/CIF";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("CIF", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String consultasGetReferencia(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/REF";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("REF", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String consultasGetIdTipoFranqueo(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/TF";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("TF", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String consultasGetProvincia(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/PROV";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("PROV", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String consultasGetNrEC(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/NEC";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("NEC", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String consultasGetEC(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/EC";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("EC", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String consultasGetFirma(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/FIRMA";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("FIRMA", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String consultasGetProducto(String idNE) throws Exception{
 	    String xql = "for $a in //CabeceraNE where $a/@idNE = "+idNE+" return $a/P";
 	    String result = this.select_XQUERY(xql);
 	    String frited = parseResultList("P", result, "@@");
 	    String[] array_name = frited2array(frited);
 	    return array_name[0];
     	}
    
    public String[] consultasGetModalidad(String idNE) throws Exception{
	    //se recaba el documento para sacar esta informacion
    	Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "MOD");
	    String[] split = frited2array(text, "@@");
	    //este algoritmo se utiliza para hacer un split sin repeticion
	    ArrayList<String> lista = new ArrayList<String>();
	    for(int i = 0; i < split.length;i++){
	    	if(split[i].contains(":")){
	    		String[] split2 = split[i].split(":");
	    		for(int j = 0; j < split2.length;j++){
	    			if(!lista.contains(split2[j]))
	    				lista.add(split2[j]);
	    		}
	    	}
	    	else{
    			if(!lista.contains(split[i]))
    				lista.add(split[i]);
	    	}
	    }
	    String[] arrayReturn = new String[lista.size()];
	    arrayReturn = lista.toArray(arrayReturn);
    	return arrayReturn;
    	}
    
    /**
     * Takes field 0 of each ";"-separated TR record. A record with too few fields yields ""
     * through the catch. String.split also drops trailing empty fields, so a record of only
     * separators gives "".
     */
    public String[] consultasGetNrEnvios(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] array_nrEnvios = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    array_nrEnvios[i] = frited2array(array_text[i], ";")[0];
	    } catch (Exception e) {
	    array_nrEnvios[i] = "";
	    }}
	    
	    return array_nrEnvios;
    	}
    
    /**
     * PubliPlus records hold the shipment count in field 1 instead of field 0, matching
     * importarNrEnvios.
     */
    public String[] consultasGetNrEnviosPublicorreoPlus(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] array_nrEnvios = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    array_nrEnvios[i] = frited2array(array_text[i], ";")[1];
	    } catch (Exception e) {
	    array_nrEnvios[i] = "";
	    }}
	    
	    return array_nrEnvios;
    	}
    
    /**
     * For PubliPlus records, field 0 is read as the shipment tramo.
     */
    public String[] consultasGetTramosEnviosPublicorreoPlus(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] array_tramos = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    array_tramos[i] = frited2array(array_text[i], ";")[0];
	    } catch (Exception e) {
	    array_tramos[i] = "";
	    }}
	    
	    return array_tramos;
    	}
    
    /**
     * Field 1 of each TR record, or "" when a record is too short.
     */
    public String[] consultasGetTramos(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] array_tramos = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    array_tramos[i] = frited2array(array_text[i], ";")[1];
	    } catch (Exception e) {
	    array_tramos[i] = "";
	    }}
	    
	    return array_tramos;
    	}
    
    /**
     * Field 2 of each TR record, the same position consultasGetAmbitos reads.
     */
    public String[] consultasGetTramosPublicorreoPlus(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] array_tramos = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    array_tramos[i] = frited2array(array_text[i], ";")[2];
	    } catch (Exception e) {
	    array_tramos[i] = "";
	    }}
	    
	    return array_tramos;
    	}
    
    /**
     * Field 3 of each TR record, the same position consultasGetClasificaciones reads.
     */
    public String[] consultasGetPesoUnitario(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] array_pesos = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    array_pesos[i] = frited2array(array_text[i], ";")[3];
	    } catch (Exception e) {
	    array_pesos[i] = "";
	    }}
	    
	    return array_pesos;
    	}
    
    /**
     * Field 4 of each TR record, the same position consultasGetValoresAnadidos reads.
     */
    public String[] consultasGetDATA(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] array_data = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    array_data[i] = frited2array(array_text[i], ";")[4];
	    } catch (Exception e) {
	    array_data[i] = "";
	    }}
	    
	    return array_data;
    	}
    
    /**
     * Field 2 of each TR record.
     */
    public String[] consultasGetAmbitos(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] array_ambitos = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    array_ambitos[i] = frited2array(array_text[i], ";")[2];
	    } catch (Exception e) {
	    array_ambitos[i] = "";
	    }}
	    
	    return array_ambitos;
    	}
    
    /**
     * Field 3 of each TR record.
     */
    public String[] consultasGetClasificaciones(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] array_clasifica = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    array_clasifica[i] = frited2array(array_text[i], ";")[3];
	    } catch (Exception e) {
	    array_clasifica[i] = "";
	    }}
	    
	    return array_clasifica;
    	}
    
    /**
     * PubliPlus records hold the clasificacion in field 5.
     */
    public String[] consultasGetClasificacionesPublicorreoPlus(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] array_clasifica = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    array_clasifica[i] = frited2array(array_text[i], ";")[5];
	    } catch (Exception e) {
	    array_clasifica[i] = "";
	    }}
	    
	    return array_clasifica;
    	}
    
    /**
     * Takes field 4 of each TR record, strips its first and last character, and splits the rest on
     * ":" into one row of VA values per record.
     */
    public String[][] consultasGetValoresAnadidos(String idNE) throws Exception{
	    Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
    	String text = XMLDataWriter.searchKeyDocument(doc, "TR");
	    String[] array_text = frited2array(text, "@@");
	    String[] va = new String[array_text.length];
	    
	    for(int i = 0; i < array_text.length; i++){
	    try{
	    va[i] = frited2array(array_text[i], ";")[4];
	    } catch (Exception e) {
	    va[i] = "";
	    }}
	    
	    String[][] array_va = new String[va.length][];
	    for(int j = 0; j < va.length; j++){
	    text = va[j];
	    // The wrapper is stripped only when the field is longer than two characters. For example,
	    // "(4:9)" becomes "4:9" and then {"4","9"}, while a two-character field is split
	    // unchanged.
	    if(text.length() > 2)
	    	    text = text.substring(1, text.length()-1);	    
	    array_va[j] = frited2array(text, ":");
	    }
	     
	    return array_va;
    	}
    
    /**
     * Product ids in the same Order sequence as consultasGetProductos, so index i refers to the
     * same product in both.
     */
    public String[] consultasGetIdProducto() throws Exception{
	    String xql = "for $a in //Producto order by $a/Order return $a/idProducto";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idProducto", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name;
    	}
    
    /**
     * Returns the product's Nacional value, which other methods take as destino or nacional.
     */
    public String consultasGetDestino(String producto) throws Exception{
	    String xql = "for $a in //Producto where $a/idProducto = " + producto + " return $a/Nacional";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("Nacional", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Reads NFP from the NE file and returns only the text before the first "@@".
     */
    public String consultasGetNrFP(String idNE) throws Exception{
    	Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
	    String text = XMLDataWriter.searchKeyDocument(doc, "NFP");
	    return frited2array(text, "@@")[0];
    	}
    
    public String consultasGetNrFM(String idNE) throws Exception{
    	Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
	    String text = XMLDataWriter.searchKeyDocument(doc, "NFM");
	    return frited2array(text, "@@")[0];
    	}
    
    public String consultasGetNrFC(String idNE) throws Exception{
    	Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
	    String text = XMLDataWriter.searchKeyDocument(doc, "NFC");
	    return frited2array(text, "@@")[0];
    	}
    
    public String consultasGetNrLC(String idNE) throws Exception{
    	Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
	    String text = XMLDataWriter.searchKeyDocument(doc, "LC");
	    return frited2array(text, "@@")[0];
    	}
    
    /**
     * Reads PRECIO from the NE file, first value only.
     */
    public String consultasGetPrecio(String idNE) throws Exception{
    	Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
	    String text = XMLDataWriter.searchKeyDocument(doc, "PRECIO");
	    return frited2array(text, "@@")[0];
    	}
    
    public String consultasGetCampana(String idNE) throws Exception{
    	Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
	    String text = XMLDataWriter.searchKeyDocument(doc, "CAMPANA");
	    return frited2array(text, "@@")[0];
    	}
    
    public String consultasGetNrMaq(String idNE) throws Exception{
    	Document doc = XMLDataWriter.parse(tFANE + idNE + ".xml");
	    String text = XMLDataWriter.searchKeyDocument(doc, "NM");
	    return frited2array(text, "@@")[0];
    	}
    
    /**
     * Lists P of every ALBARAN element the engine holds, in document order. When every ALBARAN has
     * P and DATE, the importarFecha methods below return values in the same order, so index i
     * refers to the same ALBARAN.
     */
    public String[] importarProd() throws Exception{
	    String xql = "for $a in //ALBARAN return $a/P";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("P", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name;
    	}
    
    /**
     * Day attribute of each ALBARAN's DATE, in document order.
     */
    public String[] importarFechaD() throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DATE return $b/@day";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@day", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name;
    	}
    
    public String[] importarFechaM() throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DATE return $b/@month";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@month", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name;
    	}
    
    public String[] importarFechaA() throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DATE return $b/@year";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@year", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name;
    	}
    
    public String[] importarFechaH() throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DATE return $b/@hour";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@hour", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name;
    	}
    
    public String[] importarFechaMin() throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DATE return $b/@minute";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("@minute", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name;
    	}
    
    /**
     * Per-ALBARAN lookups match the nr attribute against id, which is inserted without quotes.
     * They return the first value, or "" when nothing matches.
     */
    public String importarNrCli(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + " return $a/NCLI";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("NCLI", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarCli(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + " return $a/CLI";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("CLI", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarProv(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + " return $a/PROV";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("PROV", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarFirma(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + " return $a/FIRMA";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("FIRMA", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Maps the ALBARAN's product code and franking type to the active Producto with that Codigo,
     * TipoFranqueo and Nacional value. Returns its idProducto, or "" when none matches.
     */
    public String importarProd(String id, String destino) throws Exception{
	    String xql = "for $a in //ALBARAN, " +
	    "$b in //Producto " +
	    "where $a/@nr = " + id + " and " +
	    "$a/P = $b/Codigo and " +
	    "$a/TF = $b/TipoFranqueo and " +
	    "$b/Activo = 1 and " +
	    "$b/Nacional = " + destino + " " +
	    "return " +
	    "$b/idProducto";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("idProducto", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarTipoFr(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/TF";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TF", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarNrContr(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/CONTR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("CONTR", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarCif(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/CIF";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("CIF", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarRef(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/REF";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("REF", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarEC(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/EC";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("EC", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarNEC(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/NEC";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("NEC", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarDestino(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/DEST";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("DEST", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarPrecio(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/PRECIO";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("PRECIO", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarCampana(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/CAMPANA";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("CAMPANA", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Converts the ALBARAN's MOD codes into idModalidad values that are valid for idProd, running
     * one query per code, and returns them sorted.
     */
    public String[] importarModalidad(String id, String idProd) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + " return $a/MOD";
	    String result = this.select_XQUERY(xql);
	    // Rows are joined with "::" and then split on a single ":". Both the row joins and any ":"
	    // inside a MOD value therefore separate codes.
	    String frited = parseResultList("MOD", result, "::");
	    String[] codigModalidad = frited2array(frited,":");
	    String[] array_name = new String[codigModalidad.length];
	    
	// Lookups run only when the first code is non-empty. Each cell stores the parsed text as it
	// is, so several matches for one code would stay joined by "@@".
	if(codigModalidad!=null&&codigModalidad[0]!=null&&!codigModalidad[0].equals("")){
	    for (int i=0;i<codigModalidad.length;i++){
		    xql = "for $a in //Modalidad, " +
		    "$b in //ProductoModalidad " +
		    "where $a/Codigo = '" + escapeLiteral(codigModalidad[i]) + "' and " +
		    "$a/idModalidad = $b/@idModalidad and " +
		    "$b/@idProducto = '" + escapeLiteral(idProd) + "' " +
		    "return $b/@idModalidad";
		    result = this.select_XQUERY(xql);
		    array_name[i] = parseResultList("@idModalidad", result, "@@");
	    }
	}
	// After sorting, the ids no longer follow the MOD order.
	Arrays.sort(array_name);
	return array_name;
    	}
    
    public String importarNrFrPagado(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/NFP";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("NFP", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarNrFrConcertado(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/NFC";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("NFC", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarNrFrMaquina(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/NFM";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("NFM", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarLecturaContador(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/LC";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("LC", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    public String importarNrMaquina(String id) throws Exception{
	    String xql = "for $a in //ALBARAN where $a/@nr = " + id + "return $a/NM";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("NM", result, "@@");
	    String[] array_name = frited2array(frited);
	    return array_name[0];
    	}
    
    /**
     * Returns the shipment count from each TR record of one ALBARAN. A record too short for the
     * chosen field gives "".
     */
    public String[] importarNrEnvios(String id, String idProd) throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DET " +
	    		"where $a/@nr = " + id +
	    		"return $b/TR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TR", result, "@@");
	    String[] array_name = frited2array(frited);
	    String[] array_nrEnvios = new String[array_name.length];
	    
	    for(int i = 0; i < array_name.length; i++){
	    try{
	    // Constantes.PRODUCTO_PUBLICORREO_PLUS selects field 1, and every other product selects
	    // field 0. This is the same split as consultasGetNrEnviosPublicorreoPlus versus
	    // consultasGetNrEnvios.
	    array_nrEnvios[i] = frited2array(array_name[i], ";")[Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(idProd) ? 1 : 0];
	    } catch (Exception e) {
	    array_nrEnvios[i] = "";
	    }}
	    
	    return array_nrEnvios;
    	}
    
    /**
     * Field 3 of each TR record of the ALBARAN, with no catalogue lookup.
     */
    public String[] importarPesoUnitario(String id) throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DET " +
	    		"where $a/@nr = " + id +
	    		"return $b/TR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TR", result, "@@");
	    String[] array_name = frited2array(frited);
	    String[] array_pesos = new String[array_name.length];
	    
	    for(int i = 0; i < array_name.length; i++){
	    try{
	    array_pesos[i] = frited2array(array_name[i], ";")[3];
	    } catch (Exception e) {
	    array_pesos[i] = "";
	    }}
	    
	    return array_pesos;
    	}
    
    /**
     * Converts field 1 of each TR record, a tramo code, into an idTramo. It uses Tramo or TramoPub
     * according to the product's Publi flag, which is queried once before the loop.
     */
    public String[] importarTramos(String id, String idProd) throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DET " +
	    "where $a/@nr = " + id + " " +
	    "return $b/TR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TR", result, "@@");
	    String[] array_name = frited2array(frited);
	    String[] array_tramos = new String[array_name.length];
	    
	    for(int i = 0; i < array_name.length; i++){
	    try{
	    array_tramos[i] = frited2array(array_name[i], ";")[1];
	    } catch (Exception e) {
	    array_tramos[i] = "";
	    }}
	    
	    xql = "for $a in //Producto where $a/idProducto = " + idProd + " return $a/Publi";
	    String publi = this.select_XQUERY(xql);
	    String pub = parseResultList("Publi", publi, "@@");
	    pub = frited2array(pub)[0];
	    
	    for(int i = 0; i < array_tramos.length; i++){
	    
	    if(pub.equals("0")){
	    // The code is inserted without quotes, so it is compared as a number. A code with no match
	    // becomes "".
	    xql = "for $a in //Tramo where $a/Codigo = " + array_tramos[i] + " return $a/idTramo";
	    result = this.select_XQUERY(xql);
	    array_tramos[i] = frited2array(parseResultList("idTramo", result, "@@"))[0];
	    }
	    else{
	    xql = "for $a in //TramoPub where $a/Codigo = " + array_tramos[i] + " return $a/idTramo";
	    result = this.select_XQUERY(xql);
	    array_tramos[i] = frited2array(parseResultList("idTramo", result, "@@"))[0];
	    }
	    }
	    
	    return array_tramos;
    	}
    
    /**
     * Maps field 2 of each TR record through TramoPubliPlus Codigo to idTramo, whatever the
     * product's Publi flag.
     */
    public String[] importarTramosPubliPlus(String id, String idProd) throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DET " +
	    "where $a/@nr = " + id + " " +
	    "return $b/TR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TR", result, "@@");
	    String[] array_name = frited2array(frited);
	    String[] array_tramos = new String[array_name.length];
	    
	    for(int i = 0; i < array_name.length; i++){
	    try{
	    array_tramos[i] = frited2array(array_name[i], ";")[2];
	    } catch (Exception e) {
	    array_tramos[i] = "";
	    }}
	    
	    for(int i = 0; i < array_tramos.length; i++){
	    
	    xql = "for $a in //TramoPubliPlus where $a/Codigo = " + array_tramos[i] + " return $a/idTramo";
	    result = this.select_XQUERY(xql);
	    array_tramos[i] = frited2array(parseResultList("idTramo", result, "@@"))[0];
	    }
	    
	    return array_tramos;
    	}
    
    /**
     * Maps field 0 of each TR record through TramoEnvio Codigo to idTramoEnvio.
     */
    public String[] importarTramosEnviosPubliPlus(String id, String idProd) throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DET " +
	    "where $a/@nr = " + id + " " +
	    "return $b/TR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TR", result, "@@");
	    String[] array_name = frited2array(frited);
	    String[] array_tramos = new String[array_name.length];
	    
	    for(int i = 0; i < array_name.length; i++){
	    try{
	    array_tramos[i] = frited2array(array_name[i], ";")[0];
	    } catch (Exception e) {
	    array_tramos[i] = "";
	    }}
	    
	    for(int i = 0; i < array_tramos.length; i++){
	    
	    xql = "for $a in //TramoEnvio where $a/Codigo = " + array_tramos[i] + " return $a/idTramoEnvio";
	    result = this.select_XQUERY(xql);
	    array_tramos[i] = frited2array(parseResultList("idTramoEnvio", result, "@@"))[0];
	    }
	    
	    return array_tramos;
    	}
    
    /**
     * Maps field 2 codes to idAmbito values limited to the product's ProductoAmbito entries. Each
     * cell keeps the parsed text, so an unmatched code becomes "".
     */
    public String[] importarAmbitos(String id, String idProd) throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DET " +
	    		"where $a/@nr = " + id +
	    		"return $b/TR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TR", result, "@@");
	    String[] array_name = frited2array(frited);
	    String[] array_ambitos = new String[array_name.length];
	    
	    for(int i = 0; i < array_name.length; i++){
	    try{
	    array_ambitos[i] = frited2array(array_name[i], ";")[2];
	    } catch (Exception e) {
	    array_ambitos[i] = "";
	    }}
	    
	    for(int i = 0; i < array_ambitos.length; i++){
	    xql = "for $a in //Ambito, " +
	    "$b in //ProductoAmbito " +
	    "where $a/Codigo = '" + escapeLiteral(array_ambitos[i]) + "' and " +
	    "$a/idAmbito = $b/@idAmbito and " +
	    "$b/@idProducto = " + idProd + " return $b/@idAmbito";
	    result = this.select_XQUERY(xql);
	    array_ambitos[i] = parseResultList("@idAmbito", result, "@@");
	    }
	    
	    return array_ambitos;
    	}
    
    /**
     * Maps field 4 codes to idData through Data. The lookup is not restricted to any product.
     */
    public String[] importarDatas(String id) throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DET " +
	    		"where $a/@nr = " + id +
	    		"return $b/TR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TR", result, "@@");
	    String[] array_name = frited2array(frited);
	    String[] array_data = new String[array_name.length];
	    
	    for(int i = 0; i < array_name.length; i++){
	    try{
	    array_data[i] = frited2array(array_name[i], ";")[4];
	    } catch (Exception e) {
	    array_data[i] = "";
	    }}
	    
	    for(int i = 0; i < array_data.length; i++){
	    xql = "for $a in //Data where $a/Codigo = '" + escapeLiteral(array_data[i]) + "' return $a/idData";
	    result = this.select_XQUERY(xql);
	    array_data[i] = parseResultList("idData", result, "@@");
	    }
	    
	    return array_data;
    	}
    
    /**
     * Field 3 codes are escaped as they are read, so they can go straight into the quoted Codigo
     * test below.
     */
    public String[] importarClasificaciones(String id) throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DET " +
	    "where $a/@nr = " + id +
	    "return $b/TR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TR", result, "@@");
	    String[] array_name = frited2array(frited);
	    String[] array_clasifica = new String[array_name.length];
	    
	    for(int i = 0; i < array_name.length; i++){
	    try{
	    array_clasifica[i] = escapeLiteral(frited2array(array_name[i], ";")[3]);
	    } catch (Exception e) {
	    array_clasifica[i] = "";
	    }}
	    
	    for(int i = 0; i < array_clasifica.length; i++){
	    xql = "for $a in //Clasificacion where $a/Codigo = '" + array_clasifica[i] + "' return $a/idClasificacion";
	    result = this.select_XQUERY(xql);
	    array_clasifica[i] = parseResultList("idClasificacion", result, "@@");
	    }
	    
	    return array_clasifica;
    	}
    
    /**
     * Same as importarClasificaciones, but reads field 5 of each PubliPlus record.
     */
    public String[] importarClasificacionesPubliPlus(String id) throws Exception{
	    String xql = "for $a in //ALBARAN let $b := $a/DET " +
	    "where $a/@nr = " + id +
	    "return $b/TR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TR", result, "@@");
	    String[] array_name = frited2array(frited);
	    String[] array_clasifica = new String[array_name.length];
	    
	    for(int i = 0; i < array_name.length; i++){
	    try{
	    array_clasifica[i] = escapeLiteral(frited2array(array_name[i], ";")[5]);
	    } catch (Exception e) {
	    array_clasifica[i] = "";
	    }}
	    
	    for(int i = 0; i < array_clasifica.length; i++){
	    xql = "for $a in //Clasificacion where $a/Codigo = '" + array_clasifica[i] + "' return $a/idClasificacion";
	    result = this.select_XQUERY(xql);
	    array_clasifica[i] = parseResultList("idClasificacion", result, "@@");
	    }
	    
	    return array_clasifica;
    	}
    
    /**
     * Reads field 4 of each TR record as a wrapped, ":"-separated VA code list. Each code is then
     * replaced with the product's matching idVA, keeping the row and column positions.
     */
    public String[][] importarValoresAnadidos(String id, String idProd) throws Exception{
    	String xql = "for $a in //ALBARAN let $b := $a/DET " +
	    "where $a/@nr = " + id +
	    "return $b/TR";
	    String result = this.select_XQUERY(xql);
	    String frited = parseResultList("TR", result, "@@");
	    String[] array_name = frited2array(frited);
	    String[] va = new String[array_name.length];
	    
	    for(int i = 0; i < array_name.length; i++){
	    try{
	    va[i] = frited2array(array_name[i], ";")[4];
	    } catch (Exception e) {
	    va[i] = "";
	    }}
	    
	    String[][] array_va = new String[va.length][];
	    for(int j = 0; j < va.length; j++){
	    String text = va[j];
	    // Unlike consultasGetValoresAnadidos, the wrapper is stripped from any field longer than
	    // one character. A two-character field such as "()" therefore becomes "" and then {""}.
	    if(text.length() > 1)
	    text = text.substring(1, text.length()-1);	    
	    array_va[j] = frited2array(text, ":");
	    }
	    
	    for(int i = 0; i < array_va.length; i++){
	    for(int j = 0; j < array_va[i].length; j++){
	    // One query per VA code, restricted to the product's ProductoValorAnadido entries.
	    // Unmatched codes become "".
	    xql = "for $a in //ValorAnadido, " +
	    "$b in //ProductoValorAnadido " +
	    "where $a/Codigo = '" + escapeLiteral(array_va[i][j]) + "' and " +
	    "$a/idVA = $b/@idVA and " +
	    "$b/@idProducto = " + idProd + " return $b/@idVA";
	    result = this.select_XQUERY(xql);
	    array_va[i][j] = parseResultList("@idVA", result, "@@");
	    }}
	    
	    return array_va;
    	}
    
    /**
     * Orders idNE numerically and returns the highest. Returns "-1" when there are none or when
     * any step throws, since the exception is discarded.
     */
    public String getLastID(){
	    String lastID = "-1";
	    try{
	    String xql = "for $a in //CabeceraNE order by number($a/@idNE) return $a/@idNE";
	    String result = this.select_XQUERY(xql);
	    if(result.length()==0)
	    return lastID;
	    
	    String frited = parseResultList("@idNE", result, "@@");
	    String[] array_idNE = frited2array(frited);
		lastID = array_idNE[array_idNE.length-1];
	    } catch (Exception e) {}
		return lastID;
    	}
    
    /**
     * Doubles single quotes so the value can sit inside a '...' literal. Null passes through, so
     * callers' null checks still skip the filter.
     */
    private static String escapeLiteral(String value){
    	if(value == null)
    		return null;
    	return value.replace("'", "''");
    }
    
    /**
     * Labels starting with "@" are treated as attributes and the rest as elements. parseAttribute
     * joins its values with "@@" whatever seprow is.
     */
    private String parseResultList(String label, String result, String seprow){
    	
    	String parser = "";
    	
    	String p = label.substring(0,1);
    	
    	if(p.equals("@"))
    		parser = parseAttribute(label, result, seprow);
    	else
    		parser = parseElement(label, result, seprow);
    	
    	return parser;
    	}
    
    private String parseBidimensionalResultList(String resLabel, String label1, String label2, String result, String seprow){
    	
    	String parser = "";
    	
    	parser = parseElement(resLabel, result, seprow);
    	parser = parseElement(label1, parser, seprow);
    	// Step two's trim removed the "@@" in front of the first label1 value. Adding it back lets
    	// step three's fixed two-character trim remove this marker instead of the first value.
    	parser = "@@" + parser;
    	parser = parseElement(label2, parser, seprow);
    	// Between records, the record marker from step one and the label1 marker meet as "@@@@".
    	// Collapsing them leaves one flat list that alternates label1 and label2 values.
    	parser = parser.replaceAll("@@@@","@@");
    	
    	return parser;
    	}
    
    /**
     * Reorders the rows of ambitos in place, following the id order in aord, by comparing column
     * col after trimming. Rows whose id appears in aord are packed, in aord order, into the top
     * rows.
     */
    private static void sortTooltips(String[][] ambitos, int col, String[] aord){
		int size = 0;
		for(int i = 0; i < ambitos.length; i++)
			if(size < ambitos[i].length)
				size = ambitos[i].length;
		// Sized by the longest row so every copied row fits. Slots that receive no row stay null.
		String ambitosord[][] = new String[ambitos.length][size];
		// Matching rows take the next free row in the order of aord, whichever ids are present.
		int n = 0;
		for(int k = 0; k < aord.length; k++){
			for(int i = 0; i < ambitos.length; i++)
				if(aord[k].equals(ambitos[i][col].trim())){
					
					for(int m = 0; m < ambitos[i].length; m++)
						ambitosord[n][m] = ambitos[i][m];
					n++;
				}
			}
		
		// Only slots that received a row with a non-empty id are copied back. Positions past the
		// last matched row therefore keep their old contents.
		for(int i = 0; i < ambitosord.length; i++){
			if(ambitosord[i][col]!=null && ambitosord[i][col].length()>0){
				for(int j = 0; j < ambitosord[i].length; j++){	
					ambitos[i][j] = ambitosord[i][j];
				
				}}
		}
    }
    
    /**
     * Turns <rootlabel> records into a matrix with one row per record and one column per entry in
     * subRootLabel. Each cell holds the text of the first matching child tag, or "" when the tag
     * is absent or self-closing.
     */
    private static String[][] parseNdimensionalResultList(String xmlResult, String rootlabel, String[] subRootLabel){
    	xmlResult = xmlResult.replaceAll("\n", "");
    	xmlResult = xmlResult.replaceAll("\r", "");
    	// Empty records are removed so they do not turn into rows of blanks.
    	xmlResult = xmlResult.replaceAll("<"+rootlabel+"/>", "");
		// Splitting on the closing tag gives one piece per record. An empty xmlResult still gives
		// one piece, so the matrix then has a single row of empty strings.
		String[] array = xmlResult.split("</"+rootlabel+">");
		String[][] array2d = new String[array.length][subRootLabel.length];
		
		
		String xmlroot = "<"+rootlabel+">";
		
		for(int i = 0; i < array.length; i++){
			
			String subroot = array[i];
			
	    	// Anything before the opening tag, such as whitespace, is dropped from the piece.
	    	int k = subroot.indexOf(xmlroot);
	    	
	    	if(k > -1)
	    		array[i] = subroot.substring(k + xmlroot.length(), subroot.length());
		}
		
		int nolabel = subRootLabel.length;
		
		String vacio = "";
		for(int i = 0; i < array.length; i++){
			
			String subroot = array[i];
			
			String[] alabel = new String[nolabel];
			
			for(int j = 0; j < nolabel; j++){
				// Each cell starts as "", so a missing tag leaves an empty string, never null.
				alabel[j] = vacio;
				array2d[i][j] = alabel[j];
				String label = subRootLabel[j];
				String tag = "<"+label+">";
				int k = subroot.indexOf(tag);
			    
		    	if(k > -1){
		    		
		    		String temp = "";
		    		
		    		// Text before the tag is held in temp and re-appended after the value is cut
		    		// out. Later labels are then still found even if they came first, so the order
		    		// of subRootLabel need not match the order in the XML.
		    		if(k == 0)
		    			subroot = subroot.substring(k + tag.length(), subroot.length());
		    		else{
		    			temp = subroot.substring(0, k);
		    			subroot = subroot.substring(k + tag.length(), subroot.length());
		    		}
		    		
		    		String tagend = "</"+label+">";
		    		k = subroot.indexOf(tagend);
		    		
		    		if(k > -1){
		    			alabel[j] = subroot.substring(0, k);
		    			array2d[i][j] = alabel[j];
		    			subroot = subroot.substring(k + tagend.length(), subroot.length());
		    			
		    			if(temp.length()>0)
		    				subroot = subroot.concat(temp);
		    		}
		    	}
		    	else{
		    		// A self-closing tag is removed, and the cell stays "".
		    		k = subroot.indexOf("<"+label+"/>");
		    		if(k != -1)
		    			subroot = subroot.replaceAll("<"+label+"/>", "");
		    	}
			}
		}
		
		return array2d;
    }
    
    private String parseAttribute(String label, String result, String seprow){
    	
    	String frited = "";
    	
    	String open_label = label+"=\"";
    	String open_label_new = "@@";

    	frited = result.replaceAll(open_label, open_label_new);
    	frited = frited.replaceAll("\n", "");
    	frited = frited.replaceAll("\r", "");
    	// Removing quote-plus-space first deletes the gap between consecutive attributes, and the
    	// next line removes the final quote.
    	frited = frited.replaceAll("\" ", "");
    	frited = frited.replaceAll("\"", "");
    	// Drops the leading "@@" before the first value. A result of two characters or fewer is
    	// left as it is, so an empty result stays "".
    	if(frited.length() > 2)
    		frited = frited.substring(2, frited.length());
    	return frited;
    	}
    
    private String parseElement(String label, String result, String seprow){
    	
    	String frited = "";
    	
    	String open_label = "<"+label+">";
    	String open_label_new = seprow;
    	String close_label = "</"+label+">";
    	String close_label_new = "";
    	
    	   
    	frited = result.replaceAll(open_label, open_label_new);
    	frited = frited.replaceAll(close_label, close_label_new);
    	frited = frited.replaceAll("\n", "");
    	frited = frited.replaceAll("\r", "");
    	// Quotes are stripped from the values as well, so element text containing a double quote
    	// loses it.
    	frited = frited.replaceAll("\" ", "");
    	frited = frited.replaceAll("\"", "");
    	if(frited.length() > 2)
    		frited = frited.substring(2, frited.length());
    	return frited;
    	}
    
    /**
     * Empty input gives {""} rather than an empty array, because String.split returns the whole
     * string when nothing matches. Callers rely on this when they read [0] or test isEmpty.
     */
    public String[] frited2array(String frited){
    	
    		String[] array = frited2array(frited,"@@");
    		
    		return array;
    	}
    
    public String[][] frited2arrayBidimensional(String frited){
    	
		String[][] array = frited2arrayBidimensional(frited,"@@");
		
		return array;
	}
    
    /**
     * sep is a regular expression. The separators used here ("@@", ";", ":") have no special
     * meaning in one. split drops trailing empty strings.
     */
    public String[] frited2array(String frited, String sep){
    	
    	String[] array = frited.split(sep);
    	
    	return array;
    	}
    
    /**
     * Pairs consecutive values into rows, so {"A","1","B","2"} becomes {{"A","1"},{"B","2"}}. With
     * an odd count, integer division drops the last value. An input of "" gives zero rows, because
     * its single empty element makes length/2 equal 0.
     */
    public String[][] frited2arrayBidimensional(String frited, String sep){
    	
		String[] array = frited.split(sep);
		
		String[][] matrix = new String[array.length/2][2];
		
		for(int i = 0; i < matrix.length; i++){
			matrix[i][0] = array[i*2];
			matrix[i][1] = array[i*2+1];
		}
		
		return matrix;
	}
    
    /**
     * Every query passes through here: the engine evaluates xql against the documents it has
     * loaded, and emitXml(true) renders the matches as XML text for the parse helpers to flatten.
     */
    public String select_XQUERY(String xql) throws Exception{
    	
    String s = null;
    ResultList results = engine.setQuery(xql);
    s = results.emitXml(true);

    return s;
    }
    
}
