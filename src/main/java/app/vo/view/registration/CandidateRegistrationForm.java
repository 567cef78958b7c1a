/*
 * A Swing internal frame for a new registration, with a membership-number field, "from" and "to"
 * registration-date fields, a date-picker button beside each date field, and an Exit button. The
 * constructor fills the two table header labels, builds every component in initComponents, and
 * then focuses the membership field. Each "..." button opens a DatePicker and copies a non-empty
 * picked date into its own text field. generateMRNO left-pads a membership number with zeros to
 * eleven characters and writes the result back into the membership field, and clearForm resets all
 * three inputs.
 */
package app.vo.view.registration;

import app.db.controller.Constants;
import app.vo.controller.DatePicker;
import app.vo.controller.MainSolutionTableVOCtrl;
import app.vo.model.JTableModel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Random;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

public class CandidateRegistrationForm extends JInternalFrame {

    private int minSelectedRow = -1;
    private int maxSelectedRow = -1;

    /**
     * Starts false; no code in this form reads or sets it.
     */
    boolean tableModelListenerIsChanging = false; //Indicates whether we are currently changing a TableModelEvent

    JTableModel model = new JTableModel();

    public int min = 0;
    public int max = 100;

    MainSolutionTableVOCtrl wks;
    /**
     * Two column headings, filled in the constructor as "Tag Name" and "Value".
     */
    String head[] = new String[2];
    DefaultTableModel modelStudiesDetail = null;
    Hashtable<String, String> ht = new Hashtable();
    /**
     * Built once from the java.io.tmpdir system property, with backslash separators appended
     * literally.
     */
    String tempFolderPath = System.getProperty("java.io.tmpdir") + "\\UpdatedDicomFiles\\";
    String sopPath = "";
    public String eventType = "";
    public File[] folderFiles;
    public HashMap locationWiseServers = new HashMap();
    public String filePath = "";

    /**
     * Each constant's toString returns the display label used instead of the constant name, so
     * PATIENT_ID shows as "Membership NO" and GENDER as "Contact No".
     */
    public enum TagName {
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

    }

    /**
     * Creates new form CandidateRegistrationForm
     */
    public CandidateRegistrationForm() {
        // The headings are set before initComponents, so they are already filled when the
        // components are built.
        head[0] = "Tag Name";
        head[1] = "Value";
        initComponents();
        // This runs after initComponents because txtMembership is only created there.
        txtMembership.grabFocus();
    }
    /**
     * Field initializers run before the constructor body, so these three colors are fixed when the
     * form is built and differ between instances.
     */
    final Color[] rowColors = {randomColor(), randomColor(), randomColor()};

    /**
     * Each call makes its own Random, and each RGB channel is drawn from 0 to 255 inclusive.
     */
    private static Color randomColor() {
        Random rnd = new Random();
        return new Color(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jFrame1 = new JFrame();
        panel = new JPanel();
        txtMembership = new JTextField();
        txtFrom = new JTextField();
        txtTo = new JTextField();
        btnExit = new JButton();
        lblTableHeading = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel4 = new JLabel();
        jLabel2 = new JLabel();
        chooseTo = new JButton();
        chooseFrom = new JButton();

        // This layout belongs to jFrame1, not to this internal frame, and only reserves a 400 by
        // 300 stretchable area.
        GroupLayout jFrame1Layout = new GroupLayout(jFrame1.getContentPane());
        jFrame1.getContentPane().setLayout(jFrame1Layout);
        jFrame1Layout.setHorizontalGroup(
            jFrame1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        jFrame1Layout.setVerticalGroup(
            jFrame1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );

        setTitle("Registration System");
        // pack at the end of initComponents uses this preferred size, so the frame opens at 1276
        // by 600.
        setPreferredSize(new Dimension(1276, 600));
        // A vetoable-change listener can refuse selection. The resulting PropertyVetoException is
        // only printed, and construction continues unselected.
        try {
            setSelected(true);
        } catch (PropertyVetoException e1) {
            e1.printStackTrace();
        }

        panel.setMaximumSize(new Dimension(1200, 600));
        // With no layout manager, each child below is placed by its setBounds pixel rectangle, so
        // moving a field means editing its coordinates.
        panel.setLayout(null);

        txtMembership.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        panel.add(txtMembership);
        txtMembership.setBounds(30, 90, 170, 30);

        txtFrom.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        txtFrom.setToolTipText("Enter Date in this formate MM/DD/Year");
        panel.add(txtFrom);
        txtFrom.setBounds(290, 90, 170, 30);

        txtTo.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        txtTo.setToolTipText("Enter Date in this formate MM/DD/Year");
        panel.add(txtTo);
        txtTo.setBounds(560, 90, 170, 30);

        btnExit.setBackground(new Color(255, 0, 0));
        btnExit.setFont(new Font("Tahoma", Font.BOLD, 11)); // NOI18N
        btnExit.setMnemonic('e');
        btnExit.setText("Exit");
        btnExit.setToolTipText("");
        btnExit.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        btnExit.setVerifyInputWhenFocusTarget(false);
        // The anonymous listener only forwards the event, so the exit behavior lives in
        // btnExitActionPerformed.
        btnExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExitActionPerformed(evt);
            }
        });
        panel.add(btnExit);
        btnExit.setBounds(1120, 60, 120, 40);

