/*
 * Claims every deep link without routing it anywhere: canHandle only returns true and calls
 * nothing on the router.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView

class PassThroughHandler(router: DeeplinkView) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        return true
    }
}
