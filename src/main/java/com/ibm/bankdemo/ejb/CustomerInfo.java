/*
 * Holds a customer's identity, made up of person id, first and last name, prefix and SSN, for
 * transfer over a web-service call. populateTypeMap builds the five-element XML complex type that
 * describes it and caches it in the caller's map, serialize turns the fields into a five-slot
 * Object array, and deserialize fills them back from one. The slot order personid, firstname,
 * lastname, prefix, ssn must stay the same in all three methods.
 */
package com.ibm.bankdemo.ejb;

public class CustomerInfo
{
  /* 
   * Fields
   */
  private String personid;
  private String firstname;
  private String lastname;
  private String prefix;
  private String ssn;
  /**
   * Set only while serialize is running, so a nested serialize of the same instance is caught and
   * reported instead of repeating.
   */
  private boolean recursionCheck = false;

  /*
   * Getters/Setters
   */
  public String getPersonid()
  {
    return personid;
  }

  public void setPersonid(String value)
  {
    personid = value;
  }

  public String getFirstname()
  {
    return firstname;
  }

  public void setFirstname(String value)
  {
    firstname = value;
  }

  public String getLastname()
  {
    return lastname;
  }

  public void setLastname(String value)
  {
    lastname = value;
  }

  public String getPrefix()
  {
    return prefix;
  }

  public void setPrefix(String value)
  {
    prefix = value;
  }

  public String getSsn()
  {
    return ssn;
  }

  public void setSsn(String value)
  {
    ssn = value;
  }


  /*
   * Type Map
   */
  public static javax.microedition.xml.rpc.Type populateTypeMap(javax.xml.namespace.QName typeQName, java.util.Hashtable typeMap)
  {
    // A null map leads to a fresh table that is dropped on return, so the caller gets the type but
    // no cache entry.
    if (typeMap == null)
    {
      typeMap = new java.util.Hashtable();
    }
    String typeKey = "com_ibm_bankdemo_ejb_CustomerInfo";
    // Later calls with the same map return the cached ComplexType, so all of them share one
    // instance.
    if (typeMap.containsKey(typeKey))
    {
      return (javax.microedition.xml.rpc.Type) (typeMap.get(typeKey));
    }
    javax.microedition.xml.rpc.ComplexType ret = new javax.microedition.xml.rpc.ComplexType();
    ret.elements = new javax.microedition.xml.rpc.Element [5];
    javax.xml.namespace.QName qname = null;
    javax.microedition.xml.rpc.Element element = null;
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","personid");
    // Every element here is a String that occurs exactly once and may be nil, so null fields
    // serialize without error.
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.STRING, 1, 1, true);
    ret.elements[0] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","firstname");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.STRING, 1, 1, true);
    ret.elements[1] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","lastname");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.STRING, 1, 1, true);
    ret.elements[2] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","prefix");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.STRING, 1, 1, true);
    ret.elements[3] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","ssn");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.STRING, 1, 1, true);
    ret.elements[4] = element; 
    typeMap.put(typeKey, ret);
    return ret;
  }


  /*
   * Serialization and Deserialization
   */
  public Object serialize() throws javax.xml.rpc.JAXRPCException
  {
    if (recursionCheck)
    {
      throw new javax.xml.rpc.JAXRPCException("An instance of " + getClass().getName() + " exists in a circular reference.  Serialization of this instance will fail."); 
    }
    // The flag is cleared before return, and nothing between the two assignments can throw.
    recursionCheck = true;
    Object[] serializedValue = null;
    serializedValue = new Object[5];
    // Slot indexes mirror elements[0] to elements[4] in populateTypeMap; for example, ssn sits in
    // slot 4 in both.
    serializedValue[0] = getPersonid();
    serializedValue[1] = getFirstname();
    serializedValue[2] = getLastname();
    serializedValue[3] = getPrefix();
    serializedValue[4] = getSsn();
    recursionCheck = false;
    return serializedValue;
  }

  public void deserialize(Object serializedValue)
  {
    Object[] values = (Object[])serializedValue;
    // An eight-slot CustacctInfo array, or a null, is skipped without any change to this object.
    if ((values == null) || (values.length != 5))
    {
      return;
    }
    // Each cast throws ClassCastException on a non-String slot, after the earlier setters have
    // already run.
    setPersonid((String)values[0]);
    setFirstname((String)values[1]);
    setLastname((String)values[2]);
    setPrefix((String)values[3]);
    setSsn((String)values[4]);
  }

}
