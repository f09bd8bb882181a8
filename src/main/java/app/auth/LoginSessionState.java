/*
 * Maps QR login session states to their wire numbers: getNumber turns a constant into its number,
 * and forNumber turns a number back into a constant.
 */
package app.auth;

import com.google.protobuf.Internal;

// State of a QR login session, LoginToken.state (field 3).
public enum LoginSessionState implements Internal.EnumLite {
    LOGIN_SESSION_STATE_UNSPECIFIED(0),
    LOGIN_SESSION_STATE_PENDING(1),
    LOGIN_SESSION_STATE_SCANNED(2),
    LOGIN_SESSION_STATE_APPROVED(3),
    LOGIN_SESSION_STATE_REJECTED(4),
    LOGIN_SESSION_STATE_CONSUMED(5),
    UNRECOGNIZED(-1);

    private final int value;

    LoginSessionState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static LoginSessionState forNumber(int value) {
        for (LoginSessionState state : values()) {
            // UNRECOGNIZED holds -1 but is skipped here, so forNumber(-1) and any number not among
            // 0 to 5 return null; forNumber(3) returns LOGIN_SESSION_STATE_APPROVED.
            if (state.value == value && state != UNRECOGNIZED) {
                return state;
            }
        }
        return null;
    }
}
