/*
 * Lazily pairs elements with their positions: each iterator call starts a fresh IndexedIterator at
 * index 0 over a new source iterator.
 */
package collections;

import kotlin.collections.IndexedValue;

/** A view of an iterable whose iterator yields IndexedValues; it is not a Collection. */
public final class IndexedIterable implements Iterable<IndexedValue<Object>> {
    private final Iterable<?> source;

    public IndexedIterable(Iterable<?> source) {
        this.source = source;
    }

    @Override
    public IndexedIterator iterator() {
        return new IndexedIterator(source.iterator());
    }
}
