package app.cart.viewmodels

/**
 * All three flags are private and never reassigned, so isEditable is always false and isReadOnly
 * and isCompact are always true.
 */
open class CartItemVisibility : DisplayMode {
    private var showAdditionalItemsLink = false
    private var showLoadingIndicator = false
    private val showQuantityPicker = true
    private val showReviewStars = true

    override val isEditable: Boolean
        get() = showAdditionalItemsLink

    override val isReadOnly: Boolean
        get() = showQuantityPicker

    override val isCompact: Boolean
        get() = showReviewStars
}
