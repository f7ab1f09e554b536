// Part of the shop server's stand-in (see ShopServer): the account's calls — sign-in (the stored password is checked;
// a wrong one answers 401 with the error the app shows, and after three a robot check is asked for), registration of a new email, the password reset email and
// its link's new password, sign-out, the signed-in customer (the "me" query), the account information's name and
// password changes, and the stored customer's address book (view, create, edit, delete), each read from and written to
// the state's customers, sessions, reset links and addresses; and the UK store's postcode finder over its UK addresses.
package shopserver

import java.util.UUID

internal object AccountEndpoints : Endpoints {

    /** The wrong passwords an email may be signed in with before the sign-in asks for a robot check. */
    const val SIGN_IN_ATTEMPTS = 3
    /** The site key the server gives with the robot check it asks for. */
    const val RECAPTCHA_SITE_KEY = "shop-server-site-key"

    /** CustomerGetter's persisted query (MeQuery): the signed-in customer. */
    const val ME_QUERY = "4339ffb93bc63011979a3374607df336"

    override fun register(routes: Routes) {
        routes.post("/app/authenticate") { request ->
            val state = ShopServer.state
            val email = request.param("email_address").orEmpty().trim().lowercase()
            val customer = state.customerByEmail(email)
            val failures = state.failedSignIns[email] ?: 0
            when {
                // Too many wrong passwords: the email must pass a robot check first. Its token is Google's to verify,
                // which nobody here can, so the check is asked for again whatever the request carries.
                failures >= SIGN_IN_ATTEMPTS -> ShopResponse.json(mapOf("summary" to emptyMap<String, Any>(),
                    "response" to mapOf("success" to false, "code" to 429, "showRecaptcha" to true,
                        "recaptchaSiteKey" to RECAPTCHA_SITE_KEY)), 429)
                customer == null || customer.password != request.param("password") -> {
                    state.failedSignIns[email] = failures + 1
                    authError(401, "password", "The email address or password you entered is incorrect.")
                }
                else -> {
                    state.failedSignIns.remove(email)
                    ShopResponse.wf(signedIn(state, customer))
                }
            }
        }
        routes.post("/app/create") { request ->
            val state = ShopServer.state
            val email = request.param("email_address").orEmpty().trim()
            val password = request.param("password").orEmpty()
            when {
                state.customerByEmail(email) != null -> authError(409, "email_address", "An account already exists for $email.")
                password.length < 6 -> authError(400, "password", "Your password must be at least 6 characters.")
                else -> {
                    val customer = Customer().apply {
                        customerId = (state.customers().maxOf { it.customerId }) + 1
                        this.email = email
                        this.password = password
                    }
                    state.registered += customer
                    ShopResponse.wf(signedIn(state, customer))
                }
            }
        }
        // The reset email: a known account gets a reset link (its request id, kept in the state as the email would
        // carry it); any well-formed email is told the email went out, so the answer tells no accounts apart.
        routes.post("/app/send_password_reset_email") { request ->
            val state = ShopServer.state
            val email = request.param("email_address").orEmpty().trim()
            if (!ShopState.isEmail(email)) {
                ShopResponse.wf(mapOf("success" to false, "code" to 400, "errors" to mapOf("email_address" to "Please enter a valid email address.")))
            } else {
                state.customerByEmail(email)?.let { state.passwordResets[UUID.randomUUID().toString()] = it.customerId }
                ShopResponse.wf(mapOf("success" to true, "code" to 200, "successMessage" to "We sent a reset link to $email."))
            }
        }
        // The emailed link's new password: an unknown (or used) link answers 401; a valid one sets the password and
        // signs the customer in.
        routes.post("/app/reset_password") { request ->
            val state = ShopServer.state
            val customerId = state.passwordResets[request.param("id")]
            val customer = state.customers().firstOrNull { it.customerId == customerId }
            val password = request.param("password").orEmpty()
            when {
                customer == null -> authError(401, "id", "This password reset link is no longer valid.")
                password.length < 6 -> authError(400, "password", "Your password must be at least 6 characters.")
                else -> {
                    state.passwordResets.remove(request.param("id"))
                    customer.password = password
                    ShopResponse.wf(signedIn(state, customer))
                }
            }
        }
        // Sign-out ends the request's session, else (the app keeps its token out of some requests) the last one.
        routes.post("/app/logout") { request ->
            val sessions = ShopServer.state.sessions
            (bearer(request)?.takeIf { it in sessions } ?: sessions.keys.lastOrNull())?.let { sessions.remove(it) }
            ShopResponse.wf(mapOf("success" to true, "code" to 200))
        }
        routes.post("/v/address/view") { request -> signedIn(request) { addressBook() } }
        routes.post("/v/address/create") { request ->
            signedIn(request) {
                val state = ShopServer.state
                val address = Address().apply { addressId = (state.addresses.maxOfOrNull { it.addressId } ?: 300) + 1 }
                val errors = fill(address, request)
                if (errors.isNotEmpty()) mapOf("success" to false, "errors" to errors)
                else {
                    state.addresses += address
                    addressJson(address)
                }
            }
        }
        routes.post("/v/address/edit") { request ->
            signedIn(request) {
                val address = ShopServer.state.addresses.firstOrNull { it.addressId == request.param("address_id")?.toLongOrNull() }
                val errors = if (address == null) listOf(error("address_id", "No such address")) else fill(address, request)
                if (errors.isNotEmpty()) mapOf("success" to false, "errors" to errors) else addressBook()
            }
        }
        routes.post("/v/address/delete") { request ->
            signedIn(request) {
                val id = request.param("address_id")?.toLongOrNull()
                ShopServer.state.addresses.removeAll { it.addressId == id }
                addressBook()
            }
        }
        // The UK store's postcode finder (the address form's find button): the UK addresses of the state at the postcode
        // asked for, spaces and case aside; a postcode with none answers an empty collection.
        routes.post("/v/address/lookup_uk_postal_code") { request ->
            val postcode = postcodeKey(request.param("postal_code").orEmpty())
            ShopResponse.wf(mapOf("schema_id" to "WFAddressCollection", "addresses" to ShopServer.state.ukAddresses.filter { postcodeKey(it.postalCode) == postcode }.map {
                mapOf("address_1" to it.address1, "address_2" to it.address2, "city" to it.city, "postal_code" to it.postalCode,
                    "country" to mapOf("country_id" to 233, "short_name" to "GB", "long_name" to "United Kingdom"))
            }))
        }
        // The account information's edits (AccountInfoForm): a new name, or a new password given with the current
        // one, saved on the signed-in customer; a blank first name, a wrong current password, a short or unconfirmed
        // new one answers the form's error, which the page shows.
        routes.post("/v/account/personal_info/edit") { request ->
            val customer = signedInCustomer(request)
            val firstName = request.param("first_name")
            val passwordNew = request.param("password_new").orEmpty()
            val error = when {
                customer == null -> "session" to "Please sign in."
                firstName != null && firstName.isBlank() -> "first_name" to "Please enter your first name."
                firstName != null -> null
                customer.password != request.param("password_current") -> "password_current" to "Your current password is incorrect."
                passwordNew.length < 6 -> "password_new" to "Your password must be at least 6 characters."
                passwordNew != request.param("password_verify") -> "password_verify" to "The new passwords do not match."
                else -> null
            }
            when {
                error != null -> ShopResponse.wf(mapOf("was_save_successful" to true, "errors" to mapOf(error)))
                firstName != null -> {
                    customer!!.firstName = firstName.trim()
                    customer.lastName = request.param("last_name").orEmpty().trim()
                    ShopResponse.wf(mapOf("was_save_successful" to true))
                }
                else -> {
                    customer!!.password = passwordNew
                    ShopResponse.wf(mapOf("was_save_successful" to true))
                }
            }
        }
        routes.graphql(ME_QUERY) { request ->
            val customer = signedInCustomer(request)
            if (customer == null) ShopResponse.graphqlErrors("Not signed in")
            else ShopResponse.graphql(mapOf("me" to mapOf("customer" to mapOf(
                "customerId" to customer.customerId,
                "email" to customer.email,
                "firstName" to customer.firstName,
                "lastName" to customer.lastName,
                "businessProgram" to customer.businessProgram?.let { program ->
                    mapOf("eligibleFeatures" to program.eligibleFeatures,
                        "account" to mapOf("vertical" to mapOf("id" to program.accountVerticalId),
                            // the account's vertical's account manager, and the business support lines
                            "accountManager" to ShopServer.state.businessCompanyTypes
                                .firstOrNull { it.companyTypeId == program.accountVerticalId }?.accountManager,
                            "contactInformation" to ShopServer.state.businessSupport),
                        "selectedVerticalExperience" to mapOf("id" to program.selectedVerticalId))
                }
            ))))
        }
    }

