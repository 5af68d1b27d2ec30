/*
 * Gson-mapped referral settings: three display texts and an on/off flag, none with a default, so
 * each field is null when its key is missing from the JSON.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralConfig {

    @SerializedName("invite_button_text")
    @Expose
    private String inviteButtonText;

    @SerializedName("refer_page_title")
    @Expose
    private String referPageTitle;

    @SerializedName("drawer_menu_title")
    @Expose
    private String drawerMenuTitle;

    /**
     * A Boxed Boolean with no initializer: if is_referral_active is absent or null,
     * getIsReferralActive() returns null, and a check such as if (getIsReferralActive()) throws
     * NullPointerException, so compare with Boolean.TRUE.equals(...) instead.
     */
    @SerializedName("is_referral_active")
    @Expose
    private Boolean isReferralActive;


    public String getDrawerMenuTitle() {
        return drawerMenuTitle;
    }

    public String getInviteButtonText() {
        return inviteButtonText;
    }

    public Boolean getIsReferralActive() {
        return isReferralActive;
    }

    public String getReferPageTitle() {
        return referPageTitle;
    }

    public void setDrawerMenuTitle(String drawerMenuTitle) {
        this.drawerMenuTitle = drawerMenuTitle;
    }

    public void setInviteButtonText(String inviteButtonText) {
        this.inviteButtonText = inviteButtonText;
    }

    public void setIsReferralActive(Boolean isReferralActive) {
        this.isReferralActive = isReferralActive;
    }

    public void setReferPageTitle(String referPageTitle) {
        this.referPageTitle = referPageTitle;
    }

    /**
     * Prints the texts quoted and the flag unquoted; null fields print as null.
     */
    @Override
    public String toString() {
        return "ReferralConfig{" +
                "inviteButtonText='" + inviteButtonText + '\'' +
                ", referPageTitle='" + referPageTitle + '\'' +
                ", drawerMenuTitle='" + drawerMenuTitle + '\'' +
                ", isReferralActive=" + isReferralActive +
                '}';
    }
}
