/*
 * Holds the program's interface text as static string tables, one row per language, and returns
 * single entries through getTextos. The shared static idioma picks the row, getTextos picks the
 * table from its tipo argument (0 to 7), and its texto argument picks the entry in that row. Each
 * lookup is two array indexes with no search and no fallback, so an entry's position is its only
 * key. Every row of a table must keep the same order of meanings, and inserting an entry mid-row
 * shifts every later index for all callers. The arrays are final references, but their elements
 * can still be reassigned, and a change shows in every later lookup.
 */
package pelvevan;

// Static language setting and the table of interface texts for each supported language.
public class ManejoIdiomas {

    /**
     * Row index into textos, the one language setting for the whole program: 0 Spanish, 1 Catalan,
     * 2 Basque, 3 Galician, 4 Valencian, in the row order of the table below.
     * Row index into every language table, in the order the tables use: 0 Castellano, 1 Catalan, 2
     * Vasco, 3 Gallego, 4 Valenciano. It starts at -1, so it must be set to 0-4 before getTextos
     * is called with tipo 0-7. Until then every such lookup indexes a row at -1 and throws
     * ArrayIndexOutOfBoundsException instead of falling back to a default language.
     */
    public static int idioma=-1; // numero de identificativo del argumento para disponer del idioma en concreto
    