    /** [answer] for a signed-in request; a request with no session gets 401. */
    private fun signedIn(request: ShopRequest, answer: () -> Any): ShopResponse =
        if (signedInCustomer(request) == null) authError(401, "session", "Please sign in.") else ShopResponse.wf(answer())

    private fun addressBook(): Map<String, Any> =
        mapOf("success" to true, "address_collection" to ShopServer.state.addresses.map { addressJson(it) })

    fun addressJson(address: Address): Map<String, Any?> {
        val state = ShopServer.state.states.firstOrNull { it.id == address.stateId }
        return mapOf(
            "address_id" to address.addressId, "full_name" to address.fullName,
            // the first word of the name, and the rest
            "first_name" to address.fullName.substringBefore(' '), "last_name" to address.fullName.substringAfter(' ', ""),
            "address_1" to address.address1,
            "address_2" to address.address2, "city" to address.city, "postal_code" to address.postalCode,
            "phone" to address.phone, "selected" to address.selected,
            "state" to state?.let { mapOf("state_id" to it.id, "short_name" to it.shortName, "long_name" to it.longName) },
            "country" to mapOf("country_id" to 1, "short_name" to "US", "long_name" to "United States",
                "states" to ShopServer.state.states.map { mapOf("state_id" to it.id, "short_name" to it.shortName, "long_name" to it.longName) })
        )
    }

