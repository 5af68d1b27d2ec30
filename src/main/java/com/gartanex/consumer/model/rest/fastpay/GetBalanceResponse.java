/*
 * Holds a parsed balance reply: a linked flag, the balance, a low-balance flag, a button text, a
 * redirect URL, connect message lines, a slug and an eligibility flag. Gson fills the fields by
 * their SerializedName keys, and the accessors only read or replace them.
 */
package com.gartanex.consumer.model.rest.fastpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetBalanceResponse {

    /**
     * linked, balance, isLowBalance and isEligible start at false or 0.0, so a reply that lacks
     * one of these keys still gives a non-null value through the getter.
     */
    @SerializedName("linked")
    @Expose
    private Boolean linked = false;

    @SerializedName("button_text")
    @Expose
    private String buttonText;

    @SerializedName("redirect_url")
    @Expose
    private String redirectURL;

    @SerializedName("connect_message")
    @Expose
    private List<String> connectMessage = new ArrayList<>();

    @SerializedName("balance")
    @Expose
    private Double balance = 0.0;

    @SerializedName("is_low_balance")
    @Expose
    private Boolean isLowBalance = false;

    /**
     * Unlike the fields above, slug and isEligible carry only SerializedName, without the second
     * annotation.
     */
    @SerializedName("slug")
    private String slug;

    /**
     * When Gson is built to honour only exposed fields, slug and is_eligible are skipped in both
     * directions and keep their initial values, null and false.
     */
    @SerializedName("is_eligible")
    private Boolean isEligible = false;

    @Override
    public String toString() {
        // Prints six of the fields; redirectURL and isEligible do not appear in the output.
        return "GetBalanceResponse{" +
                "connectMessage=" + connectMessage +
                ", linked=" + linked +
                ", buttonText='" + buttonText + '\'' +
                ", balance=" + balance +
                ", isLowBalance=" + isLowBalance +
                ", slug=" + slug +
                '}';
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public List<String> getConnectMessage() {
        return connectMessage;
    }

    public void setConnectMessage(List<String> connectMessage) {
        this.connectMessage = connectMessage;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Boolean getLinked() {
        return linked;
    }

    public void setLinked(Boolean linked) {
        this.linked = linked;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public Boolean getIsLowBalance() {
        return isLowBalance;
    }

    public void setIsLowBalance(Boolean isLowBalance) {
        this.isLowBalance = isLowBalance;
    }

    public Boolean getIsEligible() {
        return isEligible;
    }

    /**
     * Takes a primitive that is boxed into the Boolean field, so this setter cannot store null.
     */
    public void setIsEligible(boolean eligible) {
        isEligible = eligible;
    }
}
