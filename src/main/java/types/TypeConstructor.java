/*
 * Holds a declaration and its type parameters; the parameter list is kept as passed, not copied.
 * TypeChecker compares constructors by identity, so each declaration needs a single instance.
 * getBuiltIns returns one BuiltIns shared by every constructor.
 */
package types;

import builtins.BuiltIns;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

import java.util.List;

/** The declaration a type is built from, with that declaration's type parameters. */
public class TypeConstructor {
    private static final BuiltIns BUILT_INS = new BuiltIns();
    private final ClassifierDescriptor declarationDescriptor;
    private final List<TypeParameterDescriptor> parameters;

    public TypeConstructor(ClassifierDescriptor declarationDescriptor, List<TypeParameterDescriptor> parameters) {
        this.declarationDescriptor = declarationDescriptor;
        this.parameters = parameters;
    }

    public ClassifierDescriptor getDeclarationDescriptor() {
        return declarationDescriptor;
    }

    public List<TypeParameterDescriptor> getParameters() {
        return parameters;
    }

    public BuiltIns getBuiltIns() {
        return BUILT_INS;
    }
}
