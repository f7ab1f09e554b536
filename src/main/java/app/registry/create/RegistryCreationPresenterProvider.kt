/*
 * Declares a PresenterViewModel subclass typed to RegistryCreationPresenter, adding no members.
 */
package app.registry.create

import app.mvp.PresenterViewModel

class RegistryCreationPresenterProvider : PresenterViewModel<RegistryCreationPresenter>()
