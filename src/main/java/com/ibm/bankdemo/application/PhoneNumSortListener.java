/*
 * Handles a click on the phone-number column header. The dialog's phoneAscending flag is reversed,
 * arrows are cleared from the other columns, and this column gets the image that matches the new
 * direction. The sorter is then set to criterion 23 and the viewer refreshed. Because the flag and
 * sorter belong to SearchDialog, this listener and key 4 in SortKeyListener share one toggle, and
 * only one column shows an arrow after any click.
 */
package com.ibm.bankdemo.application;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Manages the selection on the "Phone #" column header in the table displayed in the
 * search dialog. This causes the table to sort the data in the column using the
 * Phone # column. If the selection causes the table to now be sorted by Phone #, ascending,
 * the ascending image is placed next to the column header label. If Phone # is now being used
 * to sort but in descending order, the descending image is placed next to the label.
 * 
 **/
class PhoneNumSortListener extends SelectionAdapter
{

    // ------------------------------------------------------------
    // Instance Variables
    // ------------------------------------------------------------

    /** A reference back to the dialog containing the table */
    private final SearchDialog dialog;

    /** The column in the table to which this listeners is attached */
    private final TableColumn phoneNumColumn;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    /**
     * Constructs a PhoneNumSortListener object that is used to drive the sorting of the table
     * based on Phone #
     * 
     * @param dialog
     *                The main <code>SearchDialog<code> window that contains the Table
     *                this <code>SelectionListener</code> is associated with.
     * @param phoneNumColumn
     *                The <code>TableColumn</code> this <code>SelectionListener</code>
     *                is associated with.
     **/
    PhoneNumSortListener(SearchDialog dialog, TableColumn phoneNumColumn)
    {
        // The dialog is the only source of sort state. phoneAscending is flipped in place on it,
        // so the next click or key press sees the updated value.
        this.dialog = dialog;
        // The arrow image is applied to this column, and the clearing loop spares the clicked
        // widget, so this is expected to be the column the listener is attached to.
        this.phoneNumColumn = phoneNumColumn;
    }

    // ------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------

    /**
     * Sent when selection occurs in the control. For this particular listener, this
     * occurs when the mouse is clicked on the corresponding column header label on the
     * <code>SearchDialog</code> window.
     * <p>
     * The sort order for this column is reversed and the table is sorted again
     * using this column.
     * <p>
     * Finally, the arrow image is placed on this column and removed from
     * the other ones.
     * 
     * @param e
     *                a selection event
     **/
    public void widgetSelected(SelectionEvent e)
    {
        // Get handle to column selected by cursor.
        TableColumn selected = (TableColumn) e.widget;
        // Get a list of the columns in the table
        TableColumn[] columns = dialog.table.getColumns();
        // Remove the arrow from the other columns, that aren't currently selected.
        for (int i = 0; i < columns.length; i++)
            if (!columns[i].equals(selected))
                columns[i].setImage(null);
        // Change the sort order.
        dialog.phoneAscending = !dialog.phoneAscending;
        // Replace the arrow on the current column with the new icon. Up for ascending,
        // down for descending.
        phoneNumColumn.setImage(dialog.phoneAscending ? dialog.imgAscending
                : dialog.imgDescending);
        // Sort the table rows by phone number (criteria 23), ascending if
        // phone ascending is set.
        dialog.sorter.setCriteriaAndOrder(23,
                dialog.phoneAscending);
        // Refresh follows setCriteriaAndOrder so the rows are re-sorted with criterion 23 and the
        // new direction. Example: with phoneAscending true, a click sets it false, shows
        // imgDescending and orders phone numbers descending.
        dialog.viewer.refresh();
    }

}
