/*
 * Gson model for one set of message texts: a default text plus a variant for each of four named
 * channels. SerializedName maps each field to its JSON key.
 */
package com.gartanex.consumer.model.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {
    /**
     * Java reserves the word default, so the field is named _default and SerializedName maps it
     * back to the JSON key.
     */
    @Expose
    @SerializedName("default")
    private String _default;
    @Expose
    @SerializedName("facebook")
    private String facebook;
    @Expose
    @SerializedName("fb_messenger")
    private String fbMessenger;
    @Expose
    @SerializedName("hangouts")
    private String hangouts;
    @Expose
    @SerializedName("twitter")
    private String twitter;


    /**
     * Returns null when the JSON had no default key, because Gson leaves a missing field at its
     * initial value.
     */
    public String getDefault() {
        return _default;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getFbMessenger() {
        return fbMessenger;
    }

    public String getHangouts() {
        return hangouts;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setDefault(String _default) {
        this._default = _default;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setFbMessenger(String fbMessenger) {
        this.fbMessenger = fbMessenger;
    }

    public void setHangouts(String hangouts) {
        this.hangouts = hangouts;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }
}
