package pelvevan;

/**
 * Holds the translated online help and FAQ texts as a single static table; it has no methods and
 * no instance state, so it is only read through the class name.
 */
public class ManejoIdiomas {

    /**
     * Indexed as ayudas[language][entry]. The rows follow the order of the inline comments: 0
     * Castellano, 1 Catala, 2 Euskara, 3 Galego, 4 Catala_Valencia. For example, ayudas[3][2] is
     * the Galego export help.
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
    
}
