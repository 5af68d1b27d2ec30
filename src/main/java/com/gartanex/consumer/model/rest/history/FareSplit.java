/*
 * Holds five display strings read from a fare-split JSON object: a component type and value, a
 * font size, a heading and a sub-heading. Gson fills them from the matching keys, and the
 * accessors only store and return them. Unlike Booking and PaymentSplit it does not implement
 * Serializable, and no Booking field refers to it.
 */
package com.gartanex.consumer.model.rest.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FareSplit {

    @SerializedName("component_type")
    @Expose
    private String componentType;

    /**
     * componentValue and fontSize are Strings, so numeric JSON values arrive as text, and any
     * arithmetic or sizing needs the caller to parse them.
     */
    @SerializedName("component_value")
    @Expose
    private String componentValue;

    @SerializedName("font_size")
    @Expose
    private String fontSize;

    @SerializedName("heading")
    @Expose
    private String heading;

    @SerializedName("sub_heading")
    @Expose
    private String subHeading;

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
}
