package com.eldaza.component.common.belvivia

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import android.graphics.Paint
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.productcard.AttributeIds
import app.productcard.adapters.ComponentViewModel
import app.timer2.TimerBackend
import app.ui.common.attrs.ViewActionProvider
import app.ui.common.attrs.ViewPredicateProvider
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Flash deal card.
 */
class BelviViaComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_flash_deal_card

    /**
     * A price shown struck through after its prefix label ("Was", "RRP"); hidden when there is no
     * price.
     */
    data class StrikeThroughPrice(val prefix: String?, val price: String?) {
        val text: String
            get() = price.orEmpty()
        val visibility: Int
            get() = if (price.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * View model of the flash deal card. It is also the countdown's backend: the timer reads the
     * deal's end from it and writes the ends-in label back.
     * It is compared by identity: only the same instance is equal to it.
     */
    open class BelviViaViewModel : ComponentViewModel(), TimerBackend, ViewActionProvider, ViewPredicateProvider {

        val imageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage()
        val badgeTextViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent()
        val nameViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent()
        val manufacturerNameViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent()
        val strikeThroughLabelViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent()
        val endsInViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent()
        val productMoreOptionsViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent()

        /** The deal label ("Flash deal"). */
        var belviViaText: String by bindProperty("", AttributeIds.belviViaText)
        var priceText: String by bindProperty("", AttributeIds.priceText)
        val paintFlag: Int = Paint.STRIKE_THRU_TEXT_FLAG

        /** The struck-through price; its prefix goes to the label beside it. */
        var strikeThroughPrice: StrikeThroughPrice? by bindProperty(null, AttributeIds.strikeThroughPrice) {
            strikeThroughLabelViewModel.text = it?.prefix.orEmpty()
        }

        var imageUrl: String
            get() = imageViewModel.imageUrl
            set(value) { imageViewModel.imageUrl = value }
        var imageIreId: String
            get() = imageViewModel.imageIreId
            set(value) { imageViewModel.imageIreId = value }
        var badgeText: String
            get() = badgeTextViewModel.text.toString()
            set(value) {
                badgeTextViewModel.text = value
                notifyPropertyChanged(AttributeIds.badgeTextVisibility)
            }
        var productName: String
            get() = nameViewModel.text.toString()
            set(value) { nameViewModel.text = value }
        var manufacturerText: String
            get() = manufacturerNameViewModel.text.toString()
            set(value) {
                manufacturerNameViewModel.text = value
                notifyPropertyChanged(AttributeIds.manufacturerNameVisibility)
            }
        var productMoreOptionsText: CharSequence
            get() = productMoreOptionsViewModel.text
            set(value) {
                productMoreOptionsViewModel.text = value
                notifyPropertyChanged(AttributeIds.productMoreOptionsVisibility)
            }

        // A blank text hides its row.
        val badgeTextVisibility: Int
            get() = if (badgeTextViewModel.text.isBlank()) View.GONE else View.VISIBLE
        val manufacturerNameVisibility: Int
            get() = if (manufacturerNameViewModel.text.isBlank()) View.GONE else View.VISIBLE
        val productMoreOptionsVisibility: Int
            get() = if (productMoreOptionsViewModel.text.isBlank()) View.GONE else View.VISIBLE
        val endsInTextVisibility: Int
            get() = if (endsInViewModel.text.isBlank()) View.GONE else View.VISIBLE

        /** Whether a brick list draws the card with its shadow style. */
        var makeShadowsForBrickkit: Boolean by bindProperty(false, AttributeIds.makeShadowsForBrickkit)

        /** When the deal ends, in milliseconds; 0 until set. */
        var endsDateInMillis: Long = 0L

        override fun getElapsed(): Long = endsDateInMillis

        override fun setLabel(label: String) {
            endsInViewModel.text = label
            notifyPropertyChanged(AttributeIds.endsInTextVisibility)
        }

        /** Tapping the card; a no-op until set. */
        var onClick: (View) -> Unit = {}
        override val onViewAction: (View) -> Unit get() = onClick

        /** Long-pressing the card; reports not handled until set. */
        var onLongClick: (View) -> Boolean = { false }
        override fun matchesView(): (View) -> Boolean = onLongClick

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
