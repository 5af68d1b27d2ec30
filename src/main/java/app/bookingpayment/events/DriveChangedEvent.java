package app.bookingpayment.events;

/**
 * Posted on the EventBus when the active drives were refreshed, so the past drives list
 * (DalreRioFragment) reloads as well. It carries nothing.
 */
public class DriveChangedEvent {
}
