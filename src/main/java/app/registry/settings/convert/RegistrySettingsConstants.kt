/*
 * Abstract class whose only member is an empty companion object.
 */
package app.registry.settings.convert

abstract class RegistrySettingsConstants {
  companion object
}
