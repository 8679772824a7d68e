/*
 * Left-hand control panel of the game window. It reads fish names from a chosen text file into a
 * list, shows them, and on the throw button hands that list to the drawing panel set through
 * setRajzPanel. The buttons enforce the order: only loading is enabled at first, and after a load
 * only throwing is. The sound button toggles background music, which starts as soon as the panel
 * is built and plays on its own thread through the Player kept in zene.
 */
package valsaria;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import dravilio.Global;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.Player;
import welvovik.Hal;

public class VezerloPanel extends JPanel {
    
    
/**
 * The toggle in btnHangActionPerformed tells music on from off by comparing the button's icon
 * against this very object.
 */
private final Icon hangBe = new ImageIcon(getClass().getResource(Global.IKON_ELERES+"/hangbe.png"));
private  Icon  hangKi = new ImageIcon(getClass().getResource(Global.IKON_ELERES+"/hangki.png"));
private int gombMeret=30;    
private RajzPanel rajzPanel;
/**
 * Fish created from the loaded file; this same list object is given to the drawing panel on each
 * throw.
 */
private final List<Hal> halak = new ArrayList<>();
/**
 * The player started last; the sound button closes it to stop the music.
 */
private Player zene;
    
    

    
    public VezerloPanel() {
        
        initComponents();
        
        // Throwing stays disabled and loading enabled until a file has been loaded.
        gombAktivitas(false);
        
        //Hang gomb beállítása
        btnHang.setSize(gombMeret, gombMeret);
        btnHang.setLocation(getWidth() /2 - gombMeret / 2, getHeight() - 2 * gombMeret);
        // ImageIcon does not override equals, so this swap matters: the icon set in initComponents
        // is a separate object, and without it the first press would start a second player instead
        // of stopping the music.
        btnHang.setIcon(hangBe);
        zeneInditas();
    
    }
    
    /**
     * Plays the music once from the beginning. play() blocks until the end or close(), so it runs
     * on a thread of its own.
     */
    private void zeneInditas() {
        try {
            // A fresh stream and player are made on each call, so the music starts from the
            // beginning rather than resuming.
            Player lejatszo = new Player(getClass().getResourceAsStream(Global.ZENEFAJL_ELERES));
            // Stored before play begins so the sound button can close it while the thread is still
            // playing.
            zene = lejatszo;
            new Thread(() -> {
                try {
                    lejatszo.play();
                } catch (JavaLayerException ex) {
                    Logger.getLogger(VezerloPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }, "zene").start();
        } catch (JavaLayerException ex) {
            // If the player cannot be built, the error is only logged and zene keeps the previous
            // player.
            Logger.getLogger(VezerloPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Must be set before the throw button is pressed, as its handler calls the drawing panel
     * directly.
     */
    public void setRajzPanel(RajzPanel rajzPanel) {
        this.rajzPanel = rajzPanel;
    }
    
    /**
     * Each non-empty line of the file is the name of one fish. A file that cannot be read changes
     * nothing.
     */
    void adatBetoltes(File fajl) {
        List<String> sorok;
        try {
            // The whole file is read at once; a decoding error is also an IOException and lands in
            // the dialog below.
            sorok = Files.readAllLines(fajl.toPath(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "A fájl nem olvasható: " + fajl.getName(), "Adatbetöltés", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Names are appended to halak, so a second call adds to the earlier fish; for example the
        // lines "Ponty", "" and "  Csuka " give two fish, Ponty and Csuka.
        for (String sor : sorok) {
            if (!sor.isBlank()) {
                halak.add(new Hal(sor.trim()));
            }
        }
        // The list shows each fish through toString, which returns its name.
        lstHalak.setListData(halak.stream().map(Hal::toString).toArray(String[]::new));
        // Runs even when no line was kept, so an empty or blank file still enables throwing with
        // an empty list.
        gombAktivitas(true);
    }

    
    
     /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jFileChooser = new JFileChooser();
        btnVizbe = new JButton();
        jLabel3 = new JLabel();
        jScrollPane1 = new JScrollPane();
        lstHalak = new JList<>();
        btnAdatbevitel = new JButton();
        btnHang = new JButton();

        setBackground(new Color(0, 153, 153));

        btnVizbe.setText("Vízbedobás");
        btnVizbe.setToolTipText("A gomb lenyomásával a játék elindul!");
        btnVizbe.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnVizbeActionPerformed(evt);
            }
        });

        jLabel3.setFont(new Font("Tahoma", 1, 12));
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("Halak");

        lstHalak.setToolTipText("A játékosok eredményei a játék indítása óta.");
        jScrollPane1.setViewportView(lstHalak);

        btnAdatbevitel.setText("Adatbetöltés");
        btnAdatbevitel.setToolTipText("Súgó");
        btnAdatbevitel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdatbevitelActionPerformed(evt);
            }
        });

        // This generated icon is a separate ImageIcon from hangBe; the constructor replaces it.
        btnHang.setIcon(new ImageIcon(getClass().getResource("/kepek/hangbe.png"))); // NOI18N
        btnHang.setMaximumSize(new Dimension(33, 33));
        btnHang.setMinimumSize(new Dimension(33, 33));
        btnHang.setName(""); // NOI18N
        btnHang.setPreferredSize(new Dimension(30, 30));
        btnHang.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnHangActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // One column of label, 210-pixel-high list, throw and load buttons, with the 33-pixel
        // sound button 57 pixels in from the left below them.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(btnVizbe, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                    .addComponent(btnAdatbevitel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addGap(57, 57, 57)
                .addComponent(btnHang, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(btnVizbe)
                .addGap(26, 26, 26)
                .addComponent(btnAdatbevitel)
                .addGap(18, 18, 18)
                .addComponent(btnHang, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(56, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void btnVizbeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnVizbeActionPerformed
        // Hands over the panel's own halak list.
        rajzPanel.vizbeDobas(halak);
    }//GEN-LAST:event_btnVizbeActionPerformed

    private void btnAdatbevitelActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAdatbevitelActionPerformed
        // Cancelling the dialog leaves the list and buttons unchanged.
        if (jFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            adatBetoltes(jFileChooser.getSelectedFile());
        }
    }//GEN-LAST:event_btnAdatbevitelActionPerformed

    private void btnHangActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnHangActionPerformed
        // The hangBe icon means music is on, so this press turns it off.
        if (btnHang.getIcon().equals(hangBe)) {
            btnHang.setIcon(hangKi);
            // Closing the player ends its blocking play call, which lets the music thread finish.
            zene.close();
        } else {
            btnHang.setIcon(hangBe);
            // Builds a new player through zeneInditas, which replaces zene.
            zeneInditas();
        }
    }//GEN-LAST:event_btnHangActionPerformed
    

    /**
     * Throw and load are always enabled opposite to each other.
     */
    private void gombAktivitas(boolean aktiv) {
        btnVizbe.setEnabled(aktiv);
        btnAdatbevitel.setEnabled(!aktiv);
    }

    // Variables declaration//GEN-BEGIN:variables
    private JButton btnAdatbevitel;
    private JButton btnHang;
    private JButton btnVizbe;
    private JFileChooser jFileChooser;
    private JLabel jLabel3;
    private JScrollPane jScrollPane1;
    private JList<String> lstHalak;
    // End of variables declaration//GEN-END:variables
}
