package com.gartanex.consumer.event;

/**
 * Posted when removing a friend from a shared booking fails, with the message to show.
 */
public class RemoveFriendErrorEvent {
    private final String message;

    public RemoveFriendErrorEvent(String message) {
        // Kept as given; nothing here checks it for null.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
