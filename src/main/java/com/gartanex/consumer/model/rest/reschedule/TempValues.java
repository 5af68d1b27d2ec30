package com.gartanex.consumer.model.rest.reschedule;

/**
 * The value a change asked for and the value it replaces, kept beside the server's answer so the
 * screen can report both.
 */
public class TempValues {
    /**
     * Both are final strings set once at construction, whatever the type of the value that
     * changed.
     */
    private final String currentValue;
    private final String previousValue;

    public TempValues(String currentValue, String previousValue) {
        this.currentValue = currentValue;
        this.previousValue = previousValue;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public String getPreviousValue() {
        return previousValue;
    }
}
