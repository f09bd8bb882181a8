package app.callback

/**
 * The callback a CallbackWrapper is built around.
 */
interface Callback
