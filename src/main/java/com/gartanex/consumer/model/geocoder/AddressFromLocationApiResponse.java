package com.gartanex.consumer.model.geocoder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Google reverse-geocoding reply: the addresses found for a point, best first, and the
 * request status ("OK", "ZERO_RESULTS" ...).
 */
public class AddressFromLocationApiResponse {

    /**
     * Null when the reply has no "results" key; check the status and that the list is not empty
     * before taking the first address.
     */
    @Expose
    @SerializedName("results")
    private List<Result> results;
    @Expose
    @SerializedName("status")
    private String status;

    public List<Result> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
