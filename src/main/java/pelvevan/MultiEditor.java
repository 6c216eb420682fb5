package pelvevan;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * One editor instance serves every cell of its column: the check boxes are built once, and each
 * cell's states are loaded into them when editing starts.
 */
class MultiEditor extends AbstractCellEditor implements ActionListener,TableCellEditor {

	private JPanel fPanel;
    private JCheckBox[] addedValues;
    private JCheckBox AVcheckBox;
    
    // Obtiene los values (valores de las tablas) para una celda específicas
    private MultiObject fValue;
    private int num_AVtitles = 0;
    
    // Para poder hacer referencia al objeto raiz (datos comunes a todas las clases)
    public  LogicaPELVEVAN fLogica;
    public LastFrame last;


	public MultiEditor(String[] AVtitles) {
		//Inicializa componentes gráficos
        fPanel = new JPanel();
        fPanel.setBackground(new Color(255,255,255));
        // El -3 remueve los 3px que se crean en la parte superior
        fPanel.setLayout(new FlowLayout(FlowLayout.CENTER,0,-3));

        // Crea un JCheckBox para cada titulo suministrado en el constructor
        num_AVtitles = AVtitles.length;
        // The titles fix how many boxes there are, so every MultiObject edited here needs at least
        // this many entries in vaSelected_array and vaText_array.
        addedValues = new JCheckBox[num_AVtitles];
        
        last = new LastFrame();
        
        // fLogica supplies the dialog that explains why a second box was cleared.
        fLogica = new LogicaPELVEVAN(last);
        
        for (int i = 0; i < num_AVtitles; i++)
        {
            AVcheckBox = new JCheckBox(AVtitles[i]);
            AVcheckBox.addActionListener(this);
            addedValues[i] = AVcheckBox;
            fPanel.add(AVcheckBox);
        }
    }

	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
	        boolean isSelected, int row, int column) {
		
		// The cell value must be a MultiObject, or the cast throws ClassCastException.
		fValue = (MultiObject)value;  
		
        for (int i = 0; i < num_AVtitles; i++)
        {
            //Establece el valor de selección de cada uno de los JChecBox de la colección
            addedValues[i].setSelected((fValue.vaSelected_array[i]));
        }
        

        //Establece el color de elemento que corresponde al estado actual de la tabla
        if (isSelected) {
            for (int i = 0; i < num_AVtitles; i++)
            {
                addedValues[i].setForeground(table.getSelectionForeground());
                addedValues[i].setBackground(table.getSelectionBackground());
                addedValues[i].setFont(table.getFont());
                // The panel colour follows the row as well, so the gaps between boxes match the
                // selection state.
                fPanel.setBackground(table.getSelectionBackground());
            }
        } else {
            for (int i = 0; i < num_AVtitles; i++)
            {
                addedValues[i].setForeground(table.getForeground());
                addedValues[i].setBackground(table.getBackground());
                addedValues[i].setFont(table.getFont());  
                fPanel.setBackground(table.getBackground());
            }
        }
        
        return fPanel;
    }

	@Override
	public Object getCellEditorValue() {
		for (int i = 0; i < num_AVtitles; i++)
        {
            // The same MultiObject is written back in place, and each box's label is copied into
            // vaText_array beside its flag.
            fValue.vaSelected_array[i] = addedValues[i].isSelected();
            fValue.vaText_array[i] = addedValues[i].getText();
        }
        return fValue;
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        // Any event starts editing, including a single click, so one click toggles a box.
        return true;
        }
    
    @Override
    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
        }

	@Override
	public void actionPerformed(ActionEvent e) {
		// comprobar valores excluyentes
		System.out.println(e.getSource().toString());
		// The exclusion check runs before the edit is committed, so the stored value already has
		// the other boxes cleared.
		desHabilitaValoresExcluyentes((JCheckBox)e.getSource());
        stopCellEditing();
        
	}
	
	/**
	 * At most one other checked box is cleared per call, and the message is shown once for it,
	 * because the method returns after the first match.
	 */
	public void desHabilitaValoresExcluyentes (JCheckBox checkSeleccionado)
	{
		String msg = "";
		for (int i = 0; i < num_AVtitles; i++)
        {
            msg = ManejoIdiomas.getTextos(0, 192);
            if (addedValues[i].isSelected() && addedValues[i].getText() != checkSeleccionado.getText())
            {
                addedValues[i].setSelected(false);
                fLogica.mensajeDialog_openAction(fLogica.rFrame, msg, ManejoIdiomas.getTextos(1, 2));
                return;
            }
        }
		
		
	}

	}
