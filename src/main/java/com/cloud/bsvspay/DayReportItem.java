/*
 * Holds one row of the day report: a numeric ID, a user id string, a date string, and two parallel
 * sets of amounts, each with an opening balance, recharge, discount, payment credit, payment
 * debit, SMS cost and closing balance, one set prefixed DMR and the other Main. Every member is a
 * plain getter or setter with no checks or rules linking the amounts. Numeric fields default to
 * zero and the strings to null until set.
 */
package com.cloud.bsvspay;

/**
 * No method derives one amount from another; for example, setting an opening balance of 100 and a
 * recharge of 20 leaves the closing balance at whatever was last set, 0.0 if never set.
 */
public class DayReportItem {
    private int ID;
    private String UserID;
    /**
     * Amounts are binary doubles, so a value such as 0.1 is stored only approximately and sums may
     * show small rounding errors.
     */
    private double DMROpeningBalance;
    private double DMRTotalRecharge;
    private double DMRTotalDiscount;
    private double DMRTotalPaymentCredit;
    private double DMRTotalPaymentDebit;
    private double DMRClosingBalance;
    private double MainOpeningBalance;
    private double MainTotalRecharge;
    private double MainTotalDiscount;
    private double MainTotalPaymentCredit;
    private double MainTotalPaymentDebit;
    private double MainClosingBalance;
    /**
     * The date is kept as the raw string it was set with; it is never parsed or checked here.
     */
    private String TDate;
    /**
     * The two SMS cost fields are declared after the date, apart from the other amounts of their
     * sets, but belong to the Main and DMR sets like the rest.
     */
    private double MainTotalSMSCost;
    private double DMRTotalSMSCost;

    public double getDMRClosingBalance() {
        return DMRClosingBalance;
    }

    public void setDMRClosingBalance(double DMRClosingBalance) {
        this.DMRClosingBalance = DMRClosingBalance;
    }

    public double getDMROpeningBalance() {
        return DMROpeningBalance;
    }

    public void setDMROpeningBalance(double DMROpeningBalance) {
        this.DMROpeningBalance = DMROpeningBalance;
    }

    public double getDMRTotalDiscount() {
        return DMRTotalDiscount;
    }

    public void setDMRTotalDiscount(double DMRTotalDiscount) {
        this.DMRTotalDiscount = DMRTotalDiscount;
    }

    public double getDMRTotalPaymentCredit() {
        return DMRTotalPaymentCredit;
    }

    public void setDMRTotalPaymentCredit(double DMRTotalPaymentCredit) {
        this.DMRTotalPaymentCredit = DMRTotalPaymentCredit;
    }

    public double getDMRTotalPaymentDebit() {
        return DMRTotalPaymentDebit;
    }

    public void setDMRTotalPaymentDebit(double DMRTotalPaymentDebit) {
        this.DMRTotalPaymentDebit = DMRTotalPaymentDebit;
    }

    public double getDMRTotalRecharge() {
        return DMRTotalRecharge;
    }

    public void setDMRTotalRecharge(double DMRTotalRecharge) {
        this.DMRTotalRecharge = DMRTotalRecharge;
    }

    /**
     * The ID is an int, so it defaults to 0 when never set and cannot be null.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public double getMainClosingBalance() {
        return MainClosingBalance;
    }

    public void setMainClosingBalance(double MainClosingBalance) {
        this.MainClosingBalance = MainClosingBalance;
    }

    public double getMainOpeningBalance() {
        return MainOpeningBalance;
    }

    public void setMainOpeningBalance(double MainOpeningBalance) {
        this.MainOpeningBalance = MainOpeningBalance;
    }

    public double getMainTotalDiscount() {
        return MainTotalDiscount;
    }

    public void setMainTotalDiscount(double MainTotalDiscount) {
        this.MainTotalDiscount = MainTotalDiscount;
    }

    public double getMainTotalPaymentCredit() {
        return MainTotalPaymentCredit;
    }

    public void setMainTotalPaymentCredit(double MainTotalPaymentCredit) {
        this.MainTotalPaymentCredit = MainTotalPaymentCredit;
    }

    public double getMainTotalPaymentDebit() {
        return MainTotalPaymentDebit;
    }

    public void setMainTotalPaymentDebit(double MainTotalPaymentDebit) {
        this.MainTotalPaymentDebit = MainTotalPaymentDebit;
    }

    public double getMainTotalRecharge() {
        return MainTotalRecharge;
    }

    public void setMainTotalRecharge(double MainTotalRecharge) {
        this.MainTotalRecharge = MainTotalRecharge;
    }

    public String getTDate() {
        return TDate;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public double getMainTotalSMSCost() {
        return MainTotalSMSCost;
    }

    public void setMainTotalSMSCost(double MainTotalSMSCost) {
        this.MainTotalSMSCost = MainTotalSMSCost;
    }

    public double getDMRTotalSMSCost() {
        return DMRTotalSMSCost;
    }

    public void setDMRTotalSMSCost(double DMRTotalSMSCost) {
        this.DMRTotalSMSCost = DMRTotalSMSCost;
    }
}
