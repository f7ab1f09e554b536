/*
 * Declares an empty abstract type that carries only an empty companion object.
 */
package app.di.providers

abstract class ComponentKind {
    companion object
}
