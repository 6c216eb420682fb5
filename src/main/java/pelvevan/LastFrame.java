/*
 * Keeps the current window and the one before it, so a caller can hide the current one and go
 * back; changeFrame moves the current window into previous before storing the new one.
 */
package pelvevan;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JFrame;

public class LastFrame
{
    public JFrame actual = null;
    public JFrame previous = null;

    void changeFrame(JFrame newFrame) {
        previous = actual;
        actual = newFrame;
    }

    void hideFrame() {
        actual.setVisible(false);
    }

    void disposeFrame() {
        actual.dispose();
        actual = null;
    }

    /**
     * Shows previous, hides actual, then swaps them, so a second call goes back to the window just
     * hidden.
     */
    void previousFrame() {
        previous.setVisible(true);
        hideFrame();
        changeFrame(previous);
    }

    public Point getActualLocation() {
    	return actual.getLocation();
    }
    
    public Dimension getActualSize() {
    	return actual.getSize();
    }
    
}
