/*
 * Writes a Transaction bean out as one XML element with thirteen children in a fixed order, the
 * same order in which Transaction_Helper registers their descriptors. serialize opens the outer
 * element with the attributes returned by addAttributes, which passes them through unchanged. It
 * then writes every child through addElements and closes the element, so these three steps must
 * run in that order for the children to nest inside it. Numeric properties are boxed and always go
 * through the inherited serializeChild with their XML Schema type. String properties take a
 * shorter path when they are non-null and the context does not ask for xsi:type. The QName
 * constants are built once per class load and shared by all instances.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Transaction bean serializer
 * 
 */
public class Transaction_Ser extends BeanSerializer
{
    // element and type qname objects
    private static final QName detailQName = QNameTable
            .createQName("http://ejb.bankdemo.ibm.com",
                    "detail");

    /**
     * These element names share the bank demo namespace with the descriptors in Transaction_Helper
     * and with the names Transaction_Deser compares against. Renaming one here without the others
     * would produce elements the deserializer does not recognise.
     */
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

    /**
     * The XML Schema type names are handed to serializeChild. int covers type and retValue, string
     * the six text properties, long the four id and timestamp-like longs, and double covers
     * amount.
     */
    private static final QName xsdIntQName = QNameTable
            .createQName(
                    "http://www.w3.org/2001/XMLSchema",
                    "int");

    private static final QName xsdStringQName = QNameTable
            .createQName(
                    "http://www.w3.org/2001/XMLSchema",
                    "string");

    private static final QName retValueQName = QNameTable
            .createQName(
                    "http://ejb.bankdemo.ibm.com",
                    "retValue");

    private static final QName xsdLongQName = QNameTable
            .createQName(
                    "http://www.w3.org/2001/XMLSchema",
                    "long");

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

    private static final QName xsdDoubleQName = QNameTable
            .createQName(
                    "http://www.w3.org/2001/XMLSchema",
                    "double");

    /**
     * Serializer constructor
     * 
     * @param javaType
     *            java class to be serialized
     * @param xmlType
     *            qname representing the schema type of the xml
     * @param typeDesc
     *            type descriptor for this class
     */
    public Transaction_Ser(Class javaType,
            QName xmlType, TypeDesc typeDesc)
    {
        // The descriptor passed in is the shared one from Transaction_Helper. addElements below
        // lists each element explicitly rather than reading the descriptor.
        super(javaType, xmlType, typeDesc);
    }

    /**
     * Method to serialize this class
     * 
     * @param elemQName
     *            qname of the element being serialized
     * @param attributes
     *            current list of attributes
     * @param value
     *            object whose members are to be serialized
     * @param context
     *            serialization context
     */
    public void serialize(QName elemQName,
            Attributes attributes, Object value,
            SerializationContext context)
            throws IOException
    {
        // The attribute list is resolved first because it goes into startElement together with the
        // element name.
        context.startElement(elemQName, 
                addAttributes(attributes, value, context));
        // Children are written between the start and end calls so that they nest inside this
        // element.
        addElements(value, context);
        // Closes the element opened above. Each serialize call pairs exactly one startElement with
        // one endElement.
        context.endElement();
    }

    /**
     * Method to add any attributes of this class
     * 
     * @param attributes
     *            current list of attributes
     * @param value
     *            object whose members are to be serialized
     * @param context
     *            serialization context
     */
    protected Attributes addAttributes(
            Attributes attributes, Object value,
            SerializationContext context)
            throws IOException
    {
        // Transaction carries no XML attributes, so the incoming list is returned as is, even when
        // it is null.
        return attributes;
    }

