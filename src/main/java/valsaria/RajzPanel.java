package valsaria;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

import dravilio.Global;

/**
 * The aquarium: air above the water line, water below it. Its layout holds no components, so it
 * paints everything itself.
 */
public class RajzPanel extends JPanel {

    public RajzPanel() {
        setBackground(new Color(210, 235, 250));
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(new Color(30, 100, 190));
        g.fillRect(0, vizMagassag(), getWidth(), getHeight() - vizMagassag());
    }

    private int vizMagassag() {
        return (int) (getHeight() * Global.KEP_MAGASSAG_ARANY);
    }
}
