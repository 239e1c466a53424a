// Stand-in for WebSphere's com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow: a
// result row that an extractor cannot read.
package com.ibm.ws.ejbpersistence.utilpm;

public class ErrorProcessingResultCollectionRow extends Exception {

	public ErrorProcessingResultCollectionRow(String message, Throwable cause) {
		super(message, cause);
	}
}
