package com.ibm.bankdemo.ejb;

/**
 * This class defines a Bank Transaction.
 *
 */
public class Transaction implements java.io.Serializable {

   private int     type;
   private String  acctnum;
   private String  acctnumTo;
   private double  amount;
   private String  detail;
   private String  userid;

   private int     retValue;
   private String  errorString;

   private long    updated;
   private long    updatedTo;
   private long    txnid;
   private long    txnidTo;
   private String  msgid;

	/**
	 *  Gets the type
	 *	@return int
	 */
   public int getType() {
      return type;
   }

	/**
	 *  Sets the type
	 *	@param type int
	 */
   public void setType(int type) {
      this.type = type;
   }

	/**
	 *  Gets the acctnum
	 *	@return String
	 */
   public String getAcctnum() {
      return acctnum;
   }

	/**
	 *  Sets the acctnum
	 *	@param acctnum String
	 */
   public void setAcctnum(String acctnum) {
      this.acctnum = acctnum;
   }

	/**
	 *  Gets the acctnumTo
	 *	@return String
	 */
   public String getAcctnumTo() {
      return acctnumTo;
   }

	/**
	 *  Sets the acctnumTo
	 *	@param acctnumTo String
	 */
   public void setAcctnumTo(String acctnumTo) {
      this.acctnumTo = acctnumTo;
   }

	/**
	 *  Gets the amount
	 *	@return double
	 */
   public double getAmount() {
      return amount;
   }

	/**
	 *  Sets the amount
	 *	@param amount double
	 */
   public void setAmount(double amount) {
      this.amount = amount;
   }

	/**
	 *  Gets the detail
	 *	@return String
	 */
   public String getDetail() {
      return detail;
   }

	/**
	 *  Sets the detail
	 *	@param detail String
	 */
   public void setDetail(String detail) {
      this.detail = detail;
   }

	/**
	 *  Gets the userid
	 *	@return String
	 */
   public String getUserid() {
      return userid;
   }

	/**
	 *  Sets the userid
	 *	@param userid String
	 */
   public void setUserid(String userid) {
      this.userid = userid;
   }

	/**
	 *  Gets the retValue
	 *	@return int
	 */
   public int getRetValue() {
      return retValue;
   }

	/**
	 *  Sets the retValue
	 *	@param retValue int
	 */
   public void setRetValue(int retValue) {
      this.retValue = retValue;
   }

	/**
	 *  Returns the errorString
	 *	@return String
	 */
   public String getErrorString() {
      return errorString;
   }

	/**
	 *  Sets the errorString
	 *	@param errorString the value to set
	 */
   public void setErrorString(String errorString) {
      this.errorString = errorString;
   }

	/**
	 *  Returns the updated
	 *	@return long
	 */
   public long getUpdated() {
      return updated;
   }

	/**
	 *  Sets the updated
	 *	@param updated the value to set
	 */
   public void setUpdated(long updated) {
      this.updated = updated;
   }

	/**
	 *  Returns the updatedTo
	 *	@return long
	 */
   public long getUpdatedTo() {
      return updatedTo;
   }

	/**
	 *  Sets the updatedTo
	 *	@param updatedTo the value to set
	 */
   public void setUpdatedTo(long updatedTo) {
      this.updatedTo = updatedTo;
   }

	/**
	 *  Returns the txnid
	 *	@return long
	 */
   public long getTxnid() {
      return txnid;
   }

	/**
	 *  Sets the txnid
	 *	@param txnid the value to set
	 */
   public void setTxnid(long txnid) {
      this.txnid = txnid;
   }

	/**
	 *  Returns the txnidTo
	 *	@return long
	 */
   public long getTxnidTo() {
      return txnidTo;
   }

	/**
	 *  Sets the txnidTo
	 *	@param txnidTo the value to set
	 */
   public void setTxnidTo(long txnidTo) {
      this.txnidTo = txnidTo;
   }

	/**
	 *  Returns the msgid
	 *	@return String
	 */
   public String getMsgid() {
      return msgid;
   }

	/**
	 *  Sets the msgid
	 *	@param msgid the value to set
	 */
   public void setMsgid(String msgid) {
      this.msgid = msgid;
   }

}
