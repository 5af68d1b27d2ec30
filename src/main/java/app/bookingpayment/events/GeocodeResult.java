/*
 * Pairs an address with an enum naming whether a geocoder or a maps API produced it. Only the
 * address has a getter.
 */
package app.bookingpayment.events;

import com.gartanex.consumer.model.Address;

public class GeocodeResult {

  public enum AddressSource {
    GEOCODER, MAPS_API
  }

  Address address;
  AddressSource source;

  public GeocodeResult(Address address, AddressSource source) {
    this.address = address;
    this.source = source;
  }

  public Address getAddress() {
    return address;
  }

  @Override
  public String toString() {
    // The printed label is FetchAddressEvent, not this class's name, so log searches must use that
    // text.
    return "FetchAddressEvent{" +
            "address=" + address +
            ", source=" + source +
            '}';
  }
}
