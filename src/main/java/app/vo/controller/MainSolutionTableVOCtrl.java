/*
 * Turns result vectors fetched through FitNestServicesHandler into the column headers and row
 * arrays of a Swing table model, and passes member, user, attendance and picture updates to the
 * same handler. Each populate method sets the static vec to a new Vector, has the handler fill it,
 * sets the column names and then calls the matching setTableData method, which builds data and
 * hands it to setData. Column names must be set before any setTableData call, because each one
 * sizes its rows from columnNames. The upload methods collect failures into a returned message
 * instead of stopping, and the attendance upload reports progress through Constants.uploadStatus
 * and Constants.isDone.
 */
package app.vo.controller;

import app.db.controller.Constants;
import app.db.controller.FitNestServicesHandler;
import app.db.model.CandidateAttendance;
import app.db.model.CandidateInfo;
import app.db.model.PacsImage;
import app.vo.model.JTableModel;
import app.vo.view.uploadData.Attendance;

import java.io.File;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 *
 * VO Controller for Main Table
 */
public class MainSolutionTableVOCtrl extends JTableModel {

  /**
   * Header labels copied in setColumnNames; their count sets the width of every row array built
   * below.
   */
  String[] columnNames;
  private Object[][] data;
  private Vector dataVector;
  /**
   * Shared static result vector; each populate method replaces it with a new Vector before filling
   * it, so earlier results are dropped.
   */
  public static Vector vec;

  public MainSolutionTableVOCtrl() {
  }

  /**
   *
   * @returns dataVector
   */
  public Vector getDataVector() {
    return dataVector;
  }

  /**
   *
   * @param dataVector Sets the dataVector
   */
  public void setDataVector(Vector dataVector) {
    this.dataVector = dataVector;
  }

  /**
   *
   * @param col Sets Column Names
   */
  public void setColumnNames(String[] col) {

    // Copies into a new array so later changes to the caller's col array do not reach the model's
    // headers.
    columnNames = new String[col.length];
    for (int j = 0; j < col.length; j++) {
      columnNames[j] = col[j];
    }

    setColumnName(columnNames);

  }

  /**
   *
   * @param vec Sets Search Records in Main Tables
   */
  public void setTableData(Vector vec) {
    // Rows get two cells beyond the header count. Only cells 0 to 4 are filled, and the null check
    // covers the first columnNames.length - 1 cells; each element must be a CandidateInfo or the
    // cast throws ClassCastException.
    data = new Object[vec.size()][columnNames.length + 2];

    int row = 0;
    for (int i = 0; i < vec.size(); i++) {
      CandidateInfo objData = (CandidateInfo) vec.get(i);

      data[row][0] = objData.getMembershipNo();
      data[row][1] = objData.getName();
      data[row][2] = objData.getContactNo();
      data[row][3] = objData.getEmail();
      data[row][4] = objData.getAttendanceTime();
     
      for (int j = 0; j < columnNames.length - 1; j++) {
        if (data[row][j] == null) {
          data[row][j] = "NA";
        }

      }

      row++;
    }

    // An empty vector gives a zero-row array, which is how the clear-form methods blank the table.
    setData(data);

  }


    public void setTableDataForAttendanceReport(Vector vec) {
    // The six headers from populateAttendanceTable give seven cells per row; cells 0 to 5 are
    // filled and checked for null.
    data = new Object[vec.size()][columnNames.length + 1];

    int row = 0;
    for (int i = 0; i < vec.size(); i++) {
      CandidateAttendance objData = (CandidateAttendance) vec.get(i);

      data[row][0] = objData.getMembershipNo();
      data[row][1] = objData.getName();
      data[row][2] = objData.getContactNo();
      data[row][3] = objData.getEmail();
      data[row][4] = objData.getAttendanceDate();
      // A status of "Y" in any case shows Present and any other non-empty value shows Absent. A
      // null or empty status leaves cell 5 null, which the loop below turns into "NA".
      if(objData.getStatus()!=null && !objData.getStatus().equalsIgnoreCase(""))
      if( objData.getStatus().equalsIgnoreCase("Y")) {
      data[row][5] = "Present";}
      else{
          data[row][5] = "Absent";
      }
      
      for (int j = 0; j < columnNames.length; j++) {
        if (data[row][j] == null) {
          data[row][j] = "NA";
        }

      }

      row++;
    }

    setData(data);

  }

