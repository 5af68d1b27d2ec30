/*
 * Booking state strings, mixed in letter case, so any status compared against these must match the
 * exact spelling and case shown.
 */
package com.gartanex.consumer.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BookingStatus {

    String CONFIRM_STATUS = "CONFIRMED";
    String PENDING_STATUS = "PENDING";
    String DONE_STATUS = "done";
    String CANCEL_STATUS = "cancelled";
    String ONGOING_STATUS = "RUNNING";
    String REJECTED_STATUS = "rejected";
    String DISPUTED_STATUS = "disputed";
    String DRIVER_ASSIGNED = "driver_assigned";
    String ON_WAY_STATUS = "DRIVER_ON_WAY";

}
