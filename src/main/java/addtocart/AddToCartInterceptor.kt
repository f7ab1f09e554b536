package addtocart

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.lists.rename.logError
import app.errors.network.NetworkErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.eldaza.models.responses.WFAddToBasketResponse
import com.eldaza.models.responses.WFResponse
import java.lang.ref.WeakReference
import logging.frontend.LogFrameworkStarter
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * An interceptor that adds haptic feedback when an add to cart request was successful.
 */
class AddToCartInterceptor(private val appContext: Context, private val gson: Gson) : Interceptor {
    /**
     * Holds the most recently created activity. The reference is weak so the interceptor never
     * keeps it alive.
     */
    private lateinit var activityWeakReference: WeakReference<Activity>

    /**
     * Requires the application context, because the cast fails otherwise. Activities are tracked
     * from construction onward.
     */
    init {
        (appContext as Application).registerActivityLifecycleCallbacks(AddToCartActivityTracker())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request always proceeds first; only its response decides whether haptic feedback
        // runs.
        val response = chain.proceed(request)

        // Only interested in "add to cart" network requests.
        if (ADD_TO_CART_URL_PATH == request.url().encodedPath() && response.isSuccessful) {
            val responseBody = response.body()
            val contentType = responseBody?.contentType()
            val jsonBody = responseBody?.source()?.readUtf8()
            if (jsonBody != null) {
                // Stays false when parsing fails or the success flag is missing, so no feedback is
                // given then.
                var isSuccessful = false

                // Safely parse the json response.
                try {
                    val wfResponse: WFResponse<WFAddToBasketResponse>? =
                        gson.fromJson(jsonBody, AddToBasketResponseTypeToken().type)
                    // A null response or a null success flag counts as failure.
                    isSuccessful = wfResponse?.response?.success ?: false
                } catch (e: JsonSyntaxException) {
                    LogFrameworkStarter.logError(
                        TAG,
                        "Error parsing add to cart response",
                        NetworkErrorMapper.wrapError(
                            TAG,
                            PACKAGE_NAME,
                            "Error parsing add to cart response",
                            e
                        )
                    )
                }

                if (isSuccessful) {
                    // No feedback is given if the tracked activity has already been collected.
                    activityWeakReference.get()?.let {
                        // Add haptic feedback to the view that initiated the request.
                        it.window.decorView.performHapticFeedback(HAPTIC_FEEDBACK_TYPE)
                    }
                }

                // Must replace the old body from the response by creating a new one (Error,
                // otherwise).
                val newBody = ResponseBody.create(contentType, jsonBody)
                val originalRequest = response.request()
                val protocol = response.protocol()
                val code = response.code()
                val message = response.message()
                val headersBuilder = response.headers().newBuilder()
                // These checks throw IllegalStateException rather than building a response with a
                // negative code or a missing request, protocol or message.
                check(code >= 0) { "code < 0: $code" }
                checkNotNull(originalRequest) { "request == null" }
                checkNotNull(protocol) { "protocol == null" }
                checkNotNull(message) { "message == null" }
                // Rebuilt from the original response's fields, with newBody in place of the body.
                return response.newBuilder()
                    .request(originalRequest)
                    .protocol(protocol)
                    .message(message)
                    .code(code)
                    .headers(headersBuilder.build())
                    .body(newBody)
                    .build()
            }
        }
        // Responses on other paths, and responses whose body text is null, are returned unchanged.
        return response
    }

    /**
     * Stores a weak reference to the most recently created activity in the interceptor, so that
     * haptic feedback can be performed on it without prolonging its life.
     */
    inner class AddToCartActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) { /* no-op */
        }

        override fun onActivityStarted(activity: Activity) { /* no-op */
        }

        override fun onActivityDestroyed(activity: Activity) { /* no-op */
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /* no-op */
        }

        override fun onActivityStopped(activity: Activity) { /* no-op */
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only creation updates the reference, so resuming an older activity does not make it
            // the target again.
            activityWeakReference = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) { /* no-op */
        }
    }

    companion object {
        /*
        * Package name reported with parsing errors
        * */
        private const val PACKAGE_NAME = "com.eldaza.addtocart"
        /*
        * TAG
        * */
        private const val TAG = "AddToCartInterceptor"
        /*
        * Type of haptic feedback to provide
        * */
        private const val HAPTIC_FEEDBACK_TYPE = 3
        /*
        * The add to cart URL path used to identify add to cart responses.
        * */
        private const val ADD_TO_CART_URL_PATH = "/v/checkout/basket/add"
    }
}
