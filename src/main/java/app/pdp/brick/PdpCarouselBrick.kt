/*
 * Builds a horizontal carousel of small product cards for a product detail page and binds it to a
 * RecyclerView. populateCarousel runs at construction and again from onChange after the inherited
 * dataManager is cleared. It walks the view model's items, picks a card shape per recommendation
 * type, wires click, favorite and optional button actions, and appends each card to dataManager as
 * a padded brick. bindViewHolder connects the inner RecyclerView to the shared view pool and to
 * dataManager, then swaps in a fresh swipe scroll listener. The horizontalScrollOffset field
 * belongs to the brick, so every holder it is bound to shares it.
 */
package app.pdp.brick

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.model.RecommendationType
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.SpacingStyle
import app.design.token.SpacingScale
import app.design.token.TextColor.SurfaceColor
import app.design.token.TextStyle
import app.databinding26.config.BrickConfig
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.holder.BrickViewHolder
import app.pdp.R
import app.pdp.carousel.CompareCarouselBrick
import app.pdp.carousel.CompatibleItemsCarousel
import app.pdp.carousel.HostClickListener
import app.pdp.carousel.IndexedClickListener
import app.pdp.carousel.OutOfStockCarouselViewModel
import app.pdp.carousel.OutOfStockCollectionViewModel
import app.pdp.carousel.ProductRecommendationBrick
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.price.component.PriceViewFactory
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.textcomponent.style.SpacedTextStyle
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.image.ImageComponentFactory
import app.ui.ids3.BrickFactory
import app.ui.reviewstars.ReviewStarsFactory
import app.circlebutton.CircleButtonFactory
import app.price.range.PriceComponentFactory
import app.productcard.small.ProductCardSmallFactory
import app.component.foundational.text.TextComponentFactory
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent
import com.eldaza.component.foundational.button.ButtonComponent
import homepage.carousel.CarouselBrick
import unnamed.ButtonClickAction
import unnamed.ReportUploadAction
import unnamed.ShippingDetailsRefresher
import unnamed.ViewStateResetAction

/**
 * The view pool is passed in and handed to every bound inner RecyclerView, so carousels built with
 * the same pool can reuse each other's card views. The formatter and pricing providers are
 * forwarded to the per-item helper bricks that populateCarousel creates.
 */
