/*
 * Builds a Swing internal frame with two sections: one uploads an Excel sheet as either member
 * records or attendance records, and the other sends every entry of a chosen folder as member
 * pictures. Each Browse button stores what the user picks in a field (studyPath or totalPictures),
 * and the matching upload button later reads that field, so browsing must come first or the user
 * is asked to choose again. Parsing is done by UploadExcelSheets and sending by
 * MainSolutionTableVOCtrl, and each result is reported in a message dialog. main can copy
 * command-line arguments into Constants before it creates the frame on the event thread.
 */
package app.vo.view.uploadData;

import app.db.controller.CalculateDate;
import app.db.model.CandidateInfo;
import app.vo.controller.MainSolutionTableVOCtrl;
import app.vo.view.importcd.dao.PatientInfo;

import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Font;
import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class UploadData extends javax.swing.JInternalFrame {
    PatientInfo patientInfo = null;
    /**
     * Set only by btnBrowseActionPerformed and null until a file is chosen; the upload handler
     * checks both for null and for exists(), since the file may be removed after it is chosen.
     */
    File studyPath = null;
    /**
     * Holds every entry listFiles returned for the chosen folder, subfolders and non-image files
     * included; it is null until a folder is chosen.
     */
    File[] totalPictures = null;

    public UploadData() {

        // Must run first, because every handler below reads the components it creates.
        initComponents();

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        uploadToDB = new javax.swing.JButton();
        txtStudyPath = new javax.swing.JTextField();
        labelStudyPath = new javax.swing.JLabel();
        btnBrowse = new javax.swing.JButton();
        totalMembers = new javax.swing.JTextField();
        lblTableHeading = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        labelStudyPath1 = new javax.swing.JLabel();
        txtpicturesFolder = new javax.swing.JTextField();
        TotalPics = new javax.swing.JTextField();
        btnBrowsePics = new javax.swing.JButton();
        uploadPics = new javax.swing.JButton();
        lblTableHeading1 = new javax.swing.JLabel();
        lblTableHeading2 = new javax.swing.JLabel();
        allPics = new javax.swing.JCheckBox();
        todayPics = new javax.swing.JCheckBox();
        attendanceCheckbox = new javax.swing.JCheckBox();
        membersCheckBox = new javax.swing.JCheckBox();
        uploadStatus = new javax.swing.JLabel();

        // With DO_NOTHING_ON_CLOSE, the frame's close button on its own does not close or dispose
        // the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Upload Members Data");
        setMinimumSize(new java.awt.Dimension(1024, 768));

        jPanel1.setPreferredSize(new java.awt.Dimension(1024, 768));
        // With a null layout, no layout manager places the children, so each one gets absolute
        // pixel bounds from setBounds below.
        jPanel1.setLayout(null);

        uploadToDB.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
        uploadToDB.setMnemonic('s');
        uploadToDB.setText("Upload to FitNest DB");
        uploadToDB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                uploadToDBActionPerformed(evt);
            }
        });
        jPanel1.add(uploadToDB);
        uploadToDB.setBounds(290, 160, 190, 40);

        // Path and count fields are disabled so they only display what the Browse handlers write;
        // the user cannot type a path in.
        txtStudyPath.setEnabled(false);
        jPanel1.add(txtStudyPath);
        txtStudyPath.setBounds(120, 70, 480, 40);

        labelStudyPath.setFont(new java.awt.Font("Arial", Font.BOLD, 14));
        labelStudyPath.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        labelStudyPath.setText("Folder Path:");
        jPanel1.add(labelStudyPath);
        labelStudyPath.setBounds(10, 70, 90, 38);

        btnBrowse.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
        btnBrowse.setMnemonic('b');
        btnBrowse.setText("Browse...");
        btnBrowse.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBrowseActionPerformed(evt);
            }
        });
        jPanel1.add(btnBrowse);
        btnBrowse.setBounds(710, 70, 90, 40);

        totalMembers.setEnabled(false);
        jPanel1.add(totalMembers);
        totalMembers.setBounds(640, 70, 30, 40);

        lblTableHeading.setBackground(new java.awt.Color(255, 102, 0));
        lblTableHeading.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 24));
        lblTableHeading.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTableHeading.setText("Upload Members Data");
        lblTableHeading.setOpaque(true);
        jPanel1.add(lblTableHeading);
        lblTableHeading.setBounds(0, -70, 800, 40);
        jPanel1.add(jSeparator1);
        jSeparator1.setBounds(0, 210, 810, 10);

        labelStudyPath1.setFont(new java.awt.Font("Arial", Font.BOLD, 14));
        labelStudyPath1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        labelStudyPath1.setText("Folder Path:");
        jPanel1.add(labelStudyPath1);
        labelStudyPath1.setBounds(0, 270, 110, 38);

        txtpicturesFolder.setEnabled(false);
        jPanel1.add(txtpicturesFolder);
        txtpicturesFolder.setBounds(130, 270, 490, 40);

        TotalPics.setEnabled(false);
        jPanel1.add(TotalPics);
        TotalPics.setBounds(630, 270, 30, 40);

        btnBrowsePics.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
        btnBrowsePics.setMnemonic('b');
        btnBrowsePics.setText("Browse...");
        btnBrowsePics.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBrowsePicsActionPerformed(evt);
            }
        });
        jPanel1.add(btnBrowsePics);
        btnBrowsePics.setBounds(700, 270, 90, 40);

        uploadPics.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
        uploadPics.setMnemonic('s');
        uploadPics.setText("Synchronize with Members");
        uploadPics.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                uploadPicsActionPerformed(evt);
            }
        });
        jPanel1.add(uploadPics);
        uploadPics.setBounds(280, 350, 190, 40);

        lblTableHeading1.setBackground(new java.awt.Color(255, 102, 0));
        lblTableHeading1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 24));
        lblTableHeading1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTableHeading1.setText("Upload Members Pictures");
        lblTableHeading1.setOpaque(true);
        jPanel1.add(lblTableHeading1);
        lblTableHeading1.setBounds(0, 220, 810, 40);

        lblTableHeading2.setBackground(new java.awt.Color(255, 102, 0));
        lblTableHeading2.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 24));
        lblTableHeading2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTableHeading2.setText("Upload Members Excel Data");
        lblTableHeading2.setOpaque(true);
        jPanel1.add(lblTableHeading2);
        lblTableHeading2.setBounds(0, 10, 810, 40);

        allPics.setFont(new java.awt.Font("Tahoma", Font.BOLD, 11));
        // All Pictures starts selected, and both picture-scope boxes are disabled, so the user
        // cannot change the scope from this screen.
        allPics.setSelected(true);
        allPics.setText("All Pictures");
        allPics.setEnabled(false);
        jPanel1.add(allPics);
        allPics.setBounds(80, 360, 90, 23);

        todayPics.setFont(new java.awt.Font("Tahoma", Font.BOLD, 11));
        todayPics.setText("Only Today");
        todayPics.setEnabled(false);
        jPanel1.add(todayPics);
        todayPics.setBounds(180, 360, 90, 23);

        // uploadToDBActionPerformed needs exactly one of this box and the members box ticked; both
        // ticked or neither ticked only shows a warning.
        attendanceCheckbox.setText("Attendance Only");
        jPanel1.add(attendanceCheckbox);
        attendanceCheckbox.setBounds(510, 170, 160, 23);

        membersCheckBox.setText("Only Members Data");
        jPanel1.add(membersCheckBox);
        membersCheckBox.setBounds(130, 170, 130, 23);
        // Empty until an attendance upload writes a status text into it.
        jPanel1.add(uploadStatus);
        uploadStatus.setBounds(290, 120, 200, 20);

        // GroupLayout only places jPanel1 inside the content pane: horizontally it can stretch
        // from its default size without limit, with a gap at the end, and vertically it is held at
        // 400 pixels.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 400, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // pack sizes the frame from the layout's preferred sizes, but the 1024x768 minimum set
        // above still applies.
        pack();
    }// </editor-fold>

    /**
     * Lets the user choose one Excel file; no extension filter is set, so any file is accepted and
     * the parser decides whether it is usable.
     */
    private void btnBrowseActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            JFileChooser fc = new JFileChooser();
            fc.setDialogTitle("Choose Excel Sheet");
            fc.setFileHidingEnabled(true);
            fc.setMultiSelectionEnabled(false);
            fc.setCurrentDirectory(new File("C:\\Users"));
            fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
            // If the user cancels, this returns without changes, so any earlier studyPath and path
            // text stay as they were.
            if (fc.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            studyPath = fc.getSelectedFile();
            txtStudyPath.setText(studyPath.getAbsolutePath());
            // Moves keyboard focus to the upload button, the next step after choosing a file.
            uploadToDB.grabFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a path from the two checkboxes: attendance ticked alone sends attendance, members
     * ticked alone sends member records, and any other combination shows a warning. For example,
     * with both boxes ticked nothing is parsed or sent.
     */
    private void uploadToDBActionPerformed(java.awt.event.ActionEvent evt) {
        if (attendanceCheckbox.isSelected() && !membersCheckBox.isSelected()) {
            // The dialog uses OK_CANCEL_OPTION, and OK_OPTION and YES_OPTION are both 0 in
            // JOptionPane, so the YES_OPTION test accepts OK.
            int response = JOptionPane.showConfirmDialog(null, "Are you sure you want to send Members Attendance To FitNest DB.", "Confirmation Message", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {
                if (studyPath != null) {
                    if (studyPath.exists()) {
                        try {
                            // Parses the sheet into a map with String keys; parsing or sending
                            // errors land in the catch below, which shows the exception message.
                            HashMap<String, Attendance> list = UploadExcelSheets.uploadAttendanceData(studyPath);
                            if (list.size() > 0) {
                                MainSolutionTableVOCtrl wks = new MainSolutionTableVOCtrl();

                                // The wait cursor is set before the blocking upload call, and both
                                // the success path and the catch reset it, so a failure does not
                                // leave the wait cursor on.
                                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                                uploadStatus.setText("Uploading Attendance...");
                                wks.uploadAttendanceOneByOne(list);

                                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                JOptionPane.showMessageDialog(null, "Attendance has been uploaded successfully");

                            } else {
                                JOptionPane.showMessageDialog(null, "Sorry no data found in sheet");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();

                            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            JOptionPane.showMessageDialog(null, "Unable to upload attendance " + ex.getMessage());
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "Kindly choose correct file");
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Kindly choose correct file");
                }
            }
        } else if (membersCheckBox.isSelected() && !attendanceCheckbox.isSelected()) {
            int response = JOptionPane.showConfirmDialog(null, "Are you sure you want to send Members Data To FitNest DB.", "Confirmation Message", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (response == JOptionPane.YES_OPTION) {

                if (studyPath != null) {
                    if (studyPath.exists()) {
                        // This path has no try block here; an empty candidate list means the sheet
                        // had no usable rows, and nothing is sent.
                        List<CandidateInfo> cand = UploadExcelSheets.upload(studyPath);
                        if (cand.size() > 0) {
                            MainSolutionTableVOCtrl wks = new MainSolutionTableVOCtrl();
                            // The controller returns "Y" on success; any other string is shown to
                            // the user as the error text.
                            String message = wks.uploadMembersData(cand);
                            JOptionPane.showMessageDialog(null, message.equals("Y") ? "File has been uploaded successfully" : message);
                        } else {
                            JOptionPane.showMessageDialog(null, "Sorry no data found in sheet");
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "Kindly choose correct file");
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Kindly choose correct file");
                }

            }
        } else {
            JOptionPane.showMessageDialog(null, "You can either upload members data or members attendance at a time");
        }

    }

    /**
     * Lets the user choose one folder and keeps the listing taken at that moment, so files added
     * or removed later are only picked up by browsing again.
     */
    private void btnBrowsePicsActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            JFileChooser fc = new JFileChooser();
            fc.setDialogTitle("Select Pictures Folder");
            fc.setFileHidingEnabled(true);
            fc.setMultiSelectionEnabled(false);
            fc.setCurrentDirectory(new File("C:\\Users"));
            fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            if (fc.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            // A selection that is not a directory leaves the fields unchanged. If listFiles
            // returns null, reading length throws, and the catch prints the stack trace.
            if (fc.getSelectedFile().isDirectory()) {
                totalPictures = fc.getSelectedFile().listFiles();
                // The count includes every entry, so a folder with 10 images and 2 subfolders
                // shows 12.
                TotalPics.setText(totalPictures.length + "");
                txtpicturesFolder.setText(fc.getSelectedFile().getAbsolutePath());
                uploadPics.grabFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation, then sends the stored folder listing to the controller. A null
     * listing means no folder was chosen, and a zero-length one means the folder is empty; either
     * case only shows a message.
     */
    private void uploadPicsActionPerformed(java.awt.event.ActionEvent evt) {

        int response = JOptionPane.showConfirmDialog(null, "Are you sure you want to Synchronize Members Pictures .", "Confirmation Message", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (response == JOptionPane.YES_OPTION) {

            if (totalPictures != null) {
                if (totalPictures.length > 0) {
                    // The today-only branch checks each file's last-modified time and prints the
                    // result; an exception for one file is printed and the loop goes on to the
                    // next file.
                    if (todayPics.isSelected() && !allPics.isSelected()) {// user selected only today files
                        for (int i = 0; i < totalPictures.length; i++) {
                            try {
                                boolean isToday = CalculateDate.isToday(totalPictures[i].lastModified());
                                System.out.println("file is " + totalPictures[i].getName() + " today is " + isToday);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    } else if (allPics.isSelected()) {// user selected all files
                    }

                    // Whichever checkbox branch ran, the full totalPictures array is passed to
                    // uploadPictures.
                    MainSolutionTableVOCtrl wks = new MainSolutionTableVOCtrl();
                    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    String message = wks.uploadPictures(totalPictures);
                    // Setting the cursor to null makes the frame use its parent's cursor again.
                    this.setCursor(null);
                    // Only the exact string "success" counts as success; any other returned text
                    // is shown as is.
                    JOptionPane.showMessageDialog(null, message.equals("success") ? "Pictures has been synchronized successfully" : message);

                } else {
                    JOptionPane.showMessageDialog(null, "No picture to synchronize");
                }
            } else {
                JOptionPane.showMessageDialog(null, "Kindly choose Pictures folder");
            }
        }

    }

    private javax.swing.JTextField TotalPics;
    private javax.swing.JCheckBox allPics;
    private javax.swing.JCheckBox attendanceCheckbox;
    private javax.swing.JButton btnBrowse;
    private javax.swing.JButton btnBrowsePics;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JLabel labelStudyPath;
    private javax.swing.JLabel labelStudyPath1;
    private javax.swing.JLabel lblTableHeading;
    private javax.swing.JLabel lblTableHeading1;
    private javax.swing.JLabel lblTableHeading2;
    private javax.swing.JCheckBox membersCheckBox;
    private javax.swing.JCheckBox todayPics;
    private javax.swing.JTextField totalMembers;
    private javax.swing.JTextField txtStudyPath;
    private javax.swing.JTextField txtpicturesFolder;
    private javax.swing.JButton uploadPics;
    private javax.swing.JLabel uploadStatus;
    private javax.swing.JButton uploadToDB;

    /**
     * Uses the Nimbus look and feel if it is installed and the default otherwise. Any failure to
     * set it is logged at SEVERE, and startup goes on.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(UploadData.class.getName())
                    .log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(UploadData.class.getName())
                    .log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(UploadData.class.getName())
                    .log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(UploadData.class.getName())
                    .log(java.util.logging.Level.SEVERE, null, ex);
        }

        System.out.println("Parameters passed from form app are " + args.length);
        // args[0], when given, becomes Constants.DBString. The other six settings are overwritten
        // only when at least seven arguments are passed, so a call with three arguments changes
        // only DBString, and arguments after the seventh are ignored.
        if (args.length > 0) {
            Constants.DBString = args[0];
        }
        if (args.length >= 7) {
            Constants.performlocation = args[1];
            Constants.orderLocation = args[2];
            Constants.callingUser = args[3];
            Constants.callingTerminal = args[4];
            Constants.callingObject = args[5];
            Constants.callingEvent = args[6];
        }

        // The frame is created on the event dispatch thread, as Swing requires for building
        // components.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new UploadData();
            }
        });
    }

    /**
     * A non-static inner Thread subclass, so creating one needs an enclosing UploadData instance;
     * it keeps the frame passed in as CD.
     */
    public class showProgressBar extends Thread {
        UploadData CD = null;

        public showProgressBar(UploadData CD) {
            this.CD = CD;
        }
    }

}
