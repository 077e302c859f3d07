package zf;

import java.util.LinkedHashSet;
import java.util.Set;

public final class d0_2 {
    /** A new set holding the set's elements, in order, then the element. */
    public static <T> Set<T> n(Set<? extends T> set, T element) {
        Set<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }
}
