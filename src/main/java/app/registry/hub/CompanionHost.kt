/*
 * Abstract type with only an empty companion object, which extensions can target as
 * CompanionHost.Companion.
 */
package app.registry.hub

abstract class CompanionHost {
    companion object
}
