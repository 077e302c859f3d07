/*
 * Wraps a non-empty id string with value equality, so a locus id can be held and compared on any
 * API level. On API 29 and later, the constructor also builds a platform LocusId from the id, but
 * does not store it. toString shows only the id's length, not its text.
 */
package app.locus;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class LocusIdCompat {
    public final String id;

    public LocusIdCompat(@NonNull String id) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so both are rejected
        // here.
        if (TextUtils.isEmpty(id))
            throw new IllegalArgumentException("id cannot be empty");
        this.id = id;
        // The platform LocusId class exists only from API 29, so it is touched only behind this
        // check and through the nested helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Api29Helper.createLocusId(this.id);
        }
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            Class<?> otherClass = o.getClass();
            // Exact class comparison, not instanceof, so only another LocusIdCompat can be equal.
            if (LocusIdCompat.class != otherClass) {
                return false;
            } else {
                LocusIdCompat other = (LocusIdCompat) o;
                String ownId = this.id;
                if (ownId == null) {
                    if (other.id != null) {
                        result = false;
                    }
                    return result;
                } else {
                    return ownId.equals(other.id);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        String ownId = this.id;
        byte nullHash = 0;
        if (ownId != null) {
            int idHash = ownId.hashCode();
            // Same shape as a one-field Objects.hash: an id whose hashCode is 5 gives 36, and
            // equal ids always give equal hashes.
            return 31 + idHash;
        } else {
            return 31 + nullHash;
        }
    }

    @Override
    @NonNull
    public final String toString() {
        // An id of "abc" prints as LocusIdCompat[3_chars], so logging the object does not reveal
        // the id itself.
        String length = this.id.length() + "_chars";
        return "LocusIdCompat[" + length + "]";
    }

    /**
     * Keeps every reference to LocusId inside a class that is only called under an API 29 check.
     */
    @RequiresApi(29)
    public static final class Api29Helper {


        @NonNull
        public static LocusId createLocusId(@NonNull String id) {
            return new LocusId(id);
        }

        @NonNull
        public static String getLocusIdString(@NonNull LocusId locusId) {
            return locusId.getId();
        }

    }
}
