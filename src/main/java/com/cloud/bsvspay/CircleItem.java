package com.cloud.bsvspay;

/**
 * One telecom circle of the settings' CirclesList, shown in the mobile recharge circle dropdown.
 * Filled by Gson: the field names are the JSON keys.
 */
public class CircleItem {

    private String Name;

    public String getName() { return Name; }
}
