/*
 * Sends a link to the order list only for a logged-in user. It reads the first login state from
 * the provider's stream. When logged in, it shows MyOrdersFragment as a bottom sheet; otherwise it
 * selects tab 4 with no fragment. Stream errors are logged with the original URL instead of
 * routed.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.deeplink2.BaseRouterHolder
import app.deeplink2.BottomSheetDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.NoFragmentDestination
import com.eldaza.myaccount.core.myorders.MyOrdersFragment
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter

class LoggedInOrdersDeepLinkHandler(
    router: DeeplinkView,
    private val resources: Resources,
    private val loginStateProvider: LoginStateProvider
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // take(1) ends the subscription after one state, so later login changes do not route
        // again. True is returned without waiting for that state to arrive.
        compositeDisposable.add(loginStateProvider.loginStateStream()
            .take(1)
            .subscribe(
                { routeByLoginState(deeplinkInput, it) },
                { logDeeplinkFailure(deeplinkInput, it) }
            ))
        return true
    }

    private fun logDeeplinkFailure(deeplinkInput: DeeplinkInput, it: Throwable) {
        LogFrameworkStarter.information(TAG, "handleDeeplink failed for ${deeplinkInput.originalUrl}", it, null)
    }

    private fun routeByLoginState(deeplinkInput: DeeplinkInput, it: LoginState) {
        router.showResult(
            if (it.isLoggedIn) {
                BottomSheetDestination(MyOrdersFragment.create(resources), deeplinkInput,
                    "OrderTracking")
            } else {
                NoFragmentDestination(4, deeplinkInput,
                    "ACCOUNTMYACCOUNT")
            }
        )
    }

    /**
     * Holds the subscription added by canHandle; it is initialized with the instance, so it exists
     * before canHandle can be called.
     */
    private val compositeDisposable = CompositeDisposable()

    private companion object {
        val TAG = "v0"
    }
}
