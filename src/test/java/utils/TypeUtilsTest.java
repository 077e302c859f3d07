/*
 * Checks TypeUtils helpers against a hand-built type model held in instance fields, so each test
 * gets fresh descriptors and bound lists. An initializer completes the bounds once all fields
 * exist. Besides the type checks, the tests cover stack-trace trimming, hashing and CSS strings,
 * precondition messages, lazy values and coroutine start-up through an interceptor, each traced
 * through small inputs.
 */
package utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import annotations.Annotations;
import continuations.BlockContinuation;
import core.Lazy;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.EmptyCoroutineContext;
import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.TypeParameterDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Result;
import kotlin.LazyThreadSafetyMode;
import launch.LaunchedCoroutine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import types.FlexibleType;
import types.KotlinType;
import types.SimpleType;
import types.TypeAttributes;
import types.TypeConstructor;
import types.TypeProjection;

/**
 * Runs under Robolectric with a plain Application, so no app start-up code runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TypeUtilsTest {
    // Comparable<in P> (an interface), Number (a class), T : Comparable<T>, U : Comparable<T>, Number.
    private final TypeParameterDescriptor p = new TypeParameterDescriptor(2);
    private final TypeConstructor comparable = new TypeConstructor(new ClassDescriptor(ClassKind.INTERFACE, List.of(p)), List.of(p));
    private final SimpleType number = simple(new TypeConstructor(new ClassDescriptor(ClassKind.CLASS, List.of()), List.of()));
    private final TypeParameterDescriptor t = new TypeParameterDescriptor(1);
    private final TypeParameterDescriptor u = new TypeParameterDescriptor(1);
    /**
     * This is built before t has any bounds; the initializer below adds it to the bound lists of t
     * and u.
     */
    private final SimpleType comparableOfT = simple(comparable, TypeUtils.toInProjection(t.getDefaultType()));

    {
        // This block runs after the field initializers above it, so comparableOfT already exists.
        // Adding it to t's own bounds makes t mention itself, while u mentions t but not u.
        t.getUpperBounds().add(comparableOfT);
        u.getUpperBounds().addAll(List.of(comparableOfT, number));
    }

    private static SimpleType simple(TypeConstructor c, TypeProjection... args) {
        return new SimpleType(c, Arrays.asList(args), TypeAttributes.EMPTY);
    }

    private static StackTraceElement[] frames(String names) {
        // Each character becomes one frame whose method name is that character, so a string spells
        // out a stack such as "ABAB".
        StackTraceElement[] out = new StackTraceElement[names.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new StackTraceElement("C", names.substring(i, i + 1), "C.java", 1);
        }
        return out;
    }

    @Test
    public void trimKeepsTenRepeatsOfABlockAndReturnsTheInputWhenNothingDrops() {
        TypeUtils trimmer = new TypeUtils();
        String ab12 = "X" + "AB".repeat(12) + "Y";
        // The 26 frames (X, twelve AB pairs, Y) come back as 22: two pairs drop, and the ten
        // repeats kept stay in order between X and Y. Fifteen A frames become ten.
        assertArrayEquals(frames("X" + "AB".repeat(10) + "Y"), trimmer.trim(frames(ab12)));
        assertArrayEquals(frames("A".repeat(10)), trimmer.trim(frames("A".repeat(15))));
        StackTraceElement[] few = frames("ABABAB");
        // Three repeats drop nothing, and the very array passed in is returned.
        assertSame(few, trimmer.trim(few));
    }

    @Test
    public void hashAndCssStrings() {
        // The hash of "a" plus 5, times 37. null counts as 0, so (0 + 1) × 37 = 37.
        assertEquals(("a".hashCode() + 5) * 37, TypeUtils.computeHash("a", 5));
        assertEquals(37, TypeUtils.computeHash(null, 1));
        // Alpha 0x80 is 128, and 128 / 255 = 0.50196 prints as 0.502, after red 255, green 0 and
        // blue 0.
        assertEquals("rgba(255,0,0,0.502)", TypeUtils.colorToRgba(0x80FF0000));
        // The selector matches the class and every descendant of it.
        assertEquals(".cls,.cls *", TypeUtils.buildSelector("cls"));
    }

    @Test
    public void preconditionsReportWhatIsWrong() {
        assertEquals("null key in entry: null=v", assertThrows(NullPointerException.class,
                () -> TypeUtils.requireNonNullEntry(null, "v")).getMessage());
        assertEquals("null value in entry: k=null", assertThrows(NullPointerException.class,
                () -> TypeUtils.requireNonNullEntry("k", null)).getMessage());
        TypeUtils.requireNonNullEntry("k", "v");
        // Zero is accepted as non-negative.
        TypeUtils.requireNonNegative(0, "size");
        assertEquals("size cannot be negative but was: -1", assertThrows(IllegalArgumentException.class,
                () -> TypeUtils.requireNonNegative(-1, "size")).getMessage());
    }

    @Test
    public void everyLazyModeComputesItsValueOnce() {
        for (LazyThreadSafetyMode mode : LazyThreadSafetyMode.values()) {
            int[] calls = {0};
            // The counter lives in an array so the lambda can change it. The value spells out the
            // call number, so "v1" twice means the initializer ran once.
            Lazy<?> lazy = TypeUtils.createLazy(mode, () -> "v" + ++calls[0]);
            assertEquals(0, calls[0]);
            assertEquals("v1", lazy.getValue());
            assertEquals("v1", lazy.getValue());
        }
        assertEquals("s", TypeUtils.lazyUnsafe(() -> "s").getValue());
    }

    @Test
    public void startCoroutineRunsTheBlockThroughTheInterceptorOnce() {
        List<Continuation> intercepted = new ArrayList<>();
        ContinuationInterceptor interceptor = c -> {
            intercepted.add(c);
            return c;
        };
        LaunchedCoroutine receiver = new LaunchedCoroutine(EmptyCoroutineContext.INSTANCE);
        LaunchedCoroutine completion = new LaunchedCoroutine(interceptor);
        // The block must see the receiver it was given, and its result is delivered to completion.
        TypeUtils.startCoroutine((r, c) -> r == receiver ? "ran" : "wrong receiver", receiver, completion);
        assertEquals("ran", completion.result);
        assertEquals(1, intercepted.size());
        // Intercepting a continuation that is already intercepted returns it without calling the
        // interceptor again, so the count stays 1.
        assertSame(intercepted.get(0), TypeUtils.intercepted(intercepted.get(0)));
        assertEquals(1, intercepted.size());

        // A block that suspends completes when its continuation is resumed.
        Continuation[] later = new Continuation[1];
        LaunchedCoroutine waiting = new LaunchedCoroutine(EmptyCoroutineContext.INSTANCE);
        TypeUtils.startCoroutine((r, c) -> {
            later[0] = (Continuation) c;
            // Returning SUSPENDED leaves the completion empty until the saved continuation is
            // resumed with a value.
            return BlockContinuation.SUSPENDED;
        }, receiver, waiting);
        assertNull(waiting.result);
        later[0].resumeWith("late");
        assertEquals("late", waiting.result);
    }

    @Test
    public void startCoroutineReportsErrorsToTheCompletion() {
        IllegalStateException boom = new IllegalStateException("boom");
        LaunchedCoroutine completion = new LaunchedCoroutine(EmptyCoroutineContext.INSTANCE);
        TypeUtils.startCoroutine((r, c) -> {
            throw boom;
        }, completion, completion);
        // A throwing block does not escape startCoroutine; the completion receives a
        // Result.Failure holding the same exception.
        assertSame(boom, ((Result.Failure) completion.result).exception);

        LaunchedCoroutine dispatched = new LaunchedCoroutine((ContinuationInterceptor) c -> {
            throw boom;
        });
        // When the interceptor itself throws, the exception leaves startCoroutine and the
        // completion also records it as a failure.
        assertSame(boom, assertThrows(IllegalStateException.class,
                () -> TypeUtils.startCoroutine((r, c) -> "never", dispatched, dispatched)));
        assertSame(boom, ((Result.Failure) dispatched.result).exception);
    }

    @Test
    public void projectionsTakeTheKindUnlessTheParameterDeclaresIt() {
        assertEquals(1, TypeUtils.toInProjection(number).projectionKind);
        // With p as the parameter, a requested kind 2 comes back as 1 while 3 is kept. Without a
        // parameter, 2 is kept, and kind 0 with p throws.
        assertEquals(1, TypeUtils.createTypeProjection(number, 2, p).projectionKind);
        assertEquals(3, TypeUtils.createTypeProjection(number, 3, p).projectionKind);
        assertEquals(2, TypeUtils.createTypeProjection(number, 2, null).projectionKind);
        assertThrows(NullPointerException.class, () -> TypeUtils.createTypeProjection(number, 0, p));
    }

    @Test
    public void recursiveBoundsAndTheParametersTheyMention() {
        TypeConstructor tc = t.getDefaultType().getConstructor();
        assertTrue(TypeUtils.dependsOnTypeParameter(comparableOfT, tc, null));
        // Comparable<in T> mentions t, but passing a set that holds p makes the same check false.
        assertFalse(TypeUtils.dependsOnTypeParameter(comparableOfT, tc, Set.of(p)));
        assertFalse(TypeUtils.dependsOnTypeParameter(number, tc, null));
        assertTrue(TypeUtils.hasRecursiveBound(t, null, null));
        assertFalse(TypeUtils.hasRecursiveBound(u, null, null));
        // For t, whose bound mentions t, a last argument of 0 gives false and 2 gives true.
        assertFalse(TypeUtils.hasRecursiveBoundOrDefault(t, number.getConstructor(), 0));
        assertTrue(TypeUtils.hasRecursiveBoundOrDefault(t, number.getConstructor(), 2));

        LinkedHashSet<Object> found = new LinkedHashSet<>();
        TypeUtils.collectTypeParameters(comparableOfT, u.getDefaultType(), found, null);
        // Walking Comparable<in T> from u's type collects t alone; t's own type yields nothing.
        assertEquals(Set.of(t), found);
        found.clear();
        TypeUtils.collectTypeParameters(t.getDefaultType(), t.getDefaultType(), found, null);
        assertTrue(found.isEmpty());
    }

    @Test
    public void boundsAndSubtypes() {
        // Number is u's second bound but its only class, and that is what comes back. t has only
        // the interface bound, which is returned instead.
        assertSame(number, TypeUtils.getFirstClassBound(u));
        assertSame(comparableOfT, TypeUtils.getFirstClassBound(t));
        // Subtyping goes through the bounds: t reaches Comparable<in T> and u reaches Number,
        // while Number has no path to Comparable.
        assertTrue(TypeUtils.isSubtypeOf(t.getDefaultType(), comparableOfT));
        assertTrue(TypeUtils.isSubtypeOf(u.getDefaultType(), number));
        assertFalse(TypeUtils.isSubtypeOf(number, comparableOfT));
        assertThrows(NullPointerException.class, () -> TypeUtils.isSubtypeOf(number, null));
    }

    @Test
    public void annotationsAndStarredBounds() {
        Annotations none = () -> true;
        Annotations some = () -> false;
        // The lambda answering true leaves number untouched and the same instance comes back. The
        // one answering false yields a new type on the same constructor.
        assertSame(number, TypeUtils.replaceAnnotations(number, none));
        KotlinType annotated = TypeUtils.replaceAnnotations(number, some);
        assertSame(some, annotated.getAnnotations());
        assertSame(number.getConstructor(), annotated.getConstructor());

        assertSame(number, TypeUtils.approximateFlexibleBounds(number));
        // A type without arguments comes back unchanged, while Comparable<in T> keeps its
        // constructor but its argument becomes a star projection.
        KotlinType starred = TypeUtils.approximateFlexibleBounds(comparableOfT);
        assertSame(comparable, starred.getConstructor());
        assertTrue(starred.getArguments().get(0).isStarProjection());
        SimpleType nullableComparable = simple(comparable, TypeUtils.toInProjection(number));
        // In a flexible type, both bounds get the same treatment.
        FlexibleType flexible = (FlexibleType) TypeUtils.approximateFlexibleBounds(new FlexibleType(comparableOfT, nullableComparable));
        assertTrue(flexible.lowerBound.getArguments().get(0).isStarProjection());
        assertTrue(flexible.upperBound.getArguments().get(0).isStarProjection());
    }
}
