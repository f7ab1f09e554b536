/*
 * Carries out settings navigation through the fragment manager taken from the settings fragment at
 * construction. openUrl pushes a URL display fragment built from the url and title. The other four
 * methods read the registry id, stop when it is 0, and otherwise attach the matching settings
 * fragment with that id set. The id comes through a dagger Lazy, so it is resolved on the first
 * navigation rather than when the router is built, and every later read returns that same value.
 */
package app.registry.settings

import app.cart.dialog.EldazaFragmentManager
import com.eldaza.registry.settings.RegistrySettingsFragment
import com.eldaza.registry.settings.giftoptions.GiftOptionsFragment
import com.eldaza.registry.settings.privacy.RegistryPrivacySettingsFragment
import com.eldaza.registry.settings.shippingaddress.RegistryAddressSettingsFragment
import com.eldaza.registry.settings.weddingdetails.WeddingDetailsFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import dagger.Lazy

open class RegistrySettingsRouterImpl(
    private val registryIdLazy: Lazy<Int>,
    private val registrySettingsShim: RegistrySettingsShim,
    fragment: RegistrySettingsFragment,
) : RegistrySettingsRouter {
    /**
     * Captured once; if the fragment has no manager at this point, every navigation method is a
     * silent no-op.
     */
    private val eldazaFragmentManager: EldazaFragmentManager? = fragment.eldazaFragmentManager

    override fun openUrl(url: String, title: String) {
        eldazaFragmentManager?.pushContent(
            DisplayUrlFragment.createForUrl(
                url,
                title
            )
        )
    }

    override fun openWeddingDetails() {
        // nothing to open while the registry id is 0
        registryIdLazy.get()?.let {
            if (it == 0) return
        }
        eldazaFragmentManager?.attachContent(
            WeddingDetailsFragment().apply {
                // Reads the same Lazy value that was checked above, so a fragment created here
                // always gets a non-zero id.
                registryId = registryIdLazy.get()
            }
        )
    }

    override fun openPrivacySettings() {
        // nothing to open while the registry id is 0
        registryIdLazy.get()?.let {
            if (it == 0) return
        }
        eldazaFragmentManager?.attachContent(
            RegistryPrivacySettingsFragment().apply {
                registryId = registryIdLazy.get()
            }
        )
    }

    override fun openGiftOptions() {
        // nothing to open while the registry id is 0
        registryIdLazy.get()?.let {
            if (it == 0) return
        }
        eldazaFragmentManager?.attachContent(
            GiftOptionsFragment().apply {
                registryId = registryIdLazy.get()
            }
        )
    }

    override fun openShippingAddress() {
        // nothing to open while the registry id is 0
        registryIdLazy.get()?.let {
            if (it == 0) return
        }
        eldazaFragmentManager?.attachContent(
            RegistryAddressSettingsFragment().apply {
                registryId = registryIdLazy.get()
            }
        )
    }
}
