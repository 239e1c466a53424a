/*
 * Forwards each getter and setter of the Custprofile remote interface to a CustprofileBean
 * obtained from the EJB container, and wraps every call in the same bracket. Each method borrows
 * an EJSDeployedSupport, calls preInvoke with a fixed method id to get the bean, and calls the
 * matching bean method. It then calls postInvoke with the same id and finally hands the support
 * object back. Getters use ids 0 to 11 and setters use ids 12 to 23, both in the order imagedata,
 * addrline1, addrline2, city, country, email, imagetype, phonehome, phonework, rating, state,
 * zipcode. The only shared state is the container field inherited from EJSWrapper.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Declares no fields of its own. Every business method reaches the bean only through
 * container.preInvoke, so the bean's lifecycle and the call bracketing both stay with the
 * container.
 */
public class EJSRemoteCMPCustprofile_66b29c1b extends EJSWrapper implements Custprofile {
   /**
    * Does no work of its own. Every other method dereferences the inherited container field, so
    * that field has to be non-null before the first call.
    */
   public EJSRemoteCMPCustprofile_66b29c1b() throws RemoteException {
   }

   /**
    * Borrows the per-call support object from the container, passing this wrapper. Each business
    * method calls this first and pairs it with exactly one putDeployedSupport.
    */
   public EJSDeployedSupport getDeployedSupport() {
      return this.container.getEJSDeployedSupport(this);
   }

   /**
    * Gives the support object back to the container. The business methods call this from an inner
    * finally and never touch __ds afterwards.
    */
   public void putDeployedSupport(EJSDeployedSupport ds) {
      this.container.putEJSDeployedSupport(ds);
   }

