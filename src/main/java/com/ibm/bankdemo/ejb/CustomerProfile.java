/*
 * Holds a customer's contact profile as plain strings: person id, two address lines, city, state,
 * country, zip code, home and work phone, email and rating. Each field has a getter and a setter.
 * No field is checked or given a default, so each starts null and each setter stores whatever it
 * receives, null included.
 */
package com.ibm.bankdemo.ejb;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape, and
 * adding or removing a field changes it.
 */
public class CustomerProfile implements java.io.Serializable
{
  /* 
   * Fields
   */
  private String personid;
  private String addrline1;
  private String addrline2;
  private String city;
  private String state;
  private String country;
  private String zipcode;
  private String phonehome;
  private String phonework;
  private String email;
  private String rating;

  /*
   * Getters/Setters
   */
  public String getPersonid()
  {
    return personid;
  }

  /**
   * No trimming or validation is done here, so an empty string and null are kept as distinct
   * values.
   */
  public void setPersonid(String value)
  {
    personid = value;
  }

  public String getAddrline1()
  {
    return addrline1;
  }

  public void setAddrline1(String value)
  {
    addrline1 = value;
  }

  public String getAddrline2()
  {
    return addrline2;
  }

  public void setAddrline2(String value)
  {
    addrline2 = value;
  }

  public String getCity()
  {
    return city;
  }

  public void setCity(String value)
  {
    city = value;
  }

  public String getState()
  {
    return state;
  }

  public void setState(String value)
  {
    state = value;
  }

  public String getCountry()
  {
    return country;
  }

  public void setCountry(String value)
  {
    country = value;
  }

  public String getZipcode()
  {
    return zipcode;
  }

  public void setZipcode(String value)
  {
    zipcode = value;
  }

  public String getPhonehome()
  {
    return phonehome;
  }

  public void setPhonehome(String value)
  {
    phonehome = value;
  }

  public String getPhonework()
  {
    return phonework;
  }

  public void setPhonework(String value)
  {
    phonework = value;
  }

  public String getEmail()
  {
    return email;
  }

  public void setEmail(String value)
  {
    email = value;
  }

  public String getRating()
  {
    return rating;
  }

  public void setRating(String value)
  {
    rating = value;
  }

}
