/*
 * Concrete event behind the Event factories, holding a nullable code, a required payload and a
 * required priority; its context and product data always read as null.
 */
package app.transport;

final class EventImpl<T> extends Event<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;

    /**
     * Fails fast with a NullPointerException for a null payload or priority, so equals and
     * hashCode can later call them without checks.
     */
    EventImpl(Integer num, T payload, Priority priority, EventContext eventContext, ProductData productData) {
        this.code = num;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    public Integer code() {
        return this.code;
    }

    @Override 
    public ProductData productData() {
        return null;
    }

    @Override
    public T payload() {
        return this.payload;
    }

    @Override
    public Priority priority() {
        return this.priority;
    }

    @Override 
    public EventContext eventContext() {
        return null;
    }

    @Override
    public String toString() {
        // Context and product data always print as null.
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + ((Object) null) + ", eventContext=" + ((Object) null) + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any Event, not only EventImpl, and compares code null-safely, then payload and
        // priority.
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        Integer num = this.code;
        if ((num == null ? event.code() == null : num.equals(event.code())) && this.payload.equals(event.payload()) && this.priority.equals(event.priority())) {
            event.eventContext();
            event.productData();
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds code, payload and priority together with multiplier 1000003; a null code counts as
        // 0.
        Integer num = this.code;
        // -721379959 is 1000003 * 1000003 after overflow, standing for the two always-null fields
        return ((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * -721379959;
    }
}
