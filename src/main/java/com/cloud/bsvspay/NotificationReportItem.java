/*
 * Holds one notification row, with a numeric ID, date and time strings, a message type and the
 * message text, each exposed through a plain getter and setter with no checks.
 */
package com.cloud.bsvspay;

public class NotificationReportItem {

    private int ID;
    private String NDate;
    private String NTime;
    private String MessageType;
    private String Message;

    public int getID() { return ID; }
    public String getMessage() { return Message; }
    public String getMessageType() { return MessageType; }
    public String getNDate() { return NDate; }
    public String getNTime() { return NTime; }

    public void setID(int pID) { ID = pID; }
    public void setMessage(String pMessage) { Message = pMessage;  }
    public void setMessageType(String pMessageType) { MessageType = pMessageType; }
    public void setNDate(String pNDate) { NDate = pNDate; }
    public void setNTime(String pNTime) { NTime = pNTime; }

}
