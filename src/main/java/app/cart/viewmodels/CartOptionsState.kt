/*
 * Answers DisplayMode queries from private flags. Each flag starts false and nothing here changes
 * it, so every query returns false unless a subclass overrides it.
 */
package app.cart.viewmodels

open class CartOptionsState : DisplayMode {
    private var showAdditionalItemsLink = false
    private var showQuantityPicker = false
    private var showReviewStars = false
    private var showLoadingIndicator = false

    override fun isEditable(): Boolean {
        return showAdditionalItemsLink
    }

    override fun isReadOnly(): Boolean {
        return showQuantityPicker
    }

    override fun isCompact(): Boolean {
        return showReviewStars
    }
}
