/*
 * Contract for adding and removing consumers of Configuration values; implementations decide when
 * the listeners are called.
 */
package app.compat;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

public interface ConfigurationListenerHost {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
