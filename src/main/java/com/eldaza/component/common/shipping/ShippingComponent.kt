package com.eldaza.component.common.shipping

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import com.eldaza.component.foundational.text.TextComponent
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.Supplier
import app.productcard.adapters.ComponentViewModel as UIComponentViewModel
import com.eldaza.components.resources.R
import com.eldaza.core.viewmodel.areViewModelsEqual
import com.eldaza.core.viewmodel.viewModelHashCode

/**
 * Shows the ships-in-time, shipping text and get-it-by labels of a [ShippingViewModel].
 */
class ShippingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameComponent(context, attrs, defStyleAttr) {

    override var componentViewModel: UIComponentViewModel? by ComponentViewModelBinding { ShippingViewModel() }

    override val layoutId: Int
        get() = R.layout.components_common_shipping

    override fun bindViewModel(viewModel: UIComponentViewModel, bindingId: Int) {}

    open class ShippingViewModel : UIComponentViewModel(),
        Supplier<ShippingViewModel.ShippingViewModelState> {

        /**
         * The state is created lazily once per view model, so all three labels start from their
         * default styles.
         */
        val viewModelState: ShippingViewModelState by lazy { ShippingViewModelState() }

        override fun get(): ShippingViewModelState = viewModelState

        val itByLabel: TextComponent.TextViewModel
            get() = viewModelState.getItByLabelViewModel

        val shippingTextLabel: TextComponent.TextViewModel
            get() = viewModelState.shippingTextLabelViewModel

        val shipsInTimeLabel: TextComponent.TextViewModel
            get() = viewModelState.shipsInTimeLabelViewModel

        /**
         * Visibility comes from the label text, not the stored state: empty or whitespace-only
         * text gives View.GONE. For example, "  " hides the label and "Ships today" shows it.
         */
        val shipsInTimeLabelVisibility: Int
            get() = if (shipsInTimeLabel.text.isBlank()) View.GONE else View.VISIBLE
        val shippingTextLabelVisibility: Int
            get() = if (shippingTextLabel.text.isBlank()) View.GONE else View.VISIBLE
        val itByLabelVisibility: Int
            get() = if (itByLabel.text.isBlank()) View.GONE else View.VISIBLE

        /**
         * This changes the state's TextViewModel in place, setting the text and the style's color
         * together. The visibility getters then follow the new text.
         */
        fun bindShipsInTimeLabel(value: String, style: ShippingStyle) {
            shipsInTimeLabel.apply {
                text = value
                fontColor = style.textColor
            }
        }

        fun bindShippingTextLabel(value: String, style: ShippingStyle) {
            shippingTextLabel.apply {
                text = value
                fontColor = style.textColor
            }
        }

        fun bindItByLabel(value: String, style: ShippingStyle) {
            itByLabel.apply {
                text = value
                fontColor = style.textColor
            }
        }

        /**
         * Equality goes through the shared view model helpers, in step with hashCode.
         */
        override fun equals(other: Any?): Boolean = areViewModelsEqual(this, other)

        override fun hashCode(): Int = viewModelHashCode(this)

        data class ShippingViewModelState(
            val shipsInTimeLabelViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
                initialize()
                createTextComponent(
                    style = SpacedTextStyle(
                        FontAttributes(
                            fontColor = FontColor.DefaultLabelFontColor,
                            fontSize = FontSize.Size1000,
                            fontStyle = FontStyle.Regular,
                        )
                    )
                )
            },
            val shippingTextLabelViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
                initialize()
                createTextComponent(
                    style = SpacedTextStyle(
                        FontAttributes(
                            fontColor = FontColor.DefaultLabelFontColor,
                            fontSize = FontSize.Size1000,
                            fontStyle = FontStyle.Regular,
                        )
                    )
                )
            },
            val getItByLabelViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
                initialize()
                createTextComponent(
                    style = SpacedTextStyle(
                        FontAttributes(
                            fontColor = FontColor.DefaultLabelFontColor,
                            fontSize = FontSize.Size1000,
                            fontStyle = FontStyle.Regular,
                        )
                    )
                )
            },
            private val shipsInTimeLabelVisibility: Int = View.GONE,
            private val shippingTextLabelVisibility: Int = View.GONE,
            private val getItByLabelVisibility: Int = View.GONE
        )
    }

    /**
     * A style only picks the font color that the bind methods apply. Size and weight keep their
     * defaults.
     */
    enum class ShippingStyle(val
                             textColor: FontColor
    ) {
        DEFAULT(
            FontColor.DefaultLabelFontColor
        ),
        /**
         * SHIPPING differs from DEFAULT only by using ShippingLabelFontColor.
         */
        SHIPPING(
            FontColor.ShippingLabelFontColor
        )
    }
}
