package pelvevan;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.avalon.framework.logger.ConsoleLogger;
import org.apache.avalon.framework.logger.Logger;
import org.apache.fop.apps.Driver;
import org.apache.fop.messaging.MessageHandler;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Converts line-based text into a DOM tree of the form root > line > column elements, with lines
 * optionally grouped into block elements. Each line is split either on a delimiter or by fixed
 * column widths.
 */
public class PlainTextToXmlFormatter {
	
	public static final String ROOT_NAME = "root";
	
	public static final String BLOCK_NAME = "block";
	
	public static final String LINE_NAME = "line";
	
	public static final String COL_NAME = "column";
	
	public static final int FIRST_COL = 0;
	
	public static final int BLOCK_ID = 0;
	
	private String rootName = ROOT_NAME;
	
	private String blockName = BLOCK_NAME;
	
	private String lineName = LINE_NAME;
	
	private String colName = COL_NAME;
	
	private int firstCol = FIRST_COL;
	
	private int blockID = BLOCK_ID;
	
	private String delim;
	
	private String[] colsName;

	/**
	 * Only used when delim is null; each entry is the width of one column.
	 */
	private int[] colLen;
	
	private boolean isSkipErr = false;
	
	private boolean autoColsName = true;
	
	private boolean addBlockElement = false;
	
	/**
	 * Create the Formatter for columns names colsName.
	 * colsName must have a not zero length value.
	 * 
	 * @param colsName
	 * @param delim
	 */
	public PlainTextToXmlFormatter(String[] colsName, String delim) {
		this.colsName = colsName; 
		this.delim = delim;
		this.autoColsName = false;
	}
	
	/**
	 * Construct for Fixed lenght columns
	 * @param colsName
	 * @param colLen
	 */
	public PlainTextToXmlFormatter(String[] colsName, int[] colLen) {
		this.colsName = colsName; 
		this.colLen = colLen;
		this.autoColsName = false;
	}
	
	/**
	 * Creates the Formatter with automatic columns naming (name + index).
	 * delim must not be an empty string.
	 * 
	 * @param colName
	 * @param delim
	 */
	public PlainTextToXmlFormatter(String colName, String delim) {
		this.colName = colName;
		this.delim = delim;
		this.autoColsName = true;
	}
	
	/**
	 * Column names are built from the default "column" plus the column index.
	 */
	public PlainTextToXmlFormatter(String delim) {
		this.delim = delim;
		this.autoColsName = true;
	}
	
	/**
	 * Set the root name  <root>
	 * @param rootName
	 * default: "root"
	 */
	public void setDataRootName(String rootName) {
		if ("".equals(rootName)) {

			throw new IllegalArgumentException("Wrong root name: " + rootName);
			
		}
		this.rootName = rootName; 
	}
	
	/**
	 * @return the name of the data root
	 */
	public String getDataRootName() {
		return this.rootName;
	}
	
	/**
	 * Set the block name <block>
	 * @param blockName
	 * default: "block"
	 */
	public void setDataBlockName(String blockName) {
		if ("".equals(blockName)) {
			throw new IllegalArgumentException("Wrong block name: " 
					+ blockName);
		}
		this.blockName = blockName;
	}
	
	/**
	 * @return the name of the block element
	 */
	public String getDataBlockName() {
		return this.blockName;
	}
	
	/**
	 * Set the line name <line>
	 * @param lineName 
	 * default: "line" 
	 */
	public void setDataLineName(String lineName) {
		if ("".equals(lineName)) {
			throw new IllegalArgumentException("Wrong line name: " 
					+ lineName);
		}
		this.lineName = lineName;
	}
	
	/**
	 * @return the name of the line element
	 */
	public String getDataLineName() {
		return this.lineName;
	}
	
	/**
	 * Set the start offset for columns naming
	 * @param firstCol
	 */
	public void setDataFirstCol(int firstCol) {
		// Negative offsets are clamped to 0 rather than rejected.
		if (firstCol < 0) {
			firstCol = 0;
		}
		this.firstCol = firstCol;
	}
	
