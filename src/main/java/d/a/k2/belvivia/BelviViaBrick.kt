/*
 * Builds a carousel brick that adds a sub header, a styled action button, a countdown timer and an
 * optional background color to the base carousel. The constructor values reach the view in two
 * stages. The background color and the inversion flag go into the view holder when it is created,
 * where its init block styles the header, sub header, button and container once. The sub header
 * text, action text, click callback and timer model are applied by bindContent on every bind.
 * After that, the base carousel binding runs.
 */
package d.a.k2.belvivia

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.brickkit.holder.BrickViewHolder
import app.core.brickkit.padding.BrickPadding
import app.core.brickkit.padding.DefaultBrickPadding
import app.core.brickkit.size.BrickConfig
import app.core.brickkit.size.BrickSize
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.EdgePadding
import app.productcard.DrawableIds
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.core.design.token.SpacingPreset
import app.design.token.TextColor
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.core.homepage.R
import app.brick.carousel.CarouselBrickModel
import app.text.util.ColorStringExt
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.timer.TimerComponent

/**
 * The concrete brick definition for the module card carousel.  This represents the model and view model that
 * are appropriate for rendering a carousel component.
 */
class BelviViaBrick<V : ComponentViewModel>(
    componentViewModels: List<ComponentViewModel>,
    headerText: String,
    private val actionText: String = "",
    brickSize: BrickSize = BrickConfig(),
    brickPadding: BrickPadding = DefaultBrickPadding(),
    private val onActionClick: () -> Unit = {},
    private val subHeaderText: String = "",
    private val backgroundColor: String = "",
    private val invertedText: Boolean = false,
    private val timerComponentViewModel: TimerComponent.TimerViewModel
) : CarouselBrickModel<V>(
    componentViewModels = componentViewModels,
    headerTitle = headerText,
    actionText = actionText,
    brickSize = brickSize,
    padding = brickPadding,
    onActionClick = onActionClick
) {

    // Layout inflated for this brick. The view ids looked up in the holder must exist in it, or
    // those lookups yield null.
    private val layout = R.layout.tarot_homepage_brick_flash_deals_component_carousel

    // The background color and inversion flag are fixed when the holder is created, so they are
    // applied once in init rather than on each bind.
    override fun createViewHolder(itemView: View): BrickViewHolder = BelviViaViewHolder(itemView, backgroundColor, invertedText)

    override fun getLayoutId(): Int = layout

    // A holder of any other type is left untouched, and in that case the base binding is not
    // called either.
    override fun bindViewHolder(holder: BrickViewHolder) {
        (holder as? BelviViaViewHolder)?.let {
            // This runs before the base binding, so it writes into the view models that init
            // created for the sub header and button.
            it.bindContent(subHeaderText, actionText, onActionClick,timerComponentViewModel)
            super.bindViewHolder(holder)
        }
    }

    // Init replaces the header, sub header and button view models. bindContent then only fills
    // text, the listener and the timer into them.
    class BelviViaViewHolder(
        itemView: View,
        backgroundColor: String,
        invert: Boolean
    ) : CarouselBrickModel.CarouselViewHolder(itemView) {

        /**
         * findViewById returns null when the layout lacks the id, so every use of these views goes
         * through a null-safe call.
         */
        private val header = itemView.findViewById<TextComponent>(R.id.component_carousel_header)
        private val subHeader =
            itemView.findViewById<TextComponent>(R.id.component_carousel_sub_header)
        private val shopAllSalesComponent: ButtonComponent? =
            itemView.findViewById(R.id.shop_all_component_button)
        private val endInTimer: TimerComponent? = itemView.findViewById(R.id.deals_end_timer)
        private val container = itemView.findViewById<ConstraintLayout>(R.id.container_layout)

        /**
         * Styles the action button, the background and the centered header texts.
         */
        init {
            // When the layout has no button with this id, the button styling and, later, the
            // action text and click binding are all skipped.
            shopAllSalesComponent?.let {
                it.componentViewModel =
                        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                            0.takeUnless { id ->
                                id == 0
                            }?.let { id -> backgroundDrawableResDisabled = id }
                            // The resource id is applied only when it is non-zero, so a zero id
                            // leaves the enabled background unset.
                            DrawableIds.components_common_white_bordered_button.takeUnless { id ->
                                id == 0
                            }?.let { id -> backgroundDrawableResEnabled = id }
                            // The padding is relaxed on the start and end sides and zero on the
                            // top and bottom.
                            padding2 = EdgePadding(
                                start = SpacingPreset.Relaxed.spacing,
                                end = SpacingPreset.Relaxed.spacing,
                                top = Spacing.Spacing0,
                                bottom = Spacing.Spacing0
                            )
                            resetSize()
                            commonAttrs.color = TextColor.TransparentColor
                        }
            }

            // An empty string keeps the container's existing background. Otherwise the string is
            // parsed, with white passed as the fallback color.
            if (backgroundColor.isNotEmpty()) {
                container?.setBackgroundColor(
                    ColorStringExt.parseColorOrDefault(
                        backgroundColor,
                        Color.WHITE
                    )
                )
            }

            // Both branches build the same styles. The inverted one also switches the header and
            // sub header to the white label color.
            if (invert) {
                subHeader?.let {
                    // Each createTextComponent call in this block is preceded by its own prepare
                    // call.
                    TextComponentFactory.prepare()
                    it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(
                        FontAttributes(
                            fontColor = FontColor.DefaultLabelFontColor,
                            fontSize = TextStyle.Size1000,
                            fontStyle = FontStyle.Bold
                        )
                    )).apply { gravity = Gravity.CENTER
                        // This overrides the default label color set in the font attributes above,
                        // so inverted sub header text is white.
                        fontColor = FontColor.WhiteLabelFontColor
                    }
                }

                header?.let {
                    TextComponentFactory.prepare()
                    it.componentViewModel =
                        TextComponentFactory.createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                            gravity = Gravity.CENTER
                            fontColor = FontColor.WhiteLabelFontColor
                        }
                }
            } else {
                // Without inversion, the sub header keeps the default label color from its font
                // attributes.
                subHeader?.let {
                    TextComponentFactory.prepare()
                    it.componentViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(
                        FontAttributes(
                            fontColor = FontColor.DefaultLabelFontColor,
                            fontSize = TextStyle.Size1000,
                            fontStyle = FontStyle.Bold
                        )
                    )).apply { gravity = Gravity.CENTER }
                }

                header?.let {
                    TextComponentFactory.prepare()
                    it.componentViewModel =
                        TextComponentFactory.createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                            gravity = Gravity.CENTER
                        }
                }
            }
        }

        /**
         * Binds the sub header text, the action button and the timer.
         */
        fun bindContent(
            subHeaderText: String,
            actionText: String,
            onActionClick: () -> Unit,
            timerComponentViewModel: TimerComponent.TimerViewModel
        ) {
            (subHeader?.componentViewModel as? TextComponent.TextViewModel)?.apply {
                // The text is set only if init left a TextViewModel in place. Otherwise the sub
                // header keeps whatever it already shows.
                text = subHeaderText
                gravity = Gravity.CENTER
            }
            (shopAllSalesComponent?.componentViewModel as? ButtonComponent.ButtonViewModel)?.let {
                it.text = actionText
                // The callback is wrapped in a new lambda on each bind, so a rebound holder always
                // calls the latest brick's handler.
                it.buttonClickListener = { onActionClick() }
            }
            // The timer model is replaced on every bind. A missing timer view skips this.
            endInTimer?.setComponentViewModel(timerComponentViewModel)
        }
    }
}
