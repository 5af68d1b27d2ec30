/*
 * Carries four insurance document links for the customer and the driver, parsed by Gson from the
 * keys named in each @SerializedName and exposed through getters and setters.
 */
package com.gartanex.consumer.model.rest.dalreRio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsuranceDetails {

    /**
     * The Java name customerPdfUrl differs from its JSON key customer_policy_pdf, so a search for
     * the key will not find this field by name; each string stays null when its key is absent.
     */
    @SerializedName("customer_policy_pdf")
    @Expose
    private String customerPdfUrl;

    @SerializedName("customer_redirect_url")
    @Expose
    private String customerRedirectUrl;

    @SerializedName("driver_policy_pdf")
    @Expose
    private String driverPolicyPdf;

    @SerializedName("driver_redirect_url")
    @Expose
    private String driverRedirectUrl;

    public String getCustomerPdfUrl() {
        return customerPdfUrl;
    }

    public String getCustomerRedirectUrl() {
        return customerRedirectUrl;
    }

    public String getDriverPolicyPdf() {
        return driverPolicyPdf;
    }

    public String getDriverRedirectUrl() {
        return driverRedirectUrl;
    }

    public void setCustomerPdfUrl(String customerPdfUrl) {
        this.customerPdfUrl = customerPdfUrl;
    }

    public void setCustomerRedirectUrl(String customerRedirectUrl) {
        this.customerRedirectUrl = customerRedirectUrl;
    }

    public void setDriverPolicyPdf(String driverPolicyPdf) {
        this.driverPolicyPdf = driverPolicyPdf;
    }

    public void setDriverRedirectUrl(String driverRedirectUrl) {
        this.driverRedirectUrl = driverRedirectUrl;
    }

    /**
     * Prints each link without quotes, so a null value shows as the bare word null.
     */
    @Override
    public String toString() {
        return "Booking{" +
                "customerPdfUrl=" + customerPdfUrl +
                ", customerRedirectUrl=" + customerRedirectUrl +
                ", driverRedirectUrl=" + driverRedirectUrl +
                ", driverPolicyPdf=" + driverPolicyPdf +
                "}";
    }
}
