/*
 * Declares an internal abstract class whose only member is an empty companion object.
 */
package app.registry.create

internal abstract class RegistryCreationConstants {
    companion object
}
