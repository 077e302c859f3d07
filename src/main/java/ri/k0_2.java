package ri;

import java.util.List;

import types.SimpleType;
import types.TypeAttributes;
import types.TypeConstructor;
import types.TypeProjection;

/** A simple type, as the Java-typing code names it. */
public class k0_2 extends SimpleType {
    public k0_2(TypeConstructor constructor, List<? extends TypeProjection> arguments, TypeAttributes attributes) {
        super(constructor, arguments, attributes);
    }
}
