/*
 * Carries the reply to a booking request, all read by Gson from the snake_case keys named in
 * @SerializedName: booking id and status, an optional nested PromoteWalletConf, and popup and
 * offer text. These fields sit alongside whatever BaseApiResponseObject supplies. The getters and
 * setters only copy values in and out, with no checks.
 */
package com.gartanex.consumer.model.rest.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.gartanex.consumer.model.common.BaseApiResponseObject;

public class CreateBookingResponse extends BaseApiResponseObject {

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    @Expose
    @SerializedName("booking_status")
    private String bookingStatus;

    /**
     * Stays null when promote_wallet_conf is absent, so anything read through getPromoteWalletConf
     * needs a null check first.
     */
    @Expose
    @SerializedName("promote_wallet_conf")
    private PromoteWalletConf promoteWalletConf;

    /**
     * A primitive, so a response without show_book_return_popup leaves this false rather than
     * null.
     */
    @Expose
    @SerializedName("show_book_return_popup")
    private boolean showBookReturnPopup;

    @Expose
    @SerializedName("popup_message")
    private String popupMessage;

    @Expose
    @SerializedName("offer_text")
    private String offerText;

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public PromoteWalletConf getPromoteWalletConf() {
        return promoteWalletConf;
    }

    public boolean isShowBookReturnPopup() {
        return showBookReturnPopup;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setPromoteWalletConf(PromoteWalletConf promoteWalletConf) {
        this.promoteWalletConf = promoteWalletConf;
    }

    public void setShowBookReturnPopup(boolean showBookReturnPopup) {
        this.showBookReturnPopup = showBookReturnPopup;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public String getOfferText() {
        return offerText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public void setPopupMessage(String popupMessage) {
        this.popupMessage = popupMessage;
    }

    /**
     * Returns the same field as isShowBookReturnPopup, so the two calls always agree.
     */
    public boolean shouldShowBookReturnPopup() {
        return showBookReturnPopup;
    }

    @Override
    public String toString() {
        // Prints the nested PromoteWalletConf through its own toString, or as null when it is
        // absent.
        return "CreateBookingResponse{" +
                "bookingId='" + bookingId + '\'' +
                ", bookingStatus='" + bookingStatus + '\'' +
                ", promoteWalletConf=" + promoteWalletConf +
                ", showBookReturnPopup=" + showBookReturnPopup +
                ", popupMessage='" + popupMessage + '\'' +
                '}';
    }
}
