package pelvevan;

import com.lowagie.text.pdf.BarcodePDF417;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.sourceforge.barbecue.Barcode;
import net.sourceforge.barbecue.BarcodeFactory;
import net.sourceforge.barbecue.BarcodeImageHandler;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Crea el PDF417 y el código de barras a partir de los datos de la nota de entrega
 * */
public class NubeDePuntos {
	
	/**
	 * @throws IOException 
	 */
	public static Document ParserNubeDePuntos (NotaDeEntrega ne, String versionPELVEVAN) throws IOException
	{
		// Builds the XML for the note and writes a copy to impresion/xml/NubeDePuntos.xml under
		// the working directory; every call uses that same path.
		// Crea documento XML con todos los datos
		Document doc = CrearDocumentNubeDePuntos(ne, versionPELVEVAN);
		// Guarda el documento XML generado en la carpeta /impresion/xml
		XMLDataWriter.EscribirFicheroXML(doc, "." + File.separator + "impresion" + File.separator + "xml" + File.separator + "NubeDePuntos.xml");
		return doc;
	}	
	/**
	 * Returns the UID placed in the XML, so the caller can link the PDF417 image named after
	 * timeStamp to this note.
	 */
	public static String CrearNubeDePuntos (NotaDeEntrega ne, String timeStamp, String versionPELVEVAN) throws IOException
	{
		String texto = "";
	
	// Crea y guarda el documento XML con todos los datos
	Document doc = ParserNubeDePuntos(ne, versionPELVEVAN);
	// Convierte a cadena de texto el documento XML generado
	texto = doc.asXML();
	
	// Limpia el texto de saltos de línea
	texto = texto.replace("\n","");
	
	// Newlines were removed above, so the PDF417 encodes the XML as a single line.
	CrearNubeDePuntos( texto, timeStamp);
	
		// Read back from the document, so the returned UID is the one encoded in the image.
		String uid = doc.selectSingleNode("NOTA/UID").getText();  
	
		return uid;
	}	
	
	
	/**
	 * Crea el código de barras gráfico
	 * @throws IOException 
	 */
	public static String CrearCodigoBarras (String uid, String timeStamp, String versionPELVEVAN) throws IOException
	{
	// The result joins the UID and the image file name with "__", for example "u1" and
	// "CB_t1123.jpeg" give "u1__CB_t1123.jpeg".
	String nombreFichero = CrearCodigoBarras( uid, timeStamp);
		
		return uid + "__" + nombreFichero;
	}	

// CREAR CODIGO PDF417
	public static void CrearNubeDePuntos (String texto, String timeStamp) throws IOException
	{
	    try
	    {
	    	String dirApp;
	    try
	    {
	    	Color col_blanco = Color.white;
		    // Images go to the imgs folder under the working directory; this method does not
		    // create that folder.
		    dirApp = new File(".").getCanonicalPath();

    	    BarcodePDF417 pd = new BarcodePDF417();
    		pd.setText(texto);
    		pd.setOptions(BarcodePDF417.PDF417_INVERT_BITMAP);
    		// number of columns. The correct number will be calculated.
    		pd.setCodeColumns(14);
    		pd.paintCode();
    		Image image = pd.createAwtImage(col_blanco,Color.black);        
    		
	        // JPEG has no alpha channel, so the AWT image is first drawn into an opaque BGR
	        // buffer.
	        BufferedImage bufferedImage = new BufferedImage(image.getWidth(null),image.getHeight(null),BufferedImage.TYPE_INT_BGR);
	        bufferedImage.createGraphics().drawImage(image, 0, 0, null);
	        // The file is named only after timeStamp, so a repeated timeStamp overwrites the
	        // earlier image.
	        ImageIO.write(bufferedImage, "jpeg", new File(dirApp + File.separator + "imgs" + File.separator + timeStamp + ".jpeg"));
	    }
	    catch(Exception e)
	    {
	        e.printStackTrace();
	        throw e;
	    }
	    }catch (Exception e){ throw e; }
	   }	
// FIN CREAR CODIGO BARRAS 417	
	
// CREAR CODIGO BARRAS GRAFICOS
	public static String CrearCodigoBarras (String texto, String timeStamp) throws IOException
	{
		File outFileImagenCodigoBarras = null;
		FileOutputStream outputStreamImagenCodigoBarras = null;
		
	    try
	    {
	    	//NOTE: Create a temporary file for the barcode image into the "imgs" folder (also create the file)
	    	String dirApp = new File(".").getCanonicalPath();

		    // createTempFile inserts a random part between prefix and suffix, so repeated
		    // timeStamps never clash; "CB_" alone already meets its three-character prefix
		    // minimum.
		    outFileImagenCodigoBarras = File.createTempFile("CB_" + timeStamp, ".jpeg",  new File(dirApp + File.separator + "imgs" + File.separator));
	        // NOTE: Delete the temporary file when we exit the program
			outFileImagenCodigoBarras.deleteOnExit();

				// Uso del stream
				outputStreamImagenCodigoBarras = new FileOutputStream(outFileImagenCodigoBarras);
				// Code 128 set B encodes the text, with the human-readable label and the quiet
				// zone both turned off.
				Barcode b = BarcodeFactory.createCode128B(texto);
				b.setDrawingText(false);
				b.setDrawingQuietSection(false);
				b.setBarHeight(500);
				b.setBarWidth(9);
				BarcodeImageHandler.writeJPEG(b, outputStreamImagenCodigoBarras);
	    }
	    catch (Exception e)
	    {
	        e.printStackTrace();
	        throw new IOException(e);
	    }
	    finally
	    {
	        if (outputStreamImagenCodigoBarras != null) outputStreamImagenCodigoBarras.close();
	    }
	  	return outFileImagenCodigoBarras.getName();
	}	
	
