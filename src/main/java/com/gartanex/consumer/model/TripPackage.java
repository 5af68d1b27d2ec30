/*
 * Describes one trip package offer: its title, offer and actual prices, an estimated fare with a
 * display string, a package slug, extra minutes and whether it is selected. Every monetary and
 * minute value is held as a String, so any arithmetic or comparison on them has to parse them
 * first. All fields come from the constructor and can be replaced with setters. The selection flag
 * is the one field a caller is likely to toggle, such as when one package in a list is picked.
 */
package com.gartanex.consumer.model;

public class TripPackage {
    private String title;
    /**
     * Stored as text, exactly as passed in; nothing here checks that it is numeric or non-null.
     */
    private String offerPrice;
    private String actualPrice;
    private String estimatedFare;
    private String estimatedFareString;
    private String packageSlug;
    /**
     * Also text, so a value such as "15" must be parsed before it can be added to a duration.
     */
    private String extraMins;
    private boolean isSelected;

    /**
     * Assigns each argument to the field of the same name in order.
     */
    public TripPackage(String title, String offerPrice, String actualPrice, String estimatedFare, String estimatedFareString, String packageSlug, String extraMins, Boolean isSelected) {
        this.title = title;
        this.offerPrice = offerPrice;
        this.actualPrice = actualPrice;
        this.estimatedFare = estimatedFare;
        this.estimatedFareString = estimatedFareString;
        this.packageSlug = packageSlug;
        this.extraMins = extraMins;
        // The Boolean argument is unboxed into the primitive field, so passing null throws a
        // NullPointerException here.
        this.isSelected = isSelected;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getEstimatedFare() {
        return estimatedFare;
    }

    public String getEstimatedFareString() {
        return estimatedFareString;
    }

    public String getExtraMins() {
        return extraMins;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPackageSlug() {
        return packageSlug;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setEstimatedFare(String estimatedFare) {
        this.estimatedFare = estimatedFare;
    }

    public void setEstimatedFareString(String estimatedFareString) {
        this.estimatedFareString = estimatedFareString;
    }

    public void setExtraMins(String extraMins) {
        this.extraMins = extraMins;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setPackageSlug(String packageSlug) {
        this.packageSlug = packageSlug;
    }

    /**
     * The only mutator for the selection state; the getter is named isSelected to match.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints title through packageSlug, each quoted, so extraMins and the selection flag do not
     * appear in log output.
     */
    @Override
    public String toString() {
        return "TripPackage{" +
                "title='" + title + '\'' +
                ", offerPrice='" + offerPrice + '\'' +
                ", actualPrice='" + actualPrice + '\'' +
                ", estimatedFare='" + estimatedFare + '\'' +
                ", estimatedFareString='" + estimatedFareString + '\'' +
                ", packageSlug='" + packageSlug + '\'' +
                '}';
    }
}
