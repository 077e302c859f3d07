package ri;

/** A type constructor of the Java-typing code: e() is its declared classifier, or null. */
public class a1_2 {
    private final Classifier declaration;

    public a1_2(Classifier declaration) {
        this.declaration = declaration;
    }

    public Classifier e() {
        return declaration;
    }

    /** A declared classifier; t() is its default type. */
    public static class Classifier {
        private final k0_2 defaultType;

        public Classifier(k0_2 defaultType) {
            this.defaultType = defaultType;
        }

        public k0_2 t() {
            return defaultType;
        }
    }
}
