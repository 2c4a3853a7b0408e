/*
 * Holds one gallery entry: an int ID plus name, description, image URL, target and action strings,
 * with getters and setters and no checks or logic. Until set, ID reads 0 and each string reads
 * null.
 */
package com.cloud.bsvspay;

public class ImageGalleryItem {

    /**
     * A primitive int, so an entry whose ID was never set reads 0, not null.
     */
    private int	ID;
    private String Name;
    private String Description;
    private String ImageURL;
    private String Target;
    private String Action;

    public String getAction() {
        return Action;
    }

    public String getDescription() {
        return Description;
    }

    public int getID() {
        return ID;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public String getName() {
        return Name;
    }

    public String getTarget() {
        return Target;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTarget(String target) {
        Target = target;
    }

}
