/*
 * Pairs a location id with its description; the constructor sets both, and toString returns the
 * description, so a Location can be shown by its text while still carrying its id.
 */
package app.db.model;

public class Location {

    private String location_id;
    private String location_desc;

    /**
     * No null or empty checks; a null description makes toString return null.
     */
    public Location(String locationid, String locationdesc) {
        this.location_id = locationid;
        this.location_desc = locationdesc;
    }

    public String getLocation_id() {
        return location_id;
    }

    public String getLocation_desc() {
        return location_desc;
    }

    public void setLocation_id(String locationid) {
        this.location_id = locationid;
    }

    public void setLocation_desc(String locationdesc) {
        this.location_desc = locationdesc;
    }

    @Override
    public String toString() {
        return this.location_desc;
    }
}
