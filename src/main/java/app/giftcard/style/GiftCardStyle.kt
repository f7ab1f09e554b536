/*
 * A card style whose selected setter calls notifyChange on every write, even when the value is
 * unchanged.
 */
package app.giftcard.style

import app.databinding26.model.BaseDataModel

open class GiftCardStyle(val imageUrl: String, val imageIndex: String, val digitalOnly: Boolean) : BaseDataModel() {

    var selected: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
}
