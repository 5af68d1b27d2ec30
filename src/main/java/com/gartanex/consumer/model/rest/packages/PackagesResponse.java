package com.gartanex.consumer.model.rest.packages;

import json.BaseMvpFragment;
import json.JsonFieldName;

import java.util.List;

/**
 * Top-level response for the packages call; both lists stay null when the JSON omits their keys,
 * so callers must check for null before iterating.
 */
public class PackagesResponse {
    @BaseMvpFragment
    @JsonFieldName("extra_charges")
    private List<ExtraCharge> extraCharges = null;

    @BaseMvpFragment
    @JsonFieldName("message")
    private String message;

    @BaseMvpFragment
    @JsonFieldName("packages")
    private List<Package> packages = null;

    @BaseMvpFragment
    @JsonFieldName("status")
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
        return "PackagesResponse{status='" + this.status + "', message='" + this.message + "', packages=" + this.packages + ", extraCharges=" + this.extraCharges + '}';
    }
}
