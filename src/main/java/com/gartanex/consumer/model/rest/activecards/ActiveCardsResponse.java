/*
 * Holds one parsed active-cards reply as a Gson data object: top-level counters and texts, an
 * optional PendingActions, and a list of activecards Booking entries. The only logic is
 * containsBooking, which searches that list by booking id through Booking.equals, so its result
 * depends on how Booking defines equality. Nothing here validates or derives values, and every
 * getter returns what Gson or a setter stored.
 */
package com.gartanex.consumer.model.rest.activecards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActiveCardsResponse {


    /**
     * Builds a throwaway Booking that carries only the id and asks the list for it. List.contains
     * calls probe.equals(element), which compares ids. Example: with bookings holding ids "7" and
     * "9", containsBooking("9") is true and containsBooking("8") is false. A null id makes the
     * probe's equals throw once the list has an element.
     */
    public boolean containsBooking(String bookingId) {
        Booking booking = new Booking();
        booking.setBookingId(bookingId);
        return bookings.contains(booking);
    }

    /**
     * Delegates to Object, so two responses are equal only when they are the same instance.
     * hashCode is inherited as well and agrees with that.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Each field is bound to the JSON key named in its SerializedName annotation. Renaming the Java
     * field leaves the binding unchanged, but changing the annotation string breaks it.
     */
    @Expose
    @SerializedName("active_drives_ttl")
    private Integer activeDrivesTtl;
    /**
     * Starts as an empty ArrayList, so containsBooking still works when the key is absent, because
     * Gson fills an object built through the no-argument constructor. setBookings stores the
     * caller's list itself, so later changes to that list show here.
     */
    @Expose
    @SerializedName("bookings")
    private List<Booking> bookings = new ArrayList<>();
    @Expose
    @SerializedName("fold_text")
    private String foldText;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("pending_actions")
    private PendingActions pendingActions;
    @Expose
    @SerializedName("show_more_options")
    private Boolean showMoreOptions;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("total_active_drives")
    private Integer totalActiveDrives;
    @Expose
    @SerializedName("visible_active_drives")
    private Integer visibleActiveDrives;


    public Integer getActiveDrivesTtl() {
        return activeDrivesTtl;
    }

    public void setActiveDrivesTtl(Integer activeDrivesTtl) {
        this.activeDrivesTtl = activeDrivesTtl;
    }

    public List<Booking> getBookings() {
        return bookings;
    }

    public void setBookings(List<Booking> bookings) {
        this.bookings = bookings;
    }

    public String getFoldText() {
        return foldText;
    }

    public void setFoldText(String foldText) {
        this.foldText = foldText;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PendingActions getPendingActions() {
        return pendingActions;
    }

    public void setPendingActions(PendingActions pendingActions) {
        this.pendingActions = pendingActions;
    }

    public Boolean getShowMoreOptions() {
        return showMoreOptions;
    }

    public void setShowMoreOptions(Boolean showMoreOptions) {
        this.showMoreOptions = showMoreOptions;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getTotalActiveDrives() {
        return totalActiveDrives;
    }

    public void setTotalActiveDrives(Integer totalActiveDrives) {
        this.totalActiveDrives = totalActiveDrives;
    }

    public Integer getVisibleActiveDrives() {
        return visibleActiveDrives;
    }

    public void setVisibleActiveDrives(Integer visibleActiveDrives) {
        this.visibleActiveDrives = visibleActiveDrives;
    }

    /**
     * Prints only five scalar fields, each in single quotes, so a null shows as 'null'. bookings,
     * pendingActions and the total and TTL counters are left out.
     */
    @Override
    public String toString() {
        return "Active Card Responce{" +
                "status='" + status + '\'' +
                ", visibleActiveDrives='" + visibleActiveDrives + '\'' +
                ", foldText='" + foldText + '\'' +
                ", showMoreOptions='" + showMoreOptions + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
