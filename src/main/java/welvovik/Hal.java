package welvovik;

import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

import javax.swing.ImageIcon;

import dravilio.Global;

public class Hal {
    
    private String nev;
    private int kepX, kepY;
    private int kepSzelesseg, kepMagassag;
    private Image kep;
    // The exact kepX, so that the short steps of the timer add up.
    private double x;
    // Seconds it takes to swim across the aquarium's width.
    private double ido;
    
    /**
     * Shared by every fish, so one aquarium and water size holds for all instances.
     */
    private static int akvariumSzelesseg, akvariumMelyseg;
    private static int vizMagassag;
    private static final Random VELETLEN = new Random();
    
    public Hal(String nev) {
        this.nev = nev;
        kep = new ImageIcon(Hal.class.getResource(Global.KEPFAJL_ELERES + ".png")).getImage();
    }
    
    public static void akvariumBeallitas(int szelesseg, int melyseg, int vizMagassag) {
        akvariumSzelesseg = szelesseg;
        akvariumMelyseg = melyseg;
        Hal.vizMagassag = vizMagassag;
    }
    
    /**
     * Gives the fish a random size, a random place wholly under the water line and a random speed.
     */
    public void vizbeDobas() {
        kepSzelesseg = Global.ALSO_KEPMERET + VELETLEN.nextInt(Global.FELSO_KEPMERET - Global.ALSO_KEPMERET + 1);
        kepMagassag = kepSzelesseg * kep.getHeight(null) / kep.getWidth(null);
        x = VELETLEN.nextInt(akvariumSzelesseg - kepSzelesseg + 1);
        kepX = (int) x;
        kepY = vizMagassag + VELETLEN.nextInt(akvariumMelyseg - vizMagassag - kepMagassag + 1);
        ido = Global.ALSO_IDO + VELETLEN.nextDouble() * (Global.FELSO_IDO - Global.ALSO_IDO);
    }
    
    /**
     * Swims to the right for eltelt seconds. Once wholly out on the right, the fish comes back in on
     * the left, just outside the aquarium.
     */
    public void uszas(double eltelt) {
        x += akvariumSzelesseg * eltelt / ido;
        x = (x + kepSzelesseg) % (akvariumSzelesseg + kepSzelesseg) - kepSzelesseg;
        kepX = (int) Math.floor(x);
    }
    
    public void rajzolas(Graphics g) {
        // Scales the image into the stored box; with a null observer nothing repaints if the image
        // is still loading.
        g.drawImage(kep, kepX, kepY, kepSzelesseg, kepMagassag, null);
    }
    
    
    

    public String toString() {
        return nev;
    }

}
