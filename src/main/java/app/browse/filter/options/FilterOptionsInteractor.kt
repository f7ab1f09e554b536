/*
 * Applies filter selections for the options screen, reports them to the parent RefineScreen and
 * forwards tracking calls. The presenter calls setPresenter from its init block. loadFilterOptions
 * calls straight back into the presenter's loadBricks, so it must not run before setPresenter. The
 * router is held only between setRouter and onViewDestroyed.
 */
package app.browse.filter.options

import app.browse.filter.repository.RefineScreen
import search.filter.model.FilterOption
import search.filter.model.RangeFilterOption
import search.filter.model.ZipCodeFilterModel
import app.mvp.ViperRouter

open class FilterOptionsInteractor(
    private val tracker: FilterTracker, private val filterParent: RefineScreen?
) : FilterInteractor {

    private var router: ViperRouter? = null
    private lateinit var presenter: FilterPresenter

    override fun onBackNavigation() {
        tracker.trackBackNavigation()
    }

    override fun setPresenter(presenter: FilterPresenter) {
        this.presenter = presenter
    }

    override fun updateOptionSelection(dataModel: RangeFilterOption, checked: Boolean) {
        applyOptionSelection(dataModel, checked)
    }

    override fun setRouter(router: ViperRouter) {
        this.router = router
    }

    override fun loadFilterOptions() {
        presenter.loadBricks()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun submitZipCode(dataModel: ZipCodeFilterModel) {
        filterParent?.onZipCodeFilterChanged(dataModel)
    }

    override fun trackSearchBoxClick() {
        tracker.trackSearchBoxClick()
    }

    override fun updateCheckedOption(dataModel: FilterOption, checked: Boolean) {
        applyOptionSelection(dataModel, checked)
    }

    /**
     * Shared by checkbox selections and range selections. Options that are not selectable are left
     * untouched. A selectable option has its checked state set. Only refreshable options are then
     * reported to the parent, as selected or deselected according to the checked flag. With a null
     * parent the state still changes, but nobody is told.
     */
    private fun applyOptionSelection(option: FilterOption, checked: Boolean) {
        if (option.isSelectable()) {
            option.setCheckedAndRefresh(checked)
            if (option.isRefreshable()) {
                if (checked) {
                    filterParent?.onFilterOptionSelected(option)
                } else {
                    filterParent?.onFilterOptionDeselected(option)
                }
            }
        }
    }
}
