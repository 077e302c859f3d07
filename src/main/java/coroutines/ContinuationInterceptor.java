/*
 * Every interceptor returns the one Key.INSTANCE, and its private constructor keeps that key
 * unique, so the inherited identity lookup finds an interceptor under that key alone.
 */
package coroutines;

/** A context element that wraps continuations, e.g. to resume them on another thread. */
public interface ContinuationInterceptor extends CoroutineContext.Element {
    Continuation interceptContinuation(Continuation continuation);

    @Override
    default CoroutineContext.Key<?> getKey() {
        return Key.INSTANCE;
    }

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
