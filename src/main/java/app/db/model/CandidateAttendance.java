/*
 * Holds one member's attendance entry as plain strings behind getter and setter pairs, with no
 * validation, so each field stays null until set.
 */
package app.db.model;

public class CandidateAttendance {

    /**
     * No format or uniqueness is enforced here.
     */
    private String membershipNo;
    private String name;
    private String contactNo;
    private String email;
    /**
     * Kept as text; nothing here parses the date or checks its format.
     */
    private String attendanceDate;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String status;

    public String getMembershipNo() {
        return membershipNo;
    }

    public void setMembershipNo(String membershipNo) {
        this.membershipNo = membershipNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
