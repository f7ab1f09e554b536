/*
 * Builds the display state for one product card in a recently viewed list. Nearly everything is
 * computed once in init from a WFProduct, string resources, a price formatter, feature toggles and
 * region or brand flags, and is exposed as formatted strings and View visibility constants for
 * data binding. As a TimerBackend it supplies the deal end time through getElapsed and takes the
 * countdown label through setLabel. The label and favorite methods call notifyChange so bound
 * views refresh. Toggle subscriptions made during init are kept in compositeDisposable.
 */
package app.recentlyviewed.model

import android.content.res.Resources
import android.util.Log
import android.view.View
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import d.a.buildinfo.BuildConfigProvider
import app.databinding26.model.BaseDataModel
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.price.PriceFormatter
import app.recentlyviewed.R
import app.text.HtmlTextFormatter
import app.text.util.parseTarotDate
import app.timer2.TimerBackend
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFSponsoredProduct
import com.eldaza.models.responses.WFVisualOptionSku
import device.identity.DeviceIdentity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class RecentlyViewedProductDataModel(
    product: WFProduct,
    featureTogglesHelper: FeatureTogglesHelper,
    arFeatureChecker: ArFeatureChecker?,
    private val resources: Resources,
    priceFormatter: PriceFormatter,
    hideIdeaBoards: Boolean,
    registryId: Long,
    isUk: Boolean,
    isWFUSOrJoss: Boolean,
    customerProvider: CustomerStore?,
    wfSponsoredProduct: WFSponsoredProduct?,
    categoryId: Long,
    buildConfigProvider: BuildConfigProvider,
    private val deviceInfoUtil: DeviceIdentity
) : BaseDataModel(), TimerBackend {

    var isAddToRegistryClicked: Boolean = false
        private set
    var isGraphQLProduct = false
        private set
    private var isOpenBoxEnabled = false
    var showListOrRrpPrice: Boolean = false
        private set
    var salePriceText: String = ""
        private set
    var endsInText: String = ""
        private set
    private var shipsInTimeText: String = ""
    var productNameText: String = ""
    var selectedProductOptions: List<WFProductOption> = ArrayList()
        private set
    var shippingInfoTopText: String = ""
        private set
    private var headerCategoryId = -1
    var suggestedRetailPriceText: String = ""
        private set
    var listOrRrpText: String = ""
        private set
    var previousSalePricePrefix: String = ""
        get() {
            // Only a GraphQL product returns the stored prefix. Every other product gets the
            // was_uk string resource on each read.
            if (isGraphQLProduct) {
                return field
            } else {
                return resources.getString(R.string.was_uk)
            }
        }
        private set
    var priceCopy: String = ""
        private set
    var lowInventoryMessage: String = ""
    private var sponsoredLabelVisibility: Int = View.GONE
    private var productMoreOptionsText: String = ""
    /**
     * Holds both CLEARANCE_ENABLED subscriptions made in init.
     */
    private val compositeDisposable = CompositeDisposable()
    private var isUk: Boolean = isUk
    private var isWFUSOrJoss: Boolean = isWFUSOrJoss
    private var sponsoredProduct: WFSponsoredProduct? = null
    private var categoryId: Long = categoryId
    private var customerProvider: CustomerStore? = customerProvider
    private val stringUtil = HtmlTextFormatter()
    val sku: String
    val eventId: Long
    var isRegistryQuickAddCandidate: Boolean = false
        private set
    val daySaleMessage: String?
    var promoText: String?
        get() {
            // While a lightning deal end date is set, the product's own promo text is read live.
            // Otherwise the value copied in init is returned, with null turned into an empty
            // string.
            if (hasEndsInDate && wfProduct != null) {
                return wfProduct.promoText
            }
            return field ?: ""
        }
        private set
    var isAddedToRegistry: Boolean = false
        private set
    /**
     * Visibility fields hold View constants, and their default 0 equals View.VISIBLE, so a field
     * init never assigns stays visible.
     */
    var addedToRegistryVisibility: Int = 0
        private set
    var promoTextVisibility: Int = 0
        private set
    private var optionCategoryCount: Int = 0
    var addToRegistryVisibility: Int = 0
        private set
    private val manufacturerName: String?
    lateinit var manufacturerNameWithBy: String
    val priceRestrictionText: String
    val ratingBarRating: Float
    val reviewsText: String
    private val numRatings: Int
    val imageUrl: String
    private val returnSales: Boolean
    val eventOrSourceSKU: String?
    val productBadgeText: String?
    val productBadgeVisibility: Int
    val productBadgeBackgroundColor: Int
    val circleBadgeVisibility: Int
    val salePrice: Double
    private var lightningDealEndDate: String?
    private var priceFormatter: PriceFormatter
    var previousSalePriceVisibility: Int = 0
        private set
    private var previousSalePrice: Double = 0.0
    var previousSalePriceText: String? = null
        private set
    /**
     * Stays 0, which is View.VISIBLE, when no arFeatureChecker is passed.
     */
    var threeDTagVisibility: Int = 0
        private set
    val isFullBleedImage: Boolean
    val listPrice: Double
    var suggestedRetailPrice: Double = 0.0
        private set
    private var visualOptionSkuList: List<WFVisualOptionSku>?
    var priceRestrictionVisibility: Int = 0
        private set
    var salePriceVisibility: Int = 0
        private set
    var ratingBarVisibility: Int = 0
        private set
    var reviewsVisibility: Int = 0
        private set
    var priceText: String? = null
        private set
    var priceTextVisibility: Int = 0
        private set
    var shippingInfoTopVisibility: Int = 0
        private set
    var shippingInfoTopTextColor: Int = 0
        private set
    var shippingInfoBottomVisibility: Int = 0
        private set
    var shippingInfoBottomText: String? = null
        private set
    private var shippingInfoStyleRes: Int = 0
    var shippingInfoBottomTextColor: Int = 0
        private set
    var ideaBoardsButtonVisibility: Int = 0
        private set
    var isFavorite: Boolean = false
        private set
    var formattedOpenBoxPrice: String? = null
        private set
    private var masterClassId: Long = 0
    val wfProduct: WFProduct?
    private var endsInDateInMillis: Long = 0
    private var isWallpaper: Boolean = false
    private var wallpaperPricePerRoll: String? = null
    private var salePriceTotal: String? = null
    var manufacturerNameVisibility: Int = 0
        private set
    private var productInSale: Boolean = false
    var salePriceTextColor: Int = 0
        private set
    private var footerParentVisibility: Int = 0

    init {

        // check if we need to show or hide the open box price
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.CLEARANCE_ENABLED)
            .subscribe(
                { enabled -> isOpenBoxEnabled = enabled },
                { Log.w(TAG, "Error grabbing open box enabled FT", it) }
            )
            .addTo(compositeDisposable)

        this.sku = product.sku
        this.eventId = product.eventId
        // The product flag is nullable, and a null leaves the candidate flag at false.
        val registryQuickAddCandidate = product.isRegistryQuickAddCandidate
        if (registryQuickAddCandidate != null) {
            this.isRegistryQuickAddCandidate = registryQuickAddCandidate
        }
        this.daySaleMessage = product.daySaleMessage
        this.promoText = product.promoText
        // A SKU already in the registry shows the added marker and always hides the promo text.
        // Otherwise the promo text shows only when it is not blank.
        if (product.isSkuAddedToRegistry) {
            this.isAddedToRegistry = true
            this.addedToRegistryVisibility = View.VISIBLE
            promoTextVisibility = View.GONE
        } else {
            addedToRegistryVisibility = View.GONE
            this.isAddedToRegistry = false

            promoTextVisibility = if (stringUtil.isBlank(product.promoText))
                View.GONE
            else
                View.VISIBLE
        }
        this.optionCategoryCount = product.optionCategoryCount
        // The add-to-registry button needs a positive registryId and a product that does not
        // disable registry adds.
        this.addToRegistryVisibility = if (registryId > 0L && !product.isAddToRegistryDisabled())
            View.VISIBLE
        else
            View.GONE
        this.headerCategoryId = product.headerCategoryId

        this.manufacturerName = product.manufacturerName
        // Stays empty when the manufacturer name is blank, so the "by" text only appears with a
        // real name.
        this.manufacturerNameWithBy =
            if (!stringUtil.isBlank(manufacturerName))
                resources.getString(R.string.recentlyviewed_by_manufacturer_format, manufacturerName)
            else
                ""

        this.priceRestrictionText = resources.getString(R.string.recentlyviewed_see_price_in_cart)

        this.ratingBarRating = product.averageOverallRating.toFloat()
        // The star-rating count is shown through a format resource, while the raw count is kept
        // separately in numRatings.
        this.reviewsText = resources.getString(R.string.number_in_parenthesis, product.numStarRatings)

        this.numRatings = product.numStarRatings

        val name = product.name
        if (name != null) {
            this.productNameText = name
        }

        this.imageUrl = product.imageUrl
        this.selectedProductOptions = product.selectedProductOptions
        this.returnSales = product.isReturnSales
        this.eventOrSourceSKU = product.effectiveSku

        // Badge fields are fixed here: the badge is always gone and has no text or color.
        this.productBadgeText = null
        this.productBadgeVisibility = View.GONE
        this.productBadgeBackgroundColor = 0

        this.circleBadgeVisibility = View.GONE
        this.salePrice = product.salePrice
        this.lightningDealEndDate = product.lightningDealEndDate
        val flashDealUrgencyLowInventoryMessage = product
            .flashDealLowInventoryUrgencyMessage
        if (flashDealUrgencyLowInventoryMessage != null) {
            this.lowInventoryMessage = flashDealUrgencyLowInventoryMessage
        }
        this.priceFormatter = priceFormatter

        // With a lightning deal end date, the previous sale price shows only when it beats the
        // sale price. In the UK this compares the list price, for example list 50 against sale 40,
        // but leaves previousSalePriceText null. Elsewhere previousSalePrice is used, for example
        // 60 against 40 gives visible formatted text. Without an end date, only the text is filled
        // and visibility keeps its default.
        if (!stringUtil.isBlank(lightningDealEndDate)) {
            if (isUk) {
                previousSalePriceVisibility = View.GONE
                if (product.listPrice > salePrice) {
                    previousSalePriceVisibility = View.VISIBLE
                }
            } else {
                previousSalePriceVisibility = View.GONE
                if (product.previousSalePrice != null) {
                    this.previousSalePrice = product.previousSalePrice.toDouble()
                    previousSalePriceText =
                        priceFormatter.formatPrice(product.previousSalePrice.toDouble())

                    if (this.previousSalePrice > salePrice) {
                        previousSalePriceVisibility = View.VISIBLE
                    }
                }
            }
        } else {
            if (product.previousSalePrice != null) {
                this.previousSalePrice = product.previousSalePrice.toDouble()
                previousSalePriceText =
                    priceFormatter.formatPrice(product.previousSalePrice.toDouble())
            }
        }

        // The 3D tag needs AR support on the device and a 3D model on the product.
        if (arFeatureChecker != null) {
            this.threeDTagVisibility = if (arFeatureChecker
                    .isArSupportedAnd(product.has3dModel)
            ) View.VISIBLE else View.GONE
        }

        val selectedImageModel = product.selectedImageModel
        // A missing selected image model counts as not full bleed.
        this.isFullBleedImage = selectedImageModel != null && selectedImageModel.isPreferredImageType

        this.listPrice = product.listPrice
        this.suggestedRetailPrice = product.suggestedRetailPrice
        this.suggestedRetailPriceText = priceFormatter
            .formatPrice(product.suggestedRetailPrice)

        visualOptionSkuList = product.visualOptionSkuList
        // A price restriction hides the sale price in favor of the see-price-in-cart text, but
        // only when isWFUSOrJoss is set.
        if (product.hasPriceRestriction() && isWFUSOrJoss) {
            priceRestrictionVisibility = View.VISIBLE
            salePriceVisibility = View.GONE
        } else {
            priceRestrictionVisibility = View.GONE
            salePriceVisibility = View.VISIBLE
        }

        // Ratings and reviews show together, and only with at least one star rating.
        if (product.numStarRatings > 0) {
            ratingBarVisibility = View.VISIBLE
            reviewsVisibility = View.VISIBLE
        } else {
            ratingBarVisibility = View.GONE
            reviewsVisibility = View.GONE
        }

        // The struck price prefers price over list price when either exceeds the sale price. For
        // example, price 80 and sale 60 shows 80. Price 60, list 70 and sale 60 shows 70. With
        // neither higher, the text is cleared and set INVISIBLE so its space is kept.
        val wfProductPrice = product.price
        val wfProductSalePrice = product.salePrice
        if (wfProductPrice > wfProductSalePrice) {
            priceText = priceFormatter.formatPrice(wfProductPrice)
            priceTextVisibility = View.VISIBLE
        } else {
            val wfProductListPrice = product.listPrice
            if (wfProductListPrice > wfProductSalePrice) {
                priceText = priceFormatter.formatPrice(wfProductListPrice)
                priceTextVisibility = View.VISIBLE
            } else {
                priceText = null
                priceTextVisibility = View.INVISIBLE
            }
        }

        // Two-day shipping text wins. A blank value falls back to the free-shipping text, and if
        // both are blank the top line is hidden.
        shippingInfoTopText = if (stringUtil.isBlank(product.twoDayShippingText))
            product.freeShipText
        else
            product.twoDayShippingText
        if (!stringUtil.isBlank(shippingInfoTopText)) {
            shippingInfoTopVisibility = View.VISIBLE
            shippingInfoTopTextColor = if (product.hasDeliveryGuarantee)
                R.color.legacy_color_shipping
            else
                R.color.legacy_color_black
        } else {
            shippingInfoTopVisibility = View.GONE
            shippingInfoTopTextColor = 0
        }

        // The bottom shipping line appears only for a delivery guarantee that has text. Its style
        // and color resources switch with it.
        if (product.hasDeliveryGuarantee) {
            val deliveryGuaranteeText = product.deliveryGuaranteeText
            if (deliveryGuaranteeText != null) {
                shippingInfoBottomVisibility = View.VISIBLE
                // Drop the [f] and [/f] markers and keep the text around them
                val shippingform = deliveryGuaranteeText.split("\\[f]".toRegex()).toTypedArray()
                // "Get it by [f]Friday[/f] guaranteed" splits into "Get it by " and "Friday[/f]
                // guaranteed", which gives "Get it by Friday guaranteed". With no [f], or more
                // than one, the raw text is used.
                shippingInfoBottomText = if (shippingform.size == 2) {
                    shippingform[0] + shippingform[1].replace("[/f]", "")
                } else
                    product.deliveryGuaranteeText
                shippingInfoStyleRes = R.style.LegacyTextAppearance_LabelMediumShipping
                shippingInfoBottomTextColor = R.color.legacy_color_black
            } else {
                shippingInfoStyleRes = R.style.LegacyTextAppearance_LabelMedium
                shippingInfoBottomTextColor = 0
                shippingInfoBottomText = null
                shippingInfoBottomVisibility = View.GONE
            }
        } else {
            // shipsInTimeText is set here, but the bottom line is hidden on this path either way.
            if (product.shipsInTime) {
                shipsInTimeText = resources.getString(R.string.arrives_before_dec_24)
            }
            shippingInfoBottomVisibility = View.GONE
            shippingInfoBottomTextColor = 0
            shippingInfoStyleRes = R.style.LegacyTextAppearance_LabelMedium
            shippingInfoBottomText = null
        }
        // Idea boards are hidden when the caller asks for it or the product is a lightning deal.
        ideaBoardsButtonVisibility = if (hideIdeaBoards || product.isLightningDeal)
            View.GONE
        else
            View.VISIBLE

        this.isFavorite = product.isFavorited
        this.formattedOpenBoxPrice = product.openBoxPriceDisplayString
        this.masterClassId = product.masterClassId.toLong()
        this.priceCopy = product.priceCopy
        this.wfProduct = product

        // The end date string is parsed to epoch milliseconds for the countdown. A blank or
        // missing date leaves the value at 0.
        if (!lightningDealEndDate.isNullOrBlank()) {
            endsInDateInMillis = lightningDealEndDate!!.parseTarotDate().time
        }

        this.isWallpaper = product.isSpecialUnitPerBoxSku
        this.wallpaperPricePerRoll = product.wallpaperPricePerRoll

        // The session subtotal is formatted without a label and kept as the sale total.
        this.salePriceTotal = priceFormatter.formatPriceWithoutLabel(product.computeSessionSubtotal())

        // On the primary brand, the clearance label needs return sales and the toggle.
        // isClearanceEnabled is read right after subscribing, so it is true only if the toggle
        // value arrives during subscribe.
        if (buildConfigProvider.isPrimaryBrand()) {
            var calculatedSalePrice = priceFormatter.formatPrice(product.salePrice)
            var isClearanceEnabled = false

            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.CLEARANCE_ENABLED)
                .subscribe(
                    { enabled -> isClearanceEnabled = enabled },
                    { Log.w(TAG, "Error grabbing open box enabled FT", it) }
                )
                .addTo(compositeDisposable)

            if (product.isReturnSales && isClearanceEnabled) {
                calculatedSalePrice = resources.getString(R.string.clearance_price, calculatedSalePrice)
            }
            salePriceText = calculatedSalePrice

            manufacturerNameVisibility = View.VISIBLE

        } else {
            // Other brands add the clearance label to every return-sales product. They also
            // override the shipping colors and style set above, and always show promo text for
            // lightning deals.
            var calculatedSalePrice = priceFormatter.formatPrice(product.salePrice)

            if (product.isReturnSales) {
                calculatedSalePrice = resources.getString(R.string.clearance_price, calculatedSalePrice)
            }
            salePriceText = calculatedSalePrice

            shippingInfoTopTextColor = R.color.legacy_color_black
            shippingInfoStyleRes = R.style.LegacyTextAppearance_Body
            shippingInfoBottomTextColor = R.color.legacy_color_black

            if (product.isLightningDeal) {
                promoTextVisibility = View.VISIBLE
            }

            manufacturerNameVisibility = View.GONE
        }

        // The sale color applies only to sale-banner products that are not return sales.
        if (product.isSaleBanner && !product.isReturnSales) {
            this.productInSale = true
            this.salePriceTextColor = R.color.legacy_color_sale
        } else {
            this.productInSale = false
            this.salePriceTextColor = R.color.legacy_color_black
        }


        // sponsoredLabelVisibility is still GONE here, so in practice the footer follows
        // addToRegistryVisibility.
        footerParentVisibility = if (addToRegistryVisibility == View.GONE && sponsoredLabelVisibility == View.GONE) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Only counts above 1 are listed, and at most two slots fill in the order color, size,
        // other. Colors 3, sizes 2, others 4 gives "3 colors" and "2 sizes", and others is
        // dropped. Colors 1, sizes 2, others 4 moves sizes to slot one and puts others in slot
        // two.
        val colorOptions = product.colorOptionCount
        val sizeOptions = product.sizeOptionCount
        val otherOptions = product.otherOptionCount

        var optionString1 = ""
        var optionString2 = ""
        if (colorOptions > 1) {
            optionString1 = colorOptions.toString() + " " + resources.getQuantityString(R.plurals.color, colorOptions)
        }

        if (sizeOptions > 1) {
            optionString2 = sizeOptions.toString() + " " + resources.getQuantityString(R.plurals.size, sizeOptions)
            if (optionString1.isEmpty()) {
                optionString1 = optionString2
                optionString2 = ""
            }
        }

        if (otherOptions > 1 && optionString2.isEmpty()) {
            val otherOptionsString = otherOptions.toString() + " " + resources.getQuantityString(R.plurals.option, otherOptions)
            if (optionString1.isEmpty()) {
                optionString1 = otherOptionsString
            } else {
                optionString2 = otherOptionsString
            }
        }

        // Two slots use the two-part format resource, and one slot uses the single format. With no
        // slot filled the text is empty.
        productMoreOptionsText = if (!optionString1.isEmpty() && !optionString2.isEmpty()) {
            resources.getString(R.string.product_more_option_text_2, optionString1, optionString2)
        } else if (!optionString1.isEmpty()) {
            resources.getString(R.string.product_more_option_text_1, optionString1)
        } else {
            ""
        }
    }

    /**
     * This compares the two doubles for exact equality, so tiny differences count as not equal.
     */
    val isPreviousSalePriceSameAsListPrice: Boolean
        get() {
            return previousSalePrice == listPrice
        }

    /**
     * Commercial-grade products that are not on a sale banner get the teal color. Every other case
     * uses the sale color.
     */
    val productNameColor: Int
        get() {
            if (wfProduct != null && wfProduct.isCommercialGrade && !wfProduct.isSaleBanner) {
                return R.color.feature_color_b2b_teal
            } else {
                return R.color.legacy_color_sale
            }
        }

    val hasEndsInDate: Boolean
        get() = endsInDateInMillis != 0L

    /**
     * The list price as the price formatter writes it.
     */
    val formattedListPrice: String
        get() = priceFormatter.formatPrice(listPrice)

    /**
     * A lightning deal already shows its previous sale price struck through; when that equals the
     * list price the price text would show the same amount again.
     */
    fun shouldHidePriceText(): Boolean = isPreviousSalePriceSameAsListPrice

    /**
     * The open box price shows only when its display string is not blank and the toggle from the
     * first subscription is on.
     */
    val openBoxVisibility: Int
        get() = if (!stringUtil.isBlank(formattedOpenBoxPrice) && isOpenBoxEnabled) View.VISIBLE else View.GONE

    /**
     * Returns an empty string when no product is held.
     */
    val nonEldazaItemUrl: String
        get() {
            return if (wfProduct != null)
                wfProduct.nonEldazaItemUrl
            else
                ""
        }

    /**
     * Returns the absolute deal end time in milliseconds, not a duration. It is 0 when no end date
     * exists.
     */
    override fun getElapsed(): Long {
        return endsInDateInMillis
    }

    /**
     * The timer pushes each new countdown label here, and notifyChange redraws the bound views.
     */
    override fun setLabel(endsInText: String) {
        this.endsInText = endsInText
        notifyChange()
    }

    /**
     * Ignores other SKUs and unchanged values, so a notification is sent only on a real change.
     */
    fun updateFavoriteStatus(sku: String, isFavorite: Boolean) {
        if (this.sku == sku && this.isFavorite != isFavorite) {
            this.isFavorite = isFavorite
            notifyChange()
        }
    }

    /**
     * Does nothing, including notifying, when the product is not already a favorite.
     */
    fun clearFavorite() {
        if (isFavorite) {
            isFavorite = false
            notifyChange()
        }
    }

    /**
     * A null or empty list leaves the state as it is, but it still notifies. A found id that is
     * not -1, or a null id, sets isFavorite to true. This method never clears it.
     */
    fun markFavoriteFromList(ftl: List<FavoritesItemInterface>?) {
        if (ftl != null && !ftl.isEmpty()) {
            val favoriteId = wfProduct!!.findFavoriteId(ftl)
            if (favoriteId == null || favoriteId != -1L) {
                isFavorite = true
            }
        }
        notifyChange()
    }

    companion object {
        private const val TAG = "RecentlyViewedProductDataModel"
    }
}
