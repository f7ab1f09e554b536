/*
 * Carries out the screen's navigation through its fragment. It either launches a chooser among
 * email apps, or pops the screen and shows a thank-you snackbar with a dismiss action.
 */
package emailconfirmation

import android.content.Intent
import android.content.res.Resources
import app.common.acquisition.R
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import com.google.android.material.snackbar.Snackbar
import com.eldaza.acquisition.gateway.confirmation.EmailConfirmationFragment

internal open class EmailConfirmationRouterImpl(
    private val fragment: EmailConfirmationFragment,
    private val resources: Resources
) : EmailConfirmationRouter {

    override fun openEmailClient(email: String) {
        // Builds a selector intent matching apps in the email category; FLAG_ACTIVITY_NEW_TASK
        // starts the chosen app in its own task.
        val intent = Intent.makeMainSelectorActivity(
            Intent.ACTION_MAIN,
            Intent.CATEGORY_APP_EMAIL
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The customer's email serves only as the chooser's title.
        fragment.startActivity(Intent.createChooser(intent, email))
    }

    override fun showThanksMessage() {
        val fm = fragment.eldazaFragmentManager
        // If the fragment has no manager, nothing happens: the screen is not popped and no
        // snackbar appears.
        fm?.apply {
            popBackStack()
            showSnackbar(
                SnackbarConfig(
                    resources.getString(R.string.acquisition_thanks_for_signing_up),
                    ctaText = resources.getString(R.string.acquisition_dismiss),
                    action = { closeFragment() },
                    duration = Snackbar.LENGTH_LONG
                )
            )
        }
    }
}
