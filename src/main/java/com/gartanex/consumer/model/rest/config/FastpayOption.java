package com.gartanex.consumer.model.rest.config;

import com.gartanex.consumer.model.wallet.Offer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A wallet the user can pay with in one tap (paytm, simpl, mobikwik, cash ...), with its name and
 * the offers running on it.
 */
public class FastpayOption {
    /**
     * The slug names the wallet; the display name is only the text shown for it.
     */
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * Null when the reply has no "offers" key; an empty JSON array gives an empty list.
     */
    @SerializedName("offers")
    @Expose
    private List<Offer> offers;

    public String getSlug() {
        return slug;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
