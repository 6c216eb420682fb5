package pelvevan;

/**
 * Encapsula todos los datos para la construccion de la nota de entrega final
 */
public class NotaDeEntrega {

	// ============================================================================
	// Atributos
	// ============================================================================
	
	private String __codigoInterno = "";
	/**
	 * NubeDePuntos writes "00000000" in place of an empty contract number.
	 */
	private String __nrContrato = "";
	private String __cif = "";
	/**
	 * When this is 10 characters long, NubeDePuntos drops the first two; when it is empty,
	 * "00000000" is written instead.
	 */
	private String __nrCliente = "";
	private String __cliente = "";
	/**
	 * The ENT element is written only when this is non-empty.
	 */
	private String __nrEC = "";
	private String __EC = "";
	private String __firma = "";
	private String __fechaRegistro = "";
	/**
	 * The REF element is always written, even when this is empty.
	 */
	private String __referencia = "";
	private String __provincia = "";
	private String __destino = "";
	private String __descripcionDestino = "";
	/**
	 * Must be empty or an integer, because NubeDePuntos parses it with Integer.parseInt. The
	 * values 1, 2 and 3 choose which franking number goes into the XML.
	 */
	private String __tipoFranqueo = "";
	private String __descripcionTipoFranqueo = "";
	private String __producto = "";
	/**
	 * Has no initializer, so it starts null. NubeDePuntos calls equals on its literal product
	 * code, so null is accepted and selects the first detail layout.
	 */
	private String __idProducto;
	private String __nrMaquina = "";
	private String __nrLecturaContador = "";
	/**
	 * Written as the LC element when the franking type is 3.
	 */
	private String __nrFranqueoMaquina = "";
	private String __nrFranqueoPagado = "";
	private String __nrFranqueoConcertado = "";
	private String __precio = "";
	private String __campana = "";
	/**
	 * This array sets how many TR detail records are built. Every other per-shipment array that is
	 * set must be at least this long, because it is read with the same index.
	 */
	private String[] __nrEnvios = null;
	private String[] __pesoUnitario ;
	private String[] __tramoPeso = null;
	private String[] __tramoEnvio ;
	private String[] __data ;
	private String[] __ambito = null;
	private String[] __clasificacion = null;
	/**
	 * One row per shipment detail, each row holding value-added codes; null rows and null codes
	 * are skipped when the XML is built.
	 */
	private String[][] __valoresAnadidos = null;
	/**
	 * Null entries are skipped and the rest are joined with ';' into the MOD element.
	 */
	private String[] __modalidad = null;
	private String __modalidadTxt = "";
	
	private String[] __codigoDetalle = null;
	
	/**
	 * Strings start empty and arrays start null. NubeDePuntos calls equals on the strings it
	 * reads, so those fields are expected to stay non-null.
	 */
	public NotaDeEntrega() {
		__pesoUnitario = null;
		__tramoEnvio = null;
		__data = null;
	}
	
	// Limpia el objeto actual de datos
	public void reset(){
		__codigoInterno = "";
		__nrContrato = "";
		__cif = "";
		__nrCliente = "";
		__cliente = "";
		__nrEC = "";
		__EC = "";
		__firma = "";
		__fechaRegistro = "";
		__referencia = "";
		__provincia = "";
		__destino = "";
		__descripcionDestino = "";
		__tipoFranqueo = "";
		__descripcionTipoFranqueo = "";
		__producto = "";
		__idProducto = null;
		__nrMaquina = "";
		__nrLecturaContador = "";
		__nrFranqueoMaquina = "";
		__nrFranqueoPagado = "";
		__nrFranqueoConcertado = "";
		__precio = "";
		__campana = "";
		__nrEnvios = null;
		__tramoPeso = null;
		__ambito = null;
		__clasificacion = null;
		__valoresAnadidos = null;
		__modalidad = null;
		__modalidadTxt = "";
		__codigoDetalle = null;
		__pesoUnitario = null;
		__tramoEnvio = null;
		__data = null;
	}
	
	// ============================================================================
	// Propiedades
	// Metodo para obtener el valor de los campos de la clase
	// ============================================================================
	/**
	 * @return the __codigoInterno
	 */
	public String get__codigoInterno() {
		return __codigoInterno;
	}
	/**
	 * @param cod the __codigoInterno to set
	 */
	public void set__codigoInterno(String cod) {
		this.__codigoInterno = cod;
	}
	/**
	 * @return the __nrContrato
	 */
	public String get__nrContrato() {
		return __nrContrato;
	}
	/**
	 * @param contr the __nrContrato to set
	 */
	public void set__nrContrato(String contr) {
		this.__nrContrato = contr;
	}
	/**
	 * @return the __cif
	 */
	public String get__cif() {
		return __cif;
	}
	/**
	 * @param c the __cif to set
	 */
	public void set__cif(String c) {
		this.__cif = c;
	}
	
