<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Print stylesheet: one note, labels VAL. The layout is in ImpresionComun.xsl. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="ImpresionComun.xsl"/>
  <xsl:variable name="idioma" select="'VAL'"/>
  <xsl:variable name="fm" select="false()"/>
</xsl:stylesheet>
