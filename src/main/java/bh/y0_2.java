package bh;

import descriptors.TypeParameterDescriptor;

/** A type parameter, as the Java-typing code names it. */
public class y0_2 extends TypeParameterDescriptor {
    public y0_2(int variance) {
        super(variance);
    }
}
