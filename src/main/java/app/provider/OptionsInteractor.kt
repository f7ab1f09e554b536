/*
 * Handles the options section's business steps: it loads option data from the bound bundle, turns
 * option taps into select or deselect routes plus a tracking event, and pushes shipping info to
 * the shared data relay after a selection. Every collaborator is read through
 * SectionComponentHolder on each access, so the interactor uses the component built by the latest
 * initialize call. The data model cached by fetchOptions decides the later routing in
 * selectOption.
 */
package app.provider

import app.common.optional.toOptionalState
import app.optionchange.OptionSelected
import d.a.z.favorites.MissingProductDataException
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionItem.PlainSectionItem
import app.section.SectionContract.SectionItem.ProductSectionItem
import app.ui.layout.OptionsSectionContract
import d.a.z.mb.pdpoptions.di.PDPOptionsSectionComponent
import d.a.z.mb.pdpoptions.di.SectionComponent
import d.a.z.mb.pdpoptions.di.SectionComponentHolder
import pdp.di.FlowUtils
import pdp.options.model.OptionItem
import pdp.options.model.OptionsSelection

class OptionsInteractor : OptionsSectionContract.Interactor {

    /**
     * Null until fetchOptions succeeds for a ProductSectionItem.
     */
    private var dataModel: OptionsSelection? = null
    val component: SectionComponent
        get() = SectionComponentHolder.component
    val bundle: SectionItem
        get() = (component as PDPOptionsSectionComponent).bundle
    val presenter: OptionsSectionContract.Presenter
        get() = component.presenter9

    override fun onOptionSelected(optionSelected: OptionSelected) {
        presenter.onOptionSelected(optionSelected)

        // Push the product's shipping info to the data relay
        val item = bundle
        // Only product bundles with a non-null state relay anything; plain bundles skip the relay.
        if (item is ProductSectionItem) {
            item.state?.apply {
                FlowUtils.relay(component.dataRelay, shippingInfo.toOptionalState())
            }
        }
    }

    override fun onStart12() {
        presenter.onStart7()
    }

    override fun onStop6() {
        presenter.onStop3()
    }

    override fun onDestroy6() {
        presenter.onRetry()
    }

    override fun selectOption(item: OptionItem) {
        val data = dataModel
        // A null model (no successful fetch yet) counts as false and routes to deselect.
        if (data?.isEvsaRex == true) {
            component.router9.routeSelect(item)
        } else {
            component.router9.routeDeselect(item)
        }

        (component as PDPOptionsSectionComponent).tracker.trackCategoryTap(item.category)
    }

    override fun fetchOptions(onSuccess: (OptionsSelection) -> Unit, onError: (t: Throwable) -> Unit) {
        val item = bundle
        // A SectionItem that is neither plain nor product gets no callback at all.
        if (item is PlainSectionItem) {
            onError(MissingProductDataException)
        } else if (item is ProductSectionItem) {
            dataModel = (component as PDPOptionsSectionComponent).dataModelTransformer.map(bundle as ProductSectionItem)
            onSuccess(dataModel!!)
        }
    }

    companion object {
        private const val TAG = "b"
    }
}
