/*
 * Checks a patient record number and modality through a database stored procedure, and builds a
 * PatientInfo from the procedure's outputs when it reports no error. validatePatientInfo takes the
 * shared connection from MDIPacsWorkStation.dbController and binds fixed values plus request
 * context read from Constants. It executes the call and, on success, sets Constants.rad_workFlow
 * to "Y" as shared state for later steps. Any failure gives null.
 */
package app.vo.view.importcd.dao;

import app.vo.view.main.MDIPacsWorkStation;
import app.vo.view.uploadData.Constants;

import java.sql.CallableStatement;
import java.sql.Connection;

import javax.swing.JOptionPane;

public class DAO { 
	
	/**
	 * The result is either a PatientInfo built from the procedure's outputs or null. It is null
	 * when the flag is not "N" or when any exception occurs.
	 */
	public PatientInfo validatePatientInfo(String MRNO ,String modality){
		
		PatientInfo info=null;
		CallableStatement callableStatement =null;
		System.out.println("mrno is "+MRNO+" modality is "+modality);
		try{
			String validateProcedureCall =
				"{call DICOM.pkg_image_import.p_data_validate(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
		    System.out.println("Calling procedure "+validateProcedureCall);
			Connection dbConnection=MDIPacsWorkStation.dbController.getConInstance();
			  // If no connection is held, the controller gets one chance to connect. If that
			  // fails, the dialog is shown and dbConnection stays null, so prepareCall throws and
			  // the catch returns null.
			  if(dbConnection==null) {
				  if(MDIPacsWorkStation.dbController.getConnection()) {
					  dbConnection=MDIPacsWorkStation.dbController.getConInstance();
				  }else{
					  JOptionPane.showMessageDialog(null, "Unable to get Database Connection","Database Connection Error",JOptionPane.ERROR_MESSAGE);
				  }
			  }
			callableStatement = dbConnection.prepareCall(validateProcedureCall);

			// Parameters 2 and 7 are bound here and also registered as outputs, so they are
			// in/out. Outputs 8, 9, 17 and 18 get no input value.
			callableStatement.setString(1, null);
			callableStatement.setString(2, null);
			callableStatement.setString(3, "001");
			callableStatement.setString(4, "001");
			callableStatement.setString(5, "1");
			callableStatement.setString(6, modality);
			callableStatement.setString(7, MRNO);
			callableStatement.setString(10, null);
			callableStatement.setString(11, null);
			callableStatement.setString(12,Constants.performlocation);
			callableStatement.setString(13, Constants.callingObject);
			callableStatement.setString(14,Constants.callingUser);
			callableStatement.setString(15,Constants.callingEvent);
			callableStatement.setString(16,Constants.callingTerminal);
 
			callableStatement.registerOutParameter(2, java.sql.Types.VARCHAR);//order key
			callableStatement.registerOutParameter(7, java.sql.Types.VARCHAR);//mrno
			callableStatement.registerOutParameter(8, java.sql.Types.VARCHAR);//accession number
			callableStatement.registerOutParameter(9, java.sql.Types.VARCHAR);//patient name
			callableStatement.registerOutParameter(17, java.sql.Types.VARCHAR);//error message
			callableStatement.registerOutParameter(18, java.sql.Types.VARCHAR);//error flag, "N" when valid

			   // execute p_data_validate store procedure
			 callableStatement.executeUpdate();
			System.out.println("Statement is executed successfully");
			System.out.println(callableStatement.getString(2)+" MRNO is "+MRNO+ " name is "+callableStatement.getString(9)+" and Modality is "+modality);
			// A null flag throws NullPointerException into the catch, so the result is null.
			// Outputs 7, 8 and 9 are trimmed, so a null in any of them also ends in null.
			if(callableStatement.getString(18).trim().equals("N")){
				Constants.rad_workFlow="Y";
				info=new PatientInfo(callableStatement.getString(2),callableStatement.getString(7).trim(),callableStatement.getString(9).trim(),callableStatement.getString(8).trim());
			}else
				System.out.println(callableStatement.getString(17));
			return info;
		}
		catch(Exception e){
			System.out.println("Exception is "+e.getMessage());
		}
		finally{
			// The finally block closes the statement on the success path and on the failure path;
			// a failure to close is only logged.
			try{ if(callableStatement!=null) callableStatement.close(); }catch(Exception e){ System.out.println("Exception is "+e.getMessage()); }
		}
		return null;
	}
	
}
