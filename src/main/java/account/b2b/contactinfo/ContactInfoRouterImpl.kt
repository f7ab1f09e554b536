/*
 * Routes contact actions from a fragment. An email tap opens a chooser for an ACTION_SEND intent
 * addressed to that email, while callNumber only sets the screen title to the number.
 */
package account.b2b.contactinfo

import android.content.Intent
import android.content.res.Resources
import app.homepage3.StringResources

class ContactInfoRouterImpl(private val fragmentB2b: ContractsBannerFragment, private val resources: Resources)
    : ContactInfoRouter {

    override fun callNumber(number: String) = fragmentB2b.eldazaFragmentManager.setScreenTitle(number)

    override fun sendEmail(email: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "plain/text"
        // EXTRA_EMAIL takes a String array, hence the one-element array.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))

        fragmentB2b.startActivity(Intent.createChooser(emailIntent,
                resources.getString(StringResources.tarot_send_email_ellipsis)))
    }
}
