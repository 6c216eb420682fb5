/*
 * Assigns an integer id to each kind of node in the XQuery parse tree, from 0 to 46, and keeps a
 * matching array of readable names so an id can be turned into a label. Fields declared in an
 * interface are implicitly public, static and final, so every class that implements or refers to
 * it sees the same values.
 */
package com.brisalia.xmlEngine.javacc;

public interface XQueryParserTreeConstants
{
  /**
   * Ids run from zero with no gaps because each one is also an index into jjtNodeName, so adding
   * or renumbering a constant means moving its name in the array too.
   */
  public int JJTSTARTNODE = 0;
  public int JJTVOID = 1;
  public int JJTNAMESPACEDECL = 2;
  public int JJTDEFAULTNAMESPACEDECL = 3;
  public int JJTXMLSPACEPRESERVE = 4;
  public int JJTXMLSPACESTRIP = 5;
  public int JJTSEQ = 6;
  public int JJTFLWOR = 7;
  public int JJTFORLET = 8;
  public int JJTFOR = 9;
  public int JJTLET = 10;
  public int JJTWHERE = 11;
  public int JJTORDERBY = 12;
  public int JJTRETURN = 13;
  public int JJTSOME = 14;
  public int JJTEVERY = 15;
  public int JJTQIN = 16;
  public int JJTIFTHENELSE = 17;
  public int JJTOR = 18;
  public int JJTAND = 19;
  public int JJTVALUECOMP = 20;
  public int JJTGENERALCOMP = 21;
  public int JJTNODECOMP = 22;
  public int JJTORDERCOMP = 23;
  public int JJTRANGE = 24;
  public int JJTSLASHROOT = 25;
  public int JJTSLASHSLASHROOT = 26;
  public int JJTRELPATH = 27;
  public int JJTDOT = 28;
  public int JJTATTRIBUTE = 29;
  public int JJTPARENT = 30;
  public int JJTQNAME = 31;
  public int JJTTEXTTEST = 32;
  public int JJTNODETEST = 33;
  public int JJTFILTER = 34;
  public int JJTEMPTYTAG = 35;
  public int JJTTAG = 36;
  public int JJTATTRIBUTECONTENT = 37;
  public int JJTCHARREF = 38;
  public int JJTCHARDATA = 39;
  public int JJTCONTENT = 40;
  public int JJTENCLOSEDEXPR = 41;
  public int JJTVARIABLE = 42;
  public int JJTPARENS = 43;
  public int JJTSTRINGLIT = 44;
  public int JJTINTEGERLIT = 45;
  public int JJTFUNCTIONCALL = 46;


  /**
   * Entry i names the node whose id is i. For example, jjtNodeName[JJTFLWOR] is jjtNodeName[7],
   * which is "FLWOR". There are 47 entries, one for each constant.
   */
  public String[] jjtNodeName = {
    "StartNode",
    "void",
    "NamespaceDecl",
    "DefaultNamespaceDecl",
    "XmlSpacePreserve",
    "XmlSpaceStrip",
    "Seq",
    "FLWOR",
    "ForLet",
    "For",
    "Let",
    "Where",
    "OrderBy",
    "Return",
    "Some",
    "Every",
    "QIn",
    "IfThenElse",
    "Or",
    "And",
    "ValueComp",
    "GeneralComp",
    "NodeComp",
    "OrderComp",
    "Range",
    "SlashRoot",
    "SlashSlashRoot",
    "RelPath",
    "Dot",
    "Attribute",
    "Parent",
    "QName",
    "TextTest",
    "NodeTest",
    "Filter",
    "EmptyTag",
    "Tag",
    "AttributeContent",
    "CharRef",
    "CharData",
    "Content",
    "EnclosedExpr",
    "Variable",
    "Parens",
    "StringLit",
    "IntegerLit",
    "FunctionCall",
  };
}
