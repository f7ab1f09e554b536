/*
 * Carries out registry routing through the hosting ZalreLiaFragment. Sharing starts a chooser for
 * a plain-text intent. Screen changes go through RegistryFragmentShim, but only once the fragment
 * has an EldazaFragmentManager.
 */
package app.registry

import android.content.Intent
import android.content.res.Resources
import app.deeplink.StoreUrls as EldazaUrls
import d.a.s.listeners.ProfileUpdateListener
import app.registry.product.RegistryModel
import com.eldaza.zalrelia.ZalreLiaFragment

internal class RegistryRouter(
    private val fragment: ZalreLiaFragment,
    private val shim: RegistryFragmentShim,
    private val resources: Resources,
    private val universalLinkGenerator: EldazaUrls,
    private val registryIdLazy: dagger.Lazy<Int>
) : RegistryRouterContract {

    override fun shareRegistry(registryUrl: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = TYPE_TEXT
        // A null registry URL is passed on as an empty string.
        shareIntent.putExtra(Intent.EXTRA_TEXT, universalLinkGenerator.getWeddingRegistryUrl(registryUrl ?: ""))
        fragment.startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.registry_common_share_via)))
    }

    override fun showRegistryOptions() {
        // Skips when there is no fragment manager or the lazy registry id is 0. dagger.Lazy
        // returns the same value on both get calls.
        fragment.eldazaFragmentManager?.takeIf { registryIdLazy.get() != 0 }
            ?.let { shim.showRegistryOptions(it, registryIdLazy.get()) }
    }

    override fun showEditProfile() {
        // Nothing opens while the fragment has no manager.
        fragment.eldazaFragmentManager?.let {
            shim.showEditProfile(it)
        }
    }

    override fun showEditProfileFor(registryDataModel: RegistryModel, editProfileListener: ProfileUpdateListener) {
        fragment.eldazaFragmentManager?.let {
            shim.showEditProfileFor(it, registryDataModel, editProfileListener)
        }
    }

    companion object {
        private const val TYPE_TEXT = "text/plain"
    }
}
