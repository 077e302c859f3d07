package cc;

import java.util.Collections;
import java.util.Set;

public final class a_2 {
    /** A set of the one element. */
    public static <T> Set<T> j(T element) {
        return Collections.singleton(element);
    }
}
