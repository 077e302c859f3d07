/*
 * Checks Java type attributes and the lazy erasure of a type parameter. Attributes record visited
 * type parameters in copies, and these copies keep the same equality and hash. The substitution
 * reads that visited set. A parameter not yet visited erases to its upper bound. A parameter
 * already visited yields the default type of the declaration it came from, or null when there is
 * none.
 */
package app.typing

import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.TypeParameterDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import rh.JavaClassifierType
import ri.ClassifierTypeConstructor
import ri.TypeUsage
import types.SimpleType
import types.TypeAttributes
import types.TypeConstructor

class TypingTest {
    /**
     * Two separate descriptors built the same way, so sets and lists hold both.
     */
    private val t = TypeParameterDescriptor(1)
    private val u = TypeParameterDescriptor(1)
    private fun classType() = SimpleType(TypeConstructor(ClassDescriptor(ClassKind.CLASS, listOf()), listOf()), listOf(), TypeAttributes.EMPTY)

    @Test
    fun visitedParametersAccumulateInCopiesAndDoNotCountForEquality() {
        val base = JavaTypeAttributes(TypeUsage.COMMON)
        val withT = base.withVisitedTypeParameter(t)
        val withTU = withT.withVisitedTypeParameter(u)
        assertNull(base.visitedTypeParameters)
        assertEquals(setOf(t), withT.visitedTypeParameters)
        assertEquals(listOf(t, u), withTU.visitedTypeParameters!!.toList())
        assertEquals(base, withTU)
        assertEquals(base.hashCode(), withTU.hashCode())
        assertNotEquals(base, base.copy(isRaw = true))
        assertNotEquals(base, base.copy(defaultType = classType()))
    }

    @Test
    fun lazySubstitutionErasesWithTheDeclarationsDefaultType() {
        val bound = classType()
        t.upperBounds.add(bound)
        val context = JavaTypingContext(JavaTypingContext.Eraser())
        val attributes = JavaTypeAttributes(TypeUsage.COMMON)
        val declared = classType()
        // t is not in the visited set yet, so erasure follows its single upper bound.
        assertSame(bound, LazyTypeSubstitution(context, t, attributes, ClassifierTypeConstructor(ClassifierTypeConstructor.Classifier(declared)), JavaClassifierType(true)).invoke())
        // A parameter met again while erasing gives the default type handed in.
        val visited = attributes.withVisitedTypeParameter(t)
        assertSame(declared, LazyTypeSubstitution(context, t, visited, ClassifierTypeConstructor(ClassifierTypeConstructor.Classifier(declared)), JavaClassifierType(false)).invoke())
        // With no classifier there is no declaration type to fall back on, so the result is null.
        assertNull(LazyTypeSubstitution(context, t, visited, ClassifierTypeConstructor(null), JavaClassifierType(false)).invoke())
    }
}
