/*
 * Declares an input type with no properties, constructor arguments or methods.
 */
package app.registry.settings.errors

class RegistryEmptyInput
