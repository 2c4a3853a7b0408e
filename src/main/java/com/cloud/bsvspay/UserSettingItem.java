/*
 * Holds one per-operator settings row for a user: text fields, two int IDs, six doubles and a
 * Recharge flag. Each value is stored as given by its setter and returned unchanged by its getter.
 * No field depends on another, so nothing is derived or validated here.
 */
package com.cloud.bsvspay;

public class UserSettingItem {
    /**
     * Denominations is kept as one string; nothing here splits or parses it.
     */
    private String UserID, Denominations, DiscountType, OperatorImageURL, OperatorName, UserType;

    private int  ID, SID;
    /**
     * RD, SD, AD and DD are plain doubles with no link to Discount or DailyLimit in this class.
     * All of them read 0 until set.
     */
    private double DailyLimit, RD, SD,AD, DD, Discount;
    private boolean Recharge;

    public double getAD() {
        return AD;
    }

    public double getDD() {
        return DD;
    }

    public double getDailyLimit() {
        return DailyLimit;
    }

    public double getRD() {
        return RD;
    }

    public double getSD() {
        return SD;
    }

    public int getSID() {
        return SID;
    }

    public double getDiscount() {
        return Discount;
    }

    public int getID() {
        return ID;
    }

    public String getDenominations() {
        return Denominations;
    }

    public String getDiscountType() {
        return DiscountType;
    }

    public String getOperatorImageURL() {
        return OperatorImageURL;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserType() {
        return UserType;
    }

    public boolean isRecharge() {
        return Recharge;
    }

    /**
     * The parameter has the field's name, so this is needed. Without it the parameter would be
     * assigned to itself and the field would stay 0.
     */
    public void setAD(double AD) {
        this.AD = AD;
    }

    public void setDD(double DD) {
        this.DD = DD;
    }

    public void setDailyLimit(double dailyLimit) {
        DailyLimit = dailyLimit;
    }

    public void setDenominations(String denominations) {
        Denominations = denominations;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }

    public void setDiscountType(String discountType) {
        DiscountType = discountType;
    }

    public void setOperatorImageURL(String operatorImageURL) {
        OperatorImageURL = operatorImageURL;
    }

    public void setOperatorName(String operatorName) {
        OperatorName = operatorName;
    }

    public void setRD(double RD) {
        this.RD = RD;
    }

    public void setSD(double SD) {
        this.SD = SD;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setRecharge(boolean recharge) {
        Recharge = recharge;
    }

    public void setSID(int SID) {
        this.SID = SID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }
}
