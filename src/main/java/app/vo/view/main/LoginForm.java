/*
 * Shows a small login window for the main workstation. The Login button checks that both fields
 * are filled and then asks FitNestServicesHandler.authenticateUser. On success it records the user
 * in the static Constants fields, shows the parent's menu bar, enables four of its menu items,
 * closes itself and calls parent.extendUI. A failed login keeps the window open with the user name
 * kept and the password cleared.
 */
package app.vo.view.main;

import app.db.controller.Constants;
import app.db.controller.FitNestServicesHandler;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class LoginForm extends JInternalFrame {

    /**
     * The workstation whose menu bar and menu items are unlocked after a successful login.
     */
    MDIPacsWorkStation parent;

    public LoginForm(MDIPacsWorkStation parent) {
        this.parent = parent;
        initComponents();
        // Focus is requested once the components exist, so typing starts in the user name field.
        txtUserName.grabFocus();
    }

    private void initComponents() {

        panel = new JPanel();
        lblHeading = new JLabel();
        lblUserName = new JLabel();
        txtUserName = new JTextField();
        lblPassword = new JLabel();
        txtPassword = new JPasswordField();
        btnLogin = new JButton();

        setTitle("Login");
        // With a null layout, each component is placed only by its setBounds call, so all
        // positions below are absolute pixels.
        panel.setLayout(null);

        lblHeading.setBackground(new Color(255, 102, 0));
        lblHeading.setFont(new Font("Tahoma", Font.PLAIN, 24));
        lblHeading.setHorizontalAlignment(SwingConstants.CENTER);
        lblHeading.setText("FitNest Login");
        lblHeading.setOpaque(true);
        panel.add(lblHeading);
        lblHeading.setBounds(10, 10, 360, 40);

        lblUserName.setFont(new Font("Tahoma", Font.BOLD, 14));
        lblUserName.setText("User Name");
        panel.add(lblUserName);
        lblUserName.setBounds(20, 70, 100, 30);

        txtUserName.setFont(new Font("Tahoma", Font.PLAIN, 14));
        panel.add(txtUserName);
        txtUserName.setBounds(130, 70, 220, 30);

        lblPassword.setFont(new Font("Tahoma", Font.BOLD, 14));
        lblPassword.setText("Password");
        panel.add(lblPassword);
        lblPassword.setBounds(20, 115, 100, 30);

        txtPassword.setFont(new Font("Tahoma", Font.PLAIN, 14));
        panel.add(txtPassword);
        txtPassword.setBounds(130, 115, 220, 30);

        btnLogin.setFont(new Font("Arial", Font.BOLD, 12));
        btnLogin.setText("Login");
        btnLogin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnLoginActionPerformed(evt);
            }
        });
        panel.add(btnLogin);
        btnLogin.setBounds(250, 160, 100, 35);

        getContentPane().add(panel);
        // The fixed size must hold the lowest component, the Login button, whose bounds end at x
        // 350 and y 195.
        setSize(390, 250);
    }

    private void btnLoginActionPerformed(ActionEvent evt) {
        String userName = txtUserName.getText().trim();
        // The user name is trimmed, but the password is taken exactly as typed, spaces included.
        String password = new String(txtPassword.getPassword());
        if (userName.equals("") || password.equals("")) {
            JOptionPane.showMessageDialog(this, "Please enter user name and password");
        } else if (FitNestServicesHandler.authenticateUser(userName, password)) {
            // Login state lives in static fields of Constants, shared with the rest of the
            // application.
            Constants.isAuthenticated = true;
            Constants.logedInUser = userName;
            parent.menuBar.setVisible(true);
            parent.AttendanceSystem.setEnabled(true);
            parent.usersReg.setEnabled(true);
            parent.customerReg.setEnabled(true);
            parent.uploadData.setEnabled(true);
            dispose();
            parent.extendUI();
            MDIPacsWorkStation.getDesktopPane().requestFocus();
        } else {
            JOptionPane.showMessageDialog(this, "Invalid user name or password");
            // Only the password is cleared, so the user can retype it without re-entering the
            // name.
            txtPassword.setText("");
        }
    }

    private JButton btnLogin;
    private JLabel lblHeading;
    private JLabel lblPassword;
    private JLabel lblUserName;
    private JPanel panel;
    private JPasswordField txtPassword;
    private JTextField txtUserName;
}