    /** Copies the request's address fields onto [address]; the errors of the fields a valid address needs. */
    private fun fill(address: Address, request: ShopRequest): List<Map<String, String>> {
        request.param("full_name")?.let { address.fullName = it.trim() }
        request.param("address_1")?.let { address.address1 = it.trim() }
        request.param("address_2")?.let { address.address2 = it.trim() }
        request.param("city")?.let { address.city = it.trim() }
        request.param("postal_code")?.let { address.postalCode = it.trim() }
        request.param("phone")?.let { address.phone = it.trim() }
        request.param("state_id")?.toIntOrNull()?.let { address.stateId = it }
        return listOfNotNull(
            error("full_name", "Please enter a name").takeIf { address.fullName.isEmpty() },
            error("address_1", "Please enter a street address").takeIf { address.address1.isEmpty() },
            error("city", "Please enter a city").takeIf { address.city.isEmpty() },
            error("postal_code", "Please enter a valid ZIP code").takeIf { !address.postalCode.matches(Regex("\\d{5}")) },
            error("state_id", "Please choose a state").takeIf { ShopServer.state.states.none { it.id == address.stateId } }
        )
    }

    private fun postcodeKey(postcode: String) = postcode.replace(" ", "").uppercase()

    private fun error(field: String, message: String) = mapOf("key" to field, "field" to field, "message" to message)

    /**
     * A new session for [customer]: its token and the customer's serial number, as the sign-in answers them. The token
     * is an identity token in a JWT's form (a header of no algorithm, then a random id), as the app tells one apart; and
     * the customer's phone number with whether it is confirmed for texted codes.
     */
    fun signedIn(state: ShopState, customer: Customer): Map<String, Any> {
        val token = "eyJhbGciOiJub25lIn0." + UUID.randomUUID().toString()
        state.sessions[token] = customer.customerId
        return mapOf("success" to true, "code" to 200, "authenticationTokenString" to token,
            "customerGUID" to "CSN${customer.customerId}",
            "number_enrollment" to mapOf("number" to customer.phone.ifEmpty { null }, "verified" to customer.phoneVerified))
    }

    private fun authError(status: Int, field: String, message: String): ShopResponse = ShopResponse.json(mapOf(
        "summary" to emptyMap<String, Any>(),
        "response" to mapOf("success" to false, "code" to status, "errors" to mapOf(field to message))
    ), status)

    private fun bearer(request: ShopRequest): String? = request.headers["authorization"]?.removePrefix("Bearer ")

    /**
     * The customer of the request's session: the one its bearer token stands for, else (the app keeps its token
     * out of some requests) the one signed in last; null when nobody is.
     */
    fun signedInCustomer(request: ShopRequest): Customer? {
        val state = ShopServer.state
        val id = state.sessions[bearer(request)] ?: state.sessions.values.lastOrNull() ?: return null
        return state.customers().firstOrNull { it.customerId == id }
    }
}
