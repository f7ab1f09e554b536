/*
 * Claims every deep link without reading its URL and shows the account-manager screen, titled from
 * the b2b_contact_us string, in a ModalDestination with 4 as its first argument.
 */
package app.deeplink.handlers

import android.content.res.Resources
import com.eldaza.jossandmain.R
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.ModalDestination
import com.eldaza.b2b.accountmanager.AccountManagerFragment

class AccountManagerDeeplinkHandler(router: DeeplinkView, private val resources: Resources) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val fragment = AccountManagerFragment().apply {
            // The label selects the handler's Resources rather than the not-yet-attached
            // fragment's own resources.
            title = this@AccountManagerDeeplinkHandler.resources.getString(R.string.b2b_contact_us)
        }
        router.showFragment(ModalDestination(4, fragment, deeplinkInput))
        return true
    }
}
