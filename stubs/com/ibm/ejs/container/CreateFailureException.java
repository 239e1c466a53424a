// Stand-in for the WebSphere EJB container's com.ibm.ejs.container.CreateFailureException: the
// CreateException a generated home throws when a bean's create fails with an unexpected error.
package com.ibm.ejs.container;

import javax.ejb.CreateException;

public class CreateFailureException extends CreateException {

	public CreateFailureException(Throwable cause) {
		super(String.valueOf(cause));
		initCause(cause);
	}
}
