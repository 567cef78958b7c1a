/*
 * Checks file-system paths and the date text typed into From and To fields. The two field
 * validators run the strict format check first and then the not-after-today check. For the first
 * failure found they show a Swing error dialog and return false. An empty field on the side being
 * validated is accepted without any further checks.
 */
package app.db.controller;

import java.io.File;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class Validator {

    /**
     * Existing is not enough; the path must also be a directory.
     */
    public boolean isPathExists(String path) {
        boolean isValid = false;
        File f = new File(path);
        if (f.exists() && f.isDirectory()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * True whenever the path exists and is readable, whether or not it is also writable.
     */
    public boolean isPathReadOnly(String path) {
        boolean isValid = false;
        File f = new File(path);
        if (f.exists() && f.canRead()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Needs both read and write access on an existing path.
     */
    public boolean isPathWriteOnly(String path) {
        boolean isValid = false;
        File f = new File(path);
        if (f.exists() && f.canRead() && f.canWrite()) {
            isValid = true;
        }
        return isValid;
    }

    public boolean validatePatientOrder() {
        return false;
    }
    
    /**
     * Two-digit day, two-digit month and four-digit year with no separators, in the default time
     * zone.
     */
    public String getCurrentDate()
    {
    Date dNow = new Date( );
    SimpleDateFormat ft = new SimpleDateFormat ("ddMMyyyy");
      return ft.format(dNow);
    }
    
    /**
     * The parsed date is midnight of that day, so any moment of today compares greater or equal
     * and passes; only future days fail. This parser is lenient, so out-of-range text rolls over
     * instead of failing, which is why the validators check the format first. Unparseable text is
     * logged and gives false.
     */
    public boolean comparingDates(String toDate) {

        boolean isTrue = true;

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        try {
        	Date nowDate = new Date();
            Date date2 = sdf.parse(toDate);
            
            if (nowDate.getTime() >= date2.getTime()) {
                
                isTrue = true;
            } else {
                isTrue = false;
            }

        } catch (Exception ex) {
            Logger.getLogger(Validator.class.getName()).log(Level.SEVERE, null, ex);
            isTrue = false;
        }

        return isTrue;
    }

    /**
     * An empty value passes. Parsing is strict, so month 13 or day 32 fails, and the ParsePosition
     * check rejects trailing text: for 11/25/2013x parsing stops at index 10 while the length is
     * 11. Only ParseException is caught, so a null value throws NullPointerException to the
     * caller.
     */
    public boolean validateDateFormate(String date, String value) {

    	SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
    	format.setLenient(false);
        boolean flag = true;
        try {
            if (!value.equals("")) {
                ParsePosition position = new ParsePosition(0);
                if (format.parse(value, position) == null || position.getIndex() != value.length()) {
                    throw new ParseException(value, position.getIndex());
                }
            }
        } catch (ParseException ex) {

           flag=false;
            
        }
         return flag;

    }
    
    /**
     * An empty To field is accepted. Otherwise From must also be filled in, both must pass the
     * format check, and neither may be later than today; each failure shows its own message. Any
     * runtime exception, such as from a null argument, ends in the invalid To message.
     */
    public boolean validateToDate(String txtDateFrom,String txtDateTo)
    {
        try{
           System.out.println("Validating To date");
                        if (txtDateTo.trim().equals("")) {
                            return true;
                        } else {

                            if (validateDateFormate("To", txtDateTo.trim())) {
                                if (!txtDateFrom.trim().equals("")) {
                                    if (validateDateFormate("From", txtDateFrom.trim())) {
                                        if (comparingDates(txtDateTo) && comparingDates(txtDateFrom)) {
                                        
                                        return true;
                                        } else {
                                            JOptionPane.showMessageDialog(null, "Date Can not be Greater then Today Date", "Date Error Message", JOptionPane.ERROR_MESSAGE);
                                        }
                                    } else {
                                         JOptionPane.showMessageDialog(null, "Please Enter valid From Date Like 11/25/2013", "Date Error Message", JOptionPane.ERROR_MESSAGE);
                                    }
                                } else {
                                   JOptionPane.showMessageDialog(null, "Please Enter From Date Like 11/25/2013", "Date Error Message", JOptionPane.ERROR_MESSAGE);
                                }
                            } else {
                                JOptionPane.showMessageDialog(null, "Please Enter Valid To Date Like 11/25/2013", "Date Error Message", JOptionPane.ERROR_MESSAGE);
                            }
                            
                            return false;
                        }

                    }catch(Exception ex)
                    {
                     JOptionPane.showMessageDialog(null, "Please Enter Valid To Date Like 11/25/2013 ", "Date Error Message", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
    }
    
    /**
     * Mirrors validateToDate with the roles swapped: an empty From is accepted, and otherwise To
     * is required and both dates are checked in the same way.
     */
    public boolean validateFromDate(String txtDateFrom,String txtDateTo)
    {
        System.out.println("Validating from date");
           try{                        
                if (txtDateFrom.trim().equals("")) {
                    return true;
                } else {

                    if (validateDateFormate("From", txtDateFrom.trim())) {

                        if (!txtDateTo.trim().equals("")) {
                            if (validateDateFormate("To", txtDateTo.trim())) {
                                if (comparingDates(txtDateTo) && comparingDates(txtDateFrom)) {
                                return true;
                                } else {
                                    JOptionPane.showMessageDialog(null, "Date Can not be Greater then Today Date", "Date Error Message", JOptionPane.ERROR_MESSAGE);
                                }
                            } else {
                                JOptionPane.showMessageDialog(null, "Please Enter valid To Date Like 11/25/2013", "Date Error Message", JOptionPane.ERROR_MESSAGE);
                            }
                        } else {
                            JOptionPane.showMessageDialog(null, "Please Enter To Date Like 11/25/2013", "Date Error Message", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "Please Enter Valid From Date Like 11/25/2013", "Date Error Message", JOptionPane.ERROR_MESSAGE);
                    }
                    
                    return false;
                }

            }catch(Exception ex)
            {
            JOptionPane.showMessageDialog(null, "Please Enter Valid From Date Like 11/25/2013", "Date Error Message", JOptionPane.ERROR_MESSAGE);
            return false;
            }
    }

}
