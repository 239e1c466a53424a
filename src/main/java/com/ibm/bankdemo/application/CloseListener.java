/*
 * Closes the search dialog's shell when its button is pressed, using the dialog reference given at
 * construction.
 */
package com.ibm.bankdemo.application;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class CloseListener extends SelectionAdapter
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
     * Constructs a CloseListener object. Invoking the button closes the
     * SearchDialog window.
     * 
     * @param dialog
     *                The SearchDialog window this <code>SelectionListener</code> is
     *                associated with.
     **/
    CloseListener(SearchDialog dialog)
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
        // The SelectionEvent is not used, so any button wired to this listener closes the same
        // shell. The shell is looked up through the dialog's sShell field at press time, not
        // captured when the listener is built.
        dialog.sShell.close();
    }
}
