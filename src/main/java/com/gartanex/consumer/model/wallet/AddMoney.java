/*
 * Parcelable request model for adding money to a wallet. It carries a user id, a wallet string and
 * an amount held as a whole long. Instances are built through the public constructor and passed
 * between Android components by writing and re-reading the three fields in a fixed order.
 */
package com.gartanex.consumer.model.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public class AddMoney implements Parcelable {

    private String userId;
    private String wallet;
    private long amount;

    public AddMoney(String userId, String wallet, long amount) {
        this.userId = userId;
        this.wallet = wallet;
        this.amount = amount;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getAmount() {
        return amount;
    }

    public String getUserId() {
        return userId;
    }

    public String getWallet() {
        return wallet;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    @Override
    public String toString() {
        return "AddMoney{" +
                "userId=" + userId +
                ", wallet='" + wallet + '\'' +
                ", amount=" + amount +
                '}';
    }

    /**
     * The order here must match the Parcel constructor below; reading userId, wallet and amount in
     * any other order would shift every value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.wallet);
        dest.writeLong(this.amount);
    }

    protected AddMoney(Parcel in) {
        this.userId = in.readString();
        this.wallet = in.readString();
        this.amount = in.readLong();
    }

    /**
     * Android looks up this creator by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AddMoney> CREATOR = new Parcelable.Creator<AddMoney>() {
        @Override
        public AddMoney createFromParcel(Parcel source) {
            return new AddMoney(source);
        }

        @Override
        public AddMoney[] newArray(int size) {
            return new AddMoney[size];
        }
    };
}
