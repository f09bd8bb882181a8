package app.compat;

import app.event.EventListener;

/**
 * Lets callers add and remove listeners for configuration changes.
 */
public interface ConfigurationListenerHost {
    void addOnConfigurationChangedListener(EventListener listener);

    void removeOnConfigurationChangedListener(EventListener listener);
}
