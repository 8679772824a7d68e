/*
 * Constants shared by the panels and the fish: classpath resource paths, the fish image width
 * range in pixels and the range of seconds a fish takes to cross.
 */
package dravilio;

public class Global {
    
    //Képfájlok elérése
    public static final String KEPFAJL_ELERES = "/kepek/hal";
    public static String IKON_ELERES = "/kepek";
    
    // Zene
    public static String ZENEFAJL_ELERES = "/zene/dohnanyi.mp3" ;
    
    //Halak paraméterei
    public static final int ALSO_KEPMERET = 40;
    public static final int FELSO_KEPMERET = 70;
    public static final double KEP_MAGASSAG_ARANY = 0.2;
    
    // Mozgas
    public static final double FELSO_IDO = 30;
    public static final double ALSO_IDO = 10;
}
