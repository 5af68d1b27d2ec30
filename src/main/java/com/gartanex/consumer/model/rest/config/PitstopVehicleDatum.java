/*
 * Gson-mapped vehicle entry with a name, a uuid string and a list of fuel-type strings, each
 * filled from the JSON key of the same name.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PitstopVehicleDatum {

    @SerializedName("fuel_type")
    @Expose
    private List<String> fuelType = null;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("uuid")
    @Expose
    private String uuid;


    public List<String> getFuelType() {
        return fuelType;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFuelType(List<String> fuelType) {
        this.fuelType = fuelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
