package di

/** Base of the generated JSON adapters. */
open class JsonAdapter<T>
