// Stand-in for the missing core of the vendored XQuery engine: hands queries on to Saxon-HE.
// The loaded documents are merged into one synthetic document (a root holding copies of every
// loaded root) that is the context item of each query, so `//Name` and joins span all files.
package com.brisalia.xmlEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.XQueryEvaluator;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmValue;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

import com.brisalia.xmlEngine.exceptions.MissingOrInvalidSaxParserException;

public class XQEngine {

    private static final Processor PROCESSOR = new Processor(false);

    /** Copies the loaded roots, in load order, under one new root. */
    private static final String MERGE = "declare variable $docs external; "
        + "document { <XQEngineDocuments>{ for $d in $docs return $d/* }</XQEngineDocuments> }";

    private final List<XdmNode> documents = new ArrayList<XdmNode>();
    private XMLReader reader;
    /** The synthetic document over all loaded ones; null until the next query after a load. */
    private XdmNode all;

    public XQEngine() {
    }

    /** Keeps the SAX parser that every later document is parsed with. */
    public void setXMLReader(XMLReader reader) throws MissingOrInvalidSaxParserException {
        if (reader == null)
            throw new MissingOrInvalidSaxParserException("no SAX parser given");
        this.reader = reader;
    }

    /** Loads an XML file; throws when it is missing, unreadable or not well-formed XML. */
    public void setDocument(String path, boolean load) throws Exception {
        File file = new File(path);
        if (!file.isFile() || !file.canRead())
            throw new FileNotFoundException(path);
        Source source;
        if (reader != null) {
            // A fresh handler per document: Saxon would otherwise install its own on the reader
            // and keep counting errors from earlier documents.
            reader.setErrorHandler(new StrictErrorHandler());
            source = new SAXSource(reader, new InputSource(file.toURI().toString()));
        }
        else
            source = new StreamSource(file);
        documents.add(PROCESSOR.newDocumentBuilder().build(source));
        all = null;
    }

    /** Runs a query over all loaded documents at once. */
    public ResultList setQuery(String query) throws Exception {
        XQueryEvaluator evaluator = PROCESSOR.newXQueryCompiler().compile(separateNumbers(query)).load();
        evaluator.setContextItem(allDocuments());
        return new ResultList(evaluator.evaluate());
    }

    private XdmNode allDocuments() throws Exception {
        if (all == null) {
            XQueryEvaluator merge = PROCESSOR.newXQueryCompiler().compile(MERGE).load();
            merge.setExternalVariable(new QName("docs"), new XdmValue(documents));
            all = (XdmNode) merge.evaluateSingle();
        }
        return all;
    }

    /**
     * The project's queries glue numbers to keywords ("= 5return"); standard XQuery needs a
     * separator there, so a space is inserted after such a number, outside string literals.
     * Inside string literals a "&" is written as "&amp;" so that it stays plain text.
     */
    static String separateNumbers(String query) {
        StringBuilder out = new StringBuilder(query.length() + 8);
        char quote = 0;
        int i = 0;
        while (i < query.length()) {
            char c = query.charAt(i);
            if (quote != 0) {
                // "&" would start an entity reference in an XQuery literal; the callers mean it as text
                out.append(c == '&' ? "&amp;" : String.valueOf(c));
                if (c == quote)
                    quote = 0;
                i++;
            }
            else if (c == '\'' || c == '"') {
                quote = c;
                out.append(c);
                i++;
            }
            else if (Character.isDigit(c) && (i == 0 || !isNameChar(query.charAt(i - 1)))) {
                while (i < query.length() && (Character.isDigit(query.charAt(i)) || query.charAt(i) == '.'))
                    out.append(query.charAt(i++));
                if (i < query.length() && Character.isLetter(query.charAt(i)))
                    out.append(' ');
            }
            else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    private static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == '$' || c == ':';
    }

    private static class StrictErrorHandler implements ErrorHandler {

        public void warning(SAXParseException e) {
        }

        public void error(SAXParseException e) throws SAXParseException {
            throw e;
        }

        public void fatalError(SAXParseException e) throws SAXParseException {
            throw e;
        }
    }
}
