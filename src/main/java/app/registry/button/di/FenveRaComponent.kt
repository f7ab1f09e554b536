package app.registry.button.di

import app.fenvera.FenveRaShim

/**
 * Declares no members of its own and exposes exactly the shim's getters.
 */
interface FenveRaComponent : FenveRaShim {
}