    //textos en distintos idiomas
    //Formato: {{castellano},{catalan},{euskera},{gallego},{valenciano},{vacío}}
    public static final String[][] textos = {
        {
            "Gestión Albaranes",                                        // [0]
            "Gestión Clientes",                                         // [1]
            "Ayuda",                                                    // [2]
            "Registrar",                                                // [3]
            "Consultar",                                                // [4]
            "Exportar",                                                 // [5]
            "Importar",                                                 // [6]
            "Salir",                                                    // [7]
            "Manual PDF",                                               // [8]
            "Acerca de...",                                             // [9]
            "Registrar Albaranes de Entrega",                           // [10]
            "Clientes de Albaranes de Entrega",                         // [11]
            "Nº Contrato",                                              // [12]
            "Nº Cliente",                                               // [13]
            "Cliente",                                                  // [14]
            "Nº Entidad Col.",                                          // [15]
            "Entidad Col.",                                             // [16]
            "Referencia",                                               // [17]
            "Tipo Franqueo",                                            // [18]
            "Destino",                                                  // [19]
            "Producto",                                                 // [20]
            "Nº Máquina",                                               // [21]
            "Importe Franqueo",                                         // [22]
            "Nº F. concertado",                                         // [23]
            "Mod. opcionales",                                          // [24]
            "Nº Envíos",                                                // [25]
            "Tramo de Peso",                                            // [26]
            "Ámbito",                                                   // [27]
            "Clasificación",                                            // [28]
            "Valores Añadidos",                                         // [29]
            "Consultar Albaranes de Entrega",                           // [30]
            "Código Albarán",                                           // [31]
            "Registro desde",                                           // [32]
            "Registro hasta",                                           // [33]
            "Código",                                                   // [34]
            "Fec. Registro",                                            // [35]
            "dd/mm/aaaa",                                               // [36]
            "Exportar Albaranes de Entrega",                            // [37]
            "Formato",                                                  // [38]
            "Detallado",                                                // [39]
            "Resumido",                                                 // [40]
            "Desde",                                                    // [41]
            "Hasta",                                                    // [42]
            "Importar Albaranes de Entrega",                            // [43]
            "Importar desde",                                           // [44]
            "Examinar",                                                 // [45]
            "Registrar Clientes",                                       // [46]
            "Consultar Clientes",                                       // [47]
            "Detalle de Cliente",                                       // [48]
            "Detalle del Albarán de Entrega",                           // [49]
            "Nº Envios",                                                // [50]
            "P.V.P. Albarán",                                           // [51]
            "Se ha detectado la versión de Java '",                     // [52]
            "' instalada en su equipo. Para asegurarse de que "
                + "PELVEVAN funcione correctamente se recomienda "
                + "que instale la versión 1.4.2 o superior. "
                + "Puede descargarse una versión actualizada desde "
                + "Correos Online.",                                    // [53]
            "Es posible que la versión de Java instalada en su equipo (",    // [54]
            ") no esté soportada por PELVEVAN. Para asegurarse de que "
                + "la aplicación funcione  correctamente se recomiendaque "
                + "instale la versión 1.4.2 o superior.",               // [55]
            "El campo Nº de Contrato es obligatorio.\n",                // [56]
            "El campo Nº de Cliente es obligatorio.\n",                 // [57]
            "El campo Cliente es obligatorio.\n",                       // [58]
            "Debe seleccionar un elemento de la lista de "
                + "Tipo de Franqueo.\n",                                // [59]
            "El campo Nº Franqueo Concertado es obligatorio.\n",        // [60]
            "El campo Nº Máquina es obligatorio.\n",                    // [61]
            "El campo Importe Franqueo es obligatorio.\n",              // [62]
            "El campo Importe Franqueo tiene un formato incorrecto.\n", // [63]
            "Debe seleccionar una opción del campo Destino.\n",         // [64]
            "Debe seleccionar un elemento de la lista de Producto.\n",  // [65]
            "El Albarán de Entrega debe contener al menos un envío.\n", // [66]
            "El campo Nº Envíos debe ser un número mayor que 0.\n",     // [67]
            "Debe seleccionar un elemento de la lista de Tramo de Peso.\n", // [68]
            "Debe seleccionar un elemento de la lista de Ámbito.\n",    // [69]
            "Debe seleccionar un elemento de la lista de Clasificaciones.\n", // [70]
            "Todos los envios del albarán deben tener el mismo "
                + "Tramo de Peso.\n",                                   // [71]
            "Sólo debe seleccionar un valor añadido por fila.\n",       // [72]
            "Debe seleccionar al menos un Albarán de Entrega para eliminar.", // [73]
            "Debe seleccionar al menos un Albarán de Entrega para exportar.", // [74]
            "Debe indicar la ruta y el nombre del fichero donde guardar el XML exportado.", // [75]
            "Se exportaron con éxito ",                                 // [76]
            " Albaranes de Entrega.",                                   // [77]
            "Seleccione primero el archivo que desea cargar pulsando "
                + "el botón 'Examinar'.",                               // [78]
            "El archivo no pudo cargarse debido a errores en el "
                + "formato de su contenido.",                           // [79]
            "Debe seleccionar al menos un Albarán de Entrega para importar.", // [80]
            "Se importaron con éxito ",                                 // [81]
            "No se ha podido realizar el proceso de importación correctamente.", // [82]
            "Se ha creado con éxito el cliente '",                      // [83]
            "Debe seleccionar al menos un cliente para eliminar.",      // [84]
            "¿Está seguro de que desea guardar los cambios realizados "
                + "en el registro del cliente '",                       // [85]
            "Se va a crear un nuevo registro para el cliente '",        // [86]
            "', ¿desea continuar?",                                     // [87]
            "¿Está seguro de que desea eliminar el registro del "
                + "cliente '",                                          // [88]
            " Albaranes de Entrega.",                                   // [89]
            "'.",                                                       // [90]
            "'?",                                                       // [91]
            "'?",                                                       // [92]
            "¿Desea eliminar los siguientes Albaranes de Entrega? :\n", // [93]
            "¿Desea eliminar los siguientes clientes? :\n",             // [94]
            "No se ha podido completar con éxito la eliminación del "
                + "Albarán de Entrega.",                                // [95]
            "No se ha podido completar con éxito la eliminación del cliente.", // [96]
            "Ha comenzado a crear un Albarán de Entrega, si sale ahora "
                + "se perderán los\ncambios realizados, ¿desea continuar?", // [97]
            "NIF",                                                      // [98]
            "Acerca de PELVEVAN",                                          // [99]
            "Cargando PELVEVAN",                                           // [100]
            "Crear un albarán partiendo de estos datos",                // [101]
            "Debe seleccionar una fila de la tabla para modificar el registro.", // [102]
            "Gestión de Albaranes",                                     // [103]
            "Guardar en",                                               // [104]
            "Idioma",                                                   // [105]
            "Internacional",                                            // [106]
            "Nacional",                                                 // [107]
            "Mensaje",                                                  // [108]
            "Mensaje de Advertencia",                                    // [109]
            "Opciones",                                                  // [110]
            "Seleccione Producto",                                      // [111]
            "Seleccione Tipo Franqueo",                                // [112]
            "Todos",                                                    // [113]
            "Ver detalle",                                               // [114]
            "Versión PELVEVAN",                                             // [115]
            "El albarán debe especificar un mínimo de 500 objetos.",    // [116]
            "El albarán no puede especificar más de 9.999.999 objetos.", // [117]
            "Tipo de fichero",                                           // [118]
            "Texto",                                                     // [119]
            "XML",                                                       // [120]
            "No se han encontrado resultados para los parámetros de "
                + "búsqueda especificados.",                            // [121]
            "El fichero no existe o no es una ruta válida.",             // [122]
            "Imagen de firma",                                           // [123]
            "No existen clientes registrados.",                          // [124]
            "Nº albaranes registrados / máximo",                         // [125]
            "% ocupación",                                               // [126]
            "¿Desea mover los siguientes Albaranes de Entrega? :\n",    // [127]
            "Debe seleccionar al menos un Albarán de Entrega para mover.", // [128]
            "Se movieron con éxito",                                      // [129]
            "¿Desea guardar los siguientes Albaranes de Entrega? :\n",    // [130]
            "Debe seleccionar al menos un Albarán de Entrega para guardar.", // [131]
            "Se guardaron con éxito",                                      // [132]
            "¿Desea pasar a histórico los siguientes Albaranes de Entrega? :\n ", // [133]
            "Debe seleccionar al menos un Albarán de Entrega para pasar a histórico.", // [134]
            "Se han exportado al fichero",                                  // [135]
            "Histórico",                                                    // [136]
            "Imagen no válida",                                             // [137]
            "Sólo se pudieron importar",                                    // [138]
            "albaranes. Se superó el número máximo de albaranes en la aplicación.", // [139]
            "Reembolso en cuenta",                                          // [140]
            "Reembolso oficina",                                            // [141]
            "Reembolso domicilio",                                          // [142]
            "Retorno información giro",                                     // [143]
            "Etiqueta",                                                     // [144]
            "Campo",                                                        // [145]
            "Valor",                                                        // [146]
            "El archivo indicado ya existe ¿Desea reemplazarlo?",           // [147]
            "Su orden se está procesando.",                                 // [148]
            "Esta operación puede tardar varios minutos.",                  // [149]
            "Por favor, espere mientras se realiza la operación.",          // [150]
            "El importe de franqueo (",                                     // [151]
            "€) y el PVP (",                                                // [152]
            "€) del Albarán de Entrega son distintos.¿Desea continuar?",    // [153]
            "Prov. Admisión",                                               // [154]                        
            "Seleccione Provincia",                                         // [155]  
            "Debe seleccionar un elemento de la lista de Provincia Admisión.\n", // [156] 
            "Ha seleccionado Modalidades excluyentes.\n",                   // [157]
            "Los números de clientes están formados por 10 caracteres "
                + "alfanuméricos (CT + 8 dígitos o 99 + 8 dígitos).\n",     // [158]
            "Ambitos especiales",                                           // [159]
            "Esta operación podría tardar varios minutos dependiendo de la velocidad de su ordenador.\n¿Desea continuar?",                            // [160]
            "No dispone de suficientes recursos para realizar la impresión.\nPor favor, repita el proceso seleccionando un número menor de albaranes",// [161]
            "Debe seleccionar al menos un Albarán de Entrega para imprimir.",// [162]
            "No se puede seleccionar el E-AR y el PEE en distintas líneas de detalle del mismo albarán.\n",// [163]
            "El albarán debe de tener al menos %s envíos.\n",               // [164]
            "La modalidad PEE es incompatible con el valor añadido",        // [165]
            "Reembolso",                                                    // [166]
            "Seleccione Tipo Reembolso.\n",                                 // [167]
            "NIF",                                                          // [168]
            "Euros",                                                         // [169]
            "Informe de Ocupación de Albaranes",                           // [170]
            "Nº albaranes registrados",                                     // [171]
            "Nº albaranes permitidos*",                                     // [172]
            "Porcentaje ocupación actual",                                  // [173]
            "<html><font size=2 face='Dialog'>(*) PELVEVAN, por motivos de rendimiento, " +
            "permite registrar hasta un máximo de 1000 albaranes.<br>" +
            " Una vez llegado a este límite, las opciones de <B>Registrar</B> e <B>Importar</B> " +
            "quedan deshabilitadas.<BR><BR>" +
            "En este caso, si desea seguir registrando albaranes, antes debe borrar albaranes" +
            " mediante el menú de<BR> <B>Gestión Albaranes</B> &#8594; <B>Exportar</B>, seleccionándolos" +
            " y pulsando el botón <B>Exportar y borrar de PELVEVAN.</B><BR> Esto le permitirá no perder" +
            " los albaranes y liberar espacio en PELVEVAN para seguir registrando nuevos albaranes.</font></html>", //[174]
            "El número de albaranes registrados está llegando al máximo permitido en el sistema. "
            +"Por favor, para liberar espacio, elimine aquellos albaranes que ya no necesite"
            +" mediante la opción de Consulta o bien, si desea guardarlos,"
            +" use la opción de Exportar.",                                 //[175]
           "El número de albaranes registrados ha llegado al máximo permitido en el sistema. "
           +"Por favor, para liberar espacio, elimine aquellos albaranes que ya no necesite"
           +" mediante la opción de Consulta o bien, si desea guardarlos,"
           +" use la opción de Exportar.",                                  //[176]
           "Descárguese la última versión",                                 //[177]
           "http://www.mellania.es/ss/Satellite/site/pagina-1363187789207/sidioma=es_ES", //[178]
           "Preguntas frecuentes",                                          //[179]
           "Mod. incluidas",                                                //[180]
           "Informe Ocupación",                                             //[181]
           "Modalidades Incluidas",                                         //[182]
           "Preguntas",                                                     //[183]
           "No volver a mostrar",                                           //[184]
           "de ocupación",                                                  //[185]
           "Respuestas",                                                    //[186] 
           "Consejo de Correos",                                            //[187]
           "--Prueba Entrega Elect.--",                                     //[188]
           "--Prueba Entrega Elect.--",                                     //[189]
           "Seleccione Tipo Prueba Entrega Electronica.\n",                 //[190]
           "Compruebe en la Web de Correos si hay disponible una nueva versión", //191
           "La Prueba Entrega Electrónica es incompatible con el Acuse de Recibo", //[192]
           "Cód. campaña", //193
           "Debe indicar una campaña.\n", //194
           "El código de campaña no es correcto. Debe introducir el mismo código que "
            +"la Oficina Virtual de Correos le proporcionó al crear la campaña.\n", //195
           "Al seleccionar la modalidad de Seguimiento, el campo Referencia sólo permite un "
            +"máximo de 13 caracteres.\n",  //196
           "Ha seleccionado la modalidad de Seguimiento.\nPor necesidades del servicio, a la "
            +"Referencia se le va a anteponer el Código de Campaña, quedando la Referencia así: ",//197
           ".\n¿Desea continuar?\n", //198
           "Tramo de envíos", //199
           "Peso unitario", //200
           "DATA",
           "El campo Referencia es obligatorio y debe constar de 32 caracteres.\n"
            +"Si desconoce la Referencia del albarán, por favor, póngase en contacto con "
            +"los servicios comerciales de Correos. \n",
           "El campo referencia no permite los caracteres <>.\n",
           "Debe seleccionar un elemento de la lista de Tramos de Envio.\n",
           "Debe seleccionar un elemento de la lista de DATA.\n",
           "No se pueden crear más de 3 líneas de albarán para una misma combinación "
                + "de tramo de envíos – tramo de peso – peso unitario – DATA.\n",
           "El número de envíos debe estar dentro de los límites "
                + "del tramo de envíos seleccionado.\n",
           "El peso unitario de los envíos debe estar dentro de los límites "
                + "del tramo de peso seleccionado.\n",
           "El albarán solo puede tener una única combinación de Tramo de Envíos – Tramo de Peso – "
                + "Peso – Data, pudiendo tener hasta 3 líneas en las que sí cambie la clasificación y el "
                + "número de envíos.\n",
           "El número total de envíos del albarán no debe ser mayor que el indicado en el tramo de envíos.",
           "Pásese a la aplicación online, es más fácil y siempre actualizada",
           "manual/Correos_Pásese_a_la_aplicación_online.pdf",
           "Mensaje informativo",
           "Puede recuperar estos albaranes del fichero exportado "
                + " mediante la opción de Importar."
        },
        //CATALAN
        {
            "Gestió Albarans",                                              // [0]
            "Gestió Clients",                                               // [1]
            "Ajuda",                                                        // [2]
            "Registrar",                                                    // [3]
            "Consultar",                                                    // [4]
            "Exportar",                                                     // [5]
            "Importar",                                                     // [6]
            "Sortir",                                                       // [7]
            "Manual",                                                       // [8]
            "Sobre...",                                                     // [9]
            "Registrar Albarans de Lliurament",                             // [10]
            "Clients d'Albarans de Lliurament",                             // [11]
            "Núm. Contracte",                                               // [12]
            "Núm. Client",                                                  // [13]
            "Client",                                                       // [14]
            "Núm. Entitat Col.",                                            // [15]
            "Entitat Col.",                                                 // [16]
            "Referència",                                                   // [17]
            "Tipus franqueig",                                              // [18]
            "Destí",                                                        // [19]
            "Producte",                                                     // [20]
            "Núm. Màquina",                                                 // [21]
            "Import Franqueig",                                             // [22]
            "Núm. F.C.",                                                    // [23]
            "Mod. opcionals",                                               // [24]
            "Núm. Env.",                                                    // [25]
            "Tram de Pes",                                                  // [26]
            "Àmbit",                                                        // [27]
            "Classificació",                                                // [28]
            "Valors Afegits",                                               // [29]
            "Consultar Albarans de Lliurament",                             // [30]
            "Codi d'Albarà",                                                // [31]
            "Data des de",                                                  // [32]
            "Data fins a",                                                  // [33]
            "Codi",                                                         // [34]
            "Data",                                                         // [35]
            "dd/mm/aaaa",                                                   // [36]
            "Exportar Albarans de Lliurament",                              // [37]
            "Format",                                                       // [38]
            "Detallat",                                                     // [39]
            "Resumit",                                                      // [40]
            "Des de",                                                       // [41]
            "Fins a",                                                       // [42]
            "Importar Albarans de Lliurament",                              // [43]
            "Importar des de",                                              // [44]
            "Examinar",                                                     // [45]
            "Registrar Clients",                                            // [46]
            "Consultar Clients",                                            // [47]
            "Detall de Client",                                             // [48]
            "Detall de l'Albarà de Lliurament",                             // [49]
            "Núm. Objectes",                                                // [50]
            "PVP Albarà",                                                   // [51]
            "S'ha detectat la versió de Java '",                            // [52]
            "' instal·lada al seu equip. Per assegurar-se que "
                + "PELVEVAN funcioni correctament es recomana instal·lar la "
                + "versió 1.4.2 o superior. Pot descarregar-se una versió "
                + "actualitzada des de Correus Online",                     // [53]
            "És possible que la versió de Java instal·lada al seu equip (", // [54]
            ") no estigui suportada per PELVEVAN. Per assegurar-se que "
                + "l'aplicació funcioni correctament es recomana que instal·li"
                + " la versió 1.4.2 o superior.",                           // [55]
            "El camp Núm. de Contracte és obligatori.\n",                   // [56]
            "El camp Núm. de Client és obligatori.\n",                      // [57]
            "El camp Client és obligatori.\n",                              // [58]
            "Ha de seleccionar un element de la llista de Tipus de Franqueig.\n",    // [59]
            "El camp Núm. Franqueig Concertat és obligatori.\n",            // [60]
            "El camp Núm. Màquina és obligatori.\n",                        // [61]
            "El camp Import Franqueig és obligatori.\n",                     // [62]
            "El camp Import Franqueig té un format incorrecte.\n",           // [63]
            "Ha de seleccionar una opció del camp Destí.\n",                 // [64]
            "Ha de seleccionar un element de la llista de Producte.\n",      // [65]
            "L'Albarà de Lliurament ha de contenir almenys un enviament.\n", // [66]
            "El camp Núm. Enviaments ha de ser un nombre major que 0.\n",    // [67]
            "Ha de seleccionar un element de la llista de Tram de Pes\n",      // [68]
            "Ha de seleccionar un element de la llista d'Àmbit.\n",           // [69]
            "Ha de seleccionar un element de la llista de Clasificació.\n",   // [70]
            "Tots els enviaments de l'albarà han de tenir el mateix "
                + "Tram de Pes.\n",                                            // [71]
            "Només ha de seleccionar un valor afegit per fila.\n",            // [72]
            "Ha de seleccionar almenys un Albarà de Lliurament per eliminar.",     // [73]
            "Ha de seleccionar almenys un Albarà de Lliurament per exportar.",     // [74]
            "Ha d'indicar la ruta i el nom del fitxer on guardar l'XML exportat.", // [75]
            "S'han exportat amb èxit ",                                      // [76]
            " Albarans de Lliurament.",                                      // [77]
            "Seleccioni primer l'arxiu que desitja carregar prement el botó 'Examinar'.",    // [78]
            "L'arxiu no ha pogut carregar-se a causa d'errors en el format del seu contingut.", // [79]
            "Ha de seleccionar almenys un Albarà de Lliurament per importar.",    // [80]
            "S'han importat amb èxit ",                                      // [81]
            "No s'ha pogut realitzar el procés d'importació correctament.",  // [82]
            "S’ha creat amb èxit el client",                                 // [83]
            "Ha de seleccionar almenys un client per eliminar.",             // [84]
            "Està segur que desitja guardar els canvis realitzats en l'enregistrament del client '",  // [85]
            "Es crearà un nou enregistrament per al client '",              // [86]
            "', desitja continuar?",                                        // [87]
            "Està segur que desitja eliminar l'enregistrament del client '", // [88]
            " Albarans de Lliurament.",                                     // [89]
            "'.",                                                           // [90]
            "'?",                                                           // [91]
            "'?",                                                           // [92]
            "Desitja eliminar els Albarans de Lliurament següents?",        // [93]
            "Desitja eliminar els clients següents?",                       // [94]
            "No s'ha pogut completar amb èxit l'eliminació de l'Albarà de Lliurament.",// [95]
            "No s'ha pogut completar amb èxit l'eliminació del client.",     // [96]
            "Ha començat a crear un Albarà de Lliurament, si surt ara es "
                + "perdran els canvis realitzats, desitja continuar?",     // [97]
            "NIF",                                                          // [98]
            "Sobre PELVEVAN",                                                  // [99]
            "Carregant PELVEVAN",                                              // [100]
            "Crear un albarà partint d'aquestes dades",                     // [101]
            "Ha de seleccionar una filera de la taula per modificar el registre.",    // [102]
            "Gestió d'Albarans",                                            // [103]
            "Guardar a",                                                    // [104]
            "Idioma",                                                       // [105]
            "Internacional",                                                // [106]
            "Nacional",                                                     // [107]
            "Missatge",                                                     // [108]
            "Missatge d'advertiment",                                       // [109]
            "Opcions",                                                      // [110]
            "Seleccioni Producte",                                          // [111]
            "Seleccioni Tipus Franqueig",                                   // [112]
            "Tots",                                                         // [113]
            "Vegeu detall",                                                 // [114]
            "Versió PELVEVAN",                                                 // [115]
            "L'albarà ha d'especificar un mínim de 500 objectes.",          // [116]
            "L'albarà no pot especificar més de 9.999.999 objectes.",       // [117]
            "Tipus de fitxer",                                              // [118]
            "Text",                                                         // [119]
            "XML",                                                          // [120]
            "No s'han trobat resultats per als paràmetres de cerca especificats.", // [121]
            "El fitxer no existeix o no és una ruta vàlida.",               // [122]
            "Signatura",                                                    // [123]
            "No hi ha clients registrats.",                                 // [124]
            "Núm. albarans registrats / màxim",                             // [125]
            "% ocupació",                                                   // [126]
            "Desitja moure els següents albarans d'entrega? :\n",           // [127]
            "Ha de seleccionar almenys un albarà d'entrega per a moure.",   // [128]
            "S'han mogut amb èxit",                                         // [129]
            "Desitja desar els següents albarans d'entrega? :\n",           // [130]
            "Ha de seleccionar almenys un albarà d'entrega per a desar.",   // [131]
            "S'han desat amb èxit",                                         // [132]
            "Desitja passar a l'històric els següents albarans d'entrega? :\n ",  // [133]
            "Ha de seleccionar almenys un albarà d'entrega per passar a l'històric.", // [134]
            "Es van passar a l'històric amb èxit",                           // [135]
            "Històric",                                                      // [136]
            "Imatge no vàlida",                                              // [137]
            "Només es van poder importar",                                   // [138]
            "albarans. Es va superar la quantitat màxima d'albarans en l'aplicació.",// [139]
            "Reemborsament al compte",                                       // [140]
            "Reemborsament oficina",                                         // [141]
            "Reemborsament domicili",                                        // [142]
            "Retorn informació gir",                                         // [143]
            "Etiqueta",                                                      // [144]
            "Camp",                                                          // [145]
            "Valor",                                                         // [146]
            "L'arxiu indicat ja existeix. Desitja reemplaçar-lo?",           // [147]
            "La seva ordre s'està processant.",                              // [148]
            "Aquesta operació pot tardar uns minuts.",                       // [149]
            "Si us plau, esperi, l'operació s'està executant.",              // [150]
            "L'import de franqueig (",                                       // [151]
            "€) i el PVP (",                                                 // [152]
            "€) de l'albarà d'entrega són distints.Desitja continuar?",      // [153]
            "Província d'Adm.",                                              // [154]
            "Seleccioni la província",                                       // [155]
            "Ha de seleccionar un element de la llista de Província d'Admissió.\n", // [156]
            "Ha seleccionado Modalidades excluyentes.\n",                   // [157]
            "Els números de clients estan formats per 10 caràcters alfanumèrics (CT + 8 "
                + "dígits o 99 + 8 dígits).\n",                             // [158]
            "Àmbit especials",                                              // [159]
            "Aquesta operació es podria allargar diversos minuts, en funció de la "
                + "velocitat del seu ordinador.\nDesitja continuar?",       // [160]
            "No disposa de prou recursos per dur-ne a terme la impressió.\nSi us "
                + "plau, repeteixi el procés i seleccioni un nombre inferior d'albarans.", // [161]
            "Ha de seleccionar almenys un Albarà de Lliurament per imprimir.",  // [162]
            "No es pot seleccionar l'E-AR i el PEE en diferents línies de detall d'aquest albarà.\n",   // [163]
            "L'albarà ha de tenir almenys %s enviaments.\n",                   // [164]
            "No és possible seleccionar un valor afegit i la modalitat PEE.\n", // [165]
            "Reemborsament",                                                 // [166]
            "Seleccioni Tipus Reemborsament.\n",                             // [167]
            "NIF",                                                           // [168]
            "Euros",                                                         // [169]
            "Informe d'ocupació d'albarans",                                 // [170]
            "Nombre d'albarans registrats",                                  // [171]
            "Nombre d'albarans permesos*",                                   // [172]
            "Percentatge d'ocupació actual",                                 // [173]
            "<html><font size=2 face='Dialog'>(*) PELVEVAN, per motius de rendiment, permet registrar fins a un màxim de 1.000 albarans.<br>" +
            " Una vegada arribat a aquest límit, les opcions de <B>Registrar</B> i" +
            " <B>Importar</B> queden deshabilitades.<BR><BR>En aquest cas, si voleu continuar registrant albarans, abans n’heu d’esborrar " +
            "mitjançant el menú de<BR> <B> Gestió Albarans</B> &#8594; <B>Exportar</B>, seleccionant-los i prement el botó <B>‘Exportar i esborrar" +
            " de PELVEVAN’.</B><BR> Això us permetrà no perdre els albarans i alliberar espai a PELVEVAN per continuar registrant nous albarans.”</font></html>", //[174]
            "El nombre d'albarans registrats està arribant al màxim permés en el"
                  +" sistema. Per favor, elimini o exporti aquells albarans que ja no"
                  +" necessiti per a alliberar espai.",                      //[175]
            "El nombre d'albarans registrats ha arribat al màxim permés en el sistema."
                    +" Per favor, elimini o exporti aquells albarans que ja no necessiti"
                    +" per a alliberar espai.",                              //[176]
            "Descarregueu-vos la darrera versió",                            //[177]
            "http://www.mellania.es/ss/Satellite/site/pagina-1363187789207/sidioma=es_ES", // [178]
            "Preguntes freqüents",                                           // [179]
            "Mod. incloses",                                                 // [180]
            "Informe d'ocupació",                                            // [181]
            "Modalitats incloses",                                           // [182]
            "Preguntes",                                                     // [183]
            "No tornar a mostrar",                                           // [184]
            "d'Ocupació",                                                    // [185]
            "Respostes",                                                     // [186]
            "Consell de correus",                                            // [187]
            "Prueba Entrega Elect.",                                         // [188]
            "Prueba Entrega Elect.",                                         // [189]
            "Seleccione Tipo Prueba Entrega Electronica.\n",                 // [190]
            "Compruebe en la Web de Correos si hay disponible una nueva versión",   //[191]
            "La Prova Lliurament Electrònica és incompatible amb el Justificant de Recepció", //[192]
            "Cod. campanya", //[193]
            "Ha d'indicar una campanya.\n", //[194]
            "El codi de campanya no és correcte. Ha d'introduir el mateix codi "
            +"que l'Oficina Virtual de Correus li va proporcionar en crear la "
            +"campanya.", //[195]
            "En seleccionar la modalitat de Seguiment, el camp Referencia només"
            +" permet un màxim de 13 caràcters.\n", //[196]
           "Ha seleccionat la modalitat de Seguiment.\nPer necessitats del servei,"
            +" a la Referència se li va a anteposar el Codi de Campaña, quedant"
            +" la Referència així: ", //[197]
           ".\nDesitja continuar?", //[198]
           "Tram d'enviaments", //[199]
           "Pes unitari", //[200]
            "DATA",     // [201]
            "El camp Referencia és obligatori i ha de constar de 32 caràcters.\n"
            +"Si desconeix la Referència de l'albarà, per favor, posi's en contacte"
            +" amb els serveis comercials de Correus. \n", // [202]
           "El camp referencia no permet els caràcters <>.\n",
            "Ha de seleccionar un element de la llista de Trams d'Enviament.\n",
            "Ha de seleccionar un element de la llista de DATA.\n",
            "No es poden crear més de 3 línies d'albarà per a una mateixa combinació de tram d'enviaments – tramo de pes – pes unitari – DATA.\n",
            "El nombre d'enviaments ha d'estar dins dels límits del tram d'enviaments seleccionat.\n",
            "El pes unitari dels enviaments ha d'estar dins dels límits del tram de pes seleccionat.\n",
            "L'albarà solament pot tenir una única combinació de Tram d'Enviaments – Tramo de pes – Pes – Data, podent tenir fins a 3 línies en les quals sí canviï la classificació i el nombre d'enviaments.\n",
            "El nombre total d'enviaments de l'albarà no ha de ser major que l'indicat en el tram d'enviaments.\n",
            "Feu servir l’aplicació en línia, és més fàcil i sempre està actualitzada.",
            "/manual/Correos_Pásese_a_la_aplicación_online.pdf",
            "Missatge informatiu",
            "Pots recuperar aquests albarans del fitxer exportat mitjançant l’opció d’Importar."
        },
        //EUSKERA
        {
            "Albaranak kudeatzea",                                      // [0]
            "Bezeroak kudeatzea",                                       // [1]
            "Laguntza",                                                 // [2]
            "Erregistratu",                                             // [3]
            "Ikuskatu",                                                 // [4]
            "Esportatu",                                                // [5]
            "Inportatu",                                                // [6]
            "Irten",                                                    // [7]
            "Eskuliburua",                                              // [8]
            "Honi buruz...",                                            // [9]
            "Entrega albaranak erregistratzea",                         // [10]
            "Entrega albaranetako bezeroak",                            // [11]
            "Kontratu. zk.",                                            // [12]
            "Bezer. zk.",                                               // [13]
            "Bezeroa",                                                  // [14]
            "Erak. lagun. zk.",                                         // [15]
            "Erakunde lagun.",                                          // [16]
            "Erreferentzia",                                            // [17]
            "Frankeo Mota",                                             // [18]
            "Helbidea",                                                 // [19]
            "Produktua",                                                // [20]
            "Makinaren zk.",                                            // [21]
            "Frankeoaren zenbatekoa",                                   // [22]
            "Fr. Itunduaren zk.",                                       // [23]
            "Mod. aukerako",                                            // [24]
            "Bidalk. Kop.",                                             // [25]
            "Pisu Bitartea",                                            // [26]
            "Eremua",                                                   // [27]
            "Sailkapena",                                               // [28]
            "Balio Erantsiak",                                          // [29]
            "Entrega albaranak ikuskatzea",                             // [30]
            "Albar. Kodea",                                             // [31]
            "Noiztik (data)",                                           // [32]
            "Noiz arte (data)",                                         // [33]
            "Kodea",                                                    // [34]
            "Data",                                                     // [35]
            "ee/hh/uuuu",                                               // [36]
            "Entrega albaranak esportatzea",                            // [37]
            "Formatua",                                                 // [38]
            "Era xehatua",                                              // [39]
            "Era laburtua",                                             // [40]
            "Noiztik",                                                  // [41]
            "Noiz arte",                                                // [42]
            "Entrega albaranak inportatzea",                            // [43]
            "Inport. hemendik",                                         // [44]
            "Arakatu",                                                  // [45]
            "Bezeroak erregistratzea",                                  // [46]
            "Bezeroak ikuskatzea",                                      // [47]
            "Bezeroa: xehetasunak",                                     // [48]
            "Entrega albarana: xehetasunak",                            // [49]
            "Objektu kopurua",                                          // [50]
            "Albaraneko PSP",                                           // [51]
            "Zure ekipoan instalaturik dagoen Java bertsioa '",         // [52]
            "' detektatuta. GANESek behar bezala funtziona dezan ziurtatzeko, "
                + "1.4.2 bertsioa edo goragokoa instalatzea gomendatzen dizugu. "
                + "Correos Online tik bertsio berritua jaits dezakezu.",     // [53]
            "-\tBeharbada, GANESek ezin du erabili zure ekipoan "
                + "instalaturik dagoen Java bertsioa (",                    // [54]
            "). Aplikazioak behar bezala funtziona dezan ziurtatzeko, "
                + "1.4.2 bertsioa edo goragokoa instalatzea gomendatzen "
                + "dizugu",                                                 // [55]
            "«Kontratuaren zenbakia» eremua nahitaezkoa da.\n",             // [56]
            "«Bezeroaren zenbakia» eremua nahitaezkoa da.\n",               // [57]
            "«Bezeroa» eremua nahitaezkoa da.\n",                           // [58]
            "«Frankeo mota» zerrendatik elementu bat hautatu behar duzu.\n", // [59]
            "«Frankeo itunduaren zenbakia» eremua nahitaezkoa da.\n",       // [60]
            "«Makinaren zenbakia» eremua nahitaezkoa da.\n",                // [61]
            "«Frankeoaren zenbatekoa» eremua nahitaezkoa da.\n",            // [62]
            "«Frankeoaren zenbatekoa» eremuko formatua ez da egokia.\n",    // [63]
            "«Helbidea» eremuko aukera bat hautatu behar duzu.\n",          // [64]
            "«Produktua» zerrendatik elementu bat hautatu behar duzu.\n",    // [65]
            "Entrega albaranak gutxienez bidalketa bat izan behar du.\n",    // [66]
            "«Bidalketa kopurua» eremuak 0 baino handiagoa den zenbakia behar du.\n",   // [67]
            "«Pisu bitartea» zerrendatik elementu bat hautatu behar duzu.\n",   // [68]
            "«Eremua» zerrendatik elementu bat hautatu behar duzu.\n",      // [69]
            "«Sailkapena» zerrendatik elementu bat hautatu behar duzu.\n",  // [70]
            "Albaraneko bidalketa guztiek pisu bitarte berekoak izan behar dute.\n",    // [71]
            "Errenkada bakoitzean balio erantsi bat baino ez duzu hautatu behar.\n",    // [72]
            "Gutxienez, entrega albaran bat hautatu behar duzu ezabatzeko.",            // [73]
            "Gutxienez, entrega albaran bat hautatu behar duzu esportatzeko.",          // [74]
            "Bide izena eta fitxategiaren izena adierazi behar dituzu esportaturiko XMLa gordetzeko.",   // [75]
            "",                                                         // [76]
            "entrega albaran ongi bidali dira.",                        // [77]
            "Lehenik, hauta ezazu kargatu nahi duzun fitxategia, \u00abArakatu\u00bb botoia sakaturik.",  // [78]
            "Ezin izan da fitxategia kargatu, haren edukian "
                + "formatu erroreak daudelako.",                        // [79]
            "Gutxienez, entrega albaran bat hautatu behar duzu inportatzeko.", // [80]
            "",                                                         // [81]
            "Ezin izan da modu egokian inportatu.",                     // [82]
            "Bezeroa ondo sortu da '",                                  // [83]
            "Gutxienez, bezero bat hautatu behar duzu ezabatzeko.",     // [84]
            "Ziur al zaude '",                                          // [85]
            "Erregistro berria sortuko da '",                           // [86]
            "' bezeroarentzat. Jarraitu nahi duzu?",                    // [87]
            "Ziur al zaude '",                                          // [88]
            " entrega albaran ongi inportatu dira.",                    // [89]
            "'.",                                                       // [90]
            "' bezeroaren erregistroan eginiko aldaketak gorde nahi dituzula?", // [91]
            "' bezeroaren erregistroa ezabatu nahi duzula?",            // [92]
            "Honako entrega albaran hauek ezabatu nahi al dituzu? :\n", // [93]
            "Honako bezero hauek ezabatu nahi al dituzu? :\n",          // [94]
            "Ezin izan da ezabatu entrega albarana.",                    // [95]
            "Ezin izan da ezabatu bezeroa.",                            // [96]
            "Entrega albarana sortzen hasi zara, orain irteten "
                + "bazara, eginiko aldaketak galdu egingo dira. Jarraitu nahi duzu?" ,   // [97]
            "IFK",                                                             // [98]
            "PELVEVAN-i buruz",                                                    // [99]
            "PELVEVAN kargatzen",                                                // [100]
            "Emate agiri bat sortu datu hauetan oinarrituta",                       // [101]
            "Taulako ilara bat bereizi behar duzu erregistroan "
                + "aldaketak egiteko.",                                     // [102]
            "Emate Agirien Kudeaketa",                                        // [103]
            "Gorde",                                                            // [104]
            "Hizkuntza",                                               // [105]
            "Nazioartekoa",                                                     // [106]
            "Nazionala",                                                    // [107]
            "Mezua",                                                          // [108]
            "Ohar Mezua",                                            // [109]
            "Aukerak",                                                        // [110]
            "Bereizi Produktua",                                            // [111]
            "Bereizi Frankeo Mota",                                         // [112]
            "Guztiak",                                                           // [113]
            "Ikus xehetasunak",                                             // [114]
            "PELVEVAN bertsioa",                                             // [115]
            "Emate-agiriak, gutxienez, 500 objektu zehaztu behar ditu.",    // [116]
            "Emate-agiriak ezin ditu zehaztu 9.999.999 objektu baino gehiago.",    // [117]
            "Fitxategi mota",                                                  // [118]
            "Testua",                                                         // [119]
            "XML",                                                               // [120]
            "Ez da emaitzarik aurkitu zehaztutako bilaketa-parametroetarako.",  //[121]
            "Fitxategia ez dago, edo bidea ez da zuzena.",                  // [122]
            "Sinadura",                                                     // [123]
            "Ez dago erregistratutako bezerorik.",                          // [124]
            "Erregistratutako gehienezko emate-agiri kop",                  // [125]
            "% okupazioa",                                                  // [126]
            "Nahi al duzu mugitzea ondorengo Entrega Albaranak? :\n",       // [127]
            "Gutxienez, Entrega Albaran bat aukeratu behar duzu mugitzeko.",        // [128]
            "Ondo mugitu dira",                                             // [129]
            "Nahi al duzu gordetzea ondorengo Entrega Albaranak? :\n",    // [130]
            "Gutxienez, Entrega Albaran bat aukeratu behar duzu gordetzeko.",   // [131]
            "Ondo gorde dira",                                                   // [132]
            "Ondorengo Entregatzeko Albaranak historikora gehitzea nahi al duzu? :\n ", // [133]
            "Gutxienez Entregatzeko Albaran bat aukeratu behar duzu historikora gehitzeko.",    // [134]
            "Ongi gehitu dira historikora",                                 // [135]
            "Historikoa",                                                    // [136]
            "Irudiak ez du balio",                                     // [137]
            "Bakarrik inportatu ahal izan dira",                          // [138]
            "emate-agiri. Emate-agirien gehienezko kopurua gainditu da aplikazioan.",   // [139]
            "Diru-itzultzea kontuan",                                       // [140]
            "Bulegoko itzulketa",                                           // [141]
            "Etxeko itzulketa",                                       // [142]
            "Igorpenaren informazioaren itzulera",                                       // [143]
            "Etiketa",                                                      // [144]
            "Eremua",                                          // [145]
            "Balioa",                                              // [146]
            "Adierazitako artxiboa badago. Ordezkatu egin nahi al duzu?",        // [147]
            "Zure agindua prozesatzen ari da.",                                // [148]
            "Eragiketa honek minutu batzuk beharko ditu.",                // [149]
            "Mesedez, itxaron eragiketa egiten den bitartean.",                // [150]
            "Entregatzeko Albaranaren frankeoaren zenbatekoa  (",                          //[151]
            "€) eta PSP (",                                                                //[152]
            "€) ezberdinak dira.Jarraitu nahi al duzu?",                                  //[153]
            "Onarpen Prob.",                                                               //[154]
            "Hautatu Probintzia",                                                          //[155]
            "«Onarpen Probintzia» zerrendatik elementu bat hautatu behar duzu.\n",                          //[156]
            "Ha seleccionado Modalidades excluyentes.\n",                                   //[157]
            "Bezeroen zenbakiak hamar karaktere alfanumerikoz daude osatuta (CT + 8 digitu; edo 99 + 8 digitu).\n",     //[158]
            "Ambo-txoak Bereziak",                                          //[159]
            "Eragiketa honek minutu batzuk iraun ditzake ordenagailuaren abiaduraren arabera.\nJarraitu nahi al duzu?",                  //[160]
            "Ez duzu inprimatzeko behar adina baliabide.\nMesedez, errepika ezazu prozesua albaran kopuru txikiagoa aukeratuta.",   //[161]
             "Gutxienez, entrega albaran bat hautatu behar duzu inprimatzeko.",   //[162]
             "Ez daiteke aukera E-AR eta emate-agiri beraren xehetasun lerro desberdinetako PEE.\n", // [163]
             "Emate-agiriak %s bidalketa izan behar ditu gutxienez.\n",             // [164]
            "Ezin duzu balio erantsi bat hautatu PEE moduaren arabera.\n",         // [165]
            "Itzulketa",                                                            // [166]
            "Bereizi Itzulketa Mota.\n",                                            // [167]
            "NIF",                                                                  // [168]
            "Euros",                                                                // [169]
            "Emate Agirien Okupazio Txostena",                                      // [170]
            "Emate agiri erregistratuen kopurua",                                   // [171]
            "Emate agiri onartuen kopurua*",                                        // [172]
            "Egungo okupazio portzentajea",                                         // [173]
            "<html><font size=2 face='Dialog'>(*) Errendimendu kontuak direla eta, GANESekin 1000 emate-agiri ere erregistratu daitezke.<br>" +
             " Behin mugara iritsita, desgaitu egiten dira <B>Erregistratu</B> eta <B>Inportatu</B> aukerak.<BR><BR>" +
             " Kasu horretan, emate-agiriak erregistratzen jarraitu nahi bada, beharrezkoa da emate-agiriak ezabatzea, <B>Albaranak<BR>" +
             "Kudeatzea</B> &#8594; <B>Esportatu</B> emate-agiriak menuaren bidez. Hautatu eta sakatu <B>Esportatu eta ezabatu" +
             " botoia GANESen.</B><BR> Horri esker, ez dira galtzen emate-agiriak, eta tokia lortzen da GANESen emate-agiri berriak" +
             " erregistratzeko.</font></html>",                                            // [174]
             "Emate agiri erregistratuen kopurua sisteman onartzen den mugara"             // [175]
            +" iristear dago. Mesedez, ezabatu edo esportatu jadanik behar ez "
            +"dituzun emate agiriak, edukiera berreskuratzeko." ,
            "Emate agiri erregistratuen kopurua jadanik sisteman onartzen den mugara"
            +" iritsi da. Mesedez, ezabatu edo esportatu jadanik behar ez dituzun"
            +" emate agiriak, edukiera berreskuratzeko.",                                   //[176]
            "Deskargatu azken bertsioa",                                                    //[177]
            "http://www.mellania.es/ss/Satellite/site/pagina-1363187789207/sidioma=es_ES",    //[178]
             "Ohiko galderak",                                                               // [179]
            "Mod. onartuak",                                                                // [180]
            "Okupazio txostena",                                                           // [181]
            "Modalitate onartuak",                                                          // [182]
            "Galderak",                                                                     // [183]
            "Ez erakutsi berriro",                                                          // [184]
            "Okupazio",                                                                     // [185]
            "Erantzunak",                                                                   // [186]
            "Kontseiluaren osteko",                                                         // [187]
            "Prueba Entrega Elect.",                                                        // [188]
            "Prueba Entrega Elect.",                                                        //[189]
            "Seleccione Tipo Prueba Entrega Electronica.\n",                                // [190]
            "Compruebe en la Web de Correos si hay disponible una nueva versión",           // [191]
             "Etxez Test Elektronikoa errekonozimendua bateraezina da",                    // [192]
            "Kod. kanpaina",  //193
            "Kanpaina bat esan behar du.\n", //194
            "Kanpaina-kodea ez da zuzena. Postetako Bulego Birtualak kanpaina sortzerakoan eman zion kode bera sartu behar du.", //195
            "Erantzun-modalitatea aukeratzerakoan, Erreferentzia zelaiak 13 karaktereko maximoa baimentzen du soilik.\n", //196
            "Erantzun-modalitatea aukeratu du.\nKomunaren beharrengatik, Kanpaina-Kodea Erreferentziaren aurretik jarriko " +
            "zaio, Erreferentzia horrela geratuz: ", //197    
            ".\nJarraitu nahi du?", //198
             "Bidalketa-tartea", //199
             "Pisu bateratua", //200
            "DATA",
            "Erreferentzia alorra|zelaia nahitaezkoa da eta 32 izaeraz osatuta egon behar du.\n"
            +"Albaranaren Erreferentzia ignoratzen badu, mesedez, harremanetan jar bedi "
            +"Posta-merkataritza-zerbitzuekin. \n",
            "Zelaiak erreferentziatzen du ez du baimentzen izaerak <>.\n",
            "Bidalketa-Tarte zerrendaren elementua aukeratu behar du.\n",
            "Zerrendaren elementua aukeratu behar du DATATZEN DU.\n",
            "3 albaran lerro baino gehiagok ezin dute pisu bateraturik sortu bidalketa tarte konbinazio "
                + "bererako – tarte sendorako – – DATATZEN DU.\n",
            "Bidalketa-kopuruak egon behar du aukeratutako bidalketa-tartearen mugen barruan.\n",
            "Bidalketen pisu bateratuak egon behar du aukeratutako tarte sendoaren mugen barruan.\n",
            "Albaranak izan dezake Bidalketa Tarte konbinazio bakarra – Pisu|Peso "
                + "Tarteak – Pisuak – datatzen du, bai sailkapena truke aldatzen duen eta "
                + "guzti 3 lerro eta bidalketa-kopurua izan ahal izanez. soilik.\n",
            "Albaranaren bidalketetako erabateko kopuruak ez du izan behar bidalketa-tartean "
                + "esandakoa baino handiagoa.\n",
            "Erabili online aplikazioa; errazagoa da, eta beti dago eguneratuta.",
            "/manual/Correos_Pásese_a_la_aplicación_online.pdf",
            "Mezu berriemailea",
            "Albaran horiek esportatutako fitxategitik berreskura ditzakezu Inportatu aukeraren bidez."
        },
        //GALLEGO
        {
            "Xestión Albarás",                                                      // [0]
            "Xestión Clientes",                                                     // [1]
            "Axuda",                                                                // [2]
            "Rexistrar",                                                            // [3]
            "Consultar",                                                            // [4]
            "Exportar",                                                             // [5]
            "Importar",                                                             // [6]
            "Salir",                                                                // [7]
            "Manual",                                                               // [8]
            "Sobre...",                                                             // [9]
            "Rexistrar Albarás de Entrega",                                         // [10]
            "Clientes de Albarás de Entrega",                                       // [11]
            "Nº Contrato",                                                          // [12]
            "Nº Cliente",                                                           // [13]
            "Cliente",                                                              // [14]
            "Nº Entidade Col.",                                                     // [15]
            "Entidade Col.",                                                        // [16]
            "Referència",                                                           // [17]
            "Tipo Franqueo",                                                        // [18]
            "Destino",                                                              // [19]
            "Produto",                                                              // [20]
            "Nº Máquina",                                                           // [21]
            "Importe Franq.",                                                       // [22]
            "Nº F.C.",                                                              // [23]
            "Mod. opcionais",                                                       // [24]
            "Nº Envíos",                                                            // [25]
            "Treito de Peso",                                                       // [26]
            "Ámbito",                                                               // [27]
            "Clasificación",                                                        // [28]
            "Valores Engadidos",                                                    // [29]
            "Consultar Albarás de Entrega",                                         // [30]
            "Código de Albará",                                                     // [31]
            "Data desde",                                                           // [32]
            "Data ata",                                                             // [33]
            "Código",                                                               // [34]
            "Data",                                                                 // [35]
            "dd/mm/aaaa",                                                           // [36]
            "Exportar Albarás de Entrega",                                          // [37]
            "Formato",                                                              // [38]
            "Detallado",                                                            // [39]
            "Resumido",                                                             // [40]
            "Desde",                                                                // [41]
            "Ata",                                                                  // [42]
            "Importar Albarás de Entrega",                                          // [43]
            "Importar desde",                                                       // [44]
            "Examinar",                                                             // [45]
            "Rexistrar Clientes",                                                   // [46]
            "Consultar Clientes",                                                   // [47]
            "Detalle de Cliente",                                                   // [48]
            "Detalle do Albará de Entrega",                                         // [49]
            "Nº Obxectos",                                                          // [50]
            "P.V.P Albará",                                                         // [51]
            "Detectouse a versión de Java '",                                       // [52]
            "' instalada no seu equipo. Para asegurarse de que PELVEVAN"
                + " funcione correctamente recoméndase que instale"
                + " a versión 1.4.2 ou superior. Pode descargar unha"
                + " versión actualizada desde Correos Online.",                     // [53]
            "É posible que a versión de Java instalada no seu equipo (",            // [54]
            ") non estea soportada por PELVEVAN. Para asegurarse de que"
                + " a aplicación funcione correctamente recoméndase que"
                + " instale a versión 1.4.2 ou superior.",                          // [55]
            "O campo Nº de Contrato é obrigatorio.\n",                              // [56]
            "O campo Nº de Cliente é obrigatorio.\n",                               // [57]
            "O campo Cliente é obrigatorio.\n",                                     // [58]
            "Debe seleccionar un elemento da lista de Tipo de Franqueo.\n",         // [59]
            "O campo Nº Franqueo Concertado é obrigatorio.\n",                      // [60]
            "O campo Nº Máquina é obrigatorio.\n",                                  // [61]
            "O campo Importe Franqueo é obrigatorio.\n",                            // [62]
            "O campo Importe Franqueo ten un formato incorrecto.\n",                // [63]
            "Debe seleccionar unha opción do campo Destino.\n",                     // [64]
            "Debe seleccionar un elemento da lista de Produto.\n",                  // [65]
            "O Albará de Entrega debe conter polo menos un envío.\n",               // [66]
            "O campo Nº Envíos debe ser un número maior ca 0.\n",                   // [67]
            "Debe seleccionar un elemento da lista de Treito de Peso.\n",           // [68]
            "Debe seleccionar un elemento da lista de Ámbito.\n",                   // [69]
            "Debe seleccionar un elemento da lista de Clasificación.\n",            // [70]
            "Todos os envíos do albará deben ter o mesmo Treito de Peso.\n",        // [71]
            "Só debe seleccionar un valor engadido por fila.\n",                    // [72]
            "Debe seleccionar polo menos un Albará de Entrega para eliminar.",      // [73]
            "Debe seleccionar polo menos un Albará de Entrega para exportar.",      // [74]
            "Debe indicar a ruta e o nome do ficheiro onde gardar o XML exportado.",// [75]
            "Exportáronse con éxito ",                                              // [76]
            " Albarás de Entrega.",                                                 // [77]
            "Seleccione primeiro o arquivo que desexa cargar pulsando o botón 'Examinar'.",// [78]
            "O arquivo non se puido cargar debido a erros no formato do seu contido.",// [79]
            "Debe seleccionar polo menos un Albará de Entrega para importar.",      // [80]
            "Importáronse con éxito ",                                              // [81]
            "Non se puido realizar o proceso de importación correctamente.",        // [82]
            "Creouse con éxito o cliente '",                                        // [83]
            "Debe seleccionar polo menos un cliente para eliminar.",                // [84]
            "¿Está seguro de que desexa gardar os cambios realizados no rexistro do cliente '",   // [85]
            "Vaise crear un novo rexistro para o cliente '",                        // [86]
            "', ¿desexa continuar?",                                                // [87]
            "¿Está seguro de que desexa eliminar o rexistro do cliente '",          // [88]
            " Albarás de Entrega.",                                                 // [89]
            "'.",                                                                   // [90]
            "'?",                                                                   // [91]
            "'?",                                                                   // [92]
            "¿Desexa eliminar os seguintes Albarás de Entrega? :\n",                // [93]
            "¿Desexa eliminar os seguintes clientes? :\n",                          // [94]
            "Non se puido completar con éxito a eliminación do Albará de Entrega.", // [95]
            "Non se puido completar con éxito a eliminación do cliente.",           // [96]
            "Comezou a crear un Albará de Entrega, se sae agora perderanse"
                + " os cambios realizados, ¿desexa continuar?",                    // [97]
            "NIF",                                                                  // [98]
            "Sobre PELVEVAN",                                                          // [99]
            "Cargando PELVEVAN",                                                       // [100]
            "Crear un albará partindo destes datos",                                // [101]
            "Debe seleccionar unha fila da táboa para modificar o rexistro.",       // [102]
            "Xestión de Albarás",                                                   // [103]
            "Guardar en",                                                           // [104]
            "Idioma",                                                               // [105]
            "Internacional",                                                        // [106]
            "Nacional",                                                             // [107]
            "Mensaxe",                                                              // [108]
            "Mensaxe de Advertencia",                                               // [109]
            "Opcións",                                                              // [110]
            "Seleccione Produto",                                                   // [111]
            "Seleccione Tipo Franqueo",                                             // [112]
            "Todos",                                                                // [113]
            "Ver detalle",                                                          // [114]
            "Versión PELVEVAN",                                                        // [115]
            "O albará debe especificar un mínimo de 500 obxectos.",                 // [116]
            "O albará non pode especificar máis de 9.999.999 obxectos.",            // [117]
            "Tipo de Ficheiro",                                                     // [118]
            "Texto",                                                                // [119]
            "XML",                                                                  // [120]
            "Non se atoparon resultados para os parámetros de procura"
                + " especificados.",                                                // [121]
            "O ficheiro non existe ou non é unha ruta válida.",                     // [122]
            "Sinatura",                                                             // [123]
            "Non hai clientes rexistrados.",                                        // [124]
            "Nº albarás rexistrados / máximo",                                      // [125]
            "% ocupación",                                                          // [126]
            "Desexa mover os seguintes Albarás de Entrega? :\n",                    // [127]
            "Debe seleccionar polo menos un Albará de Entrega para mover.",         // [128]
            "Movéronse con éxito",                                                  // [129]
            "Desexa gardar os seguintes Albarás de Entrega? :\n",                   // [130]
            "Debe seleccionar polo menos un Albará de Entrega para gardar.",        // [131]
            "Gardáronse con éxito",                                                 // [132]
            "Desexa pasar a histórico os seguintes Albarás de Entrega? :\n ",       // [133]
            "Debe seleccionar polo menos un Albará de Entrega para pasar a histórico.",// [134]
            "Pasáronse a histórico con éxito",                                      // [135]
            "Histórico",                                                            // [136]
            "Imaxe non válida",                                                     // [137]
            "Só se puideron importar",                                              // [138]
            "albarás. Superouse o número máximo de albarás na aplicación.",         // [139]
            "Reembolso en conta",                                                   // [140]
            "Reembolso oficina",                                                    // [141]
            "Reembolso domicilio",                                                  // [142]
            "Retorno información xiro",                                             // [143]
            "Etiqueta",                                                             // [144]
            "Campo",                                                                // [145]
            "Valor",                                                                // [146]
            "O arquivo indicado xa existe. Desexa substituílo?",                    // [147]
            "A súa orde estase a procesar.",                                        // [148]
            "Esta operación pode demorar varios minutos.",                          // [149]
            "Por favor, espere mentres se realiza a operación.",                    // [150]
            "O importe de franqueo (",                                              // [151]
            "€) e o PVP (",                                                         // [152]
            "€) do Albará de Entrega son distintos.Desexa continuar?",              // [153]
            "Provincia Adm.",                                                       // [154]
            "Seleccione Provincia",                                                 // [155]
            "Debe seleccionar un elemento de la lista de Provincia Admisión.\n",    // [156]
            "Ha seleccionado Modalidades excluyentes.\n",                           // [157]
            "Os números de clientes están formados por 10 caracteres alfanuméricos ("
                + "CT + 8 díxitos ou 99 + 8 díxitos).\n",                           // [158]
            "Ambitos especiais",                                                    // [159]
            "Esta operación podería tardar varios minutos dependendo da velocidade do seu ordenador.\n¿Desexa continuar?",// [160]
            "Non dispón de suficientes recursos para realizar a impresión.\n"
                + "Por favor, repita o proceso seleccionando un número menor de albarás.",// [161]
            "Debe seleccionar polo menos un Albará de Entrega para imprimir.",      // [162]
            "Non se pode seleccionar o E-AR e o PEE en distintas liñas de detalle do mesmo albará.\n",           // [163]
            "O albará debe de ter polo menos %s envíos.\n",                         // [164]
            "Non pode seleccionar un valor engadido polo modo PEE.\n",              // [165]
            "Reembolso",                                                            // [166]
            "Seleccione Tipo Reembolso.\n",                                         // [167]
            "NIF",                                                                  // [168]
            "Euros",                                                                // [169]
            "Informe de ocupación de albarás",                                      // [170]
            "Número albarás rexistrados",                                           // [171]
            "Número de albarás permitidos*",                                        // [172]
            "Porcentaxe de ocupación actual",                                       // [173]
             "<html><font size=2 face='Dialog'>(*) PELVEVAN, por motivos de rendemento, permite rexistrar ata un máximo de 1000 albarás.<br>" +
             " Unha vez chegado a este límite, as opcións de <B>Rexistrar</B> e <B>Importar</B> quedan inhabilitadas.<BR><BR>" +
            "Neste caso, se desexa seguir rexistrando albarás, antes debe borrar albarás mediante o menú de<BR> <B>Xestión Albarás</B>" +
            " &#8594; <B>Exportar</B>, seleccionándoos e premendo o botón <B>Exportar e borrar de PELVEVAN.</B><BR> Isto permitiralle non perder" +
            " os albarás e liberar espazo en PELVEVAN para seguir rexistrando novos albarás.</font></html>",                                     // [174]
            "O número de albarás rexistrados está chegando ao máximo permitido"     // [175]
          +" no sistema. Por favor, elimine ou exporte aqueles albarás que xa non "
          +"necesite para liberar espazo.",
          "O número de albarás rexistrados chegou ao máximo permitido no sistema. Por"    // [176]
          +" favor, elimine ou exporte aqueles albarás que xa non necesite" 
          +" para liberar espazo.",
          "Descargue a última versión",                                                //[177]  
           "http://www.mellania.es/ss/Satellite/site/pagina-1363187789207/sidioma=es_ES",   // [178]
            "Preguntas frecuentes",                                                        // [179]
          "Mod. incluídas",                                                            // [180]
          "Informe de ocupación",                                                         // [181]
          "Modalidades incluídas",                                                           // [182]
          "Preguntas",                                                                    // [183]
          "Non volver mostrar",                                                           // [184]
          "de Ocupación",                                                               // [185]
          "Respostas",                                                                   // [186]
          "Pos Consello",                                                                // [187]
           "Prueba Entrega Elect.",                                                    // [188]
            "Prueba Entrega Elect.",                                                   //[189]  
            "Seleccione Tipo Prueba Entrega Electronica.\n",                           // [190]
            "Compruebe en la Web de Correos si hay disponible una nueva versión",      //[191]
            "Proba de entrega electrónica é incompatible co recoñecemento",            //[192]
            "Cód. campaña", //[193]   
            "Debe indicar unha campaña.\n", //[194]   
            "O código de campaña non é correcto. Debe introducir o mesmo código que"
            +" a Oficina Virtual de Correos proporcionoulle ao crear a campaña.\n", //[195] 
            "Ao seleccionar a modalidade de Seguimento, o campo Referencia só"
            +" permite un máximo de 13 caracteres.\n", //[196]               
           "Seleccionou a modalidade de Seguimento.\nPor necesidades do servizo,"
            +" á Referencia váiselle a antepoñer o Código de Campaña, quedando"
            +" a Referencia así: ", //[197]            
           ".\n¿Desexa continuar?", //[198]            
           "Tramo de envíos", //[199]                
           "Peso unitario", //[200]   
            "DATA",                                                                    //[201]
            "O campo Referencia é obrigatorio e debe constar de 32 caracteres.\n"
            +"Se descoñece a Referencia do albarán, por favor, póñase en contacto"
            +" cos servizos comerciais de Correos. \n", //[202]
           "O campo referencia non permite os caracteres <>.\n",   
           "Debe seleccionar un elemento da lista de Tramos de Envío.\n",
           "Debe seleccionar un elemento da lista de DATA.\n",
           "Non se poden crear máis de 3 liñas de albarán para unha mesma "
           +"combinación de tramo de envíos – tramo de peso – peso unitario –"
           +" DATA.\n",
           "O número de envíos debe estar dentro dos límites do tramo de envíos seleccionado.\n",
           "O peso unitario dos envíos debe estar dentro dos límites do tramo de peso seleccionado.\n", //[208]
            "O albarán só pode ter unha única combinación de Tramo de Envíos –"
            +" Tramo de Peso – Peso – Data, podendo ter ata 3 liñas nas que si "
            +"cambie a clasificación e o número de envíos.\n",                          //[209]
            "O número total de envíos do albarán non debe ser maior que o indicado"
            +" no tramo de envíos.\n",
            "Pásese á aplicación online, é máis doada e sempre está actualizada",
            "/manual/Correos_Pásese_a_la_aplicación_online.pdf",
            "Mensaxe informativa",
            "Podes recuperar estes albarás do ficheiro exportado "
                + "mediante a opción de Importar."
        },
        //VALENCIANO
        {
            "Gestió Albarans",                                              // [0]
            "Gestió Clients",                                               // [1]
            "Ajuda",                                                        // [2]
            "Registrar",                                                    // [3]
            "Consultar",                                                    // [4]
            "Exportar",                                                     // [5]
            "Importar",                                                     // [6]
            "Sortir",                                                       // [7]
            "Manual",                                                       // [8]
            "Sobre...",                                                     // [9]
            "Registra Albarans de Lliurament",                              // [10]
            "Clients d'Albarans de Lliurament",                             // [11]
            "Nº Contracte",                                                 // [12]
            "Nº Client",                                                    // [13]
            "Client",                                                       // [14]
            "Nº Entitat Col.",                                              // [15]
            "Entitat Col.",                                                 // [16]
            "Referència",                                                   // [17]
            "Tipus franqueig",                                              // [18]
            "Destí",                                                        // [19]
            "Producte",                                                     // [20]
            "Nº Màquina",                                                   // [21]
            "Import Franqueig",                                             // [22]
            "Nº F.C.",                                                      // [23]
            "Mod. opcionals",                                               // [24]
            "Nº Trames.",                                                   // [25]
            "Tram de Pes",                                                  // [26]
            "Àmbit",                                                        // [27]
            "Classificació",                                                // [28]
            "Valors Afegits",                                               // [29]
            "Consulta Albarans de Lliurament",                              // [30]
            "Codi d'Albarà",                                                // [31]
            "Data des de",                                                  // [32]
            "Data fins a",                                                  // [33]
            "Codi",                                                         // [34]
            "Data",                                                         // [35]
            "dd/mm/aaaa",                                                   // [36]
            "Exporta Albarans de Lliurament",                               // [37]
            "Format",                                                       // [38]
            "Detallat",                                                     // [39]
            "Resumit",                                                      // [40]
            "Des de",                                                       // [41]
            "Fins a",                                                       // [42]
            "Importar Albarans de Lliurament",                              // [43]
            "Importar des de",                                              // [44]
            "Examinar",                                                     // [45]
            "Registra Clients",                                             // [46]
            "Consulta Clients",                                             // [47]
            "Detall de Client",                                             // [48]
            "Detall de l'Albarà de Lliurament",                             // [49]
            "Núm. Objectes",                                                // [50]
            "PVP Albarà",                                                   // [51]
            "S'ha detectat la versió de Java '",                            // [52]
            "' instal·lada al seu equip. Per assegurar-se que "
                + "PELVEVAN funcioni correctament es recomana instal·lar la "
                + "versió 1.4.2 o superior. Pot descarregar-se una versió "
                + "actualitzada des de Correus Online",                     // [53]
            "És possible que la versió de Java instal·lada al seu equip (", // [54]
            ") no estigui suportada per PELVEVAN. Per assegurar-se que "
                + "l'aplicació funcioni correctament es recomana que instal·li"
                + " la versió 1.4.2 o superior.",                           // [55]
            "El camp Núm. de Contracte és obligatori.\n",                   // [56]
            "El camp Núm. de Client és obligatori.\n",                      // [57]
            "El camp Client és obligatori.\n",                              // [58]
            "Ha de seleccionar un element de la llista de Tipus de Franqueig.\n",    // [59]
            "El camp Núm. Franqueig Concertat és obligatori.\n",            // [60]
            "El camp Núm. Màquina és obligatori.\n",                        // [61]
            "El camp Import Franqueig és obligatori.\n",                     // [62]
            "El camp Import Franqueig té un format incorrecte.\n",           // [63]
            "Ha de seleccionar una opció del camp Destí.\n",                 // [64]
            "Ha de seleccionar un element de la llista de Producte.\n",      // [65]
            "L'Albarà de Lliurament ha de contenir almenys un enviament.\n", // [66]
            "El camp Núm. Enviaments ha de ser un nombre major que 0.\n",    // [67]
            "Ha de seleccionar un element de la llista de Tram de Pes\n",      // [68]
            "Ha de seleccionar un element de la llista d'Àmbit.\n",           // [69]
            "Ha de seleccionar un element de la llista de Clasificació.\n",   // [70]
            "Tots els enviaments de l'albarà han de tenir el mateix "
                + "Tram de Pes.\n",                                            // [71]
            "Només ha de seleccionar un valor afegit per fila.\n",            // [72]
            "Ha de seleccionar almenys un Albarà de Lliurament per eliminar.",     // [73]
            "Ha de seleccionar almenys un Albarà de Lliurament per exportar.",     // [74]
            "Ha d'indicar la ruta i el nom del fitxer on guardar l'XML exportat.", // [75]
            "S'han exportat amb èxit ",                                      // [76]
            " Albarans de Lliurament.",                                      // [77]
            "Seleccioni primer l'arxiu que desitja carregar prement el botó 'Examinar'.",    // [78]
            "L'arxiu no ha pogut carregar-se a causa d'errors en el format del seu contingut.", // [79]
            "Ha de seleccionar almenys un Albarà de Lliurament per importar.",    // [80]
            "S'han importat amb èxit ",                                      // [81]
            "No s'ha pogut realitzar el procés d'importació correctament.",  // [82]
            "S’ha creat amb èxit el client ",                                // [83]
            "Ha de seleccionar almenys un client per eliminar.",             // [84]
            "Està segur que desitja guardar els canvis realitzats en l'enregistrament del client '",  // [85]
            "Es crearà un nou enregistrament per al client '",              // [86]
            "', desitja continuar?",                                        // [87]
            "Està segur que desitja eliminar l'enregistrament del client '", // [88]
            " Albarans de Lliurament.",                                     // [89]
            "'.",                                                           // [90]
            "'?",                                                           // [91]
            "'?",                                                           // [92]
            "Desitja eliminar els Albarans de Lliurament següents?",        // [93]
            "Desitja eliminar els clients següents?",                       // [94]
            "No s'ha pogut completar amb èxit l'eliminació de l'Albarà de Lliurament.",// [95]
            "No s'ha pogut completar amb èxit l'eliminació del client.",     // [96]
            "Ha començat a crear un Albarà de Lliurament, si surt ara es "
                + "perdran els canvis realitzats, desitja continuar?",     // [97]
            "NIF",                                                          // [98]
            "Sobre PELVEVAN",                                                  // [99]
            "Carregant PELVEVAN",                                              // [100]
            "Crea un albarà a partir d'aquestes dades",                     // [101]
            "Cal seleccionar una fila de la taula per a modificar el registre.",    // [102]
            "Gestió d'Albarans",                                            // [103]
            "Guarda en",                                                    // [104]
            "Llengua",                                                      // [105]
            "Internacional",                                                // [106]
            "Nacional",                                                     // [107]
            "Missatge",                                                     // [108]
            "Missatge d'advertència",                                       // [109]
            "Opcions",                                                      // [110]
            "Seleccioneu Producte",                                         // [111]
            "Seleccioneu Tipus Franqueig",                                  // [112]
            "Tots",                                                         // [113]
            "Veure detall",                                                 // [114]
            "Versió PELVEVAN",                                                 // [115]
            "L'albarà ha d'especificar un mínim de 500 objectes.",          // [116]
            "L'albarà no pot especificar més de 9.999.999 objectes.",       // [117]
            "Tipus de fitxer",                                              // [118]
            "Text",                                                         // [119]
            "XML",                                                          // [120]
            "No s'han trobat resultats per als paràmetres de cerca especificats.", // [121]
            "El fitxer no existix o no és una ruta vàlida.",                // [122]
            "Signatura",                                                    // [123]
            "No hi ha clients registrats.",                                 // [124]
            "Núm. albarans registrats / màxim",                             // [125]
            "% ocupació",                                                   // [126]
            "Desitja moure els següents albarans d'entrega? :\n",           // [127]
            "Ha de seleccionar almenys un albarà d'entrega per a moure.",   // [128]
            "S'han mogut amb èxit",                                         // [129]
            "Desitja desar els següents albarans d'entrega? :\n",           // [130]
            "Ha de seleccionar almenys un albarà d'entrega per a desar.",   // [131]
            "S'han desat amb èxit",                                         // [132]
            "Desitja passar a l'històric els següents albarans d'entrega? :\n ",  // [133]
            "Ha de seleccionar almenys un albarà d'entrega per a passar a l'històric.", // [134]
            "Es van passar a l'històric amb èxit",                           // [135]
            "Històric",                                                      // [136]
            "Imatge no vàlida",                                              // [137]
            "Només es van poder importar",                                   // [138]
            "albarans. Es va superar la quantitat màxima d'albarans en l'aplicació.",// [139]
            "Reemborsament al compte",                                       // [140]
            "Reemborsament oficina",                                         // [141]
            "Reemborsament domicili",                                        // [142]
            "Retorn informació gir",                                         // [143]
            "Etiqueta",                                                      // [144]
            "Camp",                                                          // [145]
            "Valor",                                                         // [146]
            "L'arxiu indicat ja existix. Desitja reemplaçar-lo?",            // [147]
            "La seva ordre s'està processant.",                              // [148]
            "Aquesta operació pot tardar uns minuts.",                       // [149]
            "Per favor, espere, l'operació s'està executant.",               // [150]
            "L'import de franqueig (",                                       // [151]
            "€) i el PVP (",                                                 // [152]
            "€) de l'albarà d'entrega són distints.Desitja continuar?",      // [153]
            "Província d'Adm.",                                              // [154]
            "Seleccioni la província",                                       // [155]
            "Ha de seleccionar un element de la llista de Província d'Admissió.\n", // [156]
            "Ha seleccionado Modalidades excluyentes.\n",                   // [157]
            "Els números de clients estan formats per 10 caràcters alfanumèrics (CT + 8 "
                + "dígits o 99 + 8 dígits).\n",                             // [158]
            "Àmbit especials",                                              // [159]
            "Esta operació es podria allargar diversos minuts, en funció de la "
                + "velocitat del seu ordinador.\nDesitja continuar?",       // [160]
            "No disposa de prou recursos per dur-ne a terme la impressió.\nSi us "
                + "plau, repeteixi el procés i seleccioni un nombre inferior d'albarans.", // [161]
            "Ha de seleccionar almenys un Albarà de Lliurament per imprimir.",  // [162]
            "No se pot seleccionar l'E-AR i el PEE en distintes llinies de detall del mateix albara.\n",   // [163]
            "L'albara deu de tindre al menys %s remeses.\n",                  // [164]
            "Non pode seleccionar un valor engadido polo modo PEE.\n",        // [165]
            "Reembolso",                                                     // [166]
            "Seleccioneu Tipus Reembolso.\n",                                // [167]
            "NIF",                                                           // [168]
            "Euros",                                                         // [169]
            "Informe d'ocupació d'albarans",                                 // [170]
            "Nombre d'albarans registrats",                                  // [171]
            "Nombre d'albarans permesos*",                                   // [172]
            "Percentatge d'ocupació actual",                                 // [173]
            "<html><font size=2 face='Dialog'>(*) PELVEVAN, per motius de rendiment, permet registrar fins a un màxim de 1.000 albarans.<br>" +
            " Una vegada arribat a este límit, les opcions de <B>Registrar</B> i" +
            " <B>Importar</B> queden deshabilitades.<BR><BR> En este cas, si vol continuar registrant albarans, abans n’ha d’esborrar " +
            "mitjançant el menú de <BR> <B>Gestió albarans</B> &#8594; <B>Exportar</B>, seleccionant-los i polsant el botó <B>Exportar i esborrar" +
            " de PELVEVAN.</B><BR> Això li permetrà no perdre els albarans i alliberar espai a PELVEVAN per a continuar registrant nous albarans.</font></html>", //[174]
            "El nombre d'albarans registrats està arribant al màxim permés en el"
                  +" sistema. Per favor, elimine o exporte aquells albarans que ja no"
                  +" necessite per a alliberar espai.",                      //[175]
            "El nombre d'albarans registrats ha arribat al màxim permés en el sistema."
                    +" Per favor, elimine o exporte aquells albarans que ja no necessite"
                    +" per a alliberar espai.",                              //[176]
            "Descarregue's l'última versió",                                 //[177]
            "http://www.mellania.es/ss/Satellite/site/pagina-1363187789207/sidioma=es_ES", // [178]
            "Preguntes freqüents",                                           // [179]
            "Mod. incloses",                                                 // [180]
            "Informe d'ocupació",                                            // [181]
            "Modalitats incloses",                                           // [182]
            "Preguntes",                                                     // [183]
            "No tornar a mostrar",                                           // [184]
            "d'Ocupació",                                                    // [185]
            "Respostes",                                                     // [186]
            "Consell de Correus",                                            // [187]
            "Prueba Entrega Elect.",                                         // [188]
            "Prueba Entrega Elect.",                                         // [189]
            "Seleccione Tipo Prueba Entrega Electronica.\n",                 // [190]
            "Compruebe en la Web de Correos si hay disponible una nueva versión",   //[191]
            "La Prova Lliurament Electrònica és incompatible amb el Justificant de Recepció", //[192]
            "Cod. campanya", //[193]
            "Ha d'indicar una campanya.\n", //[194]
            "El codi de campanya no és correcte. Ha d'introduir el mateix codi "
            +"que l'Oficina Virtual de Correus li va proporcionar en crear la "
            +"campanya.", //[195]
            "En seleccionar la modalitat de Seguiment, el camp Referencia només"
            +" permet un màxim de 13 caràcters.\n", //[196]
           "Ha seleccionat la modalitat de Seguiment.\nPer necessitats del servei,"
            +" a la Referència se li va a anteposar el Codi de Campaña, quedant"
            +" la Referència així: ", //[197]
           ".\nDesitja continuar?", //[198]
           "Tram d'enviaments", //[199]
           "Pes unitari", //[200]
            "DATA",     // [201]
            "El camp Referencia és obligatori i ha de constar de 32 caràcters.\n"
            +"Si desconeix la Referència de l'albarà, per favor, posi's en contacte"
            +" amb els serveis comercials de Correus.\n", // [202]
           "El camp referencia no permet els caràcters <>.\n",
            "Ha de seleccionar un element de la llista de Trams d'Enviament.\n",
            "Ha de seleccionar un element de la llista de DATA.\n",
            "No es poden crear més de 3 línies d'albarà per a una mateixa combinació de tram d'enviaments – tramo de pes – pes unitari – DATA.\n",
            "El nombre d'enviaments ha d'estar dins dels límits del tram d'enviaments seleccionat.\n",
            "El pes unitari dels enviaments ha d'estar dins dels límits del tram de pes seleccionat.\n",
            "L'albarà solament pot tenir una única combinació de Tram d'Enviaments – Tramo de pes – Pes – Data, podent tenir fins a 3 línies en les quals sí canviï la classificació i el nombre d'enviaments.\n",
            "El nombre total d'enviaments de l'albarà no ha de ser major que l'indicat en el tram d'enviaments.\n",
            "Faça servir l’aplicació en línia, és més fàcil i sempre està actualitzada.",
            "/manual/Correos_Pásese_a_la_aplicación_online.pdf",
            "Missatge informatiu",
            "Pots recuperar aquests albarans del fitxer exportat mitjançant l’opció d’Importar."
        },
        new String[0]
    };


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



