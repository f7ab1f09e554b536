/*
 * Implements RegistryRouterShim with an empty body and declares no members of its own.
 */
package app.navigation

import registry.presenters.RegistryRouterShim

class NoOpWishlistListener : RegistryRouterShim {}
