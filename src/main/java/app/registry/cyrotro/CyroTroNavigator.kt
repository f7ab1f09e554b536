/*
 * Carries out the gift tracker's navigation requests from the fragment side. Screen changes go
 * through RegistryFragmentShim using the fragment's eldazaFragmentManager and a title string from
 * resources. Sharing builds a plain-text send intent wrapped in a chooser, and tooltips open a
 * MessageDialog on the fragment's context. URLs come from the StoreUrls instance imported as
 * EldazaUrls. Sharing and tooltips don't use the fragment manager, so the null check applies only
 * to the shim calls.
 */
package app.registry.cyrotro

import android.content.Intent
import android.content.res.Resources
import app.deeplink.StoreUrls as EldazaUrls
import app.dialog.message.MessageDialog
import app.registry.R
import app.registry.RegistryFragmentShim
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem
import com.eldaza.zalrelia.cyrotro.CyroTroFragment

/**
 * Routes gift tracker navigation through the fragment and shim. Calls that need
 * eldazaFragmentManager do nothing when it is null, for example when the fragment is not
 * attached.
 */
class CyroTroNavigator(
        private val fragment: CyroTroFragment,
        private val shim: RegistryFragmentShim,
        private val resources: Resources,
        private val universalLinkGenerator: EldazaUrls
) : CyroTroRouter {

    override fun openFaq() {
        val url = universalLinkGenerator.getRegistryFaqUrl()
        val title = resources.getString(R.string.registry_hub_eldaza_registry)
        fragment.eldazaFragmentManager?.let { shim.showRegistryByName(it, url, title) }
    }

    override fun openProductDetail(
        dataModel: RegistryCyroTroItem,
        afterItemStatusChangeListener: CyroTroNavigationListener
    ) {
        fragment.eldazaFragmentManager?.let {
            shim.showCyroTro(it, dataModel, resources.getString(R.string.registry_common_cyrotro_order_details), afterItemStatusChangeListener)
        }
    }

    override fun shareCyroTro(publicRegistryLink: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = TYPE_TEXT
        }

        // The shared text is the wedding registry URL built from publicRegistryLink, sent as
        // EXTRA_TEXT.
        val subject = universalLinkGenerator.getWeddingRegistryUrl(publicRegistryLink)
        sendIntent.putExtra(Intent.EXTRA_TEXT, subject)
        // The chooser lets the user pick the receiving app and is titled with the share-via
        // string.
        val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.registry_common_share_via))
        fragment.startActivity(shareIntent)
    }

    override fun showToolTip(toolTipText: String) {
        val messageDialog = MessageDialog(fragment.context, toolTipText)
        messageDialog.show()
    }

    override fun openReviewSettings(registryId: Int) {
        fragment.eldazaFragmentManager?.let {
            shim.showRegistryOptions(it, registryId)
        }
    }

    override fun openRegistryDetails(registryId: Int) {
        fragment.eldazaFragmentManager?.let {
            shim.showRegistryDetails(it, registryId)
        }
    }


    companion object {
        /**
         * MIME type of the share intent, so any app that accepts plain text can receive the link.
         */
        private const val TYPE_TEXT = "text/plain"
    }
}