  public void setTableDataForRegistrationReport(Vector vec) {


    // Any exception here, such as a failed cast, is printed and setData is skipped, so the model
    // keeps its previous rows.
    try {
       data = new Object[vec.size()][columnNames.length + 1];
    int row = 0;
    for (int i = 0; i < vec.size(); i++) {
      CandidateInfo objData = (CandidateInfo) vec.get(i);

      data[row][0] = objData.getMembershipNo();
      data[row][1] = objData.getName();
        // Gender "M" or "F" in any case becomes Male or Female; any other value, including null,
        // leaves the cell null, so it shows as "NA".
        if(objData.getGender()!=null && objData.getGender().equalsIgnoreCase("M") ){
            data[row][2] ="Male";
        }
        else if(objData.getGender()!=null && objData.getGender().equalsIgnoreCase("F"))
            data[row][2] ="Female";

        data[row][3] = objData.getContactNo();
      data[row][4] = objData.getAddress();
      for (int j = 0; j < columnNames.length; j++) {
        if (data[row][j] == null) {
          data[row][j] = "NA";
        }

      }

      row++;
    }

    setData(data);
    // Keeps the source vector, available through getDataVector, so row i of data lines up with
    // element i of vec.
    setDataVector(vec);
    }
    catch(Exception ex){ex.printStackTrace();}
     

  }

    public void setTableDataForUsersData(Vector vec) {


    try {


        data = new Object[vec.size()][columnNames.length + 1];
    int row = 0;
    for (int i = 0; i < vec.size(); i++) {
      CandidateInfo objData = (CandidateInfo) vec.get(i);

      // Name comes first and login name second, matching the headers in
      // populateRegistererUsersTable; the status is shown as stored, with no Present/Absent
      // mapping.
      data[row][0] = objData.getName();
      data[row][1] = objData.getUserName();
      data[row][2] = objData.getEmail();
      data[row][3] = objData.getContactNo();
      data[row][4] = objData.getAddress();
      data[row][5] = objData.getStatus();

      for (int j = 0; j < columnNames.length; j++) {
        if (data[row][j] == null) {
          data[row][j] = "NA";
        }

      }

      row++;
    }

    setData(data);
    setDataVector(vec);
    }
    catch(Exception ex){ex.printStackTrace();}
     

  }

  /**
   *
   * @param vec set Search Result Data
   */
  public void setTableDataForDICOMServer(Vector vec) {

    // Rows hold columnNames.length + 1 cells and cells 0 to 6 are written, so at least six headers
    // are needed to avoid ArrayIndexOutOfBoundsException.
    data = new Object[vec.size()][columnNames.length + 1];
    int row = 0;
    for (int i = 0; i < vec.size(); i++) {
      PacsImage objData = (PacsImage) vec.get(i);

      data[row][0] = objData.getPatientId();
      data[row][1] = objData.getPatientName();
      data[row][2] = objData.getModality();
      data[row][3] = objData.getFileName();
      data[row][4] = objData.getStudySIZE();
      data[row][5] = new Boolean(false);
      data[row][6] = objData.getNewFilePath();

      for (int j = 0; j < columnNames.length - 1; j++) {
        if (data[row][j] == null) {
          data[row][j] = "NA";
       }

      }

      row++;

    }

    // setIsdicomObject(true) is called only here in this class and is never reset by it.
    setIsdicomObject(true);
    setData(data);

  }

  public void populateReportsWhenClearForm(String patientId) {

    String[] col ={ "Membership No", "Name","Contact No","Email", "Attendacne Date", "Status" };
    vec = new Vector();
    setColumnNames(col);
    // setTableData with an empty vector yields zero rows, so only the headers remain.
    setTableData(vec);
  }
   public void populateRegistrationWhenClearForm(String patientId) {

    String[] col = { "Membership No", "Name","Gender","Contact No", "Address" };
    vec = new Vector();
    setColumnNames(col);
    setTableData(vec);
  }
  public void populateUsersWhenClearForm(String patientId) {

    String[] col = { "Full Name", "User Name","Email","Contact No", "Address","Status" };
    vec = new Vector();
    setColumnNames(col);
    setTableData(vec);
  }