	/**
	 * @return the __nrCliente
	 */
	public String get__nrCliente() {
		return __nrCliente;
	}
	/**
	 * @param nrCli the __nrCliente to set
	 */
	public void set__nrCliente(String nrCli) {
		this.__nrCliente = nrCli;
	}
	/**
	 * @return the __cliente
	 */
	public String get__cliente() {
		return __cliente;
	}
	/**
	 * @param cli the __cliente to set
	 */
	public void set__cliente(String cli) {
		this.__cliente = cli;
	}
	/**
	 * @return the __nrEC
	 */
	public String get__nrEC() {
		return __nrEC;
	}
	/**
	 * @param ne the __nrEC to set
	 */
	public void set__nrEC(String ne) {
		this.__nrEC = ne;
	}
	/**
	 * @return the __EC
	 */
	public String get__EC() {
		return __EC;
	}
	/**
	 * @param e the __EC to set
	 */
	public void set__EC(String e) {
		this.__EC = e;
	}
	/**
	 * @return the __firma
	 */
	public String get__firma() {
		return __firma;
	}
	/**
	 * @param f the __firma to set
	 */
	public void set__firma(String f) {
		this.__firma = f;
	}
	/**
	 * @return the __fechaRegistro
	 */
	public String get__fechaRegistro() {
		return __fechaRegistro;
	}
	/**
	 * @param fchReg the __fechaRegistro to set
	 */
	public void set__fechaRegistro(String fchReg) {
		this.__fechaRegistro = fchReg;
	}
	/**
	 * @return the __referencia
	 */
	public String get__referencia() {
		return __referencia;
	}
	/**
	 * @param ref the __referencia to set
	 */
	public void set__referencia(String ref) {
		this.__referencia = ref;
	}
	/**
	 * @return the __provincia
	 */
	public String get__provincia() {
		return __provincia;
	}
	/**
	 * @param prov the __provincia to set
	 */
	public void set__provincia(String prov) {
		this.__provincia = prov;
	}
	/**
	 * @return the __destino
	 */
	public String get__destino() {
		return __destino;
	}
	/**
	 * @param des the __destino to set
	 */
	public void set__destino(String des) {
		this.__destino = des;
	}
	
	/**
	 * @return the __descripcionDestino
	 */
	public String get__descripcionDestino() {
		return __descripcionDestino;
	}
	/**
	 * @param descDest the __descripcionDestino to set
	 */
	public void set__descripcionDestino(String descDest) {
		__descripcionDestino = descDest;
	}
	/**
	 * @return the __tipoFranqueo
	 */
	public String get__tipoFranqueo() {
		return __tipoFranqueo;
	}
	/**
	 * @param tf the __tipoFranqueo to set
	 */
	public void set__tipoFranqueo(String tf) {
		this.__tipoFranqueo = tf;
	}
	
