/*
 * Backs a Swing table with a two-dimensional Object array whose headers and rows are supplied from
 * outside, so setColumnName and setData must be called before the table asks for counts or values.
 * setIsdicomObject picks one of two behaviours. In one, column 5 holds a single-choice checkbox,
 * and the checked row's fields are copied into the static image. In the other, toggling column 9
 * adds or removes entries in two static TreeMaps keyed by the date parsed from column 5. The
 * static fields are shared by every instance.
 */
package app.vo.model;

import app.db.model.PacsImage;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.table.AbstractTableModel;

public class JTableModel extends AbstractTableModel {

    /**
     * Stays null until setColumnName runs, and getColumnCount and getColumnName dereference it.
     */
    private String[] columnNames = null;
    /**
     * Chooses which column is editable and which branch setValueAt takes.
     */
    private boolean isdicomObject = false;

    public void setColumnName(String[] columnName) {
        this.columnNames = columnName;
    }

    private Object[][] data = null;

    /**
     * Needs setData(Object[][]) first, and writes one cell without firing any table event.
     */
    public void setData(int row, int col, String obj) {
        data[row][col] = obj;
    }

    public void setData(Object[][] data) {
        this.data = data;
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public int getRowCount() {

        return data.length;
    }

    @Override
    public String getColumnName(int col) {
        return columnNames[col];
    }

    @Override
    public Object getValueAt(int row, int col) {
        return data[row][col];
    }

    public void setIsdicomObject(boolean isdicom) {
        this.isdicomObject = isdicom;
    }

    @Override
    public Class getColumnClass(int c) {

        try {
            if (this.getValueAt(0, c) == null) {
                return null;
            }
            return this.getValueAt(0, c).getClass();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        if (isdicomObject) {
            if (col == 5) {
                return true;
            } else {
                return false;
            }
        }
        if (col == 9) {
            return true;
        } else {
            return false;
        }

    }

    private boolean DEBUG = false;

    /**
     * Keyed by study date and kept in date order, so two checked studies with the same timestamp
     * overwrite each other's entry.
     */
    public static Map<Date, String> selectedStudies = new TreeMap<Date, String>();
    public static Map<Date, String> patientsSelected = new TreeMap<Date, String>();

    /**
     * Must match the text stored in column 5, or parsing fails and the selection maps stay
     * unchanged.
     */
    java.text.DateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static Date studyPerformedDate = new Date();
    public static boolean isSelected = false;
    public static PacsImage image = new PacsImage();

    String patientId = "";

    int flag = 0;

    private void unCheckOtherCheckBoxValues(int currentRow) {

        for (int i = 0; i < getRowCount(); i++) {
            if (i != currentRow) {
                data[i][5] = false;
            }
        }
        fireTableDataChanged();

    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        if (isdicomObject) {
            // The unboxing cast means any value that isn't a Boolean throws a ClassCastException
            // here.
            if ((boolean) value == true) {
                isSelected = true;
                unCheckOtherCheckBoxValues(row);
            } else {
                isSelected = false;
            }

            if (isSelected) {
                // Copies columns 2, 4, 3 and 6 of the checked row into the shared image.
                image.setModality(this.getValueAt(row, 2).toString());
                image.setStudySIZE(this.getValueAt(row, 4).toString());
                image.setFileName(this.getValueAt(row, 3).toString());
                image.setNewFilePath(this.getValueAt(row, 6).toString());
            }

            data[row][col] = value;

            System.out.println("study path is " + image.getNewFilePath());
            fireTableCellUpdated(row, col);
        } else {
            System.out.println("for pacsworksation");
            if (DEBUG) {
                System.out.println("Setting value at " + row + "," + col + " to " + value + " (an instance of " + value.getClass() + ")");
            }

            data[row][col] = value;
            Boolean checked = (Boolean) value;

            if (checked == true) {

                try {
                    // Joins columns 10 and 11 with no separator between them.
                    String studyPath = this.getValueAt(row, 10).toString() + this.getValueAt(row, 11).toString();

                    studyPerformedDate = formatter.parse(this.getValueAt(row, 5).toString());
                    patientId = this.getValueAt(row, 0).toString();

                    selectedStudies.put(studyPerformedDate, studyPath);
                    patientsSelected.put(studyPerformedDate, patientId);

                    System.out.println("Added key is " + studyPerformedDate + " and the value in hashmap is " + selectedStudies);

                } catch (ParseException ex) {
                    Logger.getLogger(JTableModel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            System.out.println("[" + row + "][" + col + "] =" + checked);

            if (checked == false) {
                if (!selectedStudies.isEmpty()) {
                    try {

                        // Parses the same column that was used when adding, so the removal key
                        // matches the key that was put.
                        studyPerformedDate = formatter.parse(this.getValueAt(row, 5).toString());
                        selectedStudies.remove(studyPerformedDate);
                        patientsSelected.remove(studyPerformedDate);
                        System.out.println("Removed key is " + studyPerformedDate + " and the value in hashmap is " + selectedStudies);

                    } catch (ParseException ex) {
                        Logger.getLogger(JTableModel.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
            fireTableCellUpdated(row, col);
            if (DEBUG) {
                System.out.println("New value of data:");
                printDebugData();
            }
        }

    }

    private void printDebugData() {
        // Prints every cell, row by row, to standard output and is called only when DEBUG is true.
        int numRows = getRowCount();
        int numCols = getColumnCount();

        for (int i = 0; i < numRows; i++) {
            System.out.print("    row " + i + ":");
            for (int j = 0; j < numCols; j++) {
                System.out.print("  " + data[i][j]);
            }
            System.out.println();
        }
        System.out.println("--------------------------");
    }

}
