package app.util

/**
 * The monitor CloseableRegistry synchronizes on.
 */
class LockObject
