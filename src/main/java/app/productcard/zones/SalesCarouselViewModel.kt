/*
 * Drives a product carousel whose products are filtered by a row of pills. getOrCreateCarousel
 * must run first, because it assigns the lateinit pool that selectPill and bindCards use. A pill
 * tap goes to selectPill. It resets the pool to shimmer placeholders when the filter changes,
 * updates every pill's clicked state and hands this object to pillClickListener. refreshProducts
 * then stores products only from a response whose pill key matches the current selection.
 * bindCards turns those products into card components and syncs the pool into the cached carousel.
 */
package app.productcard.zones

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.components.render.ShimmerComponentList
import app.ui.lines.TextTruncationStyle
import app.ui.productcard.CardFactory
import app.component.foundational.text.TextComponentFactory
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.price.component.PriceViewFactory
import app.price.range.PriceComponentFactory
import app.recycler.layout.ItemSize
import app.recycler.scroll.CarouselBinder
import app.recycler.scroll.SwipeScrollHandler
import app.sales.meltafen.R
import app.sales.meltafen.promo.model.MeltafenProductCarouselDataModel as ProductCarouselDataModel
import app.sales.meltafen.promo.model.MeltafenProductDataModel as ProductDataModel
import app.sales.meltafen.promo.model.ProductItemDataModel
import app.design.token.BorderRadius
import app.design.token.TextColor
import app.ui.pill.PillBuilder
import app.ar.util.createTextComponentBAfterReset
import app.ui.components.extensions.bindClickListener
import com.app.ui.extensions.addRatingText as bindRating
import com.app.ui.extensions.addBrandText as bindSubtitle
import com.app.ui.extensions.addNameText as bindTitle
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.carousel.CarouselComponent
import com.eldaza.component.foundational.pill.PillComponent
import com.eldaza.component.foundational.price.PriceZoneComponent
import io.reactivex.Scheduler
import obveZa.response.ClassResponse