	public static Document CrearDocumentNubeDePuntos( NotaDeEntrega ne, String versionPELVEVAN)
	{
		// The root is NOTA, with children in this order: V, UID, CON, CLI, optional ENT, REF,
		// franking number, P, TF, MOD, then DET.
		Document document = DocumentHelper.createDocument();

		Element root = document.addElement("NOTA");

		Element elem = null;
		String text1 = "";
		String text2 = "";
		String text3 = "";
		int len1 = 0;
		
		String sUID = "";
		sUID = CrearIdUnico ();
		
		String sContrato = "";
		String sCliente = "";
		sContrato = ne.get__nrContrato();
		if (sContrato.equals("")) sContrato = "00000000";
		sCliente = ne.get__nrCliente();
		len1 = sCliente.length();
		if (!sCliente.equals(""))
		{
			// For example, "1234567890" becomes "34567890", the same eight-character width as the
			// default; other lengths are left as they are.
			if(len1 == 10) sCliente = sCliente.substring(2);	
		}
		else
		{
			sCliente = "00000000";
		}

		elem = root.addElement("V").addText(versionPELVEVAN);
		elem = root.addElement("UID").addText(sUID);
		elem = root.addElement("CON").addText(sContrato);
		elem = root.addElement("CLI").addText(sCliente);

		text1 = ne.get__nrEC();
		if (!text1.equals(""))
		{
			elem = root.addElement("ENT").addText(text1);
		}
		text1 = ne.get__referencia();
		elem = root.addElement("REF").addText(text1);
		
		text1 = ne.get__tipoFranqueo();
		if (!text1.equals(""))
		{
			// Type 1 adds NFP, type 2 adds NFC, type 3 adds NFM and LC, and any other number adds
			// none of them. TF is written further down whatever the type.
			int tipofranqueo = Integer.parseInt(text1);
			switch (tipofranqueo)
			{
			case 1:

				text1 = ne.get__nrFranqueoPagado();
				if (!text1.equals(""))
				{
					// Pagado
					elem = root.addElement("NFP").addText(text1);
				}

				break;
			case 2:

				text1 = ne.get__nrFranqueoConcertado();
				if (!text1.equals(""))
				{
					// FranqueoConcertado
					elem = root.addElement("NFC").addText(text1);
				}

				
				break;
			case 3:

				// SerieMaquina
				text1 = ne.get__nrMaquina();
				if (!text1.equals(""))
				{
					elem = root.addElement("NFM").addText(text1);
				}
				// LecturaContador
				text1 = ne.get__nrFranqueoMaquina();
				if (!text1.equals(""))
				{
					elem = root.addElement("LC").addText(text1);
				}
				
				break;
			default:
				break;
			}
		}
		
			
		text1 = ne.get__producto();
		if (!text1.equals(""))
		{
			// Producto
			elem = root.addElement("P").addText(text1);
		}
		
		text1 = ne.get__tipoFranqueo();
		if (!text1.equals(""))
		{
			// Tipo Franqueo
			elem = root.addElement("TF").addText(text1);
		}
		
		String[] mod1;
		mod1 = ne.get__modalidad();
		if (mod1 != null && mod1.length > 0)
		{
			text1 = "";
			// Imprime todas las modalidades separadas por ';'
			for (int i = 0; i < mod1.length; i++) {
				  // For example, {"A", null, "B"} gives "A;B".
				  if (mod1[i] != null) text1 = text1 +  mod1[i] + ";"; 
			}
			// Recorta carácter ';' final
			if (text1.length() > 0) text1 = text1.substring(0,text1.length() - 1);
			if (!text1.equals("")) {
				elem = root.addElement("MOD").addText(text1);
			}
		}

//****************************************************************************************************
// ENVIOS
//****************************************************************************************************
		if (!Constantes.PRODUCTO_PUBLICORREO_PLUS.equals(ne.get__idProducto()))		
		{
			String[] aux_nrEnvios;
			String[] aux_tramoPeso;
			String[] aux_ambito;
			String[] aux_clasificacion;
			String[][] aux_valoresA;

			aux_nrEnvios = ne.get__nrEnvios();
			aux_tramoPeso = ne.get__tramoPeso();
			aux_ambito = ne.get__ambito();
			aux_clasificacion = ne.get__clasificacion();
			aux_valoresA = ne.get__valoresA();

			int num_detalles_envios=0;
			int num_valoresA=0;

			if (aux_nrEnvios != null)
			{

				// Numero detalles de envios posibles
				num_detalles_envios = aux_nrEnvios.length;
				if (num_detalles_envios > 0)
				{
					// Detalles envios nivel
					elem = root.addElement("DET");

					// Por CADA detalle (registro - TR) de envio
					for (int i = 0; i < num_detalles_envios; i++)
					{
						// Nr. Envio;Tramo Peso;Ambito;Clasificacion;valoresA()

						text2 = "";
						// Example of a record: nrEnvios " 5 ", tramoPeso "2", no ambito array,
						// empty clasificacion and value-added row {"X", null, "Y"} give
						// "5;2;;;(X:Y)".
						text3 = "";
						// Nro. Envio
						text2 = text2 + aux_nrEnvios[i].trim();
						// Separador
						text2 = text2 + ";";
						// Si existen TRAMOS DE PESOS
						if (aux_tramoPeso != null)
						{
							// Tramo peso
							text2 = text2 + aux_tramoPeso[i].trim();
						}
						// Separador
						text2 = text2 + ";";
						// Si existen AMBITOS
						if (aux_ambito != null)
						{
							// Ambito
							text2 = text2 +  aux_ambito[i].trim();
						}
						// Separador
						text2 = text2 + ";";

						// Si existen CLASIFICACIONES
						if (aux_clasificacion != null && aux_clasificacion[i] != null && !aux_clasificacion[i].equals("") )
						{
							// Clasificacion
							text2 = text2 +  aux_clasificacion[i].trim();
						}
						// Separador
						text2 = text2 + ";";

						// A null row here adds nothing after the fourth separator.
						if (aux_valoresA != null)
						{
							if (aux_valoresA[i] != null)
							{
								num_valoresA = aux_valoresA[i].length;
								// Si existen VALORES AÑADIDOS
								if (num_valoresA > 0)
								{
									text3 = "(";
									for (int j = 0; j < num_valoresA; j++)
									{
										// Estructura: (XX:YY:...)
										if (aux_valoresA[i][j] != null )
										{
											// Valor Añadido
											text3 = text3 + aux_valoresA[i][j].trim();
											// Secuencia 
											text3 = text3 + ":";
										}
									}
									// Recorta carácter último separador utilizado para los VA
									text3 = text3.substring(0,text3.length() - 1);
									// A row holding only nulls leaves just "(", which the
									// substring above cuts to "", so no parentheses are added.
									if (text3.length() > 0) 
										text3 = text3 +  ")";
									
								}
							}
							// Valores Añadidos
							text2 = text2 + text3;
						}
						
						elem.addElement("TR").addText(text2);
						
					}
				}
			}

		}
		else
		{
			String[] aux_tramoEnvios;
			String[] aux_nrEnvios;
			String[] aux_tramoPeso;
			String[] aux_pesoUnitario;
			String[] aux_data;
			String[] aux_clasificacion;

			aux_tramoEnvios = ne.get__tramoEnvio();
			aux_nrEnvios = ne.get__nrEnvios();
			aux_tramoPeso = ne.get__tramoPeso();
			aux_pesoUnitario = ne.get__pesoUnitario();
			aux_data = ne.get__data();
			aux_clasificacion = ne.get__clasificacion();

			int num_detalles_envios=0;

			if (aux_nrEnvios != null)
			{

				// Numero detalles de envios posibles
				num_detalles_envios = aux_nrEnvios.length;
				if (num_detalles_envios > 0)
				{
					// Detalles envios nivel
					elem = root.addElement("DET");

					// Por CADA detalle (registro - TR) de envio
					for (int i = 0; i < num_detalles_envios; i++)
					{
						// Tramo Envio;Nr. Envio;Tramo Peso;Peso Unitario;Data;Clasificacion;
						text2 = "";
						// Tramo
						if (aux_tramoEnvios != null)
						{
							text2 = text2 + aux_tramoEnvios[i].trim();
						}
						// Separador
						text2 = text2 + ";";
						// Nro. Envio
						text2 = text2 + aux_nrEnvios[i].trim();
						// Separador
						text2 = text2 + ";";
						// Si existen TRAMOS DE PESOS
						if (aux_tramoPeso != null)
						{
							// Tramo peso
							text2 = text2 + aux_tramoPeso[i].trim();
						}
						// Separador
						text2 = text2 + ";";
						// Si existen Pesos Unitarios
						if (aux_pesoUnitario != null)
						{
							// Peso unitario
							text2 = text2 +  aux_pesoUnitario[i].trim();
						}
						// Separador
						text2 = text2 + ";";
						// Si existen datos
						if (aux_data != null)
						{
							// Data
							text2 = text2 +  aux_data[i].trim();
						}
						// Separador
						text2 = text2 + ";";

						// Si existen CLASIFICACIONES
						if (aux_clasificacion != null && aux_clasificacion[i] != null && !aux_clasificacion[i].equals("") )
						{
							// Clasificacion
							text2 = text2 +  aux_clasificacion[i].trim();
						}
						// Separador
						text2 = text2 + ";";

						elem.addElement("TR").addText(text2);
						
					}
				}
			}

		}
		
		return document;
		
	}

	// Genera un identificador único
	public static String CrearIdUnico (){
 
        // A random version 4 UUID in its 36-character hyphenated form.
        UUID idUnico = UUID.randomUUID();
     
        return idUnico.toString();
	}
}
