/*
 * Untyped one-argument function: apply takes any object and returns its mapped result.
 */
package app.func;

public interface Mapper {
    Object apply(Object value);
}
