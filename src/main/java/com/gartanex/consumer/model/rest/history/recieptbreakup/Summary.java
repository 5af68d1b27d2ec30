/*
 * Gson data holder for one summary row of a receipt breakdown, read from the summary list in
 * ReceiptBreakUp. It shares its five snake_case keys with the FareSplit, PaymentMode and RoundOff
 * rows. Nothing is converted here, and a field stays null when its key is not in the JSON.
 */
package com.gartanex.consumer.model.rest.history.recieptbreakup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {
    @Expose
    @SerializedName("component_type")
    private String componentType;
    @Expose
    @SerializedName("component_value")
    private String componentValue;
    /**
     * font_size arrives as text as well; anything that sizes a view from it must convert it first.
     */
    @Expose
    @SerializedName("font_size")
    private String fontSize;
    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("sub_heading")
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
