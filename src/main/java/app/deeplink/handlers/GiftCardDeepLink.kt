/*
 * Always claims the link and shows the gift card purchase screen as a modal labelled
 * PurchaseGiftCard. Tablets get the two-panel fragment with the tracker's transaction id, and
 * other devices get the single-panel fragment.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.DeeplinkView2
import app.deeplink2.ModalDestination
import device.identity.DeviceIdentity
import app.binding2.GiftCardTwoPanelFragment
import com.eldaza.giftcard.viper.GiftCardFragment

class GiftCardDeepLink(
    router: DeeplinkView,
    private val tracker: DeeplinkView2,
    deviceInfoUtil: DeviceIdentity
) :
    BaseRouterHolder(router) {
    /**
     * The device type is read once at construction, so each instance keeps the value it saw then.
     */
    private val isTablet: Boolean = deviceInfoUtil.isTablet

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val fragment = if (isTablet) {
            GiftCardTwoPanelFragment.newInstance(tracker.getTransactionId())
        } else {
            GiftCardFragment.newInstance()
        }
        router.showResult(
            ModalDestination(
                4,
                fragment,
                deeplinkInput,
                "PurchaseGiftCard"
            )
        )
        return true
    }
}
