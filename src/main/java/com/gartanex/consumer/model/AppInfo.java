/*
 * Gson model of one installed app. The JSON keys app_name and package_name fill the two fields,
 * either by reflection after the no-argument constructor or through the two-argument constructor
 * and the setters.
 */
package com.gartanex.consumer.model;

import com.google.gson.annotations.SerializedName;

/**
 * One app installed on the device, as reported in a user's app list: its label and package.
 */
public class AppInfo {

    @SerializedName("app_name")
    private String appName;
    @SerializedName("package_name")
    private String packageName;

    public AppInfo() {
    }

    public AppInfo(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        // A null field prints as null here rather than failing.
        return "AppInfo{appName='" + appName + "', packageName='" + packageName + "'}";
    }
}
