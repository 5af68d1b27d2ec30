/*
 * Carries one boolean, fixed at construction and read back through isFlag.
 */
package app.bookingpayment.events;

public class EditStateEvent {

    boolean flag;

    public EditStateEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
