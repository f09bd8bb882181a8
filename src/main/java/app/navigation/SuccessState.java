/*
 * Stateless singleton for the success phase of ApiInitState; equality holds for any object of the
 * same class, matched by a constant hashCode.
 */
package app.navigation;

public final class SuccessState implements ApiInitState {
    public static final SuccessState INSTANCE = new SuccessState();

    private SuccessState() {
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1836614197;
    }
}
