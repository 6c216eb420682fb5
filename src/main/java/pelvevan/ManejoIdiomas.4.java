package pelvevan;

/**
 * Static tables of UI texts in several languages (titles, tooltips, modality,
 * product and classification descriptions) and the lookup method that selects
 * one entry by table type and index.
 */
public class ManejoIdiomas {
    
    /**
     * Row index into every language table, in the order the tables use: 0 Castellano, 1 Catalan, 2
     * Vasco, 3 Gallego, 4 Valenciano. It starts at -1, so it must be set to 0-4 before getTextos
     * is called with tipo 0-7. Until then every such lookup indexes a row at -1 and throws
     * ArrayIndexOutOfBoundsException instead of falling back to a default language.
     */
    public static int idioma=-1; // numero de identificativo del argumento para disponer del idioma en concreto
    
	// DESGLOSE DE LA INFORMACION DE AYUDA SEGUN IDIOMAS : TITULOS DE AYUDA ///////////////////////////
	 public static final String ayudasTitulos[][] = { 
		{	//CASTELLANO
			"REGISTRAR ALBARANES DE ENTREGA\n\n",
			"CONSULTAR ALBARANES DE ENTREGA\n\n",
			"EXPORTAR ALBARANES DE ENTREGA\n\n",
			"IMPORTAR ALBARANES DE ENTREGA\n\n",
			"DETALLE DE REGISTRO DE ALBARANES DE ENTREGA\n\n",
			"DETALLE DE CONSULTA DE ALBARANES DE ENTREGA\n\n",
			"REGISTRAR CLIENTES\n\n",
			"CONSULTAR CLIENTES\n\n",
			"DETALLE DE CLIENTE\n\n",
			"Seleccionar un cliente ya registrado\n\n",
			"Buscar imagen en este equipo",
			"Registrar Albaran",
			"Borrar todos los campos",
			"Detalle Albaran Entrega",
			"Modificar Albaran de Entrega",
			"Imprimir Albaran de Entrega",
			"Eliminar Albaran de Entrega",
			"Ayuda Albaran de Entrega"

		},
		{ 	//CATALAN
			"REGISTRAR ALBARANS DE LLIURAMENT\n\n",
			"CONSULTAR ALBARANS DE LLIURAMENT\n\n",
			"EXPORTAR ALBARANS DE LLIURAMENT\n\n",
			"IMPORTAR ALBARANS DE LLIURAMENT\n\n",
			"DETALL D'ENREGISTRAMENT D'ALBARANS DE LLIURAMENT\n\n",
			"DETALL DE CONSULTA D'ALBARANS DE LLIURAMENT\n\n",
			"REGISTRAR CLIENTS\n\n",
			"CONSULTAR CLIENTS\n\n",
			"DETALL DE CLIENT\n\n",
			"Seleccionar un client ja registrat\n\n",
			"Buscar imatge en aquest equip",
			"Registrar Albaran",
			"Borrar todos los campos",
			"Detalle Albaran Entrega",
			"Modificar Albaran de Entrega",
			"Imprimir Albaran de Entrega",
			"Eliminar Albaran de Entrega",
			"Ayuda Albaran de Entrega"
		},
		{	//VASCO
		 	"ENTREGA ALBARANAK ERREGISTRATZEA\n\n",
            "ENTREGA ALBARANAK IKUSKATZEA\n\n",
            "ENTREGA ALBARANAK ESPORTATZEA\n\n",
            "ENTREGA ALBARANAK INPORTATZEA\n\n",
            "ENTREGA ALBARANAK ERREGISTRATZEA: XEHETASUNAK\n\n",
            "ENTREGA ALBARANAK IKUSKATZEA: XEHETASUNAK\n\n",
            "BEZEROAK ERREGISTRATZEA\n\n",
            "BEZEROAK IKUSKATZEA\n\n",
            "BEZEROA: XEHETASUNAK\n\n",
            "Hautatu bezero bat jadanik erregistratua\n\n",
            "Bilatu irudia ekipo honetan",
            "Registrar Albaran",
			"Borrar todos los campos",
			"Detalle Albaran Entrega",
			"Modificar Albaran de Entrega",
			"Imprimir Albaran de Entrega",
			"Eliminar Albaran de Entrega",
			"Ayuda Albaran de Entrega"

		},
		{	//GALLEGO
			
			"REXISTRAR ALBARÁNS DE ENTREGA\n\n",
			"CONSULTAR ALBARÁNS DE ENTREGA\n\n",
			"EXPORTAR ALBARÁNS DE ENTREGA\n\n",
			"IMPORTAR ALBARÁNS DE ENTREGA\n\n",
			"DETALLE DE REXISTRO DE ALBARÁNS DE ENTREGA\n\n",
			"DETALLE DE CONSULTA DE ALBARÁNS DE ENTREGA\n\n",
			"REXISTRAR CLIENTES\n\n",
			"CONSULTAR CLIENTES\n\n",
			"DETALLE DE CLIENTE\n\n",
			"Seleccionar un cliente xa rexistrado\n\n",
			"Buscar imaxe neste equipo",
			"Registrar Albaran",
			"Borrar todos los campos",
			"Detalle Albaran Entrega",
			"Modificar Albaran de Entrega",
			"Imprimir Albaran de Entrega",
			"Eliminar Albaran de Entrega",
			"Ayuda Albaran de Entrega"
		},
		{	//VALENCIANO
			"REGISTRAR ALBARANS DE LLIURAMENT\n\n", 
			"CONSULTAR ALBARANS DE LLIURAMENT\n\n",
			"EXPORTAR ALBARANS DE LLIURAMENT\n\n",
			"IMPORTAR ALBARANS DE LLIURAMENT\n\n",
			"DETALL D'ENREGISTRAMENT D'ALBARANS DE LLIURAMENT\n\n",
			"DETALL DE CONSULTA D'ALBARANS DE LLIURAMENT\n\n",
			"REGISTRAR CLIENTS\n\n",
			"CONSULTAR CLIENTS\n\n",
			"DETALL DE CLIENT\n\n",
			"Seleccionar un client ja registrat\n\n",
			"Buscar imatge en este equip",
		
			"Registrar Albaran",
			"Borrar todos los campos",
			"Detalle Albaran Entrega",
			"Modificar Albaran de Entrega",
			"Imprimir Albaran de Entrega",
			"Eliminar Albaran de Entrega",
			"Ayuda Albaran de Entrega"
		}
	};
	
