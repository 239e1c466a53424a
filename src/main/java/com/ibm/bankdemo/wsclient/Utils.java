/*
 * Static helpers for URL building, resource lookup and trace output. A single static trace flag,
 * shared by every caller, decides whether print and println write to standard output at all.
 */
package com.ibm.bankdemo.wsclient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Utils {

	private static boolean trace = false;

	/**
	 * Resolves url against context and rethrows a malformed result as an unchecked
	 * RuntimeException, so callers need no catch.
	 */
	public static URL newURL(URL context, String url) {
		try {
			return new URL(context, url);
		} catch (MalformedURLException ex) {
			throw new RuntimeException("Malformed URL " + url, ex);
		}
	}

	/**
	 * Returns null both for a missing key and for an empty value, so callers need to test only for
	 * null.
	 */
	public static String getResourceString(ResourceBundle rb, String key) {
		String result = null;
		try {
			result = rb.getString(key);
			if (result != null && result.length() == 0)
				result = null;
		} catch (MissingResourceException ex) {
		}
		return result;
	}

	public static boolean getTrace() {
		return trace;
	}

	public static void setTrace(boolean trace) {
		Utils.trace = trace;
	}

	public static void print(String s) {
		if (trace)
			System.out.print(s);
	}

	public static void println(String s) {
		if (trace)
			System.out.println(s);
	}

	public static void print(int i) {
		if (trace)
			System.out.print(i);
	}

	public static void println(int i) {
		if (trace)
			System.out.println(i);
	}
}
