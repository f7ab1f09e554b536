/*
 * Sits between the filter panel presenter and the repository and filter manager. It forwards zip
 * code and category changes to the repository, applies or removes options on the optional
 * RefineFilterManager, and reports each change to FilterTracker. It binds itself to the repository
 * on construction. It needs a presenter through setPresenter before onFilterDataChanged or
 * hideFilters run. Callback bodies decide their meaning: showNoResults reloads filters,
 * showLoading tracks a close, and showError tracks show items.
 */
package app.browse.filter.repository

import app.filter.tracking.AppliedFilterTrackingModel
import com.eldaza.models.responses.WFRefineAttributes
import search.filter.model.FilterCategory
import search.filter.model.FilterOption
import search.filter.model.RangeFilterOption
import search.filter.model.ZipCodeFilterModel

class FilterInteractor(
    private val filterModel: RefineFilterManager?,
    private val tracker: FilterTracker,
    private val repository: FilterRepository
) : RefineMvpView {

    /**
     * lateinit, so reading it before setPresenter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: FilterPanelPresenter
    private var router: FilterRouter? = null
    /**
     * Set by the last category click and read by hideFilters: a category limits clearing to its
     * own options, and null clears every filter.
     */
    private var categoryToClear: FilterCategory? = null

    /**
     * Binds this object as the repository's view as soon as it is built.
     */
    init {
        repository.bindView(this)
    }

    override fun setPresenter(presenter: FilterPanelPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: FilterRouter?) {
        this.router = router
    }

    override fun showCategory(wfRefineAttributes: WFRefineAttributes) {
        // Does nothing when no filter manager was supplied.
        filterModel?.run {
            updateAttribute(wfRefineAttributes)
            clearMoreOptions()
        }
    }

    override fun onZipCodeFilterChanged(zipCodeDataModel: ZipCodeFilterModel) {
        repository.saveZipCode(zipCodeDataModel)
    }

    override fun onDataChangedWithId(categoryId: String) {
        repository.selectCategory(categoryId)
    }

    override fun onFilterCategoryClicked(categoryToClear: FilterCategory?) {
        this.categoryToClear = categoryToClear
    }

    override fun onFilterOptionSelected(filterOptionDataModel: FilterOption) {
        // Tracking runs before the option is applied, so any index it reads comes from the manager
        // as it was before the change.
        trackOptionChange(filterOptionDataModel, true)
        filterModel?.applyFilterOption(filterOptionDataModel)
    }

    override fun onFilterOptionDeselected(filterOptionDataModel: FilterOption) {
        trackOptionChange(filterOptionDataModel, false)
        filterModel?.removeAppliedFilter(filterOptionDataModel)
    }

    /**
     * Builds one AppliedFilterTrackingModel with every field as a string and sends it to the
     * tracker. The status is "range changed" for any RangeFilterOption, whatever the flag says,
     * and otherwise "checked" or "unchecked" from the flag.
     */
    fun trackOptionChange(filterOptionDataModel: FilterOption, checked: Boolean) {
        val isRangeChange = filterOptionDataModel is RangeFilterOption
        val status = when {
            isRangeChange -> RANGE_CHANGED
            checked -> CHECKED
            else -> UNCHECKED
        }

        // the index of the clicked category + 1
        val categoryIndex = filterModel?.indexOfDataModel(filterOptionDataModel.filterCategory)?.plus(1).toString()

        var optionId: String = filterOptionDataModel.option.id.toString()
        var optionName = filterOptionDataModel.optionName

        // With no filter manager, this and the index fields become the text "null", because
        // toString is called on a null Int.
        val totalCategories: String = filterModel?.getDataModels()?.size.toString()
        val systemAttributeId: String? = filterOptionDataModel.filterCategory.originalCategoryID
        val parentId: String
        val attributeGroupId: String
        val attributeId: String
        val attributeName: String
        val optionIndex: String

        // Without an original system attribute id, the category's own id and display name are used
        // and the parent and group ids are empty. Otherwise the original id and name are used,
        // along with the nested category's attribute group ids.
        if (systemAttributeId == null) {
            parentId = ""
            attributeGroupId = ""
            attributeId = filterOptionDataModel.filterCategory.categoryId.toString()
            attributeName = filterOptionDataModel.filterCategory.displayName
            // Reported 1-based: an option at manager index 2 is sent as "3".
            optionIndex = filterModel?.indexOfFilterOption(filterOptionDataModel)?.plus(1).toString()
        } else {
            parentId = filterOptionDataModel.filterCategory.filterCategory.attributeGroupIreId.toString()
            attributeGroupId = filterOptionDataModel.filterCategory.filterCategory.attributeGroupId.toString()
            attributeId = filterOptionDataModel.filterCategory.originalCategoryID
            attributeName = filterOptionDataModel.filterCategory.originalCategoryName
            // This branch takes its index from indexOfOption rather than indexOfFilterOption.
            optionIndex = filterModel?.indexOfOption(filterOptionDataModel)?.plus(1).toString()
        }

        // for a range option, use its bounds as the option name and its own id
        if (isRangeChange) {
            // The cast cannot fail, because isRangeChange came from the same type check.
            val rangeFilterModel = filterOptionDataModel as RangeFilterOption
            // For example, lowText 10 and highText 50 give the name "10-50".
            optionName = "${rangeFilterModel.lowText}$HYPHEN${rangeFilterModel.highText}"
            optionId = rangeFilterModel.optionId2.toString()
        }
        tracker.trackFilterOption(
            AppliedFilterTrackingModel(
                status,
                parentId,
                attributeGroupId,
                attributeId,
                categoryIndex,
                attributeName,
                optionId,
                optionIndex,
                optionName,
                totalCategories
            )
        )
    }

    /**
     * Reloads filters through the repository; the presenter calls this after every selection,
     * deselection, apply or update.
     */
    override fun showNoResults() {
        repository.loadFilters()
    }

    /**
     * Reaches the lateinit presenter, so setPresenter must have run first.
     */
    override fun onFilterDataChanged() {
        presenter.onFilterUpdated()
    }

    /**
     * Despite the name, this only records a close event.
     */
    override fun showLoading() {
        tracker.trackClose()
    }

    /**
     * Acts only when a manager exists and at least one filter is applied. It tracks a clear-all,
     * clears either all filters or just the last clicked category's options, then asks the
     * presenter to apply, which triggers a reload.
     */
    override fun hideFilters() {
        // The local copy lets the compiler smart-cast the nullable property.
        val filterModel = filterModel
        val appliedFilters = filterModel?.getAppliedFilters()
        if (filterModel != null && !appliedFilters.isNullOrEmpty()) {
            tracker.trackClearAll()
            val categoryToClear = categoryToClear
            if (categoryToClear == null) {
                filterModel.clearAllFilters()
            } else {
                // Iterating over a copy keeps the loop valid even if removeAppliedFilter changes
                // the category's own list.
                categoryToClear.appliedFilterOptions?.toList()?.forEach {
                    filterModel.removeAppliedFilter(it)
                }
                // The category's list is then emptied so it no longer holds the removed options.
                categoryToClear.appliedFilterOptions?.clear()
            }
            presenter.onApplyClicked()
        }
    }

    // The panel's loading state is its show-items button, which the presenter's view drives.
    override fun hideLoading() = Unit

    /**
     * Despite the name, this only records a show-items event.
     */
    override fun showError() {
        tracker.trackShowItems()
    }

    /**
     * Only the router is released; the presenter reference stays.
     */
    override fun onViewDestroyed() {
        router = null
    }

    companion object {
        const val UNCHECKED: String = "unchecked"
        const val CHECKED: String = "checked"
        const val HYPHEN: String = "-"
        const val RANGE_CHANGED: String = "range changed"
    }
}
