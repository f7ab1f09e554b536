/*
 * Binds a presenter view model to CollectionsPresenter, adding no behavior.
 */
package app.registry.fragment

import app.mvp.PresenterViewModel

class RegistryListScreen : PresenterViewModel<CollectionsPresenter>()
