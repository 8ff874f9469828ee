/*
 * Wraps the posted object so that subscribers receive it through getEvent.
 */
package bus;

/**
 * Carries one posted event to its subscribers.
 */
public class BusEvent<T> {
    private final T event;

    public BusEvent(T event) {
        this.event = event;
    }

    public T getEvent() {
        return event;
    }
}
