/*
 * Holds the server's answer to a location lookup: service availability, city and zone, operating
 * hours, booking-type buttons, one-way outstation destinations and service types, plus several
 * display flags and messages. Gson fills it from snake_case keys, and Android moves it between
 * components as a Parcelable. It writes nineteen values in a fixed order, and the Parcel
 * constructor reads them back in that same order. The nested lists use the creators of
 * BookingTypeButton, OneWayOutstationDestination and ServiceType, so those types must stay
 * Parcelable. getCityId substitutes a default; the other accessors return fields as stored.
 */
package com.gartanex.consumer.model.rest.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartanex.consumer.model.rest.config.ServiceType;

import java.util.ArrayList;
import java.util.List;

public class NearestDriverResponse implements Parcelable {

    /**
     * Android calls this creator to rebuild an instance; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<NearestDriverResponse> CREATOR = new Creator<NearestDriverResponse>() {
        @Override
        public NearestDriverResponse createFromParcel(Parcel in) {
            return new NearestDriverResponse(in);
        }

        @Override
        public NearestDriverResponse[] newArray(int size) {
            return new NearestDriverResponse[size];
        }
    };
    @Expose
    @SerializedName("operational_time_end")
    private String operationalTimeEnd;
    @Expose
    @SerializedName("operational_time_message")
    private String operationalTimeMessage;
    @Expose
    @SerializedName("operational_time_start")
    private String operationalTimeStart;
    /**
     * Starts as null, unlike serviceTypes, so callers must null-check this list when the JSON
     * omits booking_type_buttons.
     */
    @Expose
    @SerializedName("booking_type_buttons")
    private List<BookingTypeButton> bookingTypeButtons = null;
    @Expose
    @SerializedName("one_way_outstation_destinations")
    private List<OneWayOutstationDestination> oneWayOutstationDestinations = null;
    /**
     * Starts as an empty list, so a response without service_types yields an empty list; a JSON
     * null still replaces it with null.
     */
    @Expose
    @SerializedName("service_types")
    private List<ServiceType> serviceTypes = new ArrayList<>();
    /**
     * A public primitive with no getter or setter here, so it is reachable only as a field; it
     * stays false when show_car_care is absent.
     */
    @Expose
    @SerializedName("show_car_care")
    public boolean showMitaVo = false;
    /**
     * Boxed, so Gson can set it to null from a JSON null; the false initializer covers only a
     * missing key.
     */
    @Expose
    @SerializedName("faster")
    private Boolean showFASTR = false;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("selected_service_type")
    private String selectedServiceType;
    /**
     * Boxed Integer fields such as this one stay null when their key is missing, and unboxing them
     * without a check would throw.
     */
    @Expose
    @SerializedName("pickup_offset_minutes")
    private Integer pickupOffsetMinutes;
    @Expose
    @SerializedName("has_service")
    private Boolean hasService;
    @Expose
    @SerializedName("city_id")
    private String cityId;
    @Expose
    @SerializedName("allowed_eta_range")
    private Integer allowedEtaRange;
    @Expose
    @SerializedName("zone_name")
    private String zoneName;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("zone_id")
    private Integer zoneId;
    /**
     * Read from the du_shine_promo_message key, and toString prints it under that key name rather
     * than the field name.
     */
    @Expose
    @SerializedName("du_shine_promo_message")
    private String renbeLioPromoMessage;

    public NearestDriverResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getAllowedEtaRange() {
        return allowedEtaRange;
    }

    public List<BookingTypeButton> getBookingTypeButtons() {
        return bookingTypeButtons;
    }

    public String getCity() {
        return city;
    }

    /** The city's name (the same value as getCity). */
    public String getCityName() {
        return getCity();
    }

    /**
     * Returns "-1" when no usable id arrived: null gives "-1", "" gives "-1", and "42" gives "42".
     * A blank string such as " " is not empty, so it passes through unchanged.
     */
    public String getCityId() {
        return cityId == null || cityId.isEmpty() ? "-1" : cityId;
    }

    public String getRenbeLioPromoMessage() {
        return renbeLioPromoMessage;
    }

    public Boolean getHasService() {
        return hasService;
    }

    public String getMessage() {
        return message;
    }

    public List<OneWayOutstationDestination> getOneWayOutstationDestinations() {
        return oneWayOutstationDestinations;
    }

    public String getOperationalTimeEnd() {
        return operationalTimeEnd;
    }

    public String getOperationalTimeMessage() {
        return operationalTimeMessage;
    }

    public String getOperationalTimeStart() {
        return operationalTimeStart;
    }

    public Integer getPickupOffsetMinutes() {
        return pickupOffsetMinutes;
    }

    public String getSelectedServiceType() {
        return selectedServiceType;
    }

    public List<ServiceType> getServiceTypes() {
        return serviceTypes;
    }

    /**
     * Unboxes showFASTR, so the field must not be null when this is called. It starts as false,
     * but a JSON null or a Parcel holding null would make this throw NullPointerException.
     */
    public boolean getShowFASTR() {
        return showFASTR;
    }

