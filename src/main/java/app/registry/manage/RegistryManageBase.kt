/*
 * Abstract class whose only member is an empty companion object.
 */
package app.registry.manage

abstract class RegistryManageBase {
    companion object
}
