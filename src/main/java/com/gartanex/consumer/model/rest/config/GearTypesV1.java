package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A transmission the driver must handle (manual, automatic ...). Equality uses only the value, so
 * a GearTypesV1 holding just a value finds its match in a list.
 */
public class GearTypesV1 {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Only value is compared, so name never decides a match; an instance given just setValue
        // finds the listed gear type through indexOf or contains.
        return ((GearTypesV1) obj).getValue().equals(getValue());
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
