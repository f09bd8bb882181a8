/*
 * Protobuf enum for whether an item is favourited, each constant holding its wire number;
 * UNSPECIFIED is 0, the protobuf default.
 */
package app.collection;

import com.google.protobuf.Internal;

// State of a favourite, CollectionItem.status (field 3).
public enum CollectionStatus implements Internal.EnumLite {
    COLLECTION_STATUS_UNSPECIFIED(0),
    COLLECTION_STATUS_FAVORITED(1),
    COLLECTION_STATUS_UNFAVORITED(2),
    UNRECOGNIZED(-1);

    private final int value;

    CollectionStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is not a wire number, so getNumber throws for it.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
