/*
 * Immutable options for converting a Java type, with a helper that records visited type parameters
 * by copying. equals and hashCode both leave out visitedTypeParameters, so they stay consistent
 * with each other. Instances that differ only in visited parameters compare equal and hash alike.
 */
package app.typing

import descriptors.TypeParameterDescriptor
import ri.TypeUsage
import types.SimpleType

data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    val defaultType: SimpleType? = null
) {
    /**
     * Returns a copy and leaves the receiver unchanged. A null visited set becomes a set holding
     * only typeParameter, and adding one already present leaves the set the same size.
     */
    fun withVisitedTypeParameter(typeParameter: TypeParameterDescriptor): JavaTypeAttributes {
        val current = visitedTypeParameters
        val newVisitedTypeParameters = if (current != null) {
            current + typeParameter
        } else {
            setOf(typeParameter)
        }
        return copy(visitedTypeParameters = newVisitedTypeParameters)
    }

    /**
     * visitedTypeParameters is left out, as in hashCode, so attributes that differ only there are
     * equal.
     */
    override fun equals(other: Any?) =
        other is JavaTypeAttributes &&
                defaultType == other.defaultType &&
                howThisTypeIsUsed == other.howThisTypeIsUsed &&
                flexibility == other.flexibility &&
                isRaw == other.isRaw &&
                isForAnnotationParameter == other.isForAnnotationParameter

    override fun hashCode(): Int {
        // A null defaultType starts the hash at 0.
        var result = defaultType?.hashCode() ?: 0
        // Each step computes result = 32*result + h; for example result=1 and h=2 give 34.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0

        // Int arithmetic wraps on overflow, so large intermediate values give negative hashes
        // without any error.
        return result
    }
}