	/**
	 * @return the __descripcionTipoFranqueo
	 */
	public String get__descripcionTipoFranqueo() {
		return __descripcionTipoFranqueo;
	}
	/**
	 * @param dtf the __descripcionTipoFranqueo to set
	 */
	public void set__descripcionTipoFranqueo(String dtf) {
		this.__descripcionTipoFranqueo = dtf;
	}
	/**
	 * @return the __producto
	 */
	public String get__producto() {
		return __producto;
	}
	/**
	 * @param prod the __producto to set
	 */
	public void set__producto(String prod) {
		this.__producto = prod;
	}
	/**
	 * @return the __nrMaquina
	 */
	public String get__nrMaquina() {
		return __nrMaquina;
	}
	/**
	 * @param maq the __nrMaquina to set
	 */
	public void set__nrMaquina(String maq) {
		this.__nrMaquina = maq;
	}
	/**
	 * @return the __nrLecturaContador
	 */
	public String get__nrLecturaContador() {
		return __nrLecturaContador;
	}
	/**
	 * @param nLC the __nrLecturaContador to set
	 */
	public void set__nrLecturaContador(String nLC) {
		this.__nrLecturaContador = nLC;
	}
	/**
	 * @return the __nrFranqueoMaquina
	 */
	public String get__nrFranqueoMaquina() {
		return __nrFranqueoMaquina;
	}
	/**
	 * @param nFM the __nrFranqueoMaquina to set
	 */
	public void set__nrFranqueoMaquina(String nFM) {
		this.__nrFranqueoMaquina = nFM;
	}
	/**
	 * @return the __nrFranqueoPagado
	 */
	public String get__nrFranqueoPagado() {
		return __nrFranqueoPagado;
	}
	/**
	 * @param nFP the __nrFranqueoPagado to set
	 */
	public void set__nrFranqueoPagado(String nFP) {
		this.__nrFranqueoPagado = nFP;
	}
	/**
	 * @return the __nrFranqueoConcertado
	 */
	public String get__nrFranqueoConcertado() {
		return __nrFranqueoConcertado;
	}
	/**
	 * @param nFC the __nrFranqueoConcertado to set
	 */
	public void set__nrFranqueoConcertado(String nFC) {
		this.__nrFranqueoConcertado = nFC;
	}
	/**
	 * @return the __Precio
	 */
	public String get__Precio() {
		return __precio;
	}
	/**
	 * @param pre the __Precio to set
	 */
	public void set__Precio(String pre) {
		this.__precio = pre;
	}
	/**
	 * @return the __nrEnvios
	 */
	public String[] get__nrEnvios() {
		return __nrEnvios;
	}
	/**
	 * @param nEnv the __nrEnvios to set
	 */
	public void set__nrEnvios(String[] nEnv) {
		// The array is stored as given, not copied, so later changes made by the caller show up
		// here.
		this.__nrEnvios = nEnv;
	}
	/**
	 * @return the __tramoPeso
	 */
	public String[] get__tramoPeso() {
		return __tramoPeso;
	}
	/**
	 * @param trPes the __tramoPeso to set
	 */
	public void set__tramoPeso(String[] trPes) {
		this.__tramoPeso = trPes;
	}
	/**
	 * @return the __ambito
	 */
	public String[] get__ambito() {
		return __ambito;
	}
	/**
	 * @param amb the __ambito to set
	 */
	public void set__ambito(String[] amb) {
		this.__ambito = amb;
	}
	/**
	 * @return the __clasificacion
	 */
	public String[] get__clasificacion() {
		return __clasificacion;
	}
	/**
	 * @param cl the __clasificacion to set
	 */
	public void set__clasificacion(String[] cl) {
		this.__clasificacion = cl;
	}
	/**
	 * @return the __valoresA
	 */
	public String[][] get__valoresA() {
		return __valoresAnadidos;
	}
	/**
	 * @param va the __valoresA to set
	 */
	public void set__valoresA(String[][] va) {
		// Stored by reference, like the other array setters; the outer array needs one entry per
		// __nrEnvios index.
		this.__valoresAnadidos = va;
	}
	/**
	 * @return the __modalidad
	 */
	public String[] get__modalidad() {
		return __modalidad;
	}
	/**
	 * @param mod the __modalidad to set
	 */
	public void set__modalidad(String[] mod) {
		this.__modalidad = mod;
	}
	/**
	 * @return the __modalidadTxt
	 */
	public String get__modalidadTxt() {
		return __modalidadTxt;
	}
	/**
	 * @param mod the __modalidadTxt to set
	 */
	public void set__modalidadTxt(String mod) {
		this.__modalidadTxt = mod;
	}
	/**
	 * @return the __codigoDetalle
	 */
	public String[] get__codigoDetalle() {
		return __codigoDetalle;
	}
	/**
	 * @param codDet the __codigoDetalle to set
	 */
	public void set__codigoDetalle(String[] codDet) {
		this.__codigoDetalle = codDet;
	}
	public String get__campana() {
		return __campana;
	}
	public void set__campana(String __campana) {
		this.__campana = __campana;
	}

	public String[] get__pesoUnitario() {
		return __pesoUnitario;
	}
	/**
	 * Only read for the product that uses the second detail layout; indexed in step with
	 * __nrEnvios.
	 */
	public void set__pesoUnitario(String[] __pesoUnitario) {
		this.__pesoUnitario = __pesoUnitario;
	}
	public String[] get__tramoEnvio() {
		return __tramoEnvio;
	}
	/**
	 * The first field of each TR record in the second detail layout; indexed in step with
	 * __nrEnvios.
	 */
	public void set__tramoEnvio(String[] __tramoEnvio) {
		this.__tramoEnvio = __tramoEnvio;
	}
	public String[] get__data() {
		return __data;
	}
	public void set__data(String[] __data) {
		this.__data = __data;
	}
	public String get__idProducto() {
		return __idProducto;
	}
	public void set__idProducto(String __idProducto) {
		this.__idProducto = __idProducto;
	}
}
