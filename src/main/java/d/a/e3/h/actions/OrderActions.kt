/*
 * Declares the UI operations an order screen can ask for: error, info and resource messages,
 * snackbars, hiding a loading state, dialogs, opening a fragment, analytics and performance
 * tracking, and retry or confirmation prompts. Message-style calls take an EldazaFragmentManager,
 * while navigation, dialog and prompt calls take an EldazaBaseFragment. Retry and confirmation
 * report back only through SuccessCallback.
 */
package d.a.e3.h.actions

import android.content.res.Resources
import app.login.email.EmailChangeListener
import app.cart.dialog.EldazaFragmentManager
import app.cart.dialog.EldazaBaseFragment
import com.app.myaccount.orders.pdp.PDPDataModel
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage

interface OrderActions {
    /**
     * message is the only nullable text parameter in this interface.
     */
    fun showErrorMessage(fragmentManager: EldazaFragmentManager, title: String, message: String?)
    fun hideLoading(fragmentManager: EldazaFragmentManager, message: String, tag: String)
    fun showInfo(fragmentManager: EldazaFragmentManager, title: String, message: String)
    fun launchPage(fragment: EldazaBaseFragment)
    fun trackAction(fragmentManager: EldazaFragmentManager, title: String, message: String, screen: PerformanceScreen)
    fun showSnackbar(fragmentManager: EldazaFragmentManager, title: String, message: String)
    fun requestRetry(fragment: EldazaBaseFragment, callback: SuccessCallback)
    fun logAnalyticsEvent(fragmentManager: EldazaFragmentManager, category: String, action: String, screen: PerformanceScreen)
    fun requestConfirmation(fragment: EldazaBaseFragment, callback: SuccessCallback)
    fun dismissDialog(fragmentManager: EldazaFragmentManager)
    fun showOption(fragment: EldazaBaseFragment, listener: EmailChangeListener, title: String)
    fun showResourceMessage(fragment: EldazaBaseFragment, resources: Resources, resourceId: String)
    fun applyPdpModel(fragment: EldazaBaseFragment, model: PDPDataModel)
    fun showItemDialog(fragment: EldazaBaseFragment, title: String, layout: Int, navigationId: String, trackingPage: TrackablePage)
    /**
     * Callback passed to requestRetry and requestConfirmation; it has one method, onSuccess, and
     * no failure path.
     */
    interface SuccessCallback {
        fun onSuccess()
    }
}
