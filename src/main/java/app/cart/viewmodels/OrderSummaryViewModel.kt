/*
 * Builds the cart's order summary: quantity-aware titles, a divider, total labels, and label/value
 * rows for costs, discounts, fees and tax. Prices go through the injected PriceFormatter. Most
 * rows carry a visibility lambda that yields View.VISIBLE only when the amount is positive. Rows
 * declared as val are built once, while rows with getters are rebuilt from dataModel on every
 * read.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.view.View
import app.common.text.util.createTextComponentB
import app.ar.util.createTextComponentBAfterReset
import app.core.cart.R
import app.basket.shipments.BasketTotalsDataModel
import app.databinding26.base.BaseViewModel
import app.ui.divider.NormalDividerFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.price.PriceFormatter
import app.core.utils.common.extensions.isGreaterThan
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.divider.DividerComponent.DividerViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import java.math.BigDecimal

class OrderSummaryViewModel(dataModel: BasketTotalsDataModel,
                            private val resources: Resources,
                            private val priceFormatter: PriceFormatter,
                            private val displayMode: Checkable
) : BaseViewModel<BasketTotalsDataModel>(dataModel) {

    val topSummaryTitleTextComponentViewModel: TextViewModel = createTextComponentBAfterReset(TextComponentFactory).apply {
        text = resources.getString(R.string.checkout_top_summary_number_title)
    }

    val topSummaryTextComponentViewModel: TextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(DefaultLabelFontColor, FontSize.paragraph, FontStyle.Bold))).apply {
        // numberOfItems is passed twice, first to pick the plural form and then as the format
        // argument, so 1 item selects the singular string and fills in 1.
        text = resources.getQuantityString(dataModel.topSummaryTextFormat, dataModel.numberOfItems, dataModel.numberOfItems)
    }
    val dividerComponentViewModel: DividerViewModel = NormalDividerFactory.createNormalDivider().apply {
        dividerType = DividerComponent.DividerType.None
    }
    val headerTextComponentViewModel: TextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(DefaultLabelFontColor, FontSize.paragraph, FontStyle.Bold))).apply {
        text = resources.getQuantityString(dataModel.headerTextFormat, dataModel.numberOfItems, dataModel.numberOfItems)
    }

    /**
     * Built once at construction, and it passes no visibility, so CartDetailRow's default applies.
     */
    val productCostLineItem = CartDetailRow(
            label = resources.getString(R.string.cart_product_cost_label),
            value = priceFormatter.formatDecimal(dataModel.subtotal, true))

    /**
     * Rebuilt on each read, with one row per adjustment in list order; an empty adjustment list
     * yields no rows.
     */
    val itemAdjustments: List<CartDetailRow>
        get() = dataModel.employeeDiscountAdjustmentDataModels.map {
            CartDetailRow(
                    label = it.adjustmentDescription,
                    value = priceFormatter.formatDisplayPrice(it.amount, true))
        }

    /**
     * The gift card value is negated for display, so 25 is formatted as -25. The row is hidden
     * when the value is zero or less.
     */
    val storeCreditLineItem
        get() = CartDetailRow(
                label = resources.getString(R.string.store_credit_gift_cards),
                value = priceFormatter.formatPrice(-dataModel.giftCardsValue),
                visibility = { if (dataModel.giftCardsValue > 0) View.VISIBLE else View.GONE })

    /**
     * The label depends only on hasPlccPromotion. The amount is negated with negate(), so a 10.00
     * promotion reaches formatDecimal as -10.00, and the row shows only when the value is above
     * zero.
     */
    val promotionsLineItem: CartDetailRow
        get() = CartDetailRow(
                label = resources.getString(
                        if (dataModel.hasPlccPromotion)
                            R.string.wf_promotion_text
                        else
                            R.string.cart_promotions_label),
                value = priceFormatter.formatDecimal(dataModel.manualPromotionValue.negate(), false),
                visibility = { if (dataModel.manualPromotionValue.isGreaterThan(BigDecimal.ZERO)) View.VISIBLE else View.GONE })

    val totalLabelComponentViewModel: TextViewModel = TextComponentFactory.createTextComponentB().apply {
        text = resources.getString(R.string.cart_total_label)
    }
    val totalCostComponentViewModel: TextViewModel = TextComponentFactory.createTextComponentB().apply {
        text = priceFormatter.formatDecimal(dataModel.totalCost, true)
    }
    /**
     * Unlike the getter rows, this row is built once, but its visibility lambda reads
     * displayMode.isChecked() each time it runs. Toggling the mode can therefore show or hide it
     * without rebuilding, though savings of zero keep it hidden either way.
     */
    val youSaveLineItem = CartDetailRow(
            label = resources.getString(R.string.you_save_colon),
            value = priceFormatter.formatDisplayPrice(dataModel.totalSavings, true),
            visibility = { if (displayMode.isChecked() && dataModel.totalSavings > 0) View.VISIBLE else View.GONE })

    val protectionPlanLineItem
        get() = CartDetailRow(
                label = resources.getString(R.string.cart_protection_plan_label),
                value = priceFormatter.formatDisplayPrice(dataModel.shipmentDiscountTotal, true),
                visibility = { if (dataModel.shipmentDiscountTotal > 0) View.VISIBLE else View.GONE })

    /**
     * Uses the same label resource as rewardsCreditLineItem but reads rewardsValue, which is
     * negated with negate() before formatting.
     */
    val rewardsLineItem: CartDetailRow
        get() = CartDetailRow(
                label = resources.getString(R.string.wf_reward_dollar_text),
                value = priceFormatter.formatDecimal(dataModel.rewardsValue.negate(), false),
                visibility = { if (dataModel.rewardsValue.isGreaterThan(BigDecimal.ZERO)) View.VISIBLE else View.GONE })

    /**
     * Has no visibility, so CartDetailRow's default applies. When isShippingFree is true the value
     * is the free string and baseCost is not formatted.
     */
    val shippingLineItem: CartDetailRow
        get() = CartDetailRow(
                label = resources.getString(R.string.shipping_colon),
                value = if (dataModel.isShippingFree) resources.getString(R.string.cart_domain_free) else priceFormatter.formatDecimal(dataModel.baseCost, false))

    val recyclingFeeLineItem: CartDetailRow
        get() = CartDetailRow(
                label = resources.getString(R.string.state_recycling_fee_colon),
                value = priceFormatter.formatDisplayPrice(dataModel.mattressRecyclingFee, true),
                visibility = { if (dataModel.mattressRecyclingFee > 0) View.VISIBLE else View.GONE })

    /**
     * Value and visibility are decided separately. An exempt order in a taxable store shows the
     * exempt string, while any order in a non-taxable store hides the row.
     */
    val taxLineItem: CartDetailRow
        get() = CartDetailRow(
                label = resources.getString(R.string.tax_colon),
                value = when {
                    dataModel.isNotTaxExempt -> priceFormatter.formatDisplayPrice(dataModel.taxCost, true)
                    else -> resources.getString(R.string.exempt)
                },
                visibility = { if (dataModel.isStoreTaxable) View.VISIBLE else View.GONE })

    /**
     * Automatic savings are negated like manual promotions and shown only when above zero.
     */
    val autoPromotionLineItem: CartDetailRow
        get() = CartDetailRow(
                label = resources.getString(R.string.auto_promotion_colon),
                value = priceFormatter.formatDecimal(dataModel.automaticSavingsValue.negate(), false),
                visibility = { if (dataModel.automaticSavingsValue.isGreaterThan(BigDecimal.ZERO)) View.VISIBLE else View.GONE })

    /**
     * Negates citiCardRewardDollars with unary minus and shows the row only when that value is
     * above zero.
     */
    val rewardsCreditLineItem: CartDetailRow
        get() = CartDetailRow(
                label = resources.getString(R.string.wf_reward_dollar_text),
                value = priceFormatter.formatDisplayPrice(-dataModel.citiCardRewardDollars, true),
                visibility = { if (dataModel.citiCardRewardDollars > 0) View.VISIBLE else View.GONE });

}
