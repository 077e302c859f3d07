package app.typing

import bh.y0_2
import app.typing.d_2
import ri.a1_2
import rh.j_2

class LazyTypeSubstitution(
    val context: d_2,
    val typeParameter: y0_2,
    val attributes: JavaTypeAttributes,
    val upperBoundsProvider: a1_2,
    val rawTypeSource: j_2,
) : () -> Any? {
    /**
     * On each call, defaultType becomes the upper bound and isRaw comes from rawTypeSource.
     */
    override fun invoke(): Any? {
        val d2 = context.d
        val upperBound = upperBoundsProvider.e()?.t()
        return d2.b(
            typeParameter,
            attributes.copy(defaultType = upperBound).copy(isRaw = rawTypeSource.t())
        )
    }
}
