/*
 * Turns interactor state into the registry creation screen. Construction registers the presenter
 * with the interactor. attachView stores the view, hands the router to the interactor, and on an
 * empty view starts the registry and address loads. showForm rebuilds the screen from scratch,
 * wrapping the shared models in widget view models that report input back to the interactor.
 */
package app.registry.create

import android.content.res.Resources
import app.brick3.SpinnerBrick
import app.datepicker.DatePickerDialogFragment
import d.a.s.favorites.ActionViewModel
import d.a.s.favorites.AddressBrick
import d.a.s.favorites.CheckableViewModel
import app.registry.product.AddressItem
import app.registry.product.CheckableItem
import app.registry.product.LabelItem
import app.text.HtmlTextFormatter
import app.ui.model.DropdownDataModel
import registry.create.model.FaqLinkData
import registry.create.model.RegistryCreationFormDataModel
import registry.create.ui.FaqItemHolder
import registry.create.ui.RegistryCreateView
import ui.binding.R

class RegistryCreationPresenterImpl(
    private val interactor: RegistryCreationInteractor,
    private val tracker: RegistryCreationTracker2,
    private val resources: Resources,
    private val stringUtil: HtmlTextFormatter
) : RegistryCreationPresenter {

    private var view: RegistryCreationView? = null

    init {
        // Registers before any view exists; showForm calls arriving while view is null draw
        // nothing.
        interactor.setPresenter(this)
    }

    override fun attachView(
        view: RegistryCreationView,
        router: RegistryCreationRouter2
    ) {
        this.view = view
        interactor.setRouter(router)
        tracker.trackViewed()
        // An empty view takes precedence over back navigation; a non-empty view that is not
        // navigating back only gets the viewed event.
        when {
            view.isEmpty() -> {
                interactor.loadRegistry()
                interactor.refreshAddresses()
            }
            view.isNavigatingBack -> {
                interactor.onBackNavigation()
            }
        }
    }

    override fun detachView() {
        // Also drops the interactor's router; repository requests are cancelled only in destroy.
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.onDestroy()
    }

    override fun showDatePicker(listener: DatePickerDialogFragment.DateListener) {
        view?.showDatePicker(listener)
    }

    override fun showForm(
        addressDataModels: List<AddressItem>,
        formDataModel: RegistryCreationFormDataModel,
        checkBoxDataModel: CheckableItem,
        spinnerDataModel: DropdownDataModel
    ) {
        view?.let {
            // Clearing first keeps repeated redraws from duplicating sections; the order of the
            // add calls below is the order on screen.
            it.clear()

            it.addCreateHeader()
            it.addHeader(resources.getString(R.string.registry_create_name_header))
            it.addForm(RegistryCreateView(formDataModel, interactor, resources))

            it.addCheckBox(CheckableViewModel(checkBoxDataModel, interactor))

            it.addHeader(resources.getString(R.string.registry_create_shipping_address_header))
            // With no addresses the list is skipped, but the add-new-address action below is still
            // shown.
            if (addressDataModels.isNotEmpty()) {
                val addressListViewModels = ArrayList<AddressBrick>()
                addressDataModels.forEach { addressDataModel ->
                    addressListViewModels.add(
                        AddressBrick(
                            addressDataModel, { interactor.selectAddress(addressDataModel) }, resources, stringUtil
                        )
                    )
                }
                it.addAddresses(addressListViewModels)
            }
            it.addNewAddress(ActionViewModel(LabelItem(resources.getString(R.string.registry_common_add_new_address)), interactor))

            it.addHeader(resources.getString(R.string.registry_create_how_did_you_hear))
            // The spinner needs a Context, so it is left out whenever the view returns none.
            it.getContext()?.let { ctx -> it.addHowDidYouHearAboutUsSpinner(SpinnerBrick(spinnerDataModel, interactor, false, ctx)) }
            it.addStartAddingGifts { interactor.submitRegistry() }
            it.addHelpSection(
                FaqItemHolder(
                    FaqLinkData(
                        resources.getString(R.string.registry_create_faq),
                        resources.getColor(R.color.legacy_color_primary, null)
                    ),
                    interactor
                )
            )
        }
    }
}
