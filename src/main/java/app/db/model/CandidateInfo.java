/*
 * Carries one member's profile as sixteen string fields with plain getters and setters and no
 * checks. UploadExcelSheets.upload builds one per sheet row. It copies ten columns in order into
 * membership number, name, contact number, gender, date of birth, address, email, referrer,
 * joining date and registration date, and blank cells arrive as null. That upload leaves candidate
 * id, fee due date, attendance time, user name, password and status null.
 */
package app.db.model;

public class CandidateInfo {

    /**
     * The upload fills this from the first sheet column, the same column uploadAttendanceData uses
     * as its map key.
     */
    private String membershipNo;
    private String candidateId;
    private String name;
    private String contactNo;
    private String email;
    private String address;
    private String gender;
    /**
     * On upload, a date-formatted cell is stored as dd-MMM-yy text and any other cell as its
     * displayed text, so this field and the joining and registration dates may hold either form.
     */
    private String dob;
    private String registrationDate;
    private String joiningDate;
    /**
     * The sheet upload never sets this field, so it stays null for uploaded members.
     */
    private String feeDueDate;
    private String attendanceTime;
    private String referencedBy;
    private String userName;
    private String password;
    private String status;

    public String getMembershipNo() {
        return membershipNo;
    }

    public void setMembershipNo(String membershipNo) {
        this.membershipNo = membershipNo;
    }

    public String getCandidateId() {
        return candidateId;
    }

    public void setCandidateId(String candidateId) {
        this.candidateId = candidateId;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public String getFeeDueDate() {
        return feeDueDate;
    }

    public void setFeeDueDate(String feeDueDate) {
        this.feeDueDate = feeDueDate;
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getReferencedBy() {
        return referencedBy;
    }

    public void setReferencedBy(String referencedBy) {
        this.referencedBy = referencedBy;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
