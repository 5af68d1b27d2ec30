package com.gartanex.consumer.model.rest.newbooking;

import json.JsonExposed;
import json.JsonFieldName;

import java.util.ArrayList;

/**
 * Model for the "driver_details" object; the constructor makes languages non-null before any
 * payload is applied.
 */
public class DriverDetails {
    @JsonExposed
    @JsonFieldName("driver_name")
    private String driverName;

    @JsonExposed
    @JsonFieldName("photo_url")
    private String photoUrl;

    @JsonExposed
    @JsonFieldName("contact_number")
    private String contactNumber;

    @JsonExposed
    @JsonFieldName("driver_rating")
    private String driverRating;

    @JsonExposed
    @JsonFieldName("driver_eta")
    private String driverEta;

    @JsonExposed
    @JsonFieldName("driver_eta_string")
    private String driverEtaString;

    @JsonExposed
    @JsonFieldName("dl_number")
    private String dlNumber;

    @JsonExposed
    @JsonFieldName("doj")
    private String driverDOJ;

    @JsonExposed
    @JsonFieldName("vaccination_status")
    private String vaccinationStatus;

    @JsonExposed
    @JsonFieldName("driver_temperature")
    private String driverTemperature;

    @JsonExposed
    @JsonFieldName("driver_temperature_last_checked_at")
    private String driverTemperatureLastCheckedAt;

    @JsonFieldName("booking_id")
    private String bookingId;

    @JsonFieldName("report_text")
    private String reportText;

    /**
     * Primitive long, so a missing "driver_id" reads as 0 rather than null.
     */
    @JsonExposed
    @JsonFieldName("driver_id")
    private long driverId;

    /**
     * Boxed Double: coordinates are null when absent, so callers must check before unboxing for
     * map use.
     */
    @JsonExposed
    @JsonFieldName("driver_latitude")
    private Double driverLatitude;

    @JsonExposed
    @JsonFieldName("driver_longitude")
    private Double driverLongitude;

    /**
     * Primitive boolean, so a missing "is_birthday" reads as false.
     */
    @JsonExposed
    @JsonFieldName("is_birthday")
    private boolean isBirthday;

    /**
     * Initialized empty in the constructor, but a payload with an explicit null, or
     * setLanguages(null), can still make it null.
     */
    @JsonExposed
    @JsonFieldName("languages")
    private ArrayList<String> languages;
    @JsonExposed
    @JsonFieldName("is_preferred_driver")
    private Boolean isPreferredDriver;

    @JsonExposed
    @JsonFieldName("city")
    private String cityName;


    /**
     * Boxed Boolean: null when absent, which is distinct from false.
     */
    @JsonExposed
    @JsonFieldName("show_driver_rating")
    private Boolean showDriverRating;

    /**
     * The explicit isBirthday = false only restates the primitive default.
     */
    public DriverDetails() {
        languages = new ArrayList<>();
        isBirthday = false;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDlNumber() {
        return dlNumber;
    }

    public String getDriverDOJ() {
        return driverDOJ;
    }

    public String getDriverEta() {
        return driverEta;
    }

    public String getDriverEtaString() {
        return driverEtaString;
    }

    public long getDriverId() {
        return driverId;
    }

    public Double getDriverLatitude() {
        return driverLatitude;
    }

    public Double getDriverLongitude() {
        return driverLongitude;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverRating() {
        return driverRating;
    }

    public String getDriverTemperature() {
        return driverTemperature;
    }

    public String getDriverTemperatureLastCheckedAt() {
        return driverTemperatureLastCheckedAt;
    }

    /**
     * Returns the live list, so changes made by the caller alter this object.
     */
    public ArrayList<String> getLanguages() {
        return languages;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Boolean getPreferredDriver() {
        return isPreferredDriver;
    }

    public String getReportText() {
        return reportText;
    }

    public Boolean getShowDriverRating() {
        return showDriverRating;
    }

    public String getVaccinationStatus() {
        return vaccinationStatus;
    }

    public boolean isBirthday() {
        return isBirthday;
    }

    public void setBirthday(boolean birthday) {
        isBirthday = birthday;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDlNumber(String dlNumber) {
        this.dlNumber = dlNumber;
    }

    public void setDriverDOJ(String driverDOJ) {
        this.driverDOJ = driverDOJ;
    }

    public void setDriverEta(String driverEta) {
        this.driverEta = driverEta;
    }

    public void setDriverEtaString(String driverEtaString) {
        this.driverEtaString = driverEtaString;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public void setDriverLatitude(Double driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public void setDriverLongitude(Double driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
    }

    public void setDriverTemperature(String driverTemperature) {
        this.driverTemperature = driverTemperature;
    }

    public void setDriverTemperatureLastCheckedAt(String driverTemperatureLastCheckedAt) {
        this.driverTemperatureLastCheckedAt = driverTemperatureLastCheckedAt;
    }

    public void setLanguages(ArrayList<String> languages) {
        this.languages = languages;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPreferredDriver(Boolean preferredDriver) {
        isPreferredDriver = preferredDriver;
    }

    public void setReportText(String reportText) {
        this.reportText = reportText;
    }

    public void setShowDriverRating(Boolean showDriverRating) {
        this.showDriverRating = showDriverRating;
    }

    public void setVaccinationStatus(String vaccinationStatus) {
        this.vaccinationStatus = vaccinationStatus;
    }
}
