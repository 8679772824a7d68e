/*
 * Shows a teal start screen with the enclosing frame's title and a click hint, both centred across
 * the panel, and on a mouse click swaps itself for a newly shown aquarium frame.
 */
package valsaria;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import dravilio.AkvariumFrame;

/**
 * Start screen. Its layout holds no components, so it paints its texts itself; a click opens the
 * aquarium window and closes the start window.
 */
public class InduloPanel extends JPanel {

    public InduloPanel() {
        setBackground(new Color(0, 153, 153));
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                new AkvariumFrame().setVisible(true);
                // The aquarium frame is made visible first and only then is the window holding
                // this panel disposed, so at no point are both windows gone.
                SwingUtilities.getWindowAncestor(InduloPanel.this).dispose();
            }
        });
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(Color.WHITE);
        g.setFont(new Font("Tahoma", Font.BOLD, 28));
        // The cast means the panel must sit inside a Frame before it is painted. The title is
        // drawn 20 pixels above the middle and the hint 30 pixels below it.
        kozepreIras(g, ((Frame) SwingUtilities.getWindowAncestor(this)).getTitle(), getHeight() / 2 - 20);
        g.setFont(new Font("Tahoma", Font.PLAIN, 16));
        kozepreIras(g, "Kattints az ablakba a játék indításához!", getHeight() / 2 + 30);
    }

    private void kozepreIras(Graphics g, String szoveg, int y) {
        // For a 400 pixel wide panel and a 200 pixel wide text, x is (400 - 200) / 2 = 100. A text
        // wider than the panel gets a negative x and is cut off on both sides.
        g.drawString(szoveg, (getWidth() - g.getFontMetrics().stringWidth(szoveg)) / 2, y);
    }
}
