<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- ALBARANES/ALBARAN (XMLDataWriter.CrearExportarNE) to text. One record per DET/TR, or one per
     note without TR, with the note header repeated. Each field ends with ";" and each record with
     "@@" and a line break; FormatearFicheroTexto turns ";" into TAB and "@@" into the line break.
     Columns: nr, marker (D detailed, R summary), the names in $campos, then the TR fields. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="ISO-8859-1"/>
  <xsl:variable name="marca" select="'R'"/>
  <xsl:variable name="campos" select="'REF year month day hour minute PRECIO CLI CONTR NCLI PROV CAMPANA CIF EC NEC TF NFP NFC NFM NM LC DEST VERSION P MOD '"/>

  <xsl:template match="/">
    <xsl:for-each select="ALBARANES/ALBARAN">
      <xsl:variable name="cab">
        <xsl:value-of select="concat(translate(@nr, ';&#9;&#10;&#13;', ',   '), ';', $marca, ';')"/>
        <xsl:call-template name="campos">
          <xsl:with-param name="lista" select="$campos"/>
        </xsl:call-template>
      </xsl:variable>
      <xsl:for-each select="DET/TR">
        <xsl:value-of select="concat($cab, translate(., '&#9;&#10;&#13;', '   '), '@@&#10;')"/>
      </xsl:for-each>
      <xsl:if test="not(DET/TR)">
        <xsl:value-of select="concat($cab, ';;;;@@&#10;')"/>
      </xsl:if>
    </xsl:for-each>
  </xsl:template>

  <!-- Writes, for each name in $lista, the child element or DATE attribute of that name, with
       ";", TAB and line breaks replaced, followed by ";". -->
  <xsl:template name="campos">
    <xsl:param name="lista"/>
    <xsl:if test="$lista != ''">
      <xsl:variable name="n" select="substring-before($lista, ' ')"/>
      <xsl:value-of select="concat(translate(*[name() = $n] | DATE/@*[name() = $n],
          ';&#9;&#10;&#13;', ',   '), ';')"/>
      <xsl:call-template name="campos">
        <xsl:with-param name="lista" select="substring-after($lista, ' ')"/>
      </xsl:call-template>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
