/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.registry.settings.mapping

abstract class RegistryAddressConstants {

    companion object
}
