/*
 * Gives the search table keyboard sorting: releasing a key whose character is 1 to 4 does the same
 * work as clicking the full-name, SSN, account-number or phone-number header. Each case clears the
 * arrow on every other column, flips that column's direction flag on SearchDialog and shows the
 * ascending or descending image. It then sets the sorter's criterion (20 to 23) and refreshes the
 * viewer. The flags, images, sorter and viewer all live on the dialog, so keyboard and
 * header-click sorting share one state.
 */
package com.ibm.bankdemo.application;

import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.TableColumn;

/**
 * 
 * Adds key sort to the table control. The columns of the table can be sorted by
 *            simply typing the associated column number (from 1 to 4).
 * 
 **/
class SortKeyListener extends KeyAdapter
{

    // ------------------------------------------------------------
    // Instance Variables
    // ------------------------------------------------------------

    /** The main dialog window, parent of the table control */
    private final SearchDialog dialog;

    /** The <code>TableColumn</code> corresponding to the Customer Full Name column */
    private final TableColumn customerFullNameColumn;

    /** The <code>TableColumn</code> corresponding to the SSN column */
    private final TableColumn ssnColumn;

    /** The <code>TableColumn</code> corresponding to the Account # column */
    private final TableColumn accountNumColumn;

    /** The <code>TableColumn</code> corresponding to the Phone # column */
    private final TableColumn phoneNumColumn;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    /**
     * Constructs a SortKeyListener object that is used to drive the sorting of the table
     * when one of the number keys in the keyboard is released. The Customer Full Name
     * column is 1, SSN is 2, Account # is 3, and Phone # is 4.
     * 
     * @param dialog
     *                The main <code>SearchDialog</code> window that contains the
     *                Table this <code>KeyListener</code> interface is associated with.
     * @param customerFullNameColumn
     *                The <code>TableColumn</code> this <code>KeyListener/code>
     *                interface is associated with.
     * @param ssnColumn
     *                The <code>TableColumn</code> this <code>KeyListener/code>
     *                interface is associated with.
     * @param accountNumColumn
     *                The <code>TableColumn</code> this <code>KeyListener/code>
     *                interface is associated with.
     * @param phoneNumColumn
     *                The <code>TableColumn</code> this <code>KeyListener/code>
     *                interface is associated with.
     **/
    SortKeyListener( SearchDialog dialog, TableColumn customerFullNameColumn,
            TableColumn ssnColumn, TableColumn accountNumColumn, TableColumn phoneNumColumn )
    {
        // Save parameters
        this.dialog = dialog;
        // The four columns are kept so each case can set its arrow image directly. They are
        // expected to sit at table positions 0 to 3 in this order, because the clearing loops skip
        // by index, not by identity.
        this.customerFullNameColumn = customerFullNameColumn;
        this.ssnColumn = ssnColumn;
        this.accountNumColumn = accountNumColumn;
        this.phoneNumColumn = phoneNumColumn;

    }

    // ------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------

    /**
     * Sent when the keyboard is released 
     * <p>
     * This method will try and determine 
     * which key was released. If one of the valid Column numbers
     * are selected that corresponds to a table column, a sort will occur.
     * @param e
     *                a keyboard event
     **/
    public void keyReleased( KeyEvent e )
    {
        // Get a list of the columns in the table
        TableColumn[] columns = dialog.table.getColumns();

        // Only e.character is checked. Any key whose character is not 1 to 4 matches no case and
        // changes nothing, although the column list has already been fetched by then.
        switch( e.character ) {
        // Key 1 keeps the image at index 0, clears the rest, then toggles nameAscending. Example:
        // with nameAscending true, releasing 1 sets it false, shows imgDescending and sorts by
        // criterion 20 descending. Pressing 1 after clicking the name header continues the same
        // toggle.
        case '1':
            // Remove the arrow from the other columns, that aren't currently selected.
            for( int i = 0; i < columns.length; i++ )
                if( i != 0 )
                    columns[ i ].setImage( null );
            // Change the sort order.
            dialog.nameAscending = !dialog.nameAscending;
            // Replace the arrow on the current column with the new icon. Up for ascending,
            // down for descending.
            customerFullNameColumn.setImage( dialog.nameAscending ? dialog.imgAscending
                    : dialog.imgDescending );
            // Sort the table rows by full name (criteria 20), ascending if name
            // ascending is set.
            dialog.sorter.setCriteriaAndOrder( 20, dialog.nameAscending );
            // Refresh must follow setCriteriaAndOrder so the viewer re-sorts using the new
            // criterion and direction.
            dialog.viewer.refresh();
            break;
        // Key 2 is the SSN case. Index 1 keeps its image, ssnAscending flips and criterion 21 is
        // applied, the same state the SSN header click uses.
        case '2':
            // Remove the arrow from the other columns, that aren't currently selected.
            for( int i = 0; i < columns.length; i++ )
                if( i != 1 )
                    columns[ i ].setImage( null );
            // Change the sort order.
            dialog.ssnAscending = !dialog.ssnAscending;
            // Replace the arrow on the current column with the new icon. Up for ascending,
            // down for descending.
            ssnColumn.setImage( dialog.ssnAscending ? dialog.imgAscending : dialog.imgDescending );
            // Sort the table rows by SSN (criteria 21), ascending if ssn
            // ascending is set.
            dialog.sorter.setCriteriaAndOrder( 21, dialog.ssnAscending );
            // As in the other cases, the sorter is configured first and refresh applies it.
            dialog.viewer.refresh();
            break;
        // Key 3 handles account number at index 2, toggling acctnumAscending and applying
        // criterion 22, mirroring AccountNumSortListener.
        case '3':
            // Remove the arrow from the other columns, that aren't currently selected.
            for( int i = 0; i < columns.length; i++ )
                if( i != 2 )
                    columns[ i ].setImage( null );
            // Change the sort order.
            dialog.acctnumAscending = !dialog.acctnumAscending;
            // Replace the arrow on the current column with the new icon. Up for ascending,
            // down for descending.
            accountNumColumn.setImage( dialog.acctnumAscending ? dialog.imgAscending
                    : dialog.imgDescending );
            // Sort the table rows by account number (criteria 22), ascending if
            // account number ascending is set.
            dialog.sorter.setCriteriaAndOrder( 22,
                    dialog.acctnumAscending );
            dialog.viewer.refresh();
            break;
        // Key 4 handles phone number at index 3 with phoneAscending and criterion 23, mirroring
        // PhoneNumSortListener.
        case '4':
            // Remove the arrow from the other columns, that aren't currently selected.
            for( int i = 0; i < columns.length; i++ )
                if( i != 3 )
                    columns[ i ].setImage( null );
            // Change the sort order.
            dialog.phoneAscending = !dialog.phoneAscending;
            // Replace the arrow on the current column with the new icon. Up for ascending,
            // down for descending.
            phoneNumColumn.setImage( dialog.phoneAscending ? dialog.imgAscending
                    : dialog.imgDescending );
            // Sort the table rows by phone number (criteria 23), ascending if
            // phone ascending is set.
            dialog.sorter.setCriteriaAndOrder( 23,
                    dialog.phoneAscending );
            // Each case refreshes and then breaks, so exactly one column is re-sorted per key
            // release.
            dialog.viewer.refresh();
            break;
        }
    }

}
