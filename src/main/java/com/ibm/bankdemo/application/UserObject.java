package com.ibm.bankdemo.application;

/**
 * The logged-in teller: payload of topic USER_LOGGED_IN, kept by the plugin as the current user.
 */
public class UserObject {

	private String userid;

	private String password;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
