/*
 * Binds a RegistryInteractor as its view and loads or clears registry data.
 */
package app.registry

import app.mvp.ViperViewBinder

interface RegistryRepository : ViperViewBinder<RegistryInteractor> {
    fun loadRegistry()
    fun clear()
}
