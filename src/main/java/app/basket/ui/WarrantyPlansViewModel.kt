/*
 * Presents a product's warranty choices: headers, up to two feature lines, one row view model per
 * PlanOption, and store-dependent icon and brand visibility. Every exposed property except
 * brickPaddingFactory is a computed getter, so each read rebuilds its view models from the current
 * WarrantyModel and LocaleManager state instead of caching them. The plan rows report taps through
 * the PlanInteractions instance passed in here.
 */
package app.basket.ui

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import app.common.ui.domain.resources.ColorIds2 as ColorIds
import app.binding.DrawableIds
import app.product2.StringIds
import app.databinding26.base.BaseViewModel
import app.databinding26.padding.BrickPaddingFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.warranty.model.PlanOption
import app.warranty.model.WarrantyModel
import com.eldaza.component.foundational.text.TextComponent
import app.ar.util.HelperUtils

class WarrantyPlansViewModel(
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    dataModel: WarrantyModel,
    private val interactions: PlanInteractions,
    val brickPaddingFactory: BrickPaddingFactory,
    private val newDesign: Boolean = false,
    private val localeManager: LocaleManager,
) : BaseViewModel<WarrantyModel>(dataModel) {
    /**
     * One store hides the brand section with GONE; every other store shows it.
     */
    val brandVisibility: Int
        get() = if (localeManager.currentStore == LocaleManager.Store.JOSS_AND_MAIN) View.GONE else View.VISIBLE

    val planIncludesHeader: TextComponent.TextViewModel
        get() = HelperUtils.createTitleSectionText(TextComponentFactory).apply {
            HelperUtils.setText(
                resources,
                StringIds.warranties_domain_plan_includes,
                "resources.getString(R.string.warranties_domain_plan_includes)",
                this
            )
        }

    /**
     * The first row is always the no-plan option from WarrantyModel.getPlanOptions, followed by
     * each plan that has a SKU, in collection order.
     */
    val planOptionViewModels: List<PlanOptionViewModel>
        get() = dataModel.getPlanOptions()
            .map {
                PlanOptionViewModel(
                    resources = resources,
                    priceFormatter = priceFormatter,
                    dataModel = it,
                    interactions = interactions,
                )
            }

    /**
     * newDesign only switches the feature text between bold and regular; both branches otherwise
     * build the same style. No more than two features are shown, so three value props would still
     * yield two lines.
     */
    val featureViewModels: List<TextComponent.TextViewModel>
        get() = dataModel.valuePropDataModels
            .take(2)
            .map { featureModel ->
                if (newDesign) {
                    TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(
                                TextColor.FontColor.DefaultLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Bold
                            )
                        )
                    ).apply {
                        this.text = featureModel.feature
                    }
                } else {
                    TextComponentFactory.createTextComponent(
                        SpacedTextStyle(
                            FontAttributes(
                                TextColor.FontColor.DefaultLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                            )
                        )
                    ).apply {
                        this.text = featureModel.feature
                    }
                }
            }

    val protectionPlanHeader: TextComponent.TextViewModel
        get() = HelperUtils.createTitleSectionText(TextComponentFactory).apply {
            text = resources.getString(StringIds.warranties_domain_protection_plan_header)
            textGravity = Gravity.CENTER
        }

    // Stores with ordinals 0, 1 and 3 use the simple icon.
    val protectionPlanIconRes: Int
        get() = when (localeManager.currentStore.ordinal) {
            // Ordinal matching ties icons to the Store enum's declaration order, so ordinal 2, for
            // example, falls to the else branch and gets the full icon.
            0, 1, 3 -> DrawableIds.warranties_domain_protection_plan_icon_simple

            else -> DrawableIds.warranties_domain_protection_plan_icon
        }

    // Only the simple icon gets a color override.
    val protectionPlanIconColor: Int?
        get() = when (localeManager.currentStore.ordinal) {
            // Every other store gets null, so callers must handle an absent color. The ordinal
            // list has to match protectionPlanIconRes above for the tint and the simple icon to
            // stay paired.
            0, 1, 3 -> ColorIds.legacy_color_primary

            else -> null
        }


    /**
     * Callback contract for the plan screen: onPlanSelected receives the tapped row's PlanOption,
     * and onUrlClicked receives a fully built help URL.
     */
    interface PlanInteractions {
        fun onPlanSelected(planOption: PlanOption)

        fun onUrlClicked(url: String)
    }
}
