/*
 * Presenter view model typed to hold a RegistryProductOptionsPresenter.
 */
package registry.presenters

import app.mvp.PresenterViewModel

class RegistryProductOptionsPresenterHolder : PresenterViewModel<RegistryProductOptionsPresenter>()
