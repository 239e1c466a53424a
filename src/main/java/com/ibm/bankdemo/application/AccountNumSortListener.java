/*
 * Handles a click on the account-number column header. It toggles the dialog's acctnumAscending
 * flag, strips the arrow image from all other columns and puts the matching ascending or
 * descending image on this one. It then points the dialog's sorter at criterion 22 and refreshes
 * the viewer so the rows reorder. The flag lives on SearchDialog and is shared with key 3 in
 * SortKeyListener, so either input continues the same alternation.
 */
package com.ibm.bankdemo.application;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Manages the selection on the "Account #" column header in the table displayed in the
 * search dialog. This causes the table to sort the data in the column using the
 * Account # column. If the selection causes the table to now be sorted by Account #, ascending,
 * the ascending image is placed next to the column header label. If Account # is now being used
 * to sort but in descending order, the descending image is placed next to the label.
 * 
 **/
class AccountNumSortListener extends SelectionAdapter
{

    // ------------------------------------------------------------
    // Instance Variables
    // ------------------------------------------------------------

    /** A reference back to the dialog containing the table */
    private final SearchDialog dialog;

    /** The column in the table to which this listeners is attached */
    private final TableColumn accountNumColumn;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    /**
     * Constructs a AccountNumSortListener object that is used to drive the sorting of the table
     * based on Account #
     * 
     * @param dialog
     *                The main <code>SearchDialog<code> window that contains the Table
     *                this <code>SelectionListener</code> is associated with.
     * @param accountNumColumn
     *                The <code>TableColumn</code> this <code>SelectionListener</code>
     *                is associated with.
     **/
    AccountNumSortListener(SearchDialog dialog, TableColumn accountNumColumn)
    {
        // The dialog supplies the table, images, sorter, viewer and the acctnumAscending flag on
        // every click. Nothing about the sort is cached in this listener.
        this.dialog = dialog;
        // This column receives the new arrow. The loop keeps the image only on the event's widget,
        // so this listener should be registered on this same column.
        this.accountNumColumn = accountNumColumn;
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
        dialog.acctnumAscending = !dialog.acctnumAscending;
        // Replace the arrow on the current column with the new icon. Up for ascending,
        // down for descending.
        accountNumColumn.setImage(dialog.acctnumAscending ? dialog.imgAscending
                : dialog.imgDescending);
        // Sort the table rows by account number (criteria 22), ascending if
        // account number ascending is set.
        dialog.sorter.setCriteriaAndOrder(22,
                dialog.acctnumAscending);
        // Refresh is last so the viewer sorts using the criterion and direction just set. Example:
        // acctnumAscending false becomes true after one click, so imgAscending shows and account
        // numbers sort ascending. The next click reverses both.
        dialog.viewer.refresh();
    }

}
