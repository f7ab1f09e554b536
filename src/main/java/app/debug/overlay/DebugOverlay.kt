/*
 * Puts a data-bound debug overlay on top of an activity and keeps its employee flag up to date.
 * showOverlay first replaces the single customer-stream subscription. Then, if the data model
 * allows it, it inflates the overlay into the activity's content view and binds it to
 * DebugOverlayActions, whose tap handlers reach back through DebugOverlayActivityActions to open
 * dialogs on that activity. Each customer emission sets the employee flag on the shared data
 * model.
 */
package app.debug.overlay

import android.content.res.Resources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.auth.CustomerStore
import app.auth.model.Customer
import app.debug.R
import app.lorroria.ui.TransactionScreen
import app.databinding4.DebugOverlayBinding
import app.debugoverlay.actiontext.DebugOverlayActions
import app.debugoverlay.model.DebugOverlayDataModel
import debug.tracking.logging.ScribeTrackingLogStore
import debug.tracking.logging.TrackingLogDialog
import io.reactivex.disposables.Disposable

class DebugOverlay(
    private val dataModel: DebugOverlayDataModel,
    private val trackingLogging: ScribeTrackingLogStore,
    private val customerProvider: CustomerStore,
    private val resources: Resources,
) {
    private var disposable: Disposable? = null

    fun showOverlay(
        activity: FragmentActivity,
        transactionId: String?,
    ) {
        // Only one subscription is held at a time, so disposing the old one first stops repeated
        // calls from stacking up listeners.
        disposable?.dispose()
        disposable = customerProvider.customerStream.subscribe(this::onCustomerChanged, EmployeeCheckErrorLogger.INSTANCE)
        if (dataModel.shouldShowOverlay()) {
            // attachToParent is true, so the inflated layout is added to the content view at once.
            val overlayView = DataBindingUtil.inflate<DebugOverlayBinding>(activity.layoutInflater, R.layout.debug_overlay, activity.findViewById(android.R.id.content), true)
            overlayView.setViewModel(DebugOverlayActions(
                dataModel,
                resources,
                DebugOverlayActivityActions(activity, transactionId),
            ))
        }
    }

    fun unsubscribe() {
        disposable?.dispose()
        disposable = null
    }

    private fun onCustomerChanged(customer: Customer) {
        dataModel.setEmployee(customer.isEmployee)
    }

    /**
     * Ties the listener to one activity and its transaction id, so the dialogs open on the
     * activity that owns this overlay.
     */
    private inner class DebugOverlayActivityActions(private val activity: FragmentActivity, private val transactionId: String?) : DebugOverlayActions.DebugOverlayActionListener {
        override fun openLorroRia() {
            TransactionScreen
                .newInstance(transactionId)
                .show(activity.supportFragmentManager, TransactionScreen::class.java.simpleName)
        }

        override fun openTrackingLog() {
            TrackingLogDialog(activity, trackingLogging).show()
        }
    }

    companion object {
        private const val TAG = "DebugOverlay"
    }
}
