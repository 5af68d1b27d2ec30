package com.gartanex.consumer.model.rest.pitstop;

import json.BaseMvpFragment;
import json.JsonFieldName;

/**
 * One row of a price breakdown, shown as heading, sub-heading and value.
 */
public class AmountSplit {

    /**
     * The value is text, so any arithmetic needs parsing by the caller.
     */
    @JsonFieldName("component_value")
    @BaseMvpFragment
    private String componentValue;

    /**
     * The font size also comes as a string from the server, not as a number.
     */
    @JsonFieldName("font_size")
    @BaseMvpFragment
    private String fontSize;

    @JsonFieldName("heading")
    @BaseMvpFragment
    private String heading;

    @JsonFieldName("sub_heading")
    @BaseMvpFragment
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
