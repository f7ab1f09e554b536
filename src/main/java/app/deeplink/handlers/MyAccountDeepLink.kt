/*
 * Always claims the link by reporting a no-fragment destination labelled ACCOUNTMYACCOUNT, with
 * the same arguments AccountLinkDeepLink passes.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.NoFragmentDestination

class MyAccountDeepLink(router: DeeplinkView) :
    BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showResult(
            NoFragmentDestination(
                4,
                deeplinkInput,
                "ACCOUNTMYACCOUNT"
            )
        )
        return true
    }
}
