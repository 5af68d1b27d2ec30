/*
 * Wraps one ETA string that is fixed at construction, as no setter exists.
 */
package com.gartanex.consumer.model.driverinfo;

public class CustomDriverEtaData {

    private String eta;

    public CustomDriverEtaData(String eta) {
        this.eta = eta;
    }

    public String getEta() {
        return eta;
    }
}
