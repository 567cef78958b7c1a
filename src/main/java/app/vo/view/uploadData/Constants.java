/*
 * Holds mutable static settings that all upload code reads and writes: a database string and
 * caller identity values that UploadData.main may overwrite from command-line arguments, two
 * network share paths, and running counters and totals that start at zero or empty.
 */
package app.vo.view.uploadData;

import java.util.HashSet;
import java.util.Hashtable;

public class Constants {
    public static String DBString = "";
    public static String callingTerminal = "workstation.example";
    public static String callingObject = "S01FRM00016";
    public static String callingUser = "5667";
    public static String callingEvent = "CD IMPORT";
    public static String performlocation = "001";
    public static String orderLocation = "074";

    /**
     * The doubled backslashes in the Java string give a Windows UNC path with two leading
     * backslashes and one between each part.
     */
    public static String frontServer = "\\\\workstation.example\\pacsdata\\TempData";
    public static String backupServer = "\\\\workstation.example\\pacsdata\\TempData";
    public static String filePath = "";
    public static int counter=1;
    public static String tempFolder="";
    public static long studySize=0;
    public static int totalImages=0;
    public static String fileName="";
    public static String rad_workFlow="Y";
    /**
     * Stays null until some code assigns a table, so readers must check for null first.
     */
    public static Hashtable<String, String> sStable=null;
    public static int currentCount=0;
    public static int totalCount=0;
    /**
     * Because this is a set, adding the same path twice keeps a single entry.
     */
    public static HashSet<String> networkPaths=new HashSet<>();
}
