<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Text import: root/block/line/columnN (PlainTextToXmlFormatter, one block per note, one line
     per DET/TR) back to the ALBARANES/ALBARAN shape of XMLDataWriter.CrearExportarNE. Columns as
     written by PELVEVAN_Exportar_*.xsl: 0 nr, 1 marker, 2 REF, 3-7 DATE, 8-26 the names in
     $campos, 27 on the TR fields. Empty fields arrive blank and give no element;
     a blank year, month or day gives two hyphens, a blank hour or minute "00".
     With $resumido false, a file whose marker is not "D" (a summary) gets two DATE and no P per
     note, so that count(P) differs from count(DATE/@day). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="ISO-8859-1"/>
  <xsl:variable name="resumido" select="true()"/>
  <xsl:variable name="campos" select="'PRECIO CLI CONTR NCLI PROV CAMPANA CIF EC NEC TF NFP NFC NFM NM LC DEST VERSION P MOD '"/>

  <xsl:template match="/">
    <ALBARANES>
      <xsl:for-each select="*/block[line]">
        <xsl:variable name="l" select="line[1]"/>
        <xsl:variable name="ok" select="$resumido or normalize-space($l/column1) = 'D'"/>
        <ALBARAN nr="{position() - 1}">
          <xsl:if test="normalize-space($l/column2) != ''">
            <REF><xsl:value-of select="$l/column2"/></REF>
          </xsl:if>
          <DATE year="{concat(normalize-space($l/column3), substring('--', 1, 2 * not(normalize-space($l/column3))))}"
                month="{concat(normalize-space($l/column4), substring('--', 1, 2 * not(normalize-space($l/column4))))}"
                day="{concat(normalize-space($l/column5), substring('--', 1, 2 * not(normalize-space($l/column5))))}"
                hour="{concat(normalize-space($l/column6), substring('00', 1, 2 * not(normalize-space($l/column6))))}"
                minute="{concat(normalize-space($l/column7), substring('00', 1, 2 * not(normalize-space($l/column7))))}"/>
          <xsl:if test="not($ok)"><DATE day="-"/></xsl:if>
          <xsl:call-template name="campos">
            <xsl:with-param name="l" select="$l"/>
            <xsl:with-param name="lista" select="$campos"/>
            <xsl:with-param name="i" select="8"/>
            <xsl:with-param name="ok" select="$ok"/>
          </xsl:call-template>
          <xsl:variable name="pp" select="normalize-space($l/column25) = '60' or normalize-space($l/column25) = '23324'"/>
          <xsl:variable name="trs">
            <xsl:for-each select="line">
              <xsl:variable name="va" select="normalize-space(column31)"/>
              <xsl:variable name="tr">
                <xsl:value-of select="concat(normalize-space(column27), ';', normalize-space(column28), ';',
                    normalize-space(column29), ';', normalize-space(column30), ';')"/>
                <xsl:choose>
                  <xsl:when test="$pp"><xsl:value-of select="concat($va, ';', normalize-space(column32))"/></xsl:when>
                  <xsl:when test="$va != ''"><xsl:value-of select="concat('(', $va, ')')"/></xsl:when>
                </xsl:choose>
              </xsl:variable>
              <xsl:if test="translate($tr, ';', '') != ''"><TR><xsl:value-of select="$tr"/></TR></xsl:if>
            </xsl:for-each>
          </xsl:variable>
          <xsl:if test="string($trs) != ''"><DET><xsl:copy-of select="$trs"/></DET></xsl:if>
        </ALBARAN>
      </xsl:for-each>
    </ALBARANES>
  </xsl:template>

  <!-- One element per name in $lista, from column $i onwards, when the column is not blank. -->
  <xsl:template name="campos">
    <xsl:param name="l"/>
    <xsl:param name="lista"/>
    <xsl:param name="i"/>
    <xsl:param name="ok"/>
    <xsl:if test="$lista != ''">
      <xsl:variable name="n" select="substring-before($lista, ' ')"/>
      <xsl:variable name="v" select="$l/*[name() = concat('column', $i)]"/>
      <xsl:if test="normalize-space($v) != '' and ($ok or $n != 'P')">
        <xsl:element name="{$n}"><xsl:value-of select="$v"/></xsl:element>
      </xsl:if>
      <xsl:call-template name="campos">
        <xsl:with-param name="l" select="$l"/>
        <xsl:with-param name="lista" select="substring-after($lista, ' ')"/>
        <xsl:with-param name="i" select="$i + 1"/>
        <xsl:with-param name="ok" select="$ok"/>
      </xsl:call-template>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
