/*
 * Holds whether review search is enabled, plus the search text, which starts empty.
 */
package app.reviews.ui

import app.databinding26.model.BaseDataModel

class ReviewSearchViewModel(val isReviewSearchEnabled: Boolean): BaseDataModel() {
    var reviewSearch: String = ""
}
