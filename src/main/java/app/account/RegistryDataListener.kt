/*
 * Copies registry results into the presenter's data model. The has-registry flag is updated on
 * every load. The id is stored, and a view model refresh queued, only when an id exists.
 * Item-added events are ignored.
 */
package app.account

import app.registry.product.RegistryModel
import app.registry2.RegistryPresenter.RegistryCallback
import com.eldaza.models.responses.WFFavoritesItem

internal class RegistryDataListener(private val presenter: MyAccountPresenter) : RegistryCallback {
    override fun onRegistryLoaded(registryDataModel: RegistryModel) {

        this.presenter.dataModel.hasRegistry = registryDataModel.hasRegistryId()
        if (registryDataModel.hasRegistryId()) {
            // Without an id, any earlier registryId stays as it was.
            this.presenter.dataModel.registryId = registryDataModel.registryId
            this.presenter.runWhenPresenterIsAvailable(RefreshViewModelFourthAction())
        }
    }

    override fun onItemAdded(sku: String, favoritesItem: WFFavoritesItem) {}

    internal class RefreshViewModelFourthAction : (AccountPresenter) -> Unit {
        override fun invoke(presenter: AccountPresenter) {
            presenter.showLoadingSpinner()
        }
    }
}
