/*
 * Carries a customer's picture, held as person id, image type and raw bytes, across a web-service
 * call. populateTypeMap describes it as a three-element XML complex type with the bytes as a
 * repeated element; serialize packs the fields into a three-slot Object array and deserialize
 * unpacks one in the same order.
 */
package com.ibm.bankdemo.ejb;

public class CustomerImage
{
  /* 
   * Fields
   */
  private String personid;
  private String imagetype;
  private byte[] imagedata;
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

  public String getImagetype()
  {
    return imagetype;
  }

  public void setImagetype(String value)
  {
    imagetype = value;
  }

  public byte[] getImagedata()
  {
    return imagedata;
  }

  public void setImagedata(byte[] value)
  {
    // The given array is stored as is, so later changes to it by the caller show through
    // getImagedata.
    imagedata = value;
  }

  /**
   * Throws NullPointerException when no image is set and ArrayIndexOutOfBoundsException for an
   * index outside 0 to length minus one.
   */
  public byte getImagedata(int index)
  {
    return imagedata[index];
  }
  
  public void setImagedata(int index, byte value)
  {
    imagedata[index] = value;
  }


  /*
   * Type Map
   */
  public static javax.microedition.xml.rpc.Type populateTypeMap(javax.xml.namespace.QName typeQName, java.util.Hashtable typeMap)
  {
    if (typeMap == null)
    {
      typeMap = new java.util.Hashtable();
    }
    String typeKey = "com_ibm_bankdemo_ejb_CustomerImage";
    if (typeMap.containsKey(typeKey))
    {
      return (javax.microedition.xml.rpc.Type) (typeMap.get(typeKey));
    }
    javax.microedition.xml.rpc.ComplexType ret = new javax.microedition.xml.rpc.ComplexType();
    ret.elements = new javax.microedition.xml.rpc.Element [3];
    javax.xml.namespace.QName qname = null;
    javax.microedition.xml.rpc.Element element = null;
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","personid");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.STRING, 1, 1, true);
    ret.elements[0] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","imagetype");
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.STRING, 1, 1, true);
    ret.elements[1] = element; 
    qname = new javax.xml.namespace.QName("http://ejb.bankdemo.ibm.com","imagedata");
    // maxOccurs -1: unbounded byte sequence
    element = new javax.microedition.xml.rpc.Element(qname, javax.microedition.xml.rpc.Type.BYTE, 1, -1, false);
    ret.elements[2] = element; 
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
    serializedValue = new Object[3];
    serializedValue[0] = getPersonid();
    serializedValue[1] = getImagetype();
    // The byte array itself goes into slot 2, so the serialized form shares it with this object.
    serializedValue[2] = getImagedata();
    recursionCheck = false;
    return serializedValue;
  }

  public void deserialize(Object serializedValue)
  {
    Object[] values = (Object[])serializedValue;
    // Any array other than exactly three slots is ignored and the fields stay unchanged.
    if ((values == null) || (values.length != 3))
    {
      return;
    }
    setPersonid((String)values[0]);
    setImagetype((String)values[1]);
    // Slot 2 must be a byte array or null; anything else throws ClassCastException.
    setImagedata((byte[])values[2]);
  }

}
