/*
 * Maps only the exact status text "OK" to SUCCESS; null, "success" or any other text gives ERROR,
 * unlike the parent's rule.
 */
package com.gartanex.consumer.model.common;

public class BaseGoogleMapsApiResponseObject extends BaseApiResponseObject {

    @Override
    public Status getStatus() {
        if (status == null) {
            return Status.ERROR;
        }
        switch (status) {
            case "OK":
                return Status.SUCCESS;
            default:
                return Status.ERROR;
        }
    }
}