        lblTableHeading.setBackground(new Color(255, 102, 0));
        lblTableHeading.setFont(new Font("Tahoma", Font.PLAIN, 24)); // NOI18N
        lblTableHeading.setHorizontalAlignment(SwingConstants.CENTER);
        lblTableHeading.setText("New Registration");
        lblTableHeading.setOpaque(true);
        panel.add(lblTableHeading);
        lblTableHeading.setBounds(9, 10, 1240, 40);

        jLabel8.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
        jLabel8.setText("Registration Date (From)");
        jLabel8.setToolTipText("");
        panel.add(jLabel8);
        jLabel8.setBounds(290, 60, 180, 17);

        jLabel9.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
        jLabel9.setText("Registration Date (To)");
        panel.add(jLabel9);
        jLabel9.setBounds(560, 60, 160, 17);

        jLabel4.setFont(new Font("Tahoma", Font.BOLD, 11)); // NOI18N
        jLabel4.setText("Enter Date Like MM/DD/YYYY");
        panel.add(jLabel4);
        jLabel4.setBounds(440, 130, 180, 14);

        jLabel2.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
        jLabel2.setText("Membership NO");
        panel.add(jLabel2);
        jLabel2.setBounds(30, 60, 130, 17);

        chooseTo.setText("...");
        chooseTo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chooseToActionPerformed(evt);
            }
        });
        panel.add(chooseTo);
        chooseTo.setBounds(730, 90, 30, 30);

        chooseFrom.setText("...");
        chooseFrom.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chooseFromActionPerformed(evt);
            }
        });
        panel.add(chooseFrom);
        chooseFrom.setBounds(460, 90, 30, 30);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the panel starts at 1260 pixels and can stretch with the frame.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panel, GroupLayout.DEFAULT_SIZE, 1260, Short.MAX_VALUE)
        );
        // Vertically the panel is pinned at 600 pixels, so resizing the frame taller adds empty
        // space rather than growing the panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panel, GroupLayout.PREFERRED_SIZE, 600, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void btnExitActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnExitActionPerformed
        // Garbage collection is only requested; dispose then removes the internal frame and
        // releases its resources.
        System.gc();
        dispose();

    }//GEN-LAST:event_btnExitActionPerformed

    /**
     * The picker is built with this frame as its argument, and setPickedDate is called again for
     * each check and for the copy.
     */
    private void chooseFromActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chooseFromActionPerformed
        DatePicker dp = new DatePicker(this);
        // The field keeps its previous text whenever the picker yields null or an empty string.
        if (dp.setPickedDate() != null && !dp.setPickedDate().equals("")) {
            txtFrom.setText(dp.setPickedDate());
        }

    }//GEN-LAST:event_chooseFromActionPerformed

    /**
     * Same flow as the "from" picker, but the result goes to txtTo.
     */
    private void chooseToActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chooseToActionPerformed
        DatePicker dp = new DatePicker(this);
        if (dp.setPickedDate() != null && !dp.setPickedDate().equals("")) {
            txtTo.setText(dp.setPickedDate());
        }

    }//GEN-LAST:event_chooseToActionPerformed

    /**
     * Precondition: mrno must be non-null, because its length() is read first and a null throws
     * NullPointerException. Example: "123" has length 3, so 11 - 3 = 8 zeros are prepended, giving
     * "00000000123", which is returned and shown in txtMembership.
     */
    private String generateMRNO(String mrno) {
        int totaldigits = 11;

        System.out.println("in generate MRNO field " + mrno);
        String finalMrno = "";

        // An exact eleven-character input is returned as is and leaves the text field untouched.
        if (mrno.length() == totaldigits) {
            return mrno;
        } else if (mrno.length() != totaldigits) {
            // An empty input returns "" before any padding, so the field is not overwritten with
            // eleven zeros.
            if (mrno.equalsIgnoreCase("")) {
                return "";
            }
            System.out.println("MRNO LENGTH IS " + mrno.length());
            System.out.println("location LENGTH IS " + Constants.location.length());
            // If the input is longer than eleven, this is negative and the loop does not run, so
            // the input is returned unchanged but still written to the field.
            int digitsToAppend = totaldigits - mrno.length();
            for (int i = 0; i < digitsToAppend; i++) {
                finalMrno = finalMrno + "0";
            }
            finalMrno = finalMrno + mrno;
            // Side effect: the padded value replaces whatever the user typed in the membership
            // field.
            txtMembership.setText(finalMrno);
            System.out.println("Final MRNO IS " + finalMrno);

        } else {
            finalMrno = finalMrno + mrno;
        }

        return finalMrno;

    }

    /**
     * All three inputs are cleared, and focus returns to the membership field so the next entry
     * can start there.
     */
    private void clearForm() {
        txtMembership.setText("");
        txtTo.setText("");
        txtFrom.setText("");
        txtMembership.grabFocus();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btnExit;
    /**
     * The two "..." buttons, one per date field, that open the date picker.
     */
    private JButton chooseFrom;
    private JButton chooseTo;
    /**
     * Created and laid out in initComponents, but never added to this frame's content.
     */
    private JFrame jFrame1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel lblTableHeading;
    /**
     * The single container holding every visible control, positioned in absolute pixels.
     */
    private JPanel panel;
    private JTextField txtFrom;
    private JTextField txtMembership;
    private JTextField txtTo;
    // End of variables declaration//GEN-END:variables
}
