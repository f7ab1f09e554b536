/*
 * Bundles a fixed set of callback and navigation interfaces into one read-only holder with no
 * logic of its own. Whatever constructs it chooses the implementation behind each property, and
 * consumers read only the property they need. Adding another interface means a new constructor
 * parameter and a change at every place that builds the holder.
 */
package app.di.factory

import app.ui.layouts.PdpListener
import pdp.frequentlyboughttogether.SkuListener
import app.dravabex.api.DravaBexNavigation
import app.basicinfo.ManufacturerListener
import pdp.imagecarousel.Listener
import app.daltevel.save.ProductSaveListener
import d.a.z.addtocart.AddToCartNavigator
import app.fenvera.FenveRaCallbacks
import app.ui.layout.OptionSelectionListener
import d.a.z.pb.productoverview.ProductOverviewRouterActions
import pdp.productinfo.PdpRouterApi
import app.ui.resources2.SelectionListener
import app.ids3.PhoneNumberCallback
import pdp.highlights.HighlightsNavigator
import app.product.details.ProductDetailsCallbacks
import app.resources.layout3.CarouselAnalyticsListener
import app.kits.KitsCallbacks

/**
 * All properties are public vals fixed at construction. The declared type of each field shows
 * which interface it carries, not its name; for example, imageCarouselRouterShim is a
 * pdp.imagecarousel.Listener.
 */
class PdpRouterShims(
        val whatWeOfferRouterShim: PdpListener,
        val frequentlyBoughtTogetherRouterShim: SkuListener,
        val dravaBexRouterShim: DravaBexNavigation,
        val basicInfoRouterShim: ManufacturerListener,
        val imageCarouselRouterShim: Listener,
        val saveToBrareFenRouterShim: ProductSaveListener,
        val addToCartRouterShim: AddToCartNavigator,
        val registryRouterShim: FenveRaCallbacks,
        val optionsRouterShim: OptionSelectionListener,
        val productOverviewRouterShim: ProductOverviewRouterActions,
        val productInfoRouterShim: PdpRouterApi,
        val shopTheCollectionRouterShim: SelectionListener,
        val conciergeRouterShim: PhoneNumberCallback,
        val highlightsRouterShim: HighlightsNavigator,
        val compareRouterShim: ProductDetailsCallbacks,
        val carouselRouterShim: CarouselAnalyticsListener,
        val kitsRouterShim: KitsCallbacks
)
