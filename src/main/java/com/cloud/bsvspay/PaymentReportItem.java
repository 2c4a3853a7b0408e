/*
 * Holds one payment report record as a mutable bean: the no-argument constructor creates it,
 * setter calls fill it, and getters return each value unchanged. No method checks, converts or
 * derives anything. Until a field is set it keeps its Java default of 0, 0.0, false or null, and
 * setters may be called in any order.
 */
package com.cloud.bsvspay;

public class PaymentReportItem {
    /**
     * ID is an int, so it reads 0 before setID runs, and an unset ID looks the same as one set to
     * 0.
     */
    private int ID;
    private String FUserID;
    private String TUserID;
    private double Amount;
    private String Remarks;
    private double FOBalance;
    private double FBalance;
    private double TOBalance;
    private double TBalance;
    private String PaymentType;
    /**
     * PDate and PTime are plain strings stored without parsing, so any format or null is kept as
     * given and nothing combines them.
     */
    private String PDate;
    private String PTime;
    private String TransactionDetails;
    private boolean Status;
    private String Reason;
    private double DA;
    private double DP;
    /**
     * TotalAmount is stored on its own and is never computed from Amount, DA or DP: after
     * setAmount(100) and setDA(2), getTotalAmount still returns 0.0 until setTotalAmount is
     * called.
     */
    private double TotalAmount;
    private boolean DMR;

    /**
     * This is the only constructor, and it leaves every field at its default.
     */
    public PaymentReportItem() {
    }


    public double getAmount() {
        return Amount;
    }

    public double getDA() {
        return DA;
    }

    public double getDP() {
        return DP;
    }

    public double getFBalance() {
        return FBalance;
    }

    public double getFOBalance() {
        return FOBalance;
    }

    public String getFUserID() {
        return FUserID;
    }

    public int getID() {
        return ID;
    }

    public String getPDate() {
        return PDate;
    }

    public String getPTime() {
        return PTime;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public String getReason() {
        return Reason;
    }

    public String getRemarks() {
        return Remarks;
    }

    public double getTBalance() {
        return TBalance;
    }

    public double getTOBalance() {
        return TOBalance;
    }

    public String getTUserID() {
        return TUserID;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public String getTransactionDetails() {
        return TransactionDetails;
    }

    /**
     * Boolean getters use the "is" prefix, the JavaBeans form for boolean properties.
     */
    public boolean isDMR() {
        return DMR;
    }

    public boolean isStatus() {
        return Status;
    }

    /**
     * Like every setter here, this stores its argument with no range or null check, so negative
     * values or NaN are kept.
     */
    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setDA(double DA) {
        this.DA = DA;
    }

    public void setDMR(boolean DMR) {
        this.DMR = DMR;
    }

    public void setDP(double DP) {
        this.DP = DP;
    }

    public void setFBalance(double FBalance) {
        this.FBalance = FBalance;
    }

    public void setFOBalance(double FOBalance) {
        this.FOBalance = FOBalance;
    }

    public void setFUserID(String FUserID) {
        this.FUserID = FUserID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setPDate(String PDate) {
        this.PDate = PDate;
    }

    public void setPTime(String PTime) {
        this.PTime = PTime;
    }

    /**
     * PaymentType is free text, so any string, including null, is accepted.
     */
    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public void setTBalance(double TBalance) {
        this.TBalance = TBalance;
    }

    public void setTOBalance(double TOBalance) {
        this.TOBalance = TOBalance;
    }

    public void setTUserID(String TUserID) {
        this.TUserID = TUserID;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public void setTransactionDetails(String transactionDetails) {
        TransactionDetails = transactionDetails;
    }
}
