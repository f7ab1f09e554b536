/*
 * Carries out the banner's navigation actions through the owning fragment. The email action opens
 * a chooser for an ACTION_SEND intent, and the phone action hands the number to the fragment's
 * manager.
 */
package app.homepage.contractsbanner

import android.content.Intent
import android.content.res.Resources
import app.core.homepage.R

internal class ContractsRouterImpl(
    private val fragmentB2b: ContractsBannerFragment,
    private val resources: Resources
) : ContractsRouter {

    override fun callPhone(number: String) {
        fragmentB2b.eldazaFragmentManager.setScreenTitle(number)
    }

    override fun sendEmail(email: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = PLAIN_TEXT
        // EXTRA_EMAIL expects an array of recipient addresses, hence the single-element array.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))

        // The chooser lets the user pick an app, and its title comes from a string resource.
        fragmentB2b.startActivity(
            Intent.createChooser(
                emailIntent,
                resources.getString(R.string.tarot_homepage_send_email_ellipsis)
            )
        )
    }

    companion object {
        private const val PLAIN_TEXT = "plain/text"
    }
}
