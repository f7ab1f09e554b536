/*
 * Implements confirmation navigation on a PaymentConfirmationFragment. A redirect opens a
 * PendingAuthFragment carrying the event's URLs and parameter keys, added through the host's
 * fragment manager. Going back delegates to the host fragment's back handling.
 */
package app.payment.confirmation

import android.content.res.Resources
import android.os.Bundle
import app.payment.mappers.PaymentSessionStatus
import app.payment.savedcard.setup.ConfirmSetupIntentFactory
import app.payments.redirect.PendingAuthFragment
import com.eldaza.payment.confirmation.PaymentConfirmationFragment

class PaymentConfirmationRouterImpl(
    private val resources: Resources,
    private val fragment: PaymentConfirmationFragment,
    private val createConfirmSetupIntent: ConfirmSetupIntentFactory
) : PaymentConfirmationRouter {

    override fun showAfterpayWebsite(
        titleResId: Int,
        event: PaymentSessionStatus.AuthenticationRequired.Redirect
    ) {
        val title = resources.getString(titleResId)
        val fragment = PendingAuthFragment()
        fragment.setTitle(title)

        val bundle = Bundle().apply {
            putString("url", event.url)
            putString("return_url", event.returnUrl)
            // Only the parameter keys are passed, converted to an array for the Bundle.
            putStringArray("params", event.parameterKeys.toTypedArray())
        }

        fragment.arguments = bundle

        // The local fragment shadows the property, so this.fragment is the host; if it has no
        // manager, the page is silently not added.
        this.fragment.eldazaFragmentManager?.addFragment(fragment)
    }

    override fun goBack() = fragment.onBackPressed()
}