	// DESGLOSE DE LA INFORMACION DE AYUDA SEGUN IDIOMAS : SUBTITULOS DE AYUDA ///////////////////////////
	 public static final String ayudasTooltips[][] = {
		{
			//CASTELLANO
			"El remitente recibe su reembolso en una cuenta bancaria",
			"El remitente obtiene su reembolso en una oficina de Correos",
			"El remitente recibe su reembolso en su domicilio",
			"El remitente recibe su reembolso en un apartado de Correos",
			"Permite al cliente el seguimiento telemático de la distribución y entrega de los envíos",
			"Se envía al cliente los ficheros con las imágenes de sus Avisos de recibo digitalizados",
			"Correos clasifica los envíos según destino",
			"Permite al remitente escoger un criterio o una zona donde realizar el buzoneo, por ejemplo: nº pares de una calle, sólo en locales comerciales,…",
			"Reparto de envíos en fechas acordadas e información sobre su distribución",
			"Correos realiza, en caso de ausencia del destinatario, un segundo intento de entrega, en fecha y hora distinta al primer intento",
			"Documento PDF, con  sello y firma, envíado telemáticamente o descargable en la web de Correos, que informa al remitente de la situación final de un envío (entregado, devuelto, rechazado)",
			"Acuse de recibo digitalizado, con  sello y firma, envíado telemáticamente, que informa al remitente de la situación final de un envío (entregado, devuelto, rechazado)",
			"Acuse de recibo físico, con  sello y firma, envíado por correo ordinario, que informa al remitente de la situación final de un envío (entregado, devuelto, rechazado)",
			"Permite consultar la evolución diaria de reparto de los envíos de publicorreo por código postal, localidad y provincia.",
			"Correos realiza la destrucción de los envíos devueltos de publicorreo",
			"Introduzca los últimos 8 dígitos del Número de Cliente que le ha proporcionado Correos, sin letras iniciales"
		},
		{
			//CATALÁN			
			"El remitent rep el seu reemborsament en un compte bancari",
			"El remitent obté el seu reemborsament en una oficina de Correus",
			"El remitent rep el seu reemborsament en el seu domicili",
			"El remitent rep el seu reemborsament en un apartat de Correus",
			"Permet al client el seguiment telemàtic de la distribució i l'entrega de les remeses",
			"S'envia al client els fitxers amb les imatges dels seus Avisos de rebut digitalitzats",
			"Correus ordena els enviaments  segons el seu Grau de Classificació",
			"Permet al remitent escollir un criteri o una zona on realitzar la bustiada , per exemple : nº parells d'un carrer , només en locals comercials , ...",
			"Repartiment d'enviament en dates acordades i informació sobre la seva distribució",
			"Correus realitza, en cas d'absència del destinatari , un segon intent de lliurament, en data i hora diferent al primer intent",
			"Document PDF , amb segell i signatura, envíado telemàticament o descarregable al web de Correus , que informa al remitent de la situació final d'un enviament ( entregat, retornat , rebutjat )",
			"Justificant de recepció digitalitzat , amb segell i signatura, enviat telemàticament , que informa al remitent de la situació final d'un enviament ( entregat, retornat , rebutjat )",
			"Justificant de recepció físic, amb segell i signatura, enviat per correu ordinari , que informa al remitent de la situació final d'un enviament ( entregat, retornat , rebutjat )",
			"Permet consultar l'evolució diària de repartiment dels enviaments de publicorreo per codi postal, localitat i província",
			"Correus realitza la destrucció de les trameses retornats de publicorreo",
			"Introdueixi els últims 8 dígits del Nombre de Client que li ha proporcionat Correus, sense lletres inicials"
		},
		{
			//VASCO
			"Igorleak itzulketa jasotzen banku-kontu batean",
			"Igorleak itzulketa jasotzen post -bulego batean",
			"Igorleak itzulketa jasotzen bere etxetik",
			"Igorleak itzulketa jasotzen post batean",
			"Aukera ematen jarraipena bezeroei telematikoak bidalketen erditze",
			"Bidaliko ditu bezero fitxategiak beren ordainagiriaren ohar digitalizatu irudiekin",
			"Helburuaren arabera sailkatu Postal bidalketen",
			"Bidaltzailea irizpide bat edo gaiarekin loturiko posta burutzeko , adibidez aukera ditzakete , kaleko zenbaki bikote , dendetan bakarrik ere , ...",
			"Antzezleak bidalketen banaketa adostu datak eta informazioa",
			"Post hartzaileak , bigarren entrega saiakera bat eza antzeztu , beste data eta ordua ere , lehen saiatu",
			"PDF dokumentua , zigilatuta eta sinatuta elektronikoan edo downloadable bidaliko Correos , bertan azken bidalketa baten egoera bidaltzailea informatzen web-orrian ( entregatuko , itzuli zen, atzera bota )",
			"Ordainagiria digitalizatu , zigiluarekin eta modu elektronikoan bidaliko sinatu, bertan azken bidalketa baten egoera bidaltzailea informatzen agiria ( entregatuko , itzuli zen, atzera bota )",
			"Ordainagiria , zigilua eta sinadura mail , eta horrek azken bidalketa baten egoera bidaltzailea informatzen bidez bidaliko aitortzea fisikoa ( entregatuko , itzuli zen, atzera bota )",
			"Egiaztatu eguneroko bilakaera publizitatearen bidalketen posta kodea , hiria eta lurralde historikoa partekatzea uzten",
			"E bueltatu bidalketen suntsiketa burutzen publizitatearen",
			"Idatzi azken 8 eman duzun Post -ek bezero kopuruaren gainean digituak , hasierako letra gabe"
		},
		{
			//GALLEGO
			"O remitente recibe un reembolso nunha conta bancaria",
			"O remitente recibe un reembolso nunha estación de correos.",
			"O remitente recibe un reembolso da súa casa",
			"O remitente recibe un reembolso nun post",
			"Permite que as entregas de seguimento de clientes telemático de embarque",
			"Enviado para os arquivos do cliente coas imaxes dos seus avisos de recepción dixitalizados",
			"Envíos postais clasificadas por destino",
			"Permite que o remitente para escoller un criterio ou unha área onde a lista de realizar , por exemplo, pares de un número da rúa , só en tendas, ...",
			"Reparto de embarque en datas acordadas e información sobre distribución",
			"Correos realiza en ausencia do receptor, un segundo intento de entrega, en diferentes hora no primeiro intento",
			"Documento PDF, carimbo e asinado por vía electrónica ou para descargar na web da Correos , que informa o remitente do estado final dun embarque ( entregado, volveu, rexeitada )",
			"Aviso de recepción dixitalizado, estampado e asinada enviada electronicamente , que informa o remitente do estado final dun embarque ( entregado, volveu, rexeitada )",
			"Recoñecemento físico de recepción, selo e sinatura enviado por correo, que informa o remitente do estado final dun embarque ( entregado, volveu, rexeitada )",
			"Consulte a evolución diaria permite compartir Publicorreo subidos por código postal , cidade e provincia",
			"E executa a destrución dos embarques devoltos Publicorreo",
			"Introduce os últimos 8 díxitos do número do cliente fornecido polo Post , sen letras iniciais"
		},
		{
			//VALENCIANO
			"El remitent rep el seu reembossament en un compte bancari",
			"El remitent obté el seu reembossament en una oficina de Correus",
			"El remitent rep el seu reembossament en el seu domicili",
			"El remitent rep el seu reembossament en un apartat de Correus",
			"Permet al client el seguiment telemàtic de la distribució i entrega dels enviaments",
			"S'envia al client els fitxers amb les imatges dels seus Avisos de rebut digitalitzats",
			"Correus classifica els enviaments segons destí",
			"Permet al remitent triar un criteri o una zona on realitzar el buzoneo, per exemple: núm. parells d'un carrer, només en locals comerciales,...",
			"Repartiment d'enviaments en dates acordades i informació sobre la seua distribució",
			"Correus realitza, en cas d'absència del destinatari, un segon intent d'entrega, en data i hora diferent del primer intent",
			"Document PDF, amb segell i firma, enviat telemàticament o descarregable en la web de Correus, que informa el remitent de la situació final d'un enviament (entregat, tornat, rebutjat)",
			"Justificant de recepció digitalitzat, amb segell i firma, enviat telemàticament, que informa el remitent de la situació final d'un enviament (entregat, tornat, rebutjat)",
			"Justificant de recepció física, amb segell i firma, enviat per correu ordinari, que informa el remitent de la situació final d'un enviament (entregat, tornat, rebutjat)",
			"Permet consultar l'evolució diària de repartiment dels enviaments de publicorreo per codi postal, localitat i província",
			"Correus realitza la destrucció dels enviaments tornats de publicorreo",
			"Introduïsca els últims 8 dígits del Nombre de Client que li ha proporcionat Correus, sense lletres inicials"
		}
	};
	 
