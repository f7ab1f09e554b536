package com.eldaza.homepageuicomponents.homepageshopthelookcard

import app.productcard.adapters.ComponentViewModel
import app.ui.jalremex.TagPopupManager
import homepage.jalremex.popup.RadiusSubTextItem

/**
 * The legacy form of the homepage's shop-the-look card: a room photo with its description, its
 * designer's name and a heart on its tags.
 */
class HomepageJalreMexCardComponentLegacy {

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
    open class LegacyJalreMexCardViewModel(val subText: RadiusSubTextItem) : ComponentViewModel() {
        val cardModel = CardModel()
        var designerName: String = ""
        var photoId: Int = 0

        /** Taps on the card, and on a tag's heart (product id, tracking key). */
        var onCardClick: (() -> Unit)? = null
        var onHeartClick: ((Long, String) -> Unit)? = null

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
