package app.compat;

import androidx.core.util.Consumer;

/**
 * Contract for adding and removing Consumer<Integer> listeners; implementations supply the values
 * they receive.
 */
public interface TrimMemoryListenerHost {
    void removeOnTrimMemoryListener(Consumer<Integer> listener);

    void addOnTrimMemoryListener(Consumer<Integer> listener);
}