	 	// DESCRIPCIONES SEGUN PRODUCTO ///////////////////////////
	 public static final String descripcionModalidades[][] = {
		{
			//CASTELLANO
			"Prueba Entrega Elect.",
			"e-AR",
			"Aviso de recibo",
			"Seguimiento"
		 },
		{
			//CATALAN
			"Prova de lliurament electrònic",
			"e-Av.Recep.",
			"Avis Recep.",
			"Seguiment"
		},
		{
			//VASCO
			"Entrega-froga elektronikoa",
			"e-Ja.Adier.",
			"Jas. Adier.",
			"Bektorizatu"
		}, 
		{
			//GALLEGO
			"Proba de entrega electrónica",
			"e-A. Recibo",
			"A. Recibo",
			"Trazado"
		},		
		{
			//VALENCIANO
			"Prova d'entrega electrònica",
			 
			"e-Av.Recep.",
			"Avis Recep.",
			"Seguiment"
		}
	}; 
	
		/**
		 * Seven product descriptions per language, addressed through getTextos with tipo 6 and
		 * columns 0-6. The order is shared by all five rows, so a new product must be added at the
		 * same position in each of them.
		 */
		public static final String descripcionProductos[][] = {
		{
			//CASTELLANO
			"CARTAS CERTIFICADAS ACUERDOS ESPECIALES",
			"NOTIFICACIONES PROCEDIMIENTO GENERAL",
			"NOTIFICACIONES ACUERDOS ESPECIALES - PEE",
			"NOTIFICACIONES ACUERDOS ESPECIALES",
			"CARTAS CERTIFICADAS ACUERDOS ESPECIALES - PEE",
			"NOTIFICACIONES JD DE ACUERDOS ESPECIALES",
			"NOTIFICACIONES JD DE PROCEDIMIENTO GENERAL"
		 },
		{
			//CATALAN
			"CARTA CERTIFICADA ACORDS ESPECIALS",
			"NOTIFICACIONS PROCEDIMIENT GENERAL",
			"NOTIFICACIONS ACORD ESPECIAL eAR/PEE",
			"NOTIFICACIONS ACORD ESPECIAL",
			"CARTA CERTIFICADA ACORDS ESPECIALS - PEE",
			"NOTIFICACIONS JD D'ACORDS ESPECIALS",
			"NOTIFICACIONS JD D'PROCEDIMENT GENERAL"
		},
		{
			//VASCO
			"GUTUN ZIURTATUA AKORDIO BEREZIAK",
			"JAKINARAZPENAK PROZEDURA OROKORRA",
			"JAKINARAZPENAK AKORDIO BEREZIA - PEE",
			"JAKINARAZPENAK AKORDIO BEREZIA",
			"GUTUN ZIURTATUA AKORDIO BEREZIAK - PEE",
			"JD AKORDIO BEREZIKO JAKINARAZPENAK",
			"JD PROZEDURA OROKORREKO JAKINARAZPENAK"
		}, 
		{
			//GALLEGO
			"CARTAS CERTIFICADAS ACORDOS ESPECIAIS",
			"NOTIFICACIONS PROCEDEMENTO XERAL",
			"NOTIFICACIONS ACORDO ESPECIAL - PEE",
			"NOTIFICACIONS ACORDO ESPECIAL",
			"CARTAS CERTIFICADAS ACORDOS ESPECIAIS - PEE",
			"NOTIFICACIÓNS JD DE ACORDOS ESPECIAIS",
			"NOTIFICACIÓNS JD DE PROCEDEMENTO XERAL"
		},		
		{
			//VALENCIANO
			"CARTA CERTIFICADA ACORDS ESPECIALS",		
			"NOTIFICACIONS PER PROCEDIMIENT GENERAL",
			"NOTIFICACIONS ACORD ESPECIAL - PEE",
			"NOTIFICACIONS ACORD ESPECIAL",
			"CARTA CERTIFICADA ACORDS ESPECIALS - PEE",
			"NOTIFICACIONS JD D'ACORDS ESPECIALS",
			"NOTIFICACIONS JD D'PROCEDIMENT GENERAL"
		}
	}; 
	
