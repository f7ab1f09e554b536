/*
 * Routes debug-menu callbacks to screens and toasts for the host DebugOptionsFragment. Most
 * actions take the fragment's eldazaFragmentManager and either add a newly built fragment, usually
 * titled with a string from the injected Resources, or pass it to DebugOptionsShim to build and
 * show one. Actions that check the manager do nothing when it is null. One action schedules a
 * deliberate main-thread freeze, timed by a companion constant.
 */
package app.debugmenu

import android.content.res.Resources
import android.widget.Toast
import app.cart.dialog.EldazaBaseFragment
import app.databinding3.StringIds
import app.resources.ids3.DebugOptionsShim
import app.resources.ids3.DebugOptionsStrings
import com.eldaza.debugoptions.chaos.ChaosFragment
import com.eldaza.debugoptions.deeplinks.DebugDeeplinkFragment
import com.eldaza.debugoptions.featuretoggles.FeatureTogglesFragment
import com.eldaza.debugoptions.gambit.GambitFragment
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
import com.eldaza.eldaza.more.debugoptions.universalpreview.UniversalPreviewFragment
import java.util.concurrent.TimeUnit

class DebugOptionsNavigatorImpl(
    private val fragment: DebugOptionsFragment,
    private val debugOptionsShim: DebugOptionsShim,
    private val resources: Resources,
) : DebugMenuCallbacks {
    override fun showLogin() {
        fragment.eldazaFragmentManager?.addFragment(
            UniversalPreviewFragment(),
        )
    }

    /**
     * Warns the user, then blocks the UI thread for ten seconds to trigger an ANR.
     */
    override fun openFeedbackForm() {
        Toast.makeText(
            fragment.context,
            DebugOptionsStrings.debug_options_trigger_anr_warning,
            Toast.LENGTH_LONG
        ).show()

        // Posting through the view runs the block on the main thread ten seconds after the toast,
        // which gives the warning time to appear; if the view is null, nothing is scheduled and
        // only the toast shows.
        fragment.view?.postDelayed({
            blockMainThread()
        }, TEN_SECONDS)
    }

    override fun closeForm() {
        // Returns before building anything when no manager is available.
        val eldazaFragmentManager = fragment.eldazaFragmentManager ?: return
        // This local shadows the fragment field for the rest of the method.
        val fragment = DebugDeeplinkFragment()
        fragment.title = resources.getString(StringIds.debug_deeplink_deeplinks)
        eldazaFragmentManager.addFragment(fragment)
    }

    override fun navigateForm(fragment: EldazaBaseFragment?) {
        // The this qualifier is needed because the parameter of the same name shadows the field; a
        // null content fragment is passed to pushContent as it is.
        this.fragment.eldazaFragmentManager?.pushContent(fragment)
    }

    override fun reloadForm() {
        val eldazaFragmentManager = fragment.eldazaFragmentManager ?: return
        val title = getString(DebugOptionsStrings.debug_options_toggle_features)
        val f = FeatureTogglesFragment()
        f.title = title
        eldazaFragmentManager.addFragment(f)
    }

    override fun showFormError() {
        fragment.eldazaFragmentManager?.addFragment(
            debugOptionsShim.createErrorFragment(),
        )
    }

    override fun resetForm() {
        val eldazaFragmentManager = fragment.eldazaFragmentManager ?: return
        val title = getString(DebugOptionsStrings.debug_options_gambit)
        val f = GambitFragment()
        f.title = title
        eldazaFragmentManager.addFragment(f)
    }

    override fun showFormSheet() {
        fragment.eldazaFragmentManager?.addFragment(
            debugOptionsShim.createSheetFragment(),
        )
    }

    override fun showFormToast(url: String) {
        val title = getString(DebugOptionsStrings.debug_options_preview_url_in_webview)
        // Unlike the addFragment actions, this forwards the manager without a null check, together
        // with the resolved title and the given URL.
        debugOptionsShim.openUrlInWebView(fragment.eldazaFragmentManager, url, title)
    }

    override fun finishForm() {
        fragment.eldazaFragmentManager?.addFragment(
            debugOptionsShim.createFinishFragment(),
        )
    }

    override fun hideFormEmpty() {
        Toast.makeText(
            fragment.context,
            DebugOptionsStrings.debug_options_copied_csnutid,
            Toast.LENGTH_LONG,
        ).show()
    }

    override fun showFormLoader() {
        val title = getString(DebugOptionsStrings.debug_options_ab_testing)
        debugOptionsShim.showLoaderWithTitle(fragment.eldazaFragmentManager, title)
    }

    override fun showFormTitle(message: String) {
        Toast.makeText(
            fragment.context,
            message,
            Toast.LENGTH_LONG,
        ).show()
        fragment.eldazaFragmentManager.popBackStack()
    }

    override fun scrollFormToTop() {
        val eldazaFragmentManager = fragment.eldazaFragmentManager ?: return
        val title = getString(DebugOptionsStrings.debug_options_chaos_testing)
        val f = ChaosFragment()
        f.title = title
        eldazaFragmentManager.addFragment(f)
    }

    /**
     * Resolves string ids through the injected Resources rather than through the fragment's
     * context.
     */
    private fun getString(stringResId: Int): String {
        return resources.getString(stringResId)
    }

    companion object {
        /**
         * Ten seconds converts to 10000 ms. The same value is both the postDelayed delay and the
         * sleep length, so the freeze starts ten seconds after the toast and lasts ten seconds.
         */
        private val TEN_SECONDS = TimeUnit.SECONDS.toMillis(10)

        private fun blockMainThread() {
            Thread.sleep(TEN_SECONDS)
        }
    }
}
