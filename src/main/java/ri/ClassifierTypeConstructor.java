/*
 * Two holders. A type constructor points at a declared classifier, and that classifier points at
 * its default SimpleType. Reading a constructor's default type takes both steps and must handle a
 * null declaration.
 */
package ri;

import types.SimpleType;

/**
 * A type constructor of the Java-typing code: getDeclarationDescriptor() is its declared
 * classifier, or null.
 */
public class ClassifierTypeConstructor {
    /**
     * May be null; check it before calling getDefaultType.
     */
    private final Classifier declaration;

    public ClassifierTypeConstructor(Classifier declaration) {
        this.declaration = declaration;
    }

    public Classifier getDeclarationDescriptor() {
        return declaration;
    }

    /** A declared classifier; getDefaultType() is its default type. */
    public static class Classifier {
        private final SimpleType defaultType;

        public Classifier(SimpleType defaultType) {
            this.defaultType = defaultType;
        }

        public SimpleType getDefaultType() {
            return defaultType;
        }
    }
}
