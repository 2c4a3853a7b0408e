/*
 * Carries one customer lookup result as eight text fields: operator, mobile number, name, balance,
 * status, recharge date, monthly recharge and plan name. Each field has a plain getter and setter
 * with no validation.
 */
package com.cloud.bsvspay;

public class CustomerInfoReportItem {

    private String CustomerName;
    private String MobileNumber;
    /**
     * Balance and the other amounts are kept as text, so no numeric parsing or formatting happens
     * here.
     */
    private String Balance;
    private String Status;
    private String RechargeDate;
    private String PlanName;
    private String OperatorName;
    private String MonthlyRecharge;

    /**
     * The arguments run in a different order from the field declarations: operator, mobile, name,
     * balance, status, recharge date, monthly recharge, then plan. Every argument is a String, so
     * a swapped pair still compiles. Callers must follow this order exactly.
     */
    public CustomerInfoReportItem(String OperatorName, String MobileNumber, String CustomerName, String Balance, String Status, String RechargeDate, String MonthlyRecharge, String PlanName) {
        this.OperatorName = OperatorName;
        this.MobileNumber = MobileNumber;
        this.CustomerName = CustomerName;
        this.Balance = Balance;
        this.Status = Status;
        this.RechargeDate = RechargeDate;
        this.MonthlyRecharge = MonthlyRecharge;
        this.PlanName = PlanName;
    }

    public String getBalance() {
        return Balance;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getMonthlyRecharge() {
        return MonthlyRecharge;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getRechargeDate() {
        return RechargeDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setMonthlyRecharge(String monthlyRecharge) {
        MonthlyRecharge = monthlyRecharge;
    }

    public void setOperatorName(String operatorName) {
        OperatorName = operatorName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public void setRechargeDate(String rechargeDate) {
        RechargeDate = rechargeDate;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
