/*
 * Lists client platforms with wire numbers 0 to 4, and UNRECOGNIZED stands for any number outside
 * that set.
 */
package app.bootstrap;

import com.google.protobuf.Internal;

// Client platform of ClientInfo.platform and PlatformVersion.platform (field 1).
public enum Platform implements Internal.EnumLite {
    PLATFORM_UNSPECIFIED(0),
    PLATFORM_ANDROID(1),
    PLATFORM_TV(2),
    PLATFORM_WEB(3),
    PLATFORM_IOS(4),
    UNRECOGNIZED(-1);

    private final int value;

    Platform(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws rather than returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
