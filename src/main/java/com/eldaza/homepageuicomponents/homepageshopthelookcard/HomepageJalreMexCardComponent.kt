package com.eldaza.homepageuicomponents.homepageshopthelookcard

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.productcard.adapters.ComponentViewModel
import app.ui.jalremex.TagPopupManager
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import homepage.jalremex.popup.RadiusSubTextItem

/**
 * The homepage's shop-the-look card: a room photo with its designer's brand image, its design
 * text and the count of its tagged items, under a "by ... in ..." line.
 */
class HomepageJalreMexCardComponent {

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
    open class JalreMexCardViewModel(val subText: RadiusSubTextItem) : ComponentViewModel() {
        val cardModel = CardModel()
        var designerName: String = ""
        var galleryTitle: String = ""
        var photoId: Int = 0

        /** Taps on the card and on one of its tags (tag id, tag link). */
        var onCardClick: ((View) -> Unit)? = null
        var onTagClick: ((Long, String) -> Unit)? = null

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
