/*
 * Presents the protection-plan section for a product: a centred header, one price card per
 * warranty, and an icon, a tint and a brand row that depend on the current store. The store is
 * read from the locale manager on each call, so the results follow the current store without
 * rebuilding the card. The price cards share this card's listener, formatter and FLF flag. The
 * listener also receives onViewPlans through ProtectionPlanViewAction.
 */
package app.relateditems.cards

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.productcard.ColorIds
import app.binding.DrawableIds
import app.product2.StringIds
import app.productoptions2.WarrantySectionModel
import app.ui.click2.ProductPriceCard
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

open class ProtectionPlanCard(
    dataModel: WarrantySectionModel,
    private val resources: Resources,
    internal val interactions: ProtectionPlanListener,
    private val priceFormatter: PriceFormatter,
    private val showFLF: Boolean,
    private val localeManager: LocaleManager
) : BaseViewModel<WarrantySectionModel>(dataModel) {

    /**
     * Extends the price card interactions, so the same listener can be passed to every
     * ProductPriceCard built here.
     */
    interface ProtectionPlanListener : ProductPriceCard.Interactions {
        fun onViewPlans()
    }

    /**
     * Three stores get the simple protection icon. Every other store falls through to the warranty
     * icon.
     */
    open fun getIconRes() : Int {
        return when(localeManager.currentStore) {
            LocaleManager.Store.ALL_MODERN,
            LocaleManager.Store.BIRCH_LANE,
            LocaleManager.Store.PERIGOLD -> {
                DrawableIds.related_items_ic_protection_plan_simple
            }
            else -> {
                DrawableIds.related_items_warranty_icon
            }
        }
    }

    /**
     * The brand row is hidden for one store only and is visible for all others.
     */
    open val brandVisibility: Int
        get() = if(localeManager.currentStore == LocaleManager.Store.JOSS_AND_MAIN) View.GONE else View.VISIBLE

    /**
     * Returns null, meaning no tint, for every store outside the three that use the simple icon.
     */
    open fun getIconColor() : Int? {
        return when(localeManager.currentStore) {
            LocaleManager.Store.ALL_MODERN,
            LocaleManager.Store.BIRCH_LANE,
            LocaleManager.Store.PERIGOLD -> ColorIds.legacy_color_primary
            else -> null
        }
    }

    open fun isShowFLF(): Boolean {
        return showFLF
    }

    /**
     * Builds new cards on each call, in the order of the warranties list. An empty list gives no
     * cards.
     */
    open fun createPlanItems(): List<ProductPriceCard> {
        return dataModel.warranties.map {
            return@map ProductPriceCard(
                it,
                interactions,
                priceFormatter,
                showFLF
            )
        }
    }

    open fun createHeaderText(): TextViewModel {
        val planHeaderText = TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(FontAttributes(
                        FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular)))
        with(planHeaderText) {
            text = resources.getString(StringIds.related_items_protection_plan_header)
            textGravity = Gravity.CENTER
        }
        return planHeaderText
    }

    /**
     * Cards match when the product, the has-warranties flag and the warranty list are all equal.
     * Any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        (other as? ProtectionPlanCard)?.also {
            val that = (other as ProtectionPlanCard).dataModel

            if (that.product != dataModel.product) return false
            if (that.hasWarranties() != dataModel.hasWarranties()) return false
            if (that.warranties != dataModel.warranties) return false
        } ?: return false
        return true
    }

    /**
     * Combines the base hash with the hash of the product SKU, using 31 as the multiplier.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + dataModel.product.sku.hashCode()
        return result
    }
}
