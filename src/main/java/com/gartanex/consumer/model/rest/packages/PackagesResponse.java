/*
 * Wraps the reply that lists packages: a status and a message string, the list of Package entries
 * and a list of ExtraCharge lines. Gson fills it, and both lists stay null when their keys are
 * absent, so callers must check for null before iterating.
 */
package com.gartanex.consumer.model.rest.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackagesResponse {
    @Expose
    @SerializedName("extra_charges")
    private List<ExtraCharge> extraCharges = null;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Elements are Package objects whose equals compares slugs, so list lookups such as indexOf or
     * contains match by slug.
     */
    @Expose
    @SerializedName("packages")
    private List<Package> packages = null;

    @Expose
    @SerializedName("status")
    private String status;

    public List<ExtraCharge> getExtraCharges() {
        return this.extraCharges;
    }

    public String getMessage() {
        return this.message;
    }

    public List<Package> getPackages() {
        return this.packages;
    }

    public String getStatus() {
        return this.status;
    }

    public void setExtraCharges(List<ExtraCharge> extraCharges) {
        this.extraCharges = extraCharges;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPackages(List<Package> packages) {
        this.packages = packages;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints the nested lists through each element's toString, so output length grows with the
        // number of packages and charges.
        return "PackagesResponse{status='" + this.status + "', message='" + this.message + "', packages=" + this.packages + ", extraCharges=" + this.extraCharges + '}';
    }
}
