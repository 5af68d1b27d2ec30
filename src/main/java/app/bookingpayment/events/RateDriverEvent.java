/*
 * Stores one string at construction. No member of this class reads it back.
 */
package app.bookingpayment.events;

public class RateDriverEvent {
    private String text;

    public RateDriverEvent(String text) {
        this.text = text;
    }
}
