/*
 * Table sorter shared by the search dialog (customer-account rows) and the account details view
 * (account history rows). The criterion is one of the codes in application/Constants: 20 customer
 * name "last, first", 21 SSN, 22 account number, 23 home phone (CustacctInfo), 7 history date
 * (AccountHistory). The order flag is true for ascending.
 */
package com.ibm.bankdemo.application.view;

import com.ibm.bankdemo.application.Constants;
import com.ibm.bankdemo.ejb.AccountHistory;
import com.ibm.bankdemo.ejb.CustacctInfo;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class Sorter extends ViewerSorter {

	private int criteria;

	private boolean ascending = true;

	public Sorter() {
	}

	public Sorter(int criteria) {
		this.criteria = criteria;
	}

	public void setCriteriaAndOrder(int criteria, boolean ascending) {
		this.criteria = criteria;
		this.ascending = ascending;
	}

	public int compare(Viewer viewer, Object e1, Object e2) {
		int result = 0;

		switch (criteria) {
		case Constants.ACCOUNT_HISTORY_DATE:
			long d1 = ((AccountHistory) e1).getUpdated();
			long d2 = ((AccountHistory) e2).getUpdated();
			result = (d1 < d2) ? -1 : ((d1 > d2) ? 1 : 0);
			break;
		case Constants.CUSTACCT_CUSTOMER:
			result = compareStrings(((CustacctInfo) e1).getLastname() + ", " + ((CustacctInfo) e1).getFirstname(),
					((CustacctInfo) e2).getLastname() + ", " + ((CustacctInfo) e2).getFirstname());
			break;
		case Constants.CUSTACCT_SSN:
			result = compareStrings(((CustacctInfo) e1).getSsn(), ((CustacctInfo) e2).getSsn());
			break;
		case Constants.CUSTACCT_ACCTNUM:
			result = compareStrings(((CustacctInfo) e1).getAcctnum(), ((CustacctInfo) e2).getAcctnum());
			break;
		case Constants.CUSTACCT_PHONE:
			result = compareStrings(((CustacctInfo) e1).getPhonehome(), ((CustacctInfo) e2).getPhonehome());
			break;
		}
		return ascending ? result : -result;
	}

	private int compareStrings(String s1, String s2) {
		return getComparator().compare(s1 != null ? s1 : "", s2 != null ? s2 : "");
	}
}
