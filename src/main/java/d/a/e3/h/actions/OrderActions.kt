package d.a.e3.h.actions

import android.content.res.Resources
import app.login.email.EmailChangeListener
import app.cart.dialog.EldazaFragmentManager
import app.cart.dialog.BaseFragment
import com.app.myaccount.orders.pdp.PDPDataModel
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage

/**
 * UI and navigation actions for order screens. Most calls need the fragment manager or fragment
 * that hosts the result.
 */
interface OrderActions {
    fun showErrorMessage(fragmentManager: EldazaFragmentManager, title: String, message: String?)
    fun hideLoading(fragmentManager: EldazaFragmentManager, message: String, tag: String)
    fun showInfo(fragmentManager: EldazaFragmentManager, title: String, message: String)
    fun launchPage(fragment: BaseFragment)
    fun trackAction(fragmentManager: EldazaFragmentManager, title: String, message: String, screen: PerformanceScreen)
    fun showSnackbar(fragmentManager: EldazaFragmentManager, title: String, message: String)
    /**
     * The callback is invoked through SuccessCallback.onSuccess, which requestConfirmation also
     * uses.
     */
    fun requestRetry(fragment: BaseFragment, callback: SuccessCallback)
    fun logAnalyticsEvent(fragmentManager: EldazaFragmentManager, category: String, action: String, screen: PerformanceScreen)
    fun requestConfirmation(fragment: BaseFragment, callback: SuccessCallback)
    fun dismissDialog(fragmentManager: EldazaFragmentManager)
    fun showOption(fragment: BaseFragment, listener: EmailChangeListener, title: String)
    fun showResourceMessage(fragment: BaseFragment, resources: Resources, resourceId: String)
    fun applyPdpModel(fragment: BaseFragment, model: PDPDataModel)
    fun showItemDialog(fragment: BaseFragment, title: String, layout: Int, navigationId: String, trackingPage: TrackablePage)
    /**
     * Single-method callback used by requestRetry and requestConfirmation.
     */
    interface SuccessCallback {
        fun onSuccess()
    }
}
