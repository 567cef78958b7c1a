/*
 * Searches imaging studies and lists them in a table. The Query button checks the two date boxes
 * with Validator and passes the five trimmed filter texts to PacsImageDBCtrl.searchStudies. It
 * loads the returned studies into a new MainSolutionTableVOCtrl with the COLUMNS headers, which
 * then becomes the table model. Clear empties the boxes and installs an empty model with the same
 * headers. The constructor does the same, so headers show before the first search.
 */
package app.vo.view.workstation;

import app.db.controller.PacsImageDBCtrl;
import app.db.controller.Validator;
import app.vo.controller.MainSolutionTableVOCtrl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class frmPacsWorkStationGeneral extends JInternalFrame {

    /**
     * The controller most recently set as the table model; each search or clear replaces it.
     */
    MainSolutionTableVOCtrl wks;

    public frmPacsWorkStationGeneral() {
        initComponents();
        // An empty model is installed here so the table shows its headers from the start.
        clearTableModel();
        txtMrno.grabFocus();
    }

    private void initComponents() {

        panel = new JPanel();
        lblTableHeading = new JLabel();
        lblTableHeading2 = new JLabel();
        txtMrno = new JTextField();
        txtPatientName = new JTextField();
        txtModality = new JTextField();
        txtFrom = new JTextField();
        txtTo = new JTextField();
        btnSearch = new JButton();
        btnClear = new JButton();
        btnExit = new JButton();
        jScrollPane1 = new JScrollPane();
        tableWKS = new JTable();

        setResizable(true);
        setTitle("PACS Workstation");
        setPreferredSize(new Dimension(1276, 560));
        panel.setLayout(null);

        lblTableHeading.setBackground(new Color(255, 102, 0));
        lblTableHeading.setFont(new Font("Tahoma", Font.PLAIN, 24));
        lblTableHeading.setHorizontalAlignment(SwingConstants.CENTER);
        lblTableHeading.setText("PACS Studies Searching System");
        lblTableHeading.setOpaque(true);
        panel.add(lblTableHeading);
        lblTableHeading.setBounds(9, 10, 1240, 40);

        String[] labels = {"MR No", "Patient Name", "Modality", "Date From", "Date To"};
        JTextField[] fields = {txtMrno, txtPatientName, txtModality, txtFrom, txtTo};
        // Boxes are 190 px apart. The fifth starts at 30 + 4 × 190 = 790 and ends at 960, clear of
        // the Query button at 1010.
        for (int i = 0; i < fields.length; i++) {
            JLabel label = new JLabel(labels[i]);
            label.setFont(new Font("Tahoma", Font.BOLD, 14));
            panel.add(label);
            label.setBounds(30 + i * 190, 60, 170, 17);
            fields[i].setFont(new Font("Tahoma", Font.PLAIN, 14));
            panel.add(fields[i]);
            fields[i].setBounds(30 + i * 190, 90, 170, 30);
        }
        // The tip gives the month/day/year form the date boxes expect.
        txtFrom.setToolTipText("Enter Date in this formate MM/DD/Year");
        txtTo.setToolTipText("Enter Date in this formate MM/DD/Year");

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
        // Header dragging is off, so columns stay in COLUMNS order.
        tableWKS.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tableWKS);
        panel.add(jScrollPane1);
        jScrollPane1.setBounds(10, 200, 1250, 310);

        getContentPane().add(panel);
        pack();
    }

    private void btnSearchActionPerformed(ActionEvent evt) {
        try {
            Validator validator = new Validator();
            // Both checks must return true for a search to run; otherwise this method changes
            // nothing and shows no dialog. The validators get the raw text, while the search gets
            // trimmed text.
            if (validator.validateFromDate(txtFrom.getText(), txtTo.getText())
                    && validator.validateToDate(txtFrom.getText(), txtTo.getText())) {
                wks = new MainSolutionTableVOCtrl();
                // Both this model and the one from clearTableModel take their headers from
                // COLUMNS, so they match.
                wks.setColumnNames(COLUMNS);
                // The ArrayList of PacsImage is copied into a raw Vector for this setter. Blank
                // boxes drop out of the search. For example, with only MR No and Modality filled
                // the MR-and-modality query runs, and a single date box is ignored by
                // searchStudies.
                wks.setTableDataForDICOMServer(new Vector(PacsImageDBCtrl.searchStudies(txtMrno.getText().trim(),
                        txtPatientName.getText().trim(), txtModality.getText().trim(), txtFrom.getText().trim(), txtTo.getText().trim())));
                tableWKS.setModel(wks);
                lblTableHeading2.setText("  Search Results (" + wks.getRowCount() + ")");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, "Unable to search studies " + ex.getMessage());
        }
    }

    private void clearForm() {
        txtMrno.setText("");
        txtPatientName.setText("");
        txtModality.setText("");
        txtFrom.setText("");
        txtTo.setText("");
        clearTableModel();
        lblTableHeading2.setText("  Search Results");
        txtMrno.grabFocus();
    }

    private void clearTableModel() {
        wks = new MainSolutionTableVOCtrl();
        wks.setColumnNames(COLUMNS);
        // An empty Vector gives a table with headers and no rows.
        wks.setTableDataForDICOMServer(new Vector());
        tableWKS.setModel(wks);
    }

    /**
     * Six headers, with Select as the last.
     */
    private static final String[] COLUMNS = {"MR No", "Patient Name", "Modality", "File Name", "Study Size", "Select"};
    private JButton btnClear;
    private JButton btnExit;
    private JButton btnSearch;
    private JScrollPane jScrollPane1;
    private JLabel lblTableHeading;
    private JLabel lblTableHeading2;
    private JPanel panel;
    private JTable tableWKS;
    private JTextField txtFrom;
    private JTextField txtModality;
    private JTextField txtMrno;
    private JTextField txtPatientName;
    private JTextField txtTo;
}
