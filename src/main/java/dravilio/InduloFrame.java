/*
 * Starting point of the program: main tries the Nimbus look and feel, then opens a fixed-size 500
 * by 400 window that holds a single InduloPanel. Closing the window ends the whole application.
 */
package dravilio;

import valsaria.InduloPanel;

import java.awt.BorderLayout;

import javax.swing.GroupLayout;
import javax.swing.JFrame;

public class InduloFrame extends JFrame{
    
    
private final int SZELESSEG = 500;
private final int MAGASSAG = 400; 
private final String CIM = "A nagy Ho ho horgasz";
    
    public InduloFrame () {
        initComponents();
        // Set after pack(), so these sizes win; they cover the whole frame including its borders,
        // not just the panel.
        setSize(SZELESSEG, MAGASSAG); 
        setLocationRelativeTo(null); 
        setTitle(CIM); 
        setResizable(false);
    }
    
    
    private void initComponents() {

        induloPanel1 = new InduloPanel();

    
    // EXIT_ON_CLOSE ends the JVM when this window is closed.
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        GroupLayout induloPanel1Layout = new GroupLayout(induloPanel1);
        induloPanel1.setLayout(induloPanel1Layout);
        induloPanel1Layout.setHorizontalGroup(
            induloPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 500, Short.MAX_VALUE)
        );
        induloPanel1Layout.setVerticalGroup(
            induloPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );

        // The panel's group layout asks for 500 by 400 pixels, which pack() uses as the content
        // size.
        getContentPane().add(induloPanel1, BorderLayout.CENTER);

        pack();
    }


    
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Takes the first installed look and feel named Nimbus; if none matches, no call is
            // made and Swing keeps its default.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is only logged, and startup goes on with the current look and feel.
            java.util.logging.Logger.getLogger(InduloFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(InduloFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(InduloFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(InduloFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Runs on the event dispatch thread, where Swing components are meant to be
                // created and shown.
                new InduloFrame().setVisible(true);
            }
        });
    }
    
    
    
private InduloPanel induloPanel1;
    
}
