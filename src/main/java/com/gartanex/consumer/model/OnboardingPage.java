/*
 * Carries one onboarding screen, an int image value with a heading and a description, and
 * implements Parcelable so it can be placed in an Intent or Bundle. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR lets Android rebuild
 * instances.
 */
package com.gartanex.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OnboardingPage implements Parcelable {


    private int featureImage;
    private String heading;
    private String description;

    public OnboardingPage(int featureImage, String heading, String description) {
        this.featureImage = featureImage;
        this.heading = heading;
        this.description = description;
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public int getFeatureImage() {
        return featureImage;
    }

    public String getHeading() {
        return heading;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeatureImage(int featureImage) {
        this.featureImage = featureImage;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    @Override
    public String toString() {
        return "OnboardingPage{" +
                "featureImage=" + featureImage +
                ", heading='" + heading + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    /**
     * Writes the int, then heading, then description; the Parcel constructor reads them back in
     * exactly this order, and reordering either side would shift every value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.featureImage);
        dest.writeString(this.heading);
        dest.writeString(this.description);
    }

    protected OnboardingPage(Parcel in) {
        this.featureImage = in.readInt();
        this.heading = in.readString();
        this.description = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<OnboardingPage> CREATOR = new Parcelable.Creator<OnboardingPage>() {
        @Override
        public OnboardingPage createFromParcel(Parcel source) {
            return new OnboardingPage(source);
        }

        @Override
        public OnboardingPage[] newArray(int size) {
            return new OnboardingPage[size];
        }
    };
}
