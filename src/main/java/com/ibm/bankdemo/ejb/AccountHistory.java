/*
 * Carries one account transaction record between a web-service call and its caller: id, user,
 * account, detail text, amount, resulting balance and update time. populateTypeMap describes the
 * seven fields as an XML complex type, serialize flattens them into a seven-slot Object array, and
 * deserialize reads such an array back through the setters. All three use the same order, txnid
 * first through updated last, so a field added or moved must change in all three places together.
 */
package com.ibm.bankdemo.ejb;

public class AccountHistory
{
  /* 
   * Fields
   */
  private long txnid;
  private String userid;
  private String acctnum;
  private String txndetail;
  private double amount;
  private double balance;
  private long updated;
  /**
   * True only while serialize builds its array, so a second serialize on this instance during that
   * window is reported as a circular reference instead of running again.
   */
  private boolean recursionCheck = false;

  /*
   * Getters/Setters
   */
  public long getTxnid()
  {
    return txnid;
  }

  public void setTxnid(long value)
  {
    txnid = value;
  }

  public String getUserid()
  {
    return userid;
  }

  public void setUserid(String value)
  {
    userid = value;
  }

  public String getAcctnum()
  {
    return acctnum;
  }

  public void setAcctnum(String value)
  {
    acctnum = value;
  }

  public String getTxndetail()
  {
    return txndetail;
  }

  public void setTxndetail(String value)
  {
    txndetail = value;
  }

  public double getAmount()
  {
    return amount;
  }

  public void setAmount(double value)
  {
    amount = value;
  }

  public double getBalance()
  {
    return balance;
  }

  public void setBalance(double value)
  {
    balance = value;
  }

  public long getUpdated()
  {
    return updated;
  }

  public void setUpdated(long value)
  {
    updated = value;
  }


  /*
   * Type Map
   */
  public static javax.microedition.xml.rpc.Type populateTypeMap(javax.xml.namespace.QName typeQName, java.util.Hashtable typeMap)
  {
    // A null map is replaced by a fresh local table, so the type is still built and returned but
    // is cached nowhere the caller can see.
    if (typeMap == null)
    {
      typeMap = new java.util.Hashtable();
    }
    String typeKey = "com_ibm_bankdemo_ejb_AccountHistory";
    // The key is fixed for the class, so repeated calls with the same map return the ComplexType
    // built by the first call, whatever typeQName is passed.
    if (typeMap.containsKey(typeKey))
    {
      return (javax.microedition.xml.rpc.Type) (typeMap.get(typeKey));
    }
    javax.microedition.xml.rpc.ComplexType ret = new javax.microedition.xml.rpc.ComplexType();
    ret.elements = new javax.microedition.xml.rpc.Element [7];
    javax.xml.namespace.QName qname = null;
    javax.microedition.xml.rpc.Element element = null;
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","txnid");
    // Each Element takes a name, a type, minimum and maximum occurrences, and a nillable flag; the
    // long and double fields are not nillable because a primitive always holds a value, while the
    // String fields below may be null.
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.LONG, 1, 1, false);
    ret.elements[0] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","userid");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.STRING, 1, 1, true);
    ret.elements[1] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","acctnum");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.STRING, 1, 1, true);
    ret.elements[2] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","txndetail");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.STRING, 1, 1, true);
    ret.elements[3] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","amount");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.DOUBLE, 1, 1, false);
    ret.elements[4] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","balance");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.DOUBLE, 1, 1, false);
    ret.elements[5] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","updated");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.LONG, 1, 1, false);
    ret.elements[6] = element; 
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
    recursionCheck = true;
    Object[] serializedValue = null;
    serializedValue = new Object[7];
    // Primitives are boxed so they fit the Object array; for example, txnid 42 becomes a Long of
    // 42 in slot 0.
    serializedValue[0] = new Long(getTxnid());
    serializedValue[1] = getUserid();
    serializedValue[2] = getAcctnum();
    serializedValue[3] = getTxndetail();
    serializedValue[4] = new Double(getAmount());
    serializedValue[5] = new Double(getBalance());
    serializedValue[6] = new Long(getUpdated());
    recursionCheck = false;
    return serializedValue;
  }

  public void deserialize(Object serializedValue)
  {
    Object[] values = (Object[])serializedValue;
    // An array of any other length, such as six slots, is ignored without error and every field
    // keeps its old value; a non-array argument instead fails the cast above with
    // ClassCastException.
    if ((values == null) || (values.length != 7))
    {
      return;
    }
    // Slots 0, 4, 5 and 6 must hold a non-null Long or Double of the matching kind, or the cast or
    // unboxing throws.
    setTxnid(((Long) values[0]).longValue());
    setUserid((String)values[1]);
    setAcctnum((String)values[2]);
    setTxndetail((String)values[3]);
    setAmount(((Double) values[4]).doubleValue());
    setBalance(((Double) values[5]).doubleValue());
    setUpdated(((Long) values[6]).longValue());
  }

}
