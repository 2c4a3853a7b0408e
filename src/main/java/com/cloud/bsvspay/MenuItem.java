/*
 * A plain holder for a menu entry's numeric ID, name, image URL and title. It has getters and
 * setters only, and no validation or defaults beyond the Java zero and null.
 */
package com.cloud.bsvspay;

public class MenuItem {
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        this.ImageURL = imageURL;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    private int ID ;
    private String Name;
    private String ImageURL;
    private String Title;
}
