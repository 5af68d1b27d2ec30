package com.gartanex.consumer.model.rest.config;

import serialization.JsonExposed;
import serialization.JsonFieldName;

/**
 * Referral screen config. isReferralActive is a boxed Boolean with no default, so a missing key
 * gives null, not false.
 */
public class ReferralConfig {

    @JsonFieldName("invite_button_text")
    @JsonExposed
    private String inviteButtonText;

    @JsonFieldName("refer_page_title")
    @JsonExposed
    private String referPageTitle;

    @JsonFieldName("drawer_menu_title")
    @JsonExposed
    private String drawerMenuTitle;

    @JsonFieldName("is_referral_active")
    @JsonExposed
    private Boolean isReferralActive;


    public String getDrawerMenuTitle() {
        return drawerMenuTitle;
    }

    public String getInviteButtonText() {
        return inviteButtonText;
    }

    /**
     * May return null; unboxing it straight into a boolean throws a NullPointerException.
     */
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
