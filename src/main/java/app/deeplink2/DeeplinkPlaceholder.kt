/*
 * Declares an open class with no members or constructor parameters.
 */
package app.deeplink2

open class DeeplinkPlaceholder
