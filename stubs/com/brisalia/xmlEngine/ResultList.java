// Stand-in for the missing result list of the vendored XQuery engine: prints a Saxon result in
// the old engine's plain text form, which XMLQueryEngine scrapes with string replacement.
package com.brisalia.xmlEngine;

import net.sf.saxon.s9api.Axis;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmNodeKind;
import net.sf.saxon.s9api.XdmSequenceIterator;
import net.sf.saxon.s9api.XdmValue;

public class ResultList {

    private final XdmValue value;

    ResultList(XdmValue value) {
        this.value = value;
    }

    /**
     * Each item followed by a line break; no declaration, no indentation, no escaping. An
     * attribute item reads {@code @name="value" }. An element built by the query (such as
     * {@code <result>}) puts a line break after each of its children; an element taken from a
     * document is printed compactly. An empty result is the empty string.
     */
    public String emitXml(boolean format) {
        StringBuilder out = new StringBuilder();
        for (XdmItem item : value) {
            if (item instanceof XdmNode) {
                XdmNode node = (XdmNode) item;
                if (node.getNodeKind() == XdmNodeKind.ELEMENT && node.getParent() == null
                        && node.children().iterator().hasNext())
                    printConstructed(node, out);
                else
                    print(node, out);
            }
            else
                out.append(item.getStringValue());
            out.append('\n');
        }
        return out.toString();
    }

    private static void printConstructed(XdmNode element, StringBuilder out) {
        startTag(element, ">", out);
        for (XdmNode child : element.children()) {
            print(child, out);
            out.append('\n');
        }
        out.append("</").append(element.getNodeName()).append('>');
    }

    private static void print(XdmNode node, StringBuilder out) {
        switch (node.getNodeKind()) {
            case ELEMENT:
                if (!node.children().iterator().hasNext()) {
                    startTag(node, "/>", out);
                    break;
                }
                startTag(node, ">", out);
                for (XdmNode child : node.children())
                    print(child, out);
                out.append("</").append(node.getNodeName()).append('>');
                break;
            case ATTRIBUTE:
                out.append('@').append(node.getNodeName()).append("=\"").append(node.getStringValue()).append("\" ");
                break;
            case DOCUMENT:
                for (XdmNode child : node.children())
                    print(child, out);
                break;
            case TEXT:
                out.append(node.getStringValue());
                break;
            default:
                break;
        }
    }

    private static void startTag(XdmNode element, String end, StringBuilder out) {
        out.append('<').append(element.getNodeName());
        XdmSequenceIterator<XdmNode> attributes = element.axisIterator(Axis.ATTRIBUTE);
        while (attributes.hasNext()) {
            XdmNode attribute = attributes.next();
            out.append(' ').append(attribute.getNodeName()).append("=\"").append(attribute.getStringValue()).append('"');
        }
        out.append(end);
    }
}
