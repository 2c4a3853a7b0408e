/*
 * Holds one product entry: an int ID plus category, name, price and image URL as strings, each
 * with a getter and a setter. Price stays text, and no check or conversion happens here.
 */
package com.cloud.bsvspay;

public class ProductItem {

    private int ID;
    private String Category;
    private String Name;
    private String Price;
    private String ImageURL;

    public String getCategory() {
        return Category;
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

    /**
     * Price is returned as the same string that was set; any number formatting or parsing is left
     * to the caller.
     */
    public String getPrice() {
        return Price;
    }

    public void setCategory(String category) {
        Category = category;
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

    public void setPrice(String price) {
        Price = price;
    }
}
