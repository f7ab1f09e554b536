/*
 * Bundles the router, tracker, fragment factories, the solr-event handler and other dependencies
 * into the single constructor argument that DailySalesDeepLinkHandler reads its fields from.
 */
package app.deeplink.handlers

import app.browse.BrowseFragmentFactory
import app.deeplink2.DeeplinkView
import app.deeplink2.DeeplinkView2
import app.featuretoggles.FeatureTogglesHelper
import app.libra.LibraRepositoryImpl
import app.pdp.InterstitialFragmentFactory

data class DeepLinkDailySalesParams(
        val router: DeeplinkView,
        val tracker: DeeplinkView2,
        val selvenorFragmentFactory: BrowseFragmentFactory,
        val deepLinkDailySalesSolrEvent: DailySalesSolrEventDeepLinkHandler,
        val featureTogglesHelper: FeatureTogglesHelper,
        val libraRepository: LibraRepositoryImpl,
        val pdpFragmentFactory: InterstitialFragmentFactory
)
