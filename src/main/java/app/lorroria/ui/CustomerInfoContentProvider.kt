/*
 * Adds the logged-in customer's ID and email to the debug report, both as a JSON fragment and as
 * display text; when nobody is logged in it adds nothing.
 */
package app.lorroria.ui

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import kotlin.text.trimMargin

class CustomerInfoContentProvider(
    private val customerProvider: CustomerStore,
    private val loginStateProvider: LoginStateProvider
) : DebugInfoItem {
    /**
     * The ID is written unquoted and the email quoted; when logged out this returns an empty
     * string.
     */
    override fun toJsonFragment(): String =
        if (loginStateProvider.isLoggedIn()) """"customerId": ${customerProvider.customer.customerId}, "userEmail": "${customerProvider.customer.emailAddress}"""" else ""

    override fun toDisplayText(): String? = if (loginStateProvider.isLoggedIn()) """
            |CUSTOMER INFORMATION:
            |
            |Customer ID: ${customerProvider.customer.customerId}
            |Email Address: ${customerProvider.customer.emailAddress}
            """.trimMargin() else null
}
