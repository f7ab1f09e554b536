/*
 * Claims every link and shows the gift card redemption fragment as a ModalDestination, building
 * that fragment from the injected Resources. canHandle reads nothing from the URL and always
 * returns true.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.ModalDestination
import com.eldaza.giftcardredemption.GiftCardRedemptionFragment

class GiftCardRedemptionDeeplinkStrategy(
    router: DeeplinkView,
    private val resources: Resources
) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showResult(
            ModalDestination(
                4,
                GiftCardRedemptionFragment.newInstance(resources),
                deeplinkInput
            )
        )
        return true
    }
}