class SalesCarouselViewModel
(
    val dataModel: ProductCarouselDataModel,
    var selectedFilterDataModel: ProductItemDataModel,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    private val cardClickListener: (url: String, itemIndexTrackingKey: String) -> Unit,
    private val pillClickListener: (SalesCarouselViewModel) -> Unit,
    internal val webActionTapListener: (url: String) -> Unit,
    internal val webActionSwipeListener: (url: String) -> Unit,
    private val observeOn: Scheduler,
    private val pricingDataModelProvider: PriceModelMapper,
    private val pricingViewModelProvider: PriceViewFactory
)
{
    // Cached carousel, null until getOrCreateCarousel runs; while it is null, selectPill and
    // bindCards change only the pool.
    private var carouselComponentViewModel: CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel>? =
        null

    // Assigned only inside getOrCreateCarousel; reading it before that call throws
    // UninitializedPropertyAccessException.
    lateinit var pool: ShimmerComponentList<ProductCardVerticalComponent.ViewModel>
        private set

    val headerComponent =
        createTextComponentBAfterReset(TextComponentFactory).apply { text = dataModel.title }

    // One pill per filter data model, in the same order. A tap passes the builder's receiver to
    // selectPill, which must be an element of this list for the identity check there to mark it.
    val pillComponentViewModels = dataModel.filterPillDataModels.map { pillDataModel ->
        PillBuilder.createPill {
            text = pillDataModel.text
            clickListener = { selectPill(pillDataModel, this) }
            // The initial clicked state comes from the data model's selected flag; after that,
            // only selectPill changes it.
            isClicked = pillDataModel.selected
        }
    }

    private fun buildPriceZone(item: ProductDataModel): PriceZoneComponent.PriceZonePrice? {
        // When pricing data is present, the everyday and list prices on the item are ignored.
        val priceZoneModel = if (item.priceDataModel != null)
        {
            pricingViewModelProvider.createPriceZoneComponent(item.priceDataModel, true)
        }
        else
        {
            // Without pricing data the old price is hidden when no list price is known
            PriceComponentFactory.buildPriceWithOldPrice(
                currentPriceText = priceFormatter.formatPriceWithoutLabel(item.everydayPrice.toBigDecimal()),
                oldPriceText = priceFormatter.formatPriceWithoutLabel(item.listPrice.toBigDecimal()),
                currencySymbol = priceFormatter.currencyLabel
            ).apply { if (item.listPrice == ZERO_PRICE) oldPriceVisibility = View.GONE }
        }
        return priceZoneModel
    }

    internal fun selectPill(
        pillDataModel: ProductItemDataModel,
        selectedPill: PillComponent.PillViewModel
    )
    {
        // Filters are compared by text, not by pillKey. Tapping the pill that is already selected
        // skips the reset but still updates pill states and calls the listener.
        if (pillDataModel.text != selectedFilterDataModel.text)
        {
            selectedFilterDataModel = pillDataModel
            pool.resetToShimmer()
            // Rewinding the container index means the next cards are placed from the first slot
            // over the shimmer placeholders.
            pool.nextIndexInContainer = 0
            carouselComponentViewModel?.replaceViewModels(pool.getList())
        }
        for (pillViewModel in pillComponentViewModels)
        {
            // Every pill is set, so exactly one ends up clicked when selectedPill is in the list,
            // and none when it is not.
            pillViewModel.isClicked = pillViewModel == selectedPill
            pillViewModel.notifyChange()
        }

        // Called on every tap, including a repeat tap on the selected pill.
        pillClickListener.invoke(this)
    }

    fun refreshProducts(
        classResponse: ClassResponse,
        pillSelected: String
    ) :SalesCarouselViewModel?
    {
        // Only a response for the currently selected pill replaces the products
        if (pillSelected == selectedPillKey)
        {
            // A null browse or product list clears the products. Indexes come from the response
            // list, so a dropped entry leaves a gap: keeping responses 0 and 2 gives tracking keys
            // ending in 0 and 2.
            dataModel.productDataModels = classResponse.browse?.products?.let { products ->
                products.mapIndexedNotNull { index, response ->
                    ProductDataModel.fromProduct(
                        response,
                        pricingDataModelProvider,
                        trackingKey = "${dataModel.type.trackingString}$index"
                    )
                }
            } ?: emptyList()
        }
        // A stale response returns this when the earlier products are non-empty; null means there
        // is nothing to show.
        return if (dataModel.productDataModels.isNotEmpty()) this else null
    }

    // The first call builds and caches everything. Later calls return the cached carousel, so the
    // mapper keeps the Context from the first call.
    fun getOrCreateCarousel(context: Context): CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel>
    {
        return carouselComponentViewModel ?: run {
            // The pool size comes from an integer resource, and every slot is a small rounded
            // card.
            pool = ShimmerComponentList(resources.getInteger(R.integer.sales_number_of_products)) {
                CardFactory.createSmallCard {
                    applyCommonAttrs {
                        cornerRadius = BorderRadius.MediumBorderRadius
                        backgroundColor = TextColor.SurfaceColor
                    }
                }
            }
            val itemSize = ItemSize.FixedItemSize(
                resources.getDimensionPixelOffset(R.dimen.sales_product_card_height)
            )

            CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel>(
                null,
                swipeListenerApplicator = SwipeScrollHandler(
                    SwipeTrackingListener(this),
                    observeOn
                ),
                componentMapper = { _, _ ->
                    val productCardVerticalComponent = ProductCardVerticalComponent(context)
                    bindClickListener(productCardVerticalComponent, true) { view ->
                        (productCardVerticalComponent.componentViewModel as ProductCardVerticalComponent.ViewModel)
                            .onViewAction(view)
                    }
                },
                heightMode = itemSize
            ).also { carouselViewModel ->
                CarouselBinder.bindViewModel(
                    carouselViewModel,
                    pool.getList()
                )
                carouselComponentViewModel = carouselViewModel
            }
        }
    }

    // Built with toString from pillKey and matched against the pillSelected argument of
    // refreshProducts.
    val selectedPillKey: String
        get() = selectedFilterDataModel.pillKey.toString()

    // Appends one component per stored product. The pool is rewound in selectPill, not here.
    fun bindCards()
    {
        dataModel.productDataModels.forEach { item ->
            pool.addComponent {
                (this as ProductCardVerticalComponent.Card).apply {
                    configureViewModel {
                        setImageUri(item.imageIreId.toString())
                        imageViewModel.contentDescription =
                            resources.getString(R.string.sales_product_card_image)
                        // The sale flag needs pricing data that reports a sale; items priced only
                        // by everyday and list price never get it.
                        if (item.priceDataModel != null && item.priceDataModel.isOnSale())
                        {
                            setFlagText(resources.getString(R.string.sales_sale))
                        }
                    }
                    configureDetailsViewModel {
                        bindTitle(item.name, TextTruncationStyle.SingleLineStyle)
                        // The manufacturer name is inserted into a formatted string resource.
                        bindSubtitle(
                            resources.getString(R.string.sales_by, item.manufacturerName),
                            TextTruncationStyle.SingleLineStyle
                        )
                        buildPriceZone(item)?.let { priceZonePrice ->
                            setPriceZonePrice(priceZonePrice)
                        }

                        // The count is passed as text, and the rating value as it stands.
                        bindRating(item.ratingsCount.toString(), item.ratingValue)

                        this@apply.detailsEnabled = true
                    }

                    // Tapping a card reports its URL and its tracking key from refreshProducts.
                    applyToViews {
                        cardClickListener.invoke(
                            item.url,
                            item.itemIndexTrackingKey
                        )
                    }
                }
            }
        }

        // Before any carousel exists, cards stay in the pool until a later bind.
        carouselComponentViewModel?.let { pool.syncWithContainer(it) }
    }

    companion object
    {
        // Compared exactly against the Double list price, so only a list price of exactly 0.0
        // hides the old price.
        private const val ZERO_PRICE = 0.0
    }
}
