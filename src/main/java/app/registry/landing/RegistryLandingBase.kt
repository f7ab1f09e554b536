/*
 * Declares an abstract type whose only member is an empty companion object.
 */
package app.registry.landing

abstract class RegistryLandingBase {

    companion object
}
