/*
 * Ties FindPresenter into the shared PresenterViewModel base and adds no members of its own.
 */
package app.registry.find

import app.mvp.PresenterViewModel

class RegistryFindPresenter : PresenterViewModel<FindPresenter>()
