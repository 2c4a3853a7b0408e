/*
 * Holds one recharge record as Gson parsed it and exposes it read-only. The class has no setters
 * and no constructor of its own, so Gson's reflection is the only way its fields get values. Each
 * getter returns the stored field unchanged.
 */
package com.cloud.bsvspay;

/**
 * One recharge record of the RechargesList arrays (recent recharges on the recharge screens and the
 * recharge report). Filled by Gson: the field names are the JSON keys.
 */
public class RechargeReportItem {

    /**
     * Gson matches keys to these names case-sensitively. Renaming a field or changing its case
     * makes that key go unread without any error, and the field then keeps its default.
     */
    private int ID;
    /**
     * Dates and times arrive and stay as plain strings; nothing here parses or checks their
     * format.
     */
    private String SDate;
    private String STime;
    private String RDate;
    private String RTime;
    /**
     * A missing key leaves DMR false, which cannot be told apart from an explicit false.
     */
    private boolean DMR;
    private String UserID;
    private String OperatorName;
    private String OperatorImageURL;
    private String CircleName;
    private String RechargeType;
    private String MobileNumber;
    /**
     * Numeric fields are primitives, so an absent key reads as 0.0 rather than null, and a caller
     * cannot tell a zero amount from a missing one.
     */
    private double Amount;
    private String Status;
    private String OperatorTransactionID;
    private String CustomerMobileNumber;
    /**
     * Field1 to Field10 are kept as raw strings exactly as received, with null for any key absent
     * from the record.
     */
    private String Field1;
    private String Field2;
    private String Field3;
    private String Field4;
    private String Field5;
    private String Field6;
    private String Field7;
    private String Field8;
    private String Field9;
    private String Field10;
    private double DP;
    private double DA;
    private double EDA;
    private double TDA;
    private double ExtraAmount;
    private double TotalAmount;
    private double DebitedAmount;
    private double UserBalance;
    private String RequestFrom;
    private String IP;

    /**
     * Strings returned here may be null when their key was absent from the JSON.
     */
    public int getID() { return ID; }
    public String getSDate() { return SDate; }
    public String getSTime() { return STime; }
    public String getRDate() { return RDate; }
    public String getRTime() { return RTime; }
    public boolean isDMR() { return DMR; }
    public String getUserID() { return UserID; }
    public String getOperatorName() { return OperatorName; }
    public String getOperatorImageURL() { return OperatorImageURL; }
    public String getCircleName() { return CircleName; }
    public String getRechargeType() { return RechargeType; }
    public String getMobileNumber() { return MobileNumber; }
    public double getAmount() { return Amount; }
    public String getStatus() { return Status; }
    public String getOperatorTransactionID() { return OperatorTransactionID; }
    public String getCustomerMobileNumber() { return CustomerMobileNumber; }
    public String getField1() { return Field1; }
    public String getField2() { return Field2; }
    public String getField3() { return Field3; }
    public String getField4() { return Field4; }
    public String getField5() { return Field5; }
    public String getField6() { return Field6; }
    public String getField7() { return Field7; }
    public String getField8() { return Field8; }
    public String getField9() { return Field9; }
    public String getField10() { return Field10; }
    public double getDP() { return DP; }
    public double getDA() { return DA; }
    public double getEDA() { return EDA; }
    public double getTDA() { return TDA; }
    public double getExtraAmount() { return ExtraAmount; }
    public double getTotalAmount() { return TotalAmount; }
    public double getDebitedAmount() { return DebitedAmount; }
    public double getUserBalance() { return UserBalance; }
    public String getRequestFrom() { return RequestFrom; }
    public String getIP() { return IP; }
}
