/*
 * Marker interface with no members, taken by the router's constructor.
 */
package registry.presenters

interface RegistryRouterShim
