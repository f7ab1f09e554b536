/*
 * Marker interface with no members; RegistryFindNavigator casts it to UniversalLinkNavigator.
 */
package app.registry.find

interface RegistryFindShim
