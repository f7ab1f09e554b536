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
        // There is no take(1), so every login-state emission reaches LoginStateHandler while the
        // subscription lives. A stream error is only logged, and true is returned regardless.
        loginStateProvider.loginStateStream()
            .subscribe(LoginStateHandler(this, deeplinkInput)) {
                Logger.info(TAG, "handleDeeplink failed for ${deeplinkInput.originalUrl}", it)
            }.addTo(compositeDisposable)
        return true
    }
}
