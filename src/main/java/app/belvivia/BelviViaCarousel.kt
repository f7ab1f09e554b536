/*
 * Builds a carousel brick that adds a sub header, an action button, a countdown timer, an optional
 * background color and optional white text to the base carousel. createViewHolder hands the color
 * and text flag to the holder, whose init finds the views and installs text and button view
 * models. bindViewHolder then has bindContent write the sub header text, button label, click
 * action and timer into those view models before the base binding runs. Styling is thus fixed per
 * holder, while content is refreshed on each bind.
 */
package app.belvivia

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.brick.carousel.CarouselBrickModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickPadding
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.size.BrickConfig
import app.databinding26.size.BrickSize
import app.design.token.FontAttributes
import app.design.token.FontSize
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.Spacing2
import app.design.token.TextColor
import app.homepage3.LayoutIds
import app.homepage3.ViewIds
import app.productcard.DrawableIds
import app.productcard.adapters.ComponentViewModel
import app.text.util.parseColorOrDefault
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.ui.common.attrs.EdgePadding
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.timer.TimerComponent

/**
 * An empty backgroundColor leaves the container's color untouched, and invertedText switches the
 * header and sub header to white text; both reach the view only through createViewHolder. The
 * timer view model has no default and must always be supplied.
 */
class BelviViaCarousel<V : ComponentViewModel>(
    componentViewModels: List<V>, headerText: String, private val actionText: String = "",
    brickSize: BrickSize = BrickConfig(),
    brickPadding: BrickPadding = DefaultBrickPadding(),
    private val onActionClick: () -> Unit = NoOpAction,
    private val subHeaderText: String = "",
    private val backgroundColor: String = "",
    private val invertedText: Boolean = false,
    private val timerComponentViewModel: TimerComponent.TimerViewModel,

    ) : CarouselBrickModel<V>(
    componentViewModels, headerText = headerText, actionText = actionText, brickSize = brickSize,
    brickPadding = brickPadding, onActionClick = onActionClick
) {

    /**
     * The holder looks up its views by id inside this layout; any id the layout lacks leaves the
     * matching holder field null, and that part of the setup is skipped.
     */
    override fun getLayoutId() = LayoutIds.brick_flash_deals_component_carousel

    /**
     * Background color and inverted text are read only here, so a holder keeps the styling it was
     * created with.
     */
    override fun createViewHolder(itemView: View): BrickViewHolder = BelviViaViewHolder(itemView, backgroundColor, invertedText)

    /**
     * Only a BelviViaViewHolder is bound. Any other holder gets neither this content nor the
     * base carousel binding.
     */
    override fun bindViewHolder(holder: BrickViewHolder) {
        (holder as? BelviViaViewHolder)?.let {
            // Writes into the view models that the holder's init installed, then lets the base
            // class bind the rest.
            it.bindContent(subHeaderText, actionText, onActionClick, timerComponentViewModel)
            super.bindViewHolder(holder)
        }
    }

    class BelviViaViewHolder(itemView: View, backgroundColor: String, invertedText: Boolean) :
        CarouselBrickModel.CarouselViewHolder(itemView) {
        /**
         * Nullable because findViewById returns null when the id is missing from the inflated
         * layout; each later use is guarded by a null check.
         */
        private val header: TextComponent?
        private val subHeader: TextComponent?
        private val shopAllSalesComponent: ButtonComponent?
        private val endInTimer: TimerComponent?
        private val container: ConstraintLayout?

        init {
            header = itemView.findViewById(ViewIds.component_carousel_header)
            subHeader = itemView.findViewById(ViewIds.component_carousel_sub_header)
            shopAllSalesComponent = itemView.findViewById(ViewIds.shop_all_component_button)
            endInTimer = itemView.findViewById(ViewIds.deals_end_timer)
            container = itemView.findViewById(ViewIds.container_layout)
            // The button gets a white bordered background, relaxed horizontal padding with no
            // vertical padding, full parent width and an uppercase label style; its text and click
            // listener come later from bindContent.
            shopAllSalesComponent?.componentViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                backgroundDrawableResEnabled = DrawableIds.components_common_white_bordered_button
                setPadding2(EdgePadding(Spacing.RelaxedSpacing.spacing, Spacing2.Spacing0, Spacing.RelaxedSpacing.spacing, Spacing2.Spacing0))
                fillParent()
                textStyle.textColor = TextColor.Label.Label3Uppercase
            }

            // An empty string skips the call; a string that does not parse falls back to the white
            // default passed here.
            if (backgroundColor.isNotEmpty() && container != null) {
                container!!.setBackgroundColor(parseColorOrDefault(backgroundColor, Color.WHITE))
            }

            // Both branches build the same header and sub header styles with 17 max lines; the
            // inverted branch differs only in setting white label text color on each.
            if (invertedText) {
                subHeader?.componentViewModel = TextComponentFactory.run {
                    prepare()
                    createTextComponent(SpacedTextStyle(FontAttributes(TextColor.Label.Label3Uppercase, FontSize.DESKTOP_SIZE_1000, FontStyle.BOLD))).apply {
                        maxLines = 17
                        textColor = TextColor.Label.WhiteLabelFontColor
                    }
                }
                header?.componentViewModel = TextComponentFactory.run {
                    prepare()
                    createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                        maxLines = 17
                        textColor = TextColor.Label.WhiteLabelFontColor
                    }
                }
            } else {
                subHeader?.componentViewModel = TextComponentFactory.run {
                    prepare()
                    createTextComponent(SpacedTextStyle(FontAttributes(TextColor.Label.Label3Uppercase, FontSize.DESKTOP_SIZE_1000, FontStyle.BOLD))).apply {
                        maxLines = 17
                    }
                }
                header?.componentViewModel = TextComponentFactory.run {
                    prepare()
                    createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                        maxLines = 17
                    }
                }
            }
        }

        /**
         * Each cast is a safe cast, so a missing view model or one of another type makes that part
         * be skipped silently. maxLines is set to 17 again, the button's click listener is
         * replaced on every bind, and the timer view model is swapped for the one given.
         */
        fun bindContent(subHeaderText: String, actionText: String, onActionClick: () -> Unit, timerComponentViewModel: TimerComponent.TimerViewModel) {
            (subHeader?.componentViewModel as? TextComponent.TextViewModel)?.also {
                it.text = subHeaderText
                it.maxLines = 17
            }
            (shopAllSalesComponent?.componentViewModel as? ButtonComponent.ButtonViewModel)?.also {
                it.text = actionText
                it.setButtonClickListener {
                    onActionClick()
                }
            }
            endInTimer?.componentViewModel = timerComponentViewModel
        }
    }
}
