package com.gartanex.consumer.model.rest.history.recieptbreakup;

import json.BaseMvpFragment;
import json.JsonFieldName;

/**
 * One booking entry of a receipt breakup. Both values are kept as the strings the JSON carries,
 * under the keys named in the annotations.
 */
public class BookingDetail {
    @BaseMvpFragment
    @JsonFieldName("booking_id")
    private String bookingId;
    @BaseMvpFragment
    @JsonFieldName("booking_type")
    private String bookingType;

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }
}