	public int getDataFirstCol() {
		return this.firstCol;
	}
	
	/**
	 * Set the column name
	 * @param colName. 
	 * default: "column"
	 */
	public void setDataColName(String colName) {
		if ("".equals(colName)) {
			throw new IllegalArgumentException("Wrong column name: " 
					+ colName);
		}
		this.colName = colName;
	}
	
	/**
	 * @return the index value for the block ID
	 */
	public int getDataBlockIDIndex() {
		return blockID;
	}

	/**
	 * Set the column index whose value groups lines into <block> elements
	 * @param blockID
	 */
	public void setDataBlockIDIndex(int blockID) {
		if (blockID < 0) {
			throw new IllegalArgumentException(
					"Block ID index must be positive or zero");
		}
		// Only checked when explicit names exist at call time. With automatic naming the index is
		// checked per line, where a line that is too short fails like any other data error.
		if (colsName != null && blockID >= colsName.length) {
			throw new IllegalArgumentException(
					"Block ID index must be smaller than column names array" +
					" size (" + colsName.length + ")");
		}
		this.blockID = blockID;
	}
	
	/**
	 * @return Value of the column name constant entity.
	 */
	public String getDataColName() {
		return this.colName;
	}
	
	/**
	 * Set skip on every error occured during the Document creation.
	 * 
	 * If true the exceptions are catched
	 * and the conversion performed has been skipped for this entry
	 * 
	 * @param isSkipErr
	 * default: false
	 */
	public void setSkipError(boolean isSkipErr) {
		this.isSkipErr = isSkipErr;
	}
	
	/**
	 * @return true if the conversion allows data error
	 */
	public boolean isSkipError() {
		return this.isSkipErr;
	}
	
	/**
	 * Set the column naming behavior.
	 * If true the columns name are "automatized"
	 * 
	 * @param autoColsName
	 * default: true
	 */
	public void setAutoColsName(boolean autoColsName) {
		// Explicit naming needs a names array to read from.
		if (autoColsName == false && colsName == null) {
			throw new IllegalArgumentException(
					"AutoColsName must be true if no colsName array is defined");
		}
		this.autoColsName = autoColsName;
	}
	
	/**
	 * @return true if the column naming behavior is "automatized".
	 */
	public boolean getAutoColsName() {
		return this.autoColsName;
	}

	/**
	 * 
	 * Control on block creation during conversion.
	 * 
	 * If set to true the builded Document contains a block element
	 * within every single lines value located at blockID column index
	 * (see getDataBlockIDIndex).
	 * 
	 * @param addBlockElement
	 * default: false
	 */
	public void setAddBlockElement(boolean addBlockElement) {
		this.addBlockElement = addBlockElement;
	}

	/**
	 * @return true if the block element must be added within the Document
	 */
	public boolean getAddBlockElement() {
		return this.addBlockElement;
	}
	