    /**
     * Help texts reached through getTextos with tipo 2, one row for each of the five languages and
     * twenty entries per row. Entries 0 to 8 are per-screen help passages, in the same order as
     * the first nine headings of ayudasTitulos. Entry 9 is the first FAQ question, and 10 is the
     * whole FAQ as one HTML block starting with <html>. Entries 11 to 18 alternate question and
     * plain-text answer for FAQs 2 to 5, and 19 is the notice about online registration. For
     * example, getTextos(2, 12) with idioma 0 returns the second FAQ answer with \n line breaks
     * instead of HTML tags.
     */
    public static final String[][] ayudas={ //Ayudas Online
        //Castellano
        {
            //Introducir albaran
            "Introduzca en primer lugar los datos de contrato, cliente y entidad colaboradora. Para utilizar clientes previamente registrados en el sistema pulse sobre el icono de la lupa y haga doble clic sobre el cliente deseado. \n\n" +
            "Si lo desea, indique una referencia propia para identificar su albarán.\n\n" +
            "Seleccione el tipo de franqueo, el producto, el destino y las modalidades del Albarán de Entrega. Dependiendo del tipo de franqueo deberá introducir información adicional:\n\n"+
            "- Para franqueo concertado indique el número de franqueo concertado.\n\n- Para franqueo a máquina introduzca el número de máquina y el Importe franqueo de sus envíos.\n\n"+
            "Por último rellene la información relativa a los envíos. Cada línea de la tabla contiene los datos de envíos con las mismas características. Para cada grupo de envíos indique su número, tramo de peso, ámbito, grado de clasificación y en su caso valores añadidos. Si deja sin rellenar el campo de número de envíos de una línea, ésta no será considerada.\n\n"+
            "La Clasificación indica cómo ha ordenado el cliente la correspondencia para su admisión en la oficina de Correos: G0 (sin clasificar), G1 (clasificado por Provincia o Zona), G2 (clasificado por Código Postal).\n\n"+
            "Cuando haya introducido toda la información del albarán pulse sobre el botón 'Registrar' para guardarlo en el sistema. En caso de que falte algún dato, la aplicación le avisará antes de proceder al registro.",
            //Consultar albaranes
            "Indique los criterios de búsqueda para realizar la consulta y pulse el botón 'Buscar'. Se mostrará un listado con los albaranes que cumplen las características indicadas.\n\n"+
            "Si pulsa sobre el icono de la lupa podrá acceder al detalle de un albarán concreto. Puede utilizar los checks para exportar los albaranes obtenidos o para eliminarlos, pulsando los botones habilitados en la parte inferior de la pantalla.",
            //Exportar
            "Seleccione el formato con el que desea exportar sus albaranes e indique los criterios para seleccionarlos.\n\n"+
            "Pulse el botón 'Buscar' para mostrar los albaranes disponibles para su exportación de acuerdo a los criterios indicados.\n\nPulse el botón 'Exportar' e indique en la ventana emergente el fichero al que desea exportar sus albaranes.",
            //Importar
            "Pulse el botón 'Examinar' para indicar la ruta del fichero en la que se encuentran los datos a importar.\n\n"+
            "Si el fichero indicado tiene el formato adecuado se mostrará una lista con los albaranes que contiene disponibles para su importación. "+
            "Señale los de su interés con el check de aceptación y pulse 'Importar'.",
            //PdfAlbaranNuevo            
            "El detalle muestra los datos del albarán registrado indicando el número de objetos y el importe estimado del mismo.\n\n"+
            "Desde esta pantalla puede imprimir el albarán, modificarlo, eliminarlo o crear uno nuevo partiendo del recién registrado.",
            //PdfAlbaranConsultado
            "El detalle muestra los datos del albarán consultado indicando el número de objetos y el importe estimado del mismo.\n\n"+
            "Desde esta pantalla puede imprimir el albarán, modificarlo, eliminarlo o volver a la pantalla de consulta.",
             //IntroducirClientes
            "Indique los datos de los campos del cliente y pulse el botón 'Registrar'. En caso de que falte un campo obligatorio el programa le alertará.",
            //ConsultarClientes
            "Indique los campos de información para realizar la consulta y pulse el botón 'Buscar'.\n\n" +
            "Para acceder al detalle de un cliente pulse sobre el icono de la lupa.\n\n"+
            "Utilice los checks para eliminar varios clientes simultáneamente.",
            //PdfClienteConsultado
            "Desde esta pantalla pude comprobar los datos de un cliente en la aplicación.\n\n" +
            "Para modificarlos introduzca los nuevos datos y pulse 'Guardar'. Si ha mantenido el nombre de cliente se sobrescribirá, si ha cambiado el nombre de cliente se creará uno nuevo con los datos indicados.\n\n" +
            "Para crear un albarán para este cliente pulse 'Crear albarán'.\n\n" +
            "Para eliminar el cliente pulse 'Eliminar'\n\n" +
            "Para guardar los cambios pulse 'Guardar'.",
            //FAQ 1 - pregunta
            "1. ¿Correos proporciona alguna alternativa a PELVEVAN para la gestión de mis albaranes?",
            //FAQs completas en HTML
            "<html><font size=3 face='Dialog'><strong>1. ¿Correos proporciona alguna alternativa a PELVEVAN para la gestión de mis albaranes? </strong></font><p><font size=2 face='Dialog'>Correos ofrece una alternativa online a PELVEVAN en su Oficina Virtual (<a href='https://www.mellania.es/'>https://www.mellania.es/</a>), con un uso <br>muy similar a PELVEVAN y con la ventaja de que siempre está actualizado. Su uso no tiene ningún <br>coste adicional para el cliente.<br><br>Además en la Oficina Virtual tendrá acceso a más funcionalidades como el seguimiento en tiempo real del <br>estado del albarán, la gestión de Contratos y Clientes, consultar las modificaciones realizadas en la oficina <br>de admisión, etc.<br><br>Para más información contacte con nuestros servicios de Atención al cliente en el teléfono 902 197 197 o <br>contacte con su gestor comercial de Correos.<br></font>"+
            "<p><font size=3 face='Dialog'><strong>2. ¿Qué significa la barra de progreso que hay en el menú?</strong></font><p><font size=2 face='Dialog'>La barra de progeso indica el porcentaje de albaranes que hemos registrado sobre el máximo permitido en la aplicación (1000). Una vez llegado al máximo la aplicación no permite el registro de nuevos albaranes, aunque sí su consulta. <br><br>Para poder seguir registrando nuevos albaranes el cliente debe exportar los albaranes ya registrados a un fichero para posteriormente poder eliminarlos y dejar espacio libre a la aplicación.<br><br>Para realizar la exportación acceda al menú <strong> Gestión de Albaranes > Exportar </strong> y realice una búsqueda sin ningún criterio aplicado. De esta manera aparecen todos los albaranes registrados, los seleccionamos, y luego pulsamos el botón de <strong>Exportar</strong> para seleccionar la carpeta destino donde almacenar el fichero.<br><br>A continuación, en el menú <strong>Gestión de Albaranes > Consultar</strong> se vuelve a realizar una búsqueda sin ningún criterio aplicado. De esta manera aparecen todos los albaranes registrados, los seleccionamos, y pulsamos el botón de <strong>Eliminar</strong>.<br><br>Tras eliminar los albaranes la barra de progreso queda al 0%.</font>"+
            "<p><font size=3 face='Dialog'><strong>3. ¿Por qué no se genera el albarán en formato pdf, tras pulsar el botón de “Imprimir”? </strong></font><p><font size=2 face='Dialog'>Normalmente se debe a que el usuario que hace uso de la aplicación carece de permisos de lectura y escritura sobre la carpeta (y subcarpetas) en las que han instalado la aplicación de PELVEVAN.<br><br>Deben solicitar a su Soporte Informático que les conceda permisos de lectura/escritura sobre dichas carpetas.<br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>4. ¿A qué pueden ser debidos los fallos en admisión de albaranes generados a través de la aplicación PELVEVAN?</strong></font><p><font size=2 face='Dialog'>Uno de los motivos es que algún producto comercializado por Correos (notificación, etc.) haya modificado su anexo.<br><br>En tal caso, el cliente debe ponerse en contacto con su gestor comercial de Correos para regularizar la situación e incluir el nuevo anexo al contrato/cliente. Una vez que facturación realice el cambio deberán generar nuevamente los albaranes.<br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>5. ¿Al instalar una nueva versión, cómo pueden conservarse los clientes y los albaranes creados con una versión anterior?</strong></font><p><font size=2 face='Dialog'>La información de clientes se guarda en el fichero <strong>tFAClientes.xml</strong>, mientras que la de los albaranes se encuentra en los ficheros <strong>tFAIndexNE.xml</strong> y <strong>NExxxxxxxx.xml</strong> Todos ellos se encuentran en: /PELVEVAN/clientes/xml/  y /PELVEVAN/albaranes/xml/  <br><br>Para conservarlos puede realizarse la nueva instalación en la misma ubicación que la antigua y cuando se pregunte si se desea sobrescribir estos ficheros indicar NO. <br><br>Otra opción consiste en copiar los ficheros indicados de la antigua versión en el directorio /PELVEVAN/albaranes/xml/ <br><br>Por último, para el caso de albaranes pueden emplearse las funcionalidades de exportación e importación.</font></html>",
            //FAQ 2 - pregunta
            "2. ¿Qué significa la barra de progreso que hay en el menú?",
            //FAQ 2 - respuesta
            "La barra de progeso indica el porcentaje de albaranes que hemos registrado sobre el máximo permitido en la aplicación (1000). Una vez llegado al máximo la aplicación no permite el registro de nuevos albaranes, aunque sí su consulta. \n"+
            "Para poder seguir registrando nuevos albaranes el cliente debe exportar los albaranes ya registrados a un fichero para posteriormente poder eliminarlos y dejar espacio libre a la aplicación.\n"+
            "Para realizar la exportación acceda al menú Gestión de Albaranes > Exportar y realice una búsqueda sin ningún criterio aplicado. De esta manera aparecen todos los albaranes registrados, los seleccionamos, y luego pulsamos el botón de Exportar para seleccionar la carpeta destino donde almacenar el fichero.\n"+
            "A continuación, en el menú Gestión de Albaranes > Consultar se vuelve a realizar una búsqueda sin ningún criterio aplicado. De esta manera aparecen todos los albaranes registrados, los seleccionamos, y pulsamos el botón de Eliminar.\n"+
            "Tras eliminar los albaranes la barra de progreso queda al 0%. \n",
            //FAQ 3 - pregunta
            "3. ¿Por qué no se genera el albarán en formato pdf, tras pulsar el botón de “Imprimir”?",
            //FAQ 3 - respuesta
            "El problema es debido a que el usuario que hace uso de la aplicación carece de permisos de lectura y escritura sobre la carpeta (y subcarpetas) en las que han instalado la aplicación de PELVEVAN.\n"+
            "Deben solicitar a su Soporte Informático que les conceda permisos de lectura/escritura sobre dichas carpetas.\n",
            //FAQ 4 - pregunta
            "4. ¿A qué pueden ser debidos los fallos en admisión de albaranes generados a través de la aplicación PELVEVAN?",
            //FAQ 4 - respuesta
            "Uno de los motivos es que algún producto comercializado por Correos (notificación, etc.) haya modificado su anexo.\n"+
            "En tal caso, el cliente debe ponerse en contacto con su gestor comercial de Correos para regularizar la situación e incluir el nuevo anexo al contrato/cliente. Una vez que facturación realice el cambio deberán generar nuevamente los albaranes.\n",
            //FAQ 5 - pregunta
            "5. ¿Al instalar una nueva versión, cómo pueden conservarse los clientes y los albaranes creados con una versión anterior?",
            //FAQ 5 - respuesta
            "La información de clientes se guarda en el fichero tFAClientes.xml, mientras que la de los albaranes se encuentra en los ficheros tFAIndexNE.xml y NExxxxxxxx.xml Todos ellos se encuentran en el directorio /PELVEVAN/src/xml/data  \n"+
            "Para conservarlos puede realizarse la nueva instalación en la misma ubicación que la antigua y cuando se pregunte si se desea sobrescribir estos ficheros indicar NO. \n"+
            "Otra opción consiste en copiar los ficheros indicados de la antigua versión en el directorio /PELVEVAN/src/xml/data \n"+
            "Por último, para el caso de albaranes pueden emplearse las funcionalidades de exportación e importación.",
            //Aviso Oficina Virtual
            "<font size=2 face='Dialog'> Le informamos que Correos también le ofrece la posibilidad de hacer el registro on line de albaranes de una forma más rápida y sencilla. <br>Sólo tiene que darse de alta en la Oficina Virtual, si aún no se ha registrado, a través de <a href='http://www.mellania.es'>www.mellania.es</a> en el apartado de <strong>Identifícate</strong>.<br><br>Además en la Oficina Virtual tendrá acceso a más funcionalidades como el seguimiento online del albarán, la gestión de contratos y clientes, las modificaciones realizadas en la oficina de admisión, etc. <br>Si lo desea, solicite más información a su gestor comercial de Correos.</font>"},
        
        //Catala        
            {
            //Introducir albaran
            "Introdueixi en primer lloc les dades de contracte, client i entitat col·laboradora. Per utilitzar clients prèviament registrats al sistema cliqui sobre la icona de la lupa i faci doble clic sobre el client desitjat.\n\n"+
            "Si lo desitja, indiqui una referència pròpia per identificar el seu albarà.\n\n"+
            "Seleccioni el tipus de franqueig, el producte, el destí i les modalitats de l'albarà de Lliurament. Depenent del tipus de franqueig haurà d'introduir informació addicional:\n\n"+
            "- Per a franqueig concertat indiqui el número de franqueig concertat.\n\n- Per a franqueig a màquina introdueixi el número de màquina i l'import franqueig dels seus enviaments.\n\n"+
            "Finalment, empleni la informació relativa als enviaments. Cada línia de la taula conté les dades d'enviaments amb les mateixes característiques. Per a cada grup d'enviaments indiqui el seu número, tram de pes, àmbit, grau de classificació i, si és procedent, valors afegits. Si deixa sense emplenar el camp de número d'enviaments d'una línia, aquesta no es considerarà.\n\n"+
            "La Classificació indica com ha ordenat el client la correspondència paràgraf seva admissió a l'oficina de Correus: G0 (classificar pecat), G1 (classificat, per la Província o Zona), G2 (classificat, per Codi Postal).\n\n"+
            "Quan hagi introduït tota la informació de l'albarà cliqui sobre el botó 'Registrar' per guardar-lo al sistema. En cas que falti alguna dada, l'aplicació l'avisarà abans de procedir a l'enregistrament.",
            //Consultar albaranes
            "Indiqui els criteris de recerca per realitzar la consulta i premi el botó 'Cercar'. Es mostrarà un llistat amb els albarans que compleixen les característiques indicades.\n\n"+
            "Si clica sobre la icona de la lupa podrà accedir al detall d'un albarà concret. Pot utilitzar els checks per exportar els albarans obtinguts o per eliminar-los, prement els botons habilitats a la part inferior de la pantalla.",
            //Exportar
            "Seleccioni el format amb què desitja exportar els seus albarans i indiqui els criteris per seleccionar-los.\n\n"+
            "Cliqui sobre el botó 'Cercar' per mostrar els albarans disponibles per a la seva exportació d'acord amb els criteris indicats.\n\n"+
            "Premi el botó 'Exportar' i indiqui a la finestra emergent el fitxer al qual desitja exportar els seus albarans.",
            //Importar
            "Premi el botó 'Examinar' per indicar la ruta del fitxer on es troben les dades per importar.\n\n"+
            "Si el fitxer indicat té el format adequat es mostra una llista amb els albarans que conté disponibles per a la seva importació. "+
            "Assenyali els que li interessin amb el check d'acceptació i premi 'Importar'.",
            //PdfAlbaranNuevo            
            "El detall mostra les dades de l'albarà registrat indicant el nombre d'objectes i l'import estimat d'aquest.\n\n"+
            "Des d'aquesta pantalla pot imprimir l'albarà, modificar-lo, eliminar-lo o crear-ne un de nou partint del que s'acaba de registrar.",
            //PdfAlbaranConsultado
            "El detall mostra les dades de l'albarà consultat indicant el nombre d'bjectes i l'import estimat d'aquest.\n\n"+
            "Des d'aquesta pantalla pot imprimir l'albarà, modificar-lo, eliminar-lo o tornar a la pantalla de consulta.",
            //IntroducirClientes
            "Indiqui les dades dels camps del client i premi el botó 'Registrar'. En cas que falti un camp obligatori el programa l'alertarà.",
            //ConsultarClientes
            "Indiqui els camps d'informació per realitzar la consulta i premi el botó 'Cercar'.\n\n" +
            "Per accedir al detall d'un client cliqui sobre la icona de la lupa.\n\n"+
            "Utilitzi els checks per eliminar diversos clients simultàniament.",
            //PdfClienteConsultado
            "Des d'aquesta pantalla es pot comprovar les dades d'un client en l'aplicació.\n\n" +
            "Per modificar-los introdueixi les noves dades i premi 'Guardar'. Si ha mantingut el nom de client se sobreescriurà, si ha canviat el nom de client se'n crearà un nou amb les dades indicades.\n\n" +
            "Per crear un albarà per a aquest client cliqui sobre 'Crear albarà'.\n\n" +
            "Per eliminar el client premi 'Eliminar'\n\n" +
            "Per guardar els canvis premi 'Guardar'.",
            //FAQ 1 - pregunta
            "1. Correus proporciona alguna alternativa a PELVEVAN per a la gestió dels meus albarans?",
            //FAQs completas en HTML
            "<html><font size=3 face='Dialog'><strong>1. Correus proporciona alguna alternativa a PELVEVAN per a la gestió dels meus albarans?</strong></font><p><font size=2 face='Dialog'>Correos ofereix una alternativa en línia a PELVEVAN a l’Oficina Virtual (<a href='https://www.mellania.es/'>https://www.mellania.es/</a>), amb un ús <br>molt similar a PELVEVAN i amb l’avantatge que sempre està actualitzat. El seu ús no té cap <br>cost addicional per al client.<br><br>A més, a l’Oficina Virtual tindreu accés a més funcionalitats, com el seguiment en temps real de <br>l’estat de l’albarà, la gestió de contractes i clients, la consulta de les modificacions efectuades a l’oficina <br>d’admissió, etc.<br><br>Per a més informació, poseu-vos en contacte amb els nostres serveis d’atenció al client al telèfon 902 197 197 o <br>amb el vostre gestor comercial de Correos.<br></font>"+
            "<p><font size=3 face='Dialog'><strong>2. Què significa la barra de progrés que hi ha al menú?</strong></font><p><font size=2 face='Dialog'>La barra de progrés indica el percentatge d'albarans que hem registrat sobre el màxim permès en l'aplicació (1000). Una vegada arribat al màxim l'aplicació no permet el registre de nous albarans, encara que sí la seva consulta. <br><br>Per a poder continuar registrant nous albarans el client ha d'exportar els albarans ja registrats a un fitxer per posteriorment poder eliminar-los i deixar espai lliure a l'aplicació.<br><br>Per a realitzar l'exportació ha d'accedir al menú <strong> Gestió d'Albarans -> Exportar </strong> i realitzi una cerca sense cap criteri aplicat. D'aquesta manera apareixen tots els albarans registrats, els seleccionem, i després premem el botó <strong>d'Exportar</strong> per a seleccionar la carpeta de destinació on emmagatzemarem el fitxer.<br><br>A continuació, al menú <strong>Gestió d'Albarans -> Consultar</strong> es torna a realitzar una cerca sense cap criteri aplicat. D'aquesta manera apareixen tots els albarans registrats, els seleccionem, i premem el botó <strong>d'Eliminar</strong>. <br><br>Després d'eliminar els albarans la barra de progrés queda al 0%. <br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>3. Per què no es genera l'albarà en format pdf, després de prémer el botó d'“Imprimir”? </strong></font><p><font size=2 face='Dialog'>Normalment es deu al fet que l'usuari que fa ús de l'aplicació no té els permisos de lectura i escriptura sobre la carpeta (i subcarpetes) en les quals ha instal·lat l'aplicació de PELVEVAN.<br><br> Ha de sol·licitar al seu Suport Informàtic que li doni permisos de lectura/escriptura sobre les carpetes esmentades.<br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>4. A què es poden deure els errors en l'admissió d'albarans generats a través de l'aplicació PELVEVAN?</strong></font><p><font size=2 face='Dialog'>Un dels motius és que algun producte comercialitzat per Correus (notificació, etc.) hagi modificat el seu annex.<br><br>En tal cas, el client s'ha de posar en contacte amb el seu gestor comercial de Correus per a regularitzar la situació i incloure el nou annex al contracte/client. Una vegada que facturació realitzi el canvi hauran de generar novament els albarans.<br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>5. En instal·lar una nova versió, com poden conservar-se els clients i els albarans creats amb  una versió anterior?</strong></font><p><font size=2 face='Dialog'>La informació de clients es guarda en el fitxer <strong>tFAClientes.xml</strong>, mentre que la dels albarans es troba en els fitxers <strong>tFAIndexNE.xml</strong> i <strong>NExxxxxxxx.xml</strong> Tots ells es troben en: /PELVEVAN/clientes i /PELVEVAN/albaranes/xml/ <br><br>Per a conservar-los es pot realitzar la nova instal·lació en la mateixa ubicació que l'antiga i quan es pregunti si es desitja sobreescriure estos fitxers s'ha d'indicar NO. <br><br> Una altra opció consisteix en copiar els fitxers indicats de l'antiga versió en el directori /PELVEVAN/albaranes/xml/ <br><br>Finalment, per al cas d'albarans, poden fer-se servir les funcionalitats d'exportació i importació.</font></html>",
            //FAQ 2 - pregunta
            "2. Què significa la barra de progrés que hi ha al menú?",
            //FAQ 2 - respuesta
            "La barra de progrés indica el percentatge d'albarans que hem registrat sobre el màxim permès en l'aplicació (1000). Una vegada arribat al màxim l'aplicació no permet el registre de nous albarans, encara que sí la seva consulta. \n"+
            "Per a poder continuar registrant nous albarans el client ha d'exportar els albarans ja registrats a un fitxer per posteriorment poder eliminar-los i deixar espai lliure a l'aplicació.\n"+
            "Per a realitzar l'exportació ha d'accedir al menú Gestió d'Albarans a Exportar i realitzi una cerca sense cap criteri aplicat. D'aquesta manera apareixen tots els albarans registrats, els seleccionem, i després premem el botó d'Exportar per a seleccionar la carpeta de destinació on emmagatzemarem el fitxer.\n"+
            "A continuació, al menú Gestió d'Albarans a Consultar es torna a realitzar una cerca sense cap criteri aplicat. D'aquesta manera apareixen tots els albarans registrats, els seleccionem, i premem el botó d'Eliminar.\n"+
            "Després d'eliminar els albarans la barra de progrés queda al 0%. \n",
            //FAQ 3 - pregunta
            "3. Per què no es genera l'albarà en format pdf, després de prémer el botó d'“Imprimir”?",
            //FAQ 3 - respuesta
            "El problema es deu al fet que l'usuari que fa ús de l'aplicació no té els permisos de lectura i escriptura sobre la carpeta (i subcarpetes) en les quals ha instal·lat l'aplicació de PELVEVAN.\n"+
            " Ha de sol·licitar al seu Suport Informàtic que li doni permisos de lectura/escriptura sobre les carpetes esmentades.\n",
            //FAQ 4 - pregunta
            "4. A què es poden deure els errors en l'admissió d'albarans generats a través de l'aplicació PELVEVAN?",
            //FAQ 4 - respuesta
            "Un dels motius és que algun producte comercialitzat per Correus (notificació, etc.) hagi modificat el seu annex.\n"+
            "En tal cas, el client s'ha de posar en contacte amb el seu gestor comercial de Correus per a regularitzar la situació i incloure el nou annex al contracte/client. Una vegada que facturació realitzi el canvi hauran de generar novament els albarans.\n",
            //FAQ 5 - pregunta
            "5. En instal·lar una nova versió, com poden conservar-se els clients i els albarans creats amb \n una versió anterior?",
            //FAQ 5 - respuesta
            "La informació de clients es guarda en el fitxer tFAClientes.xml, mentre que la dels albarans es troba en els fitxers tFAIndexNE.xml i NExxxxxxxx.xml Tots ells es troben en el directori /PELVEVAN/clientes \n"+
            "Per a conservar-los es pot realitzar la nova instal·lació en la mateixa ubicació que l'antiga i quan es pregunti si es desitja sobreescriure estos fitxers s'ha d'indicar NO. \n"+
            " Una altra opció consisteix en copiar els fitxers indicats de l'antiga versió en el directori /PELVEVAN/albaranes \n"+
            "Finalment, per al cas d'albarans, poden fer-se servir les funcionalitats d'exportació i importació.",
            //Aviso Oficina Virtual
            "L'informem que Correus també li oferix la possibilitat de fer el registre online d'albarans d'una forma més ràpida i senzilla. <br>Només ha de donar-se d'alta a l'Oficina Virtual, si encara no s'ha registrat, a través de www.mellania.es en l'apartat <strong>d'Identifica't.</strong> <br><br> A més, a l'Oficina Virtual tindrà accés a més funcionalitats com el Seguiment online de l'albarà, la Gestió de Contractes i Clients, les modificacions realitzades a l'oficina d'admissió, etc. <br>Si ho desitja, sol·liciti més informació al seu gestor comercial de Correus."},
        
            //Euskara
            {
            //Introducir albaran
            "Lehenik, sar itzazu kontratuaren, bezeroaren eta erakunde laguntzailearen datuak. Sisteman aurrez erregistraturik dauden bezeroak erabiltzeko, saka ezazu luparen ikonoa, eta klikatu bi aldiz nahi duzun bezeroaren gainean.\n\n"+
            "Nahi baduzu, adierazi zeuk aukeratutako erreferentzia albarana identifikatzeko.\n\n"+
            "Aukera ezazu frankeo mota, produktua, helbidea, eta entrega albaranaren modalitatea. Frankeo mota batzuekin informazio gehigarria sartu beharko duzu:\n\n"+
            "- Frankeo itundua: adieraz ezazu frankeo itunduaren zenbakia.\n\n- Makinaz frankeatzea: sar itzazu makinaren zenbakia eta zeure bidalketen frankeoaren zenbatekoa. \n\n"+
            "Azkenik, bete ezazu bidalketen inguruko informazioa. Taulako errenkada bakoitzean ezaugarri berak dituzten bidalketen datuak daude. Bidalketa multzo bakoitzean, adieraz itzazu haien zenbakia, pisu bitartea, eremua, sailkapen maila, eta, hala badagokio, balio erantsiak. Baldin errenkada bateko bidalketa kopurua bete gabe uzten baduzu, hori ez da kontuan hartuko.\n\n"+
            "Balorazioa Adierazten bezeroari korrespondentzia agindu du postetxean onartua izateko: G0 (ez oraindik), G1 (probintzia edo eskualde arabera sailkatuta), G2 (ZIP kodea arabera sailkatuta).\n\n"+
            "Albaranerako informazio guztia sartu duzunean, sakatu «Erregistratu» botoia, sisteman gordetzeko. Daturen bat falta bada, aplikazioak jakinarazi egingo dizu erregistratu baino lehen.",
            //Consultar albaranes
            "Adieraz itzazu ikuskatzeko bilaketa irizpideak, eta sakatu «Bilatu» botoia. Zerrenda bat agertuko da adierazitako ezaugarriak betetzen dituzten albaranekin.\n\n"+
            "Luparen ikonoa sakatzen baduzu, albaran jakin baten xehetasunak ikusi ahalko dituzu. Kontrol laukiak erabil ditzakezu zerrendako albaranak esportatzeko edo ezabatzeko. Horretarako, sakatu pantailaren behealdeko botoiak.",
            //Exportar
            "Hautatu zure albaranak esportatzeko formatua, eta adieraz itzazu aukeratzeko irizpideak.\n\n"+
            "Saka ezazu «Bilatu» botoia ikusteko, adierazitako irizpideen arabera, esportatzeko eskuragarri dauden albaranak.\n\n"+
            "Saka ezazu «Esportatu» botoia, eta adierazi leihoan albaranak zein fitxategitara esportatu nahi dituzun.",
            //Importar
            "Saka ezazu «Arakatu» botoia, inportatu beharreko datuak dituen fitxategirako bide izena adierazteko.\n\n"+
            "Adierazitako fitxategiak formatu egokia badu, fitxategi horretan inportatzeko eskuragarri dauden albaranen zerrenda agertuko da. "+
            "Hauta itzazu nahi dituzunak kontrol laukien bidez, eta sakatu «Inportatu».",
            //PdfAlbaranNuevo            
            "Xehetasunetan, erregistraturiko albaraneko datuak erakusten dira; objektu kopurua eta kalkulatu den zenbatekoa adierazten dira.\n\n"+
            "Pantaila honetan, albarana inprimatu, aldatu, edo ezabatu egin dezakezu, edota, erregistratu berri duzun albarana oinarri hartuta, beste bat sortu.",
            //PdfAlbaranConsultado
            "Xehetasunetan, ikuskatzen ari zaren albaraneko datuak erakusten dira; objektu kopurua eta kalkulatu den zenbatekoa adierazten dira.\n\n"+
            "Pantaila honetan, albarana inprimatu, aldatu edo ezabatu egin dezakezu, edota ikuskatzeko pantailara itzul zaitezke.",
            //IntroducirClientes
            "Adierazi bezeroari dagozkion eremuetako datuak, eta sakatu «Erregistratu» botoia. Nahitaezko eremurik falta bada, programak jakinarazi egingo dizu.",
            //ConsultarClientes
            "Adieraz itzazu ikuskatzeko erabili behar diren informazio eremuak, eta sakatu «Bilatu» botoia.\n\n" +
            "Bezero baten xehetasunak ikusteko, saka ezazu luparen ikonoa.\n\n"+
            "Erabil itzazu kontrol laukiak hainbat bezero aldi berean ezabatzeko.",
            //PdfClienteConsultado
            "Pantaila honetan, bezero baten datuak egiazta ditzakezu aplikazioan.\n\n" +
            "Datuok aldatzeko, sar itzazu datu berriak eta sakatu «Gorde». Bezeroaren izena mantendu baduzu, gainean idatziko da; bezeroaren izena aldatu baduzu, beste bezero bat sortuko da adierazitako datuekin.\n\n" +
            "Bezero horri dagokion albarana sortzeko, saka ezazu «Sortu albarana».\n\n" +
            "Bezeroa kentzeko, saka ezazu «Ezabatu».\n\n" +
            "Aldaketak gordetzeko, saka ezazu «Gorde».",
            //FAQ 1 - pregunta
            "1. Correos-ek aukeraren bat  eskaintzen al dio PELVEVAN aplikazioari nire emate agiriak gestionatzeko?",
            //FAQs completas en HTML
            "<html><font size=3 face='Dialog'><strong>1. Correos-ek aukeraren bat  eskaintzen al dio PELVEVAN aplikazioari nire emate agiriak gestionatzeko?</strong></font><p><font size=2 face='Dialog'>Correosek online aukera eskaintzen dio GANESi Bulego Birtualean (<a href='https://www.mellania.es/'>https://www.mellania.es/</a>). GANESen antzean <br>erabiltzen da, eta beti dago eguneratuta. Erabiltzeko, bezeroak ez du<br> gehiago ordaindu behar.<br><br>Gainera, Bulego Birtualean aukera izango du beste hainbat funtzionaltasun erabiltzeko: emate-agiriaren jarraipena egitea<br> unean, Kontratuak eta Bezeroak kudeatzea, onarpen-bulegoan egindako aldaketak kontsultatzea eta abar.<br><br>Informazio gehiago lortzeko, jarri harremanetan Bezeroentzako arretarako zerbitzuekin (902 197 197 telefonoan) edo Correoseko kudeatzaile komertzialarekin.<br></font>"+
            "<p><font size=3 face='Dialog'><strong>2. Zein da menuan erabilgarri dagoen aurrerapen barraren esanahia?</strong></font><p><font size=2 face='Dialog'>Aurrerapen barrak aplikazioan ahalbidetu gehieneko kopuruarekiko (1000) erregistratu dugun emate agirien portzentajearen berri ematen digu. Onarturiko gehienekora heltzean, aplikazioak ez du onartuko emate agiri berrien erregistroa, bai ordea horiek kontsultatzeko aukera.<br><br>Emate agiri berriak erregistratzen jarraitu ahal izateko, bezeroak jadanik erregistratu emate agiriak esportatu beharko ditu, jarraian horiek ezabatzeko eta aplikazioan gune librea uzteko.<br><br>Esportazioa egiteko hautatu “Gestion de Albaranes a Exportar” menua eta bilaketa bat egin, inolako irizpiderik aplikatu gabe. Horrela azaltzen dira emate agiri erregistratu guztiak, hautatu egiten ditugu eta jarraian Esportatu botoia sakatu, fitxategia gordetzeko dagokion karpeta hautatzeko.<br><br> Jarraian, “Gestion de Albaranes a Consultar” menuan berriro bilaketa egingo da inolako irizpiderik aplikatu gabe. Horrela azaltzen dira emate agiri erregistratu guztiak, hautatu egiten ditugu, eta Ezabatu botoia sakatzen dugu.<br><br> Emate Agiriak ezabatu ondoren, aurrerapen barraren egoera % 0 izango da.<br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>3. Zergatik ez da eratzen emate agiria pdf formatuan, “inprimatu” botoia sakatu ondoren?</strong></font><p><font size=2 face='Dialog'>Normalean delako da aplikazioaren erabiltzaileak karpetarekiko (eta azpi-karpetekiko) irakurketa eta idazketa baimenik ez eskuratu izana, PELVEVAN aplikazioari dagozkionak.<br><br>Bere Euskarri Informatikoari eskatu behar dizkio karpeta horiekiko irakurketa/idazketa baimenak.<br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>4. Zeri dagozkio PELVEVAN aplikazioaren bidez eratu emate agirien onarpen arloko akatsak?</strong></font><p><font size=2 face='Dialog'>Arrazoietako bat Correos-ek merkaturatu produkturen batek (jakinarazpena, etab.) bere eranskina aldatu izana litzateke. <br><br>Kasu horretan, bezeroa Correos-eko bere gestore komertzialarekin harremanetan jarri beharko da. Fakturazioan aldaketa egitean, berriro emate agiriak eratu beharko dira. <br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>5. Bertsio berria instalatzean, nola kontserbatu ahal dira bezeroak eta emate agiriak, aurreko bertsio batekin \n eratuak? </strong></font><p><font size=2 face='Dialog'>Bezeroen informazioa tFAClientes.xml fitxategian gordetzen da, emate agiriena tFAIndexNE.xml eta Nexxxxxxxx.xml fitxategietan aurkitzen den bitartean. Horiek guztiak /PELVEVAN/clientes/xml/ eta /PELVEVAN/albaranes/xml/  direktorioan aurkitzen dira. <br><br>Horiek kontserbatzeko instalazio berria egin ahal da aurreko kokaleku berean eta fitxategi horiek berridatzi nahi al diren galdearen aurrean EZ. adierazi. <br><br>Beste aukera bat antzinako bertsioari dagozkion fitxategiak /PELVEVAN/albaranes/xml/ \n direktorioan kopiatzean datza. Amaitzeko, emate agirien kasuan esportazio eta inportazio funtzionaltasunak erabili ahal izango dira.</font></html>",
            //FAQ 2 - pregunta
            "2. Zein da menuan erabilgarri dagoen aurrerapen barraren esanahia?",
            //FAQ 2 - respuesta
            "Aurrerapen barrak aplikazioan ahalbidetu gehieneko kopuruarekiko (1000) erregistratu dugun emate agirien portzentajearen berri ematen digu. Onarturiko gehienekora heltzean, aplikazioak ez du onartuko emate agiri berrien erregistroa, bai ordea horiek kontsultatzeko aukera.\n"+
            "Emate agiri berriak erregistratzen jarraitu ahal izateko, bezeroak jadanik erregistratu emate agiriak esportatu beharko ditu, jarraian horiek ezabatzeko eta aplikazioan gune librea uzteko.\n"+
            "Esportazioa egiteko hautatu “Gestion de Albaranes a Exportar” menua eta bilaketa bat egin, inolako irizpiderik aplikatu gabe. Horrela azaltzen dira emate agiri erregistratu guztiak, hautatu egiten ditugu eta jarraian Esportatu botoia sakatu, fitxategia gordetzeko dagokion karpeta hautatzeko.\n"+
            " Jarraian, “Gestion de Albaranes a Consultar” menuan berriro bilaketa egingo da inolako irizpiderik aplikatu gabe. Horrela azaltzen dira emate agiri erregistratu guztiak, hautatu egiten ditugu, eta Ezabatu botoia sakatzen dugu.\n"+
            " Emate Agiriak ezabatu ondoren, aurrerapen barraren egoera % 0 izango da.\n",
            //FAQ 3 - pregunta
            "3. Zergatik ez da eratzen emate agiria pdf formatuan, “inprimatu” botoia sakatu ondoren?",
            //FAQ 3 - respuesta
            "Arazoaren iturria da aplikazioaren erabiltzaileak karpetarekiko (eta azpi-karpetekiko) irakurketa eta idazketa baimenik ez eskuratu izana, PELVEVAN aplikazioari dagozkionak.\n"+
            "Bere Euskarri Informatikoari eskatu behar dizkio karpeta horiekiko irakurketa/idazketa baimenak.\n",
            //FAQ 4 - pregunta
            "4. Zeri dagozkio PELVEVAN aplikazioaren bidez eratu emate agirien onarpen arloko akatsak?",
            //FAQ 4 - respuesta
            "Arrazoietako bat Correos-ek merkaturatu produkturen batek (jakinarazpena, etab.) bere eranskina aldatu izana litzateke. \n"+
            "Kasu horretan, bezeroa Correos-eko bere gestore komertzialarekin harremanetan jarri beharko da. Fakturazioan aldaketa egitean, berriro emate agiriak eratu beharko dira. \n",
            //FAQ 5 - pregunta
            "5. Bertsio berria instalatzean, nola kontserbatu ahal dira bezeroak eta emate agiriak, aurreko bertsio batekin \n eratuak? ",
            //FAQ 5 - respuesta
            "Bezeroen informazioa <strong>tFAClientes.xml</strong> fitxategian gordetzen da, emate agiriena <strong>tFAIndexNE.xml</strong> eta <strong>Nexxxxxxxx.xml</strong> fitxategietan aurkitzen den bitartean. Horiek guztiak /PELVEVAN/clientes/xml/ eta /PELVEVAN/albaranes/xml/  direktorioan aurkitzen dira. \n"+
            "Horiek kontserbatzeko instalazio berria egin ahal da aurreko kokaleku berean eta fitxategi horiek berridatzi nahi al diren galdearen aurrean EZ. adierazi. \n"+
            "Beste aukera bat antzinako bertsioari dagozkion fitxategiak /PELVEVAN/albaranes/xml/ \n direktorioan kopiatzean datza. Amaitzeko, emate agirien kasuan esportazio eta inportazio funtzionaltasunak erabili ahal izango dira.",
            //Aviso Oficina Virtual
            "Jakinarazten dizugu Correos-ek halaber aukera eskaintzen dizula emate agirien on line erregistroa egiteko, modu azkarrago eta sinpleago batean. <br>Besterik gabe, alta eman Bulego Birtualean, oraindik erregistratu ez bazara, www.mellania.es web orrialdearen bidez <strong>Identificate</strong> atalean. <br><br>Gainera, Bulego Birtualean funtzionaltasun gehiago izango dituzu eskuragarri, esaterako Albaranaren online segimendua, Kontratuen eta Bezeroen Gestioa, harrera bulegoan eginiko aldaketak, etab. <br>Nahi baduzu, eskatu ahal diozu informazio gehiago Correos-eko zure gestore komertzialari."},
            
            //Galego
            {
            //Introducir albaran
            "Introduza en primeiro lugar os datos de contrato, cliente e entidade colaboradora. Para utilizar clientes previamente rexistrados no sistema pulse sobre a icona da lupa e faga dobre clic sobre o cliente desexado.\n\n"+
            "Se o desexa, indique unha referencia propia para identificar o seu albará.\n\n"+
            "Seleccione o tipo de franqueo, o produto, o destino e as modalidades do albará de Entrega. Dependendo do tipo de franqueo deberá introducir información adicional:\n\n"+
            "- Para franqueo concertado indique o número de franqueo concertado.\n\n- Para franqueo a máquina introduza o número de máquina e o Importe franqueo dos seus envíos. \n\n"+
            "Por último cubra a información relativa aos envíos. Cada liña da táboa contén os datos de envíos coas mesmas características. Para cada grupo de envíos indique o seu número, treito de peso, ámbito, grao de clasificación e se é o caso valores engadidos. Se deixa sen cubrir o campo de número de envíos dunha liña, esta non será considerada.\n\n"+
            "A avaliación indica como cliente encomendou correspondencia para a admisión para os correos: G0 (non clasificado), G1 (clasificada por provincia ou rexión), G2 (clasificado por CEP).\n\n"+
            "Cando introducise toda a información do albará pulse sobre o botón 'Rexistrar' para gardalo no sistema. No caso de que falte algún dato, a aplicación avisarao antes de proceder ao rexistro.",
            //Consultar albaranes
            "Indique os criterios de busca para realizar a consulta e pulse o botón 'Buscar'. Mostrarase unha listaxe cos albarás que cumpren as características indicadas.\n\n"+
            "Se pulsa sobre a icona da lupa poderá acceder ao detalle dun albará concreto. Pode utilizar os checks para exportar os albarás obtidos ou para eliminalos, pulsando os botóns habilitados na parte inferior da pantalla.",
            //Exportar
            "Seleccione o formato co que desexa exportar os seus albarás e indique os criterios para seleccionalos.\n\n"+
            "Pulse o botón 'Buscar' para amosar os albarás dispoñibles para a súa exportación de acordo aos criterios indicados.\n\n"+
            "Pulse o botón 'Exportar' e indique na ventá emerxente o ficheiro ao que desexa exportar os seus albarás.",
            //Importar
            "Pulse o botón 'Examinar' para indicar a ruta do ficheiro na que se atopan os datos a importar.\n\n"+
            "Se o ficheiro indicado ten o formato adecuado amosarase unha lista cos albarás que contén dispoñibles para a súa importación. "+
            "Sinale os do seu interese co check de aceptación e pulse 'Importar'.",
            //PdfAlbaranNuevo            
            "O detalle amosa os datos do albará rexistrado indicando o número de obxectos e o importe estimado deste.\n\n"+
            "Desde esta pantalla pode imprimir o albará, modificalo, eliminalo ou crear un novo partindo do acabado de rexistrar.",
            //PdfAlbaranConsultado
            "O detalle amosa os datos do albará consultado indicando o número de obxectos e o importe estimado deste.\n\n"+
            "Desde esta pantalla pode imprimir o albará, modificalo, eliminalo ou volver á pantalla de consulta.",
            //IntroducirClientes
            "Indique os datos dos campos do cliente e pulse o botón 'Rexistrar'. No caso de que falte un campo obrigatorio o programa alertarao.",
            //ConsultarClientes
            "Indique os campos de información para realizar a consulta e pulse o botón 'Buscar'.\n\n" +
            "Para acceder ao detalle dun cliente pulse sobre a icona da lupa.\n\n"+
            "Utilice os checks para eliminar varios clientes simultaneamente.",
            //PdfClienteConsultado
            "Desde esta pantalla puiden comprobar os datos dun cliente na aplicación.\n\n" +
            "Para modificalos introduza os novos datos e pulse 'Gardar'. Se mantivo o nome de cliente sobrescribirase, se cambiou o nome de cliente crearase un novo cos datos indicados.\n\n" +
            "Para crear un albará para este cliente pulse 'Crear albará'.\n\n" +
            "Para eliminar o cliente pulse 'Eliminar'.\n\n" +
            "Para gardar os cambios pulse 'Gardar'.",
            //FAQ 1 - pregunta
            "1. Correos proporciona algunha alternativa a PELVEVAN para a xestión dos meus albarás?",
            //FAQs completas en HTML
            "<html><font size=3 face='Dialog'><strong>1. Correos proporciona algunha alternativa a PELVEVAN para a xestión dos meus albarás?</strong></font><p><font size=2 face='Dialog'>Correos ofrece unha alternativa online a PELVEVAN na súa Oficina Virtual (<a href='https://www.mellania.es/'>https://www.mellania.es/</a>), cun uso moi<br> semellante a PELVEVAN e coa vantaxe de que sempre está actualizado. O seu uso non ten ningún <br>custo adicional para o cliente.<br><br>Ademais, na Oficina Virtual terá acceso a máis funcionalidades, como o seguimento en tempo real do <br>estado do albará, a xestión de Contratos e Clientes, consultar as modificacións realizadas na oficina de admisión, etc.<br><br>Para máis información, contacte cos nosos servizos de Atención ao cliente no teléfono 902 197 197 ou <br>contacte co seu xestor comercial de Correos.<br></font>"+
            "<p><font size=3 face='Dialog'><strong>2. Que significa a barra de progreso que hai no menú?</strong></font><p><font size=2 face='Dialog'>A barra de progeso indica a porcentaxe de albarás que rexistramos sobre o máximo permitido na aplicación (500). Unha vez chegado ao máximo a aplicación non permite o rexistro de novos albarás, aínda que si a súa consulta. <br><br>Para poder seguir rexistrando novos albarás o cliente debe exportar os albarás xa rexistrados a un ficheiro para posteriormente poder eliminalos e deixar espazo libre á aplicación.<br><br>Para realizar a exportación acceda ao menú 'Xestión de albarás que hai que exportar' e realice unha busca sen ningún criterio aplicado. Deste xeito aparecen todos os albarás rexistrados, seleccionámolos, e logo pulsamos o botón de Exportar para seleccionar a carpeta destino onde almacenar o fichero.<br><br>A continuación, no menú 'Xestión de albarás que hai que consultar' vólvese realizar unha busca sen ningún criterio aplicado. Deste xeito aparecen todos os albarás rexistrados, seleccionámolos, e pulsamos o botón de Eliminar.<br><br>Tras eliminar os albarás a barra de progreso queda ao 0%. <br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>3. Por que non se xera o albará en formato pdf, tras pulsar o botón de “Imprimir”? </strong></font><p><font size=2 face='Dialog'>Normalmente porque o usuario que fai uso da aplicación carece de permisos de lectura e escritura sobre a carpeta (e subcarpetas) nas que instalaron a aplicación de PELVEVAN.<br><br> Deben solicitar ao seu soporte informático que lles conceda permisos de lectura/escritura sobre as devanditas carpetas.<br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>4. A que poden ser debidos os fallos na admisión de albarás xerados a través da aplicación PELVEVAN?</strong></font><p><font size=2 face='Dialog'>Un dos motivos é que algún produto comercializado por Correos (notificación, etc.) modificase o seu anexo.<br><br>En tal caso, o cliente debe poñerse en contacto co seu xestor comercial de Correos para regularizar a situación e incluír o novo anexo ao contrato/cliente. Unha vez que facturación realice o cambio deberán xerar novamente os albarás.<br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>5. Ao instalar unha nova versión, como poden conservar os clientes e os albarás creados cunha <br>  versión anterior?</strong></font><p><font size=2 face='Dialog'>A información de clientes gárdase no ficheiro <strong>tFAClientes.xml</strong>, mentres que a dos albarás se encontra nos ficheiros <strong>tFAIndexNE.xml</strong> e <strong>NExxxxxxxx.xml</strong> Todos eles se encontran no directorio: /PELVEVAN/clientes/xml/  e /PELVEVAN/albaranes/xml/ <br><br>Para conservalos pode realizarse a nova instalación na mesma situación que a antiga e cando se pregunte se se desexa sobreescribir estes ficheiros indicar NON. <br><br>Outra opción consiste en copiar os ficheiros indicados da antiga versión no directorio /PELVEVAN/albaranes/xml/ <br><br> Por último, para o caso de albarás poden empregarse as funcionalidades de exportación e importación.</font></html>",
            //FAQ 2 - pregunta
            "2. Que significa a barra de progreso que hai no menú?",
            //FAQ 2 - respuesta
            "A barra de progeso indica a porcentaxe de albarás que rexistramos sobre o máximo permitido na aplicación (500). Unha vez chegado ao máximo a aplicación non permite o rexistro de novos albarás, aínda que si a súa consulta. \n"+
            "Para poder seguir rexistrando novos albarás o cliente debe exportar os albarás xa rexistrados a un ficheiro para posteriormente poder eliminalos e deixar espazo libre á aplicación.\n"+
            "Para realizar a exportación acceda ao menú 'Xestión de albarás que hai que exportar' e realice unha busca sen ningún criterio aplicado. Deste xeito aparecen todos os albarás rexistrados, seleccionámolos, e logo pulsamos o botón de Exportar para seleccionar a carpeta destino onde almacenar o fichero.\n"+
            "A continuación, no menú 'Xestión de albarás que hai que consultar' vólvese realizar unha busca sen ningún criterio aplicado. Deste xeito aparecen todos os albarás rexistrados, seleccionámolos, e pulsamos o botón de Eliminar.\n"+
            "Tras eliminar os albarás a barra de progreso queda ao 0%. \n",
            //FAQ 3 - pregunta
            "3. Por que non se xera o albará en formato pdf, tras pulsar o botón de “Imprimir”?",
            //FAQ 3 - respuesta
            "O problema débese a que o usuario que fai uso da aplicación carece de permisos de lectura e escritura sobre a carpeta (e subcarpetas) nas que instalaron a aplicación de PELVEVAN.\n"+
            " Deben solicitar ao seu soporte informático que lles conceda permisos de lectura/escritura sobre as devanditas carpetas.\n",
            //FAQ 4 - pregunta
            "4. A que poden ser debidos os fallos na admisión de albarás xerados a través da aplicación PELVEVAN?",
            //FAQ 4 - respuesta
            "Un dos motivos é que algún produto comercializado por Correos (notificación, etc.) modificase o seu anexo.\n"+
            "En tal caso, o cliente debe poñerse en contacto co seu xestor comercial de Correos para regularizar a situación e incluír o novo anexo ao contrato/cliente. Unha vez que facturación realice o cambio deberán xerar novamente os albarás.\n",
            //FAQ 5 - pregunta
            "5. Ao instalar unha nova versión, como poden conservar os clientes e os albarás creados cunha \n  versión anterior?",
            //FAQ 5 - respuesta
            "A información de clientes gárdase no ficheiro tFAClientes.xml, mentres que a dos albarás se encontra nos ficheiros tFAIndexNE.xml e NExxxxxxxx.xml Todos eles se encontran no directorio: /PELVEVAN/clientes/xml/ y /PELVEVAN/albaranes/xml/ \n"+
            "Para conservalos pode realizarse a nova instalación na mesma situación que a antiga e cando se pregunte se se desexa sobreescribir estes ficheiros indicar NON. \n"+
            "Outra opción consiste en copiar os ficheiros indicados da antiga versión no directorio /PELVEVAN/albaranes/xml/ \n"+
            " Por último, para o caso de albarás poden empregarse as funcionalidades de exportación e importación.",
            //Aviso Oficina Virtual
            "Informámoslle que Correos tamén lle ofrece a posibilidade de facer o rexistro en liña de albarás dunha forma máis rápida e sinxela. <br>Só ten que darse de alta na oficina virtual, se aínda non se rexistrou, a través de www.mellania.es no apartado de Identifícate. <br><br>Ademais na Oficina Virtual terá acceso a máis funcionalidades como o seguimento en liña do albará, a xestión de contratos e clientes, as modificacións realizadas na oficina de admisión, etc. <br>Se o desexa, solicítelle máis información ao seu xestor comercial de Correos."},
            
            //Catala_Valencia
            {
            //Introducir albaran
            "Introdueixi en primer lloc les dades de contracte, client i entitat col·laboradora. Per utilitzar clients prèviament registrats al sistema cliqui sobre la icona de la lupa i faci doble clic sobre el client desitjat.\n\n"+
            "Si ho desitja, indiqui una referència pròpia per identificar el seu albarà.\n\n"+
            "Seleccioni el tipus de franqueig, el producte, el destí i les modalitats de l'albarà de Lliurament. Depenent del tipus de franqueig haurà d'introduir informació addicional:\n\n"+
            "- Per a franqueig concertat indiqui el número de franqueig concertat."+
            "- Per a franqueig a màquina introdueixi el número de màquina i l'import franqueig dels seus enviaments. "+
            "Finalment, empleni la informació relativa als enviaments. Cada línia de la taula conté les dades d'enviaments amb les mateixes característiques. Per a cada grup d'enviaments indiqui el seu número, tram de pes, àmbit, grau de classificació i, si és procedent, valors afegits. Si deixa sense emplenar el camp de número d'enviaments d'una línia, aquesta no es considerarà.\n\n"+
            "La Classificació indica com ha ordenat el client la correspondència per a la seua admissió en l'oficina de Correus: G0 (sense classificar) , G1 (classificat per Província o Zona) , G2 (classificat per Codi Postal) .\n\n"+
            "Quan hagi introduït tota la informació de l'albarà cliqui sobre el botó 'Registrar' per guardar-lo al sistema. En cas que falti alguna dada, l'aplicació l'avisarà abans de procedir a l'enregistrament.",
            //Consultar albaranes
            "Indiqui els criteris de recerca per realitzar la consulta i premi el botó 'Cercar'. Es mostrarà un llistat amb els albarans que compleixen les característiques indicades."+
            "Si clica sobre la icona de la lupa podrà accedir al detall d'un albarà concret. Pot utilitzar els checks per exportar els albarans obtinguts o per eliminar-los, prement els botons habilitats a la part inferior de la pantalla.",
            //Exportar
            "Seleccioni el format amb què desitja exportar els seus albarans i indiqui els criteris per seleccionar-los.\n\n"+
            "Cliqui sobre el botó 'Cercar' per mostrar els albarans disponibles per a la seva exportació d'acord amb els criteris indicats.\n\n"+
            "Premi el botó 'Exportar' i indiqui a la finestra emergent el fitxer al qual desitja exportar els seus albarans.",
            //Importar
            "Premi el botó 'Examinar' per indicar la ruta del fitxer on es troben les dades per importar.\n\n"+
            "Si el fitxer indicat té el format adequat es mostra una llista amb els albarans que conté disponibles per a la seva importació. "+
            "Assenyali els que li interessin amb el check d'acceptació i premi 'Importar'.",
            //PdfAlbaranNuevo            
            "El detall mostra les dades de l'albarà registrat indicant el nombre d'objectes i l'import estimat d'aquest.\n\n"+
            "Des d'aquesta pantalla pot imprimir l'albarà, modificar-lo, eliminar-lo o crear-ne un de nou partint del que s'acaba de registrar.",
            //PdfAlbaranConsultado
            "El detall mostra les dades de l'albarà consultat indicant el nombre d'bjectes i l'import estimat d'aquest.\n\n"+
            "Des d'aquesta pantalla pot imprimir l'albarà, modificar-lo, eliminar-lo o tornar a la pantalla de consulta.",
            //IntroducirClientes
            "Indiqui les dades dels camps del client i premi el botó 'Registrar'. En cas que falti un camp obligatori el programa l'alertarà.",
            //ConsultarClientes
            "Indiqui els camps d'informació per realitzar la consulta i premi el botó 'Cercar'.\n\n" +
            "Per accedir al detall d'un client cliqui sobre la icona de la lupa.Utilitzi els checks per eliminar diversos clients simultàniament.",
            //PdfClienteConsultado
            "Des d'aquesta pantalla es pot comprovar les dades d'un client en l'aplicació.\n\n" +
            "Per modificar-los introdueixi les noves dades i premi 'Guardar'. Si ha mantingut el nom de client se sobreescriurà, si ha canviat el nom de client se'n crearà un nou amb les dades indicades.\n\n" +
            "Per crear un albarà per a aquest client cliqui sobre 'Crear albarà'.\n\n" +
            "Per eliminar el client premi 'Eliminar'\n\n" +
            "Per guardar els canvis premi 'Guardar'.",
            //FAQ 1 - pregunta
            "1. Correus proporciona alguna alternativa a PELVEVAN per a la gestió dels meus albarans?",
            //FAQs completas en HTML
            "<html><font size=3 face='Dialog'><strong>1. Correus proporciona alguna alternativa a PELVEVAN per a la gestió dels meus albarans? </strong></font><p><font size=2 face='Dialog'>Correos oferix una alternativa en línia a PELVEVAN a l’Oficina Virtual (<a href='https://www.mellania.es/'>https://www.mellania.es/</a>), amb un ús <br>molt similar a PELVEVAN i amb l’avantatge que sempre està actualitzat. El seu ús no té cap <br>cost addicional per al client.<br><br>A més, a l’Oficina Virtual tindrà accés a més funcionalitats, com el seguiment en temps real de <br>l’estat de l’albarà, la gestió de contractes i clients, la consulta de les modificacions efectuades a l’oficina <br>d’admissió, etc.<br><br>Per a més informació, pose’s en contacte amb els nostres servicis d’atenció al client al telèfon 902 197 197 o amb el seu gestor comercial de Correos.<br></font>"+
            "<p><font size=3 face='Dialog'><strong>2. Què significa la barra de progrés que hi ha al menú?</strong></font><p><font size=2 face='Dialog'>La barra de progrés indica el percentatge d'albarans que hem registrat sobre el màxim permès en l'aplicació (500). Una vegada arribat al màxim l'aplicació no permet el registre de nous albarans, encara que sí la seua consulta. <br><br>Per a poder continuar registrant nous albarans el client ha d'exportar els albarans ja registrats a un fitxer per posteriorment poder eliminar-los i deixar espai lliure a l'aplicació. <br><br>Per a realitzar l'exportació accedisca al menú Gestió d'Albarans a Exportar i realitze una recerca sense cap criteri aplicat. D'esta manera apareixen tots els albarans registrats, els seleccionem, i després premem el botó d'Exportar per a seleccionar la carpeta de destinació on emmagatzemarem el fitxer.<br><br>A continuació, al menú Gestió d'Albarans a Consultar es torna a realitzar una recerca sense cap criteri aplicat. D'esta manera apareixen tots els albarans registrats, els seleccionem, i premem el botó d'Eliminar.<br><br> Després d'eliminar els albarans la barra de progrés queda al 0%. <br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>3. Per què no es genera l'albarà en format pdf, després de prémer el botó d'“Imprimir”?</strong></font><p><font size=2 face='Dialog'>Normalment es deu al fet que que l'usuari que fa ús de l'aplicació no té els permisos de lectura i escriptura sobre la carpeta (i subcarpetes) en les quals ha instal·lat l'aplicació de PELVEVAN.<br><br>Ha de sol·licitar al seu Suport Informàtic que li concedisca permisos de lectura/escriptura sobre les carpetes esmentades.<br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>4. A què es poden deure els errors en l'admissió d'albarans generats a través de l'aplicació PELVEVAN?</strong></font><p><font size=2 face='Dialog'>Un dels motius és que algun producte comercialitzat per Correus (notificació, etc.) haja modificat el seu annex.<br><br> En tal cas, el client s'ha de posar en contacte amb el seu gestor comercial de Correus per a regularitzar la situació i incloure el nou annex al contracte/client. Una vegada que facturació realitze el canvi hauran de generar novament els albarans.<br><br></font>"+
            "<p><font size=3 face='Dialog'><strong>5. En instal·lar una nova versió, com poden conservar-se els clients i els albarans creats amb \n una versió anterior?</strong></font><p><font size=2 face='Dialog'>La informació de clients es guarda en el fitxer <strong>tFAClientes.xml</strong>, mentre que la dels albarans es troba en els fitxers <strong>tFAIndexNE.xml</strong> i <strong>NExxxxxxxx.xml</strong> Tots ells es troben en el directori /PELVEVAN/clientes/xml/ i /PELVEVAN/albaranes/xml/ <br><br>Per a conservar-los es pot realitzar la nova instal·lació en la mateixa ubicació que l'antiga i quan es pregunte si es desitja sobreescriure estos fitxers s'ha d'indicar NO. <br><br>Una altra opció consistix en copiar els fitxers indicats de l'antiga versió en el directori /PELVEVAN/albaranes/xml/ <br><br>Finalment, per al cas d'albarans, poden fer-se servir les funcionalitats d'exportació i importació.</font></html>",
            //FAQ 2 - pregunta
            "2. Què significa la barra de progrés que hi ha al menú?",
            //FAQ 2 - respuesta
            "La barra de progrés indica el percentatge d'albarans que hem registrat sobre el màxim permès en l'aplicació (500). Una vegada arribat al màxim l'aplicació no permet el registre de nous albarans, encara que sí la seua consulta. \n"+
            "Per a poder continuar registrant nous albarans el client ha d'exportar els albarans ja registrats a un fitxer per posteriorment poder eliminar-los i deixar espai lliure a l'aplicació. \n"+
            "Per a realitzar l'exportació accedisca al menú Gestió d'Albarans a Exportar i realitze una recerca sense cap criteri aplicat. D'esta manera apareixen tots els albarans registrats, els seleccionem, i després premem el botó d'Exportar per a seleccionar la carpeta de destinació on emmagatzemarem el fitxer.\n"+
            "A continuació, al menú Gestió d'Albarans a Consultar es torna a realitzar una recerca sense cap criteri aplicat. D'esta manera apareixen tots els albarans registrats, els seleccionem, i premem el botó d'Eliminar.\n"+
            " Després d'eliminar els albarans la barra de progrés queda al 0%. \n",
            //FAQ 3 - pregunta
            "3. Per què no es genera l'albarà en format pdf, després de prémer el botó d'“Imprimir”?",
            //FAQ 3 - respuesta
            "El problema es deu al fet que l'usuari que fa ús de l'aplicació no té els permisos de lectura i escriptura sobre la carpeta (i subcarpetes) en les quals ha instal·lat l'aplicació de PELVEVAN.\n"+
            "Ha de sol·licitar al seu Suport Informàtic que li concedisca permisos de lectura/escriptura sobre les carpetes esmentades.\n",
            //FAQ 4 - pregunta
            "4. A què es poden deure els errors en l'admissió d'albarans generats a través de l'aplicació PELVEVAN?",
            //FAQ 4 - respuesta
            "Un dels motius és que algun producte comercialitzat per Correus (notificació, etc.) haja modificat el seu annex.\n"+
            " En tal cas, el client s'ha de posar en contacte amb el seu gestor comercial de Correus per a regularitzar la situació i incloure el nou annex al contracte/client. Una vegada que facturació realitze el canvi hauran de generar novament els albarans.\n",
            //FAQ 5 - pregunta
            "5. En instal·lar una nova versió, com poden conservar-se els clients i els albarans creats amb \n una versió anterior?",
            //FAQ 5 - respuesta
            "La informació de clients es guarda en el fitxer <strong>tFAClientes.xml</strong>, mentre que la dels albarans es troba en els fitxers <strong>tFAIndexNE.xml</strong> i <strong>NExxxxxxxx.xml</strong> Tots ells es troben en el directori /PELVEVAN/clientes/xml/ i /PELVEVAN/albaranes/xml/ \n"+
            "Per a conservar-los es pot realitzar la nova instal·lació en la mateixa ubicació que l'antiga i quan es pregunte si es desitja sobreescriure estos fitxers s'ha d'indicar NO. \n"+
            "Una altra opció consistix en copiar els fitxers indicats de l'antiga versió en el directori /PELVEVAN/albaranes/xml/ \n"+
            "Finalment, per al cas d'albarans, poden fer-se servir les funcionalitats d'exportació i importació.",
            //Aviso Oficina Virtual
            "L'informem que Correus també li oferix la possibilitat de fer el registre online d'albarans d'una forma més ràpida i senzilla. <br>Només ha de donar-se d'alta a l'Oficina Virtual, si encara no s'ha registrat, a través de www.mellania.es en l'apartat <strong>d'Identifica't<strong>. <br><br> A més, a l'Oficina Virtual tindrà accés a més funcionalitats com el Seguiment online de l'albarà, la Gestió de Contractes i Clients, les modificacions realitzades a l'oficina d'admissió, etc. <br>Si ho desitja, sol·licite més informació al seu gestor comercial de Correus."}
    };