open class PdpCarouselBrick(
    private val viewPool: RecyclerView.RecycledViewPool,
    viewModel: CompatibleItemsCarousel,
    private var context: Context,
    private val resources: Resources,
    private val stringUtil: HtmlTextFormatter,
    private val storeFeatureProvider: StoreConfig,
    private val priceFormatter: PriceFormatter,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val pricingDataModelProvider: PriceModelMapper,
    private val pricingViewModelProvider: PriceViewFactory
) : CarouselBrick<CompatibleItemsCarousel>(viewModel) {

    /**
     * getLayout returns this resource, and CarouselViewHolder expects it to contain a view with id
     * recycler_view.
     */
    private val layout: Int = R.layout.brick_component_pdp_carousel
    /**
     * Offset of the last swipe that was reported. Because it lives on the brick rather than the
     * holder, it survives rebinding to another holder.
     */
    private var horizontalScrollOffset = 0

    /**
     * Cards are built during construction, so dataManager already holds them before the first
     * bind.
     */
    init {
        populateCarousel()
    }

    fun populateCarousel() {
        // The brick hides itself when there are no items, and the loop below then adds nothing.
        isHidden = viewModel.collectionItemsList.isEmpty()
        for (collectionItem in viewModel.collectionItemsList) {
            // Each branch yields a card view model or null. A null result, including every type
            // not listed and a non-matching out-of-stock view model, is skipped at the end of the
            // loop.
            val carouselProduct: ProductCardSmallComponent.ProductCardSmallViewModel? = when (viewModel.type) {
                RecommendationType.COMPARE_SIMILAR_ITEMS -> {
                    // The helper wraps the item with the compare actions and tracking, and its
                    // model supplies the price, image, review and favorite data used below.
                    val compareCarouselBrick = CompareCarouselBrick(collectionItem, viewModel.asCompareCarouselActions(), viewModel.tracking, viewModel.trackingEventName,
                        resources, stringUtil, pricingDataModelProvider, pricingViewModelProvider)

                    // The button is built only when dataManager.isEmpty is true. The same condition
                    // gates the top label and the button passed to the card below.
                    val button: ButtonComponent.ButtonViewModel?
                    button = if (dataManager.isEmpty) {
                        // the first argument selects which of the merged click actions runs
                        if (viewModel.isAddToCartEnabled) {
                            val btn = ButtonComponent.ButtonViewModel.NavigationPrimaryButtonViewModel()
                            btn.setText(resources.getString(R.string.pdp_add_to_cart))
                            btn.setButtonClickListener(ButtonClickAction(0, compareCarouselBrick))
                            btn
                        } else {
                            val btn = ButtonComponent.ButtonViewModel.NavigationPrimaryButtonViewModel()
                            btn.setText(resources.getString(R.string.pdp_notify_me))
                            btn.setButtonClickListener(ButtonClickAction(1, compareCarouselBrick))
                            btn
                        }
                    } else {
                        null
                    }

                    // This local shadows the brick's spanSize property. It is computed once per
                    // item at build time, while the other branches read the property when the card
                    // is clicked.
                    val spanSize = spanSize.getSpans(context)
                    // This is a var because the square-units suffix may be appended below; for
                    // example, a formatted price gains the text of pdp_sq_units when
                    // hasSquareUnits is true.
                    var priceStringRepresentation = priceFormatter.formatPriceDisplay(compareCarouselBrick.model.salePrice)
                    val image = ImageComponentFactory.createImage()
                    image.imageIreId = compareCarouselBrick.model.imageId
                    val stars = ReviewStarsFactory.createSmallDarkStars()
                    stars.setStepSize(1)
                    stars.setReviewRating(compareCarouselBrick.model.reviewRating)
                    stars.reviewCount = compareCarouselBrick.model.reviewCount.toString()
                    if (compareCarouselBrick.model.hasSquareUnits) {
                        priceStringRepresentation += resources.getString(R.string.pdp_sq_units)
                    }
                    // The suffixed string and the formatter's currency label go into a plain price
                    // with no old price.
                    val price = PriceComponentFactory.buildSimplePrice(priceStringRepresentation, priceFormatter.currencyLabel)

                    // dataManager.isEmpty is checked again here. Each card is appended at the end
                    // of its loop pass, so when the manager starts empty only the first item gets
                    // this label and the button.
                    val toplabel = if (dataManager.isEmpty) {
                        // ensureInitialized is called before each createTextComponent call in this
                        // method.
                        TextComponentFactory.ensureInitialized()
                        TextComponentFactory.createTextComponent(
                            SpacedTextStyle(
                            FontAttributes(FontColor.WhiteLabelFontColor, TextStyle.Size1000, FontStyle.Regular),
                            0, 0, DrawableIds.components_foundational_reversed_label_background,
                            paddingStartRes = SpacingStyle.CompactSpacing.spacing.resId, paddingRight = SpacingStyle.CompactSpacing.spacing.resId,
                            paddingVerticalRes = SpacingScale.Spacing500.spacingRes, marginStartRes = DimenRes.components_foundational_margin_6
                        ))
                            .apply {
                            // These assignments replace the background drawable and the horizontal
                            // and vertical padding given to SpacedTextStyle just above, so the
                            // label ends with these values.
                            text = resources.getString(R.string.pdp_domain_current_item_lower)
                            backgroundDrawableRes = R.drawable.components_common_current_label_background
                            paddingLeftRes = SpacingScale.Spacing1000.spacingRes
                            paddingRightRes = SpacingScale.Spacing1000.spacingRes
                            paddingTopRes = SpacingScale.Spacing0.spacingRes
                            paddingBottomRes = SpacingScale.Spacing250.spacingRes
                        }
                    } else null

                    val favoriteButton = FavoritesButtonComponent.FavoritesButtonViewModel()
                    // The gray arrow button appears only when isMelvoLixEnabled() is true and the
                    // item is available. Otherwise null leaves it off the card.
                    val roomViewButton =
                        if (viewModel.isMelvoLixEnabled() && (compareCarouselBrick.model.isAvailable))
                            CircleButtonFactory.createGrayArrowButton()
                        else null

                    // The click handler casts the clicked view to ProductCardSmallComponent and
                    // its view model to ProductCardSmallViewModel. It delegates to
                    // IndexedClickListener only when that view model has no click listener of its
                    // own.
                    ProductCardSmallFactory.createWithButton(
                        onClick = { view: View ->
                            if (((view as ProductCardSmallComponent).componentViewModel as ProductCardSmallComponent.ProductCardSmallViewModel).clickListener == null) {
                                IndexedClickListener(compareCarouselBrick, spanSize).onClick(view)
                            }
                        },
                        imageViewModel = image,
                        priceViewModel = price,
                        textViewModel = toplabel,
                        favoritesButtonViewModel = favoriteButton,
                        circleImageButtonViewModel = roomViewButton,
                        reviewStarsViewModel = stars,
                        buttonViewModel = if (dataManager.isEmpty) button else null
                    ).apply {
                        // All three card types get the same medium corner radius.
                        commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius

                        getFavoritesButtonViewModel()?.apply {
                            isFavorited = compareCarouselBrick.model.isInFavorites
                            // The same action type is built twice, with 0 for favoriting and 1 for
                            // unfavoriting, and is cast to the function type the favorites button
                            // expects.
                            onFavorite = ShippingDetailsRefresher(0, this@PdpCarouselBrick, compareCarouselBrick) as () -> Unit
                            onUnfavorite = ShippingDetailsRefresher(1, this@PdpCarouselBrick, compareCarouselBrick) as () -> Unit
                            backgroundTint = SurfaceColor
                        }
                    }
                }
                RecommendationType.CUSTOMERS_ALSO_VIEWED,
                RecommendationType.WAY_DAY_ITEMS,
                RecommendationType.RELATED_ITEMS,
                RecommendationType.FREQUENTLY_BOUGHT_TOGETHER -> {
                    // The item is wrapped with the plain carousel actions instead of the compare
                    // actions. The price view model below comes from this helper rather than from
                    // priceFormatter.
                    val productRecBrick = ProductRecommendationBrick(collectionItem, viewModel.asCarouselActions(), viewModel.tracking, viewModel.trackingEventName,
                        false, resources, stringUtil, storeFeatureProvider, pricingDataModelProvider, pricingViewModelProvider)


                    val image = ImageComponentFactory.createImage()
                    // imageId must be non-null here, because !! throws otherwise.
                    image.imageIreId = productRecBrick.model.imageId!!
                    val stars = ReviewStarsFactory.createSmallDarkStars()
                    stars.setStepSize(1)
                    stars.setReviewRating(productRecBrick.model.reviewRating)
                    stars.reviewCount = ""
                    val price = productRecBrick.priceViewModel

                    // A sale label is shown only for a non-null, non-empty saleLabel, which makes
                    // the !! below hold.
                    val toplabel = if (!collectionItem.saleLabel.isNullOrEmpty()) {
                        TextComponentFactory.ensureInitialized()
                        TextComponentFactory.createTextComponent(
                            SpacedTextStyle(
                            FontAttributes(FontColor.WhiteLabelFontColor, TextStyle.Size1000, FontStyle.Regular),
                            0, 0, DrawableIds.components_foundational_sale_label_background,
                            paddingStartRes = SpacingStyle.CompactSpacing.spacing.resId, paddingRight = SpacingStyle.CompactSpacing.spacing.resId,
                            paddingVerticalRes = SpacingScale.Spacing0.spacingRes, marginStartRes = DimenRes.components_foundational_margin_2
                        ))
                            .apply { text = collectionItem.saleLabel!! }
                    } else null

                    val favoriteButton = FavoritesButtonComponent.FavoritesButtonViewModel()
                    val roomViewButton =
                        if (viewModel.isMelvoLixEnabled() && (collectionItem.isAvailable))
                            CircleButtonFactory.createGrayArrowButton()
                        else null

                    // The compact card has no button slot. Its click reads the span count at click
                    // time from the brick's spanSize property.
                    ProductCardSmallFactory.createCompact(
                        onClick = { view: View ->
                            productRecBrick.createImageClickListener(spanSize.getSpans(context)).onClick(view)
                        },
                        imageViewModel = image,
                        priceViewModel = price,
                        textViewModel = toplabel,
                        favoritesButtonViewModel = favoriteButton,
                        circleImageButtonViewModel = roomViewButton,
                        reviewStarsViewModel = stars
                    ).apply {
                        commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius

                        getFavoritesButtonViewModel()?.apply {
                            isFavorited = collectionItem.isInFavorites
                            onFavorite = ViewStateResetAction(0, productRecBrick) as () -> Unit
                            onUnfavorite = ViewStateResetAction(1, productRecBrick) as () -> Unit
                            backgroundTint = SurfaceColor
                        }
                    }
                }
                // Out-of-stock cards are built only when the view model is an
                // OutOfStockCollectionViewModel. Any other view model gives null, and no card is
                // added for that item.
                RecommendationType.OUT_OF_STOCK -> {
                    val outOfStockCarouselViewModel = viewModel
                    if (outOfStockCarouselViewModel is OutOfStockCollectionViewModel) {
                        val carouselBrick = OutOfStockCarouselViewModel(
                            dataModel = collectionItem,
                            interactions = outOfStockCarouselViewModel.asCarouselActions(),
                            tracking = outOfStockCarouselViewModel.tracking,
                            oosTracking = outOfStockCarouselViewModel.getOutOfStockTracking(),
                            trackingEventName = outOfStockCarouselViewModel.trackingEventName,
                            isBadgeEnabled = false,
                            resources = resources,
                            stringUtil = stringUtil,
                            storeFeatureProvider = storeFeatureProvider,
                            pricingDataModelProvider = pricingDataModelProvider,
                            pricingViewModelProvider = pricingViewModelProvider
                        )

                        val image = ImageComponentFactory.createImage()
                        image.imageIreId = carouselBrick.model.imageId
                        val stars = ReviewStarsFactory.createSmallDarkStars()
                        // Unlike the other two branches, this one sets a star step size of 2.
                        stars.setStepSize(2)
                        stars.setReviewRating(collectionItem.reviewRating)
                        stars.reviewCount = collectionItem.reviewCount.toString()

                        val fullPrice = collectionItem.salePrice
                        val oldPrice = collectionItem.retailPrice

                        // A retail price of zero or less shows only the sale price. Otherwise the
                        // length of the retail price's string form picks the builder: "1299.99"
                        // has 7 characters, which is under MAX_PRICE_LENGTH, so
                        // buildPriceWithOldPrice is used, while "12999.99" has 8 characters and
                        // goes to buildPriceFromTexts.
                        val price = if (oldPrice <= 0) {
                            PriceComponentFactory.buildSimplePrice(priceFormatter.formatPriceDisplay(fullPrice),
                                priceFormatter.currencyLabel)
                        } else if (oldPrice.toString().length < MAX_PRICE_LENGTH) {
                            PriceComponentFactory.buildPriceWithOldPrice(
                                priceFormatter.formatPriceDisplay(fullPrice),
                                priceFormatter.formatPriceDisplay(oldPrice),
                                priceFormatter.currencyLabel)

                        } else {
                            PriceComponentFactory.buildPriceFromTexts(priceFormatter.formatPriceDisplay(fullPrice),
                                priceFormatter.formatPriceDisplay(oldPrice),
                                priceFormatter.currencyLabel)

                        }

                        val favoriteButton = FavoritesButtonComponent.FavoritesButtonViewModel()
                        val roomViewButton =
                            if (outOfStockCarouselViewModel.isMelvoLixEnabled() && (collectionItem.isAvailable))
                                CircleButtonFactory.createGrayArrowButton()
                            else null

                        // Out-of-stock cards carry neither a top label nor an action button.
                        ProductCardSmallFactory.createWithButton(
                            onClick = { view: View ->
                                // the span size is computed but the click listener does not use it
                                spanSize.getSpans(context)
                                HostClickListener(carouselBrick).onClick(view)
                            },
                            imageViewModel = image,
                            priceViewModel = price,
                            textViewModel = null,
                            favoritesButtonViewModel = favoriteButton,
                            circleImageButtonViewModel = roomViewButton,
                            reviewStarsViewModel = stars,
                            buttonViewModel = null
                        ).apply {
                            commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius

                            getFavoritesButtonViewModel()?.apply {
                                isFavorited = collectionItem.isInFavorites
                            }
                            getFavoritesButtonViewModel()?.apply {
                                // The favorite actions receive the collection view model and the
                                // raw item rather than the helper built above, again using 0 for
                                // favoriting and 1 for unfavoriting.
                                onFavorite = ReportUploadAction(0, outOfStockCarouselViewModel, collectionItem) as () -> Unit
                                onUnfavorite = ReportUploadAction(1, outOfStockCarouselViewModel, collectionItem) as () -> Unit
                                backgroundTint = SurfaceColor
                            }
                        }
                    } else null
                }
                else -> null
            }

            // Each card becomes its own brick with Spacing500 padding and a fresh BrickConfig, and
            // is appended in list order.
            carouselProduct?.let {
                dataManager.addLast(
                    BrickFactory(it).apply {
                        padding = brickPaddingFactory.createPadding(SpacingScale.Spacing500.spacingRes)
                        spanSize = BrickConfig()
                    }.createBrick()
                )
            }
        }
    }

    override fun getLayout(): Int {
        return layout
    }

    /**
     * bindViewHolder acts only on holders of this type.
     */
    override fun createViewHolder(itemView: View): BrickViewHolder {
        return CarouselViewHolder(itemView)
    }

    /**
     * dataManager.clear() runs before the rebuild. populateCarousel passes each new card to
     * dataManager.f and removes nothing itself, so this order must be kept.
     */
    override fun onChange() {
        dataManager.clear()
        populateCarousel()
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        // Holders of any other type are left untouched.
        if (holder is CarouselViewHolder) {
            holder.recyclerView.apply {
                // Sharing the pool lets card views be recycled across carousels, and registering
                // the view lets dataManager drive this inner list.
                setRecycledViewPool(viewPool)
                setHasFixedSize(true)
                dataManager.setHorizontalRecyclerView(this)
            }

            // The scroll listener is attached only if a swipe listener exists at bind time, in place
            // of the one an earlier bind of this holder attached. The callback re-reads the
            // nullable property with ?.let because it runs later.
            holder.swipeScrollListener?.let { holder.recyclerView.removeOnScrollListener(it) }
            holder.swipeScrollListener = null
            if (viewModel.getOnProductCarouselSwipeListener() != null) {
                holder.swipeScrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // report a swipe only once the carousel has settled at a new position
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            viewModel.getOnProductCarouselSwipeListener()?.let { swipeListener ->
                                val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()

                                // Only a change in offset is reported. For example, a carousel
                                // that settles at 420 after starting at 0 fires one tracking event
                                // and stores 420, while a later fling that settles back at 420
                                // fires nothing.
                                if (horizontalScrollOffset != computeHorizontalScrollOffset) {
                                    swipeListener.onTrackingSwipe(viewModel.trackingEventName)
                                    horizontalScrollOffset = computeHorizontalScrollOffset
                                }
                            }
                        }
                    }
                }.also { holder.recyclerView.addOnScrollListener(it) }
            }
        }
    }

    /**
     * The holder looks up its inner list once and keeps track of the scroll listeners across
     * binds, so a rebind can detach the one it added before.
     */
    class CarouselViewHolder(itemView: View) : BrickViewHolder(itemView) {
        /**
         * The !! means inflation fails fast when the layout lacks recycler_view.
         */
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)!!

        /** The swipe listener and the scroll throttler's listener that the last bind attached. */
        var swipeScrollListener: RecyclerView.OnScrollListener? = null
        var throttleScrollListener: RecyclerView.OnScrollListener? = null

        init {
            // Nested scrolling is turned off for the inner list once, when the holder is created.
            recyclerView.setNestedScrollingEnabled(false)
        }
    }

    companion object {
        /**
         * This is a strict upper bound on the character count of the retail price's string form,
         * used to choose the out-of-stock price builder.
         */
        const val MAX_PRICE_LENGTH = 8
    }
}
