/*
 * Bundles the settings of one export target as eleven strings: id, description, command, port, ip,
 * ae_title, the calling, called and worklist titles, max_pdu_size and verbose. The constructor
 * fills every field in one call, setters allow later edits one at a time, and toString returns
 * only the description.
 */
package app.db.model;

public class ExportImage {

    /**
     * The empty-string defaults never survive construction, because the only constructor
     * overwrites all eleven fields; a null argument leaves that field null, not empty.
     */
    String ID = "";
    String description = "";
    String command = "";
    /**
     * Port is kept exactly as given, as are max_pdu_size and verbose below, with no check that it
     * parses as a number or flag.
     */
    String port = "";
    String ip = "";
    String ae_title = "";
    String calling_aetitle = "";
    String called_aetitle = "";
    String max_pdu_size = "";
    String verbose = "";
    String worklist_aetitle = "";

    /**
     * Arguments are assigned in declaration order with no validation or trimming; since every
     * parameter is a String, swapping two arguments still compiles and silently stores values in
     * the wrong fields.
     */
    public ExportImage(String ID, String description, String command, String port,
            String ip, String ae_title, String calling_aetitle, String called_aetitle,
            String max_pdu_size, String verbose, String worklist_aetitle) {
        this.ID = ID;
        this.description = description;
        this.command = command;
        this.port = port;
        this.ip = ip;
        this.ae_title = ae_title;
        this.calling_aetitle = calling_aetitle;
        this.called_aetitle = called_aetitle;
        this.max_pdu_size = max_pdu_size;
        this.verbose = verbose;
        this.worklist_aetitle = worklist_aetitle;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAe_title() {
        return ae_title;
    }

    public void setAe_title(String ae_title) {
        this.ae_title = ae_title;
    }

    public String getCalling_aetitle() {
        return calling_aetitle;
    }

    public void setCalling_aetitle(String calling_aetitle) {
        this.calling_aetitle = calling_aetitle;
    }

    public String getCalled_aetitle() {
        return called_aetitle;
    }

    public void setCalled_aetitle(String called_aetitle) {
        this.called_aetitle = called_aetitle;
    }

    public String getMax_pdu_size() {
        return max_pdu_size;
    }

    public void setMax_pdu_size(String max_pdu_size) {
        this.max_pdu_size = max_pdu_size;
    }

    public String getVerbose() {
        return verbose;
    }

    public void setVerbose(String verbose) {
        this.verbose = verbose;
    }

    public String getWorklist_aetitle() {
        return worklist_aetitle;
    }

    public void setWorklist_aetitle(String worklist_aetitle) {
        this.worklist_aetitle = worklist_aetitle;
    }
    
    /**
     * Two targets with the same description print the same, and a null description makes this
     * return null.
     */
    @Override
    public String toString() {
        return description;
    }
}
