package app.price.range

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.Supplier
import app.textcomponent.style.SpacedTextStyle
import app.ui.components.extensions.equalsByValue
import app.ui.components.extensions.hashCodeByValue
import app.ui.drawable.JalvoRia
import app.ui.drawable.DrawableIds
import app.ui.drawable.LayoutIds
import com.eldaza.component.foundational.price.PriceZoneComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * The view binds nothing itself; the view model holds all state and raises binding ids when it
 * changes.
 */
class PriceFromRangeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameComponent(context, attrs, defStyleAttr) {

    /**
     * NoOpViewModelInitializer does nothing, so no setup runs on the assigned view model.
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(NoOpViewModelInitializer)

    override val layoutId: Int get() = LayoutIds.components_foundational_price_from_range

    override fun bindViewModel(viewModel: ComponentViewModel, index: Int) {
        // No extra binding needed.
    }

    class PriceFromRangeViewModel : ComponentViewModel(),
        Supplier<ViewModelState>,
        PriceSink,
        PriceActions,
        PriceZoneComponent.PriceZonePrice {

        object ViewModelStateInitializer : () -> ViewModelState {
            override fun invoke(): ViewModelState = ViewModelState()
        }

        /**
         * The state is built on first access, so the five text view models are only created when a
         * getter or setter first needs them.
         */
        private val viewModelState: ViewModelState by lazy(ViewModelStateInitializer)

        override fun getState(): ViewModelState = viewModelState

        val priceCurrentView: TextComponent.TextViewModel
            get() = getState().priceCurrentViewModel

        val priceMaxView: TextComponent.TextViewModel
            get() = getState().priceMaxViewModel

        val pricePreviousView: TextComponent.TextViewModel
            get() = getState().pricePreviousViewModel

        val textFromView: TextComponent.TextViewModel
            get() = getState().textFromViewModel

        val textPerUnitView: TextComponent.TextViewModel
            get() = getState().textPerUnitViewModel

        /**
         * The colour goes into the stored state and onto four of the texts. pricePreviousView is
         * not in the list, so it keeps its muted colour.
         */
        override fun setPriceStyle(style: TextColor) {
            getState().setPriceStyle(style)
            listOf(
                textFromView,
                priceCurrentView,
                priceMaxView,
                textPerUnitView
            ).onEach {
                it.textColor = style
            }
            // Only componentColor is notified. No binding id is raised for any single text's
            // colour.
            notifyPropertyChanged(JalvoRia.componentColor)
        }

        /**
         * Both overrides delegate to the by-value helpers. Change them together so that equal
         * objects keep equal hashes.
         */
        override fun equals(other: Any?): Boolean = equalsByValue(other)

        override fun hashCode(): Int = hashCodeByValue()

        /**
         * The value is written into pricePreviousView, and only that binding id is notified.
         */
        override fun setCurrentPrice(currentPrice: String) {
            pricePreviousView.text = currentPrice
            notifyPropertyChanged(JalvoRia.pricePreviousViewModel)
        }

        override fun setOldPrice(oldPrice: String) {
            textPerUnitView.text = oldPrice
            notifyPropertyChanged(JalvoRia.textPerUnitViewModel)
        }

        /**
         * This only stores the label as currencySymbol; no text view model changes.
         */
        override fun setPriceLabel(label: String) {
            getState().setPriceLabel(label)
            notifyPropertyChanged(JalvoRia.currencySymbol)
        }

        override fun setDiscountText(discountText: String) {
            priceMaxView.text = discountText
            notifyPropertyChanged(JalvoRia.priceMaxViewModel)
        }

        override fun setTextFrom(textFrom: String) {
            textFromView.text = textFrom
            notifyPropertyChanged(JalvoRia.textFromViewModel)
        }

    }

    /**
     * Maintains the state of the component at a given time.
     */
    data class ViewModelState(
        var componentColor: TextColor = TextColor.FontColor.DefaultLabelFontColor,
        var currencySymbol: String = "",
        var priceCurrentViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
            /**
             * Each default calls prepare() before createTextComponent. Keep that order in every
             * default below.
             */
            prepare()
            createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor,
                        fontSize = TextStyle.Size1000,
                        fontStyle = FontStyle.Bold
                    )
                )
            )
        },
        var priceMaxViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
            prepare()
            createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor, fontSize = TextStyle.Size1000, fontStyle = FontStyle.Bold
                    )
                )
            )
        },
        var pricePreviousViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
            // Unlike the others, this text is muted and regular weight. It also passes the
            // redacted background drawable with 16 as its last argument.
            prepare()
            createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = TextColor.FontColor.MutedLabelFontColor, fontSize = TextStyle.Size1000, fontStyle = FontStyle.Regular
                    ),
                    0,
                    0,
                    DrawableIds.components_foundational_text_default_redacted_background,
                    16
                )
            )
        },
        var textFromViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
            prepare()
            createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor,
                        fontSize = TextStyle.Size1000,
                        fontStyle = FontStyle.Regular
                    )
                )
            )
        },
        var textPerUnitViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
            prepare()
            createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor,
                        fontSize = TextStyle.Size1000,
                        fontStyle = FontStyle.Bold
                    )
                )
            )
        },
        var textFromVisibility: Int = View.GONE,
        private val priceMaxViewModelVisibility: Int = View.GONE,
        private val pricePreviousViewModelVisibility: Int = View.GONE
    ) : PriceSink {
        // This stores only the colour; the view model applies it to the text views.
        override fun setPriceStyle(style: TextColor) {
            componentColor = style
        }

        override fun setPriceLabel(label: String) {
            currencySymbol = label
        }
    }
}
