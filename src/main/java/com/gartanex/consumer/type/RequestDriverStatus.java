/*
 * Status message strings; a response message must equal one of these exactly, including spaces and
 * case, to match.
 */
package com.gartanex.consumer.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RequestDriverStatus {

    String SUCCESS = "Success";

    String NO_DRIVER_AVAILABLE= "No driver available";
    String UNDEFINED = "undefined";

    String NO_CAR_TYPE_DRIVER_AVAILABLE = "No car-type driver available";
    String ETA_CHANGED = "ETA changed";

}
