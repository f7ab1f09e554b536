/*
 * Defines the roles of the options section: presenter, interactor, view, router and tracker, plus
 * the error kinds the view can show. Four of them fill the generic SectionContract with no
 * repository; the tracker stands outside it. Calls flow from view to presenter to interactor to
 * router, and results come back through the presenter's callbacks to the view.
 */
package app.ui.layout

import app.optionchange.OptionSelected
import app.section.SectionContract
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionParent
import app.section.SectionContract.SectionRepository.NoRepository
import pdp.options.model.OptionItem
import pdp.options.model.OptionsSelection

interface OptionsSectionContract : SectionContract<
        OptionsSectionContract.Presenter,
        OptionsSectionContract.Interactor,
        OptionsSectionContract.View2,
        NoRepository,
        OptionsSectionContract.Router> {

    interface Presenter : SectionContract.SectionPresenter {

        fun onOptionSelected(optionSelected: OptionSelected)

        fun onStart7()
        fun onStop3()

        fun loadOptions()
        fun onRetry()
        fun onOptionClicked(item: OptionItem)
    }

    interface View2 : SectionContract.SectionView {

        fun createView(parent: SectionParent): SectionFlow

        fun onViewDestroyed()

        fun showOptions(options: List<OptionItem>)

        fun refreshOptions()
        fun onViewAttached(child: SectionFlow)
        fun showError3(error: ErrorType)
    }

    interface Interactor : SectionContract.SectionInteractor {
        fun onOptionSelected(optionSelected: OptionSelected)

        fun onStart12()
        fun onStop6()
        fun onDestroy6()

        fun selectOption(item: OptionItem)
        /**
         * The result arrives through one of the callbacks rather than as a return value.
         */
        fun fetchOptions(onSuccess: (OptionsSelection) -> Unit, onError: (t: Throwable) -> Unit)
    }

    interface Router : SectionContract.SectionRouter {
        fun routeDeselect(item: OptionItem)
        fun routeSelect(item: OptionItem)
    }

    interface Tracker {

        fun trackCategoryTap(category: String)
    }

    /**
     * GENERAL_ERROR is the only kind the presenter reports.
     */
    enum class ErrorType {
        GENERAL_ERROR
    }
}
