package di

/** Base of the generated JSON adapters. */
open class v_2<T>
