/*
 * Registers application users and searches for them in one internal frame. The Query button asks a
 * new MainSolutionTableVOCtrl to load users matching the full-name text and installs it as the
 * table model. Save sends the seven registration fields to another new controller through
 * updateRegistererUsersTable and shows its reply, where "Y" means saved. Clear empties the fields
 * and resets the table through populateUsersWhenClearForm. The wks field holds the most recently
 * created controller, which is also the table model except after a save.
 */
package app.vo.view.registration;

import app.vo.controller.MainSolutionTableVOCtrl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class UsersSearchForm extends JInternalFrame {

    /**
     * Replaced by each action. The table keeps whichever controller was last passed to setModel.
     */
    MainSolutionTableVOCtrl wks;

    public UsersSearchForm() {
        initComponents();
        // Gives the table a model before any search, using the same call as Clear.
        clearTableModel();
        txtSearchName.grabFocus();
    }

    private void initComponents() {

        panel = new JPanel();
        lblTableHeading = new JLabel();
        lblTableHeading2 = new JLabel();
        lblTableHeading3 = new JLabel();
        txtSearchName = new JTextField();
        txtFullName = new JTextField();
        txtUserName = new JTextField();
        txtPassword = new JPasswordField();
        txtEmail = new JTextField();
        txtContactNo = new JTextField();
        txtAddress = new JTextField();
        // Status starts as Y, and Clear puts it back to Y rather than blank.
        txtStatus = new JTextField("Y");
        btnSearch = new JButton();
        btnClear = new JButton();
        btnExit = new JButton();
        btnSave = new JButton();
        jScrollPane1 = new JScrollPane();
        tableWKS = new JTable();

        setResizable(true);
        setTitle("Users Registration");
        // pack below sizes the frame from this preferred size.
        setPreferredSize(new Dimension(1276, 600));
        panel.setLayout(null);

        lblTableHeading.setBackground(new Color(255, 102, 0));
        lblTableHeading.setFont(new Font("Tahoma", Font.PLAIN, 24));
        lblTableHeading.setHorizontalAlignment(SwingConstants.CENTER);
        lblTableHeading.setText("Users Registration System");
        lblTableHeading.setOpaque(true);
        panel.add(lblTableHeading);
        lblTableHeading.setBounds(9, 10, 1240, 40);

        JLabel lblSearchName = new JLabel("Full Name");
        lblSearchName.setFont(new Font("Tahoma", Font.BOLD, 14));
        panel.add(lblSearchName);
        lblSearchName.setBounds(30, 60, 170, 17);
        txtSearchName.setFont(new Font("Tahoma", Font.PLAIN, 14));
        panel.add(txtSearchName);
        txtSearchName.setBounds(30, 90, 300, 30);

        btnSearch.setFont(new Font("Arial", Font.BOLD, 12));
        btnSearch.setText("Query");
        btnSearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSearchActionPerformed(evt);
            }
        });
        panel.add(btnSearch);
        btnSearch.setBounds(1010, 60, 100, 90);

        btnExit.setBackground(new Color(255, 0, 0));
        btnExit.setFont(new Font("Tahoma", Font.BOLD, 11));
        btnExit.setText("Exit");
        btnExit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        panel.add(btnExit);
        btnExit.setBounds(1120, 60, 120, 40);

        btnClear.setBackground(new Color(255, 255, 255));
        btnClear.setFont(new Font("Tahoma", Font.BOLD, 11));
        btnClear.setText("Clear");
        btnClear.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearForm();
            }
        });
        panel.add(btnClear);
        btnClear.setBounds(1120, 110, 120, 40);

        lblTableHeading2.setBackground(new Color(51, 153, 255));
        lblTableHeading2.setFont(new Font("Tahoma", Font.PLAIN, 24));
        lblTableHeading2.setForeground(new Color(255, 255, 255));
        lblTableHeading2.setText("  Search Results");
        lblTableHeading2.setOpaque(true);
        panel.add(lblTableHeading2);
        lblTableHeading2.setBounds(10, 160, 1240, 40);

        tableWKS.setFont(new Font("Calibri", Font.PLAIN, 18));
        tableWKS.setRowHeight(20);
        // Column dragging is off, so the view keeps the model's column order.
        tableWKS.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tableWKS);
        panel.add(jScrollPane1);
        jScrollPane1.setBounds(10, 200, 1250, 220);

        lblTableHeading3.setBackground(new Color(51, 153, 255));
        lblTableHeading3.setFont(new Font("Tahoma", Font.PLAIN, 24));
        lblTableHeading3.setForeground(new Color(255, 255, 255));
        lblTableHeading3.setText("  Register User");
        lblTableHeading3.setOpaque(true);
        panel.add(lblTableHeading3);
        lblTableHeading3.setBounds(10, 430, 1240, 40);

        String[] labels = {"Full Name", "User Name", "Password", "Email", "Contact No", "Address", "Status (Y/N)"};
        // JPasswordField extends JTextField, so the password box can share this layout loop.
        JTextField[] fields = {txtFullName, txtUserName, txtPassword, txtEmail, txtContactNo, txtAddress, txtStatus};
        for (int i = 0; i < fields.length; i++) {
            JLabel label = new JLabel(labels[i]);
            label.setFont(new Font("Tahoma", Font.BOLD, 14));
            panel.add(label);
            // Each field sits 150 px right of the previous one. The seventh starts at 30 + 6 × 150
            // = 930 and ends at 1070, left of Save at 1120.
            label.setBounds(30 + i * 150, 480, 140, 17);
            fields[i].setFont(new Font("Tahoma", Font.PLAIN, 14));
            panel.add(fields[i]);
            fields[i].setBounds(30 + i * 150, 505, 140, 30);
        }

        btnSave.setFont(new Font("Arial", Font.BOLD, 12));
        btnSave.setText("Save");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        panel.add(btnSave);
        btnSave.setBounds(1120, 495, 120, 40);

        getContentPane().add(panel);
        pack();
    }

    private void btnSearchActionPerformed(ActionEvent evt) {
        wks = new MainSolutionTableVOCtrl();
        // The search text is trimmed, and an empty box is passed on as an empty string.
        wks.populateRegistererUsersTable(txtSearchName.getText().trim());
        tableWKS.setModel(wks);
        // The count comes from the new model; for example, three users show as "Search Results
        // (3)".
        lblTableHeading2.setText("  Search Results (" + wks.getRowCount() + ")");
    }

    private void btnSaveActionPerformed(ActionEvent evt) {
        String password = new String(txtPassword.getPassword());
        // Only the trimmed user name and the untrimmed password are required. The other fields may
        // be sent empty.
        if (txtUserName.getText().trim().equals("") || password.equals("")) {
            JOptionPane.showMessageDialog(this, "Please enter user name and password");
        } else {
            // This controller is never set on the table, so the results list stays as it was after
            // a save.
            wks = new MainSolutionTableVOCtrl();
            // Arguments run full name, user name, password, email, contact, address, status. Every
            // field but the password is trimmed, and status is upper-cased, so y is sent as Y.
            String message = wks.updateRegistererUsersTable(txtFullName.getText().trim(), txtUserName.getText().trim(), password, txtEmail.getText().trim(),
                    txtContactNo.getText().trim(), txtAddress.getText().trim(), txtStatus.getText().trim().toUpperCase());
            // A reply of "Y" becomes a success message. Any other reply is shown as it stands, so
            // the controller's own text reaches the user.
            JOptionPane.showMessageDialog(this, message.equals("Y") ? "User has been saved" : message);
        }
    }

    private void clearForm() {
        // The password and search boxes are included. Status is handled separately so it can
        // return to Y.
        for (JTextField field : new JTextField[]{txtSearchName, txtFullName, txtUserName, txtPassword, txtEmail, txtContactNo, txtAddress}) {
            field.setText("");
        }
        txtStatus.setText("Y");
        clearTableModel();
        lblTableHeading2.setText("  Search Results");
        txtSearchName.grabFocus();
    }

    private void clearTableModel() {
        wks = new MainSolutionTableVOCtrl();
        wks.populateUsersWhenClearForm("");
        tableWKS.setModel(wks);
    }

    private JButton btnClear;
    private JButton btnExit;
    private JButton btnSave;
    private JButton btnSearch;
    private JScrollPane jScrollPane1;
    private JLabel lblTableHeading;
    private JLabel lblTableHeading2;
    private JLabel lblTableHeading3;
    private JPanel panel;
    private JTable tableWKS;
    private JTextField txtAddress;
    private JTextField txtContactNo;
    private JTextField txtEmail;
    private JTextField txtFullName;
    private JPasswordField txtPassword;
    private JTextField txtSearchName;
    private JTextField txtStatus;
    private JTextField txtUserName;
}
