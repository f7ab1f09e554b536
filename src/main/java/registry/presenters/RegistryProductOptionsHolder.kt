/*
 * Abstract class with nothing but an empty companion object.
 */
package registry.presenters

abstract class RegistryProductOptionsHolder {
    companion object
}
