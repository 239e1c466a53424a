/*
 * Web services bean deserializer that builds a CustacctInfo from XML. createValue puts an empty
 * object in the inherited value field, and the engine then offers element text to
 * tryElementSetFromString. Each element name is checked against eight QName constants sharing one
 * namespace; a match calls the setter of the same name and returns true, and an unmatched name
 * returns false. Attributes and list values are never accepted.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class CustacctInfo_Deser extends BeanDeserializer
{

    /**
     * Compared by reference (==) in tryElementSetFromString, so an incoming QName matches only
     * when it is this same instance, not merely an equal one.
     */
    private final static QName ACCTNUM_QNAME = QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnum");
    private final static QName LASTNAME_QNAME = QNameTable.createQName("http://ejb.bankdemo.ibm.com", "lastname");
    private final static QName PERSONID_QNAME = QNameTable.createQName("http://ejb.bankdemo.ibm.com", "personid");
    private final static QName PHONEHOME_QNAME = QNameTable.createQName("http://ejb.bankdemo.ibm.com", "phonehome");
    private final static QName TYPENAME_QNAME = QNameTable.createQName("http://ejb.bankdemo.ibm.com", "typename");
    private final static QName SSN_QNAME = QNameTable.createQName("http://ejb.bankdemo.ibm.com", "ssn");
    private final static QName PREFIX_QNAME = QNameTable.createQName("http://ejb.bankdemo.ibm.com", "prefix");
    private final static QName FIRSTNAME_QNAME = QNameTable.createQName("http://ejb.bankdemo.ibm.com", "firstname");

    public CustacctInfo_Deser(java.lang.Class javaType, QName xmlType,  TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Must run before any tryElement call, since those cast value to CustacctInfo and call setters
     * on it.
     */
    public void createValue()
    {
        value = new CustacctInfo();
    }

    protected boolean tryElementSetFromString(QName qname, String val)
    {

        if (qname == PERSONID_QNAME)
        {
            ((CustacctInfo)value).setPersonid(val);
            return true;
        }

        if (qname == FIRSTNAME_QNAME)
        {
            ((CustacctInfo)value).setFirstname(val);
            return true;
        }

        if (qname == LASTNAME_QNAME)
        {
            ((CustacctInfo)value).setLastname(val);
            return true;
        }

        if (qname == PREFIX_QNAME)
        {
            ((CustacctInfo)value).setPrefix(val);
            return true;
        }

        if (qname == SSN_QNAME)
        {
            ((CustacctInfo)value).setSsn(val);
            return true;
        }

        if (qname == PHONEHOME_QNAME)
        {
            ((CustacctInfo)value).setPhonehome(val);
            return true;
        }

        if (qname == ACCTNUM_QNAME)
        {
            ((CustacctInfo)value).setAcctnum(val);
            return true;
        }

        if (qname == TYPENAME_QNAME)
        {
            ((CustacctInfo)value).setTypename(val);
            return true;
        }

    return false;
    }

    
    protected boolean tryAttributeSetFromString(QName qname, String val)


    {
        return false;
    }

    protected boolean tryElementSetFromObject(QName qname, Object val)
    {

        // A null object value counts as handled and sets nothing; any non-null object is refused
        // with false.
        if (val == null) return true;

    return false;
    }

    protected boolean tryElementSetFromList(QName qname, List val)
    {

    return false;
    }

}
