/*
 * Holds one user row: identity strings, an int ID, several money figures as doubles and a Status
 * flag, each with a getter and setter and no checks between them. UserListActivity keeps these
 * objects in its users list, which it hands to a ReportAdapter.
 */
package com.cloud.bsvspay;

public class UserListItem {
    // private variables
    private String Name, UserName, UserID, ParentID, UserType;
    private int ID;
    /**
     * The amounts are stored independently. Nothing here keeps CreditBalance, CreditUsed and
     * CreditLimit consistent, so each setter changes one value alone.
     */
    private double CreditBalance, Balance, CreditLimit, FundTransferDiscount, CreditUsed, DMRBalance;
    /**
     * Reads false until set, just as unset amounts read 0 and unset strings read null.
     */
    private boolean Status;


    //Getter method
    public String getName() {
        return Name;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserID() {
        return UserID;
    }

    public String getParentID() {
        return ParentID;
    }

    public String getUserType() {
        return UserType;
    }

    public double getBalance() {
        return Balance;
    }

    public double getCreditBalance() {
        return CreditBalance;
    }

    public double getCreditLimit() {
        return CreditLimit;
    }

    public double getFundTransferDiscount() {
        return FundTransferDiscount;
    }

    public double getCreditUsed() {
        return CreditUsed;
    }

    public int getID() {
        return ID;
    }

    public double getDMRBalance() {
        return DMRBalance;
    }

    /**
     * Boolean getters use the is prefix, so the accessor for Status is isStatus.
     */
    public boolean isStatus() {
        return Status;
    }


    public void setName(String name) {
        Name = name;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    public void setCreditBalance(double creditBalance) {
        CreditBalance = creditBalance;
    }

    public void setCreditLimit(double creditLimit) {
        CreditLimit = creditLimit;
    }

    public void setFundTransferDiscount(double fundTransferDiscount) {
        FundTransferDiscount = fundTransferDiscount;
    }

    public void setCreditUsed(double creditUsed) {
        CreditUsed = creditUsed;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setDMRBalance(double DMRBalance) {
        this.DMRBalance = DMRBalance;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
