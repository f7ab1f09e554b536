/*
 * Computes what a product page shows for a product's price, given the product and its selected
 * options, and passes the result to a callback. calculate asks the repository for toggles and a
 * price for the base SKU and selected option ids. Inside that callback it works out a local price
 * breakdown, a sale total and display flags from the product data, then builds one
 * PriceCalculation from them. Totals come from a session map that is rebuilt on each call, and
 * accumulateEntryPrices routes each map entry into list or sale arithmetic. The current store and
 * the product's feature flags choose texts and visibility.
 */
package app.pricing.calc

import android.content.res.Resources
import app.catalog.models.ProductSaleType
import com.eldaza.jossandmain.R
import app.locale.LocaleManager
import app.locale.LocaleManager.Store
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPOptions as PdpOptions
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.selection.PdpSelectionItem
import app.price.PriceFormatter
import pdp.di.addFlag as addAttributeIf
import app.common.optional.flatMap as mapPresent
import app.common.optional.mapOrDefault as mapPresentOrDefault
import app.common.optional.toOptional
import app.common.optional.ifPresent
import app.notifications.phone.editnumber.findOptionContaining
import app.notifications.phone.editnumber.getBaseSku
import app.notifications.phone.editnumber.hasAllAttributes
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.ProductPrice
import d.a.z.optional.Optional as Property
import java.math.BigDecimal
import kotlin.math.roundToInt
import pdp.price.PriceCalculation
import pdp.price.PriceCalculation.Pricing as Pricing2
import pdp.price.PriceCalculation.Pricing.PricingAttribute
import pdp.price.PriceCalculation.RRP as Rrp
import pdp.price.PriceCalculation.SalePromo
import pdp.price.PriceCalculator
import pdp.price.PriceCalculatorInput
import app.pricing.calc.PDPPriceLocalPrice as LocalPrice
import app.pricing.calc.PDPProductPriceTogglesResponse as ProductPriceToggles

/**
 * Implements PriceCalculator. It holds no state between calls beyond its injected collaborators,
 * so every total is recomputed from the product model each time.
 */
