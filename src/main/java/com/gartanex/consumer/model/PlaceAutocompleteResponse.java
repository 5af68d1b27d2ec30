/*
 * Adds a list of AutoCompleteAddress predictions to the shared fields of
 * BaseGoogleMapsApiResponseObject.
 */
package com.gartanex.consumer.model;

import com.gartanex.consumer.model.common.BaseGoogleMapsApiResponseObject;

import java.util.List;

public class PlaceAutocompleteResponse extends BaseGoogleMapsApiResponseObject {
    List<AutoCompleteAddress> predictions;

    /**
     * Returns the stored list itself, so changes made through the returned list alter this
     * response.
     */
    public List<AutoCompleteAddress> getPredictions() {
        return predictions;
    }

    public void setPredictions(List<AutoCompleteAddress> predictions) {
        this.predictions = predictions;
    }
}
