/*
 * Reacts to a click on the full-name column header. It flips the dialog's nameAscending flag,
 * moves the sort arrow onto this column and re-sorts the table viewer. All of this state lives on
 * SearchDialog: the flag, the two arrow images, the sorter and the viewer. So this listener and
 * key 1 in SortKeyListener advance the same toggle. The steps run in a fixed order: clear the
 * other arrows, flip the flag, set this column's image, configure the sorter, then refresh.
 */
package com.ibm.bankdemo.application;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Manages the selection on the "Customer Full Name" column header in the table
 * displayed in the search dialog. This causes the table to sort the data
 * in the column using the Customer Full Name column. If the selection causes the table to
 * now be sorted by Customer Full Name, ascending, the ascending image is placed next to
 * Customer Full Name column header label. If Customer Full Name is now being used to sort
 * but in descending order, the descending image is placed next to the label.
 * 
 **/
class CustomerFullNameSortListener extends SelectionAdapter
{

    // ------------------------------------------------------------
    // Instance Variables
    // ------------------------------------------------------------

    /** A reference back to the dialog containing the table */
    private final SearchDialog dialog;

    /** The column in the table to which this listeners is attached */
    private final TableColumn customerFullNameColumn;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    /**
     * Constructs a CustomerFullNameSortListener object that is used to drive the sorting
     * of the table based on Customer Full Name.
     * 
     * @param dialog
     *                The main <code>SearchDialog<code> window that contains the Table
     *                this <code>SelectionListener</code> is associated with.
     * @param customerFullNameColumn
     *                The <code>TableColumn</code> this <code>SelectionListener</code>
     *                is associated with.
     **/
    CustomerFullNameSortListener(SearchDialog dialog,
            TableColumn customerFullNameColumn)
    {
        // Only the dialog reference is kept. The nameAscending flag is read and written on the
        // dialog at each click, which is why its value survives from one click to the next.
        this.dialog = dialog;
        // The arrow is set on this stored column, while the clearing loop spares whichever column
        // fired the event. The two are therefore expected to be the same header.
        this.customerFullNameColumn = customerFullNameColumn;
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
        dialog.nameAscending = !dialog.nameAscending;
        // Replace the arrow on the current column with the new icon. Up for ascending,
        // down for descending.
        customerFullNameColumn.setImage(dialog.nameAscending ? dialog.imgAscending
                : dialog.imgDescending);
        // Sort the table rows by full name (criteria 20), ascending if name
        // ascending is set.
        dialog.sorter.setCriteriaAndOrder(20,
                dialog.nameAscending);
        // Refresh must come after setCriteriaAndOrder, because refresh is what re-sorts the rows
        // with the new key and direction. Example: nameAscending starts false; one click makes it
        // true, shows imgAscending and sorts by criterion 20 ascending; a second click shows
        // imgDescending and sorts descending. While other columns are being sorted the flag keeps
        // its last value, so returning to this column flips from wherever it was left.
        dialog.viewer.refresh();
    }

}