    /**
     * Method to add any elements of this class
     * 
     * @param value
     *            object whose members are to be serialized
     * @param context
     *            serialization context
     */
    protected void addElements(Object value,
            SerializationContext context)
            throws IOException
    {
        // The cast assumes the caller passes a Transaction. Any other type fails here with
        // ClassCastException, and a null value fails at the first getter call.
        com.ibm.bankdemo.ejb.Transaction
        bean = (com.ibm.bankdemo.ejb.Transaction) value;
        // Primitive int properties can never be null, so they are boxed into Integer and always
        // written through serializeChild. For example, a type of 2 is passed as Integer 2 with the
        // xsd:int type name.
        serializeChild(typeQName,
                null,
                new Integer(bean.getType()),
                xsdIntQName,
                true, 
                null, context);

        // qname and bvalue are reused for every String property, so each of the six string blocks
        // has the same shape.
        QName qname;
        String bvalue;
        qname = acctnumQName;
        bvalue = bean.getAcctnum();
            // When the string is non-null and the context is not asked to send xsi:type, it is
            // written directly as a simple element holding its text. For example, an acctnum of
            // A100 becomes an acctnum element containing A100. A null value, or a context that
            // wants type information, goes through serializeChild with xsd:string instead, which
            // leaves the handling of null to the inherited code.
            if (bvalue != null
                    && !context.shouldSendXSIType())
            {
                context.simpleElement(qname, null,
                        bvalue.toString());
            }
            else
            {
                serializeChild(qname, null, bvalue,
                        xsdStringQName, true, 
                        null, 
                        context);
            }

        qname = acctnumToQName;
        bvalue = bean.getAcctnumTo();
            if (bvalue != null
                    && !context.shouldSendXSIType())
            {
                context.simpleElement(qname, null,
                        bvalue.toString());
            }
            else
            {
                serializeChild(qname, null, bvalue,
                        xsdStringQName, true, 
                        null, 
                        context);
            }

        // amount is boxed into Double and typed as xsd:double. Being primitive, it can never take
        // the null branch used for the strings.
        serializeChild(amountQName,
                null,
                new Double(bean.getAmount()),
                xsdDoubleQName,
                true, 
                null, context);

        qname = detailQName;
        bvalue = bean.getDetail();
            if (bvalue != null
                    && !context.shouldSendXSIType())
            {
                context.simpleElement(qname, null,
                        bvalue.toString());
            }
            else
            {
                serializeChild(qname, null, bvalue,
                        xsdStringQName, true, 
                        null, 
                        context);
            }

        qname = useridQName;
        bvalue = bean.getUserid();
            if (bvalue != null
                    && !context.shouldSendXSIType())
            {
                context.simpleElement(qname, null,
                        bvalue.toString());
            }
            else
            {
                serializeChild(qname, null, bvalue,
                        xsdStringQName, true, 
                        null, 
                        context);
            }

        // retValue follows the same int path as type, boxed into Integer with xsd:int.
        serializeChild(retValueQName,
                null,
                new Integer(bean.getRetValue()),
                xsdIntQName,
                true, 
                null, context);

        qname = errorStringQName;
        bvalue = bean.getErrorString();
            if (bvalue != null
                    && !context.shouldSendXSIType())
            {
                context.simpleElement(qname, null,
                        bvalue.toString());
            }
            else
            {
                serializeChild(qname, null, bvalue,
                        xsdStringQName, true, 
                        null, 
                        context);
            }

        // Each of the four long properties (updated, updatedTo, txnid and txnidTo) is boxed into
        // Long and written with xsd:long, in the same order the descriptor lists them.
        serializeChild(updatedQName,
                null,
                new Long(bean.getUpdated()),
                xsdLongQName,
                true, 
                null, context);

        serializeChild(updatedToQName,
                null,
                new Long(bean.getUpdatedTo()),
                xsdLongQName,
                true, 
                null, context);

        serializeChild(txnidQName,
                null,
                new Long(bean.getTxnid()),
                xsdLongQName,
                true, 
                null, context);

        serializeChild(txnidToQName,
                null,
                new Long(bean.getTxnidTo()),
                xsdLongQName,
                true, 
                null, context);

        // msgid is the last child, matching the last descriptor added in Transaction_Helper.
        qname = msgidQName;
        bvalue = bean.getMsgid();
            if (bvalue != null
                    && !context.shouldSendXSIType())
            {
                context.simpleElement(qname, null,
                        bvalue.toString());
            }
            else
            {
                serializeChild(qname, null, bvalue,
                        xsdStringQName, true, 
                        null, 
                        context);
            }

    }


}
