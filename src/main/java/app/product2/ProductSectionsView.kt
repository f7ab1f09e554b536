/*
 * Contract for a screen built from sections that a caller appends one by one: related item cards,
 * protection plan cards, provider and feature cards, headers, dividers, and a warranty section
 * that can be added and later updated. It also toggles the loading indicator and the
 * continue-to-cart button, shows an added-to-cart header, and reports performance screen names.
 */
package app.product2

import app.databinding26.padding.BrickValue
import app.basket.ui.WarrantyPlansViewModel
import app.mvp.TransactionBackNavigable
import app.perf.metric.PerformanceScreen
import app.relateditems.cards.ItemHeaderComponent
import app.relateditems.cards.ProductItemCard
import app.relateditems.cards.ProtectionPlanCard
import app.relateditems.cards.ProtectionPlanFeatures
import app.relateditems.cards.ProtectionPlanLinkCard
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.text.TextComponent

interface ProductSectionsView : TransactionBackNavigable {
    fun isEmpty(): Boolean

    fun addRelatedItem(card: ProductItemCard)

    fun addServiceProvider(card: ProtectionPlanLinkCard)

    fun addValueProps(card: ProtectionPlanFeatures)

    fun addProtectionPlans(card: ProtectionPlanCard)

    fun showLoadingIndicator()

    fun hideLoadingIndicator()

    fun showContinueToCartButton()

    fun hideContinueToCartButton()

    val routedFromArgs: String

    fun showAddedToCart(itemHeader: ItemHeaderComponent)

    fun topmostViewLoaded()

    fun updateScreenName(screen: PerformanceScreen)

    fun addHeader(headerCard: TextComponent.TextViewModel, drawable: BrickValue)

    /**
     * headerMargin is a plain Int, unlike the BrickValue argument taken by addHeader.
     */
    fun addRecommendedAccessoriesDivider(card: DividerComponent.DividerViewModel, headerMargin: Int)

    fun addWarrantySection(warrantyPlans: WarrantyPlansViewModel)

    fun updateWarrantySection(warrantyPlan: WarrantyPlansViewModel)
}
