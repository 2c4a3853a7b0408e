/*
 * A plain holder for one plan record: an int ID and strings for operator, circle, description,
 * price, talk time, validity and plan type. It has getters and setters only, with no parsing or
 * validation, and unset fields stay zero or null.
 */
package com.cloud.bsvspay;

public class MyPlanReportItem {
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getOperatorID() {
        return OperatorID;
    }

    public void setOperatorID(String operatorID) {
        this.OperatorID = operatorID;
    }

    public String getCircleID() {
        return CircleID;
    }

    public void setCircleID(String circleID) {
        this.CircleID = circleID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    /**
     * Price is kept as text, for example "199" stays a String, so any sorting or arithmetic needs
     * parsing first.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        this.Price = price;
    }

    public String getTalkTime() {
        return TalkTime;
    }

    public void setTalkTime(String talkTime) {
        this.TalkTime = talkTime;
    }

    /**
     * Validity and talk time are also stored exactly as given, with no unit conversion.
     */
    public String getValidity() {
        return Validity;
    }

    public void setValidity(String validity) {
        this.Validity = validity;
    }

    public String getPlanType() {
        return PlanType;
    }

    public void setPlanType(String planType) {
        this.PlanType = planType;
    }

    private int ID ;
    private String OperatorID;
    private String CircleID;
    private String Description;
    private String Price;
    private String TalkTime;
    private String Validity;
    private String PlanType;

}
