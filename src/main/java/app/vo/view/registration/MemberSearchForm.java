/*
 * A Swing internal frame that searches registered members by membership number and a registration
 * date range, lists them in a table, and updates the fee due date of one chosen member. A Query
 * press validates the two dates with Validator, loads a fresh MainSolutionTableVOCtrl, and
 * installs it as the table model through populateTable. Pressing a row reads the CandidateInfo at
 * that index from the controller's data vector, keeps its membership number in selectedMember,
 * fills the date fields and enables Update Fee. Update Fee sends selectedMember and the due date
 * through another controller. Clear and Exit reset the table through clearTableModel, which swaps
 * in a controller loaded by populateReportsWhenClearForm.
 */
package app.vo.view.registration;

import app.db.controller.CalculateDate;
import app.db.controller.Constants;
import app.db.controller.Validator;
import app.db.model.CandidateInfo;
import app.vo.controller.DatePicker;
import app.vo.controller.MainSolutionTableVOCtrl;
import app.vo.model.JTableModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class MemberSearchForm extends javax.swing.JInternalFrame {

    /**
     * Bounds of the last finished table selection, written by the selection listener in
     * populateTable; -1 means nothing is recorded, and the model listener puts both back to -1
     * after one bulk copy.
     */
    private int minSelectedRow = -1;
    private int maxSelectedRow = -1;
    /**
     * Re-entry guard for the model listener: it is true while that listener writes into the model,
     * so its own setValueAt calls return at once instead of starting another copy.
     */
    boolean tableModelListenerIsChanging = false;
    /**
     * Model watched by the listener that populateTable registers; edits made to this object drive
     * the copy-to-selection logic.
     */
    JTableModel model = new JTableModel();
    public int min = 0;
    public int max = 100;
    /**
     * Controller currently shown in tableWKS. Each search and each clear replaces it, and
     * tableWKSMousePressed indexes its data vector by the table's selected row, so it must stay
     * the model that the table shows.
     */
    MainSolutionTableVOCtrl wks;

    /**
     * Each constant carries a display label that toString returns in place of the constant name;
     * for example, PATIENT_ID prints as "Membership NO".
     */
    public enum TagName {

        PATIENT_ID("Membership NO"), PATIENT_NAME("Name"), GENDER("Contact No"), AGE("Email"), MODALITY("Attendance Time"), ACCESSION_NO("Accession Number"),
        ACQUISITION_DATE("Acquisition Date"), ACQUISITION_TIME("Acquisition Time"), STUDY_ID("Study ID"),
        VIEW_POSITION("View Position"), REQUESTING_PHYSICIAN("Requesting Physician"), REFERRING_PHYSICIAN_NAME("Referring Physician Name"),
        PATIENT_COMMENTS("Patient Comments"), MANUFACTURER_MODEL_NAME("Machine Model");
        private String description;

        TagName(String id) {
            description = id;
        }

        public String toString() {
            return description;
        }
    }
    /**
     * Membership number of the last row loaded by a press, sent to updateRegistererMembersInfo. A
     * search or a clear disables Update Fee, so the button cannot send this value again until a
     * row is pressed.
     */
    private String selectedMember;
    String[] head = new String[2];
    DefaultTableModel modelStudiesDetail = null;
    Hashtable<String, String> ht = new Hashtable<String, String>();
    /**
     * Built from the java.io.tmpdir system property with backslash separators appended, so the
     * path is in Windows form.
     */
    String tempFolderPath = System.getProperty("java.io.tmpdir") + "\\UpdatedDicomFiles\\";
    String sopPath = "";
    public String eventType = "";
    public File[] folderFiles;
    public HashMap locationWiseServers = new HashMap();
    public String filePath = "";

    /**
     * The column titles are set before initComponents builds the widgets, and then the membership
     * field asks for focus.
     */
    public MemberSearchForm() {
        head[0] = "Tag Name";
        head[1] = "Value";
        initComponents();
        txtMembership.grabFocus();
    }

    /**
     * Makes the given controller the table model, registers a selection listener and a model
     * listener, then enlarges and bolds the table header.
     */
    public void populateTable(MainSolutionTableVOCtrl wks) {
        tableWKS.setModel(wks);
        tableWKS.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Skips the intermediate events fired while a drag selection is still changing, so
                // only the final range is stored.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                // The cast holds for JTable's default selection model; a selection model of any
                // other class would throw here.
                minSelectedRow = ((DefaultListSelectionModel) e.getSource()).getMinSelectionIndex();
                maxSelectedRow = ((DefaultListSelectionModel) e.getSource()).getMaxSelectionIndex();
            }
        });
        model.addTableModelListener(new TableModelListener() {

            public void tableChanged(TableModelEvent e) {

                if (tableModelListenerIsChanging) {
                    return;
                }

                int firstRow = e.getFirstRow();
                int column = e.getColumn();

                // Only column 1 edits are handled, and only while a selection range is recorded.
                // Edits to any other column, or edits made with no recorded selection, leave the
                // other rows untouched.
                if (column != 1 || maxSelectedRow == -1 || minSelectedRow == -1) {
                    return;
                }

                // The guard is raised before any write, so each setValueAt in the loop below
                // returns early from this same listener.
                tableModelListenerIsChanging = true;
                // copy the edited value to every other row of the selection
                boolean value = (Boolean) model.getValueAt(firstRow, column);
                System.out.println("The values in table are " + value);
                for (int i = minSelectedRow; i <= maxSelectedRow; i++) {
                    model.setValueAt(value, i, column);
                }
                // Clearing the range means a later edit copies nothing until the user selects rows
                // again.
                minSelectedRow = -1;
                maxSelectedRow = -1;

                tableModelListenerIsChanging = false;
            }
        });
        // Keeps the header's current width and raises its height to 40 pixels.
        tableWKS.getTableHeader().setPreferredSize(new Dimension(tableWKS.getTableHeader().getWidth(), 40));
        tableWKS.getTableHeader().setFont(new Font("Arial", Font.BOLD, 11));
    }
    /**
     * Three random colours are made once per form when the instance is created.
     */
    final Color[] rowColors = {randomColor(), randomColor(), randomColor()};

    /**
     * A new Random is made on each call; nextInt(256) gives 0 to 255 inclusive for each of red,
     * green and blue, which is the full range the Color constructor accepts.
     */
    private static Color randomColor() {
        Random rnd = new Random();
        return new Color(rnd.nextInt(256),
                rnd.nextInt(256),
                rnd.nextInt(256));
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jFrame1 = new javax.swing.JFrame();
        panel = new javax.swing.JPanel();
        txtMembership = new javax.swing.JTextField();
        txtFrom = new javax.swing.JTextField();
        txtTo = new javax.swing.JTextField();
        btnSearch = new javax.swing.JButton();
        btnUpdate = new javax.swing.JButton();
        btnExit = new javax.swing.JButton();
        lblTableHeading = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tableWKS = new javax.swing.JTable();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        lblTableHeading2 = new javax.swing.JLabel();
        chooseTo = new javax.swing.JButton();
        chooseFrom = new javax.swing.JButton();
        txtFeeDueDate = new javax.swing.JTextField();
        chooseDueDate = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        btnClear1 = new javax.swing.JButton();
        txtRegDate = new javax.swing.JLabel();
        txtJoiningDate1 = new javax.swing.JLabel();

        javax.swing.GroupLayout jFrame1Layout = new javax.swing.GroupLayout(jFrame1.getContentPane());
        jFrame1.getContentPane().setLayout(jFrame1Layout);
        jFrame1Layout.setHorizontalGroup(
                jFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addGap(0, 400, Short.MAX_VALUE)
                );
        jFrame1Layout.setVerticalGroup(
                jFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addGap(0, 300, Short.MAX_VALUE)
                );

        setResizable(true);
        setTitle("Registration System");
        setPreferredSize(new java.awt.Dimension(1276, 600));
        // If a listener vetoes the selection, the exception is only printed and construction
        // carries on.
        try {
            setSelected(true);
        } catch (java.beans.PropertyVetoException e1) {
            e1.printStackTrace();
        }

        panel.setMaximumSize(new java.awt.Dimension(1200, 600));
        // With a null layout, every child is placed by setBounds in fixed pixels, so resizing the
        // frame does not move or stretch them.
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
        btnSearch.setBounds(1010, 60, 100, 90);

        btnUpdate.setBackground(new java.awt.Color(255, 255, 255));
        btnUpdate.setFont(new java.awt.Font("Tahoma", Font.BOLD, 11));
        btnUpdate.setMnemonic('e');
        btnUpdate.setText("Update Fee");
        btnUpdate.setAutoscrolls(true);
        btnUpdate.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        btnUpdate.setEnabled(false);
        btnUpdate.setVerifyInputWhenFocusTarget(false);
        btnUpdate.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnUpdateActionPerformed(evt);
            }
        });
        panel.add(btnUpdate);
        btnUpdate.setBounds(930, 520, 120, 50);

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
        lblTableHeading.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTableHeading.setText("Registered Members Searching System");
        lblTableHeading.setOpaque(true);
        panel.add(lblTableHeading);
        lblTableHeading.setBounds(9, 10, 1240, 40);

        jScrollPane1.setToolTipText("Double Click to load Studies");

        tableWKS.setFont(new java.awt.Font("Calibri", Font.PLAIN, 18));
        // Placeholder model of five empty rows and five columns, shown until a controller is
        // installed by populateTable.
        tableWKS.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null, null},
                    {null, null, null, null, null},
                    {null, null, null, null, null},
                    {null, null, null, null, null},
                    {null, null, null, null, null}
                },
                new String[]{
                    "Membership NO", "Name", "Gender", "Contact No", "Address"
                }) {

            // Only column index 2 is editable in this placeholder; canEdit has five entries, one
            // per column.
            boolean[] canEdit = new boolean[]{
                false, false, true, false, false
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
        // Any press, single or double, runs the row-loading handler.
        tableWKS.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                tableWKSMousePressed(evt);
            }
        });
        jScrollPane1.setViewportView(tableWKS);

        panel.add(jScrollPane1);
        jScrollPane1.setBounds(10, 200, 1250, 310);

        jLabel8.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        jLabel8.setText("Registration Date (From)");
        panel.add(jLabel8);
        jLabel8.setBounds(290, 60, 180, 17);

        jLabel9.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        jLabel9.setText("Registration Date (To)");
        panel.add(jLabel9);
        jLabel9.setBounds(560, 60, 160, 17);

        jLabel4.setFont(new java.awt.Font("Tahoma", Font.BOLD, 11));
        jLabel4.setText("Enter Date Like MM/DD/YYYY");
        panel.add(jLabel4);
        jLabel4.setBounds(440, 130, 180, 14);

        jLabel2.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        jLabel2.setText("Membership NO");
        panel.add(jLabel2);
        jLabel2.setBounds(30, 60, 130, 17);

        lblTableHeading2.setBackground(new java.awt.Color(51, 153, 255));
        lblTableHeading2.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 24));
        lblTableHeading2.setForeground(new java.awt.Color(255, 255, 255));
        lblTableHeading2.setText("  Search Results");
        lblTableHeading2.setOpaque(true);
        panel.add(lblTableHeading2);
        lblTableHeading2.setBounds(10, 160, 1240, 40);

        chooseTo.setText("...");
        chooseTo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseToActionPerformed(evt);
            }
        });
        panel.add(chooseTo);
        chooseTo.setBounds(730, 90, 30, 30);

        chooseFrom.setText("...");
        chooseFrom.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseFromActionPerformed(evt);
            }
        });
        panel.add(chooseFrom);
        chooseFrom.setBounds(460, 90, 30, 30);

        txtFeeDueDate.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
        txtFeeDueDate.setToolTipText("Enter Date in this formate MM/DD/Year");
        panel.add(txtFeeDueDate);
        txtFeeDueDate.setBounds(660, 530, 170, 30);

        chooseDueDate.setText("...");
        chooseDueDate.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chooseDueDateActionPerformed(evt);
            }
        });
        panel.add(chooseDueDate);
        chooseDueDate.setBounds(830, 530, 30, 30);

        jLabel10.setFont(new java.awt.Font("Tahoma", Font.BOLD, 14));
        jLabel10.setText("Fee Due Date");
        panel.add(jLabel10);
        jLabel10.setBounds(540, 530, 100, 30);

        btnClear1.setBackground(new java.awt.Color(255, 255, 255));
        btnClear1.setFont(new java.awt.Font("Tahoma", Font.BOLD, 11));
        btnClear1.setMnemonic('e');
        btnClear1.setText("Clear");
        btnClear1.setAutoscrolls(true);
        btnClear1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        btnClear1.setVerifyInputWhenFocusTarget(false);
        btnClear1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnClear1ActionPerformed(evt);
            }
        });
        panel.add(btnClear1);
        btnClear1.setBounds(1120, 110, 120, 40);
        panel.add(txtRegDate);
        txtRegDate.setBounds(100, 520, 160, 40);
        panel.add(txtJoiningDate1);
        txtJoiningDate1.setBounds(350, 524, 160, 30);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel fills the content pane at a default of 1260 by 600 and may grow up to
        // Short.MAX_VALUE.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addComponent(panel, javax.swing.GroupLayout.DEFAULT_SIZE, 1260, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                   .addComponent(panel, javax.swing.GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE));

        // pack sizes the frame from the 1276 by 600 preferred size set earlier.
        pack();
    }

    private void tableWKSMousePressed(java.awt.event.MouseEvent evt) {

        // -1 from getSelectedRow means no row is selected, so there is nothing to load.
        if (tableWKS.getSelectedRow() == -1) {
            JOptionPane.showMessageDialog(this, "No data selected");
        } else {
            try {
                // The view row index is used straight as an index into the controller's data
                // vector, so this relies on the table's row order matching the vector's order.
                Vector vec = wks.getDataVector();
                if (vec != null) {
                    // Each vector element is expected to be a CandidateInfo; any other type
                    // throws, and the catch below only prints it.
                    CandidateInfo cand = (CandidateInfo) vec.get(tableWKS.getSelectedRow());
                    selectedMember = cand.getMembershipNo();
                    txtFeeDueDate.setText(cand.getFeeDueDate());
                   txtJoiningDate1.setText("Joining Date " + cand.getJoiningDate());
                    txtRegDate.setText("Reg Date " + cand.getRegistrationDate());
                    System.out.println("current row found " + selectedMember + " reg " + cand.getRegistrationDate());
                    // Update Fee is enabled only on this path, after a member has been loaded.
                    btnUpdate.setEnabled(true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    private void btnExitActionPerformed(java.awt.event.ActionEvent evt) {
        // Garbage collection is requested, then the table is reset before the internal frame is
        // disposed.
        java.lang.System.gc();
        clearTableModel();
        this.dispose();
    }

    private void btnUpdateActionPerformed(java.awt.event.ActionEvent evt) {
        // The empty-text check comes first, so a blank field gets its own message and never
        // reaches the date parser.
        if(txtFeeDueDate.getText()!= null &&!  txtFeeDueDate.getText().equalsIgnoreCase("")){
            // A null result from the converter is taken to mean the text does not parse with the
            // MM/dd/yyyy pattern.
            if(CalculateDate.convertWithFormateToDate(txtFeeDueDate.getText(),"MM/dd/yyyy")!=null){
                // This local controller shadows the wks field, so the table's model is left as it
                // was and the shown rows are not reloaded after the update.
                MainSolutionTableVOCtrl wks = new MainSolutionTableVOCtrl();
                    String message = wks.updateRegistererMembersInfo(selectedMember,txtFeeDueDate.getText());
                    // The reply "Y", in any letter case, means success; any other text is shown to
                    // the user as the message.
                    if(message.equalsIgnoreCase("Y")){
                        JOptionPane.showMessageDialog(this, "Fee has been updated ");
                    }else{
                        JOptionPane.showMessageDialog(this, message);
                    }

            }else{
            JOptionPane.showMessageDialog(this, "Please enter fee due date in proper formate");
            }
        }else{
        JOptionPane.showMessageDialog(this, "Please enter fee due date");
        }
    }

    private void btnSearchActionPerformed(java.awt.event.ActionEvent evt) {

        try {
            // The table is cleared first, so a failed validation or an empty result leaves the
            // placeholder controller on screen.
            clearTableModel();

            Validator validator = new Validator();
            // The earlier row selection no longer matches the new results, so Update Fee is
            // disabled until another row is pressed.
            btnUpdate.setEnabled(false);
            // Both date checks must pass. If either fails, this method only moves focus back to
            // the membership field.
            if (validator.validateFromDate(txtFrom.getText(), txtTo.getText())){
                if (validator.validateToDate(txtFrom.getText(), txtTo.getText())) {

                    wks = new MainSolutionTableVOCtrl();
                    // All three inputs are trimmed before they are passed on.
                    wks.populateRegisteredMembersTable(txtMembership.getText().trim(), txtFrom.getText().trim(), txtTo.getText().trim());
                    // The heading count changes only when rows are found; on zero rows it keeps
                    // the text from the previous search, for example "Search Results (4)".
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
            JOptionPane.showMessageDialog(this, "Unable to search members " + ex.getMessage());
        }
    }

    /**
     * The picked value is read again for each check and for setting the field, so this relies on
     * setPickedDate giving the same text on every call. A null or empty pick leaves the field
     * unchanged.
     */
    private void chooseFromActionPerformed(java.awt.event.ActionEvent evt) {
        DatePicker dp = new DatePicker(this);
        if (dp.setPickedDate() == null || dp.setPickedDate().equals("")) {
            //do nothing
        } else {
            txtFrom.setText(dp.setPickedDate());
        }

    }

    /**
     * Same pick-and-fill logic as the From date, aimed at the To field.
     */
    private void chooseToActionPerformed(java.awt.event.ActionEvent evt) {
        DatePicker dp = new DatePicker(this);
        if (dp.setPickedDate() == null || dp.setPickedDate().equals("")) {
            //do nothing
        } else {
            txtTo.setText(dp.setPickedDate());
        }

    }

    /**
     * Same pick-and-fill logic, filling the fee due date that Update Fee reads.
     */
    private void chooseDueDateActionPerformed(java.awt.event.ActionEvent evt) {
        DatePicker dp = new DatePicker(this);
        if (dp.setPickedDate() == null || dp.setPickedDate().equals("")) {
            //do nothing
        } else {
            txtFeeDueDate.setText(dp.setPickedDate());
        }

    }

    private void btnClear1ActionPerformed(java.awt.event.ActionEvent evt) {
        clearForm();
    }

    /**
     * Left-pads the number with zeros to 11 characters and writes the padded value back into the
     * membership field. Example: "1234" gets 11 - 4 = 7 zeros and becomes "00000001234". Text of
     * exactly 11 characters comes back as it is, empty text returns "", and longer text gets no
     * zeros because the loop count is negative.
     */
    private String generateMRNO(String mrno) {
        int totaldigits = 11;
        System.out.println("in generate MRNO field " + mrno);
        String finalMrno = "";
        if (mrno.length() == totaldigits) {
            return mrno;
        } else {
            if (mrno.length() != totaldigits) {
                if (mrno.equalsIgnoreCase("")) {
                    return "";
                }
                System.out.println("MRNO LENGTH IS " + mrno.length());
                // Constants.location is only printed here; it plays no part in the result.
                System.out.println("location LENGTH IS " + Constants.location.length());
                int digitsToAppend = totaldigits - mrno.length();
                for (int i = 0; i < digitsToAppend; i++) {
                    finalMrno += "0";
                }
                finalMrno = finalMrno + mrno;
                txtMembership.setText(finalMrno);
                System.out.println("Final MRNO IS " + finalMrno);
            } else {
                finalMrno = finalMrno + mrno;
            }
            return finalMrno;
        }
    }

    /**
     * Resets every input, the date fields, the table and the results heading. selectedMember keeps
     * its value, but disabling Update Fee stops it from being sent.
     */
    private void clearForm() {
        txtMembership.setText("");
        txtTo.setText("");
        txtFrom.setText("");
        txtFeeDueDate.setText("");
        txtJoiningDate1.setText("");
        txtRegDate.setText("");
        clearTableModel();
        txtMembership.grabFocus();
        btnUpdate.setEnabled(false);
        lblTableHeading2.setText("Search Results ");
    }

    /**
     * Empties the static collections held on JTableModel, then installs a new controller loaded
     * through populateReportsWhenClearForm with a fixed argument. Since the collections are
     * static, clearing them affects every JTableModel user, not just this form.
     */
    private void clearTableModel() {
        JTableModel.selectedStudies.clear();
        JTableModel.patientsSelected.clear();
        wks = new MainSolutionTableVOCtrl();
        wks.populateReportsWhenClearForm("00200000001233");
        populateTable(wks);
        tableWKS.setModel(wks);

    }
    /**
     * Widgets built in initComponents; each is null until the constructor has run it.
     */
    private javax.swing.JButton btnClear1;
    private javax.swing.JButton btnExit;
    private javax.swing.JButton btnSearch;
    private javax.swing.JButton btnUpdate;
    private javax.swing.JButton chooseDueDate;
    private javax.swing.JButton chooseFrom;
    private javax.swing.JButton chooseTo;
    private javax.swing.JFrame jFrame1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lblTableHeading;
    private javax.swing.JLabel lblTableHeading2;
    private javax.swing.JPanel panel;
    private javax.swing.JTable tableWKS;
    private javax.swing.JTextField txtFeeDueDate;
    private javax.swing.JTextField txtFrom;
    private javax.swing.JLabel txtJoiningDate1;
    private javax.swing.JTextField txtMembership;
    private javax.swing.JLabel txtRegDate;
    private javax.swing.JTextField txtTo;
}
