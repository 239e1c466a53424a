/*
 * Switches the search dialog back to criteria mode when its control is selected. The
 * account-number button and field are disabled, and the criteria button, findObject, the
 * searchType combo and txtSearchTerm are enabled. It mirrors AcctnumModeListener widget for
 * widget, so any widget added to one mode must be toggled in both listeners to keep the modes
 * exclusive.
 */
package com.ibm.bankdemo.application;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * When the search by criteria mode is selected,
 * widgets for searching by account number
 * are disabled, and widgets for searching by criteria
 * are enabled.
 * 
 **/
class ActionModeListener extends SelectionAdapter
{

    // ------------------------------------------------------------
    // Instance Variables
    // ------------------------------------------------------------

    /** The SearchDialog window associated with this listeners */
    private final SearchDialog dialog;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    /**
     * Constructs a ActionModeListener object that is used to manage the selection
     * of the search by criteria mode. When this occurs, the widgets used to search
     * by account number are disabled and the criteria search widgets are enabled.
     * 
     * @param dialog
     *                The SearchDialog window this <code>SelectionListener</code> is
     *                associated with.
     **/
    ActionModeListener( SearchDialog dialog)
    {
        this.dialog = dialog;
    }

    // ------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------

    /**
     * Invoked when the button is selected.
     **/
    public void widgetSelected(SelectionEvent e)
    {
        // Disable account number search widgets
        dialog.searchByAcctnumAction.setEnabled(false);
        // Turning off the acctnum field together with its button means SearchByAcctnumListener
        // cannot run while criteria mode is active.
        dialog.acctnum.setEnabled(false);

        // Enable button, combo, and text field for criteria search
        dialog.searchByAction.setEnabled(true);
        dialog.findObject.setEnabled(true);
        // The searchType combo and txtSearchTerm are the inputs SearchListener reads, so they must
        // be enabled for a criteria search to be entered. Repeated selection only re-applies the
        // same states.
        dialog.searchType.setEnabled(true);
        dialog.txtSearchTerm.setEnabled(true);
    }
}
