package com.gartanex.consumer.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.gartanex.consumer.model.AddressInfo;
import com.gartanex.consumer.model.AutoCompleteAddress;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/** Turns an address the user picked into coordinates. */
public final class LocationUtil {

    private LocationUtil() {
    }

    /**
     * Geocodes an autocomplete pick by its description. It blocks, so callers run it off the main
     * thread; null when nothing is found or the geocoder fails.
     */
    public static AddressInfo getLocationFromAddress(AutoCompleteAddress address, Context context) {
        try {
            // Only the first match is asked for.
            List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocationName(address.getDescription(), 1);
            if (found == null || found.isEmpty()) {
                return null;
            }
            Address result = found.get(0);
            // When the result has no address lines, the picked description is used instead.
            String formatted = result.getMaxAddressLineIndex() >= 0 ? result.getAddressLine(0) : address.getDescription();
            return new AddressInfo(new LatLng(result.getLatitude(), result.getLongitude()), formatted, result.getSubLocality());
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
