/*
 * Opens the gift card screen as a modal, picking the fragment by device type. Tablets get a
 * two-panel fragment built with the transaction id from tracker, and other devices get a plain
 * GiftCardFragment. The URL is not inspected and canHandle always returns true.
 */
package app.deeplink.handlers

import app.binding2.GiftCardTwoPanelFragment
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.DeeplinkView2
import app.deeplink2.ModalDestination
import device.identity.DeviceIdentity
import com.eldaza.giftcard.viper.GiftCardFragment

class GiftCardDeeplinkStrategy(
        router: DeeplinkView,
        private val tracker: DeeplinkView2,
        private val deviceInfoUtil: DeviceIdentity
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showResult(
                ModalDestination(
                        0,
                        if (deviceInfoUtil.isTablet) {
                            GiftCardTwoPanelFragment.newInstance(tracker.getTransactionId())
                        } else {
                            GiftCardFragment.newInstance()
                        },
                        deeplinkInput
                )
        )
        return true
    }
}
