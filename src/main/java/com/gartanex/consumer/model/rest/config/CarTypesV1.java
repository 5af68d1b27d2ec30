package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A car type the user can pick (hatchback, sedan, SUV, luxury). Equality uses only the value, so
 * a CarTypesV1 built from a value finds its match in a list.
 */
public class CarTypesV1 {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("value")
    @Expose
    private String value;

    public CarTypesV1() {
    }

    /**
     * Holds only the value; name and slug stay null, which is all equals needs to find the listed
     * type.
     */
    public CarTypesV1(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares values only, so name and slug never decide a match.
        return ((CarTypesV1) obj).getValue().equals(getValue());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
