/*
 * Pairs a text query with a LatLng position for a place autocomplete lookup.
 */
package com.gartanex.consumer.model;

import com.google.android.gms.maps.model.LatLng;

public class PlaceAutoCompleteQueryObject {
    /**
     * Stores the query string passed to the constructor.
     */
    String constrain;

    public String getConstrain() {
        return constrain;
    }

    public void setConstrain(String constrain) {
        this.constrain = constrain;
    }

    /**
     * No getter or setter exists, so only code in this package can read it.
     */
    LatLng latLng;

    public PlaceAutoCompleteQueryObject(String query, LatLng latLng) {
        this.constrain = query;
        this.latLng = latLng;
    }
}
