/*
 * SQL text kept as public static strings for the rest of the program to prepare and run. The
 * DICOM_IMAGE lookups are one query per combination of MRNO, patient name, modality and
 * acquisition date range. The transfer queries fetch radiology order data, and the gym queries
 * cover users, members, attendance and fees. Placeholders must be bound in the order they appear,
 * and several strings end open so that the caller appends the value.
 */
package app.db.controller;

public class DBQuery {
    
   public static String selectViewers =  "select v.viewer_id,v.viewer_name,v.viewer_path from dicom.dicom_viewers v where v.active='Y'";
    
   public static String selectExportImage =  "select * from dicom.download_image_path dip where dip.active='Y'";
   
   public static String selectpacsDetailByPatientId = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE D.MRNO = ?";
     
   public static String selectpacsDetailByPatientIdAndModality = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE D.MRNO = ? AND D.MODALITY=?";
   
     public static String selectpacsbyModality = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE D.MODALITY=?";
   
     /**
      * LIKE matches only the wildcards the caller puts into the bound value, so a name without %
      * must match exactly.
      */
     public static String MR_No_P_Name = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE D.MRNO = ? AND D.MANUAL_PATIENT_NAME Like ?";
   
    public static String P_Name = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE  D.MANUAL_PATIENT_NAME Like ?";
   
   public static String MRNO_P_Name_Modality = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE  D.MRNO = ? and D.MANUAL_PATIENT_NAME Like ? and D.MODALITY=? ";
    
    public static String P_Name_Modality = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE  D.MANUAL_PATIENT_NAME Like ? and D.MODALITY=? ";
      
   /**
    * TRUNC drops the time of day, so BETWEEN takes in the whole of both end days. The two binds
    * are From then To in MM/DD/YYYY, the same shape that CalculateDate.calculateDate produces.
    */
   public static String date = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE  TRUNC(ACQUISITION_TIMESTAMP) between TO_DATE(?,'MM/DD/YYYY') and TO_DATE(?,'MM/DD/YYYY')";
   
   public static String MRNO_Date = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE   D.MRNO = ? and  TRUNC(ACQUISITION_TIMESTAMP) between TO_DATE(?,'MM/DD/YYYY') and TO_DATE(?,'MM/DD/YYYY')";
      
   public static String P_Name_Date = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE   D.MANUAL_PATIENT_NAME Like ? and  TRUNC(ACQUISITION_TIMESTAMP) between TO_DATE(?,'MM/DD/YYYY') and TO_DATE(?,'MM/DD/YYYY')";
   
   public static String Modality_Date = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE   D.MODALITY=? and  TRUNC(ACQUISITION_TIMESTAMP) between TO_DATE(?,'MM/DD/YYYY') and TO_DATE(?,'MM/DD/YYYY')";
   
    public static String MRNO_P_Name_Date = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE   D.MRNO  = ? and  D.MANUAL_PATIENT_NAME Like ? and  TRUNC(ACQUISITION_TIMESTAMP) between TO_DATE(?,'MM/DD/YYYY') and TO_DATE(?,'MM/DD/YYYY')";
   
   public static String MRNO_Modality_Date = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE  D.MRNO = ? and  D.MODALITY=?  and  TRUNC(ACQUISITION_TIMESTAMP) between TO_DATE(?,'MM/DD/YYYY') and TO_DATE(?,'MM/DD/YYYY')";
   
    public static String P_Name_Modality_Date = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE  D.MANUAL_PATIENT_NAME Like ? and D.MODALITY=?  and  TRUNC(ACQUISITION_TIMESTAMP) between TO_DATE(?,'MM/DD/YYYY') and TO_DATE(?,'MM/DD/YYYY')";
    
    /**
     * Binds in order: MRNO, name pattern, modality, From date, To date.
     */
    public static String MRNO_P_Name_Modality_Date = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D\n" +
"WHERE D.MRNO=? and D.MANUAL_PATIENT_NAME Like ? and D.MODALITY=?  and  TRUNC(ACQUISITION_TIMESTAMP) between TO_DATE(?,'MM/DD/YYYY') and TO_DATE(?,'MM/DD/YYYY')";
    
   public static String selectAll = "select D.*\n" +
" FROM\n" +
"DICOM.DICOM_IMAGE D";

  /**
   * Same columns as RDTHISTQuery but over the his transfer table. The binds are MRNO, accession
   * number and modality.
   */
  public static String RDTQuery = "seLEct rdt.mrno,rdt.first_name,rdt.last_name,rdt.dob,rdt.sex,rdt.manual_accession_no,\n" +
"rdt.modality,rdt.cpt_id,rdt.cpt_desc,rdt.rad_no,rdt.order_location_id,rdt.radiologist_mrno\n" +
"from his.radiology_data_transfer rdt\n" +
"where rdt.mrno=? and rdt.manual_accession_no=? and modality=?";
  
   public static String RDTHISTQuery = "seLEct rdt.mrno,rdt.first_name,rdt.last_name,rdt.dob,rdt.sex,rdt.manual_accession_no,\n" +
"rdt.modality,rdt.cpt_id,rdt.cpt_desc,rdt.rad_no,rdt.order_location_id,rdt.radiologist_mrno\n" +
"from dicom.radiology_data_transfer_hist rdt\n" +
"where rdt.mrno=? and rdt.manual_accession_no=? and modality=? ";
   
