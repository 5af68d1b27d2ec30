/*
 * Sends events with payloads of type T, either plainly or with a callback.
 */
package app.transport;

public interface Transport<T> {
    void send(Event<T> event);

    void sendWithCallback(Event<T> event, ScheduleCallback callback);
}
