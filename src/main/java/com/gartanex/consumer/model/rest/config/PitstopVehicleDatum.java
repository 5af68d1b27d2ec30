package com.gartanex.consumer.model.rest.config;

import serialization.JsonExposed;
import serialization.JsonFieldName;

import java.util.List;

/**
 * Vehicle entry from config; fuelType stays null, not empty, when the payload omits it.
 */
public class PitstopVehicleDatum {

    @JsonFieldName("fuel_type")
    @JsonExposed
    private List<String> fuelType = null;
    @JsonFieldName("name")
    @JsonExposed
    private String name;
    @JsonFieldName("uuid")
    @JsonExposed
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