class ProductPriceCalculator(
    private val stringUtil: HtmlTextFormatter,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager,
    private val productPricesRepository: PriceCalculatorContract,
) : PriceCalculator {

    /**
     * The result is delivered only from inside the repository callback, so onSuccess runs whenever
     * fetchPdpPrices calls back. The response toggles and price feed only the open-box price, the
     * list-price rules and the sale promo. Every other value comes from the product model and the
     * selected options. optionCosts sums the option entries under every session-map entry,
     * including kit entries.
     */
    override fun calculate(input: PriceCalculatorInput, onSuccess: (PriceCalculation) -> Unit) {
        val product = input.dataModel
        val selectedOptions = input.selectedOptions
        productPricesRepository.fetchPdpPrices(sku = product.getBaseSku(), selectedOptionIds = selectedOptions.map { it.value.id }) { priceResponse ->
            val localPrice = getLocalPrice(product, selectedOptions)
            val toggles = priceResponse.toggles
            val price = priceResponse.price
            val displayLocalPrice = getLocalPrice(product, selectedOptions)
            val salePriceTotal = calculateSalePriceTotal(product, selectedOptions)
            val previousSalePrice = product.pricingInformation.mapPresent(InfoBasePrice)

            onSuccess(
                PriceCalculation(
                    pricing = GetPriceInput(
                        product = product,
                        selectedOptions = selectedOptions,
                        localPrice = displayLocalPrice,
                        toggles = toggles,
                        salePriceTotal = salePriceTotal,
                        previousSalePrice = previousSalePrice,
                    ).getPriceDisplay().toOptional(),
                    rrpPrice = getPriceSummary(localPrice),
                    salePromo = getPromotionFlag(product, price),
                    openBoxPrice = getFormattedBoxPrice(product, toggles),
                    optionCosts = sumOptionCosts(
                        product,
                        buildSessionDataMap(product, selectedOptions)
                            .values
                            .map { it.optionSessionData.values }
                            .flatten(),
                    ),
                )
            )
        }
    }

    /**
     * For the UK store, the breakdown is enriched with a recommended retail price and a
     * whole-number savings percentage. For example, an rrp of 100.0 and a sale price of 75 give
     * 25. When rrp is 0.0 the percentage stays 0, which avoids dividing by zero. Other stores
     * return the breakdown unchanged, with rrpPrice 0.0 and savingsPercentage 0.
     */
    private fun getLocalPrice(
        product: ProductDataModel,
        selectedOptions: List<PdpSelectionItem>,
    ): LocalPrice {
        return if (localeManager.currentStore == Store.ELDAZA_CO_UK) {
            val priceBreakdown = calculatePriceBreakdown(product, selectedOptions)
            val salePrice = priceBreakdown.salePrice
            val rrpPrice = product.pricingInformation
                .mapPresentOrDefault(0.0, SelectedOptionsPriceCalculator(selectedOptions))
            LocalPrice(
                salePrice = priceBreakdown.salePrice,
                listPrice = priceBreakdown.listPrice,
                rrpPrice = rrpPrice,
                savingsPercentage = if (rrpPrice > 0.0) ((rrpPrice - salePrice.toDouble()) / rrpPrice * 100).roundToInt() else 0,
            )
        } else {
            calculatePriceBreakdown(product, selectedOptions)
        }
    }

    /**
     * Produces a value only when all of these hold: the open-box toggle is on, the product is not
     * a kit, and the clearance data has a positive amount and a positive balance. A missing
     * clearance counts as 0 for both, so the result is absent.
     */
    private fun getFormattedBoxPrice(
        product: ProductDataModel,
        toggles: ProductPriceToggles,
    ): Property<String> {
        val clearanceValue = product.clearance.mapPresentOrDefault(0.0, ClearanceAmount)
        val shouldDisplayOpenBox = toggles.showOpenBox && product.kit !is Property.Present
        val shouldDisplayBoxPrice = clearanceValue > 0.0 && product.clearance.mapPresentOrDefault(0, ClearanceBalance) > 0
        return (
            if (shouldDisplayOpenBox && shouldDisplayBoxPrice) {
                priceFormatter.formatDisplayPrice(clearanceValue, false)
            } else {
                null
            }
            ).toOptional()
    }

    /**
     * Zero or negative values become absent rather than being formatted. A UK price with rrp 0.0
     * therefore shows neither a price nor a percentage.
     */
    private fun getPriceSummary(localPrice: LocalPrice): Rrp {
        return Rrp(
            price = localPrice.rrpPrice
                .takeIf { price -> price > 0.0 }
                ?.let { price -> priceFormatter.formatPrice(price) }
                .toOptional(),
            savingsPercentage = localPrice.savingsPercentage
                .takeIf { percent -> percent > 0 }
                .toOptional(),
        )
    }

    private fun getPromotionFlag(
        product: ProductDataModel,
        price: ProductPrice?,
    ): Property<SalePromo> {
        // Only SALE and CLOSEOUT produce a promo. Because isOnSale is repeated inside the OR,
        // every promo built here has shouldHighlightSale set to true.
        val salePromo = if (isOnSale(price)) {
            // isPriceHiddenUntilCart already requires the ELDAZA_COM store, so this also needs
            // isComOrJoss to be true in that store.
            val isDontShowPriceUntilCart =
                product.isPriceHiddenUntilCart() && localeManager.isComOrJoss
            val isShowDailySalesTreatment =
                product.hasAllAttributes(PdpFeatureFlag.SHOW_DAILY_SALES_TREATMENT)
            SalePromo(
                shouldHighlightSale = (
                    isDontShowPriceUntilCart ||
                        isShowDailySalesTreatment ||
                        product.hasAllAttributes(PdpFeatureFlag.IS_LIGHTNING_DEAL) ||
                        isOnSale(price)
                    ),
            )
        } else {
            null
        }
        return salePromo.toOptional()
    }

    /**
     * Receiver for getPriceDisplay. It has the same fields as GetAttributesInput, which
     * getPriceDisplay builds from it field by field.
     */
    data class GetPriceInput(
        val product: ProductDataModel,
        val selectedOptions: List<PdpSelectionItem>,
        val localPrice: LocalPrice,
        val toggles: ProductPriceToggles,
        val salePriceTotal: BigDecimal,
        val previousSalePrice: Property<BigDecimal>,
    )

    /**
     * Receiver for the visibility rules that fill Pricing.attributes.
     */
    data class GetAttributesInput(
        val product: ProductDataModel,
        val selectedOptions: List<PdpSelectionItem>,
        val localPrice: LocalPrice,
        val toggles: ProductPriceToggles,
        val salePriceTotal: BigDecimal,
        val previousSalePrice: Property<BigDecimal>,
    )

    /**
     * Returns null for products flagged IS_TRIED_AND_TRUE, so calculate passes an absent pricing
     * block for them. When the price is hidden until cart, both currency labels are blanked.
     * previousSalePrice and wasOrListPrice become empty strings when there is nothing positive to
     * show. The attributes list decides which of these strings are visible.
     */
    private fun GetPriceInput.getPriceDisplay(): Pricing2? {
        return if (!product.hasAllAttributes(PdpFeatureFlag.IS_TRIED_AND_TRUE)) {
            Pricing2(
                prefix = if (product.isPriceHiddenUntilCart()) "" else priceFormatter.cadLabel,
                symbol = if (product.isPriceHiddenUntilCart()) "" else priceFormatter.currencyLabel,
                salesPriceWithoutCurrency = getSalesPricePerSqUnits(salePriceTotal = salePriceTotal),
                previousSalePrice = if (previousSalePrice is Property.Present && previousSalePrice.value != BigDecimal.ZERO) {
                    // The != check uses BigDecimal equality, so only a value equal to ZERO, scale
                    // included, is left out here.
                    priceFormatter.formatDecimal(previousSalePrice.value, false)
                } else {
                    ""
                },
                wasOrListPrice = localPrice.listPrice.toDouble()
                    .let { listPrice -> if (listPrice > 0.0) priceFormatter.formatDisplayPrice(listPrice, false) else "" },
                salesPricePerSqUnits = getCurrencyInfoSalesPricePerSquareUnit(salePriceTotal),
                attributes = GetAttributesInput(
                    product = product,
                    selectedOptions = selectedOptions,
                    localPrice = localPrice,
                    toggles = toggles,
                    salePriceTotal = salePriceTotal,
                    previousSalePrice = previousSalePrice,
                ).getPricingAttributes()
            )
        } else {
            null
        }
    }

    /**
     * Flags are passed to addAttributeIf in a fixed order, each with its own condition. The
     * list-price prefix depends on the store. In the UK it also needs the list price to differ
     * from the sale price. In other stores it follows shouldDisplayListPrice alone.
     */
    private fun GetAttributesInput.getPricingAttributes(): List<PricingAttribute> {
        val attributes = ArrayList<PricingAttribute>()
        val shouldDisplayListPrice = getShouldDisplayListPrice()
        val currentStore = localeManager.currentStore
        attributes.addAttributeIf(
            PricingAttribute.IS_LIST_PRICE_PREFIX_VISIBLE,
            (Store.ELDAZA_CO_UK == currentStore && shouldDisplayListPrice && localPrice.listPrice != localPrice.salePrice) ||
                (Store.ELDAZA_CO_UK != currentStore && shouldDisplayListPrice)
        )
        attributes.addAttributeIf(
            PricingAttribute.IS_PREVIOUS_SALE_PRICE_VISIBLE,
            getShouldDisplayPreviousSalePrice()
        )
        attributes.addAttributeIf(
            PricingAttribute.IS_WAS_OR_LIST_PRICE_VISIBLE,
            shouldDisplayListPrice,
        )
        attributes.addAttributeIf(
            PricingAttribute.IS_SALES_PRICE_PER_SQ_UNITS_VISIBLE,
            getShouldDisplayPricePerSqUnit()
        )
        return attributes.toList()
    }

    /**
     * Wallpaper sold per roll under the toggle never shows a list price. Otherwise the list price
     * must be nonzero and strictly above both the local sale price and the sale total, and the
     * pricing information must report list data. Absent pricing information counts as no list
     * data. For example, list 120, sale 100 and total 100 give true, while list 100 with a total
     * of 100 gives false. Kits without the simple-SKU flag are also excluded when the list price
     * is not above the total.
     */
    private fun GetAttributesInput.getShouldDisplayListPrice(): Boolean {
        return if (this.toggles.showWallpaperPricingPerRoll && product.hasAllAttributes(PdpFeatureFlag.IS_WALLPAPER)) {
            false
        } else {
            val listPrice = localPrice.listPrice
            val isKitWithoutSimpleFeatureFlag =
                product.kit is Property.Present && !product.hasAllAttributes(
                    PdpFeatureFlag.SHOULD_DISPLAY_KIT_AS_SIMPLE_SKU
                )
            val isListPriceNotAboveSalePriceTotal =
                listPrice.compareTo(salePriceTotal) <= 0

            val productHasListInfo = product.pricingInformation.mapPresentOrDefault(false, HasListAttribute)

            !(isKitWithoutSimpleFeatureFlag && isListPriceNotAboveSalePriceTotal) && listPrice.toDouble() != 0.0 &&
                listPrice > localPrice.salePrice && listPrice > salePriceTotal && productHasListInfo
        }
    }

    /**
     * The previous sale price is shown only when present, nonzero, and strictly greater than the
     * sale total. This check recomputes that total from the product and options instead of using
     * the salePriceTotal field. For example, a previous price of 80 against a total of 70 is
     * shown, but 70 against 70 is hidden.
     */
    private fun GetAttributesInput.getShouldDisplayPreviousSalePrice(): Boolean {
        val isPreviousSalePriceHidden = if (previousSalePrice !is Property.Absent) {
            val previousValue = (previousSalePrice as Property.Present<BigDecimal>).value.toDouble()
            previousValue == 0.0 || previousValue <= calculateSalePriceTotal(product, selectedOptions).toDouble()
        } else {
            true
        }
        return !isPreviousSalePriceHidden
    }

    /**
     * Needs the wallpaper toggle, the IS_WALLPAPER flag and a nonzero sale price in the pricing
     * information. Absent pricing information counts as zero, so the result is false.
     */
    private fun GetAttributesInput.getShouldDisplayPricePerSqUnit(): Boolean {
        return toggles.showWallpaperPricingPerRoll &&
            product.hasAllAttributes(PdpFeatureFlag.IS_WALLPAPER) &&
            product.pricingInformation.mapPresentOrDefault(BigDecimal.ZERO, SalePriceOrZero).toDouble() != 0.0
    }

    /**
     * Appends the square-unit resource text to the unlabelled price. The result passes through
     * toSpanned and then toString, so the returned value is plain text without markup.
     */
    fun getCurrencyInfoSalesPricePerSquareUnit(decimal: BigDecimal): String {
        return stringUtil.toSpanned(
            priceFormatter.formatPriceWithoutLabel(decimal) + resources.getString(R.string.domain_sq_units)
        ).toString()
    }

    /**
     * True only in the ELDAZA_COM store, even when another store's product carries the
     * DONT_SHOW_PRICE_UNTIL_CART flag.
     */
    fun ProductDataModel.isPriceHiddenUntilCart(): Boolean {
        return hasAllAttributes(PdpFeatureFlag.DONT_SHOW_PRICE_UNTIL_CART) && localeManager.currentStore == Store.ELDAZA_COM
    }

    /**
     * Hidden prices show the see-in-cart text. Products that are neither flooring nor wallpaper
     * show the plain sale total. Flooring and wallpaper fall through to the per-roll or
     * per-square-unit texts.
     */
    private fun GetPriceInput.getSalesPricePerSqUnits(salePriceTotal: BigDecimal): String {
        return if (product.isPriceHiddenUntilCart()) {
            resources.getString(R.string.domain_see_price_in_cart)
        } else if (!product.hasAllAttributes(PdpFeatureFlag.IS_FLOORING) && !product.hasAllAttributes(PdpFeatureFlag.IS_WALLPAPER)) {
            priceFormatter.formatPriceWithoutLabel(salePriceTotal)
        } else {
            val specialUnitPerBox = product.pricingInformation.mapPresent(SalePriceSelector)
            val salePrice = product.pricingInformation.mapPresent { info -> info.salePrice }

            val specialUnitPrice: BigDecimal = specialUnitPerBox.mapPresentOrDefault(BigDecimal.ZERO, SalePriceIdentity)
            // price per roll when the toggle is on, otherwise the price per square unit
            if (toggles.showWallpaperPricingPerRoll && specialUnitPrice.compareTo(BigDecimal.ZERO) != 0 && salePrice is Property.Present) {
                // Per-roll price is the pricing information's sale price multiplied by the value
                // picked by SalePriceSelector. For example, 2.50 times 30 is formatted as 75.00
                // inside the per-roll string.
                resources.getString(
                    R.string.domain_per_roll,
                    stringUtil.toSpanned(priceFormatter.formatPriceWithoutLabel(salePrice.value.multiply(specialUnitPrice)))
                )
            } else {
                getCurrencyInfoSalesPricePerSquareUnit(salePriceTotal)
            }
        }
    }

    /**
     * A new HashMap is created on every call, and each total below calls this again. Options are
     * added only after the base and kit entries exist, because putOptionSessionData attaches them
     * to an existing entry.
     */
    fun buildSessionDataMap(
        product: ProductDataModel,
        selectedOptions: List<PdpSelectionItem>,
    ): Map<String, SessionData> {
        val kit = product.kit
        val map = HashMap<String, SessionData>()

        // The base entry from the pricing information (keyed by the base SKU, at the minimum order
        // quantity), then one entry per kit item.
        product.pricingInformation.ifPresent(PricingInfoHandler(product, kit, map))
        kit.ifPresent(KitSessionPopulator(map))

        if (selectedOptions.isEmpty()) {
            // With nothing selected, every category's default options are priced, so the page
            // shows a total for the default configuration.
            product.options.defaults.forEach { category ->
                category.options.forEach { option ->
                    putOptionSessionData(product, map, kit is Property.Present, category, option)
                }
            }
        } else {
            // Each selected option is attached under the category that contains it, as found by
            // findOptionContaining.
            selectedOptions.forEach {
                putOptionSessionData(
                    product = product,
                    map = map,
                    hasKit = kit is Property.Present,
                    category = product.findOptionContaining(it.value),
                    option = it.value
                )
            }
        }
        return map
    }

    /**
     * The entry is found by the category SKU text before its first underscore, so a category SKU
     * of "ABC_12" attaches to entry "ABC". A SKU without an underscore is used whole. If no entry
     * matches, the option is silently dropped. A second option with the same key replaces the
     * first.
     */
    fun putOptionSessionData(
        product: ProductDataModel,
        map: HashMap<String, SessionData>,
        hasKit: Boolean,
        category: PdpOptions.Category,
        option: PdpOptions.Category.Option,
    ) {
        map[category.sku.split("_")[0]]?.let {
            if (hasKit) {
                it.optionSessionData[category.sku] = OptionSessionData(
                    id = option.id,
                    price = option.cost,
                )
            } else {
                // Without a kit, keys combine the base SKU with the category name, so each
                // category keeps one option per product.
                it.optionSessionData["${product.getBaseSku()}_${category.name}"] = OptionSessionData(
                    id = option.id,
                    price = option.cost,
                )
            }
        }
    }

    /**
     * Pricing for one SKU in the session map. optionSessionData is declared in the body, so it is
     * not part of equals, hashCode or copy, and a copy starts with an empty option map.
     */
    data class SessionData(
        val salePrice: BigDecimal,
        val listPrice: BigDecimal,
        var quantity: Int,
    ) {
        /**
         * Captures the constructor quantity once. It keeps that value if quantity is later
         * reassigned, and calculateSalePriceTotal uses it as the kit fallback multiplier.
         */
        val defaultQuantity: Int = quantity
        val optionSessionData: HashMap<String, OptionSessionData> = HashMap()
    }

    /**
     * totalConfiguredUnitPrice is never set in this class, so it stays null here.
     */
    data class OptionSessionData(
        val id: Long,
        val price: BigDecimal,
        val totalConfiguredUnitPrice: BigDecimal? = null,
    )

    /**
     * The sale price is the pricing information's sale price, or zero, plus the cost of each
     * selected option found across all categories. Ids not in the catalogue are skipped. Costs go
     * through Double before becoming BigDecimal. If an id appears twice across categories, toMap
     * keeps the last cost. rrpPrice and savingsPercentage start at zero for getLocalPrice to fill.
     */
    fun calculatePriceBreakdown(
        product: ProductDataModel,
        selectedOptions: List<PdpSelectionItem>,
    ): LocalPrice {
        val optionsBreakdown =
            product.options.all.flatMap { it.options }.map { it.id to it.cost.toDouble() }.toMap()
        var salePrice =
            product.pricingInformation.mapPresentOrDefault(BigDecimal.ZERO, SalePriceOrZero2)

        selectedOptions.map { it.value.id }.forEach { optionId ->
            if (optionsBreakdown.containsKey(optionId)) {
                salePrice = salePrice.add(optionsBreakdown[optionId]?.toBigDecimal())
            }
        }
        val optionCombinationListPrice = product.optionCombination.optionIdListPriceMap
        val listPrice =
            if (optionCombinationListPrice.isNotEmpty() && selectedOptions.isNotEmpty()) {
                // Ids are sorted as strings, so ids 42 and 7 give the key "42_7". The key must
                // match that ordering in optionIdListPriceMap.
                val listPriceKey = selectedOptions.map { it.value.id.toString() }.sorted().joinToString("_")
                if (optionCombinationListPrice.containsKey(listPriceKey)) {
                    optionCombinationListPrice[listPriceKey]?.toBigDecimal()
                        ?: calculateListPriceTotal(product, selectedOptions)
                } else {
                    // A combination map without this key yields a list price of zero, which hides
                    // the list price through getShouldDisplayListPrice.
                    BigDecimal.ZERO
                }
            } else {
                calculateListPriceTotal(product, selectedOptions)
            }

        return LocalPrice(
            listPrice = listPrice,
            salePrice = salePrice,
            rrpPrice = 0.0,
            savingsPercentage = 0
        )
    }

    /**
     * Returns ZERO for an empty list. On the event path, a product with no options takes each
     * option's price from the event via OptionPriceFinder. If the event is absent, the option's
     * own cost is used.
     */
    fun sumOptionCosts(
        product: ProductDataModel,
        options: List<OptionSessionData>,
    ): BigDecimal {
        var runningSum: BigDecimal = BigDecimal.ZERO
        options.forEach { option ->

            val id: Long = option.id
            val costFromOption: BigDecimal = option.price
            val event = product.event

            // event pricing overrides the option cost when the product has no options
            val amountToAdd: BigDecimal = if (product.hasAllAttributes(PdpFeatureFlag.IS_EVENT_PATH) && product.options.all.isEmpty()) {
                event.mapPresentOrDefault(costFromOption, OptionPriceFinder(id))
            } else {
                costFromOption
            }

            runningSum = runningSum.add(amountToAdd)
        }
        return runningSum
    }

    /**
     * The base entry of a kit or simple-SKU product goes to single, and every other entry goes to
     * walls. In both, the multiplier is the entry quantity, but a quantity of 0 on a product
     * without a kit counts as 1. A kit entry with quantity 0 adds nothing.
     */
    fun calculateListPriceTotal(
        product: ProductDataModel,
        selectedOptions: List<PdpSelectionItem>,
    ): BigDecimal {
        var listPriceTotal: BigDecimal = BigDecimal.ZERO
        val map: Map<String, SessionData> =
            buildSessionDataMap(product = product, selectedOptions = selectedOptions)
        val hasKit = product.kit is Property.Present
        for (entry in map.entries) {
            accumulateEntryPrices(
                product = product,
                entry = entry,
                hasKit = hasKit,
                single = { listPrice, _, optionCosts, quantity ->
                    val multiplier = if (!hasKit && quantity == 0) {
                        DEFAULT_LIST_PRICE_MULTIPLIER
                    } else {
                        quantity.toBigDecimal()
                    }
                    listPriceTotal = listPriceTotal.add(listPrice.add(optionCosts).multiply(multiplier))
                },
                walls = { listPrice, _, optionCosts, quantity ->
                    val multiplier = if (!hasKit && quantity == 0) {
                        DEFAULT_LIST_PRICE_MULTIPLIER
                    } else {
                        quantity.toBigDecimal()
                    }
                    // flooring and priced wallpaper are not multiplied by quantity
                    val isPricedPerUnit = product.hasAllAttributes(PdpFeatureFlag.IS_FLOORING) ||
                        (product.hasAllAttributes(PdpFeatureFlag.IS_WALLPAPER) &&
                            product.pricingInformation.mapPresentOrDefault(BigDecimal.ZERO, SalePriceOrZero).toDouble() != 0.0)
                    listPriceTotal = if (isPricedPerUnit) {
                        listPriceTotal.add(listPrice.add(optionCosts))
                    } else {
                        listPriceTotal.add(listPrice.add(optionCosts).multiply(multiplier))
                    }
                },
            )
        }
        return listPriceTotal
    }

    /**
     * The first pass prices every entry at its current quantity with a multiplier of 1. The base
     * entry of a kit or simple-SKU product contributes nothing, because calculateEntrySalePrice
     * passes no single handler.
     */
    fun calculateSalePriceTotal(
        product: ProductDataModel,
        selectedOptions: List<PdpSelectionItem>,
    ): BigDecimal {
        val map: Map<String, SessionData> =
            buildSessionDataMap(product = product, selectedOptions = selectedOptions)
        val hasKit = product.kit is Property.Present
        var total: BigDecimal = BigDecimal.ZERO

        for (entry in map.entries) {
            total = total.add(calculateEntrySalePrice(product, 1, entry, hasKit))
        }

        // kits without a sale price fall back to the default quantities
        if (hasKit && total < ONE_CENT) {
            for (entry in map.entries) {
                total = total.add(calculateEntrySalePrice(product, entry.value.defaultQuantity, entry, hasKit))
            }
        }

        return total
    }

    /**
     * walls runs at most once for an entry, so the result is (sale price + option costs) ×
     * multiplier × quantity. It is zero for entries routed to single.
     */
    fun calculateEntrySalePrice(
        product: ProductDataModel,
        multiplier: Int,
        entry: Map.Entry<String, SessionData>,
        hasKit: Boolean,
    ): BigDecimal {
        var salePriceTotal: BigDecimal = BigDecimal.ZERO
        accumulateEntryPrices(product, entry, hasKit, single = null, walls = { _, salePrice, optionCosts, quantity ->
            salePriceTotal = salePriceTotal
                .add(salePrice.add(optionCosts))
                .multiply(multiplier.toBigDecimal())
                .multiply(quantity.toBigDecimal())
        })
        return salePriceTotal
    }

    /**
     * A null price has a null saleType, which matches neither value, so the result is false.
     */
    fun isOnSale(price: ProductPrice?): Boolean {
        return price?.saleType == ProductSaleType.SALE || price?.saleType == ProductSaleType.CLOSEOUT
    }

    /**
     * An entry is treated as the base SKU when its key equals the base SKU, ignoring case, and the
     * product has a kit or the simple-SKU flag. That entry goes to single and is skipped when
     * single is null. All other entries go to walls. Both receive list price, sale price, summed
     * option costs and quantity, in that order.
     */
    fun accumulateEntryPrices(
        product: ProductDataModel,
        entry: Map.Entry<String, SessionData>,
        hasKit: Boolean,
        single: ((BigDecimal, BigDecimal, BigDecimal, Int) -> Unit)?,
        walls: (BigDecimal, BigDecimal, BigDecimal, Int) -> Unit,
    ) {
        val sessionData = entry.value
        val isKitOrSimpleSku = product.hasAllAttributes(PdpFeatureFlag.SHOULD_DISPLAY_KIT_AS_SIMPLE_SKU) || hasKit
        val isBaseSku = entry.key.equals(product.getBaseSku(), ignoreCase = true)
        if (isKitOrSimpleSku && isBaseSku) {
            if (single != null) {
                single(
                    sessionData.listPrice,
                    sessionData.salePrice,
                    sumOptionCosts(product, sessionData.optionSessionData.values.toList()),
                    sessionData.quantity,
                )
            }
        } else {
            walls(
                sessionData.listPrice,
                sessionData.salePrice,
                sumOptionCosts(product, sessionData.optionSessionData.values.toList()),
                sessionData.quantity,
            )
        }
    }

    companion object {
        /**
         * Built from the string "0.01" so the threshold is exactly one hundredth, not the binary
         * approximation BigDecimal(Double) would keep.
         */
        private val ONE_CENT = BigDecimal(0.01.toString())
        /**
         * Multiplier used for a zero quantity on a product without a kit, so such entries count
         * once in the list total.
         */
        private val DEFAULT_LIST_PRICE_MULTIPLIER = 1.toBigDecimal()
    }
}