	/**
	 * Three grades per language, G0 to G2, with the grade number equal to the column index. A
	 * fourth grade needs an entry in all five rows, or lookups for that grade throw in the
	 * languages that lack it.
	 */
	public static final String descripcionClasificacion[][] = {
		{
			//CASTELLANO
			"G0 (Sin clasificar)",
			"G1 (Por provincia o zona)",
			"G2 (Por código postal)"
		 },
		{
			//CATALAN
			"G0 (Sense classificar)",
			"G1 (Per província o zona)",
			"G2 (Per codi postal)"
		},
		{
			//VASCO
			"G0 (ez da emaitzarik)",
			"G1 (Probintzia edo eskualdearen arabera)",
			"G2 (Posta kodearen bidez)"
		},
		{
			//GALLEGO
			"G0 (non clasificado)",
			"G1 (Por provincia ou rexión)",
			"G2 (Por código postal)"
		},		
		{
			//VALENCIANO
			"G0 (Sense classificar)",
			"G1 (Per província o zona)",
			"G2 (Per codi postal)"
		}
	}; 
	 // DEVOLUCION DE ELEMENTOS DE TEXTOS SEGUN LENGUAJES
	 	public static String getTextos(int tipo, int texto){
	 		
	 		// The tipo value picks the table and the idioma value picks the row. The texto value
	 		// is then used unchecked as the column, so it must be below that table's row length.
	 		// Each table keeps the same entry count and order in every language, and that is what
	 		// lets one texto value mean the same item in all five languages. Adding a text to one
	 		// language only, or inserting one mid-row, shifts or breaks the lookup for the others.
	 		// A texto out of range throws rather than returning an empty string.
	 		if(tipo==0){
	 			// The textos table is selected by tipo 0, with rows in the same language order as
	 			// the tables above.
	 			return textos[idioma][texto];
	 		}else if(tipo==1){
	 			// The botones table is selected by tipo 1, indexed the same way as the other
	 			// tables.
	 			return botones[idioma][texto];
	 		}else if(tipo==2){
	 			// The ayudas table is selected by tipo 2, using the same language row as the
	 			// titles and tooltips.
	 			return ayudas[idioma][texto];
	 		}else if(tipo==3){
	 			// Every title row has 18 entries. Entries 0-9 end with two newlines, so the caller
	 			// can append the help body right after the heading. Entries 10-17 are short
	 			// captions with no trailing newline. New titles should follow the same split so
	 			// the formatting stays the same.
	 			return ayudasTitulos[idioma][texto];
	 		}else if(tipo==4){ 
	 			// Every tooltip row has 16 entries. Entries 0-3 cover the four refund delivery
	 			// choices and the last one is the hint for the 8-digit customer number field. Keep
	 			// that order identical across languages.
	 			return ayudasTooltips[idioma][texto];
	 		}else if(tipo==5){ 
	 			// The modality table has four entries per language, so only texto 0-3 is valid
	 			// here.
	 			return descripcionModalidades[idioma][texto];
	 		}else if(tipo==6){ 
	 			// Product descriptions are selected by tipo 6, with texto 0-6 valid.
	 			return descripcionProductos[idioma][texto];
	 		}else if(tipo==7){ 
	 			// The column is the classification grade itself. For example, with idioma 3,
	 			// getTextos(7, 2) returns "G2 (Por código postal)", and texto 0 gives the G0
	 			// entry.
	 			return descripcionClasificacion[idioma][texto];
	 		}else{
	 			// Any tipo outside 0-7, negative included, returns an empty string. It never reads
	 			// idioma here, so it does not throw even while idioma is still -1.
	 			return "";
	 		}
	 	}
 
}
