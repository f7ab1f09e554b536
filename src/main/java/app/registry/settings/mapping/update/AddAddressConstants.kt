/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.registry.settings.mapping.update

abstract class AddAddressConstants {
	companion object
}
