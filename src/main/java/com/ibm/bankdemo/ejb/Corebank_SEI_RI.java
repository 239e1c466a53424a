/*
 * Joins EJBObject and Corebank_SEI so one remote reference offers both.
 */
package com.ibm.bankdemo.ejb;

import javax.ejb.EJBObject;

public interface Corebank_SEI_RI extends EJBObject, Corebank_SEI
{
}
