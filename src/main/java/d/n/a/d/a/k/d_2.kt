// Part of the payments SDK's stand-in (the shrunk d.n.a package): a payment provider's SDK is a billing service, so
// the stand-in's payment view answers every authorization and finalization as declined (nothing approves a payment).
package d.n.a.d.a.k

import com.google.gson.Gson

/** The payment view's JSON reader: one shared Gson. */
class d_2 {
    private val gson = Gson()

    fun a(): Gson = gson

    companion object {
        @JvmField
        val b = d_2()
    }
}
