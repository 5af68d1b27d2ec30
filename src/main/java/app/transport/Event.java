/*
 * Abstract event pairing a payload with a priority, plus an optional code, context and product
 * data; the factories differ only in priority.
 */
package app.transport;

public abstract class Event<T> {
    public abstract Integer code();

    public abstract EventContext eventContext();

    public abstract T payload();

    public abstract ProductData productData();

    public abstract Priority priority();

    /**
     * Factories leave code, context and product data null; a null payload throws.
     */
    public static <T> Event<T> ofDefault(T payload) {
        return new EventImpl<>(null, payload, Priority.DEFAULT, null, null);
    }

    public static <T> Event<T> ofVeryLow(T payload) {
        return new EventImpl<>(null, payload, Priority.VERY_LOW, null, null);
    }

    public static <T> Event<T> ofHighest(T payload) {
        return new EventImpl<>(null, payload, Priority.HIGHEST, null, null);
    }
}
