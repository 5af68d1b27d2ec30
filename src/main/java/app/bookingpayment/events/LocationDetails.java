package app.bookingpayment.events;

import com.google.android.gms.maps.model.LatLng;

public class LocationDetails {
    private LatLng latLng;
    private String name;
    private String address;

    /**
     * The parameter order is name, latLng, address. Swapping the two strings compiles without
     * error.
     */
    public LocationDetails(String name, LatLng latLng, String address) {
        this.latLng = latLng;
        this.name = name;
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() { return address; }

    /** The place's address text, the first constructor argument (the same as getName). */
    public String getLocationDetails() { return name; }

    /** The locality part, the third constructor argument (the same as getAddress). */
    public String getSubLocality() { return address; }
}
