/*
 * Wraps one basket shipment product response and turns it into values a cart or checkout row can
 * bind directly: visibility ints, formatted prices, labels, colors and quantity limits. Most of it
 * is computed once in the init block. That block reads the wrapped product, the list of all
 * shipments, the containing shipment and the injected formatters and providers, and it relies on
 * the order in which fields are declared and assigned. Child products are wrapped recursively with
 * the same dependencies. Some values stay live: quantity, the gift message, scheduled assembly,
 * the flash-deal label set through the timer callbacks, and a toggle flag written by an
 * asynchronous subscription. The getters that read these recompute on each access.
 * toBasketShipmentProduct goes the other way and rebuilds a response object, including children
 * and option categories, from the current state.
 */
package app.basket.shipments

import app.basket.shipments.StoreInfoDataModel as CurrentStoreInfo
import app.basket.shipments.SupplierInventoriesDataModel as SupplierInventoryDataModel
import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import app.addressbook.model.AddressDataModel
import app.assembly.model.AssemblySchedulingViewModel
import app.auth.LoginStateProvider
import app.cart.basket.BasketMarker
import app.databinding26.model.BaseDataModel
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.lists.rename.Logger
import app.lists.rename.info
import app.price.PriceFormatter
import app.resources.ids2.R
import app.resources6.StoreConfig
import app.supplier.SupplierIds
import app.timer2.TimerBackend
import com.eldaza.models.responses.WFBasketShipment
import com.eldaza.models.responses.WFBasketShipmentProduct
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFShippingOption
import com.eldaza.models.responses.WarrantyPlan
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

/**
 * As a data class, equals, hashCode and copy use only the twelve constructor values, so two models
 * over equal inputs compare equal even after their quantity or gift message diverge. A copy
 * re-runs the init block, including a new toggle subscription.
 */
