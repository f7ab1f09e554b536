package app.registry.find

import app.mvp.ViperViewBinder

/**
 * The interactor casts this to RegistryFindRepository, so other implementations fail there.
 */
interface FindRepository : ViperViewBinder<FindInteractor>
