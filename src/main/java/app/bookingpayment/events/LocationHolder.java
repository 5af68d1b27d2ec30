/*
 * Holds one mutable Location set by setLocation. With no getter, only same-package code can read
 * the field.
 */
package app.bookingpayment.events;

import android.location.Location;

public class LocationHolder {
    Location location;

    public void setLocation(Location location) {
        this.location = location;
    }
}
