// Part of the payments SDK's stand-in (the shrunk d.n.a package): a payment provider's SDK is a billing service, so
// the stand-in's payment view answers every authorization and finalization as declined (nothing approves a payment).
package d.n.a

import android.util.Base64
import android.util.Log
import com.google.gson.JsonParser
import com.klarna.mobile.sdk.api.payments.PaymentSDKController
import d.n.a.d.a.c.c
import d.n.a.d.a.k.d_2

/** The payment view's helpers: session data and token parsing, and its events, which it logs. */
object a_2 {
    private const val TAG = "PaymentView"

    /** Session data as it is sent on: its JSON, checked; text that is not JSON throws. */
    @JvmStatic
    fun x(sessionData: String): String = JsonParser.parseString(sessionData).toString()

    /** A token part decoded from URL-safe Base64, or null when it is not Base64. */
    @JvmStatic
    fun q(part: String): String? = try {
        String(Base64.decode(part, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
    } catch (e: IllegalArgumentException) {
        null
    }

    /** An error event of the view's controller. */
    @JvmStatic
    fun e(controller: PaymentSDKController, name: String, message: String) = Event("error", name, message)

    /** A warning event of the view's controller. */
    @JvmStatic
    fun p(controller: PaymentSDKController, name: String, message: String) = Event("warning", name, message)

    /** One of the view's own events. */
    @JvmStatic
    fun o(controller: PaymentSDKController, type: c) = Event("event", type.name, null)

    /** Sends an event: the stand-in logs it. */
    @JvmStatic
    fun j(controller: PaymentSDKController, event: Event, extra: Any?, level: Int) {
        Log.println(if (event.level == "event") Log.INFO else Log.WARN, TAG, event.toString())
    }

    /** Logs a failure of the JSON reader. */
    @JvmStatic
    fun u(reader: d_2, message: String) {
        Log.e(TAG, message)
    }

    /** An event of a payment view: its level, name, message and payloads. */
    class Event(val level: String, val name: String, val message: String?) {
        private val payloads = mutableListOf<Any>()

        fun c(payload: Any) = apply { payloads.add(payload) }

        override fun toString() = "$level $name${message?.let { ": $it" }.orEmpty()} $payloads"
    }
}
