/*
 * Flips the date sort direction shared with the account details view on each column click, then
 * shows the matching arrow image and re-sorts the transfer history table.
 */
package com.ibm.bankdemo.application.view;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * sorts the history of transfers regarding the date of the transfer 
 *
 */
class AccountDateSortListener extends SelectionAdapter
{
	
	private final ViewAccountDetails view;
	
	/**
	 * initiates the view to which this sorting listener is to be added
	 * @param viewAccountDetails
	 */
  AccountDateSortListener(ViewAccountDetails viewAccountDetails)
  {
    view = viewAccountDetails;
  }

  /**
   * toggles the date order of the history of transfers in the view
   * and re-applies the sorter so that the table is sorted again
   */
  public void widgetSelected(SelectionEvent event)
  {
    // The flag lives on the view, so its state carries over from one click to the next.
    view.aDateAscending = (!view.aDateAscending); 

    view.tcADate.setImage(view.aDateAscending ? view.imgAscending : view.imgDescending);
    view.sorterAcctHistory.setCriteriaAndOrder(7, view.aDateAscending);
    // Clearing and then re-installing the sorter makes the viewer apply the changed criteria.
    view.tvAcctHistory.setSorter(null);
    view.tvAcctHistory.setSorter(view.sorterAcctHistory);
  }
}
