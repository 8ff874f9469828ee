/*
 * Callback that EventDispatcher invokes on the main thread for each matching event.
 */
package bus;

public interface BusSubscriber<T> {
    void onEvent(BusEvent<T> event);
}
