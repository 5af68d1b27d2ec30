/*
 * Holds two strings passed together. Only the constructor sets them, and getFirst and getSecond
 * return them in argument order.
 */
package app.bookingpayment.events;

public class BannerClickEvent {

    private String first;
    private String second;

    public BannerClickEvent(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
