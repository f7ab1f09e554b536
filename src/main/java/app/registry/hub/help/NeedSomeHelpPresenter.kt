/*
 * Handles the three interactions of NeedSomeHelpComponent. The specialists and FAQ handlers each
 * pass a URL from the link generator and a registry title string to shim.showRegistryByName. The
 * call handler shows the phone number either as the screen title or as a clipboard copy with a
 * snackbar. Every action goes through the fragment's eldazaFragmentManager.
 */
package app.registry.hub.help

import android.content.res.Resources

import com.eldaza.registryuicomponents.needsomehelp.NeedSomeHelpComponent

import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.cart.dialog.EldazaBaseFragment
import app.deeplink.StoreUrls as UniversalLinkGenerator
import app.registry.R
import app.registry.RegistryFragmentShim

open class NeedSomeHelpPresenter(
    private val fragment: EldazaBaseFragment,
    private val resources: Resources,
    private val universalLinkGenerator: UniversalLinkGenerator,
    private val shim: RegistryFragmentShim,
    private val clipboardHelper: ClipboardHelper
) : NeedSomeHelpComponent.Interactions {

    /**
     * Each handler does nothing when the fragment has no eldazaFragmentManager.
     */
    override fun onRegistrySpecialistsClicked() {
        val registryRegistrySpecialistsWebviewUrl =
            universalLinkGenerator.getRegistrySpecialistsUrl()
        // The URL and this string are fetched before the manager null check, so they are read even
        // when nothing is shown.
        val eldaZaRegistryPrompt = resources.getString(R.string.registry_hub_eldaza_registry)
        fragment.eldazaFragmentManager?.let { manager ->
            shim.showRegistryByName(manager, registryRegistrySpecialistsWebviewUrl, eldaZaRegistryPrompt)
        }
    }

    override fun onCallSpecialistClicked() {
        fragment.eldazaFragmentManager?.let { manager ->
            if (manager.isNavigatingBack()) {
                val specialistPhNo =
                    resources.getString(R.string.registry_hub_specialist_tel_no)
                manager.setScreenTitle(specialistPhNo)
            } else {
                // Without a context, both the clipboard copy and the snackbar are skipped.
                fragment.context?.let { context ->
                    val callLabel =
                        resources.getString(R.string.registry_hub_call_registry_specialist)
                    val specialistPhNo =
                        resources.getString(R.string.registry_hub_specialist_tel_no)
                    // The number goes onto the clipboard under the call label, and a snackbar then
                    // confirms the copy.
                    clipboardHelper.copyToClipboard(context, callLabel, specialistPhNo)

                    val specialistPhNoCopied =
                        resources.getString(R.string.registry_hub_specialist_tel_no_copied)

                    manager.showSnackbar(SnackbarConfig(specialistPhNoCopied, -1))
                }
            }
        }
    }

    /**
     * Same flow as onRegistrySpecialistsClicked, with the FAQ URL in its place.
     */
    override fun onFaqClicked() {
        val registryFaqWebviewUrl = universalLinkGenerator.getRegistryFaqUrl()
        val eldaZaRegistryPrompt = resources.getString(R.string.registry_hub_eldaza_registry)
        fragment.eldazaFragmentManager?.let { manager ->
            shim.showRegistryByName(manager, registryFaqWebviewUrl, eldaZaRegistryPrompt)
        }
    }
}
