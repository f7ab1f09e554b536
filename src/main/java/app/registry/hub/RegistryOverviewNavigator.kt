/*
 * Implements RegistryDetailsView by turning each view callback into a navigation step on the
 * hosting RegistryOverviewFragment. Sharing builds a system chooser for a registry link made by
 * the StoreUrls generator, a tooltip opens a MessageDialog, and most other callbacks hand the
 * fragment's eldazaFragmentManager and their arguments to one RegistryFragmentShim method. The
 * class keeps no state of its own beyond the injected fragment, shim, resources and link
 * generator.
 */
package app.registry.hub

import android.content.Intent
import android.content.res.Resources
import app.deeplink.StoreUrls as UniversalLinkGenerator
import app.dialog.message.MessageDialog
import app.registry.R
import app.registry.RegistryFragmentShim
import d.a.s.listeners.ProfileUpdateListener
import app.registry.product.RegistryModel
import com.eldaza.zalrelia.overview.RegistryOverviewFragment

class RegistryOverviewNavigator(
    private val fragment: RegistryOverviewFragment,
    private val shim: RegistryFragmentShim,
    private val resources: Resources,
    private val universalLinkGenerator: UniversalLinkGenerator
) : RegistryDetailsView {
    /**
     * The text/plain MIME type limits the chooser to apps that can receive plain text.
     */
    companion object {
        private const val TYPE_TEXT = "text/plain"
    }

    override fun showSubtitle(subtitle: String?) {
        // A null subtitle becomes an empty string before it reaches getWeddingRegistryUrl, so the
        // share link is always built, even without a subtitle.
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = TYPE_TEXT
            putExtra(Intent.EXTRA_TEXT, universalLinkGenerator.getWeddingRegistryUrl(subtitle ?: ""))
        }
        // createChooser makes the system show an app picker titled with the share-via string every
        // time, even when the user has set a default app for sharing text.
        fragment.startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.registry_common_share_via)))
    }

    override fun showZone(registryDataModel: RegistryModel, listener: ProfileUpdateListener) {
        // If the fragment has no eldazaFragmentManager, the call is silently skipped. The same
        // guard applies to every shim call below.
        fragment.eldazaFragmentManager?.let {
            shim.showEditProfileFor(it, registryDataModel, listener)
        }
    }

    override fun showPriceWithCount(sku: String, count: Int) {
        fragment.eldazaFragmentManager?.let {
            shim.showOutOfStockItems(it, sku, count)
        }
    }

    override fun showImageUrl(url: String?) {
        fragment.eldazaFragmentManager?.let {
            // A null url is turned into an empty string by orEmpty(), and the registry title
            // string is passed as the third argument.
            shim.showRegistryByName(
                it,
                url.orEmpty(),
                resources.getString(R.string.registry_hub_eldaza_registry)
            )
        }
    }

    override fun showBrand(tooltipText: String) {
        // The dialog is created from the fragment's context each time it is requested, so each
        // call opens a new dialog.
        MessageDialog(fragment.context, tooltipText).show()
    }

    override fun showStock(stock: Int) {
        fragment.eldazaFragmentManager?.let {
            shim.showRegistry(it, stock)
        }
    }

    override fun showRating(rating: Int) {
        fragment.eldazaFragmentManager?.let {
            shim.showRegistryDetails(it, rating)
        }
    }

    override fun showEmptyState() {
    }

    override fun setLoading(isLoading: Boolean) {
    }

    // No code of the hub shows where the gifts summary's more items indicator leads.
    override fun navigateToDetails() {
    }

    override fun selectProduct(position: Int) {
        fragment.eldazaFragmentManager?.let {
            shim.showRegistryOptions(it, position)
        }
    }

    override fun showQuantity(productId: Long, quantity: Int) {
        fragment.eldazaFragmentManager?.let {
            shim.showList(it, productId, quantity)
        }
    }

    override fun setQuantity(quantity: Int) {
        fragment.eldazaFragmentManager?.let { shim.showRegistrySummary(it, quantity) }
    }

    override fun showError() {
        fragment.eldazaFragmentManager?.let {
            shim.showZalreLia(it)
        }
    }

    override fun showProductDetails(productId: Long, isFromRegistry: Boolean) {
        fragment.eldazaFragmentManager?.let {
            shim.showListSettings(it, productId, isFromRegistry)
        }
    }

    override fun showProductAddedMessage(productId: Long, brandName: String) {
        fragment.eldazaFragmentManager?.let {
            shim.showRegistryItem(it, productId, brandName)
        }
    }
}
