/*
 * Declares an empty open class with no members or behaviour.
 */
package app.ar.planes

open class NoOpPlaceholder