    /**
     * Static tables of UI texts in several languages (titles, tooltips, modality,
     * product and classification descriptions) and the lookup method that selects
     * one entry by table type and index.
     */

    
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
		 * Product names reached through getTextos with tipo 6, seven entries per language row.
		 * Index 0 is the certified-letters product, 1 to 3 and 5 to 6 are notification products,
		 * and the entries ending in PEE (2 and 4) are the electronic-delivery-proof variants. Each
		 * row lists the same products in the same order, so one index names one product in every
		 * language. With idioma 2, getTextos(6, 1) returns "JAKINARAZPENAK PROZEDURA OROKORRA",
		 * the Basque form of the Spanish row's index 1. There are only five rows here, so idioma 5
		 * throws on this table.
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
	 * Sorting-grade labels reached through getTextos with tipo 7, three entries per row. The grade
	 * is the index: 0 is G0 (unsorted), 1 is G1 (by province or zone) and 2 is G2 (by postal
	 * code), matching the G0/G1/G2 explanation in the first help passage of ayudas. For example,
	 * getTextos(7, 2) with idioma 0 yields "G2 (Por código postal)", and with idioma 3 it yields
	 * "G2 (Por código postal)" as well, because the Galician row has the same wording. Index 3 or
	 * higher is out of range in every row and throws ArrayIndexOutOfBoundsException.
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
	 		
