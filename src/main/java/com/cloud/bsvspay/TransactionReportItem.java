/*
 * Holds one row of a transaction report as plain mutable fields, each with a getter and a setter.
 * Nothing is computed or checked, so a getter returns exactly what its setter last received. Unset
 * numbers read as 0, the flag reads false and strings read null.
 */
package com.cloud.bsvspay;

public class TransactionReportItem {

    private String ReferenceID;
    private String TDate;

    private String TTime;
    private String UserID;


    private double CBalance;
    private double Credit;

    private double Debit;
    private int ID;

    /**
     * CBalance and OBalance are independent doubles. No code here ties them to Credit or Debit, so
     * any balance arithmetic is done wherever the setters are called.
     */
    private double OBalance;
    private String TransactionDetails;
    private boolean DMR;

    public double getCBalance() {
        return CBalance;
    }

    public double getCredit() {
        return Credit;
    }

    public double getDebit() {
        return Debit;
    }

    public int getID() {
        return ID;
    }

    public double getOBalance() {
        return OBalance;
    }

    public String getReferenceID() {
        return ReferenceID;
    }

    public String getTDate() {
        return TDate;
    }

    public String getTTime() {
        return TTime;
    }

    public String getTransactionDetails() {
        return TransactionDetails;
    }

    public String getUserID() {
        return UserID;
    }

    public boolean isDMR() {
        return DMR;
    }

    public void setCBalance(double CBalance) {
        this.CBalance = CBalance;
    }

    /**
     * The parameter and the field differ only in case, so the bare field name assigns correctly
     * without this. Setters whose parameter shares the field's name, such as setID, need this to
     * avoid assigning the parameter to itself.
     */
    public void setCredit(double credit) {
        Credit = credit;
    }

    public void setDMR(boolean DMR) {
        this.DMR = DMR;
    }

    public void setDebit(double debit) {
        Debit = debit;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOBalance(double OBalance) {
        this.OBalance = OBalance;
    }

    public void setReferenceID(String referenceID) {
        ReferenceID = referenceID;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }

    public void setTTime(String TTime) {
        this.TTime = TTime;
    }

    public void setTransactionDetails(String transactionDetails) {
        TransactionDetails = transactionDetails;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