	/**
	 * Build a Document object from a text formatted data.
	 * 
	 */
	public Document buildDocument(InputStream is) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.newDocument();
		// root tag
		Element root = doc.createElement(rootName);
		// <block>
		Element block = doc.createElement(blockName);		
		// Null means no block has been opened yet, so the first line never closes an empty block.
		String previousBlockID = null;
		// parse the data into a Doc	
		BufferedReader br = new BufferedReader(new InputStreamReader(is, "ISO-8859-1"));
		String read = null;
		while((read = br.readLine()) != null) {
			// Empty lines are dropped before parsing and never count as errors.
			if (read.length() == 0) {
				continue;
			}
			try {
				String[] in = null;
				if (delim != null) {
					// A single-character delimiter goes through padding, so empty fields are kept
					// as a one-space value. With a multi-character delimiter, StringTokenizer
					// treats each character as a separator and collapses runs of them, so empty
					// fields disappear.
					if (delim.length() == 1) {
						in = getStringArray(read, delim.charAt(0), ' ');
					} else {
						in = getStringArray(read, delim);
					}
				} else {
					in = parseFixedLengthMessage(read, colLen);
				}
				// With explicit names, every line must have exactly one value per name.
				if (! autoColsName && in.length != colsName.length) {
					throw new Exception ("Data definition error: " 
							+ in.length + " != " + colsName.length);
				}
				// <line>
				Element line = doc.createElement(lineName);
				// <field_i> 0 or 1 <field_j> ... <field_n>
				for (int i = 0; i < in.length; i++) {
					// For example, with colName "column" and firstCol 1, a line of three values
					// yields column1, column2 and column3.
					String auxColName = autoColsName 
							? colName + Integer.toString(i + firstCol) 
									: colsName[i];
					Element column = doc.createElement(auxColName);
					Text data = doc.createTextNode(in[i]);
					column.appendChild(data);
					line.appendChild(column);
				}
				if (addBlockElement) {
					// Only consecutive lines with equal values share a block. A value that
					// reappears later opens a new block.
					if (! in[blockID].equals(previousBlockID)) {
						if (previousBlockID != null) {
							// A finished block is attached only when the next one starts; the last
							// one is attached after the loop.
							root.appendChild(block);
						}
						previousBlockID = in[blockID];
						// <block>
						block = doc.createElement(blockName);
					}
					block.appendChild(line);
				} else {
					root.appendChild(line);
				}
			} catch (Exception e) {
				// In skip mode the whole line is dropped and reported on stderr. Otherwise the
				// first bad line aborts the build and no document is returned.
				if (isSkipError()) {
					System.err.println(e + " for the entry: " + read);
					continue;
				} else {
					throw e;
				}
			}
		}
		// Attaches the last open block, or a single empty block when the input had no usable line.
		if (addBlockElement) {
			root.appendChild(block);
		}
		doc.appendChild(root);
		return doc;
	}
	
	/**
	 * Write a Document data into the given outputStream.
	 * @param doc
	 * @param osOut
	 * @throws Exception
	 */
	public static void writeDocument(Document doc, OutputStream osOut) 
			throws Exception {
		OutputFormat format = new OutputFormat(doc);
		format.setIndenting(true);
		format.setEncoding("ISO-8859-1");
		StringWriter stringOut = new StringWriter();
		// Serializes into memory first; the text is then written in one go.
		XMLSerializer serial = new XMLSerializer(stringOut, format);
		serial.serialize(doc.getDocumentElement());
		// Characters outside ISO-8859-1 were already escaped by the serializer as references.
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(osOut, 
				"ISO-8859-1"));
		bw.write(stringOut.toString(), 0, stringOut.toString().length());
		bw.flush();
		// Closing the writer also closes osOut.
		bw.close();
	}
	
	/**
	 * Transform xmlIn applying the xslIn and write the result in transfOut.
	 * 
	 * @param xmlIn
	 * @param xslIn
	 * @param transfOut
	 * @throws Exception
	 */
	public static void transformDataXSLT(InputStream xmlIn, InputStream xslIn,
			OutputStream transfOut) throws Exception {
		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer transformer = tFactory.newTransformer(
		        new StreamSource(xslIn));
		
		// Neither stream is closed here; the caller keeps ownership.
		transformer.transform(new StreamSource(xmlIn),
		        new StreamResult(transfOut));		
	}
	
	/**
 	 * Transform xml applying the xslt and render the result with FOP into outFile.
	 * @param xml the data to be transformed
	 * @param xslt the xsl stylesheet
	 * @param outFile the result file
	 * @param is2XML selects the FOP renderer
	 * @throws TransformerException
	 * @throws IOException
	 */		
	public static void transformDataXSLT(File xml, File xslt, File outFile,
			boolean is2XML) throws TransformerException, IOException { 
		Driver driver = new Driver();

		Logger logger = new ConsoleLogger(ConsoleLogger.LEVEL_INFO);
		driver.setLogger(logger);
		MessageHandler.setScreenLogger(logger);
		// is2XML picks one of two FOP renderer constants.
		if (is2XML) {
			driver.setRenderer(Driver.RENDER_XML);
		} else {
			driver.setRenderer(Driver.RENDER_TXT);
		}

		// Setup output
		OutputStream out = new FileOutputStream(outFile);
		try {
		    driver.setOutputStream(out);

		    // Setup XSLT
		    TransformerFactory factory = TransformerFactory.newInstance();
		    Transformer transformer = factory.newTransformer(new StreamSource(
		    		xslt));
		    
		    // Setup input for XSLT transformation
		    Source src = new StreamSource(xml);

		    // Resulting SAX events (the generated FO) must be piped through
		    // to FOP
		    Result res = new SAXResult(driver.getContentHandler());

		    // Start XSLT transformation and FOP processing
		    transformer.transform(src, res);		    
		} finally {
		    // The output file is closed even when the transformation throws.
		    out.close();
		}			
		driver.reset();		
	}
	
	private String[] parseFixedLengthMessage(String msg, int[] lengths)
			throws Exception {
		return parseFixedLengthMessage(msg, lengths, ' ');
	}
	
	private String[] parseFixedLengthMessage(String msg, int[] lengths, 
			char pad) throws Exception {
		if (msg == null || lengths == null) {
			throw new NullPointerException("Argument must not be null");
		}
		String[] f = new String[lengths.length];
		// total length of the message
		int totalLen = 0;
		for (int i = 0; i < lengths.length; i++) {
			totalLen += lengths[i];
		}

		int start = 0, end = 0;
		for (int i = 0; i < lengths.length; i++) {
			// Only the last field may be short. For widths {3,4,5} (total 12) and a 10-character
			// line, the fields are [0,3), [3,7) and [7,10). Characters beyond the total width are
			// ignored, and a line that ends inside an earlier field throws.
			end = (i == (lengths.length - 1) && msg.length() < totalLen)
					? msg.length()
					: start + lengths[i];
			f[i] = msg.substring(start, end);
			int j = f[i].length();
			// Trailing pad characters are stripped first, then trim also removes leading
			// whitespace.
			while ((j > 0) && (f[i].charAt(j - 1) == pad))
				j--;
			f[i] = f[i].substring(0, j).trim();
			start = end;
		}
		return f;
	}
	
	private String[] getStringArray(StringTokenizer st) {
		String[] arr = null;
		try {
			int count = 0;            
			// The token count sizes the array before the tokens are read.
			arr = new String[st.countTokens()];
			while (st.hasMoreTokens()) {
				arr[count++] = new String(st.nextToken());
			}            
			return arr;
		} catch (Exception ex) {
			arr = new String[0];
		}
		return arr;
	}
	
	private String[] getStringArray(String s, String sep) {
		return getStringArray(new StringTokenizer(s, sep));
	}
	
	private String[] getStringArray(String s, char sep, char pad) {
		return getStringArray(new StringTokenizer(addPadding(s, sep, pad), 
				sep + ""));
	}
	
	/**
	 * Puts a pad character wherever a field would be empty, so StringTokenizer still returns it.
	 * For example, ",a,,b," becomes " ,a, ,b, " and gives five fields.
	 */
	private String addPadding(String s, char which, char pad) {
		StringBuffer sb = new StringBuffer(s);
		if (sb.length() > 0 && sb.charAt(0) == which) {
			sb.insert(0, pad);
		}
		for (int i = 0; i < sb.length() - 1; i++) {
			// After an insert, the next character is the pad, so the same pair is never padded
			// twice.
			if (sb.charAt(i) == which && sb.charAt(i+1) == which) {
				sb.insert(i + 1, pad);
			}
		}
		if (sb.length() > 0 && sb.charAt(sb.length() - 1) == which) {
			sb.append(pad);
		}
		return sb.toString();
	}
}
