/*
 * Resolves a deeplink URL by sending an HTTP request for it on a background scheduler. When the
 * server answers with a redirect status and a non-blank Location header, it passes the original
 * input and that location to RedirectDeeplinkRouter on the main scheduler. Every other outcome (a
 * non-redirect status, a missing location or a thrown error) is only logged under TAG. Nothing is
 * returned to the caller, and any routing happens later through the router callback.
 */
package app.browse.filter.di

import android.annotation.SuppressLint
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.lists.rename.log
import logging.frontend.LogFrameworkStarter
import io.reactivex.functions.BiConsumer
import io.reactivex.internal.observers.BiConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.Scheduler
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RedirectDeeplinkInterceptor(
    private val redirectDeeplinkRouter: RedirectDeeplinkRouter,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val client: OkHttpClient,
    private val requestBuilder: Request.Builder = Request.Builder()
) : RedirectInterceptor {

    /**
     * The Disposable returned by subscribe is not kept, so this class cannot cancel the request
     * once it has started.
     */
    @SuppressLint("CheckResult")
    override fun redirect(deeplinkInput: DeeplinkInput) {
        // The builder is one instance held for the life of this object, so each call overwrites
        // the URL left by the previous call before building.
        requestBuilder.url(deeplinkInput.currentUrl)
        val request = requestBuilder.build()
        // execute() blocks, which is why subscribeOn moves it to networkThread; an IOException
        // thrown here arrives in the error branch below.
        SingleFromCallable<Response> {
            client.newCall(request).execute()
        }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(BiConsumerSingleObserver(BiConsumer<Response, Throwable> { response, error ->
                response?.let { j0Response ->
                    // redirect status codes
                    val isRedirectResponse = when (j0Response.code()) {
                        // These are the 3xx codes except 304 and 305. For example, 302 goes on to
                        // the Location check, while 200 or 304 is logged and dropped.
                        300,
                        301,
                        302,
                        303,
                        307,
                        308 -> true
                        else -> false
                    }
                    if (isRedirectResponse) {
                        // OkHttp matches header names case-insensitively, so a Location header is
                        // found with the lowercase constant.
                        val location = j0Response.header(LOCATION)
                        if (location.isNullOrBlank()) {
                            LogFrameworkStarter.log(
                                TAG,
                                "The location in the response must not be null or empty. Got: $location."
                            )
                        } else {
                            redirectDeeplinkRouter.routeRedirect(deeplinkInput, location)
                        }
                    } else {
                        LogFrameworkStarter.log(
                            TAG,
                            "The response must be a redirect (302). Got: ${j0Response.code()}."
                        )
                    }
                    // Closing releases the response body and its connection, and it runs for
                    // redirect and non-redirect responses alike.
                    j0Response.close()
                }
                // BiConsumerSingleObserver passes exactly one non-null argument, so this branch
                // and the response branch never both run for one request.
                error?.let { throwable ->
                    LogFrameworkStarter.log(
                        TAG,
                        "Error occurred while redirecting: ${throwable.message}.",
                        throwable
                    )
                }
            }))
    }

    private companion object {
        @Deprecated(
            "Constants are smelly but we use them in tests to help isolate scenarios. This needs to be open to check to enable testability"
        )
        const val LOCATION = "location"

        @Deprecated(
            "Constants are smelly but we use them in tests to help isolate scenarios. This needs to be open to check to enable testability"
        )
        const val TAG: String = "RedirectDeeplinkInterceptor"
    }
}
