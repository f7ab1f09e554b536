/*
 * Backs a button that only phones use. The class reads the tablet flag once at construction, then
 * on tablets it both hides the view and ignores clicks.
 */
package app.giftcard.options

import android.view.View
import app.databinding26.base.BaseViewModel
import device.identity.DeviceIdentity
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardTabletHiddenItem(giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                               private val interactions: TabletHiddenInteractions,
                               deviceInfoUtil : DeviceIdentity
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    /**
     * Cached here, so a change in what DeviceIdentity reports after construction is not seen.
     */
    private val isTablet = deviceInfoUtil.isTablet

    companion object {

        @JvmStatic
        fun onClick(item: GiftCardTabletHiddenItem, view: View) {
            if(!item.isTablet) {
                item.interactions.onAction()
            }
        }

    }

    /**
     * Returns the View visibility constant: GONE on tablets and VISIBLE on phones.
     */
    fun getVisibility(): Int = if(isTablet) View.GONE else View.VISIBLE

    interface TabletHiddenInteractions {

        fun onAction()

    }

}
