/*
 * One booking-type button sent by the server: a nullable fill flag, display text and a slug. It is
 * read by Gson and passed between Android components as a Parcelable, and NearestDriverResponse
 * carries a list of these. Equality rests on the slug alone, and writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.gartanex.consumer.model.rest.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class BookingTypeButton implements Parcelable, Cloneable {

    /**
     * Android calls this creator to rebuild an instance; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<BookingTypeButton> CREATOR = new Creator<BookingTypeButton>() {
        @Override
        public BookingTypeButton createFromParcel(Parcel in) {
            return new BookingTypeButton(in);
        }

        @Override
        public BookingTypeButton[] newArray(int size) {
            return new BookingTypeButton[size];
        }
    };
    @Expose
    @SerializedName("is_filled")
    private Boolean isFilled;
    @Expose
    @SerializedName("button_text")
    private String buttonText;
    @Expose
    @SerializedName("button_slug")
    private String buttonSlug;

    public BookingTypeButton() {
    }

    /**
     * Makes a shallow copy through Object.clone. Because the class implements Cloneable this does
     * not throw, and the copy shares the same immutable String and Boolean values.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }

        BookingTypeButton bTypeButton = (BookingTypeButton) obj;

        // Two buttons with slug "x" are equal even if their text or fill flag differ, and two null
        // slugs also count as equal.
        return bTypeButton.getButtonSlug() == null
                ? getButtonSlug() == null
                : bTypeButton.getButtonSlug().equals(getButtonSlug());
    }

    public String getButtonSlug() {
        return buttonSlug;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Boolean getIsFilled() {
        return isFilled;
    }

    public void setButtonSlug(String buttonSlug) {
        this.buttonSlug = buttonSlug;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setIsFilled(Boolean isFilled) {
        this.isFilled = isFilled;
    }

    @Override
    public String toString() {
        return "BookingTypeButton{" +
                "isFilled=" + isFilled +
                ", buttonText='" + buttonText + '\'' +
                ", buttonSlug='" + buttonSlug + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Boolean so that a null isFilled survives; the constructor
        // reads it back with readValue in the same slot.
        dest.writeValue(isFilled);
        dest.writeString(buttonText);
        dest.writeString(buttonSlug);
    }

    protected BookingTypeButton(Parcel in) {
        isFilled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        buttonText = in.readString();
        buttonSlug = in.readString();
    }
}
