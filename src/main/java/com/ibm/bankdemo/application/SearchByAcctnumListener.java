/*
 * Runs an account-number search when its button is pressed. It asks the plugin for the
 * Corebank_SEI service, then calls getCustaccts with search type 1 and the dialog's acctnum text.
 * The returned rows become the table viewer's input. If the service reference is null, an error
 * dialog is shown instead. If the remote call throws RemoteException or JAXRPCException, the
 * result label is cleared, the table is emptied, the shell is laid out again and an error dialog is shown.
 */
package com.ibm.bankdemo.application;

import com.ibm.bankdemo.ejb.Corebank_SEI;
import com.ibm.bankdemo.ejb.CustacctInfo;

import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Display;

/**
 * Manages the selection of the search by account number button in the
 * search dialog.
 * 
 **/
class SearchByAcctnumListener extends SelectionAdapter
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
     * Constructs a SearchByAcctnumListener object. Invoking the button will kick-off
     * a search using the account number entered in the SearchDialog window.
     * 
     * @param dialog
     *                The SearchDialog window this <code>SelectionListener</code> is
     *                associated with.
     **/
    SearchByAcctnumListener(SearchDialog dialog)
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
        CustacctInfo[] rows;
        
        // Get reference to bean service
        Corebank_SEI bean;
        // The service is fetched again on every press, so a service that becomes available later
        // is picked up without rebuilding the dialog.
        if( ( bean = dialog.plugin.getCorebank_SEI() ) == null ){
            MessageDialog.openError(Display.getDefault().getActiveShell(),"Corebank Service is down","Unable to search. Corebank Service is down"); 
        }else{
            try{
                // Search type 1 is the account number search
                rows = bean.getCustaccts(1, dialog.acctnum.getText());
                // Setting the input replaces whatever rows the table showed before.
                dialog.viewer.setInput(rows);
            }catch ( RemoteException re){
                dialog.resultcount.setText("");
                // Clearing the input on failure keeps rows from an earlier search from showing
                // after the failed search.
                dialog.viewer.setInput( null );		
                // Layout is redone so the changed result-count text is resized and shown.
                dialog.sShell.layout(true);
                MessageDialog.openError(Display.getDefault().getActiveShell(),"Search failed","Unable to search. " + re.getMessage());
            }catch (JAXRPCException je){
                dialog.resultcount.setText("");
                dialog.viewer.setInput( null );		
                dialog.sShell.layout(true);
                MessageDialog.openError(Display.getDefault().getActiveShell(),"Search failed","Unable to search. " + je.getMessage());
            }
            
        }   
    }

}
