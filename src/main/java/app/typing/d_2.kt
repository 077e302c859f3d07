package app.typing

import bh.y0_2
import utils.TypeUtils

/** The Java-typing context; d erases type parameters. */
class d_2(@JvmField val d: Eraser) {
    class Eraser {
        /**
         * The erased upper bound of the parameter: its first class bound with the arguments
         * starred. A parameter already being visited gives attributes.defaultType instead.
         */
        fun b(typeParameter: y0_2, attributes: JavaTypeAttributes): Any? =
            if (attributes.visitedTypeParameters?.contains(typeParameter) == true) attributes.defaultType
            else TypeUtils.approximateFlexibleBounds(TypeUtils.getFirstClassBound(typeParameter))
    }
}
