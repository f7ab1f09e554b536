package app.ui.delegate

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productcard.AttributeIds
import app.productcard.adapters.ComponentViewModel
import app.textcomponent.style.SpacedTextStyle
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent

sealed class ListItemViewModel(
    text: String
) : ComponentViewModel() {

    var primaryTextViewModel: TextComponent.TextViewModel

    var listItemClickListener: View.OnClickListener = View.OnClickListener { }

    var dividerVisibility: Int = View.VISIBLE

    /**
     * Starts as true and is tied to AttributeIds.pressable.
     */
    private var pressable: Boolean by bindableProperty(true, intArrayOf(AttributeIds.pressable))

    val dividerComponentViewModel: DividerComponent.DividerViewModel

    init {
        commonAttrs.backgroundColor = TextColor.SurfaceColor

        // Runs before createTextComponent so the factory is initialized when the text view model
        // is built.
        TextComponentFactory.prepare()
        primaryTextViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                fontColor = TextColor.FontColor.DefaultLabelFontColor,
                                fontSize = TextStyle.Size1000,
                                fontStyle = FontStyle.Regular
                        )
                )
        )
        // Later setPrimaryText calls do not change the subclasses' text property, so data class
        // equals and hashCode keep using the constructor value.
        primaryTextViewModel.text = text

        dividerComponentViewModel = NormalDividerFactory.createNormalDivider().apply {
            alignment = DividerComponent.Alignment.Left
        }
    }

    /**
     * Setting dividerVisibility directly does not notify, so this method notifies as well.
     */
    fun hideDivider() {
        // INVISIBLE rather than GONE keeps the divider's space in the layout.
        dividerVisibility = View.INVISIBLE
        notifyPropertyChanged(AttributeIds.dividerVisibility)
    }
    fun setPrimaryText(value:CharSequence){
        primaryTextViewModel.text = value
    }

    /**
     * @param text the primary text the item should display
     */
    data class DefaultViewModel(
        private val text: String
    ) : ListItemViewModel(text) {
        /**
         * The no-argument constructor gives empty primary text.
         */
        constructor():this("")
    }
    /**
     * @param text the primary text the item should display
     * @param secondaryText the text just under the main text
     */
    data class TwoLineViewModel(
        private val text: String,
        private val secondaryText: String
    ) : ListItemViewModel(text) {
        constructor():this("","")
        var secondaryTextViewModel: TextComponent.TextViewModel

        init {
            TextComponentFactory.prepare()
            // Uses the muted colour with the same size and style as the primary text.
            secondaryTextViewModel = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                            FontAttributes(
                                    fontColor = TextColor.FontColor.MutedLabelFontColor,
                                    fontSize = TextStyle.Size1000,
                                    fontStyle = FontStyle.Regular
                            )
                    )
            )
            // As with the primary text, equality uses the constructor value even if this view
            // model's text changes later.
            secondaryTextViewModel.text = secondaryText
        }
    }



    /**
     * @param text the primary text the item should display
     * @param smallImageViewModel the image to be displayed
     */
    data class RightImageViewModel protected constructor(
        private val text: String,

        var smallImageViewModel: ImageComponent.ImageViewModel
    ) : ListItemViewModel(text)

    /**
     * @param text the primary text the item should display
     * @param smallImageViewModel the image to be displayed
     */
    data class LeftImageViewModel(
        private val text: String,
        var smallImageViewModel: ImageComponent.ImageViewModel
    ) : ListItemViewModel(text) {
        /**
         * The same item, keeping its image, with [text] as its primary text.
         */
        fun withText(text: String): LeftImageViewModel = copy(text = text).also {
            it.listItemClickListener = listItemClickListener
            it.dividerVisibility = dividerVisibility
            it.primaryTextViewModel = primaryTextViewModel
            it.setPrimaryText(text)
        }
    }
    /***
     * @param text the primary text the item should display
     * @param reviewStarsViewModel the review stars to be displayed
     */
    data class ReviewViewModel(
        private val text: String,
        val reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel
    ) : ListItemViewModel(text)
}
