/*
 * Builds an internal frame for querying attendance records by membership number and date range,
 * and for marking absences on a chosen date. The Query button validates the two range fields, has
 * a new MainSolutionTableVOCtrl load matching rows, and installs it as the table model through
 * populateTable. Clear and Exit reset the table through clearTableModel, which installs a freshly
 * populated controller. The "..." buttons fill date fields from a DatePicker, and Mark Absent
 * parses its field as MM/dd/yyyy before passing the date to a controller. A selection listener
 * records the selected row range in two fields, and a model listener reads that range to copy a
 * column-1 edit across those rows.
 */
package app.vo.view.attendance;

import app.db.controller.CalculateDate;
import app.db.controller.Constants;
import app.db.controller.Validator;
import app.db.model.PacsImage;
import app.vo.controller.DatePicker;
import app.vo.controller.MainSolutionTableVOCtrl;
import app.vo.model.JTableModel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.File;
import java.sql.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Internal frame whose whole screen is built by hand in initComponents; the table's model is
 * swapped at run time for MainSolutionTableVOCtrl instances rather than edited in place.
 */
public class AttendanceReportForm
        extends JInternalFrame {

    public AttendanceReportForm() {
        // The two header labels are stored before initComponents runs, so they are already in
        // place when the components are built.
        head[0] = "Tag Name";
        head[1] = "Value";

        initComponents();
        // Focus starts on the membership field, which is also where every failed or empty search
        // sends it back.
        txtMembership.grabFocus();

    }

    /**
     * Installs the given controller as the table model, then registers the selection and edit
     * listeners and restyles the header. It is called after every search that returns rows and
     * from clearTableModel, and each call registers one more pair of listeners.
     */
    public void populateTable(MainSolutionTableVOCtrl worklist) {

        tableWKS.setModel(worklist);

        tableWKS.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Intermediate events fired while a drag selection is still changing are ignored;
                // only the final range is recorded.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                // The smallest and largest selected indices are kept as an inclusive range. For
                // example, a selection of rows 2 through 5 stores 2 and 5, and the edit listener
                // later walks every row in between.
                minSelectedRow = ((DefaultListSelectionModel) e.getSource()).getMinSelectionIndex();
                maxSelectedRow = ((DefaultListSelectionModel) e.getSource()).getMaxSelectionIndex();
            }
        });

        // This listener is attached to the model field, a JTableModel, not to the controller that
        // was just set on the table, so it reacts only to changes made in that field's model.
        model.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                // setValueAt inside the loop below fires this listener again; while the flag is
                // set those nested events return at once, so the copy loop does not recurse.
                if (tableModelListenerIsChanging) {
                    return;
                }

                int firstRow = e.getFirstRow();
                int column = e.getColumn();

                // apply the edited value of column 1 to every row in the current selection
                if (column == 1) {
                    // Propagation runs only while a range is recorded; -1 in either bound means
                    // there is no selection, or the last range has already been used.
                    if (maxSelectedRow != -1 && minSelectedRow != -1) {
                        tableModelListenerIsChanging = true;
                        // The edited cell's value is read back and unboxed as a boolean, so column
                        // 1 of this model must hold Boolean values or the cast throws.
                        boolean value = (boolean) model.getValueAt(firstRow, column);
                        System.out.println("The values in table are " + value);
                        for (int i = minSelectedRow; i <= maxSelectedRow; i++) {
                            model.setValueAt(value, i, column);
                        }
                        // Both bounds are reset after one propagation, so a later edit spreads
                        // only after the user makes a fresh selection.
                        minSelectedRow = -1;
                        maxSelectedRow = -1;
                        tableModelListenerIsChanging = false;
                    }
                }
            }
        });

        // Keeps the header's current width and fixes its height at 40 pixels, leaving room for the
        // bold 11-point header font set next.
        tableWKS.getTableHeader().setPreferredSize(new Dimension(tableWKS.getTableHeader().getWidth(), 40));
        tableWKS.getTableHeader().setFont(new java.awt.Font("Arial", Font.BOLD, 11));
    }

    /**
     * A new Random is built on each call, and each RGB channel is drawn from 0 to 255 inclusive.
     */
    private static Color randomColor() {
        Random rnd = new Random();
        return new Color(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }
    /**
     * Three colours are picked when each form is constructed, so they differ between form
     * instances.
     */
    final Color[] rowColors = new Color[]{randomColor(), randomColor(), randomColor()};

    /**
     * Creates every component, places it on a null-layout panel at fixed pixel bounds, and wires
     * each button and mouse handler to its private action method.
     */
    private void initComponents() {

        jFrame1 = new JFrame();
        panel = new JPanel();
        txtMembership = new JTextField();
        btnSearch = new JButton();
        btnClear = new JButton();
        btnExit = new JButton();
        lblTableHeading = new JLabel();
        jScrollPane1 = new JScrollPane();
        tableWKS = new JTable();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel4 = new JLabel();
        jLabel2 = new JLabel();
        lblTableHeading2 = new JLabel();
        chooseTo = new JButton();
        txtFrom = new JTextField();
        txtTo = new JTextField();
        chooseFrom = new JButton();
        markAttendance = new JButton();
        chooseDate = new JButton();
        txtAttendanceDate = new JTextField();
        jLabel1 = new JLabel();

        // jFrame1 gets its own 400 by 300 group layout but is never added to this form's content.
        javax.swing.GroupLayout jFrame1Layout = new javax.swing.GroupLayout(jFrame1.getContentPane());
        jFrame1.getContentPane().setLayout(jFrame1Layout);
        jFrame1Layout.setHorizontalGroup(
                jFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 400, Short.MAX_VALUE));
        jFrame1Layout.setVerticalGroup(
                jFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 300, Short.MAX_VALUE));

        setTitle("Attendance Reports");
        setPreferredSize(new java.awt.Dimension(1276, 600));
        try {
            // Asks for this internal frame to become the selected one; a veto raised by a listener
            // is only printed, and construction carries on.
            setSelected(true);
        } catch (java.beans.PropertyVetoException e1) {
            e1.printStackTrace();
        }

        panel.setMaximumSize(new java.awt.Dimension(1200, 600));
        // With a null layout, the setBounds call after each add fixes that component's position
        // and size in absolute pixels on the 1200 by 600 panel.
        panel.setLayout(null);

        txtMembership.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
        panel.add(txtMembership);
        txtMembership.setBounds(30, 90, 170, 30);

        txtFrom.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
        txtFrom.setToolTipText("Enter Date in this formate MM/DD/Year");
        panel.add(txtFrom);
        txtFrom.setBounds(290, 90, 170, 30);

        txtTo.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
        txtTo.setToolTipText("Enter Date in this formate MM/DD/Year");
        panel.add(txtTo);
        txtTo.setBounds(560, 90, 170, 30);

        btnSearch.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
        btnSearch.setMnemonic('b');
        btnSearch.setText("Query");
        btnSearch.setFocusCycleRoot(true);
        btnSearch.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSearchActionPerformed(evt);
            }
        });
        panel.add(btnSearch);
        // Query is a tall button spanning both rows of the header area, next to Exit (top) and
        // Clear (bottom) on its right.
        btnSearch.setBounds(1010, 60, 100, 90);

        btnClear.setBackground(new java.awt.Color(255, 255, 255));
        btnClear.setFont(new java.awt.Font("Tahoma", Font.BOLD, 11));
        btnClear.setMnemonic('e');
        btnClear.setText("Clear");
        btnClear.setAutoscrolls(true);
        btnClear.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        btnClear.setVerifyInputWhenFocusTarget(false);
        btnClear.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnClearActionPerformed(evt);
            }
        });
        panel.add(btnClear);
        btnClear.setBounds(1120, 110, 120, 40);

        btnExit.setBackground(new java.awt.Color(255, 0, 0));
        btnExit.setFont(new java.awt.Font("Tahoma", Font.BOLD, 11));
        btnExit.setMnemonic('e');
        btnExit.setText("Exit");
        btnExit.setToolTipText("");
        btnExit.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        btnExit.setVerifyInputWhenFocusTarget(false);
        btnExit.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExitActionPerformed(evt);
            }
        });
        panel.add(btnExit);
        btnExit.setBounds(1120, 60, 120, 40);

        lblTableHeading.setBackground(new java.awt.Color(255, 102, 0));
        lblTableHeading.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 24));
        lblTableHeading.setHorizontalAlignment(SwingConstants.CENTER);
        lblTableHeading.setText("Harborview Attendance Reports");
        lblTableHeading.setOpaque(true);
        panel.add(lblTableHeading);
        lblTableHeading.setBounds(9, 10, 1240,
                40);

        jScrollPane1.setToolTipText("Double Click to load Studies");

        tableWKS.setFont(new java.awt.Font("Calibri", Font.PLAIN, 18));
        // The initial model shows five empty rows under the six result headers; it is replaced on
        // the first search or clear.
        tableWKS.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null, null, null},
                    {null, null, null, null, null, null},
                    {null, null, null, null, null, null},
                    {null, null, null, null, null, null},
                    {null, null, null, null, null, null}
                },
                new String[]{
                    "Membership NO", "Name", "Contact No", "email", "Attendance Date", "Status"
                }
        ) {

            // No cell of this placeholder model is editable, so double clicks on it do not start
            // an editor.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        tableWKS.setToolTipText("DoubleClick any row to update its values");
        tableWKS.setRowHeight(20);
        tableWKS.setSelectionBackground(new java.awt.Color(255, 204, 204));
        tableWKS.setSelectionForeground(new java.awt.Color(51, 51, 255));
        tableWKS.getTableHeader().setReorderingAllowed(false);
        // Mouse presses go to tableWKSMousePressed, which acts only on double clicks.
        tableWKS.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                tableWKSMousePressed(evt);
            }
        });
        jScrollPane1.setViewportView(tableWKS);

        panel.add(jScrollPane1);
        // The scroll pane sits under the "Search Results" banner and above the Mark Absent
        // controls at y 530.
        jScrollPane1.setBounds(10, 200, 1250,
                320);

        jLabel8.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        jLabel8.setText("Attendance Date (From)");
        panel.add(jLabel8);
        jLabel8.setBounds(290, 60, 180,
                17);

        jLabel9.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        jLabel9.setText("Attendance Date (To)");
        panel.add(jLabel9);
        jLabel9.setBounds(560, 60, 160,
                17);

        jLabel4.setFont(new java.awt.Font("Tahoma", Font.BOLD, 11));
        jLabel4.setText("Enter Date Like MM/DD/YYYY");
        panel.add(jLabel4);
        jLabel4.setBounds(440, 130, 180,
                14);

        jLabel2.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        jLabel2.setText("Membership NO");
        panel.add(jLabel2);
        jLabel2.setBounds(30, 60, 130,
                17);

        lblTableHeading2.setBackground(new java.awt.Color(51, 153, 255));
        lblTableHeading2.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 24));
        lblTableHeading2.setForeground(new java.awt.Color(255, 255, 255));
        lblTableHeading2.setText("  Search Results");
        lblTableHeading2.setOpaque(true);
        panel.add(lblTableHeading2);
        lblTableHeading2.setBounds(10, 160, 1240,
                40);

        chooseTo.setText("...");
        chooseTo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseToActionPerformed(evt);
            }
        });
        panel.add(chooseTo);
        chooseTo.setBounds(730, 90, 30,
                30);

        chooseFrom.setText("...");
        chooseFrom.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseFromActionPerformed(evt);
            }
        });
        panel.add(chooseFrom);
        chooseFrom.setBounds(460, 90, 30,
                30);

        markAttendance.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        markAttendance.setText("Mark Absent");
        // The absence-marking controls act on their own date field, independent of the query range
        // fields above.
        markAttendance.setToolTipText("System will mark absent of all those who have't marked attendance on that date");
        markAttendance.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                markAttendanceActionPerformed(evt);
            }
        });
        panel.add(markAttendance);
        markAttendance.setBounds(690, 530, 160,
                40);

        chooseDate.setText("...");
        chooseDate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseDateActionPerformed(evt);
            }
        });
        panel.add(chooseDate);
        chooseDate.setBounds(640, 530, 40,
                40);

        txtAttendanceDate.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
        txtAttendanceDate.setToolTipText("Enter Date in this formate MM/DD/Year");
        panel.add(txtAttendanceDate);
        txtAttendanceDate.setBounds(470, 530, 170,
                40);

        jLabel1.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        jLabel1.setText("Choose Date");
        panel.add(jLabel1);
        jLabel1.setBounds(370, 530, 90,
                40);

        // The content pane's group layout lets the fixed-size panel stretch from 1260 by 600 up to
        // any size; pack then sizes the frame to those preferred sizes.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(panel, GroupLayout.DEFAULT_SIZE, 1260,
                        Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(panel, GroupLayout.DEFAULT_SIZE, 600,
                        Short.MAX_VALUE));
        pack();
    }

    /**
     * Acts only when the click count is 2, and asks the user to pick a row first if none is
     * selected.
     */
    private void tableWKSMousePressed(java.awt.event.MouseEvent evt) {
        // double click
        if (evt.getClickCount() == 2) {
            if (tableWKS.getSelectedRow() == -1) {
                JOptionPane.showMessageDialog(this, "No data selected");
            } else {

                try {
                    Vector vec = null;
                    PacsImage study = (PacsImage) vec.get(tableWKS.getSelectedRow());

                    System.out.println("selected file path is " + study.getNewFilePath() + "");
                    // A null or empty path stops here with an accessibility error message, before
                    // any file check.
                    if (study.getNewFilePath() == null || study.getNewFilePath().equals("")) {
                        JOptionPane.showMessageDialog(null, "Studies at that path not exists", "Files accessibility Problem", JOptionPane.ERROR_MESSAGE);
                    } else {
                        // A path that begins with the drive prefix "E:" has those two characters
                        // removed and the rest appended to Constants.incorrectStudyServer. For
                        // example, "E:\a\b" becomes incorrectStudyServer + "\a\b". Any other path
                        // is used unchanged.
                        if (study.getNewFilePath().substring(0, 2).equals("E:")) {
                            Constants.filePath = Constants.incorrectStudyServer + study.getNewFilePath().substring(2, study.getNewFilePath().length());
                            System.out.println("file path is " + Constants.filePath);
                            File f = new File(Constants.filePath);
                            // The rebuilt path must exist and be readable before filePath is
                            // stored. In both branches filePath keeps the path as it was in the
                            // record, not the rebuilt one in Constants.filePath.
                            if (f.exists()  && f.canRead()) {
                                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                                filePath = study.getNewFilePath();
                                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            } else {
                                JOptionPane.showMessageDialog(null, "Unable to load Studies", "Path accessibility Problem", JOptionPane.ERROR_MESSAGE);
                            }
                        } else {
                            Constants.filePath = study.getNewFilePath();
                            File f = new File(Constants.filePath);
                            if (f.exists() && f.canRead()) {
                                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                                filePath = study.getNewFilePath();
                                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            } else {
                                JOptionPane.showMessageDialog(null, "Unable to load Studies", "Path accessibility Problem", JOptionPane.ERROR_MESSAGE);
                            }
                        }

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Resets the shared selection collections and the table through clearTableModel before
     * disposing the frame.
     */
    private void btnExitActionPerformed(ActionEvent evt) {
        System.gc();
        clearTableModel();
        this.dispose();
    }

    private void btnClearActionPerformed(ActionEvent evt) {
        clearForm();
    }

    /**
     * Clears the table first, so a failed or empty search leaves the reset table on screen rather
     * than old results.
     */
    private void btnSearchActionPerformed(ActionEvent evt) {
        try {
            this.clearTableModel();
            Validator validator = new Validator();
            // Both Validator checks receive the From and To text and must both pass. Either
            // failure only returns focus to the membership field; any message to the user comes
            // from the Validator.
            if (validator.validateFromDate(txtFrom.getText(), txtTo.getText())) {
                if (validator.validateToDate(txtFrom.getText(), txtTo.getText())) {
                    wks = new MainSolutionTableVOCtrl();
                    // The membership number and both dates are trimmed before the query, so
                    // surrounding spaces do not change the match.
                    wks.populateAttendanceTable(txtMembership.getText().trim(), txtFrom.getText().trim(), txtTo.getText().trim());

                    // The controller is shown only when it returned rows, and the banner then
                    // shows the count, e.g. "Search Results (12)".
                    if (wks.getRowCount() > 0) {
                        populateTable(wks);
                        lblTableHeading2.setText("Search Results (" + wks.getRowCount() + ")");
                    } else {
                        txtMembership.grabFocus();
                    }
                } else {
                    txtMembership.grabFocus();
                }
            } else {
                txtMembership.grabFocus();
            }

        } catch (Exception ex) {
            System.out.println("Exception is " + ex.getMessage());
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, "Unable to search attendance " + ex.getMessage());
        }

    }

    private void chooseFromActionPerformed(ActionEvent evt) {
        DatePicker dp = new DatePicker(this);
        // The picker's result is copied into the From field only when it is non-null and
        // non-empty; otherwise the field keeps its current text.
        if (dp.setPickedDate() != null && !dp.setPickedDate().equals("")) {
            txtFrom.setText(dp.setPickedDate());
        }
    }

    private void chooseToActionPerformed(ActionEvent evt) {
        DatePicker dp = new DatePicker(this);
        // Same rule as the From picker: a null or empty pick leaves the To field unchanged.
        if (dp.setPickedDate() != null && !dp.setPickedDate().equals("")) {
            txtTo.setText(dp.setPickedDate());
        }
    }

    private void chooseDateActionPerformed(ActionEvent evt) {
        DatePicker dp = new DatePicker(this);
        // Fills the Mark Absent date field under the same non-null, non-empty rule as the range
        // pickers.
        if (dp.setPickedDate() != null && !dp.setPickedDate().equals("")) {
            txtAttendanceDate.setText(dp.setPickedDate());
        }
    }

    /**
     * Proceeds only if the date field is non-empty and CalculateDate parses it as MM/dd/yyyy into
     * a non-null date. Each failure shows its own message and nothing is marked.
     */
    private void markAttendanceActionPerformed(ActionEvent evt) {
        if (txtAttendanceDate.getText() != null && !txtAttendanceDate.getText().equalsIgnoreCase("")) {
            Date d = CalculateDate.convertWithFormateToDate(txtAttendanceDate.getText(), "MM/dd/yyyy");
            if (d != null) {
                MainSolutionTableVOCtrl wks = new MainSolutionTableVOCtrl();
                // The absence marking runs on a separate controller, so the table on screen is
                // left unchanged and no new search is run.
                wks.markAttendanceForAllRegisteredMembers(d);
                JOptionPane.showMessageDialog(null, "Absent has been marked for all those who has not mark attendance provided date");
            } else {
                JOptionPane.showMessageDialog(null, "Please enter correct date");
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please choose day to auto mark absent", "Date problem", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Left-pads the given number with zeros to 11 characters. For example, "123" gives 8 zeros
     * plus "123", so "00000000123", which is also written into the membership field. Input of
     * exactly 11 characters is returned as is, and "" returns "".
     */
    private String generateMRNO(String mrno) {
        int totaldigits = 11;
        System.out.println("in generate MRNO field " + mrno);
        String finalMrno = "";
        if (mrno.length() == totaldigits) {
            return mrno;
        }
        if (mrno.length() != totaldigits) {
            if (mrno.equalsIgnoreCase("")) {
                return "";
            }
            System.out.println("MRNO LENGTH IS " + mrno.length());
            System.out.println("location LENGTH IS " + Constants.location.length());
            // For input longer than 11 characters this count is negative, so the loop adds nothing
            // and the input is returned unchanged, after still being written into the field.
            int digitsToAppend = totaldigits - mrno.length();
            for (int i = 0; i < digitsToAppend; i++) {
                finalMrno += 0;
            }
            finalMrno += mrno;
            txtMembership.setText(finalMrno);
            System.out.println("Final MRNO IS " + finalMrno);
        } else {
            finalMrno += mrno;
        }
        return finalMrno;
    }

    /**
     * Empties all three query fields, resets the table and banner text, and returns focus to the
     * membership field; the Mark Absent date field is left as it is.
     */
    private void clearForm() {
        txtMembership.setText("");
        txtTo.setText("");
        txtFrom.setText("");
        this.clearTableModel();
        lblTableHeading2.setText("Search Results ");
        txtMembership.grabFocus();
    }

    /**
     * Empties the static selection collections held by JTableModel, then installs a new controller
     * filled by populateReportsWhenClearForm with a fixed argument, replacing whatever model the
     * table had.
     */
    private void clearTableModel() {
        JTableModel.selectedStudies.clear();
        JTableModel.patientsSelected.clear();
        wks = new MainSolutionTableVOCtrl();
        wks.populateReportsWhenClearForm("00200000001233");
        // populateTable already sets this controller as the model, so the setModel call that
        // follows installs the same instance again.
        populateTable(wks);
        tableWKS.setModel(wks);
    }
    public int min = 0, max = 100;
    /**
     * Target of the column-1 propagation listener added in populateTable; it is a separate
     * instance from the controller the table displays.
     */
    JTableModel model = new JTableModel();
    /**
     * Re-entry guard for the model listener; it is true only while that listener is copying values
     * across the selected rows.
     */
    boolean tableModelListenerIsChanging = false;
    /**
     * Inclusive selected row range recorded by the selection listener; -1 means no usable range.
     */
    private int minSelectedRow = -1;
    private int maxSelectedRow = -1;
    private JButton btnClear;
    private JButton btnExit;
    private JButton btnSearch;
    private JButton chooseDate;
    private JButton chooseFrom;
    private JButton chooseTo;
    private JFrame jFrame1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JScrollPane jScrollPane1;
    private JLabel lblTableHeading;
    private JLabel lblTableHeading2;
    private JButton markAttendance;
    private JPanel panel;
    private JTable tableWKS;
    private JTextField txtAttendanceDate;
    private JTextField txtFrom;
    private JTextField txtMembership;
    private JTextField txtTo;
    /**
     * Controller currently shown in the table, replaced on each search and each clear.
     */
    MainSolutionTableVOCtrl wks;
    /**
     * Holds the two header labels set in the constructor.
     */
    String[] head = new String[2];
    DefaultTableModel modelStudiesDetail = null;
    Hashtable<String, String> ht = new Hashtable<String, String>();
    /**
     * Built from the JVM temporary directory plus a backslash-separated subfolder name, with a
     * trailing separator.
     */
    String tempFolderPath = System.getProperty("java.io.tmpdir") + "\\UpdatedDicomFiles\\";
    String sopPath = "";
    public String eventType = "";
    public File folderFiles[];
    public HashMap locationWiseServers = new HashMap();

    /**
     * Each constant overrides toString to return its display label. The labels do not always
     * follow the constant names: for example, GENDER prints "Contact No" and MODALITY prints
     * "Attendance Time". Only PATIENT_ID, PATIENT_NAME and GENDER print the same text as the first
     * three result-table headers.
     */
    public static enum TagName {

        PATIENT_ID {

            public String toString() {
                return "Membership NO";
            }
        },
        PATIENT_NAME {

            public String toString() {
                return "Name";
            }
        },
        GENDER {

            public String toString() {
                return "Contact No";
            }
        },
        AGE {

            public String toString() {
                return "Email";
            }
        },
        MODALITY {

            public String toString() {
                return "Attendance Time";
            }
        },
        ACCESSION_NO {

            public String toString() {
                return "Accession Number";
            }
        },
        ACQUISITION_DATE {

            public String toString() {
                return "Acquisition Date";
            }
        },
        ACQUISITION_TIME {

            public String toString() {
                return "Acquisition Time";
            }
        },
        STUDY_ID {

            public String toString() {
                return "Study ID";
            }
        },
        VIEW_POSITION {

            public String toString() {
                return "View Position";
            }
        },
        REQUESTING_PHYSICIAN {

            public String toString() {
                return "Requesting Physician";
            }
        },
        REFERRING_PHYSICIAN_NAME {

            public String toString() {
                return "Referring Physician Name";
            }
        },
        PATIENT_COMMENTS {

            public String toString() {
                return "Patient Comments";
            }
        },
        MANUFACTURER_MODEL_NAME {

            public String toString() {
                return "Machine Model";
            }
        }
    };
    /**
     * Set by the double-click handler to the stored path of the selected record once the mapped
     * file is found to exist and be readable.
     */
    public String filePath = "";
}
