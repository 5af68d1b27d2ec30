/*
 * Gson model for a referral payload. It holds the page text, banner and button text, an email
 * block, links, per-channel Message entries, the referral code, a rewards object, a list of share
 * mediums and a status. The two list fields start as empty ArrayLists, so code reading them after
 * a parse that lacked those keys sees empty lists rather than null. The getter and setter names
 * mix camel case and underscores, but each pair reads and writes the same single field.
 */
package com.gartanex.consumer.model.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gartanex.consumer.model.referral.DUEmailPojo;

import java.util.ArrayList;
import java.util.List;

public class ReferralMessages {

    @Expose
    @SerializedName("app_referral_page_text")
    private String app_referral_page_text;
    @Expose
    @SerializedName("banner_image_link")
    private String banner_image_link;
    @Expose
    @SerializedName("button_text")
    private String buttonText;
    @Expose
    @SerializedName("email")
    private DUEmailPojo email;
    @Expose
    @SerializedName("html_url")
    private String htmlUrl;
    /**
     * Starts empty so iteration is safe when the JSON has no messages key, because Gson builds
     * this class through its no-argument constructor and keeps the initializer for absent keys.
     */
    @Expose
    @SerializedName("messages")
    private List<Message> messages = new ArrayList<>();
    @Expose
    @SerializedName("referral_code")
    private String referral_code;
    @Expose
    @SerializedName("referral_rewards")
    private ReferralRewards referral_rewards;
    /**
     * Same empty-list default as messages. Each entry is a raw string from the JSON
     * share_mediums_list array.
     */
    @Expose
    @SerializedName("share_mediums_list")
    private List<String> shareMediumsList = new ArrayList<>();
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("tnc_url")
    private String tncUrl;


    /**
     * Named in camel case although the field and its setter use underscores; both refer to
     * app_referral_page_text.
     */
    public String getAppReferralPageText() {
        return app_referral_page_text;
    }

    public String getBannerImageLink() {
        return banner_image_link;
    }

    public String getButtonText() {
        return buttonText;
    }

    public DUEmailPojo getEmail() {
        return email;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it alter this
     * object.
     */
    public List<Message> getMessages() {
        return messages;
    }

    /**
     * Pairs with setReferral_code; only the naming style differs.
     */
    public String getReferralCode() {
        return referral_code;
    }

    public ReferralRewards getReferral_rewards() {
        return referral_rewards;
    }

    public List<String> getShareMediumsList() {
        return shareMediumsList;
    }

    public String getStatus() {
        return status;
    }

    public String getTncUrl() {
        return tncUrl;
    }

    public void setApp_referral_page_text(String app_referral_page_text) {
        this.app_referral_page_text = app_referral_page_text;
    }

    public void setBanner_image_link(String banner_image_link) {
        this.banner_image_link = banner_image_link;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setEmail(DUEmailPojo email) {
        this.email = email;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    /**
     * Stores the given reference directly. Passing null replaces the empty default with null, and
     * later changes to the caller's list show through here.
     */
    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    public void setReferral_rewards(ReferralRewards referral_rewards) {
        this.referral_rewards = referral_rewards;
    }

    /**
     * Same as setMessages: no copy is made, and null replaces the empty default.
     */
    public void setShareMediumsList(List<String> shareMediumsList) {
        this.shareMediumsList = shareMediumsList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTncUrl(String tncUrl) {
        this.tncUrl = tncUrl;
    }
}
