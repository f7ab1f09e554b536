/*
 * Declares the business-logic contract of the registry creation screen. It joins VIPER binding to
 * a presenter and router with the interaction callbacks of every form widget it backs. It adds the
 * calls that load data, receive repository results, select an address and submit the registry.
 */
package app.registry.create

import app.brick3.SpinnerBrick
import app.mvp.ViperView
import d.a.s.favorites.ActionViewModel
import d.a.s.favorites.CheckableViewModel
import app.registry.product.AddressItem
import app.registry.product.RegistryModel
import registry.create.ui.FaqItemHolder
import registry.create.ui.RegistryCreateView

interface RegistryCreationInteractor : ViperView<RegistryCreationPresenter, RegistryCreationRouter2>,
    CheckableViewModel.CheckedInteractions,
    ActionViewModel.ActionInteractions,
    RegistryCreateView.Interactions,
    FaqItemHolder.FaqInteractions,
    SpinnerBrick.SpinnerInteractions {

    fun loadRegistry()

    fun setAddresses(dataModels: List<AddressItem>)

    /**
     * Takes the registry model that later gates loading, submitting and navigation after saving.
     */
    fun onRegistryCreated(dataModel: RegistryModel)

    fun onRegistrySaved()

    fun refreshAddresses()

    fun showError(error: String)

    fun onDestroy()

    fun submitRegistry()

    fun selectAddress(address: AddressItem)
}
