/*
 * Supplies the call-us banner. It builds a titled ad banner from a fixed icon, helper text and a
 * label chosen by device type. It hands the factory an action that records the launch and then
 * asks the interactions to refresh.
 */
package app.ugc.triedandtrue

import android.content.res.Resources
import app.adbanner.AdBannerFactory
import app.databinding26.base.BaseViewModel
import device.identity.DeviceIdentity
import app.core.ugc.R
import com.eldaza.component.common.adbanner.AdBannerComponent

open class CallUsBannerViewModel(
    dataModel: CallUsDataModel,
    private val resources: Resources,
    val interactions: TriedAndTrueInteractions,
    val tracker: TriedAndTrueTracker,
    deviceInfoUtil: DeviceIdentity
) : BaseViewModel<CallUsDataModel>(dataModel) {
    /**
     * Read once at construction, so the label choice stays fixed for this view model.
     */
    private var isTablet = deviceInfoUtil.isTablet

    fun buildAdBanner(): AdBannerComponent.AdBannerViewModel {
        return AdBannerFactory.createTitledAdBanner(
            R.drawable.ugc_call_us_icon,
            resources.getString(R.string.ugc_tried_and_true_call_us_helper_text),
            if (isTablet) {
                resources.getString(R.string.ugc_call_now_support_service)
            } else {
                resources.getString(R.string.ugc_tried_and_true_call_us)
            }
        ) {
            tracker.trackCallUsLaunch()
            interactions.refreshIfEnabled()
        }
    }
}
