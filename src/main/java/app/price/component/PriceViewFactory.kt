/*
 * Chooses and builds the view model that renders a PriceDataModel. createPriceComponent and
 * createPriceZoneComponent return null when the model is null or hasCustomerPrice is false.
 * Otherwise they wrap a BaseViewModel chosen by createPriceViewModel or by the customer price
 * type. The zone path hands range, starting-price and UK RRP models to
 * app.price.range.PriceComponentFactory with an initializer, and passes the rest to the
 * PriceComponentFactory in this package.
 */
package app.price.component

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.locale.LocaleManager
import app.price.PriceFormatter
import d.a.pricing.PriceDataModel
import d.a.pricing.PriceType
import app.price.view.StrikeThroughPriceItem as BasicPriceItem
import app.price.view.DiscountPriceItem
import app.price.view.DiscountSalePriceItem
import app.price.view.OldPricePrefixItem
import app.price.view.PerItemCurrencyPriceItem
import app.price.view.PerItemPriceItem
import app.price.view.PreviousPriceItem
import app.price.view.PriceRange
import app.price.view.PriceRangeItem
import app.price.view.PriceRestrictionItem
import app.price.component.view.SalePriceItem
import app.price.view.SimplePriceItem
import app.price.view.SinglePrice2
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.price.PriceZoneComponent

open class PriceViewFactory(private val localeManager: LocaleManager, private val resources: Resources, private val priceFormatter: PriceFormatter, private val priceTextFormatter: PriceTextFormatter) {

    /**
     * BasicPriceItem is an import alias for StrikeThroughPriceItem. Unlike the component methods,
     * this wraps a model even when it has no customer price.
     */
    open fun wrapPriceModel(priceDataModel: PriceDataModel?): BasicPriceItem? {
        return if (priceDataModel == null) null else BasicPriceItem(priceDataModel, priceTextFormatter)
    }

    open fun createPriceComponent(model: PriceDataModel?): PriceComponent.PriceViewModel? {
        return if (model == null || !model.hasCustomerPrice()) null else PriceComponentFactory.createPriceComponent(createPriceViewModel(model), resources, priceTextFormatter)
    }

    open fun createPriceZoneComponent(model: PriceDataModel?, isDefaultPrice: Boolean): PriceZoneComponent.PriceZonePrice? {
        if (model == null || !model.hasCustomerPrice()) {
            return null
        }
        val priceType = model.customerPrice?.priceType
        val priceModelWrapper: BaseViewModel<PriceDataModel> =
                when {
                    // isDefaultPrice is checked first, so it overrides the price type and always
                    // goes through createPriceViewModel, as SINGLE_PRICE does. Any other priceType
                    // value, such as null, becomes PerItemCurrencyPriceItem.
                    isDefaultPrice -> createPriceViewModel(model)
                    priceType == PriceType.RANGE_PRICE -> PriceRangeItem(model)
                    priceType == PriceType.STARTING_PRICE -> PreviousPriceItem(model)
                    priceType == PriceType.PRICE_RESTRICTION -> PriceRestrictionItem(model)
                    priceType == PriceType.SINGLE_PRICE -> createPriceViewModel(model)
                    else -> PerItemCurrencyPriceItem(model, localeManager)
                }

        // PriceRange and SinglePrice2 come only from createPriceViewModel on the UK store when a
        // suggested retail price is present, and they get WAS/RRP initializers. Range and
        // starting-price items use their formatted minPrice or currentPrice as the main text, with
        // the icon initializer when isOnSale is true. Restriction, per-item and the remaining
        // createPriceViewModel results use the same builder as createPriceComponent.
        return when (priceModelWrapper) {
            is PriceRange ->
                app.price.range.PriceComponentFactory.configureTextLayout(
                        WasRrpPriceModelInitializer(priceModelWrapper, priceTextFormatter))
            is SinglePrice2 ->
                app.price.range.PriceComponentFactory.configureTextLayout(
                        WasRrpPriceInitializer(priceModelWrapper, priceTextFormatter))
            is PriceRangeItem -> {
                if (priceModelWrapper.isOnSale) {
                    app.price.range.PriceComponentFactory.createPriceWithConfig(priceTextFormatter.formatPriceText(priceModelWrapper.minPrice),
                            PriceRangeWithIconInitializer(priceModelWrapper, priceTextFormatter))
                } else {
                    app.price.range.PriceComponentFactory.createPriceWithConfig(priceTextFormatter.formatPriceText(priceModelWrapper.minPrice),
                            PriceRangeInitializer(priceModelWrapper, priceTextFormatter))
                }
            }
            is PreviousPriceItem -> {
                if (priceModelWrapper.isOnSale) {
                    app.price.range.PriceComponentFactory.createPriceWithConfig(priceTextFormatter.formatPriceText(priceModelWrapper.currentPrice),
                            PriceRangeFromLabelWithIconInitializer(priceModelWrapper, priceTextFormatter, resources))
                } else {
                    app.price.range.PriceComponentFactory.createPriceWithConfig(priceTextFormatter.formatPriceText(priceModelWrapper.currentPrice),
                            PriceRangeFromLabelInitializer(priceModelWrapper, priceTextFormatter, resources))
                }
            }
            else -> PriceComponentFactory.createPriceComponent(priceModelWrapper, resources, priceTextFormatter)
        }
    }

    // Picks the price view model from store, suggested retail price, discount and list price rules.
    fun createPriceViewModel(model: PriceDataModel): BaseViewModel<PriceDataModel> {
        // True only on the UK store with a suggested retail price and a range customer price. It
        // must be tested before useRrpForWfcoUk, whose condition is a superset; otherwise UK range
        // prices would become SinglePrice2.
        val useUkRangePrice = localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) && model.suggestedRetailPrice != null
                && model.customerPrice?.priceType == PriceType.RANGE_PRICE
        val useRrpForWfcoUk = localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) && model.suggestedRetailPrice != null
        val appliedPromotion = model.hasAppliedDiscount()
        // The first matching branch wins. Example: a non-UK model with an applied discount, on
        // sale, with listPrice 20.0 passes the third test and gives DiscountSalePriceItem. The
        // same model with listPrice NaN fails hasPositivePrice and, being on sale, ends at
        // PerItemPriceItem.
        return when {
            useUkRangePrice -> PriceRange(model)
            useRrpForWfcoUk -> SinglePrice2(model)
            appliedPromotion && PriceRules.isRangeOrStartingPrice(model) && PriceRules.hasPositivePrice(model) -> DiscountSalePriceItem(model, localeManager)
            // On the UK store this is reached only when there is no suggested retail price,
            // because the two tests above catch the model otherwise.
            PriceRules.isUkNonStandardPrice(model.listPrice, localeManager) && PriceRules.isRangeOrStartingPrice(model) -> OldPricePrefixItem(model, localeManager)
            PriceRules.isUkNonStandardPrice(model.listPrice, localeManager) -> SimplePriceItem(model)
            PriceRules.hasPositivePrice(model) && PriceRules.isRangeOrStartingPrice(model) -> SalePriceItem(model)
            PriceRules.hasPositivePrice(model) -> DiscountPriceItem(model, localeManager)
            PriceRules.isRangeOrStartingPrice(model) -> PerItemPriceItem(model)
            else -> PerItemCurrencyPriceItem(model, localeManager)
        }
    }
}
