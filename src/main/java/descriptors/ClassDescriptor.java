/*
 * Stores the kind and the given type parameter list as they are, without copying, so later changes
 * to the caller's list show through getDeclaredTypeParameters.
 */
package descriptors;

import java.util.List;

/** A class declaration: its kind and its declared type parameters. */
public class ClassDescriptor implements ParameterizedClassifier {
    private final ClassKind kind;
    private final List<TypeParameterDescriptor> declaredTypeParameters;

    public ClassDescriptor(ClassKind kind, List<TypeParameterDescriptor> declaredTypeParameters) {
        this.kind = kind;
        this.declaredTypeParameters = declaredTypeParameters;
    }

    public ClassKind getKind() {
        return kind;
    }

    @Override
    public List<TypeParameterDescriptor> getDeclaredTypeParameters() {
        return declaredTypeParameters;
    }
}
