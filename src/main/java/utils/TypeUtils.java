/*
 * Groups static helpers for three areas: queries over Kotlin type descriptors, starting and
 * intercepting coroutines, and small argument-check and CSS string utilities, plus one instance
 * method that trims stack traces. The type helpers chain downward: hasRecursiveBoundOrDefault
 * calls hasRecursiveBound, which calls dependsOnTypeParameter for each upper bound, and both
 * dependsOnTypeParameter and collectTypeParameters recurse through type arguments. Coroutine
 * start-up runs createContinuation, then intercepted, then a cancellable resume with Unit, and
 * notifies the completion with a failure if any step throws. intercepted caches its result in the
 * continuation's intercepted field, so later calls skip the interceptor lookup.
 */
package utils;

import android.graphics.Color;

import androidx.lifecycle.SessionFlags;
import androidx.navigation.EnumIntrinsics;

import annotations.Annotations;

import basecontinuations.BaseContinuation;
import basecontinuations.InterceptableContinuation;

import builtins.BuiltIns;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import collections.IndexedIterable;
import collections.IndexedIterator;
import collections.IterableUtils;

import com.adjust.sdk.Util;
import com.applovin.impl.StringSizes;

import continuations.BlockContinuation;
import continuations.RestrictedBlockContinuation;

import core.Lazy;
import core.SafePublicationLazy;
import core.SynchronizedLazy;
import core.Uninitialized;
import core.UnsafeLazy;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import css.CssConstants;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.ClassifierDescriptor;
import descriptors.ParameterizedClassifier;
import descriptors.TypeParameterDescriptor;

import dispatch.CancellableDispatch;

import enhancement.Enhancements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import launch.LaunchedCoroutine;

import stacktrace.StackTraceTrimmer;

import subtyping.TypeChecker;

import types.FlexibleType;
import types.KotlinType;
import types.SimpleType;
import types.StarProjection;
import types.TypeConstructor;
import types.TypeFactory;
import types.TypeProjection;
import types.TypeProjectionImpl;
import types.TypeSubstitutions;
import types.UnwrappedType;

/**
 * Only trim needs an instance; every other method is static.
 */
public class TypeUtils implements StackTraceTrimmer {

    public static boolean initialized;

