/*
 * Routes account events to screens: an email-sent confirmation is added to the caller's fragment
 * manager, and editing personal info opens an external view of a web address. That address is
 * built from the network config's key and the stored csnid. The two methods keep no state and need
 * no call order.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.account.tracking.AccountEvents
import app.cart.dialog.EldazaFragmentManager
import app.login.passwordreset.model.EmailCredentials
import app.login.passwordreset.model.PasswordResetTypes
import app.locale.CsnIdRepository
import app.network.NetworkConfig2
import com.eldaza.login.emailsent.EmailSentFragment

class AccountNavigator(
    private val context: Context,
    private val csnIdProvider: CsnIdRepository,
    private val networkConfig: NetworkConfig2,
) : AccountEvents {
    override fun showEmailSent(email: String, emailType: String, toolbarTitle: String, fragmentManager: EldazaFragmentManager?) {
        // With a null manager nothing is shown; the email type string is turned into a reset type
        // by PasswordResetTypes.fromType before the confirmation screen is built.
        fragmentManager?.addFragment(
            EmailSentFragment.newInstance(
                toolbarTitle,
                EmailCredentials(email, PasswordResetTypes.fromType(emailType))
            )
        )
    }

    override fun openAccountInfoEdit(fragment: Fragment) {
        // The key is prefixed to a fixed path, and then csnid is added as a query parameter, so
        // key "K" gives K/v/account/personal_info/edit?csnid=<id>.
        val editUrl = networkConfig.key + "/v/account/personal_info/edit"
        val uri = Uri.parse(editUrl).buildUpon()
            .appendQueryParameter(CSNID, csnIdProvider.getCsnId())
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The fragment's own context is used here; a detached fragment has a null context, so
        // nothing is launched.
        fragment.context?.startActivity(intent)
    }

    companion object {
        private const val CSNID = "csnid"
    }
}
