/*
 * Wraps a non-empty string id and, on API 29 and later, also a platform LocusId built from it,
 * which is null on earlier releases. Equality and hashing use only the string, so two instances
 * with the same id are equal at any API level.
 */
package app.compat;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

public final class LocusIdCompat {
    private final String mId;
    public final LocusId locusId;

    public LocusIdCompat(String str) {
        // TextUtils.isEmpty rejects both null and "", so mId is never null once construction
        // succeeds.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("id cannot be empty");
        }
        mId = str;
        if (Build.VERSION.SDK_INT >= 29) {
            locusId = LocusIdCompat.LocusIdHelper.toLocusId(str);
        } else {
            locusId = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || LocusIdCompat.class != obj.getClass()) {
            return false;
        }
        LocusIdCompat locusIdCompat = (LocusIdCompat) obj;
        String mId = this.mId;
        return mId == null ? locusIdCompat.mId == null : mId.equals(locusIdCompat.mId);
    }

    @Override
    public final int hashCode() {
        String mId = this.mId;
        return 31 + (mId == null ? 0 : mId.hashCode());
    }

    @Override
    public final String toString() {
        // Only the length of the id is printed: an id of "abc" gives LocusIdCompat[3_chars], and
        // the id itself does not appear.
        return "LocusIdCompat[" + (mId.length() + "_chars") + "]";
    }

    public static class LocusIdHelper {
        private LocusIdHelper() {
        }

        public static LocusId toLocusId(String id) {
            return new LocusId(id);
        }

        public static String extractId(LocusId locusId) {
            return locusId.getId();
        }
    }
}
