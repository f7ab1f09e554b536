/*
 * A card view that inflates a fixed horizontal flash-deal layout, with a nested view model that
 * holds everything the card binds. The view model pairs bound string properties for prices and
 * images with text sub-view-models for the badge, name, labels, countdown and more-options line.
 * Its setters write a private backing string and the matching sub-model's text together. As a
 * timer backend it hands out endsDateInMillis and receives the countdown label through setLabel,
 * and the visibility getters follow whatever text each sub-model holds at that moment. Equality
 * and hashing cover the prices, image, shadow flag, sub-models and end time.
 */
package com.eldaza.browseuicomponents.productcard.horizontal

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ui.components.ids.ViewIds as BR
import app.core.browseui.BrowseColorIds
import app.browse.brick.LayoutIds
import app.ui.divider.NormalDividerFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.timer2.TimerBackend
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.Spacing as Spacing2
import app.design.token.SpacingStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.ui.common.attrs.ViewActionProvider
import app.ui.common.attrs.ViewPredicateProvider
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.components.extensions.isAlwaysEnabled
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * The layout resource is fixed by the getter below, so subclasses change the layout only by
 * overriding layoutId.
 */
open class HorizontalBrowseFlashDealCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ComponentCardView(context, attrs, defStyleAttr) {
    @get:LayoutRes
    override val layoutId: Int get() = LayoutIds.browse_uicomponents_flash_deal_card_horizontal_browse

