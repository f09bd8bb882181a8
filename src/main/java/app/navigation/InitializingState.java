/*
 * Stateless singleton for the initializing phase of ApiInitState; any two instances of this class
 * are equal, and hashCode returns a fixed constant to stay consistent with that.
 */
package app.navigation;

public final class InitializingState implements ApiInitState {
    public static final InitializingState INSTANCE = new InitializingState();

    private InitializingState() {
    }

    @Override
    public final String toString() {
        return "Initializing";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2106617509;
    }
}
