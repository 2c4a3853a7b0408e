/*
 * A plain holder for a menu tile. Thumbnail and background are kept as ints, and name and title as
 * strings. It has getters and setters only, with no validation, and fields default to zero or
 * null.
 */
package com.cloud.bsvspay;

public class MyMenuItem {

    public int getBackground() {
        return Background;
    }

    public void setBackground(int background) {
        this.Background = background;
    }

    public int getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.Thumbnail = thumbnail;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    private int Thumbnail;
    private int Background;
    private String Name;
    private String Title;

}
