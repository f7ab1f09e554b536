/*
 * Gives fixed display-mode answers: isEditable reports a flag that stays false, while isReadOnly
 * and isCompact report constants that are always true.
 */
package app.cart.viewmodels

open class CartItemVisibility : DisplayMode {
    private var showAdditionalItemsLink = false
    private var showLoadingIndicator = false
    private val showQuantityPicker = true
    private val showReviewStars = true

    override fun isEditable(): Boolean =
        showAdditionalItemsLink

    override fun isReadOnly(): Boolean =
        showQuantityPicker

    override fun isCompact(): Boolean =
        showReviewStars
}
