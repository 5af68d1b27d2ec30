/*
 * Holds the driver block of a booking response as Gson maps it. It covers name, photo and contact
 * text, rating and ETA strings, vaccination and temperature strings, a live position, and a list
 * of languages. Most fields carry @Expose with a @SerializedName key. bookingId and reportText
 * carry only @SerializedName, so a Gson limited to exposed fields neither reads nor writes them.
 * The constructor seeds languages with an empty list; beyond that the class offers only getters
 * and setters with no checks, and it has no toString.
 */
package com.gartanex.consumer.model.rest.newbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DriverDetails {
    @Expose
    @SerializedName("driver_name")
    private String driverName;

    @Expose
    @SerializedName("photo_url")
    private String photoUrl;

    @Expose
    @SerializedName("contact_number")
    private String contactNumber;

    /**
     * Rating and ETA are kept as strings, not numbers, so any arithmetic or comparison needs the
     * caller to parse them, and a non-numeric value would fail at that point rather than during
     * Gson parsing.
     */
    @Expose
    @SerializedName("driver_rating")
    private String driverRating;

    @Expose
    @SerializedName("driver_eta")
    private String driverEta;

    @Expose
    @SerializedName("driver_eta_string")
    private String driverEtaString;

    @Expose
    @SerializedName("dl_number")
    private String dlNumber;

    @Expose
    @SerializedName("doj")
    private String driverDOJ;

    @Expose
    @SerializedName("vaccination_status")
    private String vaccinationStatus;

    @Expose
    @SerializedName("driver_temperature")
    private String driverTemperature;

    @Expose
    @SerializedName("driver_temperature_last_checked_at")
    private String driverTemperatureLastCheckedAt;

    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("report_text")
    private String reportText;

    /**
     * Primitive long, so a missing "driver_id" reads as 0 rather than null. Code that treats 0 as
     * a real id cannot tell the two cases apart.
     */
    @Expose
    @SerializedName("driver_id")
    private long driverId;

    /**
     * Latitude and longitude are boxed and stay null when the response carries no position.
     * Unboxing either one, for example to build a map point, throws NullPointerException unless it
     * is checked first.
     */
    @Expose
    @SerializedName("driver_latitude")
    private Double driverLatitude;

    @Expose
    @SerializedName("driver_longitude")
    private Double driverLongitude;

    /**
     * Primitive, so a missing "is_birthday" reads as false, the same value the constructor
     * assigns.
     */
    @Expose
    @SerializedName("is_birthday")
    private boolean isBirthday;

    /**
     * Starts as an empty list from the constructor, so getLanguages returns an empty list rather
     * than null when "languages" is missing. setLanguages(null) would replace it with null.
     */
    @Expose
    @SerializedName("languages")
    private ArrayList<String> languages;
    /**
     * isPreferredDriver and showDriverRating are boxed and null when their keys are absent.
     * Boolean.TRUE.equals(...) treats that null as false, where unboxing would throw.
     */
    @Expose
    @SerializedName("is_preferred_driver")
    private Boolean isPreferredDriver;

    /**
     * Read from the JSON key "city", which differs from the field name.
     */
    @Expose
    @SerializedName("city")
    private String cityName;


    @Expose
    @SerializedName("show_driver_rating")
    private Boolean showDriverRating;

    /**
     * Runs when Gson builds the object, so these defaults hold for any key the JSON leaves out.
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
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's list.
     */
    public ArrayList<String> getLanguages() {
        return languages;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Getter for isPreferredDriver, named without the "is" prefix; may return null.
     */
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
