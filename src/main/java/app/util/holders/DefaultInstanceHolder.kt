/*
 * Declares an internal singleton object that has no members or behaviour.
 */
package app.util.holders

internal object DefaultInstanceHolder
