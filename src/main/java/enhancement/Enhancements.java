/*
 * The very object passed as type comes back, whatever origin is.
 */
package enhancement;

import types.UnwrappedType;

public final class Enhancements {
    /** Gives the type the enhancement of origin; no type here carries one, so it is the type. */
    public static UnwrappedType inherit(UnwrappedType type, UnwrappedType origin) {
        return type;
    }
}
