/*
 * Holds the promotional part of a wallet as the server sends it. Balance and expiry stay raw
 * strings with no parsing, so callers convert them before any arithmetic or date use.
 */
package com.gartanex.consumer.model.rest.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promotional {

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
     * Title is omitted from this output.
     */
    @Override
    public String toString() {
        return "Promotional{" +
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
