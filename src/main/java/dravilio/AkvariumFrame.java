/*
 * Builds the game window: the control panel sits on the left and the drawing panel fills the
 * centre. The constructor lays out both panels, links the control panel to the drawing panel, then
 * fixes the frame at 866 by 500 pixels, centred on screen.
 */
package dravilio;

import valsaria.RajzPanel;
import valsaria.VezerloPanel;

import java.awt.BorderLayout;

import javax.swing.GroupLayout;
import javax.swing.JFrame;

public class AkvariumFrame extends JFrame{
    
    
private final int SZELESSEG = 866;
private final int MAGASSAG = 500;  
private final String CIM = "A nagy Ho ho horgasz";

    
    public AkvariumFrame () {
        
        initComponents();
        // Must follow initComponents, which creates both panels; the link lets the control panel
        // reach the drawing panel from its throw button.
        vezerloPanel1.setRajzPanel(rajzPanel1);
        beallitas();
    }

    
    
    private void initComponents(){

    vezerloPanel1 = new VezerloPanel();
    rajzPanel1 = new RajzPanel();
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    getContentPane().add(vezerloPanel1, BorderLayout.LINE_START);

        GroupLayout rajzPanel1Layout = new GroupLayout(rajzPanel1);
        rajzPanel1.setLayout(rajzPanel1Layout);
        rajzPanel1Layout.setHorizontalGroup(
            rajzPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 700, Short.MAX_VALUE)
        );
        rajzPanel1Layout.setVerticalGroup(
            rajzPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 500, Short.MAX_VALUE)
        );

        getContentPane().add(rajzPanel1, BorderLayout.CENTER);

        pack();
    }
    
    private void beallitas () {
        // Replaces the size that pack() computed from the 700 by 500 drawing area.
        setSize(SZELESSEG, MAGASSAG); 
        setLocationRelativeTo(null); 
        setTitle(CIM); 
    }
    
    
    // Variables declaration
private RajzPanel rajzPanel1;
private VezerloPanel vezerloPanel1;
// End of variables declaration  
    
}
