/*
 * Describes one service type from the response, with an amount, lists of AmountSplit and
 * ConvenienceType entries, a name, sku, slug and details text, all filled by Gson. Equality is
 * defined by slug alone, so collections that rely on equals treat entries with the same slug as
 * one service.
 */
package com.gartanex.consumer.model.rest.pitstop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarServiceType {

    /**
     * The amount is a string as sent, held apart from the breakdown in amountSplit.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Both lists stay null when their keys are absent, so callers must check before iterating.
     */
    @SerializedName("amount_split")
    @Expose
    private List<AmountSplit> amountSplit = null;

    @SerializedName("convenience_type")
    @Expose
    private List<ConvenienceType> convenienceType = null;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("sku")
    @Expose
    private String sku;

    /**
     * The slug is the only field equals compares.
     */
    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("details_text")
    @Expose
    private String detailsText;

    public String getAmount() {
        return amount;
    }

    public List<AmountSplit> getAmountSplit() {
        return amountSplit;
    }

    public List<ConvenienceType> getConvenienceType() {
        return convenienceType;
    }

    public String getDetailsText() {
        return detailsText;
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getSlug() {
        return slug;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountSplit(List<AmountSplit> amountSplit) {
        this.amountSplit = amountSplit;
    }

    public void setConvenienceType(List<ConvenienceType> convenienceType) {
        this.convenienceType = convenienceType;
    }

    public void setDetailsText(String detailsText) {
        this.detailsText = detailsText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        return "CarServiceType{" +
                "sku='" + sku + '\'' +
                ", amountSplit=" + amountSplit +
                ", amount='" + amount + '\'' +
                ", convenienceType=" + convenienceType +
                ", name='" + name + '\'' +
                ", slug='" + slug + '\'' +
                ", detailsText='" + detailsText + '\'' +
                '}';
    }

    /**
     * Two types with slug "wash" but different amounts or names are equal; the getClass comparison
     * means an instance of a subclass never equals a plain CarServiceType.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        // The class check above guarantees obj is a CarServiceType here, so the cast cannot throw.
        CarServiceType compare = (CarServiceType)obj;
        // Calls equals on this object's slug; two types without a slug are equal.
        return this.getSlug() == null
                ? compare.getSlug() == null
                : this.getSlug().equals(compare.getSlug());
    }
}
