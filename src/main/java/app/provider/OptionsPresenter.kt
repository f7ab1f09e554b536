/*
 * Drives option loading and clicks for the section: loadOptions asks the interactor for data,
 * converts it with the view-model transformer and hands the items to the view, while clicks go
 * back to the interactor. Collaborators come from the component holder at call time.
 */
package app.provider

import app.optionchange.OptionSelected
import d.a.z.favorites.MissingProductDataException
import app.ui.layout.OptionsSectionContract
import app.ui.layout.ShimComponent
import d.a.z.mb.pdpoptions.di.PDPOptionsSectionComponent
import d.a.z.mb.pdpoptions.di.SectionComponentHolder
import pdp.options.model.OptionItem
import pdp.options.model.OptionItemList

class OptionsPresenter : OptionsSectionContract.Presenter {

    override fun onOptionSelected(optionSelected: OptionSelected) {
    }

    override fun onStart7() {
    }

    override fun onStop3() {
    }

    override fun loadOptions() {
        SectionComponentHolder.component
            .interactor9.fetchOptions({ dataModel ->
                val viewModel: OptionItemList =
                    (SectionComponentHolder.component as PDPOptionsSectionComponent).viewModelTransformer.map(dataModel) as OptionItemList
                SectionComponentHolder.component.view9.showOptions(viewModel.items)
            },
                { error ->
                    if (error !is MissingProductDataException) {
                        // Runs only for failures other than MissingProductDataException, which the
                        // interactor raises for plain bundles and which shows nothing to the user.
                        SectionComponentHolder.component.view9.showError3(OptionsSectionContract.ErrorType.GENERAL_ERROR)
                    }
                })
    }

    override fun onRetry() {
    }

    override fun onOptionClicked(item: OptionItem) {
        component.interactor9.selectOption(item)
    }

    private val component: ShimComponent
        get() = SectionComponentHolder.component
}
