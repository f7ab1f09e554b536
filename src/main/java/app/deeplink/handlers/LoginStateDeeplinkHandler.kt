package app.deeplink.handlers

import app.auth.LoginStateProvider
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.lists.rename.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class LoginStateDeeplinkHandler(
    router: DeeplinkView,
    private val loginStateProvider: LoginStateProvider
) : BaseRouterHolder(router) {

    private val compositeDisposable = CompositeDisposable()

    private companion object {
        private val TAG = LoginStateDeeplinkHandler::class.java.simpleName
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // With take(1), only the first login state reaches LoginStateHandler and the subscription then
        // ends; the sign-in prompt it shows emits signed-out states of its own as it starts
        // and goes, which would otherwise open the prompt again. A stream error is only logged, and true is returned
        // regardless.
        loginStateProvider.loginStateStream()
            .distinctUntilChanged { state -> state.isLoggedIn }
            .take(1)
            .subscribe(LoginStateHandler(this, deeplinkInput)) {
                Logger.info(TAG, "handleDeeplink failed for ${deeplinkInput.originalUrl}", it)
            }.addTo(compositeDisposable)
        return true
    }
}
