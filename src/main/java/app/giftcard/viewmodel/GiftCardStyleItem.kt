/*
 * A view model for one card style that decides once, at construction, whether the style is
 * disabled. Both visibility and the click listener branch on that single flag. A click goes to the
 * primary action when the style is disabled and to the secondary action otherwise.
 */
package app.giftcard.viewmodel

import android.view.View
import app.databinding26.base.BaseViewModel
import app.giftcard.style.GiftCardStyle

/**
 * ViewModel of the item for user to pick GC style.
 */

open class GiftCardStyleItem(giftCardStyleDataModel: GiftCardStyle, private val interactions: GiftCardStyleItemInteractions, private var selectedDeliveryMethod: Int) : BaseViewModel<GiftCardStyle>(giftCardStyleDataModel) {

    // Digital-only styles are disabled for delivery method 4
    private val isDisable = (selectedDeliveryMethod == 4) && dataModel.digitalOnly

    interface GiftCardStyleItemInteractions {
        fun onPrimaryAction()

        fun onSecondaryAction()
    }

    /**
     * Returns VISIBLE when disabled and INVISIBLE otherwise; INVISIBLE views still take up layout
     * space.
     */
    val visibility: Int
        get() = if (isDisable) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

    val clickListener: View.OnClickListener
        get() = if (isDisable) {
            View.OnClickListener { interactions.onPrimaryAction() }
        } else {
            View.OnClickListener { interactions.onSecondaryAction() }
        }

}
