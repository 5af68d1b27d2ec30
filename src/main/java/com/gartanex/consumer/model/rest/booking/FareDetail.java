/*
 * Holds one row of a fare breakdown, parsed by Gson from an element of the fare_details array: a
 * heading, a value with its component type, and a font size, all kept as strings.
 */
package com.gartanex.consumer.model.rest.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FareDetail {

    /**
     * Every field is a String, even the font size, so a caller that needs a number must convert
     * it.
     */
    @Expose
    @SerializedName("font_size")
    private String fontSize;

    @Expose
    @SerializedName("component_value")
    private String componentValue;

    @Expose
    @SerializedName("heading")
    private String heading;

    @Expose
    @SerializedName("component_type")
    private String componentType;

    public String getComponentType() {
        return componentType;
    }

    public String getComponentValue() {
        return componentValue;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getHeading() {
        return heading;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public void setComponentValue(String componentValue) {
        this.componentValue = componentValue;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    @Override
    public String toString() {
        // FareEstimateResponse.toString prints each element of its fareDetails list through this
        // method.
        return "FareDetail{" +
                "fontSize='" + fontSize + '\'' +
                ", componentValue='" + componentValue + '\'' +
                ", heading='" + heading + '\'' +
                ", componentType='" + componentType + '\'' +
                '}';
    }
}
