/*
 * Static JDBC helpers for the member, attendance and user tables, each taking its connection from
 * MDIPacsWorkStation.dbController.getConInstance() and closing only the statements it opens.
 * Report methods fill a caller-supplied Vector with CandidateAttendance or CandidateInfo rows,
 * filtered by the two where-clause builders, which append bind values to a list in placeholder
 * order. Daily check-in runs MarkAttendance, then uploadMembersAttendance, which resolves the
 * candidate id through validateCandiateHIS and checks isMemberScheduleExist before inserting a row
 * keyed by maxId or updating the existing one. Most read methods print or swallow errors and
 * return defaults, while RegisterUsers, uploadMembersData and attachPictureWithMember rethrow them
 * as SQLException.
 */
package app.db.controller;

import app.db.model.CandidateAttendance;
import app.db.model.CandidateInfo;
import app.vo.view.main.MDIPacsWorkStation;

import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;

public class FitNestServicesHandler {

/**
 * Appends one CandidateAttendance per row to vec; empty strings mean "no filter" for each
 * argument. A null argument throws inside the try, where it is printed and swallowed, so vec is
 * left unchanged; only a failure in stmt.close escapes as SQLException.
 */
public static void getAttendanceReport(Vector vec,String membershipNo,String FromDate,String ToDate   ) throws SQLException
{
	PreparedStatement stmt = null;
	Connection conn = null; 
	try
	{ 
		conn=MDIPacsWorkStation.dbController.getConInstance();
		List<String> params = new ArrayList<String>();
		String query = DBQuery.AttendanceReport+generateINIWhereClause(membershipNo, FromDate, ToDate, params);
		System.out.println("final query "+query);
		stmt = conn.prepareStatement(query);
		// JDBC parameters are 1-based, so list entry i binds to placeholder i+1; the builder adds
		// values in the same order as its placeholders.
		for(int i=0;i<params.size();i++)
			stmt.setString(i+1, params.get(i));
		ResultSet rs=stmt.executeQuery();
		while(rs.next()){
			  CandidateAttendance cand = new CandidateAttendance();
			  cand.setMembershipNo(rs.getString("registration_no"));
			  cand.setName(rs.getString("name"));
			  cand.setContactNo(rs.getString("mobile_no"));
			  cand.setEmail(rs.getString("email"));
			  
			  // The attendance time is read as text, and the status comes from the present column.
			  cand.setAttendanceDate(rs.getString("attendance_time"));
			  cand.setStatus(rs.getString("present"));
			  vec.add(cand);
		}
		
		rs.close();
	}
	catch (Exception ex) 
	{
		// Rows added before a failure stay in vec, so the caller may get a partial report with no
		// error signalled.
		ex.printStackTrace();	
	}
	finally
	{
		if(stmt!=null)stmt.close();
	}	
		
} 

/**
 * Follows the same flow as getAttendanceReport, but filters on registration date and fills
 * CandidateInfo. Date columns go through java.sql.Date.toString(), giving yyyy-mm-dd text.
 */
public static void getRegisteredMembers(Vector vec,String membershipNo,String FromDate,String ToDate   ) throws SQLException
{
	PreparedStatement stmt = null;
	Connection conn = null; 
	try
	{ 
		conn=MDIPacsWorkStation.dbController.getConInstance();
		List<String> params = new ArrayList<String>();
		String query = DBQuery.RegisteredMembers+generateINIWhereClauseForRegis(membershipNo, FromDate, ToDate, params);
		System.out.println("final query "+query);
		stmt = conn.prepareStatement(query);
		for(int i=0;i<params.size();i++)
			stmt.setString(i+1, params.get(i));
		System.out.println("final query is ");
		ResultSet rs=stmt.executeQuery();
		while(rs.next()){
			  CandidateInfo cand = new CandidateInfo();
			  cand.setMembershipNo(rs.getString("registration_no"));
			  cand.setName(rs.getString("name"));
			  cand.setContactNo(rs.getString("mobile_no"));
			  cand.setEmail(rs.getString("email")); 
			  // The null check comes before toString so that a NULL date column stays null instead
			  // of throwing; each such column is read twice.
			  cand.setRegistrationDate(rs.getDate("registration_date")==null?null:rs.getDate("registration_date").toString());
			  cand.setGender(rs.getString("GENDER"));
			  cand.setJoiningDate(rs.getDate("JOINING_DATE")==null?null:rs.getDate("JOINING_DATE").toString());
			  cand.setDob(rs.getString("DOB"));
			  cand.setAddress(rs.getString("ADDRESS"));
			  cand.setFeeDueDate(rs.getDate("FEE_DUE_DATE")==null?null:rs.getDate("FEE_DUE_DATE").toString());
			  vec.add(cand);
		}
		
		rs.close();
	}
	catch (Exception ex) 
	{
		ex.printStackTrace();	
	}
	finally
	{
		if(stmt!=null)stmt.close();
	}	
		
} 



/**
 * Lists users, optionally narrowed by a substring match on u_description. The same non-empty test
 * guards both the SQL text and the binding, so the placeholder count always matches what is bound.
 */
public static void getRegisteredUsers(Vector vec,String name   ) throws SQLException
{
	PreparedStatement stmt = null;
	Connection conn = null; 
	try
	{ 
		conn=MDIPacsWorkStation.dbController.getConInstance();
		String query = DBQuery.searchUsers;
		if(name!=null && !name.equalsIgnoreCase("")){
			// The appended text begins with "and", so it needs searchUsers to already contain a
			// condition it can extend.
			query=query +" and u_description like ?";
		}
		 
		System.out.println("final query "+query);
		stmt = conn.prepareStatement(query);
		if(name!=null && !name.equalsIgnoreCase("")){
			// The wildcards wrap the input, so a name of "ali" binds "%ali%" and matches it
			// anywhere in the description.
			stmt.setString(1, "%"+name+"%");
		}
		ResultSet rs=stmt.executeQuery();
		while(rs.next()){
			  CandidateInfo cand = new CandidateInfo();  
			  cand.setName(rs.getString("u_description"));
			  cand.setUserName(rs.getString("u_name"));
			  cand.setPassword(rs.getString("u_password"));
			  cand.setContactNo(rs.getString("u_contact"));
			  cand.setEmail(rs.getString("u_email"));
			  cand.setAddress(rs.getString("u_ADDRESS"));
			  cand.setStatus(rs.getString("status")); 
			  vec.add(cand);
		}
		
		rs.close();
	}
	catch (Exception ex) 
	{
		ex.printStackTrace();	
	}
	finally
	{
		if(stmt!=null)stmt.close();
	}	
		
} 

/**
 * Inserts one user row and commits. Any failure is printed and then rethrown as SQLException with
 * the original exception as its cause, so callers can tell that nothing was saved.
 */
public static void RegisterUsers(String fullName,
		String userName,String pass,
		String email,
		String contactNo,
		String address,
		String status) throws SQLException
{
	PreparedStatement stmt = null;
	Connection conn = null; 
	try
	{
		conn=MDIPacsWorkStation.dbController.getConInstance();
		stmt = conn.prepareStatement(DBQuery.insertUser);
		// Bind order follows the insertUser placeholders (user name, password, full name, email,
		// contact, address, status), not the method's parameter order.
		stmt.setString(1, userName);
		stmt.setString(2, pass);
		stmt.setString(3, fullName);
		stmt.setString(4, email);
		stmt.setString(5, contactNo);
		stmt.setString(6, address);
		stmt.setString(7, status);
		stmt.executeUpdate();
		// commit applies to the shared connection, so any other pending work on it is committed
		// too.
		conn.commit();
	}
	catch (Exception ex) 
	{
		ex.printStackTrace();	
		throw new SQLException(ex.getMessage(), ex);
	}
	finally
	{
		if(stmt!=null)stmt.close();
	}	
		
} 





/**
 * Loads every member whose status is 'Y', with no date or membership filter. Unlike
 * getRegisteredMembers, it also sets candidate_id and reads the dates as raw strings.
 */
public static void getAllActiveRegisteredMembers(Vector vec) throws SQLException
{
	PreparedStatement stmt = null;
	Connection conn = null; 
	try
	{ 
		conn=MDIPacsWorkStation.dbController.getConInstance();
		String query = DBQuery.RegisteredMembers+ " and status='Y'"; 
		System.out.println("final query "+query);
		stmt = conn.prepareStatement(query);
		System.out.println("final query is ");
		ResultSet rs=stmt.executeQuery();
		while(rs.next()){
			  CandidateInfo cand = new CandidateInfo();  
			  cand.setCandidateId(rs.getString("candidate_id"));  
			  cand.setMembershipNo(rs.getString("registration_no"));
			  cand.setName(rs.getString("name"));
			  cand.setContactNo(rs.getString("mobile_no"));
			  cand.setEmail(rs.getString("email")); 
			  cand.setRegistrationDate(rs.getString("registration_date"));
			  cand.setGender(rs.getString("GENDER"));
			  cand.setJoiningDate(rs.getString("JOINING_DATE"));
			  cand.setDob(rs.getString("DOB"));
			  cand.setAddress(rs.getString("ADDRESS")); 
			  vec.add(cand);
		}
		
		rs.close();
	}
	catch (Exception ex) 
	{
		ex.printStackTrace();	
	}
	finally
	{
		if(stmt!=null)stmt.close();
	}	
		
} 



// Builds the filter for the attendance report; bind values are appended to params in placeholder order.
private static String generateINIWhereClause(String membershipNo,String FromDate,String ToDate,List<String> params ) {
	String whereClause="";
	
	// Six combinations are handled. When both membership and from-date are empty, no branch
	// matches and an empty string is returned, so no filter is added; for example, a to-date alone
	// adds nothing.
	if(!membershipNo.equals("") &&  FromDate.equals("") && ToDate.equals("") )
	{
		whereClause="and c.registration_no=?";
		params.add(membershipNo);
	}
	else if(!membershipNo.equals("") &&  !FromDate.equals("") && ToDate.equals(""))
	{
		whereClause="and c.registration_no=?";
		// When only a from-date is given, the upper bound is TRUNC(sysdate), i.e. today. For
		// example, member "M1" with a from-date and an empty to-date yields two placeholders and
		// params [M1, from-date].
		whereClause=whereClause+" and TRUNC(da.attendance_time) BETWEEN TO_DATE(?,'MM/DD/RRRR') AND TRUNC(sysdate)"; 
		params.add(membershipNo);
		params.add(FromDate);
	}
	else if(!membershipNo.equals("") &&  !FromDate.equals("") && !ToDate.equals("") )
	{
		whereClause="and c.registration_no=?";
		whereClause=whereClause+" and TRUNC(da.attendance_time)  BETWEEN TO_DATE(?,'MM/DD/RRRR') AND TO_DATE(?,'MM/DD/RRRR')"; 
		params.add(membershipNo);
		params.add(FromDate);
		params.add(ToDate);
	}
	else if(!membershipNo.equals("") &&  FromDate.equals("") && !ToDate.equals("") )
	{
		whereClause="and c.registration_no=?";
		// When only a to-date is given, it sets just an upper bound on the truncated attendance
		// day.
		whereClause=whereClause+" and TRUNC(da.attendance_time) <= TO_DATE(?,'MM/DD/RRRR')"; 
		params.add(membershipNo);
		params.add(ToDate);
	}
	
	
	else if(membershipNo.equals("") && !FromDate.equals("") && ToDate.equals("") )
	{
		// whereClause is still empty here, so the result starts with " and", and params gets only
		// the from-date.
		whereClause=whereClause+" and TRUNC(da.attendance_time) BETWEEN TO_DATE(?,'MM/DD/RRRR') AND TRUNC(sysdate)";
		params.add(FromDate);
	}
	else if(membershipNo.equals("") && !FromDate.equals("") && !ToDate.equals("") )
	{
		whereClause=whereClause+" and TRUNC(da.attendance_time) BETWEEN TO_DATE(?,'MM/DD/RRRR') AND TO_DATE(?,'MM/DD/RRRR')"; 
		params.add(FromDate);
		params.add(ToDate);
	}
	
	return whereClause;
}

// Builds the filter for the registration report; bind values are appended to params in placeholder order.
private static String generateINIWhereClauseForRegis(String membershipNo,String FromDate,String ToDate,List<String> params ) {
	String whereClause="";
	
	// Mirrors generateINIWhereClause exactly, but the date conditions apply to c.registration_date
	// instead of the attendance time.
	if(!membershipNo.equals("") &&  FromDate.equals("") && ToDate.equals("") )
	{
		whereClause="and c.registration_no=?";
		params.add(membershipNo);
	}
	else if(!membershipNo.equals("") &&  !FromDate.equals("") && ToDate.equals(""))
	{
		whereClause="and c.registration_no=?";
		whereClause=whereClause+" and c.registration_date BETWEEN TO_DATE(?,'MM/DD/RRRR') AND TRUNC(sysdate)"; 
		params.add(membershipNo);
		params.add(FromDate);
	}
	else if(!membershipNo.equals("") &&  !FromDate.equals("") && !ToDate.equals("") )
	{
		whereClause="and c.registration_no=?";
		whereClause=whereClause+" and c.registration_date  BETWEEN TO_DATE(?,'MM/DD/RRRR') AND TO_DATE(?,'MM/DD/RRRR')"; 
		params.add(membershipNo);
		params.add(FromDate);
		params.add(ToDate);
	}
	else if(!membershipNo.equals("") &&  FromDate.equals("") && !ToDate.equals("") )
	{
		whereClause="and c.registration_no=?";
		whereClause=whereClause+" and c.registration_date <= TO_DATE(?,'MM/DD/RRRR')"; 
		params.add(membershipNo);
		params.add(ToDate);
	}
	
	
	else if(membershipNo.equals("") && !FromDate.equals("") && ToDate.equals("") )
	{
		whereClause=whereClause+" and c.registration_date BETWEEN TO_DATE(?,'MM/DD/RRRR') AND TRUNC(sysdate)";
		params.add(FromDate);
	}
	else if(membershipNo.equals("") && !FromDate.equals("") && !ToDate.equals("") )
	{
		whereClause=whereClause+" and c.registration_date BETWEEN TO_DATE(?,'MM/DD/RRRR') AND TO_DATE(?,'MM/DD/RRRR')"; 
		params.add(FromDate);
		params.add(ToDate);
	}
	
	return whereClause;
}


/**
 * Returns the current maximum of columnName plus one, for use as the next key. The table and
 * column names are spliced into the SQL text because identifiers cannot be bind parameters; the
 * callers shown pass fixed names.
 */
public static int maxId(String tableName,String columnName) throws SQLException{
 int maxid=0;
PreparedStatement stmt = null;
Connection conn = null; 
try
{
	conn=MDIPacsWorkStation.dbController.getConInstance();
	stmt = conn.prepareStatement("select max("+columnName+") maxNo from "+tableName);
	ResultSet rs=stmt.executeQuery();
	
	while(rs.next()){ 
		// getInt returns 0 for SQL NULL, so an empty table gives 0+1 = 1, and a maximum of 41
		// gives 42. On any error the method returns 0.
		maxid=rs.getInt("maxNo")+1;
	}
	
	rs.close();
}
catch (Exception ex) 
{
	ex.printStackTrace();	
}
finally
{
	if(stmt!=null)stmt.close();
}

return maxid;
}




/**
 * Returns the number of candidates with this registration number. Errors are swallowed and return
 * 0, which callers read the same as "not registered".
 */
public static int isMemberAlreadyRegistered(String memberNo) throws SQLException{
	 int total=0;
	PreparedStatement stmt = null;
	Connection conn = null; 
	try
	{
		conn=MDIPacsWorkStation.dbController.getConInstance();
		stmt = conn.prepareStatement("select count(1) as total from gym.candidates where registration_no=?");
		stmt.setString(1, memberNo);
		ResultSet rs=stmt.executeQuery();
		
		while(rs.next()){ 
			total=rs.getInt("total");
		}
		
		rs.close();
	}
	catch (Exception ex) 
	{
		ex.printStackTrace();	
	}
	finally
	{
		if(stmt!=null)stmt.close();
	}
	
	return total;
	}

/**
 * Returns how many attendance rows exist for the candidate on the given year, month and day, or 0
 * on error. Only four values are bound, in the order isAlreadyUploadedAttendance expects.
 */
public static int isMemberScheduleExist(String candidateId,String year,String month,String week,String day) throws SQLException{
	 int total=0;
	PreparedStatement stmt = null;
	Connection conn = null; 
	try
	{
		conn=MDIPacsWorkStation.dbController.getConInstance();
		
		stmt = conn.prepareStatement(DBQuery.isAlreadyUploadedAttendance);
		stmt.setString(1,candidateId );
		stmt.setString(2, year);
		stmt.setString(3, month);
		stmt.setString(4, day);
		ResultSet rs=stmt.executeQuery();
		
		while(rs.next()){ 
			total=rs.getInt("total");
		}
		System.out.println(" total attendance for "+candidateId+" year "+year+" month "+month+" day "+day+" is "+total);
		rs.close();
	}
	catch (Exception ex) 
	{
		ex.printStackTrace();	
	}
	finally
	{
		if(stmt!=null)stmt.close();
	}
	
	return total;
	}


/**
 * Inserts a member only when memberId is non-empty, no candidate already has that registration
 * number, and name is not null; otherwise it returns silently. Insert failures are rethrown as
 * SQLException.
 */
public static void uploadMembersData(String memberId,String name,String contactNo,String gender,String dob,String address,String email,String refBy,String joiningDate,String registrationDate) throws SQLException{
	 
	PreparedStatement stmt = null;
	Connection conn = null; 
	
	if(memberId!=null && !memberId.equalsIgnoreCase("")){
	System.out.println("uploading member "+memberId+" name "+name+" contact "+contactNo+" gender "+gender+" dob "+dob+" addrss "+address+" email "+email+" ref by "+refBy+" joining date "+joiningDate+" reg date "+registrationDate);
	if(isMemberAlreadyRegistered(memberId)==0 && name!=null)
	 {
		try
		{
			conn=MDIPacsWorkStation.dbController.getConInstance();
			stmt = conn.prepareStatement(DBQuery.uploadMembersData);
			// The new candidate_id comes from a separate maxId query run just before the insert.
			stmt.setInt(1,maxId("gym.candidates","candidate_id"));
			stmt.setString(2, name);
			stmt.setString(3, contactNo);
			stmt.setString(4, memberId);
			
			// Gender is reduced to one letter: "Male" or "MALE" become M, and anything else,
			// including null, becomes F.
			if(gender!=null && gender.equalsIgnoreCase("male"))
				gender="M";
			else
				gender="F";
			stmt.setString(5, gender);
			// Empty or null date strings are stored as SQL NULL; non-empty ones are converted by
			// CalculateDate.convertToDate.
			if(dob!=null && !dob.equalsIgnoreCase(""))
				stmt.setDate(6, CalculateDate.convertToDate(dob));
			else
				stmt.setDate(6, null);
				
			stmt.setString(7,address);
			stmt.setString(8, email);
			
			
			if(registrationDate!=null && !registrationDate.equalsIgnoreCase(""))
				stmt.setDate(9,CalculateDate.convertToDate(registrationDate));
			else
				stmt.setDate(9,null);
			
		 
			
			if(joiningDate!=null && !joiningDate.equalsIgnoreCase(""))
				stmt.setDate(10,CalculateDate.convertToDate(joiningDate));
			else
				stmt.setDate(10,null);
			
			
			stmt.setString(11, refBy);
			
			
			stmt.executeUpdate();
			conn.commit();
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();	
			throw new SQLException(ex.getMessage(), ex);
		}
		finally
		{
			if(stmt!=null)stmt.close();
		}
	  }
	}
}

/**
 * Records a member's attendance for one calendar day. An unknown membership is only logged. If no
 * row exists for that day it inserts one with the given status; otherwise it updates the existing
 * row, always setting 'Y'. Errors in either branch are printed and not rethrown.
 */
public static void uploadMembersAttendance(String memberId,String year,String month,String week,String dayOfMonth,String status) throws SQLException{
PreparedStatement stmt = null;
Connection conn = null; 

String candId = validateCandiateHIS(memberId);

if(candId!=null){
if(isMemberScheduleExist(candId,year,month,week,dayOfMonth)==0)
{
	try
	{
		conn=MDIPacsWorkStation.dbController.getConInstance();
		stmt = conn.prepareStatement(DBQuery.uploadMembersAttendance);
		stmt.setInt(1,maxId("gym.attendance","attendance_id") );
		stmt.setString(2, candId);
		stmt.setString(3, year);
		stmt.setString(4, month);
		stmt.setString(5, week);
		stmt.setString(6, dayOfMonth);
		 
		// A null status throws here, inside the try, and is only printed.
		stmt.setString(7,status.trim() );
		
		 // The Calendar starts at the current time, and only year, month and day are replaced, so
		 // the stored timestamp keeps today's time of day. Calendar months are 0-based, so month
		 // "3" becomes 2 (March). Non-numeric parts throw NumberFormatException, which the catch
		 // prints.
		 Calendar c = Calendar.getInstance();
		 c.set(Calendar.YEAR, Integer.parseInt(year));
		 c.set(Calendar.MONTH, Integer.parseInt(month)- 1);
		 c.set(Calendar.DATE, Integer.parseInt(dayOfMonth)); 
		 
		 // Placeholders 8 and 9 receive the same timestamp.
		 stmt.setTimestamp(8,new java.sql.Timestamp(c.getTime().getTime()));
		 stmt.setTimestamp(9,new java.sql.Timestamp(c.getTime().getTime()));
		 
			stmt.executeUpdate();
			conn.commit();
			System.out.println("done attendance for "+memberId);
			
			 
	
	}
	catch (Exception ex) 
	{
		ex.printStackTrace();	
	}
	finally
	{
		if(stmt!=null)stmt.close();
	}
}
else
{
	try
	{
		conn=MDIPacsWorkStation.dbController.getConInstance();
		// The timestamps bind first, then 'Y', then the candidate, year, month and day that
		// identify the row to update.
		stmt = conn.prepareStatement(DBQuery.updateActualAttendance);
		 Calendar c = Calendar.getInstance();
		 c.set(Calendar.YEAR, Integer.parseInt(year));
		 c.set(Calendar.MONTH, Integer.parseInt(month)- 1);
		 c.set(Calendar.DATE, Integer.parseInt(dayOfMonth)); 
		stmt.setTimestamp(1,new java.sql.Timestamp(c.getTime().getTime()) );
		stmt.setTimestamp(2,new java.sql.Timestamp(c.getTime().getTime()) );
		stmt.setString(3, "Y");
		stmt.setString(4, candId);
		stmt.setString(5, year);
		stmt.setString(6, month);
		stmt.setString(7, dayOfMonth);
		stmt.executeUpdate();
		conn.commit();
		System.out.println("attendance already marked of "+memberId+" for year "+year+" month "+month+" week "+week+" day "+dayOfMonth);
		
		 
	
	}
	catch (Exception ex) 
	{
		ex.printStackTrace();	
	}
	finally
	{
		if(stmt!=null)stmt.close();
	}
	
	
}
}
 else
{ 
	 
	// Nothing is written for an unregistered member; only the log shows it.
	System.out.println("*******hy********");
	System.out.println(" member "+ memberId+" not registered");
		 System.out.println("***************");
 
}
}
 
