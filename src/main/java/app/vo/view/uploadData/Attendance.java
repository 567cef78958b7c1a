/*
 * Mutable holder pairing a member number and a year string with a two-level string map, exposed
 * only through plain getters and setters.
 */
package app.vo.view.uploadData;

import java.util.HashMap;

public class Attendance {
    private String memberNo;
    private String year;

    /**
     * The setter keeps the caller's map itself and the getter hands back that same instance, so
     * edits through either side change this object's data.
     */
    private HashMap<String, HashMap<String, String>> monthAttendance;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public HashMap<String, HashMap<String, String>> getMonthAttendance() {
        return monthAttendance;
    }

    public void setMonthAttendance(HashMap<String, HashMap<String, String>> monthAttendance) {
        this.monthAttendance = monthAttendance;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
