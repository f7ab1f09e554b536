/*
 * Abstract class holding nothing but an empty companion object.
 */
package app.registry.quickview

internal abstract class RegistrySupport {

    companion object
}
