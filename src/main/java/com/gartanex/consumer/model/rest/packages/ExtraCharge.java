package com.gartanex.consumer.model.rest.packages;

import json.BaseMvpFragment;
import json.JsonFieldName;

/**
 * A line of extra-charge text paired with a font value, both taken unchanged from the packages
 * response.
 */
public class ExtraCharge {
    @BaseMvpFragment
    @JsonFieldName("display_text")
    private String displayText;

    @BaseMvpFragment
    @JsonFieldName("font")
    private String font;

    public String getDisplayText() {
        return this.displayText;
    }

    public String getFont() {
        return this.font;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setFont(String font) {
        this.font = font;
    }

    @Override
    public String toString() {
        return "ExtraCharge{displayText='" + this.displayText + "', font='" + this.font + "'}";
    }
}
