/*
 * Carries one boolean set at construction and read back by isEnabled.
 */
package app.bookingpayment.events;

public class PlaceholderEvent {

    private boolean enabled;

    public PlaceholderEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
