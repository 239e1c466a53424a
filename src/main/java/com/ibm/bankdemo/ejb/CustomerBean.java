package com.ibm.bankdemo.ejb;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Bean implementation class for CMP Entity Bean Customer.
 */
public abstract class CustomerBean implements EntityBean {

    private EntityContext myEntityCtx;

    /**
     * Get/Set entity context.
     */
    public void setEntityContext(EntityContext ctx) {
        myEntityCtx = ctx;
    }

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    /**
     * Unset entity context.
     */
    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    /**
     * Creates a customer with the given id and empty name and SSN fields.
     */
    public CustomerKey ejbCreate(String personid) throws CreateException {
        this.setPersonid(personid);
        this.setFirstname("");
        this.setLastname("");
        this.setSsn("");
        return null;
    }

    public void ejbPostCreate(String personid) throws CreateException {
    }

    public void ejbActivate() {
    }

    public void ejbLoad() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() throws RemoveException {
    }

    public void ejbStore() {
    }

    public CustomerKey ejbCreate(String personid, String firstname, String lastname, String ssn) throws CreateException {
        this.setPersonid(personid);
        this.setFirstname(firstname);
        this.setLastname(lastname);
        this.setSsn(ssn);
        return null;
    }

    public void ejbPostCreate(String personid, String firstname, String lastname, String ssn) throws CreateException {
        return;
    }

    /**
     * Get accessor for persistent attribute: personid
     */
    public abstract java.lang.String getPersonid();

    /**
     * Set accessor for persistent attribute: personid
     */
    public abstract void setPersonid(java.lang.String personid);

    /**
     * Get accessor for persistent attribute: firstname
     */
    public abstract java.lang.String getFirstname();

    /**
     * Set accessor for persistent attribute: firstname
     */
    public abstract void setFirstname(java.lang.String firstname);

    /**
     * Get accessor for persistent attribute: lastname
     */
    public abstract java.lang.String getLastname();

    /**
     * Set accessor for persistent attribute: lastname
     */
    public abstract void setLastname(java.lang.String lastname);

    /**
     * Get accessor for persistent attribute: prefix
     */
    public abstract java.lang.String getPrefix();

    /**
     * Set accessor for persistent attribute: prefix
     */
    public abstract void setPrefix(java.lang.String prefix);

    /**
     * Get accessor for persistent attribute: ssn
     */
    public abstract java.lang.String getSsn();

    /**
     * Set accessor for persistent attribute: ssn
     */
    public abstract void setSsn(java.lang.String ssn);
    
    /**
     * Get accessor for persistent attribute: custacct
     */
    public abstract java.util.Collection getCustacct();

    /**
     * Set accessor for persistent attribute: custacct
     */
    public abstract void setCustacct(java.util.Collection custacct);



    public abstract CustprofileLocal getCustprofile();

    public abstract void setCustprofile(CustprofileLocal custprofile);

}
