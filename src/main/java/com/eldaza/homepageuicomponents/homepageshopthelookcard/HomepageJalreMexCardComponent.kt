package com.eldaza.homepageuicomponents.homepageshopthelookcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import app.component.foundational.text.TextComponentFactory
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.UiComponent
import app.ui.common.attrs.ViewActionProvider
import app.ui.jalremex.TagPopupManager
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import homepage.jalremex.popup.RadiusSubTextItem

/**
 * The homepage's shop-the-look card: a room photo with its designer's brand image, its design
 * text and the count of its tagged items, under a "by ... in ..." line. The view shows the card's
 * design text, its "by ... in ..." line (the designer and the gallery) and its item count, and
 * takes the card's click through its binding.
 */
class HomepageJalreMexCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), UiComponent {

    private val designTextView = TextView(context)
    private val subTextView = TextView(context)
    private val itemCountView = TextView(context)

    init {
        orientation = VERTICAL
        addView(designTextView)
        addView(subTextView)
        addView(itemCountView)
    }

    override val view: View
        get() = this

    /** Redraws the card, on the view's thread, when a field of its view model changes (its item count, once loaded). */
    private val onCardChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            post { refresh() }
        }
    }

    override var componentViewModel: ComponentViewModel? = null
        set(value) {
            field?.removeOnPropertyChangedCallback(onCardChanged)
            field = value
            value?.addOnPropertyChangedCallback(onCardChanged)
            refresh()
        }

    override fun refresh() {
        componentViewModel?.let { bindViewModel(it, 0) }
    }

    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {
        val card = viewModel as? JalreMexCardViewModel ?: return
        designTextView.text = card.cardModel.designText
        subTextView.text = String.format(card.subText.subText, card.designerName, card.galleryTitle)
        itemCountView.text = card.cardModel.itemCount
        itemCountView.visibility = if (card.cardModel.itemCount.isEmpty()) GONE else VISIBLE
    }

    /**
     * What the card shows. Each change is announced to the card's binding through the view
     * model's [JalreMexCardViewModel.bindingProperty].
     */
    class CardModel {
        var imageIreId: String = ""
        val productImage = ImageComponent.ImageViewModel()
        var brandImageIreId: String = ""
            private set
        var designText: String = ""
        val designTextViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent()
        var itemCount: String = ""
        val itemCountViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextComponent()

        /** The photo's tag buttons and their popup, once the photo's tags are bound. */
        var tagPopupManager: TagPopupManager? = null

        fun setBrandImageIreId(ireId: String) {
            brandImageIreId = ireId
        }
    }

    /**
     * [subText] is the "by ... in ..." line with its corner radius.
     */
    open class JalreMexCardViewModel(val subText: RadiusSubTextItem) : ComponentViewModel(), ViewActionProvider {
        val cardModel = CardModel()
        var designerName: String = ""
        var galleryTitle: String = ""
        var photoId: Int = 0

        /** Taps on the card and on one of its tags (tag id, tag link). */
        var onCardClick: ((View) -> Unit)? = null
        var onTagClick: ((Long, String) -> Unit)? = null

        /** The card's click, as its binding hands it to the view; enabled once a click handler is set. */
        override val onViewAction: (View) -> Unit
            get() = { onCardClick?.invoke(it) }

        override val isEnabled: Boolean
            get() = onCardClick != null

        /**
         * The binding id of the card field that changed last; setting it notifies the binding.
         */
        var bindingProperty: Int = 0
            set(value) {
                field = value
                notifyPropertyChanged(value)
            }

        /** Cards are equal when they show the same photo by the same designer. */
        override fun equals(other: Any?): Boolean =
            other is JalreMexCardViewModel && other.photoId == photoId && other.designerName == designerName && other.galleryTitle == galleryTitle

        override fun hashCode(): Int = (photoId * 31 + designerName.hashCode()) * 31 + galleryTitle.hashCode()
    }
}
