/*
 * Keeps one string from the constructor in a private field that no member of this class reads.
 */
package app.bookingpayment.events;

public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
