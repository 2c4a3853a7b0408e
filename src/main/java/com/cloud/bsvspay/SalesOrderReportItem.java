/*
 * Holds one row of the sales order report; the activity keeps these rows in reportItemList and
 * passes that list to its adapter. Every field has a plain getter and setter with no validation,
 * conversion or derived logic.
 */
package com.cloud.bsvspay;

public class SalesOrderReportItem
{
    /**
     * The eighteen fields keep their capitalised names; setters store whatever value they are
     * given, including null strings.
     */
    private int ID;
    private String CustomerName;
    private String MobileNumber;
    private String Address;
    private String PinCode;
    private String Remarks;
    private String UserID;
    private String ProductCategory;
    private String ProductName;
    /**
     * Quantity is a whole number, while prices use double.
     */
    private int Qty;
    private double Amount;
    /**
     * Stored separately from Qty and Amount; nothing here checks that it equals their product, for
     * example 3 × 150.0 = 450.0.
     */
    private double TotalAmount;
    private String ProductImageURL;
    /**
     * Order dates and times, and the D-prefixed pair below, are kept as raw strings and are never
     * parsed here.
     */
    private String ODate;
    private String OTime;
    private String Status;
    private String DDate;
    private String DTime;

    public String getAddress()
    {
        return Address;
    }

    public double getAmount()
    {
        return Amount;
    }

    public String getCustomerName()
    {
        return CustomerName;
    }

    public String getDDate()
    {
        return DDate;
    }

    public String getDTime()
    {
        return DTime;
    }

    public int getID()
    {
        return ID;
    }

    public String getMobileNumber()
    {
        return MobileNumber;
    }

    public String getODate()
    {
        return ODate;
    }

    public String getOTime()
    {
        return OTime;
    }

    public String getPinCode()
    {
        return PinCode;
    }

    public String getProductCategory()
    {
        return ProductCategory;
    }

    public String getProductImageURL()
    {
        return ProductImageURL;
    }

    public String getProductName()
    {
        return ProductName;
    }

    public int getQty()
    {
        return Qty;
    }

    public String getRemarks()
    {
        return Remarks;
    }

    public String getStatus()
    {
        return Status;
    }

    public double getTotalAmount()
    {
        return TotalAmount;
    }

    public String getUserID()
    {
        return UserID;
    }

    public void setAddress(String address)
    {
        Address = address;
    }

    public void setAmount(double amount)
    {
        Amount = amount;
    }

    public void setCustomerName(String customerName)
    {
        CustomerName = customerName;
    }

    public void setDDate(String DDate)
    {
        this.DDate = DDate;
    }

    public void setDTime(String DTime)
    {
        this.DTime = DTime;
    }

    public void setID (int ID)
    {
        this.ID = ID;
    }

    public void setMobileNumber (String mobileNumber)
    {
        MobileNumber = mobileNumber;
    }

    public void setODate (String ODate)
    {
        this.ODate = ODate;
    }

    public void setOTime (String OTime)
    {
        this.OTime = OTime;
    }

    public void setPinCode (String pinCode)
    {
        PinCode = pinCode;
    }

    public void setProductCategory (String productCategory)
    {
        ProductCategory = productCategory;
    }

    public void setProductImageURL (String productImageURL)
    {
        ProductImageURL = productImageURL;
    }

    public void setProductName (String productName)
    {
        ProductName = productName;
    }

    /**
     * Accepts any int, including zero or negative values.
     */
    public void setQty (int qty)
    {
        Qty = qty;
    }

    public void setRemarks (String remarks)
    {
        Remarks = remarks;
    }

    public void setStatus (String status)
    {
        Status = status;
    }

    /**
     * Overwrites the stored total as-is; it is not recomputed from Qty or Amount.
     */
    public void setTotalAmount (double totalAmount)
    {
        TotalAmount = totalAmount;
    }

    public void setUserID (String userID)
    {
        UserID = userID;
    }
}
