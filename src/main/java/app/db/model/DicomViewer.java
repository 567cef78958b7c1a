/*
 * Holds an ID, a display name and a path as strings.
 */
package app.db.model;

public class DicomViewer {

    String ID = "";
    String name = "";
    String path = "";

    public DicomViewer(String ID, String name, String path) {
        this.ID = ID;
        this.name = name;
        this.path = path;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns only the name, so any component that renders items through toString shows the name,
     * not the ID or path.
     */
    @Override
    public String toString() {
        return name;
    }
}
