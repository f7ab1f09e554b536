/*
 * Runs the filter category screen's logic on top of the parent refine screen's filter manager. It
 * builds the models to show, reacts to chip and category taps, and sends tracking events. The
 * presenter registers itself here when it is constructed, so showFilters needs setPresenter to
 * have run first. Every filter read goes through parentFilter?.filterManager, so a missing parent
 * or manager turns each method into a no-op or a false result. The tracker must be a
 * ScribeFilterTracker, or the casts throw.
 */
package app.browse.filter.refine

import app.databinding26.model.BaseDataModel
import app.browse.filter.repository.RefineScreen
import search.filter.model.ChipSectionDataModel
import search.filter.model.FilterCategory
import search.filter.model.FilterOption
import app.mvp.BackNavTracker
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import java.util.LinkedList

class FilterInteractorImpl(private val parentFilter: RefineScreen?, private val tracker: FilterBaseView) : FilterCategoryView {
    private lateinit var presenter: FilterOptionsView
    private var router: FilterOptionView? = null

    override fun onBackNavigation() {
        (tracker as BackNavTracker).trackBackNavigation()
    }

    /**
     * Tapping a chip removes its option from the applied filters, then logs the change with the
     * option's index plus one and the manager's model count.
     */
    override fun onChipSelected(filterOptionDataModel: FilterOption) {
        parentFilter?.onFilterOptionDeselected(filterOptionDataModel)

        parentFilter?.filterManager?.let { filterManager ->
            (tracker as ScribeFilterTracker).trackOptionChange(
                filterOptionDataModel.optionValue,
                filterOptionDataModel.categoryId,
                filterManager.indexOfFilterOption(filterOptionDataModel) + 1,
                filterManager.getDataModelCount()
            )
        }
    }

    /**
     * Returns false, not true, when there is no parent or manager, so onRefresh leaves option
     * bricks unchanged in that case.
     */
    fun isFilterEmpty(): Boolean = parentFilter?.filterManager?.getAppliedFilters()?.isEmpty() ?: false

    override fun setPresenter(presenter: FilterOptionsView) {
        this.presenter = presenter
    }

    /**
     * Returns true if there is any
     * selected filters available to clear.
     *
     * @return boolean
     */
    fun hasFilters(): Boolean {
        val size = parentFilter?.filterManager?.getAppliedFilters()?.size ?: 0
        return size >= 1
    }

    override fun setRouter(router: FilterOptionView?) {
        this.router = router
    }

    /**
     * Retrieves the available filters from the data source
     * and informs the view to set up the UI.
     */
    fun showFilters() {
        parentFilter?.filterManager?.let { filterManager ->
            val models = LinkedList<BaseDataModel>().apply {
                add(ChipSectionDataModel(filterManager.getAppliedFilters().values))
                addAll(filterManager.getDataModels())
            }
            presenter.showBricks(models)
        }
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onAction(dataModel: FilterCategory) {
        (tracker as ScribeFilterTracker).trackShippingAction(dataModel)
        parentFilter?.filterManager?.let {
            (tracker as ScribeFilterTracker).trackCategoryExpansion(dataModel.displayName, dataModel.categoryId, it.indexOfDataModel(dataModel) + 1)
        }

        router?.showOption(dataModel.displayName, parentFilter)
    }
}