    /**
     * Serves as the click source, the long-click predicate and the countdown backend for the card,
     * on top of holding its data.
     */
    open class FlashDealCardViewModel : ComponentViewModel(),
        ViewActionProvider,
        ViewPredicateProvider,
        TimerBackend {
        /**
         * These four start empty and pass no explicit binding id, unlike imageIreId and imageUrl
         * below.
         */
        var belviViaText by bindProperty("")
        var priceText by bindProperty("")
        var wasPrice by bindProperty("")
        var listPrice by bindProperty("")
        private var productName: String = ""
        private var badgeText: String = ""
        private var listLabel: String = ""
        private var freeShippingText: String = ""
        /**
         * Each assignment also copies the value into wasLabelViewModel. The initial empty string
         * is stored directly and is not forwarded, so the sub-model starts with its own default
         * text.
         */
        var wasLabel: String = ""
            set(value) {
                field = value
                wasLabelViewModel.text = value
            }
        /**
         * Zero until set. getElapsed returns this value unchanged to the timer.
         */
        var endsDateInMillis: Long = 0L

        /**
         * Declared as val, so this class cannot reassign the flag after construction.
         */
        val makeShadowsForBrickkit by bindProperty(false, BR.makeShadowsForBrickkit)
        var imageIreId by bindProperty("", BR.imageIreId)
        var imageUrl by bindProperty("", BR.imageUrl)
        val badgeTextViewModel: TextComponent.TextViewModel
        /**
         * This is computed on every read rather than bound, so it changes only when the badge text
         * changes and the binding re-reads it. Whitespace-only text such as "  " counts as blank
         * and gives INVISIBLE, which keeps the badge's space in the layout.
         */
        val badgeTextVisibility get() = if (badgeTextViewModel.text.isBlank()) View.INVISIBLE else View.VISIBLE
        fun setBadgeText(value: String) {
            badgeText = value
            badgeTextViewModel.text = value
        }

        val nameViewModel: TextComponent.TextViewModel
        /**
         * This is Paint's strike-through flag, exposed as a value the layout can bind.
         */
        val paintFlag = Paint.STRIKE_THRU_TEXT_FLAG

        val wasLabelViewModel: TextComponent.TextViewModel
        val listLabelViewModel: TextComponent.TextViewModel
        val freeShippingViewModel: TextComponent.TextViewModel
        fun setFreeShippingText(value: String) {
            freeShippingText = value
            freeShippingViewModel.text = value
        }

        fun setListLabel(value: String) {
            listLabel = value
            listLabelViewModel.text = value
        }

        val endsInViewModel: TextComponent.TextViewModel
        /**
         * The countdown text is written by setLabel, so a blank label from the timer hides this
         * line while keeping its space.
         */
        val endsInVisibility get() = if (endsInViewModel.text.isBlank()) View.INVISIBLE else View.VISIBLE

        val productMoreOptionsViewModel: TextComponent.TextViewModel
        /**
         * This uses isEmpty rather than isBlank, so "  " is shown as VISIBLE here, while the same
         * text would hide the badge and countdown lines.
         */
        val productMoreOptionsVisibility get() = if (productMoreOptionsViewModel.text.isEmpty()) View.INVISIBLE else View.VISIBLE

        fun setProductName(value: String) {
            productName = value
            nameViewModel.text = value
        }

        override fun getElapsed(): Long = this.endsDateInMillis

        /**
         * Timer callback. Writing only the sub-model's text leaves endsDateInMillis untouched.
         */
        override fun setLabel(endsInText: String) {
            this.endsInViewModel.text = endsInText
        }

        /**
         * Takes a CharSequence, so styled text can be passed through without converting it to a
         * String.
         */
        fun setProductMoreOptionsText(productMoreOptionsText: CharSequence) {
            productMoreOptionsViewModel.text = productMoreOptionsText
        }

        /**
         * Runs after the property initializers declared above it and before onClick, divider and
         * onLongClick below. Every val sub-model must be assigned here, because the setters and
         * visibility getters dereference them.
         */
        init {
            // Gives the card a surface background and makes it wrap its content in both
            // directions.
            commonAttrs.apply {
                this.backgroundColor = TextColor.SurfaceColor
                this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Each reversed label gets its own style instance.
            fun reversedLabelStyle() = SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.WhiteLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                ),
                0,
                0,
                backgroundDrawableRes = DrawableIds.components_foundational_reversed_label_background,
                paddingLeft = SpacingStyle.CompactSpacing.spacing.resId,
                paddingTop = SpacingStyle.CompactSpacing.spacing.resId,
                paddingRight = Spacing2.Spacing500.resId,
                paddingBottom = DimenRes.components_foundational_margin_6
            )
            // Each of the seven createTextComponent calls in this block is preceded by its own
            // initialize call.
            TextComponentFactory.initialize()
            // The badge is the only label that keeps its sale background and non-zero padding, and
            // it is limited to one line.
            badgeTextViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.WhiteLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    ),
                    0,
                    0,
                    backgroundDrawableRes = DrawableIds.components_foundational_sale_label_background,
                    paddingLeft = SpacingStyle.CompactSpacing.spacing.resId,
                    paddingTop = SpacingStyle.CompactSpacing.spacing.resId,
                    paddingRight = Spacing2.Spacing0.resId,
                    paddingBottom = DimenRes.components_foundational_margin_2
                )
            ).apply {
                this.maxLines = 1
            }
            TextComponentFactory.initialize()
            // The name sets no maxLines, so it uses the text component's default line limit.
            nameViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            )
            TextComponentFactory.initialize()
            // The was label and the list label are single-line, transparent and unpadded.
            wasLabelViewModel = TextComponentFactory.createTextComponent(reversedLabelStyle()).apply {
                this.maxLines = 1
                this.backgroundDrawableRes = BrowseColorIds.homebase_global_transparent
                this.paddingTopRes = Spacing2.Spacing0.resId
                this.paddingLeftRes = Spacing2.Spacing0.resId
                this.paddingRightRes = Spacing2.Spacing0.resId
                this.paddingBottomRes = Spacing2.Spacing0.resId
            }
            TextComponentFactory.initialize()
            listLabelViewModel = TextComponentFactory.createTextComponent(reversedLabelStyle()).apply {
                this.maxLines = 1
                this.backgroundDrawableRes = BrowseColorIds.homebase_global_transparent
                this.paddingTopRes = Spacing2.Spacing0.resId
                this.paddingLeftRes = Spacing2.Spacing0.resId
                this.paddingRightRes = Spacing2.Spacing0.resId
                this.paddingBottomRes = Spacing2.Spacing0.resId
            }
            TextComponentFactory.initialize()
            // The free-shipping and countdown labels allow up to three lines. Otherwise they share
            // the was label's transparent, unpadded setup.
            freeShippingViewModel = TextComponentFactory.createTextComponent(reversedLabelStyle()).apply {
                this.backgroundDrawableRes = BrowseColorIds.homebase_global_transparent
                this.paddingTopRes = Spacing2.Spacing0.resId
                this.paddingLeftRes = Spacing2.Spacing0.resId
                this.paddingRightRes = Spacing2.Spacing0.resId
                this.paddingBottomRes = Spacing2.Spacing0.resId
                this.maxLines = 3
            }
            TextComponentFactory.initialize()
            endsInViewModel = TextComponentFactory.createTextComponent(reversedLabelStyle()).apply {
                this.backgroundDrawableRes = BrowseColorIds.homebase_global_transparent
                this.paddingTopRes = Spacing2.Spacing0.resId
                this.paddingLeftRes = Spacing2.Spacing0.resId
                this.paddingRightRes = Spacing2.Spacing0.resId
                this.paddingBottomRes = Spacing2.Spacing0.resId
                this.maxLines = 3
            }
            TextComponentFactory.initialize()
            // The more-options line uses a muted colour and a smaller Size500 font, and its style
            // is built directly instead of through reversedLabelStyle.
            val productMoreOptionsTextStyle = SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size500,
                    FontStyle.Regular
                )
            )
            productMoreOptionsViewModel = TextComponentFactory.createTextComponent(productMoreOptionsTextStyle)
        }

        var onClick: (view: View) -> Unit = {}
        /**
         * The getter reads onClick on every access, so replacing onClick later changes the action
         * without rebinding.
         */
        override val onViewAction: (View) -> Unit get() = onClick
        val divider: DividerComponent.DividerViewModel = NormalDividerFactory.createNormalDivider()
        /**
         * By default a long click is not consumed. matchesView returns whichever handler is
         * current at call time.
         */
        var onLongClick: (view: View) -> Boolean = { false }
        override fun matchesView(): (View) -> Boolean = onLongClick

        /**
         * Reports true on every read, after calling isAlwaysEnabled.
         */
        override val isEnabled: Boolean get() {
            isAlwaysEnabled()
            return true
        }

        /**
         * belviViaText, the private strings, wasLabel, the click handlers and divider are left
         * out of equality. Subclass instances can compare equal to this class.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is FlashDealCardViewModel) {
                return false
            }

            return priceText == other.priceText &&
                wasPrice == other.wasPrice &&
                listPrice == other.listPrice &&
                makeShadowsForBrickkit == other.makeShadowsForBrickkit &&
                imageIreId == other.imageIreId &&
                imageUrl == other.imageUrl &&
                badgeTextViewModel == other.badgeTextViewModel &&
                nameViewModel == other.nameViewModel &&
                wasLabelViewModel == other.wasLabelViewModel &&
                listLabelViewModel == other.listLabelViewModel &&
                freeShippingViewModel == other.freeShippingViewModel &&
                endsDateInMillis == other.endsDateInMillis &&
                productMoreOptionsViewModel == other.productMoreOptionsViewModel
        }

        /**
         * Hashes the same thirteen fields that equals compares, in the same order, using the usual
         * 31 multiplier, so instances that are equal get equal hashes.
         */
        override fun hashCode(): Int {
            var result = priceText.hashCode()
            result = 31 * result + wasPrice.hashCode()
            result = 31 * result + listPrice.hashCode()
            result = 31 * result + makeShadowsForBrickkit.hashCode()
            result = 31 * result + imageIreId.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + badgeTextViewModel.hashCode()
            result = 31 * result + nameViewModel.hashCode()
            result = 31 * result + wasLabelViewModel.hashCode()
            result = 31 * result + listLabelViewModel.hashCode()
            result = 31 * result + freeShippingViewModel.hashCode()
            result = 31 * result + endsDateInMillis.hashCode()
            result = 31 * result + productMoreOptionsViewModel.hashCode()
            return result
        }
    }
}
