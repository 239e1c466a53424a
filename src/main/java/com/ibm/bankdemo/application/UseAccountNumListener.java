/*
 * Forwards a button press in the search dialog to the dialog's btnUseAccountNum method, and keeps
 * no state of its own apart from the dialog reference.
 */
package com.ibm.bankdemo.application;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Manages the selection of the button in the search dialog that uses the
 * account number from the table.
 * 
 **/
class UseAccountNumListener extends SelectionAdapter
{

    // ------------------------------------------------------------
    // Instance Variables
    // ------------------------------------------------------------

    /** The SearchDialog associated with this listeners */
    private final SearchDialog dialog;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    /**
     * Constructs a UseAccountNumListener object that is used to manage the selection of the
     * button. Invoking this button hands over to the dialog's btnUseAccountNum method.
     * 
     * @param dialog
     *                The SearchDialog window this <code>SelectionListener</code> is
     *                associated with.
     **/
    UseAccountNumListener(SearchDialog dialog)
    {
        // The dialog is captured once here and reused for every press.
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
        // All the work of using the table's account number happens in the dialog. The
        // SelectionEvent is ignored, so any widget that registers this listener triggers the same
        // action.
        dialog.btnUseAccountNum();
    }

}