    /**
     * Ends at the equals sign, so the caller appends the location value, quoted as the column
     * needs.
     */
    public static String Machineslist =  "SELECT DISTINCT (V.MACHINE_NAME) AS MACHINE_NAME \n" +
"FROM RADIOLOGY.V_MACHINES V \n" +
"WHERE V.STATUS = 'ACTIVE' AND V.LOCATION_ID = ";
    
   public static String studyReceptOrder = "seLect sro.study_receipt_order from dicom.study_receipt_order sro";
   
   /**
    * Ends after LIKE; the caller appends the pattern text together with its quotes.
    */
   public static String storageServerPath = "seLEct p.description,p.server from dicom.paths p where p.status='Y'  and p.description lIKE ";
    
    
    public static String AttendanceReport = "select c.registration_no,c.first_name||' '||c.middle_name||' '||c.last_name as Name ," +
                                            "c.mobile_no,c.email,da.attendance_time ,da.present from gym.attendance da,gym.candidates c where da.candidate_id=c.candidate_id ";
    
    /**
     * where 1=1 lets callers append filters that each begin with and.
     */
    public static String RegisteredMembers = "select c.candidate_id,c.registration_no,c.first_name||' '||c.middle_name||' '||c.last_name as Name ,c.mobile_no,"
                                            + "c.email,trunc(c.registration_date)as registration_date,DOB,trunc(JOINING_DATE) as JOINING_DATE,HEAR_RESOURCE,ADDRESS ,GENDER,trunc(FEE_DUE_DATE)as FEE_DUE_DATE from gym.candidates c where 1=1  ";
    
    /**
     * Ends at u_name=, so the caller appends the quoted user name.
     */
    public static String loginQuery = "select u_description from gym.users u where u.status='Y' AND u.u_name= ";
    /**
     * As with loginQuery, the caller appends the registration number.
     */
    public static String pictureQuery = "select c.picture from gym.candidates c where c.registration_no=";
    public static String authenticationQuery = "select u.u_name from gym.users  u where u.status='Y' ";
    
    public static String searchByMembership = "select c.first_name||' '||c.middle_name||' '||c.last_name as Name,candidate_id from  gym.candidates c where c.registration_no=";    
    /**
     * Counts the member's rows whose time_in falls on the database server's current day; zero
     * means no entry yet today.
     */
    public static String selectDailyAttendance = "select count(1) total from gym.daily_attendance aa where aa.membership_no=? and TRUNC(aa.time_in)=TRUNC(SYSDATE)";
    /**
     * Both times start at sysdate, and updateDailyAttendance later moves time_out on the same
     * day's row.
     */
    public static String markDailyAttendance = "insert into gym.Daily_Attendance(membership_no,time_in,time_out) values(?,sysdate,sysdate)";
    
    public static String updateDailyAttendance = "update gym.daily_attendance aa set aa.time_out=sysdate where  aa.membership_no=? and TRUNC(aa.time_in)=TRUNC(SYSDATE)";
    
    /**
     * Eleven placeholders bound in the listed column order, from candidate_id first to
     * hear_resource last.
     */
    public static String uploadMembersData = "insert into gym.candidates t (candidate_id,last_name,mobile_no,registration_no,t.gender,t.dob,t.address,t.email,t.registration_date,t.joining_date,t.hear_resource)"
            + "values (?,?,?,?,?,?,?,?,?,?,?)";
    
    /**
     * Nine placeholders bound in the listed column order.
     */
    public static String uploadMembersAttendance = "insert into gym.attendance t (attendance_id,candidate_id,attendance_year,attendance_month,week,attendance_day,present,attendance_time,time_out)"
            + "values (?,?,?,?,?,?,?,?,?)";
    
    /**
     * Its key columns are the same as the where clause of updateActualAttendance, so the count
     * shows whether that update would find a row.
     */
    public static String isAlreadyUploadedAttendance = "select count(1) as total from gym.attendance a where a.candidate_id=? and a.attendance_year=? and a.attendance_month=?  and a.attendance_day=?";
    /**
     * Binds the three new values first, then candidate, year, month and day.
     */
    public static String updateActualAttendance = "update gym.attendance a set attendance_time=?,time_out=?,a.present=? where a.candidate_id=? and a.attendance_year=? and a.attendance_month=?  and a.attendance_day=?";
    
    public static String updatePicture = "update gym.candidates aa set aa.picture=? where  aa.registration_no=?";

    public static String searchUsers = "select u.u_description, u.u_name,u.u_password,u.u_email,u.u_contact,u.u_address,u.status from gym.users u where 1=1";
    
    public static String insertUser = "insert into gym.users u (u_name,u_password,u_description,u_email,u_contact,u_address,status) values(?,?,?,?,?,?,?)";
    
    /**
     * The user name bind comes last because it sits in the where clause.
     */
    public static String updateUser = "update gym.users u set u.u_password=?, u.u_description=?,u.u_email=?,u.u_contact=?,u.u_address=?,u.status=? where u.u_name=?";
    
    
    public static String updateMemberFeeStatus = "update gym.candidates c set c.fee_due_date=? where c.registration_no=?";
}
