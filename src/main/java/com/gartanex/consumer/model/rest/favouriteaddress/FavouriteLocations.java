/*
 * Groups one home entry, one work entry and a list of other entries under the keys home, work and
 * others, and is the type that UserFavAddressResponse holds in favouriteLocations.
 */
package com.gartanex.consumer.model.rest.favouriteaddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FavouriteLocations {

    @SerializedName("home")
    @Expose
    private Home home;

    @SerializedName("work")
    @Expose
    private Work work;

    /**
     * Starts as an empty list, so a reply without others still gives a non-null list; home and
     * work have no initial value and stay null when their keys are absent.
     */
    @SerializedName("others")
    @Expose
    private List<Other> others = new ArrayList<>();


    @Override
    public String toString() {
        return "FavouriteLocations{" +
                "home='" + home + '\'' +
                ", work='" + work + '\'' +
                ", Other=" + others +
                '}';
    }

    public Home getHome() {
        return home;
    }

    public List<Other> getOthers() {
        return others;
    }

    public Work getWork() {
        return work;
    }


    public void setHome(Home home) {
        this.home = home;
    }

    public void setOthers(List<Other> others) {
        this.others = others;
    }

    public void setWork(Work work) {
        this.work = work;
    }
}
