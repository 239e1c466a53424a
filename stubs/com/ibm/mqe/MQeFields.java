/*
 * Stand-in for MQe's com.ibm.mqe.MQeFields: a map of named, typed fields (byte, int, long, ASCII
 * string, byte array, nested fields). A getter expects the field to hold the type it reads.
 * contains(filter) is how a queue manager matches a message against a get filter.
 */
package com.ibm.mqe;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MQeFields {

	private HashMap fields = new HashMap();

	public void putByte(String name, byte value) {
		fields.put(name, Byte.valueOf(value));
	}

	public byte getByte(String name) {
		return ((Byte) fields.get(name)).byteValue();
	}

	public void putInt(String name, int value) {
		fields.put(name, Integer.valueOf(value));
	}

	public int getInt(String name) {
		return ((Integer) fields.get(name)).intValue();
	}

	public void putLong(String name, long value) {
		fields.put(name, Long.valueOf(value));
	}

	public long getLong(String name) {
		return ((Long) fields.get(name)).longValue();
	}

	public void putAscii(String name, String value) {
		fields.put(name, value);
	}

	public String getAscii(String name) {
		return (String) fields.get(name);
	}

	public void putArrayOfByte(String name, byte[] value) {
		fields.put(name, value);
	}

	public byte[] getArrayOfByte(String name) {
		return (byte[]) fields.get(name);
	}

	public void putFields(String name, MQeFields value) {
		fields.put(name, value);
	}

	public MQeFields getFields(String name) {
		return (MQeFields) fields.get(name);
	}

	/**
	 * True when each field of the filter is here with an equal value (byte arrays by content).
	 */
	public boolean contains(MQeFields filter) {
		for (Iterator i = filter.fields.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			Object value = fields.get(e.getKey());
			if (value instanceof byte[] ? !Arrays.equals((byte[]) value, (byte[]) e.getValue()) : !e.getValue().equals(value))
				return false;
		}
		return true;
	}
}
