/*
 * Loads the carousel data for a product section and reports carousel analytics. loadData reads the
 * section state from the component on each call. A plain section fails at once with
 * MissingProductDataException. A product section asks the shop collection loader for the
 * collection, maps the response into an optional data model, stores it and passes it on. The
 * stored model is state shared with the analytics handlers, which read it through withDataModel.
 * detach disposes the loader's subscriptions.
 */
package app.product.roomview

import app.resources.layout3.CarouselInteractor
import d.a.z.ta.factory.CarouselComponent2
import d.a.z.ta.pdpcarousel.PDPCarouselDataModel as PdpCarouselDataModel
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import d.a.z.ta.pdpcarousel.PDPCarouselResponse as PdpCarouselResponse
import app.common.optional.ifPresent as withDataModel
import d.a.z.favorites.MissingProductDataException
import d.a.z.optional.Optional
import app.section.SectionContract.SectionItem

/**
 * Every dependency is fetched through componentProvider at each use, so whatever the component
 * returns at that moment is what gets called.
 */
internal class CarouselInteractorImpl(
    private val componentProvider: () -> CarouselComponent2
) : CarouselInteractor {

    /**
     * Absent until a load succeeds; later loads overwrite it.
     */
    private var dataModel: Optional<PdpCarouselDataModel> = Optional.Absent()

    override fun loadData(
        onSuccess: (Optional<PdpCarouselDataModel>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val sectionState = componentProvider().sectionState

        // A SectionItem of any other kind calls neither callback, so the caller gets no result at
        // all.
        when (sectionState) {
            is SectionItem.PlainSectionItem -> onError(MissingProductDataException)
            is SectionItem.ProductSectionItem -> {
                componentProvider().shopCollectionLoader.fetchCollection(
                    sectionState.sku,
                    { response ->
                        val response2 = PdpCarouselResponse(sectionState,
                            response.favorites,
                            response.toggles,
                            response.itemsResponse)
                        // The mapper may yield Absent; that value still replaces any earlier model
                        // and goes to onSuccess, where the presenter hides the carousel.
                        val dataModel = componentProvider().itemMapper.map(response2)
                        this.dataModel = dataModel
                        onSuccess(dataModel)
                    },
                    { onError(it) }
                )
            }
            else -> Unit
        }
    }

    /**
     * This hook and the other empty lifecycle and display hooks below do nothing, though the
     * presenter forwards to them.
     */
    override fun onResume() {
    }

    override fun onItemDisplayed(
        item: PdpCarouselItem,
        index: Int
    ) {
    }

    override fun onPause() {
    }

    override fun detach() {
        componentProvider().shopCollectionLoader.dispose()
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onFavoriteToggled(
        item: PdpCarouselItem,
        index: Int
    ) {
        // The position is tracked whether or not a model is stored.
        componentProvider().carouselEvents.trackItemPosition(item.sku, index)
        dataModel.withDataModel {
            // The stored model's flag picks the event, not the item: true reports the item's sku
            // as removed, false as added.
            if (it.isFromRegistryChecklist) {
                componentProvider().analyticsTracker.trackItemRemoved(item.sku)
            } else {
                componentProvider().analyticsTracker.trackItemAdded(item.sku)
            }
        }
    }

    override fun onItemClicked(item: PdpCarouselItem) {
        dataModel.withDataModel { componentProvider().carouselEvents.trackClick(it.pageType) }
    }

    override fun onCarouselShown() {
        // The viewed event carries the header, the seed sku and each item's source, in item order.
        dataModel.withDataModel { dataModel ->
            componentProvider().carouselEvents.trackImpression(dataModel.pageType)
            componentProvider().analyticsTracker.trackCarouselViewed(
                dataModel.header,
                dataModel.seedSku,
                dataModel.items.map { it.source }
            )
        }
    }

}
