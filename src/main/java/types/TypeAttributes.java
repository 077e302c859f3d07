/*
 * Wraps one Annotations value; EMPTY is a shared instance built from a lambda that always returns
 * true.
 */
package types;

import annotations.Annotations;

/** What a type carries besides its constructor and arguments: its annotations. */
public final class TypeAttributes {
    public static final TypeAttributes EMPTY = new TypeAttributes(() -> true);
    public final Annotations annotations;

    public TypeAttributes(Annotations annotations) {
        this.annotations = annotations;
    }
}
