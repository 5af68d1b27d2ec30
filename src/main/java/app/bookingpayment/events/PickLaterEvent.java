/*
 * Stores the constructor's text and returns it unchanged from getBookingId.
 */
package app.bookingpayment.events;

public class PickLaterEvent {
    private String name;

    public PickLaterEvent(String txt) {
        this.name = txt;
    }

    public String getBookingId() {
        return this.name;
    }
}
