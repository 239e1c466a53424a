/*
 * Serializable holder for an array of arbitrary objects whose equals and hashCode compare and hash
 * the elements, using per-thread markers to guard against re-entrant calls on the same thread.
 */
package com.ibm.bankdemo.ejb;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;

public class ArrayOfXSDAnyType  implements Serializable {
    /**
     * May be null; the indexed accessors read and write this array directly and never grow it.
     */
    private Object[] item;

    /**
     * Transient, so after deserialization they start null and are created lazily on first use.
     */
    private transient ThreadLocal __history;
    private transient ThreadLocal __hashHistory;

    public ArrayOfXSDAnyType() {
    }

    public Object[] getItem() {
        return item;
    }


    /**
     * Gets the item element at the given index.
     *
     * @return item[i]
     */
    public Object getItem(int i) {
        // Throws NullPointerException when no array is set, and ArrayIndexOutOfBoundsException for
        // an index outside 0 to length minus one.
        return this.item[i];
    }

    public void setItem(int i, Object _value) {
        this.item[i] = _value;
    }

    public void setItem(Object[] item) {
        this.item = item;
    }

    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj.getClass() != getClass()) return false;
        ArrayOfXSDAnyType other = (ArrayOfXSDAnyType) obj;
        boolean _equals;
        // Arrays.equals compares elements with their own equals, so nested arrays match only when
        // they are the same instance.
        _equals =
            (
                // Both item arrays are null...
                ((this.item == null)
                    && (other.getItem() == null))
                // ...or both hold equal elements
                || ((this.item !=null) &&
                 Arrays.equals(this.item, other.getItem())));
        if (_equals) {
            // Checked again under the lock so that two threads cannot each create a separate
            // ThreadLocal.
            if (__history == null) {
                synchronized (this) {
                    if (__history == null) {
                        __history = new ThreadLocal();
                    }
                }
            }
            ArrayOfXSDAnyType __returnedObject = (
                    ArrayOfXSDAnyType) __history.get();

            // A comparison is already in progress on this thread
            if (__returnedObject != null) {
                // A comparison already in progress on this thread counts as equal only when it is
                // against the very same object.
                return (__returnedObject == obj);
            } else {
                if (this == obj) {
                    return true;
                }
                __history.set(obj);
                __history.set(null);
                return true;
            }
        }
        return false;
    }



    public int hashCode() {
        if (__hashHistory == null) {
                synchronized (this) {
                    if (__hashHistory == null) {
                        __hashHistory = new ThreadLocal();
                    }
                }
            }
        // Make sure this bean is not already 
        // being hashed on this thread
        if ((ArrayOfXSDAnyType) __hashHistory.get() != null) {
            return 0;
        }
        __hashHistory.set(this);

        // Sum the hash codes of the non-array items
        int _hashCode = 1;
        if (getItem() != null) {
            for (int i=0;
                 i<Array.getLength(getItem());
                 i++) {
                Object obj = Array.get(getItem(), i);
                // For items {"a", null, an int array} the result is 1 plus 97, the hash of "a",
                // giving 98; null and array elements add nothing.
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // Reset the re-entrance guard
        __hashHistory.set(null);

        return _hashCode;
    }

}