    // Collapses repeated recursive frame sequences, keeping only a limited number of repeats.
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTraceIn) {
        // Maps each frame to the input index where it was last recorded. That index marks the
        // start of a candidate repeated block when the same frame shows up again.
        Map<StackTraceElement, Integer> lastSeenAt = new HashMap<>();
        // The output buffer is sized to the input because output never exceeds one entry per input
        // frame.
        StackTraceElement[] stackTraceOut = new StackTraceElement[(stackTraceIn).length];
        int indexIn = 0;
        int indexOut = 0;
        // Counts how many times the current block has appeared in a row; it resets to 1 whenever a
        // frame is written on its own.
        int loop = 1;
        while (indexIn < (stackTraceIn).length) {
            StackTraceElement current = (stackTraceIn)[indexIn];
            Integer seenAt = lastSeenAt.get(current);
            int lastIndex = indexIn;
            // A repeat is only checked when the block from the earlier sighting to here, of length
            // indexIn - seenAt, fits again from indexIn without running past the end; otherwise
            // the frame is copied singly.
            if (seenAt != null && indexIn + (indexIn - (seenAt.intValue()))
                    <= (stackTraceIn).length) {
                boolean isRecursion = true;
                int length = indexIn - (seenAt.intValue());
                // Compares the earlier block [seenAt, indexIn) element by element with the block
                // of the same length starting at indexIn.
                for (int i = 0; i < length; i++) {
                    if (!(stackTraceIn)[(seenAt.intValue()) + i]
                            .equals(stackTraceIn[indexIn + i])) {
                        isRecursion = false;
                        break;
                    }
                }
                if (isRecursion) {
                    // The first occurrence was already written frame by frame, so copies happen
                    // only for loop values 1 to 9, keeping at most ten occurrences in total. Later
                    // repeats are skipped, but loop stays at 10 until a non-repeating frame resets
                    // it.
                    if (loop < 10) {
                        System.arraycopy(
                                stackTraceIn, indexIn, stackTraceOut, indexOut, indexIn
                                        - (seenAt.intValue()));
                        indexOut += indexIn - (seenAt.intValue());
                        loop++;
                    }
                    // Skip past the repeated block.
                    lastIndex = (indexIn - (seenAt.intValue())) - 1 + indexIn;
                }
                else {
                    stackTraceOut[indexOut] = (stackTraceIn)[indexIn];
                    indexOut++;
                    loop = 1;
                }
            }
            else {
                stackTraceOut[indexOut] = (stackTraceIn)[indexIn];
                indexOut++;
                loop = 1;
            }
            // Only the block's first frame is re-recorded, at the start of the block just
            // consumed, so the next block is compared against this one and has the same length.
            lastSeenAt.put(current, indexIn);
            // Trace for A B A B A B C: A and B are written singly; at index 2 the block A B
            // matches and is copied with loop becoming 2; at index 4 it matches again and loop
            // becomes 3; then C is written and indexOut reaches 7.
            indexIn = lastIndex + 1;
        }
        StackTraceElement[] newStackTrace = new StackTraceElement[indexOut];
        System.arraycopy(stackTraceOut, 0, newStackTrace, 0, indexOut);
        // When nothing was dropped, as in that trace or for an empty input, the input array itself
        // is returned rather than the copy.
        if (indexOut < (stackTraceIn).length) {
            return newStackTrace;
        }
        return stackTraceIn;
    }

    public static int computeHash(String convert, int seed) {
        // Adds the seed to the string hash, then multiplies by 37; int arithmetic wraps on
        // overflow.
        return (Util.hashString(convert) + seed) * 37;
    }

    public static final TypeProjectionImpl toInProjection(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Builds the projection with variance code 1 around the receiver type.
        return new TypeProjectionImpl(1, type);
    }

    /**
     * The key is checked first, so when both arguments are null the key message is thrown.
     * String.valueOf renders the other side, so a null key with value 5 gives "null key in entry:
     * null=5".
     */
    public static void requireNonNullEntry(Object keyOrValue, Object arrayBase) {
        if (keyOrValue == null) {
            String value = String.valueOf(arrayBase);
            String message = new StringBuilder(value.length() + 24).append("null key in entry: null=").append(value).toString();
            throw new NullPointerException(message);
        }
        if (arrayBase == null) {
            // For key "a" and a null value the message is "null value in entry: a=null".
            String key = String.valueOf(keyOrValue);
            String message = new StringBuilder(key.length() + 26).append("null value in entry: ").append(key).append("=null").toString();
            throw new NullPointerException(message);
        }
    }

    /**
     * Zero passes. For arrayLength -3 and errorMessage "size" it throws IllegalArgumentException
     * with "size cannot be negative but was: -3".
     */
    public static void requireNonNegative(int arrayLength, String errorMessage) {
        if (arrayLength < 0) {
            String message = new StringBuilder(errorMessage.length() + 40).append(errorMessage).append(" cannot be negative but was: ").append(arrayLength).toString();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns true when the type is the target constructor itself or any of its type arguments
     * depends on it at any depth. For List<T> with T as the target, List's constructor differs,
     * but the argument T matches on the recursive call.
     */
    public static final boolean dependsOnTypeParameter(KotlinType type, TypeConstructor typeParameterConstructor, Set visitedConstructors) {
        if (Intrinsics.areEqual(type.getConstructor(), typeParameterConstructor)) {
            return true;
        }
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        ParameterizedClassifier cd = (classifier instanceof ParameterizedClassifier) ? (ParameterizedClassifier) classifier : null;
        // Declared parameters line up with arguments by position, and getOrNull yields null when
        // an argument has no declared counterpart, so that argument is never skipped by the
        // visited check.
        List<TypeParameterDescriptor> parameters = cd != null ? cd.getDeclaredTypeParameters() : null;
        IndexedIterable indexedArguments = IterableUtils.withIndex((Iterable) type.getArguments());
        // An empty argument collection cannot contain the target, so the method answers false
        // without iterating.
        if (!((Object) indexedArguments instanceof Collection) || !((Collection) (Object) indexedArguments).isEmpty()) {
            Iterator it = indexedArguments.iterator();
            boolean dependsOnTypeParameter;
            do {
                IndexedIterator indexedIterator = (IndexedIterator) it;
                if (!indexedIterator.source.hasNext()) {
                    return false;
                }
                IndexedValue indexedValue = indexedIterator.next();
                int index = indexedValue.getIndex();
                TypeProjection typeProjection = (TypeProjection) indexedValue.getValue();
                TypeParameterDescriptor typeParameterDescriptor = parameters != null ? CollectionsKt.getOrNull(parameters, index) : null;
                // Star projections, and arguments whose declared parameter is already in the
                // visited set, count as not depending, which keeps recursive bounds from being
                // re-entered.
                if ((typeParameterDescriptor != null && visitedConstructors != null && visitedConstructors.contains(typeParameterDescriptor)) || typeProjection.isStarProjection()) {
                    dependsOnTypeParameter = false;
                } else {
                    KotlinType argumentType = typeProjection.getType();
                    Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
                    dependsOnTypeParameter = dependsOnTypeParameter(argumentType, typeParameterConstructor, visitedConstructors);
                }
            } while (!dependsOnTypeParameter);
            return true;
        }
        return false;
    }

    // Bit 2 of the mask selects the default of no constructor restriction.
    public static boolean hasRecursiveBoundOrDefault(TypeParameterDescriptor typeParameter, TypeConstructor constructor, int mask) {
        // The visited set is always passed as null here. For mask 3 the constructor is dropped, so
        // any recursive bound counts, while mask 1 keeps the constructor filter.
        return hasRecursiveBound(typeParameter, (mask & 2) != 0 ? null : constructor, null);
    }

    /**
     * Non-interceptable continuations are returned as they are. For an InterceptableContinuation,
     * the first call asks the context's ContinuationInterceptor to wrap it, or uses the
     * continuation itself when the context has no interceptor. The result is stored in the
     * intercepted field, so later calls return it without another lookup.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        InterceptableContinuation impl;
        if (continuation instanceof InterceptableContinuation) {
            impl = (InterceptableContinuation) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted;
            if (continuation == null) {
                ContinuationInterceptor interceptor = impl.getContext().get(ContinuationInterceptor.Key.INSTANCE);
                if (interceptor != null) {
                    continuation = interceptor.interceptContinuation(impl);
                } else {
                    continuation = impl;
                }
                impl.intercepted = continuation;
            }
        }
        return continuation;
    }

    public static final boolean isSubtypeOf(KotlinType subtype, KotlinType superType) {
        Intrinsics.checkNotNullParameter(superType, "superType");
        // Only the supertype is null-checked here; the subtype goes straight to the default
        // TypeChecker.
        return TypeChecker.DEFAULT.isSubtypeOf(subtype, superType);
    }

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        Lazy lazy;
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        int ordinal = mode.ordinal();
        // Ordinals 0, 1 and 2 choose synchronized, safe-publication and unsafe lazies. Any other
        // ordinal throws NoWhenBranchMatchedException. The two field-built lazies start with
        // Uninitialized.INSTANCE as their value.
        if (ordinal == 0) {
            lazy = new SynchronizedLazy<>(initializer);
        } else if (ordinal == 1) {
            SafePublicationLazy publicationLazy = new SafePublicationLazy<>(0);
            lazy = publicationLazy;
            // Both fields are set right after construction and before the lazy leaves this method,
            // so callers never receive a lazy without its initializer.
            publicationLazy.initializer = initializer;
            publicationLazy.value = Uninitialized.INSTANCE;
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            UnsafeLazy unsafeLazy = new UnsafeLazy<>();
            lazy = unsafeLazy;
            unsafeLazy.initializer = initializer;
            unsafeLazy.value = Uninitialized.INSTANCE;
        }
        return lazy;
    }

    /**
     * Always returns a SynchronizedLazy, the same kind that createLazy builds for ordinal 0.
     */
    public static SynchronizedLazy lazyUnsafe(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazy<>(initializer);
    }

    public static final KotlinType replaceAnnotations(KotlinType type, Annotations newAnnotations) {
        // When neither the type nor the new set carries annotations, the same instance is
        // returned. In every other case the unwrapped type has its attributes rebuilt with the new
        // annotations, so an empty new set replacing a non-empty one still goes through the
        // replacement.
        if (type.getAnnotations().isEmpty() && newAnnotations.isEmpty()) {
            return type;
        }
        return type.unwrap().replaceAttributes(SessionFlags.replaceAnnotations(type.getAttributes(), newAnnotations));
    }

    public static final BuiltIns getBuiltIns(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Built-ins come from the type's constructor, and the check fails fast if the constructor
        // returns none.
        BuiltIns builtIns = type.getConstructor().getBuiltIns();
        Intrinsics.checkNotNullExpressionValue(builtIns, "constructor.builtIns");
        return builtIns;
    }

    /**
     * Order matters here: the continuation is created from completion, receiver and block, then
     * intercepted, then resumed with Unit through the cancellable dispatch path. If any of these
     * throws, completion is resumed with a failure result holding the throwable before the same
     * throwable is rethrown to the caller.
     */
    public static void startCoroutine(Function2 block, LaunchedCoroutine receiver, LaunchedCoroutine completion) {
        try {
            CancellableDispatch.resumeCancellableWith(intercepted(createContinuation(completion, receiver, block)), Unit.INSTANCE, null);
        } catch (Throwable th) {
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * Picks the first upper bound whose classifier is a class descriptor of a kind other than
     * interface or annotation class, and falls back to the first declared bound. For bounds
     * Comparable<T> and Number, the interface is passed over and Number is returned.
     */
    public static final KotlinType getFirstClassBound(TypeParameterDescriptor typeParameter) {
        List<KotlinType> upperBounds = typeParameter.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds, "upperBounds");
        // Return value is ignored.
        upperBounds.isEmpty();
        List<KotlinType> bounds = typeParameter.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "upperBounds");
        KotlinType firstClassBound = null;
        for (KotlinType element : bounds) {
            ClassifierDescriptor classifier = element.getConstructor().getDeclarationDescriptor();
            ClassDescriptor classDescriptor = classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : null;
            if (classDescriptor != null && classDescriptor.getKind() != ClassKind.INTERFACE && classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS) {
                firstClassBound = element;
                break;
            }
        }
        // When no class bound is found the first bound is used, and CollectionsKt.first throws
        // NoSuchElementException if the parameter has no upper bounds at all.
        if (firstClassBound == null) {
            List<KotlinType> allBounds = typeParameter.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(allBounds, "upperBounds");
            Object first = CollectionsKt.first(allBounds);
            Intrinsics.checkNotNullExpressionValue(first, "upperBounds.first()");
            firstClassBound = (KotlinType) first;
        }
        return firstClassBound;
    }

    /**
     * A bound is recursive when it refers back to the parameter's own default type constructor, as
     * in T : Comparable<T>. A non-null constructor further requires the bound itself to be built
     * on that constructor, and the first match returns true.
     */
    public static final boolean hasRecursiveBound(TypeParameterDescriptor typeParameter, TypeConstructor constructor, Set visitedTypeParameters) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        List<KotlinType> upperBounds = typeParameter.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds, "typeParameter.upperBounds");
        Iterable<KotlinType> bounds = upperBounds;
        if (!(bounds instanceof Collection) || !((Collection) bounds).isEmpty()) {
            Iterator<KotlinType> it = bounds.iterator();
            while (it.hasNext()) {
                KotlinType upperBound = it.next();
                Intrinsics.checkNotNullExpressionValue(upperBound, "upperBound");
                // The visited set is passed through so dependsOnTypeParameter can skip arguments
                // tied to parameters already being examined.
                if (dependsOnTypeParameter(upperBound, typeParameter.getDefaultType().getConstructor(), visitedTypeParameters)
                        && (constructor == null || Intrinsics.areEqual(upperBound.getConstructor(), constructor))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces every type argument with a star projection, so List<String> becomes List<*>. For a
     * flexible type, each bound is processed on its own and the pair is rebuilt with
     * TypeFactory.flexibleType.
     */
    public static final UnwrappedType approximateFlexibleBounds(KotlinType type) {
        UnwrappedType refinedFlexibleType;
        Intrinsics.checkNotNullParameter(type, "<this>");
        UnwrappedType unwrappedType = type.unwrap();
        if (unwrappedType instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) unwrappedType;
            SimpleType lowerBound = flexible.lowerBound;
            // A bound whose constructor takes no parameters or has no declaration descriptor is
            // kept as it is.
            if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                List<TypeParameterDescriptor> parameters = lowerBound.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                Iterable<TypeParameterDescriptor> parameterList = parameters;
                // The list is presized from the parameter list's size, and 10 is used only when
                // that iterable is not a Collection.
                ArrayList starProjections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterList, 10));
                for (TypeParameterDescriptor parameter : parameterList) {
                    starProjections.add(new StarProjection(parameter));
                }
                lowerBound = TypeSubstitutions.replaceArguments(lowerBound, starProjections, null, 2);
            }
            SimpleType upperBound = flexible.upperBound;
            if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                List<TypeParameterDescriptor> parameters2 = upperBound.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters2, "constructor.parameters");
                Iterable<TypeParameterDescriptor> parameterList2 = parameters2;
                ArrayList starProjections2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterList2, 10));
                for (TypeParameterDescriptor parameter : parameterList2) {
                    starProjections2.add(new StarProjection(parameter));
                }
                upperBound = TypeSubstitutions.replaceArguments(upperBound, starProjections2, null, 2);
            }
            refinedFlexibleType = TypeFactory.flexibleType(lowerBound, upperBound);
        } else {
            // Any unwrapped type that is neither flexible nor simple throws
            // NoWhenBranchMatchedException.
            if (!(unwrappedType instanceof SimpleType)) {
                throw new NoWhenBranchMatchedException();
            }
            SimpleType simpleType = (SimpleType) unwrappedType;
            if (simpleType.getConstructor().getParameters().isEmpty() || simpleType.getConstructor().getDeclarationDescriptor() == null) {
                refinedFlexibleType = simpleType;
            } else {
                List<TypeParameterDescriptor> parameters3 = simpleType.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters3, "constructor.parameters");
                Iterable<TypeParameterDescriptor> parameterList3 = parameters3;
                ArrayList starProjections3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterList3, 10));
                for (TypeParameterDescriptor parameter : parameterList3) {
                    starProjections3.add(new StarProjection(parameter));
                }
                refinedFlexibleType = TypeSubstitutions.replaceArguments(simpleType, starProjections3, null, 2);
            }
        }
        // The result goes through Enhancements.inherit together with the original unwrapped type,
        // whether or not any arguments were replaced.
        return Enhancements.inherit(refinedFlexibleType, unwrappedType);
    }

    public static Continuation createContinuation(Continuation completion, Object receiver, Function2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A block that is already a BaseContinuation builds its own continuation through create;
        // any other block is wrapped. RestrictedBlockContinuation is used only when the
        // completion's context is the EmptyCoroutineContext instance itself, compared by
        // reference.
        if (!(block instanceof BaseContinuation)) {
            CoroutineContext context = completion.getContext();
            Continuation continuation = context == EmptyCoroutineContext.INSTANCE
                    ? new RestrictedBlockContinuation(completion, receiver, block)
                    : new BlockContinuation(completion, context, block, receiver);
            return continuation;
        }
        return ((BaseContinuation) block).create(completion, receiver);
    }

    public static final TypeProjectionImpl createTypeProjection(KotlinType type, int variance, TypeParameterDescriptor typeParameter) {
        Intrinsics.checkNotNullParameter(type, "type");
        EnumIntrinsics.checkNotNullParameter(variance, "projectionKind");
        // A missing type parameter is compared as variance 0. When the requested variance equals
        // the parameter's declared one, it is replaced with 1 before the projection is built.
        if ((typeParameter != null ? typeParameter.getVariance() : 0) == variance) {
            variance = 1;
        }
        return new TypeProjectionImpl(variance, type);
    }

    public static String colorToRgba(int color) {
        // Channels are read from a packed ARGB int, and alpha is scaled from 0–255 into a
        // fraction. For 0x80FF0000 the result is "rgba(255,0,0,0.502)", since 128/255 rounds to
        // 0.502.
        Object[] args = {Integer.valueOf(Color.red(color)), Integer.valueOf(Color.green(color)), Integer.valueOf(Color.blue(color)), Double.valueOf(Color.alpha(color) / 255.0d)};
        int defaultValue = CssConstants.defaultValue;
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", args);
    }

    public static String buildSelector(String tag) {
        // For tag "btn" the result is ".btn,.btn *", a selector list covering elements with that
        // class and all their descendants.
        return new StringBuilder(StringSizes.addLength(StringSizes.addLength(5, tag), tag)).append(".").append(tag).append(",.").append(tag).append(" *").toString();
    }

    /**
     * Gathers the type parameters referenced by the type at any depth, in first-seen order,
     * excluding the base type's own constructor. The LinkedHashSet keeps insertion order and drops
     * duplicates.
     */
    public static final void collectTypeParameters(KotlinType type, SimpleType baseType, LinkedHashSet parameters, Set visitedTypeParameters) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier instanceof TypeParameterDescriptor) {
            // A type parameter other than the base is recorded and not descended into. Reaching
            // the base type's own parameter instead walks its upper bounds.
            if (!Intrinsics.areEqual(type.getConstructor(), baseType.getConstructor())) {
                parameters.add(classifier);
                return;
            }
            for (KotlinType upperBound : ((TypeParameterDescriptor) classifier).getUpperBounds()) {
                Intrinsics.checkNotNullExpressionValue(upperBound, "upperBound");
                collectTypeParameters(upperBound, baseType, parameters, visitedTypeParameters);
            }
            return;
        }
        ClassifierDescriptor declaration = type.getConstructor().getDeclarationDescriptor();
        List<TypeParameterDescriptor> declaredParameters = null;
        ParameterizedClassifier parameterized = declaration instanceof ParameterizedClassifier ? (ParameterizedClassifier) declaration : null;
        if (parameterized != null) {
            declaredParameters = parameterized.getDeclaredTypeParameters();
        }
        int index = 0;
        for (TypeProjection argument : type.getArguments()) {
            int nextIndex = index + 1;
            TypeParameterDescriptor typeParameterDescriptor = declaredParameters != null ? CollectionsKt.getOrNull(declaredParameters, index) : null;
            // An argument is skipped when its declared parameter is in the visited set, when it is
            // a star projection, when its classifier is already collected, or when it is the base
            // type itself. The last check means an argument T inside T's own bound, as in
            // Comparable<T>, is not revisited.
            if ((typeParameterDescriptor == null || visitedTypeParameters == null || !visitedTypeParameters.contains(typeParameterDescriptor)) && !argument.isStarProjection()
                    && !CollectionsKt.contains(parameters, argument.getType().getConstructor().getDeclarationDescriptor())
                    && !Intrinsics.areEqual(argument.getType().getConstructor(), baseType.getConstructor())) {
                KotlinType argumentType = argument.getType();
                Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
                collectTypeParameters(argumentType, baseType, parameters, visitedTypeParameters);
            }
            // index tracks argument position so it matches declaredParameters. It advances after
            // each argument whether or not that argument was descended into.
            index = nextIndex;
        }
    }
}
