package pelvevan;

class MultiObject{
// Tipo de clase personalizada para contener la información necesaria
public String[] vaText_array;
public boolean[] vaSelected_array;
public int num_vals = 0;

public MultiObject(boolean[] v)
{
	// The flags are copied, not shared; vaText_array stays full of nulls until MultiEditor fills
	// it.
	num_vals = v.length;
    vaSelected_array = new boolean[num_vals];
    vaText_array = new String[num_vals];
    for (int i = 0; i < num_vals; i++)
    {
        vaSelected_array[i] = v[i];
    }
	}
}
