/*
 * An abstract class whose only member is an empty companion object.
 */
package app.registry

abstract class RegistryConstants {
    companion object
}
