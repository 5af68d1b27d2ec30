/*
 * Prepaid wallet model pairing a logo, title, slug, balance, an added flag and a low-balance flag
 * with a list of Offer entries. Two wallets are equal when their slugs match ignoring case, so a
 * slug-only instance from the one-argument constructor can find a full wallet through List.indexOf
 * or contains. It passes between Android components as a Parcelable, rebuilding its offers through
 * Offer.CREATOR, and it is also Serializable.
 */
package com.gartanex.consumer.model.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class PrepaidWallet implements Parcelable, Serializable {


    /**
     * Leaves every field at its default: slug and title null, balance 0, both flags false and
     * offers null.
     */
    public PrepaidWallet() {
    }


    /**
     * creates a prepaid wallet with all its details
     *
     * @param paymentLogo the wallet logo
     * @param paymentTitle wallet name
     * @param paymentSlug wallet slug
     * @param paymentBalance wallet balance
     * @param isAdded used wallet or not
     * @param isLowBalance user have low balance or not
     * @param offers user offers
     */
    public PrepaidWallet(int paymentLogo, String paymentTitle, String paymentSlug, double paymentBalance,
                         boolean isAdded, boolean isLowBalance, List<Offer> offers) {
        this.paymentLogo = paymentLogo;
        this.paymentTitle = paymentTitle;
        this.paymentSlug = paymentSlug;
        this.paymentBalance = paymentBalance;
        this.isAdded = isAdded;
        this.isLowBalance = isLowBalance;
        this.offers = offers;
    }

    /**
     * Builds a key-only wallet for comparisons through equals; every other field keeps its
     * default.
     */
    public PrepaidWallet(String paymentSlug) {
        this.paymentSlug = paymentSlug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getClass check rejects subclasses. The comparison calls equalsIgnoreCase on obj's slug,
     * so obj's slug must be non-null, while a null slug on this side just gives false. For
     * example, slugs "abc" and "ABC" compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        return obj != null &&
                obj.getClass() == this.getClass() &&
                ((PrepaidWallet) obj).getPaymentSlug().equalsIgnoreCase(this.getPaymentSlug());
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public double getPaymentBalance() {
        return paymentBalance;
    }

    public int getPaymentLogo() {
        return paymentLogo;
    }

    public String getPaymentSlug() {
        return paymentSlug;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public boolean isLowBalance() {
        return isLowBalance;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setLowBalance(boolean lowBalance) {
        isLowBalance = lowBalance;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setPaymentBalance(double paymentBalance) {
        this.paymentBalance = paymentBalance;
    }

    public void setPaymentLogo(int paymentLogo) {
        this.paymentLogo = paymentLogo;
    }

    public void setPaymentSlug(String paymentSlug) {
        this.paymentSlug = paymentSlug;
    }

    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
    }

    @Override
    public String toString() {
        return "PrepaidWallet{" +
                "paymentLogo=" + paymentLogo +
                ", paymentTitle='" + paymentTitle + '\'' +
                ", paymentSlug='" + paymentSlug + '\'' +
                ", paymentBalance=" + paymentBalance +
                ", isAdded=" + isAdded +
                ", isLowBalance=" + isLowBalance +
                ", offers=" + offers +
                '}';
    }

    /**
     * Writes seven values in a fixed order: int, string, string, double, two flag bytes, then the
     * offer list. The Parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.paymentLogo);
        dest.writeString(this.paymentTitle);
        dest.writeString(this.paymentSlug);
        dest.writeDouble(this.paymentBalance);
        // Each boolean goes out as a single byte, 1 or 0, and the reader turns any non-zero byte
        // back into true.
        dest.writeByte(this.isAdded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLowBalance ? (byte) 1 : (byte) 0);
        // writeTypedList records the list size and then each Offer through its own writeToParcel.
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.offers);
    }

    protected PrepaidWallet(Parcel in) {
        this.paymentLogo = in.readInt();
        this.paymentTitle = in.readString();
        this.paymentSlug = in.readString();
        this.paymentBalance = in.readDouble();
        this.isAdded = in.readByte() != 0;
        this.isLowBalance = in.readByte() != 0;
        // Rebuilds the offers as a new ArrayList through Offer.CREATOR, so the restored list is a
        // different instance from the one that was written.
        this.offers = in.createTypedArrayList(Offer.CREATOR);
    }

    public static final Parcelable.Creator<PrepaidWallet> CREATOR = new Parcelable.Creator<PrepaidWallet>() {
        @Override
        public PrepaidWallet createFromParcel(Parcel source) {
            return new PrepaidWallet(source);
        }

        @Override
        public PrepaidWallet[] newArray(int size) {
            return new PrepaidWallet[size];
        }
    };

    private int paymentLogo;
    private String paymentTitle;
    private String paymentSlug;
    private double paymentBalance = 0;
    private boolean isAdded = false; // for unused wallet
    private boolean isLowBalance = false;
    private List<Offer> offers;
}
