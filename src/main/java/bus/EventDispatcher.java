/*
 * Keeps one process-wide map from each subscriber to a single event class. post picks the matching
 * subscribers under the lock and then delivers to them through the main looper, so callbacks run
 * on the UI thread even when the event is posted from another thread.
 */
package bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each posted event, on the main thread, to the subscribers registered for its class.
 */
public class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();
    /**
     * Keyed by subscriber, so registering the same subscriber again replaces its event class.
     * Insertion order sets the delivery order.
     */
    private final Map<BusSubscriber, Class> subscribers = new LinkedHashMap<>();

    public static EventDispatcher getInstance() {
        return instance;
    }

    public synchronized <T> void register(BusSubscriber<T> subscriber, Class<T> eventClass) {
        subscribers.put(subscriber, eventClass);
    }

    public synchronized void unregister(BusSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized void post(final Object event) {
        // Taken under the lock, so register or unregister calls made after this point don't change
        // who gets this event.
        final List<BusSubscriber> targets = new ArrayList<>();
        for (Map.Entry<BusSubscriber, Class> entry : subscribers.entrySet()) {
            // Matches the exact class only: an event whose class is a subclass of the registered
            // class is not delivered.
            if (entry.getValue() == event.getClass()) {
                targets.add(entry.getKey());
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BusSubscriber subscriber : targets) {
                    subscriber.onEvent(new BusEvent<>(event));
                }
            }
        });
    }
}
