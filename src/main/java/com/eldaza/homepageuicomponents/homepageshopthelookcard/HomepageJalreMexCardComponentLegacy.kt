package com.eldaza.homepageuicomponents.homepageshopthelookcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.UiComponent
import app.ui.common.attrs.ViewActionProvider
import app.ui.jalremex.TagPopupManager
import homepage.jalremex.popup.RadiusSubTextItem

/**
 * The legacy form of the homepage's shop-the-look card: a room photo with its description, its
 * designer's name and a heart on its tags. The view shows the card's description and its "by ..."
 * line, and takes the card's click through its binding.
 */
class HomepageJalreMexCardComponentLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), UiComponent {

    private val descriptionView = TextView(context)
    private val subTextView = TextView(context)

    init {
        orientation = VERTICAL
        addView(descriptionView)
        addView(subTextView)
    }

    override val view: View
        get() = this

    override var componentViewModel: ComponentViewModel? = null
        set(value) {
            field = value
            refresh()
        }

    override fun refresh() {
        componentViewModel?.let { bindViewModel(it, 0) }
    }

    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {
        val card = viewModel as? LegacyJalreMexCardViewModel ?: return
        descriptionView.text = card.cardModel.seoDescription
        subTextView.text = String.format(card.subText.subText, card.designerName)
    }

    /**
     * What the card shows. Each change is announced to the card's binding through the view
     * model's [LegacyJalreMexCardViewModel.bindingProperty].
     */
    class CardModel {
        var imageIreId: String = ""
            private set
        var seoDescription: String = ""

        fun setImageIreId(ireId: String) {
            imageIreId = ireId
        }
    }

    /**
     * [subText] is the "by ..." line with its corner radius.
     */
    open class LegacyJalreMexCardViewModel(val subText: RadiusSubTextItem) : ComponentViewModel(), ViewActionProvider {
        val cardModel = CardModel()
        var designerName: String = ""
        var photoId: Int = 0

        /** Taps on the card, and on a tag's heart (product id, tracking key). */
        var onCardClick: (() -> Unit)? = null
        var onHeartClick: ((Long, String) -> Unit)? = null

        /** The card's click, as its binding hands it to the view; enabled once a click handler is set. */
        override val onViewAction: (View) -> Unit
            get() = { onCardClick?.invoke() }

        override val isEnabled: Boolean
            get() = onCardClick != null

        /** The photo's tag buttons and their popup; on the legacy card it sits on the card itself. */
        var tagPopupManager: TagPopupManager? = null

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
            other is LegacyJalreMexCardViewModel && other.photoId == photoId && other.designerName == designerName

        override fun hashCode(): Int = photoId * 31 + designerName.hashCode()
    }
}