    public String getStatus() {
        return status;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setAllowedEtaRange(Integer allowedEtaRange) {
        this.allowedEtaRange = allowedEtaRange;
    }

    public void setBookingTypeButtons(List<BookingTypeButton> bookingTypeButtons) {
        this.bookingTypeButtons = bookingTypeButtons;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Stores the value as given; getCityId, not this setter, maps null or empty to "-1", while
     * toString shows the raw stored value.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setRenbeLioPromoMessage(String renbeLioPromoMessage) {
        this.renbeLioPromoMessage = renbeLioPromoMessage;
    }

    public void setHasService(Boolean hasService) {
        this.hasService = hasService;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOneWayOutstationDestinations(List<OneWayOutstationDestination> oneWayOutstationDestinations) {
        this.oneWayOutstationDestinations = oneWayOutstationDestinations;
    }

    public void setOperationalTimeEnd(String operationalTimeEnd) {
        this.operationalTimeEnd = operationalTimeEnd;
    }

    public void setOperationalTimeMessage(String operationalTimeMessage) {
        this.operationalTimeMessage = operationalTimeMessage;
    }

    public void setOperationalTimeStart(String operationalTimeStart) {
        this.operationalTimeStart = operationalTimeStart;
    }

    public void setPickupOffsetMinutes(Integer pickupOffsetMinutes) {
        this.pickupOffsetMinutes = pickupOffsetMinutes;
    }

    public void setSelectedServiceType(String selectedServiceType) {
        this.selectedServiceType = selectedServiceType;
    }

    public void setServiceTypes(List<ServiceType> serviceTypes) {
        // Replaces the default empty list; passing null makes getServiceTypes return null.
        this.serviceTypes = serviceTypes;
    }

    /**
     * Takes a primitive, so this setter can never store null; autoboxing wraps the value into the
     * Boolean field.
     */
    public void setShowFASTR(boolean showFASTR) {
        this.showFASTR = showFASTR;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Leaves out showMitaVo and showFASTR, so two responses that differ only in those flags print
     * the same.
     */
    @Override
    public String toString() {
        return "NearestDriverResponse{" +
                "status='" + status + '\'' +
                ", selectedServiceType='" + selectedServiceType + '\'' +
                ", pickupOffsetMinutes=" + pickupOffsetMinutes +
                ", hasService=" + hasService +
                ", cityId='" + cityId + '\'' +
                ", bookingTypeButtons=" + bookingTypeButtons +
                ", oneWayOutstationDestinations=" + oneWayOutstationDestinations +
                ", allowedEtaRange=" + allowedEtaRange +
                ", zoneName='" + zoneName + '\'' +
                ", message='" + message + '\'' +
                ", city='" + city + '\'' +
                ", serviceTypes=" + serviceTypes + '\'' +
                ", zoneId=" + zoneId +
                ", operationalTimeStart='" + operationalTimeStart + '\'' +
                ", operationalTimeEnd=" + operationalTimeEnd + '\'' +
                ", operationalTimeMessage=" + operationalTimeMessage +
                ", du_shine_promo_message=" + renbeLioPromoMessage +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The Parcel constructor reads the same
        // nineteen values in the same sequence, so a field added or moved here must be added or
        // moved there too, or every later read picks up the wrong value.
        dest.writeString(status);
        dest.writeString(selectedServiceType);
        // writeValue tags each value with its type and handles null, so null Integer and Boolean
        // fields come back as null rather than zero or false.
        dest.writeValue(pickupOffsetMinutes);
        dest.writeValue(hasService);
        dest.writeString(cityId);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
        // that back into null, so null button and destination lists are still null after the round
        // trip.
        dest.writeTypedList(bookingTypeButtons);
        dest.writeTypedList(oneWayOutstationDestinations);
        dest.writeValue(allowedEtaRange);
        dest.writeString(zoneName);
        dest.writeString(message);
        dest.writeString(city);
        dest.writeTypedList(serviceTypes);
        dest.writeValue(zoneId);
        dest.writeString(renbeLioPromoMessage);
        // The primitive flag goes out as a single byte, 1 for true and 0 for false; the
        // constructor treats any non-zero byte as true.
        dest.writeByte((byte) (showMitaVo ? 1 : 0));
        dest.writeValue(showFASTR);
        dest.writeString(operationalTimeStart);
        dest.writeString(operationalTimeEnd);
        dest.writeString(operationalTimeMessage);
    }

    /**
     * Reads mirror writeToParcel one to one. Every field is read here, and serviceTypes is
     * replaced by the read list.
     */
    protected NearestDriverResponse(Parcel in) {
        status = in.readString();
        selectedServiceType = in.readString();
        pickupOffsetMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        hasService = (Boolean) in.readValue(Boolean.class.getClassLoader());
        cityId = in.readString();
        bookingTypeButtons = in.createTypedArrayList(BookingTypeButton.CREATOR);
        oneWayOutstationDestinations = in.createTypedArrayList(OneWayOutstationDestination.CREATOR);
        allowedEtaRange = (Integer) in.readValue(Integer.class.getClassLoader());
        zoneName = in.readString();
        message = in.readString();
        city = in.readString();
        // ServiceType.CREATOR must read exactly what ServiceType writes, or every field after this
        // list is misread.
        serviceTypes = in.createTypedArrayList(ServiceType.CREATOR);
        zoneId = (Integer) in.readValue(Integer.class.getClassLoader());
        renbeLioPromoMessage = in.readString();
        showMitaVo = in.readByte() != 0;
        showFASTR = (Boolean) in.readValue(Boolean.class.getClassLoader());
        operationalTimeStart = in.readString();
        operationalTimeEnd = in.readString();
        operationalTimeMessage = in.readString();
    }
}
