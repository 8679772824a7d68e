package welvovik;

import java.awt.Graphics;
import java.awt.Image;

public class Hal {
    
    private String nev;
    private int kepX, kepY;
    private int kepSzelesseg, kepMagassag;
    private Image kep;
    
    /**
     * Shared by every fish, so one aquarium and water size holds for all instances.
     */
    private static int akvariumSzelesseg, akvariumMelyseg;
    private static int vizMagassag;
    
    public void rajzolas(Graphics g) {
        // Scales the image into the stored box; with a null observer nothing repaints if the image
        // is still loading.
        g.drawImage(kep, kepX, kepY, kepSzelesseg, kepMagassag, null);
    }
    
    
    

    public String toString() {
        return nev;
    }

}
