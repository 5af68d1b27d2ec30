package com.gartanex.consumer.model;

import com.google.android.gms.maps.model.LatLng;
import com.gartanex.consumer.model.common.BaseGoogleMapsApiResponseObject;

/**
 * Address value extending the Maps response base type. It can be built through constructors or
 * through the Builder, and fields left unset stay null.
 */
public class Address extends BaseGoogleMapsApiResponseObject {

    private String formattedAddress;
    private LatLng latLng;
    private String placeId;
    private String subLocality;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    @Override
    public String toString() {
        return "Address{" +
                "formattedAddress='" + formattedAddress + '\'' +
                ", latLng=" + latLng +
                ", placeId='" + placeId + '\'' +
                ", subLocality='" + subLocality + '\'' +
                '}';
    }

    public Address() {
    }

    /**
     * Copy constructor. It copies only formattedAddress and latLng, so placeId and subLocality of
     * the result stay null. latLng is the same reference as in the source. A null source throws
     * NullPointerException.
     */
    public Address(Address address) {
        this.formattedAddress = address.getFormattedAddress();
        this.latLng = address.getLatLng();
    }

    /**
     * Sets only the formatted text; latLng, placeId and subLocality stay null.
     */
    public Address(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    /**
     * Argument order is text, sub-locality, then coordinates. placeId stays null.
     */
    public Address(String formattedAddress, String subLocality, LatLng latLng) {
        this.formattedAddress = formattedAddress;
        this.subLocality = subLocality;
        this.latLng = latLng;
    }

    /**
     * Used only by Builder.build. It goes through the public setters, so any logic later added to
     * a setter also applies to built instances.
     */
    private Address(Builder builder) {
        setFormattedAddress(builder.formattedAddress);
        setLatLng(builder.latLng);
        setPlaceId(builder.placeId);
        setSubLocality(builder.subLocality);
    }

    /**
     * {@code Address} builder static inner class.
     */
    public static final class Builder {
        private String formattedAddress;
        private LatLng latLng;
        private String placeId;
        private String subLocality;

        public Builder() {
        }

        /**
         * Builds a new {@link Address}.
         *
         * @return a {@link Address} built with parameters of this {@link Address.Builder}
         */
        public Address build() {
            // Each call creates a new Address. Later changes to the builder do not affect
            // addresses already built.
            return new Address(this);
        }

        /**
         * Sets the {@code formattedAddress} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param formattedAddress the {@code formattedAddress} to set
         * @return a reference to this Builder
         */
        public Address.Builder withFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
            return this;
        }

        /**
         * Sets the {@code latLng} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param latLng the {@code latLng} to set
         * @return a reference to this Builder
         */
        public Address.Builder withLatLng(LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        /**
         * Sets the {@code placeId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param placeId the {@code placeId} to set
         * @return a reference to this Builder
         */
        public Address.Builder withPlaceId(String placeId) {
            this.placeId = placeId;
            return this;
        }

        /**
         * Sets the {@code subLocality} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param subLocality the {@code subLocality} to set
         * @return a reference to this Builder
         */
        public Address.Builder withSubLocality(String subLocality) {
            this.subLocality = subLocality;
            return this;
        }
    }
}