 /**
  * Sets a member's fee date from a MM/dd/yyyy string. It returns "Y" on success, or "Unable to
  * update fee due date " followed by the exception message on failure, so callers must check the
  * returned text.
  */
 public static String updateMembersInformation(String memberId,String date) throws SQLException
{

PreparedStatement stmt = null;
Connection conn = null; 
String message="Y";
try
{  
	 System.out.println(" passed date is "+date);
	conn=MDIPacsWorkStation.dbController.getConInstance();
	stmt = conn.prepareStatement(DBQuery.updateMemberFeeStatus);
	stmt.setDate(1,CalculateDate.convertWithFormateToDate(date, "MM/dd/yyyy"));
	stmt.setString(2, memberId);
	stmt.executeUpdate();
	conn.commit();
	
	System.out.println("fee updated for "+memberId); 
	 
	
}
catch (Exception ex) 
{
	message="Unable to update fee due date "+ex.getMessage();
	ex.printStackTrace();	
}
finally
{
	if(stmt!=null)stmt.close();
} 

return message;
}

/**
 * Stores the whole file as the member's picture. If the file cannot be read, the method does
 * nothing and reports nothing; read or database failures are rethrown as SQLException.
 */
public static void attachPictureWithMember(String memberId,File f) throws SQLException
{

PreparedStatement stmt = null;
Connection conn = null; 
try
{  
	System.out.println("processing "+memberId);
	if(f.canRead()){
	System.out.println("proferming "+memberId);
	conn=MDIPacsWorkStation.dbController.getConInstance();
	stmt = conn.prepareStatement(DBQuery.updatePicture);
	// readAllBytes loads the entire file into memory before binding it to placeholder 1.
	byte[] b = Files.readAllBytes(f.toPath());
    
	System.out.println("total bytes are " +b.length);
	stmt.setBytes(1, b);
 
	stmt.setString(2, memberId); 
	stmt.executeUpdate();
	conn.commit();
	}
	
}
catch (Exception ex) 
{
	ex.printStackTrace();	
	throw new SQLException(ex.getMessage(), ex);
}
finally
{
	if(stmt!=null)stmt.close();
} 

}

/**
 * loginQuery gets "?" appended, so its text must end with a comparison awaiting a value. The
 * method returns the u_description of the last matching row, or null when nothing matches or any
 * error occurs.
 */
public static String validateUserFromHIS(String mrno)
{
		String fullName=null;
		try
		{
		 Connection conn = null;
		 conn=MDIPacsWorkStation.dbController.getConInstance();
		 PreparedStatement stmt = conn.prepareStatement(DBQuery.loginQuery+"?");
		 System.out.println(DBQuery.loginQuery+"'"+mrno+"'");
		 stmt.setString(1, mrno);
		 ResultSet rs = stmt.executeQuery();
		   
		 while(rs.next()){
			 fullName = rs.getString("u_description");
		 } 
		 rs.close();
		 stmt.close();
		}
		catch (Exception ex) 
		{
			return null;
			
		}    	
		return fullName;
	}



/**
 * Returns the name from the last row matching the membership number, or null when there is no
 * match or an error occurs.
 */
public static String validateCustomerFromHIS(String membership)
{
		String fullName=null;
		try
		{
		 Connection conn = null;
		 conn=MDIPacsWorkStation.dbController.getConInstance();
		 PreparedStatement stmt = conn.prepareStatement(DBQuery.searchByMembership+"?");
		 System.out.println(DBQuery.searchByMembership+"'"+membership+"'");
		 stmt.setString(1, membership);
		 ResultSet rs = stmt.executeQuery();
		   
		 while(rs.next()){
			 fullName = rs.getString("name");
		 } 
		 rs.close();
		 stmt.close();
		}
		catch (Exception ex) 
		{
			return null;
			
		}    	
		return fullName;
}

/**
 * Returns the candidate id of the last row matching the membership number, or null.
 * uploadMembersAttendance treats null as "not registered".
 */
public static String validateCandiateHIS(String membership){
    String candidateId=null;
	try
	{
	 Connection conn = null;
	 conn=MDIPacsWorkStation.dbController.getConInstance();
	 PreparedStatement stmt = conn.prepareStatement(DBQuery.searchByMembership+"?");
	 System.out.println(DBQuery.searchByMembership+"'"+membership+"'");
	 stmt.setString(1, membership);
	 ResultSet rs = stmt.executeQuery();
	   
	 while(rs.next()){
		 candidateId = rs.getString("candidate_Id");
	 } 
	 rs.close();
	 stmt.close();
	}
	catch (Exception ex) 
	{
		return null;
		
	}    	
	return candidateId;	
}


/**
 * Counts today's attendance with selectDailyAttendance, then runs updateDailyAttendance if any row
 * exists, or markDailyAttendance if none. In both cases it then records the current date through
 * uploadMembersAttendance. It returns true only if no exception reaches this catch; errors that
 * uploadMembersAttendance handles itself still leave true.
 */
public static boolean MarkAttendance(String membership){
	 
	boolean status=false;
	CallableStatement stmt=null;
	 
		try
		{
		 Connection conn = null;
		 conn=MDIPacsWorkStation.dbController.getConInstance();
		 stmt=conn.prepareCall(DBQuery.selectDailyAttendance);
		 stmt.setString(1, membership);
		 ResultSet rs = stmt.executeQuery();
		 
		 int total=0;
		 while(rs.next()){
			 total=rs.getInt("total");
		 }
		 // The first statement is closed before the variable is reused, because the finally block
		 // closes only the statement stmt last pointed to.
		 stmt.close();
			  
		if(total>0){
			 stmt=conn.prepareCall(DBQuery.updateDailyAttendance);
			 stmt.setString(1, membership);
			 stmt.executeUpdate();
			 conn.commit(); 
			 
			 System.out.println("attendance updated ");
			
			 Date d = new Date();
				 System.out.println("attendance inserted ");
				 Calendar c = new GregorianCalendar();
				 c.setTime(d); 
				 String year = c.get(Calendar.YEAR)+"";
				 // Calendar.MONTH is 0-based, hence +1. WEEK_OF_MONTH depends on the default
				 // locale's first day of the week.
				 String month = String.valueOf(c.get(Calendar.MONTH)+1);
				 String week = c.get(Calendar.WEEK_OF_MONTH) +"";
				 String dayOfMonth = c.get(Calendar.DAY_OF_MONTH) + ""; 
				 uploadMembersAttendance(membership,year,month,week,dayOfMonth,"Y");
			 
			 
		 }
		 else{
			 stmt = conn.prepareCall(DBQuery.markDailyAttendance);
			 stmt.setString(1, membership);
			 stmt.executeUpdate();
			 conn.commit();
			 
			 Date d = new Date();		    
			 System.out.println("attendance inserted ");
			 Calendar c = new GregorianCalendar();
			 c.setTime(d); 
			 String year = c.get(Calendar.YEAR)+"";
			 String month = String.valueOf(c.get(Calendar.MONTH)+1);
			 String week = c.get(Calendar.WEEK_OF_MONTH) +"";
			 String dayOfMonth = c.get(Calendar.DAY_OF_MONTH) + ""; 
			 uploadMembersAttendance(membership,year,month,week,dayOfMonth,"Y");
			 
			 
		 }
		 
		 
		 rs.close();
		 status=true;
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		finally
		{
			try { if(stmt!=null)stmt.close(); } catch (SQLException ex) { ex.printStackTrace(); }
		}
		return status;
}

 
/**
 * Reads the picture from the first matching row only. A null or empty blob yields the bundled
 * noImage.png. Failures set Constants.tempMsg and return null. ImageIO.read also returns null for
 * bytes it cannot decode.
 */
public static Image searchEmployeePicture(String membershipNo){

	Image image = null;
	InputStream gifdata=null;
	 
	try
	{
		Connection conn = null; 
		 conn=MDIPacsWorkStation.dbController.getConInstance();
		 PreparedStatement stmt = conn.prepareStatement(DBQuery.pictureQuery+"?");
		 stmt.setString(1, membershipNo);
		 ResultSet rs = stmt.executeQuery();
	       
		 if(rs.next()){
		 try
	        {
	          java.sql.Blob longrawfile = rs.getBlob("picture");
	          if (longrawfile != null && longrawfile.length() > 0)
	          {
	            // Blob positions start at 1, so this copies the whole blob into one array.
	            byte[] imageByte = longrawfile.getBytes(1, (int)longrawfile.length());
	            final InputStream is = new ByteArrayInputStream(imageByte);
	            image = ImageIO.read(is);
	          }
	          else
	          { 
				image = ImageIO.read(FitNestServicesHandler.class.getResource("/resource/noImage.png"));
	          }
	        } 
	        catch (Exception ex)
	        {
	          Constants.tempMsg = "Image is not Find";
	        }
		 }
		rs.close();
		stmt.close();
	}
	catch (Exception ex) 
	{
		Constants.tempMsg = "Error when trying to read Long Raw: ";
	}    	
	return image;
	
}






/**
 * Computes the encrypted form through the database function his.get_enc_pass. It returns null when
 * no row comes back or on any error.
 */
public static String getIncryptedPassword(String simplePassword){
 
	 
	String query="SELECT his.get_enc_pass(?) as incryptedpassword from dual";
	 
	String incrypedPassword = null;
	try
	{
	 Connection conn = null;
	 conn=MDIPacsWorkStation.dbController.getConInstance();
	 PreparedStatement stmt = conn.prepareStatement(query);
	 stmt.setString(1, simplePassword);
	 
	 ResultSet rs =stmt.executeQuery();
	   
	 while(rs.next()){
		 incrypedPassword = rs.getString("incryptedpassword");
	 } 
	 rs.close();
	 stmt.close(); 
	}
	catch (Exception ex) 
	{
		System.out.println("Exception in incryptedpassword method "+ex.getMessage());	
		return null;			
	}    	
	return incrypedPassword;
}

/**
 * Returns true when at least one row matches the user name and password; the password is compared
 * exactly as passed in. Errors are printed and return false.
 */
public static boolean authenticateUser(String mrno,String password)
{
	boolean isValid=false;
	
	try
	{
	 Connection conn = null;
	 conn=MDIPacsWorkStation.dbController.getConInstance();
	
	 String query=DBQuery.authenticationQuery+" AND u.u_name=? and u.u_password=?";
	 PreparedStatement stmt = conn.prepareStatement(query);
	 stmt.setString(1, mrno);
	 stmt.setString(2, password);
	 
	 ResultSet rs = stmt.executeQuery();
	   
	 int total=0;
	 while(rs.next()){
			 total++; 
		 }
		 if(total>0)isValid=true;
		 rs.close();stmt.close();
		}
		catch (Exception ex) 
		{
			System.out.println("Exception in authentication  method "+ex.getMessage());			
		}    	
		return isValid;
}


/**
 * Concatenates the active recipients of a list, in EMAIL_SERIAL order, each followed by "; ". For
 * example, two rows x and y give "x; y; ". The result is an empty string when there are no rows or
 * an error occurs.
 */
public static String selectMailReceipient(String id){
	
	String recepients="";
	String query="SELECT * FROM  DEFINITIONS.EMAIL_ALERT_DETAIL  WHERE LIST_ID = ? "
			+ "   AND ACTIVE = 'Y' "
			+ " ORDER BY EMAIL_SERIAL"; 
	try {
		Connection conn=null;
			conn=MDIPacsWorkStation.dbController.getConInstance();
			PreparedStatement stmt=conn.prepareStatement(query);
			stmt.setString(1, id);
			ResultSet rs=stmt.executeQuery();
			while(rs.next()){
				
				recepients+=rs.getString("RECIPIENT_EMAIL")+"; ";
			}
			rs.close();
			stmt.close();
		
		
		
	}
	catch (Exception e) {
		e.printStackTrace();
	}
	
	return recepients;
	
}


}
