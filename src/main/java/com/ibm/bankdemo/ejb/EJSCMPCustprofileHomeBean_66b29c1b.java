package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.EntityBean;

//------------------------------------------------------------------------------
// Generated Home object for Enterprise Bean: Custprofile
//------------------------------------------------------------------------------
public class EJSCMPCustprofileHomeBean_66b29c1b extends com.ibm.ejs.container.EJSHome
{

    public EJSCMPCustprofileHomeBean_66b29c1b() throws java.rmi.RemoteException
    {
    }

    //----------------------------------------------------------------------
    // create method
    //----------------------------------------------------------------------
    /**
     * Generated create method.
     * @see com.ibm.bankdemo.ejb.Custprofile
     */
    public Custprofile create(String arg1) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        Object primaryKey;
        Throwable caughtException = null;
        boolean beanCreated = false;
        BeanO beanO = null;
        Custprofile result = null;
        try {
            beanO = super.createBeanO();
            CustprofileBean beanRef = (CustprofileBean) beanO.getEnterpriseBean();
            beanCreated = super.preEjbCreate(beanO);
            beanRef.ejbCreate(arg1);
            primaryKey = keyFromBean(beanRef);
            result = (Custprofile) super.postCreate(beanO, primaryKey, true);
            beanRef.ejbPostCreate(arg1);
            super.afterPostCreate(beanO, primaryKey);
        } catch (javax.ejb.CreateException ex) {
            caughtException = ex;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            caughtException = ex;
            throw ex;
        } catch (Throwable ex) {
            caughtException = ex;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if (beanCreated && caughtException == null) {
                super.afterPostCreateCompletion(beanO);
            }
            // If an exception occurred during bean creation, release the bean.
            if (caughtException != null) {
                super.createFailure(beanO);
            }
        }
        return result;
    }
       

    //----------------------------------------------------------------------
    // findByPrimaryKey method
    //----------------------------------------------------------------------
    /**
     * Find the object based on primary key values.
     * @param primaryKey The enterprise Bean primary key.
     * @return The activated Enterprise Bean wrapped by the remote object.
     * @see com.ibm.bankdemo.ejb.CustprofileKey
     */
    public Custprofile findByPrimaryKey(CustprofileKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        return (Custprofile) super.activateBean(primaryKey);
    }


    //----------------------------------------------------------------------
    // create_Local method
    //----------------------------------------------------------------------
    /**
     * Generated create_Local method.
     * @see com.ibm.bankdemo.ejb.CustprofileLocal
     */
    public CustprofileLocal create_Local(String arg1) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        Object primaryKey;
        Throwable caughtException = null;
        boolean beanCreated = false;
        BeanO beanO = null;
        CustprofileLocal result = null;
        try {
            beanO = super.createBeanO();
            CustprofileBean beanRef = (CustprofileBean) beanO.getEnterpriseBean();
            beanCreated = super.preEjbCreate(beanO);
            beanRef.ejbCreate(arg1);
            primaryKey = keyFromBean(beanRef);
            result = (CustprofileLocal) super.postCreate_Local(beanO, primaryKey, true);
            beanRef.ejbPostCreate(arg1);
            super.afterPostCreate(beanO, primaryKey);
        } catch (javax.ejb.CreateException ex) {
            caughtException = ex;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            caughtException = ex;
            throw ex;
        } catch (Throwable ex) {
            caughtException = ex;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if (beanCreated && caughtException == null) {
                super.afterPostCreateCompletion(beanO);
            }
            // If an exception occurred during bean creation, release the bean.
            if (caughtException != null) {
                super.createFailure(beanO);
            }
        }
        return result;
    }
       

    //----------------------------------------------------------------------
    // create_Local method using local object parameter
    //----------------------------------------------------------------------
    /**
     * Generated create_Local method using local object parameter
     * @see com.ibm.bankdemo.ejb.CustprofileLocal
     */
    public CustprofileLocal create_Local(CustomerLocal arg1) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        Object primaryKey;
        Throwable caughtException = null;
        boolean beanCreated = false;
        BeanO beanO = null;
        CustprofileLocal result = null;
        try {
            beanO = super.createBeanO();
            CustprofileBean beanRef = (CustprofileBean) beanO.getEnterpriseBean();
            beanCreated = super.preEjbCreate(beanO);
            beanRef.ejbCreate(arg1);
            primaryKey = keyFromBean(beanRef);
            result = (CustprofileLocal) super.postCreate_Local(beanO, primaryKey, true);
            beanRef.ejbPostCreate(arg1);
            super.afterPostCreate(beanO, primaryKey);
        } catch (javax.ejb.CreateException ex) {
            caughtException = ex;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            caughtException = ex;
            throw ex;
        } catch (Throwable ex) {
            caughtException = ex;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if (beanCreated && caughtException == null) {
                super.afterPostCreateCompletion(beanO);
            }
            // If an exception occurred during bean creation, release the bean.
            if (caughtException != null) {
                super.createFailure(beanO);
            }
        }
        return result;
    }
       

    //----------------------------------------------------------------------
    // findByPrimaryKey_Local method
    //----------------------------------------------------------------------
    /**
     * Local find the object based on primary key values.
     * @param primaryKey The primary key.
     * @return The activated Enterprise Bean wrapped by the local object.
     * @see com.ibm.bankdemo.ejb.CustprofileKey
     */
    public CustprofileLocal findByPrimaryKey_Local(CustprofileKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        return (CustprofileLocal) super.activateBean_Local(primaryKey);
    }


    //----------------------------------------------------------------------
    // findCustprofileByCustomerKey_Local method
    //----------------------------------------------------------------------
    public CustprofileLocal findCustprofileByCustomerKey_Local(CustomerKey arg1) throws javax.ejb.FinderException, java.rmi.RemoteException {
        CustprofileKey key;
        EntityBeanO beanO = null;
        CustprofileLocal result = null;
        try
        {
            beanO = super.getFinderEntityBeanO();
            key = ((ConcreteCustprofile_66b29c1b) beanO.getEnterpriseBean()).ejbFindCustprofileByCustomerKey_Local(arg1);
            result = (CustprofileLocal) activateBean_Local(key);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch (javax.ejb.FinderException ex)
        {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally
        {
            // If any other exception occurred on the find, make sure the Entity is discarded.
            if (beanO != null)
            {
                super.discardFinderEntityBeanO(beanO);
            }
        }

        return result;
    }


    //----------------------------------------------------------------------
    // keyFromBean method
    //----------------------------------------------------------------------
    /**
     * Construct a primary key given the CMP field mappings in a bean.
     */
    public Object keyFromBean(EntityBean b)
    {
        ConcreteCustprofile_66b29c1b bean = (ConcreteCustprofile_66b29c1b) b;
        CustprofileKey key = new CustprofileKey();
        key.customer_personid = bean.getCustomer_personid();
        return key;
    }


    //----------------------------------------------------------------------
    // keyFromFields method
    //----------------------------------------------------------------------
    /**
     * Construct a primary key given the primary key fields.  Each argument corresponds to a primary key
     * field in the primary key object.
     */
    public CustprofileKey keyFromFields(String fld1)
    {
        CustprofileKey key = new CustprofileKey();
        key.customer_personid = fld1;
        return key;
    }


}