  public void populateAttendanceTable(String  membershipNo, String FromDate,String ToDate) {

    String[] col ={ "Membership No", "Name","Contact No","Email", "Attendance Date", "Status" };
    vec = new Vector();
        try {
            
            // A search needs at least one of the three criteria. If all three are empty, the
            // handler is not called, vec stays empty, and the table below is still rebuilt with
            // headers and no rows.
            if(membershipNo.equalsIgnoreCase("") && FromDate.equals("") && ToDate.equals("")){
                System.out.println("in if condition ");
                JOptionPane.showMessageDialog(null,"Kindly use at least one field for search ", "Validation Message ", JOptionPane.INFORMATION_MESSAGE);
            }
            
            else{
                // The handler fills vec in place, so its results reach the table through this same
                // reference.
                FitNestServicesHandler.getAttendanceReport(vec,membershipNo, FromDate,ToDate);
                if(vec.size()<1)
                   
                    JOptionPane.showMessageDialog(null, "No Attendance found ", "", JOptionPane.INFORMATION_MESSAGE);

            }
        } catch (SQLException ex) {
            // Only SQLException is caught; the table is then rebuilt from whatever vec holds at
            // that point.
            ex.printStackTrace();
        }
    // The headers must be set before the row builder, which sizes each row from columnNames.
    setColumnNames(col);
   
 setTableDataForAttendanceReport(vec);
  }




