// Part of the payments SDK's stand-in (the shrunk d.n.a package): a payment provider's SDK is a billing service, so
// the stand-in's payment view answers every authorization and finalization as declined (nothing approves a payment).
package d.n.a.d.a.c.g

/** The payload of a client token (its middle part): the session's client token, customer token and merchant. */
class f(private val clientToken: String?, private val customerToken: String?, private val merchantId: String?) {
    fun a() = customerToken
    fun b() = merchantId
    fun c() = clientToken
}
