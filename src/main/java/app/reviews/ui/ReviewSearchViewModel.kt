package app.reviews.ui

import app.databinding.model.BaseDataModel

/**
 * Assigning reviewSearch does not call notifyChange.
 */
internal class ReviewSearchViewModel(val isReviewSearchEnabled: Boolean): BaseDataModel() {
    var reviewSearch: String = ""
}
