package com.cloud.bsvspay;

/**
 * One electricity region from the settings' RegionsList (Gson bean): its name, the code that
 * starts the service number, and the zones it covers.
 */
public class RegionItem {
    private String Name;
    private String Code;
    private String Zones;

    public String getName() { return Name; }
    public String getCode() { return Code; }
    public String getZones() { return Zones; }
}
