/*
 * Mutable holder for one string, which stays null until setValue is called.
 */
package app.bookingpayment.events;

public class OtpSmsEvent {
    String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
