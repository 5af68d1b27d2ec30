/*
 * Gson-mapped return-trip promotion with a title, subtitle, code and message, also passed between
 * Android components as a Parcelable. Every field defaults to "", so missing JSON keys give empty
 * strings rather than null. isNotNull is the test for whether a usable code is present, and the
 * Parcel write and read sides must walk the fields in the same order.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class ReturnTripPromoCode implements Parcelable {

    /**
     * An explicit JSON null still overrides this "" default, which is why isNotNull checks for
     * null as well as empty.
     */
    @SerializedName("title")
    @Expose
    private String promoCodeTitle = "";
    @SerializedName("subtitle")
    @Expose
    private String promoCodeSubTitle = "";
    @SerializedName("promo_code")
    @Expose
    private String promoCode = "";
    @SerializedName("message")
    @Expose
    private String promoMessage = "";

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoCodeSubTitle() {
        return promoCodeSubTitle;
    }

    public String getPromoCodeTitle() {
        return promoCodeTitle;
    }

    public String getPromoMessage() {
        return promoMessage;
    }

    /**
     * Looks only at promoCode: true when it is non-null and non-empty, so a promo with a title but
     * code "" gives false, and code "X" gives true whatever the other fields hold.
     */
    public boolean isNotNull() {
        if (promoCode != null && !"".equals(promoCode)) {
            return true;
        }
        return false;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoCodeSubTitle(String promoCodeSubTitle) {
        this.promoCodeSubTitle = promoCodeSubTitle;
    }

    public void setPromoCodeTitle(String promoCodeTitle) {
        this.promoCodeTitle = promoCodeTitle;
    }

    public void setPromoMessage(String promoMessage) {
        this.promoMessage = promoMessage;
    }

    @Override
    public String toString() {
        return "ReturnTripPromoCode{" +
                "title='" + promoCodeTitle + '\'' +
                ", subTitle='" + promoCodeSubTitle + '\'' +
                ", promoCode='" + promoCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title, subtitle and code in that order; the Parcel constructor reads them back by
     * position, so both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promoCodeTitle);
        dest.writeString(this.promoCodeSubTitle);
        dest.writeString(this.promoCode);
    }

    public ReturnTripPromoCode() {
    }

    /**
     * Reads in the same order as writeToParcel writes, assigning each string to the matching
     * field.
     */
    protected ReturnTripPromoCode(Parcel in) {
        this.promoCodeTitle = in.readString();
        this.promoCodeSubTitle = in.readString();
        this.promoCode = in.readString();
    }

    /**
     * Android calls this static CREATOR to rebuild promos; it delegates to the Parcel constructor.
     */
    public static final Creator<ReturnTripPromoCode> CREATOR = new Creator<ReturnTripPromoCode>() {
        @Override
        public ReturnTripPromoCode createFromParcel(Parcel source) {
            return new ReturnTripPromoCode(source);
        }

        @Override
        public ReturnTripPromoCode[] newArray(int size) {
            return new ReturnTripPromoCode[size];
        }
    };
}
