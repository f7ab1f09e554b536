/*
 * Carries out account manager navigation: email goes to EmailSender, and phone numbers open the
 * system dialer from the fragment.
 */
package app.b2b.accountmanager

import android.content.Intent
import android.net.Uri
import app.support.email.EmailSender
import com.eldaza.b2b.accountmanager.AccountManagerFragment

internal class AccountManagerRouterImpl(
    private val fragment: AccountManagerFragment,
    private val emailGenerator: EmailSender
) : AccountManagerRouter {

    override fun composeEmail(email: String?) {
        emailGenerator.sendSupportEmail(email)
    }

    /**
     * A null phone does nothing; ACTION_DIAL only prefills the dialer and places no call.
     */
    override fun dialPhone(phone: String?) {
        phone?.let {
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
        }
    }
}
