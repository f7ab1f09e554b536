/*
 * Collects the basket's order totals, promotions and shipment lines into the figures shown in a
 * cart summary. The basket and its order totals are read through the shipments model passed in.
 * Most values are fixed at construction, while base cost, the manual and rewards promotion values,
 * the warranty total and the subtotal are recomputed on each read. Whether the store is taxable
 * decides if shipping and the subtotal exclude or include tax. The assembly products total is
 * subtracted from both the total cost and the subtotal.
 */
package app.basket.shipments

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFPromotion
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class BasketTotalsDataModel(@StringRes val headerTextFormat: Int,
                            @PluralsRes val topSummaryTextFormat: Int,
                            val isStoreTaxable: Boolean,
                            private val basketShipmentsViewDataModel: BasketShipmentsDataModel) : BaseDataModel() {
    private val basketPropertiesDataModel: BasketDataModel = basketShipmentsViewDataModel.basketDataModel
    private val orderTotalsDataModel: OrderTotalsDataModel = basketPropertiesDataModel.orderTotalsDataModel

    /**
     * Non-taxable stores show shipping with tax folded in. Each double goes through toString
     * before BigDecimal so its decimal text is kept exactly. Both parts are then rounded half-up
     * to cents and added: shipping 4.995 and fees 1.2 give 5.00 plus 1.20, which is 6.20.
     */
    val baseCost: BigDecimal
        get() {
            val orderTotalsShippingCost: Double
            if (isStoreTaxable) {
                orderTotalsShippingCost = orderTotalsDataModel.shippingCost
            } else {
                orderTotalsShippingCost = orderTotalsDataModel.shippingAndTaxCost
            }
            return BigDecimal(orderTotalsShippingCost.toString()).setScale(2, RoundingMode.HALF_UP).add(BigDecimal(orderTotalsDataModel.internationalFees.toString()).setScale(2, RoundingMode.HALF_UP))
        }

    val manualPromotionValue: BigDecimal
        get() {
            val appliedPromotion = basketPropertiesDataModel.findAppliedPromotion(WFPromotion.Type.MANUAL)

            return appliedPromotion?.discount ?: BigDecimal.ZERO
        }

    val numberOfItems: Int = basketPropertiesDataModel.totalQuantity

    /**
     * compareTo checks value only, so 0.00 counts as free, whereas equals would separate 0.00 from
     * 0 by scale. This reads baseCost during construction, so orderTotalsDataModel, declared
     * above, must already be set.
     */
    val isShippingFree: Boolean = baseCost.compareTo(BigDecimal.ZERO) == 0


    /**
     * This must stay above totalCost, which subtracts it during construction; placed below, it
     * would not yet be set there.
     */
    private val freeAssemblyPromoTotal: BigDecimal = basketShipmentsViewDataModel.assemblyProductsTotal

    val citiCardRewardDollars: Double = basketShipmentsViewDataModel.citiRewardsDataModel?.redeemedRewardsDollars ?: 0.0

    /**
     * Only the manual promotion is checked. It matches when its code contains "plcc" in any letter
     * case, for example SAVEPLCC10. No manual promotion or no code gives false.
     */
    val hasPlccPromotion: Boolean = basketPropertiesDataModel.findAppliedPromotion(WFPromotion.Type.MANUAL)
            ?.promotionCode?.lowercase(Locale.US)?.contains("plcc") ?: false

    val isNotTaxExempt: Boolean = !basketPropertiesDataModel.isTaxExempt

    val taxCost: Double = orderTotalsDataModel.taxCost

    val mattressRecyclingFee: Double = orderTotalsDataModel.mattressRecyclingFee

    val automaticSavingsValue: BigDecimal = basketPropertiesDataModel.findAppliedPromotion(WFPromotion.Type.AUTO)?.discount ?: BigDecimal.ZERO

    /**
     * Gathers every product across all shipments and sums the warranty prices of those that have
     * both a plan and a price. Products lacking either add nothing, and an empty basket gives 0.0.
     */
    val shipmentDiscountTotal: Double
        get() {
            val shipmentProductDataModels = ArrayList<BasketShipmentProductDataModel>()
            for (basketShipmentDataModel in basketShipmentsViewDataModel.basketShipmentDataModels) {
                shipmentProductDataModels.addAll(basketShipmentDataModel.basketShipmentProductDataModels)
            }

            return shipmentProductDataModels
                    .filter { dataModel -> dataModel.warrantyPlan != null && dataModel.warrantyPrice != null }
                    .sumByDouble { it.warrantyPrice!!.toDouble() }
        }

    val giftCardsValue: Double = orderTotalsDataModel.giftCertificateApplied

    val employeeDiscountAdjustmentDataModels: List<OrderAdjustmentDataModel> = basketPropertiesDataModel.orderAdjustmentDataModels

    val rewardsValue: BigDecimal
        get() {
            val appliedPromotion = basketPropertiesDataModel.findAppliedPromotion(WFPromotion.Type.REWARDS)
            return appliedPromotion?.discount ?: BigDecimal.ZERO
        }

    /**
     * The card total minus the assembly products total, so a card total of 250 and assembly
     * products of 40 leave 210.
     */
    val totalCost: BigDecimal = BigDecimal(orderTotalsDataModel.creditCardTotal.toString()).subtract(freeAssemblyPromoTotal)

    /**
     * Like baseCost, non-taxable stores use the tax-inclusive figure. In both cases the assembly
     * products total is subtracted.
     */
    val subtotal: BigDecimal
        get() = if (isStoreTaxable) {
            BigDecimal(orderTotalsDataModel.subtotalCost.toString()).subtract(freeAssemblyPromoTotal)
        } else {
            BigDecimal(orderTotalsDataModel.subtotalCostIncludingTax.toString()).subtract(freeAssemblyPromoTotal)
        }

    val totalSavings: Double = orderTotalsDataModel.totalSavings
}
