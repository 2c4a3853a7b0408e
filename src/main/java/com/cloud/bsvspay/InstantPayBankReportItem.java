/*
 * Holds one bank row: an id, a name, two IFSC fields, and an enabled flag and failure rate for
 * each of IMPS, NEFT and UPI. Each value is kept as a String exactly as set, with no parsing,
 * defaults beyond null, or range checks.
 */
package com.cloud.bsvspay;

public class InstantPayBankReportItem {
    private String bankId;
    private String name;
    private String ifscAlias;
    private String ifscGlobal;
    /**
     * The three enabled flags are strings rather than booleans. Any comparison or conversion to a
     * yes/no value has to be done by the code that reads them.
     */
    private String impsEnabled;
    /**
     * The failure rates are also text, so using one as a number means parsing it first. An unset
     * rate reads null.
     */
    private String impsFailureRate;
    private String neftEnabled;
    private String neftFailureRate;
    private String upiEnabled;
    private String upiFailureRate;

    public String getBankId() {
        return bankId;
    }

    public String getIfscAlias() {
        return ifscAlias;
    }

    public String getIfscGlobal() {
        return ifscGlobal;
    }

    public String getImpsEnabled() {
        return impsEnabled;
    }

    public String getImpsFailureRate() {
        return impsFailureRate;
    }

    public String getName() {
        return name;
    }

    public String getNeftEnabled() {
        return neftEnabled;
    }

    public String getNeftFailureRate() {
        return neftFailureRate;
    }

    public String getUpiEnabled() {
        return upiEnabled;
    }

    public String getUpiFailureRate() {
        return upiFailureRate;
    }

    /**
     * Setters store the value as given, and a null argument is kept as null.
     */
    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setIfscAlias(String ifscAlias) {
        this.ifscAlias = ifscAlias;
    }

    public void setIfscGlobal(String ifscGlobal) {
        this.ifscGlobal = ifscGlobal;
    }

    public void setImpsEnabled(String impsEnabled) {
        this.impsEnabled = impsEnabled;
    }

    public void setImpsFailureRate(String impsFailureRate) {
        this.impsFailureRate = impsFailureRate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeftEnabled(String neftEnabled) {
        this.neftEnabled = neftEnabled;
    }

    public void setNeftFailureRate(String neftFailureRate) {
        this.neftFailureRate = neftFailureRate;
    }

    public void setUpiEnabled(String upiEnabled) {
        this.upiEnabled = upiEnabled;
    }

    public void setUpiFailureRate(String upiFailureRate) {
        this.upiFailureRate = upiFailureRate;
    }
}
