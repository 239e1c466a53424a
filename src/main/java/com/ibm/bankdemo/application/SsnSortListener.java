/*
 * Handles a click on the SSN column header. The dialog's ssnAscending flag is flipped, every other
 * column loses its arrow image, and this column shows the ascending or descending image. The
 * dialog's sorter is then set to criterion 21 before the viewer refreshes. The flag, images,
 * sorter and viewer are all SearchDialog fields, shared with the other header listeners and with
 * key 2 in SortKeyListener, so clicks and key presses advance one toggle.
 */
package com.ibm.bankdemo.application;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Manages the selection on the "SSN" column header in the table displayed in the search
 * dialog. This causes the table to sort the data in the column using the SSN
 * column. If the selection causes the table to now be sorted by Social Security Number, ascending,
 * the ascending image is placed next to the ssn column header label. If SSN is now being used
 * to sort but in descending order, the descending image is placed next to the label.
 * 
 **/
class SsnSortListener extends SelectionAdapter
{

    // ------------------------------------------------------------
    // Instance Variables
    // ------------------------------------------------------------

    /** A reference back to the dialog containing the table */
    private final SearchDialog dialog;

    /** The column in the table to which this listeners is attached */
    private final TableColumn ssnColumn;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    /**
     * Constructs a SsnSortListener object that is used to drive the sorting of the table
     * based on Social Security Number.
     * 
     * @param dialog
     *                The main <code>SearchDialog<code> window that contains the Table
     *                this <code>SelectionListener</code> is associated with.
     * @param ssnColumn
     *                The <code>TableColumn</code> this <code>SelectionListener</code>
     *                is associated with.
     **/
    SsnSortListener(SearchDialog dialog, TableColumn ssnColumn)
    {
        // Only the reference is stored. The ssnAscending flag is read from the dialog at each
        // click, so its value persists between clicks and is shared with keyboard sorting.
        this.dialog = dialog;
        // The arrow goes on this stored column, while the clearing loop spares whatever column
        // fired the event, so both are expected to be the same header.
        this.ssnColumn = ssnColumn;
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
        dialog.ssnAscending = !dialog.ssnAscending;
        // Replace the arrow on the current column with the new icon. Up for ascending,
        // down for descending.
        ssnColumn.setImage(dialog.ssnAscending ? dialog.imgAscending
                : dialog.imgDescending);
        // Sort the table rows by SSN (criteria 21), ascending if ssn
        // ascending is set.
        dialog.sorter.setCriteriaAndOrder(21,
                dialog.ssnAscending);
        // The sorter must already hold criterion 21 and the new direction when refresh runs, since
        // refresh re-sorts the rows. Example: ssnAscending starts true; a click makes it false,
        // imgDescending appears and rows are ordered by SSN descending.
        dialog.viewer.refresh();
    }

}
