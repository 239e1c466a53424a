/*
 * Switches the search dialog into account-number mode when its control is selected. The
 * criteria-search widgets (findObject, searchType, txtSearchTerm and the searchByAction button)
 * are disabled, and the account-number button and text field are enabled. ActionModeListener
 * performs the exact reverse, so together the two listeners keep only one search path usable at a
 * time.
 */
package com.ibm.bankdemo.application;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * When the search by account number mode is selected,
 * widgets for searching by criteria are disabled,
 * and widgets for searching by account number are
 * enabled.
 * 
 **/
class AcctnumModeListener extends SelectionAdapter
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
     * Constructs a AcctnumModeListener object that is used to manage the selection
     * of the search by account number mode. When this occurs, the widgets used to
     * search by criteria are disabled and the account number widgets are enabled.
     * 
     * @param dialog
     *                The SearchDialog window this <code>SelectionListener</code> is
     *                associated with.
     **/
    AcctnumModeListener(SearchDialog dialog)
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
        // Disable action search widgets that aren't associated with account number search
        dialog.findObject.setEnabled(false);
        // The combo and text field that SearchListener reads are turned off along with its button,
        // so no criteria search can be started in this mode.
        dialog.searchType.setEnabled(false);
        dialog.txtSearchTerm.setEnabled(false);
        // Disable button for action mode
        dialog.searchByAction.setEnabled(false);

        // Enabling searchByAcctnumAction and acctnum makes SearchByAcctnumListener usable, since
        // it reads the acctnum text. Selecting this mode again just re-applies the same enabled
        // states.
        dialog.searchByAcctnumAction.setEnabled(true);
        dialog.acctnum.setEnabled(true);
    }
}
