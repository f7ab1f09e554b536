/*
 * Lists what the carousel presenter, interactor and loader read through a provider function at
 * each use. The schedulers decide where the fetch runs and where it is observed. The repository,
 * favorites loader, MelvoLix subject and ArFeatureChecker feed the fetch. The two Converter2
 * mappers turn a response into an optional data model, and that model into an optional view model.
 * The events and tracker members receive analytics.
 */
package d.a.z.ta.factory

import app.ar.ArFeatureChecker
import app.errorhandler.ErrorHandler
import app.pdp.Converter2
import app.resources.layout3.CarouselAnalyticsListener
import app.resources.layout3.CarouselAnalyticsTracker
import app.resources.layout3.CarouselEvents
import app.resources.layout3.CarouselInteractor
import app.resources.layout3.CarouselPresenter
import app.resources.layout3.ShopCollectionLoader
import d.a.z.ta.pdpcarousel.PDPCarouselGetCarouselParams
import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse
import d.a.z.ta.pdpcarousel.PDPCarouselDataModel as PdpCarouselDataModel
import d.a.z.ta.pdpcarousel.PDPCarouselResponse as PdpCarouselResponse
import shop.app.feature.carousel.pdpcarousel.PDPCarouselViewModel as PdpCarouselViewModel
import d.a.z.favorites.fetch.FavoritesLoader
import d.a.z.optional.Optional
import app.data.loader.DataSource as Repository
import app.section.SectionContract.SectionItem
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

/**
 * Dependencies of the carousel section.
 */
interface CarouselComponent2 {

    val ioScheduler: Scheduler
    val mainScheduler: Scheduler
    val carouselRepository: Repository<PDPCarouselGetCarouselParams, PDPCarouselGetItemsResponse<*>>
    val favoritesLoader: FavoritesLoader
    val melvoLixSubject: BehaviorSubject<Boolean>
    val xrHelper: ArFeatureChecker
    val errorReporter: ErrorHandler
    val itemMapper: Converter2<PdpCarouselResponse, Optional<PdpCarouselDataModel>>
    val dataModelMapper: Converter2<Optional<PdpCarouselDataModel>, Optional<PdpCarouselViewModel>>
    val analyticsListener: CarouselAnalyticsListener
    val carouselEvents: CarouselEvents

    val presenter: CarouselPresenter
    val interactor: CarouselInteractor
    val analyticsTracker: CarouselAnalyticsTracker
    val shopCollectionLoader: ShopCollectionLoader
    /**
     * Read anew by loadData and fetchCollection; a PlainSectionItem makes both report
     * MissingProductDataException, and only a ProductSectionItem leads to a fetch.
     */
    val sectionState: SectionItem
}