   /**
    * Method id 0. The argument array stays null unless doesJaccNeedsEJBArguments asks for one, so
    * the array is only allocated when the container requests it.
    */
   public byte[] getImagedata() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      byte[] __result = (byte[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            // A getter takes no parameters, so the requested array is empty rather than null.
            __args = new Object[0];
         }

         // preInvoke returns the bean as an Object. If that object is not a CustprofileBean, the
         // cast throws ClassCastException, which the Throwable branch below wraps in a
         // RemoteException.
         __result = ((CustprofileBean)this.container.preInvoke(this, 0, __ds, __args)).getImagedata();
      } catch (RemoteException e) {
         // A RemoteException from inside the try is stored on __ds instead of being rethrown here.
         // postInvoke runs next with that same __ds.
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         // Every other Throwable, including runtime exceptions and Errors, is recorded first and
         // then wrapped with the original as its cause, which matches the interface's throws
         // RemoteException. Example: a NullPointerException inside the bean getter reaches the
         // caller as the cause of this RemoteException, unless postInvoke also throws, because an
         // exception thrown from finally replaces it.
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            // postInvoke must get the same id as preInvoke (0 here) and the same __ds. Because it
            // sits in finally, it runs on success and on every failure path.
            this.container.postInvoke(this, 0, __ds);
         } finally {
            // The nested finally returns __ds even when postInvoke throws, so the borrowed object
            // is given back on every exit.
            this.putDeployedSupport(__ds);
         }
      }

      // This is the bean's array reference as returned, with no copy made here. It is null if the
      // bean returned null or if the RemoteException branch ran.
      return __result;
   }

   /**
    * Method id 1. The bracket is identical to getImagedata's, except for the id and the bean
    * getter it calls.
    */
   public String getAddrline1() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[0];
         }

         // The id 1 appears both here and in postInvoke. Changing one without the other would make
         // preInvoke and postInvoke report different methods for the same call.
         __result = ((CustprofileBean)this.container.preInvoke(this, 1, __ds, __args)).getAddrline1();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            // Same id as preInvoke, with the same __ds.
            this.container.postInvoke(this, 1, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 2. It returns null when the RemoteException branch is taken, because __result is
    * never assigned.
    */
   public String getAddrline2() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[0];
         }

         // The bean call runs only after preInvoke returns. If preInvoke throws, getAddrline2 on
         // the bean is never reached, yet postInvoke still runs.
         __result = ((CustprofileBean)this.container.preInvoke(this, 2, __ds, __args)).getAddrline2();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 2, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 3. The ids follow the getter order, so getCity sits at position 3 after imagedata,
    * addrline1 and addrline2.
    */
   public String getCity() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[0];
         }

         // Example of the id pairing: getCity passes 3 to preInvoke here and 3 to postInvoke
         // below.
         __result = ((CustprofileBean)this.container.preInvoke(this, 3, __ds, __args)).getCity();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 3, __ds);
         } finally {
            // This runs after postInvoke, whatever postInvoke did.
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 4. The argument array is built lazily, as in the other getters.
    */
   public String getCountry() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[0];
         }

         // The bean's return value is passed through unchanged, and a null country reaches the
         // caller as null.
         __result = ((CustprofileBean)this.container.preInvoke(this, 4, __ds, __args)).getCountry();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 4, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 5. The bracket is identical to the other getters.
    */
   public String getEmail() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            // This check is repeated on every call rather than cached in the wrapper, so the
            // container can answer differently from one call to the next.
            __args = new Object[0];
         }

         __result = ((CustprofileBean)this.container.preInvoke(this, 5, __ds, __args)).getEmail();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 5, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 6. It returns the bean's String as it is.
    */
   public String getImagetype() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[0];
         }

         __result = ((CustprofileBean)this.container.preInvoke(this, 6, __ds, __args)).getImagetype();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         // The message is fixed for every method here, so only the cause shows which bean call
         // failed.
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 6, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 7.
    */
   public String getPhonehome() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[0];
         }

         // The cast and the call follow the same pattern as in every getter, with id 7.
         __result = ((CustprofileBean)this.container.preInvoke(this, 7, __ds, __args)).getPhonehome();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 7, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 8.
    */
   public String getPhonework() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[0];
         }

         __result = ((CustprofileBean)this.container.preInvoke(this, 8, __ds, __args)).getPhonework();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         // This outer finally guarantees that the container sees both the pre and the post half of
         // each call.
         try {
            this.container.postInvoke(this, 8, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 9. The rating is returned as a String exactly as the bean gives it.
    */
   public String getRating() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[0];
         }

         // No conversion or check is done on the value here.
         __result = ((CustprofileBean)this.container.preInvoke(this, 9, __ds, __args)).getRating();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 9, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 10.
    */
   public String getState() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[0];
         }

         __result = ((CustprofileBean)this.container.preInvoke(this, 10, __ds, __args)).getState();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            // This uses id 10, matching the preInvoke call above.
            this.container.postInvoke(this, 10, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 11, the last getter. The setters continue numbering from 12.
    */
   public String getZipcode() throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;
      String __result = null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[0];
         }

         // This preInvoke call and the postInvoke call below both use id 11.
         __result = ((CustprofileBean)this.container.preInvoke(this, 11, __ds, __args)).getZipcode();
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 11, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

      return __result;
   }

   /**
    * Method id 12, the first setter. The argument array, when requested, holds the new value so
    * the container sees the same argument the bean receives.
    */
   public void setAddrline1(String addrline1) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            // A null addrline1 still produces a one-element array {null}, not a null array. The
            // value then reaches the bean as null.
            __args = new Object[]{addrline1};
         }

         ((CustprofileBean)this.container.preInvoke(this, 12, __ds, __args)).setAddrline1(addrline1);
      } catch (RemoteException e) {
         // Setters return nothing, so once this branch records the exception, the caller's outcome
         // depends on what happens in the finally block.
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            // This uses id 12 to match preInvoke.
            this.container.postInvoke(this, 12, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 13.
    */
   public void setAddrline2(String addrline2) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            // This is a one-element array holding the caller's value, and it is built only on
            // request.
            __args = new Object[]{addrline2};
         }

         ((CustprofileBean)this.container.preInvoke(this, 13, __ds, __args)).setAddrline2(addrline2);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            // postInvoke is called even if the bean's setAddrline2 threw.
            this.container.postInvoke(this, 13, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 14.
    */
   public void setCity(String city) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            // The array holds the same city reference that is passed to the bean.
            __args = new Object[]{city};
         }

         ((CustprofileBean)this.container.preInvoke(this, 14, __ds, __args)).setCity(city);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         // The original failure is kept as the cause, so the caller can unwrap it.
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 14, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 15.
    */
   public void setCountry(String country) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[]{country};
         }

         ((CustprofileBean)this.container.preInvoke(this, 15, __ds, __args)).setCountry(country);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            // The id and __ds are the same as in preInvoke.
            this.container.postInvoke(this, 15, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 16. The email is passed through without any validation in this wrapper.
    */
   public void setEmail(String email) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[]{email};
         }

         ((CustprofileBean)this.container.preInvoke(this, 16, __ds, __args)).setEmail(email);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 16, __ds);
         } finally {
            // This hands back the object borrowed at the top of the method.
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 17. The byte array is neither copied nor checked here. The same reference goes into
    * the argument array and to the bean, including null or zero-length arrays.
    */
   public void setImagedata(byte[] imagedata) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            // This array holds the caller's array reference, not a copy of its bytes.
            __args = new Object[]{imagedata};
         }

         ((CustprofileBean)this.container.preInvoke(this, 17, __ds, __args)).setImagedata(imagedata);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 17, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 18.
    */
   public void setImagetype(String imagetype) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[]{imagetype};
         }

         ((CustprofileBean)this.container.preInvoke(this, 18, __ds, __args)).setImagetype(imagetype);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            // This uses id 18, paired with the preInvoke call above.
            this.container.postInvoke(this, 18, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 19.
    */
   public void setPhonehome(String phonehome) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            // A null phonehome gives the array {null}.
            __args = new Object[]{phonehome};
         }

         ((CustprofileBean)this.container.preInvoke(this, 19, __ds, __args)).setPhonehome(phonehome);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 19, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 20.
    */
   public void setPhonework(String phonework) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[]{phonework};
         }

         ((CustprofileBean)this.container.preInvoke(this, 20, __ds, __args)).setPhonework(phonework);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         // This wraps any non-RemoteException failure from the cast, from preInvoke or from the
         // bean's setPhonework.
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 20, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 21. The rating is passed to the bean as a String, unchanged.
    */
   public void setRating(String rating) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[]{rating};
         }

         ((CustprofileBean)this.container.preInvoke(this, 21, __ds, __args)).setRating(rating);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            // This uses id 21 to match preInvoke.
            this.container.postInvoke(this, 21, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 22.
    */
   public void setState(String state) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            __args = new Object[]{state};
         }

         ((CustprofileBean)this.container.preInvoke(this, 22, __ds, __args)).setState(state);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            this.container.postInvoke(this, 22, __ds);
         } finally {
            // This returns __ds even if postInvoke threw.
            this.putDeployedSupport(__ds);
         }
      }

   }

   /**
    * Method id 23, the last one. A new interface method would need an id of its own, and that id
    * would have to be used in both its preInvoke and postInvoke calls.
    */
   public void setZipcode(String zipcode) throws RemoteException {
      EJSDeployedSupport __ds = this.getDeployedSupport();
      Object[] __args = (Object[])null;

      try {
         if (this.container.doesJaccNeedsEJBArguments(this)) {
            // This is a one-element array holding zipcode, built only when
            // doesJaccNeedsEJBArguments returns true.
            __args = new Object[]{zipcode};
         }

         ((CustprofileBean)this.container.preInvoke(this, 23, __ds, __args)).setZipcode(zipcode);
      } catch (RemoteException e) {
         __ds.setUncheckedException(e);
      } catch (Throwable e) {
         __ds.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            // This uses id 23, the same value passed to preInvoke.
            this.container.postInvoke(this, 23, __ds);
         } finally {
            this.putDeployedSupport(__ds);
         }
      }

   }
}
