/*
 * Checks the fish on their own. A thrown-in fish must have a bounded size and half its width as
 * height, lie fully under the water line, and take different sizes across throws. A fish that
 * swims off the right edge must come back from the left at the same height. akvariumBeallitas is
 * static, so each test sets the aquarium size before it makes any fish, and positions are read
 * back from painted pixels.
 */
package welvovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import dravilio.Global;

class HalTest {

    private static final int SZELESSEG = 700, MELYSEG = 470, VIZVONAL = 94;

    @Test
    void aVizbeDobottHalMereteASzabottHatarokKozottVanEsEgeszenAVizAlattUszik() {
        Hal.akvariumBeallitas(SZELESSEG, MELYSEG, VIZVONAL);
        Set<Integer> szelessegek = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            Hal hal = new Hal("Aranka");
            hal.vizbeDobas();
            Rectangle hely = hely(hal);
            assertTrue(hely.width >= Global.ALSO_KEPMERET && hely.width <= Global.FELSO_KEPMERET, hely.toString());
            // hal.png is twice as wide as it is high.
            assertEquals(hely.width / 2, hely.height, 1);
            assertTrue(hely.x >= 0 && hely.x + hely.width <= SZELESSEG, hely.toString());
            assertTrue(hely.y >= VIZVONAL && hely.y + hely.height <= MELYSEG, hely.toString());
            szelessegek.add(hely.width);
        }
        // Among 100 throws at least two widths must differ.
        assertTrue(szelessegek.size() > 1);
    }

    @Test
    void aJobbOldalonKiusztHalABalOldalonJonVissza() {
        Hal.akvariumBeallitas(SZELESSEG, MELYSEG, VIZVONAL);
        Hal hal = new Hal("Buborék");
        hal.vizbeDobas();
        double lepes = 0.5;
        Rectangle elozo = hely(hal);
        hal.uszas(lepes);
        Rectangle most = hely(hal);
        int ut = most.x - elozo.x;
        // With a width of 700 and a step of 0.5, the move must fall between 350 / FELSO_IDO and
        // 350 / ALSO_IDO pixels, give or take one. That means one crossing takes between ALSO_IDO
        // and FELSO_IDO seconds.
        assertTrue(ut >= SZELESSEG * lepes / Global.FELSO_IDO - 1 && ut <= SZELESSEG * lepes / Global.ALSO_IDO + 1);
        // The loop keeps stepping until x decreases, which marks the wrap-around.
        for (double ido = lepes; most.x >= elozo.x; ido += lepes) {
            assertTrue(ido <= Global.FELSO_IDO + lepes, "never came back");
            elozo = most;
            hal.uszas(lepes);
            most = hely(hal);
        }
        assertTrue(elozo.x + ut >= SZELESSEG - 2);
        // The fish re-enters with its whole body left of the edge, shifted by its overshoot. For
        // example, x 600, a step of 150, a width of 700 and a fish width of 80 give 600 + 150 -
        // 700 - 80 = -30.
        assertEquals(elozo.x + ut - SZELESSEG - most.width, most.x, 2);
        assertEquals(elozo.y, most.y);
    }

    // Where the fish is drawn, also outside the aquarium, read from its painted pixels.
    private static Rectangle hely(Hal hal) {
        // Three aquarium widths, with drawing shifted by one width, keep a fish that hangs up to a
        // full width past either edge inside the image. The found x is shifted back by the same
        // amount.
        BufferedImage kep = new BufferedImage(3 * SZELESSEG, MELYSEG, BufferedImage.TYPE_INT_ARGB);
        Graphics g = kep.getGraphics();
        g.translate(SZELESSEG, 0);
        hal.rajzolas(g);
        Rectangle hely = null;
        for (int y = 0; y < MELYSEG; y++) {
            for (int x = 0; x < kep.getWidth(); x++) {
                // A new ARGB image starts fully transparent (0), so any non-zero pixel was painted
                // by the fish.
                if (kep.getRGB(x, y) != 0) {
                    Rectangle pont = new Rectangle(x - SZELESSEG, y, 1, 1);
                    hely = hely == null ? pont : hely.union(pont);
                }
            }
        }
        return hely;
    }
}
