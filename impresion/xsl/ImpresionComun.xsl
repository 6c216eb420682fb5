<?xml version="1.0" encoding="UTF-8"?>
<!-- Shared layout of the 25 print stylesheets (XSL-FO for FOP 0.20.5). Input: impresion/xml/
     ImprimirNE.xml as XMLDataWriter.CrearImprimirNE writes it, root PDF417 (one note) or PDF
     (one PDF417 per note); one page sequence per PDF417.
     The importing stylesheet sets $idioma (CAS, CAT, EUS, GAL, VAL) and $fm (franqueo
     máquina). In the multi-note file TF starts with the franqueo type digit, and "3" also
     selects the franqueo máquina fields. Labels: ManejoIdiomas.textos (12-29, 34, 35, 50, 123,
     193, 199-201). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format" xmlns:e="urn:pelvevan:etiquetas"
    exclude-result-prefixes="e">

  <xsl:variable name="idioma" select="'CAS'"/>
  <xsl:variable name="fm" select="false()"/>

  <e:t id="CAS" tit="Albarán de Entrega" cli="Cliente" ncli="Nº Cliente" contr="Nº Contrato"
      nif="NIF" ec="Entidad Col." nec="Nº Entidad Col." ref="Referencia" fec="Fec. Registro"
      prod="Producto" dest="Destino" tf="Tipo Franqueo" nfc="Nº F. concertado"
      imp="Importe Franqueo" nmaq="Nº Máquina" mod="Mod. opcionales" camp="Cód. campaña"
      cod="Código" nenv="Nº Envíos" tramo="Tramo de Peso" amb="Ámbito" clas="Clasificación"
      va="Valores Añadidos" traenv="Tramo de envíos" pu="Peso unitario" data="DATA"
      tot="Nº Envíos" firma="Firma"/>
  <e:t id="CAT" tit="Albarà de Lliurament" cli="Client" ncli="Núm. Client" contr="Núm. Contracte"
      nif="NIF" ec="Entitat Col." nec="Núm. Entitat Col." ref="Referència" fec="Data"
      prod="Producte" dest="Destí" tf="Tipus franqueig" nfc="Núm. F.C." imp="Import Franqueig"
      nmaq="Núm. Màquina" mod="Mod. opcionals" camp="Cod. campanya" cod="Codi" nenv="Núm. Env."
      tramo="Tram de Pes" amb="Àmbit" clas="Classificació" va="Valors Afegits"
      traenv="Tram d'enviaments" pu="Pes unitari" data="DATA" tot="Núm. Objectes"
      firma="Signatura"/>
  <e:t id="EUS" tit="Entrega albarana" cli="Bezeroa" ncli="Bezer. zk." contr="Kontratu. zk."
      nif="NIF" ec="Erakunde lagun." nec="Erak. lagun. zk." ref="Erreferentzia" fec="Data"
      prod="Produktua" dest="Helbidea" tf="Frankeo Mota" nfc="Fr. Itunduaren zk."
      imp="Frankeoaren zenbatekoa" nmaq="Makinaren zk." mod="Mod. aukerako" camp="Kod. kanpaina"
      cod="Kodea" nenv="Bidalk. Kop." tramo="Pisu Bitartea" amb="Eremua" clas="Sailkapena"
      va="Balio Erantsiak" traenv="Bidalketa-tartea" pu="Pisu bateratua" data="DATA"
      tot="Objektu kopurua" firma="Sinadura"/>
  <e:t id="GAL" tit="Albará de Entrega" cli="Cliente" ncli="Nº Cliente" contr="Nº Contrato"
      nif="NIF" ec="Entidade Col." nec="Nº Entidade Col." ref="Referencia" fec="Data"
      prod="Produto" dest="Destino" tf="Tipo Franqueo" nfc="Nº F.C." imp="Importe Franq."
      nmaq="Nº Máquina" mod="Mod. opcionais" camp="Cód. campaña" cod="Código" nenv="Nº Envíos"
      tramo="Treito de Peso" amb="Ámbito" clas="Clasificación" va="Valores Engadidos"
      traenv="Tramo de envíos" pu="Peso unitario" data="DATA" tot="Nº Obxectos"
      firma="Sinatura"/>
  <e:t id="VAL" tit="Albarà de Lliurament" cli="Client" ncli="Nº Client" contr="Nº Contracte"
      nif="NIF" ec="Entitat Col." nec="Nº Entitat Col." ref="Referència" fec="Data"
      prod="Producte" dest="Destí" tf="Tipus franqueig" nfc="Nº F.C." imp="Import Franqueig"
      nmaq="Nº Màquina" mod="Mod. opcionals" camp="Cod. campanya" cod="Codi" nenv="Nº Trames."
      tramo="Tram de Pes" amb="Àmbit" clas="Classificació" va="Valors Afegits"
      traenv="Tram d'enviaments" pu="Pes unitari" data="DATA" tot="Núm. Objectes"
      firma="Signatura"/>

  <xsl:variable name="L" select="document('')/*/e:t[@id = $idioma]"/>

  <xsl:template match="/">
    <fo:root>
      <fo:layout-master-set>
        <fo:simple-page-master master-name="A4" page-height="29.7cm" page-width="21cm"
            margin-top="1.2cm" margin-bottom="1.2cm" margin-left="1.5cm" margin-right="1.5cm">
          <fo:region-body/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <xsl:apply-templates select="//PDF417"/>
    </fo:root>
  </xsl:template>

  <xsl:template match="PDF417">
    <xsl:variable name="d" select="substring(TF, 1, 1)"/>
    <xsl:variable name="num" select="$d != '' and contains('0123456789', $d)"/>
    <xsl:variable name="esfm" select="$fm or ($num and $d = '3')"/>
    <fo:page-sequence master-reference="A4">
      <fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="9pt">
        <fo:table table-layout="fixed">
          <fo:table-column column-width="11.5cm"/>
          <fo:table-column column-width="6.5cm"/>
          <fo:table-body>
            <fo:table-row>
              <fo:table-cell>
                <fo:block font-size="16pt" font-weight="bold" space-after="3mm">
                  <xsl:value-of select="$L/@tit"/>
                </fo:block>
                <fo:block font-size="11pt" font-weight="bold"><xsl:value-of select="P"/></fo:block>
                <fo:block font-size="11pt"><xsl:value-of select="DEST"/></fo:block>
              </fo:table-cell>
              <fo:table-cell>
                <fo:block text-align="end">
                  <fo:external-graphic src="{NPATH}" width="6cm"/>
                </fo:block>
              </fo:table-cell>
            </fo:table-row>
          </fo:table-body>
        </fo:table>

        <fo:table table-layout="fixed" space-before="4mm" border-style="solid" border-width="0.5pt">
          <fo:table-column column-width="3.2cm"/>
          <fo:table-column column-width="6cm"/>
          <fo:table-column column-width="3.2cm"/>
          <fo:table-column column-width="5.6cm"/>
          <fo:table-body>
            <xsl:call-template name="fila">
              <xsl:with-param name="l1" select="$L/@cli"/><xsl:with-param name="v1" select="CLI"/>
              <xsl:with-param name="l2" select="$L/@ncli"/><xsl:with-param name="v2" select="NCLI"/>
            </xsl:call-template>
            <xsl:call-template name="fila">
              <xsl:with-param name="l1" select="$L/@contr"/><xsl:with-param name="v1" select="CONTR"/>
              <xsl:with-param name="l2" select="$L/@nif"/><xsl:with-param name="v2" select="CIF"/>
            </xsl:call-template>
            <xsl:call-template name="fila">
              <xsl:with-param name="l1" select="$L/@ec"/><xsl:with-param name="v1" select="EC"/>
              <xsl:with-param name="l2" select="$L/@nec"/><xsl:with-param name="v2" select="NEC"/>
            </xsl:call-template>
            <xsl:call-template name="fila">
              <xsl:with-param name="l1" select="$L/@ref"/><xsl:with-param name="v1" select="REF"/>
              <xsl:with-param name="l2" select="$L/@fec"/>
              <xsl:with-param name="v2" select="concat(DATE/@day, substring('/', 1, count(DATE)),
                  DATE/@month, substring('/', 1, count(DATE)), DATE/@year, ' ', DATE/@hour,
                  substring(':', 1, number(string-length(DATE/@hour) = 2)), DATE/@minute)"/>
            </xsl:call-template>
            <xsl:call-template name="fila">
              <xsl:with-param name="l1" select="$L/@prod"/><xsl:with-param name="v1" select="P"/>
              <xsl:with-param name="l2" select="$L/@dest"/><xsl:with-param name="v2" select="DEST"/>
            </xsl:call-template>
            <xsl:call-template name="fila">
              <xsl:with-param name="l1" select="$L/@tf"/>
              <xsl:with-param name="v1" select="substring(TF, 1 + number($num))"/>
              <xsl:with-param name="l2" select="($L/@nfc[not($esfm) and current()/NF] | $L/@imp[$esfm])"/>
              <xsl:with-param name="v2" select="NF"/>
            </xsl:call-template>
            <xsl:if test="$esfm">
              <xsl:call-template name="fila">
                <xsl:with-param name="l1" select="$L/@nmaq"/><xsl:with-param name="v1" select="NRMAQ"/>
              </xsl:call-template>
            </xsl:if>
            <xsl:call-template name="fila">
              <xsl:with-param name="l1" select="$L/@mod"/><xsl:with-param name="v1" select="MOD"/>
              <xsl:with-param name="l2" select="$L/@camp[current()/CAMPANA]"/>
              <xsl:with-param name="v2" select="CAMPANA"/>
            </xsl:call-template>
          </fo:table-body>
        </fo:table>

        <xsl:choose>
          <xsl:when test="DET/TR/@traenv">
            <fo:table table-layout="fixed" space-before="5mm">
              <fo:table-column column-width="2.2cm"/>
              <fo:table-column column-width="3cm"/>
              <fo:table-column column-width="2cm"/>
              <fo:table-column column-width="3cm"/>
              <fo:table-column column-width="2cm"/>
              <fo:table-column column-width="2.8cm"/>
              <fo:table-column column-width="3cm"/>
              <fo:table-header>
                <fo:table-row font-weight="bold" background-color="#DDDDDD">
                  <xsl:for-each select="$L/@cod | $L/@traenv | $L/@nenv | $L/@tramo | $L/@pu | $L/@data | $L/@clas">
                    <xsl:sort select="string-length(substring-before(' cod traenv nenv tramo pu data clas ', concat(' ', name(), ' ')))" data-type="number"/>
                    <xsl:call-template name="celda"/>
                  </xsl:for-each>
                </fo:table-row>
              </fo:table-header>
              <fo:table-body>
                <xsl:for-each select="DET/TR">
                  <fo:table-row>
                    <xsl:for-each select="@codig | @traenv | @nrenv | @tramo | @pu | @data | @clasi">
                      <xsl:sort select="string-length(substring-before(' codig traenv nrenv tramo pu data clasi ', concat(' ', name(), ' ')))" data-type="number"/>
                      <xsl:call-template name="celda"/>
                    </xsl:for-each>
                  </fo:table-row>
                </xsl:for-each>
              </fo:table-body>
            </fo:table>
          </xsl:when>
          <xsl:otherwise>
            <fo:table table-layout="fixed" space-before="5mm">
              <fo:table-column column-width="2.2cm"/>
              <fo:table-column column-width="2.2cm"/>
              <fo:table-column column-width="3.4cm"/>
              <fo:table-column column-width="3cm"/>
              <fo:table-column column-width="3cm"/>
              <fo:table-column column-width="4.2cm"/>
              <fo:table-header>
                <fo:table-row font-weight="bold" background-color="#DDDDDD">
                  <xsl:for-each select="$L/@cod | $L/@nenv | $L/@tramo | $L/@amb | $L/@clas | $L/@va">
                    <xsl:sort select="string-length(substring-before(' cod nenv tramo amb clas va ', concat(' ', name(), ' ')))" data-type="number"/>
                    <xsl:call-template name="celda"/>
                  </xsl:for-each>
                </fo:table-row>
              </fo:table-header>
              <fo:table-body>
                <xsl:for-each select="DET/TR">
                  <fo:table-row>
                    <xsl:for-each select="@codig | @nrenv | @tramo | @ambito | @clasi | @valor">
                      <xsl:sort select="string-length(substring-before(' codig nrenv tramo ambito clasi valor ', concat(' ', name(), ' ')))" data-type="number"/>
                      <xsl:call-template name="celda"/>
                    </xsl:for-each>
                  </fo:table-row>
                </xsl:for-each>
              </fo:table-body>
            </fo:table>
          </xsl:otherwise>
        </xsl:choose>

        <fo:block space-before="3mm" font-size="11pt" font-weight="bold" text-align="end">
          <xsl:value-of select="concat($L/@tot, ': ', NUM)"/>
        </fo:block>
        <xsl:if test="FIRMA">
          <fo:block space-before="3mm"><xsl:value-of select="concat($L/@firma, ': ', FIRMA)"/></fo:block>
        </xsl:if>

        <fo:block space-before="8mm" text-align="center">
          <fo:external-graphic src="{NPATHCB}" width="15cm"/>
        </fo:block>
        <fo:block text-align="center" font-family="Courier" font-size="10pt">
          <xsl:value-of select="UID"/>
        </fo:block>
        <fo:block space-before="4mm" font-size="7pt" text-align="end">
          <xsl:value-of select="concat('PELVEVAN ', VERSION)"/>
        </fo:block>
      </fo:flow>
    </fo:page-sequence>
  </xsl:template>

  <!-- One row of the header table: label and value, twice. -->
  <xsl:template name="fila">
    <xsl:param name="l1"/><xsl:param name="v1"/><xsl:param name="l2"/><xsl:param name="v2"/>
    <fo:table-row>
      <fo:table-cell padding="1mm"><fo:block font-weight="bold"><xsl:value-of select="$l1"/></fo:block></fo:table-cell>
      <fo:table-cell padding="1mm"><fo:block><xsl:value-of select="$v1"/></fo:block></fo:table-cell>
      <fo:table-cell padding="1mm"><fo:block font-weight="bold"><xsl:value-of select="$l2"/></fo:block></fo:table-cell>
      <fo:table-cell padding="1mm"><fo:block><xsl:value-of select="$v2"/></fo:block></fo:table-cell>
    </fo:table-row>
  </xsl:template>

  <!-- One bordered cell of the detail table, holding the current attribute. -->
  <xsl:template name="celda">
    <fo:table-cell padding="1mm" border-style="solid" border-width="0.5pt">
      <fo:block><xsl:value-of select="."/></fo:block>
    </fo:table-cell>
  </xsl:template>
</xsl:stylesheet>
