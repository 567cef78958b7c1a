/*
 * Process-wide mutable settings held in public static fields that any class reads and overwrites,
 * so a value set in one place, such as the database string or the logged-in user, is seen by every
 * later reader.
 */
package app.db.controller;

import java.util.HashSet;

public class Constants {

    public static String logedInUser = "";
    /**
     * Colon-separated connection details in host:port:sid:user:password order, parsed by
     * DBController.processString. It must be set before getConnection is called.
     */
    public static String DBString = "";
    public static String location="001";
    public static String viewerPath = "D:\\BurnMedia\\radiantviewer";
    public static String burnMediaPath = "D:\\\\BurnMedia\\\\BurnMedia.exe";
    public static String clearCanvasPath = "ClearCanvas.Desktop.Application";
    public static String clearCanvasViewer = "Clearcanvas";
    public static String microDicomViewer = "MICRODICOM";
    public static String ECGViewer = "ECGVIEWER";
    public static String sourcePath = "";
    public static String destinationPath = "C:\\Users\\user\\Desktop\\UPLOADED\\";
    public static String currentDirectory = "D:\\IMAGES\\";
    public static String selectedMachine = "";
    public static String risImage = "Y";
    public static String DCPACSServer = "\\\\203.0.113.10\\pacsdata";
    public static String filePath = "";
    public static String incorrectStudyServer = "\\\\203.0.113.11";
    public static String PACSServerPath = "\\\\203.0.113.10";
    public static String receivePath = "\\RECEIVE\\IMAGES\\";
    public static String tempFolderPath = "D:\\JpgStudies\\";
    public static String orderedLocationId = "001";
    public static int currentCount = 0;
    public static int totalCount = 0;
    public static boolean isAuthenticated = false;
    public static String mrno = "";
    /**
     * As a HashSet it keeps each path once, and adding the same string again changes nothing.
     */
    public static HashSet<String> networkPaths = new HashSet<>();
    static String tempMsg;
    public static String uploadStatus;
    public static boolean isDone;
    
    /**
     * Returns its argument unchanged; nothing is generated.
     */
    public static String generateMRNO(String mrno) {
        return mrno;
    }

     public static String generateEmployeeMRNO(String mrno) {
        return mrno;
    }
}
