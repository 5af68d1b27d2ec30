/*
 * Captures the details of a past booking (city, pickup and drop addresses and coordinates, booking
 * and service types with their slugs, car type, payment mode, category and trip type) so it can be
 * passed between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must handle the same fields in the same order, and CREATOR is how the framework
 * rebuilds an instance from a parcel. Setters let a caller adjust single fields after
 * construction.
 */
package com.gartanex.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RepeatBooking implements Parcelable {

    /**
     * The only primitive field; it is written to and read from the parcel with writeInt and
     * readInt.
     */
    private int cityId;
    private String city;
    private String pickupAddress;
    private String dropAddress;
    private String bookingType;
    private String bookingTypeSlug;
    private String serviceType;
    private String serviceTypeSlug;
    private String carType;
    private String paymentMode;
    private String category;
    private String tripType;
    /**
     * LatLng implements Parcelable, so both coordinate fields are written as nested parcelables
     * instead of raw doubles.
     */
    private com.google.android.gms.maps.model.LatLng pickupLatLng;
    private com.google.android.gms.maps.model.LatLng dropLatLng;

    /**
     * Leaves cityId at 0 and every reference field at null until the setters fill them in.
     */
    public RepeatBooking() {
    }

    /**
     * Copies fourteen of its arguments into fields; the trailing Boolean parameter is not stored,
     * so it has no effect on the object or its parcel.
     */
    public RepeatBooking(int cityId, String city, String pickupAddress, String dropAddress, String bookingType, String bookingTypeSlug, String serviceType, String serviceTypeSlug, String carType, String paymentMode, com.google.android.gms.maps.model.LatLng pickupLatLng, com.google.android.gms.maps.model.LatLng dropLatLng, String category, String tripType, Boolean isLocal) {
        this.cityId = cityId;
        this.city = city;
        this.pickupAddress = pickupAddress;
        this.dropAddress = dropAddress;
        this.bookingType = bookingType;
        this.bookingTypeSlug = bookingTypeSlug;
        this.serviceType = serviceType;
        this.serviceTypeSlug = serviceTypeSlug;
        this.carType = carType;
        this.paymentMode = paymentMode;
        this.pickupLatLng = pickupLatLng;
        this.dropLatLng = dropLatLng;
        this.category = category;
        this.tripType = tripType;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getBookingTypeSlug() {
        return bookingTypeSlug;
    }

    public String getCarType() {
        return carType;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public com.google.android.gms.maps.model.LatLng getDropLatLng() {
        return dropLatLng;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public com.google.android.gms.maps.model.LatLng getPickupLatLng() {
        return pickupLatLng;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeSlug() {
        return serviceTypeSlug;
    }

    public String getTripType() {
        return tripType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingTypeSlug(String bookingTypeSlug) {
        this.bookingTypeSlug = bookingTypeSlug;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }

    public void setDropLatLng(com.google.android.gms.maps.model.LatLng dropLatLng) {
        this.dropLatLng = dropLatLng;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupLatLng(com.google.android.gms.maps.model.LatLng pickupLatLng) {
        this.pickupLatLng = pickupLatLng;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeSlug(String serviceTypeSlug) {
        this.serviceTypeSlug = serviceTypeSlug;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    /**
     * Lists every field; strings appear in quotes, while the int and LatLng values use their own
     * toString.
     */
    @Override
    public String toString() {
        return "RepeatBooking{" +
                "cityId=" + cityId +
                ", city='" + city + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", dropAddress='" + dropAddress + '\'' +
                ", bookingType='" + bookingType + '\'' +
                ", bookingTypeSlug='" + bookingTypeSlug + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", serviceTypeSlug='" + serviceTypeSlug + '\'' +
                ", carType='" + carType + '\'' +
                ", paymentMode='" + paymentMode + '\'' +
                ", pickupLatLng=" + pickupLatLng +
                ", dropLatLng=" + dropLatLng +
                "', category=" + category +
                "', tripType=" + tripType +
                '\'' +
                '}';
    }

    /**
     * Returns 0 because the object holds no file descriptors, which is the only case the flag bits
     * of this method mark.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor reads back in the same
     * sequence; reordering, adding or removing a write without the matching read shifts every
     * later value and corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cityId);
        dest.writeString(this.city);
        dest.writeString(this.pickupAddress);
        dest.writeString(this.dropAddress);
        dest.writeString(this.bookingType);
        dest.writeString(this.bookingTypeSlug);
        dest.writeString(this.serviceType);
        dest.writeString(this.serviceTypeSlug);
        dest.writeString(this.carType);
        dest.writeString(this.paymentMode);
        // Category and tripType follow paymentMode here even though they come last in the
        // constructor, so the read side must take them at this same point.
        dest.writeString(this.category);
        dest.writeString(this.tripType);
        // The flags argument is passed through so any write flags also apply to the nested LatLng
        // objects.
        dest.writeParcelable(this.pickupLatLng, flags);
        dest.writeParcelable(this.dropLatLng, flags);
    }

    /**
     * Reads values strictly in the order writeToParcel wrote them: the int first, then ten
     * strings, then the two LatLng parcelables.
     */
    protected RepeatBooking(Parcel in) {
        this.cityId = in.readInt();
        this.city = in.readString();
        this.pickupAddress = in.readString();
        this.dropAddress = in.readString();
        this.bookingType = in.readString();
        this.bookingTypeSlug = in.readString();
        this.serviceType = in.readString();
        this.serviceTypeSlug = in.readString();
        this.carType = in.readString();
        this.paymentMode = in.readString();
        this.category = in.readString();
        this.tripType = in.readString();
        // Passes the class loader of LatLng so the parcel can find the class when it rebuilds the
        // nested object.
        this.pickupLatLng = in.readParcelable(com.google.android.gms.maps.model.LatLng.class.getClassLoader());
        this.dropLatLng = in.readParcelable(com.google.android.gms.maps.model.LatLng.class.getClassLoader());
    }

    /**
     * The Parcelable framework requires this public static field named CREATOR to rebuild
     * instances; without it, unparceling a RepeatBooking fails at runtime.
     */
    public static final Creator<RepeatBooking> CREATOR = new Creator<RepeatBooking>() {
        @Override
        public RepeatBooking createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which holds the field order.
            return new RepeatBooking(source);
        }

        @Override
        public RepeatBooking[] newArray(int size) {
            // Returns an empty array of the requested size, with every slot null, for the
            // framework to fill.
            return new RepeatBooking[size];
        }
    };
}
