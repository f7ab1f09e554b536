// Part of the shop server's stand-in (see ShopServer): the business account's calls. The industry vertical a
// business customer shops for is kept on the customer's business program, which the signed-in customer query
// returns, so a change shows on the next read. The business account application (company type, the applicant's
// name and phone, then the company's name and EIN) is kept per customer; its next step is the first answer still
// missing, and an accepted EIN opens the customer's business program in the chosen company type's vertical.
package shopserver

internal object BusinessEndpoints : Endpoints {

    /** EIN prefixes that the tax office gives to no company. */
    private val unassignedEinPrefixes = setOf("00", "07", "08", "09", "17", "18", "19", "28", "29", "49", "69", "70",
        "78", "79", "89", "96", "97")

    override fun register(routes: Routes) {
        routes.post("/v/Business_Account/Business_Account/change_customer_selected_vertical_experience") { request ->
            val program = AccountEndpoints.signedInCustomer(request)?.businessProgram
            val vertical = request.param("vertical_id")?.toIntOrNull()
            when {
                program == null -> ShopResponse.error(403, "no business account")
                vertical == null -> ShopResponse.error(400, "vertical_id is required")
                else -> {
                    program.selectedVerticalId = vertical
                    ShopResponse.wf(null)
                }
            }
        }
        routes.post("/a/business_account/example_app/get_next_step") { request ->
            applying(request) { customer, application ->
                val step = when {
                    customer.businessProgram != null -> null
                    application.companyTypeId == null -> "submit_company_type"
                    application.phone == null -> "submit_phone"
                    else -> "submit_ein"
                }
                ShopResponse.wf(mapOf("success" to true, "next_step" to step))
            }
        }
        routes.post("/a/business_account/example_app/pico") { request ->
            applying(request) { _, _ ->
                ShopResponse.wf(mapOf("company_type_map" to ShopServer.state.businessCompanyTypes.map { json(it) }))
            }
        }
        routes.post("/a/business_account/example_app/submit_business_company_type") { request ->
            applying(request) { _, application ->
                val id = request.param("company_type")?.toIntOrNull()
                if (id == null || topCompanyType(id) == null || leaf(id)?.companyTypes?.isNotEmpty() != false) {
                    ShopResponse.error(400, "company_type must be a company type without sub types")
                } else {
                    application.companyTypeId = id
                    ShopResponse.wf(null)
                }
            }
        }
        routes.post("/a/business_account/eldaza_app/submit_customer_phone") { request ->
            applying(request) { _, application ->
                val first = request.param("first_name")?.trim().orEmpty()
                val last = request.param("last_name")?.trim().orEmpty()
                val phone = request.param("phone").orEmpty()
                when {
                    application.companyTypeId == null -> ShopResponse.error(409, "choose a company type first")
                    first.isEmpty() || last.isEmpty() -> ShopResponse.error(400, "first_name and last_name are required")
                    phone.count { it.isDigit() } < 10 || phone.any { !it.isDigit() && it != '-' } ->
                        ShopResponse.error(400, "phone must hold at least ten digits")
                    else -> {
                        application.firstName = first
                        application.lastName = last
                        application.phone = phone
                        ShopResponse.wf(null)
                    }
                }
            }
        }
        routes.post("/a/business_account/example_app/submit_ein") { request ->
            applying(request) { customer, application ->
                val name = request.param("businessName")?.trim().orEmpty()
                val ein = request.param("ein").orEmpty()
                val companyType = application.companyTypeId
                when {
                    companyType == null || application.phone == null -> ShopResponse.error(409, "earlier steps missing")
                    name.isEmpty() -> ShopResponse.error(400, "businessName is required")
                    else -> {
                        val valid = einValid(ein)
                        if (valid) {
                            val vertical = topCompanyType(companyType)!!.companyTypeId
                            customer.businessProgram = BusinessProgram().apply {
                                eligibleFeatures = listOf("b2bExperience")
                                accountVerticalId = vertical
                                selectedVerticalId = vertical
                            }
                            ShopServer.state.businessApplications.remove(customer.customerId)
                        }
                        ShopResponse.wf(mapOf("ein_valid" to valid))
                    }
                }
            }
        }
    }

    /** [answer] with the signed-in customer's application (a new one if none); 403 without a signed-in customer. */
    private fun applying(request: ShopRequest, answer: (Customer, BusinessApplication) -> ShopResponse): ShopResponse {
        val customer = AccountEndpoints.signedInCustomer(request) ?: return ShopResponse.error(403, "not signed in")
        return answer(customer, ShopServer.state.businessApplications.getOrPut(customer.customerId) { BusinessApplication() })
    }

    /** An EIN: nine digits, a dash after the first two allowed, on a prefix the tax office gives out. */
    internal fun einValid(ein: String): Boolean {
        val digits = if (ein.length == 10 && ein[2] == '-') ein.removeRange(2, 3) else ein
        return digits.length == 9 && digits.all { it.isDigit() } && digits.take(2) !in unassignedEinPrefixes
    }

    /** The top-level company type that [id] is, or is a sub type of. */
    private fun topCompanyType(id: Int): BusinessCompanyType? = ShopServer.state.businessCompanyTypes
        .firstOrNull { top -> top.companyTypeId == id || top.companyTypes.any { it.companyTypeId == id } }

    private fun leaf(id: Int): BusinessCompanyType? = ShopServer.state.businessCompanyTypes
        .flatMap { listOf(it) + it.companyTypes }.firstOrNull { it.companyTypeId == id }

    private fun json(type: BusinessCompanyType): Map<String, Any> = mapOf(
        "companyTypeId" to type.companyTypeId,
        "companyTypeLabel" to type.companyTypeLabel,
        "companyTypes" to type.companyTypes.map { json(it) })
}
