package pelvevan;

// Static language setting and the table of interface texts for each supported language.
public class ManejoIdiomas {

    /**
     * Row index into textos, the one language setting for the whole program: 0 Spanish, 1 Catalan,
     * 2 Basque, 3 Galician, 4 Valencian, in the row order of the table below.
     */
    public static int idioma=-1;
    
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
            "Seleccione Tipo Franqueo.\n",                                          // [167]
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
           "O campo referencia de conter 32 caracteres.\n",                                 //[208]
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
}
