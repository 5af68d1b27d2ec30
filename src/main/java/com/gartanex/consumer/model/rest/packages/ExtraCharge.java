/*
 * Holds one extra-charge entry from a packages response: a display text and a font string, both
 * copied from the JSON without checks.
 */
package com.gartanex.consumer.model.rest.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraCharge {
    @Expose
    @SerializedName("display_text")
    private String displayText;

    @Expose
    @SerializedName("font")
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
        // Both values are quoted, so a missing key shows as 'null'.
        return "ExtraCharge{displayText='" + this.displayText + "', font='" + this.font + "'}";
    }
}
