package pelvevan;

/** A label that opens the web address given by setURL when it is clicked. */
public class URLabel extends JLabelLync {

    public URLabel() {
        super("", "");
    }
}
