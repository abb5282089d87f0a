/*
 * Holds one instance, built when the class loads. Each call goes straight to
 * EventBus.getDefault(), so subscribers registered here share events with any other code that uses
 * the default bus.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: hands registrations and events on to the default EventBus.
 */
public class EventDispatcher {

    private static final EventDispatcher instance = new EventDispatcher();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
