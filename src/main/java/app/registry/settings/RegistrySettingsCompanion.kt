/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.registry.settings

abstract class RegistrySettingsCompanion {
    companion object
}
