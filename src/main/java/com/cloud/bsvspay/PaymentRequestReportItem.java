/*
 * Holds one payment request row for a report in plain private fields, each with a getter and a
 * setter. There is no validation, conversion or derived value anywhere in the class. Dates, times,
 * mode, user ids, status, remarks, bank details and reference number are held as strings exactly
 * as set. The amount is a double and one flag is a boolean. A new instance holds 0, 0.0, false and
 * nulls until its setters are called.
 */
package com.cloud.bsvspay;

public class PaymentRequestReportItem {

    private int ID;
    /**
     * Date and time are two separate free-form strings; nothing here checks their format or
     * combines them into one value.
     */
    private String PDate;
    private String PTime;
    private String ModesOfPayment;
    /**
     * The amount is a binary floating-point double, so a value such as 0.1 is held only
     * approximately; this class does no rounding.
     */
    private double Amount;
    private String TUserID;
    private String FUserID;
    private String Status;
    private String Remarks;
    private String TBankDetails;
    private String FBankDetails;
    private boolean DMR;
    private String ReferenceNumber;

    public double getAmount() {
        return Amount;
    }

    public String getFBankDetails() {
        return FBankDetails;
    }

    public String getFUserID() {
        return FUserID;
    }

    public int getID() {
        return ID;
    }

    public String getModesOfPayment() {
        return ModesOfPayment;
    }

    public String getPDate() {
        return PDate;
    }

    public String getPTime() {
        return PTime;
    }

    public String getReferenceNumber() {
        return ReferenceNumber;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getStatus() {
        return Status;
    }

    public String getTBankDetails() {
        return TBankDetails;
    }

    public String getTUserID() {
        return TUserID;
    }

    /**
     * The boolean getter uses the is prefix rather than get, unlike every other field here.
     */
    public boolean isDMR() {
        return DMR;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setDMR(boolean DMR) {
        this.DMR = DMR;
    }

    public void setFBankDetails(String FBankDetails) {
        this.FBankDetails = FBankDetails;
    }

    public void setFUserID(String FUserID) {
        this.FUserID = FUserID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setModesOfPayment(String modesOfPayment) {
        ModesOfPayment = modesOfPayment;
    }

    public void setPDate(String PDate) {
        this.PDate = PDate;
    }

    public void setPTime(String PTime) {
        this.PTime = PTime;
    }

    public void setReferenceNumber(String referenceNumber) {
        ReferenceNumber = referenceNumber;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTBankDetails(String TBankDetails) {
        this.TBankDetails = TBankDetails;
    }

    public void setTUserID(String TUserID) {
        this.TUserID = TUserID;
    }
}
