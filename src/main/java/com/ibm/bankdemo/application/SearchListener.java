/*
 * Runs a criteria search when the search button is pressed. It looks up the Corebank_SEI service
 * through the plugin and translates the searchType combo selection into the service's numeric
 * search type. It checks that both a criterion and search text are present, then calls
 * getCustaccts and gives the rows to the table viewer. A missing service opens an error dialog. A
 * remote or JAX-RPC failure clears the result label and the table and opens an error dialog.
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
 * Manages the selection of the search button in the search dialog.
 * 
 **/
class SearchListener extends SelectionAdapter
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
     * Constructs a SearchListener object. Invoking the button will kick-off a search
     * using the search criteria and search string entered in the SearchDialog window.
     * 
     * @param dialog
     *                The SearchDialog window this <code>SelectionListener</code> is
     *                associated with.
     **/
    SearchListener(SearchDialog dialog)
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
        if( ( bean = dialog.plugin.getCorebank_SEI() ) != null ){
            
            try{
                // Map the selected search criteria to the service's search type
                int searchType = -1;
                // Combo positions don't match the service's codes: index 0 maps to type 2, 1 to 3,
                // 2 to 1 and 3 to 4. With nothing selected, getSelectionIndex returns -1, which no
                // case matches, so searchType stays -1.
                switch( dialog.searchType.getSelectionIndex() )
                {
                case 0:
                    searchType = 2;
                    break;
                case 1:
                    searchType = 3;
                    break;
                case 2:
                    searchType = 1;
                    break;
                case 3:
                    searchType = 4;
                    break;
                }
                
                // Both checks must pass before the remote call. If no criterion is chosen (-1) or
                // the search text is empty, a prompt goes into the result label and the method
                // returns without touching the table, so earlier results stay visible.
                if(  searchType == -1 || dialog.txtSearchTerm.getText().equalsIgnoreCase( "" ) ){
                    dialog.resultcount.setText("Please enter a search criteria and a search string");
                    dialog.sShell.layout(true);
                    return;
                }
                // The untrimmed search text is passed as entered, together with the mapped type;
                // for example, combo index 2 sends type 1, the same type the account-number search
                // uses.
                rows = bean.getCustaccts(searchType, dialog.txtSearchTerm.getText());
                dialog.viewer.setInput(rows);
            }catch ( RemoteException re){
                // On failure the previous results are dropped, so stale rows are not left showing
                // after the failed search.
                dialog.resultcount.setText("");
                dialog.viewer.setInput( null );		
                dialog.sShell.layout(true);
                MessageDialog.openError(Display.getDefault().getActiveShell(),"Search failed","Unable to search. " + re.getMessage());
            }catch (JAXRPCException je){
                dialog.resultcount.setText("");
                dialog.viewer.setInput( null );		
                dialog.sShell.layout(true);
                MessageDialog.openError(Display.getDefault().getActiveShell(),"Search failed","Unable to search. " + je.getMessage());
            }
        }else{
            MessageDialog.openError(Display.getDefault().getActiveShell(),"Corebank Service is down","Unable to search. Corebank Service is down"); 
        } 
    }
}
