/*
 * A deferred computation that, when invoked, asks the context's eraser for typeParameter's erased
 * upper bound. It passes attributes with defaultType set to the declaration's default type and
 * isRaw taken from rawTypeSource.
 */
package app.typing

import descriptors.TypeParameterDescriptor
import ri.ClassifierTypeConstructor
import rh.JavaClassifierType

class LazyTypeSubstitution(
    val context: JavaTypingContext,
    val typeParameter: TypeParameterDescriptor,
    val attributes: JavaTypeAttributes,
    val upperBoundsProvider: ClassifierTypeConstructor,
    val rawTypeSource: JavaClassifierType,
) : () -> Any? {
    override fun invoke(): Any? {
        val eraser = context.eraser
        // A null declarationDescriptor yields a null upper bound, which replaces any defaultType
        // already in attributes.
        val upperBound = upperBoundsProvider.declarationDescriptor?.defaultType
        return eraser.getErasedUpperBound(
            typeParameter,
            attributes.copy(defaultType = upperBound).copy(isRaw = rawTypeSource.isRaw)
        )
    }
}
