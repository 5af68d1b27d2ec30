/*
 * Holds the same five receipt-row strings as FareSplit, PaymentMode, RoundOff and Summary, but
 * carries no Gson annotations. Without @SerializedName, Gson under its default naming looks for
 * the camelCase field names rather than the snake_case keys. A Gson instance limited to @Expose
 * fields would skip all five fields.
 */
package com.gartanex.consumer.model.rest.history.recieptbreakup;

public class ReceiptItems {
    private String componentType;
    private String componentValue;
    private String fontSize;
    private String heading;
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