	 		// Tests tipo against 0 to 7 in order and returns on the first match, so exactly one
	 		// table is read per call. idioma is read on each call rather than stored, so changing
	 		// it switches the language of every later lookup at once. The texto index is never
	 		// checked here. A value outside the chosen row raises ArrayIndexOutOfBoundsException,
	 		// and a negative texto does the same. Each table has its own row length, so a texto
	 		// that is valid for one tipo can fail for another. For example, 15 fits ayudasTooltips
	 		// but not descripcionModalidades.
	 		if(tipo==0){
	 			// Interface labels and messages. The Spanish row runs from index 0 to 214; its
	 			// entries after 200 carry no index comment and must be counted from 200. Several
	 			// entries are sentence pieces that open or close mid-sentence, such as 151, 152
	 			// and 153 around two amounts, or 52 and 53 around a version, so they read as a
	 			// whole only when joined with values between them. Entry 164 holds a %s
	 			// placeholder that must be filled, for example by String.format, to give the
	 			// finished sentence. textos has six rows, and row 5 is an empty array, so idioma 5
	 			// turns any texto into an exception.
	 			return textos[idioma][texto];
	 		}else if(tipo==1){
	 			// Button captions, nineteen per row (indexes 0 to 18), in the same order for every
	 			// language. For example, getTextos(1, 14) gives "ACEPTAR" with idioma 0 and
	 			// "ACCEPTAR" with idioma 1. Indexes 15 and 16 hold the same caption in each row,
	 			// so either index yields identical text. botones has only five rows, unlike
	 			// textos, so idioma 5 throws here instead of reaching an empty row.
	 			return botones[idioma][texto];
	 		}else if(tipo==2){
	 			// Help passages and FAQ texts; the entry layout is set out at the ayudas
	 			// declaration. The HTML FAQ at index 10 and the plain question and answer pairs at
	 			// 9 and 11 to 18 cover the same five questions. A change to one form leaves the
	 			// other unchanged unless both are edited.
	 			return ayudas[idioma][texto];
	 		}else if(tipo==3){
	 			// Help headings, eighteen per row. Entries 0 to 8 end in two newlines and match
	 			// ayudas 0 to 8 by index, so a heading and its help passage share one number.
	 			// Entry 9 also ends in two newlines, while 10 to 17 have none. Entries 11 to 17
	 			// hold the same Spanish text in every row, so they read the same whatever idioma
	 			// is set.
	 			return ayudasTitulos[idioma][texto];
	 		}else if(tipo==4){ 
	 			// Tooltip texts, sixteen per row (0 to 15). Indexes 0 to 3 describe the four
	 			// reimbursement options, 4 to 14 describe the value-added options, and 15 explains
	 			// entering the last eight digits of the client number. For example, getTextos(4,
	 			// 15) with idioma 1 returns the Catalan client-number hint.
	 			return ayudasTooltips[idioma][texto];
	 		}else if(tipo==5){ 
	 			// Modality names, four per row: 0 electronic delivery proof, 1 e-AR, 2 physical
	 			// acknowledgement of receipt and 3 tracking. For example, getTextos(5, 3) returns
	 			// "Seguimiento" with idioma 0 and "Seguiment" with idioma 4. Index 4 or above
	 			// throws, because every row has exactly four entries.
	 			return descripcionModalidades[idioma][texto];
	 		}else if(tipo==6){ 
	 			// Product description, seven per row; the product order is described at the
	 			// descripcionProductos declaration.
	 			return descripcionProductos[idioma][texto];
	 		}else if(tipo==7){ 
	 			// Sorting-grade label, where texto is the grade number 0 to 2.
	 			return descripcionClasificacion[idioma][texto];
	 		}else{
	 			// Any tipo other than 0 to 7, including negative values, returns an empty string
	 			// without reading idioma or texto. So this path never throws, even while idioma is
	 			// still unset, and it gives no sign that the tipo was not recognized.
	 			return "";
	 		}
	 	}
}
