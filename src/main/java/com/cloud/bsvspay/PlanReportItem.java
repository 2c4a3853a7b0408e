/*
 * Carries one plan entry as four strings with a getter and a setter each. Nothing is parsed or
 * validated, so last_update, rs and validity stay text exactly as set.
 */
package com.cloud.bsvspay;

public class PlanReportItem {

    private String desc;
    private String last_update;
    private String rs;
    private String validity;

    public String getDesc() {
        return desc;
    }

    /**
     * Getter and setter names keep the field's underscore, giving getLast_update and
     * setLast_update.
     */
    public String getLast_update() {
        return last_update;
    }

    public String getRs() {
        return rs;
    }

    public String getValidity() {
        return validity;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
