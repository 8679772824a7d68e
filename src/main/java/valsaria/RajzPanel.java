package valsaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

import dravilio.Global;
import welvovik.Hal;

/**
 * The aquarium: air above the water line, water below it. Its layout holds no components, so it
 * paints everything itself. The fish swim in the water once they are thrown in.
 */
public class RajzPanel extends JPanel {

    private List<Hal> halak = List.of();
    private final Timer timer = new Timer(20, evt -> uszas());
    private long elozoIdo;

    public RajzPanel() {
        setBackground(new Color(210, 235, 250));
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(new Color(30, 100, 190));
        g.fillRect(0, vizMagassag(), getWidth(), getHeight() - vizMagassag());
        for (Hal hal : halak) {
            hal.rajzolas(g);
        }
    }

    public void vizbeDobas(List<Hal> halak) {
        Hal.akvariumBeallitas(getWidth(), getHeight(), vizMagassag());
        for (Hal hal : halak) {
            hal.vizbeDobas();
        }
        this.halak = halak;
        elozoIdo = System.nanoTime();
        timer.start();
        repaint();
    }

    private void uszas() {
        long most = System.nanoTime();
        for (Hal hal : halak) {
            hal.uszas((most - elozoIdo) / 1e9);
        }
        elozoIdo = most;
        repaint();
    }

    private int vizMagassag() {
        return (int) (getHeight() * Global.KEP_MAGASSAG_ARANY);
    }
}
