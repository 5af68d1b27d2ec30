package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The pass on sale: the price the checkout charges for it.
 */
public class VelbeZoInfo {
    /**
     * Boxed Integer: null when "discounted_price" is absent; read it through getDisountedPrice.
     */
    @SerializedName("discounted_price")
    @Expose
    private Integer disountedPrice;

    public Integer getDisountedPrice() {
        return disountedPrice;
    }
}
