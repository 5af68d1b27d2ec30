/*
 * Holds no data, so only the class of an instance distinguishes it.
 */
package app.bookingpayment.events;

public class EmptyPayload {
    public EmptyPayload() {
    }
}
