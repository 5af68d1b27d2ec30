/*
 * Gson model pairing a user id with a list of AppInfo entries, each mapped by SerializedName to
 * its JSON key.
 */
package com.gartanex.consumer.model.rest;

import com.google.gson.annotations.SerializedName;

import com.gartanex.consumer.model.AppInfo;

import java.util.List;

public class UserAppList {

    /**
     * Unlike its siblings, this class has no Expose marks, so a Gson instance set to skip unmarked
     * fields ignores both fields.
     */
    @SerializedName("user_id")
    private String userId;
    /**
     * Package-private and not initialized, so it stays null until it is set or parsed.
     */
    @SerializedName("app_info")
    List<AppInfo> appInfo;


    public List<AppInfo> getAppInfo() {
        return appInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppInfo(List<AppInfo> appInfo) {
        this.appInfo = appInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserAppList{" +
                "userId='" + userId + '\'' +
                ", appInfo=" + appInfo +
                '}';
    }
}
