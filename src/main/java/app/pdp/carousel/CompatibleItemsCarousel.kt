/*
 * Builds view models for the small vertical product cards of a recommendation carousel. For
 * COMPATIBLE_ITEMS carousels, the init block first groups every item's sku by master class id into
 * compatibleItemSkus and decides whether the items span more than one class.
 * buildCompatibleItemCards then walks the items again, counting skus per class as it goes, and
 * skips items past a per-class cap. Tracking names recorded for shown skus are then used by the
 * image and "more like this" clicks to notify the compatible items listener. setAddToCartDataModel
 * must run before isAddToCartEnabled is read.
 */
package app.pdp.carousel

import android.content.res.Resources
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductCarousel
import app.cart.model.ProductData2 as ProductData
import app.cart.model.RecommendationType
import app.ui.lines.TextTruncationStyle
import app.ui.productcard.CardFactory
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.databinding26.base.BaseViewModel
import app.pdp.camera.ProductCodeFormatter
import app.pdp.camera.R
import app.price.PriceFormatter
import app.price.range.PriceComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.ui.components.extensions.setDescriptionText
import app.ui.components.extensions.setNameText
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.WFProduct
import java.math.BigDecimal

/**
 * This class builds the small product cards of a product carousel. For the Compatible Items
 * carousel it also groups the item skus by their master class and limits the items shown per class.
 * @see ProductCarousel is this class Data Model
 */
