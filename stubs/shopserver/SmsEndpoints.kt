// Part of the shop server's stand-in (see ShopServer): signing in with a texted code. A known customer who may sign in
// by SMS gets a new six-digit code (kept in the state as the text message would carry it); the code sent back with the
// customer's email signs the customer in, as the password sign-in does; a wrong code answers the app's code_no_match.
// A customer who must first confirm the number does so with its last four digits.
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
        // A customer whose number is not confirmed yet ("sms_with_enrollment") confirms it with its last four digits;
        // from then on the customer may sign in by SMS.
        routes.post("/user/phone/enroll") { request ->
            val customer = ShopServer.state.customerByEmail(request.param("emailAddress"))
            val digits = request.param("number").orEmpty()
            if (customer == null || digits.length != 4 || !customer.phone.endsWith(digits)) {
                ShopResponse.wf(mapOf("success" to false, "error_message" to "That number does not match your account.",
                    "attempts_remaining" to 2))
            } else {
                customer.authFactors = customer.authFactors - "sms_with_enrollment" + "sms"
                ShopResponse.wf(mapOf("success" to true))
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
