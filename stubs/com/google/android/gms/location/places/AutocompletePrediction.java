// Stand-in for the old Places API of play-services-places: not served by the registry; only the
// members this app calls.
package com.google.android.gms.location.places;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {
    private final String placeId;
    private final String fullText;

    public AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * The style is ignored here, while the Places API applies it to the matched parts.
     */
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }
}
