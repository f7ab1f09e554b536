/*
 * Maps the registry card's two actions to interactor calls: get started goes to onRegistryClicked,
 * and find registry goes to onLoginClicked.
 */
package app.lists.brarefen2

import app.lists.items.RegistryManageItem

class WeddingRegistryCallbacks(private val presenter: BrarefenMainPresenter) :
    RegistryManageItem.ManageRegistryInteractions {
    override fun onRegistryGetStarted() {
        presenter.interactor.onRegistryClicked()
    }

    override fun onFindRegistry() {
        presenter.interactor.onLoginClicked()
    }
}
