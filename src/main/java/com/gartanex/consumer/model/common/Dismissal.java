/*
 * Holds one boxed Boolean dismissal flag, which can be null as well as true or false.
 */
package com.gartanex.consumer.model.common;

public class Dismissal {

    Boolean isDismissed;

    public Dismissal(Boolean isDismissed) {
        this.isDismissed = isDismissed;
    }

    public Boolean getDismissed() {
        return isDismissed;
    }

    public void setDismissed(Boolean dismissed) {
        isDismissed = dismissed;
    }
}
