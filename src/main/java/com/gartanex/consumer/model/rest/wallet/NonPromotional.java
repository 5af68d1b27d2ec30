/*
 * Holds the non-promotional part of a wallet: a balance and an expiry kept as raw strings, plus a
 * title.
 */
package com.gartanex.consumer.model.rest.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NonPromotional {

    public String getBalance() {
        return balance;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getTitle() {
        return title;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints balance and expiry only; title is left out.
     */
    @Override
    public String toString() {
        return "Non Promotional{" +
                "Wallet Balance='" + balance + '\'' +
                "expiry='" + expiry + '\'' +
                '}';
    }

    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("expiry")
    private String expiry;
    @Expose
    private String title;

}
