package app.ui.drawable;

import app.ui.drawable.model.Event;

/**
 * Listener notified of an event, optionally with a position.
 */
public interface EventListener {
    void onEvent(final Event event);
    /**
     * Same as onEvent, but also passes the position that the event applies to.
     */
    void onEventAt(final Event event, final int pos);
}
