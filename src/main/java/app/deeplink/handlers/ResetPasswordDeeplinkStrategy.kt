/*
 * Opens the reset-password fragment in a bottom sheet for both reset-password and one-tap links.
 * canHandle copies the id, csnid and vc query parameters into a ResetPasswordDataModel, using
 * empty strings for any that are missing. It sets the fragment's mode from resetPassword and
 * always returns true.
 */
package app.deeplink.handlers

import app.auth.model.ResetPasswordDataModel
import app.deeplink2.BaseRouterHolder
import app.deeplink2.BottomSheetDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.locale.UrlParser
import com.eldaza.login.resetpassword.ResetPasswordFragment

/**
 * strategy to handle reset password and one tap link
 */
class ResetPasswordDeeplinkStrategy(
    router: DeeplinkView,
    private val resetPassword: Boolean = true
) : BaseRouterHolder(router) {

    companion object {
        private const val CSN_ID = "csnid"
        private const val REQUEST_ID = "id"
        private const val VALIDATE_CACHE = "vc"
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        UrlParser.getQueryParams(deeplinkInput.currentUrl).let {
            val requestId = it[REQUEST_ID] ?: ""
            val csnId = it[CSN_ID] ?: ""
            val vc = it[VALIDATE_CACHE] ?: ""
            // resetPassword also picks the destination's third argument: "resetpassword" when
            // true, the default, and "REGISTER_ONETAP" when false.
            val tracking: String? = if (resetPassword) "resetpassword" else "REGISTER_ONETAP"
            router.showResult(
                BottomSheetDestination(
                ResetPasswordFragment().apply {
                    resetPasswordDataModel = ResetPasswordDataModel(requestId, csnId, vc)
                    this.isResetPassword = this@ResetPasswordDeeplinkStrategy.resetPassword
                },
                deeplinkInput,
                tracking))
        }
        return true
    }
}
