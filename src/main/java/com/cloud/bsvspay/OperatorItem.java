/*
 * Holds one operator: a numeric ID, a boolean flag read through isRCType, and the name, input
 * setup, image URL, recharge type and operator type strings, each with a plain getter and setter.
 */
package com.cloud.bsvspay;

public class OperatorItem {

    private int ID;
    /**
     * This is the only boolean field, so its getter uses the is prefix while every other getter
     * uses get.
     */
    private boolean RCType;
    private String Name;
    private String InputSetup;
    private String ImageURL;
    private String RechargeType;
    private String OperatorType;

    public int getID() { return ID; }
    public boolean isRCType() { return RCType; }
    public String getName() { return Name; }
    public String getInputSetup() { return InputSetup; }
    public String getImageURL() { return ImageURL; }
    public String getRechargeType() { return RechargeType; }
    public String getOperatorType() { return OperatorType; }

    public void setID(int pID) { ID = pID; }
    public void setRCType(boolean pRCType) { RCType = pRCType; }
    public void setName(String pName) { Name = pName;  }
    public void setInputSetup(String pInputSetup) { InputSetup = pInputSetup; }
    public void setImageURL(String pImageURL) { ImageURL = pImageURL; }
    public void setRechargeType(String pRechargeType) { RechargeType = pRechargeType; }
    public void setOperatorType(String pOperatorType) { OperatorType = pOperatorType; }

}
