/*
 * Carries a chosen address, its coordinates, a label and a selected flag, all fixed by the
 * constructor.
 */
package app.bookingpayment.events;

import com.google.android.gms.maps.model.LatLng;
import com.gartanex.consumer.model.Address;

public class LocationSelectedEvent {
    private Address address;
    private LatLng latLng;
    private boolean selected = false;
    private String label;

    /**
     * selected arrives as a boxed Boolean and is unboxed into the primitive field. A null argument
     * therefore throws NullPointerException, and the false default is always overwritten.
     */
    public LocationSelectedEvent(Address address, LatLng latLng, String label, Boolean selected) {
        this.address = address;
        this.latLng = latLng;
        this.label = label;
        this.selected = selected;
    }

    public Address getAddress() { return address; }

    public LatLng getLatLng() { return latLng; }

    public Boolean isSelected() { return selected; }

    public String getLabel() {
        return label;
    }
}
