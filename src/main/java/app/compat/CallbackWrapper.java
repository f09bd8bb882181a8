/*
 * Holds no state, and its constructor takes a Callback and does nothing with it.
 */
package app.compat;

import app.callback.Callback;

public class CallbackWrapper {

    public CallbackWrapper(Callback callback) {
    }

}
