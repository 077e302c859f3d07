package app.typing

import bh.y0_2
import app.typing.b_2
import ri.k0_2
import ri.o1_2
import zf.d0_2

data class JavaTypeAttributes(
    val howThisTypeIsUsed: o1_2,
    val flexibility: b_2 = b_2.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<y0_2>? = null,
    val defaultType: k0_2? = null
) {
    /**
     * Returns a copy with the parameter added; the receiver is unchanged.
     */
    fun withVisitedTypeParameter(typeParameter: y0_2): JavaTypeAttributes {
        val current = visitedTypeParameters
        val newVisitedTypeParameters = if (current != null) {
            d0_2.n(current, typeParameter)
        } else {
            cc.a_2.j(typeParameter)
        }
        return copy(visitedTypeParameters = newVisitedTypeParameters)
    }

    /**
     * visitedTypeParameters is left out of equals and hashCode, so attributes that differ only
     * there compare equal.
     */
    override fun equals(other: Any?) =
        other is JavaTypeAttributes &&
                defaultType == other.defaultType &&
                howThisTypeIsUsed == other.howThisTypeIsUsed &&
                flexibility == other.flexibility &&
                isRaw == other.isRaw &&
                isForAnnotationParameter == other.isForAnnotationParameter

    override fun hashCode(): Int {
        var a = defaultType?.hashCode() ?: 0
        // Each step computes a = 32*a + h; for example a=1 and h=2 give 34.
        a += 31 * a + howThisTypeIsUsed.hashCode()
        a += 31 * a + flexibility.hashCode()
        a += 31 * a + if (isRaw) 1 else 0
        a += 31 * a + if (isForAnnotationParameter) 1 else 0

        return a
    }
}