data class BasketShipmentProductDataModel(
    val basketShipmentProduct: WFBasketShipmentProduct,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager,
    private val currentStoreInfo: CurrentStoreInfo,
    private val cartShim: BasketMarker,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val basketShipments: List<WFBasketShipment>,
    val containingShipment: WFBasketShipment?,
    private val orderAdjustmentDataModel: OrderAdjustmentDataModel?,
    private val loginStateProvider: LoginStateProvider,
    private val storeFeatureProvider: StoreConfig
) : BaseDataModel(), TimerBackend {

    /**
     * Holds the toggle subscription started by subscribeToFeatureToggles. It is declared above the
     * init block so that it already exists when init subscribes near its end.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The first ship speed option flagged as the default selection wins. A missing shipment,
     * shipping model or option list gives null, which leaves both default-option texts null.
     */
    private val defaultShippingOption: WFShippingOption? =
        containingShipment?.shippingModel?.shipSpeedOptions?.firstOrNull {
            it.isDefaultSelection
        }

    var name: String? = null
        private set

    private val isMultibox: Boolean
    val multiboxTextVisibility: Int

    val registryProductName: String?

    val shippingAddressDataModel: AddressDataModel
    private var supplierInventoriesDataModel: SupplierInventoryDataModel
    private val freeGifts: List<Long>
    private val visibleChildren: List<Long>?
    private val childrenDataModels: ArrayList<BasketShipmentProductDataModel>
    var optionCategoryDataModels: ArrayList<SelectedOptionCategoryDataModel>
        private set

    /**
     * Stays null until the init block assigns it; priceText acts only on a value of true.
     */
    private var isProductPriceIncluded: Boolean? = null
    val listPriceVisibility: Int

    val removeProductVisibility: Int
    val showRelatedItemsInterstitialLink: Boolean
    val showRegistryGift: Boolean

    val isService: Boolean
    val isWarranty: Boolean

    val personalMessageLayoutVisibility: Int
    val partOfSetVisibility: Int
    val kitParentSkuLinkVisibility: Int
    val kitParentSkuLinkText: String?
    val kitTypeVisibility: Int
    val kitTypeTextResource: Int
    val flashDealTimerVisibility: Int
    val howItWorksLinkVisibility: Int
    val serviceTermsLinkVisibility: Int

    /**
     * Read from the clearance flag on every access; it drives the open-box non-refundable text and
     * visibility and showRegistryNotice.
     */
    val isOpenBox: Boolean
        get() = basketShipmentProduct.bClearance
    private var isReturnable: Boolean
    private var isOutOfStockBackorderable: Boolean
    var isKitParent: Boolean
        private set
    var isOnSale: Boolean
        private set

    var imageUnavailableText: String? = null
        private set

    var imageNotAvailableOverlayVisibility: Int
        private set
    val stockText: String?
    val stockTextVisibility: Int
    val imageLayoutEnabled: Boolean
    private val isGeneralElectricAppliance: Boolean
    val imageUrl: String?
    private var imageDataModel: BasketImageDataModel? = null
    private var giftCertificateDataModel: GiftCertificateDataModel? = null
    val productType: Int?
    val isGiftCard: Boolean
        get() = basketShipmentProduct.bGiftCertificate == true
    val optionText: String
    val productOptionVisibility: Int

    val warrantyPlan: WarrantyPlan?
    private var warrantySku: String?
    var warrantyName: String?
        private set
    var warrantyProviderId: Long?
        private set
    var warrantyPrice: String?
        private set
    val warrantyFormattedPrice: String?
    val lowestWarrantyPrice: String?
    private val warrantyRemoveResource: String?

    val warrantyLayoutCartVisibility: Int
    val warrantyLayoutCheckoutVisibility: Int
    val warrantyEditVisibility: Int

    val minQuantity: Int

    /**
     * quantityText, increasedQuantity, availableQuantity and quantityUpdateVisibility read this on
     * each access, while the button enabled and clickable flags were fixed when the model was
     * built.
     */
    var quantity: Int
    var isKitChild: Boolean
        private set
    val averageOverallRating: Float
    val numStarRatings: String
    val displayName: String?
    val isHandyService: Boolean
    val isEldazaHomeService: Boolean
    private val isGeneralElectricService: Boolean
    val kitChildSku: String?
    val isShippingAddressRequired: Boolean
    val forcedQuantityMultiplier: Int
    private val productUrl: String?
    val badgeVisibility: Int

    val isWFUKSaleProduct: Boolean

    val defaultShippingOptionName: String?
    val defaultShippingOptionEstimate: String?
    val hasMoreThanOneShippingOption: Boolean

    private val isFlashDeal: Boolean
    private val isRemovableService: Boolean
    val isAllowedForTriedAndTrue: Boolean
    val isItemTriedAndTrue: Boolean
    /**
     * Starts empty and is replaced through setLabel as the flash-deal timer reports.
     */
    var flashDealEndDateText: String = ""
    /**
     * Parsed end time in epoch milliseconds. It is 0 when the date is missing or cannot be parsed,
     * and 0 also keeps the timer hidden.
     */
    private val flashDealEndDateMilli: Long
    val orderProductId: Long
    val freeText: String
    val optionIds: List<Int>
    val eventId: Long
    private val freeGiftParentId: Long
    var itemPrice: Double
        private set
    private var listPrice: Double
    /**
     * Formatted from listPrice on every read; the row shows it only for on-sale items, through
     * listPriceVisibility.
     */
    val listPriceText: String
        get() = priceFormatter.formatDisplayPrice(listPrice, true)
    val sriParentSku: String?
    var personalMessageText: String?
        private set
    /**
     * This initializer runs before the init block because it is declared above it, and it writes
     * the backing field without running the setter. Later assignments go through the setter, which
     * keeps personalMessageText and its visibility in step. For example, assigning "" hides the
     * text even when showRegistryGift is true.
     */
    var orderProductGiftMessage: String? = basketShipmentProduct.orderProductGiftMessage
        set(value) {
            field = value
            personalMessageText = value
            personalMessageTextVisibility = getFalseHiddenVisibility(showRegistryGift && !value.isNullOrEmpty())
        }
    val sku: String
    val kitParentSku: String?
    private var upButtonEnabled: Boolean?
    private var upButtonClickable: Boolean?
    private var downButtonEnabled: Boolean?
    private var downButtonClickable: Boolean?
    var assemblyServiceProduct: BasketShipmentProductDataModel? = null
    var scheduledAssemblyDataModel: AssemblySchedulingViewModel? = null
        set(value) {
            // Any assignment, including the same value or null, marks a change that
            // checkScheduledAssemblyChanged reports once.
            scheduledAssemblyHasChanged = true
            field = value
        }
    var scheduledAssemblyLayoutVisibility: Int
    private var scheduledAssemblyHasChanged: Boolean = false
    var scheduledAssemblyWindowText: String? = null
    private var showSchedulingForEldazaHomeServices: Boolean
    private var showSchedulingForHandy: Boolean
    private val unitPriceString: String?
    val perItemPriceText: String
        get() = resources.getString(R.string.cart_domain_per_item_price, unitPriceString)
    var personalMessageTextVisibility: Int
        private set
    val employeeDiscountVisibility: Int
    private var shippingErrorMessage: String?
    val shippingErrorText: String?
    val shippingErrorTextVisibility: Int
    private val assemblyServiceVisibility: Int
    var isAssemblyService: Boolean
        private set
    var isAssemblyFree: Boolean
    private var registryGiftFor: String?
    var priceCopy: String?
        private set
    val priceCopyVisibility: Int
    val registryGiftTextVisibility: Int
    val nonReturnableOpenboxProductInfoVisibility: Int
    val registryGroupGiftNameVisibility: Int
    val nonReturnableProductImageVisibility: Int
    val nonReturnableProductInfoVisibility: Int
    val nonRefundableContributionTextVisibility: Int

    private var relatedProduct: WFProduct? = null

    /**
     * Formatted and tagged description of this gift registry product.
     */
    @Transient
    var registryIsForGiftText: Spanned? = null
        get() {
            // The value is built lazily on the first read. When registry gifts are shown and
            // registryGiftFor is set, the HTML is parsed once and cached. Otherwise null is
            // returned, and the check runs again on the next read.
            if (field == null) {
                val giftFor = registryGiftFor
                field = if (showRegistryGift && giftFor != null) {
                    Html.fromHtml(giftFor, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    null
                }
            }
            return field
        }
        private set

    /* An Integer that determines the color of down button */
    private var downButtonColorTint: Int? = null

    /* An Integer that determines the color of up button */
    private var upButtonColorTint: Int? = null

    var manufacturerName: String? = null
        private set
    val manufacturerNameVisibility: Int
    var crossProductInfoVisibility: Int
        private set
    var crossProductInfo: String? = null
        private set
    var nonReturnableOpenboxProductInfoTextColor: Int? = null
        private set
    private var featureBYOForAll = false
    var employeeDiscountText: String? = null
        private set
    private var personalMessageTitleColor: Int? = null

    /**
     * True only for a kit parent whose visibleChildren list is both non-null and non-empty.
     */
    val hasVisibleChildren: Boolean
        get() = isKitParent && visibleChildren.isNullOrEmpty().not()

    init {
        isReturnable = basketShipmentProduct.bProductAcceptsReturns
        isKitParent = basketShipmentProduct.bKitParent
        isKitChild = basketShipmentProduct.bKitChild
        isOnSale = basketShipmentProduct.isOnSale
        isService = basketShipmentProduct.bIsService
        isWarranty = basketShipmentProduct.bIsWarranty
        // One trailing "!" is stripped from the free label, so "Free!" becomes "Free"; a label
        // without it is left unchanged.
        freeText = resources.getString(R.string.cart_domain_free).removeSuffix("!")

        // Several messages are joined with joinToString's default ", " separator into one text. A
        // null list leaves the text null and hidden.
        shippingErrorMessage = basketShipmentProduct.shippingErrorMessages?.joinToString()
        shippingErrorText = shippingErrorMessage
        shippingErrorTextVisibility = getTextVisibility(shippingErrorText)
        isShippingAddressRequired = basketShipmentProduct.isShippingAddressRequired
        isHandyService = basketShipmentProduct.isHandyService
        isEldazaHomeService = basketShipmentProduct.isEldazaHomeService
        isGeneralElectricService = basketShipmentProduct.bIsGeneralElectricService
        isOutOfStockBackorderable = basketShipmentProduct.isOutOfStockBackorderable

        // A missing removable flag counts as removable, so the remove control shows unless the
        // response explicitly says false.
        isRemovableService = basketShipmentProduct.isRemovableService ?: true

        removeProductVisibility = getFalseHiddenVisibility(isRemovableService)

        isAllowedForTriedAndTrue = basketShipmentProduct.isAllowedForTriedAndTrue
        isItemTriedAndTrue = basketShipmentProduct.isItemTriedAndTrue

        // A missing shipment or shipping model counts as not multibox, which hides the multibox
        // text.
        isMultibox = containingShipment?.shippingModel?.isMultibox ?: false
        multiboxTextVisibility = getFalseHiddenVisibility(isMultibox)
        flashDealEndDateText = ""

        isFlashDeal = basketShipmentProduct.isFlashDeal == true
        val flashDealEndDate = basketShipmentProduct.flashDealEndDate
        // A date string that does not match DATE_FORMAT_CART_BASKET, or whose parse yields null,
        // is caught as a ParseException and becomes 0, the same as an absent date.
        flashDealEndDateMilli = flashDealEndDate?.let {
            try {
                SimpleDateFormat(DATE_FORMAT_CART_BASKET, Locale.getDefault()).parse(it)?.time
                    ?: throw ParseException("Could not parse $it", 0)
            } catch (e: ParseException) {
                0L
            }
        } ?: 0L

        // The timer shows only for a flash deal whose end date parsed to a nonzero time.
        flashDealTimerVisibility = getFalseHiddenVisibility(flashDealEndDateMilli != 0.toLong() && isFlashDeal)
        // Fixed to GONE here, so showsHowItWorksLink returns false for every instance.
        howItWorksLinkVisibility = View.GONE

        orderProductId = basketShipmentProduct.orderProductId
        optionIds = basketShipmentProduct.optionCategories.map { it.selectedOption.optionId.toInt() }
        eventId = basketShipmentProduct.eventId
        freeGiftParentId = basketShipmentProduct.freeGiftParentId
        itemPrice = basketShipmentProduct.itemPrice
        listPrice = basketShipmentProduct.listPrice
        quantity = basketShipmentProduct.quantity
        forcedQuantityMultiplier = basketShipmentProduct.forcedQuantityMultiplier
        warrantyPlan = basketShipmentProduct.warrantyPlan
        warrantySku = warrantyPlan?.sku
        warrantyName = warrantyPlan?.name
        warrantyProviderId = warrantyPlan?.serviceProviderId
        // The plan's price passes through parsePrice and is kept as a string. The display form is
        // then formatted from its Double value.
        warrantyPrice = warrantyPlan?.price?.let { priceFormatter.parsePrice(it) }
        warrantyFormattedPrice = warrantyPrice?.let { priceFormatter.formatDisplayPrice(it.toDouble(), true) }
        lowestWarrantyPrice = basketShipmentProduct.lowestWarrantyPrice
        // Sets the label for the warranty action: remove when a plan is attached, add when only a
        // lowest price is offered, and none otherwise.
        warrantyRemoveResource = when {
            warrantyPlan != null -> resources.getString(R.string.cart_domain_remove)
            lowestWarrantyPrice != null -> resources.getString(R.string.cart_domain_add)
            else -> null
        }

        scheduledAssemblyDataModel?.let {
            scheduledAssemblyWindowText = it.scheduledWindowFormattedStart
        }

        // isAssemblyService is fixed at this point, so a later assignment of
        // assemblyServiceProduct does not change it.
        isAssemblyService = if (isHandyService || isEldazaHomeService) {
            true
        } else {
            assemblyServiceProduct?.isHandyService == true || assemblyServiceProduct?.isEldazaHomeService == true
        }
        // The match on the promo's primary text ignores case, so "FREE ASSEMBLY" also counts. A
        // missing promo or missing text gives false.
        isAssemblyFree = basketShipmentProduct.promoText?.textPrimary?.equals("Free Assembly", ignoreCase = true)
                ?: false
        assemblyServiceVisibility = getFalseHiddenVisibility(isAssemblyService)
        showSchedulingForEldazaHomeServices = isEldazaHomeService && scheduledAssemblyDataModel != null
        showSchedulingForHandy = isHandyService && scheduledAssemblyDataModel != null
        scheduledAssemblyLayoutVisibility =
                getFalseHiddenVisibility(showSchedulingForEldazaHomeServices || showSchedulingForHandy)

        registryProductName = basketShipmentProduct.displayName
        // A missing sku becomes an empty string, so none of the sku comparisons below ever sees
        // null.
        sku = basketShipmentProduct.sku ?: ""
        kitParentSku = basketShipmentProduct.kitParentSku
        unitPriceString = basketShipmentProduct.unitPriceString
        productType = basketShipmentProduct.productType
        productUrl = basketShipmentProduct.productUrl
        registryGiftFor = basketShipmentProduct.registryGiftFor
        priceCopy = basketShipmentProduct.priceCopy

        sriParentSku = basketShipmentProduct.sriParentSku

        shippingAddressDataModel = AddressDataModel(basketShipmentProduct.shippingAddress)
        supplierInventoriesDataModel = SupplierInventoryDataModel(basketShipmentProduct.supplierInventories)
        freeGifts = basketShipmentProduct.freeGifts ?: listOf()
        visibleChildren = basketShipmentProduct.visibleChildren
        childrenDataModels = ArrayList()
        optionCategoryDataModels = ArrayList()
        minQuantity = basketShipmentProduct.minimumQuantity
        averageOverallRating = basketShipmentProduct.averageOverallRating.toFloat()
        numStarRatings = basketShipmentProduct.numStarRatings.toString()
        displayName = basketShipmentProduct.displayName
        kitChildSku = basketShipmentProduct.kitChildSku
        showRelatedItemsInterstitialLink = basketShipmentProduct.showRelatedItemsInterstitialLink
        showRegistryGift = basketShipmentProduct.showRegistryGift
        personalMessageText = orderProductGiftMessage

        // A kit parent links with its own sku; anything else links with kitParentSku, which may be
        // null.
        kitParentSkuLinkText = if (!isKitParent) kitParentSku else sku
        kitTypeTextResource = if (isKitParent) {
            R.string.cart_domain_part_of_set_required
        } else {
            R.string.cart_domain_part_of_set_optional
        }

        isWFUKSaleProduct = isOnSale && localeManager.currentStore == LocaleManager.Store.ELDAZA_CO_UK

        imageNotAvailableOverlayVisibility = View.GONE
        crossProductInfoVisibility = View.GONE

        // Low stock wins only when its text is non-empty. Otherwise the out-of-stock text is used
        // if it is non-empty. Every other case yields null, which hides the stock line.
        stockText = when {
            supplierInventoriesDataModel.isLowStock && supplierInventoriesDataModel.lowStockText.isNotEmpty() -> supplierInventoriesDataModel.lowStockText
            supplierInventoriesDataModel.isOutOfStock -> if (supplierInventoriesDataModel.outOfStockText.isNotEmpty()) {
                supplierInventoriesDataModel.outOfStockText
            } else {
                null
            }
            else -> null
        }
        stockTextVisibility = getFalseHiddenVisibility(!stockText.isNullOrEmpty())

        // Gift cards, services and warranties get no active image layout.
        imageLayoutEnabled = !isGiftCard && !isService && !isWarranty

        // True when any supplier's parent supplier id appears in the id list from SupplierIds; a
        // null supplier list gives false. The result feeds isQuantityEditable.
        isGeneralElectricAppliance = basketShipmentProduct.supplierInventories?.suppliers?.let {
            it.isNotEmpty() && it.any { supplier ->
                SupplierIds.getGeneralElectricSupplierIds().contains(supplier.parentSupplierId)
            }
        } ?: false

        val productName = basketShipmentProduct.name
        name = productName
        // For the WFRG1000 sku, the name gets the first word of the contribution-from string
        // appended, split at the first space.
        if (sku == "WFRG1000") {
            name = "${productName} ${resources.getString(R.string.cart_domain_contribution_from).split(" ", limit = 2)[0]}"
        } else if (isGiftCard) {
            val lowerName = productName?.lowercase(Locale.getDefault())
            val index = when {
                lowerName?.contains(GIFT_EN) == true -> lowerName.indexOf(GIFT_EN)
                lowerName?.contains(GIFT_DE) == true -> lowerName.indexOf(GIFT_DE)
                else -> null
            }
            if (index != null && index != -1) {
                name = productName?.substring(index)
            }
        }

        // The option category models are built here because the image checks and the options text
        // below both loop over them.
        basketShipmentProduct.optionCategories.forEach {
            optionCategoryDataModels.add(SelectedOptionCategoryDataModel(it))
        }
        val image = basketShipmentProduct.image
        if (image != null) {
            val basketImageDataModel = BasketImageDataModel(image)
            imageDataModel = basketImageDataModel
            imageUrl = basketImageDataModel.url
        } else {
            imageUrl = null
        }
        val currentImageDataModel = imageDataModel
        // The unavailable note comes from the image model when that model is available and carries
        // an unavailable string. Otherwise, any selected option without a custom part image URL
        // sets the generic does-not-reflect text. With no image model and no options, the text
        // stays null.
        if (currentImageDataModel != null && currentImageDataModel.isAvailable &&
                currentImageDataModel.imageUnavailableString != null) {
            imageUnavailableText = currentImageDataModel.imageUnavailableString
        } else {
            for (optionCategoryDataModel in optionCategoryDataModels) {
                val customImageUrl = optionCategoryDataModel.selectedOptionDataModel.customPartImageUrl
                if (customImageUrl.isEmpty()) {
                    imageUnavailableText = resources.getString(R.string.cart_domain_does_not_reflect)
                }
            }
        }

        imageNotAvailableOverlayVisibility = View.GONE
        // The overlay follows the same rule as the text above and is shown in exactly the same
        // cases.
        if (currentImageDataModel != null && currentImageDataModel.isAvailable &&
                currentImageDataModel.imageUnavailableString != null) {
            imageNotAvailableOverlayVisibility = View.VISIBLE
        } else {
            for (optionCategoryDataModel in optionCategoryDataModels) {
                val customImageUrl = optionCategoryDataModel.selectedOptionDataModel.customPartImageUrl
                if (customImageUrl.isEmpty()) {
                    imageNotAvailableOverlayVisibility = View.VISIBLE
                }
            }
        }

        // The first product with the same order product id decides; a different instance means the price is included
        isProductPriceIncluded = basketShipments.asSequence()
            .mapNotNull { shipment -> shipment.basketProducts?.find { it.orderProductId == orderProductId } }
            .firstOrNull()
            ?.let { it != basketShipmentProduct }
            ?: false

        // These helpers read quantity, the inventory, freeGifts, sriParentSku, the order
        // adjustment and the store info, so they must stay after all of those are assigned.
        updateNonReturnableTextColor(resources)
        updateDownButtonColorTint(resources)
        updateUpButtonColorTint(resources)
        updateEmployeeDiscountText(resources, priceFormatter)
        updatePersonalMessageTitleColor(resources)
        updateManufacturerName(resources, basketShipmentProduct.manufacturerName)
        // A missing store id becomes "", and any string starts with "", so the cross-store info
        // then stays hidden.
        updateCrossProductInfo(resources, currentStoreInfo, basketShipmentProduct.orderProductStoreId.orEmpty())

        priceCopyVisibility = getTextVisibility(priceCopy)
        registryGiftTextVisibility = getTextVisibility(registryGiftFor)
        listPriceVisibility = getFalseHiddenVisibility(isOnSale)
        nonReturnableOpenboxProductInfoVisibility = getFalseHiddenVisibility(isOpenBox)
        // Uses the manufacturer name after updateManufacturerName has formatted it, so the update
        // at 475 must run first.
        manufacturerNameVisibility = getFalseHiddenVisibility(sku != "WFRG1000" && manufacturerName.isNullOrEmpty().not())
        registryGroupGiftNameVisibility = getFalseHiddenVisibility(sku == "WFRG1000")
        // A WFRG1000 item shows the non-returnable image and info only when registryGiftFor is an
        // empty string. A null value does not count: WFRG1000 with a null recipient gives GONE.
        nonReturnableProductImageVisibility = getFalseHiddenVisibility(isReturnable.not() &&
                (sku != "WFRG1000" || registryGiftFor?.isEmpty() == true))
        nonReturnableProductInfoVisibility = getFalseHiddenVisibility(isReturnable.not() &&
                (sku != "WFRG1000" || registryGiftFor?.isEmpty() == true))
        // Covers the WFRG1000 case with a non-empty recipient, where the two non-returnable views
        // above stay hidden.
        nonRefundableContributionTextVisibility =
                getFalseHiddenVisibility(isReturnable.not() && sku == "WFRG1000" && !registryGiftFor.isNullOrEmpty())
        employeeDiscountVisibility = getFalseHiddenVisibility(orderAdjustmentDataModel != null)
        personalMessageLayoutVisibility = getFalseHiddenVisibility(showRegistryGift)
        personalMessageTextVisibility =
                getFalseHiddenVisibility(showRegistryGift && !orderProductGiftMessage.isNullOrEmpty())
        // How the three warranty views resolve. No plan and no lowest price: the cart and checkout
        // layouts are hidden but edit shows. No plan with a lowest price: the cart layout shows,
        // while checkout and edit are hidden. Any plan: all three show.
        warrantyLayoutCartVisibility = getTrueHiddenVisibility(warrantyPlan == null && lowestWarrantyPrice == null)
        warrantyLayoutCheckoutVisibility = getTrueHiddenVisibility(warrantyPlan == null)
        warrantyEditVisibility = getTrueHiddenVisibility(warrantyPlan == null && lowestWarrantyPrice != null)
        partOfSetVisibility = getFalseHiddenVisibility(isKitParent || isKitChild)
        kitParentSkuLinkVisibility = getFalseHiddenVisibility(isKitParent || isKitChild)
        kitTypeVisibility = getFalseHiddenVisibility(isKitParent || isKitChild)

        // For backorderable products, this blocks on the first value of the backorder toggle and
        // casts it to Boolean. Every other product gets GONE.
        badgeVisibility = when {
            isOutOfStockBackorderable -> getFalseHiddenVisibility(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_BACKORDER).blockingFirst() as Boolean)
            else -> getFalseHiddenVisibility(false)
        }

        serviceTermsLinkVisibility = getFalseHiddenVisibility(isHandyService)

        // These four flags are computed once from the starting quantity. They are not refreshed by
        // incrementQuantity or by later assignments to quantity.
        upButtonEnabled = canIncreaseQuantity()
        upButtonClickable = canIncreaseQuantity()
        downButtonEnabled = canDecreaseQuantity()
        downButtonClickable = canDecreaseQuantity()

        basketShipmentProduct.giftCertificate?.let {
            giftCertificateDataModel = GiftCertificateDataModel(it)
        }
        // Each child gets its own model with the same dependencies and containing shipment.
        // Grandchildren are wrapped the same way inside each child's init, and
        // toBasketShipmentProduct later converts them all back.
        basketShipmentProduct.children?.forEach {
            childrenDataModels.add(BasketShipmentProductDataModel(
                    basketShipmentProduct = it,
                    resources = resources,
                    priceFormatter = priceFormatter,
                    localeManager = localeManager,
                    currentStoreInfo = currentStoreInfo,
                    cartShim = cartShim,
                    featureTogglesHelper = featureTogglesHelper,
                    basketShipments = basketShipments,
                    containingShipment = containingShipment,
                    orderAdjustmentDataModel = orderAdjustmentDataModel,
                    loginStateProvider = loginStateProvider,
                    storeFeatureProvider = storeFeatureProvider
            ))
        }

        // Builds one "category: option" line per selected option. For example, Color/Red and
        // Size/Large give "Color: Red\nSize: Large". Gift cards skip any category whose lowercase
        // name contains "design" or "gift card amount".
        var productOptionsText = StringBuilder()
        for (optionCategoryDataModel in optionCategoryDataModels) {
            val optionCategoryName = optionCategoryDataModel.categoryName
            if (isGiftCard) {
                val lowerOptionCategoryName = optionCategoryName.lowercase(Locale.getDefault())
                if (lowerOptionCategoryName.contains("design")
                        || lowerOptionCategoryName.contains("gift card amount")) {
                    continue
                }
            }
            productOptionsText.append(optionCategoryName)
                    .append(": ")
                    .append(optionCategoryDataModel.selectedOptionDataModel.name)
                    .append("\n")
        }
        var options = productOptionsText.toString()
        // Drops the final newline. With no lines the text stays "", which hides the options row.
        if (options.endsWith("\n")) {
            options = options.substring(0, options.length - 1)
        }
        optionText = options
        productOptionVisibility = getTextVisibility(optionText)

        // Runs after the fields above are set; the callback writes only featureBYOForAll.
        subscribeToFeatureToggles()

        defaultShippingOptionName = defaultShippingOption?.displayName
        defaultShippingOptionEstimate = defaultShippingOption?.shippingOptionEstimate
        // True only with two or more ship speed options; a missing list counts as 0.
        hasMoreThanOneShippingOption = (containingShipment?.shippingModel?.shipSpeedOptions?.size ?: 0) > 1
    }

    val isBelbeTiaEligible: Boolean
        get() = basketShipmentProduct.isBelbeTiaEligible

    val itemStatus: Int
        get() = basketShipmentProduct.itemStatus

    /**
     * Recomputed on every read, so it picks up the flag once the toggle subscription has delivered
     * a value.
     */
    val belbeTiaVisibility: Int
        get() = getFalseHiddenVisibility(featureBYOForAll && basketShipmentProduct.isBelbeTiaEligible && !isService)

    val isOutOfStock: Boolean
        get() = supplierInventoriesDataModel.isOutOfStock

    /**
     * The notice shows for an open-box gift card with a recipient, or for a non-returnable
     * WFRG1000 item with a recipient. Otherwise it shows when the service is not removable, or
     * when it is a handy or home service.
     */
    val showRegistryNotice: Boolean
        get() = when {
            isOpenBox && isGiftCard && !registryGiftFor.isNullOrEmpty() -> true
            isReturnable.not() && sku == "WFRG1000" && !registryGiftFor.isNullOrEmpty() -> true
            else -> !isRemovableService || isHandyService || isEldazaHomeService
        }

    /**
     * The order of the checks matters. Handy services show free only with the free-assembly promo.
     * Next, a free gift shows free unless isGeneralElectricService is set. Next comes the
     * price-included text. Everything else shows the formatted item price.
     */
    val priceText: String
        get() = when {
            isHandyService -> {
                if (isAssemblyFree) {
                    resources.getString(R.string.cart_domain_free)
                } else {
                    priceFormatter.formatDisplayPrice(itemPrice, true)
                }
            }
            freeGiftParentId != 0L && !isGeneralElectricService -> resources.getString(R.string.cart_domain_free)
            isProductPriceIncluded == true -> resources.getString(R.string.cart_domain_product_price_included)
            else -> priceFormatter.formatDisplayPrice(itemPrice, true)
        }

    val quantityText: String
        get() = quantity.toString()

    /**
     * When the quantity can't grow, the current quantity is returned unchanged. Otherwise it grows
     * by the same step canIncreaseQuantity checks against the inventory.
     */
    val increasedQuantity: Int
        get() = if (canIncreaseQuantity()) {
            // For example, quantity 2 with a multiplier of 3 gives 5, and a multiplier of 0 gives
            // 3.
            quantity + maxOf(1, forcedQuantityMultiplier)
        } else {
            quantity
        }

    /**
     * Blocks on the first save-for-later toggle value on every read. It also needs a logged-in
     * user and a product that is neither a service nor a gift card.
     */
    val showSaveForLater: Boolean
        get() = featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.CART_SHOW_SAVE_FOR_LATER)
                .blockingFirst() as Boolean && loginStateProvider.isLoggedIn() && !isService && !isGiftCard

    /**
     * && binds tighter than ||, so the view hides when quantity is at most 1, or when the product
     * is an assembly service whose assembly is free. Quantity 3 on a plain product stays VISIBLE.
     */
    val quantityUpdateVisibility: Int
        get() = getTrueHiddenVisibility(quantity <= 1 || isAssemblyService && isAssemblyFree)

    val openBoxNonRefundableVisibility: Int
        get() = getFalseHiddenVisibility(isOpenBox && localeManager.currentStore != LocaleManager.Store.ELDAZA_DE)

    /**
     * An open-box gift card with a recipient gets the contribution text in any store. Other
     * open-box items get the standard text, except in the store that
     * openBoxNonRefundableVisibility also excludes. Products that are not open box get null.
     */
    val openBoxNonRefundableText: String?
        get() {
            if (isOpenBox) {
                if (isGiftCard && !registryGiftFor.isNullOrEmpty()) {
                    return resources.getString(R.string.cart_domain_openbox_contribution_non_refundable)
                }
                if (localeManager.currentStore != LocaleManager.Store.ELDAZA_DE) {
                    return resources.getString(R.string.cart_domain_openbox_non_refundable)
                }
            }
            return null
        }

    /**
     * With a formatted plan price this shows "name - price"; without one it shows the warranty
     * question string.
     */
    val warrantyText: String
        get() = warrantyFormattedPrice?.let { "$warrantyName - $it" }
                ?: resources.getString(R.string.cart_domain_warranty_question)

    /* Returns whether the scheduled assembly changed since the last call and resets the flag. */
    fun checkScheduledAssemblyChanged(): Boolean {
        if (scheduledAssemblyHasChanged) {
            scheduledAssemblyHasChanged = false
            return true
        }
        return false
    }

    /**
     * Toggle updates arrive asynchronously and only set featureBYOForAll, which
     * belbeTiaVisibility reads each time it is accessed. Errors are logged and leave the
     * flag false.
     */
    private fun subscribeToFeatureToggles() {
        // Each emission replaces the flag. Errors pass through ErrorCategorizer and are logged at
        // info level, leaving the flag unchanged.
        featureTogglesHelper.getAllToggleValues()
                .subscribe(
                        {
                            // A map without the build-your-order key yields false.
                            featureBYOForAll = it[FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString()] ?: false
                        },
                        { throwable ->
                            val msg = "getFeatureToggles failed"
                            val error = ErrorCategorizer.exceptionMapper(LOG_TAG, PACKAGE_NAME, msg, throwable)
                            Logger.info(LOG_TAG, msg, error)
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * TimerBackend callback: stores the label, then calls the inherited notifyChange.
     */
    override fun setLabel(endsInText: String) {
        flashDealEndDateText = endsInText
        notifyChange()
    }

    /**
     * Returns the parsed flash-deal end time in milliseconds, or 0 when none parsed, rather than a
     * span of time.
     */
    override fun getElapsed(): Long {
        return flashDealEndDateMilli
    }

    /**
     * Adds forcedQuantityMultiplier as it is and checks no limit, so a multiplier of 0 leaves the
     * quantity the same.
     */
    fun incrementQuantity() {
        quantity += forcedQuantityMultiplier
    }

    /**
     * The most this product can be set to, as the supplier inventory resolves it.
     */
    val availableQuantity: Int
        get() = supplierInventoriesDataModel.getResolvedQuantity(quantity)

    /**
     * A kit parent or a kit child, the same products that show the part-of-set label.
     */
    fun isInKit(): Boolean = isKitParent || isKitChild

    /**
     * Always false, because howItWorksLinkVisibility is set only to GONE.
     */
    fun showsHowItWorksLink(): Boolean = howItWorksLinkVisibility == View.VISIBLE

    /**
     * A free gift attached to another product.
     */
    fun isFreeProduct(): Boolean = freeGiftParentId != 0L

    /**
     * A free gift shows as free unless it is a General Electric service, as in priceText.
     */
    fun isFreeProductEnabled(): Boolean = !isGeneralElectricService

    /**
     * The step is at least 1: a multiplier of 0 or 1 gives 1, and 4 gives 4. The current quantity
     * and step go to the inventory check, and the product must also be editable.
     */
    fun canIncreaseQuantity(): Boolean {
        val step = maxOf(1, forcedQuantityMultiplier)
        return supplierInventoriesDataModel.isQuantityAvailable(quantity, step) && isQuantityEditable()
    }

    /**
     * A decrease is allowed only while quantity exceeds one step. With a multiplier of 4, quantity
     * 4 gives false and 5 gives true.
     */
    private fun canDecreaseQuantity(): Boolean {
        val step = maxOf(1, forcedQuantityMultiplier)
        return quantity > step && isQuantityEditable()
    }

    /**
     * Only plain products qualify: no gift card, no kit parent, no free gift, no attached free
     * gifts, no sriParentSku, no handy or home service and no supplier matched by
     * isGeneralElectricAppliance.
     */
    fun isQuantityEditable(): Boolean {
        return !isGiftCard && !isKitParent && freeGiftParentId == 0L && freeGifts.isEmpty() && sriParentSku == null &&
                !isHandyService && !isEldazaHomeService && !isGeneralElectricAppliance
    }

    /**
     * Rebuilds a response from the current state, so an updated quantity, name or gift message is
     * carried over. Children and option categories are converted recursively.
     */
    fun toBasketShipmentProduct(): WFBasketShipmentProduct {
        val product = WFBasketShipmentProduct()
        product.orderProductId = orderProductId
        product.eventId = eventId
        product.itemPrice = itemPrice
        product.listPrice = listPrice
        product.quantity = quantity
        product.forcedQuantityMultiplier = forcedQuantityMultiplier
        product.bGiftCertificate = isGiftCard
        product.bKitParent = isKitParent
        product.isOnSale = isOnSale
        product.bIsService = isService
        product.bIsWarranty = isWarranty
        product.bClearance = isOpenBox
        product.bProductAcceptsReturns = isReturnable
        product.bKitChild = isKitChild
        product.showRegistryGift = showRegistryGift
        product.showRelatedItemsInterstitialLink = showRelatedItemsInterstitialLink
        product.sku = sku
        product.kitParentSku = kitParentSku
        product.name = name
        product.registryGiftFor = registryGiftFor
        product.manufacturerName = manufacturerName
        product.unitPriceString = unitPriceString
        product.orderProductGiftMessage = orderProductGiftMessage
        product.shippingAddress = shippingAddressDataModel.toWFAddress()
        product.supplierInventories = supplierInventoriesDataModel.toSupplierInventories()
        product.isOutOfStockBackorderable = isOutOfStockBackorderable
        product.warrantyPlan = warrantyPlan
        product.isHandyService = isHandyService
        product.isEldazaHomeService = isEldazaHomeService
        // With a plan attached, its name, sku and price are overwritten with the values held here,
        // and lowestWarrantyPrice is copied only in this case.
        if (warrantyPlan != null) {
            product.warrantyPlan?.name = warrantyName
            product.warrantyPlan?.sku = warrantySku
            product.warrantyPlan?.price = warrantyPrice
            product.lowestWarrantyPrice = lowestWarrantyPrice
        }
        imageDataModel?.let {
            product.image = it.basketImage
        }
        giftCertificateDataModel?.let {
            product.giftCertificate = it.toGiftCertificate()
        }
        product.visibleChildren = visibleChildren
        product.children = childrenDataModels.map { it.toBasketShipmentProduct() }
        product.optionCategories = optionCategoryDataModels.map { it.toProductSelectedOptionCategory() }
        return product
    }

    private fun updateDownButtonColorTint(resources: Resources) {
        // The first tint is used when the button can act and the third otherwise. The same rule
        // applies to the up button below.
        downButtonColorTint = if (canDecreaseQuantity()) {
            resources.getColor(R.color.legacy_color_black_tint_1, null)
        } else {
            resources.getColor(R.color.legacy_color_black_tint_3, null)
        }
    }

    private fun updateUpButtonColorTint(resources: Resources) {
        upButtonColorTint = if (canIncreaseQuantity()) {
            resources.getColor(R.color.legacy_color_black_tint_1, null)
        } else {
            resources.getColor(R.color.legacy_color_black_tint_3, null)
        }
    }

    private fun updateEmployeeDiscountText(resources: Resources, priceFormatter: PriceFormatter) {
        // The amount is made positive before formatting, so -15.0 shows as a formatted 15.0. With
        // no adjustment the text stays null.
        employeeDiscountText = orderAdjustmentDataModel?.let {
            resources.getString(
                    R.string.cart_domain_employee_discount_format,
                    priceFormatter.formatDisplayPrice(abs(it.amount), true)
            )
        }
    }

    private fun updateNonReturnableTextColor(resources: Resources) {
        nonReturnableOpenboxProductInfoTextColor = resources.getColor(R.color.legacy_color_sale, null)
    }

    private fun updatePersonalMessageTitleColor(resources: Resources) {
        personalMessageTitleColor = resources.getColor(R.color.legacy_color_black_tint_1, null)
    }

    private fun updateManufacturerName(resources: Resources, manufacturer: String?) {
        // A null or empty name is kept as it is, and manufacturerNameVisibility then hides it. Any
        // other name is wrapped in the by-manufacturer format.
        this.manufacturerName =
                if (manufacturer.isNullOrEmpty()) {
                    manufacturer
                } else {
                    resources.getString(R.string.cart_domain_by_manufacturer_format, manufacturer)
                }
    }

    private fun updateCrossProductInfo(resources: Resources, currentStoreInfo: CurrentStoreInfo, orderProductStoreId: String) {
        val appName = storeFeatureProvider.getAppName(orderProductStoreId, resources)
        // Hidden when no app name exists for the product's store, or when the current store id
        // starts with that id, compared case-sensitively. Otherwise the text names the other app
        // and is shown.
        if (appName == null || currentStoreInfo.storeId.orEmpty().startsWith(orderProductStoreId, false)) {
            crossProductInfoVisibility = View.GONE
        } else {
            crossProductInfo = resources.getString(R.string.cart_domain_cross_store_product_info, appName)
            crossProductInfoVisibility = View.VISIBLE
        }
    }

    private fun getTextVisibility(text: String?): Int {
        // Null and "" both give GONE.
        return if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    private fun getFalseHiddenVisibility(visible: Boolean?): Int {
        // Hides only on an explicit false, so null gives VISIBLE.
        return if (visible == false) View.GONE else View.VISIBLE
    }

    private fun getTrueHiddenVisibility(hidden: Boolean?): Int {
        // Hides only on an explicit true, so null gives VISIBLE.
        return if (hidden == true) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Z accepts a numeric zone offset; parsing uses the default locale.
         */
        private const val DATE_FORMAT_CART_BASKET = "yyyy-MM-dd'T'HH:mm:ssZ"
        /**
         * Kept lowercase because both constants are matched against a lowercased name.
         */
        private const val GIFT_DE = "geschenkgutschein"
        private const val GIFT_EN = "gift"
        /**
         * A compile-time constant in the companion; it is not used elsewhere in this class.
         */
        const val serialVersionUID = -699657773866956453L
        /**
         * Used as the tag for the toggle error log and for the error mapping.
         */
        private val LOG_TAG: String = BasketShipmentProductDataModel::class.java.simpleName
        private val PACKAGE_NAME: String? = BasketShipmentProductDataModel::class.java.`package`?.name
    }
}
