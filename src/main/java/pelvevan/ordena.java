package pelvevan;

/**
 * Sorts rows of {"value unit", section id} in ascending order of their numeric value.
 */
public class ordena {
	/////////////////////////////////////////////////////////////////////////////
	//metodo para ordenar de forma ascendente un vector de cadenas de peso
	//formadas por "valor numerico unidad" junto a su identificador de tramo
	/////////////////////////////////////////////////////////////////////////////	
private ordenaTipo[]ordenado;
	
	public class ordenaTipo{
		private String Descripcion;
		private String pesoString;
		private double pesoReal;
		private int idTramo;
		private	String unidad;
		
		public ordenaTipo(){
			this.Descripcion="";
			this.pesoString="";
			this.unidad="";
			this.idTramo=0;
			this.pesoReal=0;
		}
		public String getDescripcion() {
			return Descripcion;
		}
		public void setDescripcion(String descripcion) {
			Descripcion = descripcion;
		}
		public int getIdTramo() {
			return idTramo;
		}
		public void setIdTramo(int idTramo) {
			this.idTramo = idTramo;
		}
		public double getPesoReal() {
			return pesoReal;
		}
		public void setPesoReal(double pesoReal) {
			this.pesoReal = pesoReal;
		}
		public String getUnidad() {
			return unidad;
		}
		public void setUnidad(String unidad) {
			this.unidad = unidad;
		}
		public String getPesoString() {
			return pesoString;
		}
		public void setPesoString(String pesoString) {
			this.pesoString = pesoString;
		}
		
	}

	/**
	 * tamano must equal the number of rows later passed to ordenacion.
	 */
	public ordena(int tamano){
		this.ordenado=new ordenaTipo[tamano];
	}
	
	public String[][] ordenacion(String[][]o){
		try{
			for (int i=0;i<o.length;i++){
				ordenaTipo ta= new ordenaTipo();
				ta.setDescripcion(o[i][0]);
				// The first cell must hold a value and a unit separated by one space, for example
				// "2.5 kg".
				ta.setPesoString(o[i][0].split(" ")[0]);
				ta.setUnidad(o[i][0].split(" ")[1]);
				ta.setIdTramo(Integer.parseInt(o[i][1]));
				if( ta.getPesoString().indexOf('.')!=-1){
					// A value with decimals is read as a decimal number: "12.5" is 12.5, so it sorts
					// between 12 and 13 whatever the decimals of the other values.
					ta.setPesoReal(Double.parseDouble(ta.getPesoString()));
				}
				else
					ta.setPesoReal(Integer.parseInt(ta.getPesoString()));
				ordenado[i]=ta;	
			}
		}
		catch(Exception e){
			//entradas mal formadas: se devuelve el vector sin ordenar
			return o;
		}
			// Bubble sort that repeats passes until one makes no swap. Rows of o move in step with
			// ordenado, so o itself is sorted in place and returned. Rows with equal values keep
			// their order.
			boolean salgo=false;	
			while(true){
			salgo=true;
			for(int i=0;i<ordenado.length;i++){
			if (i+1!=ordenado.length){
				if(ordenado[i].getPesoReal()>ordenado[i+1].getPesoReal()){
				salgo=false;
					ordenaTipo tt=ordenado[i];
					ordenado[i]=ordenado[i+1];
					ordenado[i+1]=tt;
					String [] ttt=new String[2];
					ttt[0]=o[i][0];
					ttt[1]=o[i][1];
					o[i][0]=o[i+1][0];
					o[i][1]=o[i+1][1];
					o[i+1][0]=ttt[0];
					o[i+1][1]=ttt[1];
				}				
				}
	
			}
			if(salgo)break;
			}
			return o;		
	}
}
