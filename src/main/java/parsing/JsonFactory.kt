/*
 * Lets code name ye.Moshi as JsonFactory; it adds no new type.
 */
package parsing

typealias JsonFactory = ye.Moshi
