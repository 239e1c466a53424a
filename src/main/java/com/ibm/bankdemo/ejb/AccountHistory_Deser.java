/*
 * SOAP deserializer for AccountHistory in the WebSphere web services engine. It supplies an empty
 * bean, then for each child element matches the element's QName against the constants and sets the
 * matching property from the element text. Numeric fields are parsed with the engine's
 * SimpleDeserializer, and elements it does not recognise are reported as unhandled by returning
 * false.
 */
package com.ibm.bankdemo.ejb;

public class AccountHistory_Deser extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {
    /**
     * Constructor
     */
    public AccountHistory_Deser(Class javaType,
                                javax.xml.namespace.QName xmlType,
                                com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Supplies the empty bean that the try methods below fill through the inherited value field.
     */
    public void createValue() {
        value = new com.ibm.bankdemo.ejb.AccountHistory();
    }
    /**
     * These names are compared with == below, so an incoming name matches only if it is the same
     * instance that QNameTable hands out for that namespace and local name.
     */
    private static final javax.xml.namespace.QName UPDATED_QNAME = 
	com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "updated");
    private static final javax.xml.namespace.QName AMOUNT_QNAME = 
	com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "amount");
    private static final javax.xml.namespace.QName ACCTNUM_QNAME = 
	com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "acctnum");
    private static final javax.xml.namespace.QName USERID_QNAME = 
	com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "userid");
    private static final javax.xml.namespace.QName BALANCE_QNAME = 
	com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "balance");
    private static final javax.xml.namespace.QName TXNID_QNAME = 
	com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "txnid");
    private static final javax.xml.namespace.QName TXNDETAIL_QNAME = 
	com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://ejb.bankdemo.ibm.com", "txndetail");


    /**
     * Returns true when the element was applied. txnid and updated are parsed as long, amount and
     * balance as double, and the rest are copied as strings.
     */
    protected boolean tryElementSetFromString(javax.xml.namespace.QName qName, String s) {
        if (qName == TXNID_QNAME) {
            ((com.ibm.bankdemo.ejb.AccountHistory) value).setTxnid(com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer.parselong(s));
            return true;
        }
        if (qName == USERID_QNAME) {
            ((com.ibm.bankdemo.ejb.AccountHistory) value).setUserid(s);
            return true;
        }
        if (qName == ACCTNUM_QNAME) {
            ((com.ibm.bankdemo.ejb.AccountHistory) value).setAcctnum(s);
            return true;
        }
        if (qName == TXNDETAIL_QNAME) {
            ((com.ibm.bankdemo.ejb.AccountHistory) value).setTxndetail(s);
            return true;
        }
        if (qName == AMOUNT_QNAME) {
            ((com.ibm.bankdemo.ejb.AccountHistory) value).setAmount(com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer.parsedouble(s));
            return true;
        }
        if (qName == BALANCE_QNAME) {
            ((com.ibm.bankdemo.ejb.AccountHistory) value).setBalance(com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer.parsedouble(s));
            return true;
        }
        if (qName == UPDATED_QNAME) {
            ((com.ibm.bankdemo.ejb.AccountHistory) value).setUpdated(com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer.parselong(s));
            return true;
        }
        return false;
    }


    /**
     * No AccountHistory property is carried as an XML attribute.
     */
    protected boolean tryAttributeSetFromString(javax.xml.namespace.QName qName, String s) {
        return false;
    }


    /**
     * A null object counts as handled and leaves the property at its default; any non-null object
     * is refused.
     */
    protected boolean tryElementSetFromObject(javax.xml.namespace.QName qName, Object object) {
        if (object == null) {
            return true;
        }
        return false;
    }


    /**
     * No property is list-valued.
     */
    protected boolean tryElementSetFromList(javax.xml.namespace.QName qName, java.util.List l) {
        return false;
    }
}