 public void populateRegisteredMembersTable(String  membershipNo, String FromDate,String ToDate) {

    String[] col = { "Membership No", "Name","Gender","Contact No", "Address" };
    vec= new Vector();
        try {
            if(membershipNo.equalsIgnoreCase("") && FromDate.equals("") && ToDate.equals("")){
                System.out.println("in if condition ");
                JOptionPane.showMessageDialog(null,"Kindly use at least one field for search ", "Validation Message ", JOptionPane.INFORMATION_MESSAGE);
            }
            else {
                FitNestServicesHandler.getRegisteredMembers(vec,membershipNo, FromDate,ToDate);
                if(vec.size()<1)
                   
                    JOptionPane.showMessageDialog(null, "No Member found ", "", JOptionPane.INFORMATION_MESSAGE);

            }
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    setColumnNames(col);
   System.out.println("data found and populating table with data");
  setTableDataForRegistrationReport(vec);
 }

  public void populateRegistererUsersTable(String  membershipNo) {

    String[] col = { "Full Name", "User Name","Email","Contact No", "Address","Status" };
    vec = new Vector();
    try {
     
      // Unlike the attendance and member searches, there is no empty-field check here; the
      // membership number goes straight to the handler.
      FitNestServicesHandler.getRegisteredUsers(vec,membershipNo);
        if(vec.size()<1)

            JOptionPane.showMessageDialog(null, "No Data found ", "", JOptionPane.INFORMATION_MESSAGE);
        
    } catch (SQLException ex) {
      ex.printStackTrace();
    }
    setColumnNames(col);
   System.out.println("data found and populating table with data");
  setTableDataForUsersData(vec);

  }
  
    public String updateRegistererUsersTable(String  fullName, String userName,String pass,String email, String contactNo,
      String address,String status) {
    // "Y" signals success; on SQLException the caller gets the error text instead.
    String message="Y";
    try {
       FitNestServicesHandler.RegisterUsers(fullName,userName,pass,email,contactNo,address,status);
    } catch (SQLException ex) {
      message="Unable to save user "+ex.getMessage();
      ex.printStackTrace();
    }
   
    return message;
  }
    public String  updateRegistererMembersInfo(String  memberId, String date ) {
            String message="Y";
            try {
                // The handler's return value replaces "Y", so on success the caller gets whatever
                // text the handler reports.
                message=FitNestServicesHandler.updateMembersInformation(memberId,date);

            } catch (SQLException ex) {
              message="Unable to update fee due date "+ex.getMessage();
              ex.printStackTrace();
            }
            return message;



    }
 public String uploadMembersData(List<CandidateInfo> cand) {
    String message="Y";

          // Each member is uploaded inside its own try, so one failed insert does not stop the
          // rest.
          for (int i = 0; i < cand.size(); i++) {
        CandidateInfo member = cand.get(i);
    try {
                       // Members missing a name, membership number or contact number are skipped
                       // without changing the message.
                       if(member.getName()!=null && member.getMembershipNo() !=null && member.getContactNo() !=null) {
                         FitNestServicesHandler.uploadMembersData(member.getMembershipNo(),member.getName(),member.getContactNo(),member.getGender(),
                            member.getDob(),member.getAddress(),member.getEmail(), member.getReferencedBy(), member.getJoiningDate(), member.getRegistrationDate());

              }
    } catch (SQLException ex) {
      // The first failure replaces "Y" with a prefix, and later failures append to it. For
      // example, failures for 101 and 102 give "Unable to upload members 101 102".
      message=(message.equals("Y") ? "Unable to upload members" : message)+" "+member.getMembershipNo();
      ex.printStackTrace();
    }
                        
                               

        }
    return message;
  }
   public void markAttendanceForAllRegisteredMembers(Date date ) {

     System.out.println("attendance inserted ");
    Calendar c = new GregorianCalendar();

              c.setTime(date);
              String year=c.get(Calendar.YEAR)+"";
              // Calendar.MONTH is zero-based, so one is added: a March date gives 2, which is
              // stored as "3".
              String month=String.valueOf(c.get(Calendar.MONTH)+1);
                // WEEK_OF_MONTH depends on the default locale's first day of the week and its
                // minimal days in the first week.
                String week=c.get(Calendar.WEEK_OF_MONTH)+"";
              String dayOfMonth=c.get(Calendar.DAY_OF_MONTH)+"";
              // This local vec shadows the static field, so the table's current results are left
              // untouched.
              Vector vec=new Vector();
      try {
          FitNestServicesHandler.getAllActiveRegisteredMembers(vec);

          for(int i=0;i<vec.size();i++){
              CandidateInfo cand=(CandidateInfo)vec.get(i);
              // Every member the handler returns gets status "N" for that day. Any exception ends
              // the loop, so members after it are not marked.
              FitNestServicesHandler.uploadMembersAttendance(cand.getMembershipNo(),year,month,week, dayOfMonth, "N");
          }
      } catch (Exception ex) {
            ex.printStackTrace();
      }

  }
     public void uploadAttendanceOneByOne(HashMap<String,Attendance> list ) {
      Iterator iter =list.keySet().iterator();
    // isDone stays false for the whole upload and becomes true only after the last member, while
    // uploadStatus names the member in progress; other code can read progress from these shared
    // statics.
    Constants.isDone=false;
     while(iter.hasNext()){
         String memberid =iter.next().toString();
         Constants.uploadStatus="Uploading Member "+memberid+ " attendance";         
         Attendance attendance=list.get(memberid);
         System.out.println(" member no is "+attendance.getMemberNo());
         System.out.println("***************attendance is ************************");
         HashMap<String,HashMap<String,String>> monthlyAttendance=attendance.getMonthAttendance();
         Iterator iter2= monthlyAttendance.keySet().iterator();
         while(iter2.hasNext()){
             String monthNo = iter2.next().toString();
             System.out.println("***********"+attendance.getYear()+" Month "+monthNo+"*************");
             HashMap<String,String> allDaysAttendance=monthlyAttendance.get(monthNo);
             Iterator iter3 = allDaysAttendance.keySet().iterator();
              while(iter3.hasNext()){
                  String WeekAndday =iter3.next().toString();
                  String status =allDaysAttendance.get(WeekAndday);
                  // StringTokenizer treats each '#' as a delimiter, so a key such as "2##5" yields
                  // week "2" and day "5". A key with only one token throws NoSuchElementException,
                  // which the try below does not cover.
                  StringTokenizer token = new StringTokenizer(WeekAndday,"##");
                  String week= token.nextToken();
                  String day =token.nextToken();
                  System.out.println(WeekAndday+" status "+status);
                  // Each day is sent on its own, so a failed insert skips only that day.
                  try {
                      FitNestServicesHandler.uploadMembersAttendance(memberid,attendance.getYear(),monthNo,week,day,status);
                  } catch (Exception ex) {
                      ex.printStackTrace();
                  }
              }
             System.out.println("--------------end month----------------");
         }



         System.out.println("end member ");

     }
        Constants.isDone=true;
  }
   public String uploadPictures(File[] files ) {
         String message="success";
          for (int i = 0; i < files.length; i++) {
          File f =files[i];
       try {
          String name =f.getName();
          // The member id is the part of the file name before the first '-', so "1024-front.jpg"
          // is attached to member "1024".
          StringTokenizer token= new StringTokenizer(name,"-");
          // A name with no '-' gives a single token and is skipped without affecting the message.
          if(token.countTokens()>1) {
              String memberId =token.nextToken();
              FitNestServicesHandler.attachPictureWithMember(memberId,f);
             
              }
      } catch (Exception ex) {
          // Failures build up as in uploadMembersData: the first replaces "success", and later
          // file names are appended.
          message=(message.equals("success") ? "Unable to attach pictures" : message)+" "+f.getName();
          ex.printStackTrace();
      }
          }
     
        return message;
  }


}
