/*
 * Groups the two wallet sub-balances, promotional and non-promotional. The balance and transaction
 * responses both use it under the "wallet_components" key.
 */
package com.gartanex.consumer.model.rest.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletComponents {

    public NonPromotional getNonPromotional() {
        return nonPromotional;
    }

    public Promotional getPromotional() {
        return promotional;
    }

    public void setNonPromotional(NonPromotional nonPromotional) {
        this.nonPromotional = nonPromotional;
    }

    public void setPromotional(Promotional promotional) {
        this.promotional = promotional;
    }

    @Override
    public String toString() {
        return "WalletComponent{" +
                "Promotional='" + promotional + '\'' +
                "non Promotional='" + nonPromotional + '\'' +
                '}';
    }

    /**
     * This JSON key uses a hyphen, "non-promotional", unlike the snake_case keys elsewhere, so it
     * must stay spelled exactly this way.
     */
    @Expose
    @SerializedName("non-promotional")
    private NonPromotional nonPromotional;
    @Expose
    @SerializedName("promotional")
    private Promotional promotional;
}
