package com.gartanex.consumer.model.rest.dalreRio;

import json.BaseMvpFragment;
import json.JsonFieldName;

import com.gartanex.consumer.model.preferred_drivers.InfoText;

/**
 * Driver block of a past-drive record. Boxed Boolean fields stay null when their key is absent,
 * while primitive fields fall back to false, 0 or 0.0, so a missing value cannot be told apart
 * from a real zero.
 */
public class DriverDetails {

    /**
     * Boxed, so callers must handle null as well as true and false.
     */
    @JsonFieldName("allow_preferred")
    @BaseMvpFragment
    private Boolean allowPreferred;

    @JsonFieldName("contact_number")
    @BaseMvpFragment
    private String contactNumber;

    /**
     * The ETA comes as text both raw and preformatted; neither is parsed here.
     */
    @JsonFieldName("driver_eta")
    @BaseMvpFragment
    private String driverEta;

    @JsonFieldName("driver_eta_string")
    @BaseMvpFragment
    private String driverEtaString;

    /**
     * A primitive int, so an absent id reads as 0.
     */
    @JsonFieldName("driver_id")
    @BaseMvpFragment
    private int driverId;

    /**
     * Coordinates are primitive doubles, so a missing location reads as 0.0, 0.0 rather than null.
     */
    @JsonFieldName("driver_latitude")
    @BaseMvpFragment
    private double driverLatitude;

    @JsonFieldName("driver_longitude")
    @BaseMvpFragment
    private double driverLongitude;

    @JsonFieldName("driver_name")
    @BaseMvpFragment
    private String driverName;

    /**
     * The rating is kept as the server's string; compare it as text, not as a number.
     */
    @JsonFieldName("driver_rating")
    @BaseMvpFragment
    private String driverRating;

    @JsonFieldName("info_text")
    @BaseMvpFragment
    private InfoText infoText;

    @JsonFieldName("photo_url")
    @BaseMvpFragment
    private String photoUrl;

    /**
     * The getter and setter for this field are named without the "is" prefix.
     */
    @JsonFieldName("is_preferred_driver")
    @BaseMvpFragment
    private Boolean isPreferredDriver;

    /**
     * A primitive boolean, so when the key is missing the rating stays hidden by default.
     */
    @JsonFieldName("show_driver_rating")
    @BaseMvpFragment
    private boolean showDriverRating;

    @JsonFieldName("sub_title")
    @BaseMvpFragment
    private String subTitle;

    @JsonFieldName("title")
    @BaseMvpFragment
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
     * May return null when the response omits the flag.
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

    @Override
    public String toString() {
        // Leaves out the preferred flags, info text and title fields, so this output does not show
        // every field.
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
