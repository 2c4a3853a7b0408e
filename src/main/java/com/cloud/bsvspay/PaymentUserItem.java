/*
 * Carries one user entry as an int ID plus four strings, with a getter and a setter each and no
 * checks. A new instance holds 0 and nulls until set.
 */
package com.cloud.bsvspay;

public class PaymentUserItem {

    /**
     * The numeric ID is a separate field from the string UserID; the two are stored independently
     * and nothing keeps them in step.
     */
    private int ID;
    private String UserID;
    private String UserName;
    private String Name;
    private String UserType;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserType() {
        return UserType;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public void setUserType(String userType) {
        this.UserType = userType;
    }
}
