/*
 * Holds two browse product-card flags, both off unless set.
 */
package app.browse.presenter.model

data class SRBProductCardFTResponsesDataModel(
    val showOpenBoxPriceOnBrowse: Boolean = false,
    val showProductReviewsOnBrowse: Boolean = false,
)
