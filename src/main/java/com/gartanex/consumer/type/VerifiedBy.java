/*
 * Labels naming how a user was verified; NA when none applies.
 */
package com.gartanex.consumer.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VerifiedBy {

    String OTP = "OTP";
    String MISSED_CALL="Missed Call";
    String NA = "N/A";
}
