package app.navigation

import app.garnoren.GarnoRenShim

/**
 * The free-shipping details screen's shim: GarnoRenRouterImpl accepts only this one, and opens its
 * links itself.
 */
class NoOpAccountHook : GarnoRenShim
