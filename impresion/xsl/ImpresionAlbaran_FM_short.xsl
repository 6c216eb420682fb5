<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Print stylesheet: one note, franqueo maquina, fewer than 3 detail lines, labels CAS. The layout is in ImpresionComun.xsl. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="ImpresionComun.xsl"/>
  <xsl:variable name="idioma" select="'CAS'"/>
  <xsl:variable name="fm" select="true()"/>
</xsl:stylesheet>
