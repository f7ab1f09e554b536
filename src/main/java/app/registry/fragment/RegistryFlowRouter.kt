/*
 * Declares an abstract type whose only member is an empty companion object.
 */
package app.registry.fragment

abstract class RegistryFlowRouter {

    companion object

}
