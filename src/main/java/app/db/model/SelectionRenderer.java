/*
 * A Swing table cell renderer that keeps all of DefaultTableCellRenderer's behaviour unchanged.
 */
package app.db.model;

import javax.swing.table.DefaultTableCellRenderer;

public class SelectionRenderer extends DefaultTableCellRenderer {

}
