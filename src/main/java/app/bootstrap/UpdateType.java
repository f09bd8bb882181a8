/*
 * Protobuf enum of update kinds, each constant holding its wire number; UNRECOGNIZED marks a
 * number the enum does not list.
 */
package app.bootstrap;

import com.google.protobuf.Internal;

// Update kind of CheckAppVersionResponse.update_type (field 1) and ConfigVersionInfo.update_type (field 2).
public enum UpdateType implements Internal.EnumLite {
    UPDATE_TYPE_UNSPECIFIED(0),
    UPDATE_TYPE_NONE(1),
    UPDATE_TYPE_OPTIONAL(2),
    UPDATE_TYPE_FORCE(3),
    UNRECOGNIZED(-1);

    private final int value;

    UpdateType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is never a wire number, so getNumber throws for it instead.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
