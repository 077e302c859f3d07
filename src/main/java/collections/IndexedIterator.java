/*
 * Counts positions itself while delegating hasNext and next to the wrapped iterator.
 */
package collections;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

/** Pairs each element of source with its position. */
public final class IndexedIterator implements Iterator<IndexedValue<Object>> {
    public final Iterator<?> source;
    private int index;

    public IndexedIterator(Iterator<?> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public IndexedValue<Object> next() {
        // index++ is evaluated first, so the first element gets 0, and index advances even if
        // source.next throws.
        return new IndexedValue<>(index++, source.next());
    }
}
