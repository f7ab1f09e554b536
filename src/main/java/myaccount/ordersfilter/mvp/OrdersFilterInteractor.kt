/*
 * Holds the filter screen's state: four status options keyed by status string, and a
 * SubmitDataModel built from the initial total count. showFilters asks the presenter to draw the
 * toolbar, the header, each option and the submit button. applyInitialFilters then replays saved
 * selections through onOptionClicked. Each toggle updates the submit model and redraws the submit
 * button. Submit hands the selected options and the initial state's listener to the router.
 * setPresenter must run before any of these calls, because the presenter field is lateinit.
 */
package myaccount.ordersfilter.mvp

import android.content.res.Resources
import app.modules.myaccount.R
import d.a.e3.h.pdp.TitleInfo
import myaccount.filter.model.FilterOptionDataModel
import myaccount.filter.model.SubmitDataModel
import myaccount.filter.state.FilterState

class OrdersFilterInteractor(
    private val resources: Resources,
    private val tracker: OrdersFilterTracker,
    private val initialState: FilterState
) : OrdersFilterContract {

    private lateinit var presenter: OrdersFilterPresenter
    private var router: OrdersFilterRouter? = null
    private val submitDataModel: SubmitDataModel
    private val filterOptions: Map<String, FilterOptionDataModel>

    init {
        submitDataModel = SubmitDataModel(initialState.countInfo.totalCount)
        // Every option starts with the same statusCount from the initial state; the keys are the
        // status strings that onOptionClicked looks up.
        filterOptions = mapOf(
            Pair(
                "inProgress",
                FilterOptionDataModel(
                    "inProgress",
                    initialState.countInfo.statusCount,
                    resources.getString(R.string.myaccount_in_progress)
                )
            ),
            Pair(
                "isDelivered",
                FilterOptionDataModel(
                    "isDelivered",
                    initialState.countInfo.statusCount,
                    resources.getString(R.string.myaccount_delivered)
                )
            ),
            Pair(
                "isReturned",
                FilterOptionDataModel(
                    "isReturned",
                    initialState.countInfo.statusCount,
                    resources.getString(R.string.myaccount_returned)
                )
            ),
            Pair(
                "isCancelled",
                FilterOptionDataModel(
                    "isCancelled",
                    initialState.countInfo.statusCount,
                    resources.getString(R.string.myaccount_cancelled)
                )
            )
        )
    }

    override fun onSubmitClicked() {
        router?.applyFilters(initialState.filterSubmitListener,
                             submitDataModel.getSelectedFilterOptions())
    }

    /**
     * Clear-all only leaves the screen; the ?: Unit keeps the return type Unit when the router is
     * null.
     */
    override fun onClearAllClicked() = router?.goBack() ?: Unit

    override fun onOptionClicked(statusValue: String, count: Int) {
        // The option flips first so the submit model gets its new state; for an unknown status
        // nothing flips and the filter is recorded as unselected.
        filterOptions[statusValue]?.toggleSelected()
        submitDataModel.updateFilter(statusValue, count, filterOptions[statusValue]?.isSelected() ?: false)
        presenter.showSubmitButton(submitDataModel)
    }

    override fun onClearSelectedClicked() {
        for (option in filterOptions) {
            val filter = option.value.status

            // Clicking a selected option again deselects it, so every selected option ends
            // unselected, and the submit button is redrawn once per such option.
            if (filterOptions[filter]?.isSelected() ?: false) {
                onOptionClicked(filter, option.value.getCount())
            }
        }
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun setRouter(baseRouter: OrdersFilterRouter?) {
        router = baseRouter
    }

    override fun setPresenter(basePresenter: OrdersFilterPresenter) {
        presenter = basePresenter
    }

    fun showFilters() {
        presenter.showToolbar()
        presenter.showHeader(TitleInfo(resources.getString(R.string.myaccount_filter)))
        presenter.showFilterOption(filterOptions.getValue("inProgress"))
        presenter.showFilterOption(filterOptions.getValue("isDelivered"))
        presenter.showFilterOption(filterOptions.getValue("isReturned"))
        presenter.showFilterOption(filterOptions.getValue("isCancelled"))
        presenter.showSubmitButton(submitDataModel)
    }

    // Re-selects the options saved from a previous filter session
    fun applyInitialFilters() = initialState.savedState.forEach {
        // The status is the saved map's "value" entry, as OrdersInteractor reads it; maps without
        // one are skipped.
        val statusValue = it["value"] ?: return@forEach

        // Options that are already selected are skipped, since clicking them would deselect them;
        // unknown statuses give null and are skipped too.
        if (filterOptions[statusValue]?.isSelected() == false) {
            onOptionClicked(statusValue, filterOptions.getValue(statusValue).getCount())
        }
    }
}
