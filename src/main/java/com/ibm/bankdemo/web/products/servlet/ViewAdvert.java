/*
 * Serves a small HTML page holding one advert image picked at random from a fixed list of file
 * names; GET and POST share one handler, whose IMG tag points to a relative adverts path.
 */
package com.ibm.bankdemo.web.products.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ViewAdvert extends HttpServlet implements Servlet {

	/**
	 * The index drawn in dowork spans this array's length, so editing the list needs no other
	 * change; nine names give indexes 0 to 8.
	 */
	public final static String[] adverts = {
		"AutoLoan.jpg","Investments.jpg","Mortgage.jpg",
		"mortgages_offer.gif","OnlineBillPay.jpg",
		"Refinance.jpg","savings_ctf.gif",
		"savings_invest.jpg","StudentLoans.jpg"
	
	};
	
	public void doGet(HttpServletRequest request,HttpServletResponse response) throws ServletException,IOException {
		dowork(request,response);
	}
	public void doPost(HttpServletRequest request,HttpServletResponse response) throws ServletException,IOException {
		dowork(request,response);
	}
	
	public void dowork(HttpServletRequest request,HttpServletResponse response) throws IOException {
		String name = (String)request.getParameter("name");
		name = name==null ? "Jordan" : name;
		
		PrintWriter out = response.getWriter();
		response.setContentType("text/html");
		out.print("<HTML><BODY>");
		
		
		// pick a random advert image
		int type = (int)(Math.random()*adverts.length);
			out.println("<IMG BORDER=0 SRC=\"adverts/"+adverts[type]+"\"/>");
		out.print("</BODY></HTML>");
		
		
	}
	
	
	
}
