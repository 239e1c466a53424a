/*
 * Receives remote CORBA requests for one customer-profile bean object and turns each into a local
 * call on a target object. The ORB passes an operation name, an input stream and a response
 * handler to _invoke, which picks a private handler by the name's hash code and an exact string
 * match. Each handler reads any argument from the stream, calls the target, and writes the result
 * into a reply stream created by the response handler. setTarget must supply the target before
 * requests arrive, and _set_delegate keeps the orb field in step with the installed delegate.
 * Class objects needed for marshalling are loaded on first use and kept in static fields shared by
 * every instance.
 */
package com.ibm.bankdemo.ejb;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;

/**
 * Extends ObjectImpl, so the object is itself the CORBA servant reference, and implements Tie, so
 * an ORB can send incoming requests to _invoke.
 */
public class _EJSRemoteCMPCustprofile_66b29c1b_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Every handler forwards to this object. It stays null until setTarget runs, and a request
     * before then ends in a NullPointerException that _invoke returns as UnknownException.
     */
    private EJSRemoteCMPCustprofile_66b29c1b target = null;
    /**
     * Holds the ORB only while a delegate is installed, because _set_delegate sets it from the
     * delegate and clears it when the delegate is removed. deactivate relies on it being null to
     * detect a servant that is not connected.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * These are the repository ids the servant reports as its types, in the RMI-hashed form, with
     * the bean's own interface listed first.
     */
    private static final java.lang.String[] _type_ids = {
        "RMI:com.ibm.bankdemo.ejb.Custprofile:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * The ObjectImpl machinery calls this to get the type ids, for example when it answers an is_a
     * query from a client.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {


            // The handlers need the CORBA_2_3 read_value that takes a Class argument. If an ORB
            // passes an older stream, the cast raises a ClassCastException, which the catch below
            // reports as UnknownException.
            org.omg.CORBA_2_3.portable.InputStream in_ = (org.omg.CORBA_2_3.portable.InputStream) in;

            // The switch compares the hashCode of the operation name first and then confirms it
            // with equals, because two different names can share a hash. Names that differ only in
            // their last character have hashes that differ by that character's code. For example,
            // _get_addrline1 is 612116932 and _get_addrline2 is 612116933, since '2' minus '1' is
            // 1. A new operation needs a case with the exact hashCode of its name plus an equals
            // test, or it falls through to BAD_OPERATION.
            switch(method.hashCode()) {

                case -915256334:
                    if(method.equals("_set_zipcode"))
                        return _set_zipcode(in_, reply);
                    break;

                case 323720954:
                    if(method.equals("_set_country"))
                        return _set_country(in_, reply);
                    break;

                case -342206231:
                    if(method.equals("_get_state"))
                        return _get_state(in_, reply);
                    break;

                case -556823307:
                    if(method.equals("_set_state"))
                        return _set_state(in_, reply);
                    break;

                case 612116933:
                    if(method.equals("_get_addrline2"))
                        return _get_addrline2(in_, reply);
                    break;

                // This is the only operation whose handler turns a checked application exception
                // into an exception reply, instead of letting it escape to the catch-all.
                case -934610812:
                    if(method.equals("remove"))
                        return remove(in_, reply);
                    break;

                case -522862159:
                    if(method.equals("_set_phonehome"))
                        return _set_phonehome(in_, reply);
                    break;

                case -372151831:
                    if(method.equals("_set_imagedata"))
                        return _set_imagedata(in_, reply);
                    break;

                case -1296546345:
                    if(method.equals("_get_phonework"))
                        return _get_phonework(in_, reply);
                    break;

                case -2064078779:
                    if(method.equals("_get_rating"))
                        return _get_rating(in_, reply);
                    break;

                case 612116932:
                    if(method.equals("_get_addrline1"))
                        return _get_addrline1(in_, reply);
                    break;

                case -1145783443:
                    if(method.equals("_get_imagetype"))
                        return _get_imagetype(in_, reply);
                    break;

                case 1386248144:
                    if(method.equals("_set_addrline1"))
                        return _set_addrline1(in_, reply);
                    break;

                case 1944413392:
                    if(method.equals("_get_handle"))
                        return _get_handle(in_, reply);
                    break;

                case -127273543:
                    if(method.equals("_set_rating"))
                        return _set_rating(in_, reply);
                    break;

                case -355344396:
                    if(method.equals("_get_email"))
                        return _get_email(in_, reply);
                    break;

                case -1011244123:
                    if(method.equals("_get_primaryKey"))
                        return _get_primaryKey(in_, reply);
                    break;

                case -522415133:
                    if(method.equals("_set_phonework"))
                        return _set_phonework(in_, reply);
                    break;

                case 1386248145:
                    if(method.equals("_set_addrline2"))
                        return _set_addrline2(in_, reply);
                    break;

                case -1296993371:
                    if(method.equals("_get_phonehome"))
                        return _get_phonehome(in_, reply);
                    break;

                case 1505571975:
                    if(method.equals("_set_city"))
                        return _set_city(in_, reply);
                    break;

                case -371652231:
                    if(method.equals("_set_imagetype"))
                        return _set_imagetype(in_, reply);
                    break;

                case -569961472:
                    if(method.equals("_set_email"))
                        return _set_email(in_, reply);
                    break;

                case -826676506:
                    if(method.equals("_get_zipcode"))
                        return _get_zipcode(in_, reply);
                    break;

                case -1550521068:
                    if(method.equals("_get_EJBHome"))
                        return _get_EJBHome(in_, reply);
                    break;

                case -1146283043:
                    if(method.equals("_get_imagedata"))
                        return _get_imagedata(in_, reply);
                    break;

                case 2066684435:
                    if(method.equals("_get_city"))
                        return _get_city(in_, reply);
                    break;

                case 412300782:
                    if(method.equals("_get_country"))
                        return _get_country(in_, reply);
                    break;

                case 1264756395:
                    if(method.equals("isIdentical"))
                        return isIdentical(in_, reply);
                    break;

            }

            // This line is reached for any name that is not listed, and for a name whose hash
            // matches a case but whose equals test fails.
            throw new org.omg.CORBA.BAD_OPERATION();

        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are rethrown unchanged, so BAD_OPERATION and ORB errors reach the
            // client with their own type and completion status.
            throw ex;
        } catch (Throwable ex) {
            // Every other failure is wrapped so the ORB can send it back as a system exception.
            // This includes runtime exceptions from the target, failed casts, and a
            // NoClassDefFoundError from classForName.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * The standard EJBObject operations are reached by casting the target to EJSWrapper.
     * writeRemoteObject sends the home as a remote object reference, not as a copied value.
     */
    private final org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.EJBHome result = ((EJSWrapper) target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * writeAbstractObject sends the handle either as an object reference or as a serialized value,
     * depending on the runtime type of the handle.
     */
    private final org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.Handle result = ((EJSWrapper) target).getHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The primary key's type is not fixed here, so it is written as a CORBA any, which carries its
     * own type code.
     */
    private final org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.Object result = ((EJSWrapper) target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAny(out, result);
        return out;
    }

    /**
     * Reads the other bean's reference from the request, asks the target whether both refer to the
     * same bean, and replies with a single boolean.
     */
    private final org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // This shows the lazy cache pattern used throughout the file. On the first call
        // ejbObjectClass is null, so the class is loaded by name and stored, and later calls reuse
        // the stored Class.
        javax.ejb.EJBObject ejbObject0 = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical(ejbObject0);
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * When remove succeeds, the reply is an empty normal reply. A RemoveException becomes a
     * user-exception reply, and any other Throwable escapes to _invoke.
     */
    private final org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex) {
            // The exception's repository id is written ahead of the exception value, so the client
            // side can read the id first and pick the exception class before reading the body.
            java.lang.String type0 = "IDL:javax/ejb/RemoveEx:1.0";
            // The cast is needed because write_value with a Class argument exists only on the
            // CORBA_2_3 output stream.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(type0);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * This is the pattern for every string getter: read the property from the target and write it
     * with write_value and the String class, the same form the setters read back with read_value.
     */
    private final org.omg.CORBA.portable.OutputStream _get_addrline1(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getAddrline1();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * Works like _get_addrline1, for the second address line.
     */
    private final org.omg.CORBA.portable.OutputStream _get_addrline2(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getAddrline2();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * Same getter pattern; it sends the city as a value-typed string.
     */
    private final org.omg.CORBA.portable.OutputStream _get_city(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getCity();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * Same getter pattern, applied to the country property.
     */
    private final org.omg.CORBA.portable.OutputStream _get_country(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getCountry();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * Same getter pattern, applied to the email property.
     */
    private final org.omg.CORBA.portable.OutputStream _get_email(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getEmail();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * The byte array is passed through cast_array to reach the Serializable overload of
     * write_value. "[B" is the JVM class name for byte[], so the stream marshals it as a byte
     * array value.
     */
    private final org.omg.CORBA.portable.OutputStream _get_imagedata(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        byte[] result = target.getImagedata();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(cast_array(result), byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")));
        return out;
    }

    /**
     * Same getter pattern, applied to the image type string.
     */
    private final org.omg.CORBA.portable.OutputStream _get_imagetype(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getImagetype();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * Same getter pattern, applied to the home phone string.
     */
    private final org.omg.CORBA.portable.OutputStream _get_phonehome(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getPhonehome();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * Same getter pattern, applied to the work phone string.
     */
    private final org.omg.CORBA.portable.OutputStream _get_phonework(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getPhonework();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * The rating is carried as a String, so it uses the same getter pattern as the text fields and
     * needs no numeric conversion.
     */
    private final org.omg.CORBA.portable.OutputStream _get_rating(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getRating();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * Same getter pattern, applied to the state property.
     */
    private final org.omg.CORBA.portable.OutputStream _get_state(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getState();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * Same getter pattern, applied to the zip code property.
     */
    private final org.omg.CORBA.portable.OutputStream _get_zipcode(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String result = target.getZipcode();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * This is the pattern for every string setter: read one value-typed String, hand it to the
     * target unchecked, and send an empty normal reply. Whatever the stream yields, including
     * null, reaches the target setter as is.
     */
    private final org.omg.CORBA.portable.OutputStream _set_addrline1(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // It reuses the same cached stringClass as the getters, so both directions marshal the
        // string the same way.
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setAddrline1(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Setter pattern for the second address line.
     */
    private final org.omg.CORBA.portable.OutputStream _set_addrline2(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setAddrline2(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Setter pattern for the city.
     */
    private final org.omg.CORBA.portable.OutputStream _set_city(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setCity(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Setter pattern for the country.
     */
    private final org.omg.CORBA.portable.OutputStream _set_country(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setCountry(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Setter pattern for the email.
     */
    private final org.omg.CORBA.portable.OutputStream _set_email(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setEmail(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * The image bytes are read with the "[B" class to match how _get_imagedata writes them. The
     * resulting array goes straight to the target.
     */
    private final org.omg.CORBA.portable.OutputStream _set_imagedata(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        byte[] value = (byte[]) in.read_value(byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")));
        target.setImagedata(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Setter pattern for the image type.
     */
    private final org.omg.CORBA.portable.OutputStream _set_imagetype(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setImagetype(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Setter pattern for the home phone.
     */
    private final org.omg.CORBA.portable.OutputStream _set_phonehome(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setPhonehome(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Setter pattern for the work phone.
     */
    private final org.omg.CORBA.portable.OutputStream _set_phonework(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setPhonework(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Setter pattern for the rating, which is still a String on the wire.
     */
    private final org.omg.CORBA.portable.OutputStream _set_rating(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setRating(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Setter pattern for the state.
     */
    private final org.omg.CORBA.portable.OutputStream _set_state(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setState(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }

    /**
     * Setter pattern for the zip code.
     */
    private final org.omg.CORBA.portable.OutputStream _set_zipcode(org.omg.CORBA_2_3.portable.InputStream in,
        org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.String value = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        target.setZipcode(value);

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        return out;
    }


    /**
     * The cast fixes the target's type at set time. Passing another Remote type throws
     * ClassCastException here, not later during a request. A null argument is accepted and leaves
     * the tie without a target.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (com.ibm.bankdemo.ejb.EJSRemoteCMPCustprofile_66b29c1b) target;
    }

    /**
     * Returns the stored target, which is null until setTarget has run.
     */
    public java.rmi.Remote getTarget() {
        return target;
    }

    /**
     * The tie is itself the CORBA object, so it returns itself and needs no separate servant
     * reference.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * When the servant is not connected, orb is null and nothing happens. Clearing the delegate
     * also clears orb through _set_delegate, so a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    /**
     * Reads the ORB from the installed delegate through ObjectImpl, not from the cached field.
     */
    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * The argument is not stored directly. The orb field changes only when connecting installs a
     * delegate through _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    /**
     * The superclass call must come first, because _orb reads the delegate just installed. A null
     * delegate clears orb, which marks the servant as disconnected for deactivate.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * These four Class objects are shared by all instances and start out null. Each handler fills
     * one the first time it is used, through classForName.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class stringClass;
    static java.lang.Class byteArrayClass;

    /**
     * This is a plain cast. It lets a byte array be passed to the write_value overload that takes
     * a Serializable, which works because Java arrays implement Serializable.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Class.forName with one argument loads through this class's own loader. A missing class
     * becomes a NoClassDefFoundError that keeps the original message, so callers need not handle a
     * checked exception.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
