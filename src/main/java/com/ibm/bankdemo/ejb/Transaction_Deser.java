package com.ibm.bankdemo.ejb;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Transaction bean deserializer
 * 
 */
public class Transaction_Deser extends BeanDeserializer
{
    // element qname objects
    private static final QName detailQName = QNameTable
            .createQName("http://ejb.bankdemo.ibm.com",
                    "detail");

    private static final QName errorStringQName = QNameTable
            .createQName(
                    "http://ejb.bankdemo.ibm.com",
                    "errorString");

    private static final QName acctnumToQName = QNameTable
            .createQName(
                    "http://ejb.bankdemo.ibm.com",
                    "acctnumTo");

    private static final QName msgidQName = QNameTable
            .createQName("http://ejb.bankdemo.ibm.com",
                    "msgid");

    private static final QName updatedQName = QNameTable
            .createQName("http://ejb.bankdemo.ibm.com",
                    "updated");

    private static final QName txnidToQName = QNameTable
            .createQName("http://ejb.bankdemo.ibm.com",
                    "txnidTo");

    private static final QName acctnumQName = QNameTable
            .createQName("http://ejb.bankdemo.ibm.com",
                    "acctnum");

    private static final QName txnidQName = QNameTable
            .createQName("http://ejb.bankdemo.ibm.com",
                    "txnid");

    private static final QName amountQName = QNameTable
            .createQName("http://ejb.bankdemo.ibm.com",
                    "amount");

    private static final QName retValueQName = QNameTable
            .createQName(
                    "http://ejb.bankdemo.ibm.com",
                    "retValue");

    private static final QName updatedToQName = QNameTable
            .createQName(
                    "http://ejb.bankdemo.ibm.com",
                    "updatedTo");

    private static final QName typeQName = QNameTable
            .createQName("http://ejb.bankdemo.ibm.com",
                    "type");

    private static final QName useridQName = QNameTable
            .createQName("http://ejb.bankdemo.ibm.com",
                    "userid");

    /**
     * Constructor
     * 
     * @param javaType
     *            Class of java object to be instantiated from this xml type
     * @param xmlType
     *            qname representing the xml type
     * @param typeDesc
     *            type descriptor for this class
     */
    public Transaction_Deser(Class javaType,
            QName xmlType, TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Method to create an instance of the class corresponding to the xml type
     */
    public void createValue()
    {
        value = new Transaction();
    }

    /**
     * Method to set a child/property of this class from a java type whose value
     * is represented by a string
     * 
     * @param qName
     *            qname of child being set
     * @param value
     *            String representation of the value of the object being set
     * @return boolean value of child set status (true if child was set,
     *         otherwise false)
     */
    protected boolean tryElementSetFromString(
            QName qName, String value)
    {
        if (qName == typeQName)
        {
            ((Transaction) this.value).setType(
                    SimpleDeserializer.parseint(value));
            return true;
        }

        else if (qName == acctnumQName)
        {
            ((Transaction) this.value)
                    .setAcctnum(value);
            return true;
        }

        else if (qName == acctnumToQName)
        {
            ((Transaction) this.value)
                    .setAcctnumTo(value);
            return true;
        }

        else if (qName == amountQName)
        {
            ((Transaction) this.value)
                    .setAmount(SimpleDeserializer
                            .parsedouble(value));
            return true;
        }

        else if (qName == detailQName)
        {
            ((Transaction) this.value)
                    .setDetail(value);
            return true;
        }

        else if (qName == useridQName)
        {
            ((Transaction) this.value)
                    .setUserid(value);
            return true;
        }

        else if (qName == retValueQName)
        {
            ((Transaction) this.value)
                    .setRetValue(SimpleDeserializer
                            .parseint(value));
            return true;
        }

        else if (qName == errorStringQName)
        {
            ((Transaction) this.value)
                    .setErrorString(value);
            return true;
        }

        else if (qName == updatedQName)
        {
            ((Transaction) this.value)
                    .setUpdated(SimpleDeserializer
                            .parselong(value));
            return true;
        }

        else if (qName == updatedToQName)
        {
            ((Transaction) this.value)
                    .setUpdatedTo(SimpleDeserializer
                            .parselong(value));
            return true;
        }

        else if (qName == txnidQName)
        {
            ((Transaction) this.value)
                    .setTxnid(SimpleDeserializer
                            .parselong(value));
            return true;
        }

        else if (qName == txnidToQName)
        {
            ((Transaction) this.value)
                    .setTxnidTo(SimpleDeserializer
                            .parselong(value));
            return true;
        }

        else if (qName == msgidQName)
        {
            ((Transaction) this.value)
                    .setMsgid(value);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Method to set an attribute of this class from a String; this class has
     * no attributes.
     * 
     * @param attr
     *            qname of attribute
     * @param value
     *            value of attribute as a string
     * @return boolean value of attribute set status (true if attribute was set,
     *         otherwise false)
     */
    protected boolean tryAttributeSetFromString(
            QName attr, String value)
    {
        return false;
    }

    /**
     * Method attempts to set any children of the xml whose java counterparts
     * are objects (SOAPElements, arrays, classes)
     * 
     * @param qName
     *            qname of child being set
     * @param value
     *            java object value of child
     * @return boolean value of child set status (true if child was set,
     *         otherwise false)
     */
    protected boolean tryElementSetFromObject(
            QName qName, Object value)
    {
        if (value == null)
            return true;
        else
            return false;
    }

    /**
     * Method attempts to set any children which are lists
     * 
     * @param qName
     *            qname of child being set
     * @param values
     *            List representation of the values for the child
     * @return boolean value of child set status (true if child was set,
     *         otherwise false)
     */
    protected boolean tryElementSetFromList(
            QName qName, List values)
    {
        return false;
    }

}
