package com.cloud.bsvspay;

/**
 * One beneficiary of a money transfer sender, as the sender details reply lists them
 * (ResponseDetails data.beneficiaries). Every value is a String.
 */
public class InstantPayBeneficiaryReportItem {
    private String id;
    private String name;
    private String account;
    private String bank;
    private String ifsc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getIfsc() {
        return ifsc;
    }
}
