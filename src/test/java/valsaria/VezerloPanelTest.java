/*
 * Drives the aquarium frame's control panel the way a user would: loading a name file, loading a
 * missing file, throwing the fish in, and toggling the music. The helper akvarium() opens a new
 * frame and stores its control and drawing panels in the two fields that the other helpers read.
 * Each test therefore calls it first, on the event thread. Music is checked by counting the lines
 * open on the sound devices, and pictures are checked by painting the drawing panel into an image.
 */
package valsaria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import javax.sound.sampled.AudioSystem;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dravilio.AkvariumFrame;
import dravilio.Global;

class VezerloPanelTest {

    /**
     * Only the low 24 bits of a pixel are compared with this value, so the alpha byte does not
     * matter.
     */
    private static final int HAL_SZIN = 0xff8c00;

    @TempDir
    Path mappa;

    private VezerloPanel vezerlo;
    private RajzPanel rajz;

    @Test
    void azAdatbetoltesMindenNemUresSorbolEgyHalatKeszit() throws Exception {
        // The blank line and the whitespace-only line give no entry, while the inner space of a
        // two-word name is kept. The file is written as UTF-8 so the accented letters come back
        // unchanged.
        File fajl = fajl("Aranka\n\n  \nPikkely Péter\nBuborék\n");
        SwingUtilities.invokeAndWait(() -> {
            akvarium();
            vezerlo.adatBetoltes(fajl);
            ListModel<?> lista = elso(vezerlo, JList.class).getModel();
            assertEquals(List.of("Aranka", "Pikkely Péter", "Buborék"),
                    IntStream.range(0, lista.getSize()).mapToObj(lista::getElementAt).toList());
            assertTrue(gomb("Vízbedobás").isEnabled());
            assertFalse(gomb("Adatbetöltés").isEnabled());
        });
    }

    @Test
    void azOlvashatatlanFajlrolSzolEsNemValtoztatSemmit() throws Exception {
        SwingUtilities.invokeAndWait(this::akvarium);
        // invokeLater leaves the test thread free while adatBetoltes shows its message, so the
        // test can find that dialog and close it.
        SwingUtilities.invokeLater(() -> vezerlo.adatBetoltes(mappa.resolve("nincs.txt").toFile()));
        JDialog uzenet = null;
        // Polls up to 100 times at 50 ms, which gives the message dialog about 5 seconds to
        // appear.
        for (int i = 0; i < 100 && uzenet == null; i++) {
            Thread.sleep(50);
            uzenet = (JDialog) Arrays.stream(Window.getWindows())
                    .filter(ablak -> ablak instanceof JDialog && ablak.isShowing()).findFirst().orElse(null);
        }
        // Copied to an effectively final local so the lambda can capture it.
        JDialog megtalalt = uzenet;
        SwingUtilities.invokeAndWait(() -> {
            assertNotNull(megtalalt);
            megtalalt.dispose();
        });
        SwingUtilities.invokeAndWait(() -> {
            // The list is still empty and both buttons are in their initial state, so the failed
            // load changed nothing.
            assertEquals(0, elso(vezerlo, JList.class).getModel().getSize());
            assertFalse(gomb("Vízbedobás").isEnabled());
            assertTrue(gomb("Adatbetöltés").isEnabled());
        });
    }

