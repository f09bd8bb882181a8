package app.compat;

import app.event.EventListener;

/**
 * Lets callers add and remove listeners for trim-memory callbacks.
 */
public interface TrimMemoryListenerHost {
    void removeOnTrimMemoryListener(EventListener listener);

    void addOnTrimMemoryListener(EventListener listener);
}
