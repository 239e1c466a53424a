/*
 * Remote client view of one customer profile: paired getters and setters for two address lines,
 * city, state, country, zip code, home and work phone, email, rating, and an image held as a type
 * string plus raw bytes. Every call can throw RemoteException, so callers must handle a failed
 * call on each property access. Unlike CustprofileLocal, this view has no accessor for the linked
 * customer.
 */
package com.ibm.bankdemo.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Custprofile extends EJBObject
{
	String getAddrline1() throws RemoteException;
	void setAddrline1(String addrline1) throws RemoteException;
	String getAddrline2() throws RemoteException;
	void setAddrline2(String addrline2) throws RemoteException;
	String getCity() throws RemoteException;
	void setCity(String city) throws RemoteException;
	String getState() throws RemoteException;
	void setState(String state) throws RemoteException;
	String getCountry() throws RemoteException;
	void setCountry(String country) throws RemoteException;
	String getZipcode() throws RemoteException;
	void setZipcode(String zipcode) throws RemoteException;
	String getPhonehome() throws RemoteException;
	void setPhonehome(String phonehome) throws RemoteException;
	String getPhonework() throws RemoteException;
	void setPhonework(String phonework) throws RemoteException;
	String getEmail() throws RemoteException;
	void setEmail(String email) throws RemoteException;
	String getRating() throws RemoteException;
	void setRating(String rating) throws RemoteException;
	String getImagetype() throws RemoteException;
	void setImagetype(String imagetype) throws RemoteException;
	byte[] getImagedata() throws RemoteException;
	void setImagedata(byte[] imagedata) throws RemoteException;
}
