/*
 * Top-level Gson model for a service-type response: a status string plus the list of
 * CarServiceType entries.
 */
package com.gartanex.consumer.model.rest.pitstop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarServiceTypeResponse {

    /**
     * Null, not empty, when car_service_types is absent; entries sharing a slug are kept as
     * separate elements because the list does not deduplicate.
     */
    @SerializedName("car_service_types")
    @Expose
    private List<CarServiceType> carServiceTypes = null;

    @SerializedName("status")
    @Expose
    private String status;

    public List<CarServiceType> getCarServiceTypes() {
        return carServiceTypes;
    }

    public String getStatus() {
        return status;
    }

    public void setCarServiceTypes(List<CarServiceType> carServiceTypes) {
        this.carServiceTypes = carServiceTypes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CarServiceTypeResponse{" +
                "status='" + status + '\'' +
                ", carServiceTypes=" + carServiceTypes +
                '}';
    }
}
