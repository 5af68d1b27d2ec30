/*
 * One entry of a CarServiceType's amount_split list, parsed by Gson: a component value, heading,
 * sub-heading and font size, all strings.
 */
package com.gartanex.consumer.model.rest.pitstop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmountSplit {

    /**
     * The value is text, not a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("component_value")
    @Expose
    private String componentValue;

    /**
     * The font size is also a string; nothing here checks that it holds a number.
     */
    @SerializedName("font_size")
    @Expose
    private String fontSize;

    @SerializedName("heading")
    @Expose
    private String heading;

    @SerializedName("sub_heading")
    @Expose
    private String subHeading;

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
        return "AmountSplit{" +
                "componentValue='" + componentValue + '\'' +
                ", subHeading='" + subHeading + '\'' +
                ", fontSize='" + fontSize + '\'' +
                ", heading='" + heading + '\'' +
                '}';
    }
}
