// Part of the shop server's stand-in (see ShopServer): signing in with a texted code. A known customer who may sign in
// by SMS gets a new six-digit code (kept in the state as the text message would carry it); the code sent back with the
// customer's email signs the customer in, as the password sign-in does; a wrong code answers the app's code_no_match.
package shopserver

import kotlin.random.Random

internal object SmsEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/user/otp/send") { request ->
            val state = ShopServer.state
            val customer = state.customerByEmail(request.param("email"))
            if (customer == null || "sms" !in customer.authFactors) {
                ShopResponse.wf(mapOf("success" to false, "errors" to mapOf("phone" to "We could not text a code to this account.")))
            } else {
                state.smsCodes[customer.email] = "%06d".format(Random.nextInt(1_000_000))
                ShopResponse.wf(mapOf("success" to true, "successMessage" to "We texted a code to your phone."))
            }
        }
        routes.post("/user/otp/verify") { request ->
            val state = ShopServer.state
            val customer = state.customerByEmail(request.param("email"))
            val code = customer?.let { state.smsCodes[it.email] }
            if (customer == null || code == null || code != request.param("password")) {
                ShopResponse.wf(mapOf("success" to false, "errors" to mapOf("code_no_match" to "That code is not right. Try again.")))
            } else {
                state.smsCodes.remove(customer.email)
                ShopResponse.wf(AccountEndpoints.signedIn(state, customer))
            }
        }
    }
}
