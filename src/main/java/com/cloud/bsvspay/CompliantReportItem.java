/*
 * Plain data record for one complaint report entry, holding the user ID, mobile number, operator
 * name and image URL, amount, status, messages, date, time, IP, recharge ID and request source.
 * Each value sits in a private field reached through its own getter and setter, with no checks or
 * conversion, so whatever is set is returned unchanged. Every field except ID is a String.
 */
package com.cloud.bsvspay;

public class CompliantReportItem {
    private String UserID;
    /**
     * The only numeric field; it reads as 0 until setID is called.
     */
    private int  ID;
    private String MobileNumber;
    private String OperatorName;
    private String OperatorImageURL;
    /**
     * Kept as text, so the amount is shown exactly as supplied and no number parsing or rounding
     * happens here.
     */
    private String Amount;
    private String Status;
    private String Message;
    private String ReplyMessage;
    /**
     * Date and time are held as two separate strings with no parsing, so their format is whatever
     * the source provided.
     */
    private String RDate;
    private String RTime;
    private String IP;
    private String RechargeID;
    private String RequestFrom;

    /**
     * Leaves every String field null and ID at 0 until the setters are called.
     */
    public CompliantReportItem()
    {

    }

    public String getUserID()
    {
        return UserID;
    }

    public void setUserID(String value)
    {
        this.UserID = value;
    }

    public int getID()
    {
        return ID;
    }

    public void setID(int value)
    {
        this.ID = value;
    }

    public String getMobileNumber()
    {
        return MobileNumber;
    }

    public void setMobileNumber(String value)
    {
        this.MobileNumber = value;
    }

    public String getOperatorName()
    {
        return OperatorName;
    }

    public void setOperatorName(String value)
    {
        this.OperatorName = value;
    }

    public String getOperatorImageURL()
    {
        return OperatorImageURL;
    }

    public void setOperatorImageURL(String value)
    {
        this.OperatorImageURL = value;
    }

    public String getAmount()
    {
        return Amount;
    }

    public void setAmount(String value)
    {
        this.Amount = value;
    }

    public String getStatus()
    {
        return Status;
    }

    public void setStatus(String value)
    {
        this.Status = value;
    }

    public String getMessage()
    {
        return Message;
    }

    public void setMessage(String value)
    {
        this.Message = value;
    }

    public String getReplyMessage()
    {
        return ReplyMessage;
    }

    public void setReplyMessage(String value)
    {
        this.ReplyMessage = value;
    }

    public String getRDate()
    {
        return RDate;
    }

    public void setRDate(String value)
    {
        this.RDate = value;
    }

    public String getRTime()
    {
        return RTime;
    }

    public void setRTime(String value)
    {
        this.RTime = value;
    }

    public String getIP()
    {
        return IP;
    }

    public void setIP(String value)
    {
        this.IP = value;
    }

    public String getRechargeID()
    {
        return RechargeID;
    }

    public void setRechargeID(String value)
    {
        this.RechargeID = value;
    }

    public String getRequestFrom()
    {
        return RequestFrom;
    }

    public void setRequestFrom(String value)
    {
        this.RequestFrom = value;
    }

}
