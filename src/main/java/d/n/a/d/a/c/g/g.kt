// Part of the payments SDK's stand-in (the shrunk d.n.a package): a payment provider's SDK is a billing service, so
// the stand-in's payment view answers every authorization and finalization as declined (nothing approves a payment).
package d.n.a.d.a.c.g

/** An event's payload: the return URL a payment view was given. */
data class g(val returnUrl: String) {
    companion object {
        @JvmStatic
        fun w(returnUrl: String) = g(returnUrl)
    }
}
