/*
 * Wraps one boolean flag that is set in the constructor and can be read or replaced later.
 */
package com.gartanex.consumer.model;

public class ProfileModelClass {

    private boolean isReolad;

    public ProfileModelClass(boolean isReolad) {
        this.isReolad = isReolad;
    }

    public boolean getIsreolad() {
        return this.isReolad;
    }

    public void setIsreolad(boolean isReolad) {
        this.isReolad = isReolad;
    }
}
