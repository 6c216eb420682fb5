package Utils.Calendar;

import com.toedter.calendar.JDateChooser;

import Utils.Constantes;

/** JCalendar's date chooser with the program's date format, dd/MM/yyyy. */
public class JPelvevanDateChooser extends JDateChooser {

    public JPelvevanDateChooser() {
        super(null, Constantes.FORMATO_FECHA);
    }
}
