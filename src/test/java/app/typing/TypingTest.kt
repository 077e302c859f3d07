package app.typing

import bh.y0_2
import descriptors.ClassDescriptor
import descriptors.ClassKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import rh.j_2
import ri.a1_2
import ri.k0_2
import ri.o1_2
import types.TypeAttributes
import types.TypeConstructor

class TypingTest {
    private val t = y0_2(1)
    private val u = y0_2(1)
    private fun classType() = k0_2(TypeConstructor(ClassDescriptor(ClassKind.CLASS, listOf()), listOf()), listOf(), TypeAttributes.EMPTY)

    @Test
    fun visitedParametersAccumulateInCopiesAndDoNotCountForEquality() {
        val base = JavaTypeAttributes(o1_2.COMMON)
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
        val context = d_2(d_2.Eraser())
        val attributes = JavaTypeAttributes(o1_2.COMMON)
        val declared = classType()
        assertSame(bound, LazyTypeSubstitution(context, t, attributes, a1_2(a1_2.Classifier(declared)), j_2(true)).invoke())
        // A parameter met again while erasing gives the default type handed in.
        val visited = attributes.withVisitedTypeParameter(t)
        assertSame(declared, LazyTypeSubstitution(context, t, visited, a1_2(a1_2.Classifier(declared)), j_2(false)).invoke())
        assertNull(LazyTypeSubstitution(context, t, visited, a1_2(null), j_2(false)).invoke())
    }
}
