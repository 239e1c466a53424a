/*
 * Reads the BankdemoTrace system property once at class load, so print and println write only when
 * it parses as true. Also holds wildcard characters and a null-tolerant trim.
 */
package com.ibm.bankdemo.ejb;

import java.util.Calendar;

public final class Util
{
	public static char WILD_CARD_CHAR = '*';
	public static char SQL_WILD_CARD_CHAR = '%';
	private static boolean trace = getTrace();
	
	static 
	{
		Calendar now = Calendar.getInstance();
		if (trace)
		{		
		  System.out.println(now.getTime().toString() + ": Bankdemo trace is on");
		}
	}
	
	
	private static boolean getTrace()
	{
		String property = System.getProperty("BankdemoTrace", "false");
		return new Boolean(property).booleanValue();
	}


	public static void print(String s)
	{
		if (trace)
			System.out.print(s);
	}


    public static void println(String s)
	{
		if (trace)
	       System.out.println(s);
	}


	public static String trim(String s)
	{
		if (s != null)
			s = s.trim();
		return s;
	}
}
