/*
 * Holds the Eraser used in Java typing to replace a type parameter by one bound found through
 * TypeUtils, unless the attributes mark it visited.
 */
package app.typing

import descriptors.TypeParameterDescriptor
import utils.TypeUtils

/** The Java-typing context; eraser erases type parameters. */
class JavaTypingContext(@JvmField val eraser: Eraser) {
    class Eraser {
        /**
         * The erased upper bound of the parameter: its first class bound with the arguments
         * starred. A parameter already being visited gives attributes.defaultType instead.
         */
        fun getErasedUpperBound(typeParameter: TypeParameterDescriptor, attributes: JavaTypeAttributes): Any? =
            if (attributes.visitedTypeParameters?.contains(typeParameter) == true) attributes.defaultType
            else TypeUtils.approximateFlexibleBounds(TypeUtils.getFirstClassBound(typeParameter))
    }
}
