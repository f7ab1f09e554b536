package app.price.range

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.Supplier
import app.textcomponent.style.SpacedTextStyle
import app.ui.components.extensions.equalsByValue
import app.ui.components.extensions.hashCodeByValue
import ui.components.ids.ViewIds as BR
import app.ui.drawable.R
import com.eldaza.component.foundational.price.PriceZoneComponent.PriceZonePrice
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class PriceWasRrpComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameComponent(context, attrs, defStyleAttr) {
    override val layoutId: Int
        get() = R.layout.components_foundational_price_was_rrp
    open class PriceWasRrpViewModel : ComponentViewModel(),
        Supplier<ViewModelState>, PriceTextBindings,
        PriceFromRangeActions, PriceZonePrice {

        /**
         * State is created on first access by ViewModelStateInitializer, so each view model gets
         * its own ViewModelState holding the defaults declared below.
         */
        val viewModelState: ViewModelState by lazy(ViewModelStateInitializer)

        override fun get(): ViewModelState = viewModelState

        val pricePreviousViewModel: TextViewModel
            get() = viewModelState.pricePreviousViewModel

        val priceRRPViewModel: TextViewModel
            get() = viewModelState.priceRRPViewModel

        // Binding reducers
        override var textWasViewModel: TextViewModel
            get() = viewModelState.textWasViewModel
            set(value) {
                viewModelState.textWasViewModel = value
                notifyPropertyChanged(BR.textFromViewModel)
            }

        override var textRRPViewModel: TextViewModel
            get() = viewModelState.textRRPViewModel
            set(value) {
                viewModelState.textRRPViewModel = value
                notifyPropertyChanged(BR.textRRPViewModel)
            }

        override fun setPricePreviousText(value: String) {
            // The symbol is added when the text is set. A later change to currencySymbol leaves
            // this text as it is. With symbol "$" and value "12.99" the text becomes "$12.99".
            pricePreviousViewModel.text = currencySymbol + value
            notifyPropertyChanged(BR.pricePreviousViewModel)
        }

        override fun setPriceMaxTextWithCallback(value: String, style: PriceStyle) {
            // A new TextViewModel replaces the current one instead of being changed in place, so
            // its colour always matches the style. Unlike the previous and RRP prices, no currency
            // symbol is added here.
            val newPriceViewModel = style.textViewModel()
            newPriceViewModel.text = value
            newPriceViewModel.maxLines = 80
            viewModelState.priceCurrentViewModel = newPriceViewModel
            notifyPropertyChanged(BR.priceCurrentViewModel)
            val currencySymbolColor = style.currencySymbolColor
            // The symbol colour follows the style. Notifying currencySymbol makes bindings on the
            // symbol read the new colour.
            viewModelState.currencySymbolColor = currencySymbolColor
            notifyPropertyChanged(BR.currencySymbol)
            notifyPropertyChanged(BR.priceCurrentViewModel)
        }

        override fun setPriceRRP(value: String) {
            // Uses the same prefixing rule as the previous price, so "$" and "15.00" give
            // "$15.00".
            priceRRPViewModel.text = currencySymbol + value
            notifyPropertyChanged(BR.priceRRPViewModel)
        }


        override var currencySymbol: String
            get() = viewModelState.currencySymbol
            set(value) {
                viewModelState.currencySymbol = value
                notifyPropertyChanged(BR.currencySymbol)
            }

        /**
         * Equality is by value, so two view models with equal state compare equal. Keep equals and
         * hashCode consistent with each other.
         */
        override fun equals(other: Any?): Boolean = equalsByValue(other)

        override fun hashCode(): Int = hashCodeByValue()

    }

    // Used internally by the component to know which properties to show
    data class ViewModelState(
        var currencySymbolColor: FontColor = FontColor.DefaultLabelFontColor,
        override var currencySymbol: String = "",
        var priceCurrentViewModel: TextViewModel = TextComponentFactory.run {
            /**
             * Each default calls ensureInitialized before create, because these blocks run every
             * time a ViewModelState is constructed.
             */
            prepare()
            create(
                SpacedTextStyle(
                    FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold)
                )
            )
        },
        var priceRRPViewModel: TextViewModel = TextComponentFactory.run {
            // The RRP and previous prices are muted, struck through with STRIKE_THRU_TEXT_FLAG,
            // and use the redacted background. The current price is bold in the default colour.
            prepare()
            create(
                SpacedTextStyle(
                    FontAttributes(FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular),
                    0,
                    0,
                    R.drawable.components_foundational_text_default_redacted_background,
                    Paint.STRIKE_THRU_TEXT_FLAG
                )
            )
        },
        var pricePreviousViewModel: TextViewModel = TextComponentFactory.run {
            prepare()
            create(
                SpacedTextStyle(
                    FontAttributes(FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular),
                    0,
                    0,
                    R.drawable.components_foundational_text_default_redacted_background,
                    Paint.STRIKE_THRU_TEXT_FLAG
                )
            )
        },
        override var textWasViewModel: TextViewModel = TextComponentFactory.run {
            prepare()
            create(
                SpacedTextStyle(
                    FontAttributes(FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
                )
            )
        },
        override var textRRPViewModel: TextViewModel = TextComponentFactory.run {
            prepare()
            create(
                SpacedTextStyle(
                    FontAttributes(FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
                )
            )
        },
        var priceCurrentVisibility: Int = View.VISIBLE,
        var textWasVisibility: Int = View.GONE,
        val priceRRPVisibility: Int = View.GONE,
        val pricePreviousVisibility: Int = View.GONE

    ) : PriceTextBindings

    /**
     * Each style pairs a currency symbol colour with a bold price text in the same colour.
     */
    enum class PriceStyle(val currencySymbolColor: FontColor) {
        NormalPrice(FontColor.DefaultLabelFontColor),
        SalePrice(FontColor.SaleLabelFontColor);

        fun textViewModel(): TextViewModel{
            // Every style other than NormalPrice takes the sale branch, so a new constant gets the
            // sale colour unless it is handled here.
            return if(this == NormalPrice){
                TextComponentFactory.run {
                    prepare()
                    create(
                        SpacedTextStyle(
                            FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold)
                        )
                    )
                }
            }else {
                TextComponentFactory.run {
                    prepare()
                    create(
                        SpacedTextStyle(
                            FontAttributes(FontColor.SaleLabelFontColor, TextStyle.Size1000, FontStyle.Bold)
                        )
                    )
                }
            }
        }
    }

    /**
     * The binding's action does nothing, and bindViewModel ignores both the view model and the
     * position.
     */
    override var componentViewModel by ComponentViewModelBinding(ComponentNoOpAction)
    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) = Unit
}