open class CompatibleItemsCarousel(
    private val productCollectionDataModel: ProductCarousel,
    private val productCarouselInteractions: ProductPricingViewModel.PricingInteractions,
    val tracking: ProductPricingViewModel.ProductTracking,
    val trackingEventName: String,
    val priceFormatter: PriceFormatter,
    private val resources: Resources,
    private val compatibleItemsListener: CompatibleItemsListener?
) : BaseViewModel<ProductCarousel>(productCollectionDataModel) {

    /**
     * Passes a null listener, so image clicks and "more like this" clicks notify no one.
     */
    constructor(
        productCollectionDataModel: ProductCarousel,
        productCarouselInteractions: ProductPricingViewModel.PricingInteractions,
        tracker: ProductPricingViewModel.ProductTracking,
        trackingEventName: String,
        priceFormatter: PriceFormatter,
        resources: Resources
    ) : this(
        productCollectionDataModel,
        productCarouselInteractions,
        tracker,
        trackingEventName,
        priceFormatter,
        resources,
        null
    )

    /**
     * Decides whether init groups skus and which swipe event names the getters return.
     */
    val type: RecommendationType = dataModel.type
    private val collectionItems: List<ProductData> = productCollectionDataModel.items

    /**
     * Maps class id to every non-null sku of that class across all items; filled once in init and
     * never capped, so its sizes count hidden items too.
     */
    private val compatibleItemSkus = HashMap<Int, MutableList<String>>()
    /**
     * Ends as the class id of the last item that has a master class; stays 0 when none has one or
     * the type is not COMPATIBLE_ITEMS.
     */
    var singleClassId = 0
        private set
    val isMultiClass: Boolean
    /**
     * Keyed by sku, filled during buildCompatibleItemCards and never cleared, so repeated calls
     * overwrite entries rather than reset them.
     */
    val compatibleItemsShownTrackingNames = HashMap<String, String>()
    private lateinit var addToCartDataModel: AddToCartDataModel

    /**
     * addToCartDataModel is lateinit, so reading this before setAddToCartDataModel throws.
     */
    val isAddToCartEnabled: Boolean
        get() = addToCartDataModel.canAddToCart()

    private var isMelvoLixEnabled = false
    /**
     * Marked transient so JVM serialization of this view model skips the listeners.
     */
    @Transient
    private var onProductCarouselSwipeListener: CarouselSwipeTrackingListener? = null
    @Transient
    private var productCarouselSwipeListener: CarouselSwipeListener? = null

    val collectionItemsList: List<ProductData>
        get() = collectionItems

    val compatibleItemSkusMap: HashMap<Int, MutableList<String>>
        get() = compatibleItemSkus

    init {
        var multipleClasses = false

        // Grouping only happens for COMPATIBLE_ITEMS; for other types the map stays empty,
        // isMultiClass is false and singleClassId is 0.
        if (type === RecommendationType.COMPATIBLE_ITEMS) {
            for (product in collectionItems) {
                // An item without a master class adds nothing and does not move singleClassId.
                val masterClass = product.masterClass ?: continue
                singleClassId = masterClass.classId

                // Becomes true once a second distinct class appears. For classes A, A, B the
                // flag turns true at B. A class is only added when
                // the sku is non-null.
                if (!compatibleItemSkus.containsKey(singleClassId) && compatibleItemSkus.keys.size > SINGLE_CLASS - 1) {
                    multipleClasses = true
                }
                groupSkuByClass(product.sku, singleClassId, compatibleItemSkus)
            }
        }

        isMultiClass = multipleClasses
    }

    /**
     * Builds the small product cards of the carousel, leaving out the items that go past
     * the number of items allowed per class.
     *
     * @return A list of view models, one for each product card shown.
     */
    fun buildCompatibleItemCards(): List<ProductCardVerticalComponent.ViewModel> {
        val componentViewModels = mutableListOf<ProductCardVerticalComponent.ViewModel>()
        // Built fresh on each call, so counts reflect list position: the third sku of a class sees
        // a count of 3 when it is checked.
        val uniqueProductClassSkus = HashMap<Int, MutableList<String>>()

        dataModel.items.forEachIndexed { _, product ->
            val productClassId = product.masterClass?.classId ?: 0
            // The product is grouped before counting, so its own sku is included; a null sku is
            // not added and may leave its class count null, which never drops it.
            groupSkuByClass(product.sku, productClassId, uniqueProductClassSkus)
            val singleClassSkuCount = uniqueProductClassSkus[singleClassId]?.size
            val productClassSkuCount = uniqueProductClassSkus[productClassId]?.size

            // With two classes a product is dropped once it is the fourth or later sku of its class,
            // with more classes once it is the third or later. In single-class mode every item is
            // dropped once singleClassId has more than six skus, whatever the item's own class.
            val isOverMaxItems = productClassSkuCount != null && (
                (isMultiClass && compatibleItemSkus.keys.size == TWO_CLASSES && productClassSkuCount > THREE_ITEMS) ||
                    (isMultiClass && compatibleItemSkus.keys.size > TWO_CLASSES && productClassSkuCount > TWO_ITEMS) ||
                    (!isMultiClass && singleClassSkuCount != null && singleClassSkuCount > SIX_ITEMS)
                )

            // A dropped item gets neither a card nor a tracking name, but later items are still
            // checked, so other classes keep appearing.
            if (isOverMaxItems) return@forEachIndexed

            // A tracking name is recorded only when the item has both related-items metadata and a
            // sku; it joins the sku, a fixed infix and the formatted source type.
            product.relatedItemsMetaData?.let { metaData ->
                product.sku?.let { sku -> compatibleItemsShownTrackingNames[sku] = "${product.sku}_123_${ProductCodeFormatter.format(metaData.sourceType)}" }
            }

            val smallCard = CardFactory.createSmallCard {
                configureViewModel {
                    // The flag shows the photo count as plain text.
                    setFlagText(product.photoCount.toString())
                }
                configureDetailsViewModel {
                    setNameText(
                        text = product
                            .productName
                            .orEmpty(),
                        truncationStyle = TextTruncationStyle.MaxLinesStyle(2)
                    )

                    // The sale price wins only when it is positive and below retail: retail 50.0
                    // with sale 39.99 shows 39.99, while sale 0.0 falls back to 50.0.
                    val priceDifference = product.retailPrice > product.salePrice &&
                            product.salePrice > 0.0

                    val priceFormatted = if (priceDifference) {
                        // Building the BigDecimal from the double's string keeps the short decimal
                        // form, such as 39.99, instead of its exact binary expansion.
                        priceFormatter.formatPriceWithoutLabel(BigDecimal(product.salePrice.toString()))
                    } else { priceFormatter.formatPriceWithoutLabel(BigDecimal(product.retailPrice.toString())) }

                    val price = PriceComponentFactory.buildPriceWithOptionalSymbol(
                        currentPriceText = priceFormatted,
                        currencySymbol = priceFormatter.currencyLabel
                    )
                    setPriceZonePrice(price)
                    setDescriptionText(
                        text = product.description.toString(),
                        isBold = product.isDescriptionBold
                    )
                    // Looks up the card image in each view, hands it with the product to
                    // onImageLongPressed, and reports the sku's tracking name through
                    // onImageClicked when one was recorded.
                    this@createSmallCard.applyToViews { view ->
                        val productImage = view.findViewById<WFSimpleDraweeView>(R.id.iv_product_card_image)
                        productCarouselInteractions.onImageLongPressed(product, productImage)
                        product.sku?.let { sku -> compatibleItemsShownTrackingNames[sku]?.let { name -> compatibleItemsListener?.onImageClicked(name) } }
                    }
                    this@createSmallCard.commonAttrs.clickable = true

                    // The action uses the uncapped map, so a class with skus s1 and s2 offers
                    // "more like this" even when one of them was dropped.
                    if (isMultiClass) {
                        val moreProductsToDisplay = product.masterClass?.classId?.let { skuByClass ->
                            compatibleItemSkus[skuByClass]
                        }?.let { skus ->
                            skus.size > 1
                        } ?: false

                        if (moreProductsToDisplay) {
                            setBottomEntitiesArray(createMoreLikeThisAction(product))
                        }
                    }
                }
            }

            // Every card gets the same fixed width and a medium corner radius.
            smallCard.commonAttrs.apply {
                widthResource = R.dimen.pdp_domain_one_fifty_two_dp
                cornerRadius = BorderRadius.MediumBorderRadius
            }
            componentViewModels.add(smallCard)
        }

        return componentViewModels
    }

    fun getSwipeLeftEventName(): String {
        // Types other than the three listed get an empty event name.
        return when (type) {
            RecommendationType.WAY_DAY_ITEMS -> "WAYDAY_CAROUSEL_SWIPE_LEFT"
            RecommendationType.FREQUENTLY_BOUGHT_TOGETHER -> "FBT_CAROUSEL_SWIPE_LEFT"
            RecommendationType.OUT_OF_STOCK -> "OOS_CAROUSEL_SWIPE_LEFT"
            else -> ""
        }
    }

    fun getSwipeRightEventName(): String {
        return when (type) {
            RecommendationType.WAY_DAY_ITEMS -> "WAYDAY_CAROUSEL_SWIPE_RIGHT"
            RecommendationType.FREQUENTLY_BOUGHT_TOGETHER -> "FBT_CAROUSEL_SWIPE_RIGHT"
            RecommendationType.OUT_OF_STOCK -> "OOS_CAROUSEL_SWIPE_RIGHT"
            else -> ""
        }
    }

    fun getOnProductCarouselSwipeListener(): CarouselSwipeTrackingListener? {
        return onProductCarouselSwipeListener
    }

    fun getProductCarouselSwipeListener(): CarouselSwipeListener? {
        return productCarouselSwipeListener
    }

    fun isMelvoLixEnabled(): Boolean {
        return isMelvoLixEnabled
    }

    /**
     * Requires the interactions passed to the constructor to implement this interface; otherwise
     * the cast throws.
     */
    fun asCarouselActions(): ProductRecommendationBrick.ProductRecommendationInteractions {
        return productCarouselInteractions as ProductRecommendationBrick.ProductRecommendationInteractions
    }

    /**
     * Same requirement for the compare carousel interactions.
     */
    fun asCompareCarouselActions(): CompareCarouselBrick.CompareCarouselInteractions {
        return productCarouselInteractions as CompareCarouselBrick.CompareCarouselInteractions
    }

    /**
     * Adds [sku] to the skus kept for [classId]; a null sku is skipped.
     */
    fun groupSkuByClass(
        sku: String?,
        classId: Int,
        uniqueProductClassSkus: HashMap<Int, MutableList<String>>
    ) {
        if (sku == null) {
            return
        }

        // Duplicates are kept, so a sku listed twice counts twice toward its class cap.
        uniqueProductClassSkus.getOrPut(classId) { mutableListOf() }.add(sku)
    }

    fun setAddToCartDataModel(atcDataModel: AddToCartDataModel) {
        addToCartDataModel = atcDataModel
        // Each model change calls notifyChange so bound views refresh; calling this again adds a
        // listener on the new model as well.
        addToCartDataModel.addModelChangeListener { notifyChange() }
    }

    fun setOnProductCarouselSwipeListener(listener: CarouselSwipeTrackingListener?) {
        onProductCarouselSwipeListener = listener
    }

    fun setProductCarouselSwipeListener(listener: CarouselSwipeListener?) {
        productCarouselSwipeListener = listener
    }

    fun setMelvoLixEnabled(isMelvoLixEnabled: Boolean) {
        this.isMelvoLixEnabled = isMelvoLixEnabled
    }

    /**
     * The click fires only when the item has an underlying product whose sku has a recorded
     * tracking name; that name goes out as position, with the full sku list of the class, or an
     * empty list and class 0 without a master class.
     */
    private fun createMoreLikeThisAction(product: ProductData): ActionTextComponent.ActionTextViewModel {
        return ActionTextComponent.ActionTextViewModel(
            actionTextStyle = ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular)
            )
        ).apply {
            text = resources.getString(R.string.pdp_domain_more_like_this)
            setClickListener {
                product.product?.let { eldazaProduct ->
                    compatibleItemsShownTrackingNames[eldazaProduct.sku]?.let {
                        compatibleItemsListener?.onCompatibleItemClicked(
                            product = eldazaProduct,
                            name = product.trackingName.orEmpty(),
                            skus = product.masterClass?.classId?.let { classId ->
                                compatibleItemSkus[classId]
                            } ?: emptyList(),
                            classId = product.masterClass?.classId ?: 0,
                            position = it
                        )
                    }
                }
            }
        }
    }

    interface CarouselSwipeListener {
        fun onSwipeLeft(type: RecommendationType)
        fun onSwipeRight(type: RecommendationType)
        fun onItemViewed(sku: String)
        fun onItemAddedToCart(sku: String)
    }

    interface CarouselSwipeTrackingListener {
        fun onTrackingSwipe(trackingName: String)
    }

    interface CompatibleItemsListener : ProductPricingViewModel.PricingInteractions {
        fun onImageClicked(sku: String)

        fun onCompatibleItemClicked(
            product: WFProduct,
            name: String,
            skus: List<String?>,
            classId: Int,
            position: String
        )
    }

    /**
     * Thresholds for the class count in init and the per-class caps in buildCompatibleItemCards.
     */
    companion object {
        private const val TWO_CLASSES = 2
        private const val SIX_ITEMS = 6
        private const val THREE_ITEMS = 3
        private const val TWO_ITEMS = 2
        private const val SINGLE_CLASS = 1
    }
}
