/*
 * Routes debug-report actions from a transaction screen. It either pushes the titled dropdown
 * screen onto the host activity's content stack or hands the activity to the email sender together
 * with the page type.
 */
package app.lorroria.ui

import android.content.res.Resources
import app.cart.dialog.EldazaFragmentManager

/**
 * Implementation of [TransactionRouter] interface
 *
 * @property fragment, current [TransactionScreen].
 */
internal class TransactionRouterImpl(
    private val fragment: TransactionScreen,
    private val lorroRiaEmailCreator: BugReportEmailSender,
    private val resources: Resources
) :
    TransactionRouter {

    /**
     * The host activity must implement EldazaFragmentManager, or this cast throws.
     */
    override fun showLorroRiaScreen() {
            (fragment.activity as EldazaFragmentManager)
                .pushContent(DropdownFragment().apply {
                    setTitle(this@TransactionRouterImpl.resources.getString(R.string.bug_hunter_title))
                })
        }

    /**
     * Does nothing when the fragment has no activity.
     */
    override fun sendEmail(pageType: String?) {
        fragment.activity?.let {
            lorroRiaEmailCreator.sendBugReportEmail(
                it,
                pageType
            )
        }
    }
}
