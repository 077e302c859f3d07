/*
 * Lets the language package name languagescreen.LanguageItem without its package.
 */
package language

typealias LanguageItem = languagescreen.LanguageItem
