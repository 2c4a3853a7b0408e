/*
 * Holds one contact entry, made up of a numeric ID plus a title, body text and image URL, as a
 * mutable bean with one getter and one setter per field and no validation.
 */
package com.cloud.bsvspay;

public class ContactReportItem {
    private int ID;
    private String Title;
    private String Body;
    private String ImageURL;

    public String getBody() {
        return Body;
    }

    public int getID() {
        return ID;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public String getTitle() {
        return Title;
    }

    public void setBody(String body) {
        Body = body;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
