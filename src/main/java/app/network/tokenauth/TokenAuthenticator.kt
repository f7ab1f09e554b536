package app.network.tokenauth

import app.lists.rename.logDebug
import app.lists.rename.logVerbose
import logging.frontend.LogFrameworkStarter
import io.reactivex.Scheduler
import io.reactivex.Maybe
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp compliant [Authenticator] that uses injectable components to
 * abstract away the auth details from the OkHttp lifecycle.
 *
 * @property authenticationRetrier the component responsible for invoking an authentication attempt.
 */
class TokenAuthenticator(
    private val subscribeOn: Scheduler,
) : Authenticator {

    private companion object {
        @Deprecated("")
        val TAG = TokenAuthenticator::class.java.simpleName

        /** Max tries for a chain of auth requests*/
        @Deprecated("")
        const val MAX_TRIES = 2

        @Deprecated("")
        const val UNAUTHORIZED = 401

        @Deprecated("")
        const val NOT_FOUND = 404

        @Deprecated("")
        const val LOGIN_REQUEST = "/app/authenticate?blocking=true"

        @Deprecated("")
        const val CREATE_REQUEST = "/app/create"

        @Deprecated("")
        const val RESET_PASSWORD_REQUEST = "app/reset_password"

        @Deprecated("")
        const val TOKEN_INTROSPECTION = "token_introspect"
    }

    /** Tracks whether the user is in the middle of a login attempt**/
    private val isLoggingIn = AtomicBoolean(false)

    private val linksToSkip: List<String> = listOf(CREATE_REQUEST, LOGIN_REQUEST, RESET_PASSWORD_REQUEST, TOKEN_INTROSPECTION)

    var authenticationRetrier: AuthRetrier? = null
    var authToken: String? = null
    var authFragmentManager: WeakReference<AuthRetrier.AuthDialogHost>? = null

    /**
     * Wrapper for authenticator implementation
     * @param route raw http route
     * @param response http response
     * @return the request to retry once the retrier or the auth dialog has finished
     *         null if no authentication should be attempted
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // We don't authenticate once the chain already holds MAX_TRIES responses
        var priorResponse = response.priorResponse()
        // Counts this response plus every prior one. With MAX_TRIES = 2, a response that already
        // follows one retry gets no further attempt.
        var responseCount = 1
        while (priorResponse != null) {
            priorResponse = priorResponse.priorResponse()
            responseCount++
        }
        if (responseCount >= MAX_TRIES) return null

        // Some calls should not perform auth retries (e.g. create, login, reset)
        val request = response.request()
        val requestUrl = request.url()
        // This is a substring match on the full URL. LOGIN_REQUEST includes its query, so only
        // that exact form is skipped.
        if (linksToSkip.any { requestUrl.toString().contains(it) }) return null

        // The retry runs on the subscribeOn scheduler, and the request is resolved by whichever
        // callback calls emitter.onSuccess.
        val retryObservable = Maybe
            .create<Request> { emitter ->
                logVerbose(LogFrameworkStarter, TAG,"Auth token retrier for ${request.url()}")

                authenticationRetrier?.retry(object : AuthRetrier.RetryCallback {
                    override fun onFailure(statusCode: Int) {
                        // Both 401 and 404 from the retrier are treated as needing a fresh login.
                        val isNotAuth = statusCode == UNAUTHORIZED || statusCode == NOT_FOUND
                        // This is true while no login dialog is pending, so only the first
                        // qualifying failure opens one.
                        val isLoggedIn = !isLoggingIn.get()
                        logVerbose(LogFrameworkStarter, TAG,"Auth token retrier failed with Code: $statusCode")

                        if (isLoggedIn && isNotAuth) {
                            // The flag is set before the dialog is shown, so concurrent failures
                            // do not open a second dialog.
                            isLoggingIn.set(true)
                            authenticationRetrier?.cancel()

                            // If the host has been collected, no dialog is shown and no retry is made.
                            val host = authFragmentManager?.get()
                            if (host == null) {
                                onCancel()
                                emitter.onComplete()
                                return
                            }
                            host.showAuthDialog(object : AuthRetrier.AuthDialogCallback {
                                override fun onAccepted() {
                                    // The authToken field is read when the user accepts, not when
                                    // authenticate started.
                                    val newRequest = response.request().newBuilder()
                                        .addHeader("Authorization", "Bearer $authToken")
                                        .build()

                                    emitter.onSuccess(newRequest)
                                    // This calls the outer RetryCallback.onCancel, which clears
                                    // isLoggingIn.
                                    onCancel()
                                }

                                override fun onCancelled() {
                                    // After a cancelled dialog, the original request is sent again
                                    // unchanged.
                                    emitter.onSuccess(request)
                                    onCancel()
                                }
                            })
                        } else {
                            emitter.onComplete()
                        }
                    }

                    override fun onSuccess(authToken: String) {
                        logDebug(LogFrameworkStarter, TAG,"Auth token retrier success")
                        // The original request is retried as is. The token passed to this callback
                        // is not attached here.
                        emitter.onSuccess(request)
                        onCancel()
                    }

                    override fun onCancel() {
                        isLoggingIn.set(false)
                    }
                })
            }
        // blockingGet holds the OkHttp calling thread until the Maybe emits or completes.
        return retryObservable
            .subscribeOn(subscribeOn)
            .blockingGet()
    }
}
