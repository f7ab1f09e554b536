/*
 * Bundles the collaborators and the optional action string that DeepLinkTriedAndTrue reads through
 * its params field. The action selects which screen tried-and-true customers see.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.browse.BrowseFragmentFactory
import app.deeplink2.DeeplinkView2
import app.deeplink2.RoutesRepository
import app.libra.LibraRepository
import app.resources2.BrandCapabilities

data class DeepLinkTriedAndTrueParams(
    val repository: RoutesRepository,
    val resources: Resources,
    val tracker: DeeplinkView2,
    val ugcStoreHelper: BrandCapabilities,
    val libraRepository: LibraRepository,
    val action: String?,
    val selvenorFragmentFactory: BrowseFragmentFactory
)