    @Test
    void aVizbedobasUtanAHalakAVizbenUsznak() throws Exception {
        File fajl = fajl("Aranka\nPikkely Péter\nBuborék\n");
        SwingUtilities.invokeAndWait(() -> {
            akvarium();
            vezerlo.adatBetoltes(fajl);
            gomb("Vízbedobás").doClick();
        });
        // This snapshot is taken after the click handled on the event thread has returned, so the
        // fish are already in the water.
        int[] elotte = pontok();
        // The pixel array is row-major, so the index of the first water pixel is the width times
        // the water-line row, computed as in RajzPanel. For example, a width of 700 and a water
        // line at row 94 give 65800, and every index from there on lies on row 94 or lower.
        int vizvonalElott = rajz.getWidth() * (int) (rajz.getHeight() * Global.KEP_MAGASSAG_ARANY);
        int halPont = 0;
        for (int i = 0; i < elotte.length; i++) {
            if ((elotte[i] & 0xffffff) == HAL_SZIN) {
                assertTrue(i >= vizvonalElott);
                halPont++;
            }
        }
        // The bound is the area of one fish at the smallest width, because the fish image is half
        // as high as it is wide.
        assertTrue(halPont >= Global.ALSO_KEPMERET * Global.ALSO_KEPMERET / 2);
        // The timer fires every 20 ms, so half a second of swimming has to change the painted
        // picture.
        Thread.sleep(500);
        assertFalse(Arrays.equals(elotte, pontok()));
    }

    @Test
    void aHangGombElsoKattintasraLeallitjaAZenetAMasodikraUjrainditja() throws Exception {
        // Starting from zero open lines means the single line later seen can only belong to this
        // aquarium's music.
        varakozas(0);
        SwingUtilities.invokeAndWait(this::akvarium);
        varakozas(1);
        // The sound button is the one without a text.
        SwingUtilities.invokeAndWait(() -> {
            // The count is checked right after the click in the same event-thread task, so
            // stopping the music must close its line before doClick returns.
            gomb("").doClick();
            assertEquals(0, szolo());
        });
        SwingUtilities.invokeAndWait(() -> gomb("").doClick());
        // After the restart the new line is waited for, since it may open only after the click
        // returns.
        varakozas(1);
    }

    // The lines open on the sound devices: one while the music plays.
    private static int szolo() {
        // Adds up the source lines currently open on every mixer in the system.
        return Arrays.stream(AudioSystem.getMixerInfo())
                .mapToInt(info -> AudioSystem.getMixer(info).getSourceLines().length).sum();
    }

    /**
     * Polls every 10 ms for up to 500 rounds (about 5 seconds), then asserts, so a timeout fails
     * and reports the actual count.
     */
    private static void varakozas(int sorok) throws InterruptedException {
        for (int i = 0; i < 500 && szolo() != sorok; i++) {
            Thread.sleep(10);
        }
        assertEquals(sorok, szolo());
    }

    private void akvarium() {
        AkvariumFrame frame = new AkvariumFrame();
        frame.setVisible(true);
        vezerlo = elso(frame.getContentPane(), VezerloPanel.class);
        rajz = elso(frame.getContentPane(), RajzPanel.class);
    }

    private File fajl(String tartalom) throws Exception {
        // Every call overwrites the same file in the per-test temporary folder.
        return Files.writeString(mappa.resolve("halak.txt"), tartalom, StandardCharsets.UTF_8).toFile();
    }

    private JButton gomb(String felirat) {
        // Buttons are matched by exact text, and a missing one throws NoSuchElementException.
        return Arrays.stream(vezerlo.getComponents()).filter(c -> c instanceof JButton)
                .map(c -> (JButton) c).filter(b -> felirat.equals(b.getText())).findFirst().orElseThrow();
    }

    private int[] pontok() throws Exception {
        // The image takes the panel's current size, so the panel must already be laid out with a
        // non-zero width and height.
        BufferedImage kep = new BufferedImage(rajz.getWidth(), rajz.getHeight(), BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> rajz.paint(kep.getGraphics()));
        // Returns pixels row by row, so pixel (x, y) is at index y * width + x.
        return kep.getRGB(0, 0, kep.getWidth(), kep.getHeight(), null, 0, kep.getWidth());
    }

    /**
     * Searches depth-first in component order and returns the first match, or null if none is
     * found.
     */
    private static <T> T elso(Container tarolo, Class<T> tipus) {
        for (Component c : tarolo.getComponents()) {
            if (tipus.isInstance(c)) {
                return tipus.cast(c);
            }
            if (c instanceof Container) {
                T talalt = elso((Container) c, tipus);
                if (talalt != null) {
                    return talalt;
                }
            }
        }
        return null;
    }
}
