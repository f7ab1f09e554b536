/*
 * Groups everything a PDP carousel section is built from into three data classes: Source for where
 * carousel data and item conversions come from, Display for how the section looks, and
 * Dependencies for shared runtime services. The RESPONSE_TYPE parameter links the response type of
 * the data source to the type of the header Formatter, so both must agree. The classes only hold
 * values and run no logic of their own.
 */
package shop.app.feature.carousel.pdpcarousel

import app.carousel.pdp.item.PDPCarouselItemActionTransformerInput as CarouselItemActionInput
import app.carousel.pdp.item.CarouselItemBadgeInput
import app.pdp.Converter2
import app.pdp.model.PDPImage as ProductImage
import app.pdp.model.PdpRating
import app.price.PriceFormatter
import app.resources.layout3.CarouselAnalyticsListener
import app.resources.layout3.CarouselAnalyticsTracker
import app.resources.layout3.CarouselInteractor
import app.resources.layout3.CarouselPresenter
import app.resources.layout3.Formatter
import app.resources.layout3.ShopCollectionLoader
import app.data.loader.DataSource
import app.section.SectionContract
import app.errorhandler.ErrorHandler
import app.ar.ArFeatureChecker
import d.a.z.favorites.fetch.FavoritesLoader
import scribe.page.TrackablePage
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import d.a.z.ta.pdpcarousel.CarouselCardType
import d.a.z.ta.pdpcarousel.CarouselItemAction
import d.a.z.ta.pdpcarousel.PDPCarouselGetCarouselParams as PdpCarouselGetCarouselParams
import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse as PdpCarouselGetItemsResponse
import d.a.z.ta.pdpcarousel.PdpCarouselPrice
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import io.reactivex.Scheduler

/**
 * As a data class it gets equals, hashCode and copy over its three groups, so a single group can
 * be swapped with copy(source = ...) while the rest is kept.
 */
data class PDPCarouselSectionConfig<RESPONSE_TYPE>(
    val source: Source<RESPONSE_TYPE>,
    val display: Display<RESPONSE_TYPE>,
    val dependencies: Dependencies
) {

    /**
     * Only the five Converter2 fields have defaults. They are nullable and default to null, so a
     * caller may leave any of them out, while the routers, presenter, interactor and both loaders
     * must always be given.
     */
    data class Source<RESPONSE_TYPE>(
        val carouselRouterShim: CarouselAnalyticsListener,
        val carouselRouter: CarouselAnalyticsTracker,

        val carouselPresenter: CarouselPresenter,
        val carouselInteractor: CarouselInteractor,
        val carouselRepository: ShopCollectionLoader,

        val carouselDataRepository: DataSource<PdpCarouselGetCarouselParams, PdpCarouselGetItemsResponse<RESPONSE_TYPE>>,

        val carouselItemRatingTransformer: Converter2<GraphQLProductResponse, PdpRating>? = null,
        val carouselItemImageTransformer: Converter2<GraphQLProductResponse, ProductImage>? = null,
        val carouselItemPriceTransformer: Converter2<GraphQLProductResponse, PdpCarouselPrice>? = null,
        val carouselItemBadgeTransformer: Converter2<CarouselItemBadgeInput, String>? = null,
        val carouselItemActionTransformer: Converter2<CarouselItemActionInput, CarouselItemAction>? = null
    )

    data class Display<RESPONSE_TYPE>(
        val cardType: CarouselCardType,
        val header: Formatter<RESPONSE_TYPE>,
        val shouldShowSeeAll: Boolean
    )

    /**
     * It is not generic, so the same kind of dependencies serves any RESPONSE_TYPE. Because
     * connectionMonitoringSubject is a BehaviorSubject, it replays its latest Boolean to each new
     * subscriber.
     */
    data class Dependencies(
        val bundle: SectionContract.SectionItem,
        val priceFormatter: PriceFormatter,
        val locale: Locale,
        val pageTracker: TrackablePage,
        val favoritesRepository: FavoritesLoader,
        val networkThread: Scheduler,
        val mainThread: Scheduler,
        val computeThread: Scheduler,
        val xrHelper: ArFeatureChecker,
        val errorHandler: ErrorHandler,
        val connectionMonitoringSubject: BehaviorSubject<Boolean>
    )
}
