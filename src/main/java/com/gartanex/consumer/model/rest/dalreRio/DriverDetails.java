/*
 * Holds one driver record parsed from JSON by Gson, with each field bound to a snake_case key
 * through @SerializedName and read or replaced through plain getters and setters. Gson fills the
 * fields directly, so the setters serve code that builds or edits a record by hand. Primitive
 * fields fall back to Java defaults when a key is missing, while the boxed Boolean fields stay
 * null.
 */
package com.gartanex.consumer.model.rest.dalreRio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartanex.consumer.model.preferred_drivers.InfoText;

public class DriverDetails {

    /**
     * Boxed, so it is null rather than false when the response omits allow_preferred; unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("allow_preferred")
    @Expose
    private Boolean allowPreferred;

    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    /**
     * Both ETA fields are kept as text exactly as sent; nothing here parses or compares them.
     */
    @SerializedName("driver_eta")
    @Expose
    private String driverEta;

    @SerializedName("driver_eta_string")
    @Expose
    private String driverEtaString;

    /**
     * A missing driver_id leaves 0, which callers cannot tell apart from a real id of 0.
     */
    @SerializedName("driver_id")
    @Expose
    private int driverId;

    /**
     * Latitude and longitude default to 0.0 when absent, which is a valid point on the map, so a
     * missing position is not flagged.
     */
    @SerializedName("driver_latitude")
    @Expose
    private double driverLatitude;

    @SerializedName("driver_longitude")
    @Expose
    private double driverLongitude;

    @SerializedName("driver_name")
    @Expose
    private String driverName;

    /**
     * The rating arrives as a string; whether it is shown is carried separately by
     * showDriverRating, which defaults to false when its key is missing.
     */
    @SerializedName("driver_rating")
    @Expose
    private String driverRating;

    @SerializedName("info_text")
    @Expose
    private InfoText infoText;

    @SerializedName("photo_url")
    @Expose
    private String photoUrl;

    @SerializedName("is_preferred_driver")
    @Expose
    private Boolean isPreferredDriver;

    @SerializedName("show_driver_rating")
    @Expose
    private boolean showDriverRating;

    @SerializedName("sub_title")
    @Expose
    private String subTitle;

    @SerializedName("title")
    @Expose
    private String title;

    public Boolean getAllowPreferred() {
        return allowPreferred;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDriverEta() {
        return driverEta;
    }

    public String getDriverEtaString() {
        return driverEtaString;
    }

    public int getDriverId() {
        return driverId;
    }

    public double getDriverLatitude() {
        return driverLatitude;
    }

    public double getDriverLongitude() {
        return driverLongitude;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverRating() {
        return driverRating;
    }

    public InfoText getInfoText() {
        return infoText;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Named without the is prefix of the field; it may return null for the same reason as
     * getAllowPreferred.
     */
    public Boolean getPreferredDriver() {
        return isPreferredDriver;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowDriverRating() {
        return showDriverRating;
    }

    public void setAllowPreferred(Boolean allowPreferred) {
        this.allowPreferred = allowPreferred;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDriverEta(String driverEta) {
        this.driverEta = driverEta;
    }

    public void setDriverEtaString(String driverEtaString) {
        this.driverEtaString = driverEtaString;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setDriverLatitude(double driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public void setDriverLongitude(double driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
    }

    public void setInfoText(InfoText infoText) {
        this.infoText = infoText;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPreferredDriver(Boolean preferredDriver) {
        isPreferredDriver = preferredDriver;
    }

    public void setShowDriverRating(boolean showDriverRating) {
        this.showDriverRating = showDriverRating;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints identity, contact, rating, ETA, position and photo fields only; allowPreferred,
     * infoText, isPreferredDriver, subTitle and title never appear in the output.
     */
    @Override
    public String toString() {
        return "DriverDetails{" +
                "driverId=" + driverId +
                ", contactNumber='" + contactNumber + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverRating='" + driverRating + '\'' +
                ", showDriverRating=" + showDriverRating +
                ", driverEtaString='" + driverEtaString + '\'' +
                ", driverEta='" + driverEta + '\'' +
                ", driverLongitude=" + driverLongitude +
                ", driverLatitude=" + driverLatitude +
                ", photoUrl='" + photoUrl + '\'' +
                '}';
    }
}
