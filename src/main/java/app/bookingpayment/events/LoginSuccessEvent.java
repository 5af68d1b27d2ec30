/*
 * Carries a User. With no getter, the package-private field is read only within this package or
 * through toString.
 */
package app.bookingpayment.events;

import com.gartanex.consumer.model.User;

public final class LoginSuccessEvent {
    User user;

    public LoginSuccessEvent(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "LoginSuccessEvent{user=" + user + '}';
    }
}
