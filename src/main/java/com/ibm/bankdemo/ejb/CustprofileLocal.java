/*
 * Local view of a customer profile with the same field getters and setters as the remote
 * Custprofile, but without RemoteException. It adds getCustomer and setCustomer, which reach the
 * linked CustomerLocal and appear only in this view.
 */
package com.ibm.bankdemo.ejb;

import javax.ejb.EJBLocalObject;

public interface CustprofileLocal extends EJBLocalObject {
	String getAddrline1();

	void setAddrline1(String addrline1);

	String getAddrline2();

	void setAddrline2(String addrline2);

	String getCity();

	void setCity(String city);

	String getState();

	void setState(String state);

	String getCountry();

	void setCountry(String country);

	String getZipcode();

	void setZipcode(String zipcode);

	String getPhonehome();

	void setPhonehome(String phonehome);

	String getPhonework();

	void setPhonework(String phonework);

	String getEmail();

	void setEmail(String email);

	String getRating();

	void setRating(String rating);

	String getImagetype();

	void setImagetype(String imagetype);

	byte[] getImagedata();

	void setImagedata(byte[] imagedata);

	CustomerLocal getCustomer();

	void setCustomer(CustomerLocal customer);

}
