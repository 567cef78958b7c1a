/*
 * Starts an external receiver through a command line built from a helper executable path, AE
 * title, port and folder, and ends processes by image name with the Windows taskkill command; main
 * only kills Receiver.exe.
 */
package app.vo.controller;

import java.io.IOException;

public class Process {

    public Process() {
    }

    public static boolean startProcess(String processPath, String processExeName, String exeName,
                                       String AETitle, String port, String receiveFolderPath) {
        try {
            String parameters = null;

            // The path must end in a separator, because the executable name is appended to it
            // directly.
            if (processPath == null) {
                processPath = "C:\\Java\\jdk\\bin\\";
            }
            if (processExeName == null) {
                processExeName = "process.exe";
            }

            // The '#' separators keep the AE title, folder and port together as one
            // whitespace-free argument.
            parameters = "Receiver.exe " + processPath + " -aet#" + AETitle + "#-od#" + receiveFolderPath + "#" + port;
            System.out.println(parameters);

            processPath = processPath + processExeName + "  " + parameters + " 1 ";

            Runtime.getRuntime().exec(processPath);

            // A true result only means exec started the command.
            return true;
        } catch (Exception e) {
            System.err.println("Problem in executing Receiver.exe in Process.java mehtod startProcess");
            e.printStackTrace();
            return false;
        }
    }

    public static void killingProcess(String processName) {
        try {

            String command = "taskkill /IM " + processName + " /F";

            Runtime.getRuntime().exec(command);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static void main(String[] args) {
        new Process();

        try {
            killingProcess("Receiver.exe");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
