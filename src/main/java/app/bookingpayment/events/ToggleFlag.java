/*
 * Public mutable boolean starting false. Callers read and write the field directly, with no
 * accessors.
 */
package app.bookingpayment.events;

public class ToggleFlag {
    public boolean flag = false;

    public ToggleFlag() {

    }
}
