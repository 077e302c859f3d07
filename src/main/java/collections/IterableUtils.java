package collections;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class IterableUtils {
    public static IndexedIterable withIndex(Iterable<?> iterable) {
        return new IndexedIterable(iterable);
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List<?> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object first(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static boolean contains(Iterable<?> iterable, Object element) {
        if (iterable instanceof Collection) {
            return ((Collection<?>) iterable).contains(element);
        }
        for (Object o : iterable) {
            if (Objects.equals(o, element)) {
                return true;
            }
        }
        return false;
    }
}
