/*
 * Carries out the orders screen's navigation from a MyOrdersFragment. Dialogs appear on the
 * fragment's activity, and the item detail and filter screens go through the fragment's manager.
 * Cart, add-on and return actions are handed to the OrderActions shim. The tracker supplies the
 * transaction id and, for the two screen openings, records a tap event first. If the activity or
 * fragment manager is null, nothing is shown.
 */
package app.myorders.mvp

import android.content.res.Resources
import app.tracking.TrackingAction
import app.dialog.DialogFactory
import app.core.myaccount.R
import myaccount.filter.model.StatusCount
import myaccount.filter.state.FilterState
import myaccount.filter.viewmodel.SubmitViewModel
import d.a.e3.h.actions.OrderActions
import app.navigation.fragment.showWithDefaults
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage
import com.eldaza.myaccount.core.itemdetail.ItemDetailFragment
import com.eldaza.myaccount.core.myorders.MyOrdersFragment
import com.eldaza.myaccount.core.myordersfilter.MyOrdersFilterFragment

/**
 * resources supplies the localized titles, and fragment is the host for every navigation.
 * pageTracker goes only to item detail and the cart dialog.
 */
class MyOrdersNavigator(
    private val resources: Resources,
    private val fragment: MyOrdersFragment,
    private val myAccountShim: OrderActions,
    private val tracker: MyOrdersTracking,
    private val pageTracker: TrackablePage
) : MyOrdersNavigation {

    /**
     * The shim is given the current fragment as the page to launch from.
     */
    override fun returnToMyAccount() {
        myAccountShim.launchPage(fragment)
    }

    //region Global Navigation
    override fun showNetworkUnavailable() {
        // The activity is null once the fragment is detached, so the dialog is skipped rather than
        // shown on a missing context.
        fragment.activity?.let {
            DialogFactory.createErrorDialogWithBackAction(it, R.string.myaccount_network_unavailable_msg).show()
        }
    }

    override fun showErrorDialog() {
        fragment.activity?.let {
            DialogFactory.createErrorDialogWithBackAction(it, R.string.myaccount_unexpected_error_occurred).show()
        }
    }
    //endregion

    //region MyOrders Navigation
    override fun openItemDetail(orderItemId: Long) {
        // The cast needs the injected MyOrdersTracking to be a MyOrdersTracker, or a
        // ClassCastException is thrown before any navigation.
        val myOrdersTracker = tracker as MyOrdersTracker
        myOrdersTracker.trackEvent(
                WebActionEvent("ItemDetail", UserActionType.TAP, null),
                "ItemDetail",
                TrackingAction.TAP,
                "MyOrders",
                null,
                myOrdersTracker.trackingInfo.transactionId
        )
        // The event is recorded before this null check, so a tap is tracked even when no fragment
        // manager is available to open the screen.
        fragment.eldazaFragmentManager?.let { fragmentManager ->
            val title = resources.getString(R.string.myaccount_view_edit_details)
            val wfFragment = ItemDetailFragment()
            wfFragment.title = title
            // The title and item id are set on the new fragment before it is shown, so it has them
            // when it starts.
            wfFragment.orderItemId = orderItemId

            fragmentManager.showWithDefaults(
                    fragment = wfFragment,
                    tracker = pageTracker
            )
        }
    }

    override fun addToCart(
        sku: String,
        quantity: Int
    ) {
        // The tracker's transaction id is passed so the cart dialog's events share this screen's
        // transaction.
        myAccountShim.showItemDialog(fragment, sku, quantity, tracker.trackingInfo.transactionId, pageTracker)
    }

    override fun openFilters(
        itemCountPerStatus: StatusCount,
        selectedFilterOptions: List<Map<String, String>>,
        filterSubmitListener: SubmitViewModel.SubmitListener
    ) {
        // This cast has the same precondition as in openItemDetail.
        val myOrdersTracker = tracker as MyOrdersTracker
        myOrdersTracker.trackEvent(
                WebActionEvent("ItemDetail", UserActionType.TAP, null),
                "ItemDetail",
                TrackingAction.TAP,
                "MyOrders",
                null,
                myOrdersTracker.trackingInfo.transactionId
        )
        fragment.eldazaFragmentManager?.let { fragmentManager ->
            val title = resources.getString(R.string.myaccount_filter)
            val wfFragment = MyOrdersFilterFragment()
            wfFragment.title = title
            // FilterState bundles the per-status counts, the previously selected options and the
            // submit listener. The filter screen opens on the current selection and reports the
            // choice back through the listener.
            wfFragment.initialState = FilterState(
                    countInfo = itemCountPerStatus,
                    savedState = selectedFilterOptions,
                    filterSubmitListener = filterSubmitListener
            )
            // Unlike item detail, this fragment is attached with attachContent, and no page
            // tracker is passed.
            fragmentManager.attachContent(wfFragment)
        }
    }
    //endregion

    //region MyAccount Shim
    override fun openAddProtectionPlan(url: String) {
        val title = resources.getString(R.string.myaccount_add_protection_plan)
        // Protection plan and assembly differ only in the title resource. Both pass the fragment
        // manager, URL and title to the shim.
        myAccountShim.hideLoading(fragment.getEldazaFragmentManager(), url, title)
    }

    override fun openAddAssembly(url: String) {
        val title = resources.getString(R.string.myaccount_add_assembly)
        myAccountShim.hideLoading(fragment.getEldazaFragmentManager(), url, title)
    }
    //endregion
}
