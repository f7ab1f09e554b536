/*
 * Builds the plain-text body of support emails: a localized greeting, then labelled lines for the
 * basket and the customer, and optionally session, store, app and device details. The session ID
 * and version text are captured once at construction, so every body from one instance reuses them.
 */
package app.support.email

import android.content.res.Resources
import android.os.Build
import app.auth.CustomerStore
import app.locale.LocaleManager
import app.tracking.WfTrackingManager
import d.a.buildinfo.BuildConfigProvider

open class EmailBodyGenerator(
    private val customerProvider: CustomerStore,
    private val resources: Resources,
    wfTrackingManager: WfTrackingManager,
    buildConfigProvider: BuildConfigProvider,
    private val localeManager: LocaleManager
) {

    private val sessionId = wfTrackingManager.getSessionID()
    private val versionInfo: String =
        "${buildConfigProvider.versionName} (${buildConfigProvider.versionCode}) ${resources.getString(R.string.email_generator_for_android)}"

    /**
     * With the defaults, both the basket and the details sections can appear. Passing
     * includeDetails false drops the customer ID and the diagnostic block.
     */
    fun buildBody(
        includeDetails: Boolean = true,
        basketId: Long? = null
    ): String {
        var body = "\n\n" + resources.getString(R.string.email_generator_customer_service_email_body) + "\n"
        if (basketId != null) {
            body += "BasketID: $basketId\n"
        }
        val customer = customerProvider.customer
        // An empty name, email or ID is left out rather than printed as a blank label.
        if (customer.fullName.isNotEmpty()) {
            body += "CustomerName: ${customer.fullName}" + "\n"
        }
        if (customer.emailAddress.isNotEmpty()) {
            body += "CustomerEmail: ${customer.emailAddress}" + "\n"
        }
        if (includeDetails) {
            if (customer.customerId.isNotEmpty()) {
                body += "CustomerID: ${customer.customerId}" + "\n"
            }
            // trimIndent strips the shared margin, which leaves five unindented lines with no
            // trailing newline.
            body += """
                SessionID: $sessionId
                StoreID: ${localeManager.storeId2}
                App Version: $versionInfo
                OS Version: ${Build.VERSION.RELEASE}
                Device Info: ${Build.MANUFACTURER} ${Build.MODEL}
            """
                .trimIndent()
        }
        return body
    }
}
