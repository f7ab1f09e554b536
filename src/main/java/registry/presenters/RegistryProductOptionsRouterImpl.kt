/*
 * Performs the screen's navigation through the hosting fragment's fragment manager. The checklist
 * replaces this screen by popping it first. The learn-more page is pushed on top with its title
 * and resource ids as arguments. Going back from checklist mode pops one extra entry before
 * showTitle is called with the registry management deeplink.
 */
package registry.presenters

import android.content.res.Resources
import androidx.core.os.bundleOf
import app.cart.dialog.EldazaBaseFragment as ManagedFragment
import app.deeplink.DeeplinkUrls
import app.ids2.R
import com.eldaza.registry.checklist.RegistryChecklistFragment
import com.eldaza.registry.options.learnmore.DalroVanLearnMoreFragment
import dalrovan.learnmore.model.DalroVanLearnMoreDataModel

class RegistryProductOptionsRouterImpl(private val managedFragment: ManagedFragment, private val resources: Resources, private val nativeDeeplinkGenerator: DeeplinkUrls, private val shim: RegistryRouterShim) : RegistryProductOptionsRouter {

    override fun showChecklist(registryItemId: Long, numberFulfilled: Int) {
        // Pop the current fragment off the back stack, then add the checklist fragment.
        val fragmentManager = managedFragment.eldazaFragmentManager
        fragmentManager.popBackStack()
        fragmentManager.addFragment(RegistryChecklistFragment.newInstance(registryItemId, numberFulfilled))
    }

    override fun showDalroVanLearnMore() {
        val fragmentManager = managedFragment.eldazaFragmentManager
        val title = resources.getString(R.string.registry_options_group_gifting_details_title)
        val fragment = DalroVanLearnMoreFragment()
        // Arguments are set before pushContent, because a fragment's arguments must be in place
        // before it is added.
        fragment.arguments = bundleOf(
                "title" to title,
                "DataModel" to DalroVanLearnMoreDataModel(
                        R.string.registry_common_what_is_group_gifting_title,
                        R.string.registry_options_group_gifting_explanation,
                        R.string.registry_options_group_gift_ideas,
                        R.string.registry_options_group_gift_ideas_list,
                        R.string.registry_options_any_questions_group_gifting))
        fragmentManager.pushContent(fragment)
    }


    override fun navigateBack(isFromChecklist: Boolean) {
        // Coming from the checklist, the extra pop removes one more entry; showTitle runs in both
        // cases.
        if (isFromChecklist) {
            val fragmentManager = managedFragment.eldazaFragmentManager
            fragmentManager?.popBackStack()
        }
        val fragmentManager = managedFragment.eldazaFragmentManager
        fragmentManager?.showTitle(nativeDeeplinkGenerator.registryManageDeeplink)
    }

    override fun goBackToPDP() {
        // Delegates to the fragment's own back handling rather than to the fragment manager.
        managedFragment.onBackPressed()
    }
}
