/*
 * Declares an interface with no members, so any implementation needs to provide no methods.
 */
package app.registry.settings

interface RegistrySettingsShim
