/*
 * Parcelable model of a wallet the user has linked, holding an int logo value, a double balance,
 * the associated number and the wallet slug. It passes between Android components by flattening
 * those four fields into a Parcel and rebuilding them through CREATOR in the same order.
 */
package com.gartanex.consumer.model.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * this POJO include the used wallet details and balance and mobile number.
 */
public class AssociatedWalletInfo implements Parcelable {

    /**
     * All four fields are set directly with no checks; the strings may be null and come back as
     * null after parceling.
     */
    public AssociatedWalletInfo(int walletProviderLogo, double walletBalance, String associatedNumber, String walletSlug) {
        this.walletProviderLogo = walletProviderLogo;
        this.walletBalance = walletBalance;
        this.associatedNumber = associatedNumber;
        this.walletSlug = walletSlug;
    }

    /**
     * Returns 0 since none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAssociatedNumber() {
        return associatedNumber;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public int getWalletProviderLogo() {
        return walletProviderLogo;
    }

    public String getWalletSlug() {
        return walletSlug;
    }

    public void setAssociatedNumber(String associatedNumber) {
        this.associatedNumber = associatedNumber;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public void setWalletProviderLogo(int walletProviderLogo) {
        this.walletProviderLogo = walletProviderLogo;
    }

    public void setWalletSlug(String walletSlug) {
        this.walletSlug = walletSlug;
    }

    @Override
    public String toString() {
        return "AssociatedWalletInfo{" +
                "walletProviderLogo=" + walletProviderLogo +
                ", walletBalance=" + walletBalance +
                ", associatedNumber='" + associatedNumber + '\'' +
                ", walletSlug='" + walletSlug + '\'' +
                '}';
    }

    /**
     * Writes int, double, string, string, and the Parcel constructor reads the same types in the
     * same sequence. A new field must therefore go at the same position in both methods, or every
     * later value is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.walletProviderLogo);
        dest.writeDouble(this.walletBalance);
        dest.writeString(this.associatedNumber);
        dest.writeString(this.walletSlug);
    }

    protected AssociatedWalletInfo(Parcel in) {
        this.walletProviderLogo = in.readInt();
        // The double is copied bit for bit, so a balance such as 12.5 comes back as exactly 12.5
        // with no rounding.
        this.walletBalance = in.readDouble();
        this.associatedNumber = in.readString();
        this.walletSlug = in.readString();
    }

    /**
     * Android uses this object to rebuild the type from a Parcel, and newArray sizes typed arrays
     * for bulk reads.
     */
    public static final Parcelable.Creator<AssociatedWalletInfo> CREATOR = new Parcelable.Creator<AssociatedWalletInfo>() {
        @Override
        public AssociatedWalletInfo createFromParcel(Parcel source) {
            return new AssociatedWalletInfo(source);
        }

        @Override
        public AssociatedWalletInfo[] newArray(int size) {
            return new AssociatedWalletInfo[size];
        }
    };

    private int walletProviderLogo;
    private double walletBalance;
    private String associatedNumber;
    private String walletSlug;
}
