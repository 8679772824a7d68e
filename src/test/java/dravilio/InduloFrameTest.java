/*
 * Checks on the Swing event thread that clicking the start frame's first content component
 * disposes the start frame and leaves an aquarium frame showing.
 */
package dravilio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class InduloFrameTest {

    @Test
    void kattintasraAzAkvariumNyilikMegEsAzInduloAblakBezarul() throws Exception {
        // A one-element array lets the lambdas share the frame, because a lambda may only capture
        // effectively final locals.
        InduloFrame[] indulo = new InduloFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            indulo[0] = new InduloFrame();
            indulo[0].setVisible(true);
        });
        // Each step runs in its own invokeAndWait, so the frame is already shown when the click is
        // sent. The click handler has also finished by the time the checks run.
        SwingUtilities.invokeAndWait(() -> {
            Component panel = indulo[0].getContentPane().getComponent(0);
            // dispatchEvent delivers the click at once to the panel's listeners. It is a single
            // click at (100, 100) with no modifier keys.
            panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), 0, 100, 100, 1, false));
        });
        SwingUtilities.invokeAndWait(() -> {
            assertFalse(indulo[0].isDisplayable());
            assertTrue(Arrays.stream(Frame.getFrames())
                    .anyMatch(ablak -> ablak instanceof AkvariumFrame && ablak.isShowing()));
        });
    }
}
