package com.gartanex.consumer.model.rest.history;

import json.BaseMvpFragment;
import json.JsonFieldName;

/**
 * One component of a fare breakdown. Every field is a String, so componentValue and fontSize need
 * parsing before any arithmetic or sizing. Unlike PaymentSplit, this class is not Serializable.
 */
public class FareSplit {

    @JsonFieldName("component_type")
    @BaseMvpFragment
    private String componentType;

    @JsonFieldName("component_value")
    @BaseMvpFragment
    private String componentValue;

    /**
     * Text like the rest, even though it names a size.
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
