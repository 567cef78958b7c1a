/*
 * Static date helpers that turn a search choice into an MM/dd/yyyy start date, test whether an
 * epoch time falls on the current day, parse text into java.sql.Date, and stamp the current
 * moment. Each method builds its own SimpleDateFormat and Calendar, so no state is shared between
 * calls. Every failure is caught inside the method and comes back as an empty string, false or
 * null instead of an exception.
 */
package app.db.controller;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalculateDate {

    /**
     * Returns the current date moved back by the chosen period. Matching ignores case, and any
     * other text gives "All" with no date. A null criteria throws inside the try and yields an
     * empty string. Calendar.add clamps the day, so "Last Month" run on March 31 gives the last
     * day of February.
     */
    public static String calculateDate(String criteria) {
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        String result = "";
        try {

            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (criteria.equalsIgnoreCase("Today")) {
                // A zero offset keeps today, but it is still formatted like the other choices.
                calendar.add(Calendar.DAY_OF_WEEK, 0);
            } else if (criteria.equalsIgnoreCase("Yesterday")) {
                calendar.add(Calendar.DAY_OF_WEEK, -1);
            } else if (criteria.equalsIgnoreCase("Last 2 days")) {
                calendar.add(Calendar.DAY_OF_WEEK, -2);
            } else if (criteria.equalsIgnoreCase("Last Week")) {
                calendar.add(Calendar.WEEK_OF_MONTH, -1);
            } else if (criteria.equalsIgnoreCase("Last Month")) {
                calendar.add(Calendar.MONTH, -1);
            } else if (criteria.equalsIgnoreCase("Last Year")) {
                calendar.add(Calendar.YEAR, -1);
            } else {
                return "All";
            }
            Date previousDate = calendar.getTime();
            result = dateFormat.format(previousDate);

        } catch (Exception e) {
            System.out.println("Exception " + e.getMessage());
        }
        return result;
    }

    public static boolean isToday (long time) {
        boolean isToday = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date f = new Date(time);
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, so both values
            // become midnight in the default time zone. compareTo then gives zero only for the
            // same calendar day; any exception leaves the result false.
            Date modifiedOn = sdf.parse(sdf.format(f));
            Date today = sdf.parse(sdf.format(new Date()));
            
            System.out.println("modifed date is " + modifiedOn + " today is " + today);

            if (today.compareTo(modifiedOn) == 0) {
                isToday = true;
            }
        } catch (Exception e) {
            
        }
        
        return isToday;
    }
    
    /**
     * Expects a day, an abbreviated month name and a two-digit year. Month names follow the
     * default locale, and SimpleDateFormat places the two-digit year between 80 years before now
     * and 20 years after. Unparseable text prints a stack trace and returns null.
     */
    public static java.sql.Date convertToDate(String dob) {

        java.sql.Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
            d = new java.sql.Date(sdf.parse(dob).getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return d;
    }

    /**
     * Same as convertToDate but with a caller-supplied pattern. An invalid pattern or input that
     * does not match it both end as null.
     */
    public static java.sql.Date convertWithFormateToDate(String dob,String format) {

        java.sql.Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            d = new java.sql.Date(sdf.parse(dob).getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return d;
    }

    public static java.sql.Date currentDate() {

        java.sql.Date d = null;
        try {

            // Keeps the full current instant, time of day included, not just the date.
            d = new java.sql.Date(new Date().getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return d;
    }

    public static Timestamp currentDateTime() {

        Timestamp d = null;
        try {

            d = new Timestamp(new Date().getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return d;
    }
    
     
    public static void main(String[] args) {		
		try {
			
			Calendar c = Calendar.getInstance();
			c.set(Calendar.YEAR,2019);
			// Calendar months count from zero, so 10 is November.
			c.set(Calendar.MONTH,10);
			c.set(Calendar.DAY_OF_MONTH, 30);
			System.out.println(" date "+c.getTime());
			
		}catch (Exception ex) {
			ex.printStackTrace();
		}

	}    

}
