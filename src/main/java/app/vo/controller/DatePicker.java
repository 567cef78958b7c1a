/*
 * Shows a modal month grid over the parent's window and records the clicked day as MM/dd/yyyy
 * text. The constructor builds the dialog, draws the current month and then blocks in setVisible
 * until pick disposes the dialog or the user closes it. Because of that block, setPickedDate can
 * be read as soon as the constructor returns. The arrow buttons move one shared Calendar a month
 * at a time, and showMonth relabels the day buttons.
 */
package app.vo.controller;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 *
 * Modal calendar over the parent form: a click on a day picks it and closes the dialog
 */
public class DatePicker {

    private final JDialog dialog;
    private final JLabel monthLabel = new JLabel("", SwingConstants.CENTER);
    /**
     * Six weeks of seven days. The worst case, a month starting on Saturday with 31 days, needs 6
     * + 31 = 37 cells.
     */
    private final JButton[] days = new JButton[42];
    private final Calendar month = Calendar.getInstance();
    private String pickedDate = "";

    public DatePicker(Component parent) {
        dialog = new JDialog(SwingUtilities.getWindowAncestor(parent), "Choose Date", Dialog.ModalityType.APPLICATION_MODAL);
        JPanel grid = new JPanel(new GridLayout(7, 7));
        for (String day : new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}) {
            grid.add(new JLabel(day, SwingConstants.CENTER));
        }
        for (int i = 0; i < days.length; i++) {
            days[i] = new JButton();
            // One listener serves every button and reads the clicked button's text, which
            // showMonth keeps set to its day number.
            days[i].addActionListener(evt -> pick(((JButton) evt.getSource()).getText()));
            grid.add(days[i]);
        }
        JButton previous = new JButton("<<");
        previous.addActionListener(evt -> showMonth(-1));
        JButton next = new JButton(">>");
        next.addActionListener(evt -> showMonth(1));
        JPanel top = new JPanel(new BorderLayout());
        top.add(previous, BorderLayout.WEST);
        top.add(monthLabel, BorderLayout.CENTER);
        top.add(next, BorderLayout.EAST);
        dialog.add(top, BorderLayout.NORTH);
        dialog.add(grid, BorderLayout.CENTER);
        // Pinning day 1 makes DAY_OF_WEEK in showMonth give the month's first weekday.
        month.set(Calendar.DAY_OF_MONTH, 1);
        showMonth(0);
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
    }

    private void showMonth(int offset) {
        month.add(Calendar.MONTH, offset);
        int first = month.get(Calendar.DAY_OF_WEEK) - 1;
        int last = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days.length; i++) {
            // If the month starts on Wednesday, first is 3, so button 3 shows 1. Buttons 0 to 2
            // and any past the last day are blanked and disabled.
            int day = i - first + 1;
            days[i].setText(day >= 1 && day <= last ? String.valueOf(day) : "");
            days[i].setEnabled(day >= 1 && day <= last);
        }
        monthLabel.setText(new SimpleDateFormat("MMMM yyyy").format(month.getTime()));
    }

    private void pick(String day) {
        // Only enabled buttons carry a number, so the text always parses.
        month.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        pickedDate = new SimpleDateFormat("MM/dd/yyyy").format(month.getTime());
        dialog.dispose();
    }

    /**
     *
     * @returns the picked day as MM/dd/yyyy, or "" when the dialog was closed without a pick
     */
    public String setPickedDate() {
        return pickedDate;
    }
}
