/*
 * Holds a single receipt entry parsed by Gson. It has the same heading, value, component type and
 * font size strings as FareDetail, plus a sub_heading. Receipt groups these entries into nested
 * lists, and this class only stores and returns what the JSON held.
 */
package com.gartanex.consumer.model.rest.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @Expose
    @SerializedName("font_size")
    private String fontSize;

    /**
     * This is the one field FareDetail lacks, and it is null whenever the entry has no sub_heading
     * key.
     */
    @Expose
    @SerializedName("sub_heading")
    private String subHeading;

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

    public String getSubHeading() {
        return subHeading;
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

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    @Override
    public String toString() {
        // Prints every field in quotes, so absent values appear as 'null'. Receipt.toString
        // reaches this for each element of its nested lists.
        return "Item{" +
                "fontSize='" + fontSize + '\'' +
                ", subHeading='" + subHeading + '\'' +
                ", componentValue='" + componentValue + '\'' +
                ", heading='" + heading + '\'' +
                ", componentType='" + componentType + '\'' +
                '}';
    }
}
