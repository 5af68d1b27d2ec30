/*
 * Maps the back end's cancellation-reason object, keyed by booking status, into nine lists, one
 * per status key. Gson fills each list from the JSON array under its key, and the getter hands it
 * out unchanged. A status key missing from the JSON leaves its list null, so callers must check
 * for null before reading it. Each element is a CancellationReasonList, whose slug is what a pick
 * sends back.
 */
package com.gartanex.consumer.model.rest.cancellationReasons;

import com.gartanex.consumer.model.rest.config.CancellationReasonList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cancellation reasons the back end offers, one list per booking status.
 */
public class CancellationReasons {

    @Expose
    @SerializedName("pending")
    private List<CancellationReasonList> pending;
    @Expose
    @SerializedName("confirmed")
    private List<CancellationReasonList> confirmed;
    @Expose
    @SerializedName("driver_assigned")
    private List<CancellationReasonList> driverAssigned;
    @Expose
    @SerializedName("driver_on_way")
    private List<CancellationReasonList> driverOnWay;
    @Expose
    @SerializedName("disputed")
    private List<CancellationReasonList> disputed;
    @Expose
    @SerializedName("running")
    private List<CancellationReasonList> running;
    @Expose
    @SerializedName("rejected")
    private List<CancellationReasonList> rejected;
    @Expose
    @SerializedName("done")
    private List<CancellationReasonList> done;
    @Expose
    @SerializedName("cancelled")
    private List<CancellationReasonList> cancelled;

    /**
     * Returns the stored list itself, not a copy; every getter here does the same, so changing a
     * returned list changes this object.
     */
    public List<CancellationReasonList> getPending() {
        return pending;
    }

    public List<CancellationReasonList> getConfirmed() {
        return confirmed;
    }

    public List<CancellationReasonList> getDriverAssigned() {
        return driverAssigned;
    }

    public List<CancellationReasonList> getDriverOnWay() {
        return driverOnWay;
    }

    public List<CancellationReasonList> getDisputed() {
        return disputed;
    }

    public List<CancellationReasonList> getRunning() {
        return running;
    }

    public List<CancellationReasonList> getRejected() {
        return rejected;
    }

    public List<CancellationReasonList> getDone() {
        return done;
    }

    public List<CancellationReasonList> getCancelled() {
        return cancelled;
    }
}
